/*
 * Wraps a list of entries, each with group name, stake code, series name, time and count as
 * strings.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class GuZhangDetalListBean {
    private int code;
    private String msg;
    /**
     * No default value, so getData returns null when the field was never assigned; guard before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private String stakeCode;
        private String seriesName;
        private String time;
        private String num;

        public String getGroupName() {
            return groupName;
        }

        public String getStakeCode() {
            return stakeCode;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getTime() {
            return time;
        }

        public String getNum() {
            return num;
        }
    }
}
