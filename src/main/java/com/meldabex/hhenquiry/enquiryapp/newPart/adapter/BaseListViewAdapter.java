/*
 * Supplies a ListView's count, item and id straight from list, and builds each row by fetching a
 * recycled or new BaseViewHolder for layoutId, handing it and the item to the subclass's
 * setViewData, and returning the holder's view. Item ids are simply positions.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list of T, one row layout for every item. Subclasses fill a row in
 * setViewData; pos is the selected row (-1 until setSelectedPosition is called).
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Kept by reference, not copied; a null list makes getCount throw.
     */
    protected List<T> list;
    private int layoutId;
    /**
     * Only stored here for subclasses to read; setting it does not redraw rows, so
     * notifyDataSetChanged is needed afterwards.
     */
    protected int pos = -1;

    public BaseListViewAdapter(Context context, int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.get(context, convertView, parent, layoutId);
        setViewData(holder, list.get(position), position);
        return holder.getConvertView();
    }

    public void setSelectedPosition(int position) {
        pos = position;
    }

    public abstract void setViewData(BaseViewHolder holder, T t, int position);
}
