/*
 * Plain mutable data holder for a response made of an int code, a msg string and one DataBean,
 * which describes a single record (id, name, address, overall gun totals) and splits its guns into
 * five status groups: appointment, charge, free, unback and unuse. Each group object carries three
 * int counts and a list of per-gun entries, and each group declares its own nested element class.
 * The classes only store and return what is set on them; nothing computes, checks or reconciles
 * counts against lists, so consistency rests on whoever fills them. There is no required call
 * order: any getter can run before its setter and then returns 0 or null.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code at 0 and data and msg
 * null until the setters run; a reader that calls getData().getX() without a null check throws a
 * NullPointerException when data was never set.
 */
public class GunByStatusBean {

    /**
     * The class gives no value of this int a meaning, and an unset field reads as 0, the same as
     * an explicit 0.
     */
    private int code;
    /**
     * A single object, not a list: one response carries one record's breakdown, unlike
     * RepairOrderBean, whose data is a List.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * other holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Record with identity fields and five status groups. The three total fields are Strings while
     * every per-group count is an int, so comparing or summing them means parsing the totals
     * first, and Integer.parseInt throws on null or non-numeric text.
     */
    public static class DataBean {

        private String address;
        private AppointmentGunsBean appointmentGuns;
        private ChargeGunsBean chargeGuns;
        private FreeGunsBean freeGuns;
        private String id;
        private String name;
        /**
         * No rule ties totalAcGunNum and totalDcGunNum to totalGunNum, or any total to the group
         * counts; for example totals of "4", "6" and "10" with group counts summing to 9 are
         * stored without complaint.
         */
        private String totalAcGunNum;
        private String totalDcGunNum;
        private String totalGunNum;
        /**
         * Group fields stay null until set, so a group absent from the data yields null from its
         * getter rather than an empty group; callers must null-check each of the five before
         * reading counts or guns.
         */
        private UnbackGunsBean unbackGuns;
        private UnuseGunsBean unuseGuns;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public AppointmentGunsBean getAppointmentGuns() {
            return appointmentGuns;
        }

        public void setAppointmentGuns(AppointmentGunsBean appointmentGuns) {
            this.appointmentGuns = appointmentGuns;
        }

        public ChargeGunsBean getChargeGuns() {
            return chargeGuns;
        }

        public void setChargeGuns(ChargeGunsBean chargeGuns) {
            this.chargeGuns = chargeGuns;
        }

        public FreeGunsBean getFreeGuns() {
            return freeGuns;
        }

        public void setFreeGuns(FreeGunsBean freeGuns) {
            this.freeGuns = freeGuns;
        }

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

        public String getTotalAcGunNum() {
            return totalAcGunNum;
        }

        public void setTotalAcGunNum(String totalAcGunNum) {
            this.totalAcGunNum = totalAcGunNum;
        }

        public String getTotalDcGunNum() {
            return totalDcGunNum;
        }

        public void setTotalDcGunNum(String totalDcGunNum) {
            this.totalDcGunNum = totalDcGunNum;
        }

        public String getTotalGunNum() {
            return totalGunNum;
        }

        public void setTotalGunNum(String totalGunNum) {
            this.totalGunNum = totalGunNum;
        }

        public UnbackGunsBean getUnbackGuns() {
            return unbackGuns;
        }

        public void setUnbackGuns(UnbackGunsBean unbackGuns) {
            this.unbackGuns = unbackGuns;
        }

        public UnuseGunsBean getUnuseGuns() {
            return unuseGuns;
        }

        public void setUnuseGuns(UnuseGunsBean unuseGuns) {
            this.unuseGuns = unuseGuns;
        }

        /**
         * Shape shared by all five groups: three int counts plus a guns list. Because each group
         * declares its own element class, a list from one group cannot be passed to another
         * group's setGuns even where the element fields match, so code handling several groups
         * must repeat itself or copy values across.
         */
        public static class AppointmentGunsBean {

