/*
 * Screen for posting a short text with one photo. Tapping the image area opens PictureSelector,
 * limited to one image and offering the camera, and onActivityResult stores the chosen path in
 * picPath and shows a preview. The send button needs both non-blank text and a picked photo before
 * send uploads them as a multipart POST. The JSON reply decides whether the screen closes with a
 * refresh flag or stays open with an error toast, and in both cases the "result" preference is
 * written.
 */
package com.meldabex.hhenquiry.enquiryapp.sendpic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BaseActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.GlideEngine;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发布随手拍：一段文字加一张照片（拍照或相册），上传 phone_videoupload（type 0）。
 * 成功后带 isFresh=true 返回（结果码 0），并记 SpUtils "result"=true，调用方与咨询圈列表据此刷新。
 */
public class SendDynamicsActivity extends BaseActivity {
    private Context mContext;
    private EditText editContent;
    private ImageView ivPic;
    /**
     * Null until a picture is chosen. Its emptiness is what blocks sending without a photo.
     */
    private String picPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_dynamics);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("发布");
        editContent = (EditText) findViewById(R.id.edit_content);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxSelectNum(1) keeps the selection to a single image, so only the first entry
                // of the result is read later.
                PictureSelector.create(SendDynamicsActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        findViewById(R.id.text_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty.
                String content = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(picPath)) {
                    ToastAllUtils.toastCenter(mContext, "发送信息不能为空");
                } else {
                    send(content);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. A cancelled picker comes back with null data and is
        // skipped, which leaves any earlier photo in place.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty list or an empty path is ignored, so picPath keeps its previous value.
            if (selectList != null && selectList.size() > 0 && !TextUtils.isEmpty(selectList.get(0).getPath())) {
                picPath = selectList.get(0).getPath();
                Glide.with(mContext).load(picPath).into(ivPic);
            }
        }
    }

    private void send(String content) {
        // The request is tagged with this activity so it can be cancelled by tag. The photo goes
        // as a file part named fileq, next to the text fields.
        OkGo.post(ApiUrlInfo.PHONE_VIDEOUPLOAD)
                .tag(this)
                .params("takebyhand.createuser", SpUtils.getSp(mContext, "userid"))
                .params("fileq", new File(picPath))
                .params("takebyhand.title", content)
                .params("takebyhand.type", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // optBoolean returns false when "result" is missing or is not a
                            // boolean, and that takes the failure branch.
                            if (new JSONObject(s).optBoolean("result")) {
                                SpUtils.setSp(mContext, "result", "true");//咨询圈列表据此刷新
                                setResult(0, new Intent().putExtra("isFresh", true));
                                finish();
                            } else {
                                SpUtils.setSp(mContext, "result", "false");
                                ToastAllUtils.toastCenter(mContext, "上传失败！");
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON is only logged: there is no toast and no
                            // preference write, and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
