/*
 * Lists brand table names in a RecyclerView through LoadMoreAdapter, which appends the load-more
 * footer and calls createItemHolder and bindItem for the data rows. Each row uses the platform
 * layout simple_list_item_1, so the holder looks up the platform's text1 view rather than an app
 * id.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.bean.MyBrandListBean;

import java.util.List;

/**
 * 我的品牌表列表（一行一个品牌表名称），数据之后跟一行上拉加载的底部。
 */
public class MyBrandListAdapter extends LoadMoreAdapter<MyBrandListBean.DataBean.ListBean> {

    public MyBrandListAdapter(Context context, List<MyBrandListBean.DataBean.ListBean> list) {
        super(context, list, android.R.layout.simple_list_item_1);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * Only the project name is shown; the rest of the bean is ignored here.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, MyBrandListBean.DataBean.ListBean item) {
        ((ItemViewHolder) holder).tv_title.setText(item.getProjectName());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        ItemViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
