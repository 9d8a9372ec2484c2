/*
 * RecyclerView adapter for a notification feed of likes, comments, shares and replies, with one
 * footer row added after the items to show paging state. onBindViewHolder picks the layout of each
 * item from its type and commentStatus, loads the avatar and the video cover with Glide, and sets
 * a relative time. Tapping a row sends a GET for the video's details, parses the reply with Gson
 * in parseJson, and either opens VdoDetailsActivity or shows a toast. Tapping the avatar opens
 * OtherVideoActivity. Callers change the footer through setLoadState with the public LOADING
 * constants. The footer takes the full width when a GridLayoutManager is attached.
 */
package com.prinoria.alvideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.activity.OtherVideoActivity;
import com.prinoria.alvideo.activity.VdoDetailsActivity;
import com.prinoria.alvideo.bean.VdoDetailsBean;
import com.prinoria.alvideo.bean.VdoNoticeBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VdoNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    /**
     * Held by reference: callers append pages to this list and notify; the footer position is
     * derived from its size.
     */
    private List<VdoNoticeBean.DataBean> mList;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts as LOADING_COMPLETE, so the first footer bind shows an INVISIBLE spinner and text
     * that still take up space.
     */
    private int loadState = 2;//1:正在加载 2:加载完成 3:加载到底

    /**
     * Public so callers can pass them to setLoadState; the values must match the cases of the
     * footer switch in onBindViewHolder.
     */
    public final int LOADING = 1;//正在加载
    public final int LOADING_COMPLETE = 2;//加载完成
    public final int LOADING_END = 3;//加载到底

    //声明自定义的监听接口
    private OnItemClickListener mOnItemClickListener = null;
    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position, int type, int commentStatus);
        void onItemLongClick(View v, int position, int type, int commentStatus);
    }
    //定义方法并给调用者传入参数(哪里需要传入就实例化对象)
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public VdoNoticeAdapter(Context mContext, List<VdoNoticeBean.DataBean> mList) {
        this.mContext=mContext;
        this.mList=mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only TYPE_ITEM or TYPE_FOOTER, so the null return below is not
        // reached by the types this adapter produces.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notice_item, parent, false);
            return new RecyclerViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
            // Item holders are bound only at positions below mList.size(), because the single
            // extra position at the end is the footer.
            final VdoNoticeBean.DataBean dataBean=mList.get(position);
            final int type=dataBean.getType();   //0点赞  1评论  2分享  3回复
            // A type outside 0–3 falls through to the final else, which hides the small corner
            // icon and shows the plain text.
            final int commentStatus=dataBean.getCommentStatus();//0评论没有删除    1评论删除
            //填充圆形图片
            if (!TextUtils.isEmpty(dataBean.getAvatarSmall())){
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_photo_new)
                        .circleCrop();
                Glide.with(mContext)
                        .load(dataBean.getAvatarSmall())
                        .placeholder(R.mipmap.bg_photo_new)
                        .apply(options)
                        .fallback(R.mipmap.bg_photo_new)
                        .into(recyclerHolder.iv_photo);
            }else {
                recyclerHolder.iv_photo.setImageResource(R.mipmap.bg_photo_new);
            }
            //以下是点赞  评论  分享  回复的样式根据type决定
            if (type==0){
                // Every branch sets the visibility of both ll_del and tv_describe, because a
                // recycled holder may still carry the other branch's layout.
                recyclerHolder.ll_del.setVisibility(View.GONE);
                recyclerHolder.tv_describe.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setImageResource(R.mipmap.notice_zan);
                recyclerHolder.tv_describe.setText(TextUtils.isEmpty(dataBean.getText())?"":dataBean.getText());
            }else if (1==type){
                recyclerHolder.iv_photo_small.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setImageResource(R.mipmap.notice_msg);
                // With status 0 the prefix and the text sit in separate views inside ll_del; with
                // any other status the prefix is joined onto the text in the single tv_describe.
                if (commentStatus==0){
                    recyclerHolder.tv_describe.setVisibility(View.GONE);
                    recyclerHolder.ll_del.setVisibility(View.VISIBLE);
                    recyclerHolder.tv_del_left.setText("评论了你：");
                    recyclerHolder.tv_del_right.setText(TextUtils.isEmpty(dataBean.getText())?"":dataBean.getText());
                }else {
                    recyclerHolder.ll_del.setVisibility(View.GONE);
                    recyclerHolder.tv_describe.setVisibility(View.VISIBLE);
                    recyclerHolder.tv_describe.setText("评论了你："+dataBean.getText());
                }
            }else if (2==type){
                recyclerHolder.ll_del.setVisibility(View.GONE);
                recyclerHolder.tv_describe.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setImageResource(R.mipmap.notice_share);
                recyclerHolder.tv_describe.setText(TextUtils.isEmpty(dataBean.getText())?"":dataBean.getText());
            }else if (3==type){
                // Replies use the same comment icon and the same status split as type 1, with a
                // different prefix.
                recyclerHolder.iv_photo_small.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setImageResource(R.mipmap.notice_msg);
                if (commentStatus==0){
                    recyclerHolder.tv_describe.setVisibility(View.GONE);
                    recyclerHolder.ll_del.setVisibility(View.VISIBLE);
                    recyclerHolder.tv_del_left.setText("回复：");
                    recyclerHolder.tv_del_right.setText(TextUtils.isEmpty(dataBean.getText())?"":dataBean.getText());
                }else {
                    recyclerHolder.ll_del.setVisibility(View.GONE);
                    recyclerHolder.tv_describe.setVisibility(View.VISIBLE);
                    recyclerHolder.tv_describe.setText("回复："+dataBean.getText());
                }
            }else {
                // Unknown types get no corner icon, so a recycled row does not keep one from an
                // earlier like or comment.
                recyclerHolder.ll_del.setVisibility(View.GONE);
                recyclerHolder.tv_describe.setVisibility(View.VISIBLE);
                recyclerHolder.iv_photo_small.setVisibility(View.GONE);
                recyclerHolder.tv_describe.setText(TextUtils.isEmpty(dataBean.getText())?"":dataBean.getText());
            }
            recyclerHolder.tv_name.setText(TextUtils.isEmpty(dataBean.getNickName())?"":dataBean.getNickName());
            // Only a non-empty cover URL loads an image; otherwise the view goes INVISIBLE rather
            // than GONE, keeping its space so the text column lines up across rows.
            if (!TextUtils.isEmpty(dataBean.getVideoCoverUrl())){
                recyclerHolder.iv_right_pic.setVisibility(View.VISIBLE);
                // CenterCrop runs first and RoundedCorners(20) then rounds the cropped bitmap's
                // corners with a 20-pixel radius.
                Glide.with(mContext)
                        .load(dataBean.getVideoCoverUrl())
                        .transform(new CenterCrop(), new RoundedCorners(20))
                        .into(recyclerHolder.iv_right_pic);
            }else {
                recyclerHolder.iv_right_pic.setVisibility(View.INVISIBLE);
            }
            long currentTime = DensityUtils.getCurrentTime();
            // The time label uses the same parse pattern as the comment adapter and is fixed until
            // the row is bound again.
            long dateTimeStamp = DensityUtils.dateTimeStamp(dataBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            recyclerHolder.tv_time.setText(DensityUtils.getDistanceTime(dateTimeStamp, currentTime));
            //条目的点击事件
            recyclerHolder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row tap goes through requestData rather than the click listener; type is
                    // passed on so the detail screen receives it as an extra.
                    requestData(dataBean.getVideoId(),type);
                }
            });
            //跳转到视频个人界面
            recyclerHolder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar tap starts the profile screen with the entry's user id under the
                    // "userId" key.
                    Intent intent=new Intent(mContext, OtherVideoActivity.class);
                    intent.putExtra("userId",dataBean.getUserId());
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // LOADING shows spinner and text; LOADING_COMPLETE hides them but keeps the footer's
            // height; LOADING_END swaps in the end-of-list view. Any other value leaves the views
            // as they were last bound.
            switch (loadState) {
                case LOADING: // 正在加载
                    footViewHolder.pb_loading.setVisibility(View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.VISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    footViewHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    footViewHolder.pb_loading.setVisibility(View.GONE);
                    footViewHolder.tv_loading.setVisibility(View.GONE);
                    footViewHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer is added only when there is data: 10 items give a count of 11 with the footer
        // at position 10, while an empty list gives 0 rows and no footer.
        if (mList.size() > 0) {
            return mList.size() + 1;//加了加载更多
        } else {
            return mList.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; with 10 items, position 10 satisfies 10 + 1 == 11.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为FootViewHolder
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Under a grid, the footer spans every column and each item spans one; other layout
        // managers are left unchanged.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every visible row, not just the footer, so each state
        // change redraws the whole list.
        notifyDataSetChanged();
    }

    /**
     * Caches the notice row's child views, including the split prefix/text pair used for comments
     * and replies that are not deleted.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_layout;
        private ImageView iv_photo;
        private ImageView iv_photo_small;//右上角圆形小图标
        private TextView tv_name;
        private TextView tv_describe;
        private TextView tv_time;
        private ImageView iv_right_pic;
        //右上角提醒部分 只有回复和评论中被删除
        private LinearLayout ll_del;
        private TextView tv_del_left;
        private TextView tv_del_right;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            rl_layout = itemView.findViewById(R.id.rl_layout);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_photo_small = itemView.findViewById(R.id.iv_photo_small);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_right_pic = itemView.findViewById(R.id.iv_right_pic);
            //右上角提醒部分 只有回复和评论中被删除
            ll_del = itemView.findViewById(R.id.ll_del);
            tv_del_left = itemView.findViewById(R.id.tv_del_left);
            tv_del_right = itemView.findViewById(R.id.tv_del_right);
        }
    }

    /**
     * Caches the footer's spinner, loading label and end-of-list layout, which the footer switch
     * toggles.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View itemView) {
            super(itemView);
            pb_loading = itemView.findViewById(R.id.pb_loading);
            tv_loading = itemView.findViewById(R.id.tv_loading);
            ll_end = itemView.findViewById(R.id.ll_end);
        }
    }

    //请求视频详情接口，成功后跳转到视频详情页
    private void requestData(String videoId,final int  type){
        // GET with the shared Authorization header and the videoId as a query parameter; only the
        // success callback is overridden, and it hands the raw body to parseJson.
        GetRequest request=OkGo.get("https://video-service.example/info-admin/vod/getVideoInfo")
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .params("videoId",videoId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any exception while parsing or starting the activity is printed and swallowed,
                // so a malformed body gives no visible feedback.
                try {
                    parseJson(s,type);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void parseJson(String s,int type) {
        Gson gson=new Gson();
        VdoDetailsBean vdoDetailsBean=gson.fromJson(s,VdoDetailsBean.class);
        //请求成功
        if (vdoDetailsBean != null && DensityUtils.RESPONSE_SUCCESS == vdoDetailsBean.getCode()) {
            Intent intent = new Intent(mContext, VdoDetailsActivity.class);
            // The detail activity receives the parsed data under "dataBean" and the notice type
            // under "type".
            intent.putExtra("dataBean", vdoDetailsBean.getData());
            intent.putExtra("type",type);
            mContext.startActivity(intent);
        } else {
            //出错
            ToastUtils.show(mContext, "暂不可点击");
        }
    }
}
