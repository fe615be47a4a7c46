/*
 * Declares a view that is told of a successful commit and of loading state, and a presenter whose
 * overloaded confimOrder sends parameters with or without images.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.io.File;
import java.util.Map;

public class ConfimOrderContract {


    public interface confimOrderView extends BaseView {

        void CommitSuccess();

        void dissLoading();

        void showLoading();
    }

    public interface confimOrderPresenter extends IBasePresenter {

        /**
         * Adds a String-keyed map of image Files to the parameters that the overload below sends
         * alone.
         */
        void confimOrder(final Context context, final Map<String, Object> params, Map<String, File> imageList);

        void confimOrder(final Context context, final Map<String, Object> params);

    }
}
