/*
 * Declares a view with loading toggles and a RepairOrderDetalBean display callback, and a
 * presenter whose single fetch takes a Context, a parameter map and a separate order_id String.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class OrderNumDetailsContract {

    public interface orderNumDetailsView extends BaseView {

        void dissLoading();

        void showLoading();

        void orderNumDetailsShowGongDandData(RepairOrderDetalBean bean);
    }

    public interface orderNumDetailsPresenter extends IBasePresenter {

        void orderNumDetailsGeGongDandtData(Context context, Map<String, Object> paramsMap, String order_id);
    }
}
