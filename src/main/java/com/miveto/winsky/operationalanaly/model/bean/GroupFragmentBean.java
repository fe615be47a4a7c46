/*
 * Wraps a single data object with four counts (free, use, offline, alarm), each kept as a string
 * rather than a number.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class GroupFragmentBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts are strings, so any arithmetic needs parsing first, and an absent value stays
         * null.
         */
        private String free;
        private String use;
        private String offline;
        private String alarm;

        public String getFree() {
            return free;
        }

        public String getUse() {
            return use;
        }

        public String getOffline() {
            return offline;
        }

        public String getAlarm() {
            return alarm;
        }
    }
}
