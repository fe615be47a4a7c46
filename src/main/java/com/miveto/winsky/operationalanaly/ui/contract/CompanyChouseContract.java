/*
 * A one-call presenter, companyChouseGetData with a Context and a String-to-Object map, sits
 * beside a view that toggles loading state and shows a CompaniesChooseBean; onDestroyView comes
 * from IBasePresenter.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class CompanyChouseContract {

    public interface companyChouseView extends BaseView {

        void showLoading();

        void dissLoading();

        void companyChouseShowData(CompaniesChooseBean bean);
    }

    public interface companyChousePresenter extends IBasePresenter {
        void companyChouseGetData(Context context, Map<String, Object> paramsMap);

    }
}
