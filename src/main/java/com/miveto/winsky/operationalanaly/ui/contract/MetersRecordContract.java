/*
 * Declares a view with loading toggles, a DianBiaoJiLuBean display callback and a String check
 * result, and a presenter with a list fetch and a check call, each taking a Context and a map.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.DianBiaoJiLuBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class MetersRecordContract {


    public interface metersRecordView extends BaseView {

        void showLoading();

        void dissLoading();

        void metersRecordShowData(DianBiaoJiLuBean bean);

        /**
         * The check result arrives as a String, under a name that begins with void.
         */
        void voidmetersRecordShowCheckData(String dianBiaoJiLuBean);
    }

    public interface metersRecordPresenter extends IBasePresenter {

        void metersRecordGetListData(Context context, Map<String, Object> paramsMap);

        void metersRecordCheckData(Context context, Map<String, Object> params);
    }
}
