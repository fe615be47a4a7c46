/*
 * Holds a list response: an int code, a msg string and a List of DataBean rows, each a flat set of
 * String fields for one order record. Nothing is validated or derived; every value is exactly what
 * a setter last stored, and unset fields read as 0 or null.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class RepairOrderBean{

    private int code;
    /**
     * A List here, unlike GunByStatusBean's single data object; null when never set, which a
     * caller must tell apart from an empty list.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every field, status included, is a String; OrderDetalUtils takes status as an int, so a
     * caller passing this value must parse it first, for example "1" becomes 1, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    public static class DataBean {
        private String id;
        private String workOrderno;
        private String groupName;
        private String stakeCode;
        private String alarmCategoryName;
        private String createrName;
        private String timeDesc;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorkOrderno() {
            return workOrderno;
        }

        public void setWorkOrderno(String workOrderno) {
            this.workOrderno = workOrderno;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getStakeCode() {
            return stakeCode;
        }

        public void setStakeCode(String stakeCode) {
            this.stakeCode = stakeCode;
        }

        public String getAlarmCategoryName() {
            return alarmCategoryName;
        }

        public void setAlarmCategoryName(String alarmCategoryName) {
            this.alarmCategoryName = alarmCategoryName;
        }

        public String getCreaterName() {
            return createrName;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public String getTimeDesc() {
            return timeDesc;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