            /**
             * Counts default to 0 when never set, so a missing count and a real zero look the
             * same.
             */
            private int statusAcGunNum;
            private int statusDcGunNum;
            /**
             * Stored independently of the other two counts and of guns; nothing enforces
             * statusGunNum == statusAcGunNum + statusDcGunNum or == guns.size(), so counts of 2, 3
             * and 4 with a one-entry list are all kept as given.
             */
            private int statusGunNum;
            /**
             * Null when never set, which differs from an empty list; check before iterating.
             */
            private List<GunsBean> guns;

            public int getStatusAcGunNum() {
                return statusAcGunNum;
            }

            public void setStatusAcGunNum(int statusAcGunNum) {
                this.statusAcGunNum = statusAcGunNum;
            }

            public int getStatusDcGunNum() {
                return statusDcGunNum;
            }

            public void setStatusDcGunNum(int statusDcGunNum) {
                this.statusDcGunNum = statusDcGunNum;
            }

            public int getStatusGunNum() {
                return statusGunNum;
            }

            public void setStatusGunNum(int statusGunNum) {
                this.statusGunNum = statusGunNum;
            }

            /**
             * Returns the stored list itself, not a copy, so adding to or clearing the returned
             * list changes this bean.
             */
            public List<GunsBean> getGuns() {
                return guns;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show up here too.
             */
            public void setGuns(List<GunsBean> guns) {
                this.guns = guns;
            }

            /**
             * Per-gun entry for the appointment group; like GunsBeanX and GunsBeanXXXX it includes
             * soc, which GunsBeanXX and GunsBeanXXX lack.
             */
            public static class GunsBean {

                /**
                 * gunNo, stakeCode and stakeId are plain Strings with no uniqueness check, so the
                 * same gun can appear twice in one list or in two groups.
                 */
                private String gunNo;
                private String otherInfo;
                private String power;
                /**
                 * Held as a String like power, so any numeric use needs parsing by the caller.
                 */
                private String soc;
                private String stakeCode;
                private String stakeId;

                public String getSoc() {
                    return soc;
                }

                public void setSoc(String soc) {
                    this.soc = soc;
                }

                public String getGunNo() {
                    return gunNo;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }
            }
        }

        /**
         * Same shape as AppointmentGunsBean, but its list holds GunsBeanX, so the two are not
         * interchangeable.
         */
        public static class ChargeGunsBean {

            private int statusAcGunNum;
            private int statusDcGunNum;
            private int statusGunNum;
            private List<GunsBeanX> guns;

            public int getStatusAcGunNum() {
                return statusAcGunNum;
            }

            public void setStatusAcGunNum(int statusAcGunNum) {
                this.statusAcGunNum = statusAcGunNum;
            }

            public int getStatusDcGunNum() {
                return statusDcGunNum;
            }

            public void setStatusDcGunNum(int statusDcGunNum) {
                this.statusDcGunNum = statusDcGunNum;
            }

            public int getStatusGunNum() {
                return statusGunNum;
            }

            public void setStatusGunNum(int statusGunNum) {
                this.statusGunNum = statusGunNum;
            }

            public List<GunsBeanX> getGuns() {
                return guns;
            }

            public void setGuns(List<GunsBeanX> guns) {
                this.guns = guns;
            }

            /**
             * Field for field identical to GunsBean, soc included, yet a distinct type.
             */
            public static class GunsBeanX {

                private String gunNo;
                private String otherInfo;
                private String power;
                private String soc;
                private String stakeCode;
                private String stakeId;

                public String getSoc() {
                    return soc;
                }

                public void setSoc(String soc) {
                    this.soc = soc;
                }

                public String getGunNo() {
                    return gunNo;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }
            }
        }

        /**
         * Its elements are GunsBeanXX, which have no soc.
         */
        public static class FreeGunsBean {

            private int statusAcGunNum;
            private int statusDcGunNum;
            private int statusGunNum;
            private List<GunsBeanXX> guns;

            public int getStatusAcGunNum() {
                return statusAcGunNum;
            }

            public void setStatusAcGunNum(int statusAcGunNum) {
                this.statusAcGunNum = statusAcGunNum;
            }

            public int getStatusDcGunNum() {
                return statusDcGunNum;
            }

            public void setStatusDcGunNum(int statusDcGunNum) {
                this.statusDcGunNum = statusDcGunNum;
            }

