/*
 * Pairs a view that receives an AlarmListBean with a presenter that loads the list, confirms
 * alarms singly or in a batch, and sets up an XRefreshView and a ProgressInternet.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.AlarmListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class ToDoAlarmListFragmentContract {
    /**
     * 待处理报警
     *
     */
    public interface toDoAlarmListFragmentView extends BaseView {
        void toDoAlarmListGetDataMessage(AlarmListBean baseBean);  //报警信息

    }


    public interface toDoAlarmListFragmentPresenter extends IBasePresenter {
        void toDoAlarmListGetData(Context context, Map<String, Object> map, XRefreshView xRefreshView,ProgressInternet progressInternet);  //加载列表
        /**
         * Batch confirmation takes an extra String beside the map, while single confirmation takes
         * only the map. The view declares no callback for either confirmation.
         */
        void toDobatchConfirmList(Context context, Map<String, Object> map, String toDobatchConfirmLlist);  //批量确认
        void toDooneAlarmconfirm(Context context,Map<String, Object> map);  //单个报警
        void toDoAlarmListInitXfrush(Context context, XRefreshView xRefreshView, ProgressInternet progressInternet);  //初始化刷新控件

    }

}
