/*
 * Groups view and presenter interfaces for one screen: a fetch call and a confirm call, each
 * taking a Context and a String-to-Object map, beside loading toggles and a display method for
 * each result.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.AlarmDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class AlarmDetalContract {

    public interface alarmDetalView extends BaseView {
        void showLoading();

        void dissLoading();

        void alarmDetalShowData(AlarmDetalBean bean);

        /**
         * Takes a boxed Boolean, so null is a legal argument.
         */
        void AlarmconfirmTrue(Boolean string);
    }

    public interface alarmDetalPresenter extends IBasePresenter {

        void alarmDetalGetData(Context context, Map<String, Object> paramsMap);

        void toDooneAlarmconfirm(final Context context, final Map<String, Object> params);
    }
}
