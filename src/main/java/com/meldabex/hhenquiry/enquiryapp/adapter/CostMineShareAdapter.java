/*
 * Fills rows of item_costindexmine_list from shared-project data beans, showing cgname, a
 * ten-character creatdate and pname. getView inflates the layout only for a new row and caches the
 * three TextViews in a ViewHolder stored as the view's tag. When a view is reused, the holder is
 * read back from the tag and every field is written again.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostMineShareProBean;

import java.util.List;

public class CostMineShareAdapter extends BaseAdapter {
    //上下文
    private Context mContext;
    /**
     * Kept by reference; each getView call reads the bean at i from this list.
     */
    private List<CostMineShareProBean.DataBean> listBeanList;


    public CostMineShareAdapter(Context context, List<CostMineShareProBean.DataBean> list) {
        mContext = context;
        this.listBeanList = list;
    }

    @Override
    public int getCount() {
        return listBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {

            // Uses the same row layout as the cost-index list, so the three view ids below must
            // exist in item_costindexmine_list.
            view = View.inflate(mContext, R.layout.item_costindexmine_list, null);
            holder = new ViewHolder();
            holder.tv_cgname = (TextView) view.findViewById(R.id.tv_cgname);
            holder.tv_creatdate = (TextView) view.findViewById(R.id.tv_creatdate);
            holder.tv_pname = (TextView) view.findViewById(R.id.tv_pname);
            view.setTag(holder);
        } else {
            // Reused views carry the holder set on first inflation, so findViewById runs only once
            // per view.
            holder = (ViewHolder) view.getTag();
        }
        //设置名字
        holder.tv_cgname.setText(listBeanList.get(i).getCgname());
        //防止报错
        if (listBeanList.get(i).getCreatdate() != null) {
            // This keeps only the first 10 characters. A value shorter than 10 throws
            // StringIndexOutOfBoundsException. When the date is null the text is cleared, so a
            // reused row does not keep its earlier date.
            String substring = listBeanList.get(i).getCreatdate().substring(0, 10);
            //设置时间
            holder.tv_creatdate.setText(substring);
        } else {
            holder.tv_creatdate.setText("");
        }
        //设置项目名称
        holder.tv_pname.setText(listBeanList.get(i).getPname());

        return view;
    }

    class ViewHolder {
        TextView tv_cgname;
        TextView tv_creatdate;
        TextView tv_pname;

    }


}
