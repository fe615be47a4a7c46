/*
 * Declares loading toggles and two calls on each side: each presenter fetch takes a Context and a
 * String-to-Object map, and the view has one display method for GroupLiyongBean and one for
 * GroupOpendBean.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GroupLiyongBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupOpendBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class GroupLiYongContract {


    public interface groupLiYongView extends BaseView {

        void showLoading();

        void dissLoading();

        void groupLiYongShowTimeLiYong(GroupLiyongBean bean);

        void groupLiYongShowGroupOpend(GroupOpendBean bean);
    }

    public interface groupLiYongPresenter extends IBasePresenter {

        void groupLiYongGetTimeLiYong(Context context, Map<String, Object> paramsMap);

        /**
         * Has the same argument shape as the call above; only the method name differs.
         */
        void groupLiYongGetGroupOpend(Context context, Map<String, Object> paramsMap);
    }
}
