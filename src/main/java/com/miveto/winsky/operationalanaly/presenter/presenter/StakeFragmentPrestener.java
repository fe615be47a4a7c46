/*
 * Loads four stake status counts for a grid, either for all groups or for a city, from two
 * endpoints that share the same callback logic. Each reply is parsed into GroupFragmentBean and
 * turned into four GridItem entries in a fixed order: free, use, offline, alarm, each paired with
 * its icon. When refush is set, the string event refushsuccess is posted on the default EventBus
 * from the error path and after a successful update. No loading indicator is shown. The view
 * reference, cleared by onDestroyView, is checked before the list is passed.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GridItem;
import com.miveto.winsky.operationalanaly.model.bean.GroupFragmentBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.StakeFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StakeFragmentPrestener extends BasePresenter implements StakeFragmentContract.stakeFragmentPresenter {
    private StakeFragmentContract.stakeFragmentView stakeFragmentView;


    public StakeFragmentPrestener(StakeFragmentContract.stakeFragmentView stakeFragmentView) {
        this.stakeFragmentView = stakeFragmentView;
    }

    @Override
    public void onDestroyView() {
        // Callbacks still pending see null and skip stakeFragmentShowData, but they still post the
        // refresh event.
        stakeFragmentView = null;
    }

    /**
     * Calls nothing on the view before the request, so the view may already be cleared when this
     * runs. refush is final so the anonymous callback can read it.
     */
    @Override
    public void stakeFragmentGetAllData(Context context,
                                        Map<String, Object> data,
                                        final boolean refush) {
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(data))
                .url("https://service.example:9000/pamapi//group/allGroupSurvey.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        // On error no data reaches the view. The event posted is the same one the
                        // success path sends, so subscribers cannot tell the two outcomes apart by
                        // the event.
                        if (refush) {
                            EventBus.getDefault().post("refushsuccess");
                        }
                    }

                    @Override
                    public void onMyResponse(String response) {
                        Gson gson = new Gson();
                        GroupFragmentBean myTractorManageListBean = gson.fromJson(MyOkHttputls.getInfo(response), GroupFragmentBean.class);
                        // Order matters for the grid: position 0 is free, 1 is use, 2 is offline
                        // and 3 is alarm. Each reply builds a new four-item list.
                        List<GridItem> lists = new ArrayList<>();
                        lists.add(new GridItem(myTractorManageListBean.getData().getFree(), R.drawable.icon_kongxian));
                        lists.add(new GridItem(myTractorManageListBean.getData().getUse(), R.drawable.icon_shiyong));
                        lists.add(new GridItem(myTractorManageListBean.getData().getOffline(), R.drawable.icon_duanwang));
                        lists.add(new GridItem(myTractorManageListBean.getData().getAlarm(), R.drawable.icon_guzhang));
                        if (stakeFragmentView != null) stakeFragmentView.stakeFragmentShowData(lists);
                        // Posted only after stakeFragmentShowData (skipped once the view is gone) has
                        // returned, so the view already holds the new counts.
                        if (refush) {
                            EventBus.getDefault().post("refushsuccess");
                        }
                    }

                });
    }

    /**
     * Same flow as stakeFragmentGetAllData, against the city endpoint. Only the URL differs, so
     * changes to the item order or to the event must be made in both methods.
     */
    @Override
    public void stakeFragmentGetCityData(Context context,
                                         Map<String, Object> data,
                                         final boolean refush) {
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(data))
                .url("https://service.example:9000/pamapi//group/cityGroupSurvey.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        // Error path: the refresh event goes out without any data update, just as
                        // in the all-groups method.
                        if (refush) {
                            EventBus.getDefault().post("refushsuccess");
                        }
                    }

                    @Override
                    public void onMyResponse(String response) {
                        Gson gson = new Gson();
                        // getData is read for each count, so the reply is expected to carry a data
                        // object.
                        GroupFragmentBean myTractorManageListBean = gson.fromJson(MyOkHttputls.getInfo(response), GroupFragmentBean.class);
                        List<GridItem> lists = new ArrayList<>();
                        lists.add(new GridItem(myTractorManageListBean.getData().getFree(), R.drawable.icon_kongxian));
                        lists.add(new GridItem(myTractorManageListBean.getData().getUse(), R.drawable.icon_shiyong));
                        lists.add(new GridItem(myTractorManageListBean.getData().getOffline(), R.drawable.icon_duanwang));
                        lists.add(new GridItem(myTractorManageListBean.getData().getAlarm(), R.drawable.icon_guzhang));
                        // Here too the view update comes first, and the event follows once
                        // stakeFragmentShowData has returned or been skipped.
                        if (stakeFragmentView != null) stakeFragmentView.stakeFragmentShowData(lists);
                        if (refush) {
                            EventBus.getDefault().post("refushsuccess");
                        }
                    }

                });
    }
}
