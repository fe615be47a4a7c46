/*
 * Pairs a view and a presenter for a work order list with two parallel paths, an initial load and
 * a second load, each delivering a WorkOrderListBean to its own view callback.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class RepairOrderContract {
    /**
     * 我的工单
     *
     */
    public interface repairOrderView extends BaseView {
        void repairOrderGetMesage(WorkOrderListBean WorkOrderListBean);  //我的工单
        void repairOrderGetSxMesage(WorkOrderListBean WorkOrderListBean);  //刷新我的工单
    }


    public interface repairOrderPresenter extends IBasePresenter {
        /**
         * Both requests take the same four arguments: the ProgressInternet widget, a Context, the
         * request map and the XRefreshView. The presenter is therefore handed the screen's
         * progress and refresh widgets directly.
         */
        void repairOrderGetMesage(ProgressInternet ProgressInternet, Context context, Map<String, Object> map, XRefreshView xRefreshView);  //加载我的工单数据
        void repairOrderGetSxMesage(ProgressInternet ProgressInternet, Context context, Map<String, Object> map, XRefreshView xRefreshView);  //刷新加载我的工单数据
    }

}
