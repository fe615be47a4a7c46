/*
 * Holds a result with a numeric code, a message and one data record. The record describes a site
 * by id, name and address, gives total, DC and AC stake counts, and splits its stakes into four
 * status groups: free, use, offline and alarm. Each group has its own total, DC and AC counts plus
 * a list of entries giving stake id, code, power and other info. Every value is a plain field
 * behind a getter and setter with no checks, so a field reads null, or 0 for int fields, until its
 * setter is called. The four groups share one shape but not one set of types: the use and offline
 * groups hold counts as int and the use group's entries hold stakeCode as int, while the rest are
 * String.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

public class StakeByStatusBean {

    /**
     * An int, so it reads 0 both when the value was 0 and when it was never set.
     */
    private int code;
    private String msg;
    /**
     * Null until set; callers must check it before reaching any site or group value.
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
     * Site-level payload: identity fields, overall counts, and one object per status group.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String address;
        /**
         * Held as String, so a caller must parse it before doing arithmetic, and a non-numeric
         * value fails only there. Nothing here checks that it equals the DC count plus the AC
         * count, or the sum of the group counts.
         */
        private String totalStakeNum;
        private String totalDcStakeNum;
        private String totalAcStakeNum;
        /**
         * Each of the four group references is independently null until set, so a payload with
         * only some groups leaves the others null rather than empty.
         */
        private FreeStakesBean freeStakes;
        private UseStakesBean useStakes;
        private OfflineStakesBean offlineStakes;
        private AlarmStakesBean alarmStakes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTotalStakeNum() {
            return totalStakeNum;
        }

        public void setTotalStakeNum(String totalStakeNum) {
            this.totalStakeNum = totalStakeNum;
        }

        public String getTotalDcStakeNum() {
            return totalDcStakeNum;
        }

        public void setTotalDcStakeNum(String totalDcStakeNum) {
            this.totalDcStakeNum = totalDcStakeNum;
        }

        public String getTotalAcStakeNum() {
            return totalAcStakeNum;
        }

        public void setTotalAcStakeNum(String totalAcStakeNum) {
            this.totalAcStakeNum = totalAcStakeNum;
        }

        public FreeStakesBean getFreeStakes() {
            return freeStakes;
        }

        public void setFreeStakes(FreeStakesBean freeStakes) {
            this.freeStakes = freeStakes;
        }

        public UseStakesBean getUseStakes() {
            return useStakes;
        }

        public void setUseStakes(UseStakesBean useStakes) {
            this.useStakes = useStakes;
        }

        public OfflineStakesBean getOfflineStakes() {
            return offlineStakes;
        }

        public void setOfflineStakes(OfflineStakesBean offlineStakes) {
            this.offlineStakes = offlineStakes;
        }

        public AlarmStakesBean getAlarmStakes() {
            return alarmStakes;
        }

        public void setAlarmStakes(AlarmStakesBean alarmStakes) {
            this.alarmStakes = alarmStakes;
        }

        /**
         * Free group: counts held as String, entries typed as StakesBean.
         */
        public static class FreeStakesBean {

            /**
             * Group count as String, kept apart from the stakes list; nothing here ties it to the
             * list's size.
             */
            private String statusStakeNum;
            private String statusDcStakeNum;
            private String statusAcStakeNum;
            /**
             * The setter stores the given list reference and the getter returns that same list, so
             * a caller's later changes to it show through this bean.
             */
            private List<StakesBean> stakes;

            public String getStatusStakeNum() {
                return statusStakeNum;
            }

            public void setStatusStakeNum(String statusStakeNum) {
                this.statusStakeNum = statusStakeNum;
            }

            public String getStatusDcStakeNum() {
                return statusDcStakeNum;
            }

            public void setStatusDcStakeNum(String statusDcStakeNum) {
                this.statusDcStakeNum = statusDcStakeNum;
            }

            public String getStatusAcStakeNum() {
                return statusAcStakeNum;
            }

            public void setStatusAcStakeNum(String statusAcStakeNum) {
                this.statusAcStakeNum = statusAcStakeNum;
            }

            public List<StakesBean> getStakes() {
                return stakes;
            }

            public void setStakes(List<StakesBean> stakes) {
                this.stakes = stakes;
            }

            /**
             * One entry of the free group; all four values are Strings with no format checks.
             */
            public static class StakesBean {

                private String stakeId;
                private String stakeCode;
                private String power;
                private String otherInfo;

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }
            }
        }

        /**
         * Use group: same shape as the free group, but its counts are int, so a missing count
         * reads 0 and cannot be told apart from a real 0.
         */
        public static class UseStakesBean {

            private int statusStakeNum;
            private int statusDcStakeNum;
            private int statusAcStakeNum;
            /**
             * Typed as StakesBeanX, so its entries cannot be placed in the other groups' lists,
             * whose element types differ.
             */
            private List<StakesBeanX> stakes;

            public int getStatusStakeNum() {
                return statusStakeNum;
            }

            public void setStatusStakeNum(int statusStakeNum) {
                this.statusStakeNum = statusStakeNum;
            }

            public int getStatusDcStakeNum() {
                return statusDcStakeNum;
            }

            public void setStatusDcStakeNum(int statusDcStakeNum) {
                this.statusDcStakeNum = statusDcStakeNum;
            }

            public int getStatusAcStakeNum() {
                return statusAcStakeNum;
            }

            public void setStatusAcStakeNum(int statusAcStakeNum) {
                this.statusAcStakeNum = statusAcStakeNum;
            }

            public List<StakesBeanX> getStakes() {
                return stakes;
            }

            public void setStakes(List<StakesBeanX> stakes) {
                this.stakes = stakes;
            }

            /**
             * One entry of the use group; it differs from the other entry types only in holding
             * stakeCode as int.
             */
            public static class StakesBeanX {

                private String stakeId;
                /**
                 * An int here, unlike the String stakeCode of the other three entry types; code
                 * that compares codes across groups must convert one side.
                 */
                private int stakeCode;
                private String power;
                private String otherInfo;

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }

                public int getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(int stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }
            }
        }

        /**
         * Offline group: int counts like the use group, but its entries keep stakeCode as a
         * String.
         */
        public static class OfflineStakesBean {

            private int statusStakeNum;
            private int statusDcStakeNum;
            private int statusAcStakeNum;
            /**
             * Same reference behaviour as the other groups' lists: stored and returned as given,
             * not copied.
             */
            private List<StakesBeanXX> stakes;

            public int getStatusStakeNum() {
                return statusStakeNum;
            }

            public void setStatusStakeNum(int statusStakeNum) {
                this.statusStakeNum = statusStakeNum;
            }

            public int getStatusDcStakeNum() {
                return statusDcStakeNum;
            }

            public void setStatusDcStakeNum(int statusDcStakeNum) {
                this.statusDcStakeNum = statusDcStakeNum;
            }

            public int getStatusAcStakeNum() {
                return statusAcStakeNum;
            }

            public void setStatusAcStakeNum(int statusAcStakeNum) {
                this.statusAcStakeNum = statusAcStakeNum;
            }

            public List<StakesBeanXX> getStakes() {
                return stakes;
            }

            public void setStakes(List<StakesBeanXX> stakes) {
                this.stakes = stakes;
            }

            /**
             * One entry of the offline group; its fields match StakesBean's, but it is a separate
             * type.
             */
            public static class StakesBeanXX {

                private String stakeId;
                private String stakeCode;
                private String power;
                private String otherInfo;

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }
            }
        }

        /**
         * Alarm group: String counts like the free group, with entries typed as StakesBeanXXX.
         */
        public static class AlarmStakesBean {

            private String statusStakeNum;
            private String statusDcStakeNum;
            private String statusAcStakeNum;
            /**
             * Null until set; an empty group is possible only if a caller sets an empty list.
             */
            private List<StakesBeanXXX> stakes;

            public String getStatusStakeNum() {
                return statusStakeNum;
            }

            public void setStatusStakeNum(String statusStakeNum) {
                this.statusStakeNum = statusStakeNum;
            }

            public String getStatusDcStakeNum() {
                return statusDcStakeNum;
            }

            public void setStatusDcStakeNum(String statusDcStakeNum) {
                this.statusDcStakeNum = statusDcStakeNum;
            }

            public String getStatusAcStakeNum() {
                return statusAcStakeNum;
            }

            public void setStatusAcStakeNum(String statusAcStakeNum) {
                this.statusAcStakeNum = statusAcStakeNum;
            }

            public List<StakesBeanXXX> getStakes() {
                return stakes;
            }

            public void setStakes(List<StakesBeanXXX> stakes) {
                this.stakes = stakes;
            }

            /**
             * One entry of the alarm group; all four values are Strings, as in StakesBean.
             */
            public static class StakesBeanXXX {

                private String stakeId;
                private String stakeCode;
                private String power;
                private String otherInfo;

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }
            }
        }
    }
}
