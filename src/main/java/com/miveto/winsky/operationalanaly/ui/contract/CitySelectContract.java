/*
 * Pairs a view that shows loading state, a location String and a city list with a presenter that
 * has start, stop and destroy calls for location, plus citySelectGetCity.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.CityListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

public class CitySelectContract {

    public interface citySelectrView extends BaseView {
        void showLoading();
        void dissLoading();
        /**
         * Takes a String array and the CityListBean together in one call.
         */
        void citySelecGet(String[] location,CityListBean listBean);
        void citySelecLocation(String string);

    }

    public interface citySelectPresenter extends IBasePresenter {

        void citySelectStartLocation(Context context);

        void citySelectDestoryLocation();

        void citySelectStopLocation();

        void citySelectGetCity(Context context);
    }
}
