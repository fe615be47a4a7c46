/*
 * On every layout pass of root, compares the visible window frame with the root view's height to
 * decide whether the soft keyboard is showing.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftWriteBoard {

    /**
     * 软键盘弹出时隐藏头部并上移root，使target完整显示；键盘收起时还原
     */
    public static void addLayoutListener(final View root, final View target, final View header) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // The keyboard height is the part of the root view below the visible frame. More
                // than a quarter of the height counts as open: for example, 600 of 1920 pixels
                // exceeds 480.
                int keyboardHeight = root.getRootView().getHeight() - rect.bottom;
                if (keyboardHeight > root.getRootView().getHeight() / 4) {
                    if (header.getVisibility() != View.GONE) {
                        header.setVisibility(View.GONE);
                        // Returns right after hiding the header because that change causes another
                        // layout pass, which then measures the target with the header gone.
                        return;
                    }
                    int[] location = new int[2];
                    target.getLocationInWindow(location);
                    // The distance from the target's bottom to the visible bottom is how much of
                    // it is covered; only a positive value scrolls root.
                    int scrollHeight = location[1] + target.getHeight() - rect.bottom;
                    if (scrollHeight > 0) {
                        root.scrollTo(0, root.getScrollY() + scrollHeight);
                    }
                } else {
                    if (header.getVisibility() != View.VISIBLE) {
                        header.setVisibility(View.VISIBLE);
                    }
                    // Once the keyboard closes, the header is shown again and the scroll is reset
                    // to the top.
                    if (root.getScrollY() != 0) {
                        root.scrollTo(0, 0);
                    }
                }
            }
        });
    }
}
