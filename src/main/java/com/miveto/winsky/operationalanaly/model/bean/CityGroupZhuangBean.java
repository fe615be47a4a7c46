/*
 * Holds a list of id and name pairs. data has no initializer, so getData returns null until
 * something sets it.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class CityGroupZhuangBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
