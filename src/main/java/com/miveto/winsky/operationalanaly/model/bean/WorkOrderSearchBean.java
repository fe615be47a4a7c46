/*
 * Wraps a list of matching orders, each with order type, group name, stake code, order number and
 * an int status.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class WorkOrderSearchBean {
    private int code;
    private String msg;
    /**
     * No default, so getData returns null when unassigned.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderType;
        private String groupName;
        private String stakeCode;
        private String workOrderno;
        /**
         * A primitive int, so it reads 0 when absent.
         */
        private int status;

        public String getOrderType() {
            return orderType;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getStakeCode() {
            return stakeCode;
        }

        public String getWorkOrderno() {
            return workOrderno;
        }

        public int getStatus() {
            return status;
        }
    }
}
