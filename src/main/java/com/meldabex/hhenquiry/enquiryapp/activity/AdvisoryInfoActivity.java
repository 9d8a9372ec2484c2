/*
 * Shows the detail page of one consult-circle post, identified by the "tid" intent extra, together
 * with its comment thread. onCreate binds the views, then initData reads the extras and the stored
 * user id and calls requestData. requestData posts to the server and passes the JSON to paseJson,
 * which fills the author header, the image grid or video area, the counters and the comment list
 * it shares with AdvisoryInfoAdapter. Follow, like, comment, reply and delete each post their own
 * request and reload everything through requestData when the response's "result" flag is true; a
 * completed share also triggers a reload. The comment box sends through one editor action whose
 * target is chosen by comType, which the adapter's commentTwo callback sets. The emoji panel in
 * flEmogi and the soft keyboard take turns over the input, tracked by isEmogiShow.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvisoryInfoAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.LocalVideoDialog;
import com.meldabex.hhenquiry.enquiryapp.views.NineGridTestLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.mabeijianxi.jianxiexpression.ExpressionGridFragment;
import com.mabeijianxi.jianxiexpression.ExpressionShowFragment;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;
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
 * 咨询详情页面
 */
public class AdvisoryInfoActivity extends BaseActivity implements ExpressionGridFragment.ExpressionClickListener,ExpressionGridFragment.ExpressionDeleteClickListener {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_photo_dynamic)
    ImageView ivPhotoDynamic;
    @BindView(R.id.tv_name_dynamic)
    TextView tvNameDynamic;
    @BindView(R.id.tv_time_dynamic)
    TextView tvTimeDynamic;
    @BindView(R.id.tv_attention_dynamic)
    TextView tvAttentionDynamic;
    /**
     * Shows the post's title text; allContent switches it between 3 lines and unlimited lines.
     */
    @BindView(R.id.tv_content)
    ExpressionTextView tvContent;
    /**
     * The "全文"/"收起" (full text / collapse) toggle under the content; it is hidden when the text
     * fits in MAX_LINE_COUNT lines.
     */
    @BindView(R.id.tv_expand_or_fold)
    TextView tvExpandOrFold;

    @BindView(R.id.layout_nine_grid)
    NineGridTestLayout layoutNineGrid;

    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Comment input; pressing the IME send key submits it through the editor action listener set
     * in initListener.
     */
    @BindView(R.id.edt_send)
    ExpressionEditText edtSend;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.ll_hide_info)
    LinearLayout llHideInfo;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.image_video)
    ImageView imageVideo;
    @BindView(R.id.rl_play_video)
    RelativeLayout rlPlayVideo;
    /**
     * Container that hosts ExpressionShowFragment; the root layout listener sizes it to the
     * measured keyboard height.
     */
    @BindView(R.id.fl_emogi)
    FrameLayout flEmogi;
    @BindView(R.id.iv_emogi)
    ImageView ivEmogi;
    @BindView(R.id.ll_emogi)
    LinearLayout llEmogi;
    /**
     * Touches anywhere on this root hide the soft keyboard (see setRootOnTouchListener).
     */
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;//布局

    /**
     * Post id from the "tid" extra, defaulting to 0; it is sent by the load, comment, like and
     * share requests.
     */
    private int tid;
    private AdvisoryInfoAdapter mAdapter;
    /**
     * Current user's id read from SpUtils under "userid"; it is compared with comment creators to
     * decide whether deletion is offered.
     */
    private String userid;
    /**
     * Extra key under which the parsed post object is returned to the caller through setResult.
     */
    public static String TakebyhandBean = "TakebyhandBean";
    public static int DYNAMICREQUESTCOE = 2046;
    /**
     * Extra key for the caller's list position, which is read from the incoming intent and echoed
     * back in the result.
     */
    public static String positionDynamic = "positionDynamic";
    /**
     * Follow state from the server: 0 means not followed, and any other value means followed.
     * Filled by paseJson; it decides between the add and clear requests.
     */
    private Integer attentionNum;
    /**
     * Like state from the server, with the same 0 / non-zero meaning; it selects the like icon and
     * whether a tap adds or removes a like.
     */
    private Integer dotLike;
    /**
     * Id of the post's author; it is the target of follow and like, the profile opened from
     * rl_mine, and part of the share URL.
     */
    private int createuser;
    private Context mContext;
    /**
     * Built only for video posts (type 1); the play click does nothing while this is empty.
     */
    private String pathUrl;//视频地址
    private LoadingDialog loadingDialog;

    /**
     * The four states below describe the collapsible content text; mTextStateList stores one of
     * them per post tid.
     */
    private final int MAX_LINE_COUNT = 3;//最大显示行数
    private final int STATE_UNKNOW = -1;//未知
    private final int STATE_NOT_OVERFLOW = 1;//无溢出
    private final int STATE_COLLAPSED = 2;//收起
    private final int STATE_EXPANDED = 3;//展开
    /**
     * Keyed by post tid, so the measured collapse state survives every reload from requestData; a
     * missing key reads as STATE_UNKNOW, which triggers measurement.
     */
    private SparseArray<Integer> mTextStateList;
    /**
     * Comment list shared by reference with AdvisoryInfoAdapter; it is refilled in place with
     * clear and addAll so the adapter sees the new items after notifyDataSetChanged.
     */
    private List<AdvisoryInfoBean.TakebyhandBean.TlistBean> tlist = new ArrayList<>();
    /**
     * tidType, cidType and replyUserId are set by the adapter's commentTwo callback and sent as
     * hid, parentid and receiver by btnCommentReply.
     */
    private int tidType;//（回复楼主，回复二级评论）type
    private int cidType;//回复评论type
    private int replyUserId;//要回复的人
    /**
     * 1 is a top-level comment on the post, 2 a reply to a comment, and 3 a reply to a reply; 2
     * and 3 send identical requests.
     */
    private int comType = 1;//3种评论类型

    /**
     * keyboardShown and supportSoftInputHeight are kept up to date by the global layout listener
     * in setListenerToRootView.
     */
    private boolean keyboardShown;//软件键盘是否显示
    private int supportSoftInputHeight;//软键盘高度
    private boolean isEmogiShow;//是否显示表情
    /**
     * Non-null after the first replaceEmogi, which uses it as a guard so the fragment transaction
     * is committed only once.
     */
    private ExpressionShowFragment expressionShowFragment;//表情fragment
    /**
     * Post text from the last load; shareActivity reuses it in the share title, text, comment and
     * site fields.
     */
    private String title;
    /**
     * Share count from the last load, shown in tvShareCount and passed to shareActivity.
     */
    private int tshare;
    /**
     * Post from the last successful parse; allContent and the expand toggle read its tid and
     * title, so it must be set before they run.
     */
    private AdvisoryInfoBean.TakebyhandBean takebyhand;//传到adapter的数据对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initData touches them, and initListener
        // registers on mAdapter, which initData creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_infon);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }



    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // A missing extra yields 0, which is then sent as the post id.
        tid = getIntent().getIntExtra("tid", 0);
        String activity = getIntent().getStringExtra("Activity");
        userid = SpUtils.getSp(mContext, "userid");
        mTextStateList = new SparseArray<>();//创建展开收起状态键值对
        // The page title depends on the "Activity" extra: one value for DynamicActivity, another
        // for AttentionActivity, and a generic title otherwise.
        if ("DynamicActivity".equals(activity)) {
            textTitle.setText("动态详情");
        }else if("AttentionActivity".equals(activity)) {
            textTitle.setText("关注详情");
        }else {
            textTitle.setText("详情信息");
        }
        rvInfo.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives tlist itself, so later changes to tlist reach it without creating a
        // new adapter.
        mAdapter = new AdvisoryInfoAdapter(this, tlist);
        if (mAdapter != null) {
            rvInfo.setAdapter(mAdapter);
        }
        // onResume also calls requestData, so the data is refreshed each time the screen returns
        // to the foreground as well.
        requestData();
    }

    @Override
    public void initListener() {
        setRootOnTouchListener();//设置根布局的点击事件
        // Returns true for every action, so the IME's default handling never runs. Only
        // IME_ACTION_SEND submits, and only when the trimmed text is non-empty; otherwise the text
        // stays in the box.
        edtSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String inputContent = edtSend.getText().toString().trim();
                    // The keyboard is hidden before the request starts; the input is cleared only
                    // in the success callbacks.
                    StringUtils.hideSoftKeyboard(AdvisoryInfoActivity.this);//先隐藏键盘
                    if (!TextUtils.isEmpty(inputContent)) {
                        // comType selects the request: a top-level comment goes on the post tid,
                        // while a reply uses the ids stored by commentTwo.
                        if (comType == 1) {
                            andComment(userid, inputContent, tid);
                        } else if (comType == 2) {
                            btnCommentReply(userid, inputContent, tidType, cidType, replyUserId);
                        } else if (comType == 3) {
                            btnCommentReply(userid, inputContent, tidType, cidType, replyUserId);
                        }
                    }
                }
                return true;
            }
        });
        // When the adapter reports a changed post, the comment count label is refreshed and the
        // result intent is replaced so the caller receives the new data.
        mAdapter.setNotifyDataListener(new AdvisoryInfoAdapter.NotifyDataListener() {
            @Override
            public void notifyTakebyhand(AdvisoryInfoBean.TakebyhandBean takebyhandBean) {
                if (takebyhandBean != null) {
                    tvComment.setText(String.format(getResources().getString(R.string.commtent_number), takebyhandBean.getCommentNum()));
                    Intent intent = new Intent();
                    intent.putExtra(positionDynamic, getIntent().getIntExtra(positionDynamic, 0));
                    intent.putExtra(TakebyhandBean, takebyhandBean);
                    setResult(RESULT_OK, intent);
                }

            }

            @Override
            public void commentTwo(Integer tidType, Integer cidType, Integer replyUserId, String action) {
                // "info" and "comment" store the same three ids and differ only in the comType
                // they set. Any other action leaves comType unchanged but still opens the
                // keyboard.
                if ("info".equals(action)) {//楼主回复的评论
                    AdvisoryInfoActivity.this.tidType = tidType;
                    AdvisoryInfoActivity.this.cidType = cidType;
                    AdvisoryInfoActivity.this.replyUserId = replyUserId;//发表二层评论===该评论的创建者
                    comType = 2;

                } else if ("comment".equals(action)) {//评论的评论
                    comType = 3;
                    AdvisoryInfoActivity.this.tidType = tidType;
                    AdvisoryInfoActivity.this.cidType = cidType;
                    AdvisoryInfoActivity.this.replyUserId = replyUserId;//发表二层评论===该评论的创建者
                }
                showKeyboard(AdvisoryInfoActivity.this, edtSend);
            }
        });

        mAdapter.setOnItemClickLitener(new AdvisoryInfoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The comment id is captured before the dialog opens. Deletion is offered only
                // when the comment's creator, compared as a string, equals the stored userid.
                final int cid = tlist.get(position).getCid();
                if (String.valueOf(tlist.get(position).getCreateuser()).equals(SpUtils.getSp(mContext, "userid"))) {
                    new CurrencyDialog(mContext, "您确定要删除吗？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            deleteReply(cid);
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * One ButterKnife click handler covers all nine ids and dispatches on the view id.
     */
    @OnClick({R.id.ll_black, R.id.tv_share_count, R.id.tv_like_count, R.id.tv_attention_dynamic, R.id.tv_hot, R.id.edt_send, R.id.rl_mine, R.id.rl_play_video, R.id.iv_emogi})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_black://返回
                finish();
                break;
            case R.id.tv_attention_dynamic://关注
                // attentionNum 0 sends a follow request and any other value sends an unfollow; the
                // label then changes only after the reload that follows success.
                if (attentionNum == 0) {
                    requestAttention(userid, createuser);
                } else {
                    requestAttention2(userid, createuser);
                }
                break;
            case R.id.tv_like_count://顶一下
                // Like works the same way: 0 adds a like for this post and author, non-zero
                // removes the current user's like.
                if (dotLike == 0) {//点赞===添加点赞
                    addLikeCount(tid, userid, createuser);
                } else {//取消点赞
                    deleLikeCount(tid, userid);
                }
                break;
            case R.id.tv_share_count://分享
                // The share link carries the post id and the author id as query parameters.
                shareActivity("http://www.consult-server.example/hhxj/phone_refercircleshare?tid="+ tid +"&attentionUid=" + createuser, tid, tshare);
                break;
            case R.id.tv_hot:
                break;
            // Tapping the input closes the emoji panel and restores the emoji icon, so the next
            // iv_emogi tap opens the panel again.
            case R.id.edt_send://输入框
                isEmogiShow = false;
                flEmogi.setVisibility(View.GONE);
                ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);
                break;
            case R.id.rl_mine://个人主页
                Intent intent = new Intent(mContext, ConsultMineActivity.class);
                intent.putExtra("ACTIVITY", "ConsultMineActivity");
                intent.putExtra("createUser", createuser);
                startActivity(intent);
                break;
            case R.id.rl_play_video://播放视频
                if (!TextUtils.isEmpty(pathUrl)) {
                    LocalVideoDialog localVideoDialog = new LocalVideoDialog(mContext, pathUrl);
                    localVideoDialog.show();
                }
                break;
            case R.id.iv_emogi://表情
                // Toggle: if the panel is open, close it and bring up the keyboard; if it is
                // closed, switch the icon to the keyboard glyph, open the panel and hide the
                // keyboard.
                if (isEmogiShow) {
                    isEmogiShow = false;
                    flEmogi.setVisibility(View.GONE);
                    showKeyboard(this, edtSend);
                    ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);
                } else {
                    ivEmogi.setImageResource(R.mipmap.fabu_keyboard_icon);
                    replaceEmogi();
                    hideKeyboard(this);//隐藏键盘
                }
                break;
        }
    }

    /**
     * 请求详情信息数据
     */
    private void requestData() {
        // The loading dialog is dismissed in both onSuccess and onError.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_getTakeByHandByTid")
                .tag(this)
                .params("tid", tid)
                .params("attentionUid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                // Any exception from parsing or view updates is caught and printed, so a bad
                // response leaves the previously shown content in place.
                if (s != null) {
                    try {
                        paseJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 解析数据
     * name:AdvisoryInfoActivity
     *
     * @param s
     */
    private void paseJson(String s) {
        // Gson maps the whole response; paseJson reads only its takebyhand object.
        AdvisoryInfoBean bean = new Gson().fromJson(s, AdvisoryInfoBean.class);
        if (bean != null) {
            takebyhand = bean.getTakebyhand();
            if (takebyhand != null) {
                String headurl = takebyhand.getHeadurl();
                if (!TextUtils.isEmpty(headurl)) {
                    // Server paths are relative, so the base address is prepended; without a head
                    // image a bundled placeholder photo is shown.
                    Picasso.with(mContext).load("http://www.consult-server.example/hhxj" + headurl).into(ivPhotoDynamic);
                } else {
                    Picasso.with(mContext).load(R.mipmap.consult_photo).into(ivPhotoDynamic);
                }
                this.createuser = takebyhand.getCreateuser();
                tvNameDynamic.setText(takebyhand.getUsername());
                String date = takebyhand.getCreatedate();
                // Longer dates are cut to minutes after replacing "T" with a space, e.g.
                // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm". Strings of 16 characters or
                // fewer are shown unchanged, and a null date shows as "null".
                if (!TextUtils.isEmpty(date) && date.length() > 16) {
                    if (date.contains("T")) {
                        tvTimeDynamic.setText("" + date.replace("T", " ").substring(0, 16));
                    } else {
                        tvTimeDynamic.setText("" + date.substring(0, 16));
                    }
                } else {
                    tvTimeDynamic.setText("" + date);
                }
                attentionNum = takebyhand.getAttentionNum();
                if (attentionNum == 0) {
                    tvAttentionDynamic.setText("关注");
                } else {
                    tvAttentionDynamic.setText("已关注");
                }
                // Must run after takebyhand is assigned, because allContent reads its tid and
                // title.
                allContent();//添加全文处理
                String img = takebyhand.getImg();
                List<String> stringList = new ArrayList<>();
                stringList.clear();
                // Type 0 is an image post: img holds one or more relative paths separated by
                // commas, e.g. "/a.jpg,/b.jpg" becomes two full URLs. An empty value or the
                // literal text "null" hides the grid.
                if (takebyhand.getType() == 0) {//图片
                    rlPlayVideo.setVisibility(View.GONE);
                    layoutNineGrid.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(img) && !"null".equals(img)){
                    if (img.contains(",")) {
                        String[] split = img.split(",");
                        for (int i = 0; i < split.length; i++) {
                            stringList.add("http://www.consult-server.example/hhxj" + split[i]);
                        }
                    } else {
                        stringList.add("http://www.consult-server.example/hhxj" + img);
                    }
                    layoutNineGrid.setUrlList(stringList);
                    }else {
                        layoutNineGrid.setVisibility(View.GONE);
                    }
                } else if (takebyhand.getType() == 1) {//视频
                    rlPlayVideo.setVisibility(View.VISIBLE);
                    layoutNineGrid.setVisibility(View.GONE);
                    pathUrl = "http://www.consult-server.example/hhxj" + takebyhand.getPlayurl();
                    String thumbnailurl = takebyhand.getThumbnailurl();
                    if (!TextUtils.isEmpty(thumbnailurl)) {
                        Picasso.with(mContext).load("http://www.consult-server.example/hhxj" + thumbnailurl).into(imageVideo);
                    }
                }
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; otherwise the icon would not appear.
            dotLike = takebyhand.getDotLike();
            if (dotLike == 0) {
                Drawable like = mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like);
                like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
                tvLikeCount.setCompoundDrawables(like, null, null, null);
            } else {
                Drawable like = mContext.getResources().getDrawable(R.mipmap.bg_dynamic_like2);
                like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
                tvLikeCount.setCompoundDrawables(like, null, null, null);
            }
            tshare = takebyhand.getTshare();
            tvShareCount.setText("" + tshare);
            tvLikeCount.setText("" + takebyhand.getLikeNum());
            tvComment.setText(takebyhand.getCommentNum() + "条评论");
            List<AdvisoryInfoBean.TakebyhandBean.TlistBean> tList = takebyhand.getTlist();
            // The list is replaced only when the server returns at least one comment; an empty or
            // missing list leaves the old items, which is why deleteReply clears tlist first.
            if (tList != null && tList.size() > 0) {
                tlist.clear();
                tlist.addAll(tList);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
            // The details block is revealed once a post has been parsed.
            llHideInfo.setVisibility(View.VISIBLE);
            // The result intent is refreshed on every parsed load, so whenever this screen
            // finishes, the caller gets the latest post and its original list position.
            Intent intent = new Intent();
            intent.putExtra(positionDynamic, getIntent().getIntExtra(positionDynamic, 0));
            intent.putExtra(TakebyhandBean, takebyhand);
            setResult(RESULT_OK, intent);
        }

    }

    /**
     * 全文处理===同动态页面
     */
    private void allContent() {
        // The state is looked up by post tid. An unknown state means the text has not been
        // measured yet.
        int mState = mTextStateList.get(takebyhand.getTid(), STATE_UNKNOW);//获取状态吗
        if (mState == STATE_UNKNOW) {
            // The pre-draw listener removes itself first so it runs once, then reads the line
            // count laid out with unlimited lines: more than 3 lines collapses the text to 3 and
            // shows the toggle, otherwise the toggle is hidden.
            tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (tvContent.getLineCount() > MAX_LINE_COUNT) {//大于最大行数
                        tvContent.setMaxLines(MAX_LINE_COUNT);//收起后的最大行数
                        tvExpandOrFold.setVisibility(View.VISIBLE);//显示全文按钮
                        tvExpandOrFold.setText("全文");
                        mTextStateList.put(takebyhand.getTid(), STATE_COLLAPSED);
                    } else {
                        tvExpandOrFold.setVisibility(View.GONE);
                        mTextStateList.put(takebyhand.getTid(), STATE_NOT_OVERFLOW);
                    }
                    return true;
                }
            });
            // The line limit is lifted and the text set before the pre-draw pass, so getLineCount
            // sees the full length of the text.
            tvContent.setMaxLines(Integer.MAX_VALUE);//全部展开
            title = takebyhand.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvContent.setVisibility(View.VISIBLE);//内容不为空 显示内容
                tvContent.setText("" + title);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        } else {
            // A known state is reapplied directly without measuring again, so the text keeps its
            // expanded or collapsed form across reloads.
            switch (mState) {
                case STATE_NOT_OVERFLOW:
                    tvExpandOrFold.setVisibility(View.GONE);
                    break;
                case STATE_COLLAPSED:
                    tvContent.setMaxLines(MAX_LINE_COUNT);
                    tvExpandOrFold.setVisibility(View.VISIBLE);
                    tvExpandOrFold.setText("全文");
                    break;
                case STATE_EXPANDED:
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    tvExpandOrFold.setVisibility(View.VISIBLE);
                    tvExpandOrFold.setText("收起");
                    break;
            }
            title = takebyhand.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvContent.setVisibility(View.VISIBLE);//内容不为空 显示内容
                tvContent.setText("" + title);

            } else {
                tvContent.setVisibility(View.GONE);
            }
        }

        // The click handler is set again on each load. It toggles only between collapsed and
        // expanded; the not-overflow and unknown states do nothing.
        tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = mTextStateList.get(takebyhand.getTid(), STATE_UNKNOW);
                if (state == STATE_COLLAPSED) {//展开
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    tvExpandOrFold.setText("收起");
                    mTextStateList.put(takebyhand.getTid(), STATE_EXPANDED);
                } else if (state == STATE_EXPANDED) {//收起
                    tvContent.setMaxLines(MAX_LINE_COUNT);
                    tvExpandOrFold.setText("全文");
                    mTextStateList.put(takebyhand.getTid(), STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * 一级评论
     * name:AdvisoryInfoActivity
     *
     * @param userid
     * @param content
     */
    private void andComment(final String userid, String content, int tid) {
        // parentid 0 marks a top-level comment on the post. On failure the text stays in the box,
        // so the user can send it again.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_addHandcomment")
                .tag(this)
                .params("handcomment.createuser", userid)
                .params("handcomment.content", content)
                .params("handcomment.hid", tid)
                .params("handcomment.parentid", 0)
                .params("handcomment.ctype", 1)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        /**刷新数据**/
                        requestData();
                        edtSend.setText("");
                        edtSend.setHint("请输入内容…");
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
     * 二级评论 ====回复
     * name:AdvisoryInfoActivity
     *
     * @param userid
     * @param content
     * @param hid    楼主tid
     * @param cid
     */
    private void btnCommentReply(final String userid, String content, int hid, int cid, int recid) {
        // hid is the post id, parentid the comment being answered and receiver the user being
        // replied to, all stored earlier by commentTwo.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_addHandcomment")
                .tag(this)
                .params("handcomment.createuser", userid)
                .params("handcomment.content", content)
                .params("handcomment.hid", hid)
                .params("handcomment.parentid", cid)
                .params("handcomment.receiver", recid)
                .params("handcomment.ctype", 1)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("回复评论成功：", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        // comType returns to 1 only after a successful reply, so a failed reply
                        // leaves the box in reply mode.
                        comType = 1;
                        requestData();
                        edtSend.setText("");
                        edtSend.setHint("请输入内容…");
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
     * 取消点赞
     * name:AdvisoryInfoActivity
     *
     * @param tid
     * @param userid
     */
    private void deleLikeCount(Integer tid, final String userid) {
        // This request carries no tag and handles only success; a true result reloads the page to
        // refresh the like icon and count.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_deleAdvisoryLike")
                .params("advisoryLikeBean.tid", tid.intValue())
                .params("advisoryLikeBean.createuser", userid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            requestData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 点赞===添加
     * name:AdvisoryInfoActivity
     *
     * @param tid
     * @param userid
     * @param createuser
     */
    private void addLikeCount(Integer tid, final String userid, Integer createuser) {
        // Sends ltype 1 with the liker (current user) and the liked author; a true result reloads
        // the page.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_addAdvisoryLike")
                .params("advisoryLikeBean.tid", tid.intValue())
                .params("advisoryLikeBean.ltype", 1)
                .params("advisoryLikeBean.createuser", userid)
                .params("advisoryLikeBean.bycreateuser", createuser.intValue())
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            requestData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 添加关注
     * name:AdvisoryInfoActivity
     *
     * @param userid     关注人
     * @param createuser 被关注人
     */
    private void requestAttention(final String userid, Integer createuser) {
        // atype 1 with follower and followed user; a true result triggers a reload, which updates
        // the follow label.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_attentionAdd")
                .params("advisoryAttentionBean.atype", 1)
                .params("advisoryAttentionBean.createuser", userid)
                .params("advisoryAttentionBean.bycreateuser", createuser.intValue())
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            requestData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 取消关注
     * name:AdvisoryInfoActivity
     *
     * @param userid     关注人
     * @param createuser 被关注人
     */
    private void requestAttention2(final String userid, Integer createuser) {
        // Removes the follow relation between the current user and the author; the label changes
        // only after the reload.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_attentionClear")
                .params("advisoryAttentionBean.createuser", userid)
                .params("advisoryAttentionBean.bycreateuser", createuser.intValue())
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            requestData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity resumes, including the first launch right after
        // onCreate.
        requestData();
    }

    /**
     * 删除评论
     * name:AdvisoryInfoActivity
     *
     * @param cid
     */
    private void deleteReply(final int cid) {
        // Deletes by comment id alone; whether the user may delete was decided by the long-press
        // check.
        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_deltehandcommentItem")
                .tag(this)
                .params("handcomment.cid", cid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("删除成功：", s + "==" + cid);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        // Clearing tlist and notifying right away empties the list view until the
                        // reload arrives. This is needed because paseJson keeps the old items when
                        // the server returns no comments, as after deleting the last one.
                        tlist.clear();
                        requestData();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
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
     * 一键分享
     * name:AdvisoryInfoActivity
     *
     * @param tid
     */
    private void shareActivity(String url, final Integer tid, final Integer tshare) {
        // Builds a OnekeyShare panel whose title, text, comment and site all use the post text
        // from the last load, plus the same URL for every link field.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("示例咨询圈:" + title);
        oks.setTitleUrl(url);
        oks.setText("示例咨询圈:" + title);
        oks.setImageUrl("http://www.consult-site.example/hhxj/images/logo5.png");
        Bitmap drawable1 = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);
        oks.setImageData(drawable1);
        oks.setUrl(url);
        oks.setComment("示例咨询圈:" + title);
        oks.setSite("示例咨询圈:" + title);
        oks.setSiteUrl(url);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // After a completed share, a background thread posts the share-count increment.
                // Its success reloads the page whatever the response body says.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PostRequest request = OkGo.post("https://www.consult-server.example/hhxj/phone_addshareTakeByHand")
                                .tag(this)
                                .params("tid", tid.intValue())
                                .params("token", ApiUrlInfo.TOKEN_URL);
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                requestData();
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
        oks.show(AdvisoryInfoActivity.this);
    }

    /**
     * 设置根布局的点击事件
     */
    private void setRootOnTouchListener() {
        // Returning false lets the touch continue to child views, so hiding the keyboard does not
        // swallow taps.
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(AdvisoryInfoActivity.this);
                return false;
            }
        });
    }

    /**
     * 监听根布局
     */
    private void setListenerToRootView() {
        // Runs on every layout pass. While the keyboard is visible and the wrapper is hidden or
        // the keyboard height has changed, flEmogi is resized to the keyboard height and kept
        // INVISIBLE, so it reserves the same space the emoji panel will take.
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardShown = isKeyboardShown(rlRoot);
                if (flEmogi != null && llEmogi != null) {
                    if (keyboardShown) {
                        if (llEmogi.getVisibility() != View.VISIBLE || supportSoftInputHeight != getSupportSoftInputHeight()) {
                            ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);
                            isEmogiShow = false;
                            rlRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            supportSoftInputHeight = getSupportSoftInputHeight();
                            flEmogi.getLayoutParams().height = supportSoftInputHeight;
                            flEmogi.requestLayout();
                            flEmogi.setVisibility(View.INVISIBLE);
                            llEmogi.setVisibility(View.VISIBLE);
                            rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        }
                    } else {
                        // When the keyboard is gone and the panel is not open, flEmogi stays
                        // INVISIBLE rather than GONE and keeps its reserved height.
                        if (!isEmogiShow) {
                            flEmogi.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }
        });
    }

    /**
     * 隐藏键盘
     * @param activity
     */
    private void hideKeyboard(Activity activity) {
        // Does nothing for a null activity, or when the decor view or its window token is missing.
        // peekDecorView does not create a decor view that does not exist yet.
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            if (view.getWindowToken() != null) {
                InputMethodManager inputManager = ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE));
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        }

    }

    /**
     * Compares the root's bottom with the bottom of the visible frame. For example, at density 3
     * the threshold is 300 px, so a root bottom of 2000 and a visible bottom of 1200 (a difference
     * of 800) counts as the keyboard being shown.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > softKeyboardHeight * dm.density;
        return isKeyboardShown;
    }

    @Override
    public void onBackPressed() {//返回键
        // The panel and keyboard are dismissed explicitly before finishing, instead of relying on
        // the default back behaviour.
        flEmogi.setVisibility(View.GONE);
        hideKeyboard(this);
        finish();
    }

    /**
     * Keyboard height is the root view height minus the visible frame bottom. For example, 2160 -
     * 1300 = 860, and from API 20 the navigation bar height is subtracted as well, so with a 120
     * px bar the result is 740.
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        //计算软键盘的高度
        int softInputHeight = screenHeight - r.bottom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // When SDK Level >= 20, the softInputHeight will contain the height of softButtonsBar (if has)
            softInputHeight = softInputHeight - getSoftButtonsBarHeight();
        }
        return softInputHeight;
    }

    /**
     * 底部虚拟按键栏的高度
     *
     * @param
     * @return
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // getMetrics reports the usable height without the navigation bar, while getRealMetrics
        // (API 17+, hence the TargetApi) reports the full screen. For example, 2280 - 2160 = 120
        // px of bar; with no bar the result is 0.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Asks the input method to show the keyboard for the given view with no flags; the view is
     * expected to hold focus.
     */
    private void showKeyboard(Activity activity, View editView) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editView, 0);
    }

    /**
     * Sets the flag before showing the panel so the layout listener does not hide it again. The
     * fragment is added only on the first call.
     */
    private void replaceEmogi() {//打开表情
        isEmogiShow = true;
        flEmogi.setVisibility(View.VISIBLE);
        if (expressionShowFragment == null) {
            expressionShowFragment = ExpressionShowFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_emogi, ExpressionShowFragment.newInstance()).commit();
        }
    }

    /**
     * Callback from the expression grid: the delete key removes content from edtSend through
     * ExpressionShowFragment.delete.
     */
    @Override
    public void expressionDeleteClick(View v) {
        ExpressionShowFragment.delete(edtSend);
    }

    /**
     * Callback from the expression grid: the chosen expression name is inserted into edtSend
     * through ExpressionShowFragment.input.
     */
    @Override
    public void expressionClick(String names) {
        ExpressionShowFragment.input(edtSend, names);
    }
}
