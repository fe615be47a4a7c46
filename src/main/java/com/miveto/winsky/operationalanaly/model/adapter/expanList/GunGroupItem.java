/*
 * Holds one city row's values. The gun group adapter shows cityName and num as text, and a tap
 * sends cityId and cityName as extras.
 */
package com.miveto.winsky.operationalanaly.model.adapter.expanList;

/**
 * A city row of the nationwide distribution list, with its count.
 */
public class GunGroupItem {
    /**
     * These fields match AllGunBean.DataBean.DistributionsBean one for one.
     */
    private String cityName;
    private String cityId;
    /**
     * Kept as a string and shown unformatted.
     */
    private String num;
    private String provinceId;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
