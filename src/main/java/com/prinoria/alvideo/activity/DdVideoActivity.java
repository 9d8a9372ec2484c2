/*
 * Hosts a two-tab video screen where a bottom bar switches a frame between a home fragment and a
 * mine fragment, and an add button leads to a recorder. Launch extras are first copied into static
 * ServiceCommon fields, and the user requests made right afterwards read their Authorization
 * header from there, so initView must run before initData. initData also asks for camera and
 * storage permissions, collects filter folders for the recorder, and shows the home tab. Recording
 * needs the permission state to pass and the server to allow this user to upload. onResume returns
 * to home when ServiceCommon.UPLOAD_VIDEO is set.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.android.libqueen.util.StorageUtils;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.listener.HomeVideoBackManager;
import com.prinoria.alvideo.record.AliyunVideoRecorder;
import com.prinoria.alvideo.uitl.AliyunSnapVideoParam;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.DvPrivacyDialog;
import com.prinoria.alvideo.uitl.FastClickUtil;
import com.prinoria.alvideo.uitl.PermissionUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.SupplierPhoneDialog;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DdVideoActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 1000;

    private Context mContext;

    private FrameLayout fl_layout;
    private LinearLayout ll_bottom;
    private View vw_line;
    private TextView tv_home;
    private ImageView iv_add;
    private TextView tv_mine;
    private ImageView iv_msg;
    private RelativeLayout rl_mine;

    /**
     * Last permission check result, refreshed on each tap of the add button.
     */
    private boolean checkResult;

    /**
     * Becomes false once any permission result is denied, and nothing in this class sets it back
     * to true.
     */
    private boolean isAllGranted = true;

    private Fragment homeFragment = new VideoHomeFragment();
    private Fragment mineFragment = new VideoMineFragment();
    /**
     * Holds the fragment currently shown. It starts as a separate instance rather than
     * homeFragment, so the first switchFragment(homeFragment) call is not skipped by the equality
     * guard.
     */
    private Fragment otherFragment = new VideoMineFragment();
    AlertDialog openAppDetDialog = null;

    private DvPrivacyDialog dvPrivacyDialog;


    private static final int REQUEST_RECORD = 2001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dd_video);
        DensityUtils.setRootViewFitsSystemWindows(this, false);
        DensityUtils.setTranslucentStatus(this);
        mContext = this;

        initView();
        initData();

        initListener();
    }

    private void initView() {
        fl_layout = findViewById(R.id.fl_layout);
        vw_line = findViewById(R.id.vw_line);
        tv_home = findViewById(R.id.tv_home);
        iv_add = findViewById(R.id.iv_add);
        tv_mine = findViewById(R.id.tv_mine);
        iv_msg = findViewById(R.id.iv_msg);
        rl_mine = findViewById(R.id.rl_mine);
        ll_bottom = findViewById(R.id.ll_bottom);

        String auth = getIntent().getStringExtra("Authorization");
        String userID = getIntent().getStringExtra("userId");
        // source defaults to 1 and homeSource to 0 when the extras are missing.
        int source = getIntent().getIntExtra("source", 1);
        int callback = getIntent().getIntExtra("homeSource", 0);

        // These statics outlive the activity, so every launch overwrites them. SOURCE_HALLID is
        // reset below so that a hallId from an earlier source-2 launch does not carry over.
        ServiceCommon.AUTHORIZATION = auth;
        ServiceCommon.USER_ID = userID;
        ServiceCommon.POPUP_SOURCE = source;
        ServiceCommon.FINISH_HOME_SOURCE = callback;

        if (2 == source) {
            String hallId = getIntent().getStringExtra("hallId");
            ServiceCommon.SOURCE_HALLID = hallId;
        } else {
            ServiceCommon.SOURCE_HALLID = "";
        }
    }

    private void initData() {
        // The permission request is asynchronous. The explanation dialog stays up until
        // onRequestPermissionsResult dismisses it, while the rest of initData runs at once.
        checkResult = PermissionUtils.checkPermissionsGroup(this, PermissionUtils.PERMISSION_CAMERA_READ);
        if (!checkResult) {
            dvPrivacyDialog = new DvPrivacyDialog(this, "相机、储存权限使用说明：相机权限用于拍照、录制视频，储存权限用于保存图片等场景");
            dvPrivacyDialog.show();
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA_READ, PERMISSION_REQUEST_CODE);
        }


        // Filter paths are gathered here so they exist before any recorder launch; snapVideoParam
        // passes effectDirs on.
        initAssetPath();
        switchFragment(homeFragment);

        // Both requests read ServiceCommon.AUTHORIZATION, which initView has just set.
        requestInit();
        requestInfo();
    }

    private void initListener() {
        tv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_home.setTextColor(Color.parseColor("#ffffff"));
                tv_mine.setTextColor(Color.parseColor("#ff999999"));
                ll_bottom.setBackgroundColor(Color.parseColor("#0E0E0E"));
                vw_line.setVisibility(View.GONE);
                switchFragment(homeFragment);

                // The home tap also notifies HomeVideoBackManager, but only for launches with
                // source 2.
                if (2 == ServiceCommon.POPUP_SOURCE) {
                    HomeVideoBackManager.getInstance().setVideoBack();
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAllGranted starts true and only becomes false after a denied result. So the
                // recorder check runs when the permissions are now held or no request was refused.
                checkResult = PermissionUtils.checkPermissionsGroup(DdVideoActivity.this, PermissionUtils.PERMISSION_CAMERA_READ);
                if (checkResult || isAllGranted) {
                    canUpload();
                } else {
                    showPermissionDialog();
                }
            }
        });
        rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vw_line.setVisibility(View.VISIBLE);
                tv_home.setTextColor(Color.parseColor("#999999"));
                tv_mine.setTextColor(Color.parseColor("#333333"));
                ll_bottom.setBackgroundColor(Color.parseColor("#FFFFFF"));
                switchFragment(mineFragment);
            }
        });
    }

    String[] effectDirs;

    //切换fragment的方法
    private void switchFragment(Fragment targetFragment) {
        // Tapping the tab that is already shown does nothing.
        if (otherFragment == targetFragment) {
            return;
        }
        //获取Fragment管理器
        FragmentManager fm = getSupportFragmentManager();
        //获取Fragment事物
        FragmentTransaction transaction = fm.beginTransaction();
        //如果targetFragment没有被add过就add
        if (!targetFragment.isAdded()) {
            // A fragment that was never added is added into fl_layout; one already added is only
            // shown, so its state survives between tab switches. The previous fragment is hidden,
            // not removed.
            transaction.hide(otherFragment)
                    .add(R.id.fl_layout, targetFragment)
                    .commit();
            Log.i("transaction", "第一次添加 ");
        } else {
            transaction.hide(otherFragment)
                    .show(targetFragment)
                    .commit();
            Log.i("transaction", "完成切换");
        }
        // Remembered so that the next switch hides this one.
        otherFragment = targetFragment;
    }

    private void initAssetPath() {
        // Filters are looked up in an hhzj/filter folder under the cache directory that
        // StorageUtils returns.
        String resDir = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "hhzj" +
                File.separator;
        File fileDir = new File(resDir);
        //设置滤镜路径

        File f = new File(fileDir, "filter");
        String[] children = f.list();
        // A missing or empty folder leaves effectDirs null, and the recorder then receives null as
        // its filter list.
        if (children == null || children.length == 0) {
            return;
        }
        // Slot 0 is left null ahead of the folder paths. Example: children "a" and "b" give
        // effectDirs = {null, <filter>/a, <filter>/b}, length 3.
        effectDirs = new String[children.length + 1];
        effectDirs[0] = null;
        for (int i = 0; i < children.length; i++) {
            effectDirs[i + 1] = f.getPath() + "/" + children[i];
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The explanation dialog is closed whatever the outcome.
            if (dvPrivacyDialog != null) {
                dvPrivacyDialog.dismiss();
            }

            // An empty grantResults array, as when the request is interrupted, leaves isAllGranted
            // unchanged, so no prompt appears.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                return;
            }
            // At least one permission was denied, so the user is pointed to the app settings.
            showPermissionDialog();
        }
    }

    /**
     * 显示提示对话框
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.ugc_app_name)
                + "需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则会影响绝大部分功能使用, "
                + "请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // Opens this app's details page in system settings, where permissions can be
                // changed. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back
                // stack and the recents list.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // The dialog cannot be cancelled, so the user must pick one of the two buttons; the
        // negative one only closes it.
        builder.setCancelable(false);
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The dialog is built once and kept. Later calls reuse it and show it only when it is not
        // already on screen, so repeated taps never stack copies.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }

    }


    private void snapVideoParam() {
        // Durations are given as products: the maximum is 60 * 1000 = 60000 and the minimum is 2 *
        // 1000 = 2000. effectDirs may be null if no filters were found.
        AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setRecordMode(2)
                .setFilterList(effectDirs)
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                .setCameraType(CameraType.BACK)
                .setFlashType(FlashType.ON)
                .setNeedClip(true)
                .setMaxDuration(60 * 1000)
                .setMinDuration(2 * 1000)
                .setVideoQuality(VideoQuality.SSD)
                .setGop(250)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setFrameRate(25)
                .setCropMode(VideoDisplayMode.FILL)
                .setSortMode(0)
                .build();


        // The recorder launches only when FastClickUtil returns false for the recorder's class
        // name. Its result comes back to onActivityResult under REQUEST_RECORD.
        if (!FastClickUtil.isFastClickActivity(AliyunVideoRecorder.class.getSimpleName())) {
            AliyunVideoRecorder.startRecordForResult(this, REQUEST_RECORD, recordParam);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null) {
            data.getIntExtra("result_type", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void finishAct() {


        finish();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // UPLOAD_VIDEO acts as a one-shot flag. It is cleared here, so each time it is set the
        // screen switches back to home, with the home-tab styling, only once.
        if (ServiceCommon.UPLOAD_VIDEO) {
            ServiceCommon.UPLOAD_VIDEO = false;
            vw_line.setVisibility(View.GONE);
            tv_home.setTextColor(Color.parseColor("#ffffff"));
            tv_mine.setTextColor(Color.parseColor("#ff999999"));
            ll_bottom.setBackgroundColor(Color.parseColor("#0E0E0E"));
            switchFragment(homeFragment);
        }

        // This only hides the message icon. Showing it is left to requestInfo when messageStatus
        // is true.
        if (!ServiceCommon.MESSAGE_STATUS) {
            iv_msg.setVisibility(View.GONE);
        }
    }

    private void canUpload() {

        // The server decides whether recording may start. Success with data true opens the
        // recorder, success with data false shows SupplierPhoneDialog, and any other code shows
        // the server's message. An empty body, malformed JSON or a failed request produces no
        // visible reaction.
        OkGo.get(ServiceCommon.GET_CAN_UPLOAD)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (DensityUtils.RESPONSE_SUCCESS == jsonObject.optInt("code")) {
                                    boolean isMyVideo = jsonObject.optBoolean("data");
                                    if (isMyVideo) {
                                        snapVideoParam();
                                    } else {
                                        new SupplierPhoneDialog(mContext).show();
                                    }
                                } else {
                                    ToastUtils.show(DdVideoActivity.this, jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    private void requestInit() {
        // Sends the user init call with the token; the response is ignored.
        OkGo.post("https://vod.example/info-admin/vod/user/init")
                .headers("Authorization", ServiceCommon.AUTHORIZATION).execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {

            }
        });

    }

    private void requestInfo() {
        OkGo.get("https://vod.example/info-admin/vod/user/info")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        try {
                            // Missing fields fall back to org.json defaults: optString gives an
                            // empty string and optBoolean gives false, so an absent messageStatus
                            // hides the message icon.
                            JSONObject jsonObject = new JSONObject(response);
                            if (DensityUtils.RESPONSE_SUCCESS == jsonObject.optInt("code")) {
                                JSONObject json = jsonObject.optJSONObject("data");

                                if (null != json) {
                                    String nickName = json.optString("nickName");
                                    String avatar = json.optString("avatar");
                                    String avatarNormal = json.optString("avatarNormal");
                                    boolean messageStatus = json.optBoolean("messageStatus");

                                    // Kept in static ServiceCommon fields, where code outside this
                                    // activity can reach them; onResume later reads MESSAGE_STATUS
                                    // from there.
                                    ServiceCommon.HEAD_URL = avatar;
                                    ServiceCommon.TRUE_NAME = nickName;
                                    ServiceCommon.MESSAGE_STATUS = messageStatus;
                                    ServiceCommon.AVATAR_NORMAL = avatarNormal;

                                    if (messageStatus) {
                                        iv_msg.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_msg.setVisibility(View.GONE);
                                    }

                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


}
