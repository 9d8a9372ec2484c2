/*
 * Binds a list of posts into a RecyclerView and adds one footer row that shows the paging state.
 * Each post row shows an avatar, a name, a shortened timestamp, follow, like and share controls,
 * and either an image grid or a video thumbnail. Its text collapses to three lines, and the
 * collapse state is cached per post tid in a SparseArray. Taps on follow, like, share and delete
 * send POST requests through OkGo, and their callbacks change the shared mList and then refresh
 * the adapter. deleType decides whether a row offers a follow button or a delete icon, and
 * loadState, set through setLoadState, decides how the footer looks.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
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
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.LocalVideoDialog;
import com.meldabex.hhenquiry.enquiryapp.views.NineGridTestLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mabeijianxi.jianxiexpression.widget.ExpressionTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Positions 0 to mList.size()-1 are post rows, and the position after them is the footer, which
 * exists only while mList is non-empty.
 */
public class DynamicMineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional. It is read during binding, so it must be set before rows are bound for their click
     * handlers to be attached.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private Context mContext;
    /**
     * Scratch list of full image URLs. It is cleared at the start of each bind and refilled from
     * the bound post's comma-separated img string.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * The collapsed text height in lines. Content that measures more lines than this is clamped
     * and gets a "全文" toggle.
     */
    private final int MAX_LINE_COUNT = 3;//最大显示行数
    /**
     * The default returned by the SparseArray lookup when a post's text has never been measured.
     * It triggers the pre-draw measurement in onBindViewHolder.
     */
    private final int STATE_UNKNOW = -1;//未知状态
    /**
     * The text fits within MAX_LINE_COUNT, so the toggle stays hidden.
     */
    private final int STATE_NOT_OVERFLOW = 1;//文本内容无缺省行数
    /**
     * The text is clamped to MAX_LINE_COUNT and the toggle reads "全文".
     */
    private final int STATE_COLLAPSED = 2;//文本内容收缩状态
    /**
     * The text shows in full and the toggle reads "收起".
     */
    private final int STATE_EXPANDED = 3;//文本内容展开状态
    //item布局的类型
    private final int TYPE_ITEM = 1;

    //FootView类型
    private final int TYPE_FOOTER = 2;

    //当前加载状态，默认为加载完成
    private int loadState = 2;
    //正在加载
    public final int LOADING = 1;
    //加载完成
    public final int LOADING_COMPLETE = 2;
    //加载到底
    public final int LOADING_END = 3;
    /**
     * The caller's list reference is stored as is. removeItem and the network callbacks change it
     * in place, so the caller sees the same removals and field updates.
     */
    private List<AdvisoryDynamicBean.ListBean> mList;
    /**
     * Keyed by post tid rather than adapter position, so a post keeps its expanded or collapsed
     * state after scrolling, recycling or the removal of earlier rows.
     */
    private SparseArray<Integer> mTextStateList;

    /**
     * 1 means the owner-delete mode: the follow button is hidden and the delete icon is shown per
     * the user check. 2 means the follow mode: the follow button is shown and delete is hidden.
     * Any other value leaves both views as inflated.
     */
    private int deleType;
    /**
     * The profile owner's id. It is compared with the "userid" stored in SpUtils to decide whether
     * the delete icon appears in mode 1. It may be null.
     */
    private Integer userId;

    /**
     * Only stores references and creates an empty text-state cache. Nothing is bound until
     * RecyclerView asks for rows.
     */
    public DynamicMineAdapter(Context mContext, List<AdvisoryDynamicBean.ListBean> mList, int deleType, Integer userId) {
        this.mList = mList;
        this.mContext = mContext;
        mTextStateList = new SparseArray<>();
        this.deleType = deleType;
        this.userId = userId;
    }

    /**
     * Replaces any earlier listener. Rows that are already bound keep the handlers they were
     * given, until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two below, and getItemViewType never
        // produces one.
        RecyclerView.ViewHolder itemHolder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dy_mine_adapter, parent, false);
            //然后将它封装到ViewHolder中，得到ViewHolder实例
            itemHolder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            itemHolder = new FootViewHolder(view);
        }
        return itemHolder;
    }

    /**
     * Fills either a post row or the footer. Every click handler created here captures the
     * bind-time position and reads mList at that index when it fires.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //根据ViewHolder的类型来绑定数据
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.layout.setIsShowAll(false);
            // Mode 1 example: userId 42 and a stored "42" give a visible delete icon; a stored "7"
            // hides both controls. If userId is null or nothing is stored, the delete icon is
            // shown.
            if (deleType == 1) {
                String userid = SpUtils.getSp(mContext, "userid");
                if (userId != null && !TextUtils.isEmpty(userid)) {
                    // Integer.parseInt throws NumberFormatException if the stored value is not a
                    // decimal integer. The comparison unboxes userId to an int.
                    if (userId == Integer.parseInt(userid)) {
                        itemHolder.tv_attention_dynamic.setVisibility(View.GONE);
                        itemHolder.iv_delete_item.setVisibility(View.VISIBLE);
                    }else{
                        itemHolder.tv_attention_dynamic.setVisibility(View.GONE);
                        itemHolder.iv_delete_item.setVisibility(View.GONE);
                    }
                }else{
                    itemHolder.tv_attention_dynamic.setVisibility(View.GONE);
                    itemHolder.iv_delete_item.setVisibility(View.VISIBLE);
                }
            } else if(deleType == 2){
                itemHolder.tv_attention_dynamic.setVisibility(View.VISIBLE);
                itemHolder.iv_delete_item.setVisibility(View.GONE);
            }

            // Avatar paths are relative and get the server base prefixed. An empty path loads the
            // bundled placeholder instead, so a recycled row never keeps another user's face.
            String headurl = mList.get(position).getHeadurl();
            if (!TextUtils.isEmpty(headurl)) {
                Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(itemHolder.iv_photo_dynamic);
            } else {
                Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_dynamic);
            }
            itemHolder.tv_name_dynamic.setText(mList.get(position).getUsername());
            String createdate = mList.get(position).getCreatedate();
            // Values longer than 16 characters are cut to their first 16, with a 'T' separator
            // turned into a space. For example, yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm.
            if (!TextUtils.isEmpty(createdate) && createdate.length() > 16) {
                if (createdate.contains("T")) {
                    String substring1 = createdate.replace("T", " ");
                    itemHolder.tv_time_dynamic.setText("" + substring1.substring(0, 16));
                } else {
                    itemHolder.tv_time_dynamic.setText("" + createdate.substring(0, 16));
                }
            } else {
                // Values of 16 characters or fewer are shown unchanged. A null value prints as the
                // text "null" because of the string concatenation.
                itemHolder.tv_time_dynamic.setText("" + createdate);
            }

            // 0 means the viewer does not follow the author, so the button offers "关注"; any other
            // value shows "已关注".
            if (mList.get(position).getAttentionNum() == 0) {
                itemHolder.tv_attention_dynamic.setText("关注");
            } else {
                itemHolder.tv_attention_dynamic.setText("已关注");
            }
            // dotLike 0 means not yet liked, which picks the outline icon; any other value picks
            // the filled icon. setBounds is required because setCompoundDrawables uses the
            // drawable's existing bounds.
            if (mList.get(position).getDotLike() == 0) {
                Drawable dra = mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                itemHolder.tv_like_count.setCompoundDrawables(dra, null, null, null);
            } else {
                Drawable dra = mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like2);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                itemHolder.tv_like_count.setCompoundDrawables(dra, null, null, null);
            }
            // The concatenation turns the counts into text. A null count would show as "null".
            itemHolder.tv_share_count.setText("" + mList.get(position).getTshare());
            itemHolder.tv_like_count.setText("" + mList.get(position).getLikeNum());
            itemHolder.tv_dynamic_comment.setText("" + mList.get(position).getCommentNum());

            String img = mList.get(position).getImg();
            // Cleared before every bind so images from the previously bound row never leak into
            // this one.
            urlList.clear();
            Integer type = mList.get(position).getType();
            // Type 0 is an image post shown in the grid, and type 1 is a video post shown as a
            // thumbnail. For null or other values neither branch runs, and the holder keeps the
            // visibility it had before.
            if (type != null && type == 0) {
                itemHolder.rl_play_video.setVisibility(View.GONE);
                itemHolder.layout.setVisibility(View.VISIBLE);
                // Treats both an empty string and the literal text "null" as no images. Example:
                // "/a.jpg,/b.jpg" becomes two prefixed URLs, while "/a.jpg" becomes one.
                if (!TextUtils.isEmpty(img) && !"null".equals(img)) {
                    if (img.contains(",")) {
                        String[] split = img.split(",");
                        for (int i = 0; i < split.length; i++) {
                            urlList.add("http://www.server.example/app" + split[i]);
                        }
                    } else {
                        urlList.add("http://www.server.example/app" + img);
                    }
                    itemHolder.layout.setUrlList(urlList);
                } else {
                    // An empty list is passed so the grid is reset for a post without images.
                    itemHolder.layout.setUrlList(urlList);
                }
            } else if (type != null && type == 1) {
                itemHolder.rl_play_video.setVisibility(View.VISIBLE);
                itemHolder.layout.setVisibility(View.GONE);
                // Final so the click listener can capture it. The dialog receives the full video
                // URL built at bind time.
                final String pathUrl = "http://www.server.example/app" + mList.get(position).getPlayurl();
                String thumbnailurl = mList.get(position).getThumbnailurl();
                // With no thumbnail path, no load is started, so image_video keeps whatever it
                // last displayed.
                if (!TextUtils.isEmpty(thumbnailurl)) {
                    Picasso.with(mContext).load("http://www.server.example/app" + thumbnailurl).into(itemHolder.image_video);
                }
                itemHolder.rl_play_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocalVideoDialog videoDialog = new LocalVideoDialog(mContext, pathUrl);
                        videoDialog.show();
                    }
                });
            }


            // The tap decides from the post's current attentionNum, so it sends a follow request
            // when the value is 0 and an unfollow request otherwise.
            itemHolder.tv_attention_dynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer myTid = mList.get(position).getTid();
                    Integer aId = mList.get(position).getAid();
                    String userid = SpUtils.getSp(mContext, "userid");
                    Integer attentionNum = mList.get(position).getAttentionNum();
                    Integer createuser = mList.get(position).getCreateuser();
                    if (attentionNum == 0) {
                        requestAttention(createuser, userid, position);
                    } else {
                        requestAttention2(createuser, userid, position);
                    }
                }
            });
            // Toggles the viewer's like. The current likeNum is passed on so the callback can
            // store it plus or minus one after the server confirms.
            itemHolder.tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer tid = mList.get(position).getTid();
                    String userid = SpUtils.getSp(mContext, "userid");
                    Integer dotLike = mList.get(position).getDotLike();
                    Integer likeNum = mList.get(position).getLikeNum();
                    Integer createuser = mList.get(position).getCreateuser();
                    if (dotLike == 0) {
                        addLikeCount(tid, userid, position, likeNum, createuser);
                    } else {
                        deleLikeCount(tid, userid, position, likeNum);
                    }

                }
            });
            // Builds the post's share link from its tid and creator id, then opens the share
            // sheet. The share count is bumped only after a platform reports success.
            itemHolder.tv_share_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer tid = mList.get(position).getTid();
                    Integer createuser = mList.get(position).getCreateuser();
                    Integer tShare = mList.get(position).getTshare();
                    String title = mList.get(position).getTitle();
                    String detailsUrl = "http://www.server.example/app/phone_refercircleshare?tid=" + tid + "&attentionUid=" + createuser;
                    shareActivity(detailsUrl, tid, tShare, position, title);
                }
            });

            // Deletion needs confirmation: deleteReply runs only when the dialog's commit button
            // is pressed, with the tid captured at tap time.
            itemHolder.iv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Integer tid = mList.get(position).getTid();
                    new CurrencyDialog(mContext, "您确定要删除吗？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            deleteReply(tid, position);
                        }
                    }).show();
                }
            });

            // Looks up the cached text state by tid. A post seen for the first time gets
            // STATE_UNKNOW and is measured below.
            int state = mTextStateList.get(mList.get(position).getTid(), STATE_UNKNOW);

            if (state == STATE_UNKNOW) {
                //真实的行数要在绘制前才能获取，所以需要通过监听来处理
                itemHolder.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes it run once. Otherwise it would fire
                        // on every frame and re-clamp the text after the user expands it.
                        itemHolder.content.getViewTreeObserver().removeOnPreDrawListener(this);
                        //获取行数
                        int lineCount = itemHolder.content.getLineCount();
                        // Example: 5 measured lines are clamped to 3, the toggle shows "全文", and
                        // COLLAPSED is cached. With 2 lines the toggle is hidden and NOT_OVERFLOW
                        // is cached.
                        if (lineCount > MAX_LINE_COUNT) {
                            itemHolder.content.setMaxLines(MAX_LINE_COUNT);
                            itemHolder.expandOrFold.setVisibility(View.VISIBLE);
                            itemHolder.expandOrFold.setText("全文");
                            mTextStateList.put(mList.get(position).getTid(), STATE_COLLAPSED);
                        } else {
                            itemHolder.expandOrFold.setVisibility(View.GONE);
                            mTextStateList.put(mList.get(position).getTid(), STATE_NOT_OVERFLOW);
                        }
                        // Returning true lets this frame draw with the newly applied max lines.
                        return true;
                    }
                });
                // Lifts any clamp left on the recycled view before the text is set, so the pending
                // measurement counts every line of the new text.
                itemHolder.content.setMaxLines(Integer.MAX_VALUE);
                if (TextUtils.isEmpty(mList.get(position).getTitle())) {
                    itemHolder.content.setVisibility(View.GONE);
                } else {
                    itemHolder.content.setVisibility(View.VISIBLE);
                    itemHolder.content.setText(mList.get(position).getTitle());
                }
            } else {
                // A cached state is applied directly with no new measurement. The NOT_OVERFLOW
                // case leaves the view's current max lines untouched.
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
                if (TextUtils.isEmpty(mList.get(position).getTitle())) {
                    itemHolder.content.setVisibility(View.GONE);
                } else {
                    itemHolder.content.setVisibility(View.VISIBLE);
                    itemHolder.content.setText(mList.get(position).getTitle());
                }
            }

            // Flips between COLLAPSED and EXPANDED and records the new state under the tid so it
            // survives rebinding. In any other state a tap does nothing.
            itemHolder.expandOrFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int state = mTextStateList.get(mList.get(position).getTid(), STATE_UNKNOW);
                    if (state == STATE_COLLAPSED) {
                        itemHolder.content.setMaxLines(Integer.MAX_VALUE);
                        itemHolder.expandOrFold.setText("收起");
                        mTextStateList.put(mList.get(position).getTid(), STATE_EXPANDED);
                    } else if (state == STATE_EXPANDED) {
                        itemHolder.content.setMaxLines(MAX_LINE_COUNT);
                        itemHolder.expandOrFold.setText("全文");
                        mTextStateList.put(mList.get(position).getTid(), STATE_COLLAPSED);
                    }
                }
            });
            // The row handlers ask for getLayoutPosition at click time instead of using the
            // captured position, so they report where the row currently sits.
            if (this.mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, layoutPosition);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, layoutPosition);
                        // Returning false leaves the long press unconsumed, so a normal click can
                        // still follow it.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // LOADING shows the spinner and its text. COMPLETE makes both INVISIBLE, which keeps
            // the footer's height. END hides them and shows the end-of-list layout instead.
            switch (loadState) {
                case LOADING: // 正在加载
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_COMPLETE: // 加载完成
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_END: // 加载到底
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 posts give 11 rows, the last one being the footer, while 0 posts give 0
        // rows, so an empty list shows no footer.
        if (mList.size() > 0) {
            // 如果mList.size() > 0, 最后一个作为footView
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    /**
     * 设置返回的item的类型
     */
    @Override
    public int getItemViewType(int position) {
        //这里我们判断position是不是最后一条数据，如果是，就返回TYPE_FOOTER，否则，就返回TYPE_ITEM
        if (position + 1 == getItemCount()) {
            // Only the final position becomes the footer, and this relies on getItemCount adding
            // exactly one extra row.
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 如果当前RecyclerView的LayoutManager是GridLayoutManager类型的，则需要对footerView单独处理
     * 让它的宽度占据RecycleView的一行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Under a GridLayoutManager the footer would otherwise fill one cell. The span lookup
        // stretches it across the full row width.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            //将footerview占满
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with 3 spans the footer takes 3 and every post takes 1.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 要注意的是，通过instanceof判定过后，需要强制转型
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder for post rows. It looks up every child view once, so binding only sets
         * values.
         */
        NineGridTestLayout layout;
        ExpressionTextView content;
        TextView expandOrFold;
        ImageView iv_photo_dynamic;
        TextView tv_name_dynamic;
        TextView tv_time_dynamic;
        TextView tv_attention_dynamic;
        LinearLayout ll_dynamic_share;
        LinearLayout ll_dynamic_comment;
        LinearLayout ll_dynamic_like;
        TextView tv_share_count;
        TextView tv_like_count;
        TextView tv_dynamic_comment;
        ImageView iv_delete_item;
        RelativeLayout rl_play_video;
        ImageView image_video;

        public ItemViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout_nine_grid);
            content = view.findViewById(R.id.tv_content);
            expandOrFold = view.findViewById(R.id.tv_expand_or_fold);
            iv_photo_dynamic = view.findViewById(R.id.iv_photo_dynamic);
            tv_name_dynamic = view.findViewById(R.id.tv_name_dynamic);
            tv_time_dynamic = view.findViewById(R.id.tv_time_dynamic);
            tv_attention_dynamic = view.findViewById(R.id.tv_attention_dynamic);

            ll_dynamic_share = view.findViewById(R.id.ll_dynamic_share);
            ll_dynamic_comment = view.findViewById(R.id.ll_dynamic_comment);
            ll_dynamic_like = view.findViewById(R.id.ll_dynamic_like);
            tv_share_count = view.findViewById(R.id.tv_share_count);
            tv_like_count = view.findViewById(R.id.tv_like_count);
            tv_dynamic_comment = view.findViewById(R.id.tv_dynamic_comment);
            iv_delete_item = view.findViewById(R.id.iv_delete_item);
            rl_play_video = view.findViewById(R.id.rl_play_video);
            image_video = view.findViewById(R.id.image_video);
        }
    }

    /**
     * The holder for the footer row. Its three views are switched according to loadState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View view) {
            super(view);

            pb_loading = view.findViewById(R.id.pb_loading);
            tv_loading = view.findViewById(R.id.tv_loading);
            ll_end = view.findViewById(R.id.ll_end);
        }
    }


    /**
     * The position passed to both callbacks is the holder's layout position at the moment of the
     * tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /*
    * 设置上拉加载状态
    *
    * @param loadState 1.正在加载 2.加载完成 3.加载到底
    */
    public void setLoadState(int loadState) {
        // Values 1 to 3 pick the footer look, and any other value leaves the footer's views as
        // they were. The full refresh rebinds every row, not just the footer.
        this.loadState = loadState;
        notifyDataSetChanged();
    }


    //关注(POST)
    private void requestAttention(Integer byCreateuser, String userid, Integer position) {
        // Follows the post's author with atype 1. When the server replies with result true, every
        // post in the list by that author is marked as followed. A null body is ignored, and a
        // non-JSON body only prints a stack trace.
        OkGo.<String>post("https://www.server.example/app/phone_attentionAdd")
                .params("advisoryAttentionBean.atype", 1)
                .params("advisoryAttentionBean.createuser", userid)
                .params("advisoryAttentionBean.bycreateuser", byCreateuser)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    addAttention(byCreateuser);
                                }
                                notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //取消关注(POST)
    private void requestAttention2(Integer byCreateuser, String userid, Integer position) {
        // Unfollows the author. When the server replies with true, all of that author's posts are
        // reset to 0. On false, the tapped post is kept at 1 so the button still reads "已关注".
        OkGo.<String>post("https://www.server.example/app/phone_attentionClear")
                .params("advisoryAttentionBean.createuser", userid)
                .params("advisoryAttentionBean.bycreateuser", byCreateuser)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    deleAttention(byCreateuser);
                                } else {
                                    mList.get(position).setAttentionNum(1);
                                }
                                notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //增加点赞
    private void addLikeCount(Integer tid, String userid, int position, int likeNum, Integer createUser) {
        // Sends the like with ltype 1. When the server replies with true, the post is marked as
        // liked and its count goes up from the value captured at tap time, for example 4 becomes
        // 5. On false, dotLike is set back to 0.
        OkGo.<String>post("https://www.server.example/app/phone_addAdvisoryLike")
                .params("advisoryLikeBean.tid", tid)
                .params("advisoryLikeBean.ltype", 1)
                .params("advisoryLikeBean.createuser", userid)
                .params("advisoryLikeBean.bycreateuser", createUser)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    mList.get(position).setDotLike(1);
                                    int newLikeNum = likeNum + 1;
                                    mList.get(position).setLikeNum(newLikeNum);
                                } else {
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

    //取消点赞
    private void deleLikeCount(Integer tid, String userid, int position, int likeNum) {
        // Removes the like. When the server replies with true, the post is marked as not liked and
        // its count goes down from the tapped value, for example 5 becomes 4. On false, dotLike
        // stays 1.
        OkGo.<String>post("https://www.server.example/app/phone_deleAdvisoryLike")
                .params("advisoryLikeBean.tid", tid)
                .params("advisoryLikeBean.createuser", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    mList.get(position).setDotLike(0);
                                    int newLikeNum = likeNum - 1;
                                    mList.get(position).setLikeNum(newLikeNum);
                                } else {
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

    //删除动态
    private void deleteReply(int tid, final int position) {
        // Tagged with the adapter so OkGo can cancel it by that tag. On result true the post is
        // found again by tid rather than by position, so it still removes the right entry if the
        // list shifted while the request was in flight. Only the first match is removed.
        OkGo.<String>post("https://www.server.example/app/phone_deleteTakeByhandItem")
                .tag(this)
                .params("tid", tid)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            if (result) {
                                for (int i = 0; i < mList.size(); i++) {
                                    if (Integer.valueOf(tid).equals(mList.get(i).getTid())) {
                                        removeItem(i);
                                        break;
                                    }
                                }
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

    /**
     * Public, so the caller can also drop a post locally. notifyItemRangeChanged rebinds the rows
     * after the gap, so their click handlers capture their new positions.
     */
    public void removeItem(int position) {
        mList.remove(position);
        //数据有变化
        if (mList.size() != 0) {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        } else {
            // When the last post goes, the footer goes too (the count drops from 2 to 0), so a
            // single removal notice would not match the new count and a full refresh is used.
            notifyDataSetChanged();
        }
    }

    /**
     * Marks every post written by this author as followed, so all of that author's rows switch to
     * "已关注" at once. Matches are found by identity or by equals.
     */
    private void addAttention(Integer byCreateuser) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (byCreateuser == mList.get(i).getCreateuser() || byCreateuser.equals(mList.get(i).getCreateuser())) {
                    mList.get(i).setAttentionNum(1);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The mirror of addAttention: it clears the followed flag on every post by that author.
     */
    private void deleAttention(Integer byCreateuser) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (byCreateuser == mList.get(i).getCreateuser() || byCreateuser.equals(mList.get(i).getCreateuser())) {
                    mList.get(i).setAttentionNum(0);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Configures a ShareSDK OnekeyShare sheet. The title, text, comment and site all use the same
     * prefixed post title, and the title, link and site all point at the post link. When a
     * platform reports completion, the share is recorded on the server.
     */
    private void shareActivity(final String urlStr, final Integer tid, final Integer tShare, final int position, String title) {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("示例造价咨询圈:" + title);
        // titleUrl跳转链接
        oks.setTitleUrl(urlStr);
        // text是分享文本
        oks.setText("示例造价咨询圈:" + title);
        //分享网络图片
        oks.setImageUrl("http://www.share.example/app/images/logo5.png");
        // A bundled logo bitmap is given along with the remote image URL, so the sheet has a local
        // image as well.
        oks.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.sharelogo));
        // url链接
        oks.setUrl(urlStr);
        // comment是对这条分享的评论
        oks.setComment("示例造价咨询圈:" + title);
        // site是分享此内容的网站名称
        oks.setSite("示例造价咨询圈:" + title);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(urlStr);

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The share-count request is started from a newly created worker thread.
                new Thread(new Runnable() {   //创建子线程
                    @Override
                    public void run() {
                        OkGo.<String>post("https://www.server.example/app/phone_addshareTakeByHand")
                                .tag(this)
                                .params("tid", tid)
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        // The new count is based on the tShare captured when the
                                        // share was tapped. For example, 3 becomes 4 even if the
                                        // model changed in between.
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
}
