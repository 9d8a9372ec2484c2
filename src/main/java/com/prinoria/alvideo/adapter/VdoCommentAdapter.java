/*
 * Binds a video's top-level comments into a RecyclerView with a trailing load-more footer, and
 * lets each comment expand a nested list of replies fetched page by page from a comment service
 * through OkGo. Top-level rows come from the caller's list, while replies live in one shared list
 * and one nested adapter, filled by requestData and then parseJson using the lastId cursor that
 * the click handlers set before each request. Posting a reply and deleting a reply both end by
 * reloading replies through requestData. The footer's look follows loadState, which the host
 * changes through setLoadState.
 */
package com.prinoria.alvideo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VdoCommentBean;
import com.prinoria.alvideo.bean.VdoReplyCommentBean;
import com.prinoria.alvideo.uitl.BeCurrentDialog;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.EdtReplyDialog;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.view.ReplyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row positions 0 to mList.size()-1 are comments and the position after them is the footer. Reply
 * state (moreList, moreAdapter, moreId, lastId) is kept once for the whole adapter, not per row,
 * so it always reflects the comment whose replies were loaded most recently.
 */
public class VdoCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder and the
     * grid span lookup.
     */
    private final int TYPE_ITEM = 1;//普通Item View
    private final int TYPE_FOOTER = 2;//底部FootView
    private Context mContext;
    /**
     * Held by reference, not copied: deleting a comment removes it from this same list, and
     * parseJson writes reply totals back into its elements.
     */
    private List<VdoCommentBean.DataBean> mList;
    /**
     * Replaced each time a first page of replies (lastId == 0) arrives, so it belongs to the row
     * that loaded most recently; later pages only notify it.
     */
    private VdoCommentMoreAdapter moreAdapter;

    private String vId;//当前播放信息ID
    /**
     * Compared with ServiceCommon.USER_ID in the long-press handlers; an empty value disables
     * deletion entirely.
     */
    private String userId;//评论者ID，判断是否可以删除评论

    /**
     * Id of the comment whose replies are currently paged; a click on a different comment resets
     * lastId to 0 so paging restarts.
     */
    private int moreId;//评论条目的评论ID
    /**
     * Sent as the lastId request parameter. 0 asks for the first page and makes parseJson replace
     * moreList; a positive value is the id of the last reply already shown and makes parseJson
     * append.
     */
    private int lastId = 0;// 二级评论指针，默认0

    //上拉加载更多
    private int loadState = 2;//上拉加载更多状态-默认为加载完成

    //上拉加载更多状态
    public final int LOADING = 1; //正在加载
    /**
     * LOADING_COMPLETE is also the initial loadState, so the footer starts with its progress views
     * invisible.
     */
    public final int LOADING_COMPLETE = 2; //加载完成
    public final int LOADING_END = 3; //加载到底

    //二级评论数据
    private List<VdoReplyCommentBean.DataBean.ListBean> moreList = new ArrayList<>();

    /**
     * Keyed by adapter position; only parseJson2 writes to it.
     */
    private Map<Integer, List<VdoReplyCommentBean.DataBean.ListBean>> moreMap = new HashMap<>();

    /**
     * No copying or validation happens here; infos must not be null because getItemCount calls
     * size() on it.
     */
    public VdoCommentAdapter(Context context, List<VdoCommentBean.DataBean> infos, String vId, String userId) {
        this.mContext = context;
        this.mList = infos;
        this.vId = vId;
        this.userId = userId;
    }

    /**
     * 点击事件接口的回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only stored in the shown code.
        mOnItemClickListener = listener;
    }

    /**
     * Any viewType other than the two constants yields null, but getItemViewType only produces
     * those two.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_item, parent, false);
            return new RecyclerViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_refresh_footer, parent, false);
        return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Captured position values are final and reused by every click listener built here, which is
     * why deletion later calls notifyItemRangeChanged to rebind the rows that follow.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;

            //加载网络头像，设置占位图、圆形裁剪及失败图片
            if (!TextUtils.isEmpty(mList.get(position).getAvatar())) {
                //设置圆形图片及占位图
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.bg_photo_new).circleCrop();
                // The placeholder and fallback are the same image, so a loading, failed or null
                // URL all show the default avatar with circular cropping applied.
                Glide.with(mContext)
                        .load(mList.get(position).getAvatar())
                        .placeholder(R.mipmap.bg_photo_new)//设置占位图
                        .apply(options)//设置圆形图片加载
                        .fallback(R.mipmap.bg_photo_new)//设置空url时的图片
                        .into(recyclerHolder.iv_photo);
            } else {
                // Setting the default explicitly also clears any avatar a recycled holder was
                // still showing.
                recyclerHolder.iv_photo.setImageResource(R.mipmap.bg_photo_new);
            }

            //显示昵称+评论内容
            final String username = mList.get(position).getUsername();
            // Values are read once per bind, so the retract handler below restores the label from
            // the countNum seen at bind time.
            final String text = mList.get(position).getText();
            final int replyCommentTotal = mList.get(position).getReplyCommentTotal();
            final int countNum = mList.get(position).getCountNum();
            final String createTime = mList.get(position).getCreateTime();
            if (!TextUtils.isEmpty(username)) {
                recyclerHolder.tv_name.setText(username);
            } else {
                // Empty text is set rather than skipped so a recycled holder does not keep the
                // previous comment's name.
                recyclerHolder.tv_name.setText("");
            }
            if (!TextUtils.isEmpty(text)) {
                recyclerHolder.tv_describe.setText(text);
            } else {
                recyclerHolder.tv_describe.setText("");
            }
            //格式化评论时间为几天、几小时前等
            long currentTime = DensityUtils.getCurrentTime();

            // createTime must match the yyyy-MM-dd HH:mm:ss pattern for the relative "time ago"
            // text computed from now to make sense.
            long dateTimeStamp = DensityUtils.dateTimeStamp(createTime, "yyyy-MM-dd HH:mm:ss");
            recyclerHolder.tv_time.setText(DensityUtils.getDistanceTime(dateTimeStamp, currentTime));

            // Visibility of the expander is decided by countNum, while the label shows
            // replyCommentTotal, which parseJson refreshes from the server's count.
            if (countNum > 0) {
                recyclerHolder.ll_more.setVisibility(View.VISIBLE);
                recyclerHolder.tv_more_num.setText("展开" + replyCommentTotal + "条回复");
            } else {
                recyclerHolder.ll_more.setVisibility(View.GONE);
                recyclerHolder.tv_more_num.setText("展开0条回复");
            }

            // isOpen marks the one comment whose reply list should be visible; handlers set it
            // before a request and parseJson's notifyDataSetChanged rebinds rows so it takes
            // effect.
            if (mList.get(position).isOpen()) {
                recyclerHolder.rv_more.setVisibility(View.VISIBLE);
            } else {
                recyclerHolder.rv_more.setVisibility(View.GONE);
            }

            //展开二级评论
            recyclerHolder.ll_more_down.setOnClickListener(new View.OnClickListener() {
                // Order matters: every comment is closed first, then the cursor is advanced, then
                // the cursor is reset if a different comment was clicked. Example: after comment
                // 42 loaded replies ending at id 107, a second click on 42 sends lastId=107 and
                // appends the next page; a click on comment 55 instead sets moreId=55 and
                // lastId=0, so its first page replaces the list.
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setOpen(false);
                    }
                    recyclerHolder.rv_more.setVisibility(View.VISIBLE);

                    if (moreList != null && moreList.size() > 0) {
                        //将锚点移动到最后
                        lastId = moreList.get(moreList.size() - 1).getId();
                    }

                    //判断是否是更多回复的条目
                    if (moreId != mList.get(position).getId()) {
                        //更改此刻后的条目的评论信息
                        moreId = mList.get(position).getId();
                        // Without this reset, the cursor taken from another comment's replies
                        // would be sent for this comment.
                        lastId = 0;
                    }

                    mList.get(position).setOpen(true);
                    requestData(mList.get(position).getId(), recyclerHolder, position);

                }
            });

            //收起回复评论
            recyclerHolder.tv_retract.setOnClickListener(new View.OnClickListener() {
                // Clearing the cursor means the next expand fetches the first page again and
                // replaces moreList rather than appending.
                @Override
                public void onClick(View view) {
                    lastId = 0;
                    recyclerHolder.rv_more.setVisibility(View.GONE);
                    recyclerHolder.tv_retract.setVisibility(View.GONE);
                    // Uses countNum captured at bind, which may differ from the replyCommentTotal
                    // shown when the row was bound.
                    recyclerHolder.tv_more_num.setText("展开" + countNum + "条回复");
                }
            });

            //点击条目父布局-评论回复
            recyclerHolder.ll_top.setOnClickListener(new View.OnClickListener() {
                // A reply to a top-level comment uses its id both as the new comment's parentId
                // and as the thread to reload, with lastId 0 so the reloaded list starts from the
                // first page and includes the new reply.
                @Override
                public void onClick(View view) {
                    final EdtReplyDialog dialog = new EdtReplyDialog(mContext, mList.get(position).getUsername());
                    dialog.show();
                    dialog.setOnTextSendListener(new EdtReplyDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            Log.i("二级onTextSend", msg);
                            moreId = mList.get(position).getId();
                            lastId = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setOpen(false);
                            }
                            mList.get(position).setOpen(true);
                            publicComment(msg, mList.get(position).getId(), mList.get(position).getId(), recyclerHolder);
                        }
                    });
                }
            });

            //长按条目父布局-删除评论
            recyclerHolder.ll_top.setOnLongClickListener(new View.OnLongClickListener() {
                // Deletion is offered only when userId is non-empty and either userId equals
                // ServiceCommon.USER_ID or the comment's author id, converted to a string, equals
                // it. The handler always returns true, so a long press never also fires the click.
                @Override
                public boolean onLongClick(View view) {
                    if (!TextUtils.isEmpty(userId)) {
                        if (userId.equals(ServiceCommon.USER_ID) || String.valueOf(mList.get(position).getUserId()).equals(
                                ServiceCommon.USER_ID)) {
                            new BeCurrentDialog(mContext, "确定要删除该条评论吗？", "确定", "删除",
                                    new BeCurrentDialog.CurDiaCallbackListener() {
                                        @Override
                                        public void onCommit() {
                                            // The delete request is sent without waiting for its
                                            // result; the row is removed locally right away either
                                            // way.
                                            if (mList != null && mList.size()>0) {
                                                deleComment(mList.get(position).getId());
                                            }
                                            mList.remove(position);
                                            //判断列表和窗口同步
                                            notifyItemRemoved(position);
                                            if (mList.isEmpty()) {
                                                notifyItemRemoved(position);
                                            }
                                            // Rebinds the rows from the removed position to the
                                            // end so their listeners capture shifted positions;
                                            // e.g. removing position 2 of 6 rebinds the comment
                                            // that moves from 3 to 2.
                                            notifyItemRangeChanged(position, mList.size());
                                        }
                                    }).show();
                        }
                    }
                    return true;
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // LOADING shows the spinner and text, LOADING_COMPLETE hides them as INVISIBLE so the
            // footer keeps its height, and LOADING_END removes them and shows the end row instead.
            // Any other value leaves the holder's views as they were.
            switch (loadState) {
                case LOADING: //正在加载

                    footViewHolder.pb_loading.setVisibility(View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.VISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: //加载完成
                    footViewHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: //加载到底
                    footViewHolder.pb_loading.setVisibility(View.GONE);
                    footViewHolder.tv_loading.setVisibility(View.GONE);
                    footViewHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Views of one comment row, looked up once at creation and reused when the holder is recycled.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_top;
        private ImageView iv_photo;
        private TextView tv_name;       //昵称
        private TextView tv_describe;   //评论内容
        private TextView tv_time;
        private TextView tv_reply;      //回复按钮
        /**
         * Nested list that shows replies; parseJson gives it a layout manager and a new adapter on
         * each first-page load.
         */
        private RecyclerView rv_more;
        private TextView tv_more_num;   //展开更多回复
        private TextView tv_retract;    //收起
        private LinearLayout ll_more,ll_more_down;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ll_top = itemView.findViewById(R.id.ll_top);
            iv_photo = itemView.findViewById(R.id.iv_photo);            //头像
            tv_name = itemView.findViewById(R.id.tv_name);              //昵称
            tv_describe = itemView.findViewById(R.id.tv_describe);      //评论内容
            tv_time = itemView.findViewById(R.id.tv_time);              //评论时间
            tv_reply = itemView.findViewById(R.id.tv_reply);            //回复按钮
            rv_more = itemView.findViewById(R.id.rv_more);                //隐藏的相应内容，默认隐藏
            tv_more_num = itemView.findViewById(R.id.tv_more_num);        //隐藏的相应内容，默认隐藏
            tv_retract = itemView.findViewById(R.id.tv_retract);        //隐藏的相应内容，默认隐藏
            ll_more = itemView.findViewById(R.id.ll_more);              //隐藏的相应内容，默认隐藏
            ll_more_down = itemView.findViewById(R.id.ll_more_down);    //点击更多下拉
        }
    }
    
    /**
     * Views of the load-more footer, whose visibility is set from loadState in onBindViewHolder.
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

    @Override
    public int getItemCount() {
        // An empty list reports 0 items, so no footer is shown; with 5 comments it reports 6 and
        // position 5 is the footer.
        if (mList.size()>0){
            return mList.size()+1;//有数据时多出一个底部FootView
        }else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        //最后一项为底部FootView
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 在显示列表的RecyclerView中设置GridLayoutManager.SpanSizeLookup监听，
     * 让底部FootView占满整行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManagerTemp = recyclerView.getLayoutManager();
        // Only a GridLayoutManager needs this; under a linear layout every row already spans the
        // full width.
        if (layoutManagerTemp instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManagerTemp);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // The footer takes the full span count (e.g. 3 in a 3-column grid) while each
                    // comment takes one column.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    //设置上拉加载状态
    public void setLoadState(int loadState) {
        // Expects LOADING, LOADING_COMPLETE or LOADING_END. notifyDataSetChanged rebinds every
        // row, which is how the footer picks up the new state.
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * 自定义监听点击事件
     */
    public interface OnItemClickListener {
        /**
         * Long-press callback with the pressed view and its adapter position.
         */
        void onItemLongClick(View v, int position);

    }

    //发表回复评论
    private void publicComment(String msg, final int id, final int replyId, final RecyclerViewHolder recyclerHolder) {
        // 添加表单数据
        JSONObject jsonObject = new JSONObject();
        // If a put fails the exception is only printed and the request is still sent with whatever
        // fields were added.
        try {
            jsonObject.put("parentId", id);
            jsonObject.put("text", msg);
            jsonObject.put("vid", vId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as JSON with parentId, text and vid, and the Authorization header comes
        // from ServiceCommon.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        PostRequest postRequest = OkGo.post("https://www.video-comments.example/info-admin/vod/comment/create")
                .requestBody(body)
                .headers("Authorization", ServiceCommon.AUTHORIZATION);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final String json, Call call, Response response) {
                try {
                    JSONObject jsonOb = new JSONObject(json);
                    int code = jsonOb.optInt("code");
                    if (DensityUtils.RESPONSE_SUCCESS == code) {
                        // Replies are reloaded only when the response code equals
                        // RESPONSE_SUCCESS; callers set lastId to 0 beforehand, so the reload
                        // replaces the reply list. The position is read from the holder now rather
                        // than the one captured at bind time.
                        requestData(replyId, recyclerHolder, recyclerHolder.getLayoutPosition());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //请求二级评论列表
    private void requestData(int replyId, final RecyclerViewHolder recyclerHolder, final int iPos) {

        // lastId is read when the request is built, so whatever a click handler assigned just
        // before the call decides whether this is a first page or a following page.
        OkGo.<String>get("https://www.video-comments.example/info-admin/vod/comment/list/reply")
                .headers("Authorization", ServiceCommon.AUTHORIZATION) //必须对当前请求添加指定的头信息
                .params("replyId", replyId)
                .params("lastId", lastId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String jsonString , Call call, Response response) {
                        try {
                            // Any exception from parsing or binding the response is caught and
                            // printed, leaving the reply list as it was.
                            parseJson(jsonString, recyclerHolder, iPos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //二级返回json解析填充
    private void parseJson2(int position, String jsonString, final RecyclerViewHolder recyclerHolder) {
        // Same parse-and-bind path as parseJson, but it also stores moreList in moreMap under the
        // given position and does not update reply totals or call notifyDataSetChanged.
        Gson gson = new Gson();
        VdoReplyCommentBean resultBean = gson.fromJson(jsonString, VdoReplyCommentBean.class);
        if (resultBean != null) {
            if (DensityUtils.RESPONSE_SUCCESS == resultBean.getCode()) {

                VdoReplyCommentBean.DataBean data = resultBean.getData();
                if (null == data) {
                    return;
                }
                // 二级列表
                final List<VdoReplyCommentBean.DataBean.ListBean> moreList2 = data.getList();
                if (moreList2 != null && moreList2.size() > 0) {
                    //从锚点开始刷新
                    recyclerHolder.tv_retract.setVisibility(View.GONE);
                    // A first page replaces the shared list and a following page is appended to
                    // it.
                    if (lastId == 0) {
                        moreList.clear();
                    }
                    moreList.addAll(moreList2);

                    // The stored value is the shared moreList itself, so every key maps to the
                    // same list.
                    moreMap.put(position, moreList);

                    if (lastId > 0) {
                        if (moreAdapter != null) {
                            moreAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // On a first page a new adapter wraps moreList and is attached to this
                        // holder's list; a following page only refreshes the existing adapter.
                        recyclerHolder.rv_more.setLayoutManager(new ReplyLinearLayoutManager(mContext));
                        moreAdapter = new VdoCommentMoreAdapter(mContext, moreList);
                        recyclerHolder.rv_more.setAdapter(moreAdapter);
                    }

                    //设置二级评论条目的点击监听
                    moreAdapter.setOnItemClickListener(new VdoCommentMoreAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position,int id,int replyId) {
                            final EdtReplyDialog dialog = new EdtReplyDialog(mContext, moreList.get(position).getUsername());
                            dialog.show();
                            dialog.setOnTextSendListener(new EdtReplyDialog.OnTextSendListener() {
                                @Override
                                public void onTextSend(String msg) {
                                    lastId = 0;
                                    publicComment(msg, id, replyId, recyclerHolder);
                                }
                            });
                        }

                        @Override
                        public void onItemLongClick(View v, int position,final int id,final int replyId) {
                            if (!TextUtils.isEmpty(userId)) {
                                if (userId.equals(ServiceCommon.USER_ID) || String.valueOf(moreList.get(position).getUserId()).equals(
                                        ServiceCommon.USER_ID)) {
                                    new BeCurrentDialog(mContext, "确定要删除该条评论吗？", "确定", "删除",
                                            new BeCurrentDialog.CurDiaCallbackListener() {
                                                @Override
                                                public void onCommit() {
                                                    //删除操作，点击事件
                                                    if (moreList != null && moreList.size() > 0) {
                                                            deleTwoComment(id,replyId,recyclerHolder);
                                                    }
                                                }
                                            }).show();
                                }
                            }
                        }
                    });
                } else {
                    // An empty page shows the retract control, since there is nothing more to
                    // list.
                    recyclerHolder.tv_retract.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    
    //二级返回json解析填充
    private void parseJson(String jsonString, final RecyclerViewHolder recyclerHolder, final int iPos) {
        // Handles one reply page: stores the server's total on the comment at iPos, shows the
        // retract control when that total is 0, replaces or appends moreList depending on lastId,
        // rebinds reply listeners, and finally rebinds the whole outer list.
        Gson gson = new Gson();
        VdoReplyCommentBean resultBean = gson.fromJson(jsonString, VdoReplyCommentBean.class);
        if (resultBean != null) {
            if (DensityUtils.RESPONSE_SUCCESS == resultBean.getCode()) {

                VdoReplyCommentBean.DataBean data = resultBean.getData();
                // A null data block returns before notifyDataSetChanged, so no rows are rebound in
                // that case.
                if (null == data) {
                    return;
                }

                // 数据的总计
                int count = data.getCount();
                // Guards against iPos falling outside the list, which can happen when rows were
                // removed while the request was pending.
                if (mList != null && mList.size() > iPos) {
                    mList.get(iPos).setReplyCommentTotal(count);
                }

                if (count == 0) {
                    recyclerHolder.tv_retract.setVisibility(View.VISIBLE);
                } else {
                    recyclerHolder.tv_retract.setVisibility(View.GONE);
                }

                // 二级列表
                final List<VdoReplyCommentBean.DataBean.ListBean> moreList2 = data.getList();
                if (moreList2 != null && moreList2.size() > 0) {
                    //从锚点开始刷新
                    if (lastId == 0) {
                        // Example: lastId 0 with 5 replies returned leaves moreList holding
                        // exactly those 5; lastId 107 with 5 more leaves 10.
                        moreList.clear();
                    }
                    moreList.addAll(moreList2);

                    // moreAdapter is only created on a first page, so a following page arriving
                    // before any first page has no adapter to refresh.
                    if (lastId > 0) {
                        if (moreAdapter != null) {
                            moreAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A new layout manager and adapter are built on every first page, because
                        // the holder passed in may be a different row from the one the previous
                        // adapter was attached to.
                        recyclerHolder.rv_more.setLayoutManager(new ReplyLinearLayoutManager(mContext));
                        moreAdapter = new VdoCommentMoreAdapter(mContext, moreList);
                        recyclerHolder.rv_more.setAdapter(moreAdapter);
                    }

                    //设置二级评论条目的点击监听
                    moreAdapter.setOnItemClickListener(new VdoCommentMoreAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position,int id,int replyId) {
                            // position here indexes moreList, the list the nested adapter
                            // displays, so the dialog is addressed to that reply's author.
                            final EdtReplyDialog dialog = new EdtReplyDialog(mContext, moreList.get(position).getUsername());
                            dialog.show();
                            dialog.setOnTextSendListener(new EdtReplyDialog.OnTextSendListener() {
                                @Override
                                public void onTextSend(String msg) {
                                    // The new reply's parentId is the id passed by the nested
                                    // adapter, and replyId selects which thread publicComment
                                    // reloads from the first page.
                                    lastId = 0;
                                    publicComment(msg, id, replyId, recyclerHolder);

                                }
                            });
                        }

                        @Override
                        public void onItemLongClick(View v, int position,final int id,final int replyId) {
                            // Same permission rule as for top-level comments, checked against the
                            // reply's author id.
                            if (!TextUtils.isEmpty(userId)) {
                                if (userId.equals(ServiceCommon.USER_ID) || String.valueOf(moreList.get(position).getUserId()).equals(
                                        ServiceCommon.USER_ID)) {
                                    new BeCurrentDialog(mContext, "确定要删除该条评论吗？", "确定", "删除",
                                            new BeCurrentDialog.CurDiaCallbackListener() {
                                                @Override
                                                public void onCommit() {
                                                    //删除操作，点击事件
                                                    if (moreList != null && moreList.size() > 0) {
                                                            // Unlike top-level deletion, nothing is removed
                                                            // locally; the reply disappears only when
                                                            // deleTwoComment reloads the list after the server
                                                            // answers.
                                                            deleTwoComment(id,replyId,recyclerHolder);
                                                    }
                                                }
                                            }).show();
                                }
                            }
                        }
                    });
                } else if (lastId == 0) {
                    // An empty first page empties the shared list so replies left over from a
                    // previous load are no longer shown; an empty following page changes nothing.
                    moreList.clear();
                    if (moreAdapter != null) {
                        moreAdapter.notifyDataSetChanged();
                    }
                }
            }
            /**
             * 数据改变，刷新一下数据集
             */
            notifyDataSetChanged();
        }
    }

    /**
     * The response is ignored; the caller has already removed the row locally.
     */
    private void deleComment(final int id){
        PostRequest postRequest = OkGo.post("https://www.video-comments.example/info-admin/vod/comment/delete")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("id", id);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final String json, Call call, Response response) {
            }
        });
    }
    //删除二级评论并刷新
    private void deleTwoComment(final int id, final int replyId,final RecyclerViewHolder recyclerHolder){
        // Same delete endpoint as top-level comments, sent as a form parameter id with the
        // Authorization header.
        PostRequest postRequest = OkGo.post("https://www.video-comments.example/info-admin/vod/comment/delete")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("id", id);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final String json, Call call, Response response) {
                // The thread is reloaded from the first page whenever this callback fires, without
                // checking the response body, so the reply list reflects the server's state
                // afterwards.
                lastId = 0;
                requestData(replyId, recyclerHolder, recyclerHolder.getLayoutPosition());
            }
        });
    }
}
