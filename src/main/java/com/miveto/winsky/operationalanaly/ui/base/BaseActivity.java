/*
 * Base for the app's activities: builds the content view from the layout id given by bindLayout,
 * binds ButterKnife views, and registers the activity with ActivityCollectorUtlis until it is
 * destroyed. It also offers a shared loading dialog and lookups for the toolbar title and back
 * arrow. Subclasses must call super.onCreate before any findViewById, since the layout is set
 * there.
 */
package com.miveto.winsky.operationalanaly.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ActivityCollectorUtlis;
import com.miveto.winsky.operationalanaly.utils.ProcessDialogUtils;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * One dialog helper per activity, so show and dismiss always act on this activity's dialog.
     */
    private ProcessDialogUtils processDialogUtils = new ProcessDialogUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // Binding must follow setContentView, or the annotated views would not exist yet.
        ButterKnife.bind(this);
        ActivityCollectorUtlis.addActivity(this);
    }

    //    页面布局
    public abstract int bindLayout();

    public void showLoadingDialog() {
        processDialogUtils.showProgressDialog(this);
    }

    public void dissLoadingDialog() {
        processDialogUtils.dissmissProgressDialog();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public TextView getToolbarTitle() {
        // Looked up on each call; returns null if the layout has no toolbar_title view.
        return (TextView) findViewById(R.id.toolbar_title);
    }

    public ImageView getToolbar_Return_Iv() {
        return (ImageView) findViewById(R.id.toolbar_return_iv);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the activity unregistered before super.onDestroy.
        dissLoadingDialog();
        ActivityCollectorUtlis.removeActivity(this);
        super.onDestroy();
    }
}
