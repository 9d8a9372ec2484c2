package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CoefficientBean;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;
import java.util.List;

/**
 * Consulting fee calculation screen: view bindings, calculation state and creation logic.
 */
public class ConsultingFeeActivity extends BaseActivity implements SceneRestorable, TextWatcher {

    private static final int DESIGN_CITY = 1001;
    private static final int DESIGN_PROJECT = 1100;
    private static final int JUMP_PROJECT = 12321;
    @BindView(R.id.btn_over)
    Button btnOver;
    @BindView(R.id.btn_zbdl)
    TextView btn_zbdl;
    @BindView(R.id.btn_gcjl)
    TextView btn_gcjl;
    @BindView(R.id.btn_gcsj)
    TextView btn_gcsj;
    @BindView(R.id.btn_count)
    Button btnCount;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cv_area)
    RelativeLayout cvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.cv_type)
    RelativeLayout cvType;
    @BindView(R.id.cv_classify)
    RelativeLayout cvClassify;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.cv_gist)
    RelativeLayout cvGist;
    @BindView(R.id.cv_xishu)
    RelativeLayout cvXishu;
    @BindView(R.id.tv_xishu)
    TextView tvXishu;
    @BindView(R.id.tv_xishu2)
    TextView tvXishu2;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_text3)
    TextView tvZxlb;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_project_design)
    LinearLayout llProjectDesign;
    @BindView(R.id.ll_sfjj_top)
    LinearLayout ll_sfjj_top;
    @BindView(R.id.ll_sfjj)
    LinearLayout ll_sfjj;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_pd_sfjj)
    EditText etPdSfjj;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.et_judgement_money)
    EditText etJudgementMoney;
    @BindView(R.id.et_pd_dzxs)
    EditText etPdDzxs;
    @BindView(R.id.et_pd_gczj)
    EditText etPdGczj;
    @BindView(R.id.et_pd_sfje)
    EditText etPdSfje;
    @BindView(R.id.ll_addTo)
    LinearLayout llAddTo;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.et_charge_money)
    EditText etChargeMoney;
    @BindView(R.id.et_send_money)
    EditText etSendMoney;
    @BindView(R.id.btn_zjcx)
    TextView btn_zjcx;

    double complex;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    private String script = "咨询费计算";
    private String stArea;
    private double dMoney = 0, ctMoney = 0, cfbMoney = 0, dMoneySH = 0, dMoneyCQ = 0, dMoneyBJ = 0, dMoneyBJ2 = 0, dMoneyJS = 0, dMoneySD = 0,
            dMoneyAH = 0, dMoneyHN = 0, dMoneyTJ = 0, dMoneyHB = 0, dMoneyJX = 0, dMoneyGX = 0, dMoneyFJ = 0, dMoneyGS = 0,
            dMoneyHAIN = 0, dMoneyGD = 0, dMoneyHLJ = 0, dMoneyNMG = 0, dMoneyXJ = 0, dMoneyJL = 0, dMoneySX = 0,
            dMoneySHANXI = 0, dMoneyYN = 0, dMoneyHUN = 0, dMoneyZj = 0;
    private List<String> listType = new ArrayList<>();
    private List<CoefficientBean> coefficientBeanList = new ArrayList<>();
    private int typePositionHZ13 = 0;
    /**
     * typePosition, typePositionCHINA, callForBidsPosition and gistTYpe start at non-zero values,
     * unlike the other selections. Resetting them to 0 changes the initial state.
     */
    private int typePosition = 4;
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
    private int typePositionSHANXI = 0;
    private int typePositionYUNN = 0;
    private int typePositionSC = 0;
    private int typePositionHUN = 0;
    private int typePositionHeBei = 0;
    private int typePositionCHINA = 2;
    private int typeZbPositionHuNan = 0;
    private int typePositionXiShuCHINA = 0;
    private int typeZiXunCHINA = 0;
    private int countryType = 0;
    private int moneyGist = 0;
    private int gxgjfyj = 0;
    private int callForBidsPosition = 2;
    private int gistTYpe = 1;
    private double typeTwo = 0.9, hight = 1.0, rank = 0.85;
    private String bdMoney = "";
    private String countMoney = "";
    private String bdDiscount = "";
    private String discountMoney = "";
    private String majorNum = "";
    private String addition_num, complex_num, profession_num;
    private ArrayList<String> addCountList = new ArrayList<>();
    private String gcjl = "";
    private String gcsj = "";
    private int nxfwyj = 0;

    /**
     * Serial prefix starts at "[1] ".
     */
    private String numSerial = "[1] ";
    /**
     * Kept as text with a percent sign, not as a number.
     */
    private String otherFee = "0%", classify;
    private double qtsjf = 0, qtsjfzhiqian = 0;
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
    /**
     * The *Ok2 fields, and gcfzOk3, start at -1, while their *Ok partners start at 0. The two
     * starting values are not interchangeable.
     */
    private int sjgzlOk2 = -1;
    private int zytzOk = 0;
    private int zytzOk2 = -1;
    private int fjtzOk = 0;
    private int fjtzOk2 = -1;
    private int gcfzOk = 0;
    private int gcfzOk2 = -1;
    private int gcfzOk3 = -1;
    private PopupWindow popupWindow;

    private ArrayList<String> sjgzlList;
    private String sjgclName;
    /**
     * Province name used until another one is chosen on this screen.
     */
    private String locationProvinceName = "浙江";
    private Context mContext;

    private double d_sfjj;
    private ArrayList<OtherFeeBean> selectList;

    /**
     * Category names read by index together with coefff. The position in this array is the only
     * link to a factor.
     */
    String[] coeffs = {"市政工程", "水利电力工程", "机场场道工程", "公路、道路工程", "城市轨道工程",
            "桥梁、隧道工程", "港口工程", "井巷矿山工程", "园林绿化工程", "装饰装修工程", "仿古建筑工程", "安装工程", "其他工程"};

    /**
     * Each factor pairs with the category at the same index in coeffs, so both arrays must keep
     * the same order and length of 13. For example, index 9 pairs "装饰装修工程" with 1.2 and index 12
     * pairs "其他工程" with 1.0. Adding or moving a category in one array without the other shifts
     * every later factor onto the wrong category.
     */
    float[] coefff = {0.8f, 0.9f, 0.7f, 0.8f, 0.8f, 0.7f, 0.8f, 1.1f, 1.1f, 1.2f, 1.2f, 1.2f,
            1.0f};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting_fee);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout. Before this call every bound view field is still null.
        ButterKnife.bind(this);
        // Set before initData and initListener so code reached from them can use mContext.
        mContext = this;
        // initData and initListener run only after binding and after mContext is set, so both can
        // use the bound views and the context. Moving either call above ButterKnife.bind would
        // leave them working with null views.
        initData();
        initListener();
    }



}
