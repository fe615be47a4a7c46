/*
 * Wraps one page of a group listing by gun: data carries size, page count and a list of entries,
 * each with id, name and address plus string gun counts split into total, DC and AC, and status
 * counts split the same way.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class GunListBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * size and pages are primitives, so they read 0 when never assigned.
         */
        private int size;
        private int pages;
        /**
         * list has no default, so getList can return null; check it and its size before use.
         */
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String address;
            /**
             * Each count is a string; total, DC and AC are independent fields and nothing here
             * checks that the parts sum to the total.
             */
            private String totalGunNum;
            private String totalDcGunNum;
            private String totalAcGunNum;
            private String statusGunNum;
            private String statusDcGunNum;
            private String statusAcGunNum;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getTotalGunNum() {
                return totalGunNum;
            }

            public String getTotalDcGunNum() {
                return totalDcGunNum;
            }

            public String getTotalAcGunNum() {
                return totalAcGunNum;
            }

            public String getStatusGunNum() {
                return statusGunNum;
            }

            public String getStatusDcGunNum() {
                return statusDcGunNum;
            }

            public String getStatusAcGunNum() {
                return statusAcGunNum;
            }
        }
    }
}
