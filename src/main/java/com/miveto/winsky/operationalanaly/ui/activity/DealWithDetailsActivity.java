/*
 * Shows read-only details of one work-order operation taken entirely from Intent extras. It sets a
 * title and label based on whether a "wancheng" extra is present, fills in the description and
 * time, and adds one inflated item per image URL to a LinearLayout. onCreate creates the
 * LayoutInflater before initData because the image loop needs it. Tapping an image opens
 * ImageGalleryActivity with the whole list and the tapped index.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;

import java.util.ArrayList;

public class DealWithDetailsActivity extends BaseActivity {

    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.work_order_details_re_back_name)
    TextView workOrderDetailsReBackName;
    @Bind(R.id.work_order_details_re_back_time)
    TextView workOrderDetailsReBackTime;
    @Bind(R.id.deal_with_details_reson)
    TextView dealWithDetailsReson;
    @Bind(R.id.id_deal_with_details_gallery_iv)
    LinearLayout idDealWithDetailsGalleryIv;
    private LayoutInflater mInflater;
    private ArrayList<String> stringList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        initData();
    }

    private void initData() {
        // Only the extra's presence matters; its value is never read.
        if (getIntent().getSerializableExtra("wancheng") != null) {
            toolbarTitleTv.setText("处理详情");
            workOrderDetailsReBackName.setText("维修描述");
        } else {
            toolbarTitleTv.setText("转交详情");
            workOrderDetailsReBackName.setText("故障描述");
        }
        if (getIntent().getSerializableExtra("operatePicList") != null) {
            // The extra must hold an ArrayList of strings, or the cast throws.
            stringList = (ArrayList<String>) getIntent().getSerializableExtra("operatePicList");
        }
        if (getIntent().getStringExtra("operateDesc") != null) {
            dealWithDetailsReson.setText(getIntent().getStringExtra("operateDesc"));
        }
        if (getIntent().getStringExtra("operateTime") != null) {
            workOrderDetailsReBackTime.setText(getIntent().getStringExtra("operateTime"));
        }
        // The null check sits in the loop condition, so without an operatePicList extra no item is
        // inflated.
        for (int i = 0; stringList != null && i < stringList.size(); i++) {
            // attachToRoot false gives the item layout params from the container without adding
            // it; addView below adds it once the image is set up.
            View view = mInflater.inflate(R.layout.layout_deal_with_detals_for_scoll_iv, idDealWithDetailsGalleryIv, false);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            // Copies the loop index for the listener, so tapping the third image opens the gallery
            // at position 2.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DealWithDetailsActivity.this, ImageGalleryActivity.class);
                    intent.putExtra("position", finalI);
                    intent.putStringArrayListExtra("images", stringList);
                    startActivity(intent);
                }
            });
            //图片加载
            Glide.with(this)
                    .load(stringList.get(i))
                    .placeholder(R.drawable.list_btn_tianjiaxiangpian)
                    .into(img);
            // Items are appended in list order, so the on-screen order matches the indexes passed
            // to the gallery.
            idDealWithDetailsGalleryIv.addView(view);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_deal_with_details;
    }


    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }
}
