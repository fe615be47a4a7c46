// Stands in for the XRefreshView library (com.andview.refreshview.XRefreshView): a pull-to-refresh
// container around one content view; pulling up at the bottom of the content loads more.
package com.andview.refreshview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class XRefreshView extends SwipeRefreshLayout {
    private XRefreshViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable;
    private boolean mMoveHeadWhenDisablePullRefresh;
    private boolean mLoading;
    private long mLastRefreshTime;
    private float mDownY;
    private final int mTouchSlop;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh(true);
                } else {
                    setRefreshing(false);
                }
            }
        });
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return canScroll(child, -1);
            }
        });
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof ScrollView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPullLoadEnable && !mLoading && !isRefreshing()
                && mListener != null && mDownY - ev.getY() > mTouchSlop && !canScroll(this, 1)) {
            mLoading = true;
            mListener.onLoadMore(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void startRefresh() {
        setRefreshing(true);
        if (mListener != null) {
            mListener.onRefresh(false);
        }
    }

    public void stopRefresh() {
        setRefreshing(false);
        mLastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Only clears the busy flag. This stub has no load-more footer, unlike the library, which
     * hides its footer here.
     */
    public void stopLoadMore() {
        mLoading = false;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (isAttachedToWindow()) {
                        startRefresh();
                    }
                }
            });
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
        setEnabled(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    /**
     * Stored but never read in this stub. In the library, this flag changes how the header moves
     * while pull refresh is off.
     */
    public void setMoveHeadWhenDisablePullRefresh(boolean moveHead) {
        mMoveHeadWhenDisablePullRefresh = moveHead;
    }

    public long getLastRefreshTime() {
        return mLastRefreshTime;
    }

    public void restoreLastRefreshTime(long lastRefreshTime) {
        mLastRefreshTime = lastRefreshTime;
    }

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
