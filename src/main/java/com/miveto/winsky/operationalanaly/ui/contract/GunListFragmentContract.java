/*
 * Has the same shape as the group list fragment contract, with a GunListBean result and a
 * deviceCoder String in place of stationId.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.GunListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class GunListFragmentContract {

    public interface gunListFragmentView extends BaseView {

        void gunListFragmentGetDataMessage(GunListBean bean);
    }

    public interface gunListFragmenttPresenter extends IBasePresenter {

        /**
         * Takes a url and deviceCoder ahead of the Context and the XRefreshView and
         * ProgressInternet widgets; the fetch call below takes a parameter map instead.
         */
        void gunListFragmentInitXfrush(String url, String deviceCoder, Context context, XRefreshView xRefreshView, ProgressInternet progressInternet);

        void gunListFragmentGetData(Context context, Map<String, Object> paramsMap, XRefreshView mLxrRefresh, ProgressInternet mProgressInternet);
    }
}
