/*
 * Shows system messages as swipeable rows with a time, content and a read/unread icon. Tapping a
 * row opens its details screen. Deleting can be done by long-press (after a confirmation dialog)
 * or by the swipe delete button (immediately). Either way the item is removed from the shared
 * list, the list is redrawn, and a delete request is posted to the server, whose reply is only
 * logged.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.SystemDetailsActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.SystemMsgBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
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
 * 系统消息 适配器
 */

public class SystemMsgAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept by reference, so deletions here remove entries from the caller's
     * list too.
     */
    private List<SystemMsgBean.MlistBean> listsysBeanList;

    public SystemMsgAdapter(Context context, List<SystemMsgBean.MlistBean> listsysBeanList) {
        this.context = context;
        this.listsysBeanList = listsysBeanList;
    }

    @Override
    public int getCount() {
        return listsysBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return listsysBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when there is no recycled view, and its lookups are cached
        // in the holder tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_listview_reclcle, null);
            viewHolder.iv_msg = (ImageView) convertView.findViewById(R.id.iv_msg);
            viewHolder.tv_msg_time = (TextView) convertView.findViewById(R.id.tv_msg_time);
            viewHolder.tv_msg_cont = (TextView) convertView.findViewById(R.id.tv_msg_cont);
            viewHolder.ll_dian = (LinearLayout) convertView.findViewById(R.id.ll_dian);
            viewHolder.swipe_delete = (TextView) convertView.findViewById(R.id.swipe_delete);
            viewHolder.swipe_call = (TextView) convertView.findViewById(R.id.swipe_call);
            viewHolder.swipelayout = (SwipeLayout) convertView.findViewById(R.id.swipelayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SystemMsgBean.MlistBean mlistBean = listsysBeanList.get(position);
        int islook = mlistBean.getIslook();
        String createdate = mlistBean.getCreatedate();
        // createdate is split on "T" and the first two pieces are joined with a space. A value
        // shaped like dateTtime is shown as "date time".
        String[] split = createdate.split("T");
        viewHolder.tv_msg_time.setText(split[0] + " " + split[1]);
        viewHolder.tv_msg_cont.setText(mlistBean.getContent());
        // islook 0 shows the bg_msg_yes icon, and any other value shows bg_msg_no.
        if (islook == 0) {
            viewHolder.iv_msg.setImageResource(R.mipmap.bg_msg_yes);
        } else {
            viewHolder.iv_msg.setImageResource(R.mipmap.bg_msg_no);
        }
        // The listener is replaced on each bind so it captures this row's mlistBean rather than
        // one from a previous use of the view.
        viewHolder.swipelayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {

            @Override
            public void onClick() {
                // The details screen receives the id, the raw createdate and the content, which
                // goes under the key "message".
                Intent intent = new Intent(context, SystemDetailsActivity.class);
                intent.putExtra("messageid", mlistBean.getMessageid());
                intent.putExtra("createdate", mlistBean.getCreatedate());
                intent.putExtra("message", mlistBean.getContent());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick() {
                // Long-press asks for confirmation first, and the delete steps run only from
                // onCommit.
                new CurrencyDialog(context, "您确定要删除吗？", "删除", "取消",  new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // The item is removed locally and the list redrawn without waiting for the
                        // server, so the row disappears at once.
                        listsysBeanList.remove(mlistBean);
                        int messageid = mlistBean.getMessageid();
                        deleteDataMag(messageid);
                        notifyDataSetChanged();
                    }
                }).show();

            }
        });

        viewHolder.swipe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击删除需要关闭SwipeLayout
                SwipeLayoutManager.getInstance().closeOpenInstance();

                // Unlike long-press, the swipe button deletes with no confirmation dialog.
                listsysBeanList.remove(mlistBean);
                int messageid = mlistBean.getMessageid();
                deleteDataMag(messageid);
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    /**
     * 删除数据
     *
     * @param messageId
     */
    private void deleteDataMag(int messageId) {
        // The request is tagged with this adapter so OkGo can cancel requests by that tag. The id
        // is sent as the "message.messageid" form parameter.
        PostRequest request = OkGo.post("https://www.server.example/app/phone_deleteMessage").tag(this)
                .params("message.messageid", messageId, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // By now the list has already been updated, so the server response is only logged.
                LogUtils.i("删除信息", s);
            }
        });
    }

    /**
     * Caches the row's swipe container, icon, texts and swipe buttons for reuse through the view
     * tag.
     */
    class ViewHolder {
        SwipeLayout swipelayout;
        ImageView iv_msg;
        TextView tv_msg_time;
        TextView tv_msg_cont;
        LinearLayout ll_dian;
        TextView swipe_delete;
        TextView swipe_call;
    }
}
