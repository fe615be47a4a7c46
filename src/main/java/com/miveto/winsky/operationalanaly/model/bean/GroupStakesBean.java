/*
 * Wraps a list of id and name pairs, both strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupStakesBean {
    private int code;
    private String msg;
    /**
     * Initialized to an empty ArrayList, so getData returns an empty list rather than null unless
     * the field is replaced.
     */
    private List<DataBean> data = new ArrayList<>();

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
