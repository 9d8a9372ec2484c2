/*
 * Shows a list of beans as one-line rows of item_dancost_list, each holding only the bean's
 * upname. getView inflates the layout only when no view is given for reuse, keeps the single
 * TextView in a ViewHolde tag, and on reuse reads it back from the tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostIndexMineDanAndFenBean;

import java.util.List;

public class CostMineDanAndFenAdapter extends BaseAdapter {
    //上下文
    private Context mContext;
    /**
     * Kept by reference; getCount and getView read its current size and items each time.
     */
    private List<CostIndexMineDanAndFenBean.ListBean> listDanAndFen;


    public CostMineDanAndFenAdapter(Context context, List<CostIndexMineDanAndFenBean.ListBean> list) {
        mContext = context;
        this.listDanAndFen = list;
    }

    @Override
    public int getCount() {
        return listDanAndFen.size();
    }

    @Override
    public Object getItem(int i) {
        return listDanAndFen.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolde holde = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_dancost_list, null);
            holde = new ViewHolde();
            holde.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holde);
        } else {
            // The tag always holds the ViewHolde attached when this view was first inflated.
            holde = (ViewHolde) view.getTag();
        }

        //设置名称
        holde.tv_name.setText(listDanAndFen.get(i).getUpname());


        return view;
    }

    class ViewHolde {
        TextView tv_name;
    }
}
