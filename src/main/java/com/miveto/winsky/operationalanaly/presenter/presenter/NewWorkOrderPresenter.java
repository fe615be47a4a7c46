/*
 * Loads fault categories, submits new work orders with or without photos, and compresses the
 * selected photos before they are attached. The photo flow feeds the submit flow.
 * NewWorkOrderImageCut collects one File per selected path and passes the map to
 * NewWorkOrderImageCutShow, and that map has the shape the three-argument NewWorkOrderSubmit sends
 * as "pic" parts. Requests use plain StringCallbacks, and errors go through
 * MyOkhttpReponserUtils.onError before the loading view is closed. On submit, a server code other
 * than 0, or missing data, is shown as a toast instead of reaching the view.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.NewOrderBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.NewWorkOrderContract;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NewWorkOrderPresenter extends BasePresenter implements NewWorkOrderContract.NewWorkOrderPresenter {

    /**
     * Nulled by onDestroyView; callbacks check it because replies and compression results can
     * arrive after the view is gone.
     */
    private NewWorkOrderContract.NewWorkOrderView newWorkOrderView;

    @Override
    public void onDestroyView() {
        newWorkOrderView = null;
    }

    public NewWorkOrderPresenter(NewWorkOrderContract.NewWorkOrderView newWorkOrderView) {
        this.newWorkOrderView = newWorkOrderView;
    }

    @Override
    public void NewWorkOrderGetGuZhang(final Context context) {
        newWorkOrderView.showLoading();
        // This request sends no "param" field, only the URL and the tag.
        OkHttpUtils.post()
                .url("https://ops.example:9000/pamapi//system/alarmCategories.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (newWorkOrderView != null) newWorkOrderView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (newWorkOrderView == null) {
                            return;
                        }
                        // A parse failure is caught so the loading indicator is still hidden; the
                        // view then gets no category data.
                        try {
                            newWorkOrderView.newWorkOrderGetGuZhang(new Gson().fromJson(MyOkHttputls.getInfo(response), GuZhangBean.class));
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        newWorkOrderView.dissLoading();
                    }
                });
    }

    @Override
    public void NewWorkOrderSubmit(final Context context, Map<String, Object> mapValue) {
        newWorkOrderView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .url("https://ops.example:9000/pamapi//order/build.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (newWorkOrderView != null) newWorkOrderView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success requires both code 0 and non-null data; a reply with code 0 but
                        // no data takes the toast branch.
                        NewOrderBean newOrderBean = new Gson().fromJson(MyOkHttputls.getInfo(response), NewOrderBean.class);
                        if (newOrderBean.getCode() == 0 && newOrderBean.getData() != null) {
                            // The view receives a second parse of the same reply, which is a new
                            // bean with the same content as the one just checked.
                            if (newWorkOrderView != null) newWorkOrderView.newWorkOrderSubmit(new Gson().fromJson(MyOkHttputls.getInfo(response), NewOrderBean.class));
                        } else {
                            // The toast uses the context directly, so the server's message is
                            // shown even when the view has been detached.
                            ToastUtils.showShort(context, newOrderBean.getMsg());
                        }
                        if (newWorkOrderView != null) newWorkOrderView.dissLoading();
                    }
                });
    }

    /**
     * Same flow as the two-argument submit, except that each picture is also added as a multipart
     * file part under "pic", named by its map key.
     */
    @Override
    public void NewWorkOrderSubmit(final Context context, Map<String, Object> mapValue, Map<String, File> picturefiles) {
        newWorkOrderView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .files("pic", picturefiles)
                .url("https://ops.example:9000/pamapi//order/build.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (newWorkOrderView != null) newWorkOrderView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NewOrderBean newOrderBean = new Gson().fromJson(MyOkHttputls.getInfo(response), NewOrderBean.class);
                        if (newOrderBean.getCode() == 0 && newOrderBean.getData() != null) {
                            if (newWorkOrderView != null) newWorkOrderView.newWorkOrderSubmit(new Gson().fromJson(MyOkHttputls.getInfo(response), NewOrderBean.class));
                        } else {
                            ToastUtils.showShort(context, newOrderBean.getMsg());
                        }
                        if (newWorkOrderView != null) newWorkOrderView.dissLoading();
                    }
                });
    }

    @Override
    public void NewWorkOrderImageCut(Context context, final ArrayList<String> selectedPhotos) {
        // Shared by all callbacks of this call; Luban calls onSuccess once for each compressed
        // file, and the map's size counts the results received so far.
        final Map<String, File> files = new HashMap<>();
        newWorkOrderView.showLoading();
        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed and return them as they
        // are.
        Luban.with(context).load(selectedPhotos).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Once the map holds as many entries as there are selected photos, further success
                // callbacks return at once, so the view is not notified a second time.
                if (files.size() >= selectedPhotos.size()) {
                    return;
                }
                // The key is "image" plus the output file's path, so each distinct output adds one
                // entry.
                files.put("image" + file, file);
                // The view is notified only when the last expected result arrives; for example,
                // with 3 photos the third success delivers the map and closes the loading view.
                if (files.size() == selectedPhotos.size()) {
                    if (newWorkOrderView != null) {
                        newWorkOrderView.NewWorkOrderImageCutShow(files);
                        newWorkOrderView.dissLoading();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // If the map is not yet complete, a failure discards any partial results and falls
                // back to all the original files. For example, with 3 photos where 1 has finished,
                // the map is cleared and refilled with the 3 originals. The map is then full, so
                // later callbacks do nothing; an error that arrives after completion is ignored.
                if (files.size() != selectedPhotos.size()) {
                    files.clear();
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        files.put("image" + selectedPhotos.get(i), new File(selectedPhotos.get(i)));
                    }
                    if (newWorkOrderView != null) {
                        newWorkOrderView.NewWorkOrderImageCutShow(files);
                        newWorkOrderView.dissLoading();
                    }
                }
            }
        }).launch();
        // Luban's launch() compresses in the background, so the loading view is closed in the
        // listener once the results are handed to the view.
    }
}
