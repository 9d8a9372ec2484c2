/*
 * Generic base for red-packet record rows: a subclass maps each bean to name, time and amount
 * strings via getTexts, and getView writes them into item_red_packet_record.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * 红包记录（item_red_packet_record）：名称、时间、金额。子类从 bean 取出这三项。
 */
public abstract class RedPacketRecordAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mList;

    public RedPacketRecordAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    protected abstract String[] getTexts(T bean);

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so ListView then never calls getView.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled without a holder, so the three findViewById lookups repeat on every
        // bind.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_red_packet_record, null);
        }
        // getTexts must return at least three strings in the order name, time, money; a shorter
        // array throws on the index it lacks.
        String[] texts = getTexts(mList.get(position));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(texts[0]);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(texts[1]);
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(texts[2]);
        return convertView;
    }
}
