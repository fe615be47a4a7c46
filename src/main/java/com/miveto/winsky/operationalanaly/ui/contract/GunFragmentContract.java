/*
 * Declares a view with loading toggles and one callback for a List<GridItem>, and a presenter with
 * two fetch calls that share their argument shape.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GridItem;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.List;
import java.util.Map;

public class GunFragmentContract {

    public interface gunFragmentView extends BaseView {

        void showLoading();

        void dissLoading();

        void gunFragmentShowData(List<GridItem> list);
    }

    public interface gunFragmentPresenter extends IBasePresenter {

        /**
         * Both fetch calls take a boolean isRefresh after the map.
         */
        void gunFragmentGetAllData(Context context, Map<String, Object> paramsMap, boolean isRefresh);

        void gunFragmentGetCityData(Context context, Map<String, Object> paramsMap, boolean isRefresh);
    }

}
