/*
 * Shows the settings screen: an alarm-message switch, the alarm refresh-time label, the cache size
 * with a clear action, a change-password entry and logout. The alarm switch state lives both in
 * the static StaticInfomation flag and in SharedPreferences; initData loads the flag, and each
 * toggle writes both. Cache clearing and logout go through MySettingPresenter. Its view callbacks
 * (showLoading, dissLoading, clearCaush, goLoginOut, loginOutSuccess) update this screen.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.MySettingPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.MySettingContract;
import com.miveto.winsky.operationalanaly.utils.ActivityCollectorUtlis;
import com.miveto.winsky.operationalanaly.utils.DataCleanManager;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.EdtCheckEntity;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.HashMap;
import java.util.Map;

public class MySettingActivity extends BaseActivity implements MySettingContract.mySettingView {

    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.my_setting_the_alarm_message_iv)
    ImageView mySettingTheAlarmMessageIv;
    private MySettingPresenter mySettingPresenter;
    @Bind(R.id.my_setting_the_alarm_message_tv)
    TextView mySettingTheAlarmMessageTv;
    @Bind(R.id.my_setting_clear_the_cache_tv)
    TextView mySettingClearTheCacheTv;

    /**
     * A single handler for all six bound views, which switches on the tapped view's id. An id with
     * no case is ignored.
     */
    @OnClick({R.id.toolbar_right_iv_back, R.id.my_setting_the_alarm_message_elativeLayout, R.id.my_setting_the_alarm_rtime_iv, R.id.my_setting_clear_the_cache_relativeLayout, R.id.my_setting_change_passworld_relativeLayout, R.id.my_setting_login_out_relativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();
                break;
            case R.id.my_setting_the_alarm_rtime_iv:
                startActivity(AlarmRefrushTimeActivity.class);
                break;
            case R.id.my_setting_clear_the_cache_relativeLayout:
                //清理缓存
                mySettingPresenter.mySettingClearCaush(this);
                break;
            case R.id.my_setting_change_passworld_relativeLayout:
                //修改密码
                startActivity(ChangePasswoldActivity.class);
                break;
            case R.id.my_setting_the_alarm_message_elativeLayout:
                // Flips the static flag, persists the new value under the same preference key, and
                // swaps the icon to match. That way the next initData and any reader of the static
                // flag agree.
                if (StaticInfomation.isSettingTheAlarmMessage) {//切换告警消息开关
                    StaticInfomation.isSettingTheAlarmMessage = false;
                    SharedPreferencesUtils.setParam(this, StaticInfomation.SettingTheAlarmMessage, false);
                    mySettingTheAlarmMessageIv.setImageResource(R.drawable.lits_btn_ooff);
                } else {
                    StaticInfomation.isSettingTheAlarmMessage = true;
                    SharedPreferencesUtils.setParam(this, StaticInfomation.SettingTheAlarmMessage, true);
                    mySettingTheAlarmMessageIv.setImageResource(R.drawable.lits_btn_oon);
                }
                break;
            case R.id.my_setting_login_out_relativeLayout:
                mySettingPresenter.mySettingShowLoginOutDialog(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_my_setting;
    }

    private void initData() {
        toolbarTitleTv.setText("设置");
        mySettingPresenter = new MySettingPresenter(this);
        try {
            // The size text is built with string concatenation. If computing the size throws, the
            // error is only printed and the layout's original text stays.
            mySettingClearTheCacheTv.setText(""+ DataCleanManager.getTotalCacheSize(MySettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the "on" icon is set here; when the preference is false or missing the layout's own
        // icon stays. The static flag the switch reads is loaded from the preference.
        StaticInfomation.isSettingTheAlarmMessage = (Boolean) SharedPreferencesUtils.getParam(this, StaticInfomation.SettingTheAlarmMessage, false);
        if (StaticInfomation.isSettingTheAlarmMessage) {//告警消息已开启
            mySettingTheAlarmMessageIv.setImageResource(R.drawable.lits_btn_oon);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a value changed on the refresh-time screen shows on return.
        // "20秒" is the default when nothing is stored.
        mySettingTheAlarmMessageTv.setText(SharedPreferencesUtils.getParam(this,StaticInfomation.STRING_REFUSH_TIME_GET,"20秒")+"");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void loginOutSuccess(BaseBean baseBean) {
        // On success the login flag, stored username, password and city values are cleared, and
        // EdtCheckEntity.checkNum is reset to 0. All collected activities are then finished before
        // the login screen starts. Any other code only shows the server's message and keeps the
        // user logged in.
        if (baseBean.getCode() == 0) {//code=0 表示成功
            Toast.makeText(this, "退出登录成功", Toast.LENGTH_SHORT).show();
            SharedPreferencesUtils.setParam(MySettingActivity.this, StaticInfomation.isHasLogin, false);
            SharedPreferencesUtils.setParam(MySettingActivity.this,StaticInfomation.login_use_name,"");
            SharedPreferencesUtils.setParam(MySettingActivity.this,StaticInfomation.login_use_passworld,"");
            SharedPreferencesUtils.setParam(MySettingActivity.this,StaticInfomation.locatin_cityID,"");
            SharedPreferencesUtils.setParam(MySettingActivity.this,StaticInfomation.locatin_city,"");
            EdtCheckEntity.checkNum = 0;
            ActivityCollectorUtlis.finishAll();
            startActivity(LoginActivity.class);
            finish();
        } else {
            Toast.makeText(this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void goLoginOut() {
        Map<String, Object> map = new HashMap<>();
        // No request is sent when no user data is stored. The logout then ends silently.
        if (UseBeanUtils.getData(this) != null) {
            map.put("userId", UseBeanUtils.getData(this).getId());
            mySettingPresenter.mySettingLoginOut(this, map);
        }
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    @Override
    public void clearCaush() {
        ToastUtils.showShort(this, "缓存清理完毕");
        try {
            // Recomputes the size after clearing so the label shows what remains. A failure again
            // leaves the previous text.
            mySettingClearTheCacheTv.setText(""+ DataCleanManager.getTotalCacheSize(MySettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told the view is gone after the base class has finished its own
        // teardown.
        super.onDestroy();
        mySettingPresenter.onDestroyView();
    }

}
