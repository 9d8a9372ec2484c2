package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.mob.moblink.SceneRestorable;

/**
 * This screen sets its fee-calculator labels from a province name and listens to its money and
 * discount fields.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.btn_zjcx)
    TextView btn_zjcx;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_send_money)
    EditText etSendMoney;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.et_pd_gczj)
    EditText etPdGczj;
    @BindView(R.id.et_pd_dzxs)
    EditText etPdDzxs;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    // 判决金额;
    @BindView(R.id.et_judgement_money)
    EditText etJudgementMoney;

    /**
     * Every position starts at 0 except typePositionCHINA, which starts at 2 to match the "[3]
     * 工程招标" label set for "全国".
     */
    private int typePositionHZ13 = 0, typePositionSH = 0, typePositionCQ = 0, typePositionBJ = 0, beiJingType = 0, typePositionJS = 0, typePositionSD = 0, typePositionAH = 0, typePositionHN = 0, typePositionTJ = 0, typePositionHB = 0, typePositionJX = 0, typePositionaGX = 0, typePositionaFJ = 0, typePositionaGS = 0,
            typePositionaGD = 0, typePositionaGZ = 0, typePositionHAIN = 0, typePositionHLJ = 0, typePositionNMG = 0, typePositionXJ = 0, typePositionJL = 0, typePositionNX = 0, typePositionLN = 0, typePositionSX = 0, typePositionSHANXI = 0, typePositionYUNN = 0, typePositionSC = 0,
            typePositionHUN = 0, typePositionCHINA = 2;


    /**
     * gistTYpe starts at 1, and both Zhejiang paths in initData raise it to 3.
     */
    private int moneyGist = 0, gxgjfyj = 0, gistTYpe = 1, nxfwyj = 0;
    private String numSerial = "[1] ";
    /**
     * This default is only replaced when initData finds a non-empty province name.
     */
    private String locationProvinceName = "浙江";
    private String classify;
    private Context mContext;

    @Override
    public void initData() {
        String sTitle = getIntent().getStringExtra("sTitle");
        if (StringUtils.isNull(sTitle)) {
            // The extra is shown only when StringUtils.isNull returns true for it; any other
            // result falls back to the fixed tool title.
            textTitle.setText(sTitle);
        } else {
            textTitle.setText("咨询费计算工具");
        }

        String spProvience = SpUtils.getSp(mContext, "proname");
        String provinceName = ChangeInfo.locationProvinceName;

        // When StringUtils.isNull returns true for the ChangeInfo province, that value replaces
        // the one read from SpUtils under "proname".
        if (StringUtils.isNull(provinceName)) {
            spProvience = provinceName;
        }
        // classify is read from the button text before resetScript runs and before any branch
        // below changes the labels.
        classify = btn_zjcx.getText().toString();
        resetScript();

        // A null or empty province skips the chain and takes the Zhejiang defaults in the else
        // block. A non-empty name matching no branch still becomes locationProvinceName, but the
        // labels and positions keep their earlier values.
        if (!TextUtils.isEmpty(spProvience)) {

            locationProvinceName = spProvience;
            // Each branch pairs the "[n] " area label with a type label and a gist label. It
            // resets that province's type position to 0, which matches the "[1] " type label built
            // from numSerial.
            if ("浙江".equals(spProvience)) {
                // The Zhejiang branch writes its "[1] " type prefix literally instead of using
                // numSerial, and sets gistTYpe to 3. It must stay in step with the empty-province
                // defaults in the else block.
                tvArea.setText("[2] " + spProvience);
                tvType.setText("[1] 投资估算编制或审核");
                tvGist.setText(numSerial + "浙建价协[2021]13号");
                moneyGist = 0;
                typePositionHZ13 = 0;
                gistTYpe = 3;
            } else if ("上海".equals(spProvience)) {
                tvArea.setText("[3] " + spProvience);
                tvType.setText(numSerial + "编制项目投资估算");
                tvGist.setText(numSerial + "沪价费[2005]056号");
                typePositionSH = 0;
            } else if ("重庆".equals(spProvience)) {
                tvArea.setText("[4] " + spProvience);
                tvType.setText(numSerial + "工程量清单编制(审核)－建筑、市政、园林");
                tvGist.setText(numSerial + "渝价[2013]428号");
                typePositionCQ = 0;
            } else if ("北京".equals(spProvience)) {
                tvArea.setText("[5] " + spProvience);
                tvType.setText(numSerial + "工程概算编制");
                tvGist.setText(numSerial + "京价协[2015]011号");
                typePositionBJ = 0;
                beiJingType = 0;
            } else if ("江苏".equals(spProvience)) {
                tvArea.setText("[6] " + spProvience);
                tvType.setText(numSerial + "投资估算编制或审核");
                tvGist.setText(numSerial + "苏价服[2014]383号");
                typePositionJS = 0;
            } else if ("山东".equals(spProvience)) {
                tvArea.setText("[7] " + spProvience);
                tvType.setText(numSerial + "工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                tvGist.setText(numSerial + "鲁价费发[2007]205号");
                typePositionSD = 0;
            } else if ("安徽".equals(spProvience)) {
                tvArea.setText("[8] " + spProvience);
                tvType.setText(numSerial + "可行性项目投资估算");
                tvGist.setText(numSerial + "皖价服[2007]86号");
                typePositionAH = 0;
            } else if ("河南".equals(spProvience)) {
                tvArea.setText("[9] " + spProvience);
                tvType.setText(numSerial + "设计概算的编制与审核");
                tvGist.setText(numSerial + "豫发改收费[2008]2510号");
                typePositionHN = 0;
            } else if ("天津".equals(spProvience)) {
                tvArea.setText("[10] " + spProvience);
                tvType.setText(numSerial + "编制项目投资估算");
                tvGist.setText(numSerial + "津价房地〔2008〕136号");
                typePositionTJ = 0;
            } else if ("湖北".equals(spProvience)) {
                tvArea.setText("[11] " + spProvience);
                tvType.setText(numSerial + "工程项目设计概算编制");
                tvGist.setText(numSerial + "鄂价工服规[2012]149号");
                typePositionHB = 0;
            } else if ("江西".equals(spProvience)) {
                tvArea.setText("[12] " + spProvience);
                tvType.setText(numSerial + "投资估算编制或审核");
                tvGist.setText(numSerial + "赣价协〔2015〕9号");
                typePositionJX = 0;
            } else if ("广西".equals(spProvience)) {
                tvArea.setText("[13] " + spProvience);
                tvType.setText(numSerial + "概算编制");
                tvGist.setText(numSerial + "桂价协字[2019]15号");
                typePositionaGX = 0;
                gxgjfyj = 0;
            } else if ("福建".equals(spProvience)) {
                tvArea.setText("[14] " + spProvience);
                tvType.setText(numSerial + "投资估算、经济评价");
                tvGist.setText(numSerial + "闽价[2002]房457号");
                typePositionaFJ = 0;
            } else if ("甘肃".equals(spProvience)) {
                tvArea.setText("[15] " + spProvience);
                tvType.setText(numSerial + "工程项目投资估算");
                tvGist.setText(numSerial + "甘发改服务[2014]1140号");
                typePositionaGS = 0;
            } else if ("广东".equals(spProvience)) {
                tvArea.setText("[16] " + spProvience);
                tvType.setText(numSerial + "投资估算的编制或审核");
                tvGist.setText(numSerial + "粤价函[2011]742号");
                typePositionaGD = 0;
            } else if ("贵州".equals(spProvience)) {
                tvArea.setText("[17] " + spProvience);
                tvType.setText(numSerial + "编制投资估算、可行性经济评价");
                tvGist.setText(numSerial + "黔价房[2012]86号");
                typePositionaGZ = 0;
            } else if ("海南".equals(spProvience)) {
                tvArea.setText("[18] " + spProvience);
                tvType.setText(numSerial + "投资估算编制");
                tvGist.setText(numSerial + "琼价协[2016]004号");
                typePositionHAIN = 0;
            } else if ("黑龙江".equals(spProvience)) {
                tvArea.setText("[19] " + spProvience);
                tvType.setText(numSerial + "投资估算编审");
                tvGist.setText(numSerial + "黑价联［2013］39号");
                typePositionHLJ = 0;
            } else if ("内蒙古".equals(spProvience)) {
                tvArea.setText("[20] " + spProvience);
                tvType.setText(numSerial + "决策阶段-投资估算");
                tvGist.setText(numSerial + "内工建协 [2016] 18号");
                typePositionNMG = 0;
            } else if ("新疆".equals(spProvience)) {
                tvArea.setText("[21] " + spProvience);
                tvType.setText(numSerial + "审核概算");
                tvGist.setText(numSerial + "新计价房［2002］866号");
                typePositionXJ = 0;
            } else if ("吉林".equals(spProvience)) {
                tvArea.setText("[22] " + spProvience);
                tvType.setText(numSerial + "可行性投资估算");
                tvGist.setText(numSerial + "吉省价经字[2003]9号");
                typePositionJL = 0;
            } else if ("宁夏".equals(spProvience)) {
                tvArea.setText("[23] " + spProvience);
                tvType.setText(numSerial + "编制项目投资估算");
                tvGist.setText(numSerial + "宁价费发[2010]87号");
                typePositionNX = 0;
                nxfwyj = 0;
            } else if ("辽宁".equals(spProvience)) {
                tvArea.setText("[24] " + spProvience);
                tvType.setText(numSerial + "投资估算、可行性经济评价");
                tvGist.setText(numSerial + "辽价发[2013]005号");
                typePositionLN = 0;
            } else if ("山西".equals(spProvience)) {
                tvArea.setText("[25] " + spProvience);
                tvType.setText(numSerial + "工程概算编制");
                tvGist.setText(numSerial + "晋建价协字〔2014〕8号");
                typePositionSX = 0;
            } else if ("陕西".equals(spProvience)) {
                tvArea.setText("[26] " + spProvience);
                tvType.setText(numSerial + "工程设计概算编制（审核）");
                tvGist.setText(numSerial + "陕价行发〔2014〕88号");
                typePositionSHANXI = 0;
            } else if ("云南".equals(spProvience)) {
                tvArea.setText("[27] " + spProvience);
                tvType.setText(numSerial + "投资估算编制或审核");
                tvGist.setText(numSerial + "云价综合〔2O12〕66号");
                typePositionYUNN = 0;
            } else if ("四川".equals(spProvience)) {
                tvArea.setText("[28] " + spProvience);
                // Sichuan is the only branch that also sets tvClassify.
                tvClassify.setText(numSerial + "造价咨询");
                tvType.setText(numSerial + "投资估算");
                tvGist.setText(numSerial + "川价发〔2O08〕141号");
                typePositionSC = 0;
            } else if ("湖南".equals(spProvience)) {
                tvArea.setText("[29] " + spProvience);
                tvType.setText(numSerial + "投资估算编制");
                tvGist.setText(numSerial + "湘建价协〔2016〕25 号");
                typePositionHUN = 0;
            } else if ("全国".equals(spProvience)) {
                tvArea.setText("[1] " + spProvience);
                // Position 2 goes with the "[3] " label, following the same offset as position 0
                // with "[1] " in the other branches. It also matches the field's initial value.
                tvType.setText("[3] 工程招标");
                tvGist.setText(numSerial + "发改价格[2011]534号");
                typePositionCHINA = 2;
            }

        } else {
            // Keep this block identical to the "浙江" branch, since both produce the same starting
            // screen.
            tvArea.setText("[2] 浙江");
            tvType.setText("[1] 投资估算编制或审核");
            tvGist.setText(numSerial + "浙建价协[2021]13号");
            moneyGist = 0;
            typePositionHZ13 = 0;
            gistTYpe = 3;
        }

    }

    @Override
    public void initListener() {
        // All nine fields share this activity as their TextWatcher, so an edit in any one of them
        // runs the same callbacks.
        etMoney.addTextChangedListener(this);
        etDiscount.addTextChangedListener(this);
        etSendMoney.addTextChangedListener(this);
        etJudgementMoney.addTextChangedListener(this);
        etMoneyBJ.addTextChangedListener(this);
        etDiscountBJ.addTextChangedListener(this);
        etSumBJ.addTextChangedListener(this);


        etPdGczj.addTextChangedListener(this);
        etPdDzxs.addTextChangedListener(this);
        // Only etMoney gets the filter. setFilters replaces the whole filter array, so any filters
        // already on the field, such as a layout maxLength, are dropped.
        setEditTextInputSpace(etMoney);
    }

    /**
     * 禁止输入空格和换行
     */
    public static void setEditTextInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                // The test compares the whole inserted chunk. A lone space or newline is dropped
                // by returning "", while pasted text that has spaces among other characters passes
                // through unchanged.
                if (source.equals(" ") || source.toString().contentEquals("\n"))
                    return "";
                // Returning null tells the framework to keep the source text as typed.
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }


}
