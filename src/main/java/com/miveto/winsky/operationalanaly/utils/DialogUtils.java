/*
 * Shows a full-screen dialog built from the reset-password layout, then after a delay dismisses
 * it, opens LoginActivity and finishes the calling activity. The delay runs on a Handler created
 * with no Looper argument, so it binds to the calling thread's Looper. The method must therefore
 * be called from a thread that has one, normally the UI thread.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.activity.LoginActivity;

/**
 * @desc 显示密码重置提示对话框，2秒后跳转到登录页
 */
public class DialogUtils  {


    public static void ShowResetPassworldDialog(final Activity context) {
        final View textEntryView = LayoutInflater.from(context).inflate(R.layout.layout_resetpassworld_alertdialog, null);
        // Minimum width is 80% of the display width, e.g. a 1080 px display gives 864.
        int Scrwith = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        textEntryView.setMinimumWidth(Scrwith);
        final Dialog builder=new Dialog(context,R.style.AlarmDialog);
        builder.setContentView(textEntryView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT));
        builder.show();

        Handler hander=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                builder.dismiss();
                Intent intent=new Intent(context,LoginActivity.class);
                context.startActivity(intent);
                // Finishing the caller after starting LoginActivity removes it from the back
                // stack, so Back does not return to it.
                context.finish();
                super.handleMessage(msg);
            }
        };
        hander.sendEmptyMessageDelayed(0,2000);

    }


}
