/*
 * Fills a ListView with unreplied enquiries, each shown inside a SwipeLayout with its name,
 * creation time and total count. Tapping a row opens NoReplyZiActivity with the enquiry's name and
 * id. The swipe-revealed delete button closes the open swipe, removes the bean from the shared
 * list, posts a delete request and refreshes the list. The delete request does not wait for the
 * server reply, which is only logged.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.NoReplyZiActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.EnquDraftsBean;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayout;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 未回复询盘 适配器
 */

public class NoReplyEnquAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is shared with the caller, and deletes remove items from it directly.
     */
    private List<EnquDraftsBean.InquirylistBean> beanList;

    public NoReplyEnquAdapter(Context mContext, List<EnquDraftsBean.InquirylistBean> list) {
        this.mContext = mContext;
        this.beanList = list;
    }


    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes when earlier rows are deleted.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // New row views are inflated and tagged with their holder. Recycled views reuse that tag,
        // and all listeners are reset below, so no old row's bean leaks into the new one.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_drafts_list, null);

            holder.tv_drafts_name = (TextView) convertView.findViewById(R.id.tv_drafts_name);
            holder.tv_drafts_data = (TextView) convertView.findViewById(R.id.tv_drafts_data);
            holder.tv_drafts_num = (TextView) convertView.findViewById(R.id.tv_drafts_num);
            holder.swipe_delete = (TextView) convertView.findViewById(R.id.swipe_delete);
            holder.swipelayout = (SwipeLayout) convertView.findViewById(R.id.swipelayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final EnquDraftsBean.InquirylistBean inquirylistBean = beanList.get(position);
        holder.tv_drafts_name.setText(inquirylistBean.getName());

        String createdate = inquirylistBean.getCreatedate();
        // The date must contain a 'T'. The part before it becomes the date and the part after it
        // the time, joined by a space, and any text after a second 'T' is dropped.
        String[] split = createdate.split("T");


        holder.tv_drafts_data.setText(split[0] + " " + split[1]);

        holder.tv_drafts_num.setText(inquirylistBean.getTotalnum());

        holder.swipelayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(mContext, NoReplyZiActivity.class);
                intent.putExtra("name",inquirylistBean.getName());
                intent.putExtra("inquiryid",inquirylistBean.getInquiryid());
                mContext.startActivity(intent);
            }

            @Override
            public void onLongClick() {

            }
        });

        holder.swipe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open swipe is closed first so the recycled view for the next row does not
                // appear swiped open.
                SwipeLayoutManager.getInstance().closeOpenInstance();
                // The bean is removed before the request is sent and is not restored if the
                // request fails.
                beanList.remove(inquirylistBean);
                int inquiryid = inquirylistBean.getInquiryid();
                delectData(inquiryid);
                NoReplyEnquAdapter.this.notifyDataSetChanged();

            }
        });
        return convertView;
    }

    private void delectData(int inquiryid) {

        // The request is tagged with this adapter, so OkGo can cancel it by that tag.
        PostRequest request = OkGo.post("https://www.server.example/app/phone_delInquiry")
                .tag(this)
                .params("inquiry.inquiryid", inquiryid);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("删除成功", s);
            }
        });
    }

    class ViewHolder {
        TextView tv_drafts_name;
        TextView tv_drafts_data;
        TextView tv_drafts_num;
        TextView swipe_delete;
        SwipeLayout swipelayout;
    }


}
