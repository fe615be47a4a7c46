/*
 * Screen for handing a work order to another handler. The user picks the next handler on
 * SelectDealPersonnelActivity, and the choice arrives as a DealPeopleMessageBean event. The user
 * can add photos that are compressed with Luban, writes a remark of up to 500 characters, and
 * confirms. Confirming builds a map from the logged-in user id, the workOrderno intent extra, the
 * chosen handler id and the remark, and passes it to TransferOrderDetalPresenter, with the files
 * when any exist. The presenter reports back through the view methods at the end; on success two
 * refresh events are posted and the screen closes.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.PhotoAdapter;
import com.miveto.winsky.operationalanaly.model.bean.DealPeopleMessageBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.TransferOrderDetalPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.TransferOrderDetalContract;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TransferOrderDetailsActivity extends BaseActivity implements TransferOrderDetalContract.transferOrderDetalView {

    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.relativeLayout_layout_transfer_order_no_renyuan)
    RelativeLayout relativeLayoutLayoutTransferOrderNoRenyuan;
    @Bind(R.id.relativeLayout_layout_transfer_order_renyuan_name)
    TextView relativeLayoutLayoutTransferOrderRenyuanName;
    @Bind(R.id.relativeLayout_layout_transfer_order_you_renyuan)
    RelativeLayout relativeLayoutLayoutTransferOrderYouRenyuan;
    @Bind(R.id.et_activity_transfer_order_suggest)
    EditText etActivityTransferOrderSuggest;
    @Bind(R.id.tv_activity_transfer_order_textcount)
    TextView tvActivityTransferOrderTextcount;
    @Bind(R.id.transfer_order_recycler_view)
    RecyclerView transferOrderRecyclerView;
    @Bind(R.id.transfer_order_queding)
    Button transferOrderQueding;
    private PhotoAdapter photoAdapter;
    //选中的图片路径
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Id of the chosen next handler; it stays empty until a DealPeopleMessageBean event arrives,
     * and confirm refuses to submit while it is empty.
     */
    public String chuliNameId = "";
    private TransferOrderDetalPresenter transferOrderDetalPresenter;
    /**
     * Image files keyed by "image" plus the file path; null until the first photo result, and
     * rebuilt on each one.
     */
    Map<String, File> files;
    /**
     * Set once a photo result arrives; together with a non-empty files map it selects the upload
     * variant of the presenter call.
     */
    Boolean filetrue = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Registered here and unregistered in onDestroy, so the handler selection event reaches
        // this screen for as long as it exists.
        EventBus.getDefault().register(this);
        toolbarTitleTv.setText("转交详情");
        transferOrderDetalPresenter = new TransferOrderDetalPresenter(this);
        // The adapter receives the selectedPhotos list itself, so onActivityResult clears and
        // refills that same list in place and then only notifies.
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        // Photos show in a four-column vertical staggered grid.
        transferOrderRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        transferOrderRecyclerView.setAdapter(photoAdapter);
        RecyclerViewImageUtils.confirmOrderRecyclerViewOnclick(transferOrderRecyclerView, photoAdapter, selectedPhotos, this);
        //处理意见编辑
        TextWatcherUtils.confimOrderMessage(this,
                etActivityTransferOrderSuggest,
                tvActivityTransferOrderTextcount, 500);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_transfer_order_details;
    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.relativeLayout_layout_transfer_order_no_renyuan, R.id.relativeLayout_layout_transfer_order_you_renyuan, R.id.transfer_order_queding})
    public void onClick(View view) {
        // All four bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();
                break;
            case R.id.relativeLayout_layout_transfer_order_no_renyuan:
                // Both the empty and the filled handler rows open the same selection screen
                // without a request code; the choice is picked up by TransferrUpPeople when a
                // DealPeopleMessageBean is posted.
                Intent intent = new Intent(this, SelectDealPersonnelActivity.class);
                startActivity(intent);
                break;
            case R.id.relativeLayout_layout_transfer_order_you_renyuan:
                Intent intent1 = new Intent(this, SelectDealPersonnelActivity.class);
                startActivity(intent1);
                break;
            case R.id.transfer_order_queding:
                Map<String, Object> map = new HashMap<>();
                // A missing workOrderno extra and an unset handler id both show the same prompt to
                // choose a handler, and nothing is sent.
                if (StringUtils.isEmpty(getIntent().getStringExtra("workOrderno")) || StringUtils.isEmpty(chuliNameId)) {
                    ToastUtils.showShort(this, "请先选择处理人员");
                } else {
                    map.put("userId", UseBeanUtils.getData(this).getId());
                    map.put("workOrderno", getIntent().getStringExtra("workOrderno"));
                    map.put("transferId", chuliNameId);/*下一个处理人id*/
                    map.put("operateDesc", etActivityTransferOrderSuggest.getText().toString());
                    // filetrue is checked first, so files is only read after a photo result has
                    // created it; an empty photo list leaves files empty and takes the plain call.
                    if (filetrue && files.size() > 0) {
                        transferOrderDetalPresenter.transferOrderDetalr(this, etActivityTransferOrderSuggest.getText().toString(), map, files);
                    } else {
                        transferOrderDetalPresenter.transferOrderDetalr(this, etActivityTransferOrderSuggest.getText().toString(), map);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request codes 233 or 666, the photo pick and preview
        // returns, change the selection.
        if (resultCode == RESULT_OK) {
            //拍照或预览返回
            if (requestCode == 233 || requestCode == 666) {

                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // The selection is cleared even when data carries no list, which leaves the grid
                // empty.
                selectedPhotos.clear();
                if (photos != null) {
                    selectedPhotos.addAll(photos);
                    // The loading dialog opens only when there is at least one photo to compress.
                    if (!selectedPhotos.isEmpty()) {
                        showLoadingDialog();
                    }
                    // A fresh map for each result, so files from an earlier selection do not carry
                    // over.
                    files = new HashMap<>();
                    filetrue = true;
                    //压缩图片质量
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        // Each photo is compressed asynchronously, so the callbacks can arrive in
                        // any order relative to i.
                        Luban.with(this)
                                .load(new File(selectedPhotos.get(i)))
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // With three photos, the third successful compression
                                        // brings files.size() to 3 and closes the dialog.
                                        files.put("image" + file, file);
                                        //结束加载图片
                                        if (files.size() == selectedPhotos.size()) {
                                            dissLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On an error before every photo has a file, the map is
                                        // rebuilt from the original, uncompressed files, so the
                                        // upload still has one file per photo.
                                        if (files.size() != selectedPhotos.size()) {
                                            files.clear();
                                            for (int i = 0; i < selectedPhotos.size(); i++) {
                                                files.put("image" + selectedPhotos.get(i), new File(selectedPhotos.get(i)));
                                            }
                                        }
                                        dissLoadingDialog();
                                    }
                                }).launch();
                    }
                }
                // Runs right after the compressions are started, so the grid updates without
                // waiting for them.
                photoAdapter.notifyDataSetChanged();

            }
        }
    }

    /*转交人员填充信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransferrUpPeople(DealPeopleMessageBean upPeopleMessageBean) {
        // Hides the empty handler row, shows the filled row with the chosen name, and stores the
        // id that confirm sends as transferId.
        if (upPeopleMessageBean != null) {
            relativeLayoutLayoutTransferOrderNoRenyuan.setVisibility(View.GONE);
            relativeLayoutLayoutTransferOrderYouRenyuan.setVisibility(View.VISIBLE);
            relativeLayoutLayoutTransferOrderRenyuanName.setText(upPeopleMessageBean.getName());
            chuliNameId = upPeopleMessageBean.getId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told the view is gone, then the event subscription ends.
        transferOrderDetalPresenter.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void messageIsNull() {
        // Shown when the presenter reports that the description is empty.
        ToastUtils.showShort(this, "故障描述不能为空");
    }

    @Override
    public void CommitSuccess(String baseBean) {
        // Only the exact string "succese" counts, and any other value does nothing here. On
        // success two String events are posted for subscribers to refresh, then the screen closes.
        if ("succese".equals(baseBean)) {
            Toast.makeText(this, "工单转交成功", Toast.LENGTH_SHORT).show();
            //刷新我的工单
            EventBus.getDefault().post("MyProgessRush");
            //刷新工单界面
            EventBus.getDefault().post("MyWorkorderRush");
            finish();
        }
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }
}
