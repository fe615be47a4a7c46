/*
 * Declares a view with one callback for a GroupListBean, and a presenter that, like the other list
 * fragment contracts, takes the XRefreshView and ProgressInternet widgets directly.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.GroupListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class GroupListFragmentContract {

    public interface groupListFragmentView extends BaseView {

        void groupListFragmentGetDataMessage(GroupListBean bean);
    }

    public interface groupListFragmenttPresenter extends IBasePresenter {

        /**
         * Takes a url and a stationId String ahead of the Context and the widgets; the fetch call
         * below takes a parameter map instead.
         */
        void groupListFragmentInitXfrush(String url, String stationId, Context context, XRefreshView xRefreshView, ProgressInternet progressInternet);

        void groupListFragmentGetData(Context context, Map<String, Object> paramsMap, XRefreshView mLxrRefresh, ProgressInternet mProgressInternet);
    }
}
