/*
 * Shows a feed of posts in a RecyclerView, with one footer row after the posts that shows the
 * paging state. onBindViewHolder fills each post row from mList and wires click handlers for
 * follow, like, share, delete, video playback and text expand/fold. Each handler sends an OkGo
 * request; its callback changes the shared beans in mList and calls a notify method, so the next
 * bind redraws the row from the updated data. Fold state is kept across rebinds in mTextStateList,
 * keyed by post tid. The footer reads loadState, which callers change through setLoadState.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.VideoPlayActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NineGridTestLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mabeijianxi.jianxiexpression.widget.ExpressionTextView;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so removeItem and the bean setters used by the
     * request callbacks also change the caller's data.
     */
    private List<AdvisoryDynamicBean.ListBean> mList;
    private Context mContext;
    /**
     * One list shared by every row: each image bind clears it and refills it before passing it to
     * that row's grid layout.
     */
    private List<String> urlList =new ArrayList<>();
    /**
     * Maps a post tid to one of the STATE_ values, so a row that is recycled and bound again keeps
     * its expanded or collapsed text. A tid missing from the map reads as STATE_UNKNOW.
     */
    private SparseArray<Integer> mTextStateList;
    private final int MAX_LINE_COUNT = 3;//最大显示行数

    /**
     * STATE_UNKNOW means the text has not yet been measured. The other three are set only after a
     * pre-draw pass has counted the text's lines.
     */
    private final int STATE_UNKNOW = -1;//未知状态
    private final int STATE_NOT_OVERFLOW = 1;//文本行数小于MAX_LINE_COUNT
    private final int STATE_COLLAPSED = 2;//文本折叠状态
    private final int STATE_EXPANDED = 3;//文本展开状态

    /**
     * Only these two view types are produced by getItemViewType, and onCreateViewHolder inflates a
     * layout only for these two.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Chosen by setLoadState from LOADING, LOADING_COMPLETE or LOADING_END. The switch in
     * onBindViewHolder maps each value to a footer look.
     */
    private int loadState = 2;// 1正在加载 2加载完成 3加载到底
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;
    private int aType;
    /**
     * Set by the MobLink callback in the share handler and read in that same callback to build the
     * shared link.
     */
    private String mbId = "";

    /**
     * Stores the list by reference and starts with an empty fold-state map, so every post is
     * measured again on its first bind.
     */
    public DynamicAdapter(Context context, List<AdvisoryDynamicBean.ListBean> mList, int aType) {
        this.mList = mList;
        this.mContext = context;
        mTextStateList = new SparseArray<>();
        this.aType = aType;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;

    }

    /**
     * Inflates the post layout for TYPE_ITEM and the refresh footer layout for TYPE_FOOTER. Any
     * other type returns null, but getItemViewType never returns another type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_adapter, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Post rows and the footer row share this method, and it branches on the holder class. Click
     * listeners below capture the bound position, so they use the index the row had when it was
     * last bound. removeItem rebinds the later rows so these captured indices stay current.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            final ItemViewHolder itemHolder = (ItemViewHolder)holder;
            // Reset on every bind, because a recycled holder may still carry the grid state of the
            // post it showed before.
            itemHolder.layout.setIsShowAll(false);
            String headurl = mList.get(position).getHeadurl();
            // An empty head path falls back to the bundled default photo, so a recycled row never
            // keeps the previous post's avatar.
            if (!TextUtils.isEmpty(headurl)){
                Picasso.with(mContext).load("http://www.consult.example/app"+headurl).into(itemHolder.iv_photo_dynamic);
            }else {
                Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_dynamic);
            }
            itemHolder.tv_name_dynamic.setText(mList.get(position).getUsername());
            String createdate = mList.get(position).getCreatedate();
            // Strings longer than 16 characters are cut to their first 16, after any 'T' becomes a
            // space, which keeps the date and the hours and minutes. Shorter strings are shown
            // whole. A null createdate fails the isEmpty test, and string concatenation then shows
            // the text "null".
            if (!TextUtils.isEmpty(createdate) && createdate.length() >16) {
                if (createdate.contains("T")){
                    String replace = createdate.replace("T", " ");
                    itemHolder.tv_time_dynamic.setText(""+replace.substring(0, 16));
                }else {
                    itemHolder.tv_time_dynamic.setText(""+createdate.substring(0, 16));
                }
            } else {
                itemHolder.tv_time_dynamic.setText(""+createdate);
            }
            // The follow button and the delete icon are mutually exclusive. The author of a post
            // sees delete, and everyone else, including a user with no stored id, sees follow.
            String currentUserId = SpUtils.getSp(mContext, "userid");
            Integer createuser = mList.get(position).getCreateuser();
            if (createuser != null && !TextUtils.isEmpty(currentUserId)){
                // Integer.parseInt needs the stored "userid" to be a decimal integer, or it throws
                // NumberFormatException. The == test unboxes createuser, so this compares numeric
                // values.
                if (createuser ==Integer.parseInt(currentUserId)){
                    itemHolder.tv_attention_dynamic.setVisibility(View.GONE);
                    itemHolder.iv_delete_item.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.tv_attention_dynamic.setVisibility(View.VISIBLE);
                    itemHolder.iv_delete_item.setVisibility(View.GONE);
                }
            }else {
                itemHolder.tv_attention_dynamic.setVisibility(View.VISIBLE);
                itemHolder.iv_delete_item.setVisibility(View.GONE);
            }

            // Any non-zero attentionNum counts as followed. The follow click handler below relies
            // on the same zero / non-zero split.
            if (mList.get(position).getAttentionNum() ==0){
                itemHolder.tv_attention_dynamic.setText("关注");
            }else {
                itemHolder.tv_attention_dynamic.setText("已关注");
            }

            //根据点赞的次数 改变drawableLeft小图标改变 1点赞过 0未点赞
            if (mList.get(position).getDotLike() ==0){
                // The like icon switches on dotLike: 0 shows the unliked icon and any other value
                // shows the liked one.
                Drawable leftDrawable = mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like);
                // setCompoundDrawables draws a drawable only at its set bounds, so the bounds are
                // set to the drawable's minimum size first. Without this the icon would not
                // appear.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                itemHolder.tv_like_count.setCompoundDrawables(leftDrawable, null, null, null);
            }else {
                Drawable leftDrawable2 = mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like2);
                leftDrawable2.setBounds(0, 0, leftDrawable2.getMinimumWidth(), leftDrawable2.getMinimumHeight());
                itemHolder.tv_like_count.setCompoundDrawables(leftDrawable2, null, null, null);
            }
            // The counters are concatenated with "" so that setText gets a String. An int passed
            // directly would be read as a string resource id.
            itemHolder.tv_share_count.setText(""+mList.get(position).getTshare());
            itemHolder.tv_like_count.setText(""+mList.get(position).getLikeNum());
            itemHolder.tv_dynamic_comment.setText(""+mList.get(position).getCommentNum());

            //图片显示 分为视频和图片两类
            String img = mList.get(position).getImg();
            // Emptied before every bind, so a row whose img is empty gets an empty grid instead of
            // the previous row's images.
            urlList.clear();
            Integer type = mList.get(position).getType();
            // Type 0 shows the image grid and hides the video block. Type 1 does the reverse.
            if (type != null && type == 0){
                itemHolder.rl_play_video.setVisibility(View.GONE);
                itemHolder.layout.setVisibility(View.VISIBLE);
                // The literal text "null" from the server is treated the same as an empty value.
                if (!TextUtils.isEmpty(img) && !"null".equals(img)){
                    // A comma-separated img becomes one URL per piece, each with the site prefix.
                    // For example, "a.jpg,b.jpg" yields two grid images and "a.jpg" yields one.
                    if (img.contains(",")){
                        String[] split = img.split(",");
                        for (int i = 0; i <split.length ; i++) {
                            urlList.add("http://www.consult.example/app"+split[i]);
                        }
                    }else {
                        urlList.add("http://www.consult.example/app"+img);
                    }
                    itemHolder.layout.setUrlList(urlList);
                }else {
                    itemHolder.layout.setUrlList(urlList);
                }
            }else if (type != null && type == 1){
                // For a type 1 post only the video block is shown. Its thumbnail is loaded only
                // when thumbnailurl is present.
                itemHolder.rl_play_video.setVisibility(View.VISIBLE);
                itemHolder.layout.setVisibility(View.GONE);
                // Declared final so the click listener below can capture it. It is passed to the
                // player unchanged, with no prefix added.
                final String pathUrl = mList.get(position).getPlayurl();
                String thumbnailurl = mList.get(position).getThumbnailurl();
                if (!TextUtils.isEmpty(thumbnailurl)){
                    Picasso.with(mContext).load("http://www.consult.example/app"+thumbnailurl).into(itemHolder.image_video);
                }
                // Opens VideoPlayActivity with the play URL under "videoUrl" and a fixed title
                // string under "hBrand".
                itemHolder.rl_play_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =new Intent(mContext, VideoPlayActivity.class);
                        intent.putExtra("videoUrl",pathUrl);
                        intent.putExtra("hBrand","视频播放");
                        mContext.startActivity(intent);
                    }
                });
            }
            // Reads the post again at click time through the captured position, so it uses the
            // follow state left by any earlier request callback.
            itemHolder.tv_attention_dynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer tid = mList.get(position).getTid();
                    Integer aid = mList.get(position).getAid();
                    String userId = SpUtils.getSp(mContext, "userid");
                    Integer attentionNum = mList.get(position).getAttentionNum();

                    Integer createUser = mList.get(position).getCreateuser();
                    // When StringUtils.isNull(userId) returns false, the handler only offers the
                    // login screen and sends no request.
                    if (!StringUtils.isNull(userId)){
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                    }else {
                        // An attentionNum of 0 sends a follow request and any other value sends an
                        // unfollow request. Both name the post's author as the target.
                        if (attentionNum == 0){
                            //关注
                            requestAttention(createUser,userId,position);
                        }else {
                            //取消关注
                            requestAttention2(createUser,userId,position);
                        }
                    }
                }
            });

            // The like handler follows the same pattern as the follow handler. It passes the like
            // count read at click time, and the callbacks adjust that count by one.
            itemHolder.tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Integer tid = mList.get(position).getTid();
                    String userId = SpUtils.getSp(mContext, "userid");
                    Integer dotLike = mList.get(position).getDotLike();
                    Integer lkNum = mList.get(position).getLikeNum();
                    Integer createUser = mList.get(position).getCreateuser();
                    // The login check is the same as in the follow handler: a false result from
                    // StringUtils.isNull shows the login dialog and nothing else happens.
                    if (!StringUtils.isNull(userId)){
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                    }else {
                        // dotLike 0 means this user has not liked the post yet, so it adds a like.
                        // Any other value removes the like.
                        if (dotLike == 0) {
                            //标识没有点赞，加点赞数
                            addLikeCount(tid, userId, position, lkNum,createUser);
                        }else {
                            //标识已经点赞了，减点赞数
                            deleLikeCount(tid, userId, position, lkNum);
                        }
                    }
                }
            });

            //点击分享的次数
            itemHolder.tv_share_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Captured as finals because they are used later, inside the asynchronous
                    // MobLink callback and the share callback.
                    final Integer tid = mList.get(position).getTid();
                    final Integer createUser = mList.get(position).getCreateuser(); // 被关注的人的id
                    final Integer tshare = mList.get(position).getTshare();
                    final String title = mList.get(position).getTitle();
                    // The share link carries the post tid and the author id as query parameters. A
                    // mobid parameter is added after MobLink answers.
                    final String shareUrl = "http://www.consult.example/app/phone_refercircleshare?tid="+tid+"&attentionUid="+createUser;

                    //moblink 代码
                    HashMap<String, Object> params = new HashMap<>();
                    // 目的页面path后的参数
                    params.put("jian1", "value1");
                    params.put("jian2", "value2");
                    params.put("jian3", "value3");
                    // The scene path and params are what MobLink.getMobID receives. The call
                    // reports its id asynchronously through the ActionListener.
                    Scene scene = new Scene();
                    scene.path = "QueryCircle";
                    scene.params = params;

                    // moblinkurl链接异步请求方法
                    MobLink.getMobID(scene, new ActionListener<String>() {
                        @Override
                        public void onResult(String id) {
                            // The id is stored in the shared mbId field first. The share sheet
                            // opens only when StringUtils.isNull(mbId) returns true, and the id is
                            // then appended as "&mobid=".
                            mbId= id;
                            //如果是链接 则添加 参数
                            if (StringUtils.isNull(mbId)){
                                // 在拿到短链接url后，开启分享逻辑
                                shareActivity(shareUrl+"&mobid="+mbId,tid,tshare,position,title);
                            }
                        }
                        // A failure to get an id does nothing, so no share sheet appears in that
                        // case.
                        @Override
                        public void onError(Throwable throwable) { // 获取失败返回的Throwable
                        }
                    });
                }
            });

            // The delete icon is visible only on the current user's own posts. Deletion runs only
            // after the user confirms in the dialog.
            itemHolder.iv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read before the dialog opens and captured, so deleteReply gets this post's
                    // tid even though it runs later.
                    final Integer tid = mList.get(position).getTid();
                    new CurrencyDialog(mContext, "您确定要删除吗？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            deleteReply(tid,position);
                        }
                    }).show();
                }
            });
            //先从tid 获取状态 如果留出三行 则超过3行会有全文 收起的扩展布局
            int state = mTextStateList.get(mList.get(position).getTid(), STATE_UNKNOW);//从数组里读取状态值
            // On the first bind of a tid, the line count is unknown until layout, so a one-shot
            // pre-draw listener measures it. Later binds apply the stored state directly, with no
            // measuring.
            if (state == STATE_UNKNOW) {
                //初始状态 获取行数
                itemHolder.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first, so the measurement runs only once
                            // per attach. Returning true lets this frame draw.
                            itemHolder.content.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Guards against the list having been emptied between the bind and
                            // this pre-draw pass.
                            if(mList.size() > 0) {
                                int lineCount = itemHolder.content.getLineCount();//获取行数
                                // For example, a title that wraps to 5 lines is cut to 3, shows
                                // "全文" and is stored as STATE_COLLAPSED. A 2-line title hides the
                                // toggle and is stored as STATE_NOT_OVERFLOW.
                                if (lineCount > MAX_LINE_COUNT) {
                                    itemHolder.content.setMaxLines(MAX_LINE_COUNT);
                                    itemHolder.expandOrFold.setVisibility(View.VISIBLE);
                                    itemHolder.expandOrFold.setText("全文");
                                    // Checks the captured position again, because an item removal
                                    // before the draw could leave it out of range.
                                    if (position < mList.size()) {
                                        mTextStateList.put(mList.get(position).getTid(), STATE_COLLAPSED);
                                    }
                                } else {
                                    itemHolder.expandOrFold.setVisibility(View.GONE);
                                    if (position < mList.size()) {
                                        mTextStateList.put(mList.get(position).getTid(), STATE_NOT_OVERFLOW);
                                    }
                                }
                            }
                            return true;
                        }
                    });
                // Clearing the line limit before setting the text lets getLineCount in the
                // pre-draw pass report the full line count. A recycled holder might otherwise
                // still be limited to 3 lines.
                itemHolder.content.setMaxLines(Integer.MAX_VALUE);
                if (TextUtils.isEmpty(mList.get(position).getTitle())){
                    itemHolder.content.setVisibility(View.GONE);
                }else {
                    itemHolder.content.setVisibility(View.VISIBLE);
                    itemHolder.content.setText(mList.get(position).getTitle());

                }
            } else {
                // Applies the stored state without measuring again. STATE_NOT_OVERFLOW leaves
                // maxLines unchanged and only hides the toggle.
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        itemHolder.expandOrFold.setVisibility(View.GONE);
                        break;

                    case STATE_COLLAPSED:
                        itemHolder.content.setMaxLines(MAX_LINE_COUNT);
                        itemHolder.expandOrFold.setVisibility(View.VISIBLE);
                        itemHolder.expandOrFold.setText("全文");
                        break;
                    case STATE_EXPANDED:
                        itemHolder.content.setMaxLines(Integer.MAX_VALUE);
                        itemHolder.expandOrFold.setVisibility(View.VISIBLE);
                        itemHolder.expandOrFold.setText("收起");
                        break;
                }
                // An empty title hides the content view completely, in both the measured and the
                // unmeasured paths.
                if (TextUtils.isEmpty(mList.get(position).getTitle())){
                    itemHolder.content.setVisibility(View.GONE);
                }else {
                    itemHolder.content.setVisibility(View.VISIBLE);
                    itemHolder.content.setText(mList.get(position).getTitle());
                }
            }
            // Toggles only between collapsed and expanded, and stores the new state under the tid
            // so the next bind restores it. Taps in any other state do nothing.
            itemHolder.expandOrFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentState = mTextStateList.get(mList.get(position).getTid(), STATE_UNKNOW);
                    if (currentState == STATE_COLLAPSED) {
                        itemHolder.content.setMaxLines(Integer.MAX_VALUE);
                        itemHolder.expandOrFold.setText("收起");
                        mTextStateList.put(mList.get(position).getTid(), STATE_EXPANDED);
                    } else if (currentState == STATE_EXPANDED) {
                        itemHolder.content.setMaxLines(MAX_LINE_COUNT);
                        itemHolder.expandOrFold.setText("全文");
                        mTextStateList.put(mList.get(position).getTid(), STATE_COLLAPSED);
                    }
                }
            });

            // Whole-row listeners are set only if a listener was registered before binding. A
            // listener registered later takes effect on rows bound after that.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the holder's position at click time rather than the captured one,
                        // so the index given to the listener matches the current layout.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });

                //长按
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so the view can still
                        // deliver a normal click when the finger lifts.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // LOADING shows the spinner and text. LOADING_COMPLETE hides them with INVISIBLE,
            // which keeps the footer's height. LOADING_END removes them and shows the end-of-list
            // block.
            switch (loadState) {
                case LOADING:
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_COMPLETE:
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_END:
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer row is added only when there is at least one post. For example, 5 posts give
        // a count of 6, and an empty list gives 0 with no footer.
        if (mList.size() > 0) {
            return mList.size() + 1;

        } else {
            return mList.size();
        }
    }

    @Override

    public int getItemViewType(int position) {
        // The last position is always the footer. With 5 posts, positions 0–4 are items and
        // position 5 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }

    }

    /**
     * Under a GridLayoutManager, the footer takes every span so it fills a whole row. With 3 spans
     * the footer has size 3 and each post has size 1. Other layout managers are left as they are.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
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

    /**
     * notifyDataSetChanged rebinds every row, not only the footer, so that the new footer look is
     * shown.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the holder's layout position at the moment of the click.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Looks up every view of a post row once at construction. onBindViewHolder then fills and
     * rewires these same views on each bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        NineGridTestLayout layout;
        ExpressionTextView content;
        TextView expandOrFold;
        ImageView iv_photo_dynamic;
        TextView tv_name_dynamic,tv_time_dynamic,tv_attention_dynamic;

        LinearLayout ll_dynamic_share,ll_dynamic_comment,ll_dynamic_like;
        TextView tv_share_count,tv_like_count,tv_dynamic_comment;

        ImageView image_video;
        RelativeLayout rl_play_video;
        ImageView iv_delete_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            layout = (NineGridTestLayout) itemView.findViewById(R.id.layout_nine_grid);

            content = (ExpressionTextView) itemView.findViewById(R.id.tv_content);
            expandOrFold = (TextView) itemView.findViewById(R.id.tv_expand_or_fold);
            iv_photo_dynamic = (ImageView) itemView.findViewById(R.id.iv_photo_dynamic);
            tv_name_dynamic = (TextView) itemView.findViewById(R.id.tv_name_dynamic);
            tv_time_dynamic = (TextView) itemView.findViewById(R.id.tv_time_dynamic);
            tv_attention_dynamic = (TextView) itemView.findViewById(R.id.tv_attention_dynamic);

            ll_dynamic_share = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_share);
            ll_dynamic_comment = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment);
            ll_dynamic_like = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_like);

            tv_share_count = (TextView) itemView.findViewById(R.id.tv_share_count);
            tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
            tv_dynamic_comment = (TextView) itemView.findViewById(R.id.tv_dynamic_comment);

            image_video = (ImageView) itemView.findViewById(R.id.image_video);
            rl_play_video = (RelativeLayout) itemView.findViewById(R.id.rl_play_video);

            iv_delete_item = (ImageView) itemView.findViewById(R.id.iv_delete_item);

        }

    }

    /**
     * Holds the three footer views whose visibility is switched by loadState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View itemView) {
            super(itemView);
            pb_loading = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            tv_loading = (TextView) itemView.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }

    /**
     * Sends the follow request with atype 1, the current user as createuser and the post author as
     * bycreateuser. The position parameter is not used in the body.
     */
    private void requestAttention(final Integer byCreateuser, String userId, Integer position) {
        OkGo.post("https://www.consult.example/app/phone_attentionAdd").params("advisoryAttentionBean.atype",1).params("advisoryAttentionBean.createuser",userId).params("advisoryAttentionBean.bycreateuser",byCreateuser.intValue()).execute(new StringCallback(){
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // Whenever the body parses as JSON, the whole list is redrawn. The follow state
                // changes only when "result" is true, and a missing key reads as false.
                if (body != null){
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean result = jsonObject.optBoolean("result");
                            if (result){
                                //如果关注成功--改变其他拥有相同id的item的关注状态
                                addAttention(byCreateuser);
                            }
                            // Runs on success and failure alike, so the follow button always shows
                            // the bean state again after a reply.
                            notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }
            }
        });
    }

    /**
     * Sends the unfollow request for the current user and the post author, with no atype
     * parameter.
     */
    private void requestAttention2(final Integer byCreateuser, String userId, final Integer postion) {
        //取消关注
        OkGo.post("https://www.consult.example/app/phone_attentionClear").params("advisoryAttentionBean.createuser",userId).params("advisoryAttentionBean.bycreateuser",byCreateuser.intValue()).execute(new StringCallback(){
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (body != null){
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        boolean result = jsonObject.optBoolean("result");
                        if (result){
                            //如果取消关注成功--改变其他拥有相同id的item的关注状态
                            deleAttention(byCreateuser);
                        }else {//取消关注失败
                            // When the server reports failure, the clicked post's bean is marked
                            // as followed again. The view shows this on the next rebind.
                            mList.get(postion).setAttentionNum(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * lkNum is the count read at click time. On success the stored count becomes lkNum + 1, so 7
     * becomes 8, and dotLike becomes 1.
     */
    private void addLikeCount(Integer tid, String userId, final int position, final int lkNum, final Integer byCreateuser) {
        OkGo.post("https://www.consult.example/app/phone_addAdvisoryLike").params("advisoryLikeBean.tid",tid.intValue()).params("advisoryLikeBean.ltype",1).params("advisoryLikeBean.createuser",userId).params("advisoryLikeBean.bycreateuser",byCreateuser.intValue()).execute(new StringCallback(){
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (body != null){
                   try {
                       JSONObject jsonObject = new JSONObject(body);
                       boolean result = jsonObject.optBoolean("result");
                       if (result){
                           //还没有点赞的情况--> 添加点赞
                           mList.get(position).setDotLike(1);
                           int newLikeNum = lkNum+1;
                           mList.get(position).setLikeNum(newLikeNum);
                       }else {
                           // When the server reports failure, dotLike stays 0 and the count is
                           // left unchanged.
                           mList.get(position).setDotLike(0);
                       }
                       notifyDataSetChanged();
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
                }
            }
        });
    }

    /**
     * The unlike request sends only the tid and the current user. On success the stored count
     * becomes lkNum − 1, so 8 becomes 7, and dotLike becomes 0.
     */
    private void deleLikeCount(Integer tid, String userId, final int position, final int lkNum) {
        OkGo.post("https://www.consult.example/app/phone_deleAdvisoryLike").params("advisoryLikeBean.tid",tid.intValue()).params("advisoryLikeBean.createuser",userId).execute(new StringCallback(){
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (body != null){
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        boolean result = jsonObject.optBoolean("result");
                        if (result){
                            //已经点赞的情况--> 取消点赞
                            mList.get(position).setDotLike(0);
                            int newLikeNum = lkNum-1;
                            mList.get(position).setLikeNum(newLikeNum);
                        }else {
                            // When the server reports failure, the post stays marked as liked and
                            // its count is unchanged.
                            mList.get(position).setDotLike(1);
                        }
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //取消关注 改变其他拥有相同id的item的关注状态
    private void deleAttention(Integer byCreateuser) {
        // Every post by the same author is updated, not only the clicked one, so all of that
        // author's rows show the same follow state.
        if (mList != null && mList.size() >0){
            for (int i = 0; i < mList.size() ; i++) {
                // Matches either the same Integer object or an equal value, so boxed ids outside
                // the small-integer cache still match.
                if (byCreateuser == mList.get(i).getCreateuser() || byCreateuser.equals(mList.get(i).getCreateuser())){
                  mList.get(i).setAttentionNum(0);
                }
            }
        }
        notifyDataSetChanged();
    }

    //加关注 改变其他拥有相同id的item的关注状态
    private void addAttention(Integer byCreateuser) {
        // Does the same as deleAttention but sets attentionNum to 1 on every post by the matching
        // author.
        if (mList != null && mList.size() >0){
            for (int i = 0; i < mList.size() ; i++) {
                if (byCreateuser==mList.get(i).getCreateuser() || byCreateuser.equals(mList.get(i).getCreateuser())){
                    mList.get(i).setAttentionNum(1);
                }
            }
        }
        notifyDataSetChanged();
    }

    //分享
    private void shareActivity(String shareURL, final Integer tid, final Integer tShare, final int position, String title) {
        // Configures a ShareSDK OnekeyShare with the post title and the share link as title, text,
        // URL, comment and site. It then opens the platform picker.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitle("示例造价咨询圈:"+title);
        oks.setTitleUrl(shareURL);
        // 分享文本，所有平台都需要这个字段
        oks.setText("示例造价咨询圈:"+title);
        // Both a remote logo URL and a bundled bitmap are given as the share image.
        oks.setImageUrl("http://www.share.example/app/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.sharelogo));

        // url在微信、Facebook等平台中使用
        oks.setUrl(shareURL);
        // comment是我对这条分享的评论，仅在人人网使用
        oks.setComment("示例造价咨询圈:"+title);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("示例造价咨询圈:"+title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(shareURL);
        // Only a completed share changes the counter. onError and onCancel each start an empty
        // thread and change nothing.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The share-count request is started from a new thread. Its success callback then
                // changes mList and notifies the adapter.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OkGo.post("https://www.consult.example/app/phone_addshareTakeByHand").tag(this)
                                .params("tid", tid.intValue())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String body, Call call, Response response) {
                                        // The new count is the value captured at click time plus
                                        // one, for example 4 becomes 5. The response body is not
                                        // checked.
                                        int newShareNum = tShare + 1;
                                        mList.get(position).setTshare(newShareNum);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        e.printStackTrace();
                                    }
                                });
                    }
                }).start();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            }
        });
        // 启动分享GUI
        oks.show(mContext);

    }

    /**
     * On a true "result", the post is dropped from the list. A failed request or a false result
     * leaves the list unchanged.
     */
    private void deleteReply(int tid, final int position) {
        OkGo.post("https://www.consult.example/app/phone_deleteTakeByhandItem").tag(this)
                .params("tid", tid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // A null or non-JSON body throws JSONException here, and the list is left
                        // as it was.
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean result = jsonObject.optBoolean("result");
                            if (result){
                                removeItem(position);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }
    //移除数据
    public void removeItem(int position) {
        // Removes the item from the caller's list. position must lie within the list's bounds.
        mList.remove(position);
        // Removing the last post also removes the footer, because getItemCount drops from 2 to 0.
        // A full refresh covers both rows at once.
        if (mList.size() == 0){
            notifyDataSetChanged();
        }else{
            notifyItemRemoved(position);
            // Rebinding from position onward updates the positions captured by the click listeners
            // of the rows that moved up one place.
            notifyItemRangeChanged(position, getItemCount());
        }
    }
}
