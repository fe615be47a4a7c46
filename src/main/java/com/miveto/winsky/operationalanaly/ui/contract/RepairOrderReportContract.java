/*
 * Pairs a view that receives a RepairOrderReportBean and toggles loading with a presenter, named
 * companyChousePresenter, whose one request takes a Context and a parameter map.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.RepairOrderReportBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class RepairOrderReportContract {
    /**
     * 工单汇报
     */
    public interface repairOrderReportView extends BaseView {
        /**
         * The callback name follows the presenter's companyChouse prefix rather than the
         * contract's own name.
         */
        void companyChouseShowData(RepairOrderReportBean RepairOrderReportBean);  //数据展示
        void showLoading();  //显示加载框
        void dissLoading();  //隐藏加载框
    }


    public interface companyChousePresenter extends IBasePresenter {
        void companyChouseGetData(Context context, Map<String, Object> map);  //展示数据

    }

}
