/*
 * Holds a msg and a list of id and name pairs. data starts as an empty list, so getData returns
 * that empty list when nothing replaces it.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CityListBean {
    private int code;
    private String msg;
    private List<DataBean> data = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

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
