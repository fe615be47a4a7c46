/*
 * Declares a view that takes one String through alarmListGet, and a presenter, named
 * citySelectPresenter here, whose alarmListShowDialog takes an Activity rather than a Context.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.app.Activity;

import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

public class AlarmListContract {

    public interface alarmListView extends BaseView {

        void alarmListGet(String string);
    }

    public interface citySelectPresenter extends IBasePresenter {

        void alarmListShowDialog(Activity activity);
    }
}
