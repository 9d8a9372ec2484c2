/*
 * Serves as the video module's home screen, where four text views each open another screen. One
 * passes a fixed JSON video list and a user token to PlayerActivity, and one starts the recorder
 * and waits for its result. On creation the activity copies the incoming "Authorization" extra
 * into the static ServiceCommon.AUTHORIZATION field and requests the camera permission group if it
 * is missing. It also scans a filter folder in the cache into effectDirs, which the record click
 * reads later. A denied permission leads to a dialog that can open the app's system settings page,
 * and the recorder's result comes back to onActivityResult, which toasts the returned path.
 */
package com.prinoria.alvideo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.android.libqueen.util.StorageUtils;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.record.AliyunVideoRecorder;
import com.prinoria.alvideo.uitl.AliyunSnapVideoParam;
import com.prinoria.alvideo.uitl.FastClickUtil;
import com.prinoria.alvideo.uitl.PermissionUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;

import java.io.File;

public class MainActivity extends AppCompatActivity {
    private TextView tv_jump;
    private TextView tv_video;
    private TextView tv_lvzhi;
    private TextView tv_mine;
    /**
     * Links the requestPermissions call in onCreate to the check in onRequestPermissionsResult;
     * results with any other code get only the superclass handling.
     */
    final static private int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Request code passed to the recorder launch; onActivityResult reads result extras only when
     * this code returns together with RESULT_OK.
     */
    private static final int REQUEST_RECORD = 2001;
    /**
     * Sent unchanged to PlayerActivity under the "list_player_user_token" extra.
     */
    private String mUserToken = "YOUR_USER_TOKEN";
    /**
     * Sent unchanged to PlayerActivity under the "list_player_datas_json" extra; nothing in this
     * class parses or validates it.
     */
    private String mListPlayerDatasJson = "{\"result\":\"true\",\"requestId\":\"f62131cf-7d64-467f-ac79-9b5214716ec9\",\"message\":\"\",\"code\":\"200\",\"data\":{\"total\":29,\"videoList\":[{\"id\":\"41\",\"title\":\"傍晚\",\"description\":\"傍晚\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/ded4cdff72874c49b535f12150886884/snapshots/a8ff564a0ad14088acf023c2f7ee9dfa-00001.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/ded4cdff72874c49b535f12150886884/snapshots/normal/145F6E56-16850C34411-1103-1445-334-2638600001.jpg\",\"size\":3434647,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"傍晚\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"ded4cdff72874c49b535f12150886884\",\"duration\":10.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/ded4cdff72874c49b535f12150886884/67ddedca7a61d36934d9ba25aa6e8fd0-fd.mp4\"},{\"id\":\"40\",\"title\":\"奔驰田野\",\"description\":\"奔驰田野\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/052acf8c261a4e119bf45f261b1b2011/snapshots/f264918a852a41f6b89afca81882242a-00002.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/052acf8c261a4e119bf45f261b1b2011/snapshots/normal/3F2A7CBC-16850C344AB-1103-1445-334-2638600001.jpg\",\"size\":3494385,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"奔驰田野\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"052acf8c261a4e119bf45f261b1b2011\",\"duration\":10.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/052acf8c261a4e119bf45f261b1b2011/5e6c9206d9123709cf41653a29199918-fd.mp4\"},{\"id\":\"39\",\"title\":\"蓝天\",\"description\":\"蓝天\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/e27b48787a254bdbabe352384570aa59/snapshots/e06f8ce8ee3a48f0a2bbbc17f1adbc1e-00001.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/e27b48787a254bdbabe352384570aa59/snapshots/normal/55F99AD3-16850C34527-1103-1445-334-2638600001.jpg\",\"size\":3350264,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"蓝天\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"e27b48787a254bdbabe352384570aa59\",\"duration\":10.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/e27b48787a254bdbabe352384570aa59/2dcdf2cfb2aa0c709d3f46207a2cd23f-fd.mp4\"},{\"id\":\"38\",\"title\":\"烤肉\",\"description\":\"烤肉\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/5e9438dafc8e443fb39b647a3f7e73a5/snapshots/781fcbb48b02478597d9867ef5db5b16-00001.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/5e9438dafc8e443fb39b647a3f7e73a5/snapshots/normal/1FD9709-16850C345B4-1103-1445-334-2638600001.jpg\",\"size\":8669132,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"烤肉\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"5e9438dafc8e443fb39b647a3f7e73a5\",\"duration\":6.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/5e9438dafc8e443fb39b647a3f7e73a5/147b35420eb4bb1b86ed228003edacd4-fd.mp4\"},{\"id\":\"37\",\"title\":\"起飞风景\",\"description\":\"起飞风景\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/fb4fe2dd84974080957d6264678ac23e/snapshots/fc9539b93e05480a89dfe4349704b4e1-00001.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/fb4fe2dd84974080957d6264678ac23e/snapshots/normal/2E163A19-16850C3465D-1103-1445-334-2638600001.jpg\",\"size\":3480053,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"起飞风景\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"fb4fe2dd84974080957d6264678ac23e\",\"duration\":10.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/fb4fe2dd84974080957d6264678ac23e/ffca262c67ec96b8ef6ae442be74ae63-fd.mp4\"},{\"id\":\"36\",\"title\":\"蓝珊瑚\",\"description\":\"蓝珊瑚\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/5ba62f03624e4ae4b07a7d7756357a4c/snapshots/dc50de46e53f47f6ad145988cdaa5bd2-00002.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"https://alivc-demo-vod.aliyuncs.com/image/default/46301707426D416590132B8E41D8E118-6-2.jpg\",\"size\":21064872,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"蓝珊瑚\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"5ba62f03624e4ae4b07a7d7756357a4c\",\"duration\":11.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/5ba62f03624e4ae4b07a7d7756357a4c/f731c0eab30674ac9606bc2943ef849f-fd.mp4\"},{\"id\":\"35\",\"title\":\"服务员切肉\",\"description\":\"服务员切肉\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/fcb9cd79e78b41ceaa2dc3d5712b8c21/snapshots/ea5f1ec58f404b3b993ee4d834136876-00001.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/fcb9cd79e78b41ceaa2dc3d5712b8c21/snapshots/normal/C2E654-16850C34792-1103-1445-334-2638600001.jpg\",\"size\":3505892,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"服务员切肉\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"fcb9cd79e78b41ceaa2dc3d5712b8c21\",\"duration\":10.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/fcb9cd79e78b41ceaa2dc3d5712b8c21/f0fc8508ca46a697b1e8ef7482a1c59b-fd.mp4\"},{\"id\":\"34\",\"title\":\"戏鱼\",\"description\":\"戏鱼\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/3aca9d1ba9154e8abd959411630a0c6d/snapshots/b80865d1119e464bbe38347496834f6e-00002.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/3aca9d1ba9154e8abd959411630a0c6d/snapshots/normal/22590FC8-16850C34804-1103-1445-334-2638600001.jpg\",\"size\":38593800,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"戏鱼\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"3aca9d1ba9154e8abd959411630a0c6d\",\"duration\":18.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/3aca9d1ba9154e8abd959411630a0c6d/513f73e8b5a304b0122347b3c7e868a6-fd.mp4\"},{\"id\":\"33\",\"title\":\"小瓢虫\",\"description\":\"小瓢虫\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/f03ad9c315244a449594286cacb6d789/snapshots/cb080f9274dc464c908160bee4ab1d63-00002.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/f03ad9c315244a449594286cacb6d789/snapshots/normal/3AA5F91F-16850C348B5-1103-1445-334-2638600001.jpg\",\"size\":8127087,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"小瓢虫\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"f03ad9c315244a449594286cacb6d789\",\"duration\":17.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/f03ad9c315244a449594286cacb6d789/4d79f6eb2dc077a6a3abe9c2918a4d16-fd.mp4\"},{\"id\":\"32\",\"title\":\"小虾\",\"description\":\"小虾\",\"coverUrl\":\"https://alivc-demo-vod.aliyuncs.com/f941b221c9714460bc9d6dffdf38360c/snapshots/5e3a4beb72544bb8981935b3fdb757d2-00002.jpg\",\"creationTime\":\"\",\"status\":\"1\",\"firstFrameUrl\":\"http://alivc-demo-vod.aliyuncs.com/f941b221c9714460bc9d6dffdf38360c/snapshots/normal/1E4A5110-16850C3493D-1103-1445-334-2638600001.jpg\",\"size\":34589764,\"cateId\":1,\"cateName\":\"推荐列表\",\"tags\":\"小虾\",\"shareUrl\":\"\",\"user\":{\"userId\":\"2435470766044\",\"userName\":\"\",\"avatarUrl\":\"\"},\"videoId\":\"f941b221c9714460bc9d6dffdf38360c\",\"duration\":17.0,\"transcodeStatus\":\"\",\"snapshotStatus\":\"success\",\"censorStatus\":\"success\",\"narrowTranscodeStatus\":\"success\",\"fileUrl\":\"https://alivc-demo-vod.aliyuncs.com/f941b221c9714460bc9d6dffdf38360c/d477cc9a835cc38b7c94de59a236de9e-fd.mp4\"}]}}";

