/*
 * Has the same shape as the alarm-list fragment contract, with a ProgessDoneBean result: the view
 * has one callback, and the presenter receives the XRefreshView and ProgressInternet widgets in
 * both its setup and its fetch calls.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.ProgessDoneBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class DoneProgressFragmentContract {

    public interface doneProgressFragmentView extends BaseView {
        void doneProgressGetDataMessage(ProgessDoneBean bean);

    }

    public interface doneProgressFragmentPresenter extends IBasePresenter {
        /**
         * Takes no parameter map; only the fetch call below does.
         */
        void doneProgressInitXfrush(Context context, XRefreshView xRefreshView, ProgressInternet progressInternet);

        void doneProgressGetData(Context context, Map<String, Object> paramsMap, XRefreshView mLxrRefresh, ProgressInternet mProgressInternet);
    }
}
