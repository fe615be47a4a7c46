/*
 * Declares a view with loading toggles and three result callbacks, and a presenter with an
 * overloaded NewWorkOrderSubmit, an image call over an ArrayList<String>, and
 * NewWorkOrderGetGuZhang, which takes only a Context.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.NewOrderBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class NewWorkOrderContract {

    public interface NewWorkOrderView extends BaseView {

        void dissLoading();

        void showLoading();

        void newWorkOrderSubmit(NewOrderBean bean);

        void newWorkOrderGetGuZhang(GuZhangBean bean);

        /**
         * Receives the same Map<String, File> type that the longer NewWorkOrderSubmit overload
         * accepts.
         */
        void NewWorkOrderImageCutShow(Map<String, File> picMap);
    }

    public interface NewWorkOrderPresenter extends IBasePresenter {

        /**
         * This overload adds a String-keyed map of Files; the one below sends only params.
         */
        void NewWorkOrderSubmit(Context context, Map<String, Object> params, Map<String, File> fileMap);

        void NewWorkOrderSubmit(Context context, Map<String, Object> params);

        void NewWorkOrderImageCut(Context context, ArrayList<String> mPicList);

        void NewWorkOrderGetGuZhang(Context context);
    }
}
