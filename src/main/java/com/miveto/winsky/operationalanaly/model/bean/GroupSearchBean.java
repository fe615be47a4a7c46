/*
 * Wraps a list of entries with id, name and address, plus a chouse flag that, unlike the other
 * fields, can be changed through a setter.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class GroupSearchBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String address;
        /**
         * Defaults to false and is the only mutable field, so selection state lives on each entry.
         */
        private boolean chouse;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public boolean isChouse() {
            return chouse;
        }

        public void setChouse(boolean chouse) {
            this.chouse = chouse;
        }
    }
}
