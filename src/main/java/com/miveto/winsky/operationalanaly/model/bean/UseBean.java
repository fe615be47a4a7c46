/*
 * Holds a code, a message and one user record with id, nickname, phone, city id and name, role
 * type, a citys string and subcompany code and name.
 */
package com.miveto.winsky.operationalanaly.model.bean;

/**
 * 登录返回数据
 */
public class UseBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickName;
        private String phone;
        private String cityId;
        private String cityName;
        /**
         * A string, not an enum, so any comparison against it is by string value.
         */
        private String roleType;
        /**
         * A single string beside cityId and cityName; any structure inside it is not parsed here.
         */
        private String citys;
        private String subcompany;
        private String subcompanyName;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRoleType() {
            return roleType;
        }

        public String getCitys() {
            return citys;
        }

        public String getSubcompany() {
            return subcompany;
        }

        public String getSubcompanyName() {
            return subcompanyName;
        }
    }
}
