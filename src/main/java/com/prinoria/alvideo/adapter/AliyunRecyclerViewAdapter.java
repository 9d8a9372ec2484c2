/*
 * Binds each video record in a list of VideoBean.DataBean into a full-screen list row, showing the
 * brand title, like, share and comment counts, the description, a round avatar and a cover image
 * sized against the screen. Every bind attaches click handlers to the row's views. Liking flips
 * the record's flag and count at once, then posts to the like endpoint. Share choices fetch a
 * signature and hand it to the ShareClickListener singleton, while supplier, delete and unlike
 * actions report to their manager singletons. The row list must be set through setData2 or
 * setData3 before any rows count.
 */
package com.prinoria.alvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.activity.MainVideoListActivity;
import com.prinoria.alvideo.activity.OtherVideoActivity;
import com.prinoria.alvideo.bean.AliyunVideoListBean;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.image.ImageLoaderImpl;
import com.prinoria.alvideo.image.ImageLoaderOptions;
import com.prinoria.alvideo.image.ImageLoaderRequestListener;
import com.prinoria.alvideo.listener.BrandNameManager;
import com.prinoria.alvideo.listener.DelLikeVideoManager;
import com.prinoria.alvideo.listener.DelMyVideoManager;
import com.prinoria.alvideo.listener.ShareClickListener;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ShareVideoDialog;
import com.prinoria.alvideo.uitl.VdoCommentDialog;
import com.prinoria.alvideo.view.LoveAnimator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {

    private List<AliyunVideoListBean.VideoDataBean.VideoListBean> mVideoListBeanItems;
    /**
     * Screen size in pixels, filled once in the constructor and later compared with each cover's
     * aspect ratio in loadPicture.
     */
    private Point mScreenPoint = new Point();
    /**
     * Receives single taps on a row; while it is null, single taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Value 2 makes an avatar tap close the hosting MainVideoListActivity; any other value opens
     * OtherVideoActivity for that user.
     */
    private int iType;


    /**
     * Backing list for the rows; while it is null, getItemCount reports 0. setData3 creates it on
     * demand.
     */
    private List<VideoBean.DataBean> mVideoListBeanItems2;
    private long countdown;


    /**
     * The context is used to inflate rows, start activities, show dialogs and load images; cover
     * images load only when it is an Activity.
     */
    public AliyunRecyclerViewAdapter(@NonNull Context context, int iType) {
        mContext = context;
        this.iType=iType;
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        // The values are not refreshed after construction, so later size changes do not affect the
        // cover sizing done in loadPicture.
        mScreenPoint.x = width;
        mScreenPoint.y = height;

    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not read.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_list_player_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Each handler below captures this record and this bind's position, and every rebind
        // replaces the handlers on the recycled views.
        final VideoBean.DataBean dataBean = mVideoListBeanItems2.get(position);
        final String coverUrlPath = dataBean.getCoverURL();
        ImageView coverView = holder.getCoverView();
        // The title is shown only when a brand exists. For example, brand "A" with hall "B" gives
        // "@A(B)", and brand "A" with no hall gives "@A". Otherwise the supplier label is hidden
        // and the title is cleared, so a recycled row keeps no earlier text.
        if(!TextUtils.isEmpty(dataBean.getHallBrand())){
            String  hallName = dataBean.getHallName();
            //设置供应商名称
            holder.tv_supplier.setVisibility(View.VISIBLE);
             if(!TextUtils.isEmpty(hallName)){
                 holder.tv_title.setText("@"+dataBean.getHallBrand()+"("+hallName+")");//商品品牌
             }else {
                 holder.tv_title.setText("@"+dataBean.getHallBrand());//商品品牌
            }
        }else {
            holder.tv_supplier.setVisibility(View.GONE);
            holder.tv_title.setText("");
        }

        // A zero count shows the placeholder word instead of "0".
        if(dataBean.getLikeCount()==0){
            holder.tv_zan_num.setText("赞");
        }else {
            holder.tv_zan_num.setText(""+dataBean.getLikeCount());
        }


        // Each field is set on both branches because recycled holders would otherwise keep the
        // previous row's text or icon.
        if(!TextUtils.isEmpty(dataBean.getDescription())){
            holder.tv_info.setText(dataBean.getDescription());
        }else {
            holder.tv_info.setText("");
        }

        if(dataBean.isLike()){
            holder.iv_zan.setImageResource(R.mipmap.vider_zans);
        }else {
            holder.iv_zan.setImageResource(R.mipmap.video_zan);
        }

        // Share and comment counts arrive as strings; null or empty values show as blank.
        holder.tv_share_num.setText(TextUtils.isEmpty(dataBean.getShareCount())?"":dataBean.getShareCount());
        holder.tv_comment.setText(TextUtils.isEmpty(dataBean.getCommentCount())?"":dataBean.getCommentCount());


        // Glide loads the avatar with a circle crop, using the same image as placeholder and
        // fallback. With no avatar, that image is set directly.
        if(!TextUtils.isEmpty(dataBean.getUserAvatar())){
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_photo_new).circleCrop();
            Glide.with(mContext)
                    .load(ServiceCommon.getHeardUrlByHttp(dataBean.getUserAvatar()))
                    .placeholder(R.mipmap.bg_photo_new)
                    .apply(options)
                    .fallback(R.mipmap.bg_photo_new)
                    .into(holder.iv_photo);
        }else {
            holder.iv_photo.setImageResource(R.mipmap.bg_photo_new);
        }

        //不给已关闭的Activity加载封面图
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions
            // check isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() || !activity.isDestroyed()) {
                    loadPicture(holder,coverUrlPath,coverView);
                }
            } else {
                if (!activity.isFinishing()) {
                    loadPicture(holder,coverUrlPath,coverView);
                }
            }
        }



        if(2==iType){
            holder.iv_share.setVisibility(View.VISIBLE);
            holder.iv_setting.setVisibility(View.GONE);
        }else {
            holder.iv_share.setVisibility(View.VISIBLE);
            holder.iv_setting.setVisibility(View.GONE);
        }

        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With iType 2, the context must be a MainVideoListActivity for this cast to
                // succeed. Otherwise the avatar URL, user id and user name go to
                // OtherVideoActivity as extras.
                if(2==iType){
                    MainVideoListActivity activity= (MainVideoListActivity) mContext;
                    activity.finish();
                }else {
                    Intent intent=new Intent(mContext,OtherVideoActivity.class);
                    intent.putExtra("userAvatar",dataBean.getUserAvatar());
                    intent.putExtra("userId",dataBean.getUserId());
                    intent.putExtra("userName",dataBean.getUsername());
                    mContext.startActivity(intent);
                }
            }
        });

        holder.ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record and the views change before the request is sent, and both branches
                // call requestLike with the same video id. For example, a count of 4 becomes 5 on
                // a like and returns to 4 on the next tap.
                if(!dataBean.isLike()){
                    holder.iv_zan.setImageResource(R.mipmap.vider_zans);
                    dataBean.setLike(true);
                    startLikeAnim(true,holder.iv_zan);
                    int  num=dataBean.getLikeCount()+1;
                    dataBean.setLikeCount(num);
                    holder.tv_zan_num.setText(""+num);
                    requestLike(dataBean.getVideoId());

                }else {

                    holder.iv_zan.setImageResource(R.mipmap.video_zan);
                    // Unliking first stores this row's bind position in the DelLikeVideoManager
                    // singleton.
                    DelLikeVideoManager.getInstance().setPosition(position);
                    dataBean.setLike(false);
                    startLikeAnim(false,holder.iv_zan);
                    int num=dataBean.getLikeCount()-1;
                    dataBean.setLikeCount(num);
                    // A count that falls below zero, such as 0 becoming -1, shows the placeholder
                    // word, while the record keeps the negative number.
                    if(num<0){
                        holder.tv_zan_num.setText("赞");
                    }else {
                        holder.tv_zan_num.setText(""+num);
                    }

                    requestLike(dataBean.getVideoId());
                }
            }
        });

        holder.iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog mode 2 includes a delete choice, whose handler stores the position in
                // DelMyVideoManager. Share choices pass 0 for one target and 1 for the other as
                // pType.
                new ShareVideoDialog(mContext,2, new ShareVideoDialog.CurDiaCallbackListener() {
                    @Override
                    public void onWechat() {
                        String hallBrand = dataBean.getHallBrand();//供应商
                        String description = dataBean.getDescription();//描述
                        requestShare(dataBean.getVideoId(),dataBean.getHallBrand(),dataBean.getDescription(), coverUrlPath,0);
                    }

                    @Override
                    public void onFriend() {
                        requestShare(dataBean.getVideoId(),dataBean.getHallBrand(),dataBean.getDescription(), coverUrlPath,1);
                    }

                    @Override
                    public void onDel() {
                        DelMyVideoManager.getInstance().setPosition(position);
                    }
                }).show();
            }
        });


        //供应商
        holder.tv_supplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hallId = dataBean.getHallId();//供应商Id
               String hallBrand= dataBean.getHallBrand();//供应商名称
                // The supplier tap passes the hall id and brand name to the BrandNameManager
                // singleton.
                BrandNameManager.getInstance().setBrandName(hallId,hallBrand);

            }
        });

        holder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog mode 1 is for sharing only, so its delete handler is empty.
                new ShareVideoDialog(mContext,1, new ShareVideoDialog.CurDiaCallbackListener() {
                    @Override
                    public void onWechat() {
                        requestShare(dataBean.getVideoId(),dataBean.getHallBrand(),dataBean.getDescription(), coverUrlPath,0);
                    }

                    @Override
                    public void onFriend() {
                        requestShare(dataBean.getVideoId(),dataBean.getHallBrand(),dataBean.getDescription(), coverUrlPath,1);
                    }

                    @Override
                    public void onDel() {

                    }
                }).show();
            }
        });

        //评论
        holder.tv_comment.setOnClickListener(new View.OnClickListener() {
            // The comment dialog receives the record id (not the video id), the comment count
            // string and the user id.
            @Override
            public void onClick(View v) {

                //第一个参数ID，第二个参数视频评论数量、第三参数用户ID
                new VdoCommentDialog(mContext,dataBean.getId(),dataBean.getCommentCount(),dataBean.getUserId()).show();
            }
        });


        // A double tap can only like: once the record is liked, further double taps change nothing
        // and send no request.
        holder.love.setOnDoubleClickListener(new LoveAnimator.DoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                Log.i("holder.love", "双击以上");
                if(!dataBean.isLike()){
                    dataBean.setLike(true);
                    holder.iv_zan.setImageResource(R.mipmap.vider_zans);
                    startLikeAnim(true,holder.iv_zan);
                    int  num=dataBean.getLikeCount()+1;
                    dataBean.setLikeCount(num);
                    holder.tv_zan_num.setText(""+num);
                    requestLike(dataBean.getVideoId());
                }
            }
        });

        // Single taps are forwarded without a position, so the listener cannot tell which row was
        // tapped.
        holder.love.setOnSimpleClickListener(new LoveAnimator.SimpleClickListener() {
            @Override public void onSimpleClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    /**
     * Loads the cover as a bitmap with a black placeholder and a 0.1 thumbnail. When the bitmap
     * arrives, coverView's layout params are resized in place, and both listener callbacks return
     * false.
     */
    private void loadPicture(MyViewHolder holder,String coverUrl,ImageView coverView) {

        new ImageLoaderImpl().loadImage(mContext, coverUrl, new ImageLoaderOptions.Builder()
                .asBitmap()
                .placeholder(android.R.color.black)
                .thumbnail(0.1f)
                .build())
                .listener(new ImageLoaderRequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, boolean isFirstResource) {
                        float imageRatio = (float) resource.getWidth() / (float) resource.getHeight();

                        // Width over height, so a portrait screen gives a value below 1.
                        float screenRatio = (float) mScreenPoint.x / (float) mScreenPoint.y;

                        // The band 0.5525 to 0.5725 holds images close to 9:16 (0.5625). On a
                        // screen narrower than that band, the cover takes the root view's height
                        // and its width follows the image. For example, a 2340-pixel-tall root and
                        // a 720x1280 image give a width of 2340*720/1280 = 1316, which is wider
                        // than a 1080-pixel screen.
                        if (imageRatio <= 0.5725 && imageRatio >= 0.5525 && screenRatio < 0.5525) {
                            float coverHeight = holder.getContainerView().getHeight();
                            float coverWidth = coverHeight * resource.getWidth() / resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
                            layoutParams.width = (int) coverWidth;
                            layoutParams.height = (int) coverHeight;
                            coverView.setLayoutParams(layoutParams);
                        } else {
                            // 宽高
                            float width1 = mScreenPoint.x;
                            // In every other case the cover fills the screen width and its height
                            // follows the image. For example, a 1080-wide screen and a 1280x720
                            // image give a height of 1080*720/1280 = 607.5, which truncates to
                            // 607.
                            float height1 = resource.getHeight() * width1 / resource.getWidth();
                            // 设置宽高比例
                            ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
                            layoutParams.width = (int) width1;
                            layoutParams.height = (int) height1;
                            coverView.setLayoutParams(layoutParams);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(String model, boolean isFirstResource) {
                        return false;
                    }
                }).into(coverView);
    }

    @Override
    public int getItemCount() {
        // Rows come only from mVideoListBeanItems2.
        if (mVideoListBeanItems2 == null) {
            return 0;
        }
        return mVideoListBeanItems2.size();
    }

    public void setData(@NonNull List<AliyunVideoListBean.VideoDataBean.VideoListBean> videoListBeanItems) {
        mVideoListBeanItems = videoListBeanItems;
    }
    /**
     * Only the reference is replaced and no change is notified, so the caller must refresh the
     * adapter afterwards.
     */
    public void setData2(@NonNull List<VideoBean.DataBean> videoListBeanItems2) {
        mVideoListBeanItems2 = videoListBeanItems2;
    }
    /**
     * Appends one record, creating the list when it is still null; unlike addMoreData3, this does
     * not notify.
     */
    public void setData3(@NonNull VideoBean.DataBean videoListBeanItems2) {
        if(mVideoListBeanItems2!=null){
            mVideoListBeanItems2.add(videoListBeanItems2);
        }else {
            mVideoListBeanItems2=new ArrayList<>();
            mVideoListBeanItems2.add(videoListBeanItems2);
        }
    }

    /**
     * 添加更多数据
     */
    public void addMoreData(List<AliyunVideoListBean.VideoDataBean.VideoListBean> mVideoListBeans) {
        mVideoListBeanItems.addAll(mVideoListBeans);
        notifyItemRangeInserted(mVideoListBeanItems.size() - mVideoListBeans.size(), mVideoListBeans.size());
    }
    /**
     * The list must already exist. The inserted range starts at the old size: for example, 10 rows
     * plus 5 new ones give size 15, so rows 10 to 14 are notified.
     */
    public void addMoreData2(List<VideoBean.DataBean> mVideoListBeans) {
        mVideoListBeanItems2.addAll(mVideoListBeans);
        notifyItemRangeInserted(mVideoListBeanItems2.size() - mVideoListBeans.size(), mVideoListBeans.size());
    }

    public void addMoreData3(VideoBean.DataBean mVideoListBeans) {
        mVideoListBeanItems2.add(mVideoListBeans);
        // One appended record is notified at the new last index, which is size - 1.
        notifyItemRangeInserted(mVideoListBeanItems2.size() - 1, 1);
    }

    /**
     * Implemented by the host to react to a single tap anywhere on a row's love layer.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }


    /**
     * Posts the video id as a form field with the shared Authorization header; the response body
     * is not read, and no failure handler is set.
     */
    private void requestLike(String VideoId) {
        PostRequest post = OkGo.post("https://video-service.example/info-admin/vod/like")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", VideoId);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

            }
        });
    }
    /**
     * The share link's signature comes only from the response, so the share callback fires only
     * after a successful request.
     */
    private void requestShare(String VideoId, String hallBrand, String description, String imageUrl, int pType) {
        GetRequest request = OkGo.get("https://video-service.example/info-admin/vod/share")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", VideoId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(s);
                    // optInt returns 0 when "code" is missing, and the share callback runs only
                    // when the code equals DensityUtils.RESPONSE_SUCCESS. Malformed JSON is caught
                    // and printed, and no share follows.
                    if(DensityUtils.RESPONSE_SUCCESS == (json.optInt("code"))){
                        String signature = json.optString("data");
                        // The "data" string is passed on as the signature, together with the
                        // brand, description, cover URL and the pType chosen in the dialog.
                        ShareClickListener.getInstance().setContentShareBack(VideoId,signature,hallBrand,description,imageUrl,pType);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //爱心动画
    public  void startLikeAnim(boolean flag,View view){
        //0.5: 缩放比例的初始值     1f:缩放比例的目标值
        //RELATIVE_TO_SELF:按自身大小的百分比取中心点  0.5f：中心点位于自身的50%
       if(flag){
           //点赞
           ScaleAnimation animation = new ScaleAnimation(0.5f,1f,0.5f,1f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
           // The like and unlike branches build the same animation, so flag does not change what
           // is shown.
           animation.setDuration(1000);
           view.startAnimation(animation);
       }else {
           ScaleAnimation animation = new ScaleAnimation(0.5f,1f,0.5f,1f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
           animation.setDuration(1000);
           view.startAnimation(animation);
       }
    }
    /**
     * Looks up every row view once, when the row is inflated, so each bind reuses the references.
     * The adapter reads the fields directly because the holder is nested in it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private LoveAnimator love;

        private ImageView mThumb;
        private FrameLayout mPlayerViewRoot;
        private ViewGroup mRootView;
        private TextView tv_title,tv_info,tv_describe,tv_supplier;

        private LinearLayout ll_zan;
        private ImageView iv_photo,iv_zan,iv_share,iv_setting;
        private TextView tv_zan_num,tv_share_num,tv_comment;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each cast needs the view with that id in layout_list_player_recyclerview_item to
            // have the matching type, or inflating the row fails.
            love= (LoveAnimator) itemView.findViewById(R.id.love);
            mThumb = (ImageView) itemView.findViewById(R.id.img_thumb);
            mPlayerViewRoot = (FrameLayout) itemView.findViewById(R.id.list_player_root);
            mRootView = (ViewGroup) itemView.findViewById(R.id.root_view);
            tv_title=(TextView) itemView.findViewById(R.id.tv_title);
            tv_info=(TextView) itemView.findViewById(R.id.tv_info);
            tv_describe=(TextView) itemView.findViewById(R.id.tv_describe);
            tv_supplier=(TextView) itemView.findViewById(R.id.tv_supplier);
            tv_comment=(TextView) itemView.findViewById(R.id.tv_comment);

            ll_zan=(LinearLayout) itemView.findViewById(R.id.ll_zan);
            iv_photo=(ImageView) itemView.findViewById(R.id.iv_photo);
            iv_zan=(ImageView) itemView.findViewById(R.id.iv_zan);
            iv_share=(ImageView) itemView.findViewById(R.id.iv_share);
            iv_setting=(ImageView) itemView.findViewById(R.id.iv_setting);
            tv_zan_num=(TextView) itemView.findViewById(R.id.tv_zan_num);
            tv_share_num=(TextView) itemView.findViewById(R.id.tv_share_num);
        }

        /**
         * Returns the image that loadPicture fills and resizes.
         */
        public ImageView getCoverView() {
            return mThumb;
        }

        /**
         * 获取根布局容器
         * @return ViewGroup
         */
        public ViewGroup getContainerView() {
            // Its current height sets the cover height for images close to 9:16 when the screen is
            // narrower than that ratio.
            return mRootView;
        }

    }

}
