/*
 * Lets the signed-in user change their password. The confirm control validates the three text
 * fields, then posts the user id with the old and new passwords to the server. On a success code
 * it stores the new password in shared preferences and closes the screen. A loading dialog covers
 * the request and is dismissed on every outcome.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangePasswoldActivity extends BaseActivity {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.activity_change_passwold_origin)
    EditText activityChangePasswoldOrigin;
    @Bind(R.id.activity_change_passwold_new)
    EditText activityChangePasswoldNew;
    @Bind(R.id.activity_change_passwold_new_again)
    EditText activityChangePasswoldNewAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbarTitleTv must already be bound when this runs, so the call stays after
        // super.onCreate.
        initData();
    }

    private void initData() {
        toolbarTitleTv.setText("修改密码");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_change_passwold;
    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.confirm_order_uploadimage_queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();
                break;
            case R.id.confirm_order_uploadimage_queding:
                // The validator gets the untrimmed text of all three fields and decides whether to
                // go on. Only the old and new passwords, trimmed, go into the request, so the
                // repeated entry serves validation alone.
                if (TextNotEmptyUtils.changePasswold(ChangePasswoldActivity.this, activityChangePasswoldOrigin.getText().toString(),
                        activityChangePasswoldNew.getText().toString(), activityChangePasswoldNewAgain.getText().toString())) {
                    ChangePasswold(activityChangePasswoldOrigin.getText().toString().trim(), activityChangePasswoldNew.getText().toString().trim());
                }
                break;
        }
    }

    private void ChangePasswold(final String oldPassword, final String newPassword) {
        // The dialog opened here is closed in each of the three exits below: network error, server
        // response, or no stored user.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        // Without stored user data no request is sent, and the method only dismisses the dialog.
        if (UseBeanUtils.getData(ChangePasswoldActivity.this) != null) {
            map.put("userId", UseBeanUtils.getData(ChangePasswoldActivity.this).getId());
            map.put("oldPassword", oldPassword);
            map.put("newPassword", newPassword);

            // MyOkHttputls.getDecodeString encodes all three entries into one form field named
            // param. tag(this) labels the request with this activity.
            OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(map)).
                    url("https://api.example:9000/pamapi//system/updatePassword.pam").
                    tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MyOkhttpReponserUtils.onError(ChangePasswoldActivity.this, e);
                    dissLoadingDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Dismissing before parsing means the dialog does not stay up if the body
                    // fails to parse.
                    dissLoadingDialog();
                    BaseBean loginBean = new Gson().fromJson(MyOkHttputls.getInfo(response), BaseBean.class);
                    // A code of 0 counts as success. Any other code shows the server's message and
                    // keeps the screen open so the user can retry.
                    if (loginBean.getCode() == 0) {
                        Toast.makeText(ChangePasswoldActivity.this, " 修改密码成功", Toast.LENGTH_SHORT).show();
                        // The value kept under the login password key is updated with the trimmed
                        // new password, matching what was sent to the server.
                        SharedPreferencesUtils.setParam(ChangePasswoldActivity.this, StaticInfomation.login_use_passworld, newPassword);
                        finish();
                    } else {
                        Toast.makeText(ChangePasswoldActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            dissLoadingDialog();
        }
    }
}
