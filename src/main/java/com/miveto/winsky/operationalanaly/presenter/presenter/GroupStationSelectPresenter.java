/*
 * Finds the user's current city and loads the group list for a city-and-group selection screen.
 * groupStationSelecttStartLocation builds an AMap client in high-accuracy mode with a 2000 ms
 * interval. Each successful fix trims the last character from the city name, saves it under
 * StaticInfomation.locatin_city in shared preferences and passes it to the view.
 * groupStationSelectGetGroup posts the encoded map and either shows the parsed groups or switches
 * the ProgressInternet page to its empty state. The start method must run before the stop method,
 * which uses the client that start creates; destroy releases that client.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.CityGroupZhuangBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GroupStationSelectContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

/**
 * 城市选择Persenter
 */
public class GroupStationSelectPresenter extends BasePresenter implements GroupStationSelectContract.citySelectPresenter {
    /**
     * Set by the constructor and cleared in onDestroyView. The location listener and the network
     * callbacks check it for null because they can fire after the screen is gone.
     */
    private GroupStationSelectContract.groupStationSelectView groupStationSelectView;
    /**
     * Created anew on each start call. The stop method calls into it without a null check, so stop
     * must follow a start; destroy sets it back to null.
     */
    public AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Page-state holder for the group request: showContent when groups arrive, and showEmpty with
     * a placeholder image and text when the list is null or empty.
     */
    ProgressInternet ProgressInternetFragmentRepairorder;
    public GroupStationSelectPresenter(GroupStationSelectContract.groupStationSelectView groupStationSelectView, ProgressInternet ProgressInternetFragmentRepairorder) {
        this.groupStationSelectView = groupStationSelectView;
        this.ProgressInternetFragmentRepairorder=ProgressInternetFragmentRepairorder;

    }
    /**
     * Only the view reference is dropped here; the location client is left as it is until the
     * destroy method is called.
     */
    @Override
    public void onDestroyView() {
        groupStationSelectView = null;
    }
    //开启定位
    @Override
    public void groupStationSelecttStartLocation(final Context context) {
        // The loading state started here is dismissed when a location fix succeeds or fails; a
        // failed fix also logs.
        groupStationSelectView.showLoading();
        //初始化定位
        mlocationClient = new AMapLocationClient(context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        //声明定位回调监听器
        locationListener = new AMapLocationListener() {
            // With a 2000 ms interval this fires repeatedly while the client runs, so each success
            // saves the city again and calls the view again. A null location does nothing and
            // leaves any loading state in place.
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 marks a successful fix. The city name drops its last character,
                    // so a three-character name becomes its first two characters; Math.max keeps a
                    // zero-length name from giving a negative end index.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        //获取到定位城市、去掉最后一个字
                        String temp = amapLocation.getCity().substring(0, Math.max(0, amapLocation.getCity().length() - 1));
                        //把定位城市存入到本地、下次可以用到
                        SharedPreferencesUtils.setParam(context, StaticInfomation.locatin_city, temp);
                        //定位城市交给界面
                        if (groupStationSelectView != null) groupStationSelectView.groupStationSelectLocation(temp);
                        //去掉加载动画
                        if (groupStationSelectView != null) groupStationSelectView.dissLoading();
                    }else {
                        // Failures are logged and loading is dismissed; the view gets no city.
                        Log.e("AmapError","location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        if (groupStationSelectView != null) groupStationSelectView.dissLoading();
                    }
                }
            }
        };
        // The listener is attached before startLocation so that the first fix already reaches it.
        mlocationClient.setLocationListener(locationListener);
        mlocationClient.startLocation();
    }
    /**
     * Kept as a field so the listener built in the start method stays referenced by the presenter.
     */
    AMapLocationListener locationListener;
    //暂停定位
    @Override
    public void groupStationSelectStopLocation() {
        mlocationClient.stopLocation();
    }
    //销毁定位
    @Override
    public void groupStationSelectDestoryLocation() {
        // The null check makes a second destroy call, or a call before any start, do nothing.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mlocationClient = null;
        }


    }
    /**
     * Unlike the location callbacks, this calls showLoading without a null check, so it needs a
     * live view.
     */
    @Override
    public void groupStationSelectGetGroup(Context context, Map<String, Object> map) {
        groupStationSelectView.showLoading();
        // MyOkHttputls.getDecodeString turns the map into a single "param" form field, and the
        // request is tagged with the context.
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//group/groups.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context){

                    @Override
                    public void onMyResponse(String response) {
                        // Once the view is gone, the response is dropped without touching the page
                        // state or the loading indicator.
                        if (groupStationSelectView == null) {
                            return;
                        }
                        //解析是返回的数据
                        CityGroupZhuangBean cityGroupZhuangBean=new Gson().fromJson(MyOkHttputls.getInfo(response),CityGroupZhuangBean.class);
                        //判断是否有返回的数据
                        if (cityGroupZhuangBean.getData()!=null&&cityGroupZhuangBean.getData().size()>0){
                            //有数据则显示
                            ProgressInternetFragmentRepairorder.showContent();
                            groupStationSelectView.groupStationSelectGet(cityGroupZhuangBean);
                        }else {
                            // Reached when data is null or has no entries; groupStationSelectGet
                            // is not called in this case.
                            ProgressInternetFragmentRepairorder.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无所查消息数据", "");

                        }
                        // Loading is dismissed after either branch.
                        groupStationSelectView.dissLoading();

                    }
                    @Override
                    public void doErrorThings() {
                        // A failure only dismisses loading; the page state is not changed.
                        if (groupStationSelectView == null) {
                            return;
                        }
                        groupStationSelectView.dissLoading();
                    }
                });

    }
}
