/*
 * Shows an about screen with a fixed toolbar title and the app's version name, and closes when the
 * toolbar back icon is tapped.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.AppVersionUtls;

public class AboutAppActivity extends BaseActivity {


    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.about_app_version_code)
    TextView aboutAppVersionCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound text views are used right after super.onCreate, which must already have set
        // the layout and bound them.
        super.onCreate(savedInstanceState);
        toolbarTitleTv.setText("关于");
        // The version text is read through AppVersionUtls for this activity.
        aboutAppVersionCode.setText(AppVersionUtls.getVersionName(this));
    }

    @Override
    public int bindLayout() {
        // Layout id the base class uses for this screen's content.
        return R.layout.activity_about_app;
    }


    /**
     * Finishing returns to the previous screen in the task.
     */
    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }
}
