/*
 * Shows who revoked a work order, when, and why. onCreate sets the toolbar title and then posts
 * the order number to the revoke-detail endpoint. The response callback parses the JSON into
 * WorkOrderRebackDetalBean. It then either fills the three detail views or shows the server's
 * message as a toast. The loading dialog opened before the request is dismissed on both the error
 * path and the response path. initData and the callback depend on the bound TextView fields being
 * set once super.onCreate returns.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderRebackDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/*   工单详情类型  撤销  的界面   */
public class WorkOrderDetailsReBackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the request, so the title is shown even when the request fails.
        initData();
        WorkOrderReBackDetails();
      }
      private void initData(){
          toolbarTitleTv.setText("工单详情");
     }
    @Override
    public int bindLayout(){
        return R.layout.activity_work_order_details_re_back;
    }
    /**
     * Bound to the toolbar back icon; it only closes this screen.
     */
    @OnClick({R.id.toolbar_right_iv_back})
    public void onClick() {
           finish();

    }
       /*       撤销工单详情界面  */
    public void WorkOrderReBackDetails() {
        Map<String, Object> map = new HashMap<>();
        // The order number is read from the extra with the key "workOrderno", with a lowercase n,
        // so the caller must use exactly that key; if the extra is absent, null is put in the map.
        map.put("workOrderno",getIntent().getStringExtra("workOrderno"));
        // The dialog is shown before the request is sent, and each of the two callbacks below
        // dismisses it.
        showLoadingDialog();
       OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/revokeOrderDetail.pam")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Reporting the failure is left to the shared helper; afterwards the
                        // dialog is closed so the screen does not stay blocked.
                        MyOkhttpReponserUtils.onError(WorkOrderDetailsReBackActivity.this, e);
                        dissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response is unwrapped by MyOkHttputls.getInfo, logged, and then
                        // unwrapped again for parsing.
                        String info = MyOkHttputls.getInfo(response);
                        LogUtil.d("xg", info);
                        WorkOrderRebackDetalBean baseBean = new Gson().fromJson(MyOkHttputls.getInfo(response),WorkOrderRebackDetalBean.class);
                        // A code of 0 means success; any other code shows the server's msg text
                        // instead of filling the views.
                        if(baseBean.getCode()==0){
                            workOrderDetailsReBackReson.setText(baseBean.getData().getRevokeReason());
                            workOrderDetailsReBackTime.setText(baseBean.getData().getOperateTime());
                            // The operator's name is placed inside the sentence "工单已被…撤回"; for a
                            // name X this gives "工单已被X撤回".
                            workOrderDetailsReBackName.setText("工单已被"+baseBean.getData().getOperateUserName()+"撤回");
                        }else {
                            ToastUtils.showShort(WorkOrderDetailsReBackActivity.this,baseBean.getMsg());
                        }
                        dissLoadingDialog();
                }
        });
    }

    /**
     * These four views are set by the binder's bind method and set back to null by its unbind
     * method.
     */
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.work_order_details_re_back_name)
    TextView workOrderDetailsReBackName;
    @Bind(R.id.work_order_details_re_back_time)
    TextView workOrderDetailsReBackTime;
    @Bind(R.id.work_order_details_re_back_reson)
    TextView workOrderDetailsReBackReson;
}
