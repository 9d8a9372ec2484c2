/*
 * Shows a full-screen camera preview in a FocusSurfaceView and, on a button tap, focuses and
 * shoots. It then hands the bitmap built by that view to DictionariesActivity and closes. The
 * camera follows the preview surface: surfaceCreated opens it, or first asks for the camera
 * permission, and applies orientation and size settings; surfaceDestroyed stops and releases it.
 * The focus flag blocks new shots from a successful autofocus until the picture arrives. An
 * orientation listener enabled in initData re-applies the settings when the device is held roughly
 * sideways. takePicture, surfaceChanged, setCameraParams and releaseCamera do nothing while
 * mCamera is null.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.cymaybe.foucsurfaceview.FocusSurfaceView;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;

/**
 * 拍照界面
 */

public class TackPictureActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback {
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private FocusSurfaceView previewSFV;
    private Button mTakeBT;
    /**
     * True from a successful autofocus until the picture callback runs. While it is true, taps on
     * the shutter button are ignored, so one capture cannot overlap another.
     */
    private boolean focus = false;
    private static final int REQUEXTPICTURE = 0x102;
    /**
     * Enabled in initData and disabled in onDestroy, so it reports rotations only while the
     * activity exists.
     */
    private DetectScreenOrientation detectScreenOrientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tack_picture);
        // initData starts the orientation listener before any camera exists. Any event it delivers
        // meanwhile reaches setCameraParams, which returns early until surfaceCreated has opened
        // the camera.
        initData();
        initView();
        initListener();
    }

    @Override
    public void initData() {
        detectScreenOrientation = new DetectScreenOrientation(this);
        detectScreenOrientation.enable();
    }

    @Override
    protected void onDestroy() {
        if (detectScreenOrientation != null) {
            detectScreenOrientation.disable();
        }
        super.onDestroy();
    }


    private void initView() {
        previewSFV = (FocusSurfaceView) findViewById(R.id.preview_sv);
        mHolder = previewSFV.getHolder();
        // Registers this activity for surface callbacks, and these callbacks are what open and
        // release the camera.
        mHolder.addCallback(this);
        // Older platform versions need the push-buffer type for a camera preview; newer ones set
        // it themselves and ignore this call.
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mTakeBT = (Button) findViewById(R.id.take_bt);
    }

    @Override
    public void initListener() {

        mTakeBT.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_bt:
                // A shot starts only when no capture is in progress; see the focus field.
                if (!focus)
                    takePicture();
                break;
        }

    }

    private void takePicture() {
        if (mCamera == null) return;
        // The picture is taken only after autofocus reports success. On failure focus becomes
        // false and nothing is taken, so the user has to tap again.
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                focus = success;
                if (success) {
                    // Stops the focus run before shooting. The shutter callback is empty and the
                    // raw and postview callbacks are null, so only the JPEG callback below does
                    // any work.
                    mCamera.cancelAutoFocus();
                    mCamera.takePicture(new Camera.ShutterCallback() {
                                            @Override
                                            public void onShutter() {

                                            }
                                        }, null, null, new Camera.PictureCallback() {
                                            @Override
                                            public void onPictureTaken(byte[] data, Camera camera) {
                                                // Clears the in-progress flag as soon as the JPEG
                                                // bytes arrive.
                                                focus = false;
                                                BitmapFactory.decodeByteArray(data, 0, data
                                                        .length);
                                                // The preview view turns the JPEG bytes into the
                                                // bitmap that is forwarded. It travels as a
                                                // Parcelable extra under "bitmap", next to a marker
                                                // extra keyed with this activity's name.
                                                Bitmap cropBitmap = previewSFV.getPicture(data);
                                                LogUtils.i("cropBitmap", cropBitmap.toString());
                                                Intent intent = new Intent(TackPictureActivity.this, DictionariesActivity.class);
                                                intent.putExtra("TackPictureActivity", "TACKPICTUREACTIVITY");
                                                intent.putExtra("bitmap", cropBitmap);
                                                startActivity(intent);
                                                TackPictureActivity.this.finish();
                                            }
                                        }
                    );
                }
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // initCamera can leave mCamera null, either because permission is still pending or because
        // the open failed. setCameraParams then returns at once, and onRequestPermissionsResult
        // repeats both calls once permission is granted.
        initCamera();
        setCameraParams();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Runs one autofocus pass each time the surface changes size or format.
        if (mCamera == null) return;
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    mCamera.getParameters().setFlashMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    mCamera.cancelAutoFocus();
                }
            }
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera is released whenever the surface goes away, and surfaceCreated reopens it
        // when the surface comes back.
        releaseCamera();
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // Preview is stopped before release, and the field is nulled so the later null checks
            // treat the camera as gone.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplied on every window focus change because the system can clear these flags.
        // Immersive sticky lets the bars show briefly after a swipe and then hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        //布局位于状态栏下方
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        //全屏，隐藏状态栏
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        //检测调用系统相机权限
        if (checkPermission()) {
            //有授权，打开相机，显示数据。
            try {
                // Opens camera id 0, the first camera the platform lists. Both the open and the
                // display binding can throw; either case shows a toast and closes the screen.
                mCamera = Camera.open(0);
                //设置显示
                mCamera.setPreviewDisplay(mHolder);
            } catch (Exception e) {
                // 如果程序不能打开摄像头，一般说明摄像头被占用或者权限不够。
                Toast.makeText(TackPictureActivity.this, "camera open failed!",
                        Toast.LENGTH_SHORT).show();
                this.finish();
                e.printStackTrace();
            }
        } else {
            //请求授权
            requestPermission();
        }
    }

    /**
     * 检测系统相机权限
     */
    private boolean checkPermission() {
        // Checks through the application context and returns true only when CAMERA is granted.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        //请求权限:参数列表(上下文,权限数组,请求码)
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 10000 is the request code sent by requestPermission. An empty result array, as when the
        // request is interrupted, or a denial leaves the camera closed with no message.
        if (requestCode == 10000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限处理的逻辑
                initCamera();
                setCameraParams();
            }
        }
    }

    /**
     * 设置相机参数
     */
    private void setCameraParams() {
        // Returns at once while no camera is open. This covers calls from the orientation listener
        // before surfaceCreated and after release.
        if (mCamera == null) return;

        try {
            Camera.Parameters params = mCamera.getParameters();
            // Display rotation values 0 to 3 stand for 0, 90, 180 and 270 degrees. Rotation 0
            // turns the preview and the saved picture by 90, rotation 1 uses 0, and rotations 2
            // and 3 both use 180. For example, a device turned to rotation 1 gets display
            // orientation 0 and picture rotation 0.
            int orientation = judgeScreenOrientation();
            if (0 == orientation) {
                mCamera.setDisplayOrientation(90);
                params.setRotation(90);
            } else if (1 == orientation) {
                mCamera.setDisplayOrientation(0);
                params.setRotation(0);
            } else if (2 == orientation) {
                mCamera.setDisplayOrientation(180);
                params.setRotation(180);
            } else if (3 == orientation) {
                mCamera.setDisplayOrientation(180);
                params.setRotation(180);
            }

            // Picture and preview sizes are fixed at 1280 by 720. If setParameters throws because
            // the camera rejects them, the catch below skips starting the preview.
            params.setPictureSize(1280, 720);
            params.setPreviewSize(1280, 720);
            mCamera.setParameters(params);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取界面显示方向
     */
    private int judgeScreenOrientation() {
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * 旋转手机的监听器
     */
    private class DetectScreenOrientation extends OrientationEventListener {

        DetectScreenOrientation(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int i) {
            // Angles are in degrees, or -1 when the device lies flat, which falls in neither
            // range. Settings are re-applied only from 261 to 289 and from 81 to 99. For example,
            // 275 calls setCameraParams and 180 does not. Every event inside a range re-applies
            // them again, and each time the preview is restarted.
            if (260 < i && i < 290) {
                setCameraParams();
            } else if (80 < i && i < 100) {
                setCameraParams();
            }
        }
    }
}
