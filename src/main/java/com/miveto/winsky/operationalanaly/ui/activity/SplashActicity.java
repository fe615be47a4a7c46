/*
 * Shows the first-run guide page; its single button clears the first-use flag in shared
 * preferences, opens login and closes this page. Because the activity finishes after starting
 * login, pressing back from login does not return here.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;

/**
 * 第一次启动的引导页
 */
public class SplashActicity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.splash_go_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores false under the isFirstUse key so later launches can skip this page.
                SharedPreferencesUtils.setParam(SplashActicity.this, StaticInfomation.isFirstUse, false);
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_splash_acticity;
    }
}
