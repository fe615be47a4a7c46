/*
 * Collects a written operation note and optional photos for one work order and submits them
 * through ConfimOrderPresenter. initData runs after super.onCreate and uses the bound views, so
 * they must already be set by then. Photos come back in onActivityResult and are compressed with
 * Luban into the files map; the confirm click sends userId, workOrderno and operateDesc with or
 * without that map. The presenter reports back through showLoading, dissLoading and CommitSuccess,
 * and the last of these posts two EventBus strings and finishes the activity.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.PhotoAdapter;
import com.miveto.winsky.operationalanaly.presenter.presenter.ConfimOrderPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.ConfimOrderContract;
import com.miveto.winsky.operationalanaly.utils.RecyclerViewImageUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ConfirmOrderActivity extends BaseActivity implements ConfimOrderContract.confimOrderView {
    @Bind(R.id.et_activity_confirm_order_suggest)
    EditText etActivityConfirmOrderSuggest;
    @Bind(R.id.tv_activity_confirm_order_textcount)
    TextView tvActivityConfirmOrderTextcount;
    @Bind(R.id.confirm_order_recycler_view)
    RecyclerView confirmOrderRecyclerView;
    private PhotoAdapter photoAdapter;
    /**
     * The same list instance is handed to PhotoAdapter and RecyclerViewImageUtils, so
     * onActivityResult refills it in place; assigning a new list would leave the adapter showing
     * the old contents.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ConfimOrderPresenter confimOrderPresenter;
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Created before any view setup, so the presenter exists before a click can reach onClick.
        confimOrderPresenter = new ConfimOrderPresenter(this);
        toolbarTitleTv.setText("确认工单意见");
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        // Four columns, scrolling vertically.
        confirmOrderRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        confirmOrderRecyclerView.setAdapter(photoAdapter);
        RecyclerViewImageUtils.confirmOrderRecyclerViewOnclick(confirmOrderRecyclerView, photoAdapter, selectedPhotos, this);
        // 500 is the limit handed to the text watcher together with the TextView that shows the
        // count.
        TextWatcherUtils.confimOrderMessage(this, etActivityConfirmOrderSuggest, tvActivityConfirmOrderTextcount, 500);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_confirm_order;
    }

    @OnClick({R.id.confirm_order_uploadimage_queding, R.id.toolbar_right_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_uploadimage_queding:
                Map<String, Object> map = new HashMap<>();
                // An empty note stops here with a toast, and nothing reaches the presenter.
                if (StringUtils.isEmpty(etActivityConfirmOrderSuggest.getText())) {
                    ToastUtils.showShort(this, "请先填写工单操作说明");
                    break;
                }
                map.put("userId", UseBeanUtils.getData(this).getId());
                // Read from the launching Intent; if the extra is absent, getStringExtra returns
                // null and the map holds null.
                map.put("workOrderno", getIntent().getStringExtra("workOrderno"));
                map.put("operateDesc", etActivityConfirmOrderSuggest.getText().toString());
                // filetrue is a Boolean that is unboxed here and set once any photo result
                // arrives, while files.size() covers a picker that returned an empty list. The map
                // is passed as it stands at click time, so a photo whose compression has not
                // reported yet is not in it.
                if (filetrue && files.size() > 0) {
                    confimOrderPresenter.confimOrder(this, map, files);
                } else {
                    confimOrderPresenter.confimOrder(this, map);
                }
                break;
            case R.id.toolbar_right_iv_back:
                finish();
                break;
        }
    }

    /**
     * Keys are "image" plus the file's path. The map is null until the first photo result and is
     * replaced by a new map on each later result.
     */
    Map<String, File> files;
    Boolean filetrue = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker, 666: photo preview
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // A missing Intent or extra leaves photos null, which still clears the grid below.
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Cleared first so the grid shows only the latest selection, not an addition to the
            // previous one.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                if (!selectedPhotos.isEmpty()) {
                    // Shown only when at least one photo came back, because only a compression
                    // callback dismisses it.
                    showLoadingDialog();
                }
                files = new HashMap<>();
                filetrue = true;
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    // Each photo starts its own compression, and callbacks arrive independently,
                    // so completion is judged by map size rather than order. For example, with
                    // three photos the dialog closes when the third onSuccess brings files.size()
                    // to 3.
                    Luban.with(this).load(new File(selectedPhotos.get(i))).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.put("image" + file, file);
                            // The loading dialog stays until every photo has its file.
                            if (files.size() == selectedPhotos.size()) {
                                dissLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // fall back to the uncompressed originals
                            if (files.size() != selectedPhotos.size()) {
                                // When the map is still incomplete, it is rebuilt with the
                                // original file for every selected photo, so one failure replaces
                                // all compressed entries gathered so far.
                                files.clear();
                                for (int i = 0; i < selectedPhotos.size(); i++) {
                                    files.put("image" + selectedPhotos.get(i), new File(selectedPhotos.get(i)));
                                }
                            }
                            // Dismissed on any error, even when the map was already complete.
                            dissLoadingDialog();
                        }
                    }).launch();
                }
            }
            // Runs whether photos was null or not, so a cleared selection also refreshes the grid.
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told the view is gone after the base class finishes its own teardown.
        confimOrderPresenter.onDestroyView();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void CommitSuccess() {
        ToastUtils.showShort(this, "确认工单成功");
        // Posted as plain String events, so subscribers must take String and match this exact
        // text.
        EventBus.getDefault().post("MyProgessRush");
        EventBus.getDefault().post("MyWorkorderRush");
        finish();
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }
}
