/*
 * Declares one method on each side, both named myLaunchGetDataMessage: the view's takes a
 * MyLaunchBean, and the presenter's takes a Context, a map and the XRefreshView and
 * ProgressInternet widgets.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.MyLaunchBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class MyLaunchContract {

    public interface myLaunchView extends BaseView {

        void myLaunchGetDataMessage(MyLaunchBean bean);
    }

    public interface myLaunchPresenter extends IBasePresenter {
        void myLaunchGetDataMessage(Context context, Map<String, Object> paramsMap, XRefreshView mLxrRefresh, ProgressInternet mProgressInternet);
    }
}
