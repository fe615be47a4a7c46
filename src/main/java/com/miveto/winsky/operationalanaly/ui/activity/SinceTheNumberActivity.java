/*
 * Shows a list of entries fetched for one group and returns the chosen entry to the calling
 * screen. onCreate sets the title, builds the adapter over listUsebean, then posts the group id
 * from the intent. The response either fills listUsebean and notifies the adapter, or switches the
 * progress view to an empty or error state. A tapped row, the toolbar back button and the hardware
 * back key all put a ZiBianhaoBean.DataBean under "bianhao" with result code
 * StaticInfomation.gongdan_get_bianhao. The two back paths send a newly constructed bean.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.SinemberAdapter;
import com.miveto.winsky.operationalanaly.model.bean.ZiBianhaoBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.myinterface.SineTheNumberListener;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SinceTheNumberActivity extends BaseActivity implements SineTheNumberListener{


    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.since_the_number_listview)
    ListView sinceTheNumberListview;

    SinemberAdapter sineThenubmerAdapter;
    private List<ZiBianhaoBean.DataBean> listUsebean = new ArrayList<>();
    @Bind(R.id.progressInternet_refush)
    ProgressInternet progressInternetRefush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before the request is sent, because onResponse calls
        // notifyDataSetChanged on sineThenubmerAdapter.
        initData();
        initAdapter();
        initNetWork();
    }

    private void initAdapter() {
        sineThenubmerAdapter = new SinemberAdapter(listUsebean, this, sinceTheNumberListview);
        sinceTheNumberListview.setAdapter(sineThenubmerAdapter);
        // Registers this activity as the row listener, so a row selection arrives at
        // onSineTheNumberClick.
        sineThenubmerAdapter.setSineTheNumberListener(this);
    }

    private void initNetWork() {
        // The loading dialog opened here is dismissed at the end of both onError and onResponse.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The group id comes from the extra keyed by StaticInfomation.citySelect; if that extra is
        // absent, the map holds null for groupId.
        map.put("groupId",getIntent().getStringExtra(StaticInfomation.citySelect));
        // The parameter map is encoded by MyOkHttputls.getDecodeString and sent as one form field
        // named param. tag(this) labels the request with this activity.
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//group/groupStakes.pam")
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyOkhttpReponserUtils.onError(SinceTheNumberActivity.this,e);
                // On failure the progress view shows an error state whose retry button calls
                // initNetWork again, which reopens the loading dialog and posts the same request.
                progressInternetRefush.showError(getResources().getDrawable(R.drawable.znawu_wangluo),
                        "网络请求失败","", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initNetWork();
                            }
                        });
                dissLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {

                // The raw body is first passed through MyOkHttputls.getInfo and only then parsed
                // by Gson into ZiBianhaoBean.
                ZiBianhaoBean baseBean = new Gson().fromJson(MyOkHttputls.getInfo(response), ZiBianhaoBean.class);
                // Code 0 counts as success. Any other code only shows the server message in a
                // toast and leaves the progress view unchanged.
                if (baseBean.getCode() == 0) {
                   // A null list and an empty list both lead to the empty state.
                   if(baseBean.getData()!=null&&baseBean.getData().size()>0){
                       progressInternetRefush.showContent();
                       // Items are appended to listUsebean rather than replacing it, so each
                       // successful response adds to what is already shown.
                       listUsebean.addAll(baseBean.getData());
                       sineThenubmerAdapter.notifyDataSetChanged();
                   }else{
                       progressInternetRefush.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong),
                               "暂无消息数据","");
                   }

                } else {
                    Toast.makeText(SinceTheNumberActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();

                }
                dissLoadingDialog();
            }
        });


    }

    private void initData() {
        toolbarTitleTv.setText("自编号");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_since_the_number;
    }


    /**
     * Toolbar back returns an empty, newly constructed DataBean, not a selection, under the same
     * key and result code, then closes.
     */
    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        ZiBianhaoBean.DataBean useBean=new ZiBianhaoBean.DataBean();
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bianhao",useBean);
        intent.putExtras(bundle);
        setResult(StaticInfomation.gongdan_get_bianhao,intent);
        finish();
    }

    /**
     * Called by the adapter for a tapped row. It returns that row's bean to the caller and closes
     * this screen.
     */
    @Override
    public void onSineTheNumberClick(ZiBianhaoBean.DataBean useBean) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bianhao",useBean);
        intent.putExtras(bundle);
        setResult(StaticInfomation.gongdan_get_bianhao,intent);
        finish();
    }

    /**
     * For the back key the result is set first, then super.onKeyDown runs the usual handling.
     * Other keys go straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            ZiBianhaoBean.DataBean useBean=new ZiBianhaoBean.DataBean();
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("bianhao",useBean);
            intent.putExtras(bundle);
            setResult(StaticInfomation.gongdan_get_bianhao,intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
