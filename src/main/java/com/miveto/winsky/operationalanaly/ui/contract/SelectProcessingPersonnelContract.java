/*
 * Pairs a view that receives a PeopleTreeBean and toggles loading with a presenter whose only
 * request needs just a Context.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.PeopleTreeBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

public class SelectProcessingPersonnelContract {
    /**
     * 选择人员
     */
    public interface selectProcessingPersonnelView extends BaseView {

        void showLoading();  //显示加载框

        void dissLoading();  //隐藏加载框
    void selectProcessingPersonneSuccess(PeopleTreeBean PeopleTreeBean);  //人员数据

    }


    public interface selectProcessingPersonnelPresenter extends IBasePresenter {

        /**
         * Unlike most requests in these contracts, this one carries no parameter map.
         */
        void selectProcessingPersonnel(Context context);  //加载人员网络数据



    }

}
