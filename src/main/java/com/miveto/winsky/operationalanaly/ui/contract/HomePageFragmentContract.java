/*
 * Declares a view that shows a RedDotNumberBean and a presenter that fetches with a Context and a
 * map; both interfaces also declare the same two no-argument click methods.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.RedDotNumberBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class HomePageFragmentContract {

    public interface homePageFragmentView extends BaseView {
        void homePageFragmentShow(RedDotNumberBean bean);

        void homePageFragmentJingClick();

        void homePageFragmentTaskClick();
    }

    public interface homePageFragmentPresenter extends IBasePresenter {

        void homePageFragmentGetData(Context context, Map<String, Object> paramsMap);

        /**
         * These match the view's click methods in signature, so a class implementing both
         * interfaces needs only one body for each.
         */
        void homePageFragmentJingClick();

        void homePageFragmentTaskClick();

    }
}
