package com.meldabex.hhenquiry.enquiryapp.activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.mob.moblink.SceneRestorable;

/**
 * Recomputes fees whenever a text change is reported to it. The formula is chosen by the category
 * in classify, the area text and the per-area type fields.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {


    /**
     * Starts at 0, so textChangedZJ13 uses the case 0 row until this is changed.
     */
    private int typePositionHZ13 = 0;

    private String classify;  //获取类别

    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_judgement_money)
    EditText etJudgementMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_pd_dzxs)
    EditText etPdDzxs;
    @BindView(R.id.et_pd_gczj)
    EditText etPdGczj;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_send_money)
    EditText etSendMoney;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_xishu)
    TextView tvXishu;

    private PopupWindow popupWindow;

    /**
     * Stores the position in typePositionHeBei and relabels the secondary panel. Cases 10, 13 and
     * 16 take an amount in 万元 with a percent rate; 18 and 19 take a quantity in 吨 with a unit
     * price; 20 to 22 take days with a daily price. Each case writes its own default into etSumBJ.
     */
    private void ziXunTypesHeBei(int typePositionHeBei) {
        this.typePositionHeBei = typePositionHeBei;
        // These three are read before any default below is written into etSumBJ. Cases 10, 13 and
        // 16 therefore compute with the rate text that was there before. Cases 20 to 22 test the
        // earlier text for emptiness but pass the new default.
        String MoneyBJ = etMoneyBJ.getText().toString();
        String DiscountBJ = etDiscountBJ.getText().toString();
        String SumBJ = etSumBJ.getText().toString();
        if (typePositionHeBei == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(MoneyBJ) && !TextUtils.isEmpty(DiscountBJ) && !TextUtils.isEmpty(SumBJ)) {
                callForBidsMoneyBJ2(MoneyBJ, DiscountBJ, SumBJ);
            }
        } else if (typePositionHeBei == 13) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(MoneyBJ) && !TextUtils.isEmpty(DiscountBJ) && !TextUtils.isEmpty(SumBJ)) {
                callForBidsMoneyBJ2(MoneyBJ, DiscountBJ, SumBJ);
            }
        } else if (typePositionHeBei == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(MoneyBJ) && !TextUtils.isEmpty(DiscountBJ) && !TextUtils.isEmpty(SumBJ)) {
                callForBidsMoneyBJ2(MoneyBJ, DiscountBJ, SumBJ);
            }
        } else if (typePositionHeBei == 18) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Cases 18 and 19 call without checking for blank quantity or discount text, so they
            // run even when those fields are empty.
            callForBidsMoneyJS(MoneyBJ, DiscountBJ, etSumBJ.getText().toString());
        } else if (typePositionHeBei == 19) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("18");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(MoneyBJ, DiscountBJ, etSumBJ.getText().toString());
        } else if (typePositionHeBei == 20) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("2500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if (!TextUtils.isEmpty(MoneyBJ) && !TextUtils.isEmpty(DiscountBJ) && !TextUtils.isEmpty(SumBJ)) {
                callForBidsMoneyFJ(MoneyBJ, DiscountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHeBei == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("2000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(MoneyBJ) && !TextUtils.isEmpty(DiscountBJ) && !TextUtils.isEmpty(SumBJ)) {
                callForBidsMoneyFJ(MoneyBJ, DiscountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHeBei == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(MoneyBJ) && !TextUtils.isEmpty(DiscountBJ) && !TextUtils.isEmpty(SumBJ)) {
                callForBidsMoneyFJ(MoneyBJ, DiscountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

    }

    private void settingPopu(View popuView, View parent) {
        // The true flag makes the window focusable, so it takes key input while shown. Each call
        // creates a new window and overwrites popupWindow, so only the latest one can be dismissed
        // through the field.
        popupWindow = new PopupWindow(popuView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_distribute_comm_bg));
        popupWindow.showAsDropDown(parent);
        // Touchable is set after showing, which applies only on the next show or update().
        // Touchable is already the default.
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }


    private int beiJingType = 0;       //北京

    private int typePositionHeBei = 0;

    private int countryType = 0;      //全国

    private int moneyGist = 0; //是否是浙江13价格

    private int gxgjfyj = 0; //广西

    private int nxfwyj = 0; //宁夏服务费类型

    /**
     * Dispatches first by classify, then by area name, then by that area's type field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Every change rereads all inputs, so the result never depends on which field fired the
        // event.
        String gist = tvGist.getText().toString().trim();
        String areaName = tvArea.getText().toString();
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        etSum.getText().toString().trim();
        String sendMoney = etSendMoney.getText().toString().trim();
        String judgeMoney = etJudgementMoney.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString().trim();
        String discountBJ = etDiscountBJ.getText().toString().trim();
        String sumBJ = etSumBJ.getText().toString().trim();
        String pdGczj = etPdGczj.getText().toString().trim();
        String pdDzxs = etPdDzxs.getText().toString().trim();
        String pdFjs = tvXishu.getText().toString().trim();

        // Only the second space-separated token is kept, so "a b c" becomes "b". areaName is not
        // trimmed first, so a leading space still leaves the name at index 1.
        if (gist.contains(" "))
            gist = gist.split(" ")[1];
        if (areaName.contains(" "))
            areaName = areaName.split(" ")[1];

        // Only the edited text is checked here. Clearing any watched field resets etSum and etRate
        // to "0", and no fee path runs.
        if (s.length() > 0) {
            // Only the edited text must pass isNumber. The other fields go to the calculators as
            // read and may be empty.
            if (isNumber(s.toString())) {
                // A null or unmatched classify falls through every branch, and so does an area
                // name with no branch; the outputs then stay as they were.
                if ("造价咨询".equals(this.classify)) {
                    //判断省份
                    if ("浙江".equals(areaName)) {

                        // moneyGist 0 selects the table-driven textChangedZJ13 path; any other
                        // value uses textChangedZhejiang.
                        if (moneyGist == 0) {
                            textChangedZJ13(money, discount, moneyBJ, discountBJ, sumBJ);
                        } else {
                            textChangedZhejiang(classify, sendMoney, judgeMoney, money, discount);
                        }

                    } else if ("上海".equals(areaName)) {
                        textChangedShangHai(classify, sendMoney, judgeMoney, money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("重庆".equals(areaName)) {

                        textChangedChongQ(money, discount);
                    } else if ("北京".equals(areaName)) {
                        // A beiJingType other than 0 or 1 computes nothing.
                        if (beiJingType == 0) {
                            textChangedBeiJing(money, discount, moneyBJ, discountBJ, sumBJ);
                        } else if (beiJingType == 1) {
                            textChangedBeiJing2(money, discount, moneyBJ, discountBJ, sumBJ);
                        }
                    } else if ("江苏".equals(areaName)) {
                        textChangedJiangSu(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("山东".equals(areaName)) {
                        textChangedShandong(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("安徽".equals(areaName)) {
                        textChangedAnHui(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("河南".equals(areaName)) {
                        textChangedHeNan(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("天津".equals(areaName)) {
                        textChangedTianJin(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("湖北".equals(areaName)) {
                        textChangedHuBei(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("江西".equals(areaName)) {
                        textChangedJiangXi(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("广西".equals(areaName)) {
                        // gxgjfyj 0 selects textChangedGuangXiTwo; any other value uses
                        // textChangedGuangXi.
                        if (gxgjfyj == 0) {
                            textChangedGuangXiTwo(money, discount, moneyBJ, discountBJ, sumBJ);
                        } else {
                            textChangedGuangXi(money, discount, moneyBJ, discountBJ, sumBJ);
                        }
                    } else if ("福建".equals(areaName)) {
                        textChangedFJ(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("甘肃".equals(areaName)) {
                        textChangedGanSu(money, discount, moneyBJ, discountBJ, sumBJ, sendMoney, judgeMoney);
                    } else if ("广东".equals(areaName)) {
                        textChangedGuangDong(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("贵州".equals(areaName)) {
                        textChangedGuiZhou(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("海南".equals(areaName)) {
                        textChangedHaiNan(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("黑龙江".equals(areaName)) {
                        textChangedHLJ(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("内蒙古".equals(areaName)) {
                        textChangedNMG(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("新疆".equals(areaName)) {

                        textChangedXJ(money, discount);
                    } else if ("吉林".equals(areaName)) {
                        textChangedJL(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("宁夏".equals(areaName)) {

                        // nxfwyj 0 selects textChangedNXTwo; any other value uses textChangedNX.
                        if (nxfwyj == 0) {
                            textChangedNXTwo(money, discount, moneyBJ, discountBJ, sumBJ);
                        } else {
                            textChangedNX(money, discount, moneyBJ, discountBJ, sumBJ);
                        }
                    } else if ("辽宁".equals(areaName)) {
                        textChangedLN(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("山西".equals(areaName)) {
                        textChangedSX(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("陕西".equals(areaName)) {
                        textChangedSHANXI(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("云南".equals(areaName)) {
                        textChangedYUNN(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("四川".equals(areaName)) {
                        textChangedSC(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("造价咨询".equals(this.classify) && "湖南".equals(areaName)) {
                        textChangedHUN(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("河北".equals(areaName)) {

                        textChangedHeBei(pdFjs, money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("全国".equals(areaName)) {
                        // countryType 0 uses the coefficient from tvXishu, and 1 reuses the
                        // Beijing variant calculation. Any other value computes nothing.
                        if (countryType == 0) {
                            textChangeChinaXiShu(pdFjs, money, discount, moneyBJ, discountBJ, sumBJ);
                        } else if (countryType == 1) {
                            textChangedBeiJing2(money, discount, moneyBJ, discountBJ, sumBJ);
                        }
                    }
                } else if ("招标代理".equals(this.classify)) {
                    //判断省份
                    if ("湖南".equals(areaName)) {
                        textChangedDLHuNan(money, discount, moneyBJ, discountBJ, sumBJ);
                    } else if ("全国".equals(areaName)) {
                        // Any gist containing "1980号" matches, not only the exact string. The 534
                        // rule needs the exact text, and any other gist computes nothing.
                        if ("计价格[2002]1980号".equals(gist) || gist.contains("1980号")) {
                            textChangedCHINA(money, discount, moneyBJ, discountBJ, sumBJ);
                        } else if ("发改价格[2011]534号".equals(gist)) {
                            textChangedCHINATwo(money, discount, moneyBJ, discountBJ, sumBJ);
                        }
                    }

                } else if ("工程监理".equals(this.classify)) {

                    if (money == null || discount == null) {
                        return;
                    }
                    changeSupervisor(money, discount);

                } else if ("工程设计".equals(this.classify)) {
                    // Exceptions from the design-fee calculation are printed and swallowed, so a
                    // bad value does not escape the watcher. This branch uses pdGczj and pdDzxs,
                    // not the edited field.
                    try {
                        changeProjectNum(pdGczj, pdDzxs);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        } else {
            etSum.setText("0");
            etRate.setText("0");
        }
    }

    /**
     * The two switches cover disjoint positions, so at most one calculation runs for any
     * typePositionHZ13. The first needs money and discount; the second needs all three BJ fields.
     * A position with no case computes nothing.
     */
    private void textChangedZJ13(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {

            switch (typePositionHZ13) {
                case 0:
                    // Each row gives countHZ13Money eight values that never increase from left to
                    // right. Case 24 passes six values to countHZ13MoneyJD instead.
                    countHZ13Money(money, discount, 1.3, 1.1, 0.9, 0.7, 0.6, 0.5, 0.4, 0.4);
                    break;
                case 1:
                    countHZ13Money(money, discount, 1.7, 1.5, 1.3, 1.1, 1.0, 0.9, 0.8, 0.8);
                    break;
                case 3:
                    countHZ13Money(money, discount, 3.3, 2.8, 2.5, 2.3, 2.1, 1.9, 1.7, 1.6);
                    break;
                case 4:
                    countHZ13Money(money, discount, 4.0, 3.6, 3.3, 3.0, 2.6, 2.3, 2.0, 1.9);
                    break;
                case 5:
                    countHZ13Money(money, discount, 3.3, 2.9, 2.5, 2.1, 2.1, 1.7, 0.9, 0.9);
                    break;
                case 6:
                    countHZ13Money(money, discount, 3.4, 3.0, 2.6, 2.3, 2.1, 1.8, 1.5, 1.2);
                    break;
                case 8:
                    countHZ13Money(money, discount, 2.0, 1.6, 1.2, 0.8, 0.5, 0.3, 0.1, 0.1);
                    break;
                case 9:
                    countHZ13Money(money, discount, 15.0, 13.8, 12.5, 11.3, 8.8, 7.5, 6.3, 5.5);
                    break;
                case 11:
                    countHZ13Money(money, discount, 14.4, 13.2, 12.0, 10.8, 8.4, 7.2, 6.0, 5.0);
                    break;
                case 13:
                    countHZ13Money(money, discount, 3.0, 2.8, 2.5, 2.3, 1.8, 1.5, 1.3, 1.1);
                    break;
                case 14:
                    countHZ13Money(money, discount, 2.3, 2.1, 1.9, 1.7, 1.3, 1.1, 0.9, 0.8);
                    break;
                case 15:
                    countHZ13Money(money, discount, 3.8, 3.4, 3.1, 2.8, 2.2, 1.9, 1.6, 1.4);
                    break;
                case 16:
                    countHZ13Money(money, discount, 4.5, 4.1, 3.8, 3.4, 2.6, 2.3, 1.9, 1.7);
                    break;
                case 17:
                    countHZ13Money(money, discount, 3.6, 3.3, 2.9, 2.5, 2.4, 2.0, 1.5, 1.5);
                    break;
                case 19:
                    countHZ13Money(money, discount, 20.0, 12.0, 10.0, 8.0, 5.0, 3.0, 2.2, 1.0);
                    break;
                case 20:
                    countHZ13Money(money, discount, 3.8, 3.4, 3.1, 2.8, 2.2, 1.9, 1.6, 1.4);
                    break;
                case 21:
                    countHZ13Money(money, discount, 4.2, 3.8, 3.3, 2.9, 2.4, 2.0, 1.5, 1.5);
                    break;
                case 24:
                    countHZ13MoneyJD(money, discount, 7.0, 6.0, 5.0, 4.0, 3.0, 2.0);
                    break;
                default:
                    break;
            }
        }

        if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

            switch (typePositionHZ13) {
                case 2:
                    callForBidsMoneyHZ13(moneyBJ, discountBJ, sumBJ, 2);
                    break;
                case 7:
                    callForBidsMoneyHZ13(moneyBJ, discountBJ, sumBJ, 7);
                    break;
                case 10:
                    callForBidsMoneyHZ13(moneyBJ, discountBJ, sumBJ, 10);
                    break;
                case 12:
                    callForBidsMoneyHZ13(moneyBJ, discountBJ, sumBJ, 12);
                    break;
                case 18:
                    callForBidsMoneyHZ13(moneyBJ, discountBJ, sumBJ, 18);
                    break;
                case 22:
                    callForBidsMoneyHZ13(moneyBJ, discountBJ, sumBJ, 22);
                    break;
                case 23:
                    callForBidsMoneyJS(moneyBJ, discountBJ, sumBJ);
                    break;
                case 25:
                    callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
                    break;
                case 26:
                    callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
                    break;
                default:
                    break;
            }
        }
    }

}
