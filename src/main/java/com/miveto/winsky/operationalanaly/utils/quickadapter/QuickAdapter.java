/*
 * Generic list adapter with one row layout. It keeps its own item list, and for each row getView
 * gets a new or recycled BaseAdapterHelper for that layout and passes it, with the item and
 * position, to the subclass's convert. addAll and clear change the list and then call
 * notifyDataSetChanged so the attached view redraws.
 */
package com.miveto.winsky.operationalanaly.utils.quickadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的通用列表适配器，子类在convert中绑定数据
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
    protected Context context;
    protected int layoutResId;
    /**
     * The adapter owns this list. addAll copies the given elements into it, so later changes to
     * the caller's list do not show up here.
     */
    protected List<T> data = new ArrayList<>();

    public QuickAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row brings its helper in its tag, so its cached child views are reused and
        // not looked up again.
        BaseAdapterHelper helper = BaseAdapterHelper.get(convertView, parent, layoutResId);
        convert(helper, getItem(position), position);
        return helper.convertView;
    }

    /**
     * Subclasses must set every view in the row here, because a recycled row still shows the
     * values from its last item.
     */
    protected abstract void convert(BaseAdapterHelper helper, T item, int position);

    public void addAll(List<T> elem) {
        // A null argument makes ArrayList.addAll throw before any notify happens.
        data.addAll(elem);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
