// Stands in for the AMap location SDK's result (com.amap.api.location.AMapLocation).
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final String city;

    public AMapLocation(int errorCode, String errorInfo, String city) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }
}
