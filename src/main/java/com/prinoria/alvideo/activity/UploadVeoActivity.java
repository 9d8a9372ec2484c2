/*
 * Shows a recorded video on a looping preview and lets the user add a description of up to 30
 * characters, pick an exhibition hall and post the file to the server. On creation, the screen
 * asks the server for the user's hall status and hall list, which decides which hall controls are
 * shown and which hall id is chosen by default. A background thread builds the MediaPlayer once
 * the TextureView surface exists, and the activity pauses and resumes it with its own lifecycle.
 * The fields hid, brandName and the hall list are shared by the status request, the hall popup,
 * the hall-list result and the upload request. Leaving with the back arrow deletes the local video
 * file.
 */
package com.prinoria.alvideo.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.UploadHallAdapter;
import com.prinoria.alvideo.bean.MyHallListBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.FileUtils;
import com.prinoria.alvideo.uitl.LoadingUploadDialog;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadVeoActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener {
    /**
     * Path of the video to preview and upload, read from the "outputPath" extra; the player, the
     * upload and the delete all use this one value.
     */
    private String videoPath;
    private TextureView textureView;
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    /**
     * Volatile because it is written by the PlayerVideo thread and read on the main thread by the
     * lifecycle and click handlers.
     */
    private volatile MediaPlayer mediaPlayer;
    private ImageView iv_back;
    private TextView tv_upload;
    private TextView tv_num_count;
    private TextView tv_fb;
    private EditText et_content;
    private TextView tv_hall;
    private TextView tv_hall_name;
    /**
     * Request code used to match the HallListActivity result in onActivityResult.
     */
    private static int REQUEST_CODE = 1;
    /**
     * True only while playback is paused by onPause, so onResume restarts only a video that was
     * playing when the screen was left.
     */
    private boolean isStop;
    private LoadingUploadDialog uploadDialog;
    private String uploadAuth;
    private String uploadAddress;
    /**
     * Hall status from the server: 1 shows the dropdown hall selector, 3 hides the hall row, any
     * other value shows the hall picker button.
     */
    private int status;
    private LinearLayout ll_gl_name;
    private LinearLayout ll_hall_name;
    private TextView tv_gl_name;
    /**
     * Id of the chosen hall, sent as hallId; 0 means none has been chosen and blocks upload when
     * status is 1.
     */
    private int hid;
    /**
     * Halls returned by the status request; the first one is the default choice and the popup
     * lists them all.
     */
    private List<MyHallListBean.DataBean.HmsHallNameDtoListBean> hmsHallNameDtoList;
    private String brandName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_veo);

        // Views must be found first, because initData and initListener both dereference them.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        textureView = (TextureView) findViewById(R.id.texture_view);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_upload = (TextView) findViewById(R.id.tv_upload);
        tv_num_count = (TextView) findViewById(R.id.tv_num_count);
        tv_fb = (TextView) findViewById(R.id.tv_fb);
        et_content = (EditText) findViewById(R.id.et_content);
        ll_hall_name = (LinearLayout) findViewById(R.id.ll_hall_name);
        tv_hall_name = (TextView) findViewById(R.id.tv_hall_name);
        tv_hall = (TextView) findViewById(R.id.tv_hall);
        ll_gl_name = (LinearLayout) findViewById(R.id.ll_gl_name);
        tv_gl_name = (TextView) findViewById(R.id.tv_gl_name);

        // Playback starts only from onSurfaceTextureAvailable, so the player is never built before
        // a surface exists.
        textureView.setSurfaceTextureListener(this);
        videoPath = getIntent().getStringExtra("outputPath");//待上传视频的路径

        uploadDialog = new LoadingUploadDialog(this);
    }

    private void initData() {
        // Asynchronous; hid, status and the hall list stay at their defaults until the response
        // arrives.
        requestData();
        setEditTextInputSpace(et_content);
    }


    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs on a pool thread, so finish() does not wait for it to complete.
                deleteFile();
                finish();
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadDialog.setMsg("正在上传请耐心等候");
                uploadDialog.show();
                // Set before uploadVideo runs its checks, so it stays true even when a check
                // returns early.
                ServiceCommon.UPLOAD_VIDEO = true;
                uploadVideo();
            }
        });
        tv_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadDialog.setMsg("正在上传请耐心等候");
                uploadDialog.show();
                ServiceCommon.UPLOAD_VIDEO = true;
                uploadVideo();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    int length = s.toString().length();
                    // Text longer than 30 characters is not cut; only a toast is shown and the
                    // counter keeps its last value. For example, at 31 characters the counter
                    // still reads 30/30.
                    if (30 >= length){
                        tv_fb.setVisibility(View.VISIBLE);
                        tv_num_count.setText(length + "/30");
                    }else{
                        ToastUtils.show(UploadVeoActivity.this,"最多只能输入30个文字！");
                    }
                }else{
                    // Empty text hides the second submit button and resets the counter.
                    tv_fb.setVisibility(View.GONE);
                    tv_num_count.setText("0/30");
                }
            }
        });
        tv_hall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paused here before starting HallListActivity; because the player is then already
                // paused, onPause does not set isStop and onResume will not restart it.
                if (mediaPlayer != null){
                    mediaPlayer.pause();
                }
                Intent intent = new Intent(UploadVeoActivity.this, HallListActivity.class);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        ll_gl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when the status request returned at least one hall.
                if (hmsHallNameDtoList != null && hmsHallNameDtoList.size()>0){
                    showWindow(v);
                }
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // With status 1 the hall must come from the dropdown, and hid 0 means none was set; the
        // dialog is dismissed only if the activity is still alive, to avoid showing a toast over a
        // dismissed window.
        if (1 == status && hid == 0){
            if (!isFinishing()){
                if (uploadDialog != null){
                    uploadDialog.dismiss();
                }
            }
            DensityUtils.hideSoftKeyboard(UploadVeoActivity.this);
            ToastUtils.show(UploadVeoActivity.this,"请先关联展厅");
            return;
        }

        // The description is trimmed, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())){
            if (!isFinishing()){
                if (uploadDialog != null){
                    uploadDialog.dismiss();
                }
            }
            ToastUtils.show(UploadVeoActivity.this,"描述信息不能为空！");
            return;
        }


        // Sends the file, the trimmed description and hallId as one multipart POST with the stored
        // authorization header; the response toast is shown only if the server answers.
        OkGo.<String>post(ServiceCommon.POST_UPLOAD_FILE)//
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .params("file",new File(videoPath))
                .params("description",et_content.getText().toString().trim())
                .params("hallId",hid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (DensityUtils.RESPONSE_SUCCESS == code){
                                ToastUtils.show(UploadVeoActivity.this,"上传成功，审核中！");
                            }else{
                                String message = jsonObject.optString("message");
                                ToastUtils.show(UploadVeoActivity.this,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Runs two seconds after the request is sent, whatever its result, so the screen closes
        // even while the upload is still in progress; the Handler is bound to the main looper
        // because the click that calls this runs there.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isFinishing()){
                    if (uploadDialog != null){
                        uploadDialog.dismiss();
                    }
                }
                ToastUtils.show(UploadVeoActivity.this,"上传处理中！");
                finish();
            }
        }, 2000);
    }

    private void requestUpload() {
        /*获取阿里云vod的凭证*/
        OkGo.<String>post("https://www.video-hall.example/info-admin/vod/upload")
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .params("description",et_content.getText().toString().trim())
                .params("hallId",hid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (DensityUtils.RESPONSE_SUCCESS == code){
                                JSONObject data = jsonObject.getJSONObject("data");
                                uploadAddress = data.optString("uploadAddress");
                                uploadAuth = data.optString("uploadAuth");
                                initVODUpload();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*阿里凭证上传*/
    private void initVODUpload() {
        final VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
        // 创建上传回调
        uploader.init(new VODUploadCallback() {
            // 上传成功回调
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                Log.i("onUploadSucceed","onsucceed ----"+info.getFilePath());
            }
            //上传失败回调
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.i("onUploadFailed","onfailed ----"+info.getFilePath()+" "+code+" "+message);
            }
            //上传进度回调
            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                //已上传大小（uploadedSize）和文件总大小（totalSize），单位为字节
                Log.i("onUploadProgress","onProgress ----"+info.getFilePath()+" "+uploadedSize+" "+totalSize);
            }
            //token过期或者没有token回调
            @Override
            public void onUploadTokenExpired() {
                // 用当前的鉴权信息续传
                Log.i("onUploadTokenExpired","onExpired ----");
                uploader.resumeWithAuth(uploadAuth);

            }

            @Override
            public void onUploadRetry(String code, String message) {
                //上传重试
                Log.i("onUploadRetry","onUploadRetry ----");

            }

            @Override
            public void onUploadRetryResume() {
                // 上传重试后的恢复通知
                Log.i("onUploadRetryResume","onUploadRetryResume ----");

            }

            @Override
            public void onUploadStarted(UploadFileInfo fileInfo) {
                Log.i("onUploadTokenExpired","onUploadStarted ----");
                // 上传开始，设置上传凭证和地址
                uploader.setUploadAuthAndAddress(fileInfo, uploadAuth, uploadAddress);

            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("标题+测试");
        vodInfo.setDesc("描述+测试");
        // 向上传列表里添加一个上传文件
        uploader.addFile(videoPath, vodInfo);

        // 开始上传
        uploader.start();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a Surface for MediaPlayer; the field surfaceTexture is not assigned
        // here.
        this.surface = new Surface(surface);
        PlayerVideo playerVideo = new PlayerVideo();
        playerVideo.start();
    }



    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = null;
        MediaPlayer player = mediaPlayer;
        if (player != null){
            player.stop();//停止播放
            player.release();//释放资源
        }
        return true;
    }

    /**
     * Builds and prepares the player off the main thread; a failure such as a missing file is only
     * printed, leaving mediaPlayer unset or unprepared.
     */
    private class PlayerVideo extends Thread {
        @Override
        public void run() {
            try {
                File videoFile = new File(videoPath);
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(videoFile.getAbsolutePath());//设置要播放的文件路径
                player.setSurface(surface);//设置播放画面
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setLooping(true);//循环播放
                // Published before prepareAsync, so the main thread may see a player that is not
                // yet prepared; isPlaying is then false and the lifecycle handlers leave it alone.
                mediaPlayer = player;
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //当文件准备好时
                        mp.start();//开始播放。
                    }
                });
                // Preparation is asynchronous; playback begins in onPrepared, and looping keeps it
                // running until pause, stop or release.
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void requestData() {
        OkGo.<String>get("https://www.video-hall.example/info-admin/vod/getVodStatus")
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Any parse or null error in this block is caught and printed, and the
                            // screen keeps its layout defaults.
                            MyHallListBean bean = new Gson().fromJson(s, MyHallListBean.class);
                            if (bean != null && DensityUtils.RESPONSE_SUCCESS == bean.getCode()){
                                if (bean.getData() != null){
                                    status = bean.getData().getStatus();
                                    // Status 1 swaps the picker button for the dropdown row;
                                    // status 3 hides the whole hall row.
                                    if (1 == status) {
                                        tv_hall.setVisibility(View.INVISIBLE);
                                        tv_hall_name.setVisibility(View.GONE);
                                        ll_gl_name.setVisibility(View.VISIBLE);
                                    }else if (3 == status){
                                        ll_hall_name.setVisibility(View.GONE);
                                        tv_hall.setVisibility(View.INVISIBLE);
                                    }else{
                                        ll_hall_name.setVisibility(View.VISIBLE);
                                        tv_hall.setVisibility(View.VISIBLE);
                                    }
                                    //默认选中列表中的第一个展厅
                                    hmsHallNameDtoList = bean.getData().getHmsHallNameDtoList();
                                    // The first hall becomes the default, so with status 1 and a
                                    // non-empty list the hall check in uploadVideo already passes.
                                    // For example, a list whose first hid is 7 sends hallId 7
                                    // unless the user picks another hall.
                                    if (hmsHallNameDtoList != null && hmsHallNameDtoList.size()>0){
                                        hid = hmsHallNameDtoList.get(0).getHid();
                                        tv_hall_name.setText("@"+hmsHallNameDtoList.get(0).getHallBrand());
                                        tv_gl_name.setText("@"+hmsHallNameDtoList.get(0).getHallBrand());
                                        brandName = hmsHallNameDtoList.get(0).getHallBrand();
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Turns a dp value into pixels using the screen density, rounding to the nearest pixel; for
     * example, 130 at density 3.0 gives 390.5, which becomes 390.
     */
    public int px2dip(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    //显示pop
    private void showWindow(final View parent) {
        //加载布局
        View view = View.inflate(this,R.layout.popup_hall_item,null);
        ListView lv_hall = (ListView) view.findViewById(R.id.lv_hall);
        // Uses a width of 130 dp in pixels and wraps the content height; focusable is true, so the
        // popup takes key and touch focus while it is shown.
        final PopupWindow popupWindow = new PopupWindow(view, px2dip(130), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the PopupWindow handle every touch itself, including
                // dismissing on an outside touch.
                return false;
                // 可以在这里设置点击PopupWindow以外的区域的响应事件，
                // 如果这里返回true，说明你已经把该触摸事件消化掉了，
                // false则相反，但是不影响PopupWindow以外其他区域响应点击事件
            }
        });
        // pop小于实际内容的布局会点击外面无法消失
        // 所以设置一个背景，即使是空也行，可以点击外面消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown before the adapter and listeners are set; the list fills once the adapter is
        // attached below.
        popupWindow.showAsDropDown(parent); //设置pop出现位置，在父view左下方
        //设置pop消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The current brandName is handed to the adapter along with the list shared with
        // requestData.
        UploadHallAdapter adapter = new UploadHallAdapter(this, hmsHallNameDtoList,brandName);
        lv_hall.setAdapter(adapter);
        lv_hall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Updates the same hid and brandName that uploadVideo and later popups read, then
                // closes the popup.
                hid = hmsHallNameDtoList.get(position).getHid();
                brandName = hmsHallNameDtoList.get(position).getHallBrand();
                tv_gl_name.setText("@"+hmsHallNameDtoList.get(position).getHallBrand());
                popupWindow.dismiss();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE){
            // Only this result code carries data; for any other code, such as backing out of the
            // list, the current hall stays as it was.
            if (resultCode == HallListActivity.RESULT_CODE){
                // Updates the label shown for the picker path; brandName is not changed, so the
                // dropdown keeps marking its own last choice.
                tv_hall_name.setText("@"+data.getStringExtra("hallBrand"));
                hid = data.getIntExtra("hid",0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A player that is still preparing or already paused is skipped, so isStop stays false and
        // onResume will not start it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            //暂停播放
            isStop = true;
            mediaPlayer.pause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        if (mediaPlayer != null && isStop){
            // Resumes only a player that onPause paused itself, and clears the flag so a second
            // onResume does nothing.
            if (!mediaPlayer.isPlaying()){
                isStop = false;
                //开始播放
                mediaPlayer.start();
            }
        }
    }

    /**
     * 设置禁止输入空格
     * @param editText
     */
    public static void setEditTextInputSpace(EditText editText) {
        // Drops an input chunk only when it is exactly one space or one newline; a longer paste
        // that contains spaces is let through unchanged.
        InputFilter filter=new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(source.equals(" ")||source.toString().contentEquals("\n"))
                    return "";
                else
                    return null;
            }
        };
        // Replaces every existing filter on the field, so no length filter applies and the
        // 30-character limit is enforced only by the TextWatcher.
        editText.setFilters(new InputFilter[] {filter});
    }

    /**
     * 禁止标点符号输入
     * @param editText
     */
    public static void setEditTextInputSpeChat(EditText editText) {
        InputFilter filter=new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher  = pattern.matcher(source.toString());
                if(matcher.find())return "";
                else return null;
            }
        };
        editText.setFilters(new InputFilter[] {filter});
    }
    /**
     * 删除本地的视频文件
     */
    private void deleteFile(){
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                // Runs on the shared thread pool so file I/O stays off the main thread; it uses
                // the same videoPath that was previewed.
                FileUtils.deleteFile(videoPath);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
