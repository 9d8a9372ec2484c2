/*
 * Full-screen dialog that hosts a web verification page in a WebView and talks to it through a
 * JavaScript bridge named VerifyCode. onCreate inflates the layout, then finds the views,
 * configures and loads the page, and wires the close icon, in that order because the later steps
 * use the views found first. The page reads the phone and scene given to the constructor. It
 * reports back either by closing the dialog or by sending a JSON result whose data.success and
 * data.errMsg reach the yes listener on the main thread.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeDialog extends Dialog {

    private Context mContext;
    private OnYesOnclickListener yesOnclickListener;
    private String phone;
    private int scene;
    private WebView wvView;
    private View loading_view;
    private ImageView iv_close;

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * Phone and scene are only stored here; the page reads them later through getPhone and
     * getScene.
     */
    public VerifyCodeDialog(@NonNull Context context, String phone, int scene) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.phone = phone;
        this.scene = scene;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_code);
        // Touches outside the window no longer close it, but the close icon and the bridge's
        // dismiss calls still do.
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    private void initView() {
        wvView = (WebView) findViewById(R.id.wv_view);
        loading_view = findViewById(R.id.loading_view);
        iv_close = (ImageView) findViewById(R.id.iv_close);
    }

    private void initData() {
        String uaStr = wvView.getSettings().getUserAgentString();
        // Requests from this WebView carry the default agent string followed by the ;app/HHZJ
        // suffix.
        wvView.getSettings().setUserAgentString(uaStr + ";app/HHZJ");
        wvView.getSettings().setBuiltInZoomControls(true);
        // The bridge methods below can only be reached if page script is allowed to run.
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);

        wvView.loadUrl("https://verify.example/verify");

        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading overlay stays on top of the WebView until a page finishes loading.
                loading_view.setVisibility(View.GONE);

            }

            @TargetApi(21)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                request.isForMainFrame();
            }

        });

        // Bridge the verification page uses to read the phone/scene and report its result
        wvView.addJavascriptInterface(new Object() {

            // Called from page script, not from Java, and returns the phone exactly as passed to
            // the constructor.
            @JavascriptInterface
            public String getPhone() {
                return phone;
            }

            @JavascriptInterface
            public int getScene() {
                return scene;
            }

            // The value is only logged. Any call closes the dialog without notifying the listener.
            @JavascriptInterface
            public void closeDialog(String value) {
                LogUtils.i("closeDialog", value);
                dismiss();
            }

            @JavascriptInterface
            public void verifySuccess(String result) {
                LogUtils.i("verifySuccess", result + "");
                // A null or empty result is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(result)) {
                    // Dismisses before parsing, so a result that is not valid JSON still closes
                    // the dialog but never reaches the listener.
                    dismiss();

                    try {
                        JSONObject resultObj = new JSONObject(result);
                        JSONObject dataObj = resultObj.optJSONObject("data");
                        // Missing keys fall back to defaults: for example {"data":{}} yields
                        // success false and an empty errMsg.
                        boolean success = dataObj.optBoolean("success");
                        String errMsg = dataObj.optString("errMsg");
                        if (yesOnclickListener != null) {
                            // The page calls this on the WebView's bridge thread; the listener updates views
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    yesOnclickListener.onYesClick(success, errMsg);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed; no callback is made in that case.
                        e.printStackTrace();
                    }

                }
            }

        }, "VerifyCode");

    }

    /**
     * The close icon dismisses without calling onNoClick on the listener.
     */
    private void initEvent() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so each show stretches the window to MATCH_PARENT in both
        // directions with no decor padding.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);

    }

    /**
     * Only onYesClick is called in this class, from verifySuccess, and always on the main looper.
     */
    public interface OnYesOnclickListener {
        void onYesClick(boolean success, String errMsg);

        void onNoClick();
    }

}
