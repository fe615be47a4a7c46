/*
 * Matches the group search contract, except that a role String is passed to groupSearchgetData and
 * also appears in groupSearchgetDataSuccess.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;

import java.util.Map;

public class GroupSearchForNewWorkContract {

    /**
     * Uses the same simple names as the nested interfaces in GroupSearchContract, so code that
     * uses both must qualify them with the outer class.
     */
    public interface groupSearchView extends BaseView {


        void groupSearchgetDataSuccess(GroupSearchBean bean, String role);

        void groupSearchgetDataNull();
    }

    public interface groupSearchPresenter extends IBasePresenter {


        void groupSearchgetData(Context context, Map<String, Object> paramsMap, String role);

        void groupSearchTextViewInit(Context context, EditText_Clear editText);

        void groupSearchTextViewSave(String search_text);
    }
}
