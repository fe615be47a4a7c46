/*
 * Entry screen that waits three seconds and then picks where to go from saved preferences. On
 * first use it opens SplashActicity, with no stored name or password it opens LoginActivity, and
 * otherwise it logs in again with the stored credentials. A successful login stores the raw
 * response and a logged-in flag and opens MainActivity; a rejected one shows the server message
 * and opens LoginActivity. Each branch finishes this activity, and onDestroy drops the pending
 * message and cancels the tagged request.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class StartbootActivity extends BaseActivity {
    /**
     * The handler is created during field setup on the main thread, so handleMessage runs there
     * and its preference reads and startActivity calls happen on the UI thread; the message
     * content is not read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //判断登录信息
            Boolean bFirst = (Boolean) SharedPreferencesUtils.getParam(StartbootActivity.this, StaticInfomation.isFirstUse, true);
            // isFirstUse defaults to true when absent, so a fresh install takes the else branch to
            // SplashActicity.
            if (!bFirst) {
                //不是第一次启动
                String use_name = (String) SharedPreferencesUtils.getParam(StartbootActivity.this, StaticInfomation.login_use_name, "");
                String use_passworld = (String) SharedPreferencesUtils.getParam(StartbootActivity.this, StaticInfomation.login_use_passworld, "");
                // Either value being empty sends the user to the login screen; both must be
                // present for an automatic login.
                if (StringUtils.isEmpty(use_name) || StringUtils.isEmpty(use_passworld)) {
                    //没有用户
                    startActivity(new Intent(StartbootActivity.this, LoginActivity.class));
                    finish();
                } else {
                    //直接登录
                    initLoginMessage(use_name, use_passworld);
                }
            } else {
                //第一次启动
                startActivity(SplashActicity.class);
                finish();
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so the no-title feature and
        // fullscreen flag are applied ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // After 3000 ms the handler's routing runs; onDestroy removes this message if the screen
        // closes first.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_startboot;
    }

    /**
     * 页面关闭，取消延时启动
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Cancels any in-flight auto-login request, since that request is tagged with this
        // activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void initLoginMessage(String username, String password) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", username);
        map.put("password", password);
        //提交登录信息
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//system/login.pam")
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(StartbootActivity.this, e);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The body is passed through MyOkHttputls.getInfo before Gson parsing, and
                        // a code of 0 counts as success.
                        String info = MyOkHttputls.getInfo(response);
                        Gson gson = new Gson();
                        UseBean useBean = gson.fromJson(info, UseBean.class);
                        if (useBean.getCode() == 0) {
                            Toast.makeText(StartbootActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            //保存登录信息
                            SharedPreferencesUtils.setParam(StartbootActivity.this, StaticInfomation.login_use_bean, response);
                            //保存登录状态
                            SharedPreferencesUtils.setParam(StartbootActivity.this, StaticInfomation.isHasLogin, true);
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            Toast.makeText(StartbootActivity.this, useBean.getMsg(), Toast.LENGTH_SHORT).show();
                            startActivity(LoginActivity.class);
                            finish();
                        }
                    }
                });
    }

}
