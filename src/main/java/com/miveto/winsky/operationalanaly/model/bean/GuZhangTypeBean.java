/*
 * Wraps a list of monthly entries with month, month label, count and time as strings, plus two
 * booleans, first and isbottom, which alone have setters.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class GuZhangTypeBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String month;
        private String monthStr;
        private String num;
        private String time;
        /**
         * Both flags default to false and change only through their setters; nothing here stops
         * several entries from being flagged at once.
         */
        private boolean first;
        private boolean isbottom;

        public String getMonth() {
            return month;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public String getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        /**
         * The getter adds the is prefix to a field already named isbottom, giving isIsbottom.
         */
        public boolean isIsbottom() {
            return isbottom;
        }

        public void setIsbottom(boolean isbottom) {
            this.isbottom = isbottom;
        }
    }
}
