/*
 * Holds one page of the alarm list. DataBean carries size, pages and the entries, each with id,
 * groupName, alarmDate and alarmmean.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class AlarmListBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int size;
        /**
         * size and pages stay 0 when never set.
         */
        private int pages;
        /**
         * Has no initializer, so getList returns null when nothing sets it.
         */
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Carries a subset of AlarmDetalBean.DataBean's fields, matching by name.
         */
        public static class ListBean {
            private String id;
            private String groupName;
            private String alarmDate;
            private String alarmmean;

            public String getId() {
                return id;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getAlarmDate() {
                return alarmDate;
            }

            public String getAlarmmean() {
                return alarmmean;
            }
        }
    }
}
