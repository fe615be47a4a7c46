/*
 * Pairs a view that has two separate result callbacks, one for a GroupStakesBean and one for a
 * GuZhangBean, plus loading toggles, with a presenter that starts each load from only a Context.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GroupStakesBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

public class RepairOrdeDialogFragmentContract {
    /**
     * 电桩+故障
     */
    public interface repairOrdeFragmentDetalView extends BaseView {
        void repairOrdeFragmentDianZhuanSuccess(GroupStakesBean groupStakesBean);  //电桩列表
        void repairOrdeFragmentGuZhangSuccess(GuZhangBean guZhangBean);  //故障类型
        void showLoading();  //显示加载框
        void dissLoading();  //隐藏加载框
    }


    public interface repairOrdeFragmentPresenter extends IBasePresenter {
        /**
         * The two loads take nothing but the Context and are declared independently, so a caller
         * may run either one alone; each has its own success callback on the view.
         */
        void repairOrdeFragmentrDianZhuan(Context context);  //加载电桩列表数据
        void repairOrdeFragmentrGuZhang(Context context);  //加载故障类型

    }
}
