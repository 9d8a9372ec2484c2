/*
 * Renders a list whose rows each show a group name above a nested GridView of that group's hlist
 * entries. getView reuses row views through a ViewHolder kept in the row's tag. On every bind it
 * builds a fresh WasteAdapter from the row's entries and attaches it to the grid. The adapter
 * field is shared by all rows and holds only the last one built.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchTwoBean;

import java.util.List;

public class MainSearchTwoAdapter extends BaseAdapter {

    private Context mContext;
    private List<PubSearchTwoBean.ListssBean> listssBeanList;
    /**
     * Overwritten on each getView call, so it refers to whichever row was bound most recently.
     */
    private WasteAdapter adapter;

    public MainSearchTwoAdapter(Context mContext, List<PubSearchTwoBean.ListssBean> listssBeanList) {
        this.mContext = mContext;
        this.listssBeanList = listssBeanList;
    }

    @Override
    public int getCount() {
        return listssBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return listssBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.material_performance_list, null);
            holder.gv_pft = (GridView) view.findViewById(R.id.gv_pft);
            holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PubSearchTwoBean.ListssBean listssBean = listssBeanList.get(i);
        List<PubSearchTwoBean.ListssBean.HlistBean> hlist = listssBean.getHlist();
        holder.tv_text.setText(listssBean.getName());

        // A new adapter is made on every bind because a recycled row may now be showing a
        // different group's entries.
        adapter = new WasteAdapter(mContext, hlist);
        if (adapter != null) {
            holder.gv_pft.setAdapter(adapter);
        }
        // Clearing the clickable, pressed and enabled states stops the grid from reacting to
        // touches, so it only displays the entries.
        holder.gv_pft.setClickable(false);
        holder.gv_pft.setPressed(false);
        holder.gv_pft.setEnabled(false);


        return view;
    }

    class ViewHolder {
        GridView gv_pft;
        TextView tv_text;
    }
}
