/*
 * Wraps one data object giving all, open and closed counts as strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class GroupOpendBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The three counts are separate fields; nothing here ties openCount plus closeCount to
         * allCount.
         */
        private String allCount;
        private String openCount;
        private String closeCount;

        public String getAllCount() {
            return allCount;
        }

        public String getOpenCount() {
            return openCount;
        }

        public String getCloseCount() {
            return closeCount;
        }
    }
}
