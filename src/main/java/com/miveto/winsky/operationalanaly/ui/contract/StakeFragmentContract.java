/*
 * Pairs a view that receives a List of GridItem and toggles loading with a presenter offering two
 * loads. Each load takes a Context, a parameter map and an isCombine flag.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GridItem;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.List;
import java.util.Map;

public class StakeFragmentContract {
    /**
     * 电站/集团故障
     */
    public interface stakeFragmentView extends BaseView {
        void stakeFragmentShowData(List<GridItem> list);  //电站数据
        void showLoading();  //显示加载框
        void dissLoading();  //隐藏加载框
    }


    public interface stakeFragmentPresenter extends IBasePresenter {
        /**
         * Both loads share one signature and one view callback, so the result alone does not show
         * which load produced it.
         */
        void stakeFragmentGetAllData(Context context , Map<String, Object> map, boolean isCombine);  //公司数据加载
        void stakeFragmentGetCityData(Context context,Map<String, Object> map, boolean isCombine);  //城市数据加载

    }

}
