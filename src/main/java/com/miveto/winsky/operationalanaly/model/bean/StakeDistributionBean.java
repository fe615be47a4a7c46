/*
 * Describes a list of province entries, each holding a list of city entries with id, name and int
 * count; the class declares fields only and no accessors.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class StakeDistributionBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public static class DataBean {
        private String provinceId;
        private String provinceName;
        private List<DistributionsBean> distributions;

        public static class DistributionsBean {
            private String cityId;
            private String cityName;
            private int num;
        }
    }
}
