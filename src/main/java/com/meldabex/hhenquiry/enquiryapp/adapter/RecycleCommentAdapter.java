/*
 * Shows the reply comments of one thread as rows and handles deleting or replying to them. Each
 * row shows the reply text, and a tap compares the comment's author id with the stored "userid".
 * For your own comment, a confirm dialog leads to a delete POST, and the row is removed from clist
 * when the server answers with a true "result". For anyone else's comment, the tap is passed to
 * the listener's commentThree. The reply path posts a comment, fetches the whole thread again,
 * hands it to the listener, and swaps clist for the list at index posi. The listener must be set
 * before these callbacks fire, or they are skipped.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.CommentTextViewListener;
import com.meldabex.hhenquiry.enquiryapp.views.UICommentTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RecycleCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as an Activity because the dialog, the shared-preference lookup and keyboard hiding all
     * need it.
     */
    private Activity mContext;
    /**
     * The list that positions refer to; removeItem changes this same List object, and paseJson
     * replaces the reference.
     */
    private List<AdvisoryInfoBean.TakebyhandBean.TlistBean.ClistBean> clist;
    /**
     * The outer row's holder, used only by paseJson to refresh that row after a refetch.
     */
    private RecyclerView.ViewHolder vHolder;
    /**
     * Index of this thread inside the fetched tlist, used by paseJson to pick the matching clist.
     */
    private int posi;
    private NotifyDataListener notifyDataListener;

    public RecycleCommentAdapter(Activity context, List<AdvisoryInfoBean.TakebyhandBean.TlistBean.ClistBean> mData, RecyclerView.ViewHolder vHolder, int posi) {
        this.mContext = context;
        this.clist = mData;
        this.vHolder = vHolder;
        this.posi = posi;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //设置viewholder的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replay_list, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolde(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //设置内容，将数据绑定到view上
        if (holder instanceof ViewHolde) {
            final ViewHolde holde = (ViewHolde) holder;
            // The three-part form is used only when author, reply target and content are all
            // non-empty; otherwise the row falls back to "author：content", with each part passed
            // through StringUtils.getInfo.
            if (!TextUtils.isEmpty(clist.get(position).getUsername()) && !TextUtils.isEmpty(clist.get(position).getReusername()) && !TextUtils.isEmpty(clist.get(position).getContent())) {
                holde.ui_comment_text_view.setTextContent(clist.get(position).getUsername(), clist.get(position).getReusername(), clist.get(position).getContent());
            } else {
                holde.ui_comment_text_view.setText(StringUtils.getInfo(clist.get(position).getUsername()) + "：" + StringUtils.getInfo(clist.get(position).getContent()));
            }
            // Every override here only calls super, so the behaviour is that of the base listener.
            holde.ui_comment_text_view.setCommentTextViewListener(new CommentTextViewListener() {

                //长按事件
                @Override
                public void OnLongClick(Context context, UICommentTextView commentTextView) {
                    super.OnLongClick(context, commentTextView);
                }

                //回复事件
                @Override
                public void OnReplyClick(Context context) {
                    super.OnReplyClick(context);
                }

                @Override
                public void OnReplyToClick(Context context) {
                    super.OnReplyToClick(context);
                }
            });
            // These values are copied into finals at bind time, so the click handler uses the ids
            // of the comment that was bound here.
            final int tid = clist.get(position).getHid();
            final int parentId = clist.get(position).getParentid();
            final int cid = clist.get(position).getCid();
            final int createuser = clist.get(position).getCreateuser();
            holde.ui_comment_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断评论人的id是否和登陆人的id一致
                    if (String.valueOf(createuser).equals(SpUtils.getSp(mContext, "userid"))) {
                        new CurrencyDialog(mContext, "您确定要删除吗？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                // The bound position is passed along so the row can be removed
                                // once the server confirms the delete.
                                deleteReply(cid, position);
                            }
                        }).show();
                    }else {
                        if (notifyDataListener != null) {
                            // The comment author is passed as receiverId, so a reply is addressed
                            // to the person who wrote this row.
                            notifyDataListener.commentThree(tid, parentId, createuser, "comment");
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows clist directly, so removeItem and paseJson change it at once.
        return clist.size();

    }

    //创建viewholder，获得item中所有的view对象
    class ViewHolde extends RecyclerView.ViewHolder {
        LinearLayout ll_comment_info;
        UICommentTextView ui_comment_text_view;

        public ViewHolde(View view) {
            super(view);
            ll_comment_info = (LinearLayout) view.findViewById(R.id.ll_comment_info);
            ui_comment_text_view = (UICommentTextView) view.findViewById(R.id.ui_comment_text_view);
        }
    }

    /**
     * Tagging with this adapter lets its requests be grouped, for example to cancel them through
     * OkGo by tag.
     */
    private void deleteReply(final int cid, final int postion) {
        OkGo.<String>post("https://api.example/app/phone_delhandcomment").tag(this)
                .params("handcomment.cid", cid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("删除成功：", s + "==" + cid);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean gives false when "result" is missing or is not a boolean,
                            // so the row then stays in place.
                            boolean reBoolean = jsonObject.optBoolean("result");
                            if (reBoolean) {
                                removeItem(postion);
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

    public void removeItem(int position) {
        clist.remove(position);
        // When the last item goes, a full refresh is done instead of the removal animation.
        if (clist.size() == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);//删除动画
            // Rebinding from position onward refreshes the positions captured by later rows; for
            // example, removing index 1 of 4 rebinds the old rows 2 and 3, which are now 1 and 2.
            notifyItemRangeChanged(position, this.getItemCount());//数据集的范围改变，不会有删除的动画效果
        }
    }

    /*
    * 评论回复
    */
    private void btnCommentReply(final String userid, String content, final int tid, int parentId, int receiverId) {
        // Sends the author, text, thread id, parent id and receiver; ctype is always sent as 1.
        OkGo.<String>post("https://api.example/app/phone_addHandcomment").tag(this)
                .params("handcomment.createuser", userid)
                .params("handcomment.content", content)
                .params("handcomment.hid", tid)
                .params("handcomment.parentid", parentId)
                .params("handcomment.receiver", receiverId)
                .params("handcomment.ctype", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("回复评论成功：", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean reBoolean = jsonObject.optBoolean("result");
                            if (reBoolean) {
                                // Only a true "result" triggers the refetch and hides the
                                // keyboard; a false or missing result leaves the list unchanged.
                                requestData(userid, tid);
                                StringUtils.hideSoftKeyboard(mContext);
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

    /*
    * 重新请求获取数据
    */
    private void requestData(String userid, int tid) {
        // Fetches the whole thread by tid for this user, and paseJson then turns the response into
        // the new list.
        OkGo.<String>post("https://api.example/app/phone_getTakeByHandByTid").tag(this)
                .params("tid", tid)
                .params("attentionUid", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                // Any exception thrown while parsing or reading tlist is caught
                                // and printed here, so a failed refresh leaves the old list
                                // showing.
                                paseJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paseJson(String s) {
        // The response is parsed into the same bean that the outer screen uses, so the listener
        // can reuse it.
        AdvisoryInfoBean bean = new Gson().fromJson(s, AdvisoryInfoBean.class);
        if (bean != null) {
            AdvisoryInfoBean.TakebyhandBean takebyhand = bean.getTakebyhand();
            if (takebyhand != null) {
                //接口回调
                if (notifyDataListener != null) {
                    // The listener gets the whole thread before this adapter updates its own list.
                    notifyDataListener.notifyTakebyhand(takebyhand);
                }
                // This replaces the reference instead of copying into the old list, so the
                // caller's list object is no longer the one shown here.
                clist = takebyhand.getTlist().get(posi).getClist();
                // The outer row is refreshed by its current adapter position, and then this
                // adapter rebinds all its rows.
                notifyItemChanged(vHolder.getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }

    public void setNotifyDataListener(NotifyDataListener notifyDataListener) {
        this.notifyDataListener = notifyDataListener;
    }

    /**
     * Callbacks to the screen that hosts this adapter: one receives a freshly fetched thread, the
     * other receives a tap on someone else's comment.
     */
    public interface NotifyDataListener {
        void notifyTakebyhand(AdvisoryInfoBean.TakebyhandBean takebyhand);

        /**
         * Receives the thread id, parent id, the tapped comment's author as receiver, and a type
         * string, which this adapter always sends as "comment".
         */
        void commentThree(Integer tid, Integer parentId, Integer receiverId, String commentType);
    }
}
