/*
 * Wraps one data object with an alarm count and an order count, both strings, so they need parsing
 * before use as numbers.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class RedDotNumberBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String alarmNum;
        private String orderNum;

        public String getAlarmNum() {
            return alarmNum;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
