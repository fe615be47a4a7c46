/*
 * Posts a multipart upload made of an encrypted parameter string and image files, and shows a
 * modal dialog whose label tracks progress. UpLoadImages first builds and shows the dialog through
 * getDialog, then runs the request with MyStringCallback. The callback's inProgress sends
 * percentages to mHandler, which writes them into the static TextView, and onError or onResponse
 * cancels the dialog. getDialog must run before any callback fires, because the callbacks read the
 * static dialog and tv that it assigns.
 */
package com.miveto.winsky.operationalanaly.utils.oKhttp;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.MyTextWatcher;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class HttpUpLoadImages {
    public static Dialog dialog = null;
    private static int myprogress;
    private static TextView tv;
    private static final int DOWN_UPDATE = 1;
    /**
     * Moves progress updates onto the handler's thread before touching tv; a message with what 1
     * and obj 42 sets the label to 42%.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 上传进度
                case DOWN_UPDATE:
                    tv.setText(msg.obj.toString() + "%");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The context is used only as the request tag, while the dialog and toasts use
     * MyTextWatcher.context. Every file goes under the one field name image1, and map becomes a
     * single encrypted param value.
     */
    public static void UpLoadImages(Context context, Map<String, Object> map, Map<String, File> files, String urlString) {
        getDialog();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .files("image1", files)
                .url(urlString)
                .tag(context)
                .build()
                .execute(new MyStringCallback() {
                });
    }

    public static void getDialog() {
        View myLoginView = LayoutInflater.from(MyTextWatcher.context).inflate(R.layout.dialog_ing, null);
        tv = (TextView) myLoginView.findViewById(R.id.wenzi);
        // Each call replaces the static dialog reference, so the callbacks cancel only the most
        // recently created dialog.
        dialog = new Dialog(MyTextWatcher.context, R.style.MyDialog2);
        tv.setText("上传中");
        dialog.setContentView(myLoginView);
        dialog.setCanceledOnTouchOutside(false);/** * 点击空白处Dialog不消失 */
        dialog.show();
    }

    public static class MyStringCallback extends StringCallback {
        @Override
        public void onBefore(Request request, int id) {
            ToastUtils.show(MyTextWatcher.context.getApplicationContext(), "开始上传");
        }

        @Override
        public void onAfter(int id) {
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            ToastUtils.show(MyTextWatcher.context.getApplicationContext(), "上传失败，请稍后再重试");
            // The dialog is cancelled here and in onResponse; onAfter leaves it showing.
            dialog.cancel();
        }

        @Override
        public void onResponse(String response, int id) {
            // Any response body closes the dialog, including one that reports an error, because
            // the text is never inspected here.
            dialog.cancel();
        }

        @Override
        public void inProgress(float progress, long total, int id) {

            // A progress of 0.427 becomes 42, since the cast truncates after multiplying by 100.
            myprogress = (int) (100 * progress);
            Message msg1 = new Message();
            msg1.obj = myprogress;
            msg1.what = DOWN_UPDATE;
            mHandler.sendMessage(msg1);
        }
    }

}
