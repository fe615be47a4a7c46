/*
 * Wraps a list of entries with config code, value, status, result and remark, all strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class XunJianLeiBean {
    private int code;
    private String msg;
    /**
     * No default, so getData may be null; check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String configCode;
        private String value;
        private String status;
        private String result;
        /**
         * Shares configCode, value, status and result with DianBiaoJiLuBean but carries remark in
         * place of timeStr.
         */
        private String remark;

        public String getConfigCode() {
            return configCode;
        }

        public String getValue() {
            return value;
        }

        public String getStatus() {
            return status;
        }

        public String getResult() {
            return result;
        }

        public String getRemark() {
            return remark;
        }
    }
}
