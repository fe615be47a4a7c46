/*
 * Declares a view with loading toggles and two result callbacks, and a presenter with a fetch call
 * and a confirm call, each taking a Context and a String-to-Object map.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.CheckRepaiorderBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class CheckingRepaiOrderContract {

    public interface checkingRepaiOrderView extends BaseView {
        void showLoading();

        void dissLoading();

        void checkingRepaiOrderShowData(CheckRepaiorderBean bean);

        /**
         * The confirm result arrives as a plain String, not as a bean.
         */
        void checkingRepaiOrderconfirmShowData(String bean);
    }

    public interface checkingRepaiOrderPresenter extends IBasePresenter {

        void checkingRepaiOrderGetData(Context context, Map<String, Object> paramsMap);

        void checkingRepaiOrderconfirm(final Context context, final Map<String, Object> params);
    }
}
