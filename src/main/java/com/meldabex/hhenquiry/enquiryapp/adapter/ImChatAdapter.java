/*
 * Renders a chat transcript in a RecyclerView with three row layouts: text, image, and a
 * contact-exchange card. Each row is placed on the left or right side according to its formType.
 * getItemViewType picks the layout from each bean's msgType, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it from the shared bean list. Text and image rows
 * show a timestamp depending on the time of the row below. Contact-exchange rows change their
 * buttons and labels by tellType and pass agree or refuse clicks to an optional listener, while
 * dial, SMS and copy actions are handled inside the adapter.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ImChatListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ImDateUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mabeijianxi.jianxiexpression.widget.ExpressionTextView;

import java.util.Date;
import java.util.List;

/**
 * The adapter keeps the caller's list by reference, so addItem and addMoreItem change that same
 * list, and other changes made by the caller show up only after a notify call.
 */
public class ImChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ImChatListBean> chatListBeans;
    /**
     * Each constant is both the msgType value read from a bean and the view type returned to
     * RecyclerView, so these values must match the message types the data uses.
     */
    private final int TEXT_VIEW = 1;
    private final int IMAGE_VIEW = 2;
    private final int OTHER_VIEW = 8;

    /**
     * Optional; while it is null, the agree and refuse buttons of a pending request get no click
     * handlers.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The context is used to load images, show the dial confirmation dialog, start activities and
     * reach the clipboard, so it should be an Activity context for the dialog to show.
     */
    public ImChatAdapter(Context context, List<ImChatListBean> beans){
        this.mContext = context;
        this.chatListBeans = beans;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list getItemCount returns 0, so this guard only matters for direct
        // calls.
        if(chatListBeans != null && chatListBeans.size() > 0) {
            // Only msgType 1, 2 and 8 map to their own layouts. Any other value is shown with
            // the text layout.
            if (TEXT_VIEW == chatListBeans.get(position).getMsgType()) {
                return TEXT_VIEW;
            } else if (IMAGE_VIEW == chatListBeans.get(position).getMsgType()) {
                return IMAGE_VIEW;
            }else if(OTHER_VIEW == chatListBeans.get(position).getMsgType()){
                return OTHER_VIEW;
            }
        }
        return TEXT_VIEW;
    }

    /**
     * Each type inflates its own layout without attaching it to the parent, because RecyclerView
     * attaches item views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TEXT_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_imchat_text,parent,false);
            return new TextViewHolder(view);
        }else if(viewType == IMAGE_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_imchat_image,parent,false);
            return new ImageViewHolder(view);
        }else if(viewType == OTHER_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_imchat_other,parent,false);
            return new OtherViewHolder(view);
        }
        // getItemViewType only returns 1, 2 or 8, so this null is not reached through this
        // adapter.
        return null;
    }

    /**
     * Holders are reused, so every branch sets the visibility of each side and of the optional
     * views again instead of relying on the layout defaults.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TextViewHolder){      //文本适配器
            TextViewHolder textViewHolder = (TextViewHolder)holder;
            String picUrl = chatListBeans.get(position).getPicUrl();
            String content = chatListBeans.get(position).getContent();
            long time = chatListBeans.get(position).getTime();
            // nextTime stays 0 for the last row. For example, with 5 rows, position 4 compares its
            // time with 0, and position 2 compares with the time of row 3.
            long nextTime = 0L;
            if(chatListBeans.size()-1 > position){
                nextTime = chatListBeans.get(position+1).getTime();
            }
            int formType = chatListBeans.get(position).getFormType();

            // formType 1 puts the message on the left and 2 on the right; any other value leaves
            // both sides as the recycled view had them.
            if(1 == formType){    //左侧
                textViewHolder.ll_right.setVisibility(View.GONE);
                textViewHolder.ll_left.setVisibility(View.VISIBLE);
                // When StringUtils.isNull(picUrl) returns true, the URL is loaded; otherwise the
                // bundled consult_photo is shown. Both are cropped to a circle.
                if(StringUtils.isNull(picUrl)){
                    Glide.with(mContext).load(picUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())) .into(textViewHolder.iv_left_photo);
                }else{
                    Glide.with(mContext).load(R.mipmap.consult_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(textViewHolder.iv_left_photo);
                }
                textViewHolder.tv_left_content.setText(content);
            }else if(2 == formType){  //右侧
                textViewHolder.ll_left.setVisibility(View.GONE);
                textViewHolder.ll_right.setVisibility(View.VISIBLE);
                if(StringUtils.isNull(picUrl)){
                    Glide.with(mContext).load(picUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())) .into(textViewHolder.iv_right_photo);
                }else{
                    Glide.with(mContext).load(R.mipmap.consult_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(textViewHolder.iv_right_photo);
                }
                textViewHolder.tv_right_content.setText(content);
            }
            //显示时间
            if(StringUtils.getSecByTime(time,nextTime)){
                textViewHolder.tv_time.setVisibility(View.VISIBLE);
                textViewHolder.tv_time.setText(ImDateUtils.getTimestampString(mContext, new Date(time)));
            }else{
                textViewHolder.tv_time.setVisibility(View.GONE);
            }
        }else if(holder instanceof ImageViewHolder){
            ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
            String picUrl = chatListBeans.get(position).getPicUrl();
            String contentPicture = chatListBeans.get(position).getContentPicture();
            Uri uriImage = chatListBeans.get(position).getUriImage();
            long time = chatListBeans.get(position).getTime();
            long nextTime = 0L;
            if(chatListBeans.size()-1 > position){
                nextTime = chatListBeans.get(position+1).getTime();
            }
            int formType = chatListBeans.get(position).getFormType();

            if(1 == formType){    //左侧
                imageViewHolder.ll_right.setVisibility(View.GONE);
                imageViewHolder.ll_left.setVisibility(View.VISIBLE);
                if(StringUtils.isNull(picUrl)){
                    Glide.with(mContext).load(picUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())) .into(imageViewHolder.iv_left_photo);
                }else{
                    Glide.with(mContext).load(R.mipmap.consult_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageViewHolder.iv_left_photo);
                }
                // Left image rows only use the remote contentPicture; if it is not loaded, the
                // bubble image is hidden.
                if(StringUtils.isNull(contentPicture)){
                    imageViewHolder.iv_left_img.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(contentPicture).into(imageViewHolder.iv_left_img);
                }else{
                    imageViewHolder.iv_left_img.setVisibility(View.GONE);
                }
            }else if(2 == formType){  //右侧
                imageViewHolder.ll_left.setVisibility(View.GONE);
                imageViewHolder.ll_right.setVisibility(View.VISIBLE);
                if(StringUtils.isNull(picUrl)){
                    Glide.with(mContext).load(picUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())) .into(imageViewHolder.iv_right_photo);
                }else{
                    Glide.with(mContext).load(R.mipmap.consult_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageViewHolder.iv_right_photo);
                }
                // Right image rows prefer the local uriImage, so a picture just sent can show
                // before any remote URL exists; contentPicture is the fallback, and the image is
                // hidden when neither applies.
                if(uriImage != null){
                    imageViewHolder.iv_right_img.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(uriImage).into(imageViewHolder.iv_right_img);
                }else if(StringUtils.isNull(contentPicture)){
                    imageViewHolder.iv_right_img.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(contentPicture).into(imageViewHolder.iv_right_img);
                }else{
                    imageViewHolder.iv_right_img.setVisibility(View.GONE);
                }
            }
            //显示时间
            if(StringUtils.getSecByTime(time,nextTime)){
                imageViewHolder.tv_time.setVisibility(View.VISIBLE);
                imageViewHolder.tv_time.setText(ImDateUtils.getTimestampString(mContext, new Date(time)));
            }else{
                imageViewHolder.tv_time.setVisibility(View.GONE);
            }
        }else if(holder instanceof OtherViewHolder){
            // Declared final because the click listeners below use it to change this holder's
            // views.
            final OtherViewHolder itemHolder = (OtherViewHolder)holder;
            String picUrl = chatListBeans.get(position).getPicUrl();
            int formType = chatListBeans.get(position).getFormType();
            final String userName = chatListBeans.get(position).getUserName();
            final String phoneNum = chatListBeans.get(position).getPhoneNum();
            String tellType = chatListBeans.get(position).getTellType();
            // Reset on every bind so that a recycled holder that showed a received number earlier
            // starts from the request layout; only tellType "4" on the left switches to the
            // received-number panel.
            itemHolder.ll_request_phone.setVisibility(View.VISIBLE);
            itemHolder.ll_receive_phone.setVisibility(View.GONE);

            if(1 == formType) {   //左侧
                // When StringUtils.isNull(tellType) returns false, both the notice text and the
                // card are hidden and the avatars are left unchanged.
                if(StringUtils.isNull(tellType)){
                    if("1".equals(tellType)){    //申请联系方式
                        itemHolder.tv_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_right.setVisibility(View.VISIBLE);
                        itemHolder.ll_not_agree.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setVisibility(View.GONE);
                        // The handlers are set again on each bind, so a reused holder does not
                        // keep handlers from an earlier row.
                        if (mOnItemClickLitener != null)
                        {
                            itemHolder.tv_refuse.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // The card switches to its final "refused" label at once,
                                    // before the listener is told, so the user sees the result
                                    // without a rebind.
                                    itemHolder.ll_not_agree.setVisibility(View.GONE);
                                    itemHolder.tv_over_agree.setVisibility(View.VISIBLE);
                                    itemHolder.tv_over_agree.setText("已拒绝");
                                    // getLayoutPosition is read at click time, so it gives the
                                    // row's current place even if items were inserted after
                                    // binding, for example after addMoreItem prepends history.
                                    int pos = itemHolder.getLayoutPosition();
                                    mOnItemClickLitener.onRefuseClick(holder.itemView, pos);
                                }
                            });
                            itemHolder.tv_agree.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    itemHolder.tv_over_agree.setVisibility(View.VISIBLE);
                                    itemHolder.tv_over_agree.setText("已同意");
                                    itemHolder.ll_not_agree.setVisibility(View.GONE);
                                    int pos = itemHolder.getLayoutPosition();
                                    mOnItemClickLitener.onAgreeClick(holder.itemView, pos);
                                }
                            });
                        }
                    }else if("2".equals(tellType)){
                        itemHolder.tv_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_right.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setText("已同意");
                        itemHolder.ll_not_agree.setVisibility(View.GONE);
                    }else if("3".equals(tellType)){
                        itemHolder.tv_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_right.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setText("已拒绝");
                        itemHolder.ll_not_agree.setVisibility(View.GONE);
                    }else if("4".equals(tellType)){
                        itemHolder.tv_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_right.setVisibility(View.VISIBLE);
                        itemHolder.ll_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_receive_phone.setVisibility(View.VISIBLE);
                        itemHolder.tv_receive_phone.setText( userName+"的电话号："+phoneNum);
                        itemHolder.tv_send_msg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendMsgPhone(phoneNum);
                            }
                        });
                        itemHolder.tv_ring_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ringUpPhone(phoneNum);
                            }
                        });

                        itemHolder.tv_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyPhoneNum(phoneNum);
                            }
                        });

                    }else if("5".equals(tellType)){
                        itemHolder.ll_right.setVisibility(View.GONE);
                        itemHolder.tv_request_phone.setVisibility(View.VISIBLE);
                        itemHolder.tv_request_phone.setText("对方拒绝了您的交换联系方式请求");
                    }
                    // INVISIBLE rather than GONE keeps the unused avatar's space, which keeps the
                    // card in the same position whichever side is shown.
                    itemHolder.iv_right_photo.setVisibility(View.INVISIBLE);
                    itemHolder.iv_left_photo.setVisibility(View.VISIBLE);
                    if(StringUtils.isNull(picUrl)){
                        Glide.with(mContext).load(picUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())) .into(itemHolder.iv_left_photo);
                    }else{
                        Glide.with(mContext).load(R.mipmap.consult_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.iv_left_photo);
                    }
                }else{
                    itemHolder.tv_request_phone.setVisibility(View.GONE);
                    itemHolder.ll_right.setVisibility(View.GONE);
                }
            }else{   //右侧
                if(StringUtils.isNull(tellType)){
                    // The sender's own request is shown only as a notice that the exchange request
                    // was sent, with no buttons, because only the receiving side answers it.
                    if("1".equals(tellType)){   //申请联系方式
                        itemHolder.tv_request_phone.setVisibility(View.VISIBLE);
                        itemHolder.tv_request_phone.setText("请求交换电话已发送");
                        itemHolder.ll_right.setVisibility(View.GONE);
                    }else if("2".equals(tellType)){
                        itemHolder.tv_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_right.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setText("已同意");
                        itemHolder.ll_not_agree.setVisibility(View.GONE);
                    }else if("3".equals(tellType)){
                        itemHolder.tv_request_phone.setVisibility(View.GONE);
                        itemHolder.ll_right.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setVisibility(View.VISIBLE);
                        itemHolder.tv_over_agree.setText("已拒绝");
                        itemHolder.ll_not_agree.setVisibility(View.GONE);
                    }else if("4".equals(tellType)){
                        itemHolder.ll_right.setVisibility(View.GONE);
                        itemHolder.tv_request_phone.setVisibility(View.VISIBLE);
                        itemHolder.tv_request_phone.setText("双方交换电话已发送");
                    }else if("5".equals(tellType)){
                        itemHolder.ll_right.setVisibility(View.GONE);
                        itemHolder.tv_request_phone.setVisibility(View.VISIBLE);
                        itemHolder.tv_request_phone.setText("对方拒绝了您的交换联系方式请求");
                    }
                    itemHolder.iv_left_photo.setVisibility(View.INVISIBLE);
                    itemHolder.iv_right_photo.setVisibility(View.VISIBLE);
                    if(StringUtils.isNull(picUrl)){
                        Glide.with(mContext).load(picUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())) .into(itemHolder.iv_right_photo);
                    }else{
                        Glide.with(mContext).load(R.mipmap.consult_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.iv_right_photo);
                    }
                }else{
                    itemHolder.tv_request_phone.setVisibility(View.GONE);
                    itemHolder.ll_right.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns 0 for a null or empty list, so RecyclerView binds nothing and the other methods do
     * not read chatListBeans.
     */
    @Override
    public int getItemCount() {
        if(chatListBeans != null && chatListBeans.size() > 0){
            return chatListBeans.size();
        }
        return 0;
    }

    /**
     * Appends at the end; null beans are ignored. The list given to the constructor must be
     * non-null and allow add, or this call throws.
     */
    public void addItem(ImChatListBean bean){
        if(bean != null){
            chatListBeans.add(bean);
            // A full refresh is used instead of an insert notice, so every visible row is bound
            // again, which also updates the timestamp of the row that was last before this one.
            this.notifyDataSetChanged();
        }
    }

    /**
     * Puts older messages before the current ones, at index 0, keeping beanList's order.
     */
    public void addMoreItem(List<ImChatListBean> beanList,int postation){
        if(beanList != null){
            // Nothing is added when the current list is empty or null, or when postation equals
            // its size. For example, with 20 messages, postation 20 adds nothing and postation 0
            // prepends; a list starting empty never receives prepended pages.
            if(chatListBeans != null && chatListBeans.size() > 0 && postation != chatListBeans.size()) {
                this.chatListBeans.addAll(0,beanList);
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * 消息底部
     */
    class OtherViewHolder extends RecyclerView.ViewHolder{
        /**
         * Holds the views of the contact-exchange card: the notice line, the request card with its
         * agree/refuse buttons and result label, the received-number panel with its actions, and
         * both avatars.
         */
        private TextView tv_request_phone,tv_over_agree,tv_refuse,tv_agree,tv_receive_phone,tv_send_msg,tv_ring_up,tv_copy;
        private LinearLayout ll_right,ll_not_agree,ll_request_phone,ll_receive_phone;
        private ImageView iv_right_photo,iv_left_photo;
        public OtherViewHolder(View view) {
            super(view);
            tv_request_phone = (TextView) view.findViewById(R.id.tv_request_phone);
            ll_right = (LinearLayout) view.findViewById(R.id.ll_right);
            iv_left_photo = (ImageView) view.findViewById(R.id.iv_left_photo);
            ll_request_phone = (LinearLayout) view.findViewById(R.id.ll_request_phone);
            tv_over_agree = (TextView) view.findViewById(R.id.tv_over_agree);
            ll_not_agree = (LinearLayout) view.findViewById(R.id.ll_not_agree);
            tv_refuse = (TextView) view.findViewById(R.id.tv_refuse);
            tv_agree = (TextView) view.findViewById(R.id.tv_agree);

            ll_receive_phone=(LinearLayout) view.findViewById(R.id.ll_receive_phone);
            tv_receive_phone=(TextView) view.findViewById(R.id.tv_receive_phone);
            tv_send_msg=(TextView) view.findViewById(R.id.tv_send_msg);
            tv_ring_up=(TextView)view.findViewById(R.id.tv_ring_up);
            tv_copy=(TextView)view.findViewById(R.id.tv_copy);
            iv_right_photo = (ImageView) view.findViewById(R.id.iv_right_photo);
        }
    }

    /**
     * 文本消息
     */
    class TextViewHolder extends RecyclerView.ViewHolder{
        /**
         * The text views are ExpressionTextView, so message content can contain emoticons drawn by
         * that widget.
         */
        private TextView tv_time;
        private ExpressionTextView tv_right_content,tv_left_content;
        private LinearLayout ll_right,ll_left;
        private ImageView iv_right_photo,iv_left_photo;
        public TextViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            ll_right = (LinearLayout) view.findViewById(R.id.ll_right);
            tv_right_content = (ExpressionTextView) view.findViewById(R.id.tv_right_content);
            iv_right_photo = (ImageView) view.findViewById(R.id.iv_right_photo);

            ll_left = (LinearLayout) view.findViewById(R.id.ll_left);
            iv_left_photo = (ImageView) view.findViewById(R.id.iv_left_photo);
            tv_left_content = (ExpressionTextView) view.findViewById(R.id.tv_left_content);
        }
    }

    /**
     * 图片消息
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{
        /**
         * Each side has its own avatar and bubble image, and one timestamp view is shared by both
         * sides.
         */
        private TextView tv_time;
        private ImageView iv_right_photo,iv_right_img,iv_left_photo,iv_left_img;
        private LinearLayout ll_right,ll_left;
        public ImageViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);

            ll_right = (LinearLayout) view.findViewById(R.id.ll_right);
            iv_right_img = (ImageView) view.findViewById(R.id.iv_right_img);
            iv_right_photo = (ImageView) view.findViewById(R.id.iv_right_photo);

            ll_left = (LinearLayout) view.findViewById(R.id.ll_left);
            iv_left_photo = (ImageView) view.findViewById(R.id.iv_left_photo);
            iv_left_img = (ImageView) view.findViewById(R.id.iv_left_img);
        }
    }

    /**
     * Called only from a pending request card (left side, tellType "1"), after the card has
     * already switched to its final label.
     */
    public interface OnItemClickLitener
    {
        void onRefuseClick(View view, int position);  //拒绝
        void onAgreeClick(View view, int position);   //接受
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call, and the yes/no dialog adds one more confirmation before leaving the app.
     */
    private void ringUpPhone(final String phoneNum){    //拨打电话
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("确认要拨打" + phoneNum+"吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is appended to a tel: URI as it is, so any spaces or symbols it holds
                // reach the dialer unchanged.
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Opens an SMS compose screen addressed through an smsto: URI, with no message text filled in
     * and no confirmation dialog.
     */
    private void sendMsgPhone(final String phoneNum){   //发送信息
        Uri uri = Uri.parse("smsto:" + phoneNum);  //手机号码
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        mContext.startActivity(intent);
    }

    private void copyPhoneNum(final String phoneNum){   //复制电话号
        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = phoneNum;
        // The clip gets a null label and holds only the plain number; the centered toast confirms
        // the copy.
        myClip = ClipData.newPlainText(null, text);
        myClipboard.setPrimaryClip(myClip);
        ToastAllUtils.toastCenter(mContext,"复制成功");
    }

}
