/*
 * Shows one photo full screen, from a local file path or a URL in the intent, and lets the user
 * replace it. The dot button opens a ChoosePictureDialog whose callback starts MultiImageSelector
 * with request code 10. onActivityResult shows the first selected file and records its path in
 * ServiceCommon.LOOK_PHOTO. It then uploads the file through updatePicture. picturePath links the
 * two steps: it preselects the previous choice in the selector and receives the new one.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.uitl.ChoosePictureDialog;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LookPhotoActivity extends AppCompatActivity {

    private Context mContext;
    private ImageView iv_back, iv_photo, iv_dot;
    /**
     * Sent to the selector as its origin so the last choice is preselected; replaced by the
     * "select_result" list when the selector returns.
     */
    private ArrayList<String> picturePath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        DensityUtils.setRootViewFitsSystemWindows(this, false);
        DensityUtils.setTranslucentStatus(this);
        mContext = this;
        initView();
        initData();
        initListener();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_dot = (ImageView) findViewById(R.id.iv_dot);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
    }

    private void initData() {
        String formAct = getIntent().getStringExtra("formAct");
        // Any non-empty formAct hides the dot button, which leaves the photo view-only.
        if (!TextUtils.isEmpty(formAct)) {
            iv_dot.setVisibility(View.GONE);
        }

        String photoPath = getIntent().getStringExtra("picturePath");
        String heardUrl = getIntent().getStringExtra("headUrl");
        // A local file path wins over headUrl; if both are empty, iv_photo keeps whatever its
        // layout sets.
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(new File(photoPath)).into(iv_photo);
        } else if (!TextUtils.isEmpty(heardUrl)) {
            Glide.with(this).load(heardUrl).into(iv_photo);
        }
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(mContext, new ChoosePictureDialog.CurDiaCallbackListener() {
                    @Override
                    public void onChoose() {
                        MultiImageSelector selector = MultiImageSelector.create(mContext);
                        selector.showCamera(true);
                        // Multi mode still returns a list, but count(1) caps it at one image,
                        // which is why only entry 0 is used later.
                        selector.count(1);
                        selector.multi();//多选模式
                        selector.origin(picturePath);
                        // Request code 10 must match the check in onActivityResult, or the
                        // selection is never handled.
                        selector.start(LookPhotoActivity.this, 10);
                    }
                });
                choosePictureDialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // With null data, picturePath keeps its previous contents, and the block below then
            // acts on that earlier first entry; a null list from the extra is stopped by the null
            // check.
            if (data != null) {
                picturePath = data.getStringArrayListExtra("select_result");
            }
            if (null != picturePath && picturePath.size() > 0) {
                Glide.with(mContext).load(new File(picturePath.get(0))).into(iv_photo);
                // Written to a static field on ServiceCommon, so the new path outlives this
                // activity.
                ServiceCommon.LOOK_PHOTO = picturePath.get(0);
                updatePicture(picturePath.get(0));
            }
        }
    }

    /*
     *  修改用户头像
     */
    private void updatePicture(String photoPath) {
        // Sends the file as a multipart "file" field with the stored Authorization header. A
        // successful code gives no feedback, while any other code shows the server's message in a
        // toast.
        OkGo.post("https://www.videoapp.example/info-admin/vod/user/updateAvatar")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("file", new File(photoPath))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // optInt reads a missing code as 0, which counts as success only if
                            // RESPONSE_SUCCESS is 0.
                            if (DensityUtils.RESPONSE_SUCCESS != jsonObject.optInt("code")) {
                                String message = jsonObject.optString("message");
                                ToastUtils.show(mContext, message + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
