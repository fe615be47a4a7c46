/*
 * Drives a settings screen: a logout request, cache clearing, and a confirmation dialog that leads
 * to logout. The dialog does not call mySettingLoginOut itself; its confirm button hands control
 * back to the view through goLoginOut. Logout uses a plain StringCallback. Its network errors go
 * to MyOkhttpReponserUtils.onError even when the view is detached, and a reply that cannot be
 * parsed is caught so the loading indicator is still hidden.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.MySettingContract;
import com.miveto.winsky.operationalanaly.utils.DataCleanManager;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class MySettingPresenter extends BasePresenter implements MySettingContract.mySettingPresenter {
    /**
     * Nulled by onDestroyView; the logout callbacks check it before touching the view.
     */
    private MySettingContract.mySettingView mySettingView;

    public MySettingPresenter(MySettingContract.mySettingView mySettingView) {
        this.mySettingView = mySettingView;
    }

    @Override
    public void onDestroyView() {
        mySettingView = null;
    }

    @Override
    public void mySettingLoginOut(final Context context, Map<String, Object> mapValue) {
        mySettingView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .url("https://ops.example:9000/pamapi//system/logout.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error reporting runs before the null check and uses the captured
                        // context, so the user is told about the failure even after the view has
                        // been detached.
                        MyOkhttpReponserUtils.onError(context, e);
                        if (mySettingView == null) {
                            return;
                        }
                        mySettingView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mySettingView == null) {
                            return;
                        }
                        // JsonSyntaxException is caught so that dissLoading below still runs when
                        // the reply is malformed. In that case loginOutSuccess is simply not
                        // called.
                        try {
                            mySettingView.loginOutSuccess(new Gson().fromJson(MyOkHttputls.getInfo(response), BaseBean.class));
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        mySettingView.dissLoading();
                    }
                });
    }

    @Override
    public void mySettingClearCaush(Context context) {
        // The cache is cleared on the calling thread, and the view is told only after
        // clearAllCache returns.
        DataCleanManager.clearAllCache(context);
        mySettingView.clearCaush();
    }

    @Override
    public void mySettingShowLoginOutDialog(Activity context) {
        View textEntryView = LayoutInflater.from(context).inflate(
                R.layout.layout_login_out_alertdialog, null);
        // The minimum width is 80% of the screen width, truncated to an int; for example, a
        // 1080-pixel-wide display gives 864.
        textEntryView.setMinimumWidth((int) (context.getWindowManager()
                .getDefaultDisplay().getWidth() * 0.8));
        final Dialog builder = new Dialog(context, R.style.AlarmDialog);
        // The inflated layout fills the dialog window, whose look comes from the AlarmDialog
        // style.
        builder.setContentView(textEntryView, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        builder.show();

        TextView textViewCancle = (TextView) textEntryView
                .findViewById(R.id.login_out_quxiap_tv);
        // Cancel only dismisses the dialog and makes no request.
        textViewCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        TextView textViewCommit = (TextView) textEntryView
                .findViewById(R.id.login_out_queding_tv);
        textViewCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is notified before the dialog is dismissed, and it decides how logout
                // proceeds.
                mySettingView.goLoginOut();
                builder.dismiss();
            }
        });
    }
}
