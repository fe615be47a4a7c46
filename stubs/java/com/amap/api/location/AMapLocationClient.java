// Stands in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient): after
// startLocation() it reports, on the main thread and then once per interval, the city named by the
// system property "amap.city", or an error when that property is unset.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            String city = System.getProperty("amap.city");
            AMapLocation location = city == null || city.isEmpty()
                    ? new AMapLocation(ERROR_CODE_FAILURE_LOCATION, "location unavailable", null)
                    : new AMapLocation(0, "success", city);
            handler.postDelayed(this, option.getInterval());
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }
}
