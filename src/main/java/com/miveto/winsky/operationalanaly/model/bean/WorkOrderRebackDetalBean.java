/*
 * Wraps a code, a message and one record of a revoke reason, operate time and operator name, all
 * strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class WorkOrderRebackDetalBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String revokeReason;
        /**
         * A string, so no date parsing or time zone handling happens here.
         */
        private String operateTime;
        private String operateUserName;

        public String getRevokeReason() {
            return revokeReason;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getOperateUserName() {
            return operateUserName;
        }
    }
}
