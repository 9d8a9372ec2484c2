/*
 * Shows a single image whose URL arrives in the "URLIMG" intent extra, loaded with Picasso into a
 * zoomable PhotoView. On creation it binds the view and asks for storage permission if writing is
 * not yet allowed. It then loads the image and sets up two gestures. A long press hands the URL to
 * DonwloadSaveImg to save it, or shows a toast when the URL is empty. A plain tap closes the
 * screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.DonwloadSaveImg;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.squareup.picasso.Picasso;

public class CompanyImgActivity extends BaseActivity {

    @BindView(R.id.pv_view)
    PhotoView pvView;
    /**
     * Both storage permissions are requested together whenever the write permission alone is
     * missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code sent with the permission request.
     */
    private static int REQUEST_PERMISSION_CODE = 0x00000002;
    private String urlimg;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_img);
        ButterKnife.bind(this);
        mContext = CompanyImgActivity.this;
        // The permission dialog is asynchronous, so initData runs without waiting for the user's
        // answer.
        verifyStoragePermissions(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Turns on PhotoView's zoom handling before the image is loaded into it.
        pvView.enable();
        // The URL is kept in a field because the long-press handler reads it later.
        urlimg = getIntent().getStringExtra("URLIMG");
        Picasso.with(mContext).load(urlimg).into(pvView);
    }

    @Override
    public void initListener() {
          pvView.setOnLongClickListener(new View.OnLongClickListener() {
              @Override
              public boolean onLongClick(View v) {
                  // A null or empty URL skips the download and shows a failure toast.
                  if (!TextUtils.isEmpty(urlimg)) {
                      DonwloadSaveImg.donwloadImg(mContext, urlimg);
                  } else {
                      ToastAllUtils.toastCenter(mContext, "图片下载失败!");
                  }

                  // Returning false leaves the long press unconsumed.
                  return false;
              }
          });

        pvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 检查权限
     * 读写SD卡权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Any exception from the permission check or request is printed and ignored, so onCreate
        // continues.
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Only the write permission is checked; if it is already granted, no dialog appears.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
