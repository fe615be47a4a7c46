/*
 * Declares two fetch calls and two display callbacks beside loading toggles:
 * guZhangTypeGetTypeDetal takes a parameter map, while guZhangTypeGetType takes only a Context.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangTypeBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class GuZhangTypeContract {


    public interface guZhangTypeView extends BaseView {

        void showLoading();

        void dissLoading();

        void guZhangTypeShowTypeDetal(GuZhangTypeBean bean);

        /**
         * GuZhangBean is also the type that NewWorkOrderContract's view receives in
         * newWorkOrderGetGuZhang.
         */
        void guZhangTypeShowType(GuZhangBean bean);
    }

    public interface guZhangTypePresenter extends IBasePresenter {

        void guZhangTypeGetTypeDetal(Context context, Map<String, Object> paramsMap);

        void guZhangTypeGetType(Context context);
    }
}
