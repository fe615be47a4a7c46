/*
 * Pairs a view and a presenter interface for order search. The view receives either a
 * WorkOrderSearchBean or a no-data callback. The presenter takes a Context plus a query map, sets
 * up an EditText_Clear field and saves typed text.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.WorkOrderSearchBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;

import java.util.Map;

public class OrderSearchContract {
    /**
     * 工单查询
     */
    public interface orderSearchView extends BaseView {
        void orderSearchgetDataSuccess(WorkOrderSearchBean workOrderSearchBean);  //成功数据
        void orderSearchgetDataNull();  //数据为空
    }


    public interface orderSearchPresenter extends IBasePresenter {
        /**
         * Query parameters travel as a string-keyed map, so their keys and value types are not
         * checked at compile time.
         */
        void orderSearchgetData(Context context, Map<String, Object> map);  //查询的网络数据
        void orderSearchgTextViewInit(Context context, EditText_Clear editTextClear, String updataType); //EditTextClaer初始化
        void orderSearchgTextViewSave(String content); //保存输入内容
    }

}
