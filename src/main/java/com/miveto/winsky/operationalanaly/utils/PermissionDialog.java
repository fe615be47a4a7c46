/*
 * Non-cancelable dialog that shows the permission layout with a single next button. Tapping the
 * button dismisses the dialog and then calls the listener set through setNextOnclickListener, if
 * there is one. The click handler reads the field at click time, so the listener may be set after
 * construction.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.miveto.winsky.operationalanaly.R;

public class PermissionDialog extends Dialog {

    private Context mContext;
    private View.OnClickListener mOncClickListener;

    public PermissionDialog(Context context) {
        super(context, R.style.Dialog_theme);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_permission, null);
        ScreenUtil.initScale(view);
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOncClickListener != null) {
                    mOncClickListener.onClick(v);
                }
            }
        });

        ScreenUtil.initScale(view);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80% of the screen width, e.g. a 1080 px screen gives 864.
        params.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.8);
        getWindow().setAttributes(params);
        // Back presses and outside touches cannot close it, so the next button is the only way
        // out.
        setCancelable(false);
    }

    /**
     * Returns this so the call can be chained, e.g. new
     * PermissionDialog(ctx).setNextOnclickListener(l).show().
     */
    public PermissionDialog setNextOnclickListener(View.OnClickListener listener) {
        mOncClickListener = listener;
        return this;
    }
}
