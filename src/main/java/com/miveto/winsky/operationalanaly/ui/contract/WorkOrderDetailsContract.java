/*
 * Pairs a view that receives a WorkOrderDetalBean and toggles loading with a presenter that
 * fetches the order, renders its images into a given LinearLayout and signals completion.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;
import android.widget.LinearLayout;

import com.miveto.winsky.operationalanaly.model.bean.WorkOrderDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class WorkOrderDetailsContract {
    /**
     * 工单详情
     */
    public interface workOrderDetailsView extends BaseView {
        void WorkOrderDetailsGetSuccess(WorkOrderDetalBean workOrderDetalBean);  //工单数据

        void showLoading();  //显示加载

        void dissLoading();  //隐藏加载
    }


    public interface WorkOrderDetailslPresenter extends IBasePresenter {
        void workOrderDetailsGetSuccess(Context context, Map<String, Object> map);  //网络加载工单
        /**
         * Takes a bean of the kind delivered to WorkOrderDetailsGetSuccess and the layout to fill,
         * so it follows a successful fetch.
         */
        void workOrderDetailsGetShowImage(Context context, WorkOrderDetalBean workOrderDetalBean, LinearLayout needPhoto);  //展示工单图片
        void workOrderdissLoading();  //数据整理完成

    }

}
