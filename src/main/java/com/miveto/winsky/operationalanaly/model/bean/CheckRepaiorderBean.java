/*
 * Holds one response with an int code, a message and a single data record for a work order, with
 * nested types for the order's record entries and its summary rows. Each class only stores values.
 * Setters keep the given value or list reference as it is, and getters return it, so a list handed
 * in is shared with the caller and not copied. Nothing is validated. Until a setter runs, int and
 * long fields read 0 and object and list fields read null, so callers must null-check the lists
 * before iterating. Many fields are typed Object and accept any value, so readers must check the
 * type before casting.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

/**
 * code and msg sit beside data. A response whose data was never set returns null from getData, so
 * callers must check before reading order fields.
 */
public class CheckRepaiorderBean {

    /**
     * Reads 0 when never set, so 0 cannot by itself be told apart from a missing value.
     */
    private int code;
    private String msg;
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
     * One work order record made of text and numeric fields, Object-typed fields with no fixed
     * type, and three lists that lead to the nested record types declared below.
     */
    public static class DataBean {

        private int id;
        /**
         * This is a String here but an Object in OrderRecordBean, so comparing the two needs a
         * type check or a String conversion first.
         */
        private String workOrderno;
        private String groupName;
        /**
         * Object-typed fields like this one accept a value of any type and give it back unchanged,
         * so cast only after an instanceof check.
         */
        private Object stakeCode;
        private Object alarmCategoryName;
        private Object alarmCategoryCode;
        private String createrId;
        private String createrName;
        private String createTime;
        private Object attr;
        private Object suply;
        private String alarmTimeStr;
        private String nextHandleId;
        private Object alarmPicSize;
        private String nextHandleName;
        /**
         * Unlike createTime and alarmTimeStr, this time field is an Object, so it cannot be
         * assumed to be text.
         */
        private Object modifyTimeStr;
        private String timeDesc;
        /**
         * status and statusDesc are set separately and nothing keeps them in step, so changing one
         * leaves the other as it was.
         */
        private int status;
        private String statusDesc;
        private Object revokeReason;
        private Object troubleOrderType;
        /**
         * requireFinishTime and requireFinishTimeStr are independent fields: setting one never
         * updates the other, and this long reads 0 if never set.
         */
        private long requireFinishTime;
        private String requireFinishTimeStr;
        private String otherRequire;
        private Object orderType;
        private Object power;
        private Object stakeVersion;
        private Object stakeId;
        private String groupAddress;
        private Object alarmContent;
        private Object finishTime;
        /**
         * The wildcard type means elements come back as Object, and nothing except null can be
         * added through this reference.
         */
        private List<?> alarmPicsList;
        /**
         * Each element is an OrderRecordBean. The field is null, not empty, until setOrderRecord
         * runs.
         */
        private List<OrderRecordBean> orderRecord;
        /**
         * Each element is an OrderSmallListBean. The field is null, not empty, until
         * setOrderSmallList runs.
         */
        private List<OrderSmallListBean> orderSmallList;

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

        public Object getStakeCode() {
            return stakeCode;
        }

        public void setStakeCode(Object stakeCode) {
            this.stakeCode = stakeCode;
        }

        public Object getAlarmCategoryName() {
            return alarmCategoryName;
        }

        public void setAlarmCategoryName(Object alarmCategoryName) {
            this.alarmCategoryName = alarmCategoryName;
        }

        public Object getAlarmCategoryCode() {
            return alarmCategoryCode;
        }

        public void setAlarmCategoryCode(Object alarmCategoryCode) {
            this.alarmCategoryCode = alarmCategoryCode;
        }

        public String getCreaterId() {
            return createrId;
        }

        public void setCreaterId(String createrId) {
            this.createrId = createrId;
        }

