/*
 * Declares a view with loading toggles, goLoginOut, loginOutSuccess carrying a BaseBean, and
 * clearCaush, and a presenter whose dialog call needs an Activity, whose mySettingLoginOut takes a
 * map, and whose mySettingClearCaush takes only a Context.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.app.Activity;
import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class MySettingContract {
    public interface mySettingView extends BaseView {
        void showLoading();

        void dissLoading();

        void goLoginOut();

        void loginOutSuccess(BaseBean entity);

        void clearCaush();
    }

    public interface mySettingPresenter extends IBasePresenter {
        void mySettingShowLoginOutDialog(Activity activity);

        void mySettingLoginOut(Context context, Map<String, Object> params);

        void mySettingClearCaush(Context context);
    }
}
