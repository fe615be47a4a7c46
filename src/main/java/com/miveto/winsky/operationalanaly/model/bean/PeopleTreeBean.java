/*
 * Wraps a two-level list: each top-level entry has a name, uuid and a list of users, and each user
 * carries id, user name, role name, picture string and a selectable chouse flag.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class PeopleTreeBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String uuid;
        /**
         * No default, so an entry may return null from getUsers.
         */
        private List<UsersBean> users;

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UsersBean {
            private String id;
            private String userName;
            private String roleName;
            private String headpPic;
            /**
             * Defaults to false and is the only field in the tree with a setter, so selection is
             * tracked on each user.
             */
            private boolean chouse;

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getHeadpPic() {
                return headpPic;
            }

            public boolean isChouse() {
                return chouse;
            }

            public void setChouse(boolean chouse) {
                this.chouse = chouse;
            }
        }
    }
}
