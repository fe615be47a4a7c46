/*
 * Wraps the platform dialog builder to make a message dialog with one negative button. builder()
 * must be called before setMsg or setNegativeButton, since they use the builder it creates. The
 * button's listener is attached in show, after the dialog exists, and the dialog dismisses itself
 * after the listener runs.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 单按钮提示框：builder().setMsg().setNegativeButton().show()
 */
public class AlertDialog {
    private Context context;
    private android.app.AlertDialog.Builder builder;
    private View.OnClickListener negativeListener;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        builder = new android.app.AlertDialog.Builder(context);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeListener = listener;
        // A null listener still creates the button; its real handler is set in show.
        builder.setNegativeButton(text, null);
        return this;
    }

    public void show() {
        final android.app.AlertDialog dialog = builder.show();
        if (negativeListener != null) {
            // getButton only returns the button once the dialog is shown, so the override has to
            // come after builder.show.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeListener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
    }
}
