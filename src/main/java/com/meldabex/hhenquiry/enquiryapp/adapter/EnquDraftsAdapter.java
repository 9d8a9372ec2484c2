/*
 * Shows saved enquiry drafts in swipeable rows. Tapping a row reopens the draft in
 * PublishEnquActicity with the whole bean passed as an extra. The swipe-revealed delete button
 * removes the draft from the shared list, posts its id to the server's delete endpoint, and
 * redraws the list. Rows are reused through a holder kept in the view tag, so every bind resets
 * the text and listeners for the current bean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.PublishEnquActicity;
import com.meldabex.hhenquiry.enquiryapp.bean.EnquDraftsBean;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayout;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EnquDraftsAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The same list object the caller passed in, so removals made by the delete button change the
     * caller's list too.
     */
    private List<EnquDraftsBean.InquirylistBean> beanList;


    public EnquDraftsAdapter(Context context, List<EnquDraftsBean.InquirylistBean> beanList) {
        this.mContext = context;
        this.beanList = beanList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its child views are looked up only when no recycled row is
        // offered. Reused rows get their holder back from the tag.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_drafts_list,null);

            viewHolder.tv_drafts_name = (TextView) convertView.findViewById(R.id.tv_drafts_name);
            viewHolder.tv_drafts_data = (TextView) convertView.findViewById(R.id.tv_drafts_data);
            viewHolder.tv_drafts_num = (TextView) convertView.findViewById(R.id.tv_drafts_num);
            viewHolder.swipe_delete = (TextView) convertView.findViewById(R.id.swipe_delete);
            viewHolder.swipelayout = (SwipeLayout) convertView.findViewById(R.id.swipelayout);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final EnquDraftsBean.InquirylistBean inquirylistBean = beanList.get(position);
        viewHolder.tv_drafts_name.setText(inquirylistBean.getName());
        String createdate = inquirylistBean.getCreatedate();
        // The creation date is a date part and a time part joined by 'T'. They are shown split
        // apart, separated by a space.
        String[] split = createdate.split("T");
        viewHolder.tv_drafts_data.setText(split[0] +" "+ split[1]);
        // This list shows the bean's backnum in the count column, where the deleted-items list
        // shows totalnum.
        viewHolder.tv_drafts_num.setText(inquirylistBean.getBacknum());
        // A tap on the row body opens the draft for editing. The "enqudrafts" extra marks where
        // the launch came from, and the bean itself goes in as an extra, which putExtra accepts
        // only for Serializable or Parcelable values.
        viewHolder.swipelayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(mContext, PublishEnquActicity.class);
                intent.putExtra("enqudrafts","EnquDrafts");
                intent.putExtra("enquDraftsBean", inquirylistBean);
                mContext.startActivity(intent);

            }

            @Override
            public void onLongClick() {

            }
        });
        // Closes the open swipe row and removes the captured bean from the list. It then requests
        // deletion on the server by the bean's id and finally tells the ListView to redraw without
        // the row.
        viewHolder.swipe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeLayoutManager.getInstance().closeOpenInstance();
                beanList.remove(inquirylistBean);
                int inquiryid = inquirylistBean.getInquiryid();
                delectData(inquiryid);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Posts the id as the form field inquiry.inquiryid, tagged with this adapter so the request
     * can be cancelled by that tag. Only a successful reply is handled, by logging it under a
     * label meaning "deleted successfully".
     */
    private void delectData(int inquiryid) {
        OkGo.post("https://www.enquiry.example/app/phone_delInquiry")
                .tag(this)
                .params("inquiry.inquiryid",inquiryid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("删除成功",s);
                    }
                });
    }


    class ViewHolder{

        TextView tv_drafts_name;
        TextView tv_drafts_data;
        TextView tv_drafts_num;
        SwipeLayout swipelayout;
        TextView swipe_delete;
    }
}