        public String getCreaterName() {
            return createrName;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getAttr() {
            return attr;
        }

        public void setAttr(Object attr) {
            this.attr = attr;
        }

        public Object getSuply() {
            return suply;
        }

        public void setSuply(Object suply) {
            this.suply = suply;
        }

        public String getAlarmTimeStr() {
            return alarmTimeStr;
        }

        public void setAlarmTimeStr(String alarmTimeStr) {
            this.alarmTimeStr = alarmTimeStr;
        }

        public String getNextHandleId() {
            return nextHandleId;
        }

        public void setNextHandleId(String nextHandleId) {
            this.nextHandleId = nextHandleId;
        }

        public Object getAlarmPicSize() {
            return alarmPicSize;
        }

        public void setAlarmPicSize(Object alarmPicSize) {
            this.alarmPicSize = alarmPicSize;
        }

        public String getNextHandleName() {
            return nextHandleName;
        }

        public void setNextHandleName(String nextHandleName) {
            this.nextHandleName = nextHandleName;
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

        /**
         * Stores any int without a range check, and leaves statusDesc untouched.
         */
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

        public Object getTroubleOrderType() {
            return troubleOrderType;
        }

        public void setTroubleOrderType(Object troubleOrderType) {
            this.troubleOrderType = troubleOrderType;
        }

        public long getRequireFinishTime() {
            return requireFinishTime;
        }

        public void setRequireFinishTime(long requireFinishTime) {
            this.requireFinishTime = requireFinishTime;
        }

        public String getRequireFinishTimeStr() {
            return requireFinishTimeStr;
        }

        public void setRequireFinishTimeStr(String requireFinishTimeStr) {
            this.requireFinishTimeStr = requireFinishTimeStr;
        }

        public String getOtherRequire() {
            return otherRequire;
        }

        public void setOtherRequire(String otherRequire) {
            this.otherRequire = otherRequire;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public Object getPower() {
            return power;
        }

        public void setPower(Object power) {
            this.power = power;
        }

        public Object getStakeVersion() {
            return stakeVersion;
        }

        public void setStakeVersion(Object stakeVersion) {
            this.stakeVersion = stakeVersion;
        }

        public Object getStakeId() {
            return stakeId;
        }

        public void setStakeId(Object stakeId) {
            this.stakeId = stakeId;
        }

        public String getGroupAddress() {
            return groupAddress;
        }

        public void setGroupAddress(String groupAddress) {
            this.groupAddress = groupAddress;
        }

        public Object getAlarmContent() {
            return alarmContent;
        }

        public void setAlarmContent(Object alarmContent) {
            this.alarmContent = alarmContent;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        /**
         * Returns the stored reference itself, so the caller sees the same list that was passed to
         * the setter.
         */
        public List<?> getAlarmPicsList() {
            return alarmPicsList;
        }

        public void setAlarmPicsList(List<?> alarmPicsList) {
            this.alarmPicsList = alarmPicsList;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing entries through it changes
         * this record.
         */
        public List<OrderRecordBean> getOrderRecord() {
            return orderRecord;
        }

        public void setOrderRecord(List<OrderRecordBean> orderRecord) {
            this.orderRecord = orderRecord;
        }

        public List<OrderSmallListBean> getOrderSmallList() {
            return orderSmallList;
        }

        public void setOrderSmallList(List<OrderSmallListBean> orderSmallList) {
            this.orderSmallList = orderSmallList;
        }

        /**
         * One entry in DataBean.orderRecord, with its own id, a status and statusDesc pair, and a
         * picture list. It holds no reference back to the DataBean that contains it.
         */
        public static class OrderRecordBean {

            private int id;
            private String createrName;
            private String operateUserId;
            private String operateUserName;
            private Object operateHeadPic;
            /**
             * Typed Object here even though DataBean keeps a field of the same name as a String.
             */
            private Object workOrderno;
            private Object createHeadPic;
            /**
             * Both the creation time and the head picture fields of this entry are Objects, while
             * operateTimeStr is a String.
             */
            private Object createTimeStr;
            private String operateTimeStr;
            private Object operateDesc;
            private int status;
            private String statusDesc;
            /**
             * Like alarmPicsList, elements are read as Object, and the field stays null until the
             * setter runs.
             */
            private List<?> operatePicList;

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

            public String getOperateUserId() {
                return operateUserId;
            }

            public void setOperateUserId(String operateUserId) {
                this.operateUserId = operateUserId;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public Object getOperateHeadPic() {
                return operateHeadPic;
            }

            public void setOperateHeadPic(Object operateHeadPic) {
                this.operateHeadPic = operateHeadPic;
            }

            public Object getWorkOrderno() {
                return workOrderno;
            }

            public void setWorkOrderno(Object workOrderno) {
                this.workOrderno = workOrderno;
            }

            public Object getCreateHeadPic() {
                return createHeadPic;
            }

            public void setCreateHeadPic(Object createHeadPic) {
                this.createHeadPic = createHeadPic;
            }

            public Object getCreateTimeStr() {
                return createTimeStr;
            }

            public void setCreateTimeStr(Object createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public String getOperateTimeStr() {
                return operateTimeStr;
            }

            public void setOperateTimeStr(String operateTimeStr) {
                this.operateTimeStr = operateTimeStr;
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

            public List<?> getOperatePicList() {
                return operatePicList;
            }

            public void setOperatePicList(List<?> operatePicList) {
                this.operatePicList = operatePicList;
            }
        }

        /**
         * One row of DataBean.orderSmallList, made of an int type, a name, a count held as text
         * and an untyped data value.
         */
        public static class OrderSmallListBean {

            private int type;
            private String orderName;
            /**
             * This is a String, not a number, so arithmetic needs parsing: Integer.parseInt("3")
             * gives 3, while null or non-digit text throws NumberFormatException.
             */
            private String unFinishNum;
            /**
             * Any value can be stored here, and the getter hands it back unchanged.
             */
            private Object data;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getUnFinishNum() {
                return unFinishNum;
            }

            public void setUnFinishNum(String unFinishNum) {
                this.unFinishNum = unFinishNum;
            }

            public Object getData() {
                return data;
            }

            public void setData(Object data) {
                this.data = data;
            }
        }
    }
}
