/*
 * Wraps a short Snackbar so callers can chain calls, for example Short(view,
 * msg).backColor(color).show().
 */
package com.miveto.winsky.operationalanaly.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils {
    private Snackbar snackbar;

    private SnackbarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarUtils Short(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_SHORT));
    }

    //    背景颜色
    public SnackbarUtils backColor(int backgroundColor) {
        // Colours the Snackbar's root view, which replaces that view's background.
        snackbar.getView().setBackgroundColor(backgroundColor);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
