/*
 * Holds one inflated row and caches its child views by id. get inflates a new row and tags the row
 * with its helper, or reads the helper back from a recycled row's tag. getView then calls
 * findViewById once per id and answers later calls from the SparseArray.
 */
package com.miveto.winsky.operationalanaly.utils.quickadapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 列表条目的ViewHolder，按id缓存控件
 */
public class BaseAdapterHelper {
    /**
     * The id-to-view cache covers this row only. An id that is not found is stored as null and
     * searched again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    final View convertView;

    private BaseAdapterHelper(ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    static BaseAdapterHelper get(View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new BaseAdapterHelper(parent, layoutId);
        }
        // A recycled convertView must have been made here, since its tag is cast back to a helper.
        // layoutId is ignored on this path, so a recycled row is never re-inflated.
        return (BaseAdapterHelper) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The id must name a TextView. The method returns this so that calls can be chained.
     */
    public BaseAdapterHelper setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
