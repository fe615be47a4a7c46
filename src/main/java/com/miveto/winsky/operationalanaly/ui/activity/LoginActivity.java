/*
 * Runs the login screen: two inputs, a submit button that text watchers enable, and a
 * forgot-password link. A submit that passes TextNotEmptyUtils posts the credentials with OkHttp.
 * A response code of 0 stores the raw response, login flag, credentials and city in shared
 * preferences, then opens MainActivity. Any other code shows the server message under the form.
 * The shared static EdtCheckEntity.checkNum is reset to 0 on both exits that finish the screen
 * without logging in. The back key must be pressed twice within 1800 ms to close.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.SoftWriteBoard;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.EdtCheckEntity;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.MoreTextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_head_iv)
    LinearLayout loginHeadIv;                   //头部图片
    @Bind(R.id.login_zhanhao_iv)
    ImageView loginAccountIv;                   //账号图标
    @Bind(R.id.login_zhanhao_et)
    EditText loginAccountEt;                    //账号
    @Bind(R.id.login_passworld_iv)
    ImageView loginPassworldIv;                 //密码图标
    @Bind(R.id.login_passworld_et)
    EditText loginPassworldEt;                  //密码
    @Bind(R.id.login_submit_bt)
    Button loginSubmitBt;                       //登录按钮
    @Bind(R.id.login_forget_passworld_ll)
    LinearLayout loginForgetPassworldIv;        //忘记密码
    @Bind(R.id.linear_layout)
    LinearLayout linearLayout;
    @Bind(R.id.message_keyboard)
    LinearLayout messageKeyboard;
    @Bind(R.id.text_passworld_error)
    TextView textPassworldError;                //显示错误信息
    @Bind(R.id.text_login)
    TextView textLogin;

    /**
     * Time in milliseconds of the back press that last showed the exit hint; starting at 0 makes
     * the first press always exceed the 1800 ms window.
     */
    private long pressOnce = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these two calls come
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // initLoginUi dereferences the bound fields, so binding has to happen before it.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
        initLoginUi();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    private void initLoginUi() {
        SoftWriteBoard.addLayoutListener(
                messageKeyboard, textLogin, loginHeadIv);
        TextWatcherUtils.isFouseuser(loginAccountEt, loginAccountIv);
        TextWatcherUtils.isFousemima(loginPassworldEt, loginPassworldIv);
        // The button starts disabled; the MoreTextWatcherUtils watchers on both fields, which are
        // handed the button, are what can enable it.
        loginSubmitBt.setClickable(false);
        loginSubmitBt.setEnabled(false);
        loginAccountEt.addTextChangedListener(new MoreTextWatcherUtils(loginSubmitBt, this));
        loginPassworldEt.addTextChangedListener(new MoreTextWatcherUtils(loginSubmitBt, this));
    }

    @OnClick({R.id.login_forget_passworld_ll, R.id.login_submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_forget_passworld_ll:
                startActivity(ResetPasswordActivity.class);
                // checkNum is static and outlives this activity, so it is cleared before leaving
                // for the reset screen.
                EdtCheckEntity.checkNum = 0;
                finish();
                break;
            case R.id.login_submit_bt:
                // The request is sent only when TextNotEmptyUtils.login accepts both values; on
                // rejection nothing else happens here.
                if (TextNotEmptyUtils.login(this, loginAccountEt.getText().toString(), loginPassworldEt.getText().toString())) {
                    initLoginMessage(loginAccountEt.getText().toString(), loginPassworldEt.getText().toString());
                }
                break;
        }
    }

    /**
     * 调用登录接口
     *
     * @param username
     * @param password
     */
    private void initLoginMessage(String username, String password) {
        showLoadingDialog();
        // Both credentials are encoded together by getDecodeString into the single "param" form
        // field, not sent as separate fields.
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//system/login.pam")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The loading dialog is closed after the error is reported, so the form
                        // becomes usable again.
                        MyOkhttpReponserUtils.onError(LoginActivity.this, e);
                        dissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // The dialog is dismissed before parsing, so it closes on both the success
                        // and failure branches.
                        dissLoadingDialog();
                        // getInfo unwraps the response before Gson maps it; code 0 means success
                        // and any other value is a failure.
                        UseBean bean = new Gson().fromJson(MyOkHttputls.getInfo(response), UseBean.class);
                        if (bean.getCode() == 0) {
                            Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            // The unparsed response string is stored, and the name and password
                            // are read from the fields again at this point rather than taken from
                            // the request.
                            SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.login_use_bean, response);
                            SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.isHasLogin, true);
                            SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.login_use_name, loginAccountEt.getText().toString());
                            SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.login_use_passworld, loginPassworldEt.getText().toString());
                            // An empty cityId stores the fixed default label with an empty id;
                            // otherwise the server's city name and id are stored together.
                            if (StringUtils.isEmpty(bean.getData().getCityId())) {
                                SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.locatin_city, "全国");
                                SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.locatin_cityID, "");
                            } else {
                                SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.locatin_city, bean.getData().getCityName());
                                SharedPreferencesUtils.setParam(LoginActivity.this, StaticInfomation.locatin_cityID, bean.getData().getCityId());
                            }
                            startActivity(MainActivity.class);
                            // Finishing removes the login screen, so back from MainActivity does
                            // not return here.
                            finish();
                        } else {
                            //显示错误信息
                            textPassworldError.setVisibility(View.VISIBLE);
                            // The form stays filled in and the server's msg appears in the error
                            // text view.
                            textPassworldError.setText(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a hint at t=10000 followed by a press at t=11000 gives 1000 ≤ 1800 and
            // finishes; a press at t=12000 gives 2000, so the hint shows again and pressOnce
            // becomes 12000.
            if (secondTime - pressOnce > 1800) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                pressOnce = secondTime;
                // Returning true consumes the first press so the default back handling does not
                // close the activity.
                return true;
            } else {
                EdtCheckEntity.checkNum = 0;
                finish();
            }
        }
        // Non-back keys, and the confirming second back press after finish, both continue to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }
}
