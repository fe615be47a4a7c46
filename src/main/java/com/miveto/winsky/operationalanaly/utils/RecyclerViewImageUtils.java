/*
 * Adds tap handling to a photo grid. A GestureDetector turns touches into single taps, and the
 * tapped item's adapter position is looked up. Tapping the add cell opens the photo picker,
 * preloaded with the current selection and limited to PhotoAdapter.MAX. Tapping any other cell
 * opens a preview of selectedPhotos at that position. Both screens are started from the given
 * activity.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.miveto.winsky.operationalanaly.model.adapter.PhotoAdapter;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class RecyclerViewImageUtils {

    /**
     * 点击添加格打开图片选择（返回233），点击图片打开预览（返回666）
     */
    public static void confirmOrderRecyclerViewOnclick(final RecyclerView recyclerView, final PhotoAdapter photoAdapter,
                                                       final ArrayList<String> selectedPhotos, final Activity activity) {
        // The detector receives raw touch events and reports only completed single taps, not
        // scrolls or flings.
        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A tap on empty space between cells finds no child and is ignored.
                if (child == null) {
                    return false;
                }
                int position = recyclerView.getChildAdapterPosition(child);
                // NO_POSITION is returned for a child whose adapter position is not currently
                // known, for example while it is being removed.
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                if (photoAdapter.getItemViewType(position) == PhotoAdapter.TYPE_ADD) {
                    PhotoPicker.builder()
                            .setPhotoCount(PhotoAdapter.MAX)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotos)
                            .start(activity);
                } else {
                    // The adapter position is used directly as the preview index, so photo cells
                    // must come before the add cell in the adapter.
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(activity);
                }
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                // Returning false leaves the events with RecyclerView, so scrolling keeps working
                // while taps are observed.
                return false;
            }
        });
    }
}
