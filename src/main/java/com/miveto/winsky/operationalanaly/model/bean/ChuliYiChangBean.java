/*
 * Holds a list of entries, each with month, monthStr and num strings. data has no initializer, so
 * getData returns null until something sets it.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class ChuliYiChangBean {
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

        public String getMonth() {
            return month;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public String getNum() {
            return num;
        }
    }
}
