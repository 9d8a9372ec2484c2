/*
 * Plays one short video passed in through the launching intent and shows its uploader, like, share
 * and comment controls over it. onCreate binds the views, then initData reads the serialized item
 * and the "type" extra, fills the overlay, and builds a player whose URL is set before a surface
 * callback prepares it; initListener then wires back, tap, double-tap and seek-bar handling. State
 * is shared through mIsPause and mIsOnBackground: taps and lifecycle callbacks set them through
 * pausePlay and resumePlay, while the prepared callback and the seek bar read them. Position
 * updates from the player drive the time labels and the seek bar, and the duration read at
 * preparation converts between milliseconds and seek-bar steps. Likes change the screen at once
 * and post to a remote service, while sharing first fetches a signature and then hands off to a
 * shared listener.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VdoDetailsBean;
import com.prinoria.alvideo.listener.BrandNameManager;
import com.prinoria.alvideo.listener.ShareClickListener;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ShareVideoDialog;
import com.prinoria.alvideo.uitl.VdoCommentDialog;
import com.prinoria.alvideo.view.LoveAnimator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VdoDetailsActivity extends AppCompatActivity {

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private Context mContext;
    private VdoDetailsBean.DataBean dataBean;

    /**
     * True while playback is paused, either by a tap or by going to the background; the seek bar
     * only seeks while this is set, and onPrepared will not start the player while it is.
     */
    private boolean mIsPause;
    /**
     * Set only through setOnBackground from the lifecycle callbacks; onResume resumes playback
     * only when this is true.
     */
    private boolean mIsOnBackground;

    private ImageView iv_black, iv_photo, iv_zan, iv_share, iv_play_icon;
    private TextView tv_supplier, tv_zan_num, tv_comment, tv_share_num, tv_title, tv_info;
    private LinearLayout ll_zan;
    private LoveAnimator rl_love;

    private TextView tv_duration,tv_start,tv_end;
    private SeekBar sk_bar;
    private LinearLayout ll_progress;
    private AliPlayer aliPlayer;
    private String playUrl;
    /**
     * The "type" extra, 0 when absent; values 1 and 3 open the comment dialog as soon as the
     * overlay is filled.
     */
    private int formType;

    /**
     * Total length in milliseconds, read only when preparation finishes while neither paused nor
     * backgrounded; otherwise it stays 0 and the labels and progress work from 0.
     */
    private long duration;
    /**
     * Milliseconds per seek-bar step, duration/100, so progress is treated as a percentage: a
     * 20,000 ms video gives 200 ms per step.
     */
    private long seekBarTime;
    private long endSeeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdo_details);
        DensityUtils.setRootViewFitsSystemWindows(VdoDetailsActivity.this, false);
        DensityUtils.setTranslucentStatus(VdoDetailsActivity.this);

        mContext = VdoDetailsActivity.this;
        // initView must run first, because initData fills the views through setDataBean and
        // initListener attaches handlers to them.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        rl_love = (LoveAnimator) findViewById(R.id.rl_love);
        surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        surfaceHolder = surfaceView.getHolder();

        iv_black = (ImageView) findViewById(R.id.iv_black);
        tv_supplier = (TextView) findViewById(R.id.tv_supplier);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        ll_zan = (LinearLayout) findViewById(R.id.ll_zan);
        iv_zan = (ImageView) findViewById(R.id.iv_zan);
        tv_zan_num = (TextView) findViewById(R.id.tv_zan_num);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        tv_share_num = (TextView) findViewById(R.id.tv_share_num);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_info = (TextView) findViewById(R.id.tv_info);

        iv_play_icon = (ImageView) findViewById(R.id.iv_play_icon);

        tv_duration = (TextView) findViewById(R.id.tv_duration);
        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        tv_start = (TextView) findViewById(R.id.tv_start);
        sk_bar = (SeekBar) findViewById(R.id.sk_bar);
        tv_end = (TextView) findViewById(R.id.tv_end);
    }

    private void initData() {
        dataBean = (VdoDetailsBean.DataBean) getIntent().getSerializableExtra("dataBean");
        formType = getIntent().getIntExtra("type", 0);
        // With no item in the intent the method returns before any player is made, so aliPlayer
        // stays null; pausePlay, resumePlay and onDestroy check for that.
        if (dataBean == null) {
            return;
        }
        setDataBean();

        aliPlayer = AliPlayerFactory.createAliPlayer(this);
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo info) {
                //播放器发生异常时停止播放
                info.getCode();//播放器错误码
                info.getMsg();//播放器错误描述
                // Any error just stops playback; nothing is shown to the user.
                aliPlayer.stop();
            }
        });

        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //播放器资源准备成功，通常只有在这个之后才能执行start
                Log.i("onLoadingEnd", "播放器开始读取并解析数据");
                // Both flags are checked so that a player that finishes preparing while paused or
                // in the background is not started; in that case duration and seekBarTime are not
                // read either.
                if(!mIsPause && !mIsOnBackground) {
                    aliPlayer.start();
                    duration = aliPlayer.getDuration();
                    seekBarTime = duration/100;
                    // The end label uses dataLong, so 8,900 ms shows "00:08".
                    tv_end.setText("00:"+ dataLong(duration));
                }
            }
        });
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                aliPlayer.stop();
            }
        });
        // 实时  seekBar
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only current-position updates are handled; extraValue is the playback position
                // in milliseconds.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long extraValue = infoBean.getExtraValue();
                    // Remaining time: with duration 20,000 and position 5,300 this shows "00:14",
                    // since 14,700 ms is truncated to 14 seconds.
                    tv_duration.setText("00:"+dataLong(duration-extraValue));
                    tv_start.setText("00:"+dataLong(extraValue));
                    endSeeTime = dataLong2(extraValue);
                    if (extraValue > 0 && duration > 0) {
                        // Percent played, in whole-second steps because extraValue/1000 is long
                        // division: duration 20,000 and position 5,300 give 100/20.0*5 = 25.
                        double v = 100 / (duration / 1000.0) * (extraValue / 1000);
                        // Progress is only moved once past 1 and is rounded up; setting it also
                        // fires onProgressChanged, which does not seek because mIsPause is false
                        // during playback.
                        if (v > 1) {
                            sk_bar.setProgress((int)Math.ceil(v));
                        }
                    }
                }
            }
        });
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //缓冲开始
                Log.i("onLoadingEnd", "一般在此处显示圆形加载");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                //缓冲进度，参数1 返回当前缓冲百分比，参数2 返回当前缓冲速率
            }

            @Override
            public void onLoadingEnd() {
                //缓冲结束
                Log.i("onLoadingEnd", "一般在此处隐藏圆形加载");
            }
        });

        UrlSource urlSource = new UrlSource();
        // The URL is set before the surface callback is added, so prepare in surfaceCreated has a
        // source to load.
        urlSource.setUri(dataBean.getPlayUrl());
        aliPlayer.setDataSource(urlSource);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //创建SurfaceView时回调,此时需要设置Surface给播放器
                aliPlayer.setSurface(holder.getSurface());
                // Preparation waits for a surface, and this runs on every surface creation, so the
                // player is prepared again whenever a new surface is made.
                aliPlayer.prepare();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                //SurfaceView大小发生变化后回调,一种场景是折叠手机展开时由小变大
                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //SurfaceView被销毁后回调,播放器不需要继续展示画面,因此此时需要设置一个空的Surface给播放器
                aliPlayer.setSurface(null);
            }
        });

        //开启自动播放,这样准备完成就会自动开始渲染第一帧了，默认不开启
        aliPlayer.setAutoPlay(true);

        //开启循环播放,这样播放结束就会自动重头开始
        aliPlayer.setLoop(true);
    }

    private void setDataBean() {
        // Title reads "@Brand(Hall)" when both are set and "@Brand" with only a brand; with no
        // brand the supplier label is hidden and the title cleared.
        if(!TextUtils.isEmpty(dataBean.getHallBrand())){
            String hallName = dataBean.getHallName();
            tv_supplier.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(hallName)){
                tv_title.setText("@"+dataBean.getHallBrand() + "("+hallName+")");
            }else {
              tv_title.setText("@"+dataBean.getHallBrand());
            }
        }else {
            tv_supplier.setVisibility(View.GONE);
            tv_title.setText("");
        }
        // A zero count shows the like label text instead of a number.
        if (dataBean.getLikeCount()==0){
            tv_zan_num.setText("赞");
        }else {
            tv_zan_num.setText(""+dataBean.getLikeCount());
        }
        if(!TextUtils.isEmpty(dataBean.getDescription())){
            tv_info.setText(dataBean.getDescription());
        }else {
            tv_info.setText("");
        }
        if (dataBean.isIsLike()) {
            iv_zan.setImageResource(R.mipmap.vider_zans);
        } else {
            iv_zan.setImageResource(R.mipmap.video_zan);
        }
        tv_share_num.setText("" + dataBean.getShareCount());
        tv_comment.setText("" + dataBean.getCommentCount());
        if (!TextUtils.isEmpty(dataBean.getUserAvatar())) {
            // The avatar path is turned into a full address by ServiceCommon and shown
            // circle-cropped, with the placeholder used while loading and as the fallback.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_photo_new).circleCrop();
            Glide.with(mContext)
                    .load(ServiceCommon.getHeardUrlByHttp(dataBean.getUserAvatar()))
                    .placeholder(R.mipmap.bg_photo_new)
                    .apply(options)
                    .fallback(R.mipmap.bg_photo_new)
                    .into(iv_photo);
        } else {
            iv_photo.setImageResource(R.mipmap.bg_photo_new);
        }

        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the uploader's screen, passing avatar, id and name from the item.
                Intent intent = new Intent(mContext, OtherVideoActivity.class);
                intent.putExtra("userAvatar", dataBean.getUserAvatar());
                intent.putExtra("userId", dataBean.getUserId());
                intent.putExtra("userName", dataBean.getUsername());
                startActivity(intent);
            }
        });

        tv_supplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hands the hall id and brand to the shared BrandNameManager; nothing else
                // changes on this screen.
                BrandNameManager.getInstance().setBrandName(dataBean.getHallId(), dataBean.getHallBrand());
            }
        });

        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle changes the icon, flag and count on screen before sending the
                // request; the reply is not read, so the screen stays changed whatever the server
                // answers.
                if (!dataBean.isIsLike()) {
                    iv_zan.setImageResource(R.mipmap.vider_zans);
                    dataBean.setIsLike(true);
                    startLikeAnim(true, iv_zan);
                    int likeCount = dataBean.getLikeCount();
                    likeCount = likeCount + 1;
                    dataBean.setLikeCount(likeCount);
                    tv_zan_num.setText("" + likeCount);
                    requestLike(dataBean.getVideoId());
                } else {
                    iv_zan.setImageResource(R.mipmap.video_zan);
                    dataBean.setIsLike(false);
                    startLikeAnim(false, iv_zan);
                    int likeCount = dataBean.getLikeCount();
                    likeCount = likeCount - 1;

                    dataBean.setLikeCount(likeCount);
                    // A count pushed below zero is still stored, but the label then shows the like
                    // text: 0 becomes -1 and the text appears.
                    if (likeCount < 0) {
                        tv_zan_num.setText("赞");
                    } else {
                        tv_zan_num.setText("" + likeCount);
                    }
                    // Unliking sends the same request as liking, carrying only the video id.
                    requestLike(dataBean.getVideoId());
                }
            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with mode 1; onWechat passes share type 0, onFriend passes
                // share type 1, and onDel does nothing here.
                ShareVideoDialog shareVideoDialog = new ShareVideoDialog(mContext, 1, new ShareVideoDialog.CurDiaCallbackListener() {
                    @Override
                    public void onWechat() {
                        requestShare(dataBean.getVideoId(), dataBean.getHallBrand(), dataBean.getDescription(), dataBean.getCoverURL(), 0);
                    }

                    @Override
                    public void onFriend() {
                        requestShare(dataBean.getVideoId(), dataBean.getHallBrand(), dataBean.getDescription(), dataBean.getCoverURL(), 1);
                    }

                    @Override
                    public void onDel() {

                    }
                });
                shareVideoDialog.show();
            }
        });

        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens comments for the item id with the comment count loaded with the item and
                // the owner's id.
                VdoCommentDialog vdoCommentDialog = new VdoCommentDialog(mContext, dataBean.getId(), dataBean.getCommentCount(), dataBean.getUserId());
                vdoCommentDialog.show();
            }
        });

        // Types 1 and 3 show the comment dialog right away, before the player is created.
        if (1 == formType || 3 == formType) {
            VdoCommentDialog vdoCommentDialog = new VdoCommentDialog(mContext, dataBean.getId(), dataBean.getCommentCount(), dataBean.getUserId());
            vdoCommentDialog.show();
        }
    }

    private void initListener() {

        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_love.setOnDoubleClickListener(new LoveAnimator.DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                // Double-tap only ever likes: an item already liked stays liked. The null check
                // covers a launch without an item.
                if (dataBean != null) {
                    if (!dataBean.isIsLike()) {
                        dataBean.setIsLike(true);
                        iv_zan.setImageResource(R.mipmap.vider_zans);
                        startLikeAnim(true, iv_zan);
                        int likeCount = dataBean.getLikeCount();
                        likeCount = likeCount + 1;
                        dataBean.setLikeCount(likeCount);
                        tv_zan_num.setText("" + likeCount);
                        requestLike(dataBean.getVideoId());
                    }
                }
            }
        });

        rl_love.setOnSimpleClickListener(new LoveAnimator.SimpleClickListener() {
            @Override
            public void onSimpleClick(View v) {
                // A single tap toggles between pausePlay and resumePlay.
                onPauseClick();
            }
        });

        sk_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeks only while paused, which is also when the progress row is visible:
                // progress 25 with 200 ms per step seeks to 5,000 ms. fromUser is not checked, so
                // this flag is what keeps position updates during playback from seeking.
                if(mIsPause){
                    aliPlayer.seekTo((seekBarTime)*progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }
        });
    }

    /**
     * Asks the service for a share signature for the video; only when the reply code equals
     * DensityUtils.RESPONSE_SUCCESS is the "data" string passed, with the other arguments and
     * pType, to the shared ShareClickListener. Other codes do nothing, and an unparsable reply
     * only prints a stack trace.
     */
    private void requestShare(String id, String brandName, String description, String coverPath, int pType) {
        OkGo.<String>get("https://video.example/info-admin/vod/share")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (DensityUtils.RESPONSE_SUCCESS == code) {
                                String signature = jsonObject.optString("data");
                                ShareClickListener.getInstance().setContentShareBack(id, signature, brandName, description, coverPath, pType);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the video id; the reply body is ignored and no failure callback is set.
     */
    private void requestLike(String vdoId) {
        OkGo.<String>post("https://video.example/info-admin/vod/like")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", vdoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                });
    }

    /**
     * 外部调用 or 单击事件 点赞
     *
     * @param islike true 点赞 false 取消点赞
     */
    public void startLikeAnim(boolean islike, View view) {
        // Both branches run the same animation: the view grows from half to full size about its
        // centre over one second.
        if (islike) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            view.startAnimation(scaleAnimation);
        } else {
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            view.startAnimation(scaleAnimation);
        }
    }

    /**
     * Formats milliseconds as whole seconds padded to two digits: 8,900 gives "08", 45,000 gives
     * "45", and 0 or less gives "00". The long division happens before Math.round, so the fraction
     * is dropped and 8,900 gives 8, not 9.
     */
    private String dataLong(long duration){
        String data = "00";
        if(duration>0){
            long seconds = Math.round((double) (duration / 1000));
            if(seconds >= 10){
                data = String.valueOf(seconds);
            }else {
                data = "0"+seconds;
            }
        }
        return data;
    }

    /**
     * Same truncation as dataLong, but returns the number: 5,300 gives 5, and 0 or less gives 0.
     */
    private long  dataLong2(long duration){
        long data = 0;
        if(duration>0){
            data = Math.round((double) (duration / 1000));
        }
        return data;
    }

    public void onPauseClick() {
        // Toggles on mIsPause alone, so a tap after a background pause also resumes.
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    private void resumePlay() {
        // Clears the flag and hides the progress row and play icon before starting; the views
        // change even when no player exists.
        ll_progress.setVisibility(View.GONE);
        mIsPause = false;
        iv_play_icon.setVisibility(View.GONE);
        if (aliPlayer != null) {
            aliPlayer.start();
        }
    }

    private void pausePlay() {
        // Mirrors resumePlay: showing the progress row here means seeking is offered exactly while
        // paused.
        ll_progress.setVisibility(View.VISIBLE);
        mIsPause = true;
        iv_play_icon.setVisibility(View.VISIBLE);
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    /**
     * Going to the background sets mIsPause through pausePlay, and returning clears it through
     * resumePlay, so a video paused by a tap before leaving plays again on return.
     */
    public void setOnBackground(boolean isOnBackground) {
        mIsOnBackground = isOnBackground;
        if (mIsOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onStop both mark the background, so pausePlay runs twice when the activity
        // is hidden.
        setOnBackground(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setOnBackground(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only after a background pause, so the first onResume after creation does not
        // call start; playback then begins from onPrepared.
        if (mIsOnBackground) {
            setOnBackground(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player; it is null when the activity started without an item.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
    }
}
