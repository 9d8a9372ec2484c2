/*
 * Shows a list of comments, one row per comment, each with avatar, name, trimmed time, like count,
 * text and a nested list of replies drawn by RecycleCommentAdapter. Taps in each row either call
 * back to the host through NotifyDataListener or post to the server with OkGo. The like and unlike
 * callbacks, removeItem and paseJson all change the shared tlist and then tell the RecyclerView to
 * rebind. Replies sent through btnCommentReply lead to a refetch through requestData and paseJson,
 * which swaps in the server's list and passes the fresh data to the host.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultMineActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.mabeijianxi.jianxiexpression.widget.ExpressionTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟多点评
 */

public class AdvisoryInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hosting Activity, used for Picasso, resources, the stored user id, starting
     * ConsultMineActivity and hiding the keyboard.
     */
    private Activity content;
    /**
     * Backing list, the same object the caller passed in until paseJson replaces it. Like
     * callbacks edit its items in place, and removeItem removes from it.
     */
    private List<AdvisoryInfoBean.TakebyhandBean.TlistBean> tlist;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Overwritten on every bind, so it only holds the nested adapter of the row bound most
     * recently.
     */
    private RecycleCommentAdapter adapter;
    /**
     * Optional host callback; every use checks it for null first.
     */
    private NotifyDataListener notifyDataListener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Click callbacks for a whole row; position is the row's layout position at the moment of the
     * click.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Keeps the given list by reference, so a null list makes getItemCount throw.
     */
    public AdvisoryInfoAdapter(Activity activity, List<AdvisoryInfoBean.TakebyhandBean.TlistBean> tlist) {
        this.content = activity;
        this.tlist = tlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advisory_info_adapter,
                parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only one view type is created, so this check just guards the cast.
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            String headurl = tlist.get(position).getHeadurl();
            // A non-empty head URL is a path appended to the server base; otherwise the bundled
            // default avatar is shown.
            if (!TextUtils.isEmpty(headurl)) {
                Picasso.with(content).load("http://www.service.example/app" + headurl).into(viewHolder.iv_photo_comment);
            } else {
                Picasso.with(content).load(R.mipmap.consult_photo).into(viewHolder.iv_photo_comment);
            }
            viewHolder.tv_name_comment.setText("" + tlist.get(position).getUsername());
            String createdate1 = tlist.get(position).getCreatedate();
            // Times longer than 17 characters are cut to 16, keeping date, hour and minute. A form
            // like yyyy-MM-ddTHH:mm:ss (19 chars) becomes yyyy-MM-dd HH:mm, with the T swapped for
            // a space. Shorter values are shown unchanged.
            if (!TextUtils.isEmpty(createdate1) && (createdate1.length() > 17)) {
                if (createdate1.contains("T")) {
                    String createdate = createdate1.substring(0, 16).replace("T", " ");
                    viewHolder.tv_time_comment.setText("" + createdate);
                } else {
                    viewHolder.tv_time_comment.setText("" + createdate1.substring(0, 16));
                }
            } else {
                viewHolder.tv_time_comment.setText("" + createdate1);
            }
            // Captured as finals so the click listeners below send the ids of this row as it was
            // bound.
            final Integer tid = tlist.get(position).getHid();
            final int cid = tlist.get(position).getCid();
            final int createuser = tlist.get(position).getCreateuser();
            // Replying to the top-level comment passes the type "info"; nested replies pass their
            // own type through commentThree below.
            viewHolder.tv_dynamic_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != notifyDataListener) {
                        notifyDataListener.commentTwo(tid, cid, createuser, "info");
                    }
                }
            });
            int likeNum = tlist.get(position).getLikeNum();
            // Prefixing "" turns the int into a String, so setText shows the number instead of
            // looking it up as a string resource id.
            viewHolder.tv_like_count.setText("" + likeNum);
            viewHolder.tv_content_comment.setText("" + tlist.get(position).getContent());
            final int dotLike = tlist.get(position).getDotLike();
            // dotLike 0 means the current user has not liked this comment, so the plain icon is
            // shown; any other value shows the liked icon.
            if (dotLike == 0) {
                Drawable drawable = content.getResources().getDrawable(R.mipmap.bg_dynamic_like);
                // setCompoundDrawables draws a drawable only when it has bounds, so they are set
                // to its own minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tv_like_count.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = content.getResources().getDrawable(R.mipmap.bg_dynamic_like2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tv_like_count.setCompoundDrawables(drawable, null, null, null);
            }
            // Chooses like or unlike from dotLike as captured at bind time. After a server reply
            // the callbacks call notifyDataSetChanged, which rebinds this listener with the new
            // state.
            viewHolder.tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userid = SpUtils.getSp(content, "userid");
                    // Read from the list at click time, so a count changed by an earlier like
                    // callback is used.
                    Integer lkNum = tlist.get(position).getLikeNum();
                    if (0 == dotLike) {
                        addLikeCount(cid, userid, position, lkNum, createuser);
                    } else {
                        deleLikeCount(cid, userid, position, lkNum);
                    }
                }
            });
            viewHolder.iv_photo_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the profile of the comment's author, whose id goes in the "createUser"
                    // extra.
                    Intent intent = new Intent(content, ConsultMineActivity.class);
                    intent.putExtra("ACTIVITY", "ConsultMineActivity");
                    intent.putExtra("createUser", createuser);
                    content.startActivity(intent);
                }
            });
            // Every bind builds a new layout manager and nested adapter for the row's reply list
            // (getClist).
            viewHolder.rv_comment.setLayoutManager(new LinearLayoutManager(content));
            adapter = new RecycleCommentAdapter(content, tlist.get(position).getClist(), holder, position);
            viewHolder.rv_comment.setAdapter(adapter);
            // Forwards the nested adapter's events to this adapter's host. commentThree is passed
            // on as commentTwo with the nested type unchanged.
            adapter.setNotifyDataListener(new RecycleCommentAdapter.NotifyDataListener() {
                @Override
                public void notifyTakebyhand(AdvisoryInfoBean.TakebyhandBean takeByHand) {
                    if (null != notifyDataListener) {
                        notifyDataListener.notifyTakebyhand(takeByHand);
                    }
                }

                @Override
                public void commentThree(Integer tid, Integer cid, Integer createuser, String type) {
                    if (null != notifyDataListener) {
                        notifyDataListener.commentTwo(tid, cid, createuser, type);
                    }
                }
            });
            // Row click listeners are attached only if a listener was set before binding; setting
            // it later affects only rows bound after that.
            if (mOnItemClickLitener != null) {

                //为ViewHolder中的View设置点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time, because the bound position goes stale
                        // after items are removed or moved.
                        int pos = viewHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = viewHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(viewHolder.itemView, pos);
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if tlist is null, for example if the constructor got null.
        return tlist.size();
    }

    /**
     * rl_mine is looked up but not used in the shown binding code.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo_comment;
        TextView tv_name_comment, tv_time_comment, tv_dynamic_comment, tv_like_count;
        ExpressionTextView tv_content_comment;
        RelativeLayout rl_mine;
        RecyclerView rv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_photo_comment = (ImageView) itemView.findViewById(R.id.iv_photo_comment);
            tv_name_comment = (TextView) itemView.findViewById(R.id.tv_name_comment);
            tv_time_comment = (TextView) itemView.findViewById(R.id.tv_time_comment);
            tv_dynamic_comment = (TextView) itemView.findViewById(R.id.tv_dynamic_comment);
            tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
            tv_content_comment = (ExpressionTextView) itemView.findViewById(R.id.tv_content_comment);
            rv_comment = (RecyclerView) itemView.findViewById(R.id.rv_comment);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine);
        }
    }


    /**
     * 发表回复
     */
    private void btnCommentReply(final String userid, final String commentContent, final int tid, int position, final int bycreateuser) {
        // Posts a reply as the given user. The request is tagged with this adapter so OkGo can
        // cancel it by tag.
        PostRequest request = OkGo.post("https://www.service.example/app/phone_addHandcomment")
                .tag(this)
                .params("handcomment.createuser", userid)
                .params("handcomment.content", commentContent)
                .params("handcomment.hid", tid)
                .params("handcomment.parentid", position)//父级ID
                .params("handcomment.receiver", bycreateuser)
                .params("handcomment.ctype", 1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("回复评论成功：", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        // Only a true "result" triggers a refetch of thread tid and closes the
                        // keyboard. A false result or unparsable JSON leaves the list as it is.
                        requestData(userid, tid);
                        StringUtils.hideSoftKeyboard(content);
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

    //请求数据
    private void requestData(String userid, int tid) {
        // Fetches the whole thread for tid as seen by userid, and hands the body to paseJson.
        PostRequest request = OkGo.post("https://www.service.example/app/phone_getTakeByHandByTid")
                .tag(this)
                .params("tid", tid)
                .params("attentionUid", userid);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any exception from parsing or notifying is caught and printed, so a bad response
                // changes nothing shown.
                if (s != null) {
                    try {
                        paseJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 解析Json
     *
     * @param result
     */
    private void paseJson(String result) {
        // Gson maps the whole response onto AdvisoryInfoBean; a missing takebyhand part stops the
        // update.
        AdvisoryInfoBean advisoryInfoBean = new Gson().fromJson(result, AdvisoryInfoBean.class);
        if (null != advisoryInfoBean) {
            AdvisoryInfoBean.TakebyhandBean takeByHand = advisoryInfoBean.getTakebyhand();
            if (null != takeByHand) {
                // Replaces the backing list with the server's list. The rows are redrawn only when
                // the new list is non-empty.
                tlist = takeByHand.getTlist();
                if (null != tlist && tlist.size() > 0) {
                    if (null != tlist && tlist.size() > 0) {
                        notifyDataSetChanged();
                    }
                }
                // The host gets the refreshed thread data whenever takebyhand is present, even
                // when the list is empty.
                if (null != notifyDataListener) {
                    notifyDataListener.notifyTakebyhand(takeByHand);
                }
            }
        }
    }


    /**
     * 点赞
     */
    private void addLikeCount(Integer cid, String userid, final int position, final int likeNum,
                              final Integer createuser) {
        // Like request for comment cid by the stored user id, also sending the comment author's
        // id; ltype is fixed at 1.
        PostRequest request = OkGo.post("https://www.service.example/app/phone_addAdvisoryLike")
                .params("advisoryLikeBean.cid", cid.intValue())
                .params("advisoryLikeBean.ltype", 1)
                .params("advisoryLikeBean.createuser", userid)
                .params("advisoryLikeBean.bycreateuser", createuser.intValue());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject resultObj = new JSONObject(s);
                        boolean result = resultObj.optBoolean("result");
                        if (result) {
                            // On success the row is marked liked and its count goes up by one, for
                            // example 4 becomes 5. On a false result it is marked not liked and
                            // the count is kept.
                            tlist.get(position).setDotLike(1);
                            int likeCount = likeNum + 1;
                            tlist.get(position).setLikeNum(likeCount);
                        } else {
                            tlist.get(position).setDotLike(0);
                        }
                        // Rebinds every row, which also refreshes the like icons and the click
                        // listeners that capture dotLike.
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    private void deleLikeCount(Integer cid, String userid, final int position, final int likeNum) {
        // Unlike request for comment cid by the stored user id.
        PostRequest request = OkGo.post("https://www.service.example/app/phone_deleAdvisoryLike")
                .params("advisoryLikeBean.cid", cid.intValue())
                .params("advisoryLikeBean.createuser", userid);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject resultObj = new JSONObject(s);
                        boolean result = resultObj.optBoolean("result");
                        int likeCount;
                        if (result) {
                            tlist.get(position).setDotLike(0);
                            // On success the count drops by one, for example 5 becomes 4. On a
                            // false result the row stays marked liked and the count is kept.
                            likeCount = likeNum - 1;
                            tlist.get(position).setLikeNum(likeCount);
                        } else {
                            tlist.get(position).setDotLike(1);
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
     * 删除
     */
    private void deleteReply(final int cid, final int position) {
        // Deletes comment cid on the server and, on a true result, removes the row at position.
        PostRequest request = OkGo.post("https://www.service.example/app/phone_deltehandcommentItem")
                .tag(this)
                .params("handcomment.cid", cid);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("删除成功：", s + "==" + cid);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        // Removes by the position captured when the delete was started, not by
                        // looking up cid.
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

    //移除item
    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        tlist.remove(position);
        // When rows remain, the removal is animated. The rows from position on are then rebound so
        // their listeners capture their new positions.
        if (tlist.size() != 0) {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, this.getItemCount());
        } else {
            // An empty list falls back to a full refresh.
            notifyDataSetChanged();
        }
    }

    /**
     * Host callbacks. notifyTakebyhand gets refreshed thread data, and commentTwo asks the host to
     * start a reply to comment cid in thread tid, addressed to bycreateuser.
     */
    public interface NotifyDataListener {
        void notifyTakebyhand(AdvisoryInfoBean.TakebyhandBean takeByHand);

        void commentTwo(Integer tid, Integer cid,Integer bycreateuser ,String info);
    }

    /**
     * Set it before rows are bound or refreshed so that taps and refreshes reach the host; without
     * it they are dropped.
     */
    public void setNotifyDataListener(AdvisoryInfoAdapter.NotifyDataListener notifyDataListener) {
        this.notifyDataListener = notifyDataListener;
    }

}
