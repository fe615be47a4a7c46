/*
 * Password-reset screen where the user enters an account name and a phone number. The submit
 * button first checks that the fields are filled, then checks the phone format. Only then does it
 * post both trimmed values as an encoded "param" to the forget endpoint. A response code of 0
 * clears the saved login name and password, resets EdtCheckEntity.checkNum and shows the reset
 * dialog; any other code shows the server's message as a toast. The toolbar back arrow starts
 * LoginActivity before finishing.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.CheckForAllUtils;
import com.miveto.winsky.operationalanaly.utils.DialogUtils;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.EdtCheckEntity;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.MoreTextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 忘记密码
 */

public class ResetPasswordActivity extends BaseActivity {


    @Bind(R.id.resetPassworld_zhanhao_et)
    EditText resetPassworldZhanhaoEt;
    @Bind(R.id.resetPassworld_phonenumber_et)
    EditText resetPassworldPhonenumberEt;
    @Bind(R.id.found_password_bt)
    Button foundPasswordBt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Sets up the toolbar that BaseActivity provides and attaches the input watchers.
     */
    private void initData() {
        //处理标题
        getToolbar_Return_Iv().setVisibility(View.VISIBLE);
        getToolbar_Return_Iv().setImageResource(R.drawable.nav_btn_back);
        getToolbarTitle().setText("重置密码");
        getToolbar_Return_Iv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
                // EdtCheckEntity.checkNum is static, so it is reset to 0 both here and after a
                // successful reset, before this screen is left.
                EdtCheckEntity.checkNum = 0;
                finish();
            }
        });

        /**
         * 检测为空
         */
        resetPassworldZhanhaoEt.addTextChangedListener(new MoreTextWatcherUtils(foundPasswordBt,this));
        resetPassworldPhonenumberEt.addTextChangedListener(new MoreTextWatcherUtils(foundPasswordBt,this));

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_password;
    }

    @OnClick(R.id.found_password_bt)
    public void onClick() {
        // When forgetPassworld returns false, nothing more happens here; the phone format is
        // checked only after it passes.
        if (TextNotEmptyUtils.forgetPassworld(this, resetPassworldPhonenumberEt, resetPassworldZhanhaoEt)) {
            if (CheckForAllUtils.isPhoneNumber(resetPassworldPhonenumberEt.getText().toString().trim())) {
                initLoginMessage();
            } else {
                ToastUtils.showShort(this, "输入正常的手机号码");
            }
        }
    }


    /**
     * 提交重置密码请求
     */
    private void initLoginMessage() {

        // The loading dialog shown here is dismissed in both onError and onResponse.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The values are trimmed, so spaces around the input never reach the server.
        map.put("mobile", resetPassworldPhonenumberEt.getText().toString().trim());
        map.put("username", resetPassworldZhanhaoEt.getText().toString().trim());
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//system/forget.pam")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // MyOkhttpReponserUtils reports the failure before the dialog is closed.
                        MyOkhttpReponserUtils.onError(ResetPasswordActivity.this, e);
                        dissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The dialog is dismissed before parsing, so it closes even if parsing the
                        // response then fails.
                        dissLoadingDialog();
                        BaseBean loginbean = new Gson().fromJson(MyOkHttputls.getInfo(response), BaseBean.class);
                        // A code of 0 is treated as success; any other code falls through to the
                        // server's message.
                        if (loginbean.getCode() == 0) {
                            //没有账号密码了 赶紧去登陆
                            EdtCheckEntity.checkNum = 0;
                            // The stored login name and password are overwritten with empty
                            // strings, not removed.
                            SharedPreferencesUtils.setParam(ResetPasswordActivity.this, StaticInfomation.login_use_name, "");
                            SharedPreferencesUtils.setParam(ResetPasswordActivity.this, StaticInfomation.login_use_passworld, "");
                            DialogUtils.ShowResetPassworldDialog(ResetPasswordActivity.this);
                        } else {
                            Toast.makeText(ResetPasswordActivity.this, loginbean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


}
