/*
 * Plays one video full screen with an AliPlayer on a SurfaceView, and lets vertical swipes step
 * through the list passed by the intent. A swipe moves position, detaches the surface, cover, back
 * button and text from rl_touch, and asks the play-info service for the new item's URL. The answer
 * re-attaches the views and hands the URL to setDataUrl. Preparing happens in surfaceCreated, so
 * the new URL starts playing once the re-attached surface view gets a surface. shownPosition
 * remembers the last item that loaded, and destroyed stops late answers from touching a released
 * player.
 */
package com.prinoria.alvideo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePalyVideoActivity extends AppCompatActivity {
    private SurfaceView surfaceView;
    private AliPlayer aliPlayer;
    private ImageView iv_black;
    private RelativeLayout rl_touch;
    private ImageView iv_cover_url;
    /**
     * Index of the item being requested. The swipes move it before the server answers.
     */
    private int position;
    private TextView tv_info;
    private List<VideoBean.DataBean> dataList;
    private String description;
    /**
     * Index of the item whose URL last loaded. It starts at the intent's position.
     */
    private int shownPosition;
    /**
     * Set in onDestroy and checked by getVideoId's callback.
     */
    private boolean destroyed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_paly_video);
        DensityUtils.setRootViewFitsSystemWindows(this, false);
        DensityUtils.setTranslucentStatus(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        rl_touch = findViewById(R.id.rl_touch_layout);
        surfaceView = findViewById(R.id.surface_view);
        iv_black = findViewById(R.id.iv_black);
        iv_cover_url = findViewById(R.id.iv_cover_url);
        tv_info = findViewById(R.id.tv_info);
    }

    /**
     * Down point and latest move point of the current gesture, used only by onTouchEvent.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    /**
     * A swipe is measured from the DOWN y to the last MOVE y, with a threshold of 25 px. Example:
     * DOWN at 100 and last MOVE at 140 gives 40 > 25, so it counts as a downward swipe. A tap with
     * no MOVE compares its DOWN point with itself, so it is not a swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPosX = event.getX();
                mPosY = event.getY();
                mCurPosX = mPosX;
                mCurPosY = mPosY;
                break;
            case MotionEvent.ACTION_MOVE:
                mCurPosX = event.getX();
                mCurPosY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mCurPosY - mPosY > 0
                        && (Math.abs(mCurPosY - mPosY) > 25)) {
                    //向下滑动
                    slideDown();

                } else if (mCurPosY - mPosY < 0
                        && (Math.abs(mCurPosY - mPosY) > 25)) {
                    wipeUp();
                    //向上滑动
                }
                break;
        }
        // The swipe result does not change the return value, and the event still goes to the
        // superclass.
        return super.onTouchEvent(event);
    }

    /**
     * Advances only while position is below the last index. The views removed here are added back
     * by getVideoId when the server answers. Removal and re-adding must stay paired, because addView
     * throws when the child still has a parent.
     */
    private void wipeUp() {
        if (dataList != null && dataList.size() > 0) {
            if (position >= 0 && position < dataList.size() - 1) {
                if (aliPlayer != null) {
                    rl_touch.removeView(surfaceView);
                    rl_touch.removeView(iv_cover_url);
                    rl_touch.removeView(iv_black);
                    rl_touch.removeView(tv_info);
                }
                // The position moves before the request; a non-200 answer moves it back.
                position++;
                if (dataList.get(position) != null) {
                    getVideoId(dataList.get(position));
                } else {
                    ToastUtils.show(MinePalyVideoActivity.this, "已经到底部了！");
                }

            } else {
                ToastUtils.show(MinePalyVideoActivity.this, "已经到底部了！");
            }
        }

    }

    /**
     * Steps back only while position is above 0, so index 0 shows the top-of-list toast. Like
     * wipeUp, it detaches the views first and lets getVideoId re-attach them. A refused request
     * restores position from shownPosition.
     */
    private void slideDown() {
        if (dataList != null && dataList.size() > 0) {
            if (position > 0 && position < dataList.size()) {
                if (aliPlayer != null) {
                    rl_touch.removeView(surfaceView);
                    rl_touch.removeView(iv_cover_url);
                    rl_touch.removeView(iv_black);
                    rl_touch.removeView(tv_info);
                }
                position--;
                if (dataList.get(position) != null) {
                    getVideoId(dataList.get(position));
                } else {
                    ToastUtils.show(MinePalyVideoActivity.this, "已经到顶部了！");
                }

            } else {
                ToastUtils.show(MinePalyVideoActivity.this, "已经到顶部了！");
            }
        }
    }

    /**
     * Reads the extras videoUrl, description, dataList and position. When dataList is absent, both
     * swipe methods return without doing anything. The listeners are set before setDataUrl so they
     * are in place before the first prepare.
     */
    private void initData() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        description = getIntent().getStringExtra("description");
        dataList = (List<VideoBean.DataBean>) getIntent().getSerializableExtra("dataList");
        position = getIntent().getIntExtra("position", 0);
        // Both indexes are equal at the start, so a refused first swipe returns to the item that
        // was opened.
        shownPosition = position;
        tv_info.setText(description + "");
        // The player is created once per activity, and every later item reuses it through
        // setDataUrl.
        aliPlayer = AliPlayerFactory.createAliPlayer(this);
        aliPlayer.setOnErrorListener(new com.aliyun.player.IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.getCode();
                errorInfo.getMsg();
                // Any playback error stops the player.
                aliPlayer.stop();
            }
        });
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Hides the cover once the player is ready. getVideoId shows it again for the next
                // item.
                if (iv_cover_url != null) {
                    iv_cover_url.setVisibility(View.GONE);
                }
                Log.i("onLoadingEnd", "播放器开始读取并解析数据");
                aliPlayer.start();
            }
        });
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                aliPlayer.stop();
            }
        });
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.i("onLoadingEnd", "一般在此处显示圆形加载");
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                Log.i("onLoadingEnd", "一般在此处隐藏圆形加载");
            }
        });
        setDataUrl(videoUrl);
    }

    /**
     * Sets the source and then waits for the surface. surfaceCreated attaches the surface and
     * calls prepare, and onPrepared starts playback.
     */
    private void setDataUrl(String videoUrl) {
        UrlSource UrlSource = new UrlSource();
        UrlSource.setUri(videoUrl); //设置播放源。
        aliPlayer.setDataSource(UrlSource); //调用setDataSource方法设置播放源。
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliPlayer.setSurface(holder.getSurface());
                aliPlayer.prepare();//当Surface创建后准备播放环境
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliPlayer.surfaceChanged();//当sirfaceView大小发生变化时，SDK内部会进行渲染的适配
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player loses its surface while the view is detached. Re-attaching creates a
                // new surface, and surfaceCreated prepares again.
                aliPlayer.setSurface(null);
            }
        });
        // These settings are applied before the surface exists, so they are already in effect when
        // surfaceCreated prepares.
        aliPlayer.setAutoPlay(true); //设置是否自动播放，true：自动播放；false：手动，需要手动调start()方法才会播放。
        aliPlayer.setLoop(true); //设置视频是否循环播放 true表示循环，false表示不循环。
    }

    private void initListener() {
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Marks the activity destroyed before releasing the player, so an answer still in flight
     * returns early instead of using the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
    }

    /**
     * On code 200 the views are re-added in their original order: surface at the bottom, then
     * cover, back button and text on top. Any other code shows the server's message, re-adds the
     * views and returns to the item that was shown.
     */
    private void getVideoId(VideoBean.DataBean dataBean) {
        OkGo.<String>get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (destroyed) {
                            return;
                        }
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (DensityUtils.RESPONSE_SUCCESS == code) {
                                    tv_info.setText(dataBean.getDescription() + "");
                                    String videoUrl = jsonObject.optString("data");
                                    // indexOf returns the first equal element, so the recorded
                                    // index is the first match for this item.
                                    shownPosition = dataList.indexOf(dataBean);
                                    addViewsBack();
                                    // The cover stays over the surface until onPrepared hides it
                                    // again.
                                    iv_cover_url.setVisibility(View.VISIBLE);
                                    Glide.with(MinePalyVideoActivity.this).load(dataBean.getCoverURL()).into(iv_cover_url);
                                    setDataUrl(videoUrl);
                                } else {
                                    String message = jsonObject.optString("message");
                                    // Undoes the swipe's step by returning position to the last
                                    // item that loaded.
                                    position = shownPosition;
                                    addViewsBack();
                                    ToastUtils.show(MinePalyVideoActivity.this, "" + message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * removeView does nothing for a view that is not a child. Detaching first therefore lets this
     * method run whether or not a swipe already removed the views.
     */
    private void addViewsBack() {
        rl_touch.removeView(surfaceView);
        rl_touch.removeView(iv_cover_url);
        rl_touch.removeView(iv_black);
        rl_touch.removeView(tv_info);
        rl_touch.addView(surfaceView);
        rl_touch.addView(iv_cover_url);
        rl_touch.addView(iv_black);
        rl_touch.addView(tv_info);
    }

}
