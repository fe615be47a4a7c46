/*
 * Lets the user pick a person to hand an inspection work order to, then transfers the order.
 * onCreate reads the order number from the intent and registers on EventBus. It then sets up the
 * toolbar and an empty adapter, and requests the user list for the logged-in user, flattening
 * every group's users into one list. The chosen person's id is not read from the list here; it
 * arrives as a String event on TransferrUpPeople, which stores it in transferId. A confirm tap
 * posts the transfer only when transferId is non-empty. On success, refresh events are posted and
 * the activity closes.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.SelectXunJianPersonnelAdapter;
import com.miveto.winsky.operationalanaly.model.bean.PeopleTreeBean;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.base.BaseResultEntity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡检工单处理人员
 */

public class SelectXunJianPersonnelActivity extends BaseActivity {


    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.xunjian_processing_personnel_listview)
    ListView xunjianProcessingPersonnelListview;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    SelectXunJianPersonnelAdapter selectXunJianPersonnelAdapter;
    /**
     * This same list instance is handed to the adapter in intView, filled when the response
     * arrives, and passed again to intRefushData.
     */
    private List<PeopleTreeBean.DataBean.UsersBean> usersBeanList;

    /**
     * Stays empty unless the intent carries the "workOrderNo" extra; note the capital N in this
     * key.
     */
    String workOrderno = "";
    /**
     * Empty means no selection event has arrived yet, which the confirm tap treats as nothing
     * chosen.
     */
    String transferId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: intView registers on the bus and creates the list and adapter before
        // intData sends the request whose response fills them.
        intIntent();
        intView();
        intData();
    }


    private void intIntent() {
        if (getIntent().getStringExtra("workOrderNo") != null) {
            workOrderno = getIntent().getStringExtra("workOrderNo");
        }

    }

    private void intData() {
        selectProcessingPersonnel(this);
    }

    private void intView() {
        // Registering here, before any selection can be made, lets TransferrUpPeople receive the
        // chosen id; onDestroy undoes it.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("选择处理人员");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("确认");
        toolbarRightTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        usersBeanList = new ArrayList<>();
        selectXunJianPersonnelAdapter = new SelectXunJianPersonnelAdapter(this, usersBeanList);
        xunjianProcessingPersonnelListview.setAdapter(selectXunJianPersonnelAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_xunjian_processing_personnel;
    }

    /**
     * Loads the selectable users. The logged-in user's JSON is read from SharedPreferences under
     * StaticInfomation.login_use_bean, unwrapped with getInfo and parsed as UseBean, and its data
     * id is sent as userId.
     */
    public void selectProcessingPersonnel(final Context context) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        String loginjson = (String) SharedPreferencesUtils.getParam(context, StaticInfomation.login_use_bean, "");
        // The userId here comes from the saved login data, not from the intent.
        map.put("userId", new Gson().fromJson(MyOkHttputls.getInfo(loginjson), UseBean.class).getData().getId());
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/companyUsers.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context,e);
                        dissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PeopleTreeBean peopleTreeBean = new Gson().fromJson(MyOkHttputls.getInfo(response), PeopleTreeBean.class);
                        if (peopleTreeBean.getCode() == 0) {
                            if (peopleTreeBean != null) {
                                // Each group's users are appended in group order; groups with 2
                                // and 3 users give a flat list of 5 entries.
                                if (peopleTreeBean.getData() != null && peopleTreeBean.getData().size() > 0) {
                                    for (int i = 0; i < peopleTreeBean.getData().size(); i++) {
                                        usersBeanList.addAll(peopleTreeBean.getData().get(i).getUsers());
                                    }
                                }
                                // The adapter is refreshed even when the data is empty, so the
                                // list then shows no rows.
                                selectXunJianPersonnelAdapter.intRefushData(usersBeanList);
                            }
                        } else {
                            ToastUtils.showShort(context, peopleTreeBean.getMsg());
                        }
                        // Dismissed after both the success and the error-code branches.
                        dissLoadingDialog();

                    }
                });

    }


    @OnClick({R.id.toolbar_right_tv, R.id.toolbar_return_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                // Only a non-empty id sends the request; before any selection event, the user sees
                // a toast instead.
                if (!StringUtils.isEmpty(transferId)) {
                    Map<String, Object> map = new HashMap<>();
                    // The current user comes from UseBeanUtils, and operateDesc is always sent as
                    // an empty string.
                    map.put("userId", UseBeanUtils.getData(this).getId());
                    map.put("workOrderno", workOrderno);
                    map.put("transferId", transferId);
                    map.put("operateDesc", "");
                    confimOrder(this, map);
                } else {
                    ToastUtils.showShort(this, "请先选择处理人员");
                }
                break;
            case R.id.toolbar_return_iv:
                finish();
                break;
        }
    }


    /**
     * Posts the given map to the transfer endpoint, using the same single encoded "param" field as
     * the list request.
     */
    public void confimOrder(final Context context, Map<String, Object> map) {
        showLoadingDialog();
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/transfer.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context,e);
                        dissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseResultEntity baseResultEntity = new Gson().fromJson(MyOkHttputls.getInfo(response), BaseResultEntity.class);
                        // On code 0 the user sees a success toast, two refresh events are posted
                        // and the activity closes; otherwise the server's message is shown and the
                        // screen stays open.
                        if (baseResultEntity.getCode() == 0) {
                            dissLoadingDialog();
                            ToastUtils.showShort(context, "工单转交成功");
                            EventBus.getDefault().post("MyProgessRush");
                            EventBus.getDefault().post("MyWorkorderRush");
                            finish();
                        } else {
                            ToastUtils.showShort(context, baseResultEntity.getMsg());
                        }
                        // Runs after either branch, so the dialog is also dismissed when the code
                        // is non-zero.
                        dissLoadingDialog();
                    }
                });

    }

    /**
     * Receives every String posted on the default EventBus while this activity is registered, on
     * the main thread. Each non-null value replaces transferId, so the most recent one wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransferrUpPeople(String chuliNameId) {
        if (chuliNameId != null) {
            transferId = chuliNameId;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);

    }
}
