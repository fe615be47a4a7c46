// Stands in for the AMap location SDK's options (com.amap.api.location.AMapLocationClientOption).
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * The mode is stored but never read, unlike the SDK, where it selects positioning.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
