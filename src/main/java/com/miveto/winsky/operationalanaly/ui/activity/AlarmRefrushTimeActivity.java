/*
 * Lets the user pick a refresh interval of 10, 20, 30, 60 or 120 seconds. iniData loads the saved
 * label into the shared static StaticInfomation.REFUSH_TIME_GET and passes it, with a
 * label-to-image map, to TimeRefreshUtil.ShowTimeView. Each pick in onClick overwrites that
 * static, repeats the ShowTimeView call, saves the label to SharedPreferences and confirms it in a
 * snackbar.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.SnackbarUtils;
import com.miveto.winsky.operationalanaly.utils.TimeRefreshUtil;

import java.util.HashMap;
import java.util.Map;

public class AlarmRefrushTimeActivity extends BaseActivity {


    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.iv_tiem_refush_2)
    ImageView ivTiemRefush2;
    @Bind(R.id.iv_tiem_refush_3)
    ImageView ivTiemRefush3;
    @Bind(R.id.iv_tiem_refush_4)
    ImageView ivTiemRefush4;
    @Bind(R.id.iv_tiem_refush_5)
    ImageView ivTiemRefush5;
    @Bind(R.id.iv_tiem_refush_6)
    ImageView ivTiemRefush6;
/**
 * The keys are the same five labels that onClick writes to REFUSH_TIME_GET, seconds suffix
 * included, so any label onClick sets is a key of this map.
 */
Map<String,ImageView> map=new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniData();

    }

    private void iniData() {
        toolbarTitleTv.setText("刷新时间");

        map.put("10秒",ivTiemRefush2);
        map.put("20秒",ivTiemRefush3);
        map.put("30秒",ivTiemRefush4);
        map.put("60秒",ivTiemRefush5);
        map.put("120秒",ivTiemRefush6);
        // Falls back to "20秒" when nothing has been saved yet, and overwrites the static so it
        // matches the stored value before ShowTimeView runs.
        StaticInfomation.REFUSH_TIME_GET = (String) SharedPreferencesUtils.getParam(this,StaticInfomation.STRING_REFUSH_TIME_GET,"20秒");
        TimeRefreshUtil.ShowTimeView(map,StaticInfomation.REFUSH_TIME_GET);




    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alearm_refrush_time;
    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.tiem_refush_2, R.id.tiem_refush_3, R.id.tiem_refush_4, R.id.tiem_refush_5, R.id.tiem_refush_6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();
                // Returns instead of breaking, so going back neither re-saves the label nor shows
                // the snackbar.
                return;
            case R.id.tiem_refush_2:
                StaticInfomation.REFUSH_TIME_GET="10秒";
                break;
            case R.id.tiem_refush_3:
                StaticInfomation.REFUSH_TIME_GET="20秒";
                break;
            case R.id.tiem_refush_4:
                StaticInfomation.REFUSH_TIME_GET="30秒";
                break;
            case R.id.tiem_refush_5:
                StaticInfomation.REFUSH_TIME_GET="60秒";
                break;
            case R.id.tiem_refush_6:
                StaticInfomation.REFUSH_TIME_GET="120秒";
                break;
            // An unlisted id falls through to the save with the label unchanged.
            default:
                break;
        }
        TimeRefreshUtil.ShowTimeView(map,StaticInfomation.REFUSH_TIME_GET);
        //保存数据
        SharedPreferencesUtils.setParam(AlarmRefrushTimeActivity.this,StaticInfomation.STRING_REFUSH_TIME_GET,StaticInfomation.REFUSH_TIME_GET);
        // Shows the label just saved, for example "刷新时间为 30秒" after tapping tiem_refush_4.
        SnackbarUtils.Short(ivTiemRefush6, "刷新时间为 "+ StaticInfomation.REFUSH_TIME_GET)
                .backColor(ContextCompat.getColor(AlarmRefrushTimeActivity.this, R.color.colorPrimary)).show();
    }
}
