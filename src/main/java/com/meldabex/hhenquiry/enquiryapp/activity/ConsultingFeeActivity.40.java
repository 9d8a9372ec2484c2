package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.cv_xishu)
    RelativeLayout cvXishu;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * Shared title and text, replaced by resetScript when the server returns a script.
     */
    private String script = "咨询费计算";
    private Context mContext;
    /**
     * Last tiered fee from callForBidsMoneyGXTwo before the rate is applied. It is kept between
     * calls.
     */
    private double dMoneyGX = 0;
    /**
     * Last tiered fee from nxRateCount before the rate is applied.
     */
    private double dMoneyGD = 0;
    private String gcjl = "";
    private String gcsj = "";
    /**
     * Selects the rate table in textChangedNXTwo. Positions 10 and 13 go to separate calculators
     * instead.
     */
    private int typePositionNX = 0;
    private String stArea;
    private String gist;
    /**
     * Only WeChat Moments gets script as its title. Other platforms keep the fixed title set in
     * shareMean.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(script);
            }
        }
    }

    /**
     * Tiered fee on the sum. Each band is charged its own per-mille rate and the bands add up.
     * Band bounds are upper-inclusive (1000, 5000, 20000, 50000), so a sum of exactly 1000 uses
     * only d1. Example with d1=2, d2=1.5 and sum 3000: 1000×2‰ = 2, plus 2000×1.5‰ = 3, giving a
     * fee of 5. Each band is also passed to addCount as one breakdown line in 万元.
     */
    private void callForBidsMoneyGXTwo(String sum, String stRate, double d1, double d2, double d3, double d4, double d5) {
        if (!TextUtils.isEmpty(sum) && !TextUtils.isEmpty(stRate)) {
            // Parsing here runs before the try below, so a non-numeric sum never reaches its
            // toast. Because dMoneyGX is a field, a NaN sum matches no band and leaves the value
            // from the previous call.
            Double dSum = Double.valueOf(sum);
            if (dSum <= 1000) {
                dMoneyGX = dSum * d1 / 1000;
                addCount("0---" + sum + "：" + sum + "×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGX)) + "万元");
            }else if (dSum <= 5000 && dSum > 1000) {
                // Full first band: 1000 × d1 / 1000, which reduces to d1.
                double safeCost1 = d1 * 1000 / 1000;
                dMoneyGX = safeCost1 + (dSum - 1000) * d2 / 1000;
                addCount("0---1000：1000×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元", "1000---" + sum + "：" + (dSum - 1000) + "×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 1000) * d2 / 1000)) + "万元");
            }else if (dSum <= 20000 && dSum > 5000) {
                double safeCost1 = d1 * 1000 / 1000;
                // Full 1000–5000 band: 4000 × d2 per mille.
                double safeCost2 = d2 * 4000 / 1000;
                dMoneyGX = safeCost1 + safeCost2 + (dSum - 5000) * d3 / 1000;
                addCount("0---1000：1000×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "1000---5000：4000×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "5000---" + sum + "：" + (dSum - 5000) + "×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 5000) * d3 / 1000)) + "万元");
            }else if (dSum <= 50000 && dSum > 20000) {
                double safeCost1 = d1 * 1000 / 1000;
                double safeCost2 = d2 * 4000 / 1000;
                // Full 5000–20000 band: 15000 × d3 per mille.
                double safeCost3 = d3 * 15000 / 1000;
                dMoneyGX = safeCost1 + safeCost2 + safeCost3 + (dSum - 20000) * d4 / 1000;
                addCount("0---1000：1000×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "1000---5000：4000×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "5000---20000：15000×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost3)) + "万元",
                        "20000---" + sum + "：" + (dSum - 20000) + "×" + d4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 20000) * d4 / 1000)) + "万元");
            }else if (dSum > 50000) {
                double safeCost1 = d1 * 1000 / 1000;
                double safeCost2 = d2 * 4000 / 1000;
                double safeCost3 = d3 * 15000 / 1000;
                // Full 20000–50000 band: 30000 × d4 per mille.
                double safeCost4 = d4 * 30000 / 1000;
                dMoneyGX = safeCost1 + safeCost2 + safeCost3 + safeCost4 + (dSum - 50000) * d5 / 1000;
                addCount("0---1000：1000×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "1000---5000：4000×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "5000---20000：15000×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost3)) + "万元",
                        "20000---50000：30000×" + d4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost4)) + "万元",
                        "50000---" + sum + "：" + (dSum - 50000) + "×" + d5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 50000) * d5 / 1000)) + "万元");
            }

            try {
                // The rate field is a percentage applied to the tiered fee, and the result
                // overwrites the sum field. The rate field then receives that result as per mille
                // of the original sum. Example: fee 5 and rate 80 give 4, and 4 / 3000 × 1000 ≈
                // 1.33.
                double d = dMoneyGX * (Double.valueOf(stRate) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(d));
                double b = d / Double.valueOf(sum) * 1000;
                etRate.setText(StringUtils.doubleDiscount(b));
                countReport(sum, StringUtils.doubleFourDiscount(dMoneyGX), stRate, StringUtils.doubleFourDiscount(d));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * Types 10 and 13 depend on gcmc rather than on sum and rate, so they are dispatched before
     * the empty check. Every other type needs both fields filled.
     */
    private void textChangedNXTwo(String sum, String stRate, String gcmc, String gcjl, String gcsj) {
        if (10 == typePositionNX) {
            if (!TextUtils.isEmpty(gcmc)) {
                callForBidsMoneySDJE(gcmc, gcjl, gcsj);
            }
        }else if (13 == typePositionNX) {
            if (!TextUtils.isEmpty(gcmc)) {
                callForBidsMoneyFJ(gcmc, gcjl, gcsj, 10);
            }
        }

        // Once either field is empty, the remaining types cannot compute a fee.
        if (TextUtils.isEmpty(sum) || TextUtils.isEmpty(stRate)) {
            return;
        }
        // Each case passes nxRateCount the six per-mille rates, lowest band first. A position with
        // no case computes nothing.
        switch (typePositionNX) {
            case 0:
                nxRateCount(sum, stRate, 0.8, 0.7, 0.6, 0.5, 0.3, 0.15);
                break;
            case 1:
                nxRateCount(sum, stRate, 1.5, 1.4, 1.2, 0.85, 0.7, 0.4);
                break;
            case 2:
                nxRateCount(sum, stRate, 4.2, 4.0, 3.8, 3.6, 3.4, 3.2);
                break;
            case 3:
                nxRateCount(sum, stRate, 3.2, 3.0, 2.8, 2.6, 2.4, 2.2);
                break;
            case 4:
                nxRateCount(sum, stRate, 6.0, 5.8, 5.6, 5.4, 5.2, 5.0);
                break;
            case 5:
                nxRateCount(sum, stRate, 4.0, 3.8, 3.6, 3.4, 3.2, 3.0);
                break;
            case 6:
                nxRateCount(sum, stRate, 4.2, 4.0, 3.8, 3.6, 3.4, 3.2);
                break;
            case 7:
                nxRateCount(sum, stRate, 8.0, 8, 8, 8, 7.0, 6.0);
                break;
            case 8:
                nxRateCount(sum, stRate, 3.4, 3.0, 2.6, 2.4, 2.1, 1.8);
                break;
            case 9:
                nxRateCount(sum, stRate, 3.4, 3, 2.6, 2.4, 2.1, 1.8);
                break;
            case 10:
                if (!TextUtils.isEmpty(gcmc)) {
                    callForBidsMoneySDJE(gcmc, gcjl, gcsj);
                }
                break;
            case 11:
                nxRateCount(sum, stRate, 2, 2, 2, 2, 1.5, 1.0);
                break;
            case 12:
                nxRateCount(sum, stRate, 7.0, 7, 6, 6, 5, 5);
                break;
            case 13:
                if (!TextUtils.isEmpty(gcmc)) {
                    callForBidsMoneyFJ(gcmc, gcjl, gcsj, 10);
                }
                break;
        }

    }

    /**
     * Same tiered scheme as callForBidsMoneyGXTwo, with six bands split at 100, 500, 1000, 5000
     * and 10000; the result goes to dMoneyGD. Example with the type-0 rates and sum 600: 100×0.8‰
     * = 0.08, 400×0.7‰ = 0.28 and 100×0.6‰ = 0.06, giving a fee of 0.42.
     */
    private void nxRateCount(String sum, String stRate, double d1, double d2, double d3, double d4, double d5, double d6) {
        if (!TextUtils.isEmpty(sum) && !TextUtils.isEmpty(stRate)) {
            // As in callForBidsMoneyGXTwo, parsing runs outside the try, and a NaN sum keeps the
            // previous dMoneyGD.
            Double dSum = Double.valueOf(sum);
            if (dSum <= 100) {
                dMoneyGD = dSum * d1 / 1000;
                addCount("0---" + sum + "：" + sum + "×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGD)) + "万元");
            }else if (dSum <= 500 && dSum > 100) {
                // Full 0–100 band: 100 × d1 per mille, so 0.08 for d1 = 0.8.
                double safeCost1 = d1 * 100 / 1000;
                dMoneyGD = safeCost1 + (dSum - 100) * d2 / 1000;
                addCount("0---100：100×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元", "100---" + sum + "：" + (dSum - 100) + "×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 100) * d2 / 1000)) + "万元");
            }else if (dSum <= 1000 && dSum > 500) {
                double safeCost1 = d1 * 100 / 1000;
                double safeCost2 = d2 * 400 / 1000;
                dMoneyGD = safeCost1 + safeCost2 + (dSum - 500) * d3 / 1000;
                addCount("0---100：100×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "100---500：400×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "500---" + sum + "：" + (dSum - 500) + "×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 500) * d3 / 1000)) + "万元");
            }else if (dSum <= 5000 && dSum > 1000) {
                double safeCost1 = d1 * 100 / 1000;
                double safeCost2 = d2 * 400 / 1000;
                double safeCost3 = d3 * 500 / 1000;
                dMoneyGD = safeCost1 + safeCost2 + safeCost3 + (dSum - 1000) * d4 / 1000;
                addCount("0---100：100×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "100---500：400×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "500---1000：500×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost3)) + "万元",
                        "1000---" + sum + "：" + (dSum - 1000) + "×" + d4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 1000) * d4 / 1000)) + "万元");
            }else if (dSum <= 10000 && dSum > 5000) {
                double safeCost1 = d1 * 100 / 1000;
                double safeCost2 = d2 * 400 / 1000;
                double safeCost3 = d3 * 500 / 1000;
                // Full 1000–5000 band: 4000 × d4 per mille.
                double safeCost4 = d4 * 4000 / 1000;
                dMoneyGD = safeCost1 + safeCost2 + safeCost3 + safeCost4 + (dSum - 5000) * d5 / 1000;
                addCount("0---100：100×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "100---500：400×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "500---1000：500×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost3)) + "万元",
                        "1000---5000：4000×" + d4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost4)) + "万元",
                        "5000---" + sum + "：" + (dSum - 5000) + "×" + d5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 5000) * d5 / 1000)) + "万元");
            }else if (dSum > 10000) {
                double safeCost1 = d1 * 100 / 1000;
                double safeCost2 = d2 * 400 / 1000;
                double safeCost3 = d3 * 500 / 1000;
                double safeCost4 = d4 * 4000 / 1000;
                double safeCost5 = d5 * 5000 / 1000;
                dMoneyGD = safeCost1 + safeCost2 + safeCost3 + safeCost4 + safeCost5 + (dSum - 10000) * d6 / 1000;
                addCount("0---100：100×" + d1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost1)) + "万元",
                        "100---500：400×" + d2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost2)) + "万元",
                        "500---1000：500×" + d3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost3)) + "万元",
                        "1000---5000：4000×" + d4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost4)) + "万元",
                        "5000---10000：5000×" + d5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(safeCost5)) + "万元",
                        "10000---" + sum + "：" + (dSum - 10000) + "×" + d6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dSum - 10000) * d6 / 1000)) + "万元");
            }

            try {
                // The rate is a percentage of dMoneyGD. The sum field is overwritten with the
                // result, and the rate field with that result as per mille of the original sum.
                double d = dMoneyGD * (Double.valueOf(stRate) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(d));
                double b = d / Double.valueOf(sum) * 1000;
                etRate.setText(StringUtils.doubleDiscount(b));
                countReport(sum, StringUtils.doubleFourDiscount(dMoneyGD), stRate, StringUtils.doubleFourDiscount(d));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * Clears gcjl and gcsj. When the area and basis labels contain a space, only their second
     * space-separated token is kept, so "a b" becomes "b". Then the coefficient panel is hidden
     * and the data is reset.
     */
    private void btnAllSetting() {
        gcjl = "";
        gcsj = "";
        stArea = tvArea.getText().toString();
        gist = tvGist.getText().toString();
        if (stArea.contains(" ")){
            stArea = stArea.split(" ")[1];
        }
        if (gist.contains(" ")){
            gist = gist.split(" ")[1];
        }
        cvXishu.setVisibility(View.GONE);
        resetData();
    }

    private void diLiTypesHuNan(int typePositionNX) {

    }

    /**
     * Fetches the share text for feature 6. The script and share-button visibility change only
     * when the reply parses and code is 200. Status 0 shows the button and any other status hides
     * it. On a JSON error both keep their current values.
     */
    private void resetScript() {
        OkGo.get("https://www.share-service.example/info-admin/v1/share/features/getRandomScript").params("shareFeaturesId", 6)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        if (StringUtils.isNull(response)){
                            try {
                                JSONObject jo = new JSONObject(response);
                                if(200 == jo.optInt("code")){
                                    JSONObject data = jo.getJSONObject("data");
                                    script = data.optString("script");
                                    if(data.optInt("status")==0){
                                        iv_share.setVisibility(View.VISIBLE);
                                    }else{
                                        iv_share.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Both a remote image URL and a local bitmap are supplied. The listener bodies are empty, so
     * the share outcome has no effect on this screen.
     */
    private void shareMean(String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("咨询费计算");
        oks.setTitleUrl(url);
        oks.setText(script);
        oks.setImageUrl("http://www.fee-calculator.example/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(getResources(),R.mipmap.sharelogo));
        oks.setUrl(url);
        oks.setComment(script);
        oks.setSite(script);
        oks.setSiteUrl(url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

        });

        oks.show(this);


    }
    /**
     * setIntent must run before the MobLink call, because MobLink reads the intent through
     * getIntent(). In the other order it would receive the earlier intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    public void onReturnSceneData(Scene scene) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
