package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

/**
 * This is the consulting-fee calculator screen. It holds the input fields for each fee type and
 * the labels that change with the selected type.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    private Context mContext;


    private int typePositionAH = 0;  //当前选中的收费类型

    /**
     * This is the undiscounted fee from the latest calculation, in 万元. It persists between calls,
     * and the discount step below reads it.
     */
    private double dMoneyAH = 0;

    /**
     * Switches the input layout and unit labels to fit the selected fee type, then recalculates
     * from the current inputs. Types 7, 16, 19 and 20 use the BJ layout. Types 21–23 take working
     * hours, and all other types take an amount in 万元.
     */
    private void ziXunTypesAnHui(int typePosition) {
        // Stored in a field because callForBidsMoneyAH chooses its flat or tiered handling from
        // this value rather than from a parameter.
        typePositionAH = typePosition;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();

        // These are read before the branches below overwrite etSumBJ, so each calculation call
        // receives the text as it was on entry.
        String bdMoneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();

        if (typePositionAH == 19) {  //钢材
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(bdMoneyBJ, discountBJ, sumBJ);
        } else if (typePositionAH == 16 || typePositionAH == 7) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");

            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");

            String bjfy = etSumBJ.getText().toString();
            String dkxs = etDiscountBJ.getText().toString();

            // The calculation runs only when the amount, discount and rate fields all have text.
            // The rate field was just set to "5", so in practice this checks only the amount and
            // discount.
            if (!TextUtils.isEmpty(bdMoneyBJ) && !TextUtils.isEmpty(dkxs) && !TextUtils.isEmpty(bjfy)) {
                callForBidsMoneySDJE(bdMoneyBJ, dkxs, bjfy);
            }
        } else if (typePositionAH == 20) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("涉案金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if (!TextUtils.isEmpty(bdMoneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyBJ(bdMoneyBJ, discountBJ, sumBJ);

            }

        } else if (typePositionAH == 21) {
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
            // INVISIBLE rather than GONE keeps the rate row's space in the layout while it is
            // hidden.
            cvRate.setVisibility(View.INVISIBLE);
        } else if (typePositionAH == 22) {
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
            cvRate.setVisibility(View.INVISIBLE);
        } else if (typePositionAH == 23) {
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
            cvRate.setVisibility(View.INVISIBLE);
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // This return is reached for every type, including the BJ-layout types, because it checks
        // only the standard-layout amount and discount.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
            return;
        }
        //各分段费率（‰）：0-100、100-200、200-500、500-1000、1000-2000、2000-5000、5000-10000、10000以上
        switch (typePositionAH) {
            case 0:
                callForBidsMoneyAH(money, discount, 1.7, 1.7, 1.7, 1.5, 1.3, 1.1, 0.9, 0.7);
                break;
            case 1:
                callForBidsMoneyAH(money, discount, 1.8, 1.8, 1.8, 1.6, 1.4, 1.2, 1.0, 0.8);
                break;
            case 2:
                callForBidsMoneyAH(money, discount, 2.0, 2.0, 2.0, 1.8, 1.6, 1.4, 1.2, 1.0);
                break;
            case 3:
                callForBidsMoneyAH(money, discount, 4.0, 3.6, 3.2, 2.8, 2.5, 2.3, 2.1, 1.9);
                break;
            case 4:
                callForBidsMoneyAH(money, discount, 4.2, 3.8, 3.3, 3.0, 2.6, 2.4, 2.2, 2.0);
                break;
            case 5:

                callForBidsMoneyAH(money, discount, 3.0, 2.6, 2.1, 1.6, 1.4, 1.2, 1.0, 0.9);

                break;
            case 17:
                callForBidsMoneyAH(money, discount, 10.0, 10.0, 10.0, 9.0, 8.0, 7.0, 6.0, 5.0);
                break;
            case 18:
                callForBidsMoneyAH(money, discount, 11.0, 11.0, 11.0, 10.0, 9.0, 8.0, 7.0, 6.0);
                break;
            case 6:
                callForBidsMoneyAH(money, discount, 3.2, 2.8, 2.3, 1.8, 1.6, 1.4, 1.2, 1.0);


                break;
            case 8:
                callForBidsMoneyAH(money, discount, 4.8, 4.3, 3.8, 3.4, 3.0, 2.8, 2.5, 2.3);
                break;
            case 9:
                callForBidsMoneyAH(money, discount, 5.0, 4.6, 4.0, 3.6, 3.1, 2.9, 2.6, 2.4);
                break;
            case 10:
                callForBidsMoneyAH(money, discount, 2.0, 1.8, 1.6, 1.4, 1.3, 1.2, 1.1, 1.0);
                break;
            case 11:

                callForBidsMoneyAH(money, discount, 2.1, 1.9, 1.7, 1.6, 1.4, 1.3, 1.2, 1.1);

                break;
            case 12:
                callForBidsMoneyAH(money, discount, 3.0, 2.6, 2.1, 1.6, 1.4, 1.2, 1.0, 0.9);
                break;
            case 13:
                callForBidsMoneyAH(money, discount, 3.2, 2.8, 2.3, 1.8, 1.6, 1.4, 1.2, 1.0);
                break;
            case 14:
                callForBidsMoneyAH(money, discount, 3.4, 3.1, 2.7, 2.4, 2.1, 1.9, 1.8, 1.6);
                break;
            case 15:
                callForBidsMoneyAH(money, discount, 3.6, 3.2, 2.8, 2.6, 2.3, 2.1, 1.9, 1.8);
                break;
            case 21:
                // Types 21–23 pass a fixed figure per type with the hours in place of an amount.
                callForBidsMoneySD(money, discount, 200.00);
                break;
            case 22:
                callForBidsMoneySD(money, discount, 160.00);
                break;
            case 23:
                callForBidsMoneySD(money, discount, 100.00);
                break;
            default:
                break;
        }
    }

    /**
     * 按分段费率（‰）累进计算费用
     *
     * @param bdMoney  标的金额
     * @param discount 打折率
     */
    private void callForBidsMoneyAH(String bdMoney, String discount, double rate1, double rate2,
                                    double rate3, double rate4, double rate5, double rate6, double rate7, double rate8) {

        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(discount)) {//都不为空
            // The amount is parsed before the try block below, so a non-numeric amount throws
            // NumberFormatException to the caller instead of showing the error toast.
            Double bdM = Double.valueOf(bdMoney);

            // Band upper bounds are inclusive: exactly 100 falls here and exactly 200 in the next
            // band. Zero and negative amounts also land here. A parsed NaN matches no branch, so
            // dMoneyAH keeps the value from the previous call.
            if (bdM <= 100) {
                dMoneyAH = (Double.valueOf(bdM * rate1 / 1000));
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyAH)) + "万元");
            } else if (bdM <= 200 && bdM > 100) {
                switch (typePositionAH) {
                    case 0:
                    case 1:
                    case 2:
                    case 17:
                    case 18:
                        dMoneyAH = (Double.valueOf(bdM * rate1 / 1000));
                        addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyAH)) + "万元");
                        break;
                    default:
                        dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + (bdM - 100) * rate2 / 1000));
                        addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元", "100---" + bdMoney + "：" + (bdM - 100) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 100) * rate2 / 1000))) + "万元");
                        break;
                }

            } else if (bdM <= 500 && bdM > 200) {
                switch (typePositionAH) {
                    case 0:
                    case 1:
                    case 2:
                    case 17:
                    case 18:
                        dMoneyAH = (Double.valueOf(bdM * rate1 / 1000));
                        addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyAH)) + "万元");
                        break;
                    default:
                        dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + 100 * rate2 / 1000 + (bdM - 200) * rate3 / 1000));
                        addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元",
                                "100---" + 200 + "：" + 100 + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate2 / 1000))) + "万元",
                                "200---" + bdMoney + "：" + (bdM - 200) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 200) * rate3 / 1000))) + "万元");
                        break;
                }

            } else if (bdM <= 1000 && bdM > 500) {
                // From 500 upward every type uses the full tiered sum. Band widths are 100, 100,
                // 300, 500, 1000, 3000, 5000, and each rate argument must stay in that order.
                dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + 100 * rate2 / 1000
                        + 300 * rate3 / 1000 + (bdM - 500) * rate4 / 1000));
                addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元",
                        "100---" + 200 + "：" + 100 + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate2 / 1000))) + "万元",
                        "200---" + 500 + "：" + 300 + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(300 * rate3 / 1000))) + "万元",
                        "500---" + bdMoney + "：" + (bdM - 500) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 500) * rate4 / 1000))) + "万元");

            } else if (bdM <= 2000 && bdM > 1000) {
                dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + 100 * rate2 / 1000 + 300 * rate3 / 1000 + 500 * rate4 / 1000
                        + (bdM - 1000) * rate5 / 1000));
                addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元",
                        "100---" + 200 + "：" + 100 + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate2 / 1000))) + "万元",
                        "200---" + 500 + "：" + 300 + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(300 * rate3 / 1000))) + "万元",
                        "500---" + 1000 + "：" + 500 + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(500 * rate4 / 1000))) + "万元",
                        "1000---" + bdMoney + "：" + (bdM - 1000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 1000) * rate5 / 1000))) + "万元");

            } else if (bdM <= 5000 && bdM > 2000) {
                dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + 100 * rate2 / 1000 + 300 * rate3 / 1000 + 500 * rate4 / 1000
                        + 1000 * rate5 / 1000
                        + (bdM - 2000) * rate6 / 1000));
                addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元",
                        "100---" + 200 + "：" + 100 + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate2 / 1000))) + "万元",
                        "200---" + 500 + "：" + 300 + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(300 * rate3 / 1000))) + "万元",
                        "500---" + 1000 + "：" + 500 + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(500 * rate4 / 1000))) + "万元",
                        "1000---" + 2000 + "：" + 1000 + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(1000 * rate5 / 1000))) + "万元",
                        "2000---" + bdMoney + "：" + (bdM - 2000) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 2000) * rate6 / 1000))) + "万元");

            } else if (bdM <= 10000 && bdM > 5000) {
                dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + 100 * rate2 / 1000 + 300 * rate3 / 1000 + 500 * rate4 / 1000
                        + 1000 * rate5 / 1000
                        + 3000 * rate6 / 1000
                        + (bdM - 5000) * rate7 / 1000));
                addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元",
                        "100---" + 200 + "：" + 100 + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate2 / 1000))) + "万元",
                        "200---" + 500 + "：" + 300 + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(300 * rate3 / 1000))) + "万元",
                        "500---" + 1000 + "：" + 500 + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(500 * rate4 / 1000))) + "万元",
                        "1000---" + 2000 + "：" + 1000 + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(1000 * rate5 / 1000))) + "万元",
                        "2000---" + 5000 + "：" + 3000 + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(3000 * rate6 / 1000))) + "万元",
                        "5000---" + bdMoney + "：" + (bdM - 5000) + "×" + rate7 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 5000) * rate7 / 1000))) + "万元");

            } else if (bdM > 10000) {
                // Above 10000 the first seven bands are charged in full. For type 0 that is 0.17 +
                // 0.17 + 0.51 + 0.75 + 1.3 + 3.3 + 4.5 = 10.7 万元, before the remainder at rate8.
                dMoneyAH = (Double.valueOf(100 * rate1 / 1000 + 100 * rate2 / 1000 + 300 * rate3 / 1000 + 500 * rate4 / 1000
                        + 1000 * rate5 / 1000
                        + 3000 * rate6 / 1000
                        + 5000 * rate7 / 1000
                        + (bdM - 10000) * rate8 / 1000));
                addCount("0---" + 100 + "：" + 100 + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate1 / 1000))) + "万元",
                        "100---" + 200 + "：" + 100 + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(100 * rate2 / 1000))) + "万元",
                        "200---" + 500 + "：" + 300 + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(300 * rate3 / 1000))) + "万元",
                        "500---" + 1000 + "：" + 500 + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(500 * rate4 / 1000))) + "万元",
                        "1000---" + 2000 + "：" + 1000 + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(1000 * rate5 / 1000))) + "万元",
                        "2000---" + 5000 + "：" + 3000 + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(3000 * rate6 / 1000))) + "万元",
                        "5000---" + 10000 + "：" + 5000 + "×" + rate7 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf(5000 * rate7 / 1000))) + "万元",
                        "10000---" + bdMoney + "：" + (bdM - 10000) + "×" + rate8 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(Double.valueOf((bdM - 10000) * rate8 / 1000))) + "万元");

            }
        }

        try {
            // The discount is a percentage, so 80 means 0.8. Continuing the example, 0.58 × 80 /
            // 100 = 0.464.
            double countMoney = Double.valueOf(dMoneyAH * (Double.valueOf(discount) / 100)); //计算折后费用
            etSum.setText(StringUtils.doubleFourDiscount(countMoney));

            //计算费率
            double countRate = countMoney / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(countRate));
            // The report receives the fee both before and after the discount, each already
            // formatted as a string.
            countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneyAH), discount, StringUtils.doubleFourDiscount(countMoney));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }

    }
}
