/*
 * Wraps one data object of five string counts: free, appointment, charge, unuse and unback.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class GunFragmentBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each count is a separate string field; a missing value stays null and nothing here
         * checks that they add up to any total.
         */
        private String free;
        private String appointment;
        private String charge;
        private String unuse;
        private String unback;

        public String getFree() {
            return free;
        }

        public String getAppointment() {
            return appointment;
        }

        public String getCharge() {
            return charge;
        }

        public String getUnuse() {
            return unuse;
        }

        public String getUnback() {
            return unback;
        }
    }
}
