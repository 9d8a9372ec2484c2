/*
 * Shows one price picture for a material. The title comes from the "mname" and "model" extras, and
 * a "pid" extra drives an asynchronous GET to phone_getMsgPicture. The response's "pricepicture"
 * object supplies the image path, which Picasso loads, along with num and its own pid, which are
 * stored in fields. Tapping the correction icon forwards those two stored values to
 * PicCorrectionActivity; until the response arrives both are 0.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgMaterialPictureActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout  llBlack;
    @BindView(R.id.text_title)
    TextView      textTitle;
    @BindView(R.id.text_menu)
    TextView      textMenu;
    @BindView(R.id.iv_picture)
    ImageView     iv_picture;
    @BindView(R.id.iv_correction)
    ImageView     iv_correction;
    private Context mContext;
    /**
     * The "pid" read from the response, which is distinct from the request id in pid below.
     */
    private int pictureId;
    /**
     * Taken from the response's "num" and passed on unchanged to PicCorrectionActivity.
     */
    private int num;
    /**
     * Request id from the Intent; it defaults to 0 when the extra is absent.
     */
    private int pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_material_picture);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String mname = getIntent().getStringExtra("mname");
        String model = getIntent().getStringExtra("model");
        pid = getIntent().getIntExtra("pid",0);
        // The branch depends only on StringUtils.isNull(model); the bracketed form turns mname
        // "Steel" and model "X" into "Steel「X」".
        if (StringUtils.isNull(model)) {
            textTitle.setText(mname + "「" + model + "」");
        } else {
            textTitle.setText(mname);
        }
        // Runs after pid is read, because pid is the request's only parameter.
        requestData();
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.ll_black, R.id.iv_correction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_correction:

                Intent intent = new Intent(mContext,PicCorrectionActivity.class);
                intent.putExtra("num",num);
                // The "pid" extra carries pictureId from the response, not this activity's own
                // pid.
                intent.putExtra("pid",pictureId);
                startActivity(intent);
                break;
        }
    }

    private void requestData() {
        OkGo.get("https://www.priceapp.example/hhxj/phone_getMsgPicture")
                .params("pid", pid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // getJSONObject throws JSONException when "pricepicture" is missing or
                            // not an object, so such a reply ends in the catch with no picture
                            // shown.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("pricepicture");
                            if (jsonObject1 != null) {
                                String pictureurl = jsonObject1.optString("pictureurl");
                                // optInt yields 0 for a missing or non-numeric field, so num and
                                // pictureId fall back to 0.
                                num = jsonObject1.optInt("num");
                                pictureId = jsonObject1.optInt("pid");
                                // The server path is appended to the base URL as given, as in the
                                // correction screen.
                                Picasso.with(mContext).load("http://www.priceapp.example/hhxj" + pictureurl).into(iv_picture);
                            } else {
                                // With no picture to show, the user gets a toast and the screen
                                // closes.
                                ToastUtils.showToast(mContext,"暂无图片信息");
                                finish();

                            }
                        } catch (JSONException e) {
                            // Parse failures are only printed, which leaves the title and an empty
                            // image on screen.
                            e.printStackTrace();
                        }

                    }
                });
    }
}
