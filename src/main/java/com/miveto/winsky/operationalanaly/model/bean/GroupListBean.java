/*
 * Wraps one page of a group listing: data carries size, page count and a list of entries, each
 * with an id, name and address plus string counts split into total, DC and AC, and status counts
 * split the same way.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class GroupListBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * size and pages are primitives, so they read 0 when never assigned, never null.
         */
        private int size;
        private int pages;
        /**
         * list has no default, so getList can return null; check it as well as its size before
         * use.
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
             * Each count is a string; total, DC and AC are independent fields, and nothing here
             * checks that DC plus AC equals the total.
             */
            private String totalStakeNum;
            private String totalDcStakeNum;
            private String totalAcStakeNum;
            private String statusStakeNum;
            private String statusDcStakeNum;
            private String statusAcStakeNum;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getTotalStakeNum() {
                return totalStakeNum;
            }

            public String getTotalDcStakeNum() {
                return totalDcStakeNum;
            }

            public String getTotalAcStakeNum() {
                return totalAcStakeNum;
            }

            public String getStatusStakeNum() {
                return statusStakeNum;
            }

            public String getStatusDcStakeNum() {
                return statusDcStakeNum;
            }

            public String getStatusAcStakeNum() {
                return statusAcStakeNum;
            }
        }
    }
}
