/*
 * Handles the city-selection screen's two sources of cities: the device location and a server-side
 * city list. citySelectStartLocation builds a location client that reports every 2 seconds; each
 * successful fix stores the city in SharedPreferences and, if the view is still attached, passes
 * it to the view. citySelectStopLocation and citySelectDestoryLocation operate on that same
 * client, so start must run before stop. citySelectGetCity fetches all cities, flattens their
 * names into an array and hands both the array and the bean to the view.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.CityListBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.CitySelectContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

public class CitySelectPresenter extends BasePresenter implements CitySelectContract.citySelectPresenter {



    /**
     * Cleared by onDestroyView; the location listener and the HTTP callbacks check it before
     * calling the view.
     */
    private CitySelectContract.citySelectrView citySelectrView;
    public CitySelectPresenter(CitySelectContract.citySelectrView  citySelectrView) {
        this.citySelectrView = citySelectrView;
    }
    @Override
    public void onDestroyView() {
        citySelectrView = null;
    }

    /**
     * Created by citySelectStartLocation and used by the stop and destroy methods; it stays null
     * until start is called.
     */
    public AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Rebuilt on every successful city fetch and sized exactly to the returned list.
     */
    String cityStr[];

    AMapLocationListener locationListener;

    @Override
    public void citySelectStartLocation(final Context context) {
        mlocationClient = new AMapLocationClient(context);    //初始化定位
        mLocationOption = new AMapLocationClientOption();    //初始化定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);    //设置定位模式为高精度模式
        // With a 2000 ms interval, the listener gets repeated updates until citySelectStopLocation
        // is called.
        mLocationOption.setInterval(2000);    //设置定位间隔(单位:毫秒)
        mlocationClient.setLocationOption(mLocationOption);    //设置定位参数
        locationListener =  new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 means a usable fix; any other code is only logged, and the view
                    // is not told.
                    if (amapLocation.getErrorCode() == 0) {
                        // The city is stored before the view check, so it is saved even after the
                        // screen has been destroyed.
                        SharedPreferencesUtils.setParam(context, StaticInfomation.locatin_city, amapLocation.getCity());
                        if (citySelectrView != null) citySelectrView.citySelecLocation(amapLocation.getCity());
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        mlocationClient.setLocationListener(locationListener);
        mlocationClient.startLocation();//启动定位
    }

    @Override
    public void citySelectStopLocation() {
        // Uses mlocationClient directly, so citySelectStartLocation must have run first.
        mlocationClient.stopLocation();
    }


    @Override
    public void citySelectDestoryLocation() {
        if (mlocationClient != null){
            // After onDestroy the reference is set to null, so a second destroy call skips the
            // block.
            mlocationClient.onDestroy();

            mlocationClient = null;
            mlocationClient = null;
        }
    }

    @Override
    public void citySelectGetCity(Context context) {

        citySelectrView.showLoading();
        // Unlike the other requests, this post sends no "param" field because the city list takes
        // no input.
        OkHttpUtils.post()
                .url("https://api.example:9000/pamapi//system/allCities.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (citySelectrView == null) {
                            return;
                        }
                        citySelectrView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String s) {
                        if (citySelectrView == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        CityListBean cityListBean =gson.fromJson(MyOkHttputls.getInfo(s), CityListBean.class);
                        // A null list and an empty list both take the else branch, so the view
                        // only gets the city callback when there is at least one city.
                        if (cityListBean.getData() != null && cityListBean.getData().size() >0){
                            cityStr = new String[cityListBean.getData().size()];
                            // Copies names by index so that the array order matches the bean list;
                            // three cities give a three-element array in the same order.
                            for (int i=0;i<cityListBean.getData().size();i++){
                                cityStr[i] = cityListBean.getData().get(i).getName();
                            }
                            // Both the name array and the full bean are passed, so the view can
                            // map a chosen index back to the full city entry.
                            citySelectrView.citySelecGet(cityStr,cityListBean);
                            citySelectrView.dissLoading();
                        }else {
                            // For an empty or missing list, loading is hidden and the server's msg
                            // is shown as a toast.
                            citySelectrView.dissLoading();
                            ToastUtils.showShort(context,cityListBean.getMsg());
                        }
                    }
                });
    }
}
