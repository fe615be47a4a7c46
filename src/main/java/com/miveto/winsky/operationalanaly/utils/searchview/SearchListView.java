/*
 * A ListView that lays out every item at full height, with no scrolling of its own, because it
 * replaces the height constraint with a huge AT_MOST bound.
 */
package com.miveto.winsky.operationalanaly.utils.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部条目的ListView，用于ScrollView中
 */
public class SearchListView extends ListView {

    public SearchListView(Context context) {
        super(context);
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size MAX_VALUE >> 2 is the largest value that fits the 30 size bits of a
        // MeasureSpec. AT_MOST with it lets the list measure the total height of all its items.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
