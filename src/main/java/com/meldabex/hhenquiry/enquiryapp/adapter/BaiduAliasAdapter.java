/*
 * Builds the alias rows once, in the constructor, from the first bean of the list only. Each row
 * is one line of the platform's simple_list_item_1 layout. Later changes to the passed list do not
 * reach the adapter, because it holds its own list of the split parts.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.bean.BaiduMsgPricBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 百科别名弹窗列表：一行一个别名。callers split the first entry's alias at "," and open row n
 * with the nth part, so the rows are those same parts in the same order.
 */
public class BaiduAliasAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> aliasList = new ArrayList<>();

    public BaiduAliasAdapter(Context mContext, List<BaiduMsgPricBean.BaidualiasBean> baidualiasBeanList) {
        this.mContext = mContext;
        // Null or empty input, or a null alias on the first bean, leaves zero rows. String.split
        // drops trailing empty parts, so "a,b," gives the rows "a" and "b", while "a,,b" keeps an
        // empty middle row.
        if (baidualiasBeanList != null && baidualiasBeanList.size() > 0 && baidualiasBeanList.get(0).getAlias() != null) {
            String[] split = baidualiasBeanList.get(0).getAlias().split(",");
            for (int i = 0; i < split.length; i++) {
                aliasList.add(split[i]);
            }
        }
    }

    @Override
    public int getCount() {
        return aliasList.size();
    }

    @Override
    public Object getItem(int position) {
        return aliasList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(aliasList.get(position));
        return convertView;
    }
}
