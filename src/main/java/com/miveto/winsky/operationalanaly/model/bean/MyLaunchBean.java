/*
 * Wraps the response MyLaunchPresenter parses: an int code, where 0 counts as success there, a msg
 * toasted when it is not, and a data page holding a page count and a list of order rows.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class MyLaunchBean {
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
         * A primitive, so it reads 0 when never assigned.
         */
        private int pages;
        /**
         * No default; MyLaunchPresenter checks for null and empty before handing the bean to its
         * view.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderType;
            private String troubleOrderType;
            private String createrName;
            private String alarmCategoryName;
            private String createTime;
            private String groupName;
            private String workOrderno;
            /**
             * An int code beside its text form statusDesc; the two are separate fields and nothing
             * here keeps them in step.
             */
            private int status;
            private String statusDesc;

            public String getOrderType() {
                return orderType;
            }

            public String getTroubleOrderType() {
                return troubleOrderType;
            }

            public String getCreaterName() {
                return createrName;
            }

            public String getAlarmCategoryName() {
                return alarmCategoryName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getWorkOrderno() {
                return workOrderno;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }
        }
    }
}
