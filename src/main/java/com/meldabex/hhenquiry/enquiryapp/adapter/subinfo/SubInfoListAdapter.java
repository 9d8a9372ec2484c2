/*
 * Base adapter behind the bidding filter grids. getView inflates one text row per entry, asks the
 * subclass for its text through getName, and styles it marked or plain through isMarked. The
 * default isMarked compares the position with the stored selection index, which setSelection
 * changes and then refreshes. Subclasses that mark by data pass -1 and override isMarked, and the
 * list field is protected so they can read entries and swap the list.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * One entry of a bidding filter a row (item_list_project_area); marked entries are drawn blue. By
 * default the entry at the selected index is marked (-1 marks none); subclasses give the entry's text
 * and may mark by another rule.
 */
public abstract class SubInfoListAdapter<T> extends BaseAdapter {
    private Context mContext;
    /**
     * getCount reads this directly, so it must be non-null unless a subclass overrides getCount,
     * as the city grid does.
     */
    protected List<T> data;
    /**
     * Index used by the default marking rule; -1, or any index past the end, marks nothing.
     */
    private int selection;

    public SubInfoListAdapter(Context context, List<T> data, int selection) {
        this.mContext = context;
        this.data = data;
        this.selection = selection;
    }

    protected abstract String getName(T item);

    /**
     * With a selection of 2, only position 2 is marked; subclasses that override this ignore
     * selection entirely.
     */
    protected boolean isMarked(int position) {
        return position == selection;
    }

    /**
     * The refresh redraws every visible row, so the old mark clears and the new one appears in the
     * same pass.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        // Rows are recycled: the TextView is stored as the tag on first inflation, so later calls
        // skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_list_project_area, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getName(data.get(position)));
        // Both branches set the background and the text color because a recycled row may still
        // carry the other style; a row last drawn marked and reused for an unmarked entry must be
        // reset.
        if (isMarked(position)) {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu1);
            tvName.setTextColor(Color.parseColor("#3475FE"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu);
            tvName.setTextColor(Color.parseColor("#222222"));
        }
        return convertView;
    }
}
