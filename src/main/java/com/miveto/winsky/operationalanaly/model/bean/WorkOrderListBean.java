/*
 * Wraps a paged work order list with a code and message; data holds the page count and rows, each
 * giving order number, type, group, stake code, alarm category code, status as int and text, next
 * handler id and creation time.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class WorkOrderListBean {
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
        /**
         * An int, so it reads 0 when absent.
         */
        private int pages;
        /**
         * No default, so getList may return null.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String workOrderno;
            private String orderType;
            private String groupName;
            private String stakeCode;
            private String alarmCategoryCode;
            /**
             * status and statusDesc are separate fields; nothing here keeps the code and its text
             * in step.
             */
            private int status;
            private String statusDesc;
            private String nextHandleId;
            private String createTime;

            public String getWorkOrderno() {
                return workOrderno;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getStakeCode() {
                return stakeCode;
            }

            public String getAlarmCategoryCode() {
                return alarmCategoryCode;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getNextHandleId() {
                return nextHandleId;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