            public int getStatusGunNum() {
                return statusGunNum;
            }

            public void setStatusGunNum(int statusGunNum) {
                this.statusGunNum = statusGunNum;
            }

            public List<GunsBeanXX> getGuns() {
                return guns;
            }

            public void setGuns(List<GunsBeanXX> guns) {
                this.guns = guns;
            }

            /**
             * No soc field or accessor, so code that reads soc the same way across groups cannot
             * treat these entries like appointment, charge or unuse entries.
             */
            public static class GunsBeanXX {

                private String gunNo;
                private String otherInfo;
                private String power;
                private String stakeCode;
                private String stakeId;

                public String getGunNo() {
                    return gunNo;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }
            }
        }

        /**
         * Its GunsBeanXXX elements also lack soc.
         */
        public static class UnbackGunsBean {

            private int statusAcGunNum;
            private int statusDcGunNum;
            private int statusGunNum;
            private List<GunsBeanXXX> guns;

            public int getStatusAcGunNum() {
                return statusAcGunNum;
            }

            public void setStatusAcGunNum(int statusAcGunNum) {
                this.statusAcGunNum = statusAcGunNum;
            }

            public int getStatusDcGunNum() {
                return statusDcGunNum;
            }

            public void setStatusDcGunNum(int statusDcGunNum) {
                this.statusDcGunNum = statusDcGunNum;
            }

            public int getStatusGunNum() {
                return statusGunNum;
            }

            public void setStatusGunNum(int statusGunNum) {
                this.statusGunNum = statusGunNum;
            }

            public List<GunsBeanXXX> getGuns() {
                return guns;
            }

            public void setGuns(List<GunsBeanXXX> guns) {
                this.guns = guns;
            }

            /**
             * Same five fields as GunsBeanXX and no soc; a shared helper that reads soc has
             * nothing to call here.
             */
            public static class GunsBeanXXX {

                private String gunNo;
                private String otherInfo;
                private String power;
                private String stakeCode;
                private String stakeId;

                public String getGunNo() {
                    return gunNo;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }
            }
        }

        /**
         * Its GunsBeanXXXX elements carry soc, matching the appointment and charge groups.
         */
        public static class UnuseGunsBean {

            private int statusAcGunNum;
            private int statusDcGunNum;
            private int statusGunNum;
            private List<GunsBeanXXXX> guns;

            public int getStatusAcGunNum() {
                return statusAcGunNum;
            }

            public void setStatusAcGunNum(int statusAcGunNum) {
                this.statusAcGunNum = statusAcGunNum;
            }

            public int getStatusDcGunNum() {
                return statusDcGunNum;
            }

            public void setStatusDcGunNum(int statusDcGunNum) {
                this.statusDcGunNum = statusDcGunNum;
            }

            public int getStatusGunNum() {
                return statusGunNum;
            }

            public void setStatusGunNum(int statusGunNum) {
                this.statusGunNum = statusGunNum;
            }

            public List<GunsBeanXXXX> getGuns() {
                return guns;
            }

            public void setGuns(List<GunsBeanXXXX> guns) {
                this.guns = guns;
            }

            /**
             * Identical fields to GunsBean and GunsBeanX, soc included; every String here is null
             * until set.
             */
            public static class GunsBeanXXXX {

                private String gunNo;
                private String otherInfo;
                private String power;
                private String soc;
                private String stakeCode;
                private String stakeId;

                public String getSoc() {
                    return soc;
                }

                public void setSoc(String soc) {
                    this.soc = soc;
                }

                public String getGunNo() {
                    return gunNo;
                }

                public void setGunNo(String gunNo) {
                    this.gunNo = gunNo;
                }

                public String getOtherInfo() {
                    return otherInfo;
                }

                public void setOtherInfo(String otherInfo) {
                    this.otherInfo = otherInfo;
                }

                public String getPower() {
                    return power;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public String getStakeCode() {
                    return stakeCode;
                }

                public void setStakeCode(String stakeCode) {
                    this.stakeCode = stakeCode;
                }

                public String getStakeId() {
                    return stakeId;
                }

                public void setStakeId(String stakeId) {
                    this.stakeId = stakeId;
                }
            }
        }
    }
}
