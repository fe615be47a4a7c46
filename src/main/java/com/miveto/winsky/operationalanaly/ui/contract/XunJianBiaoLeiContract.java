/*
 * Pairs a view and a presenter around three requests: loading a XunJianLeiBean for display,
 * showing a status dialog on an Activity, and submitting a status change with a parameter map. The
 * view receives the bean, the chosen status string and a submission message, plus loading toggles.
 */
package com.miveto.winsky.operationalanaly.ui.contract;

import android.app.Activity;
import android.content.Context;

import com.miveto.winsky.operationalanaly.model.bean.XunJianLeiBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseView;
import com.miveto.winsky.operationalanaly.ui.base.IBasePresenter;

import java.util.Map;

public class XunJianBiaoLeiContract {
    /**
     * 巡检标类
     */
    public interface xunJianBiaoLeiView extends BaseView {
        void xunJianBiaoLeiShowData(XunJianLeiBean xunJianLeiBean);  //巡检展示数据
        void showLoading();  //显示加载框
        void dissLoading();  //隐藏加载框

        void xunJianBiaoLeiCheckDialogShowData(String status);  //选择后巡检状态提交状态

        void xunJianBiaoLeiShowCheckData(String message);  //选择后巡检状态提交状态
    }


    public interface xunJianBiaoLeiPresenter extends IBasePresenter {
        void xunJianBiaoLeiGetData(Context activity, Map<String, Object> map);  //加载巡检标类展示数据

        /**
         * The dialog needs an Activity rather than a plain Context.
         */
        void xunJianBiaoLeiCheckDialogShow(Activity activity);  //展示巡检状态提交dialog

        void xunJianBiaoLeiCheckData(Context context, Map<String, Object> map);  //网络提交巡检状态变化




    }

}
