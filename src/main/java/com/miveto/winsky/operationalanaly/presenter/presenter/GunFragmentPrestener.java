/*
 * Loads charging-gun status counts, either for all groups or for one city, and shows them as a
 * grid. Both methods post an encoded map and parse the reply into GunFragmentBean. They turn its
 * five counts (free, appointment, charge, unuse, unback) into GridItems with a fixed icon each, in
 * that order. The refush flag separates a first load, which shows and dismisses the loading
 * indicator, from a refresh, which does neither. Only the all-groups refresh posts the
 * "refushsuccess" EventBus event, on success and on failure alike.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GridItem;
import com.miveto.winsky.operationalanaly.model.bean.GunFragmentBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GunFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GunFragmentPrestener extends BasePresenter implements GunFragmentContract.gunFragmentPresenter{
    /**
     * Cleared by onDestroyView. Callbacks check it before calling it, but the request methods call
     * showLoading on it unguarded whenever refush is false.
     */
    private GunFragmentContract.gunFragmentView gunFragmentView;
    public GunFragmentPrestener(GunFragmentContract.gunFragmentView gunFragmentView) {
        this.gunFragmentView = gunFragmentView;
    }

    @Override
    public void onDestroyView() {
        gunFragmentView = null;
    }

    @Override
    public void gunFragmentGetAllData(Context context, Map<String, Object> map, final boolean refush) {
        // A refresh skips the loading overlay, and the matching dissLoading calls in the callbacks
        // are skipped on the same condition.
        if (!refush) {
            gunFragmentView.showLoading();
        }
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//group/allGunSurvey.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context){
                    @Override
                    public void onMyResponse(String response) {
                        //解析成Data格式
                        GunFragmentBean gunFragmentBean= new Gson().fromJson(MyOkHttputls.getInfo(response), GunFragmentBean.class);
                        //把数据放到gridItemlists里面
                        List<GridItem> lists=new ArrayList<>();
                        // The list order sets the grid order: index 0 free, 1 appointment, 2
                        // charge, 3 unuse, 4 unback, each paired with its own drawable.
                        lists.add(new GridItem(gunFragmentBean.getData().getFree(), R.drawable.icon_kongxian));
                        lists.add(new GridItem(gunFragmentBean.getData().getAppointment(), R.drawable.icon_yuyue));
                        lists.add(new GridItem(gunFragmentBean.getData().getCharge(), R.drawable.icon_chongdian));
                        lists.add(new GridItem(gunFragmentBean.getData().getUnuse(), R.drawable.icon_bukeyong));
                        lists.add(new GridItem(gunFragmentBean.getData().getUnback(), R.drawable.icon_qwfh));
                        // Parsing and list building happen even if the view has gone; only the
                        // hand-off to the view is guarded.
                        if (gunFragmentView != null) gunFragmentView.gunFragmentShowData(lists);

                        //进入页面取消显示
                        if (!refush){
                            if (gunFragmentView != null) gunFragmentView.dissLoading();
                        } else {
                            // Posted as a plain String on the default bus so any subscriber
                            // waiting for this refresh can finish it. doErrorThings posts the same
                            // string, so a failed refresh is signalled too.
                            EventBus.getDefault().post("refushsuccess");
                        }

                    }

                    // Mirrors the end of the success path: a first load dismisses loading, a
                    // refresh posts the event, and the view gets no data.
                    @Override
                    public void doErrorThings() {
                        //进入页面取消显示
                        if (!refush) {
                            if (gunFragmentView != null) gunFragmentView.dissLoading();
                        } else {
                            EventBus.getDefault().post("refushsuccess");
                        }

                    }
                });
    }

    /**
     * Same flow as gunFragmentGetAllData against the city endpoint, except that a refresh posts no
     * EventBus event on either path.
     */
    @Override
    public void gunFragmentGetCityData(Context context, Map<String, Object> map,final boolean refush) {
        if (!refush) {
            gunFragmentView.showLoading();
        }
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//group/cityGunSurvey.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context){
                    @Override
                    public void onMyResponse(String response) {
                        //解析成Data格式
                        GunFragmentBean gunFragmentBean= new Gson().fromJson(MyOkHttputls.getInfo(response), GunFragmentBean.class);
                        //把数据放到gridItemlists里面
                        List<GridItem> lists=new ArrayList<>();
                        lists.add(new GridItem(gunFragmentBean.getData().getFree(), R.drawable.icon_kongxian));
                        lists.add(new GridItem(gunFragmentBean.getData().getAppointment(), R.drawable.icon_yuyue));
                        lists.add(new GridItem(gunFragmentBean.getData().getCharge(), R.drawable.icon_chongdian));
                        lists.add(new GridItem(gunFragmentBean.getData().getUnuse(), R.drawable.icon_bukeyong));
                        lists.add(new GridItem(gunFragmentBean.getData().getUnback(), R.drawable.icon_qwfh));
                        if (gunFragmentView != null) gunFragmentView.gunFragmentShowData(lists);

                        //进入页面取消显示
                        if (!refush){
                            // With refush true, this callback ends without dismissing loading or
                            // posting any event.
                            if (gunFragmentView != null) gunFragmentView.dissLoading();
                        }


                    }

                    // A failure only dismisses loading on a first load; the view is not called
                    // with data.
                    @Override
                    public void doErrorThings() {
                        //进入页面取消显示
                        if (!refush) {
                            if (gunFragmentView != null) gunFragmentView.dissLoading();
                        }

                    }
                });
    }
}
