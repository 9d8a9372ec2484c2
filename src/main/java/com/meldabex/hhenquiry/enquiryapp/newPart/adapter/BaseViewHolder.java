/*
 * The private constructor inflates layoutId against the parent without attaching it and stores the
 * holder as the row's tag, which is how get recovers it from a recycled row. Views are found
 * through getView, which runs findViewById once per id and caches the result in a SparseArray, and
 * the public setters apply text, text color or background to that view.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder of one row of a BaseListViewAdapter: keeps the row view in its tag and caches the views
 * found in it by id.
 */
public class BaseViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private BaseViewHolder(Context context, int layoutId, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * A recycled row brings its holder back through its tag; otherwise the layout is inflated.
     */
    static BaseViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new BaseViewHolder(context, layoutId, parent);
        }
        // Requires convertView to be a row this class inflated; any other tag throws
        // ClassCastException.
        return (BaseViewHolder) convertView.getTag();
    }

    View getConvertView() {
        return convertView;
    }

    private View getView(int viewId) {
        View view = views.get(viewId);
        // A stored null reads back as missing, so an id that was not found is searched again on
        // each call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }
}
