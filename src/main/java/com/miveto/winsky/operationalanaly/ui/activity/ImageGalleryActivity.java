/*
 * Shows a full-screen, swipeable gallery of images whose sources arrive as a string list in the
 * intent. Each page is a fresh ImageView loaded with Glide, and tapping any image closes the
 * activity. A text indicator shows the current page as a one-based index over the total, updated
 * on every page change and once at start.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * 全屏查看图片，左右滑动
 */
public class ImageGalleryActivity extends BaseActivity {
    private ArrayList<String> images;
    private TextView indicatorTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list so getCount and the indicator never touch null.
        images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        indicatorTv = (TextView) findViewById(R.id.image_gallery_indicator_tv);
        ViewPager viewPager = (ViewPager) findViewById(R.id.image_gallery_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageGalleryActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Each source string is handed to Glide as is; loading runs asynchronously into
                // the view.
                Glide.with(ImageGalleryActivity.this).load(images.get(position)).into(imageView);
                // The view must be added to the container here; destroyItem removes the same
                // object when the page leaves the pager's window.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Starting page from the caller, default 0.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Called directly because onPageSelected does not fire when the start page is already the
        // current one, e.g. position 0.
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // Position is zero-based, so the third of five images shows 3/5.
        indicatorTv.setText((position + 1) + "/" + images.size());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_image_gallery;
    }
}
