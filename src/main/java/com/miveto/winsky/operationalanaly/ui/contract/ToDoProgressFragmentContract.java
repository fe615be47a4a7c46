/*
 * Pairs a view that receives a ProgessDoneBean with a presenter that sets up an XRefreshView and a
 * ProgressInternet and loads the list from a Context and a parameter map.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.ProgessDoneBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

import java.util.Map;

public class ToDoProgressFragmentContract {
    /**
     * 进行中的报警
     */
    public interface toDoProgressFragmentView extends BaseView {
        /**
         * One callback carries a boxed Boolean ifSx beside the bean. An implementation therefore
         * has to handle null as well as true and false.
         */
        void toDoProgressGetDataMessage(ProgessDoneBean progessDoneBean,Boolean ifSx);  //当前报警数据

    }


    public interface toDoProgressFragmentPresenter extends IBasePresenter {
        void toDoProgressGetData(Context context, Map<String, Object> map, XRefreshView xRefreshView, ProgressInternet progressInternet);  //列表加载
        void toDoProgressInitXfrush(Context context, XRefreshView xRefreshView, ProgressInternet progressInternet);  //初始化控件

    }

}
