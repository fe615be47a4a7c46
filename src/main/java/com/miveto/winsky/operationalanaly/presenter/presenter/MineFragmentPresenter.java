/*
 * Handles a profile screen: it posts order data, with or without pictures, to the same build
 * endpoint, and compresses a picture with Luban before upload. Both network calls bracket the
 * request with showLoading and dissLoading and read nothing from the reply beyond closing the
 * indicator. Compression hands the view a map of files through mineFragmentPictureisDone, and that
 * map has the shape mineFragmenUpPicture expects for its picturefiles argument. The view reference
 * is cleared in onDestroyView and checked in each callback.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.MineFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineFragmentPresenter extends BasePresenter implements MineFragmentContract.NewWorkOrderPresenter {
    /**
     * Nulled by onDestroyView; callbacks and compression listeners check it because they can
     * finish after the view is gone.
     */
    private MineFragmentContract.mineFragmentView mineFragmentView;

    public MineFragmentPresenter(MineFragmentContract.mineFragmentView mineFragmentView) {
        this.mineFragmentView = mineFragmentView;
    }

    @Override
    public void onDestroyView() {
        mineFragmentView = null;
    }

    @Override
    public void mineFragmentGetData(final Context context, Map<String, Object> mapValue) {
        mineFragmentView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .url("https://ops.example:9000/pamapi//order/build.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (mineFragmentView == null) {
                            return;
                        }
                        mineFragmentView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        // The response body is not parsed here; a successful reply only closes the
                        // loading indicator.
                        if (mineFragmentView == null) {
                            return;
                        }
                        mineFragmentView.dissLoading();
                    }
                });
    }

    @Override
    public void mineFragmentYouhuaPicture(final Context context, final String filePath) {
        // A new map is created for each call, so each compression delivers a map holding only its
        // own result.
        final Map<String, File> files = new HashMap<>();
        Luban.with(context).load(new File(filePath)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The key is "image" followed by the file's path, since concatenating a File uses
                // its path; for example, a compressed file at /cache/a.jpg gives
                // "image/cache/a.jpg".
                files.put("image" + file, file);
                if (mineFragmentView != null) mineFragmentView.mineFragmentPictureisDone(files);
            }

            @Override
            public void onError(Throwable e) {
                // If compression fails, the original file is used instead under a key built from
                // the source path, so the view still receives one file to upload.
                files.put("image" + filePath, new File(filePath));
                if (mineFragmentView != null) mineFragmentView.mineFragmentPictureisDone(files);
            }
        }).launch();
    }

    @Override
    public void mineFragmenUpPicture(Context context, Map<String, Object> mapValue, Map<String, File> picturefiles) {
        mineFragmentView.showLoading();
        // files("pic", picturefiles) adds each map entry as a multipart file part under the field
        // name "pic", with the map key used as the part's file name.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .files("pic", picturefiles)
                .url("https://ops.example:9000/pamapi//order/build.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (mineFragmentView == null) {
                            return;
                        }
                        mineFragmentView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (mineFragmentView == null) {
                            return;
                        }
                        mineFragmentView.dissLoading();
                    }
                });
    }
}
