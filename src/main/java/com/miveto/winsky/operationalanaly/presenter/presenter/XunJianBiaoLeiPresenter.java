/*
 * Loads the child details of an inspection work order, submits a check of that order, and shows a
 * modal text-entry dialog whose confirmed text is passed back to the view. Both network calls
 * follow one pattern: show loading, post the map encoded as a single param field, then on response
 * or error hide loading, returning early if onDestroyView has cleared the view. The dialog is kept
 * in the builder field so its button listeners can dismiss it.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.XunJianLeiBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.XunJianBiaoLeiContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class XunJianBiaoLeiPresenter extends BasePresenter implements XunJianBiaoLeiContract.xunJianBiaoLeiPresenter {
    private XunJianBiaoLeiContract.xunJianBiaoLeiView xunJianBiaoLeiView;

    public XunJianBiaoLeiPresenter(XunJianBiaoLeiContract.xunJianBiaoLeiView xunJianBiaoLeiView) {
        this.xunJianBiaoLeiView=xunJianBiaoLeiView;
    }

    @Override
    public void onDestroyView() {
        // Once cleared, the later network callbacks in this class return early or skip the loading
        // dismissal.
        if (xunJianBiaoLeiView !=null){
            xunJianBiaoLeiView=null;
        }
    }

    @Override
    public void xunJianBiaoLeiGetData(Context context, Map<String, Object>map) {
        xunJianBiaoLeiView.showLoading();
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/showXJWorkOrderChildrenDetail.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void onMyResponse(String response) {
                        // Returning once the screen is gone skips the parsing as well as the view
                        // calls.
                        if (xunJianBiaoLeiView == null) {
                            return;
                        }
                        // The parsed bean goes to the view as is, and loading is hidden only after
                        // the view has shown it.
                        XunJianLeiBean alarmDetalBean=new Gson().fromJson(MyOkHttputls.getInfo(response),XunJianLeiBean.class);
                        xunJianBiaoLeiView.xunJianBiaoLeiShowData(alarmDetalBean);
                        xunJianBiaoLeiView.dissLoading();
                    }

                    @Override
                    public void doErrorThings() {
                        if (xunJianBiaoLeiView != null) {
                            xunJianBiaoLeiView.dissLoading();
                        }

                    }
                });
    }

    /**
     * Holds the most recent dialog so the cancel and confirm listeners can close it; each call to
     * xunJianBiaoLeiCheckDialogShow replaces it.
     */
    Dialog builder;
    @Override
    public void xunJianBiaoLeiCheckData(final Context context, Map<String, Object> map) {
        xunJianBiaoLeiView.showLoading();
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/checkXJWorkOrder.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void onMyResponse(String response) {
                        if (xunJianBiaoLeiView == null) {
                            return;
                        }
                        // The response body is not read here; reaching onMyResponse is enough to
                        // report the fixed result "ok".
                        xunJianBiaoLeiView.xunJianBiaoLeiShowCheckData("ok");
                        xunJianBiaoLeiView.dissLoading();
                    }

                    @Override
                    public void doErrorThings() {
                        if (xunJianBiaoLeiView != null) {
                            xunJianBiaoLeiView.dissLoading();
                        }
                    }
                });
    }

    @Override
    public void xunJianBiaoLeiCheckDialogShow(Activity context) {
        // Inflating with a null parent drops the root's own layout params, so the width is set
        // below as a minimum instead.
        View textEntryView = LayoutInflater.from(context).inflate(R.layout.layout_couple_dialogragment, null);
        // Minimum width is 80% of the display width, e.g. a 1080 px display gives 864 px.
        textEntryView.setMinimumWidth((int)(context.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        builder = new Dialog(context,R.style.AlarmDialog);
        // The -1,-1 params are MATCH_PARENT, so the content fills the window of the dialog styled
        // by AlarmDialog.
        builder.setContentView(textEntryView,new WindowManager.LayoutParams(-1,-1));
        builder.show();
        // Outside touches do not close the dialog; the cancel button dismisses it without passing
        // any text.
        builder.setCanceledOnTouchOutside(false);
        TextView textViewCancle = (TextView) textEntryView.findViewById(R.id.couple_duihuan_quxiap_tv);
        final EditText et_message= (EditText) textEntryView.findViewById(R.id.couple_duihuan_quxiap_et_message);
        textViewCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        TextView textViewCommit = (TextView) textEntryView.findViewById(R.id.couple_duihuan_queding_tv);
        textViewCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the text is handed over; an empty entry is passed as an
                // empty string.
                builder.dismiss();
                xunJianBiaoLeiView.xunJianBiaoLeiCheckDialogShowData(et_message.getText().toString());
            }
        });

    }
}
