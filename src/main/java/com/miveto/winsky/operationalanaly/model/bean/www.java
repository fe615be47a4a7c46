/*
 * A plain data holder for one parsed response: an int status code, a message string, and one
 * DataBean describing a single work order with its alarm details, its image list and its
 * processing records. No member holds logic or checks its input. Each value sits in a private
 * field with its own getter and setter, and the nested static classes form the tree top object,
 * then DataBean, then a list of OrderRecordBean. Unset int fields read as 0 and unset references
 * read as null, so callers must tell "missing" apart from real values themselves.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class www {

    /**
     * Because this is a primitive int, a code that was never set reads as 0, so 0 cannot be told
     * apart from an absent value.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must null-check it before reading nested
     * fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer instance; it holds the fields of
     * one work order.
     */
    public static class DataBean {

        private int id;
        private String workOrderno;
        private String groupName;
        private String stakeCode;
        private String alarmCategoryName;
        /**
         * Declared as Object and not as a String or a number, so readers must check the runtime
         * type with instanceof before casting; the same applies to nextHandleId, modifyTimeStr and
         * revokeReason.
         */
        private Object alarmCategoryCode;
        private String createrName;
        private String attr;
        private String suply;
        private String alarmTimeStr;
        private Object nextHandleId;
        /**
         * A separate counter that nothing here keeps equal to alarmImgs.size(); setting one leaves
         * the other unchanged, so for example three images with alarmPicSize never set still reads
         * 0.
         */
        private int alarmPicSize;
        private Object modifyTimeStr;
        private String timeDesc;
        /**
         * A numeric status paired with the text in statusDesc; the two are set independently and
         * no code here keeps them consistent.
         */
        private int status;
        private String statusDesc;
        private Object revokeReason;
        private String power;
        private String stakeVersion;
        private String stakeId;
        private String groupAddress;
        private String alarmContent;
        /**
         * Both lists stay null until set, so iterating them without a null check throws
         * NullPointerException.
         */
        private List<String> alarmImgs;
        private List<OrderRecordBean> orderRecord;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public Object getAlarmCategoryCode() {
            return alarmCategoryCode;
        }

        public void setAlarmCategoryCode(Object alarmCategoryCode) {
            this.alarmCategoryCode = alarmCategoryCode;
        }

        public String getCreaterName() {
            return createrName;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getSuply() {
            return suply;
        }

        public void setSuply(String suply) {
            this.suply = suply;
        }

        public String getAlarmTimeStr() {
            return alarmTimeStr;
        }

        public void setAlarmTimeStr(String alarmTimeStr) {
            this.alarmTimeStr = alarmTimeStr;
        }

        public Object getNextHandleId() {
            return nextHandleId;
        }

        public void setNextHandleId(Object nextHandleId) {
            this.nextHandleId = nextHandleId;
        }

        public int getAlarmPicSize() {
            return alarmPicSize;
        }

        public void setAlarmPicSize(int alarmPicSize) {
            this.alarmPicSize = alarmPicSize;
        }

        public Object getModifyTimeStr() {
            return modifyTimeStr;
        }

        public void setModifyTimeStr(Object modifyTimeStr) {
            this.modifyTimeStr = modifyTimeStr;
        }

        public String getTimeDesc() {
            return timeDesc;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public Object getRevokeReason() {
            return revokeReason;
        }

        public void setRevokeReason(Object revokeReason) {
            this.revokeReason = revokeReason;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getStakeVersion() {
            return stakeVersion;
        }

        public void setStakeVersion(String stakeVersion) {
            this.stakeVersion = stakeVersion;
        }

        public String getStakeId() {
            return stakeId;
        }

        public void setStakeId(String stakeId) {
            this.stakeId = stakeId;
        }

        public String getGroupAddress() {
            return groupAddress;
        }

        public void setGroupAddress(String groupAddress) {
            this.groupAddress = groupAddress;
        }

        public String getAlarmContent() {
            return alarmContent;
        }

        public void setAlarmContent(String alarmContent) {
            this.alarmContent = alarmContent;
        }

        /**
         * Returns the stored list reference itself, so changes the caller makes to the returned
         * list also change this bean.
         */
        public List<String> getAlarmImgs() {
            return alarmImgs;
        }

        public void setAlarmImgs(List<String> alarmImgs) {
            this.alarmImgs = alarmImgs;
        }

        public List<OrderRecordBean> getOrderRecord() {
            return orderRecord;
        }

        public void setOrderRecord(List<OrderRecordBean> orderRecord) {
            this.orderRecord = orderRecord;
        }

        /**
         * One entry in a work order's processing history; entries keep the order of the list
         * passed to setOrderRecord.
         */
        public static class OrderRecordBean {

            private int id;
            private String createrName;
            private Object operateUserId;
            private String operateUserName;
            /**
             * Typed as Object here, unlike the String workOrderno in DataBean, so the two fields
             * cannot be compared without first checking the type.
             */
            private Object workOrderno;
            private String createTimeStr;
            private String operateTimeStr;
            private Object operatePicList;
            private Object operateDesc;
            /**
             * Defaults to 0 when never set, just like the outer status.
             */
            private int status;
            private String statusDesc;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreaterName() {
                return createrName;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public Object getOperateUserId() {
                return operateUserId;
            }

            public void setOperateUserId(Object operateUserId) {
                this.operateUserId = operateUserId;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public Object getWorkOrderno() {
                return workOrderno;
            }

            public void setWorkOrderno(Object workOrderno) {
                this.workOrderno = workOrderno;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public String getOperateTimeStr() {
                return operateTimeStr;
            }

            public void setOperateTimeStr(String operateTimeStr) {
                this.operateTimeStr = operateTimeStr;
            }

            public Object getOperatePicList() {
                return operatePicList;
            }

            public void setOperatePicList(Object operatePicList) {
                this.operatePicList = operatePicList;
            }

            public Object getOperateDesc() {
                return operateDesc;
            }

            public void setOperateDesc(Object operateDesc) {
                this.operateDesc = operateDesc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }
        }
    }
}
