/*
 * Wraps a list of entries giving subcompany code and name, an item name and a count, all as
 * strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderDetalBean {
    private int code;
    private String msg;
    /**
     * Starts as an empty ArrayList, so getData returns an empty list rather than null unless
     * overwritten.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String subcompany;
        private String subcompanyName;
        private String name;
        private String num;

        public String getSubcompany() {
            return subcompany;
        }

        public String getSubcompanyName() {
            return subcompanyName;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}
