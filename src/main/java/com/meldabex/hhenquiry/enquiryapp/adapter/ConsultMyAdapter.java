/*
 * Drives a RecyclerView feed of posts (avatar, name, time, follow label, share/like/comment
 * counts, image grid and foldable text) followed by one footer row that shows the load-more state.
 * onBindViewHolder fills each row from the shared list and wires its click listeners. The follow
 * and like listeners call the four private OkGo request methods, whose callbacks write the
 * server's answer back into the same list element and call notifyDataSetChanged so the row is
 * rebound from the updated data. Fold state for each post's text lives in mTextStateList keyed by
 * the post's tid, so it survives view recycling. Callers report paging progress through
 * setLoadState with one of the public LOADING constants, and the footer is redrawn from that
 * value.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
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
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NineGridTestLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as-is, not copied, so posts the caller adds to it show up after
     * a notify call.
     */
    private List<AdvisoryDynamicBean.ListBean> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;//单击
    /**
     * Scratch list reused by every item bind: it is cleared and refilled with the current post's
     * image URLs before being handed to the grid layout.
     */
    private List<String> urlList=new ArrayList<>();

    //全文折叠
    private final int MAX_LINE_COUNT = 3; // 最大显示行数
    /**
     * Fold states stored per tid: UNKNOW means the text has not been measured yet, NOT_OVERFLOW
     * means it fits within MAX_LINE_COUNT and needs no toggle, and COLLAPSED and EXPANDED are the
     * two positions of the 全文/收起 toggle.
     */
    private final int STATE_UNKNOW = -1; // 未知状态
    private final int STATE_NOT_OVERFLOW = 1; // 文本行数未溢出
    private final int STATE_COLLAPSED = 2; // 文本行数溢出, 默认状态；折叠
    private final int STATE_EXPANDED = 3; // 文本展开
    /**
     * Maps a post's tid to its fold state; lookups default to STATE_UNKNOW, which makes
     * onBindViewHolder measure that post's text once before its first draw.
     */
    private SparseArray<Integer> mTextStateList; // 保存文本状态

    //加载更多
    private final int TYPE_ITEM = 1;//普通item
    /**
     * View types returned by getItemViewType; TYPE_FOOTER marks only the last adapter position.
     */
    private final int TYPE_FOOTER = 2;//加载更多
    /**
     * Starts at LOADING_COMPLETE, so a freshly built adapter shows an empty footer until
     * setLoadState is called.
     */
    private int loadState = 2;//1.正在加载  2.加载完成  3.加载到底
    /**
     * Public so the owner of the list can pass them to setLoadState; any other value leaves the
     * footer views as they were last set.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    public ConsultMyAdapter(Context context, List<AdvisoryDynamicBean.ListBean> list) {
        this.mList = list;
        this.mContext = context;

        this.mTextStateList = new SparseArray<Integer>();
    }
    //单击 长按
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /**
     * Callback for whole-row taps and long presses; onBindViewHolder attaches it only when it is
     * already set, so only rows bound after setOnItemClickLitener get the listeners.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }


    //绑定布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields the two types tested here, so the null start value is always
        // replaced.
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_my_adapter, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            // The footer layout holds the progress bar, loading text and end-of-list block that
            // onBindViewHolder toggles from loadState.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);//底部加载更多
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.layout.setIsShowAll(false);

                // The avatar URL is the server's base address plus the stored relative path;
                // Picasso loads it asynchronously into the row's image view.
                String headurl = mList.get(position).getHeadurl();
                if (!TextUtils.isEmpty(headurl)) {
                    Picasso.with(mContext).load("http://www.enquiry-server.example/app" + headurl).into(itemHolder.iv_photo_dynamic);
                } else {
                    Picasso.with(mContext).load("http://www.enquiry-server.example/app" + headurl).into(itemHolder.iv_photo_dynamic);
                }

                itemHolder.tv_name_dynamic.setText(mList.get(position).getUsername());

                String createdate = mList.get(position).getCreatedate();
                // Only strings longer than 19 characters are trimmed, to their first 16
                // characters; a 21-character value keeps characters 0 to 15, while a 19-character
                // value is shown whole. A null value prints as "null" because of the string
                // concatenation.
                if (!TextUtils.isEmpty(createdate) && createdate.length() > 19) {
                    itemHolder.tv_time_dynamic.setText("" + createdate.substring(0, 16));
                } else {
                    itemHolder.tv_time_dynamic.setText("" + createdate);
                }


                // attentionNum 0 means not followed and shows 关注; any other value shows 已关注, and
                // the same test picks follow or unfollow when the label is tapped.
                if (mList.get(position).getAttentionNum() == 0) {
                    itemHolder.tv_attention_dynamic.setText("关注");
                } else {
                    itemHolder.tv_attention_dynamic.setText("已关注");
                }

                // dotLike 0 picks the plain like icon, anything else the filled one.
                if (mList.get(position).getDotLike() == 0) {
                    Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like);
                    // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                    // are set to the drawable's own size first or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.tv_like_count.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemHolder.tv_like_count.setCompoundDrawables(drawable, null, null, null);
                }
                // 分享
                itemHolder.tv_share_count.setText(""+mList.get(position).getTshare());
                // 点赞
                itemHolder.tv_like_count.setText(""+mList.get(position).getLikeNum());
                // 评论
                itemHolder.tv_dynamic_comment.setText(""+mList.get(position).getCommentNum());


                // Images arrive as one comma-separated string of relative paths; each is prefixed
                // with the base address, so "a.jpg,b.jpg" becomes two full URLs. An empty value or
                // the literal text "null" gives the grid an empty list.
                String img = mList.get(position).getImg();
                urlList.clear();
                if (TextUtils.isEmpty(img) || "null".equals(img)) {
                    itemHolder.layout.setUrlList(urlList);
                } else {

                    if (img.contains(",")) {
                        String[] split = img.split(",");
                        for (int i = 0; i < split.length; i++) {
                            urlList.add("http://www.enquiry-server.example/app" + split[i]);
                        }
                    } else {
                        urlList.add("http://www.enquiry-server.example/app" + img);
                    }

                    itemHolder.layout.setUrlList(urlList);
                }

                //关注
                itemHolder.tv_attention_dynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mList.get(position).getTid();
                        mList.get(position).getAid();
                        // The current user id is read from shared preferences at tap time and sent
                        // as the follower.
                        String userid = SpUtils.getSp(mContext, "userid");
                        Integer attentionNum = mList.get(position).getAttentionNum();
                        Integer bycreateuser = mList.get(position).getCreateuser();
                        // Follows when attentionNum is 0 and unfollows otherwise; the row index
                        // captured at bind time is passed on, and the callback updates the list
                        // element at that index.
                        if (attentionNum == 0) {
                            requestAttention(bycreateuser, userid, position);
                        } else {
                            requestAttention2(bycreateuser, userid, position);
                        }
                    }
                });
                // 点赞
                itemHolder.tv_like_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Integer tid = mList.get(position).getTid();
                        String userid = SpUtils.getSp(mContext, "userid");
                        Integer dotLike = mList.get(position).getDotLike();
                        Integer likeNum = mList.get(position).getLikeNum();
                        Integer bycreateuser = mList.get(position).getCreateuser();
                        // Likes when dotLike is 0, otherwise removes the like; the count read here
                        // is the base the callback adds one to or subtracts one from.
                        if (dotLike == 0) {
                            addLikeCount(tid, userid, position, likeNum, bycreateuser);
                        } else {
                            deleLikeCount(tid, userid, position, likeNum);
                        }

                    }
                });
                // 分享
                itemHolder.tv_share_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows a centred toast with the row index and rebinds every row; no
                        // request is sent.
                        ToastAllUtils.toastCenter(mContext, "=分享：" + position);
                        notifyDataSetChanged();
                    }
                });
                // 删除
                itemHolder.iv_delete_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                /**
                 * 全文
                 */
                int state = mTextStateList.get(mList.get(position).getTid(), STATE_UNKNOW);
                // Unknown state: the text is shown with no line limit and a one-shot pre-draw
                // listener reads its line count after layout, then clamps it and records the
                // result so later binds skip measuring.
                if (state == STATE_UNKNOW) {
                    itemHolder.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first so it runs for a single frame;
                            // returning true lets that frame draw with the new line limit.
                            itemHolder.content.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Text that lays out to 5 lines is cut to 3 and gets the 全文 toggle; a
                            // 3-line text is left alone and the toggle is hidden.
                            if (itemHolder.content.getLineCount() > MAX_LINE_COUNT) {
                                itemHolder.content.setMaxLines(MAX_LINE_COUNT);
                                itemHolder.expandOrFold.setVisibility(View.VISIBLE);
                                itemHolder.expandOrFold.setText("全文");
                                mTextStateList.put(mList.get(position).getTid(), STATE_COLLAPSED);
                            } else {
                                itemHolder.expandOrFold.setVisibility(View.GONE);
                                mTextStateList.put(mList.get(position).getTid(), STATE_NOT_OVERFLOW);
                            }
                            return true;
                        }
                    });
                    // The unlimited line count must be set before the text so getLineCount in the
                    // listener reports the full count rather than a limit left over on a recycled
                    // view.
                    itemHolder.content.setMaxLines(Integer.MAX_VALUE);
                    itemHolder.content.setText(mList.get(position).getTitle());
                } else {
                    // Known state: applies the recorded line limit and toggle label directly,
                    // without measuring.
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
                    itemHolder.content.setText(mList.get(position).getTitle());
                }
                // Toggle taps switch between COLLAPSED and EXPANDED and store the new state under
                // the tid; taps in any other state do nothing.
                itemHolder.expandOrFold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

                //单击点击事件
                if (mOnItemClickLitener != null) {
                    // Uses getLayoutPosition at tap time instead of the bound position, so the
                    // reported index matches the row as it is currently laid out.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = holder.getLayoutPosition();
                            mOnItemClickLitener.onItemClick(holder.itemView, pos);
                        }
                    });
                    //长按点击事件
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = holder.getLayoutPosition();
                            mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                }

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // LOADING shows progress; LOADING_COMPLETE hides it with INVISIBLE so the footer keeps
            // its height; LOADING_END removes it with GONE and shows the end block.
            switch (loadState) {
                case LOADING://正在加载
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE://加载完成
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END://加载到底
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // With items, one extra slot is added for the footer: 5 posts give 6 rows with the footer
        // at position 5. An empty list gives 0 rows and no footer.
        if(mList.size() > 0){
            return mList.size() + 1;
        }else{
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; with an empty list the count is 0, so no position is
        // asked about.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 正在加载更多Item
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View view) {
            super(view);
            pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
            tv_loading =  (TextView) view.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) view.findViewById(R.id.ll_end);
        }
    }

    /**
     * 数据Item
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        NineGridTestLayout layout;
        TextView content;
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

        public ItemViewHolder(View view) {
            super(view);
            layout = (NineGridTestLayout) view.findViewById(R.id.layout_nine_grid);
            content = (TextView) view.findViewById(R.id.tv_content);
            expandOrFold = (TextView) view.findViewById(R.id.tv_expand_or_fold);
            iv_photo_dynamic = (ImageView) view.findViewById(R.id.iv_photo_dynamic);
            tv_name_dynamic = (TextView) view.findViewById(R.id.tv_name_dynamic);
            tv_time_dynamic = (TextView) view.findViewById(R.id.tv_time_dynamic);
            tv_attention_dynamic = (TextView) view.findViewById(R.id.tv_attention_dynamic);
            ll_dynamic_share = (LinearLayout) view.findViewById(R.id.ll_dynamic_share);
            ll_dynamic_comment = (LinearLayout) view.findViewById(R.id.ll_dynamic_comment);
            ll_dynamic_like = (LinearLayout) view.findViewById(R.id.ll_dynamic_like);
            tv_share_count = (TextView) view.findViewById(R.id.tv_share_count);
            tv_like_count = (TextView) view.findViewById(R.id.tv_like_count);
            tv_dynamic_comment = (TextView) view.findViewById(R.id.tv_dynamic_comment);
            iv_delete_item = (ImageView) view.findViewById(R.id.iv_delete_item);
        }
    }

    /***
     * 网格布局时底部加载更多占满一行
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Under a GridLayoutManager the footer spans the full span count so it takes a whole row,
        // while each post takes one span.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 用来控制上拉加载更多的几种状态
     *
     * @param loadState
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, which is how the footer picks up the new state.
        notifyDataSetChanged();
    }

    /**
     * 关注
     * @param bycreateuser
     * @param userid
     * @param postion
     */
    private void requestAttention(Integer bycreateuser, final String userid, final Integer postion) {
        // Follow request: atype 1, the current user as follower and the post author as the
        // followed user.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry-server.example/app/phone_attentionAdd")
                .params("advisoryAttentionBean.atype", 1)
                .params("advisoryAttentionBean.createuser", userid)
                .params("advisoryAttentionBean.bycreateuser", bycreateuser.intValue());
        // Only onSuccess is handled, so a failed request leaves the list and view unchanged.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optBoolean yields false when "result" is missing or not a boolean, which
                        // is handled like a refused follow.
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            //关注成功
                            mList.get(postion).setAttentionNum(1);

                        } else {
                            //关注失败
                            mList.get(postion).setAttentionNum(0);

                        }
                        // Rebinds all rows so the follow label is redrawn from the updated
                        // attentionNum.
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 取消关注
     * @param bycreateuser
     * @param userid
     * @param postion
     */
    private void requestAttention2(Integer bycreateuser, final String userid, final Integer postion) {
        // Unfollow request sends only the follower and followed user ids; a true result sets
        // attentionNum to 0, otherwise it is put back to 1.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry-server.example/app/phone_attentionClear")
                .params("advisoryAttentionBean.createuser", userid)
                .params("advisoryAttentionBean.bycreateuser", bycreateuser.intValue());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            //取消关注成功
                            mList.get(postion).setAttentionNum(0);
                        } else {
                            //取消关注失败
                            mList.get(postion).setAttentionNum(1);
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
     *  增加一次点赞
     * @param tid
     * @param userid
     * @param position
     * @param lkNum
     * @param bycreateuser
     */
    private void addLikeCount(Integer tid, final String userid, final int position, final int lkNum, Integer bycreateuser) {
        // Like request for post tid with ltype 1, the current user as liker and the author as
        // bycreateuser.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry-server.example/app/phone_addAdvisoryLike")
                .params("advisoryLikeBean.tid", tid.intValue())
                .params("advisoryLikeBean.ltype", 1)
                .params("advisoryLikeBean.createuser", userid)
                .params("advisoryLikeBean.bycreateuser", bycreateuser.intValue());
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            //点赞成功
                            mList.get(position).setDotLike(1);
                            // The new count is built from the value read at tap time, so 7 becomes
                            // 8; a false result only resets dotLike and keeps the count.
                            mList.get(position).setLikeNum(lkNum+1);

                        } else {
                            //点赞失败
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
     *  取消点赞
     * @param idd
     * @param userid
     * @param position2
     * @param lkNum
     */
    private void deleLikeCount(Integer idd, final String userid, final int position2, final int lkNum) {
        // Unlike request sends only the post tid and the user id.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry-server.example/app/phone_deleAdvisoryLike")
                .params("advisoryLikeBean.tid", idd.intValue())
                .params("advisoryLikeBean.createuser", userid);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            //取消点赞成功
                            mList.get(position2).setDotLike(0);
                            // Mirrors addLikeCount: a count of 7 read at tap time becomes 6, and a
                            // false result only sets dotLike back to 1.
                            mList.get(position2).setLikeNum(lkNum-1);
                        } else {
                            //取消点赞失败
                            mList.get(position2).setDotLike(1);
                        }
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
