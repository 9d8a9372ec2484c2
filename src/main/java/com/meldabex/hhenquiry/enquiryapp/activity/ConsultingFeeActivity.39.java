package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;

public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_send_money)
    EditText etSendMoney;
    @BindView(R.id.et_judgement_money)
    EditText etJudgementMoney;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.et_charge_money)
    EditText etChargeMoney;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_pd_gczj)
    EditText etPdGczj;
    @BindView(R.id.et_pd_dzxs)
    EditText etPdDzxs;
    @BindView(R.id.et_pd_sfje)
    EditText etPdSfje;
    @BindView(R.id.et_pd_sfjj)
    EditText etPdSfjj;
    @BindView(R.id.tv_xishu)
    TextView tvXishu;
    @BindView(R.id.ll_sfjj)
    LinearLayout ll_sfjj;
    @BindView(R.id.ll_sfjj_top)
    LinearLayout ll_sfjj_top;

    private Context mContext;

    private double dMoneyJL = 0.0;// 投资额对应的服务收费基准价（单位：万元）
    private int typePositionHZ13 = 0;
    private int type262Position = 0;
    private int typePositionSH = 0;
    private int typePositionCQ = 0;
    private int typePositionBJ = 0;
    private int typePositionBJ2 = 0;
    private int beiJingType = 0;
    private int typePositionJS = 0;
    private int typePositionSD = 0;
    private int typePositionAH = 0;
    private int typePositionHN = 0;
    private int typePositionTJ = 0;
    private int typePositionHB = 0;
    private int typePositionJX = 0;
    private int typePositionaGX = 0;
    private int typePositionaFJ = 0;
    private int typePositionaGS = 0;
    private int typePositionaGD = 0;
    private int typePositionaGZ = 0;
    private int typePositionHAIN = 0;
    private int typePositionHLJ = 0;
    private int typePositionNMG = 0;
    private int typePositionXJ = 0;
    private int typePositionJL = 0;
    private int typePositionNX = 0;
    private int typePositionLN = 0;

    private int typePositionSX = 0;

    private int typePositionSHANXI = 0;// 陕西

    private int typePositionYUNN = 0;// 云南

    private int typePositionSC = 0;// 四川

    private int typePositionHUN = 0;


    private double typeTwo = 0.9;
    private double hight = 1.0;
    private double rank = 0.85;

    private String bdMoney = "";//包段费用 表格
    private String countMoney = "";
    private String bdDiscount = "";//包段建议下浮率 表格
    private String discountMoney = "";

    private String profession_num;
    private String complex_num;
    private String addition_num;
    private String sjgclName;//设计工程
    private String majorNum = "";//专业

    private ArrayList<String> sjgzlList;//设计工种
    private ArrayList<String> addCountList = new ArrayList<>();
    private ArrayList<OtherFeeBean> selectList;

    private String otherFee = "0%";//其他收费费率

    private String tvOne = "";
    private String tvTwo = "";
    private String tvThree = "";
    private String tvFour = "";

    private String contentOne = "";
    private String contentTwo = "";
    private String contentThree = "";
    private String contentFour = "";
    private String contentFive = "";
    private int fourHint = 0;
    private int checkOne = 1;
    private int sjgzlOk = 0;
    private int sjgzlOk2 = -1;
    private int zytzOk = 0;
    private int zytzOk2 = -1;
    private int fjtzOk = 0;
    private int fjtzOk2 = -1;
    private int gcfzOk = 0;
    private int gcfzOk2 = -1;
    private int gcfzOk3 = -1;

    // 按投资额分档累进计算基准价，再乘折扣与系数
    private void countChinaZJXMoney(String jsgzh, String money, String discount, double oneX, double towX, double threeX, double fourX, double fiveX, double sixX) {
        // Unless both money and discount are non-empty, nothing is computed, and the previous
        // dMoneyJL and breakdown stay.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // jsgzh and money are parsed before the try below, so callers must pass numeric
            // strings. A parse failure here does not reach the toast.
            Double dJSGZH = Double.valueOf(jsgzh);
            Double dMoney = Double.valueOf(money);
            // Each tier applies its own per-mille rate only to the slice of money inside that
            // tier, so the total joins up at the 200, 500, 2000, 10000 and 50000 boundaries. Zero
            // and negative amounts fall into this first tier.
            if (dMoney <= 200) {
                dMoneyJL = oneX * dMoney / 1000.0;
                // The breakdown list is replaced, so it holds only this calculation's lines, one
                // per tier reached.
                addCount("0---" + money + "：" + money + "×" + oneX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL)) + "万元");
            } else if (dMoney <= 500 && dMoney > 200) {
                // Example: money 300, oneX 2 and towX 1.5 give 200×2/1000 = 0.4 plus 100×1.5/1000
                // = 0.15, so dMoneyJL = 0.55.
                double dMoney1 = oneX * 200 / 1000.0;
                dMoneyJL = dMoney1 + ((dMoney - 200) * towX / 1000.0);
                addCount("0---200：200×" + oneX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney1)) + "万元"
                        , "200---" + money + "：" + (dMoney - 200) + "×" + towX + "‰=" +
                                StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 200) * towX / 1000.0)) + "万元");
            } else if (dMoney <= 2000 && dMoney > 500) {
                // Lower tiers are always charged in full at their width (200, 300, 1500, 8000,
                // 40000). These widths must stay in step with the boundaries in the if conditions
                // and with the breakdown text.
                double dMoney1 = oneX * 200 / 1000.0;
                double dMoney2 = towX * 300 / 1000.0;
                dMoneyJL = dMoney1 + dMoney2 + ((dMoney - 500) * threeX / 1000.0);
                addCount("0---200：200×" + oneX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney1)) + "万元"
                        , "200---500：300×" + towX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元"
                        , "500---" + money + "：" + (dMoney - 500) + "×" + threeX + "‰=" +
                                StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 500) * threeX / 1000.0)) + "万元");
            } else if (dMoney <= 10000 && dMoney > 2000) {
                double dMoney1 = oneX * 200 / 1000.0;
                double dMoney2 = towX * 300 / 1000.0;
                double dMoney3 = threeX * 1500 / 1000.0;
                dMoneyJL = dMoney1 + dMoney2 + dMoney3 + ((dMoney - 2000) * fourX / 1000.0);
                addCount("0---200：200×" + oneX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney1)) + "万元"
                        , "200---500：300×" + towX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元"
                        , "500---2000：1500×" + threeX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元"
                        , "2000---" + money + "：" + (dMoney - 2000) + "×" + fourX + "‰=" +
                                StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 2000) * fourX / 1000.0)) + "万元");
            } else if (dMoney <= 50000 && dMoney > 10000) {
                double dMoney1 = oneX * 200 / 1000.0;
                double dMoney2 = towX * 300 / 1000.0;
                double dMoney3 = threeX * 1500 / 1000.0;
                double dMoney4 = fourX * 8000 / 1000.0;
                dMoneyJL = dMoney1 + dMoney2 + dMoney3 + dMoney4 + ((dMoney - 10000) * fiveX / 1000.0);
                addCount("0---200：200×" + oneX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney1)) + "万元"
                        , "200---500：300×" + towX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元"
                        , "500---2000：1500×" + threeX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元"
                        , "2000---10000：8000×" + fourX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元"
                        , "10000---" + money + "：" + (dMoney - 10000) + "×" + fiveX + "‰=" +
                                StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 10000) * fiveX / 1000.0)) + "万元");
            } else if (dMoney > 50000) {
                double dMoney1 = oneX * 200 / 1000.0;
                double dMoney2 = towX * 300 / 1000.0;
                double dMoney3 = 1500 * threeX / 1000.0;
                double dMoney4 = fourX * 8000 / 1000.0;
                double dMoney5 = fiveX * 40000 / 1000.0;
                dMoneyJL = dMoney1 + dMoney2 + dMoney3 + dMoney4 + dMoney5 + ((dMoney - 50000) * sixX / 1000.0);
                addCount("0---200：200×" + oneX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney1)) + "万元"
                        , "200---500：300×" + towX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元"
                        , "500---2000：1500×" + threeX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元"
                        , "2000---10000：8000×" + fourX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元"
                        , "10000---50000：40000×" + fiveX + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney5)) + "万元"
                        , "50000---" + money + "：" + (dMoney - 50000) + "×" + sixX + "‰=" +
                                StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 50000) * sixX / 1000.0)) + "万元");
            }
            try {
                // discount is a percentage, so 100 leaves the base price unchanged and 90 takes
                // 10% off.
                double consultingCharge = dMoneyJL * (Double.valueOf(discount) / 100.0);
                // jsgzh is applied last, as a multiplier on the discounted fee.
                double news = consultingCharge * dJSGZH;
                etSum.setText(StringUtils.doubleFourDiscount(news));
                // The rate field shows the fee per thousand of the amount: a fee of 0.55 on 300
                // gives 0.55/300×1000 ≈ 1.83‰.
                double newss = news / Double.valueOf(money);
                double newsss = newss * 1000;
                etRate.setText(StringUtils.doubleDiscount(newsss));
                // Keeps the inputs and formatted results for the report, with jsgzh stored as
                // majorNum.
                countReport2(jsgzh, money, StringUtils.doubleFourDiscount(dMoneyJL), discount, StringUtils.doubleFourDiscount(news));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled requests report with result code 12. Any other code leaves the state
        // untouched.
        if (resultCode == 12) {
            if (requestCode == 12321) {
                // A missing extra reads as 0, which replaces the 0.9, 1.0 and 0.85 defaults.
                typeTwo = data.getDoubleExtra("typeTwo", 0);
                hight = data.getDoubleExtra("hight", 0);
                rank = data.getDoubleExtra("rank", 0);
                tvType.setText(typeTwo + "-" + hight + "-" + rank);

                tvOne = data.getStringExtra("tvOne");
                tvTwo = data.getStringExtra("tvTwo");
                tvThree = data.getStringExtra("tvThree");
                tvFour = data.getStringExtra("tvFour");

                contentOne = data.getStringExtra("contentOne");
                contentTwo = data.getStringExtra("contentTwo");
                contentThree = data.getStringExtra("contentThree");
                contentFour = data.getStringExtra("contentFour");
                contentFive = data.getStringExtra("contentFive");

                fourHint = data.getIntExtra("fourHint", 0);
                // A missing checkOne becomes 0, not the field's initial 1.
                checkOne = data.getIntExtra("checkOne", 0);
                // Figures worked out under the previous coefficients no longer apply, so the
                // amount is cleared and the outputs are set to 0.
                etMoney.setText("");
                etSum.setText("0");
                etRate.setText("0");
            } else if (requestCode == 1100) {
                if (data != null) {
                    sjgclName = data.getStringExtra("sjgclName");
                    profession_num = data.getStringExtra("profession_num");
                    complex_num = data.getStringExtra("complex_num");
                    addition_num = data.getStringExtra("addition_num");
                    // The current value is the default, so an index the result leaves out keeps
                    // its previous selection.
                    sjgzlOk = data.getIntExtra("sjgzlOk", sjgzlOk);
                    sjgzlOk2 = data.getIntExtra("sjgzlOk2", sjgzlOk2);
                    zytzOk = data.getIntExtra("zytzOk", zytzOk);
                    zytzOk2 = data.getIntExtra("zytzOk2", zytzOk2);
                    fjtzOk = data.getIntExtra("fjtzOk", fjtzOk);
                    fjtzOk2 = data.getIntExtra("fjtzOk2", fjtzOk2);
                    gcfzOk = data.getIntExtra("gcfzOk", gcfzOk);
                    gcfzOk2 = data.getIntExtra("gcfzOk2", gcfzOk2);
                    gcfzOk3 = data.getIntExtra("gcfzOk3", gcfzOk3);
                    sjgzlList = data.getStringArrayListExtra("sjgzlList");
                    selectList = (ArrayList<OtherFeeBean>) data.getSerializableExtra("selectList");
                    otherFee = data.getStringExtra("otherFee");
                    tvType.setText(profession_num + "-" + complex_num + "-" + addition_num + "-" + otherFee);
                    ll_sfjj.setVisibility(View.VISIBLE);
                    ll_sfjj_top.setVisibility(View.VISIBLE);
                    // The rows are rebuilt from scratch so that choosing again does not stack
                    // duplicates.
                    ll_sfjj.removeAllViews();
                    ll_sfjj_top.removeAllViews();
                    if (sjgzlList != null && sjgzlList.size() > 0)
                        for (int i = 0; i < sjgzlList.size(); i++) {
                            View sjjzj = LayoutInflater.from(mContext).inflate(R.layout.item_sjjzj_layout, null);
                            TextView tv_name_change = sjjzj.findViewById(R.id.tv_name_change);
                            EditText et_sjf = sjjzj.findViewById(R.id.et_sjf);
                            // The tag is the row's index in sjgzlList, so a row can be mapped back
                            // to its work type.
                            sjjzj.setTag(i);
                            tv_name_change.setText(sjgzlList.get(i) + "：");
                            ll_sfjj.addView(sjjzj);
                        }
                    // Both containers get the same row for each item of sjgzlList.
                    if (sjgzlList != null && sjgzlList.size() > 0)
                        for (int i = 0; i < sjgzlList.size(); i++) {
                            View sjjzj = LayoutInflater.from(mContext).inflate(R.layout.item_sjjzj_layout, null);
                            TextView tv_name_change = sjjzj.findViewById(R.id.tv_name_change);
                            EditText et_sjf = sjjzj.findViewById(R.id.et_sjf);
                            sjjzj.setTag(i);
                            tv_name_change.setText(sjgzlList.get(i) + "：");
                            ll_sfjj_top.addView(sjjzj);
                        }
                }
                // This runs even when data is null. The project figures are recomputed from what
                // the fields already hold, but only when both cost and coefficient are filled in.
                String jsCount = etPdGczj.getText().toString().trim();
                String gsCount = etPdDzxs.getText().toString().trim();
                if (!TextUtils.isEmpty(jsCount) && !TextUtils.isEmpty(gsCount)) {
                    changeProjectNum(jsCount, gsCount);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void countReport(String money1, String money2, String discount1, String discount2) {
        // Unlike countReport2, this clears majorNum, so a report built from these values has no
        // majorNum.
        majorNum = "";
        bdMoney = money1;
        countMoney = money2;
        bdDiscount = discount1;
        discountMoney = discount2;
    }

    private void countReport2(String majorNum, String money1, String money2, String discount1, String discount2) {
        this.majorNum = majorNum;
        bdMoney = money1;
        countMoney = money2;
        bdDiscount = discount1;
        discountMoney = discount2;
    }

    private void resetData() {
        etMoney.setText("");
        // 100 is the no-discount value, matching the percentage divisor used in the calculations.
        etDiscount.setText("100");
        etSum.setText("");
        etRate.setText("");
        etSendMoney.setText("");
        etJudgementMoney.setText("");
        etChargeMoney.setText("");

        etMoneyBJ.setText("");
        etRateBJ.setText("");
        etDiscountBJ.setText("100");
        etMoneyBJ.setText("");
        etSumBJ.setText("");
        etPdDzxs.setText("100");
        etPdGczj.setText("");
        etPdSfje.setText("");
        etPdSfjj.setText("");
        tvXishu.setText("1.0");
        addCountList.clear();

        // Every regional selector goes back to its first option. typeTwo, hight and rank are not
        // reset here.
        typePositionSH = 0;
        typePositionCQ = 0;
        typePositionBJ = 0;
        typePositionBJ2 = 0;
        beiJingType = 0;
        typePositionJS = 0;
        typePositionSD = 0;
        typePositionAH = 0;
        typePositionHN = 0;
        typePositionTJ = 0;
        typePositionHB = 0;
        typePositionJX = 0;
        typePositionaGX = 0;
        typePositionaFJ = 0;
        typePositionaGS = 0;
        typePositionaGD = 0;
        typePositionaGZ = 0;
        typePositionHAIN = 0;
        typePositionHLJ = 0;
        typePositionNMG = 0;
        typePositionXJ = 0;
        typePositionJL = 0;
        typePositionNX = 0;
        typePositionLN = 0;
        typePositionSX = 0;
        typePositionSHANXI = 0;// 陕西
        typePositionYUNN = 0;// 云南
        typePositionSC = 0;// 四川

        typePositionHUN = 0;

        typePositionHZ13 = 0;
        type262Position = 0;
    }

    private void addCount(String... counts) {
        // Clearing first means each call replaces the breakdown instead of adding to it.
        addCountList.clear();
        for (int i = 0; i < counts.length; i++) {
            addCountList.add(counts[i]);
        }
    }

    private void textChangedGuangXiTwo(String money1, String discount1
            , String money2, String jlf, String nyf) {
        // && binds before ||, so this passes when money1 and discount1 are both present, or when
        // money2 alone is present.
        if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(discount1)
                || !TextUtils.isEmpty(money2)) {
            // Each position picks five tier rates for callForBidsMoneyGXTwo. Positions outside 0
            // to 10 compute nothing.
            switch (typePositionaGX) {
                case 0:
                    callForBidsMoneyGXTwo(money1, discount1, 0.7, 0.5, 0.3, 0.2, 0.12);
                    break;
                case 1:
                    callForBidsMoneyGXTwo(money1, discount1, 1.7, 1.4, 1.2, 1, 0.8);
                    break;
                case 2:
                    callForBidsMoneyGXTwo(money1, discount1, 3.5, 2.5, 2, 1.6, 1.3);
                    break;
                case 3:
                    callForBidsMoneyGXTwo(money1, discount1, 3.9, 3, 2.6, 2.2, 1.8);
                    break;
                case 4:
                    callForBidsMoneyGXTwo(money1, discount1, 5.2, 4, 3.4, 2.8, 2.4);
                    break;
                case 5:
                    callForBidsMoneyGXTwo(money1, discount1, 3, 2, 1.5, 1.2, 1);
                    break;
                case 6:
                    // Checked again because the outer test also passes with only money1 and
                    // discount1 filled in.
                    if (!TextUtils.isEmpty(money2)) {
                        callForBidsMoneySDJE(money2, jlf, nyf);
                    }
                    break;
                case 7:
                    callForBidsMoneyGXTwo(money1, discount1, 5.4, 4.2, 3.5, 2.9, 2.5);
                    break;
                case 8:
                    callForBidsMoneyGXTwo(money1, discount1, 15, 12, 10, 8.5, 7);
                    break;
                case 9:
                    callForBidsMoneyGXTwo(money1, discount1, 13, 10, 8.5, 7.5, 6);
                    break;
                case 10:
                    callForBidsMoneyGXTwo(money1, discount1, 9, 7, 6, 5, 4);
                    break;
            }
        }
    }

}
