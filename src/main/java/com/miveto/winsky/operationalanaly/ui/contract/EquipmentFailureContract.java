/*
 * Declares a view with loading toggles and two display callbacks, both taking an
 * EquipmentFailureBean, and a presenter with two fetch calls that each take a Context, a map and
 * one identifier String.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.EquipmentFailureBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class EquipmentFailureContract {


    public interface equipmentFailureView extends BaseView {

        void showLoading();

        void dissLoading();

        void equipmentFailureZhuangShow(EquipmentFailureBean bean);

        void equipmentFailureGroupShow(EquipmentFailureBean bean);
    }

    public interface equipmentFailurePresenter extends IBasePresenter {
        void equipmentFailureZhuangGet(Context context, Map<String, Object> paramsMap, String zhuangId);

        /**
         * The map here is named dosingRecord and the String deviceCode, against paramsMap and
         * zhuangId above.
         */
        void equipmentFailureGroupGet(Context context, Map<String, Object> dosingRecord, String deviceCode);
    }

}
