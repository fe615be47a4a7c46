/*
 * Wraps a list of pairs of a group name and a count, both strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupLiyongBean {
    private int code;
    private String msg;
    /**
     * Defaults to an empty list, so getData never returns null unless the field is overwritten.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private String num;

        public String getGroupName() {
            return groupName;
        }

        public String getNum() {
            return num;
        }
    }
}
