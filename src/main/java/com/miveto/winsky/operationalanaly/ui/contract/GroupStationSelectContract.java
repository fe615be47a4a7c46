/*
 * Mirrors the city selection contract with a CityGroupZhuangBean result: the presenter, named
 * citySelectPresenter here, has start, stop and destroy calls for location, plus a group fetch
 * that takes a parameter map.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.CityGroupZhuangBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class GroupStationSelectContract {

    public interface groupStationSelectView extends BaseView {
        void showLoading();
        void dissLoading();
        void groupStationSelectGet(CityGroupZhuangBean bean);
        void groupStationSelectLocation(String string);

    }

    public interface citySelectPresenter extends IBasePresenter {

        /**
         * The method name is spelled with a double t, unlike its siblings.
         */
        void groupStationSelecttStartLocation(Context context);

        void groupStationSelectDestoryLocation();

        void groupStationSelectStopLocation();

        void groupStationSelectGetGroup(Context context,Map<String, Object> paramsMap);
    }
}
