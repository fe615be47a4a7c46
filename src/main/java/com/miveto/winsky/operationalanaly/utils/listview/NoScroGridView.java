/*
 * A GridView that measures itself tall enough for all its rows, because it swaps the parent's
 * height constraint for a very large AT_MOST bound.
 */
package com.miveto.winsky.operationalanaly.utils.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 显示全部条目的GridView，用于ScrollView中
 */
public class NoScroGridView extends GridView {

    public NoScroGridView(Context context) {
        super(context);
    }

    public NoScroGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScroGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by 2 keeps the size inside the 30 bits a MeasureSpec holds for it, with the
        // top two bits for the mode. AT_MOST with that size lets the grid report the full height
        // of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
