/*
 * Declares a view with groupSearchgetDataSuccess, which carries a GroupSearchBean, and a
 * no-argument groupSearchgetDataNull, and a presenter whose three calls take a parameter map, an
 * EditText_Clear field and a search String respectively.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;

import java.util.Map;

public class GroupSearchContract {

    public interface groupSearchView extends BaseView {


        void groupSearchgetDataSuccess(GroupSearchBean bean);

        void groupSearchgetDataNull();
    }

    public interface groupSearchPresenter extends IBasePresenter {


        void groupSearchgetData(Context context, Map<String, Object> paramsMap);

        void groupSearchTextViewInit(Context context, EditText_Clear editText);

        void groupSearchTextViewSave(String search_text);
    }
}
