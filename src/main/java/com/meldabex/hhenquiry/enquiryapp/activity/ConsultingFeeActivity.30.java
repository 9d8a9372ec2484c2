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
 * This activity computes consulting fees from amounts, rates and unit prices entered by the user.
 * Layout and formula depend on the outer type and the selected position.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher,SceneRestorable {


    @BindView(R.id.et_money)//送审金额
    EditText etMoney;
    @BindView(R.id.et_discount)//审定金额
    EditText etDiscount;

    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_money_BJ)//送审金额
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)//审定金额
    EditText etDiscountBJ;


    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_ssje_BJ)//送审金额
    TextView tvSsjeBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_ssjedw_BJ)//万元
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_ssje_BJ_sd)//审定金额
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;

    /**
     * Each outer type keeps its own selected position, so switching beiJingType does not reset the
     * other list's choice.
     */
    private int typePositionBJ=0;//位置0
    private int typePositionBJ2=0;//位置0

    private int beiJingType=0;//最外层位置
    private int typePositionAH=0;
    private int typePositionJX=0;
    private Context mContext;


    /**
     * 咨询类型  北京
     *
     * @param position 选中的咨询类型位置
     */
    private void ziXunTypesBeiJing(int position) {
        // Only these two inputs are trimmed. The BJ fields below keep surrounding spaces, so a
        // field of only spaces passes the isEmpty checks.
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        // Only outer types 0 and 1 are handled, and any other value leaves the layout and results
        // unchanged.
        if (beiJingType==0) {
            // This is stored in the field because callForBidsMoneyBJ branches on typePositionBJ,
            // not on its arguments.
            typePositionBJ = position;
            if (typePositionBJ==5) {
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                etSumBJ.setText("10");
                tvFeilvdwBJ.setText("%");
                String toString = etSumBJ.getText().toString();
                String toString1 = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(toString1)&&!TextUtils.isEmpty(toString)) {
                    callForBidsMoneyBJ(moneyBJ,toString1,toString);
                }
            }else if (typePositionBJ==10) {
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("钢筋数量：");
                tvSsjedwBJ.setText("吨");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("14");
                tvFeilvdwBJ.setText("吨/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
            }else{
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                llSynthesize.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
            }
            // This runs after the layout switch and needs etMoney and etDiscount to be non-empty,
            // even for case 10, which uses only the BJ fields.
            if (!TextUtils.isEmpty(money)&&!TextUtils.isEmpty(discount)) {
                switch (typePositionBJ){
                    case 0:
                        // Each case passes its own table of six rates. Position 5 has no case
                        // because it is priced through the single-rate layout above.
                        callForBidsMoneyBJ(money,discount,2.5,2,1.8,1.5,1.3,1.2);
                        break;
                    case 1:
                        callForBidsMoneyBJ(money,discount,3.2,2.7,2.4,2.1,1.9,1.6);
                        break;
                    case 2:
                        callForBidsMoneyBJ(money,discount,2.7,2.1,1.9,1.7,1.4,1.3);
                        break;
                    case 3:
                        callForBidsMoneyBJ(money,discount,4,3.5,3,2.5,2,1.5);
                        break;
                    case 4:
                        callForBidsMoneyBJ(money,discount,4.5,4,3.5,3,2.5,2);
                        break;
                    case 6:
                        callForBidsMoneyBJ(money,discount,8,7,6,5,4,3);
                        break;
                    case 7:
                        callForBidsMoneyBJ(money,discount,18,15,13,11,9.5,8);
                        break;
                    case 8:
                        callForBidsMoneyBJ(money,discount,12.8,10.7,8.6,6.4,5.4,4.3);
                        break;
                    case 9:
                        callForBidsMoneyBJ(money,discount,2,1.8,1.5,1.3,1.2,1.0);
                        break;
                    case 10://钢筋原材料
                        if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                            callForBidsMoneyBJ(moneyBJ,discountBJ,sumBJ);
                        }
                        break;
                }
            }
        }else if (beiJingType==1) {
            typePositionBJ2 = position;
            if (typePositionBJ2==5) {
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyBJ2(moneyBJ,discountBJ,sumBJ);
                }
            }else if (typePositionBJ2==9) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                // Branches 9 to 14 set a default unit price here but pass sumBJ, which was read at
                // the top of the method before this overwrite.
                etSumBJ.setText("2000");
                tvFeilvdwBJ.setText("元/工日");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyFJ(moneyBJ,discountBJ,sumBJ,10);
                }
            }else if (typePositionBJ2==10) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("1500");
                tvFeilvdwBJ.setText("元/工日");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyFJ(moneyBJ,discountBJ,sumBJ,10);
                }
            }else if (typePositionBJ2==11) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("1000");
                tvFeilvdwBJ.setText("元/工日");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyFJ(moneyBJ,discountBJ,sumBJ,10);
                }
            }else if (typePositionBJ2==12) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("800");
                tvFeilvdwBJ.setText("元/工日");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyFJ(moneyBJ,discountBJ,sumBJ,10);
                }
            }else if (typePositionBJ2==13) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("300");
                tvFeilvdwBJ.setText("元/工日");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyFJ(moneyBJ,discountBJ,sumBJ,10);
                }
            }else if (typePositionBJ2==14) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("1000");
                tvFeilvdwBJ.setText("元/工日");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(moneyBJ)&&!TextUtils.isEmpty(discountBJ)&&!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyFJ(moneyBJ,discountBJ,sumBJ,10);
                }
            }else{
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                llSynthesize.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(money)&&!TextUtils.isEmpty(discount)) {
                switch (typePositionBJ2){
                    // Positions 0 and 1 share one table, and this calculation takes five rates,
                    // not six.
                    case 0:
                    case 1:
                        callForBidsMoneyBJ2(money,discount,2.5,2.2,2,1.8,1.5);
                        break;
                    case 2:
                        callForBidsMoneyBJ2(money,discount,3,1.8,1.5,1.3,1.2);
                        break;
                    case 3:
                        callForBidsMoneyBJ2(money,discount,3.5,3,2.5,2,1.5);
                        break;
                    case 4:
                        callForBidsMoneyBJ2(money,discount,4.0,3.5,3,2.5,2);
                        break;
                    case 6:
                        callForBidsMoneyBJ2(money,discount,12,8,8,6,5);
                        break;
                    case 7:
                        callForBidsMoneyBJ2(money,discount,10,6,6,5,4);
                        break;
                    case 8:
                        callForBidsMoneyBJ2(money,discount,2,1.8,1.5,1.3,1.2);
                        break;
                }
            }
        }
    }

    /**
     * 计算金额：北京（送审金额、审定金额/系数、费率/单价）
     *
     * @param money    送审金额或数量
     * @param discount 审定金额或打折系数
     * @param rate     费率或单价
     */
    private void callForBidsMoneyBJ(String money, String discount, String rate) {
        // If any input is empty, nothing is computed and the previous result stays in etRateBJ.
        if (!TextUtils.isEmpty(money)&&!TextUtils.isEmpty(discount)&&!TextUtils.isEmpty(rate)) {
            // This parse is outside every try block, so text Double.valueOf cannot parse throws
            // out of the method without the toast.
            Double sMoney = Double.valueOf(money);
            if (typePositionBJ==5) {
                try {
                    // (送审金额 - 审定金额) × 费率
                    double result = (sMoney - Double.valueOf(discount)) * (Double.valueOf(rate) / 100.0);
                    etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                    addCount("0---" + money+"：(" + money+"-" + discount+")×" + rate+"%");
                    // The second argument is the difference between the submitted and approved
                    // amounts, not the approved amount itself.
                    countReport(money,StringUtils.doubleFourDiscount(sMoney - Double.valueOf(discount)),rate,
                            StringUtils.doubleFourDiscount(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext,"计算出错拉!");
                }
            }else if (typePositionBJ==10) {
                try {
                    // 数量 × 单价 × 打折系数 / 10000
                    double result = sMoney * Double.valueOf(rate) * (Double.valueOf(discount) / 100.0) / 10000.0;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                    String content="0---" + money+"：(" + money+"×" + rate+"×" + discount+"%)/10000";
                    addCount(content);
                    addCount(content);
                    // The second argument is quantity × price before the discount factor, while
                    // the last argument is the discounted result.
                    countReport(money,StringUtils.doubleFourDiscount(sMoney * Double.valueOf(rate)),rate,
                            StringUtils.doubleFourDiscount(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext,"计算出错拉!");
                }
            }else if (typePositionAH==20) {
                try {
                    // This divides by 1000, not 10000, so the same inputs of 100, 14 and 90 give
                    // 1.26.
                    double result = sMoney * Double.valueOf(rate) * (Double.valueOf(discount) / 100.0) / 1000.0;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                    addCount("0---" + money+"：(" + money+"×" + rate+"×" + discount+"%)/1000");
                    countReport(money,StringUtils.doubleFourDiscount(sMoney * Double.valueOf(rate)),rate,
                            StringUtils.doubleFourDiscount(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext,"计算出错拉!");
                }
            }
            // This is a separate if, not part of the chain above. When typePositionJX is 12 it
            // runs after any branch above, and its result replaces what that branch wrote to
            // etRateBJ.
            if (typePositionJX==12) {
                try {
                    double result = sMoney * Double.valueOf(rate) * (Double.valueOf(discount) / 100.0) / 1000.0;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                    addCount("0---" + money+"：(" + money+"×" + rate+"×" + discount+"%)/1000");
                    countReport(money,StringUtils.doubleFourDiscount(sMoney * Double.valueOf(rate)),rate,
                            StringUtils.doubleFourDiscount(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext,"计算出错拉!");
                }
            }
        }
    }
}
