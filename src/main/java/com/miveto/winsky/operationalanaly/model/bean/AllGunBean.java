/*
 * Holds the nationwide distribution response: a list of provinces, each with its id, its name and
 * its list of city distributions.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class AllGunBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String provinceId;
        private String provinceName;
        /**
         * Null when never set, since it has no initializer.
         */
        private List<DistributionsBean> distributions;

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public List<DistributionsBean> getDistributions() {
            return distributions;
        }

        /**
         * Has the same four fields as GunGroupItem, the row type the distribution list shows.
         */
        public static class DistributionsBean {
            private String provinceId;
            private String cityId;
            private String cityName;
            /**
             * The count is a string, not a number.
             */
            private String num;

            public String getProvinceId() {
                return provinceId;
            }

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
