/*
 * Shows a menu screen whose rows and labels each open another activity, and manages a guide
 * overlay, llGuide, whose visibility follows hideType. hideType comes first from the launch intent
 * in onCreate. On every onResume it is replaced by the server's getGuideType reply, and tv_go
 * posts addGuide and sets it from that reply's code. The current value is forwarded when iv_next
 * opens MeanValueListActivity. Views are bound by ButterKnife in onCreate, before any method reads
 * them.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and set back to null on
     * unbind, so none is usable before binding.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.rl_magpic_upload)
    RelativeLayout rlMagpicUpload;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.rl_magpic_download)
    RelativeLayout rlMagpicDownload;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.rl_mean_value)
    RelativeLayout rlMeanValue;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.rl_magpic_area)
    RelativeLayout rlMagpicArea;
    @BindView(R.id.rl_contrast_data)
    RelativeLayout rlContrastData;
    @BindView(R.id.rl_entry_data)
    RelativeLayout rlEntryData;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_entry_data)
    TextView tvEntryData;
    @BindView(R.id.tv_mean_value)
    TextView tvMeanValue;
    @BindView(R.id.tv_contrast_data)
    TextView tvContrastData;
    @BindView(R.id.tv_magpic_area)
    TextView tvMagpicArea;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    /**
     * The activity itself, used as the Context for intents, preference reads and toasts.
     */
    private Context mContext;
    /**
     * Nonzero means the guide overlay is showing. It is set from the launch intent, then
     * overwritten by each requestGuide reply and by addJumpGuide.
     */
    private int hideType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the required ids
        // up in the installed layout and throws if any is absent.
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        mContext = SelectCityActivity.this;
        // initData writes to bound views, so it must follow bind.
        initData();
        initListener();
    }


    @Override
    public void initData() {
        textTitle.setText("我的信息价");
        // A missing extra yields 0, so a plain launch starts with the guide hidden until the reply
        // requested in onResume says otherwise.
        hideType = getIntent().getIntExtra("hideType", 0);
        if (hideType != 0) {
            llGuide.setVisibility(View.VISIBLE);
            // On Android, passing null still leaves the overlay marked clickable, so it swallows
            // taps instead of letting them fall through to the rows beneath.
            llGuide.setOnClickListener(null);
        } else {
            llGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.ll_black, R.id.rl_magpic_upload, R.id.rl_magpic_download, R.id.rl_mean_value, R.id.rl_magpic_area, R.id.rl_contrast_data,
            R.id.rl_entry_data, R.id.tv_upload, R.id.tv_entry_data, R.id.tv_mean_value, R.id.tv_contrast_data, R.id.tv_magpic_area,
            R.id.iv_next, R.id.tv_go})
    public void onClick(View view) {
        // Ids not listed in the switch do nothing. Each row and its label lead to the same screen;
        // for example, both rl_magpic_upload and tv_upload open MsgPicUploadActivity.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_magpic_upload:
                startActivity(new Intent(mContext, MsgPicUploadActivity.class));
                break;
            case R.id.rl_magpic_download:
                startActivity(new Intent(mContext, AreaCityActivity.class));

                break;
            case R.id.rl_mean_value:
                startActivity(new Intent(mContext, MeanValueListActivity.class));
                break;
            case R.id.rl_magpic_area:
                startActivity(new Intent(mContext, AreaCityActivity.class));
                break;
            case R.id.rl_contrast_data:
                startActivity(new Intent(mContext, DataReportActivity.class));
                break;
            case R.id.rl_entry_data:
                startActivity(new Intent(mContext, EntryDataActivity.class));
                break;
            case R.id.tv_upload:
                startActivity(new Intent(mContext, MsgPicUploadActivity.class));
                break;
            case R.id.tv_entry_data:
                startActivity(new Intent(mContext, EntryDataActivity.class));
                break;
            case R.id.tv_mean_value:
                startActivity(new Intent(mContext, MeanValueListActivity.class));
                break;
            case R.id.tv_contrast_data:
                startActivity(new Intent(mContext, DataReportActivity.class));
                break;
            case R.id.tv_magpic_area:
                startActivity(new Intent(mContext, AreaCityActivity.class));
                break;

            // Only this entry forwards hideType; the other MeanValueListActivity launches send no
            // extra.
            case R.id.iv_next:
                Intent intent = new Intent(mContext, MeanValueListActivity.class);
                intent.putExtra("hideType", hideType);
                startActivity(intent);
                break;
            case R.id.tv_go:
                // Starts a network request rather than navigating; the overlay changes only when
                // the reply arrives.
                addJumpGuide();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. So the server's
        // value replaces the intent extra and is fetched again whenever the user returns from a
        // child screen.
        requestGuide();
    }

    private void addJumpGuide() {
        // Sends the same userid, sourceType and type parameters as requestGuide; userid is read
        // from saved preferences through SpUtils.
        PostRequest request = OkGo.post("https://www.enquiry.example/api/phone_addGuide")
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("sourceType", 2)
                .params("type", 1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // An empty body leaves hideType and the overlay untouched. So does JSON that fails
                // to parse, which only prints the stack trace.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optInt gives 0 when code is absent, so a reply without it takes the
                        // success branch below.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        if (code == 0) {
                            hideType = 1;
                            llGuide.setVisibility(View.VISIBLE);
                            llGuide.setOnClickListener(null);
                        } else {
                            hideType = 0;
                            llGuide.setVisibility(View.GONE);
                        }
                        // The message is toasted for both outcomes; optString yields an empty
                        // string when the key is absent.
                        ToastAllUtils.toastCenter(mContext, message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取蒙版状态
     */
    private void requestGuide() {
        PostRequest request = OkGo.post("https://www.enquiry.example/api/phone_getGuideType")
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("sourceType", 2)
                .params("type", 1);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response1) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt returns 0 for a missing or non-numeric type, which hides the
                        // overlay; any nonzero value, for example 1 or 2, shows it.
                        hideType = jsonObject.optInt("type");
                        if (hideType != 0) {
                            llGuide.setVisibility(View.VISIBLE);
                            llGuide.setOnClickListener(null);
                        } else {
                            llGuide.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
