/*
 * Composes a post made of emoji-capable text plus at most one video or one photo, then uploads it.
 * The attachment comes either from intent extras read in initData or from onActivityResult, after
 * the recording screen or the gallery picker returns. For a video, a thumbnail is saved to disk
 * and the file is compressed on a worker thread; comPressPath is set when that finishes. Sending
 * checks codeType: a video posts the compressed file and, on success, posts the thumbnail under
 * the returned tid before finishing, while a photo posts once. A global layout listener and the
 * flags isEmogiShow and keyboardShown keep the emoji panel's height matched to the soft keyboard.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.GlideEngine;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SelectDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.LocalVideoDialog;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mabeijianxi.jianxiexpression.ExpressionGridFragment;
import com.mabeijianxi.jianxiexpression.ExpressionShowFragment;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * The expression fragment calls back into this activity through the two listener interfaces to
 * insert or delete emoji in editContent.
 */
public class ConsultIssueVideoActivity extends BaseActivity implements ExpressionGridFragment.ExpressionClickListener, ExpressionGridFragment.ExpressionDeleteClickListener {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.edit_content)
    ExpressionEditText editContent;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_dele_video)
    ImageView ivDeleVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fl_emogi)
    FrameLayout flEmogi;
    @BindView(R.id.iv_emogi)
    ImageView ivEmogi;
    @BindView(R.id.ll_emogi)
    LinearLayout llEmogi;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    /**
     * Original video path, used for preview playback in LocalVideoDialog and as the input to
     * compression.
     */
    private String pathUrl;
    /**
     * Photo path; a non-empty value means a photo is attached when codeType is 2, and the delete
     * button sets it back to null.
     */
    private String pathPicUrl;
    /**
     * Stays 0 until an attachment arrives; with 0, send passes the empty check but neither upload
     * branch runs.
     */
    private int codeType = 0;//视频或者图片 1 视频  2 图片
    private Context mContext;
    /**
     * Trimmed text captured when send is tapped and reused as the title field by both upload
     * requests.
     */
    private String content;
    /**
     * Null when the frame could not be extracted or written; updateTakeByHand then skips the
     * thumbnail upload.
     */
    private String thumbnailUrl;//截图保存后的地址
    private LoadingDialog loadingDialog;//处理视频加载框
    /**
     * Written on the compression worker thread; send and delete treat a non-empty value as "video
     * ready", so tapping send while compression is still running does not upload.
     */
    private String comPressPath;//视频压缩后的地址
    /**
     * Same directory as SD_PATH but without the trailing separator; the compressed video is
     * written here.
     */
    private String ysPathUrl = Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera" + File.separator + "PicVideo";
    /**
     * The trailing separator matters because saveBitmap appends "ff.jpg" directly, giving
     * .../JCamera/PicVideo/ff.jpg, the same directory that holds the compressed video.
     */
    private String SD_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera" + File.separator + "PicVideo" + File.separator;

    private ExpressionShowFragment expressionShowFragment;
    /**
     * Last measured keyboard height in pixels, applied to the emoji panel and compared on each
     * layout pass to detect a change.
     */
    private int supportSoftInputHeight;
    private boolean isEmogiShow; //表情区域是否显示
    private boolean keyboardShown;//软键盘是否弹出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_issue_video);
        // Binding must happen before initData, which touches the bound views and may start
        // compression.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();

    }

    @Override
    public void initData() {
        // Created here, before initData, because yasuo can be reached from initData and shows this
        // dialog.
        loadingDialog = new LoadingDialog(mContext);
        // Runs before any compression writes into ysPathUrl.
        FileUtils.createFile(ysPathUrl);

        // The comparison is exact and case-sensitive ("ViDEO"); a missing extra or any other value
        // leaves codeType at 0 and the preview hidden.
        String pathVideo = getIntent().getStringExtra("pathVideo");
        if ("ViDEO".equals(pathVideo)) {
            codeType = 1;
            pathUrl = getIntent().getStringExtra("pathUrl");
            if (!TextUtils.isEmpty(pathUrl)) {
                rlPlay.setVisibility(View.VISIBLE);//播放图标出现
                ivPlay.setVisibility(View.VISIBLE);//播放图标出现
                ivVideo.setVisibility(View.GONE);//加号消失
                // ThumbnailUtils returns null when no frame can be read; saveBitmap then returns
                // null, so thumbnailUrl stays empty.
                Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(pathUrl, MediaStore.Video.Thumbnails.MINI_KIND);
                image.setImageBitmap(videoThumbnail);
                thumbnailUrl = saveBitmap(videoThumbnail);

                // Compression starts after the thumbnail is shown, so the preview is visible
                // behind the loading dialog.
                yasuo(pathUrl);//压缩视频
            }
        } else if ("PICTURE".equals(pathVideo)) {
            codeType = 2;
            pathPicUrl = getIntent().getStringExtra("pathUrl");
            if (!TextUtils.isEmpty(pathPicUrl)) {
                rlPlay.setVisibility(View.VISIBLE);//预览区域出现
                ivPlay.setVisibility(View.GONE);//播放图标隐藏
                ivVideo.setVisibility(View.GONE);//加号消失
                // The xUtils image loader fills the preview from the photo path.
                x.image().bind(image, pathPicUrl);
            }
        }
    }

    @Override
    public void initListener() {
        setRootOnTouchListener();
        setListenerToRootView();
    }

    /**
     * ButterKnife routes taps on all seven listed views to this single handler.
     */
    @OnClick({R.id.cancel, R.id.send, R.id.edit_content, R.id.rl_play, R.id.iv_video, R.id.iv_dele_video, R.id.iv_emogi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.send:
                //发送
                content = editContent.getText().toString().trim();
                // Passes when the text is non-empty or a compressed video exists; for example,
                // text "hi" with compression still running passes here, but the video branch below
                // then sends nothing.
                if ((content.equals("")) && TextUtils.isEmpty(comPressPath)) {
                    ToastAllUtils.toastCenter(mContext, "发送信息不能为空");
                } else {
                    // Text with no attachment (codeType 0) reaches neither branch, so nothing is
                    // sent.
                    if (codeType == 1) {//视频
                        if (!TextUtils.isEmpty(comPressPath)) {
                            sendContent();
                        }
                    } else if (codeType == 2) {//图片
                        if (!TextUtils.isEmpty(pathPicUrl)) {
                            sendContentPic();
                        }
                    }
                }
                break;
            case R.id.rl_play:
                //播放本地视频
                if (!TextUtils.isEmpty(pathUrl)) {
                    new LocalVideoDialog(mContext, pathUrl).show();
                }
                break;
            case R.id.iv_video:
                //弹出选择操作框
                startActionSheetDialog();
                break;
            case R.id.iv_dele_video:
                //删除视频或图片
                if (codeType == 1) {//视频

                    // ysPathUrl holds the compressed video and, when external storage is mounted,
                    // the saved thumbnail, so both are cleared together.
                    if (!TextUtils.isEmpty(comPressPath)) {
                        //删除截图
                        FileUtils.deleteFiles(ysPathUrl);
                        comPressPath = null;
                        thumbnailUrl = null;
                        // The play icon is reset to visible while the whole preview is hidden, so
                        // the next video shows it straight away.
                        ivPlay.setVisibility(View.VISIBLE);//播放图标出现
                        rlPlay.setVisibility(View.GONE);
                        ivVideo.setVisibility(View.VISIBLE);//加号出现
                    }
                } else if (codeType == 2) {//图片
                    if (!TextUtils.isEmpty(pathPicUrl)) {
                        //删除截图
                        FileUtils.deleteFiles(SD_PATH);
                        pathPicUrl = null;
                        ivPlay.setVisibility(View.GONE);//播放图标消失
                        rlPlay.setVisibility(View.GONE);
                        ivVideo.setVisibility(View.VISIBLE);//加号出现
                    }
                }
                break;
            case R.id.edit_content:
                // Tapping the text field returns to keyboard mode, so the toggle icon goes back to
                // the emoji glyph.
                isEmogiShow = false;
                ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);
                break;
            case R.id.iv_emogi:
                // When the panel is hidden, replaceEmogi sets isEmogiShow before the keyboard is
                // hidden. Because of that order, the layout listener sees the flag and keeps the
                // panel at keyboard height instead of collapsing it.
                if (isEmogiShow) {
                    isEmogiShow = false;
                    showKeyboard(this, editContent);
                    ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);
                } else {
                    ivEmogi.setImageResource(R.mipmap.fabu_keyboard_icon);
                    replaceEmogi();
                    hideKeyboard(this);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is tested before requestCode. Request 100 is the recording screen: result 111
        // carries a video path and 101 a photo path, both in the "pathUrl" extra. Any other result
        // code falls through to the gallery test.
        if (resultCode == 111) {//录制的视频
            if (requestCode == 100) {
                codeType = 1;
                pathUrl = data.getStringExtra("pathUrl");

                if (!TextUtils.isEmpty(pathUrl)) {
                    rlPlay.setVisibility(View.VISIBLE);//播放图标出现
                    ivPlay.setVisibility(View.VISIBLE);//播放图标出现
                    ivVideo.setVisibility(View.GONE);//加号消失
                    Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(pathUrl, MediaStore.Video.Thumbnails.MINI_KIND);
                    image.setImageBitmap(videoThumbnail);
                    //得到图片存放的缓存路径
                    thumbnailUrl = saveBitmap(videoThumbnail);

                    yasuo(pathUrl);
                }
            }
        } else if (resultCode == 101) {//拍摄的照片
            if (requestCode == 100) {
                codeType = 2;
                pathPicUrl = data.getStringExtra("pathUrl");
                if (!TextUtils.isEmpty(pathPicUrl)) {

                    rlPlay.setVisibility(View.VISIBLE);//预览区域出现
                    ivPlay.setVisibility(View.GONE);//播放图标隐藏
                    ivVideo.setVisibility(View.GONE);//加号消失
                    x.image().bind(image, pathPicUrl);
                    LogUtils.i("pathPicUrl=", pathPicUrl);
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册视频
            // This branch does not look at resultCode, so the null check is what stops a pick that
            // returned no intent.
            if (data != null) {
                // codeType becomes 1 before the selection is checked, so an empty selection still
                // switches the mode to video.
                codeType = 1;
                // Only the first item is used, which matches maxSelectNum(1) in the picker setup.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {

                    if (!TextUtils.isEmpty(selectList.get(0).getPath())) {

                        pathUrl = selectList.get(0).getPath();

                        rlPlay.setVisibility(View.VISIBLE);//播放图标出现
                        ivPlay.setVisibility(View.VISIBLE);//播放图标出现
                        ivVideo.setVisibility(View.GONE);//加号消失
                        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(selectList.get(0).getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
                        image.setImageBitmap(videoThumbnail);
                        thumbnailUrl = saveBitmap(videoThumbnail);

                        yasuo(selectList.get(0).getPath());
                    }
                }
            }
        }

    }


    /**
     * 视频压缩
     *
     * @param PathUrl
     */
    private void yasuo(final String PathUrl) {
        // The dialog is shown on the UI thread before the worker starts, and it is dismissed from
        // both outcomes below.
        loadingDialog.setMsg("正在处理视频");
        loadingDialog.show();


        new Thread() {
            @Override
            public void run() {
                super.run();
                try {


                    // This call blocks the worker until compression ends and returns the output
                    // file path inside ysPathUrl; comPressPath is assigned only when it returns.
                    comPressPath = SiliCompressor.with(ConsultIssueVideoActivity.this).compressVideo(PathUrl, ysPathUrl);


                    // Dialog changes must run on the UI thread; the isShowing check avoids
                    // dismissing a dialog that is already closed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                }
            }
        }.start();


    }

    /**
     * 发送视频
     */
    private void sendContent() {

        // Multipart upload of the compressed video file with type 1. tag(this) groups the request
        // under this activity. Only onSuccess is handled, so a transport failure gives no message
        // and the screen stays open.
        OkGo.post("https://www.server.example/hhxj/phone_videoupload")
                .tag(this)
                .params("takebyhand.createuser", SpUtils.getSp(mContext, "userid"))
                .params("upload", new File(comPressPath))
                .params("takebyhand.title", content)
                .params("takebyhand.type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean yields false when "result" is missing, so a missing key
                            // counts as failure; optInt gives tid 0 when absent.
                            boolean result = jsonObject.optBoolean("result");
                            if (result) {
                                int tid = jsonObject.optInt("tid");
                                // Continues with the thumbnail upload, which finishes the activity
                                // itself; the "result" preference is written right after that call
                                // returns.
                                updateTakeByHand(tid);

                                SpUtils.setSp(mContext, "result", "true");
                            } else {
                                // On a rejected video upload only the preference is written; no
                                // toast is shown and the screen stays open.
                                SpUtils.setSp(mContext, "result", "false");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 选择录制视频或本地视频
     */
    private void startActionSheetDialog() {
        // Both choices answer in onActivityResult: recording uses request 100 and the gallery uses
        // PictureConfig.CHOOSE_REQUEST.
        new SelectDialog(mContext).builder().setCancelable(true).setTitle("请选择操作").setCanceledOnTouchOutside(true).addSelectItem("录制视频", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
            @Override
            public void onClick(int which) {
                //录制视频
                startActivityForResult(new Intent(mContext, RecordVideoActivity.class), 100);
            }
        }).addSelectItem("本地视频", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
            @Override
            public void onClick(int which) {//相册视频
                // Gallery limited to videos, a single pick, with the in-picker camera hidden, so
                // every result is an existing file.
                PictureSelector.create(ConsultIssueVideoActivity.this).openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .maxSelectNum(1)// 最大图片选择数量
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .videoMinSecond(3)// 最小视频录制时间s
                        .videoMaxSecond(12)// 视频录制时间s
                        .isDragFrame(true)//是否可拖动裁剪框(固定)
                        .isCamera(false)// 是否显示拍照按钮
                        .recordVideoSecond(13)//视频秒数录制
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }).show();
    }

    /**
     * 发送截图
     *
     * @param tid
     */
    private void updateTakeByHand(int tid) {
        // Without a thumbnail the second request is skipped; the video post already succeeded, so
        // the directory is cleared and the screen closes.
        if (TextUtils.isEmpty(thumbnailUrl)) {//没有截图
            FileUtils.deleteFiles(ysPathUrl);
            finish();
            return;
        }
        // Attaches the saved thumbnail to the post identified by the tid returned from the video
        // upload.
        OkGo.post("https://www.server.example/hhxj/phone_addTakeByHandThumbnailPic")
                .tag(this)
                .params("tid", tid)
                .params("fileone", new File(thumbnailUrl))//第一个文件
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            if (result) {
                                //删除截图
                                FileUtils.deleteFiles(ysPathUrl);
                                SpUtils.setSp(mContext, "result", "true");
                                finish();
                            } else {
                                SpUtils.setSp(mContext, "result", "false");
                                ToastAllUtils.toastCenter(mContext, "上传失败！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Writes a bitmap as a JPEG at quality 100 and returns its absolute path, or null if the
     * bitmap is null or an IOException occurs. The file name is always "ff.jpg", so each call
     * overwrites the previous thumbnail.
     */
    public String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String filePath;
        String dir;
        // Without mounted external storage, "hhzj" is appended to filesDir with no separator; for
        // example ".../files" becomes the file ".../fileshhzjff.jpg" beside filesDir.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = SD_PATH;

        } else {
            //手机内部存储
            dir = getApplicationContext().getFilesDir().getAbsolutePath() + "hhzj";

        }
        File file;
        try {
            file = new File(dir + "ff" + ".jpg");
            if (!file.exists()) {
                // The parent directory is created first because createNewFile throws IOException
                // when it is missing.
                File parent = file.getParentFile();
                parent.mkdirs();
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        filePath = file.getAbsolutePath();
        return filePath;
    }

    /**
     * 发送图片
     */
    private void sendContentPic() {

        // Same endpoint as the video upload, but with type 0 and the file under "fileq". A success
        // finishes the screen with no second request.
        OkGo.post("https://www.server.example/hhxj/phone_videoupload")
                .tag(this)
                .params("takebyhand.createuser", SpUtils.getSp(mContext, "userid"))
                .params("fileq", new File(pathPicUrl))
                .params("takebyhand.title", content)
                .params("takebyhand.type", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            if (result) {

                                //删除截图
                                FileUtils.deleteFiles(SD_PATH);
                                SpUtils.setSp(mContext, "result", "true");
                                finish();
                            } else {
                                SpUtils.setSp(mContext, "result", "false");
                                ToastAllUtils.toastCenter(mContext, "上传失败！");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * 点击主页面隐藏键盘
     */
    private void setRootOnTouchListener() {
        // Returning false lets the touch continue to child views, so taps still reach buttons
        // after the keyboard is hidden.
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(ConsultIssueVideoActivity.this);
                return false;
            }
        });
    }

    /**
     * 系统软键盘监听
     */
    private void setListenerToRootView() {
        // Runs on every layout pass of the root; each pass recomputes keyboardShown from the
        // visible window frame.
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardShown = isKeyboardShown(llRoot);

                if (flEmogi != null && llEmogi != null) {

                    if (keyboardShown) {
                        //键盘弹出后，表情显示区域未显示或高度与键盘不一致时，按键盘高度重设表情区域
                        if (llEmogi.getVisibility() != View.VISIBLE || supportSoftInputHeight != getSupportSoftInputHeight()) {
                            ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);
                            isEmogiShow = false;
                            // The listener is detached while the panel is resized and attached
                            // again at the end of this block.
                            llRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            supportSoftInputHeight = getSupportSoftInputHeight();
                            //指定表情区域高度
                            flEmogi.getLayoutParams().height = supportSoftInputHeight;

                            flEmogi.requestLayout();
                            // INVISIBLE keeps the keyboard-sized space reserved under the keyboard
                            // without showing the fragment; GONE would collapse it and shift the
                            // layout.
                            flEmogi.setVisibility(View.INVISIBLE);
                            //设置表情显示区域LinearLayout状态
                            llEmogi.setVisibility(View.VISIBLE);

                            llRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        }
                    } else {
                        // The panel collapses only when the keyboard went away without an emoji
                        // request; after the emoji toggle, isEmogiShow is true and the panel keeps
                        // its height.
                        if (!isEmogiShow) {
                            flEmogi.setVisibility(View.INVISIBLE);
                            llEmogi.setVisibility(View.GONE);
                            ivEmogi.setImageResource(R.mipmap.fabu_biaoqing_icon);

                        }
                    }
                }
            }
        });
    }

    /**
     * 隐藏软键盘显示
     *
     * @param activity
     */
    private void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        // peekDecorView returns null before the window has a decor view, and the token is null
        // until the view is attached; either case skips hiding.
        View view = activity.getWindow().peekDecorView();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 根据屏幕高度的变化判断软键盘是否显示
     *
     * @param rootView
     * @return
     */
    private boolean isKeyboardShown(View rootView) {
        // Threshold in dp, scaled by density: at density 3.0 the root must extend more than 300 px
        // below the visible frame to count as keyboard shown.
        final int minkeyboardsize = 100;
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        DisplayMetrics displayMetrics = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - rect.bottom;
        return heightDiff > minkeyboardsize * displayMetrics.density;
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // The first back press only closes the panel and keyboard; the screen closes on a back
        // press when neither is open.
        if (isEmogiShow || isKeyboardShown(llRoot)) {
            flEmogi.setVisibility(View.INVISIBLE);
            llEmogi.setVisibility(View.GONE);
            hideKeyboard(this);//隐藏软键盘
        } else {
            finish();
        }
    }

    /**
     * 获取键盘高度
     *
     * @return 键盘高度
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        // Example: root height 2340 px with visible bottom 1500 gives 840 px, before the
        // navigation bar is subtracted.
        int softInputHeight = screenHeight - r.bottom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // 减去底部虚拟按键栏高度
            softInputHeight = softInputHeight - getSoftButtonsBarHeight();
        }

        return softInputHeight;
    }

    /**
     * 底部虚拟按键栏的高度
     *
     * @return 底部虚拟按键栏高度
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics1);
        // heightPixels excludes the navigation bar while getRealMetrics includes it; for example
        // 2340 real minus 2214 usable gives 126 px. getRealMetrics needs API 17, and the caller
        // invokes this only on API 20 and above.
        int usableHeight = metrics1.heightPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics1);
        int realHeight = metrics1.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * 显示软键盘
     *
     * @param view
     * @param activity
     */
    private void showKeyboard(Activity activity, View view) {
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options for the given view.
        imm.showSoftInput(view, 0);
    }

    /**
     * 替换表情区域显示
     */
    private void replaceEmogi() {
        // The flag is set before the keyboard is hidden so the layout listener keeps the panel
        // open.
        isEmogiShow = true;
        flEmogi.setVisibility(View.VISIBLE);

        // A non-null field marks that the panel fragment has already been committed into fl_emogi;
        // later toggles only change visibility.
        if (null == expressionShowFragment) {
            expressionShowFragment = ExpressionShowFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_emogi, ExpressionShowFragment.newInstance()).commit();
        }
    }

    @Override
    public void expressionDeleteClick(View v) {
        // Called by the expression fragment's delete key; the static helper edits editContent
        // directly.
        ExpressionShowFragment.delete(editContent);
    }

    @Override
    public void expressionClick(String expressionImgTag) {
        // Inserts the tapped emoji, identified by its image tag, into editContent.
        ExpressionShowFragment.input(editContent, expressionImgTag);
    }
}
