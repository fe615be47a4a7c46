/*
 * Holds the response for one alarm: a code, a message and a DataBean whose fields are read through
 * getters only.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class AlarmDetalBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Links the alarm to a group by id and name and to a stake by id and code. It also carries the
     * trouble code, the texts, the versions and the work order number.
     */
    public static class DataBean {
        private String id;
        private String groupId;
        private String groupName;
        private String stakeId;
        private String stakeCode;
        private String troublecode;
        /**
         * The only numeric field; it stays 0 when never set.
         */
        private int alarmlevel;
        /**
         * Kept as text, so no date parsing or time zone handling happens here.
         */
        private String alarmDate;
        private String alarmmean;
        private String alarmsolve;
        private String currentVersion;
        private String lastVersion;
        /**
         * Stays null when never set, like every other String field here.
         */
        private String workOrderno;

        public String getId() {
            return id;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getStakeId() {
            return stakeId;
        }

        public String getStakeCode() {
            return stakeCode;
        }

        public String getTroublecode() {
            return troublecode;
        }

        public int getAlarmlevel() {
            return alarmlevel;
        }

        public String getAlarmDate() {
            return alarmDate;
        }

        public String getAlarmmean() {
            return alarmmean;
        }

        public String getAlarmsolve() {
            return alarmsolve;
        }

        public String getCurrentVersion() {
            return currentVersion;
        }

        public String getLastVersion() {
            return lastVersion;
        }

        public String getWorkOrderno() {
            return workOrderno;
        }
    }
}
