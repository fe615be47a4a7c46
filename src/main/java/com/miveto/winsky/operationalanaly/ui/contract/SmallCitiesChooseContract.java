/*
 * Pairs a view and a presenter for choosing a city. The presenter loads with a Context and a
 * parameter map. The view receives the result as both a String array and a CityListBean, along
 * with loading toggles.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.CityListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class SmallCitiesChooseContract {
    /**
     * 小城市选择
     */
    public interface smallCitiesChooseView extends BaseView {
        /**
         * Both forms arrive in one call, so the array and the bean always come from the same load.
         */
        void smallCitiesChooseShowData(String[] strings, CityListBean cityListBean);  //自定义城市数据
        void showLoading();  //显示加载框
        void dissLoading();  //隐藏加载框
    }


    public interface smallCitiesChoosePresenter extends IBasePresenter {
        void smallCitiesChooseGetData(Context context, Map<String, Object> map);  //加载自定义城市数据

    }

}
