/*
 * Holds at most one loading dialog per instance. showProgressDialog creates and shows a
 * non-cancelable full-size dialog unless one is already showing. dissmissProgressDialog closes it
 * and clears the field, so the next show builds a fresh dialog. setCancelable only affects the
 * dialog currently held.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.miveto.winsky.operationalanaly.R;

/**
 * @Class：ProcessDialogUtils
 * @Description：自定义网络加载对话框的显示
 */

public class ProcessDialogUtils {

    Dialog mDialog;

    public void showProgressDialog(Activity activity) {
        // && binds tighter than ||, so this returns early for a null activity or for a dialog that
        // is already visible.
        if (activity == null || mDialog != null && mDialog.isShowing()) return;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_loading_view, null, false);
        mDialog = new Dialog(activity, R.style.loading_dialog);
        mDialog.setContentView(v, new LinearLayout.LayoutParams(-1, -1));
        mDialog.setCancelable(false);
        // For a finishing activity the dialog is built but not shown; it stays in mDialog until
        // the next dismiss call clears it.
        if (!activity.isFinishing()) {
            mDialog.show();
        }
    }

    public void dissmissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception ex) {
                Log.e("ProcessDialogUtils", "progressDialog销毁失败");
            }
        }
        // Cleared even when dismiss threw or the dialog was hidden, so a later show always creates
        // a new dialog.
        mDialog = null;
    }

    public void setCancelable(boolean index) {
        if (mDialog != null) {
            mDialog.setCancelable(index);
        }
    }
}
