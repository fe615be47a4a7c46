// Stands in for the flowlayout library's TagFlowLayout (com.zhy.view.flowlayout.TagFlowLayout):
// shows the adapter's views in rows, one tag checked at a time, and reports taps to the listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setLayout(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView container = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // A tag view without layout params gives a container with no margins here, whereas the
            // library gives it 5dp margins on every side.
            container.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tagView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tagView.setDuplicateParentStateEnabled(true);
            container.addView(tagView);
            container.setChecked(mTagAdapter.getPreCheckedList().contains(i));
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap checks only the tapped tag and unchecks the rest, and a second tap
                    // keeps it checked. By default the library lets many tags be checked at once,
                    // and a tap on a checked tag unchecks it.
                    for (int j = 0; j < getChildCount(); j++) {
                        ((TagView) getChildAt(j)).setChecked(j == position);
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
            addView(container);
        }
    }

    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
