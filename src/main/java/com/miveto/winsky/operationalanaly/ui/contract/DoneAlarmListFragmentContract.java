/*
 * The view has a single callback, which receives an AlarmListBean, and no loading toggles; the
 * presenter is instead handed the XRefreshView and ProgressInternet widgets directly by both its
 * setup call and its fetch call.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.AlarmListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class DoneAlarmListFragmentContract {

    public interface doneAlarmListFragmentView extends BaseView {
        void doneAlarmListGetDataMessage(AlarmListBean bean);
    }

    public interface doneAlarmListFragmentPresenter extends IBasePresenter {

        void doneAlarmListInitXfrush(Context context, XRefreshView xRefreshView, ProgressInternet progressInternet);

        /**
         * Takes the same two widget types as the setup call, plus the String-to-Object parameter
         * map.
         */
        void doneAlarmListGetData(Context context, Map<String, Object> paramsMap, XRefreshView mLxrRefresh, ProgressInternet mProgressInternet);
    }
}
