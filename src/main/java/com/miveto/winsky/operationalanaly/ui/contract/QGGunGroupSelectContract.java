/*
 * Pairs a view that receives an AllGunBean and toggles a loading indicator with a presenter whose
 * single request takes a Context and an interId string.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.AllGunBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

public class QGGunGroupSelectContract {
    /**
     * 枪组列表
     */
    public interface qGGunGroupSelectView extends BaseView {
        /**
         * Shares its name with the presenter request but takes the loaded bean instead of the
         * request arguments.
         */
        void qGGunGroupSelect(AllGunBean data);  //枪组列表
          void showLoading();  //显示加载框
          void dissLoading();  //隐藏加载框
    }


    public interface qGGunGroupSelecttPresenter extends IBasePresenter {
        void qGGunGroupSelect(Context context,String interId);  //加载枪组列表数据

    }

}
