/*
 * Binds bid document beans into item_policy_list rows on top of LoadMoreAdapter. LoadMoreAdapter
 * hands the inflated row view to createItemHolder and each bean to bindItem. The search word fixed
 * at construction decides what the two text lines show. With a word, they show the file name and
 * the content, with every match wrapped in red. Without one, they show the document name and the
 * file name.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.BidDocumentBean;

import java.util.List;

/**
 * 投标文件列表，末尾一行显示加载状态(同 TenderFileAdapter)；有搜索词时文件名和内容中的搜索词标红
 */
public class BidDocumentAdapter extends LoadMoreAdapter<BidDocumentBean.BidDocumentListBean> {
    /**
     * Null means no search. There is no setter, so a new word needs a new adapter.
     */
    private String search;

    public BidDocumentAdapter(Context mContext, List<BidDocumentBean.BidDocumentListBean> listBean, String search) {
        super(mContext, listBean, R.layout.item_policy_list);
        this.search = search;
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new RecyclerViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, BidDocumentBean.BidDocumentListBean bean) {
        RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
        String fname = bean.getFname();
        String fcont = bean.getFcont();
        if (search != null) {
            // String.replace swaps every match, so for search "ab" the name "ab-ab" gets two red
            // spans. The "." and the file type are appended after the markup, outside any red
            // span.
            String searches = "<font color='red'>" + search + "</font>";
            if (fname != null && fname.contains(search)) {
                itemHolder.tv_mname.setText(Html.fromHtml(fname.replace(search, searches) + "." + bean.getFtype()));
            } else {
                itemHolder.tv_mname.setText(fname + "." + bean.getFtype());
            }
            if (fcont != null && fcont.contains(search)) {
                itemHolder.tv_rulesname.setText(Html.fromHtml(fcont.replace(search, searches)));
            } else {
                itemHolder.tv_rulesname.setText(fcont);
            }
        } else {
            itemHolder.tv_mname.setText(bean.getMname());
            itemHolder.tv_rulesname.setText(fname + "." + bean.getFtype());
        }
        String createdate = bean.getCreatedate();
        // Keeps only the first ten characters. A null or shorter value leaves the date view
        // untouched.
        if (createdate != null && createdate.length() >= 10) {
            itemHolder.tv_starttime.setText(createdate.substring(0, 10));
        }
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mname, tv_rulesname, tv_starttime;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tv_mname = (TextView) itemView.findViewById(R.id.tv_mname);
            tv_rulesname = (TextView) itemView.findViewById(R.id.tv_rulesname);
            tv_starttime = (TextView) itemView.findViewById(R.id.tv_starttime);
        }
    }
}
