/*
 * Holds a result with a numeric code, a message and one work-order detail record. The detail
 * carries the order number and id, its status code and text, who created it and who handles it
 * next, timing strings, the stake and group it concerns, alarm data with a picture list, and a
 * list of record entries. Each record entry has its own id, status, creator and operator names,
 * times, head pictures, description and picture list. All three classes implement Serializable so
 * the whole tree can go through Java serialization together. Every value is a plain field with a
 * getter and setter and no checks.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetalBean implements Serializable {


    /**
     * Fixed id for the outer class, so its serialized form stays readable after changes that keep
     * the fields compatible.
     */
    private static final long serialVersionUID = -8301433382929044865L;

    /**
     * An int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Must hold a Serializable object when the outer bean is serialized; DataBean implements
     * Serializable for this.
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
     * Detail payload. It declares no serialVersionUID, so Java derives one from the class's
     * structure, and adding or removing a field changes that id and makes earlier serialized
     * copies fail to read back.
     */
    public static class DataBean implements Serializable {

        public String getOtherRequire() {
            return otherRequire;
        }

        public void setOtherRequire(String otherRequire) {
            this.otherRequire = otherRequire;
        }

        public String getOperateUserName() {
            return operateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            this.operateUserName = operateUserName;
        }

        /**
         * These five fields have package access, unlike the private ones below, so classes in this
         * package can reach them directly as well as through their accessors.
         */
        String otherRequire;
        String operateUserName;
        String troubleOrderType;
        /**
         * Both finish-time values are kept as Strings; nothing here parses them or keeps them
         * consistent with each other.
         */
        String requireFinishTimeStr;
        String requireFinishTime;
        /**
         * An int id, 0 until set.
         */
        private int id;
        private String workOrderno;
        private String groupName;
        private String stakeCode;
        private String alarmCategoryName;
        private String createrId;
        private String createrName;
        private String attr;
        private String suply;
        private String alarmTimeStr;
        private String nextHandleId;
        /**
         * Kept apart from alarmPicsList; nothing here keeps it equal to that list's size, so
         * callers should not assume the two agree.
         */
        private int alarmPicSize;
        private String nextHandleName;
        private String alarmCategoryCode;
        private String modifyTimeStr;
        private String timeDesc;
        /**
         * Numeric status stored alongside statusDesc; the two are set separately and nothing here
         * derives one from the other.
         */
        private int status;
        private String statusDesc;
        private String revokeReason;
        private String power;
        private String stakeVersion;
        private String stakeId;
        private String groupAddress;
        private String createTime;
        private String alarmContent;
        /**
         * At serialization time the list object and each OrderRecordBean in it must be
         * serializable, or writing the bean throws NotSerializableException.
         */
        private List<OrderRecordBean> orderRecord;
        /**
         * The list is stored and returned by reference, so changes a caller makes to it later show
         * through this bean.
         */
        private List<String> alarmPicsList;

        public String getTroubleOrderType() {
            return troubleOrderType;
        }

        public void setTroubleOrderType(String troubleOrderType) {
            this.troubleOrderType = troubleOrderType;
        }

        public String getRequireFinishTimeStr() {
            return requireFinishTimeStr;
        }

        public void setRequireFinishTimeStr(String requireFinishTimeStr) {
            this.requireFinishTimeStr = requireFinishTimeStr;
        }

        public String getRequireFinishTime() {
            return requireFinishTime;
        }

        public void setRequireFinishTime(String requireFinishTime) {
            this.requireFinishTime = requireFinishTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public String getNextHandleId() {
            return nextHandleId;
        }

        public void setNextHandleId(String nextHandleId) {
            this.nextHandleId = nextHandleId;
        }

        public int getAlarmPicSize() {
            return alarmPicSize;
        }

        public void setAlarmPicSize(int alarmPicSize) {
            this.alarmPicSize = alarmPicSize;
        }

        public String getNextHandleName() {
            return nextHandleName;
        }

        public void setNextHandleName(String nextHandleName) {
            this.nextHandleName = nextHandleName;
        }

        public String getAlarmCategoryCode() {
            return alarmCategoryCode;
        }

        public void setAlarmCategoryCode(String alarmCategoryCode) {
            this.alarmCategoryCode = alarmCategoryCode;
        }

        public String getModifyTimeStr() {
            return modifyTimeStr;
        }

        public void setModifyTimeStr(String modifyTimeStr) {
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

        public String getRevokeReason() {
            return revokeReason;
        }

        public void setRevokeReason(String revokeReason) {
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
         * Returns the stored list itself, which may be null if never set.
         */
        public List<String> getAlarmPicsList() {
            return alarmPicsList;
        }

        public void setAlarmPicsList(List<String> alarmPicsList) {
            this.alarmPicsList = alarmPicsList;
        }

        public List<OrderRecordBean> getOrderRecord() {
            return orderRecord;
        }

        public void setOrderRecord(List<OrderRecordBean> orderRecord) {
            this.orderRecord = orderRecord;
        }

        /**
         * One entry in the order's record list. It implements Serializable because it is reachable
         * from DataBean's list, and without an explicit serialVersionUID its id changes whenever
         * its fields change.
         */
        public static class OrderRecordBean implements Serializable {

            private int id;
            private String createrName;
            private String operateUserId;
            private String operateUserName;
            private String createTimeStr;
            private String operateTimeStr;
            /**
             * An int, so an entry without a status reads 0.
             */
            private int status;
            private String operateHeadPic;
            private String workOrderno;
            private String createHeadPic;
            private String operateDesc;
            private String statusDesc;
            /**
             * Null until set; like the other lists here, it is kept by reference rather than
             * copied.
             */
            private List<String> operatePicList;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOperateHeadPic() {
                return operateHeadPic;
            }

            public void setOperateHeadPic(String operateHeadPic) {
                this.operateHeadPic = operateHeadPic;
            }

            public String getWorkOrderno() {
                return workOrderno;
            }

            public void setWorkOrderno(String workOrderno) {
                this.workOrderno = workOrderno;
            }

            public String getCreateHeadPic() {
                return createHeadPic;
            }

            public void setCreateHeadPic(String createHeadPic) {
                this.createHeadPic = createHeadPic;
            }

            public String getOperateDesc() {
                return operateDesc;
            }

            public void setOperateDesc(String operateDesc) {
                this.operateDesc = operateDesc;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public List<String> getOperatePicList() {
                return operatePicList;
            }

            public void setOperatePicList(List<String> operatePicList) {
                this.operatePicList = operatePicList;
            }
        }
    }
}
