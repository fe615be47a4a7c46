/*
 * Wraps a list of entries, each giving a group name, stake code, count and accident text as
 * strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentFailureBean {
    private int code;
    private String msg;
    /**
     * Starts as an empty ArrayList, so getData returns an empty list rather than null unless
     * something replaces the field.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private String stakeCode;
        private String num;
        private String accident;

        public String getGroupName() {
            return groupName;
        }

        public String getStakeCode() {
            return stakeCode;
        }

        public String getNum() {
            return num;
        }

        public String getAccident() {
            return accident;
        }
    }
}
