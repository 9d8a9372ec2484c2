/*
 * Hosts a QR capture fragment and returns its outcome to the caller. initData attaches the
 * fragment's analyze callback before inserting the fragment into fl_scan. Either callback packs
 * RESULT_TYPE and RESULT_STRING into a result intent and closes the page.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫描二维码，结果以 result_type(1成功/2失败) 和 result_string 返回给调用页面
 */
public class CommonScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scan);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("扫一扫");
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                Bundle bundle = new Bundle();
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
                bundle.putString(CodeUtils.RESULT_STRING, result);
                // Success and failure both return RESULT_OK, so callers must read RESULT_TYPE to
                // tell them apart; leaving with the back button gives the default RESULT_CANCELED
                // with no data.
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }

            @Override
            public void onAnalyzeFailed() {
                Bundle bundle = new Bundle();
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
                // On failure an empty string is sent, so callers reading RESULT_STRING still get a
                // value.
                bundle.putString(CodeUtils.RESULT_STRING, "");
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan, captureFragment).commit();
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
