/*
 * Pairs a view that shows loading and reports either a success message or an empty-data case with
 * a presenter that submits through one of two overloads.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.content.Context;

import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.io.File;
import java.util.Map;

public class TransferOrderDetalContract {
    /**
     * 转单详情
     *
     */
    public interface transferOrderDetalView extends BaseView {
        void showLoading();  //显示加载

        void dissLoading();  //隐藏加载
        void CommitSuccess(String msg);  //提交成功
        void messageIsNull();  //数据为空

    }


    public interface transferOrderDetalPresenter extends IBasePresenter {
        void transferOrderDetalr(Context context, String type, Map<String, Object> params);  //提交无图片

        /**
         * The overloads differ only by the Map of File images, so the three-argument form sends no
         * files. Both forms take a type string and a params map.
         */
        void transferOrderDetalr(Context context, String type, Map<String, Object> params, Map<String, File> imgs);  //提交有图片


    }
}
