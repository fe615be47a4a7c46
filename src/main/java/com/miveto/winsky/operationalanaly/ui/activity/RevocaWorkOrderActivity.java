/*
 * Lets the user withdraw a work order by typing a reason and posting it to the order revoke
 * endpoint. onCreate binds the views, sets the toolbar title and links the reason box to its
 * counter label. A confirm tap checks the reason first, and only then does initMessage read the
 * order number and user id from the launching intent and send the request behind a loading dialog.
 * When the result code is 0, it posts two string events on the default EventBus and closes. Any
 * other code shows the server's message.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.CheHuiBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RevocaWorkOrderActivity extends BaseActivity {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.et_activity_revoca_order_suggest)
    EditText etActivityRevocaOrderSuggest;
    @Bind(R.id.tv_activity_revoca_order_textcount)
    TextView tvActivityRevocaOrderTextcount;
    @Bind(R.id.revoca_order_queding)
    Button revocaOrderQueding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData uses the bound fields, so binding has to happen before it, or those fields
        // would still be null.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        toolbarTitleTv.setText("撤回");
        // Hands the reason box and count label to TextWatcherUtils with 200 as the limit; how the
        // count is shown and enforced is decided there.
        TextWatcherUtils.confimOrderMessage(this, etActivityRevocaOrderSuggest, tvActivityRevocaOrderTextcount, 200);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_revoca_order;
    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.revoca_order_queding})
    public void onClick(View view) {
        // The two bound ids share this one handler, so the branch is picked by the tapped view's
        // id.
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();
                break;
            case R.id.revoca_order_queding:
                // The request is sent only when TextNotEmptyUtils.orderRevoke accepts the text;
                // otherwise this tap does nothing further here.
                if (TextNotEmptyUtils.orderRevoke(this, etActivityRevocaOrderSuggest.getText().toString())) {
                    // The order number and user id come from intent extras set by the caller.
                    // getStringExtra returns null for a missing key, and that null goes into the
                    // request map.
                    initMessage(getIntent().getStringExtra("workOrderno"), getIntent().getStringExtra("userId"), etActivityRevocaOrderSuggest.getText().toString());
                }
                break;
        }
    }

    /**
     * The third parameter shadows the EditText field of the same name, so inside this method the
     * name means the reason string.
     */
    private void initMessage(String workOrderno, String userId, String etActivityRevocaOrderSuggest) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("workOrderno", workOrderno);
        map.put("userId", userId);
        map.put("revokeReason", etActivityRevocaOrderSuggest);
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/revoke.pam")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(RevocaWorkOrderActivity.this,e);
                        dissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dissLoadingDialog();
                        // The raw body is first unwrapped with MyOkHttputls.getInfo and only then
                        // parsed; a code of 0 is the only success.
                        CheHuiBean baseBean = new Gson().fromJson(MyOkHttputls.getInfo(response), CheHuiBean.class);
                        if (baseBean.getCode() == 0) {
                            // Both events are posted before finish, so any registered subscribers
                            // get them while this screen is still closing.
                            EventBus.getDefault().post("WorkOrderReBackEvent");
                            EventBus.getDefault().post("MyProgessRush");
                            finish();
                        } else {
                            // On a non-zero code the activity stays open with the text kept, so
                            // the user can change it and try again.
                            Toast.makeText(RevocaWorkOrderActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
