/*
 * A single fetch call, taking a Context and a String-to-Object parameter map, pairs with a view
 * that toggles loading state and displays a ChuliYiChangBean; the presenter also inherits
 * onDestroyView.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.ChuliYiChangBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class ChuliYiChanContract {


    public interface chuliYiChanView extends BaseView {
        void showLoading();

        void dissLoading();

        void chuliYiChanShowData(ChuliYiChangBean bean);
    }

    public interface chuliYiChanPresenter extends IBasePresenter {

        void chuliYiChanGetData(Context context, Map<String, Object> paramsMap);
    }
}
