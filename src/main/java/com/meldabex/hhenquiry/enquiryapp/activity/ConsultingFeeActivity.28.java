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
 * Consulting-fee calculator with separate Shandong and Jiangsu rate tables, selected by type
 * index. It writes the result, the formula lines and a report for the current inputs.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.et_discount)
    EditText etDiscount;

    @BindView(R.id.et_sum)
    EditText etSum;

    @BindView(R.id.cv_rate)
    LinearLayout cvRate;

    @BindView(R.id.et_rate)
    EditText etRate;

    @BindView(R.id.tv_bdje)
    TextView tvBdje;

    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;

    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;

    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;

    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;

    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;

    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;

    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;

    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;

    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;

    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;

    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;

    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    /**
     * 全局上下文
     */
    private Context mContext;

    /**
     * The two indices select rows in different tables: the same number means a different category
     * in the Shandong and Jiangsu tables.
     */
    private int typePositionJS = 0;
    private int typePositionSD = 0;
    /**
     * Holds the last tiered fee and is overwritten on every tiered calculation.
     */
    private double dMoneySD = 0;

    /**
     * 山东
     * @param edMoney
     * @param edDiscount
     * @param etMoneyBJ
     * @param etDiscountBJ
     * @param etSumBJ
     */
    private void textChangedShandong(String edMoney, String edDiscount,String
            etMoneyBJ,String etDiscountBJ,String etSumBJ) {
        // Types 8 and 4 are computed from the BJ panel. The following if is separate, not an else,
        // but its switch has no case for 4 or 8, so only one result is written.
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionSD == 8) {
            callForBidsMoneyJS(etMoneyBJ, etDiscountBJ, etSumBJ);
        }
        /*劳务标2*/
        else if (!TextUtils.isEmpty(etMoneyBJ) && typePositionSD == 4) {
            callForBidsMoneySDJE2(etMoneyBJ, etDiscountBJ, etSumBJ);
        }
        if (!TextUtils.isEmpty(edMoney) && !TextUtils.isEmpty(edDiscount)) {

            // This table must match the one in ziXunTypesShanDong. Both paths recompute the same
            // types, one on text change and one on type change.
            switch (typePositionSD) {
                /*货物类*/
                case 0:
                    callForBidsMoneySD(edMoney, edDiscount, 5.4, 5, 4.7, 4.3,
                            3.6);
                    break;
                /*服务类*/
                case 1:
                    callForBidsMoneySD(edMoney, edDiscount, 6.4, 6, 5.7, 5.3,
                            4.6);
                    break;
                /*工程设计类*/
                case 2:
                    callForBidsMoneySD(edMoney, edDiscount, 5.4, 5, 4.7, 4.3,
                            3.6);
                    break;
                /*监理类*/
                case 3:
                    callForBidsMoneySD(edMoney, edDiscount, 6.4, 6, 5.7, 5.3,
                            4.6);
                    break;
                /*英文翻译*/
                case 5:
                    callForBidsMoneySD(edMoney, edDiscount, 4, 3.7, 3.5, 3.2,
                            2.7);
                    break;
                /*预算编制*/
                case 6:
                    callForBidsMoneySD(edMoney, edDiscount, 4.8, 4.5, 4.2, 4,
                            3.4);
                    break;
                /*政府采购*/
                case 7:
                    callForBidsMoneySD(edMoney, edDiscount, 10, 8, 7, 6, 5);
                    break;
                /*标书费*/
                case 9:
                    callForBidsMoneySD(edMoney, edDiscount, 1.6, 1.3, 0.8, 0.5,
                            0.3);
                    break;
                /*审计费*/
                case 10:
                    callForBidsMoneySD(edMoney, edDiscount, 1, 0.6, 0.3, 0.2,
                            0.1);
                    break;
                /*普工合同：按工作时间计算*/
                case 11:
                    // Cases 11–14 use the hourly overload, and the number is the rate per hour.
                    // The other cases pass five per-mille rates for the bands up to 100, 1000,
                    // 2000, 5000 and above.
                    callForBidsMoneySD(edMoney, edDiscount, 200.0);
                    break;
                case 12:
                    callForBidsMoneySD(edMoney, edDiscount, 160.0);
                    break;
                case 13:
                    callForBidsMoneySD(edMoney, edDiscount, 100.0);
                    break;
                case 14:
                    callForBidsMoneySD(edMoney, edDiscount, 40.0);
                    break;
            }
        }
    }

    /*山东*/
    private void ziXunTypesShanDong(int type) {
        // Stored first because every branch below and the later switch read the field, not the
        // parameter.
        typePositionSD = type;
        String edMoney = etMoney.getText().toString().trim();
        String edDiscount = etDiscount.getText().toString().trim();

        /*保险费*/
        String etMoneyBJ = this.etMoneyBJ.getText().toString();
        // The BJ fields are read without trim, unlike the two main fields above.
        String etDiscountBJ = this.etDiscountBJ.getText().toString();
        String etSumBJ = this.etSumBJ.getText().toString();

        /*产品销售8,劳务标2*/
        if (typePositionSD == 8) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            this.etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            // The three BJ strings were read before the defaults above were written, so this call
            // sees the fields' earlier text, not the "12" just placed in etSumBJ.
            callForBidsMoneyJS(etMoneyBJ, etDiscountBJ, etSumBJ);
        }else if(typePositionSD==4){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            this.etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");

            // Re-read after the setText calls so the new default of "5" in etSumBJ is used, unlike
            // the values captured at the top of the method.
            String hetongMone = this.etSumBJ.getText().toString();
            String feilv = this.etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoneyBJ) && !TextUtils.isEmpty(feilv)
                    && !TextUtils.isEmpty(hetongMone)) {
                callForBidsMoneySDJE2(etMoneyBJ, feilv, hetongMone);
            }
        }
        /*投标费：按工作时间计算*/
        else if(typePositionSD==11){
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the layout space. The hourly overload never writes etRate, so the
            // rate row is hidden for types 11–14.
            cvRate.setVisibility(View.INVISIBLE);

            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        }
        else if(typePositionSD==12){
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            cvRate.setVisibility(View.INVISIBLE);

            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        }
        else if(typePositionSD==13){
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            cvRate.setVisibility(View.INVISIBLE);

            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        }
        else if(typePositionSD==14){
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            cvRate.setVisibility(View.INVISIBLE);

            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        }
        else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");

            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(edMoney) && !TextUtils.isEmpty(edDiscount)) {
            // Runs after the layout switch so a type change recalculates immediately with the
            // current inputs. It has no case for 4 or 8.
            switch (typePositionSD) {
                /*货物类*/
                case 0:
                    callForBidsMoneySD(edMoney, edDiscount, 5.4, 5, 4.7, 4.3,
                            3.6);
                    break;
                /*服务类*/
                case 1:
                    callForBidsMoneySD(edMoney, edDiscount, 6.4, 6, 5.7, 5.3,
                            4.6);
                    break;
                /*工程设计类*/
                case 2:
                    callForBidsMoneySD(edMoney, edDiscount, 5.4, 5, 4.7, 4.3,
                            3.6);
                    break;
                /*监理类*/
                case 3:
                    callForBidsMoneySD(edMoney, edDiscount, 6.4, 6, 5.7, 5.3,
                            4.6);
                    break;
                /*英文翻译*/
                case 5:
                    callForBidsMoneySD(edMoney, edDiscount, 4, 3.7, 3.5, 3.2,
                            2.7);
                    break;
                /*预算编制*/
                case 6:
                    callForBidsMoneySD(edMoney, edDiscount, 4.8, 4.5, 4.2, 4,
                            3.4);
                    break;
                /*政府采购*/
                case 7:
                    callForBidsMoneySD(edMoney, edDiscount, 10, 8, 7, 6, 5);
                    break;
                /*标书费*/
                case 9:
                    callForBidsMoneySD(edMoney, edDiscount, 1.6, 1.3, 0.8, 0.5,
                            0.3);
                    break;
                /*审计费*/
                case 10:
                    callForBidsMoneySD(edMoney, edDiscount, 1, 0.6, 0.3, 0.2,
                            0.1);
                    break;
                /*普工合同：按工作时间计算*/
                case 11:
                    callForBidsMoneySD(edMoney, edDiscount, 200.0);
                    break;
                case 12:
                    callForBidsMoneySD(edMoney, edDiscount, 160.0);
                    break;
                case 13:
                    callForBidsMoneySD(edMoney, edDiscount, 100.0);
                    break;
                case 14:
                    callForBidsMoneySD(edMoney, edDiscount, 40.0);
                    break;
            }
        }
    }

    /**
     * 计算费率（按工作时间）
     */
    private void callForBidsMoneySD(String bdje, String edDiscount, Double
            timeMultip) {
        if (!TextUtils.isEmpty(bdje) && !TextUtils.isEmpty(edDiscount)) {
            // Hourly fee: hours × hourly rate × discount% / 10000 converts to 万元. For example 8 h
            // × 200 × 100% / 10000 = 0.16. Parse errors land in the catch and show a toast.
            try {
                /*计算投标费用*/
                double bdf = Double.valueOf(bdje) * timeMultip *
                        (Double.valueOf(edDiscount) / 100) / 10000;
                etSum.setText(StringUtils.doubleFourDiscount(bdf));
                /*说明当前计算公式*/
                addCount("0---" + bdje + "：" + bdje + "×" + timeMultip + "×"
                        + edDiscount + "%/ 10000=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(bdf)) +
                        "万元");

                // The base passed to the report is hours × rate / 10000 before the discount is
                // applied.
                countReport(bdje, StringUtils.doubleFourDiscount(Double
                        .valueOf(bdje) * timeMultip /10000), edDiscount,
                        StringUtils.doubleFourDiscount(bdf));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * 计算费率（分段累进，千分比）
     */
    private void callForBidsMoneySD(String bdje, String edDiscount, double f1,
                                    double f2, double f3, double f4, double
                                            f5) {
        // bdje must already be numeric, because this parse sits outside the try below. Every
        // caller has checked that it is non-empty.
        Double dje = Double.valueOf(bdje);
        // Cumulative tiers in 万元 with per-mille rates, upper bounds inclusive, so 100 falls in the
        // first band. At each boundary the next band adds zero, so the fee has no jumps. Example
        // with f1=5.4, f2=5 and 500: 0.54 + 400×5/1000 = 2.54.
        if (dje <= 100) {
            dMoneySD = dje * f1 / 1000;
            //说明当前计算公式
            addCount("0---" + bdje + "：" + bdje + "×" + f1 + "‰=" + StringUtils
                    .subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySD)) +
                    "万元");
        } else if (dje <= 1000 && dje > 100) {
            double f = f1 * 100 / 1000;
            double fx = (dje - 100) * f2 / 1000;
            dMoneySD = f + fx;
            //说明当前计算公式
            addCount("0---" + "100：" + "100×" + f1 + "‰=" + StringUtils
                    .subZeroAndDot(StringUtils.doubleFourDiscount(f)) + "万元",
                    "100---" + bdje + "：" + (dje - 100) + "×" + f2 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dje - 100)
                                    * f2 / 1000)) + "万元");
        } else if (dje <= 2000 && dje > 1000) {
            double f = f1 * 100 / 1000;
            double fx = f2 * 900 / 1000;
            double fy = (dje - 1000) * f3 / 1000;
            dMoneySD = f + fx + fy;
            //说明当前计算公式
            addCount("0---" + "100：" + "100×" + f1 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(f)) +
                            "万元",
                    "100---" + "1000：" + "1000×" + f2 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(fx)) + "万元",
                    "1000---" + bdje + "：" + (dje - 1000) + "×" + f3 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount((dje - 1000) *
                                    f3 / 1000)) + "万元");
        } else if (dje <= 5000 && dje > 2000) {
            double f = f1 * 100 / 1000;
            double fx = f2 * 900 / 1000;
            double fy = f3 * 1000 / 1000;
            double fz = (dje - 2000) * f4 / 1000;

            dMoneySD = f + fx + fy + fz;
            addCount("0---" + "100：" + "100×" + f1 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(f)) +
                            "万元",
                    "100---" + "1000：" + "1000×" + f2 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(fx)) +
                            "万元",
                    "1000---" + "2000：" + "1000×" + f3 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(fy)) +
                            "万元",
                    "2000---" + bdje + "：" + (dje - 2000) + "×" + f4 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dje - 2000)
                                    * f4 / 1000)) + "万元");
        } else if (dje > 5000) {
            // Every lower band is charged in full at its width (100, 900, 1000, 3000). With the
            // goods rates and 6000: 0.54 + 4.5 + 4.7 + 12.9 + 3.6 = 26.24.
            double f = f1 * 100 / 1000;
            double fx = f2 * 900.0 / 1000;
            double fy = f3 * 1000.0 / 1000;
            double fz = f4 * 3000.0 / 1000;
            double fi = (dje - 5000) * f5 / 1000;

            dMoneySD = f + fx + fy + fz + fi;
            addCount("0---" + "100：" + "100×" + f1 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(f)) +
                            "万元",
                    "100---" + "1000：" + "1000×" + f2 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(fx)) +
                            "万元",
                    "1000---" + "2000：" + "1000×" + f3 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(fy)) +
                            "万元",
                    "2000---" + "5000：" + "3000×" + f4 + "‰=" + StringUtils
                            .subZeroAndDot(StringUtils.doubleFourDiscount(fz)) +
                            "万元",
                    "5000---" + bdje + "：" + (dje - 5000) + "×" + f5 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dje - 5000)
                                    * f5 / 1000)) + "万元");
        }
        // dMoneySD was assigned by exactly one branch above for any finite amount. The discount is
        // a percentage, so 100 leaves the fee unchanged.
        try {
            /*计算投标费用*/
            double sum = dMoneySD * (Double.valueOf(edDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));

            /*计算投标费率千分之**/
            double rate = sum / Double.valueOf(bdje) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));

            // The report gets the undiscounted tiered fee alongside the discounted sum.
            countReport(bdje, StringUtils.doubleFourDiscount(dMoneySD),
                    edDiscount,
                    StringUtils.doubleFourDiscount(sum));

        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /*江苏限制*/
    private void textChangedJiangSu(String edMoney, String edDiscount,String
            etMoneyBJ, String etDiscountBJ,String etSumBJ) {
        // Jiangsu types 16, 10 and 14 use the BJ panel, with 10 and 14 sharing one calculation.
        // The main switch below has no case for them.
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionJS == 16) {
            callForBidsMoneyJS(etMoneyBJ, etDiscountBJ, etSumBJ);
        }
        /*审计费 江苏*/
        else if (!TextUtils.isEmpty(etMoneyBJ) && typePositionJS == 10) {
            callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ, etSumBJ);
        }
        /*保险*/
        else if (!TextUtils.isEmpty(etMoneyBJ) && typePositionJS == 14) {
            callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ, etSumBJ);
        }

        if (!TextUtils.isEmpty(edMoney) && !TextUtils.isEmpty(edDiscount)) {

            // Each Jiangsu case passes six rates. Cases 12 and 13 share the same table.
            switch (typePositionJS) {
                /*货物类*/
                case 0:
                    callForBidsMoneyJS(edMoney, edDiscount, 1, 0.8, 0.6, 0.4,
                            0.3, 0.2);
                    break;
                /*服务类*/
                case 1:
                    callForBidsMoneyJS(edMoney, edDiscount, 1.5, 1.3, 1, 0.9,
                            0.8, 0.7);
                    break;
                /*工程设计类*/
                case 2:
                    callForBidsMoneyJS(edMoney, edDiscount, 1, 0.8, 0.7, 0.6,
                            0.5, 0.4);
                    break;
                /*监理类*/
                case 3:
                    callForBidsMoneyJS(edMoney, edDiscount, 2.7, 2.5, 2.1,
                            1.9, 1.7, 1.5);
                    break;
                /*档案类*/
                case 4:
                    callForBidsMoneyJS(edMoney, edDiscount, 1.9, 1.8, 1.5,
                            1.3, 1.2, 1.1);
                    break;
                /*公章类*/
                case 5:
                    callForBidsMoneyJS(edMoney, edDiscount, 1.5, 1.2, 1.0,
                            0.8, 0.6, 0.4);
                    break;
                /*会议承办*/
                case 6:
                    callForBidsMoneyJS(edMoney, edDiscount, 1.0, 0.8, 0.6,
                            0.5, 0.4, 0.3);
                    break;
                /*会议承办*/
                case 7:
                    callForBidsMoneyJS(edMoney, edDiscount, 3.8, 3.4, 3.0,
                            2.4, 2.0, 1.6);
                    break;
                /*人力资源*/
                case 8:
                    callForBidsMoneyJS(edMoney, edDiscount, 2.7, 2.4, 2.1,
                            1.7, 1.4, 1.1);
                    break;
                /*施工类*/
                case 9:
                    callForBidsMoneyJS(edMoney, edDiscount, 9, 8, 6, 4, 3.5,
                            3.0);
                    break;
                /*标书费 江苏*/
                case 11:
                    callForBidsMoneyJS(edMoney, edDiscount, 5.8, 5.4, 4.3, 3,
                            2.5, 2.0);
                    break;
                case 12:
                    callForBidsMoneyJS(edMoney, edDiscount, 1.8, 1.4, 1.1,
                            0.9, 0.7, 0.5);
                    break;
                /*普工合同*/
                case 13:
                    callForBidsMoneyJS(edMoney, edDiscount, 1.8, 1.4, 1.1,
                            0.9, 0.7, 0.5);
                    break;
                /*普工合同*/
                case 15:
                    callForBidsMoneyJS(edMoney, edDiscount, 10, 8, 7, 6, 5,
                            4);
                    break;
            }
        }
    }

    /**
     * 计算费率
     */
    private void callForBidsMoneyJS(String bdje, String edDiscount, double
            jiqi, int bdfsf) {
        // With no try here, both strings must be numeric once they are non-empty.
        if (!TextUtils.isEmpty(bdje) && !TextUtils.isEmpty(edDiscount)) {
            Double dje = Double.valueOf(bdje);
            /*计算投标费用*/
            double sum = dje * jiqi * (Double.valueOf(edDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));

            //说明当前计算公式
            addCount("0---" + bdje + "：" + bdje + "×" + jiqi + "×" +
                    edDiscount + "%=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sum)) +
                    "万元");
            // The report receives the undiscounted product next to the discounted sum.
            countReport(bdje, StringUtils.doubleFourDiscount(dje * jiqi),
                    edDiscount,
                    StringUtils.doubleFourDiscount(sum));
        }
    }

}
