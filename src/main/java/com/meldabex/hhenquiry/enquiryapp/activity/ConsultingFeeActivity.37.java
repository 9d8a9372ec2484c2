package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

/**
 * Fee calculator screen. Each calculation writes its total and per-mille rate into the bound
 * EditTexts and keeps a text breakdown of the bands used.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_pd_sfje)
    EditText etPdSfje;
    @BindView(R.id.et_pd_sfjj)
    EditText etPdSfjj;
    @BindView(R.id.ll_sfjj_top)
    LinearLayout ll_sfjj_top;
    @BindView(R.id.ll_sfjj)
    LinearLayout ll_sfjj;


    private String profession_num;
    private String complex_num;
    private String addition_num;
    /**
     * The result fields below hold the last computed values between calls and are overwritten on
     * each calculation.
     */
    private double cfbMoney = 0;//咨询费
    private double dMoneyBJ2 = 0; //标底
    /**
     * Fee multipliers. Their product scales every supervision base price.
     */
    private double typeTwo = 0.9; //项目类别二
    private double hight=1;
    private double rank=0.85;
    private String gcjl="";//工程监理
    private String gcsj="";//工程设计
    private String otherFee="0%";//其他收费
    private double qtsjf=0;//其他设计费

    private Context mContext;
    private void callForBidsMoneyBJ2(String bidsMoney,String serviceRate,double rate1,
                                     double rate2, double rate3, double rate4, double rate5){
        // Tiered per-mille fee in the same unit as bidsMoney (万元 in the breakdown text). Each band
        // adds only its own slice at its own rate. For example, with num 1000, rate1 10 and rate2
        // 8: 500×10/1000 + 500×8/1000 = 5 + 4 = 9. A non-numeric bidsMoney throws here, outside
        // the try below. A negative value falls into the first band.
        Double num = Double.valueOf(bidsMoney);
        if (num <= 500) {
            dMoneyBJ2 = num * rate1 / 1000;
            addCount("0---" + bidsMoney + "：" + bidsMoney + "×" + rate1 + "‰="
                    + StringUtils.doubleFourDiscount(dMoneyBJ2) + "万元");
        } else if (num <= 5000 && num > 500) {
            double x1 = rate1 * 500 / 1000;
            dMoneyBJ2 = x1 + (num - 500) * rate2 / 1000;
            addCount("0---500：500×" + rate1 + "‰=" + StringUtils.doubleFourDiscount(x1) + "万元",
                    "500---" + bidsMoney + "：" + (num - 500) + "×" + rate2 + "‰="
                            + StringUtils.doubleFourDiscount((num - 500) * rate2 / 1000) + "万元");
        } else if (num <= 10000 && num > 5000) {
            double x1 = rate1 * 500 / 1000;
            double y = rate2 * 4500 / 1000;
            dMoneyBJ2 = x1 + y + (num - 5000) * rate3 / 1000;
            addCount("0---500：500×" + rate1 + "‰=" + StringUtils.doubleFourDiscount(x1) + "万元",
                    "500---5000：4500×" + rate2 + "‰=" + StringUtils.doubleFourDiscount(y) + "万元",
                    "5000---" + bidsMoney + "：" + (num - 5000) + "×" + rate3 + "‰="
                            + StringUtils.doubleFourDiscount((num - 5000) * rate3 / 1000) + "万元");
        } else if (num <= 50000 && num > 10000) {
            double x2 = rate1 * 500 / 1000;
            double y = rate2 * 4500 / 1000;
            double z = rate3 * 5000 / 1000;
            dMoneyBJ2 = x2 + y + z + (num - 10000) * rate4 / 1000;
            addCount("0---500：500×" + rate1 + "‰=" + StringUtils.doubleFourDiscount(x2) + "万元",
                    "500---5000：4500×" + rate2 + "‰=" + StringUtils.doubleFourDiscount(y) + "万元",
                    "5000---10000：5000×" + rate3 + "‰=" + StringUtils.doubleFourDiscount(z) + "万元",
                    "10000---" + bidsMoney + "：" + (num - 10000) + "×" + rate4 + "‰="
                            + StringUtils.doubleFourDiscount((num - 10000) * rate4 / 1000) + "万元");
        } else if (num > 50000) {
            double x2 = rate1 * 500 / 1000;
            double y = rate2 * 4500 / 1000;
            double z = rate3 * 5000 / 1000;
            double w = rate4 * 40000 / 1000;
            dMoneyBJ2 = x2 + y + z + w + (num - 50000) * rate5 / 1000;
            addCount("0---500：500×" + rate1 + "‰=" + StringUtils.doubleFourDiscount(x2) + "万元",
                    "500---5000：4500×" + rate2 + "‰=" + StringUtils.doubleFourDiscount(y) + "万元",
                    "5000---10000：5000×" + rate3 + "‰=" + StringUtils.doubleFourDiscount(z) + "万元",
                    "10000---50000：40000×" + rate4 + "‰=" + StringUtils.doubleFourDiscount(w) + "万元",
                    "50000---" + bidsMoney + "：" + (num - 50000) + "×" + rate5 + "‰="
                            + StringUtils.doubleFourDiscount((num - 50000) * rate5 / 1000) + "万元");
        }
        try {
            // serviceRate is a percentage of the tiered fee. A non-numeric value is caught below
            // and reported with a toast.
            Double sum = dMoneyBJ2 * (Double.valueOf(serviceRate) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // Gives the fee as a per-mille of the base. For example, with dMoneyBJ2 9, serviceRate
            // 80 and num 1000: 7.2/1000×1000 = 7.2. A num of 0 gives a non-finite double, not an
            // exception.
            double y = sum/num*1000;
            etRate.setText(StringUtils.doubleDiscount(y));
            countReport(bidsMoney,StringUtils.doubleFourDiscount(dMoneyBJ2),serviceRate,StringUtils.doubleFourDiscount(sum));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext,"计算出错拉!");
        }
    }

    private void changeSupervisor(String bidsMoney,String serviceRate) {
        // 计算的基数
        if (!"".equals(bidsMoney)) {
            Double num = Double.valueOf(bidsMoney);
            if (num <= 500) {
                // Base price times the three multipliers, which default to 0.9×1×0.85 = 0.765. For
                // example, num 2000 gives a base of 30.1 + 1000×0.024 = 54.1, and 54.1×0.765 =
                // 41.3865.
                cfbMoney = num * 3.3 / 100 * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价0---500:"+num * 3.3 / 100;
            } else if (num <= 1000 && num > 500) {
                // Each band's constant equals the previous band's value at its upper bound:
                // 500×3.3/100 = 16.5, and 16.5 + 500×0.0272 = 30.1. This keeps the base continuous
                // across band edges, so a constant or rate cannot be changed alone.
                cfbMoney = (16.5 + (num - 500) * 0.027200000000000002) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价500---1000:"+(16.5 + (num - 500) * 0.027200000000000002);
            } else if (num <= 3000 && num > 1000) {
                cfbMoney = (30.1 + (num - 1000) * 0.024) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价1000---3000:"+(30.1 + (num - 1000) * 0.024);
            } else if (num <= 5000 && num > 3000) {
                cfbMoney = (78.1 + (num - 3000) * 0.02135) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价3000---5000:"+(78.1 + (num - 3000) * 0.02135);
            } else if (num <= 8000 && num > 5000) {
                cfbMoney = (120.8 + (num - 5000) * 0.02007) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价5000---8000:"+(120.8 + (num - 5000) * 0.02007);
            } else if (num <= 10000 && num > 8000) {
                cfbMoney = (181.0 + (num - 8000) * 0.0188) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价8000---10000:"+(181.0 + (num - 8000) * 0.0188);
            } else if (num <= 20000 && num > 10000) {
                cfbMoney = (218.6 + (num - 10000) * 0.01748) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价10000---20000:"+(218.6 + (num - 10000) * 0.01748);
            } else if (num <= 40000 && num > 20000) {
                cfbMoney = (393.4 + (num - 20000) * 0.01574) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价20000---40000:"+(393.4 + (num - 20000) * 0.01574);
            } else if (num <= 60000 && num > 40000) {
                cfbMoney = (708.2 + (num - 40000) * 0.01416) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价40000---60000:"+(708.2 + (num - 40000) * 0.01416);
            } else if (num <= 80000 && num > 60000) {
                cfbMoney = (991.4 + (num - 60000) * 0.01322) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价60000---80000:"+(991.4 + (num - 60000) * 0.01322);
            } else if (num <= 100000 && num > 80000) {
                cfbMoney = (1255.8 + (num - 80000) * 0.01256) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价80000---100000:"+(1255.8 + (num - 80000) * 0.01256);
            } else if (num <= 200000 && num > 100000) {
                cfbMoney = (1507 + (num - 100000) * 0.012055) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价100000---200000:"+(1507 + (num - 100000) * 0.012055);
            } else if (num <= 400000 && num > 200000) {
                cfbMoney = (2712.5 + (num - 200000) * 0.0108505) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价200000---400000:"+(2712.5 + (num - 200000) * 0.0108505);
            } else if (num <= 600000 && num > 400000) {
                cfbMoney = (4882.6 + (num - 400000) * 0.009765) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价400000---600000:"+(4882.6 + (num - 400000) * 0.009765);
            } else if (num <= 800000 && num > 600000) {
                cfbMoney = (6835.6 + (num - 600000) * 0.0099114) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价600000---800000:"+(6835.6 + (num - 600000) * 0.0099114);
            } else if (num <= 1000000 && num > 800000) {
                cfbMoney = (8658.4 + (num - 800000) * 0.0086585) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价800000---1000000:"+(8658.4 + (num - 800000) * 0.0086585);
            } else if (num > 1000000) {
                cfbMoney = num * 1.039 * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价1000---3000:"+(30.1 + (num - 1000) * 0.024);
            }
            try {
                Double v = Double.valueOf(serviceRate);
                Double mCount = cfbMoney * (v / 100);
                etSum.setText(StringUtils.doubleFourDiscount(mCount));
                double y = mCount/num*1000;
                etRate.setText(StringUtils.doubleDiscount(y));
                countReport(bidsMoney,StringUtils.doubleFourDiscount(cfbMoney),serviceRate,StringUtils.doubleFourDiscount(mCount));

            } catch (Exception e){
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }

        }
    }

    private double d_sfjj=0;
    double complex;

    private double qtsjfzhiqian=0;
    private void changeProjectNum(String projectNum,String serviceRate) {
        // Both inputs are required. The method returns with no message and changes no field.
        if (TextUtils.isEmpty(projectNum)||TextUtils.isEmpty(serviceRate)){
            return;
        }

        /**设计费基价
         *
         */
        double sfjjj = Double.valueOf(projectNum);
        if (sfjjj <= 200) {
            d_sfjj=sfjjj * 0.045;
            gcsj="工程设计收费基价0---200:"+d_sfjj;
        } else if (sfjjj <= 500 && sfjjj > 200) {
            // Linear interpolation between anchor values: 200 gives 9.0, 500 gives 20.9 and 1000
            // gives 38.8. For example, 800 gives 300×17.9/500 + 20.9 = 31.64. The same continuity
            // rule holds for every band.
            d_sfjj= (sfjjj - 200) * 11.899999999999999 / 300 + 9.0;
            gcsj="工程设计收费基价200---500:"+d_sfjj;
        } else if (sfjjj <= 1000 && sfjjj > 500) {
            d_sfjj=(sfjjj - 500) * 17.9 / 500 + 20.9;
            gcsj="工程设计收费基价500---1000:"+d_sfjj;
        } else if (sfjjj <= 3000 && sfjjj > 1000) {
            d_sfjj=(sfjjj - 1000) * 65 / 2000 + 38.8;
            gcsj="工程设计收费基价1000---3000:"+d_sfjj;
        } else if (sfjjj <= 5000 && sfjjj > 3000) {
            d_sfjj=(sfjjj - 3000) * 60.10000000000001 / 2000 + 103.8;
            gcsj="工程设计收费基价3000---5000:"+d_sfjj;
        } else if (sfjjj <= 8000 && sfjjj > 5000) {
            d_sfjj=(sfjjj - 5000) * 85.69999999999999 / 3000 + 163.9;
            gcsj="工程设计收费基价5000---8000:"+d_sfjj;
        } else if (sfjjj <= 10000 && sfjjj > 8000) {
            d_sfjj=(sfjjj - 8000) * 55.20000000000002 / 2000 + 249.6;
            gcsj="工程设计收费基价8000---10000:"+d_sfjj;
        } else if (sfjjj <= 20000 && sfjjj > 10000) {
            d_sfjj=(sfjjj - 10000) * 261.99999999999994 / 10000 + 304.8;
            gcsj="工程设计收费基价10000---20000:"+d_sfjj;
        } else if (sfjjj <= 40000 && sfjjj > 20000) {
            d_sfjj=(sfjjj - 20000) * 487.20000000000005 / 20000 + 566.8;
            gcsj="工程设计收费基价20000---40000:"+d_sfjj;
        } else if (sfjjj <= 60000 && sfjjj > 40000) {
            d_sfjj=(sfjjj - 40000) * 461.20000000000005 / 20000 + 1054;
            gcsj="工程设计收费基价40000---60000:"+d_sfjj;
        } else if (sfjjj <= 80000 && sfjjj > 60000) {
            d_sfjj=(sfjjj - 60000) * 444.89999999999986 / 20000 + 1515.2;
            gcsj="工程设计收费基价60000---80000:"+d_sfjj;
        } else if (sfjjj <= 100000 && sfjjj > 80000) {
            d_sfjj=(sfjjj - 80000) * 433.3000000000002 / 20000 + 1960.1;
            gcsj="工程设计收费基价80000---100000:"+d_sfjj;
        } else if (sfjjj <= 200000 && sfjjj > 100000) {
            d_sfjj=(sfjjj - 100000) * 2057.4 / 100000 + 2393.4;
            gcsj="工程设计收费基价100000---200000:"+d_sfjj;
        } else if (sfjjj <= 400000 && sfjjj > 200000) {
            d_sfjj=(sfjjj - 200000) * 3825.9000000000005 / 200000 + 4450.8;
            gcsj="工程设计收费基价200000---400000:"+d_sfjj;
        } else if (sfjjj <= 600000 && sfjjj > 400000) {
            d_sfjj=(sfjjj - 400000) * 3620.7999999999993 / 200000 + 8276.7;
            gcsj="工程设计收费基价400000---600000:"+d_sfjj;
        } else if (sfjjj <= 800000 && sfjjj > 600000) {
            d_sfjj=(sfjjj - 600000) * 3493.8999999999996 / 200000 + 11897.5;
            gcsj="工程设计收费基价600000---800000:"+d_sfjj;
        } else if (sfjjj <= 1000000 && sfjjj > 800000) {
            d_sfjj=(sfjjj - 800000) * 3402.3999999999996 / 200000 + 15391.4;
            gcsj="工程设计收费基价800000---1000000:"+d_sfjj;
        } else if (sfjjj <= 2000000 && sfjjj > 1000000) {
            d_sfjj=(sfjjj - 1000000) * 16155.100000000002 / 1000000 + 18793.8;
            gcsj="工程设计收费基价1000000---2000000:"+d_sfjj;
        } else if (sfjjj > 2000000) {
            d_sfjj= sfjjj * 0.016;
            gcsj="工程设计收费基价>2000000:"+d_sfjj;
        }
        /**设计费计算
         *
         */
        Double x3 = 0.0;
        // An empty profession or addition factor counts as 0, which zeroes the whole design fee.
        if (!TextUtils.isEmpty(profession_num)) {
            x3 = Double.valueOf(profession_num);
        }
        // If complex_num matches none of the three grades, complex keeps its previous value, which
        // is 0 before any match, so the fee comes out 0.
        if (complex_num.equals("Ⅰ级")) {
            complex=0.85;
        }else if (complex_num.equals("Ⅱ级")){
            complex=1;
        }else if (complex_num.equals("Ⅲ级")){
            complex=1.15;
        }
        double z2 = 0.0;
        if (!TextUtils.isEmpty(addition_num)) {
            z2 = Double.valueOf(addition_num);
        }
        double sum = x3 * d_sfjj * complex * z2;
        // Keeps the design fee before other charges are added.
        qtsjfzhiqian=sum;
        // 计算其他设计费
        if (!TextUtils.isEmpty(otherFee)){
            // Reset so that charges from an earlier call are not accumulated.
            qtsjf=0;
            double x4 = 0;
            String fee=otherFee.replace("%","");
            if (fee.contains(",")){
                String[] split = fee.split(",");
                for (int i = 0; i < split.length; i++) {
                    String s = split[i].trim();
                    Double x5 = Double.valueOf(s) / 100;
                    x4=x4+(x5*sum);
                }
                qtsjf=x4;
            }else {
                double x5 = Double.valueOf(fee)/100;
                x4=x5*sum;
                qtsjf=x4;
            }
        }
        sum=sum+qtsjf;
        etPdSfjj.setText(StringUtils.doubleFourDiscount(sum));

        /**
         * 统计数据
         */
        double y1=0;
        if (!TextUtils.isEmpty(serviceRate)) {
            Double v = Double.valueOf(serviceRate);
            y1=sum * (v / 100);
            etPdSfje.setText(StringUtils.doubleFourDiscount(y1));
        }
        // Rows of the two layouts are paired by index. Top rows receive the total design fee and
        // bottom rows receive the service amount. ll_sfjj_top needs at least as many children as
        // ll_sfjj, otherwise getChildAt returns null for the missing rows.
        int childCount = ll_sfjj.getChildCount();
        ll_sfjj_top.getChildCount();
        if (childCount>0){
            for (int i = 0; i < childCount; i++) {
                View childAt = ll_sfjj.getChildAt(i);
                View childAt1 = ll_sfjj_top.getChildAt(i);
                setViewContent(sum, childAt1);
                setViewContent(y1, childAt);
            }
        }
    }
}