    /**
     * Filter paths for the recorder, filled by initAssetPath, with index 0 set to null as the
     * no-filter entry. It stays null when the filter folder is absent or empty, and setFilterList
     * then receives null.
     */
    String[] effectDirs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, because they search
        // only the inflated view tree.
        setContentView(R.layout.activity_main_alivideo);
        tv_jump = (TextView) findViewById(R.id.tv_jump);
        tv_video = (TextView) findViewById(R.id.tv_video);
        tv_lvzhi = (TextView) findViewById(R.id.tv_lvzhi);
        tv_mine = (TextView) findViewById(R.id.tv_mine);
        // Static assignment, so every later reader of ServiceCommon sees this value. If the
        // launching intent has no such extra, getStringExtra returns null and null replaces any
        // earlier value.
        ServiceCommon.AUTHORIZATION = getIntent().getStringExtra("Authorization");
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh intent on each tap, carrying the JSON list and the token as
                // string extras.
                Intent intent = new Intent(MainActivity.this, PlayerActivity.class);
                intent.putExtra("list_player_datas_json", mListPlayerDatasJson);
                intent.putExtra("list_player_user_token", mUserToken);
                startActivity(intent);
            }
        });
        tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AUIPlayerActivity with no extras.
                Intent rotationPlayerIntent = new Intent(MainActivity.this, AUIPlayerActivity.class);
                startActivity(rotationPlayerIntent);
            }
        });
        //摄像头的权限先获取了
        if (!PermissionUtils.checkPermissionsGroup(this, PermissionUtils.PERMISSION_CAMERA)) {
            // Runs only when some permission in the camera group is not granted. The request is
            // asynchronous: onCreate continues right away, and the user's answer arrives later in
            // onRequestPermissionsResult.
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, PERMISSION_REQUEST_CODE);
        }

        // 先配置 effectDirs 滤镜目录
        initAssetPath();
        // effectDirs is read when the button is tapped, so the recorder gets whatever
        // initAssetPath found when the activity was created, not later changes to the folder.
        tv_lvzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recording limits are 15 * 1000 = 15000 ms maximum and 2000 ms minimum, at 25
                // fps with a GOP of 250 frames, so each group spans 250 / 25 = 10 seconds.
                // Encoding uses hardware H.264, with the back camera, flash on and beauty enabled
                // at level 80. The numeric resolution, ratio, record and sort modes are passed as
                // they stand.
                AliyunSnapVideoParam cameraParam = new AliyunSnapVideoParam.Builder()
                        .setResolutionMode(3)
                        .setRatioMode(2)
                        .setRecordMode(2)
                        .setFilterList(effectDirs)
                        .setBeautyLevel(80)
                        .setBeautyStatus(true)
                        .setCameraType(CameraType.BACK)
                        .setFlashType(FlashType.ON)
                        .setNeedClip(true)
                        .setMaxDuration(15 * 1000)//设置录制时间
                        .setMinDuration(2000)
                        .setVideoQuality(VideoQuality.SSD)
                        .setGop(250)
                        .setVideoCodec(VideoCodecs.H264_HARDWARE)
                        .setFrameRate(25)
                        .setCropMode(VideoDisplayMode.FILL)
                        .setSortMode(0)
                        .build();
                //开始录制
                if (!FastClickUtil.isFastClickActivity(AliyunVideoRecorder.class.getSimpleName())) {
                    // Launches only when FastClickUtil, keyed by the recorder's simple class name,
                    // does not report a fast repeat click, so a quick second tap does not start
                    // the recorder again.
                    AliyunVideoRecorder.startRecordForResult(MainActivity.this, REQUEST_RECORD, cameraParam);
                }
            }
        });
        tv_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MineVideoActivity with no extras.
                startActivity(new Intent(MainActivity.this, MineVideoActivity.class));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only this activity's own request; other codes get just the superclass call
        // above.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starts as true, so an empty grantResults array counts as fully granted and shows no
            // dialog.
            boolean result = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    // Stops at the first denied entry, since a single denial is enough to show the
                    // dialog.
                    break;
                }
            }
            if (result) {
                return;
            }
            // Reached only when at least one permission in the result was denied.
            showPermissionDialog();
        }
    }

    /**
     * Holds the dialog between calls so one instance is created per activity and reused, rather
     * than a new one each time permission is denied.
     */
    AlertDialog openAppDetDialog = null;

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message begins with the app name from the ugc_app_name string resource.
        builder.setMessage(getString(R.string.ugc_app_name) + "需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // Opens the system details page for this app, addressed by a "package:" URI built
                // from getPackageName().
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // NEW_TASK puts the settings screen in its own task, NO_HISTORY drops it from the
                // back stack once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the
                // recent-apps list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });

        // Not cancelable, so the back key and outside taps do not dismiss it; the user has to
        // press one of the two buttons.
        builder.setCancelable(false);

        // The listener is empty; the button does nothing beyond the dialog's own dismissal.
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // A new builder is configured on every call, but only the first one is turned into a
        // dialog, so the text and listeners always come from the first call.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        // Shows the cached dialog only when it is not already visible, so repeated denials never
        // show it twice at once.
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    /**
     * 列出缓存目录下的滤镜文件，第一项留空表示无滤镜
     */
    private void initAssetPath() {
        // The scanned folder is the cache directory's "hhzj" subfolder plus "filter". Every entry
        // listed in it, whether a file or a directory, becomes one filter path.
        String cache = StorageUtils.getCacheDirectory(this).getAbsolutePath()
                + File.separator + "hhzj" + File.separator;
        File f = new File(cache);
        f = new File(f, "filter");
        // File.list() returns null when the path does not exist or is not a directory.
        String[] files = f.list();
        if (null == files || files.length == 0) {
            // Returns without touching effectDirs, so it keeps its earlier value, null on a fresh
            // activity.
            return;
        }

        // One extra slot holds the leading null. For example, 3 entries give length 4, with
        // effectDirs[0] = null and entries i = 0..2 stored at indexes 1..3.
        effectDirs = new String[files.length + 1];
        effectDirs[0] = null;
        for (int i = 0; i < files.length; i++) {
            // Each path is the folder path joined to the entry name with "/". The order follows
            // File.list(), which guarantees none.
            effectDirs[i + 1] = f.getPath() + "/" + files[i];
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the recorder started with REQUEST_RECORD is read;
        // cancelled returns and other request codes fall through with no effect.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK) {
            if (null != data) {
                // Defaults to 0 when the extra is missing. 0 matches neither branch below, so no
                // toast appears.
                int type = data.getIntExtra("result_type", 0);

                if (type == 4001) {
                    // For type 4001 the toast shows crop_path followed by the duration extra,
                    // which defaults to 0 when missing.
                    String cropPath = data.getStringExtra("crop_path");
                    Toast.makeText(
                            MainActivity.this,

                            getResources().getString(R.string.alivc_snap_record_file_path)
                                    + cropPath
                                    + getResources().getString(R.string.alivc_snap_record_duration)
                                    + data.getLongExtra("duration", 0), Toast.LENGTH_SHORT).show();
                } else if (type == 4002) {
                    // For type 4002 the toast shows only the output_path extra; a missing extra is
                    // appended as the text "null".
                    Toast.makeText(MainActivity.this,
                            getResources().getString(R.string.alivc_snap_record_file_path)
                                    + data.getStringExtra("output_path"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
