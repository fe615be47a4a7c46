/*
 * Declares a view whose callback receives a String-keyed map of Files, and a presenter whose
 * mineFragmenUpPicture takes that same map type, plus a call that takes one path String.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.io.File;
import java.util.Map;

public class MineFragmentContract {

    public interface mineFragmentView extends BaseView {
        void showLoading();

        void dissLoading();

        void mineFragmentPictureisDone(Map<String, File> picMap);
    }

    /**
     * Shares its simple name with the presenter in NewWorkOrderContract, so references need the
     * outer class.
     */
    public interface NewWorkOrderPresenter extends IBasePresenter {
        void mineFragmentGetData(Context context, Map<String, Object> params);

        void mineFragmentYouhuaPicture(Context context, String path);

        void mineFragmenUpPicture(Context context, Map<String, Object> params, Map<String, File> picList);
    }
}
