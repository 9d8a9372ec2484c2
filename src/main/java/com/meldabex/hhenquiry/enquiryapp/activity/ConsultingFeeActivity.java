package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.FeeCoefficientAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CoefficientBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CountGcsjBean;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    //标的
    //送审金额
    @BindView(R.id.et_money)
    EditText etMoney;
    //审定金额
    @BindView(R.id.et_discount)
    EditText etDiscount;
    //计算结果
    //合计
    //服务费
    @BindView(R.id.et_sum)
    EditText etSum;
    //标的
    //送审金额
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    //打折系数
    //审定金额
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    //计算结果
    //费率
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
    //费率
    //费率 / 单价
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    //服务费
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    //送审金额
    //送审金额 / 标的金额
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    //费率单位
    //费率单位 / 单价单位
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    //送审单位
    //送审金额单位
    //万元
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    //打折系数 / 审定金额
    //审定金额
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    //报酬布局 结果
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    //打折系数单位 / 审定金额单位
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
    //默认布局 结果
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    //计算结果
    //("千分之)
    //服务费率
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_pd_sfjj)
    EditText etPdSfjj;
    //标的金额单位
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    //标的金额
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    // 判决金额;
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
    //("千分之)
    //费率布局
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    /**
     * Shared title and text, replaced by resetScript when the server returns a script.
     */
    private String script = "咨询费计算";
    /**
     * stArea and gist hold the bare names taken from tvArea and tvGist, refreshed each time
     * showPopuWindow opens.
     */
    private String stArea;
    private String gist;
    /**
     * dMoneyZj:
     * Undiscounted fee of the latest calculation, in 万元. It is shared by both calculators and read
     * after the band branches, so every branch has to assign it.
     *
     * dMoneyJL:
     * 分段累进计算出的费用（万元）
     * 收费表计算结果（未乘打折系数）
     * 投资额对应的服务收费基准价（单位：万元）
     *
     * dMoneyHUN:
     * 收费标准的金额
     *
     * dMoneyYN:
     * Undiscounted fee from the most recent callForBidsMoneyYN call; the discount step below reads
     * it back from this field.
     *
     * dMoneySHANXI:
     * Holds the last tiered base fee in 万元. Each branch below overwrites it, but if no branch
     * matches, the previous value stays.
     *
     * dMoneyHAIN:
     * Undiscounted fee from the most recent callForBidsMoneyHAIN run, kept between calls.
     *
     * dMoneyGD:
     * Holds the undiscounted 广东 base fee from the most recent calculation. It is overwritten each
     * time callForBidsMoneyGD runs with a non-empty amount and discount.
     * 广东金额
     * Last tiered fee from nxRateCount before the rate is applied.
     *
     * dMoneyGS:
     * The last banded totals, in 万元. They are read after the band branches, so each branch must
     * assign them before the report.
     * 公式合计
     *
     * dMoneyGX:
     * Holds the last tiered base fee (before discount). Later steps of the same call read it back.
     * Last tiered fee from callForBidsMoneyGXTwo before the rate is applied. It is kept between
     * calls.
     *
     * dMoneyJX:
     * Result of the last tiered calculation. It is written in callForBidsMoneyJX and read there
     * again for the total.
     *
     * dMoneyTJ:
     * Last undiscounted base fee per region. It stays stored between calls, and the discount step
     * reads it after the bands set it.
     * Undiscounted tiered total in 万元 from the latest callForBidsMoneyTJ run. Each bracket branch
     * overwrites it, and the discount step reads it afterwards.
     *
     * dMoneyHN:
     * Holds the latest tiered fee between the band step and the percentage step of the eight-rate
     * calculation.
     *
     * dMoneyAH:
     * This is the undiscounted fee from the latest calculation, in 万元. It persists between calls,
     * and the discount step below reads it.
     *
     * dMoneySD:
     * Holds the last tiered fee and is overwritten on every tiered calculation.
     *
     * dMoneyJS:
     * Holds the total from the last tier branch, which is read after the branch chain. Nothing
     * resets it between calls.
     *
     * dMoneyCQ:
     * Last banded fee for the CQ tables, before the discount. It is kept between calls, so an
     * amount that matches no band (such as NaN) leaves the previous value in place.
     *
     * dMoneySH:
     * Last tiered total from either callForBidsMoneySH overload. It is kept between calls, so a
     * call that matches no band reuses it.
     *
     * dMoney:
     * Holds the last result of chageContext and is kept between calls, so if no branch below
     * matches (for example a NaN amount) the previous value is reused.
     * 收费标准
     *
     * ctMoney:
     * Holds the last result of countMoney, kept between calls the same way as dMoney.
     * 收费标准
     *
     * cfbMoney:
     * Holds the undiscounted fee between calls. If no branch matches, such as for a "NaN" input
     * where every comparison is false, the previous value is reused below.
     * Kept as a field, so it still holds the last computed agency fee after callForBidsMoneyTwo
     * returns. A NaN amount matches no tier branch and leaves it unchanged.
     * 代理费
     * The result fields below hold the last computed values between calls and are overwritten on
     * each calculation.
     * 咨询费
     *
     * dMoneyBJ2:
     * 标底
     */
    private double dMoney = 0, ctMoney = 0, cfbMoney = 0, dMoneySH = 0, dMoneyCQ = 0, dMoneyBJ = 0, dMoneyBJ2 = 0, dMoneyJS = 0, dMoneySD = 0,
            dMoneyAH = 0, dMoneyHN = 0, dMoneyTJ = 0, dMoneyHB = 0, dMoneyJX = 0, dMoneyGX = 0, dMoneyFJ = 0, dMoneyGS = 0,
            dMoneyHAIN = 0, dMoneyGD = 0, dMoneyHLJ = 0, dMoneyNMG = 0, dMoneyXJ = 0, dMoneyJL = 0, dMoneySX = 0,
            dMoneySHANXI = 0, dMoneyYN = 0, dMoneyHUN = 0, dMoneyZj = 0;
    /**
     * Shared by all three popups. Each opening clears and refills it, so its content belongs to
     * the popup opened last.
     */
    private List<String> listType = new ArrayList<>();
    //最新展示的系数集合
    private List<CoefficientBean> coefficientBeanList = new ArrayList<>();
    // ============ 地区 Position =========
    /**
     * Starts at 0, so textChangedZJ13 uses the case 0 row until this is changed.
     */
    private int typePositionHZ13 = 0;
    /**
     * typePosition, typePositionCHINA, callForBidsPosition and gistTYpe start at non-zero values,
     * unlike the other selections. Resetting them to 0 changes the initial state.
     *
     * Compared with 8 and 5 when the Zhejiang basis file changes (see the basis handler).
     *
     * Starting selections before the user picks one: Zhejiang table position 4 and bidding-agency
     * position 2.
     *
     * The defaults select row 4 of the moneyGist 1 table, row 0 of the moneyGist 2 table and row 2
     * of the bid table. moneyGist starts at 0, which disables the consulting calculation until it
     * is set.
     */
    private int typePosition = 4;
    private int type262Position = 0;
    //默认上海都选第一个
    private int typePositionSH = 0;
    //默认重庆都选第一个
    private int typePositionCQ = 0;
    /**
     * Each outer type keeps its own selected position, so switching beiJingType does not reset the
     * other list's choice.
     */
    //默认北京都选第一个
    //位置0
    private int typePositionBJ = 0;
    /**
     * Selects which fee formula textChangedBeiJing2 applies. It starts at 0, which uses the same
     * rates as position 1.
     */
    //位置0
    //变更协议旋转类型
    private int typePositionBJ2 = 0;
    /**
     * Index of the Beijing basis file. The type popup has lists for 0 and 1.
     */
    //北京
    //最外层位置
    private int beiJingType = 0;
    /**
     * The two indices select rows in different tables: the same number means a different category
     * in the Shandong and Jiangsu tables.
     *
     * Selects the Jiangsu rate table. The values 10, 14 and 16 switch the screen to the second
     * input panel.
     */
    //默认江苏都选第一个
    private int typePositionJS = 0;
    //默认山东都选第一个
    private int typePositionSD = 0;
    /**
     * Selected type index, compared against fixed numbers in textChangedAnHui; 0 is also a valid
     * case there.
     */
    //默认安徽都选第一个
    //当前选中的收费类型
    private int typePositionAH = 0;
    /**
     * Selected type index. textChangedHeNan reads it to pick the rates, so it must be set before
     * text changes are handled.
     *
     * Selected type index for callForBidsMoneyHN; the default 0 matches none of its handled types.
     */
    //默认河南都选第一个
    private int typePositionHN = 0;
    /**
     * These are list indices chosen per region. The switches map them to fee tables, so changing
     * the order of the list changes which factors apply.
     */
    //默认天津都选第一个
    //询价类型
    private int typePositionTJ = 0;
    //默认湖北都选第一个
    //询价类型
    private int typePositionHB = 0;
    /**
     * Selected Jiangxi consulting type. It starts at 0, so the first rate set applies until
     * ziXunTypesJiangXi runs.
     */
    //默认江西都选第一个
    //询价类型
    private int typePositionJX = 0;
    /**
     * Selects the fee schedule. Types 5 and 7 use the amount/price panel, and 0–4 and 6 use the
     * tiered rates.
     */
    //默认广西都选第一个
    private int typePositionaGX = 0;
    /**
     * Type 0–11 are tiered-rate fees, 12 is 集采 and 13 is 设计. In this code only ziXunTypesFuJian
     * sets it.
     */
    //默认福建都选第一个
    private int typePositionaFJ = 0;
    /**
     * Starts at 0, which selects the first rate row until a type is chosen.
     */
    //默认甘肃都选第一个
    private int typePositionaGS = 0;
    //默认广东都选第一个
    private int typePositionaGD = 0;
    /**
     * Selected positions for the two fee tables are tracked separately. Each is read only by the
     * switches of its own table.
     */
    //默认贵州都选第一个
    private int typePositionaGZ = 0;
    //默认海南都选第一个
    private int typePositionHAIN = 0;
    /**
     * Selected fee-type positions for the HLJ and NMG rate tables; both start at type 0.
     */
    //默认黑龙江都选第一个
    //当前选中的咨询类型
    private int typePositionHLJ = 0;
    //默认内蒙古都选第一个
    private int typePositionNMG = 0;
    //默认新疆都选第一个
    private int typePositionXJ = 0;
    /*咨询类型*/
    //默认吉林都选第一个
    private int typePositionJL = 0;
    /**
     * These are the selected list positions for the two fee tables. Each ziXunTypes method stores
     * its own before recalculating.
     *
     * Selects the rate table in textChangedNXTwo. Positions 10 and 13 go to separate calculators
     * instead.
     */
    //默认宁夏都选第一个
    private int typePositionNX = 0;
    //默认辽宁都选第一个
    private int typePositionLN = 0;
    /**
     * Types 5, 9 and 10 use the BJ group; every other value uses the main group. It starts at 0.
     */
    //默认山西都选第一个
    private int typePositionSX = 0;
    /**
     * 5 and 9 use the BJ panel with their own formulas. 0–4 and 6–8 use the tiered tables. Any
     * other value computes nothing.
     */
    //默认陕西都选第一个
    //记录当前选中的分类类型
    // 陕西
    private int typePositionSHANXI = 0;
    /**
     * Both selections start at index 0, which in each list is a rate-table type showing
     * llSynthesize.
     */
    //默认云南都选第一个
    // 云南
    private int typePositionYUNN = 0;
    /**
     * Selects the rate set that textChangedSC applies. Positions 9 and 15 to 22 take the
     * total-price path, and the rest pick one of the six-rate sets.
     */
    //默认四川都选第一个
    // 四川
    private int typePositionSC = 0;
    /**
     * Starts at position 0, so the HUN calculation uses the first rate table until a position is
     * chosen.
     */
    //默认湖南都选第0个
    // 咨询费类型
    private int typePositionHUN = 0;
    /**
     * This is the index for the switch in textChangedHeBei. Position 0 applies until the field is
     * reassigned.
     */
    private int typePositionHeBei = 0;
    /**
     * Every position starts at 0 except typePositionCHINA, which starts at 2 to match the "[3]
     * 工程招标" label set for "全国".
     *
     * Default 2 is the position of "工程招标" in the 全国 tender-agency type list.
     *
     * This is the index for textChangedCHINA and textChangedCHINATwo. Starting at 2 means the
     * third argument set is used until the field is reassigned.
     *
     * Starts at category 2, so before any selection the CHINA calculation uses the third rate
     * table (1, 10, 7, ...).
     */
    // 咨询费类型
    private int typePositionCHINA = 2;
    private int typeZbPositionHuNan = 0;
    //中价协费率
    private int typePositionXiShuCHINA = 0;
    private int typeZiXunCHINA = 0;
    /**
     * 0 or 1: the index of the national 造价咨询 basis file. It selects the type list and the handler.
     */
    //全国
    private int countryType = 0;
    /**
     * Index of the Zhejiang 造价咨询 basis file, 0 to 2.
     *
     * Selects the Zhejiang calculation basis: 0 uses ziXunTypesZJ13, 1 the chageContext tables, 2
     * the countMoney tables. Any other value computes nothing.
     */
    //是否是浙江13价格
    // 计算方式
    private int moneyGist = 0;
    /**
     * Index of the Guangxi basis file: 0 for the first file, 1 for any other.
     *
     * 0 is the public tender mode (公开招投). Any other value enables types 5 and 7 and the tiered
     * recalculation in ziXunTypesGuangXi.
     */
    //广西
    private int gxgjfyj = 0;
    private int callForBidsPosition = 2;
    /**
     * gistTYpe starts at 1, and both Zhejiang paths in initData raise it to 3.
     *
     * 1-based number of the chosen basis file.
     */
    private int gistTYpe = 1;
    /**
     * typeTwo:
     * The defaults 0.9, 1.0 and 0.85 match the "0.9-1-0.85" label that the supervision button
     * writes into tvType, so keep the two in step.
     * Fee multipliers. Their product scales every supervision base price.
     * 项目类别二
     */
    private double typeTwo = 0.9, hight = 1.0, rank = 0.85;
    /**
     * Set only by callForBidsMoneySHJE, where bdDiscount receives the strSum argument.
     *
     * Parts of the last result, set by callForBidsMoneySHGJ: the raw amount, the fee before the
     * discount, the discount and the discounted fee, all as strings.
     *
     * Formatted result strings, empty until a calculation writes them. The typePosition 8 and
     * type262Position 5 branches set bdMoney to the raw total text.
     */
    //包段费用 表格
    private String bdMoney = "";
    private String countMoney = "";
    //包段建议下浮率 表格
    private String bdDiscount = "";
    private String discountMoney = "";
    //专业
    private String majorNum = "";
    private String addition_num, complex_num, profession_num;
    private ArrayList<String> addCountList = new ArrayList<>();
    //工程监理
    private String gcjl = "";
    //工程设计
    private String gcsj = "";
    /**
     * Index of the Ningxia basis file, 0 or 1.
     *
     * Selects between the two NX layouts, as handled in ziXunTypesNX.
     */
    //宁夏服务费类型
    private int nxfwyj = 0;

    /**
     * Serial prefix starts at "[1] ".
     *
     * The trailing space in numSerial matters: onClick strips the serial by splitting on the first
     * space.
     *
     * Prefix for the first entry of a list. The trailing space lets the label be split back into
     * number and name.
     */
    //默认[1]
    private String numSerial = "[1] ";
    /**
     * Kept as text with a percent sign, not as a number.
     *
     * classify:
     * Service category. The values tested here are 造价咨询, 招标代理, 工程监理 and 工程设计, and the region list
     * depends on it.
     * 获取类别
     *
     * otherFee:
     * 其他收费
     * 其他收费费率
     */
    private String otherFee = "0%", classify;
    /**
     * qtsjf:
     * 其他设计费
     */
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
     *
     * The -1 start values go to ProjectDesignActivity unchanged until something replaces them.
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

    //设计工种
    private ArrayList<String> sjgzlList;
    //设计工程
    private String sjgclName;
    /**
     * Province name used until another one is chosen on this screen.
     *
     * This default is only replaced when initData finds a non-empty province name.
     *
     * This value is sent only as a share parameter.
     */
    private String locationProvinceName = "浙江";
    /**
     * Used only as the context for the error toast.
     *
     * Used only as the toast context when a calculation fails.
     *
     * Used as the context for the error toasts.
     *
     * 全局上下文
     */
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
    //与coeffs中的名称一一对应的系数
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

    /*
     * This screen sets its fee-calculator labels from a province name and listens to its money and
     * discount fields.
     */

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
            } else if ("河北".equals(spProvience)) {
                tvArea.setText("[30] " + spProvience);
                tvType.setText(numSerial + "投资估算");
                tvGist.setText(numSerial + "《河北省工程造价咨询服务收费管理暂行办法》");
                cvXishu.setVisibility(View.VISIBLE);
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

    /*
     * Fee calculator screen. One of four category buttons picks the fee schedule, and the labelled
     * rows hold the current area, basis and type, each shown with a "[n] " serial in front. The screen
     * declares TextWatcher and SceneRestorable.
     */

    @OnClick({R.id.ll_black, R.id.btn_zbdl, R.id.cv_area, R.id.cv_gist, R.id.btn_zjcx, R.id.cv_classify,
            R.id.cv_type, R.id.cv_xishu, R.id.btn_count, R.id.btn_gcjl,  R.id.iv_share,
            R.id.btn_gcsj, R.id.btn_over})
    public void onClick(View view) {
        // The serial is removed by taking token [1] of split(" "). "[1] 全国" yields "全国", but a
        // value with a second space keeps only its first word after the serial. A value with no
        // space, such as "0.9-1-0.85", passes through whole.
        String area = tvArea.getText().toString().trim();
        String strGist = tvGist.getText().toString().trim();
        String strType = tvType.getText().toString().trim();
        etMoney.getText().toString().trim();
        String strJFFL = etRate.getText().toString().trim();
        // Login and membership state are read again on every click, so a login made in another
        // screen counts at once.
        String userid = SpUtils.getSp(mContext, "userid");
        // Only 0 blocks counting and the image view. Any other stored value lets the user through.
        int memberCD = SpUtils.getSpint(mContext, "memberZxfCD");

        // Drop the "[n] " serial prefix shown in front of the selected values
        if (area.contains(" ")) {
            area = area.split(" ")[1];
        }
        if (strGist.contains(" "))
            strGist = strGist.split(" ")[1];
        if (strType.contains(" ")) {
            strType = strType.split(" ")[1];
        }
        switch (view.getId()) {
            case R.id.ll_black:
                // ChangeInfo.locationProvinceName is static and outlives this screen, so it is
                // cleared before leaving.
                ChangeInfo.locationProvinceName = "";
                finish();
                break;
            case R.id.btn_zbdl:
                classify = btn_zbdl.getText().toString();
                // Each category case highlights its own button and resets the other three. A new
                // category button has to be reset in every case.
                btn_zbdl.setBackgroundResource(R.drawable.background_login_button);
                btn_zbdl.setTextColor(getResources().getColor(R.color.white));

                btn_zjcx.setBackgroundResource(0);
                btn_zjcx.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_gcjl.setBackgroundResource(0);
                btn_gcjl.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_gcsj.setBackgroundResource(0);
                btn_gcsj.setTextColor(getResources().getColor(R.color.all_text_color));

                btnAllSetting();

                tvZxlb.setText("咨询类别：");
                tvArea.setText(numSerial + "全国");
                tvGist.setText(numSerial + "发改价格[2011]534号");
                tvType.setText("[3] 工程招标");

                llSynthesize.setVisibility(View.VISIBLE);
                llProjectDesign.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.GONE);
                llAddTo.setVisibility(View.GONE);

                cvRate.setVisibility(View.VISIBLE);

                // Only under the 浙江 area does this also set callForBidsPosition, which otherwise
                // keeps its last value.
                if ("浙江".equals(stArea)) {
                    tvType.setText("[3] 工程招标");
                    tvGist.setText(numSerial + "发改价格[2011]534号");
                    callForBidsPosition = 2;
                }
                break;
            case R.id.btn_zjcx:
                classify = btn_zjcx.getText().toString();
                btn_zjcx.setBackgroundResource(R.drawable.background_login_button);
                btn_zjcx.setTextColor(getResources().getColor(R.color.white));

                btn_zbdl.setBackgroundResource(0);
                btn_zbdl.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_gcjl.setBackgroundResource(0);
                btn_gcjl.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_gcsj.setBackgroundResource(0);
                btn_gcsj.setTextColor(getResources().getColor(R.color.all_text_color));

                btnAllSetting();
                tvZxlb.setText("咨询类别：");
                // The cost consulting category forces the area to 浙江 under serial [2], whatever
                // area was chosen before.
                tvArea.setText("[2] 浙江");
                tvGist.setText(numSerial + "浙建价协[2021]13号");
                tvType.setText("[1] 投资估算编制或审核");
                tvBdje.setText("标的金额");

                llSynthesize.setVisibility(View.VISIBLE);
                llProjectDesign.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.GONE);
                llAddTo.setVisibility(View.GONE);

                cvRate.setVisibility(View.VISIBLE);
// 浙江
                if ("浙江".equals(stArea)) {
                    tvType.setText("[1] 投资估算编制或审核");
                    tvGist.setText(numSerial + "浙建价协[2021]13号");
                    moneyGist = 0;
                    typePositionHZ13 = 0;
                    gistTYpe = 3;
                }

                break;
            case R.id.btn_gcjl:
                classify = btn_gcjl.getText().toString();
                btn_gcjl.setBackgroundResource(R.drawable.background_login_button);
                btn_gcjl.setTextColor(getResources().getColor(R.color.white));

                btn_zjcx.setBackgroundResource(0);
                btn_zjcx.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_zbdl.setBackgroundResource(0);
                btn_zbdl.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_gcsj.setBackgroundResource(0);
                btn_gcsj.setTextColor(getResources().getColor(R.color.all_text_color));

                btnAllSetting();

                tvZxlb.setText("咨询类别：");
                tvArea.setText(numSerial + "全国");
                tvGist.setText(numSerial + "发改价格[2007]670号");
                // For supervision, tvType shows the three coefficients instead of a type name.
                tvType.setText("0.9-1-0.85");

                llSynthesize.setVisibility(View.VISIBLE);
                llProjectDesign.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.GONE);
                llAddTo.setVisibility(View.GONE);

                cvRate.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_gcsj:
                classify = btn_gcsj.getText().toString();
                btn_gcsj.setBackgroundResource(R.drawable.background_login_button);
                btn_gcsj.setTextColor(getResources().getColor(R.color.white));

                btn_zjcx.setBackgroundResource(0);
                btn_zjcx.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_zbdl.setBackgroundResource(0);
                btn_zbdl.setTextColor(getResources().getColor(R.color.all_text_color));

                btn_gcjl.setBackgroundResource(0);
                btn_gcjl.setTextColor(getResources().getColor(R.color.all_text_color));

                btnAllSetting();

                tvZxlb.setText("系数调整：");
                tvArea.setText(numSerial + "全国");
                tvGist.setText(numSerial + "计价格[2002]10号");
                // The text is left empty on purpose, with only a hint. btn_count refuses the
                // design calculation until a coefficient fills tvType.
                tvType.setText("");
                tvType.setHint("请选择系数");

                llSynthesize.setVisibility(View.GONE);
                llProjectDesign.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
                llAddTo.setVisibility(View.GONE);

                cvRate.setVisibility(View.VISIBLE);
                ll_sfjj.setVisibility(View.GONE);
                ll_sfjj_top.setVisibility(View.GONE);
                break;
            case R.id.cv_classify:
                // gcjl and gcsj are cleared before a new category is picked, because btn_count
                // accepts either one being non-empty. Stale values would let a count run with the
                // wrong category.
                gcjl = "";
                gcsj = "";
                showPopuWindow(1, view);
                break;
            case R.id.cv_area:
                // These checks compare classify with literal labels. For the four buttons,
                // classify is the button text, so a renamed label would bypass them.
                if ("工程监理".equals(classify)) {
                    ToastAllUtils.toastCenter(mContext, "工程监理只有全国哦！");
                } else if ("工程设计".equals(classify)) {
                    ToastAllUtils.toastCenter(mContext, "工程设计只有全国哦！");
                } else if ("市政设计".equals(classify)) {
                    ToastAllUtils.toastCenter(mContext, "市政设计只有全国哦！");
                } else
                    showPopuWindow(4, view);
                break;
            case R.id.cv_gist:
                if ("工程监理".equals(classify)) {
                    ToastAllUtils.toastCenter(mContext, "工程监理只有一期依据哦！");
                } else if ("工程设计".equals(classify)) {
                    ToastAllUtils.toastCenter(mContext, "工程设计只有一期依据哦！");
                } else if ("市政设计".equals(classify)) {
                    ToastAllUtils.toastCenter(mContext, "市政设计只有一期依据哦！");
                } else
                    showPopuWindow(3, view);
                break;
            case R.id.cv_type:

                if ("工程监理".equals(classify)) {
                    Intent intent7 = new Intent(mContext, ProjectSupervisorActivity.class);
                    intent7.putExtra("typeTwo", typeTwo);
                    intent7.putExtra("hight", hight);
                    intent7.putExtra("rank", rank);
                    intent7.putExtra("tvOne", tvOne);
                    intent7.putExtra("tvTwo", tvTwo);
                    intent7.putExtra("tvThree", tvThree);
                    intent7.putExtra("tvFour", tvFour);
                    intent7.putExtra("contentOne", contentOne);
                    intent7.putExtra("contentTwo", contentTwo);
                    intent7.putExtra("contentThree", contentThree);
                    intent7.putExtra("contentFour", contentFour);
                    intent7.putExtra("contentFive", contentFive);
                    intent7.putExtra("fourHint", fourHint);
                    intent7.putExtra("checkOne", checkOne);
                    // The request codes JUMP_PROJECT, DESIGN_PROJECT and DESIGN_CITY tell the returning
                    // pickers apart and must stay distinct.
                    startActivityForResult(intent7, JUMP_PROJECT);
                } else if ("工程设计".equals(classify)) {
                    Intent intent7 = new Intent(mContext, ProjectDesignActivity.class);
                    intent7.putExtra("sjgclName", sjgclName);
                    intent7.putExtra("profession_num", profession_num);
                    intent7.putExtra("complex_num", complex_num);
                    intent7.putExtra("addition_num", addition_num);
                    intent7.putExtra("otherFee", otherFee);
                    intent7.putStringArrayListExtra("sjgzlList", sjgzlList);
                    // selectList goes through putExtra as a Serializable or Parcelable extra. Its
                    // element type OtherFeeBean has to stay passable in an Intent.
                    intent7.putExtra("selectList", selectList);
                    intent7.putExtra("sjgzlOk", sjgzlOk);
                    intent7.putExtra("sjgzlOk2", sjgzlOk2);
                    intent7.putExtra("zytzOk", zytzOk);
                    intent7.putExtra("zytzOk2", zytzOk2);
                    intent7.putExtra("fjtzOk", fjtzOk);
                    intent7.putExtra("fjtzOk2", fjtzOk2);
                    intent7.putExtra("gcfzOk", gcfzOk);
                    intent7.putExtra("gcfzOk2", gcfzOk2);
                    intent7.putExtra("gcfzOk3", gcfzOk3);
                    startActivityForResult(intent7, DESIGN_PROJECT);
                } else if ("市政设计".equals(classify)) {
                    Intent intent8 = new Intent(mContext, CityDesignActivity.class);
                    startActivityForResult(intent8, DESIGN_CITY);
                } else
                    showPopuWindow(2, view);
                break;
            case R.id.cv_xishu:
                showWindow(view);
                break;
            case R.id.btn_count:
                // The login prompt appears when StringUtils.isNull(userid) returns false. Both
                // btn_count and btn_over use this same test.
                if (!StringUtils.isNull(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",
                            new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    startActivity(new Intent(mContext, NewLoginActivity.class));
                                }
                            }).show();
                } else {
                    if (memberCD == 0) {
                        new CurrencyDialog(mContext, "暂未开通会员,是否开通", "确定", "取消",
                                new CurrencyDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {
                                        startActivity(new Intent(mContext, MemberActivity.class));
                                    }
                                }).show();
                    } else {
                        if ("工程设计".equals(classify)) {
                            // strType has already had its serial stripped. For design it is empty
                            // until a coefficient is chosen, and so is the amount field when
                            // blank.
                            if (TextUtils.isEmpty(strType) || TextUtils.isEmpty(etPdGczj.getText().toString().trim()))
                                ToastAllUtils.toastCenter(mContext, "请选择系数和输入金额");
                            else {
                                CountGcsjBean bean = new CountGcsjBean();
                                bean.setZxfl(classify);
                                bean.setZxqy(area);
                                bean.setSfyj(strGist);
                                // These four fields are passed as raw text without trimming. Only
                                // the emptiness check above trims.
                                bean.setSjjfe(etPdGczj.getText().toString());
                                bean.setSfjzj(etPdSfjj.getText().toString());
                                bean.setDzxs(etPdDzxs.getText().toString());
                                bean.setZhsfjzj(etPdSfje.getText().toString());
                                bean.setSjgclName(sjgclName);
                                bean.setProfession_num(profession_num);
                                bean.setComplex_num(complex_num);
                                bean.setAddition_num(addition_num);
                                bean.setOtherFee(otherFee);
                                bean.setSjgzlList(sjgzlList);
                                bean.setSelectList(selectList);
                                bean.setQtsjf(qtsjf);
                                bean.setQtsjfzhiqian(qtsjfzhiqian);
                                bean.setD_sfjj(d_sfjj);
                                Intent intent5 = new Intent(mContext, CountGCSJActivity.class);
                                intent5.putExtra("countGcsjBean", bean);
                                startActivity(intent5);
                            }
                        } else {
                            // Counting goes ahead if any input source is present: added amounts, a
                            // supervision result or a design result. With none of them, the user
                            // is asked for an amount.
                            if (addCountList.size() > 0 || !"".equals(gcjl) || !"".equals(gcsj)) {

                                Intent intent = new Intent(mContext, CountReportActivity.class);
                                intent.putExtra("classify", classify);
                                intent.putExtra("area", area);
                                intent.putExtra("strGist", strGist);
                                intent.putExtra("strType", strType);
                                intent.putExtra("bdMoney", bdMoney);
                                intent.putExtra("countMoney", countMoney);
                                intent.putExtra("discountMoney", discountMoney);
                                intent.putExtra("majorNum", majorNum);
                                intent.putExtra("bdDiscount", bdDiscount);
                                intent.putStringArrayListExtra("addCountList", addCountList);
                                intent.putExtra("gcjl", gcjl);
                                intent.putExtra("typeTwo", typeTwo);
                                intent.putExtra("hight", hight);
                                // The receiving screen reads the rate field under the key "sjfl",
                                // not under a rate name.
                                intent.putExtra("sjfl", strJFFL);
                                intent.putExtra("rank", rank);
                                intent.putExtra("gcsj", gcsj);
                                // The keys drop the "_num" suffix here, while
                                // ProjectDesignActivity receives the full field names.
                                intent.putExtra("profession", profession_num);
                                intent.putExtra("complex", complex_num);
                                intent.putExtra("addition", addition_num);
                                startActivity(intent);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "请输入金额");
                            }
                        }
                    }
                }
                break;
            case R.id.btn_over:
                if (!StringUtils.isNull(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",
                            new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    startActivity(new Intent(mContext, NewLoginActivity.class));
                                }
                            }).show();
                } else {
                    if (memberCD == 0) {
                        new CurrencyDialog(mContext, "暂未开通会员,是否开通", "确定", "取消",
                                new CurrencyDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {
                                        startActivity(new Intent(mContext, MemberActivity.class));
                                    }
                                }).show();
                    } else {
                        Intent ifimage = new Intent(mContext, ConsultFeeImageActivity.class);
                        ifimage.putExtra("areaName", area);
                        ifimage.putExtra("classify", classify);
                        ifimage.putExtra("strGist", strGist);
                        // The int gistTYpe travels under the key "tvType", which is the name the
                        // receiving screen reads.
                        ifimage.putExtra("tvType", gistTYpe);
                        startActivity(ifimage);
                    }
                }
                break;
            case R.id.iv_share:
                HashMap<String, Object> params = new HashMap<>();
                params.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                // Share source "6" also appears in the URL built below, so change both together.
                params.put("shareSource", "6");
                params.put("locationProvinceName", locationProvinceName);
                Scene scene = new Scene();
                scene.path = "consultingFeeCalculation";
                scene.params = params;
                // getMobID answers through a callback, so the share starts only once a result or
                // an error arrives.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        // userid is read again at callback time and appended without encoding. In
                        // Java, a null value would appear as the text "null".
                        String imgUrl = "https://h5.consult.example/consult/fee?userid=" +
                                SpUtils.getSp(mContext,"userid") +
                                "&shareSource=6&mobid=" + mobID;
                        shareMean(imgUrl);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure, the bare page is shared without userid or mobid, so sharing
                        // still works without the link ID.
                        shareMean("https://h5.consult.example/consult/fee");
                    }
                });
                break;
        }

    }

    /*
     * Fee calculator screen. The user picks a region, a basis file (依据文件) and a project type through
     * popups. The region fixes which basis files and types are offered, and the chosen basis file can
     * fix which type list is offered. Choosing a region resets the basis and type labels to their
     * first entry; choosing a basis file resets the type label.
     */

    /**
     * Coefficient picker. It lists every name in coeffs with its factor from coefff, then writes
     * the chosen factor into tvXishu and the name plus factor into tvXishu2.
     */
    private void showWindow(View view) {
        View contentView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView llList = (ListView) contentView.findViewById(R.id.lv_list);

        coefficientBeanList.clear();
        // coeffs and coefff are read at the same index, so coeffs must not have more than the 13
        // entries of coefff. A longer coeffs throws ArrayIndexOutOfBoundsException at index 13.
        // The list is rebuilt on every open, so its contents are those of the last open.
        for (int i = 0; i < coeffs.length; i++) {
            CoefficientBean bean = new CoefficientBean();
            bean.setName(coeffs[i]);
            bean.setNum(coefff[i]);
            coefficientBeanList.add(bean);
        }
        llList.setAdapter(new FeeCoefficientAdapter(mContext, coefficientBeanList));
        // The item listener dismisses the popupWindow field. That field must refer to the window
        // shown for this content view by the time a row is tapped.
        settingPopu(contentView, view);
        llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resetData();
                // A float joined to "" prints Java's shortest form: 0.8f gives "0.8" and 1f gives
                // "1.0". tvXishu2 shows the name, three spaces and the same number, for example
                // name + "   0.8".
                tvXishu.setText(coefficientBeanList.get(position).getNum() + "");
                tvXishu2.setText(coefficientBeanList.get(position).getName() + "   " + coefficientBeanList.get(position).getNum());
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Shared picker for the three selection popups. It reads the current region and basis labels,
     * builds listType for typePopu 2, 3 or 4, and installs a listener. The listener updates the
     * labels and the state fields the other popups depend on. stArea, gist and listType are
     * fields, so the listener sees the values from the most recent opening.
     */
    private void showPopuWindow(int typePopu, View view) {
        // Read from the labels each time a popup opens, so the lists follow whatever the labels
        // show now.
        stArea = tvArea.getText().toString();
        gist = tvGist.getText().toString();
        View contentView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView llList = (ListView) contentView.findViewById(R.id.lv_list);

        // The labels are written as "[n] name" (see numSerial and the item handlers), so the part
        // after the first space is the bare name matched below. Example: "[3] 上海" becomes "上海".
        // Only the token between the first and second space is kept, so a name that itself holds a
        // space is cut there. A label with no space is used as it is.
        if (stArea.contains(" ")) {//如果地区有序号则去掉序号
            stArea = stArea.split(" ")[1];
        }
        if (gist.contains(" ")) {//如果项目有序号则去掉序号
            gist = gist.split(" ")[1];
        }
        // Cleared before each build so entries from the previously opened popup do not remain.
        listType.clear();

        // typePopu selects the popup: 2 project types, 3 basis files (依据文件), 4 regions. listType
        // was cleared just above and is refilled here, so the item handler reads the list built
        // for the popup now open.
        if (typePopu == 2) {//项目类型
            if ("浙江".equals(stArea)) {
                // With an empty classify, Zhejiang adds nothing and the popup shows no rows.
                if (!TextUtils.isEmpty(classify)) {
                    if ("造价咨询".equals(classify)) {
                        // moneyGist is the index of the chosen Zhejiang basis file, set from
                        // position in the basis handler. So 0, 1 and 2 follow the order of the
                        // three 造价咨询 files listed under typePopu 3. Any other value adds nothing.
                        if (moneyGist == 0) {
                            listType.add("投资估算编制或审核");
                            listType.add("投资概算编制或审核");
                            listType.add("方案优化");
                            listType.add("施工图工程预算编制或审核");
                            listType.add("工程量清单及招标控制价的编制或审核");
                            listType.add("工程结算编制");
                            listType.add("工程结算审核-基本收费");
                            listType.add("工程结算审核-绩效收费");
                            listType.add("竣工决算编制或审核");
                            listType.add("全过程造价咨询");
                            listType.add("全过程造价咨询-绩效收费");
                            listType.add("造价咨询分项服务-施工阶段全过程造价咨询");
                            listType.add("造价咨询分项服务-绩效收费");
                            listType.add("造价咨询分项服务-招投标及施工相关分析");
                            listType.add("造价咨询分项服务-合同管理");
                            listType.add("造价咨询分项服务-工程进度款");
                            listType.add("造价咨询分项服务-工程变更签证等");
                            listType.add("造价咨询分项服务-分段结算（基本费）");
                            listType.add("造价咨询分项服务-分段结算（绩效收费）");
                            listType.add("造价咨询分项服务-材料（设备）询价");
                            listType.add("造价咨询分项服务-竣工结算编制等");
                            listType.add("工程结算复审-基本收费");
                            listType.add("工程结算复审-效益收费");
                            listType.add("钢筋及预埋件计算-确认吨数");
                            listType.add("工程造价鉴定");
                            listType.add("一级注册造价工程师-元/小时");
                            listType.add("二级注册造价工程师-元/小时");
                        } else if (moneyGist == 1) {
                            listType.add("投资估算编制或审核");
                            listType.add("设计概算编制或审核");
                            listType.add("清单计价法(工程量清单单独编制或审核)");
                            listType.add("清单计价法(投标报价编制)");
                            listType.add("清单计价法(工程量清单及预算、招标控制价的编制或审核)");
                            listType.add("定额计价法(预算、招标控制价、投标报价的编制或审核)");
                            listType.add("工程结算编制");
                            listType.add("工程结算审核(基本收费)");
                            listType.add("工程结算审核(追加费用)");
                            listType.add("竣工决算编制或审核");
                            listType.add("施工阶段全过程工程造价控制");
                        } else if (moneyGist == 2) {
                            listType.add("投资估算及概算编制");
                            listType.add("工程预算、标底、报价编制");
                            listType.add("工程预算、标底审核");
                            listType.add("工程结算编制");
                            listType.add("工程结算审核(工程结算审核)");
                            listType.add("工程结算审核(追加收费)");
                            listType.add("工程造价纠纷鉴定");
                            listType.add("竣工财务决算编制");
                            listType.add("竣工财务决算审查");
                        }
                    } else if ("招标代理".equals(classify)) {
                        listType.add("货物招标");
                        listType.add("服务招标");
                        listType.add("工程招标");
                    }
                }
            } else if ("上海".equals(stArea)) {
                listType.add("编制项目投资估算");
                listType.add("编制设计概算");
                listType.add("编制施工图预算");
                listType.add("编制工程量清单");
                listType.add("编制标底");
                listType.add("勘察招标代理");

                listType.add("设计招标代理");
                listType.add("施工监理招标代理");
                listType.add("施工招标代理");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价审核(建筑类核增、减额5%以下（含），按送审价收取)");
                listType.add("工程造价审核(安装类核增、减额5%以下（含），按送审价收取)");
                listType.add("工程造价审核(建筑类核增、减额5%以上，按核增、减额分别收取)");
                listType.add("工程造价审核(安装类核增、减额5%以上，按核增、减额分别收取)");
                listType.add("钢筋及预埋件计算");

            } else if ("重庆".equals(stArea)) {
                listType.add("工程量清单编制(审核)－建筑、市政、园林");
                listType.add("工程量清单编制(审核)－安装、装饰、维修");
                listType.add("工程量清单组价编制(审核)－建筑、市政、园林");
                listType.add("工程量清单组价编制(审核)－安装、装饰、维修");
                listType.add("工程量清单及组价编制(审核)－建筑、市政、园林");
                listType.add("工程量清单及组价编制(审核)－安装、装饰、维修");
                listType.add("工程量清单结算编制(审核)基本收费－建筑、市政、园林");
                listType.add("工程量清单结算编制(审核)基本收费－安装、装饰、维修");
                listType.add("工程量清单结算编制(审核)审减效益费");
                listType.add("工程量清单工程造价纠纷鉴定");
                listType.add("工程量清单施工阶段工程造价全过程控制");
                listType.add("[定额计价]概算编制(审核)－建筑、市政、园林");
                listType.add("[定额计价]概算编制(审核)－安装、装饰、维修");
                listType.add("[定额计价]预算、最高限价(标底)编制(审核)－建筑、市政、园林");
                listType.add("[定额计价]预算、最高限价(标底)编制(审核)－安装、装饰、维修");
                listType.add("[定额计价]工程结算编制(审核)基本收费－建筑、市政、园林");
                listType.add("[定额计价]工程结算编制(审核)基本收费－安装、装饰、维修");
                listType.add("[定额计价]工程结算编制(审核)审减效益费");
                listType.add("[定额计价]工程造价纠纷鉴定");
                listType.add("[定额计价]施工阶段工程造价全过程控制");
            } else if ("北京".equals(stArea)) {
                if (beiJingType == 0) {
                    listType.add("工程概算编制");
                    listType.add("工程量清单编制");
                    listType.add("清单预算编制");
                    listType.add("定额预算编制");
                    listType.add("工程结算审查-(1)基本费用");
                    listType.add("工程结算审查-(2)效益费用");
                    listType.add("工程结算审查");
                    listType.add("工程实施阶段全过程造价控制");
                    listType.add("工程造价纠纷鉴证");
                    listType.add("竣工决算编制");
                    listType.add("钢筋精细计量");
                } else if (beiJingType == 1) {
                    listType.add("工程概算编制");
                    listType.add("工程量清单编制");
                    listType.add("工程量清单计价法预算编制");
                    listType.add("定额计价法预算编制");
                    listType.add("工程结算审查-(1)基本费用");
                    listType.add("工程结算审查-(2)效益费用");
                    listType.add("工程实施阶段造价控制");
                    listType.add("工程造价纠纷鉴证");
                    listType.add("竣工决算编制");
                    listType.add("有注册造价工程师资格证书及教授级职称的咨询人员");
                    listType.add("有注册造价工程师资格证书及高级职称的咨询人员");
                    listType.add("工程师");
                    listType.add("造价员");
                    listType.add("其他人员");
                    listType.add("综合");
                }
            } else if ("江苏".equals(stArea)) {
                listType.add("投资估算编制或审核");
                listType.add("编制设计概算");
                listType.add("审核设计概算");
                listType.add("单独编制工程量清单");
                listType.add("单独审核工程量清单");
                listType.add("工程预算、招标控制价、投标报价（不含编制工程量清单）编制");
                listType.add("工程预算、招标控制价、投标报价（不含审核工程量清单）审核");
                listType.add("工程预算、招标控制价、投标报价（含工程量清单编制）编制");
                listType.add("工程预算、招标控制价、投标报价（含工程量清单审核）审核");
                listType.add("施工阶段全过程造价控制-基本收费");
                listType.add("施工阶段全过程造价控制-效益收费");
                listType.add("施工阶段全过程造价控制-驻场收费");
                listType.add("工程结算编制");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("工程造价司法鉴定");
                listType.add("钢筋及预埋件计算(另算)");

            } else if ("山东".equals(stArea)) {
                listType.add("工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                listType.add("工程预算、结算、招标标底、投标报价的编制(安装工程)");
                listType.add("工程预算、结算、招标标底、投标报价的审核(核增、减额5%以下(含))(建筑工程)");
                listType.add("工程预算、结算、招标标底、投标报价的审核(核增、减额5%以下(含))(安装工程)");
                listType.add("工程预算、结算、招标标底、投标报价的审核(核增、减额5%以上)");
                listType.add("建设工程工程量清单编制或审核(建筑工程)");
                listType.add("建设工程工程量清单编制或审核(安装工程)");
                listType.add("施工阶段全过程造价控制(含预结算)");
                listType.add("钢筋及预埋件计算");
                listType.add("竣工决算编制");
                listType.add("竣工决算审核");
                listType.add("计时收费(注册造价工程师)");
                listType.add("计时收费(省工程造价高级资格专业人员)");
                listType.add("计时收费(省工程造价中级资格专业人员)");
                listType.add("计时收费(省工程造价初级资格专业人员)");
            } else if ("安徽".equals(stArea)) {
                listType.add("可行性项目投资估算");
                listType.add("项目经济评价");
                listType.add("工程项目设计概算");
                listType.add("建筑工程预算、结算、标底编制(定额计价)");
                listType.add("安装工程预算、结算、标底编制(定额计价)");
                listType.add("建筑工程预算、结算、标底审核(定额计价)");
                listType.add("安装工程预算、结算、标底审核(定额计价)");
                listType.add("工程预算、结算、标底审核增减额(定额计价)");
                listType.add("建筑工程量清单编制(清单计价)");
                listType.add("安装工程量清单编制(清单计价)");
                listType.add("建筑工程控制价编制(清单计价)");
                listType.add("安装工程控制价编制(清单计价)");
                listType.add("建筑工程结算编制(清单计价)");
                listType.add("安装工程结算编制(清单计价)");
                listType.add("建筑工程量清单结算审核(清单计价)");
                listType.add("安装工程量清单结算审核(清单计价)");
                listType.add("工程量清单结算审核增减额(清单计价)");
                listType.add("施工阶段全过程工程造价控制(建筑)");
                listType.add("施工阶段全过程工程造价控制(安装)");
                listType.add("钢筋及预埋件计算");
                listType.add("工程造价纠纷案件鉴证");
                listType.add("计时收费(注册造价师)");
                listType.add("计时收费(高级职称造价员)");
                listType.add("计时收费(中级职称造价员)");
            } else if ("河南".equals(stArea)) {
                listType.add("设计概算的编制与审核");
                listType.add("施工图预算、标底投标报价编制");
                listType.add("编制竣工结算");
                listType.add("审核施工图预算、标底-基本收费");
                listType.add("审核施工图预算、标底-效益收费");
                listType.add("审核竣工结算-基本收费");
                listType.add("审核竣工结算-效益收费");
                listType.add("编制工程清算单");
                listType.add("实施阶段工程造价控制");
                listType.add("工程造价鉴证");
            } else if ("天津".equals(stArea)) {
                listType.add("编制项目投资估算");
                listType.add("编制设计概算");
                listType.add("编制工程量清单");
                listType.add("编制标底(含清单)");
                listType.add("编制施工图预算");
                listType.add("编制竣工结算");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价审核基本收费(±5%以内)-审核概算");
                listType.add("工程造价审核基本收费(±5%以内)-审核预算、标底");
                listType.add("工程造价审核基本收费(±5%以内)-审核竣工结算");
                listType.add("工程造价审核追加收费(>±5%)");
                listType.add("工程造价争议鉴定");
                listType.add("钢筋及预埋件计算");
            } else if ("湖北".equals(stArea)) {
                listType.add("工程项目设计概算编制");
                listType.add("工程项目设计概算审核");
                listType.add("清单计价-工程量清单编制或审核");
                listType.add("清单计价-控制价（标底价）编制（不含工程量清单编制）");
                listType.add("清单计价-控制价（标底价）、工程结算审核-基本收费");
                listType.add("清单计价-控制价（标底价）、工程结算审核-追加收费");
                listType.add("定额计价-工程预算、标底编制");
                listType.add("定额计价-工程预算、结算、标底审核-基本收费");
                listType.add("定额计价-工程预算、结算、标底审核-追加收费");
                listType.add("施工阶段全过程工程造价控制");
                listType.add("竣工决算编制或审核");
                listType.add("工程造价纠纷案件鉴定");
                listType.add("计时收费-注册造价工程师");
                listType.add("计时收费-造价员");
            } else if ("江西".equals(stArea)) {
                listType.add("投资估算编制或审核");
                listType.add("工程项目经济评价编制或审核");
                listType.add("设计概算编制或审核");
                listType.add("工程量清单单独编制或审核-清单计价");
                listType.add("招标控制价(或预算)、投标报价的编制-清单计价");
                listType.add("工程量清单计价(含招标控制价或预算，但不含工程清单编制)编制或审核-清单计价");
                listType.add("招标控制价(或预算)、投标报价的编制或审核-定额计价");
                listType.add("竣工结算编制");
                listType.add("竣工结算审核-基本收费");
                listType.add("竣工结算审核-核减另收费");
                listType.add("施工阶段全过程工程造价控制");
                listType.add("钢筋抽筋及预埋铁件计算");
                listType.add("工程造价纠纷鉴定");
                listType.add("技术咨询(计时服务)");
            } else if ("广西".equals(stArea)) {
                if (gxgjfyj == 0) {
                    listType.add("投资估算编制");
                    listType.add("工程概算编制");
                    listType.add("施工图预算编制");
                    listType.add("工程量清单及招标控制价编制");
                    listType.add("施工过程造价咨询");
                    listType.add("竣工结算审核-基本费");
                    listType.add("竣工结算审核-效益费");
                    listType.add("竣工结算审核-送审工程造价计费");
                    listType.add("全过程造价咨询-从项目立项阶段起");
                    listType.add("全过程造价咨询-从项目实施阶段起");
                    listType.add("工程造价鉴定");
                } else if (1 == gxgjfyj) {
                    listType.add("概算编制");
                    listType.add("工程预（结）算、标底编制-工程量清单计价");
                    listType.add("工程预（结）算、标底编制-工料单价法计价");
                    listType.add("工程预算、标底审核");
                    listType.add("工程结算、标底审核-基本费");
                    listType.add("工程结算、标底审核-效益费");
                    listType.add("工程建设项目全过程造价咨询服务");
                    listType.add("注册造价工程师技术咨询服务");
                }
            } else if ("福建".equals(stArea)) {
                listType.add("投资估算、经济评价");
                listType.add("工程概算编制或审核");
                listType.add("工程施工图预算、结算或标底的编制(土建及配套的安装工程)");
                listType.add("工程施工图预算、结算或标底的编制(专项安装、二次装饰、园林绿化工程)");
                listType.add("工程预算、结算、标底、投标报价的审核(土建及配套的安装工程)");
                listType.add("工程预算、结算、标底、投标报价的审核(专项安装、二次装饰、园林绿化工程)");
                listType.add("编制工程量清单(土建及配套的安装工程)");
                listType.add("编制工程量清单(专项安装、二次装饰、园林绿化工程)");
                listType.add("标底、投标报价的编制或审核（仅单价）(土建及配套的安装工程)");
                listType.add("标底、投标报价的编制或审核（仅单价）(专项安装、二次装饰、园林绿化工程)");
                listType.add("工程造价纠纷的协调鉴证");
                listType.add("工程造价进度控制");
                listType.add("钢筋抽筋计算、审核");
                listType.add("注册造价工程师技术咨询");
            } else if ("甘肃".equals(stArea)) {
                listType.add("工程项目投资估算");
                listType.add("工程项目设计概算");
                listType.add("定额计价-编制工程预算、标底、结算（建筑、市政）");
                listType.add("定额计价-编制工程预算、标底、结算（安装、园林、仿古建筑、装饰、修缮）");
                listType.add("定额计价-审核工程预算、标底、结算（建筑、市政）-基本费用");
                listType.add("定额计价-审核工程预算、标底、结算（安装、园林、仿古建筑、装饰、修缮）-基本费用");
                listType.add("定额计价-审核工程预算、标底、结算-审核减额追加费用");
                listType.add("工程量清单及计价-编制工程量清单（建筑、市政）");
                listType.add("工程量清单及计价-编制工程量清单（安装、园林、仿古建筑、装饰、修缮）");
                listType.add("工程量清单及计价-编制工程招标控制价、投标价、结算（建筑、市政）");
                listType.add("工程量清单及计价-编制工程招标控制价、投标价、结算（安装、园林、仿古建筑、装饰、修缮）");
                listType.add("工程量清单及计价-审核工程招标控制价、投标价、结算（建筑、市政）-基本费用");
                listType.add("工程量清单及计价-审核工程招标控制价、投标价、结算（安装、园林、仿古建筑、装饰、修缮）-基本费用");
                listType.add("工程量清单及计价-审核工程招标控制价、投标价、结算-审核减额追加费用");
                listType.add("工程项目全过程工程造价控制-建设工程");
                listType.add("单独委托钢筋及预埋件计算");
                listType.add("工程造价鉴定");
                listType.add("计时收费-注册造价工程师");
                listType.add("计时收费-甘肃省造价工程师");
                listType.add("计时收费-全国造价员");
            } else if ("广东".equals(stArea)) {
                listType.add("投资估算的编制或审核");
                listType.add("工程概算的编制或审核");
                listType.add("清单计价-单独编制或审核工程量清单");
                listType.add("清单计价-单独编制或审核预算造价");
                listType.add("定额计价-编制或审核预算造价");
                listType.add("工程结算的编制");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价纠纷鉴证-原被告单方或双方均无造价");
                listType.add("工程造价纠纷鉴证-双方各有造价");
                listType.add("钢筋及预埋件计算");
            } else if ("贵州".equals(stArea)) {
                listType.add("编制投资估算、可行性经济评价");
                listType.add("编制设计概算");
                listType.add("编制（或审核）工程预算、工程招标标底、投标报价");
                listType.add("编制（或审核）工程量清单和招标控制价");
                listType.add("编制（或审核）工程量清单-建筑工程");
                listType.add("编制（或审核）工程量清单-安装工程");
                listType.add("根据工程量清单编制（或审核）招标控制价、投标报价-建筑工程");
                listType.add("根据工程量清单编制（或审核）招标控制价、投标报价-安装工程");
                listType.add("编制工程结算");
                listType.add("审核工程结算-基本收费-建筑工程");
                listType.add("审核工程结算-基本收费-安装工程");
                listType.add("审核工程结算-追加费用");
                listType.add("建设项目实施阶段全过程造价控制咨询服务-建筑工程");
                listType.add("建设项目实施阶段全过程造价控制咨询服务-安装工程");
                listType.add("工程造价争议咨询");
                listType.add("钢筋抽筋及预埋铁件计算");
                listType.add("计时收费-注册造价师");
                listType.add("计时收费-一级造价员");
                listType.add("计时收费-二级造价员");
            } else if ("海南".equals(stArea)) {
                listType.add("投资估算编制");
                listType.add("可行性经济评价编制");
                listType.add("工程概算编制");
                listType.add("工程概算审核");
                listType.add("施工图预算或标底编制(土建、道路市政工程)");
                listType.add("施工图预算或标底编制(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("施工图预算或标底审核(土建、道路市政工程)");
                listType.add("施工图预算或标底审核(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("工程量清单和清单计价编制(土建、道路市政工程)");
                listType.add("工程量清单和清单计价编制(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("工程量清单和清单计价审核(土建、道路市政工程)");
                listType.add("工程量清单和清单计价审核(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("竣工结算编制(土建、道路市政工程)");
                listType.add("竣工结算编制(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("竣工结算审核(基本服务费(土建、道路市政工程))");
                listType.add("竣工结算审核(基本服务费(安装、二次装饰、园林绿化、仿古工程))");
                listType.add("竣工结算审核(核减核增奖励收费)");
                listType.add("工程造价纠纷鉴定(按造价)");
                listType.add("工程造价纠纷鉴定(按差额)");
                listType.add("钢筋抽筋及预埋铁件");
                listType.add("施工阶段全过程工程造价控制服务");
                listType.add("计日咨询(持有注册造价工程师或造价专业资格证人员)-教授高工");
                listType.add("计日咨询(持有注册造价工程师或造价专业资格证人员)-高工");
                listType.add("计日咨询(持有注册造价工程师或造价专业资格证人员)-工程师");
            } else if ("黑龙江".equals(stArea)) {
                listType.add("投资估算编审");
                listType.add("设计概算编制");
                listType.add("设计概算审核");
                listType.add("定额计价-施工图预算、招标控制价、招标标底、投标报价编制");
                listType.add("定额计价-施工图预算、招标控制价、招标标底、投标报价审核-基本收费");
                listType.add("定额计价-施工图预算、招标控制价、招标标底、投标报价审核-效益收费");
                listType.add("清单计价-施工图预算、招标控制价、招标标底、投标报价编制");
                listType.add("清单计价-施工图预算、招标控制价、招标标底、投标报价审核-基本收费");
                listType.add("清单计价-施工图预算、招标控制价、招标标底、投标报价审核-效益收费");
                listType.add("施工阶段全过程造价控制");
                listType.add("竣工结算编制");
                listType.add("竣工结算-基本收费");
                listType.add("竣工结算-效益收费");
                listType.add("钢筋及预埋件计算");
                listType.add("工时收费（注册造价师）");
                listType.add("工时收费（高级职称造价员）");
                listType.add("工时收费（中级初级职称造价员）");
            } else if ("内蒙古".equals(stArea)) {
                listType.add("决策阶段-投资估算");
                listType.add("决策阶段-经济评价");
                listType.add("设计阶段-设计概算");
                listType.add("设计阶段-施工图预算");
                listType.add("发承包阶段-工程量清单");
                listType.add("发承包阶段-最高投标限价");
                listType.add("发承包阶段-投标报价分析");
                listType.add("发承包阶段-清标报告");
                listType.add("实施阶段-资金使用计划");
                listType.add("实施阶段-工程计量与工程款审核");
                listType.add("实施阶段-合同价款调整");
                listType.add("实施阶段-工程变更、索赔、签证");
                listType.add("实施阶段-工程实施阶段造价控制");
                listType.add("竣工阶段-竣工结算（基本收费）");
                listType.add("竣工阶段-竣工决算");
                listType.add("其他服务-工程造价鉴定");
                listType.add("竣工阶段-竣工结算（效益收费）");
            } else if ("新疆".equals(stArea)) {
                listType.add("审核概算");
                listType.add("审核预算、标底及投标报价");
                listType.add("审核竣工结（决算）");
                listType.add("工程造价经济纠纷的鉴定");
            } else if ("吉林".equals(stArea)) {
                listType.add("可行性投资估算");
                listType.add("项目经济评价");
                listType.add("工程项目设计概算");
                listType.add("工程预算、结算、决算、标底编制");
                listType.add("工程预算、结算、决算审核、审计标底(基本收费)");
                listType.add("工程预算、结算、决算审核、审计标底(审核增减额收费)");
                listType.add("工程量清单编制");
                listType.add("工程量清单编制和工程量清单计价、标底编制");
                listType.add("工程量清单计价、标底编制");
                listType.add("工程量清单结算审核(基本收费)");
                listType.add("工程量清单结算审核(效益收费)");
                listType.add("施工阶段全过程工程造价咨询服务");
                listType.add("工程造价纠纷案件鉴证");
            } else if ("宁夏".equals(stArea)) {
                // Only 0 and 1 are handled. Any other nxfwyj leaves listType empty, so no adapter
                // is set and the popup opens with no rows.
                switch (nxfwyj) {
                    case 0:
                        listType.add("编制项目投资估算");
                        listType.add("编制设计概算");
                        listType.add("工程造价编制-编制工程量清单");
                        listType.add("工程造价编制-编制招标控制价");
                        listType.add("工程造价编制-编制清单及招标控制价");
                        listType.add("工程造价编制-编制施工图预算、标底");
                        listType.add("工程造价编制-编制竣工结算");
                        listType.add("施工阶段全过程造价控制");
                        listType.add("工程造价审核-基本收费-审核预算、标底");
                        listType.add("工程造价审核-基本收费-审核竣工结算");
                        listType.add("工程造价审核-追加收费(>±5%)-审减(增)额");
                        listType.add("审核竣工结算");
                        listType.add("工程造价争议鉴定");
                        listType.add("注册造价工程师技术咨询");
                        break;
                    case 1:
                        listType.add("投资估算、经济评价");
                        listType.add("工程概算编制或审查");
                        listType.add("工程施工图预算、结算或标底编制（土建及配套安装工程）");
                        listType.add("工程施工图预算、结算或标底编制（专项安装工程不含设备费）");
                        listType.add("工程施工图预算、结算或标底编制（二次装饰工程）");
                        listType.add("工程预算、结算标底、投标报价、竣工决算的审核（土建及配套的安装）");
                        listType.add("工程预算、结算标底、投标报价、竣工决算的审核（专项安装不含设备）");
                        listType.add("工程预算、结算标底、投标报价、竣工决算的审核（二次装饰）");
                        listType.add("编制工程量清单（土建及配套安装）");
                        listType.add("编制工程量清单（专项安装不含设备）");
                        listType.add("编制工程量清单（二次装饰）");
                        listType.add("工程造价纠纷鉴定");
                        listType.add("注册造价工程师技术咨询");
                        break;
                }
            } else if ("辽宁".equals(stArea)) {
                listType.add("投资估算、可行性经济评价");
                listType.add("工程概算编制或审核");
                listType.add("施工图预、结算编制-土建及配套的装饰、安装工程");
                listType.add("施工图预、结算编制-专项安装、装饰、市政园林等工程");
                listType.add("施工图预、结算审核-基本收费");
                listType.add("施工图预、结算审核-追加费用");
                listType.add("编制工程量清单和计价、标底、招标控制价");
                listType.add("编制工程量清单");
                listType.add("工程量清单计价、标底、招标控制价编制");
                listType.add("工程量清单结算审核-基本收费");
                listType.add("工程量清单结算审核-追加费用");
                listType.add("施工阶段全过程工程造价咨询服务");
                listType.add("钢筋（铁件）抽筋计算、审核");
                listType.add("注册造价师、造价专业人员技术咨询");
            } else if ("山西".equals(stArea)) {
                listType.add("工程概算编制");
                listType.add("工程量清单编制");
                listType.add("招标控制价编制");
                listType.add("工程预算编制");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("全过程造价咨询");
                listType.add("竣工决算编制");
                listType.add("工程造价纠纷鉴定");
                listType.add("计时收费-造价师");
                listType.add("计时收费-造价员");
            } else if ("陕西".equals(stArea)) {
                listType.add("工程设计概算编制(审核)");
                listType.add("编制工程量清单及计价");
                listType.add("工程量清单计价(不含清单编制)");
                listType.add("施工图预算编制");
                listType.add("预(结)算审核(查)-基本收费");
                listType.add("预(结)算审核(查)-效益收费");
                listType.add("工程实施阶段全过程造价控制");
                listType.add("工程造价纠纷鉴定");
                listType.add("竣工决算编制(审核)");
                listType.add("单独计算钢筋或铁件-造价师");
            } else if ("云南".equals(stArea)) {
                listType.add("投资估算编制或审核");
                listType.add("设计概算编制或审核");
                listType.add("工程预算编制或审核");
                listType.add("招标工程量清单编制或审核");
                listType.add("工程量清单计价文件编制或审核");
                listType.add("工程结算编制");
                listType.add("竣工决算编审");
                listType.add("工程结算审核-基本费");
                listType.add("工程结算审核-成效附加费");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价争议鉴证");
                listType.add("钢筋或指定构件明细数量计算");
                listType.add("计日（时）服务-注册造价工程师");
                listType.add("计日（时）服务-造价员");
            } else if ("四川".equals(stArea)) {
                listType.add("投资估算");
                listType.add("可行性经济评价");
                listType.add("编制工程设计概算");
                listType.add("编制工程预算（招标控制价或标底）");
                listType.add("编制竣工结算");
                listType.add("编制工程量清单或审核");
                listType.add("审核工程设计概算");
                listType.add("审核工程预算（招标控制价或标底）");
                listType.add("审核竣工结算");
                listType.add("钢筋抽筋及预埋铁件计算");
                listType.add("施工阶段全过程造价控制");
                listType.add("设计变更经济分析");
                listType.add("合同造价条款变更、管理");
                listType.add("预付款、进度款、变更款、索赔款审核");
                listType.add("材料、设备价咨询");
                listType.add("工程造价争议鉴定");
                listType.add("常年造价咨询顾问");
                listType.add("计时咨询（教授级高级工程师）");
                listType.add("计时咨询（高级工程师）");
                listType.add("计时咨询（工程师）");
                listType.add("造价信息咨询（咨询工程造价）");
                listType.add("造价信息咨询（建材价格行情）");
                listType.add("造价信息咨询（建材供求信息）");
            } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                listType.add("投资估算编制");
                listType.add("投资估算审核");
                listType.add("工程概算编制");
                listType.add("工程概算审核");
                listType.add("编制工程量清单及清单计价");
                listType.add("审核工程量清单及清单计价");
                listType.add("工程结算编制");
                listType.add("工程结算审核");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("竣工决算编制");
                listType.add("竣工决算审核");
                listType.add("全过程造价咨询-A型，决策阶段至竣工阶段");
                listType.add("全过程造价咨询-B型，设计阶段至竣工阶段");
                listType.add("全过程造价咨询-C型，交易阶段至竣工阶段");
                listType.add("全过程造价咨询-D型，施工阶段至竣工阶段");
                listType.add("造价鉴定");
                listType.add("专业服务-注册造价工程师（教授级高级工程师）");
                listType.add("专业服务-注册造价工程师 （高级工程师）");
                listType.add("专业服务-注册造价工程师");
                listType.add("专业服务-造价员");
                listType.add("顾问服务");
                listType.add("驻场服务-注册造价工程师（教授级高级工程师）");
                listType.add("驻场服务-注册造价工程师 （高级工程师）");
                listType.add("驻场服务-注册造价工程师");
                listType.add("驻场服务-造价员");
                listType.add("全过程跟踪审计-A型（从投资立项开始）");
                listType.add("全过程跟踪审计-B型(从勘察设计开始）");
                listType.add("全过程跟踪审计-C型（从招标文件开始）");
                listType.add("全过程跟踪审计-D型（从施工开始）");
            } else if ("河北".equals(stArea)) {
                listType.add("投资估算");
                listType.add("经济评价");
                listType.add("概算编制");
                listType.add("概算审核");
                listType.add("预算编制");
                listType.add("预算审核");
                listType.add("工程量清单编制（或审核）");
                listType.add("招标控制价（最高投标限价）编制（或审核）");
                listType.add("投标报价分析（清标）");
                listType.add("施工阶段造价咨询-基本收费");
                listType.add("施工阶段造价咨询-效益收费");
                listType.add("结算编制");
                listType.add("结算审核-基本收费");
                listType.add("结算审核-效益收费");
                listType.add("竣工决算编制");
                listType.add("全过程造价咨询-基本收费");
                listType.add("全过程造价咨询-效益收费");
                listType.add("工程造价鉴定");
                listType.add("工程量清单钢筋精细计量");
                listType.add("结算审查钢筋精细计量");
                listType.add("有注册造价工程师资格证书及高级职称的造价");
                listType.add("有注册造价工程师资格证书或中级职称的造价咨询人员");
                listType.add("其他造价咨询人员");
            } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                // A countryType other than 0 or 1 likewise leaves listType empty.
                switch (countryType) {
                    case 0:
                        listType.add("工程概算编制");
                        listType.add("工程量清单编制");
                        listType.add("招标控制价编制");
                        listType.add("工程预算编制");
                        listType.add("工程结算审查");
                        listType.add("全过程造价咨询");
                        listType.add("竣工决算编制");
                        listType.add("工程造价纠纷鉴定");
                        listType.add("工程量清单钢筋精细计量");
                        listType.add("结算审查钢筋精细计量");
                        break;
                    case 1:
                        listType.add("工程概算编制");
                        listType.add("工程量清单编制");
                        listType.add("工程量清单计价法预算编制");
                        listType.add("定额计价法预算编制");
                        listType.add("工程结算审查-(1)基本费用");
                        listType.add("工程结算审查-(2)效益费用");
                        listType.add("工程实施阶段造价控制");
                        listType.add("工程造价纠纷鉴证");
                        listType.add("竣工决算编制");
                        listType.add("有注册造价工程师资格证书及教授级职称的咨询人员");
                        listType.add("有注册造价工程师资格证书及高级职称的咨询人员");
                        listType.add("工程师");
                        listType.add("造价员");
                        listType.add("其他人员");
                        listType.add("综合");
                        break;
                }
            } else if ("招标代理".equals(classify)) {
                // The tender-agency type lists: 全国 offers three kinds, 湖南 a single combined entry.
                if ("全国".equals(stArea)) {
                    listType.add("货物招标");
                    listType.add("服务招标");
                    listType.add("工程招标");
                } else if ("湖南".equals(stArea)) {
                    listType.add("工程、服务、货物招标");
                }
            }

            // With an empty list the adapter is left unset, so the ListView shows no rows and its
            // item listener has nothing to fire on.
            if (listType.size() > 0) {
                llList.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }

            settingPopu(contentView, view);
            llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes listType directly, so the list must still hold the entries
                    // this popup was built with.
                    if (listType != null && listType.size() > 0) {
                        resetData();
                        // Every type pick starts from the synthesize panel with the Beijing panel
                        // hidden. The region handler runs after this.
                        llSynthesizeBJ.setVisibility(View.GONE);
                        llSynthesize.setVisibility(View.VISIBLE);
                        // This chain must test the same conditions in the same order as the
                        // list-building chain above. position is an index into whatever list that
                        // chain produced. So a region whose list depends on classify (湖南, 全国) or
                        // on a basis index (moneyGist, beiJingType, gxgjfyj, nxfwyj, countryType)
                        // has to reach the handler written for that exact list.
                        if ("浙江".equals(stArea)) {
                            ziXunTypesZhejiang(classify, position);
                        } else if ("上海".equals(stArea)) {
                            // Index 14 in the Shanghai list is "钢筋及预埋件计算": 0 is 编制项目投资估算, 9 is
                            // 施工阶段全过程造价控制, and 10 to 13 are the four 工程造价审核 entries. That entry is
                            // measured in tonnes of steel, so the amount label and unit switch to
                            // 钢筋数量/吨 and the rate row is hidden. Every other entry restores
                            // 标的金额/万元 and the rate row. Inserting or reordering Shanghai entries
                            // before index 14 moves this rule onto another item.
                            if (position == 14) {
                                tvBdje.setText("钢筋数量：");
                                tvBdjejg.setText("吨");
                                cvRate.setVisibility(View.GONE);
                            } else {
                                tvBdje.setText("标的金额：");
                                tvBdjejg.setText("万元");
                                cvRate.setVisibility(View.VISIBLE);
                            }
                            ziXunTypesShangHai(classify, position);
                        } else if ("重庆".equals(stArea)) {
                            ziXunTypesChongQ(position);
                        } else if ("北京".equals(stArea)) {
                            ziXunTypesBeiJing(position);
                        } else if ("江苏".equals(stArea)) {
                            ziXunTypesJiangSu(position);
                        } else if ("山东".equals(stArea)) {
                            ziXunTypesShanDong(position);
                        } else if ("安徽".equals(stArea)) {
                            ziXunTypesAnHui(position);
                        } else if ("河南".equals(stArea)) {
                            ziXunTypesHeNan(position);
                        } else if ("天津".equals(stArea)) {
                            ziXunTypesTianJin(position);
                        } else if ("湖北".equals(stArea)) {
                            ziXunTypesHuBei(position);
                        } else if ("江西".equals(stArea)) {
                            ziXunTypesJiangXi(position);
                        } else if ("广西".equals(stArea)) {
                            ziXunTypesGuangXi(position);
                        } else if ("福建".equals(stArea)) {
                            ziXunTypesFuJian(position);
                        } else if ("甘肃".equals(stArea)) {
                            ziXunTypesGanSu(position);
                        } else if ("广东".equals(stArea)) {
                            ziXunTypesGuangDong(position);
                        } else if ("贵州".equals(stArea)) {
                            ziXunTypesGuiZhou(position);
                        } else if ("海南".equals(stArea)) {
                            ziXunTypesHaiNan(position);
                        } else if ("黑龙江".equals(stArea)) {
                            ziXunTypesHLJ(position);
                        } else if ("内蒙古".equals(stArea)) {
                            ziXunTypesNMG(position);
                        } else if ("新疆".equals(stArea)) {
                            ziXunTypesXJ(position);
                        } else if ("吉林".equals(stArea)) {
                            ziXunTypesJL(position);
                        } else if ("宁夏".equals(stArea)) {
                            ziXunTypesNX(position);
                        } else if ("辽宁".equals(stArea)) {
                            ziXunTypesLN(position);
                        } else if ("山西".equals(stArea)) {
                            ziXunTypesSX(position);
                        } else if ("陕西".equals(stArea)) {
                            ziXunTypesShanXi(position);
                        } else if ("云南".equals(stArea)) {
                            ziXunTypesYUNN(position);
                        } else if ("四川".equals(stArea)) {
                            ziXunTypesSC(position);
                        } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                            ziXunTypesHUN(position);
                        } else if ("河北".equals(stArea)) {
                            ziXunTypesHeBei(position);
                        } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                            // countryType comes from the national basis popup. Other values call
                            // neither handler here, but the label below is still written.
                            if (countryType == 0)
                                ziXunXiShuCHINA(gist, position);
                            else if (countryType == 1)
                                ziXunXiShuCHINA2(position);
                        } else if ("招标代理".equals(classify)) {
                            if ("全国".equals(stArea)) {
                                ziXunTypesCHINA(gist, position);
                            } else if ("湖南".equals(stArea)) {
                                diLiTypesHuNan(position);
                            }
                        }

                        // The label gets the 1-based number of the row: tapping position 3 writes
                        // "[4] " plus the item name. It is written after the region handler, so
                        // any tvType text that handler sets is replaced here.
                        tvType.setText("[" + (position + 1) + "] " + listType.get(position));
                        popupWindow.dismiss();
                    }

                }
            });

        } else if (typePopu == 3) {//依据文件
            if ("浙江".equals(stArea)) {
                if (!TextUtils.isEmpty(classify)) {
                    if ("造价咨询".equals(classify)) {
                        // The order here defines moneyGist: position 0 selects the first Zhejiang
                        // type list, 1 the second, 2 the third. Reordering these files without
                        // reordering the type branches pairs a file with another file's items.
                        listType.add("浙建价协[2021]13号");
                        listType.add("浙价服[2009]84号");
                        listType.add("浙价服[2001]262号");
                    } else if ("招标代理".equals(classify)) {
                        listType.add("发改价格[2011]534号");
                    }
                }
            } else if ("上海".equals(stArea)) {
                listType.add("沪价费[2005]056号");
            } else if ("重庆".equals(stArea)) {
                listType.add("渝价[2013]428号");
            } else if ("北京".equals(stArea)) {
                listType.add("京价协[2015]011号");
            } else if ("江苏".equals(stArea)) {
                listType.add("苏价服[2014]383号");
            } else if ("山东".equals(stArea)) {
                listType.add("鲁价费发[2007]205号");
            } else if ("安徽".equals(stArea)) {
                listType.add("皖价服[2007]86号");
            } else if ("河南".equals(stArea)) {
                listType.add("豫发改收费[2008]2510号");
            } else if ("天津".equals(stArea)) {
                listType.add("津价房地〔2008〕136号");
            } else if ("湖北".equals(stArea)) {
                listType.add("鄂价工服规[2012]149号");
            } else if ("江西".equals(stArea)) {
                listType.add("赣价协〔2015〕9号");
            } else if ("广西".equals(stArea)) {
                // Position 0 here becomes gxgjfyj 0 and any other position becomes 1. The type
                // popup builds its Guangxi list from that value.
                listType.add("桂价协字[2019]15号");
                listType.add("桂价费[2013]88号");
            } else if ("福建".equals(stArea)) {
                listType.add("闽价[2002]房457号");
            } else if ("甘肃".equals(stArea)) {
                listType.add("甘发改服务[2014]1140号");
                listType.add("甘建价[2012]476号");
            } else if ("广东".equals(stArea)) {
                listType.add("粤价函[2011]742号");
            } else if ("贵州".equals(stArea)) {
                listType.add("黔价房[2012]86号");
            } else if ("海南".equals(stArea)) {
                listType.add("琼价协[2016]004号");
            } else if ("黑龙江".equals(stArea)) {
                listType.add("黑价联［2013］39号");
            } else if ("内蒙古".equals(stArea)) {
                listType.add("内工建协 [2016] 18号 ");
            } else if ("新疆".equals(stArea)) {
                listType.add("新计价房［2002］866号");
            } else if ("吉林".equals(stArea)) {
                listType.add("吉省价经字[2003]9号");
            } else if ("宁夏".equals(stArea)) {
                // Same pairing for nxfwyj: position 0 gives the first Ningxia type list, position
                // 1 the second.
                listType.add("宁价费发[2010]87号");
                listType.add("宁价费发[2003]第204号");
            } else if ("辽宁".equals(stArea)) {
                listType.add("辽价发[2013]005号");
            } else if ("山西".equals(stArea)) {
                listType.add("晋建价协字〔2014〕8号");
            } else if ("陕西".equals(stArea)) {
                listType.add("陕价行发〔2014〕88号");
            } else if ("云南".equals(stArea)) {
                listType.add("云价综合〔2O12〕66号");
            } else if ("四川".equals(stArea)) {
                listType.add("川价发〔2O08〕141号");
            } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                listType.add("湘建价协〔2016〕25 号");
            } else if ("河北".equals(stArea)) {
                listType.add("《河北省工程造价咨询服务收费管理暂行办法》");
            } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                // Position 0 here becomes countryType 0 (coefficient row shown, ziXunXiShuCHINA).
                // Position 1 becomes countryType 1 (row hidden, ziXunXiShuCHINA2).
                listType.add("中价协[2013]35号");
                listType.add("建标造函[2007]8号");
            } else if ("招标代理".equals(classify)) {
                if ("全国".equals(stArea)) {
                    listType.add("发改价格[2011]534号");
                    listType.add("计价格[2002]1980号");
                } else if ("湖南".equals(stArea)) {
                    listType.add("发改价格[2015]299号");
                }
            }

            // A region and category pair outside these branches leaves listType empty, and the
            // basis popup opens with no rows.
            if (listType.size() > 0) {
                llList.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }
            settingPopu(contentView, view);
            llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The panels go back to the default layout before the region branch. Only the
                    // Zhejiang 造价咨询 cases at moneyGist 1 or 2 switch to the add-to panel below.
                    llSynthesizeBJ.setVisibility(View.GONE);
                    llSynthesize.setVisibility(View.VISIBLE);
                    llAddTo.setVisibility(View.GONE);
                    if (listType != null) {
                        // gistTYpe is 1-based: the first basis file gives 1.
                        gistTYpe = position + 1;
                        tvGist.setText("[" + (position + 1) + "] " + listType.get(position));
                        if ("浙江".equals(stArea)) {
                            if ("造价咨询".equals(classify)) {
                                moneyGist = position;
                                if (moneyGist == 0) {
                                    tvType.setText(numSerial + "投资估算编制或审核");
                                } else if (moneyGist == 1 && typePosition == 8) {
                                    llSynthesize.setVisibility(View.GONE);
                                    llAddTo.setVisibility(View.VISIBLE);
                                } else if (moneyGist == 2 && typePosition == 5) {
                                    llSynthesize.setVisibility(View.GONE);
                                    llAddTo.setVisibility(View.VISIBLE);
                                } else {
                                    if (moneyGist == 0)
                                        tvType.setText(numSerial + "投资估算编制或审核");
                                    else if (moneyGist == 1)
                                        tvType.setText(numSerial + "投资估算编制或审核");
                                    else if (moneyGist == 2)
                                        tvType.setText(numSerial + "投资估算及概算编制");
                                }
                            } else if ("招标代理".equals(classify)) {
                                tvType.setText(numSerial + "工程招标");
                            }
                        } else if ("上海".equals(stArea)) {
                            tvType.setText(numSerial + "编制项目投资估算");
                        } else if ("重庆".equals(stArea)) {
                            tvType.setText(numSerial + "工程量清单编制(审核)－建筑、市政、园林");
                        } else if ("北京".equals(stArea)) {
                            // beiJingType records which basis file was picked, like moneyGist,
                            // gxgjfyj, nxfwyj and countryType. The next type popup uses it to
                            // choose the matching list, and the type label goes back to the first
                            // entry.
                            beiJingType = position;
                            if (beiJingType == 0)
                                tvType.setText(numSerial + "工程概算编制");
                            else if (beiJingType == 1) {
                                tvType.setText(numSerial + "工程概算编制");
                            }
                        } else if ("江苏".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制或审核");
                        } else if ("山东".equals(stArea)) {
                            tvType.setText(numSerial + "工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                        } else if ("安徽".equals(stArea)) {
                            tvType.setText(numSerial + "可行性项目投资估算");
                        } else if ("河南".equals(stArea)) {
                            tvType.setText(numSerial + "设计概算的编制与审核");
                        } else if ("天津".equals(stArea)) {
                            tvType.setText(numSerial + "编制项目投资估算");
                        } else if ("湖北".equals(stArea)) {
                            tvType.setText(numSerial + "工程项目设计概算编制");
                        } else if ("江西".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制或审核");
                        } else if ("广西".equals(stArea)) {
                            // Any position other than 0 counts as the second Guangxi file, so the
                            // label takes the first entry of the second list.
                            gxgjfyj = position;
                            if (position == 0)
                                tvType.setText(numSerial + "投资估算编制");
                            else
                                tvType.setText(numSerial + "概算编制");
                        } else if ("福建".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算、经济评价");
                        } else if ("甘肃".equals(stArea)) {
                            tvType.setText(numSerial + "工程项目投资估算");
                        } else if ("广东".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算的编制或审核");
                        } else if ("贵州".equals(stArea)) {
                            tvType.setText(numSerial + "编制投资估算、可行性经济评价");
                        } else if ("海南".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制");
                        } else if ("黑龙江".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编审");
                        } else if ("内蒙古".equals(stArea)) {
                            tvType.setText(numSerial + "决策阶段-投资估算");
                        } else if ("新疆".equals(stArea)) {
                            tvType.setText(numSerial + "审核概算");
                        } else if ("吉林".equals(stArea)) {
                            tvType.setText(numSerial + "可行性投资估算");
                        } else if ("宁夏".equals(stArea)) {
                            nxfwyj = position;
                            if (position == 0)
                                tvType.setText(numSerial + "编制项目投资估算");
                            else
                                tvType.setText(numSerial + "投资估算、经济评价");
                        } else if ("辽宁".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算、可行性经济评价");
                        } else if ("山西".equals(stArea)) {
                            tvType.setText(numSerial + "工程概算编制");
                        } else if ("陕西".equals(stArea)) {
                            tvType.setText(numSerial + "工程设计概算编制（审核）");
                        } else if ("云南".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制或审核");
                        } else if ("四川".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算");
                        } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制");
                        } else if ("河北".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算");
                        } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                            // countryType also decides the coefficient row: shown for the first
                            // national file, hidden for the second.
                            countryType = position;
                            if (countryType == 0) {
                                cvXishu.setVisibility(View.VISIBLE);
                                tvType.setText(numSerial + "工程概算编制");
                            } else if (countryType == 1) {
                                cvXishu.setVisibility(View.GONE);
                                tvType.setText(numSerial + "工程概算编制");
                            }
                        } else if ("招标代理".equals(classify)) {
                            if ("全国".equals(stArea)) {
                                tvType.setText(numSerial + "工程招标");
                            } else if ("湖南".equals(stArea))
                                tvType.setText("[1" + "] 工程、服务、货物招标");
                        }
                        resetData();
                        popupWindow.dismiss();
                    }
                }
            });
        } else if (typePopu == 4) {//地区
            // 工程监理 and 工程设计 offer only 全国. Picking it only updates the region label; none of the
            // resets in the handler run for these categories.
            if ("招标代理".equals(classify)) {
                listType.add("全国");
                listType.add("湖南");
            } else if ("造价咨询".equals(classify)) {
                listType.add("全国");
                listType.add("浙江");
                listType.add("上海");
                listType.add("重庆");
                listType.add("北京");
                listType.add("江苏");
                listType.add("山东");
                listType.add("安徽");
                listType.add("河南");
                listType.add("天津");
                listType.add("湖北");
                listType.add("江西");
                listType.add("广西");
                listType.add("福建");
                listType.add("甘肃");
                listType.add("广东");
                listType.add("贵州");
                listType.add("海南");
                listType.add("黑龙江");
                listType.add("内蒙古");
                listType.add("新疆");
                listType.add("吉林");
                listType.add("宁夏");
                listType.add("辽宁");
                listType.add("山西");
                listType.add("陕西");
                listType.add("云南");
                listType.add("四川");
                listType.add("湖南");
                listType.add("河北");
            } else if ("工程监理".equals(classify)) {
                listType.add("全国");
            } else if ("工程设计".equals(classify)) {
                listType.add("全国");
            }
            // The same empty-list rule applies: a classify not listed here gives a region popup
            // with no rows.
            if (listType.size() > 0) {
                llList.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }

            settingPopu(contentView, view);
            llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listType != null) {
                        // Written before the branches so that the next showPopuWindow reads the
                        // new region from tvArea.
                        tvArea.setText("[" + (position + 1) + "] " + listType.get(position));
                        if ("造价咨询".equals(classify)) {
                            // Every 造价咨询 region change first restores the default amount row:
                            // 标的金额/万元 with the rate row visible. It hides the add-to and
                            // coefficient rows. It then sets the type and basis labels to the
                            // first entry of that region's lists. Only 河北 and 全国 turn the
                            // coefficient row back on.
                            resetData();
                            llSynthesizeBJ.setVisibility(View.GONE);
                            llSynthesize.setVisibility(View.VISIBLE);
                            tvBdje.setText("标的金额：");
                            tvBdjejg.setText("万元");
                            cvRate.setVisibility(View.VISIBLE);
                            llAddTo.setVisibility(View.GONE);
                            cvXishu.setVisibility(View.GONE);
                            // Regions are matched by name, not by position. The region list order
                            // can change without touching this chain; only the "[n]" number in the
                            // label follows the order.
                            if ("浙江".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "浙建价协[2021]13号");
                                // moneyGist goes back to 0 together with the label, so the next
                                // type popup builds the list that belongs to 浙建价协[2021]13号.
                                typePositionHZ13 = 0;
                                gistTYpe = 3;
                                moneyGist = 0;
                            } else if ("上海".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制项目投资估算");
                                tvGist.setText(numSerial + "沪价费[2005]056号");
                                typePositionSH = 0;
                            } else if ("重庆".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程量清单编制(审核)－建筑、市政、园林");
                                tvGist.setText(numSerial + "渝价[2013]428号");
                                typePositionCQ = 0;
                            } else if ("北京".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程概算编制");
                                tvGist.setText(numSerial + "京价协[2015]011号");
                                typePositionBJ = 0;
                                // beiJingType returns to 0 with the label, so the next Beijing
                                // type list is the one for the first basis file.
                                beiJingType = 0;
                            } else if ("江苏".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "苏价服[2014]383号");
                                typePositionJS = 0;
                            } else if ("山东".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                                tvGist.setText(numSerial + "鲁价费发[2007]205号");
                                typePositionSD = 0;
                            } else if ("安徽".equals(listType.get(position))) {
                                tvType.setText(numSerial + "可行性项目投资估算");
                                tvGist.setText(numSerial + "皖价服[2007]86号");
                                typePositionAH = 0;
                            } else if ("河南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "设计概算的编制与审核");
                                tvGist.setText(numSerial + "豫发改收费[2008]2510号");
                                typePositionHN = 0;
                            } else if ("天津".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制项目投资估算");
                                tvGist.setText(numSerial + "津价房地〔2008〕136号");
                                typePositionTJ = 0;
                            } else if ("湖北".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程项目设计概算编制");
                                tvGist.setText(numSerial + "鄂价工服规[2012]149号");
                                typePositionHB = 0;
                            } else if ("江西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "赣价协〔2015〕9号");
                                typePositionJX = 0;
                            } else if ("广西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制");
                                tvGist.setText(numSerial + "桂价协字[2019]15号");
                                typePositionaGX = 0;
                                // gxgjfyj returns to 0, so the type list matches the first Guangxi
                                // basis file shown in the label.
                                gxgjfyj = 0;
                            } else if ("福建".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算、经济评价");
                                tvGist.setText(numSerial + "闽价[2002]房457号");
                                typePositionaFJ = 0;
                            } else if ("甘肃".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程项目投资估算");
                                tvGist.setText(numSerial + "甘发改服务[2014]1140号");
                                typePositionaGS = 0;
                            } else if ("广东".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算的编制或审核");
                                tvGist.setText(numSerial + "粤价函[2011]742号");
                                typePositionaGD = 0;
                            } else if ("贵州".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制投资估算、可行性经济评价");
                                tvGist.setText(numSerial + "黔价房[2012]86号");
                                typePositionaGZ = 0;
                            } else if ("海南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制");
                                tvGist.setText(numSerial + "琼价协[2016]004号");
                                typePositionHAIN = 0;
                            } else if ("黑龙江".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编审");
                                tvGist.setText(numSerial + "黑价联［2013］39号");
                                typePositionHLJ = 0;
                            } else if ("内蒙古".equals(listType.get(position))) {
                                tvType.setText(numSerial + "决策阶段-投资估算");
                                tvGist.setText(numSerial + "内工建协 [2016] 18号");
                                typePositionNMG = 0;
                            } else if ("新疆".equals(listType.get(position))) {
                                tvType.setText(numSerial + "审核概算");
                                tvGist.setText(numSerial + "新计价房［2002］866号");
                                typePositionXJ = 0;
                            } else if ("吉林".equals(listType.get(position))) {
                                tvType.setText(numSerial + "可行性投资估算");
                                tvGist.setText(numSerial + "吉省价经字[2003]9号");
                                typePositionJL = 0;
                            } else if ("宁夏".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制项目投资估算");
                                tvGist.setText(numSerial + "宁价费发[2010]87号");
                                typePositionNX = 0;
                                // nxfwyj returns to 0, matching 宁价费发[2010]87号 in the label.
                                nxfwyj = 0;
                            } else if ("辽宁".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算、可行性经济评价");
                                tvGist.setText(numSerial + "辽价发[2013]005号");
                                typePositionLN = 0;
                            } else if ("山西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程概算编制");
                                tvGist.setText(numSerial + "晋建价协字〔2014〕8号");
                                typePositionSX = 0;
                            } else if ("陕西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程设计概算编制（审核）");
                                tvGist.setText(numSerial + "陕价行发〔2014〕88号");
                                typePositionSHANXI = 0;
                            } else if ("云南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "云价综合〔2O12〕66号");
                                typePositionYUNN = 0;
                            } else if ("四川".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算");
                                tvGist.setText(numSerial + "川价发〔2O08〕141号");
                                typePositionSC = 0;
                            } else if ("湖南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制");
                                tvGist.setText(numSerial + "湘建价协〔2016〕25 号");
                                typePositionHUN = 0;
                            } else if ("河北".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算");
                                tvGist.setText(numSerial + "《河北省工程造价咨询服务收费管理暂行办法》");
                                typePositionHeBei = 0;
                                cvXishu.setVisibility(View.VISIBLE);
                            } else if ("全国".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程概算编制");
                                tvGist.setText(numSerial + "中价协[2013]35号");
                                typeZiXunCHINA = 0;
                                // countryType returns to 0 and the coefficient row is shown. This
                                // is the same state the basis handler sets for position 0.
                                countryType = 0;
                                cvXishu.setVisibility(View.VISIBLE);
                            }

                        } else if ("招标代理".equals(classify)) {
                            // Tender agency restores the same row layout as 造价咨询 before setting
                            // its own labels.
                            resetData();
                            llSynthesizeBJ.setVisibility(View.GONE);
                            llSynthesize.setVisibility(View.VISIBLE);
                            tvBdje.setText("标的金额：");
                            tvBdjejg.setText("万元");
                            cvRate.setVisibility(View.VISIBLE);
                            llAddTo.setVisibility(View.GONE);
                            cvXishu.setVisibility(View.GONE);
                            if ("全国".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程招标");
                                tvGist.setText(numSerial + "计价格[2002]1980号");
                                // Index 2 of the 全国 tender-agency type list is "工程招标" (货物招标 0,
                                // 服务招标 1), the entry written into the type label.
                                typePositionCHINA = 2;
                            } else if ("湖南".equals(listType.get(position))) {
                                tvType.setText("[1] 工程、服务、货物招标");
                                tvGist.setText("[1] 发改价格[2015]299号");
                                // The Hunan tender-agency list has one entry, so 0 is its only
                                // position.
                                typeZbPositionHuNan = 0;
                            }
                        }
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    /*
     * Recomputes fees whenever a text change is reported to it. The formula is chosen by the category
     * in classify, the area text and the per-area type fields.
     */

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

    /*
     * Consulting-fee calculator screen. The banded fee is written to etSum after discount, and the
     * effective rate in ‰ is written to etRate.
     */

    /**
     * Progressive fee over six bands with limits 500, 1000, 2000, 5000 and 10000 (万元). Each band's
     * share of the amount is charged at that band's ‰ rate, and the shares are summed into
     * dMoneyZj. Nothing is computed and the fields keep their text unless both strings are
     * non-empty.
     */
    private void countHZ13MoneyJD(String et_money_value, String etDiscountV,
                                  double theFirstChargingRate,
                                  double theSecondChargingRate,
                                  double theThirdChargingRate,
                                  double theFourthChargingRate,
                                  double theFifthChargingRate,
                                  double theSixChargingRate) {
        if (!TextUtils.isEmpty(et_money_value) && !TextUtils.isEmpty(etDiscountV)) {

            Double dtMoney = Double.valueOf(et_money_value);
            // Band limits are inclusive at the top, so 500 is charged wholly at the first rate. At
            // exactly 500 this gives the same value as the next branch, so the fee has no jump at
            // a limit. Zero and negative amounts also land here.
            if (dtMoney <= 500) {
                dMoneyZj = dtMoney * theFirstChargingRate / 1000;
                addCount(0 + "---" + dtMoney + "：" + dtMoney + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyZj)) + "万元");
            } else if (dtMoney <= 1000 && dtMoney>500) {
                // Worked example for amount 800 with rates 1.2 and 0.8: 500 × 1.2 / 1000 = 0.6,
                // plus 300 × 0.8 / 1000 = 0.24, so dMoneyZj = 0.84 万元.
                double dMETemp = 500 * theFirstChargingRate / 1000;
                dMoneyZj = dMETemp + (dtMoney - 500) * theSecondChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMETemp)) + "万元"
                        , "500---" + dtMoney + "：" + (dtMoney - 500) + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 500) * theSecondChargingRate / 1000)) + "万元");
            } else if (dtMoney <= 2000 && dtMoney>1000) {
                // Each lower band is charged in full at its fixed width (500, 500, 1000, 3000,
                // 5000). Only the highest band reached uses the part of the amount above its
                // start.
                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp = 500 * theSecondChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + (dtMoney - 1000) * theThirdChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + dtMoney + "：" + (dtMoney - 1000) + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 1000) * theThirdChargingRate / 1000)) + "万元"
                );


            } else if (dtMoney <= 5000 && dtMoney>2000) {

                // This and the following band values repeat the lower-band amounts of the previous
                // branch. Keep them in step when a band width or rate changes.
                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp = 500 * theSecondChargingRate / 1000;
                double QTemp = 1000 * theThirdChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        (dtMoney - 2000) * theFourthChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "2000---" + dtMoney + "：" + (dtMoney - 2000) + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 2000) * theFourthChargingRate / 1000)) + "万元"
                );



            } else if (dtMoney <= 10000 && dtMoney>5000) {

                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp =  500*  theSecondChargingRate/ 1000;
                double QTemp = 1000 * theThirdChargingRate / 1000;
                // 3000 is the width of the 2000 to 5000 band.
                double eTemp = 3000 * theFourthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                         eTemp +
                        (dtMoney - 5000) * theFifthChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "5000---" + dtMoney + "：" + (dtMoney - 5000) + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 5000) * theFifthChargingRate / 1000)) + "万元"
                );



            }else if (dtMoney >10000 ) {
                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp = 500 * theSecondChargingRate / 1000;
                double QTemp = 1000 * theThirdChargingRate / 1000;
                double eTemp = 3000 * theFourthChargingRate / 1000;
                // 5000 is the width of the 5000 to 10000 band. Only the part above 10000 uses the
                // sixth rate.
                double wTemp = 5000 * theFifthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp + eTemp +
                        wTemp +
                        (dtMoney - 10000) * theSixChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "5000---" + 10000 + "：" + 5000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "10000---" + dtMoney + "：" + (dtMoney - 10000) + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 10000) * theSixChargingRate / 1000)) + "万元"
                );



            }
            // The discount is a percentage, so "90" keeps 90% of the fee. With the example above,
            // 0.84 × 90 / 100 = 0.756.
            try {

                //计算总价
                double allTotalAPrice = dMoneyZj * (Double.valueOf(etDiscountV) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(allTotalAPrice));
                //计算费率
                double rate = allTotalAPrice / Double.valueOf(et_money_value) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // Arguments go in this order: raw amount text, undiscounted fee, discount text,
                // discounted total.
                countReport(et_money_value, StringUtils.doubleFourDiscount(dMoneyZj), etDiscountV, StringUtils.doubleFourDiscount(allTotalAPrice));

            } catch (Exception e) {
                e.printStackTrace();
                // A failure after etSum.setText leaves etSum showing the new total while etRate
                // keeps its earlier text.
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");

            }

        }
    }
    /**
     * Progressive fee over eight bands with limits 100, 500, 1000, 2000, 5000, 10000 and 50000, so
     * the band widths are 100, 400, 500, 1000, 3000, 5000 and 40000. Example for amount 300 with
     * rates 1.2 and 0.8: 100 × 1.2 / 1000 = 0.12, plus 200 × 0.8 / 1000 = 0.16, giving 0.28 万元.
     */
    private void countHZ13Money(String et_money_value, String etDiscountV,

                                double theFirstChargingRate,
                                double theSecondChargingRate,
                                double theThirdChargingRate,
                                double theFourthChargingRate,
                                double theFifthChargingRate,
                                double theSixChargingRate,
                                double theSevenChargingRate,
                                double theEightChargingRate) {
        if (!TextUtils.isEmpty(et_money_value) && !TextUtils.isEmpty(etDiscountV)) {

            Double dtMoney = Double.valueOf(et_money_value);
            // The upper limit is inclusive, so 100 is charged entirely at the first rate; zero and
            // negative amounts also fall here.
            if (dtMoney <= 100) {
                dMoneyZj = dtMoney * theFirstChargingRate / 1000;
                addCount(0 + "---" + dtMoney + "：" + dtMoney + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyZj)) + "万元");
            } else if (dtMoney <= 500 && dtMoney>100) {
                double dMETemp = 100 * theFirstChargingRate / 1000;
                dMoneyZj = dMETemp + (dtMoney - 100) * theSecondChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMETemp)) + "万元"
                        , "100---" + dtMoney + "：" + (dtMoney - 100) + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 100) * theSecondChargingRate / 1000)) + "万元");
            } else if (dtMoney <= 1000 && dtMoney>500) {
                double oneTemp = 100 * theFirstChargingRate / 1000;
                // 400 is the width of the 100 to 500 band, not its limit.
                double twoTemp = 400 * theSecondChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + (dtMoney - 500) * theThirdChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + dtMoney + "：" + (dtMoney - 500) + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 500) * theThirdChargingRate / 1000)) + "万元"
                );


            } else if (dtMoney <= 2000 && dtMoney>1000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        (dtMoney - 1000) * theFourthChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + dtMoney + "：" + (dtMoney - 1000) + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 1000) * theFourthChargingRate / 1000)) + "万元"
                );



            } else if (dtMoney <= 5000 && dtMoney>2000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        (dtMoney - 2000) * theFifthChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + dtMoney + "：" + (dtMoney - 2000) + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 2000) * theFifthChargingRate / 1000)) + "万元"
                );


            } else if (dtMoney <= 10000 && dtMoney>5000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                // 3000 is the width of the 2000 to 5000 band; the next band, 5000 to 10000, is
                // 5000 wide.
                double wTemp = 3000 * theFifthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        wTemp +
                        (dtMoney - 5000) * theSixChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "5000---" + dtMoney + "：" + (dtMoney - 5000) + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 5000) * theSixChargingRate / 1000)) + "万元"
                );



            } else if (dtMoney <= 50000 && dtMoney>10000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                double wTemp = 3000 * theFifthChargingRate / 1000;
                double rTemp = 5000 * theSixChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        wTemp + rTemp +
                        (dtMoney - 10000) * theSevenChargingRate / 1000;

                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "5000---" + 10000 + "：" + 5000 + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rTemp)) + "万元"
                        , "10000---" + dtMoney + "：" + (dtMoney - 10000) + "×" + theSevenChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 10000) * theSevenChargingRate / 1000)) + "万元"
                );




            }else if ( dtMoney >50000 ) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                double wTemp = 3000 * theFifthChargingRate / 1000;
                double rTemp = 5000 * theSixChargingRate / 1000;
                // 40000 is the width of the 10000 to 50000 band. Only the part above 50000 is
                // charged at the eighth rate.
                double yTemp = 40000 * theSevenChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        wTemp + rTemp + yTemp +
                        (dtMoney - 50000) * theEightChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "5000---" + 10000 + "：" + 5000 + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rTemp)) + "万元"
                        , "10000---" + 50000 + "：" + 40000 + "×" + theSevenChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(yTemp)) + "万元"
                        , "50000---" + dtMoney + "：" + (dtMoney - 50000) + "×" + theEightChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 50000) * theEightChargingRate / 1000)) + "万元"
                );

            }
            // Same discount and effective-rate steps as the six-band calculator. For the 300
            // example with discount 100, the total is 0.28 and the rate is 0.28 / 300 × 1000 ≈
            // 0.933‰.
            try {

                //计算总价
                double allTotalAPrice = dMoneyZj * (Double.valueOf(etDiscountV) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(allTotalAPrice));
                //计算费率
                double rate = allTotalAPrice / Double.valueOf(et_money_value) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));

                countReport(et_money_value, StringUtils.doubleFourDiscount(dMoneyZj), etDiscountV, StringUtils.doubleFourDiscount(allTotalAPrice));

            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");

            }

        }
    }
    /**
     * The String parameter etRate shadows the EditText field of the same name, so inside this
     * method etRate is the text, not the view.
     */
    private void textChangedDLHuNan(String et_money_value
                                    , String etDiscountV,String countMoney,String countDiscount,String etRate) {

        if(!TextUtils.isEmpty(et_money_value)&&!TextUtils.isEmpty(etDiscountV)){
            // The six band rates for this variant are constants, in ‰ from 1.2 down to 0.01.
            // Changing a rate means editing this call.
            countDLHuNanMoney(et_money_value, etDiscountV, 1.2,
                    0.8,
                    0.45, 0.25,
                    0.05, 0.01);

        }

    }

    /*
     * This activity computes consulting fees from an amount in 万元 and a discount percentage. It writes
     * the discounted fee to etSum and its effective rate in ‰ to etRate.
     */

    // 湖南分段累进计算，各费率单位为‰
    private void countDLHuNanMoney(String bdMoney, String bdDiscount, double rate1, double rate2, double rate3, double rate4,
                           double rate5, double rate6) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)) {
            // The amount is parsed before the try below. A non-numeric amount throws
            // NumberFormatException out of this method instead of showing the error toast.
            Double money = Double.valueOf(bdMoney);
            // Upper bounds are inclusive. At exactly 500 the next branch gives the same rate1 ×
            // 0.5, so these two tiers meet without a step. A NaN amount matches no branch and
            // leaves dMoneyJL from the previous call.
            if (money <= 500.0) {
                dMoneyJL = rate1 * money / 1000.0;
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL))
                        + "万元");
            } else if (money <= 1000.0 && money > 500.0) {
                // For example, with rate1 = 3, rate2 = 2.5 and amount 800: 500 × 3 ‰ = 1.5, plus
                // 300 × 2.5 ‰ = 0.75, for a total of 2.25 万元.
                double part1 = rate1 * 500.0 / 1000.0;
                dMoneyJL = part1 + (money - 500.0) * rate2 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                        + "万元","500---" + bdMoney + "：" + (money - 500.0) + "×" + rate2 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount((money - 500.0) * rate2 / 1000.0))
                        + "万元");
            } else if ((money <= 5000.0) && (money > 1000.0)) {
                double part1 = rate1 * 500.0 / 1000.0;
                double part2 = rate2 * 500.0 / 1000.0;
                dMoneyJL = part1 + part2 + (money - 1000.0)
                        * rate3 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "1000---" + bdMoney + "：" + (money - 1000.0) + "×" + rate3 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 1000.0) * rate3 / 1000.0))
                                + "万元"
                );
            } else if ((money <= 10000.0) && (money > 5000.0)) {
                double part1 = rate1 * 500.0 / 1000.0;
                double part2 = rate2 * 500.0 / 1000.0;
                double part3 = 4000.0 * rate3 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + (money - 5000.0)
                        * rate4 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "5000---" + bdMoney + "：" + (money - 5000.0) + "×" + rate4 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 5000.0) * rate4 / 1000.0))
                                + "万元"
                );
            } else if ((money <= 100000.0) && (money > 10000.0)) {
                double part1 = rate1 * 500.0 / 1000.0;
                double part2 = 500.0 * rate2 / 1000.0;
                double part3 = 4000.0 * rate3 / 1000.0;
                double part4 = 5000.0 * rate4 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + part4 + (money - 10000.0)
                        * rate5 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part4))
                                + "万元",
                        "10000---" + bdMoney + "：" + (money - 10000.0) +
                                "×" + rate5 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000.0) * rate5 / 1000.0))
                                + "万元"
                );
            } else if (money > 100000.0) {
                double part1 = rate1 * 500.0 / 1000.0;
                // Unlike every other branch, part2 here is not yet divided by 1000. The total and
                // the 500---1000 label each divide it themselves, so any new use of part2 must do
                // the same.
                double part2 = rate2 * 500.0;
                double part4 = rate4 * 5000.0 / 1000.0;
                double part5 = rate5 * 90000.0 / 1000.0;
                // The 1000---5000 band has no variable of its own. This sum and the label below
                // both compute rate3 × 4000 / 1000, and the two must be changed together.
                dMoneyJL = part1 + part2 / 1000.0 + 4000.0 * rate3 / 1000.0
                        + part4 + part5 + (money - 100000.0)
                        * rate6 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2 /
                                        1000.0))
                                + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(rate3 * 4000.0 / 1000.0)
                                        ) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part4))
                                + "万元",
                        "10000---100000：90000×" + rate5 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part5))
                                + "万元",
                        "100000---" + bdMoney + "：" + (money - 100000.0) + "×" + rate6 +
                                "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 100000.0) * rate6 / 1000.0))
                                + "万元"
                );
            }

            try {
                // The discount is a percentage, so 80 becomes 0.8. A non-numeric discount throws
                // here and is caught, and etSum and etRate keep their previous text.
                double bdDiscountNum = Double.valueOf(bdDiscount) / 100;
                double dcz = dMoneyJL * bdDiscountNum;
                etSum.setText(StringUtils.doubleFourDiscount(dcz));
                // This is the effective rate in ‰ of the discounted fee over the amount. An amount
                // of 0 gives 0 / 0 = NaN here rather than an exception, because double division
                // never throws, so the catch does not see it.
                double rate = dcz / Double.valueOf(bdMoney) * 1000.0;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // countReport gets both totals in the same formatting, the undiscounted one first.
                countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneyJL),
                        bdDiscount, StringUtils
                                .doubleFourDiscount(dcz));
            } catch (Exception e1) {
                // By this point the band lines have already been passed to addCount, even though
                // no total is shown.
                e1.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    private void textChangedHeBei(String majorNumber, String bdMoney, String bdDiscount,
                                  String join1, String unit1, String join2) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)) {
            // A typePositionHeBei outside 0–22 matches no case, so nothing is recalculated and
            // etSum and etRate keep their text.
            switch (typePositionHeBei) {
                case 0:
                    // Positions 0 and 1 share one rate table. The five rates are the ‰ for the
                    // tiers of countHeBeiMoney, in order.
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 0.8, 0.7, 0.6, 0.5,
                            0.3);
                    break;
                case 1:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 0.8, 0.7, 0.6, 0.5,
                            0.3);
                    break;
                case 2:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 3, 2.5, 2, 1.8,
                            1.6);
                    break;
                case 3:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 2, 1.8, 1.5, 1.2,
                            1.0);
                    break;
                case 4:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 4, 3.5, 3, 2.5,
                            2);
                    break;
                case 5:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 3.2, 2.8, 2.4, 2,
                            1.6);
                    break;
                case 6:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 5, 4, 3, 2.2,
                            1.8);
                    break;
                case 7:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 2, 1.8, 1.6, 1.4,
                            1.2);
                    break;
                case 8:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 0.6, 0.5, 0.4, 0.3,
                            0.2);
                    break;
                case 9:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 8, 8, 8, 6, 4);
                    break;
                case 10:
                    // Positions 10, 13, 16 and 18–22 do not use the tiered table. They need join1,
                    // unit1 and join2 all non-empty, and otherwise do nothing in this switch.
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 11:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 5, 4.5, 4, 3.5, 3);
                    break;
                case 12:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 4.5, 4, 3.5, 3, 2.5);
                    break;
                case 13:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 14:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 2, 1.5, 1.2, 1.0, 0.8);
                    break;
                case 15:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 13, 13, 13, 10, 8);
                    break;
                case 16:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 17:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 12, 10, 8, 6, 5);
                    break;
                case 18:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 19:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 20:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 21:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 22:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
            }
        }
        // 这些标准不依赖中标金额，只要三项参数齐全即计算
        if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
            switch (typePositionHeBei) {
                case 10:
                    callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 13:
                    callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 16:
                    callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 18:
                    callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 19:
                    callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 20:
                    callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 21:
                    callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 22:
                    callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
            }
    }
    // 河北分段累进计算，结果再乘以专业数量
    private void countHeBeiMoney(String majorNumber, String bdMoney, String bdDiscount,
                                 double money1, double money2, double money3, double money4,
                                 double money5) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)) {
            // Only bdMoney and bdDiscount are checked for emptiness. An empty majorNumber throws
            // NumberFormatException here, outside the try, and a null one throws
            // NullPointerException.
            Double dMajorNumber = Double.valueOf(majorNumber);
            Double money = Double.valueOf(bdMoney);
            // The tiers are 0–200, 200–500, 500–2000, 2000–10000 and above, and upper bounds are
            // inclusive. The fixed parts in later branches use the tier widths 200, 300, 1500 and
            // 8000, so each boundary gives the same fee from either side.
            if (money <= 200.0) {
                dMoneyJL = money1 * money / 1000.0;
                addCount("0---" + money + "：" + money + "×" + money1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL))
                        + "万元");
            } else if (money <= 500.0 && money > 200.0) {
                double part1 = money1 * 200.0 / 1000.0;
                dMoneyJL = part1 + (money - 200.0) * money2 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                        + "万元","200---" + money + "：" + (money - 200.0) + "×" + money2 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount((money - 200.0) * money2 / 1000.0))
                        + "万元");
            } else if ((money <= 2000.0) && (money > 500.0)) {
                double part1 = money1 * 200.0 / 1000.0;
                double part2 = money2 * 300.0 / 1000.0;
                dMoneyJL = part1 + part2 + (money - 500.0)
                        * money3 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "200---500：300×" + money2 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "500---" + bdMoney + "：" + (money - 500.0) + "×" + money3 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 500.0) * money3 / 1000.0))
                                + "万元"
                );
            } else if ((money <= 10000.0) && (money > 2000.0)) {
                double part1 = money1 * 200.0 / 1000.0;
                double part2 = 300.0 * money2 / 1000.0;
                double part3 = 1500.0 * money3 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + (money - 2000.0)
                        * money4 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "200---500：300×" + money2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "500---2000：1500×" + money3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "2000---" + bdMoney + "：" + (money - 2000.0) + "×" + money4 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 2000.0) * money4 / 1000.0))
                                + "万元"
                );
            } else if (money > 10000.0) {
                double part1 = money1 * 200.0 / 1000.0;
                double part2 = money2 * 300.0 / 1000.0;
                double part3 = money3 * 1500.0 / 1000.0;
                double part4 = 8000.0 * money4 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + part4 + (money - 10000.0)
                        * money5 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "200---500：300×" + money2 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "500---2000：1500×" + money3 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "2000---10000：8000×" + money4 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part4))
                                + "万元",
                        "10000---" + bdMoney + "：" + (money - 10000.0) + "×"
                                + money5 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000.0) * money5 / 1000.0))
                                + "万元"
                );
            }

            try {
                double bdDiscountNum = Double.valueOf(bdDiscount) / 100;
                // The major count multiplies only the discounted total. dMoneyJL and the band
                // lines stay per single major, and countReport2 receives that undiscounted
                // single-major value. With the position 2 rates (3, 2.5, 2, 1.8, 1.6), amount
                // 1000, discount 80 and two majors: 0.6 + 0.75 + 1.0 = 2.35, × 0.8 = 1.88, × 2 =
                // 3.76 万元, and the rate below is 3.76 ‰.
                double dcz = dMoneyJL * bdDiscountNum * dMajorNumber;
                etSum.setText(StringUtils.doubleFourDiscount(dcz));
                // As in the HuNan method, an amount of 0 yields NaN here instead of reaching the
                // catch.
                double rate = dcz / Double.valueOf(bdMoney) * 1000.0;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport2(majorNumber, bdMoney, StringUtils.doubleFourDiscount(dMoneyJL),
                        bdDiscount, StringUtils
                                .doubleFourDiscount(dcz));
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * A null str throws NullPointerException. No sign is allowed before the digits, so "-1"
     * returns false.
     */
    public static boolean isNumber(String str){
        String reg = "^[0-9]+(.[0-9]+)?$";
        return str.matches(reg);
    }
    // 按所选全国标准计算
    private void textChangedCHINA(String bdMoney, String bdDiscount,
                                  String join1, String unit1, String join2){
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)){
            // Only positions 0–2 exist. Any other value leaves the results unchanged.
            switch (this.typePositionCHINA){
                case 0:
                    callForBidsMoney(bdMoney, bdDiscount, 1.5, 15,11,8,5
                            ,2.5,0.5,0.1);
                    break;
                case 1:
                    callForBidsMoney(bdMoney, bdDiscount, 1.5, 15,8,4.5,2.5
                            ,1,0.5,0.1);
                    break;
                case 2:
                    callForBidsMoney(bdMoney, bdDiscount, 1, 10,7,5.5,3.5
                            ,2,0.5,0.1);
                    break;
            }
        }
    }
    // 按所选全国标准计算（费率分档更细）
    private void textChangedCHINATwo(String bdMoney, String bdDiscount,
                                     String join1, String unit1, String join2){
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)){
            // The first seven values after bdDiscount match textChangedCHINA for the same
            // position. This variant replaces the trailing 0.1 with four smaller values.
            switch (this.typePositionCHINA){
                case 0:
                    callForBidsMoneyTwo(bdMoney, bdDiscount, 1.5, 15,11,8,5
                            ,2.5,0.5,0.35,0.08,0.06,0.04);
                    break;
                case 1:
                    callForBidsMoneyTwo(bdMoney, bdDiscount, 1.5, 15,8,4.5,2.5
                            ,1,0.5,0.35,0.08,0.06,0.04);
                    break;
                case 2:
                    callForBidsMoneyTwo(bdMoney, bdDiscount, 1, 10,7,5.5,3.5
                            ,2,0.5,0.35,0.08,0.06,0.04);
                    break;
            }
        }
    }

    /*
     * Fee calculator screen with two schemes. The CHINA scheme picks a rate table from a named pricing
     * standard plus a category position. The HUN scheme picks a position from 0 to 29 and switches
     * between an amount-times-rate layout and a unit-price-times-quantity layout.
     */

    /**
     * Stores the position only when zixunType matches one of the two standards. Any other string
     * leaves typePositionCHINA and the result unchanged. zixunType must be non-null, because
     * contains() is called on it.
     */
    private void ziXunTypesCHINA(String zixunType, int position) {

        // Any name containing "计价格" lands here, so this test must stay ahead of the "发改价格" branch.
        // That name does not contain "计价格", so it still reaches the second branch.
        if ("计价格[2002]1980号".equals(zixunType) || zixunType.contains("计价格")) {
            typePositionCHINA = position;
            String money = etMoney.getText().toString().trim();
            String discount = etDiscount.getText().toString().trim();
            // With an empty amount or discount the position is still saved but nothing is
            // recalculated. Positions other than 0, 1 and 2 are ignored by the switch.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
                // 按类别选择费率分档
                switch (typePositionCHINA) {
                    case 0:
                        // Passes eight rates. The three categories differ only in the leading
                        // values; the last two (0.5, 0.1) are shared.
                        callForBidsMoney(money, discount, 1.5, 15, 11, 8, 5, 2.5, 0.5, 0.1);

                        break;
                    case 1:
                        callForBidsMoney(money, discount, 1.5, 15, 8, 4.5, 2.5, 1, 0.5, 0.1);

                        break;
                    case 2:
                        callForBidsMoney(money, discount, 1, 10, 7, 5.5, 3.5, 2, 0.5, 0.1);

                        break;
                    default:
                        break;
                }
            }
        } else if ("发改价格[2011]534号".equals(zixunType)) {
            typePositionCHINA = position;
            String money = etMoney.getText().toString().trim();
            String discount = etDiscount.getText().toString().trim();
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
                // 按类别选择费率分档
                switch (typePositionCHINA) {
                    case 0:
                        // Passes eleven rates. The first seven match the callForBidsMoney row for
                        // the same category, and the final 0.1 is replaced by four smaller tiers
                        // (0.35, 0.08, 0.06, 0.04).
                        callForBidsMoneyTwo(money, discount, 1.5, 15, 11, 8, 5, 2.5, 0.5, 0.35, 0.08, 0.06, 0.04);

                        break;
                    case 1:
                        callForBidsMoneyTwo(money, discount, 1.5, 15, 8, 4.5, 2.5, 1, 0.5, 0.35, 0.08, 0.06, 0.04);

                        break;
                    case 2:
                        callForBidsMoneyTwo(money, discount, 1, 10, 7, 5.5, 3.5, 2, 0.5, 0.35, 0.08, 0.06, 0.04);

                        break;
                    default:
                        break;
                }
            }
        }
    }
    /**
     * Recalculates both layouts from raw field text using the stored typePositionHUN. The two
     * blocks run independently, so a position in 17 to 25 only reaches the unit-price path. The
     * rate switch must be kept in step with the one in ziXunTypesHUN.
     */
    private void textChangedHUN(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {

        // Only moneyBJ is tested here. discountBJ and sumBJ go to callForBidsMoneyFJ even when
        // empty, unlike the three-field check in ziXunTypesHUN.
        if (!TextUtils.isEmpty(moneyBJ)) {
            // 17-25 按单价与数量计费
            switch (typePositionHUN) {
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                    callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
                    break;
                default:
                    break;
            }
        }
        // Positions 17 to 25 have no case below and fall to default.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // 按类别选择费率分档
            switch (typePositionHUN) {
                case 0:
                    callForBidsMoneyHUN(money, discount, 1.0, 0.7, 0.6, 0.5, 0.3, 0.2);

                    break;
                case 1:
                    callForBidsMoneyHUN(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);

                    break;
                case 2:
                    callForBidsMoneyHUN(money, discount, 2.6, 1.6, 1.3, 1, 0.8, 0.6);

                    break;
                case 3:
                    callForBidsMoneyHUN(money, discount, 1.6, 1.0, 0.8, 0.6, 0.5, 0.4);

                    break;
                case 4:
                    callForBidsMoneyHUN(money, discount, 6, 4.6, 3.6, 2.8, 2.2, 1.5);

                    break;
                case 5:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 2.6, 2, 1.5, 1);

                    break;
                case 6:
                    callForBidsMoneyHUN(money, discount, 6.2, 4.5, 3.5, 1.7, 1.3, 1);

                    break;
                case 7:
                    callForBidsMoneyHUN(money, discount, 8, 6.5, 6, 4.5, 3.5, 2.5);

                    break;
                case 8:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 3, 2.5, 1.5, 1);

                    break;
                case 9:
                    callForBidsMoneyHUN(money, discount, 60, 45, 30, 10, 9, 8);

                    break;
                case 10:
                    callForBidsMoneyHUN(money, discount, 4, 2.5, 1, 0.6, 0.4, 0.1);

                    break;
                case 11:
                    callForBidsMoneyHUN(money, discount, 2.5, 2, 0.8, 0.5, 0.3, 0.1);

                    break;
                case 12:
                    // Positions 12 to 15 and 26 to 29 pass five rates; every other listed position
                    // passes six.
                    callForBidsMoneyHUN(money, discount, 11, 8, 7.3, 6.2, 5.5);

                    break;
                case 13:
                    callForBidsMoneyHUN(money, discount, 10, 7.7, 7, 5.8, 5);

                    break;
                case 14:
                    callForBidsMoneyHUN(money, discount, 9, 7, 6.5, 5.5, 4.8);

                    break;
                case 15:
                    callForBidsMoneyHUN(money, discount, 7, 5.5, 5, 4.5, 4);

                    break;
                case 16:
                    callForBidsMoneyHUN(money, discount, 10, 8, 6.5, 5, 4, 3);

                    break;
                case 26:
                    callForBidsMoneyHUN(money, discount, 17, 15, 12, 10, 9);

                    break;
                case 27:
                    callForBidsMoneyHUN(money, discount, 15, 13, 11, 9, 8);

                    break;
                case 28:
                    callForBidsMoneyHUN(money, discount, 13, 12, 10, 8, 7);

                    break;
                case 29:
                    callForBidsMoneyHUN(money, discount, 12, 10, 9, 7, 6);

                    break;

                default:
                    break;
            }
        }
    }
    /**
     * Switches the visible layout and labels for the new position, then recalculates. All fields
     * are read before etSumBJ is overwritten, so sumBJ holds the value from before the switch.
     */
    private void ziXunTypesHUN(int position) {
        typePositionHUN = position;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        // The unit-price fields are not trimmed, unlike money and discount above, so a field
        // holding only spaces passes the emptiness checks.
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        if (typePositionHUN == 17) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            // Each of positions 17 to 25 replaces the quantity field with its own default,
            // discarding whatever was typed: 500, 400, 300 or 100 person-hours for 17 to 20,
            // 150000 for 21, and 1200, 1000, 800 or 300 person-days for 22 to 25.
            etSumBJ.setText("500");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // The check uses the old sumBJ, but the call uses the newly set default. If the field
            // was empty before the switch, no calculation happens even though the default is now
            // present.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("400");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 19) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("300");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 20) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            // Position 21 counts years rather than person-hours.
            tvSsjeBJ.setText("年度：");
            tvSsjedwBJ.setText("年");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("150000");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1200");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 23) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 24) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("800");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 25) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("300");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 9) {
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            tvBdje.setText("送审金额：");
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }


        // Runs for every position, including 17 to 25, but those hit default and do nothing. The
        // rate rows repeat the ones in textChangedHUN and must change together with them.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // 按类别选择费率分档
            switch (typePositionHUN) {
                case 0:
                    callForBidsMoneyHUN(money, discount, 1.0, 0.7, 0.6, 0.5, 0.3, 0.2);

                    break;
                case 1:
                    callForBidsMoneyHUN(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);

                    break;
                case 2:
                    callForBidsMoneyHUN(money, discount, 2.6, 1.6, 1.3, 1, 0.8, 0.6);


                    break;
                case 3:
                    callForBidsMoneyHUN(money, discount, 1.6, 1.0, 0.8, 0.6, 0.5, 0.4);

                    break;
                case 4:
                    callForBidsMoneyHUN(money, discount, 6, 4.6, 3.6, 2.8, 2.2, 1.5);


                    break;
                case 5:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 2.6, 2, 1.5, 1);


                    break;
                case 6:
                    callForBidsMoneyHUN(money, discount, 6.2, 4.5, 3.5, 1.7, 1.3, 1);


                    break;
                case 7:
                    callForBidsMoneyHUN(money, discount, 8, 6.5, 6, 4.5, 3.5, 2.5);


                    break;
                case 8:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 3, 2.5, 1.5, 1);


                    break;
                case 9:
                    callForBidsMoneyHUN(money, discount, 60, 45, 30, 10, 9, 8);


                    break;
                case 10:
                    callForBidsMoneyHUN(money, discount, 4, 2.5, 1, 0.6, 0.4, 0.1);


                    break;
                case 11:
                    callForBidsMoneyHUN(money, discount, 2.5, 2, 0.8, 0.5, 0.3, 0.1);


                    break;
                case 12:
                    callForBidsMoneyHUN(money, discount, 11, 8, 7.3, 6.2, 5.5);

                    break;
                case 13:
                    callForBidsMoneyHUN(money, discount, 10, 7.7, 7, 5.8, 5);

                    break;
                case 14:
                    callForBidsMoneyHUN(money, discount, 9, 7, 6.5, 5.5, 4.8);

                    break;
                case 15:
                    callForBidsMoneyHUN(money, discount, 7, 5.5, 5, 4.5, 4);


                    break;
                case 16:
                    callForBidsMoneyHUN(money, discount, 10, 8, 6.5, 5, 4, 3);

                    break;
                case 26:
                    callForBidsMoneyHUN(money, discount, 17, 15, 12, 10, 9);

                    break;
                case 27:
                    callForBidsMoneyHUN(money, discount, 15, 13, 11, 9, 8);

                    break;
                case 28:
                    callForBidsMoneyHUN(money, discount, 13, 12, 10, 8, 7);

                    break;
                case 29:
                    callForBidsMoneyHUN(money, discount, 12, 10, 9, 7, 6);

                    break;

                default:
                    break;
            }
        }
    }

    /*
     * Computes a tiered consulting fee from the amount and discount entered. The discounted fee goes
     * to etSum and the effective per-mille rate goes to etRate.
     */

    /**
     * Five-tier version of the fee. Tiers end at 5000, 10000, 50000 and 100000 (万元), each upper
     * bound inclusive, and each dMoneyN is a per-mille rate for its tier. Every tier below the
     * amount is charged in full, and only the part above the last bound uses the next tier's rate.
     * For example, 8000 with rates 2 and 1.5 gives 5000×2‰ = 10 plus 3000×1.5‰ = 4.5, so 14.5.
     */
    private void callForBidsMoneyHUN(String string, String discount, double dMoney1, double dMoney2, double dMoney3, double dMoney4, double dMoney5) {
        // Nothing is computed or cleared when either input is null or empty, so the fields keep
        // their last values.
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(discount)) {
            // This parse runs before the try below, so the catch does not cover the amount string.
            Double dMoney = Double.valueOf(string);
            // 当金额不大于5000时
            if (dMoney <= 5000) {
                // Zero and negative amounts also land in this branch.
                dMoneyHUN = dMoney * dMoney1 / 1000;
                addCount("0---" + string + "：" + string + "×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHUN)) + "万元");
                // 当金额大于5000并且不大于10000时
            } else if (dMoney <= 10000 && dMoney > 5000) {
                // The first tier is always charged in full here, at its 5000 width.
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                dMoneyHUN = dMoneyC1 + (dMoney - 5000) * dMoney2 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---" + string + "：" + (dMoney - 5000) + "×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 5000) * dMoney2 / 1000)) + "万元");
                // 当金额大于10000并且不大于50000时
            } else if (dMoney <= 50000 && dMoney > 10000) {
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                double dMoneyC2 = (dMoney2 * 5000) / 1000;
                dMoneyHUN = dMoneyC1 + dMoneyC2 + (dMoney - 10000) * dMoney3 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---10000：5000×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC2)) + "万元", "10000---" + string + "：" + (dMoney - 10000) + "×" + dMoney3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 10000) * dMoney3 / 1000)) + "万元");
                // 当金额大于50000并且不大于100000时
            } else if (dMoney <= 100000 && dMoney > 50000) {
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                double dMoneyC2 = (dMoney2 * 5000) / 1000;
                // The third tier spans 10000 to 50000, so it is charged on 40000.
                double dMoneyC3 = (dMoney3 * 40000) / 1000;
                dMoneyHUN = dMoneyC1 + dMoneyC2 + dMoneyC3 + (dMoney - 50000) * dMoney4 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---10000：5000×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC2)) + "万元", "10000---50000：40000×" + dMoney3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC3)) + "万元", "50000---" + string + "：" + (dMoney - 50000) + "×" + dMoney4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 50000) * dMoney4 / 1000)) + "万元");
            } else if (dMoney > 100000) {
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                double dMoneyC2 = (dMoney2 * 5000) / 1000;
                double dMoneyC3 = (dMoney3 * 40000) / 1000;
                // The fourth tier spans 50000 to 100000, a width of 50000.
                double dMoneyC4 = (dMoney4 * 50000) / 1000;
                dMoneyHUN = dMoneyC1 + dMoneyC2 + dMoneyC3 + dMoneyC4 + (dMoney - 100000) * dMoney5 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---10000：5000×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC2)) + "万元", "10000---50000：40000×" + dMoney3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC3)) + "万元", "50000---100000：50000×" + dMoney4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC4)) + "万元", "100000---" + string + "：" + (dMoney - 100000) + "×" + dMoney5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 100000) * dMoney5 / 1000)) + "万元");
            }
            try {
                // discount is a percentage, so 85 keeps 85% of the tiered fee.
                double num = Double.valueOf(discount) / 100;
                double result = dMoneyHUN * num;
                etSum.setText(StringUtils.doubleFourDiscount(result));
                // Effective rate in per mille of the amount. For example, a fee of 14.5 on 8000 at
                // a discount of 100 gives about 1.81. An amount of 0 gives 0/0, which is NaN for
                // doubles rather than an exception.
                double rate = result / (Double.valueOf(string)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // Passes the amount as typed, alongside the formatted base fee and discounted fee.
                countReport(string, StringUtils.doubleFourDiscount(dMoneyHUN), discount, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                // Reached mainly when the discount string is not a number.
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * 按六个金额阶梯（万元）分段计算费用，各阶梯费率为千分比
     *
     * @param money    金额（万元）
     * @param discount 折扣百分比
     * @param value  第一阶梯费率 money为0-500万
     * @param value2 第二阶梯费率 money为500-2000万
     * @param value3 第三阶梯费率 money为2000-5000万
     * @param value4 第四阶梯费率 money为5000-10000万
     * @param value5 第五阶梯费率 money为10000-50000万
     * @param value6 第六阶梯费率 money大于50000万
     */
    private void callForBidsMoneyHUN(String money, String discount, double value, double value2, double value3, double value4, double value5, double value6) {
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double d = Double.valueOf(money);
            if (d <= 500) {
                dMoneyHUN = (d * value) / 1000;
                addCount("0---" + money + "：" + money + "×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHUN)) + "万元");
            } else if (d <= 2000 && d > 500) {
                double shijie1 = 500 * value / 1000;
                // For 1000 with value 1 and value2 0.8: 500×1‰ = 0.5 plus 500×0.8‰ = 0.4, giving
                // 0.9.
                dMoneyHUN = shijie1 + (d - 500) * value2 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---" + money + "：" + (d - 500) + "×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 500) * value2 / 1000)) + "万元");
            } else if (d <= 5000 && d > 2000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                dMoneyHUN = shijie1 + shijie2 + (d - 2000) * value3 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---" + money + "：" + (d - 2000) + "×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 2000) * value3 / 1000)) + "万元");
            } else if (d <= 10000 && d > 5000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                double shijie3 = (5000 - 2000) * value3 / 1000;
                dMoneyHUN = shijie1 + shijie2 + shijie3 + (d - 5000) * value4 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---5000：3000×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie3)) + "万元", "5000---" + money + "：" + (d - 5000) + "×" + value4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 5000) * value4 / 1000)) + "万元");
            } else if (d <= 50000 && d > 10000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                double shijie3 = (5000 - 2000) * value3 / 1000;
                double shijie4 = (10000 - 5000) * value4 / 1000;
                dMoneyHUN = shijie1 + shijie2 + shijie3 + shijie4 + (d - 10000) * value5 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---5000：3000×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie3)) + "万元", "5000---10000：5000×" + value4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie4)) + "万元", "10000---" + money + "：" + (d - 10000) + "×" + value5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 10000) * value5 / 1000)) + "万元");
            } else if (d > 50000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                double shijie3 = (5000 - 2000) * value3 / 1000;
                double shijie4 = (10000 - 5000) * value4 / 1000;
                // The fifth tier spans 10000 to 50000, a width of 40000, matching the 40000 in the
                // label below.
                double shijie5 = (50000 - 10000) * value5 / 1000;
                dMoneyHUN = shijie1 + shijie2 + shijie3 + shijie4 + shijie5 + (d - 50000) * value6 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---5000：3000×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie3)) + "万元", "5000---10000：5000×" + value4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie4)) + "万元", "10000---50000：40000×" + value5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie5)) + "万元", "50000---" + money + "：" + (d - 50000) + "×" + value6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 50000) * value6 / 1000)) + "万元");
            }
            try {
                double num = Double.valueOf(discount) / 100;
                double result = dMoneyHUN * num;
                etSum.setText(StringUtils.doubleFourDiscount(result));
                // Same per-mille rate as the five-tier version. A money of 0 gives NaN here too.
                double rate = result / (Double.valueOf(money)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(money, StringUtils.doubleFourDiscount(dMoneyHUN), discount, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    // 按所选类型分派到对应的计算方法及费率
    private void textChangedSC(String strPrice, String strDiscount, String strTotlePrice, String strDiscount2, String strOrgName2) {
        // This block is checked independently of the price switch below, so both can run in one
        // call. The switch has no case for 9 or 15 to 22, though, so for those positions only this
        // block computes.
        if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 9) {
            callForBidsMoneyJS(strTotlePrice, strDiscount2, strOrgName2);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 15) {
            // Positions 15 to 22 all make the same call with 10.
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 16) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 17) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 18) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 19) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 20) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 21) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 22) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        }
        // Equivalent to the TextUtils.isEmpty checks used elsewhere.
        if (strPrice != null && !"".equals(strPrice) && strDiscount != null && !"".equals(strDiscount)) {
            // Each case passes six per-mille rates, one per tier, in tier order. In every set
            // shown, no rate is higher than the one before it.
            switch (this.typePositionSC) {
                case 0:
                    callForBidsMoneyJL(strPrice, strDiscount, 1, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyJL(strPrice, strDiscount, 2.5, 2.3, 2.0, 1.7, 1.5, 1.3);
                    break;
                case 2:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.5, 1.3, 1.2, 1.0, 0.8, 0.6);
                    break;
                case 3:
                    callForBidsMoneyJL(strPrice, strDiscount, 3.2, 3.0, 2.8, 2.6, 2.3, 2.0);
                    break;
                case 4:
                    callForBidsMoneyJL(strPrice, strDiscount, 3.5, 3.2, 3.0, 2.7, 2.5, 2.0);
                    break;
                case 5:
                    callForBidsMoneyJL(strPrice, strDiscount, 4.0, 3.8, 3.6, 3.3, 3.0, 2.7);
                    break;
                case 6:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.6, 1.4, 1.3, 1.1, 0.9, 0.7);
                    break;
                case 7:
                    callForBidsMoneyJL(strPrice, strDiscount, 3.6, 3.4, 3.2, 3.0, 2.8, 2.6);
                    break;
                case 8:
                    callForBidsMoneyJL(strPrice, strDiscount, 5.0, 4.8, 4.6, 4.4, 4.0, 3.5);
                    break;
                case 10:
                    callForBidsMoneyJL(strPrice, strDiscount, 13, 12, 11, 10, 9, 7);
                    break;
                case 11:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.4, 1.2, 1.0, 0.8, 0.6, 0.2);
                    break;
                case 12:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.6, 1.4, 1.2, 1.0, 0.8, 0.3);
                    break;
                case 13:
                    callForBidsMoneyJL(strPrice, strDiscount, 7.8, 7.5, 7.2, 6.9, 6.6, 5.9);
                    break;
                case 14:
                    callForBidsMoneyJL(strPrice, strDiscount, 2.2, 1.9, 1.6, 1.3, 1.0, 0.6);
                    break;
                // Positions 9 and 15 to 22, and any other value, fall through here without
                // computing from strPrice.
                default:
                    break;
            }
        }
    }

    /*
     * Fee calculator with two input panels: llSynthesize for an amount plus discount priced by bracket
     * rate tables, and llSynthesizeBJ for per-unit or reviewed-amount pricing. Two type lists, SC and
     * YUNN, each map an index to a panel, labels, a default price and a calculation.
     */

    // Switches labels, units and defaults for the selected fee type, then recalculates.
    private void ziXunTypesSC(int typePositionSC) {
        this.typePositionSC = typePositionSC;
        // The plain amount and discount are trimmed, the BJ fields are not. A BJ entry of only
        // spaces therefore passes TextUtils.isEmpty.
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        // Each per-unit branch writes its own default price into etSumBJ, replacing any price the
        // user typed for the previous type.
        if (typePositionSC == 9) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // This call has no emptiness check, so callForBidsMoneyJS can receive empty amount or
            // discount strings. Its third argument is the default "12" written just above.
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionSC == 15) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("鉴定标的：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("200");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("30000");
            tvFeilvdwBJ.setText("元/人");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 17) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1200");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 19) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 20) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("20");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
        // This runs after the layout branch for every type. Types 9 and 15 to 22 have no case and
        // fall to default, so only the per-unit calculation above applies to them. Types 0 to 8
        // and 10 to 14 get only this bracket calculation.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // Each case passes six rates in descending order to callForBidsMoneyJL.
            switch (typePositionSC) {
                case 0:
                    callForBidsMoneyJL(money, discount, 1.0, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyJL(money, discount, 2.5, 2.3, 2.0, 1.7, 1.5, 1.3);
                    break;
                case 2:
                    callForBidsMoneyJL(money, discount, 1.5, 1.3, 1.2, 1.0, 0.8, 0.6);
                    break;
                case 3:
                    callForBidsMoneyJL(money, discount, 3.2, 3.0, 2.8, 2.6, 2.3, 2);
                    break;
                case 4:
                    callForBidsMoneyJL(money, discount, 3.5, 3.2, 3.0, 2.7, 2.5, 2);
                    break;
                case 5:
                    callForBidsMoneyJL(money, discount, 4, 3.8, 3.6, 3.3, 3, 2.7);
                    break;
                case 6:
                    callForBidsMoneyJL(money, discount, 1.6, 1.4, 1.3, 1.1, 0.9, 0.7);
                    break;
                case 7:
                    callForBidsMoneyJL(money, discount, 3.6, 3.4, 3.2, 3, 2.8, 2.6);
                    break;
                case 8:
                    callForBidsMoneyJL(money, discount, 5, 4.8, 4.6, 4.4, 4, 3.5);
                    break;
                case 10:
                    callForBidsMoneyJL(money, discount, 13, 12, 11, 10, 9, 7);
                    break;
                case 11:
                    callForBidsMoneyJL(money, discount, 1.4, 1.2, 1.0, 0.8, 0.6, 0.2);
                    break;
                case 12:
                    callForBidsMoneyJL(money, discount, 1.6, 1.4, 1.2, 1.0, 0.8, 0.3);
                    break;
                case 13:
                    callForBidsMoneyJL(money, discount, 7.8, 7.5, 7.2, 6.9, 6.6, 5.9);
                    break;
                case 14:
                    callForBidsMoneyJL(money, discount, 2.2, 1.9, 1.6, 1.3, 1.0, 0.6);
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Recalculates for the type last stored by ziXunTypesYUNN. It uses the strings passed in by
     * the caller rather than reading the views, so untrimmed or stale text is used as given.
     */
    private void textChangedYUNN(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {
        // Only moneyBJ is tested here. discountBJ and sumBJ reach the calculations even when
        // empty, which is looser than the guards in ziXunTypesYUNN.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 11) {
            callForBidsMoneyJS(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 8) {
            callForBidsMoneySDJE2(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 12) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 13) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        }
        // This is independent of the branch above and runs whenever both the plain amount and
        // discount are non-empty. Types 8, 11, 12 and 13 have no case and do nothing here.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // Seven descending rates per type. This table matches the one in ziXunTypesYUNN case
            // for case, so a rate change must be made in both.
            switch (typePositionYUNN) {
                case 0:
                    callForBidsMoneyYN(money, discount, 1.0, 0.9, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.0, 0.8, 0.5);
                    break;
                case 2:
                    callForBidsMoneyYN(money, discount, 3.5, 3.2, 3.0, 2.2, 2.0, 1.8, 1.5);
                    break;
                case 3:
                    callForBidsMoneyYN(money, discount, 3.5, 3.3, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 4:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.4, 1.2, 1.0);
                    break;
                case 5:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.8, 2.5, 2.3, 1.8);
                    break;
                case 6:
                    callForBidsMoneyYN(money, discount, 2, 1.5, 1.2, 1.1, 1.0, 0.8, 0.6);
                    break;
                case 7:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 9:
                    callForBidsMoneyYN(money, discount, 12, 10, 8, 7, 6, 5, 3.5);
                    break;
                case 10:
                    callForBidsMoneyYN(money, discount, 10, 9, 8, 7, 6, 5, 4);
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Stores the YUNN type, swaps panel, labels and default price, then recalculates. Types 8, 11,
     * 12 and 13 use the llSynthesizeBJ panel; every other index uses the rate-table panel.
     */
    private void ziXunTypesYUNN(int typePositionYUNN) {
        this.typePositionYUNN = typePositionYUNN;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();

        if (typePositionYUNN == 11) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Same as SC type 9: the call has no emptiness check and receives the just-written
            // default "12".
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionYUNN == 12) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Same entry-time guard as the per-unit branches in ziXunTypesSC. The call gets the
            // new default "1000", not the sumBJ that was tested.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionYUNN == 8) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // The price and discount are read again after the default rate "5" is written, so this
            // guard sees the new rate and depends only on the amount and discount fields. The
            // other branches test values read on entry, before their defaults were set.
            String sumBJ_ = etSumBJ.getText().toString();
            String discountBJ_ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ_) && !TextUtils.isEmpty(sumBJ_)) {
                callForBidsMoneySDJE2(moneyBJ, discountBJ_, sumBJ_);
            }
        } else if (typePositionYUNN == 13) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // Same table as in textChangedYUNN. Keep the two in step.
            switch (typePositionYUNN) {
                case 0:
                    callForBidsMoneyYN(money, discount, 1.0, 0.9, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.0, 0.8, 0.5);
                    break;
                case 2:
                    callForBidsMoneyYN(money, discount, 3.5, 3.2, 3.0, 2.2, 2.0, 1.8, 1.5);
                    break;
                case 3:
                    callForBidsMoneyYN(money, discount, 3.5, 3.3, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 4:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.4, 1.2, 1.0);
                    break;
                case 5:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.8, 2.5, 2.3, 1.8);
                    break;
                case 6:
                    callForBidsMoneyYN(money, discount, 2, 1.5, 1.2, 1.1, 1.0, 0.8, 0.6);
                    break;
                case 7:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 9:
                    callForBidsMoneyYN(money, discount, 12, 10, 8, 7, 6, 5, 3.5);
                    break;
                case 10:
                    callForBidsMoneyYN(money, discount, 10, 9, 8, 7, 6, 5, 4);
                    break;
                default:
                    break;
            }
        }

    }

    /*
     * Consulting-fee calculator. The main panel applies per-type tiered rates to an amount, and the BJ
     * panel handles types 5 and 9. It listens to its own input fields as a TextWatcher.
     */

    // 输入变化时按当前分类重新计算
    private void textChangedSHANXI(String money1, String discount1, String money2, String discount2, String sum2) {
        // Types 5 and 9 have no case in the switch below, so for them only the BJ calculation
        // runs.
        if (!TextUtils.isEmpty(money2) && typePositionSHANXI == 5) {
            callForBidsMoneySDJE(money2, discount2, sum2);
        } else if (!TextUtils.isEmpty(money2) && typePositionSHANXI == 9) {
            callForBidsMoneyJS(money2, discount2, sum2);
        }
        if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(discount1)) {
            // The per-type rate table here must stay identical to the one in ziXunTypesShanXi, or
            // typing and switching type would give different results for the same input.
            switch (typePositionSHANXI) {
                case 0:
                    callForBidsMoneySHANXI(money1, discount1, 1.5, 1.4, 1.2, 1.0, 0.9, 0.8, 0.7);
                    break;
                case 1:
                    callForBidsMoneySHANXI(money1, discount1, 4.3, 3.8, 3.3, 3.1, 2.8, 2.6, 2.3);
                    break;
                case 2:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.6, 1.5, 1.3, 1.2, 1.0);
                    break;
                case 3:
                    callForBidsMoneySHANXI(money1, discount1, 3.2, 3.1, 2.5, 2.3, 2.1, 2.0, 1.6);
                    break;
                case 4:
                    callForBidsMoneySHANXI(money1, discount1, 3.8, 3.4, 3.0, 2.7, 2.4, 2.2, 2.0);
                    break;
                case 6:
                    callForBidsMoneySHANXI(money1, discount1, 10, 9.0, 8.0, 7.0, 6.0, 5.0, 4.0);
                    break;
                case 7:
                    callForBidsMoneySHANXI(money1, discount1, 10, 8.0, 8.0, 8.0, 6.0, 6.0, 5.0);
                    break;
                case 8:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.8, 1.8, 1.5, 1.3, 1.2);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Progressive fee: each band's rate, in ‰, applies only to the part of money inside that band,
     * and every band below it adds its full width (200, 300, 1500, 3000, 5000, 40000). Band edges
     * belong to the lower band, so 200 uses only the first rate. For example, money 600 with rates
     * 1.5, 1.4, 1.2 gives 200×1.5‰ + 300×1.4‰ + 100×1.2‰ = 0.3 + 0.42 + 0.12 = 0.84 万元.
     */
    private void callForBidsMoneyYN(String money, String discount, double dDFeilv1,
                                    double dDFeilv2, double dDFeilv3, double dDFeilv4,
                                    double dDFeilv5, double dDFeilv6, double dDFeilv7) {
        Double dOldMoney = Double.valueOf(money);
        if (dOldMoney <= 200) {                  //0-200
            dMoneyYN = dOldMoney * dDFeilv1 / 1000;
            addCount("0---" + money + "：" + money + "×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyYN)) + "万元");
        } else if (dOldMoney <= 500 && dOldMoney > 200) {   //200-500
            dMoneyYN = dDFeilv1 * 200 / 1000 + (dOldMoney - 200) * dDFeilv2 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---" + money + "：" + (dOldMoney - 200) + "×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 200) * dDFeilv2 / 1000)) + "万元");
        } else if (dOldMoney <= 2000 && dOldMoney > 500) {   //500-2000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + (dOldMoney - 500) * dDFeilv3 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---" + money + "：" + (dOldMoney - 500) + "×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 500) * dDFeilv3 / 1000)) + "万元");
        } else if (dOldMoney <= 5000 && dOldMoney > 2000) {   //2000-5000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + (dOldMoney - 2000) * dDFeilv4 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---" + money + "：" + (dOldMoney - 2000) + "×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 2000) * dDFeilv4 / 1000)) + "万元");
        } else if (dOldMoney <= 10000 && dOldMoney > 5000) {   //5000-10000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + dDFeilv4 * 3000 / 1000 + (dOldMoney - 5000) * dDFeilv5 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---5000：3000×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv4 * 3000 / 1000)) + "万元",
                    "5000---" + money + "：" + (dOldMoney - 5000) + "×" + dDFeilv5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 5000) * dDFeilv5 / 1000)) + "万元");
        } else if (dOldMoney <= 50000 && dOldMoney > 10000) {   //10000-50000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + dDFeilv4 * 3000 / 1000 + dDFeilv5 * 5000 / 1000 + (dOldMoney - 10000) * dDFeilv6 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---5000：3000×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv4 * 3000 / 1000)) + "万元",
                    "5000---10000：5000×" + dDFeilv5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv5 * 5000 / 1000)) + "万元",
                    "10000---" + money + "：" + (dOldMoney - 10000) + "×" + dDFeilv6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 10000) * dDFeilv6 / 1000)) + "万元");
        } else if (dOldMoney > 50000) {   //>50000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + dDFeilv4 * 3000 / 1000 + dDFeilv5 * 5000 / 1000 + dDFeilv6 * 40000 / 1000 + (dOldMoney - 50000) * dDFeilv7 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---5000：3000×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv4 * 3000 / 1000)) + "万元",
                    "5000---10000：5000×" + dDFeilv5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv5 * 5000 / 1000)) + "万元",
                    "10000---50000：40000×" + dDFeilv6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv6 * 40000 / 1000)) + "万元",
                    "50000---" + money + "：" + (dOldMoney - 50000) + "×" + dDFeilv7 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 50000) * dDFeilv7 / 1000)) + "万元");
        }
        try {
            // discount is a percentage, so 80 keeps 80% of the fee: 0.84 × 0.8 = 0.672.
            double dSumMoney = dMoneyYN * (Double.valueOf(discount) / 100);

            etSum.setText(StringUtils.doubleFourDiscount(dSumMoney));

            // This is the effective rate in ‰ after the discount: 0.672 / 600 × 1000 = 1.12. With
            // money 0 this is a floating-point 0/0, which gives NaN instead of throwing, so the
            // catch below does not see it.
            double rate = dSumMoney / Double.valueOf(money) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));

            countReport(money, StringUtils.doubleFourDiscount(dMoneyYN), discount, StringUtils.doubleFourDiscount(dSumMoney));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * Called when the fee type changes. Stores the type, shows the matching panel and labels, then
     * recalculates from the current input.
     */
    private void ziXunTypesShanXi(int position) {
        typePositionSHANXI = position;

        String money1 = etMoney.getText().toString().trim();
        String discount1 = etDiscount.getText().toString().trim();

        String money2 = etMoneyBJ.getText().toString();
        String discount2 = etDiscountBJ.getText().toString();
        String sum2 = etSumBJ.getText().toString();
        if (typePositionSHANXI == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Switching to type 5 always resets the rate field to 5. sum2 is read again afterwards
            // so the calculation uses this value and not the one read above.
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            sum2 = etSumBJ.getText().toString();
            discount2 = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(money2)
                    && !TextUtils.isEmpty(discount2)
                    && !TextUtils.isEmpty(sum2)) {
                callForBidsMoneySDJE(money2, discount2, sum2);
            }
        } else if (typePositionSHANXI == 9) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            // Type 9 reuses the same panel for rebar quantity, unit price and discount factor, so
            // its labels replace the amount and rate labels.
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            // Default unit price for type 9. It overwrites whatever the rate field held before.
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(money2, discount2, etSumBJ.getText().toString());
        } else {
            // Puts back the labels that type 9 renamed, so leaving type 9 for a tiered type does
            // not show its rebar wording.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // Recalculates at once with the fields' current contents, so changing type updates the
        // result without new typing. Only the main-panel fields are trimmed; the BJ values are
        // passed as typed.
        if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(discount1)) {
            switch (typePositionSHANXI) {
                case 0:
                    callForBidsMoneySHANXI(money1, discount1, 1.5, 1.4, 1.2, 1.0, 0.9, 0.8, 0.7);
                    break;
                case 1:
                    callForBidsMoneySHANXI(money1, discount1, 4.3, 3.8, 3.3, 3.1, 2.8, 2.6, 2.3);
                    break;
                case 2:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.6, 1.5, 1.3, 1.2, 1.0);
                    break;
                case 3:
                    callForBidsMoneySHANXI(money1, discount1, 3.2, 3.1, 2.5, 2.3, 2.1, 2.0, 1.6);
                    break;
                case 4:
                    callForBidsMoneySHANXI(money1, discount1, 3.8, 3.4, 3.0, 2.7, 2.4, 2.2, 2.0);
                    break;
                case 6:
                    callForBidsMoneySHANXI(money1, discount1, 10, 9.0, 8.0, 7.0, 6.0, 5.0, 4.0);
                    break;
                case 7:
                    callForBidsMoneySHANXI(money1, discount1, 10, 8.0, 8.0, 8.0, 6.0, 6.0, 5.0);
                    break;
                case 8:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.8, 1.8, 1.5, 1.3, 1.2);
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * Fee calculator screen with two input groups. The llSynthesize group serves the tiered types, and
     * the llSynthesizeBJ group serves types 5, 9 and 10; typePositionSX decides which group is shown
     * and which calculation runs.
     */

    /**
     * 按标的金额分段累进计算费用，rate1~rate7 为各区间费率（‰）
     *
     * @param bdMoney 标的金额
     * @param sum     折扣率
     */
    private void callForBidsMoneySHANXI(String bdMoney, String sum, double rate1, double rate2, double rate3, double rate4, double rate5,
            double rate6, double rate7) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(sum)) {
            // This parse sits outside the try below, so a non-numeric amount throws out of the
            // method instead of showing the toast.
            Double bdJe = Double.valueOf(bdMoney);
            // Each band's upper bound is inclusive, so exactly 500 is charged at rate1 only. Zero
            // and negative amounts also land in this first band.
            if (bdJe <= 500) {    //0--500
                dMoneySHANXI = bdJe * rate1 / 1000d;
                // The breakdown line echoes the typed text of bdMoney, not the parsed value.
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySHANXI)) + "万元");
            } else if (bdJe <= 1000 && bdJe > 500) {   //500--1000
                dMoneySHANXI = 500d * rate1 / 1000d + (bdJe - 500d) * rate2 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---" + bdMoney + "：" + (bdJe - 500d) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 500d) * rate2 / 1000d)) + "万元");
            } else if (bdJe <= 3000 && bdJe > 1000) {      //1000--3000
                // Every higher branch charges the full width of each lower band at its rate, then
                // the remainder at the next rate. For 2000 with rates 2.5, 2.0 and 1.8: 1.25 +
                // 1.00 + 1.80 = 4.05 万元.
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (bdJe - 1000d) * rate3 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---" + bdMoney + "：" + (bdJe - 1000d) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 1000d) * rate3 / 1000d)) + "万元");
            } else if (bdJe <= 5000 && bdJe > 3000) {      //3000--5000
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (bdJe - 3000d) * rate4 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---" + bdMoney + "：" + (bdJe - 3000d) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 3000d) * rate4 / 1000d)) + "万元");
            } else if (bdJe <= 8000 && bdJe > 5000) {     //5000---8000
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (5000d - 3000d) * rate4 / 1000d + (bdJe - 5000d) * rate5 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---5000：2000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((5000d - 3000d) * rate4 / 1000d)) + "万元",
                        "5000---" + bdMoney + "：" + (bdJe - 5000d) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 5000d) * rate5 / 1000d)) + "万元");
            } else if (bdJe <= 10000 && bdJe > 8000) {    //8000---10000
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (5000d - 3000d) * rate4 / 1000d + (8000d - 5000d) * rate5 / 1000d + (bdJe - 8000d) * rate6 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---5000：2000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((5000d - 3000d) * rate4 / 1000d)) + "万元",
                        "5000---8000：3000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((8000d - 5000d) * rate5 / 1000d)) + "万元",
                        "8000---" + bdMoney + "：" + (bdJe - 8000d) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 8000d) * rate6 / 1000d)) + "万元");
            } else if (bdJe > 10000) {      //10000----
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (5000d - 3000d) * rate4 / 1000d + (8000d - 5000d) * rate5 / 1000d + (10000d - 8000d) * rate6 / 1000d
                        + (bdJe - 10000d) * rate7 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---5000：2000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((5000d - 3000d) * rate4 / 1000d)) + "万元",
                        "5000---8000：3000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((8000d - 5000d) * rate5 / 1000d)) + "万元",
                        "8000---10000：2000×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((10000d - 8000d) * rate6 / 1000d)) + "万元",
                        "10000---" + bdMoney + "：" + (bdJe - 10000d) + "×" + rate7 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 10000d) * rate7 / 1000d)) + "万元");
            }

            try {
                // sum is a percentage. Continuing the example, 4.05 × 80 / 100 = 3.24.
                double feilvD = dMoneySHANXI * (Double.valueOf(sum) / 100d);
                etSum.setText(StringUtils.doubleFourDiscount(feilvD));
                // 费率（‰）
                double permille = (feilvD / Double.valueOf(bdMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(permille));
                //计算过程
                countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneySHANXI),
                        sum, StringUtils.doubleFourDiscount(feilvD));

            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * This switch repeats the one in ziXunTypesSX, and the two must be kept in step.
     */
    private void textChangedSX(String mMoneyStr, String mDiscount, String moneyBJ, String discountBJ, String sumBJ) {
        // Here only moneyBJ must be non-empty. ziXunTypesSX also requires the discount and sum
        // fields to be filled.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionSX == 5) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionSX == 9) {
            // Types 9 and 10 make the same call. They differ only in the unit price that
            // ziXunTypesSX writes into etSumBJ.
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionSX == 10) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        }
        if (!TextUtils.isEmpty(mMoneyStr) && !TextUtils.isEmpty(mDiscount)) {
            // Types 5, 9 and 10 have no case, so the main fields are ignored for them. Types 3 and
            // 4 share the same rates.
            switch (typePositionSX) {
                case 0:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.8d, 1.6d, 1.3d);
                    break;
                case 1:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.0d, 2.6d, 2.2d, 1.8d, 1.5d);
                    break;
                case 2:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.5d, 1.2d, 1.0d);
                    break;
                case 3:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 4:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 6:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 12d, 12d, 12d, 10d, 8d);
                    break;
                case 7:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 1.5d, 1.2d, 1.0d, 0.8d, 0.6d);
                    break;
                case 8:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 20d, 18d, 15d, 12d, 10d);
                    break;
            }
        }
    }
    /**
     * 切换咨询类型
     *
     * @param position 类型位置
     */
    private void ziXunTypesSX(int position) {
        // Assigned first because both the layout branch and the switch below read it.
        typePositionSX = position;
        // Only the main inputs are trimmed; the BJ inputs are read as typed.
        String mMoneyStr = etMoney.getText().toString().trim(); //标的金额
        String mDiscount = etDiscount.getText().toString().trim(); //  折扣率
        // These values are read before etSumBJ is reset below, so sumBJ still holds the previous
        // text.
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        if (typePositionSX == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Every switch to type 5 replaces the typed rate with 4 %. The field is re-read just
            // after, so the call receives 4.
            etSumBJ.setText("4");
            tvFeilvdwBJ.setText("%");
            String sum2 = etSumBJ.getText().toString();
            String discount2 = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discount2) && !TextUtils.isEmpty(sum2)) {
                callForBidsMoneySDJE(moneyBJ, discount2, sum2);
            }
        } else if (typePositionSX == 9) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("服务费：");
            tvSsjedwBJ.setText("人/小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // The emptiness test uses the old sumBJ, but the call receives the new default price
            // read back from the field.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSX == 10) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("服务费：");
            tvSsjedwBJ.setText("人/小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("500");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            // Restores the main group only for types outside 5, 9 and 10.
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mMoneyStr) && !TextUtils.isEmpty(mDiscount)) {
            switch (typePositionSX) {
                case 0:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.8d, 1.6d, 1.3d);
                    break;
                case 1:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.0d, 2.6d, 2.2d, 1.8d, 1.5d);
                    break;
                case 2:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.5d, 1.2d, 1.0d);
                    break;
                case 3:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 4:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 6:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 12d, 12d, 12d, 10d, 8d);
                    break;
                case 7:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 1.5d, 1.2d, 1.0d, 0.8d, 0.6d);
                    break;
                case 8:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 20d, 18d, 15d, 12d, 10d);
                    break;
            }
        }
    }

    // Tiered fee: each band of the amount (in 10k yuan) is charged at its own per-mille rate.
    private void callForBidsMoneySX(String sMoney, String sDiscount, double rate1, double rate2, double rate3, double rate4, double rate5) {
        // Both the amount and the discount must be non-empty, or nothing is computed. In that case
        // dMoneySX, the fee fields and the breakdown keep their earlier values.
        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            // The amount is in 10k yuan and sets the band boundaries 500, 2000, 10000 and 50000.
            // Zero and negative amounts fall into the first band.
            Double money = Double.valueOf(sMoney);
            // Each band's width is charged at its own per-mille rate, and full lower bands are
            // summed. For example, 800 with rate1 0.9 and rate2 0.8 gives 500×0.9/1000 = 0.45 plus
            // 300×0.8/1000 = 0.24, so 0.69.
            if (money <= 500.0) {
                dMoneySX = money * rate1 / 1000.0;
                // The breakdown lines read "range：width×rate‰=fee万元", one line per band touched.
                // Each fee is rounded to four places and trailing zeros are stripped.
                addCount("0---" + sMoney + "：" + sMoney + "×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySX)) + "万元");
            } else if (money <= 2000.0 && money > 500.0) {
                // The first band is always the full 500 once the amount passes 500.
                double band1 = rate1 * 500.0 / 1000.0;
                dMoneySX = (money - 500.0) * rate2 / 1000.0 + band1;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---" + sMoney + "：" + (money - 500.0) + "×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 500.0) * rate2 / 1000.0))
                        + "万元");
            } else if (money <= 10000.0 && money > 2000.0) {
                double band1 = rate1 * 500.0 / 1000.0;
                // The second band is the full 1500 between 500 and 2000.
                double band2 = rate2 * 1500.0 / 1000.0;
                dMoneySX = band1 + band2 + (money - 2000.0) * rate3 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---2000：1500×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band2)) + "万元",
                        "2000---" + sMoney + "：" + (money - 2000.0) + "×" + rate3 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 2000.0) * rate3 / 1000.0))
                        + "万元");
            } else if (money <= 50000.0 && money > 10000.0) {
                double band1 = rate1 * 500.0 / 1000.0;
                double band2 = rate2 * 1500.0 / 1000.0;
                // The third band is the full 8000 between 2000 and 10000.
                double band3 = rate3 * 8000.0 / 1000.0;
                dMoneySX = band1 + band2 + band3 + (money - 10000.0) * rate4 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---2000：1500×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band2)) + "万元",
                        "2000---10000：8000×" + rate3 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band3)) + "万元",
                        "10000---" + sMoney + "：" + (money - 10000.0) + "×" + rate4 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000.0) * rate4 / 1000.0))
                        + "万元");
            } else if (money > 50000.0) {
                double band1 = rate1 * 500.0 / 1000.0;
                double band2 = rate2 * 1500.0 / 1000.0;
                double band3 = rate3 * 8000.0 / 1000.0;
                // The fourth band is the full 40000 between 10000 and 50000. The remainder above
                // 50000 takes rate5.
                double band4 = 40000.0 * rate4 / 1000.0;
                dMoneySX = band1 + band2 + band3 + band4 + (money - 50000.0) * rate5 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---2000：1500×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band2)) + "万元",
                        "2000---10000：8000×" + rate3 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band3)) + "万元",
                        "10000---50000：40000×" + rate4 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band4)) + "万元",
                        "50000---" + sMoney + "：" + (money - 50000.0) + "×" + rate5 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 50000.0) * rate5 / 1000.0))
                        + "万元");
            }
            try {
                // The discount is a percentage, so "80" scales the tiered fee by 0.8.
                double discountMoney = dMoneySX * (Double.valueOf(sDiscount) / 100.0);
                etSum.setText(StringUtils.doubleFourDiscount(discountMoney));
                // This gives the effective rate in per mille of the amount, e.g. 0.69 / 800 × 1000
                // ≈ 0.8625. With an amount of zero the fee is also zero, and the double division
                // yields NaN rather than throwing.
                double rate = discountMoney / Double.valueOf(sMoney) * 1000.0;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(sMoney, StringUtils.doubleFourDiscount(dMoneySX), sDiscount, StringUtils.doubleFourDiscount(discountMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * This recalculates for the LN type list after a text change. Types 5 and 10 use the SDJE
     * path, 12 uses JS, and 13 uses FJ on the BJ fields. All other types use the five-rate GX
     * tiers on the general fields.
     */
    private void textChangedLN(String sMoney, String sDiscount, String sMoneyBj, String sDiscountBj, String sSumBj) {
        // The BJ branches require only the BJ amount to be non-empty here.
        if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 5)) {
            callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);
        } else if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 10)) {
            callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);
        } else if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 12)) {
            callForBidsMoneyJS(sMoneyBj,sDiscountBj,sSumBj);
        } else if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 13)) {
            callForBidsMoneyFJ(sMoneyBj,sDiscountBj,sSumBj,10);
        }

        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            // Types 5, 10, 12 and 13 have no case, so for them only the BJ calculation above runs.
            switch (typePositionLN){
                case 0:
                    callForBidsMoneyGX(sMoney,sDiscount,0.90,0.80,0.70,0.50,0.40);
                    break;
                case 1:
                    callForBidsMoneyGX(sMoney,sDiscount,1.80,1.60,1.40,1.00,0.80);
                    break;
                case 2:
                    callForBidsMoneyGX(sMoney,sDiscount,5.50,5.00,4.50,3.00,2.50);
                    break;
                case 3:
                    callForBidsMoneyGX(sMoney,sDiscount,6.50,6.00,5.50,4.00,3.50);
                    break;
                case 4:
                    callForBidsMoneyGX(sMoney,sDiscount,4.50,4.00,3.60,2.00,1.50);
                    break;
                case 6:
                    callForBidsMoneyGX(sMoney,sDiscount,6,5.50,5.00,4.00,3.50);
                    break;
                case 7:
                    callForBidsMoneyGX(sMoney,sDiscount,4.5,4.3,4.0,3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGX(sMoney,sDiscount,2.5,2.0,1.8,1.5,1.2);
                    break;
                case 9:
                    callForBidsMoneyGX(sMoney,sDiscount,5.5,5.0,4.5,3.0,1.8);
                    break;
                case 11:
                    callForBidsMoneyGX(sMoney,sDiscount,12.0,10.0,9.0,7.0,5.0);
                    break;
            }
        }
    }
    /**
     * This is the LN type selection handler. It stores the position, relabels and swaps the
     * panels, writes that type's default into etSumBJ, and then recalculates.
     */
    private void ziXunTypesLN(int position) {
        typePositionLN = position;
        String sMoney = etMoney.getText().toString().trim();
        String sDiscount = etDiscount.getText().toString().trim();
        String sMoneyBj = etMoneyBJ.getText().toString();
        String sDiscountBj = etDiscountBJ.getText().toString();
        String sSumBj = etSumBJ.getText().toString();
        // Types 5 and 10 share the audited-amount layout and differ only in the default rate, 3 %
        // versus 5 %.
        if (typePositionLN == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("3");
            tvFeilvdwBJ.setText("%");
            // These are re-read after the default was written, so the calculation uses the new
            // default rather than the value read before it.
            sSumBj = etSumBJ.getText().toString();
            sDiscountBj = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(sMoneyBj) && !TextUtils.isEmpty(sDiscountBj) && !TextUtils.isEmpty(sSumBj)) {
                callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);

            }
        } else if (typePositionLN == 10) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            sSumBj = etSumBJ.getText().toString();
            sDiscountBj = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(sMoneyBj) && !TextUtils.isEmpty(sDiscountBj) && !TextUtils.isEmpty(sSumBj)) {
                callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);
            }
        } else if (typePositionLN == 12) {
            // Type 12 relabels the BJ fields as a quantity in tons with a unit price defaulting to
            // 12. The discount coefficient is in %.
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            sSumBj = etSumBJ.getText().toString();
            // Unlike the other BJ types, this calls JS without an emptiness check.
            callForBidsMoneyJS(sMoneyBj,sDiscountBj,sSumBj);
        } else if (typePositionLN == 13) {
            // Type 13 relabels the BJ fields as working days with a daily price defaulting to 200.
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("200");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(sMoneyBj) && !TextUtils.isEmpty(sDiscountBj) && !TextUtils.isEmpty(sSumBj)) {
                // The price is read from the field again, so it carries the default "200" just
                // written. sSumBj still holds the earlier text.
                callForBidsMoneyFJ(sMoneyBj,sDiscountBj,etSumBJ.getText().toString(),10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // The tier calculation runs after the panel switch. Its table must stay identical to the
        // one in textChangedLN so both paths give the same fee.
        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            switch (typePositionLN){
                case 0:
                    callForBidsMoneyGX(sMoney,sDiscount,0.90,0.80,0.70,0.50,0.40);
                    break;
                case 1:
                    callForBidsMoneyGX(sMoney,sDiscount,1.80,1.60,1.40,1.00,0.80);
                    break;
                case 2:
                    callForBidsMoneyGX(sMoney,sDiscount,5.50,5.00,4.50,3.00,2.50);
                    break;
                case 3:
                    callForBidsMoneyGX(sMoney,sDiscount,6.50,6.00,5.50,4.00,3.50);
                    break;
                case 4:
                    callForBidsMoneyGX(sMoney,sDiscount,4.50,4.00,3.60,2.00,1.50);
                    break;
                case 6:
                    callForBidsMoneyGX(sMoney,sDiscount,6,5.50,5.00,4.00,3.50);
                    break;
                case 7:
                    callForBidsMoneyGX(sMoney,sDiscount,4.5,4.3,4.0,3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGX(sMoney,sDiscount,2.5,2.0,1.8,1.5,1.2);
                    break;
                case 9:
                    callForBidsMoneyGX(sMoney,sDiscount,5.5,5.0,4.5,3.0,1.8);
                    break;
                case 11:
                    callForBidsMoneyGX(sMoney,sDiscount,12.0,10.0,9.0,7.0,5.0);
                    break;
            }
        }
    }
    /**
     * This recalculates for the NX type list. Types 0–10 use the six-rate GD tiers and type 11
     * uses JS on the general fields. Type 12 uses FJ on the BJ fields when the BJ amount is set.
     */
    private void textChangedNX(String sMoney, String sDiscount, String sMoneyBj, String sDiscountBj, String sSumBj) {
        if (!TextUtils.isEmpty(sMoneyBj) && (typePositionNX == 12)) {
            callForBidsMoneyFJ(sMoneyBj,sDiscountBj,sSumBj,10);

        }
        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            // Several NX types repeat the same rate row: 3 and 6, 4, 7 and 10, and 5 and 9.
            switch (typePositionNX){
                case 0:
                    callForBidsMoneyGD(sMoney,sDiscount,0.8,0.7,0.6,0.5,0.4,0.2);
                    break;
                case 1:
                    callForBidsMoneyGD(sMoney,sDiscount,1.5,1.4,1.3,1.2,1.1,0.9);
                    break;
                case 2:
                    callForBidsMoneyGD(sMoney,sDiscount,4.8,4.6,4.3,4.0,3.8,3.6);
                    break;
                case 3:
                    callForBidsMoneyGD(sMoney,sDiscount,5.6,5.3,5.0,4.8,4.6,4.3);
                    break;
                case 4:
                    callForBidsMoneyGD(sMoney,sDiscount,6,5.8,5.6,5.3,5.0,4.8);
                    break;
                case 5:
                    callForBidsMoneyGD(sMoney,sDiscount,4.6,4.3,4.0,3.8,3.6,3.4);
                    break;
                case 6:
                    callForBidsMoneyGD(sMoney,sDiscount,5.6,5.3,5.0,4.8,4.6,4.3);
                    break;
                case 7:
                    callForBidsMoneyGD(sMoney,sDiscount,6.0,5.8,5.6,5.3,5.0,4.8);
                    break;
                case 8:
                    callForBidsMoneyGD(sMoney,sDiscount,4.2,4.0,3.8,3.6,3.3,3.0);
                    break;
                case 9:
                    callForBidsMoneyGD(sMoney,sDiscount,4.6,4.3,4.0,3.8,3.6,3.4);
                    break;
                case 10:
                    callForBidsMoneyGD(sMoney,sDiscount,6.0,5.8,5.6,5.3,5.0,4.8);
                    break;
                case 11:
                    callForBidsMoneyJS(sMoney,sDiscount,0.006,10);
                    break;
            }
        }
    }

    /*
     * Fee calculator screen. It works out consulting fees from the entered amounts and discount for
     * the selected consulting type, and shows either the banded layout (llSynthesize) or the alternate
     * layout (llSynthesizeBJ).
     */

    /**
     * Stores the NX position, sets which layout and labels are shown, and recalculates once the
     * needed inputs are filled.
     */
    private void ziXunTypesNX(int position) {
        typePositionNX = position;
        String money = etMoney.getText().toString().trim();
        String discountRate = etDiscount.getText().toString().trim();
        String etMoneyBJ1 = etMoneyBJ.getText().toString();
        String etDiscountBJ1 = etDiscountBJ.getText().toString();
        String etSumBJ1 = etSumBJ.getText().toString();
        // Only zero versus non-zero matters for nxfwyj. Zero offers the review layout at type 10
        // and the work-day layout at type 13, and never runs the banded switch below. Non-zero
        // offers the work-day layout at type 12 and then runs the switch.
        if (nxfwyj == 0) {
            if (typePositionNX == 10) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                etSumBJ.setText("5");
                tvFeilvdwBJ.setText("%");

                // This is read after the setText above, so the calculation receives the default
                // rate of 5 written here. The amount comes from the value read on entry.
                String rateBJMoney = etSumBJ.getText().toString();
                String discountBJMoney = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(discountBJMoney) && !TextUtils.isEmpty(rateBJMoney)) {
                    callForBidsMoneySDJE(etMoneyBJ1, discountBJMoney, rateBJMoney);
                }

            } else if (typePositionNX == 13) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                // The unit price is cleared when switching to this type, so the user has to enter
                // it.
                etSumBJ.setText("");
                tvFeilvdwBJ.setText("天/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(etDiscountBJ1) && !TextUtils.isEmpty(etSumBJ1)) {
                    callForBidsMoneyFJ(etMoneyBJ1, etDiscountBJ1, etSumBJ.getText().toString(), 10);
                }
            } else {
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                llSynthesize.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
            }
        } else {
            if (typePositionNX == 12) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                // Type 12 prefills 200 as the daily unit price before the calculation reads it.
                etSumBJ.setText("200");
                tvFeilvdwBJ.setText("天/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(etDiscountBJ1) && !TextUtils.isEmpty(etSumBJ1)) {
                    callForBidsMoneyFJ(etMoneyBJ1, etDiscountBJ1, etSumBJ.getText().toString(), 10);
                }
            } else {
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                llSynthesize.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
            }
            // The switch runs whichever layout was chosen above. Type 12 has no case, so it only
            // gets the work-day calculation.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
                switch (typePositionNX) {
                    case 0:
                        callForBidsMoneyGD(money, discountRate, 0.8, 0.7, 0.6, 0.5, 0.4, 0.2);
                        break;
                    case 1:
                        callForBidsMoneyGD(money, discountRate, 1.5, 1.4, 1.3, 1.2, 1.1, 0.9);
                        break;
                    case 2:
                        callForBidsMoneyGD(money, discountRate, 4.8, 4.6, 4.3, 4.0, 3.8, 3.6);
                        break;
                    case 3:
                        callForBidsMoneyGD(money, discountRate, 5.6, 5.3, 5.0, 4.8, 4.6, 4.3);
                        break;
                    case 4:
                        callForBidsMoneyGD(money, discountRate, 6.0, 5.8, 5.6, 5.3, 5.0, 4.8);
                        break;
                    case 5:
                        callForBidsMoneyGD(money, discountRate, 4.6, 4.3, 4.0, 3.8, 3.6, 3.4);
                        break;
                    case 6:
                        callForBidsMoneyGD(money, discountRate, 5.6, 5.3, 5.0, 4.8, 4.6, 4.3);
                        break;
                    case 7:
                        callForBidsMoneyGD(money, discountRate, 6.0, 5.8, 5.6, 5.3, 5.0, 4.8);
                        break;
                    case 8:
                        callForBidsMoneyGD(money, discountRate, 4.2, 4.0, 3.8, 3.6, 3.3, 3.0);
                        break;
                    case 9:
                        callForBidsMoneyGD(money, discountRate, 4.6, 4.3, 4.0, 3.8, 3.6, 3.4);
                        break;
                    case 10:
                        callForBidsMoneyGD(money, discountRate, 6.0, 5.8, 5.6, 5.3, 5.0, 4.8);
                        break;
                    case 11:
                        // Type 11 uses callForBidsMoneyJS with 0.06 and 10 instead of a six-rate
                        // table.
                        callForBidsMoneyJS(money, discountRate, 0.06, 10);
                        break;
                }
            }
        }

    }
    /**
     * Recalculates the JL results from text the caller passes in, using the stored typePositionJL.
     */
    private void textChangedJL(String money, String discountRate, String moneyBJ, String discountBJ, String rateBJ) {
        // Type 10 recalculates the review layout as soon as 送审金额 is non-empty. The other two
        // review values are passed on without an emptiness check here.
        if (!TextUtils.isEmpty(moneyBJ) && (typePositionJL == 10)) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, rateBJ);
        }
        // This runs the banded table for the current typePositionJL. A type without a case, such
        // as 10, does nothing here.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionJL) {
                case 0:
                    callForBidsMoneyJL(money, discountRate, 1.5, 1.3, 1.0, 0.7, 0.4);
                    break;
                case 1:
                    callForBidsMoneyJL(money, discountRate, 1.6, 1.4, 1.1, 0.9, 0.6);
                    break;
                case 2:
                    callForBidsMoneyJL(money, discountRate, 1.8, 1.6, 1.3, 1.0, 0.7);
                    break;
                case 3:
                    callForBidsMoneyJL(money, discountRate, 2.7, 2.5, 2.2, 2.0, 1.8);
                    break;
                case 4:
                    callForBidsMoneyJL(money, discountRate, 1.7, 1.5, 1.2, 1.0, 0.8);
                    break;
                case 5:
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.0, 3.5, 3.5, 3.5);
                    break;
                case 6:
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.3, 4.0, 3.0, 2.5, 2.0);
                    break;
                case 7:
                    callForBidsMoneyJL(money, discountRate, 6.0, 5.5, 5.0, 4.0, 3.5, 2.5);
                    break;
                case 8:
                    callForBidsMoneyJL(money, discountRate, 2.5, 2.0, 1.8, 1.5, 1.2, 0.8);
                    break;
                case 9:
                    callForBidsMoneyJL(money, discountRate, 3.0, 2.5, 2.0, 1.8, 1.5, 1.0);
                    break;
                case 11:
                    callForBidsMoneyJL(money, discountRate, 11.0, 10.0, 9.0, 6.5, 5.0, 3.5);
                    break;
                case 12:
                    callForBidsMoneyJL(money, discountRate, 10.0, 8.0, 6.0, 5.0, 4.0, 3.0);
                    break;
            }
        }
    }
    /**
     * Same pattern for JL: store the position, pick the layout, then recalculate from the current
     * text.
     */
    private void ziXunTypesJL(int position) {
        /*获取咨询类型*/
        typePositionJL = position;
        // Only the main amount fields are trimmed. The review fields are passed on as typed.
        String money = etMoney.getText().toString().trim();
        String discountRate = etDiscount.getText().toString().trim();
        /*送审金额*/
        String etMoneyBJ1 = etMoneyBJ.getText().toString();
        /*审定金额*/
        String etDiscountBJ1 = etDiscountBJ.getText().toString();
        /*费率*/
        String etSumBJ1 = etSumBJ.getText().toString();
        if (typePositionJL == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("7");
            tvFeilvdwBJ.setText("%");

            // As in ziXunTypesNX, the rate is read after writing the default of 7, so the
            // calculation uses that default.
            String rateBJMoney = etSumBJ.getText().toString();
            String discountBJMoney = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(discountBJMoney) && !TextUtils.isEmpty(rateBJMoney)) {
                callForBidsMoneySDJE(etMoneyBJ1, discountBJMoney, rateBJMoney);
            }

        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // This also runs for type 10, which has no case, so only the other types recalculate the
        // main table.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionJL) {
                case 0:
                    callForBidsMoneyJL(money, discountRate, 1.5, 1.3, 1.0, 0.7, 0.4);
                    break;
                case 1:
                    callForBidsMoneyJL(money, discountRate, 1.6, 1.4, 1.1, 0.9, 0.6);
                    break;
                case 2:
                    callForBidsMoneyJL(money, discountRate, 1.8, 1.6, 1.3, 1.0, 0.7);
                    break;
                case 3:
                    callForBidsMoneyJL(money, discountRate, 2.7, 2.5, 2.2, 2.0, 1.8);
                    break;
                case 4:
                    callForBidsMoneyJL(money, discountRate, 1.7, 1.5, 1.2, 1.0, 0.8);
                    break;
                case 5:
                    // The last three bands share the 3.5‰ rate, so above 2000 the fee grows
                    // linearly.
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.0, 3.5, 3.5, 3.5);
                    break;
                case 6:
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.3, 4.0, 3.0, 2.5, 2.0);
                    break;
                case 7:
                    callForBidsMoneyJL(money, discountRate, 6.0, 5.5, 5.0, 4.0, 3.5, 2.5);
                    break;
                case 8:
                    callForBidsMoneyJL(money, discountRate, 2.5, 2.0, 1.8, 1.5, 1.2, 0.8);
                    break;
                case 9:
                    callForBidsMoneyJL(money, discountRate, 3.0, 2.5, 2.0, 1.8, 1.5, 1.0);
                    break;
                case 11:
                    callForBidsMoneyJL(money, discountRate, 11.0, 10.0, 9.0, 6.5, 5.0, 3.5);
                    break;
                case 12:
                    callForBidsMoneyJL(money, discountRate, 10.0, 8.0, 6.0, 5.0, 4.0, 3.0);
                    break;
            }
        }
    }
    /*分段累进计算费用*/
    private void callForBidsMoneyJL(String money, String discountRate, double rate1, double rate2, double rate3, double rate4, double rate5) {
        //每一个区间内的价格
        double dMoney2;
        double dMoney3;
        double dMoney4;
        double dMoney5;
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
            // Amounts are in 万元, and each band is charged at its own per-mille rate. The fee is
            // the sum over the bands 0–1000, 1000–2000, 2000–5000, 5000–10000 and above 10000. A
            // value exactly on a boundary, such as 1000, stays in the lower band. Example with
            // rates 1.5 and 1.3: 1500 gives 1000×1.5‰ = 1.5 plus 500×1.3‰ = 0.65, so 2.15万元.
            Double moneyDouble = Double.valueOf(money);
            //送审金额小于1000W
            if (moneyDouble <= 1000) {
                dMoney2 = (moneyDouble * rate1) / 1000;
                // Every band branch overwrites the field dMoneyJL, which the discount step below
                // reads. The field keeps its value between calls.
                dMoneyJL = dMoney2;
                // addCount gets one line per band entered, each showing the band, its base, the
                // rate and the rounded partial fee.
                addCount("0---" + money + "：" + money + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元");
                //判断是否大于1000W小于2000W
            } else if (moneyDouble <= 2000 && moneyDouble > 1000) {
                // Lower bands are always charged in full. Only the top band uses the remainder
                // above its start.
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = ((moneyDouble - 1000) * rate2) / 1000;
                dMoneyJL = dMoney2 + dMoney3;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---" + money + "：" + (moneyDouble - 1000) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元");
                //判断是否大于2000W小于5000W 2000---5000
            } else if (moneyDouble <= 5000 && moneyDouble > 2000) {
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = (1000 * rate2) / 1000;
                dMoney4 = ((moneyDouble - 2000) * rate3) / 1000;
                dMoneyJL = dMoney2 + dMoney3 + dMoney4;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---2000：1000×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元",
                        "2000---" + money + "：" + (moneyDouble - 2000) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元");
                //判断是否大于5000W小于10000W 5000---10000
            } else if (moneyDouble <= 10000 && moneyDouble > 5000) {
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = (1000 * rate2) / 1000;
                dMoney4 = (3000 * rate3) / 1000;
                dMoney5 = ((moneyDouble - 5000) * rate4) / 1000;
                dMoneyJL = dMoney2 + dMoney3 + dMoney4 + dMoney5;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---2000：1000×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元",
                        "2000---5000：3000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元",
                        "5000---" + money + "：" + (moneyDouble - 5000) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney5)) + "万元");
                //判断是否大于10000W 10000---
            } else if (moneyDouble > 10000) {
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = (1000 * rate2) / 1000;
                dMoney4 = (3000 * rate3) / 1000;
                dMoney5 = (5000 * rate4) / 1000;
                double dMoney6 = ((moneyDouble - 10000) * rate5) / 1000;
                dMoneyJL = dMoney2 + dMoney3 + dMoney4 + dMoney5 + dMoney6;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---2000：1000×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元",
                        "2000---5000：3000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney5)) + "万元",
                        "10000---" + money + "：" + (moneyDouble - 10000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney6)) + "万元");
            }

            try {
                // discountRate is a percentage, so 80 keeps 80% of the banded total: 2.15 × 0.8 =
                // 1.72万元.
                double moneyZong = dMoneyJL * (Double.valueOf(discountRate) / 100);
                //计算后的资费 保留4位小数
                etSum.setText(StringUtils.doubleFourDiscount(moneyZong));
                //显示费率
                double feilv = (moneyZong / Double.valueOf(money)) * 1000;
                // This is the effective rate in per mille of the entered amount: 1.72 / 1500 ×
                // 1000 ≈ 1.1467‰. It is formatted with doubleDiscount, not the four-decimal
                // formatter used for the fee.
                etRate.setText(StringUtils.doubleDiscount(feilv));
                //上报计算结果
                countReport(money, StringUtils.doubleFourDiscount(dMoneyJL), discountRate, StringUtils.doubleFourDiscount(moneyZong));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while discounting or showing results is reported with a centered
                // toast, and the fields keep what was already written.
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    // 咨询费计算器

    /**
     * Tiered fee: each slice of the amount between 0, 100, 500, 1000, 5000 and 10000 is charged at
     * its own per-mille rate, dDefault1es through dDefault6es, and the slices are summed into
     * dMoneyJL. For example, 600 with rates 2, 1.5 and 1 gives 100×2‰ + 400×1.5‰ + 100×1‰ = 0.2 +
     * 0.6 + 0.1 = 0.9.
     */
    private void callForBidsMoneyJL(String bdMoneyEs, String bdDiscountEs, double dDefault1es, double dDefault2es
            , double dDefault3es, double dDefault4es, double dDefault5es, double dDefault6es) {

        // Both inputs are required. If either is empty, the previous fee, sum and rate stay on
        // screen unchanged.
        if (TextUtils.isEmpty(bdMoneyEs) || TextUtils.isEmpty(bdDiscountEs)) {
            return;
        }

        // This parse sits outside the try below, so a NumberFormatException from a non-numeric
        // amount is not turned into the error toast. A NaN amount matches no branch and leaves
        // dMoneyJL at its previous value.
        double dValueEs = Double.valueOf(bdMoneyEs);
        // Each upper bound is inclusive, so exactly 100 stays in the first band. Zero and negative
        // amounts also land here.
        if (dValueEs <= 100) {
            dMoneyJL = dValueEs * dDefault1es / 1000;
            // Each string passed to addCount is one breakdown line: the band range, then width ×
            // rate ‰ = fee in 万元. In the first band the entered amount is both the band end and
            // the width.
            addCount(new String[]{"0" + "---" + bdMoneyEs + "：" + bdMoneyEs + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                    (StringUtils.doubleFourDiscount(dMoneyJL)) + "万元"});
        } else if (dValueEs <= 500 && dValueEs > 100) {
            // Lower bands are charged in full at their fixed widths (100, 400, 500, 4000, 5000).
            // Only the top band depends on the amount, so these widths must match the branch
            // bounds.
            double dMonrey100es = dDefault1es * 100 / 1000;
            dMoneyJL = dMonrey100es + (dValueEs - 100) * dDefault2es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + bdMoneyEs + "：" + (dValueEs - 100) + "×" + dDefault2es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 100) * dDefault2es / 1000)) + "万元"});
        } else if (dValueEs <= 1000 && dValueEs > 500) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + (dValueEs - 500) * dDefault3es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + bdMoneyEs + "：" + (dValueEs - 500) + "×" + dDefault3es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 500) * dDefault3es / 1000)) + "万元"});
        } else if (dValueEs <= 5000 && dValueEs > 1000) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            double dMonrey500es = dDefault3es * 500 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + dMonrey500es + (dValueEs - 1000) * dDefault4es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500es)) + "万元",
                    "1000" + "---" + bdMoneyEs + "：" + (dValueEs - 1000) + "×" + dDefault4es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 1000) * dDefault4es / 1000)) + "万元"});
        } else if (dValueEs <= 10000 && dValueEs > 5000) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            double dMonrey500es = dDefault3es * 500 / 1000;
            double dMonrey4000es = dDefault4es * 4000 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + dMonrey500es + dMonrey4000es + (dValueEs - 5000) * dDefault5es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500es)) + "万元",
                    "1000" + "---" + 5000 + "：" + 4000 + "×" + dDefault4es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey4000es)) + "万元",
                    "5000" + "---" + bdMoneyEs + "：" + (dValueEs - 5000) + "×" + dDefault5es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 5000) * dDefault5es / 1000)) + "万元"});
        } else if (dValueEs > 10000) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            double dMonrey500es = dDefault3es * 500 / 1000;
            double dMonrey4000es = dDefault4es * 4000 / 1000;
            double dMonrey5000es = dDefault5es * 5000 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + dMonrey500es + dMonrey4000es + dMonrey5000es + (dValueEs - 10000) *
                    dDefault6es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500es)) + "万元",
                    "1000" + "---" + 5000 + "：" + 4000 + "×" + dDefault4es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey4000es)) + "万元",
                    "5000" + "---" + 10000 + "：" + 5000 + "×" + dDefault5es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey5000es)) + "万元",
                    "10000" + "---" + bdMoneyEs + "：" + (dValueEs - 10000) + "×" + dDefault6es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 10000) * dDefault6es / 1000)) + "万元"});
        }

        try {

            // The discount is entered as a percentage. With the example above, 0.9 × 80 / 100 =
            // 0.72.
            double sum = dMoneyJL * (Double.valueOf(bdDiscountEs) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));

            // This gives the effective rate in per mille of the amount: 0.72 / 600 × 1000 = 1.2. A
            // zero amount gives a zero sum, and 0/0 in double arithmetic yields NaN rather than
            // throwing.
            double dRateEs = sum / Double.valueOf(bdMoneyEs) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRateEs));

            countReport(bdMoneyEs, StringUtils.doubleFourDiscount(dMoneyJL), bdDiscountEs, StringUtils.doubleFourDiscount(sum));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * Numeric variant. dDe1 is the amount and dDe2 to dDe6 are the rates for the bands 0–1000,
     * 1000–2000, 2000–5000, 5000–10000 and above 10000. For example, 1500 with rates 2 and 1.5
     * gives 1000×2‰ + 500×1.5‰ = 2 + 0.75 = 2.75.
     */
    private void callForBidsMoneyJL(double dDe1, double dDe2, double dDe3, double dDe4, double dDe5, double dDe6) {

        if (dDe1 <= 1000) {
            dMoneyJL = dDe1 * dDe2 / 1000;
        } else if (dDe1 <= 2000 && dDe1 > 1000) {
            dMoneyJL = 1000 * dDe2 / 1000 + (dDe1 - 1000) * dDe3 / 1000;
        } else if (dDe1 <= 5000 && dDe1 > 2000) {
            dMoneyJL = 1000 * dDe2 / 1000 + 1000 * dDe3 / 1000 + (dDe1 - 2000) * dDe4 / 1000;
        } else if (dDe1 <= 10000 && dDe1 > 5000) {
            dMoneyJL = 1000 * dDe2 / 1000 + 1000 * dDe3 / 1000 + 3000 * dDe4 / 1000 + (dDe1 - 5000) * dDe5 / 1000;
        } else if (dDe1 > 10000) {
            dMoneyJL = 1000 * dDe2 / 1000 + 1000 * dDe3 / 1000 + 3000 * dDe4 / 1000 + 5000 * dDe5 / 1000 + (dDe1 - 10000) * dDe6 / 1000;
        }
        try {
            // This writes the total fee itself into etRate, not a per-mille rate. No discount is
            // applied and etSum is left untouched.
            etRate.setText(StringUtils.doubleDiscount(dMoneyJL));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * Recalculates with the rate table of the selected XJ type.
     */
    private void textChangedXJ(String bdMoneyXJ, String bdDiscountXJ) {
        if (TextUtils.isEmpty(bdMoneyXJ) || TextUtils.isEmpty(bdDiscountXJ)) {
            return;
        }

        // Positions outside 0–3 match no case, so nothing is recalculated.
        switch (typePositionXJ) {
            case 0:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 2, 1.5, 1, 0.8, 0.6, 0.4);
                break;
            case 1:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 4.5, 4, 3.5, 2.5, 1.5, 1);
                break;
            case 2:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 6, 5, 4.5, 4, 3.5, 3);
                break;
            case 3:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 8, 7.5, 7, 6, 5, 4);
                break;
        }

    }
    private void ziXunTypesXJ(int position) {
        // The position is stored before the empty check. That way a selection made while the
        // fields are blank still applies to later text changes.
        typePositionXJ = position;
        String bdMoneyXJ = etMoney.getText().toString().trim();
        String bdDiscountXJ = etDiscount.getText().toString().trim();
        if (TextUtils.isEmpty(bdMoneyXJ) || TextUtils.isEmpty(bdDiscountXJ)) {
            return;
        }

        // These rate tables duplicate those in textChangedXJ. A change to one set must be made in
        // both, or typing and reselecting will give different fees.
        switch (typePositionXJ) {
            case 0:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 2, 1.5, 1, 0.8, 0.6, 0.4);

                break;
            case 1:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 4.5, 4, 3.5, 2.5, 1.5, 1);
                break;
            case 2:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 6, 5, 4.5, 4, 3.5, 3);
                break;
            case 3:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 8, 7.5, 7, 6, 5, 4);
                break;
            default:
                break;
        }

    }
    /**
     * XJ tiers use the bands 0–200, 200–500, 500–1000, 1000–3000, 3000–5000 and above 5000. For
     * example, 800 with rates 2, 1.5 and 1 gives 200×2‰ + 300×1.5‰ + 300×1‰ = 0.4 + 0.45 + 0.3 =
     * 1.15.
     */
    private void chageContextXJ(String bdMoneyXJ, String bdDiscountXJ, double dDefault1, double dDefault2, double dDefault3
            , double dDefault4, double dDefault5, double dDefault6) {
        if (TextUtils.isEmpty(bdMoneyXJ) || TextUtils.isEmpty(bdDiscountXJ)) {
            return;
        }

        double dValue = Double.valueOf(bdMoneyXJ);
        // Upper bounds are inclusive, so exactly 200 is charged wholly at dDefault1.
        if (dValue <= 200) {
            dMoneyXJ = dValue * dDefault1 / 1000;
            addCount(new String[]{"0" + "---" + bdMoneyXJ + "：" + bdMoneyXJ + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                    (StringUtils.doubleFourDiscount(dMoneyXJ)) + "万元"});

        } else if (dValue <= 500 && dValue > 200) {
            double dMonrey200 = dDefault1 * 200 / 1000;
            dMoneyXJ = dMonrey200 + (dValue - 200) * dDefault2 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + bdMoneyXJ + "：" + (dValue - 200) + "×" + dDefault2 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 200) * dDefault2 / 1000)) + "万元"});

        } else if (dValue <= 1000 && dValue > 500) {
            double dMonrey200 = dDefault1 * 200 / 1000;
            // Despite its name, dMonrey400 holds the 300-wide 200–500 band.
            double dMonrey400 = dDefault2 * 300 / 1000;
            dMoneyXJ = dMonrey200 + dMonrey400 + (dValue - 500) * dDefault3 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400)) + "万元",
                    "500" + "---" + bdMoneyXJ + "：" + (dValue - 500) + "×" + dDefault3 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 500) * dDefault3 / 1000)) + "万元"});
        } else if (dValue <= 3000 && dValue > 1000) {
            // Here dMonrey2000 holds the first 200-wide band, not the 1000–3000 band it is named
            // after in the next branch.
            double dMonrey2000 = dDefault1 * 200 / 1000;
            double dMonrey400 = dDefault2 * 300 / 1000;
            double dMonrey500 = dDefault3 * 500 / 1000;
            dMoneyXJ = dMonrey2000 + dMonrey400 + dMonrey500 + (dValue - 1000) * dDefault4 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey2000)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500)) + "万元",
                    "1000" + "---" + bdMoneyXJ + "：" + (dValue - 1000) + "×" + dDefault4 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 1000) * dDefault4 / 1000)) + "万元"});
        } else if (dValue <= 5000 && dValue > 3000) {
            double dMonrey200 = dDefault1 * 200 / 1000;
            double dMonrey400 = dDefault2 * 300 / 1000;
            double dMonrey500 = dDefault3 * 500 / 1000;
            double dMonrey2000 = dDefault4 * 2000 / 1000;
            dMoneyXJ = dMonrey200 + dMonrey400 + dMonrey500 + dMonrey2000 + (dValue - 3000) * dDefault5 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500)) + "万元",
                    "1000" + "---" + 3000 + "：" + 2000 + "×" + dDefault4 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey2000)) + "万元",
                    "3000" + "---" + bdMoneyXJ + "：" + (dValue - 3000) + "×" + dDefault5 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 3000) * dDefault5 / 1000)) + "万元"});
        } else if (dValue > 5000) {
            double dMonrey200 = 200 * dDefault1 / 1000;
            double dMonrey300 = 300 * dDefault2 / 1000;
            double dMonrey500 = 500 * dDefault3 / 1000;
            double dMonrey2000 = dDefault4 * 2000 / 1000;
            // The 3000–5000 band is 2000 wide, so 2000 is the width used here.
            double dMonrey5000 = dDefault5 * 2000 / 1000;
            dMoneyXJ = dMonrey200 + dMonrey300 + dMonrey500 + dMonrey2000 + dMonrey5000 + (dValue - 5000) * dDefault6 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey300)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500)) + "万元",
                    "1000" + "---" + 3000 + "：" + 2000 + "×" + dDefault4 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey2000)) + "万元",
                    "3000" + "---" + 5000 + "：" + 2000 + "×" + dDefault5 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey5000)) + "万元",
                    "5000" + "---" + bdMoneyXJ + "：" + (dValue - 5000) + "×" + dDefault6 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 5000) * dDefault6 / 1000)) + "万元"});
        }


        try {
            // With the 1.15 fee above and an 80 percent discount, the sum is 0.92. The effective
            // rate is 0.92 / 800 × 1000 = 1.15‰.
            double sum = dMoneyXJ * (Double.valueOf(bdDiscountXJ) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));

            double dRateEs = sum / Double.valueOf(bdMoneyXJ) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRateEs));

            countReport(bdMoneyXJ, StringUtils.doubleFourDiscount(dMoneyXJ), bdDiscountXJ, StringUtils.doubleFourDiscount(sum));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }

    }
    private void textChangedNMG(String bdMoneyNMG, String bdDiscountNMG, String bdMoneySDJE, String bdDiscountSDJE, String bdRateSDJE) {

        // Type 16 uses its own SDJE calculation. It runs before the NMG empty check, so it fires
        // even when the NMG amount or discount is blank. Only the SDJE amount has to be non-empty.
        if (!TextUtils.isEmpty(bdMoneySDJE) && typePositionNMG == 16) {
            callForBidsMoneySDJE(bdMoneySDJE, bdDiscountSDJE, bdRateSDJE);
        }

        // For every other type, both NMG inputs are required; otherwise no recalculation happens.
        if (TextUtils.isEmpty(bdMoneyNMG) || TextUtils.isEmpty(bdDiscountNMG)) {
            return;
        }


        // Types 0, 1, 6, 7 and 8 share one rate table, and 3 and 13 share another. Type 16 has no
        // case, so for it only the SDJE path above runs.
        switch (typePositionNMG) {
            case 0:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 1:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 2:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2, 1.6, 1.4, 1.2, 1, 0.8);
                break;
            case 3:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 3.5, 3.2, 3, 2.5, 2, 1.5);
                break;
            case 4:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2.6, 2.4, 2.2, 2, 1.8, 1.5);
                break;
            case 5:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2.1, 1.9, 1.8, 1.6, 1.4, 1.2);
                break;
            case 6:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 7:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 8:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 9:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 7.2, 6.4, 5.6, 4.8, 4.2, 3.4);
                break;
            case 10:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.9, 0.8, 0.7, 0.6, 0.5, 0.3);
                break;
            case 11:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 1.5, 1.3, 1.1, 0.9, 0.7, 0.5);
                break;
            case 12:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 1.3, 1.2, 1.1, 1, 0.9, 0.6);
                break;
            case 13:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 3.5, 3.2, 3, 2.5, 2, 1.5);
                break;
            case 14:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2, 1.8, 1.6, 1.5, 1.3, 1.2);
                break;
            case 15:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 6, 5.5, 5, 4.5, 4, 3.5);
                break;
        }

    }

    /*
     * Fee calculator screen with two layouts: llSynthesize for the tiered fee on a target amount, and
     * llSynthesizeBJ for the submitted/approved-amount variant.
     */

    //--------------NMG咨询费-------------------------------------
    /**
     * Records the NMG type, switches the visible layout, then recalculates. Type 16 uses the BJ
     * layout with a fixed 6% rate. Every other type uses the tiered per-mille table below.
     */
    private void ziXunTypesNMG(int type) {
        typePositionNMG = type;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String disCountBJ = etDiscountBJ.getText().toString();

        String sumBJ = etSumBJ.getText().toString();

        if (typePositionNMG == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");

            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            etSumBJ.setText("6");
            tvFeilvdwBJ.setText("%");
            // Re-read after setText so the rate passed on is the new "6", not the value read
            // before it was set.
            sumBJ = etSumBJ.getText().toString();
            disCountBJ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(disCountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
            }
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // Type 16 and any value above 16 hit the default branch, so no tiered fee is computed for
        // them.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionNMG) {
                case 0:
                case 1:
                    // Rates are per mille for each bracket, lowest bracket first: 0-500, 500-1000,
                    // 1000-3000, 3000-5000, 5000-10000, over 10000 (万元).
                    chageContextNMG(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                    break;
                case 2:
                    chageContextNMG(money, discount, 2, 1.6, 1.4, 1.2, 1, 0.8);
                    break;
                case 3:
                    chageContextNMG(money, discount, 3.5, 3.2, 3, 2.5, 2, 1.5);
                    break;
                case 4:
                    chageContextNMG(money, discount, 2.6, 2.4, 2.2, 2.0, 1.8, 1.5);
                    break;
                case 5:
                    chageContextNMG(money, discount, 2.1, 1.9, 1.8, 1.6, 1.4, 1.2);
                    break;
                case 6:
                case 7:
                case 8:
                    chageContextNMG(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                    break;
                case 9:
                    chageContextNMG(money, discount, 7.2, 6.4, 5.6, 4.8, 4.2, 3.4);
                    break;
                case 10:
                    chageContextNMG(money, discount, 0.9, 0.8, 0.7, 0.6, 0.5, 0.3);
                    break;

                case 11:
                    chageContextNMG(money, discount, 1.5, 1.3, 1.1, 0.9, 0.7, 0.5);
                    break;
                case 12:
                    chageContextNMG(money, discount, 1.3, 1.2, 1.1, 1, 0.9, 0.6);
                    break;
                case 13:
                    chageContextNMG(money, discount, 3.5, 3.2, 3, 2.5, 2, 1.5);
                    break;
                case 14:
                    chageContextNMG(money, discount, 2, 1.8, 1.6, 1.5, 1.3, 1.2);
                    break;
                case 15:
                    chageContextNMG(money, discount, 6, 5.5, 5, 4.5, 4, 3.5);
                    break;
                default:
                    break;
            }

        }
    }
    //内蒙古咨询费计算
    private void chageContextNMG(String money, String discount, double x, double x1, double x2, double x3, double x4, double x5) {
        // Marginal tiered fee: each bracket's slice of money is charged at its own per-mille rate,
        // and the slices are summed. Example, type 2 with money 800: 500×2‰ = 1.0, plus 300×1.6‰ =
        // 0.48, gives 1.48 万元.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double dTemp;
            // Upper bounds are inclusive, so exactly 500 is charged wholly at x. Anything not
            // above 500, including negatives, also lands here.
            if (Double.valueOf(money) <= 500) {
                dMoneyNMG = Double.valueOf(money) * x / 1000;
                // Each string passed to addCount describes one bracket as
                // "range：amount×rate‰=fee万元".
                addCount("0---" + money + "：" + money + "×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyNMG)) + "万元");
            } else if (Double.valueOf(money) <= 1000 && Double.valueOf(money) > 500) {
                dTemp = (Double.valueOf(money) - 500) * x1 / 1000 + 500 * x / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---" + money + "：" + (Double.valueOf(money) - 500) + "×" + x1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 500) * x1 / 1000)) + "万元");
            } else if (Double.valueOf(money) <= 3000 && Double.valueOf(money) > 1000) {
                // Full brackets below money are charged at their whole width, 500, 500, then 2000,
                // and only the top bracket uses money minus its lower bound.
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + (Double.valueOf(money) - 1000) * x2 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---" + money + "：" + (Double.valueOf(money) - 1000) + "×" + x2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 1000) * x2 / 1000)) + "万元");
            } else if (Double.valueOf(money) <= 5000 && Double.valueOf(money) > 3000) {
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + 2000 * x2 / 1000 + (Double.valueOf(money) - 3000) * x3 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---3000：2000×" + (x2) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x2 / 1000)) + "万元", "3000---" + money + "：" + (Double.valueOf(money) - 3000) + "×" + x3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 3000) * x3 / 1000)) + "万元");
            } else if (Double.valueOf(money) <= 10000 && Double.valueOf(money) > 5000) {
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + 2000 * x2 / 1000 + 2000 * x3 / 1000 + (Double.valueOf(money) - 5000) * x4 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---3000：2000×" + (x2) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x2 / 1000)) + "万元", "3000---5000：2000×" + (x3) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x3 / 1000)) + "万元", "5000---" + money + "：" + (Double.valueOf(money) - 5000) + "×" + x4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 5000) * x4 / 1000)) + "万元");
            } else if (Double.valueOf(money) > 10000) {
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + 2000 * x2 / 1000 + 2000 * x3 / 1000 + 5000 * x4 / 1000 + (Double.valueOf(money) - 10000) * x5 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---3000：2000×" + (x2) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x2 / 1000)) + "万元", "3000---5000：2000×" + (x3) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x3 / 1000)) + "万元", "5000---10000：5000×" + (x4) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * x4 / 1000)) + "万元", "10000---" + money + "：" + (Double.valueOf(money) - 10000) + "×" + x5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 10000) * x5 / 1000)) + "万元");
            }
            // dMoneyNMG holds the undiscounted fee. Only the discounted sum and the rate are shown
            // in etSum and etRate.
            try {
                // discount is a percentage. Example: 80 turns a fee of 1.48 into 1.184.
                dTemp = dMoneyNMG * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(dTemp));

                // Effective rate in per mille of money. Example: 1.184 / 800 × 1000 = 1.48.
                Double rate = dTemp / Double.valueOf(money) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(money, StringUtils.doubleFourDiscount(dMoneyNMG), discount, StringUtils.doubleFourDiscount(dTemp));

            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    //  黑龙江咨询费
    private void textChangedHLJ(String money, String discount, String moneyBJ, String disCountBJ, String sumBJ) {
        // Types 5, 8 and 12 use the approved-amount calculation, 13 uses JS, and 14 to 16 use FJ
        // with 10. This path checks only that moneyBJ is non-empty; disCountBJ and sumBJ are
        // passed through as they are.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 5) {
            callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 8) {
            callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 12) {
            callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 13) {
            callForBidsMoneyJS(moneyBJ, disCountBJ, sumBJ);

        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 14) {
            callForBidsMoneyFJ(moneyBJ, disCountBJ, sumBJ, 10);

        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 15) {
            callForBidsMoneyFJ(moneyBJ, disCountBJ, sumBJ, 10);

        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 16) {
            callForBidsMoneyFJ(moneyBJ, disCountBJ, sumBJ, 10);
        }
        // Only types 0-4, 6, 7 and 9-11 have a tiered table here. Seven rates are passed to
        // callForBidsMoneyHLJ, one more than the NMG table takes. Types without a case compute no
        // target-amount fee.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionHLJ) {
                case 0:
                    callForBidsMoneyHLJ(money, discount, 0.5, 0.5, 0.4, 0.3, 0.3, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyHLJ(money, discount, 1.2, 1.2, 1.1, 1.0, 1.0, 1.0, 0.9);
                    break;
                case 2:
                    callForBidsMoneyHLJ(money, discount, 1.3, 1.3, 1.2, 1.1, 1.1, 1.1, 1);
                    break;
                case 3:
                    callForBidsMoneyHLJ(money, discount, 4.1, 3.9, 3.5, 3.4, 3.3, 3.2, 3.1);
                    break;
                case 4:
                    callForBidsMoneyHLJ(money, discount, 4.2, 4.0, 3.6, 3.5, 3.4, 3.3, 3.2);
                    break;
                case 6:
                    callForBidsMoneyHLJ(money, discount, 5.3, 5.1, 4.6, 4.4, 4.3, 4.2, 4);
                    break;
                case 7:
                    callForBidsMoneyHLJ(money, discount, 5.4, 5.2, 4.7, 4.5, 4.4, 4.3, 4.1);
                    break;
                case 9:
                    callForBidsMoneyHLJ(money, discount, 10, 10, 9, 8, 6.5, 5, 4);
                    break;
                case 10:
                    callForBidsMoneyHLJ(money, discount, 4.3, 4, 3.8, 3.5, 3.4, 3.3, 3.2);
                    break;
                case 11:
                    callForBidsMoneyHLJ(money, discount, 4.5, 4.2, 4, 3.7, 3.6, 3.5, 3.4);
                    break;
            }
        }
    }

    /**
     * whichCase selects the consulting type. Types 5, 8 and 12–16 use the alternative (BJ) layout
     * and their own calculations. All other types use the comprehensive layout and the tier table
     * in the switch below.
     */
    private void ziXunTypesHLJ(int whichCase) {
        // The field is set before anything else so the switch below and any later reader see the
        // newly chosen type.
        typePositionHLJ = whichCase;
        String moneyHLJ = etMoney.getText().toString().trim();
        String discountHLJ = etDiscount.getText().toString().trim();

        // These are read before any branch presets etSumBJ. In types 14–16 the emptiness test
        // therefore checks the rate field's earlier content, while the call receives the newly
        // preset price.
        String moneyJBBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        if(typePositionHLJ == 5 || typePositionHLJ == 8){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Presetting the rate replaces whatever the user typed in this field. The value is
            // read back on the next lines so the calculation uses the preset.
            etSumBJ.setText("3");
            tvFeilvdwBJ.setText("%");
            String sumBJ1 = etSumBJ.getText().toString();
            String discountBJ1 = etDiscountBJ.getText().toString();
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ1) && !TextUtils.isEmpty(sumBJ1)){
                callForBidsMoneySDJE(moneyJBBJ,discountBJ1,sumBJ1);
            }
        }else if(typePositionHLJ == 12 ){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Same layout as types 5 and 8, only the preset rate differs.
            etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            String sumBJ2 = etSumBJ.getText().toString();
            String discountBJ2 = etDiscountBJ.getText().toString();
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ2) && !TextUtils.isEmpty(sumBJ2)){
                callForBidsMoneySDJE(moneyJBBJ,discountBJ2,sumBJ2);
            }
        } else if(typePositionHLJ == 13){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);

            // Here the BJ fields mean quantity in tons, discount in percent and unit price, not
            // amounts in 万元.
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            String sumBJ3 = etSumBJ.getText().toString();
            // Unlike the other BJ types, this call is made without checking the inputs for
            // emptiness.
            callForBidsMoneyJS(moneyJBBJ,discountBJ,sumBJ3);

        }else if(typePositionHLJ == 14){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            // Types 14, 15 and 16 differ only in the preset day price (350, 260, 150). All three
            // pass 10 as the last argument.
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("350");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            //计算总额度/天数/单价/打折系数
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)){
                callForBidsMoneyFJ(moneyJBBJ,discountBJ,etSumBJ.getText().toString(),10);
            }
        }else if(typePositionHLJ == 15){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("260");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            //计算总额度/天数/单价/打折系数
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)){
                callForBidsMoneyFJ(moneyJBBJ,discountBJ,etSumBJ.getText().toString(),10);
            }
        }else if(typePositionHLJ == 16){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("150");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            //计算总额度/天数/单价/打折系数
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)){
                callForBidsMoneyFJ(moneyJBBJ,discountBJ,etSumBJ.getText().toString(),10);
            }
        }
        else {
            // Only the labels the comprehensive layout shares with the BJ layout are reset here.
            // The 审定金额 labels are left as they are because that row belongs to the hidden BJ
            // layout.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        //综合模式的价格
        if(!TextUtils.isEmpty(moneyHLJ) && !TextUtils.isEmpty(discountHLJ)){
            // Each case supplies seven per-mille rates, one per band, lowest band first. For types
            // without a case, etSum and etRate keep the previous results.
            switch (typePositionHLJ) {
                case 0:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 0.5, 0.5, 0.4, 0.3, 0.3, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 1.2, 1.2, 1.1, 1.0, 1.0, 1.0, 0.9);
                    break;
                case 2:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 1.3, 1.3, 1.2, 1.1, 1.1, 1.1, 1.0);
                    break;
                case 3:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.1, 3.9, 3.5, 3.4, 3.3, 3.2, 3.1);
                    break;
                case 4:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.2, 4.0, 3.6, 3.5, 3.4, 3.3, 3.2);
                    break;


                case 6:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 5.3, 5.1, 4.6, 4.4, 4.3, 4.2, 4.0);
                    break;
                case 7:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 5.4, 5.2, 4.7, 4.5, 4.4, 4.3, 4.1);
                    break;
                case 9:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 10, 10, 9, 8, 6.5, 5, 4);
                    break;
                case 10:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.3, 4.0, 3.8, 3.5, 3.4, 3.3, 3.2);
                    break;
                case 11:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.5, 4.2, 4.0, 3.7, 3.6, 3.5, 3.4);
                    break;


                default:
                    break;
            }
        }


    }
    //hlj综合模式的计算方式：按送审金额(万元)分段，每段乘以该段的千分比费率后累加
    private void callForBidsMoneyHLJ(String moneyReport, String disCount, double rate0To500, double rate500To1000,
            double rate1000To3000, double rate3000To5000, double rate5000To10000, double rate10000To50000,
            double rateAbove50000) {
        // Both inputs must be present. An empty discount returns before dMoneyHLJ is touched, so
        // it keeps the last computed value.
        if (TextUtils.isEmpty(disCount) || TextUtils.isEmpty(moneyReport)) {
            return;
        }
        // Each band's upper bound is inclusive, so exactly 500 stays in the first band. Zero and
        // negative amounts also fall into the first branch.
        Double dMoney = Double.valueOf(moneyReport);
        //送审金额
        if (dMoney <= 500) {
            dMoneyHLJ = dMoney * rate0To500 / 1000;
            // Each string passed to addCount describes one band as range: width × rate‰ = amount.
            addCount("0---" + moneyReport + "：" + moneyReport + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHLJ)) + "万元");
        } else if (dMoney <= 1000 && dMoney > 500) {//500到1000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = (dMoney - 500) * rate500To1000 / 1000;
            // The full first band is always included once the amount exceeds 500. Each higher
            // branch adds the complete lower bands plus the remainder of its own band.
            dMoneyHLJ = eachMax1 + eachMax2;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---" + moneyReport + "：" + (dMoney - 500) + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元");
        } else if (dMoney <= 3000 && dMoney > 1000) {//1000到3000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--送审金额
            double eachMax3 = (dMoney - 1000) * rate1000To3000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---" + moneyReport + "：" + (dMoney - 1000) + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元");
        } else if (dMoney <= 5000 && dMoney > 3000) {//3000到5000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--送审金额
            double eachMax4 = (dMoney - 3000) * rate3000To5000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---" + moneyReport + "：" + (dMoney - 3000) + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元");
        } else if (dMoney <= 10000 && dMoney > 5000) {//5000到10000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--5000
            double eachMax4 = 2000 * rate3000To5000 / 1000;
            //5000--送审金额
            double eachMax5 = (dMoney - 5000) * rate5000To10000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4 + eachMax5;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---5000：" + "2000" + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元", "5000---" + moneyReport + "：" + (dMoney - 5000) + "×" + rate5000To10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax5)) + "万元");
        } else if (dMoney <= 50000 && dMoney > 10000) {//10000到50000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--5000
            double eachMax4 = 2000 * rate3000To5000 / 1000;
            //5000--10000
            double eachMax5 = 5000 * rate5000To10000 / 1000;
            //10000--送审金额
            double eachMax6 = (dMoney - 10000) * rate10000To50000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4 + eachMax5 + eachMax6;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---5000：" + "2000" + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元", "5000---10000：" + "5000" + "×" + rate5000To10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax5)) + "万元", "10000---" + moneyReport + "：" + (dMoney - 10000) + "×" + rate10000To50000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax6)) + "万元");
        } else if (dMoney > 50000) {//50000以上
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--5000
            double eachMax4 = 2000 * rate3000To5000 / 1000;
            //5000--10000
            double eachMax5 = 5000 * rate5000To10000 / 1000;
            //10000--50000
            double eachMax6 = 40000 * rate10000To50000 / 1000;
            //50000--送审金额
            double eachMax7 = (dMoney - 50000) * rateAbove50000 / 1000;
            // Above 50000, the sum of the complete lower bands is the fixed part and only the
            // excess over 50000 varies.
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4 + eachMax5 + eachMax6 + eachMax7;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---5000：" + "2000" + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元", "5000---10000：" + "5000" + "×" + rate5000To10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax5)) + "万元", "10000---50000：" + "40000" + "×" + rate10000To50000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax6)) + "万元", "50000---" + moneyReport + "：" + (dMoney - 50000) + "×" + rateAbove50000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax7)) + "万元");
        }
        //费率
        try {
            // The discount is entered as a percentage, so 80 becomes 0.8. Continuing the example,
            // 0.4×0.8 gives 0.32万元.
            double dRate = (Double.valueOf(disCount) / 100);
            double dSum = dMoneyHLJ * dRate;
            // The four-place string written here is also what countReport gets, so the shown total
            // and the recorded total match.
            etSum.setText(StringUtils.doubleFourDiscount(dSum));

            //算出费率
            double dRateDW = dSum / Double.valueOf(moneyReport) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRateDW));
            //统计
            countReport(moneyReport, StringUtils.doubleFourDiscount(dMoneyHLJ), disCount, StringUtils.doubleFourDiscount(dSum));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while parsing the discount or formatting the results is shown as a toast
            // instead of ending the calculation with an exception.
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }

    }

    /*
     * Fee calculator with two input panels: llSynthesize for the banded rate tables and llSynthesizeBJ
     * for entries calculated from an amount, discount and unit value. The selected position decides
     * which panel is visible and which rate row applies.
     */

    /**
     * Applies a newly selected position for the first table. Positions 16, 19, 21, 22 and 23
     * switch to the second panel with their own labels and default unit value; every other
     * position shows the first panel. Either way, the first panel is then recalculated with the
     * seven-band formula if its amount and discount are filled.
     */
    private void ziXunTypesHaiNan(int position) {
        typePositionHAIN = position;
        String moneyGX = etMoney.getText().toString().trim();
        String discountGX = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        // This local holds the field text read before any branch below overwrites it with a
        // default. The emptiness checks in the 21, 22 and 23 branches test this earlier value,
        // while their calls pass the newly written default.
        String etSumBJ = this.etSumBJ.getText().toString();

        if (typePositionHAIN == 16) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");

            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");

            // The default is written before it is read back on the next lines, so the first
            // calculation after selection uses 5 rather than whatever was typed earlier.
            this.etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            String sumBJ = this.etSumBJ.getText().toString();
            String discountBJGN = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJGN)) {
                if (!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneySDJE(moneyBJ, discountBJGN, sumBJ);
                }
            }
        } else if (typePositionHAIN == 19) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");

            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("15");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Unlike the neighbouring branches, this call is made without first checking the
            // inputs for emptiness.
            callForBidsMoneyJS(moneyBJ, discountBJ, this.etSumBJ.getText().toString());
        } else if (typePositionHAIN == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("2000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(etSumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, this.etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHAIN == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(etSumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, this.etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHAIN == 23) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(etSumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, this.etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // Positions without a case here (16, 19, 21, 22, 23) only refresh the second panel above.
        // Positions outside 0 to 23 change nothing here, apart from the panel visibility set in
        // the else branch.
        if (!TextUtils.isEmpty(moneyGX) && !TextUtils.isEmpty(discountGX)) {
            switch (typePositionHAIN) {
                case 0:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 1.0, 0.8, 0.6, 0.4, 0.2, 0.1, 0.08);
                    break;
                case 1:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 2.7, 2.3, 2.0, 1.7, 1.5, 1.3, 1.0);
                    break;
                case 2:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 2.5, 2.2, 1.8, 1.5, 1.3, 1.1, 0.8);
                    break;
                case 3:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 3.0, 2.6, 2.2, 1.8, 1.6, 1.4, 1.2);
                    break;
                case 4:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 3.5, 3.0, 2.5, 2.0, 1.8, 1.6, 1.4);
                    break;
                case 5:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0, 1.6);
                    break;
                case 6:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.0, 3.5, 3.0, 2.5, 2.0, 1.8, 1.6);
                    break;
                case 7:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 8:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.7, 4.2, 3.7, 3.2, 2.7, 2.2, 1.8);
                    break;
                case 9:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.7, 5.2, 4.7, 4.2, 3.7, 3.2, 2.5);
                    break;
                case 10:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 11:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 6.0, 5.5, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 12:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.0, 3.5, 3.0, 2.5, 2.0, 1.8, 1.6);
                    break;
                case 13:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 14:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0, 1.8);
                    break;
                case 15:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.5, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5);
                    break;
                case 17:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 25.0, 12.0, 10.0, 9.0, 8.0, 6.0, 5.0);
                    break;
                case 18:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 80.0, 60.0, 40.0, 30.0, 15.0, 80.0, 50.0);
                    break;
                case 20:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 15.0, 13.0, 11.0, 9.0, 7.0, 6.0, 5.0);
                    break;
            }
        }
    }
    /**
     * Tiered fee from seven per-thousand rates d1..d7, applied to bands of the amount split at
     * 500, 1000, 5000, 10000, 50000 and 100000. Each band is charged only at its own rate, so the
     * fee is continuous at every boundary. The result is discounted by the discount percentage, then
     * written to etSum, along with the effective per-thousand rate to etRate. Empty input leaves
     * both fields and dMoneyHAIN unchanged.
     */
    private void callForBidsMoneyHAIN(String money, String discount, double d1, double d2, double d3, double d4, double d5, double d6, double d7) {
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // This parse sits outside the try below. A non-numeric amount throws here, while the
            // discount and rate steps are caught. An amount that parses to NaN matches none of the
            // branches, so dMoneyHAIN keeps the fee from the previous call.
            double xcd = Double.valueOf(money);

            // tiered fee: each bracket of the amount is charged at its own rate per thousand
            if (xcd <= 500) {
                // A negative amount also lands here and yields a negative fee.
                dMoneyHAIN = xcd * d1 / 1000;
            } else if (xcd <= 1000 && xcd > 500) {
                dMoneyHAIN = 500 * d1 / 1000 + (xcd - 500) * d2 / 1000;
            } else if (xcd <= 5000 && xcd > 1000) {
                // With case 0 rates (1.0, 0.8, 0.6) and xcd = 3000, this gives 500*1.0/1000 +
                // 500*0.8/1000 + 2000*0.6/1000 = 0.5 + 0.4 + 1.2 = 2.1.
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + (xcd - 1000) * d3 / 1000;
            } else if (xcd <= 10000 && xcd > 5000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + (xcd - 5000) * d4 / 1000;
            } else if (xcd <= 50000 && xcd > 10000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + 5000 * d4 / 1000 + (xcd - 10000) * d5 / 1000;
            } else if (xcd <= 100000 && xcd > 50000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + 5000 * d4 / 1000 + 40000 * d5 / 1000 + (xcd - 50000) * d6 / 1000;
            } else if (xcd > 100000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + 5000 * d4 / 1000 + 40000 * d5 / 1000 + 50000 * d6 / 1000 + (xcd - 100000) * d7 / 1000;
            }

            try {
                // discount is a percentage, so 80 scales the fee by 0.8. For example, 2.1 becomes 1.68.
                double discountedMoney = dMoneyHAIN * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(discountedMoney));

                // This converts the discounted fee back to a per-thousand rate of the amount: 1.68
                // / 3000 * 1000 = 0.56. An amount of 0 gives 0/0, which is NaN in double
                // arithmetic rather than an exception, so the catch does not see it.
                etRate.setText(StringUtils.doubleDiscount(discountedMoney / Double.valueOf(money) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * Recalculates after an edit, using the position last stored in typePositionHAIN. The
     * second-panel branch needs only its amount to be non-empty; the first panel needs both amount
     * and discount. On this path the first panel uses the five-rate callForBidsMoneyGX, not the
     * seven-band formula used when a position is selected.
     */
    private void textChangedHaiNan(String moneyRate, String discountRate, String moneyBJ, String discountBJ, String etSumBJ) {
        if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 16) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 19) {
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 21) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 22) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 23) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        }

        if (!TextUtils.isEmpty(moneyRate) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionHAIN) {
                case 0:
                    callForBidsMoneyGX(moneyRate, discountRate, 1.0, 0.8, 0.6, 0.4, 0.2);
                    break;
                case 1:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.7, 2.3, 2.0, 1.7, 1.5);
                    break;
                case 2:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.5, 2.2, 1.8, 1.5, 1.3);
                    break;
                case 3:
                    callForBidsMoneyGX(moneyRate, discountRate, 3.0, 2.6, 2.2, 1.8, 1.6);
                    break;
                case 4:
                    callForBidsMoneyGX(moneyRate, discountRate, 3.5, 3.0, 2.5, 2.0, 1.8);
                    break;
                case 5:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.5, 4.0, 3.5, 3.0, 2.5);
                    break;
                case 6:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 7:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 8:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.7, 4.2, 3.7, 3.2, 2.7);
                    break;
                case 9:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.7, 5.2, 4.7, 4.2, 3.7);
                    break;
                case 10:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 11:
                    callForBidsMoneyGX(moneyRate, discountRate, 6.0, 5.5, 5.0, 4.5, 4.0);
                    break;
                case 12:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 13:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 14:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.5, 4.0, 3.5, 3.0, 2.5);
                    break;
                case 15:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.5, 5.0, 4.5, 4.0, 3.5);
                    break;
                case 17:
                    callForBidsMoneyGX(moneyRate, discountRate, 25.0, 12.0, 10.0, 9.0, 8.0);
                    break;
                case 18:
                    callForBidsMoneyGX(moneyRate, discountRate, 80.0, 60.0, 40.0, 30.0, 15.0);
                    break;
                case 20:
                    callForBidsMoneyGX(moneyRate, discountRate, 15.0, 13.0, 11.0, 9.0, 7.0);
                    break;
                // Position 16 also runs the first-panel amount through callForBidsMoneyJS, with
                // fixed arguments in place of a rate table.
                case 16:
                    callForBidsMoneyJS(moneyRate, discountRate, 0.05, 10);
                    break;
            }
        }
    }
    /**
     * Same structure as textChangedHaiNan, but driven by typePositionaGZ. The second panel covers
     * positions 11 and 14 to 18. Positions 11 and 14 to 18 have no first-panel case, so an edit
     * there recalculates only the second panel.
     */
    private void textChangedGuiZhou(String moneyRate, String discountRate, String moneyBJ, String discountBJ, String etSumBJ) {
        if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 11) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 14) {
            callForBidsMoneyGZ(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 15) {
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 16) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 17) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 18) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        }

        if (!TextUtils.isEmpty(moneyRate) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionaGZ) {
                case 0:
                    callForBidsMoneyGX(moneyRate, discountRate, 1.3, 1.0, 0.7, 0.5, 0.4);
                    break;
                case 1:
                    callForBidsMoneyGX(moneyRate, discountRate, 1.7, 1.5, 1.3, 0.8, 0.5);
                    break;
                case 2:
                    callForBidsMoneyGX(moneyRate, discountRate, 3.1, 2.8, 2.3, 1.5, 1.0);
                    break;
                case 3:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.8, 5.2, 4.4, 2.5, 2.0);
                    break;
                case 4:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.2, 3.2, 3.0, 1.8, 1.3);
                    break;
                case 5:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.5, 3.8, 3.3, 2.0, 1.5);
                    break;
                case 6:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.4, 2.0, 1.6, 1.0, 0.7);
                    break;
                case 7:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.5, 2.2, 2.0, 1.2, 1.0);
                    break;
                case 8:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.7, 2.5, 1.7, 1.0, 0.8);
                    break;
                case 9:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.0, 3.3, 2.9, 1.7, 1.4);
                    break;
                case 10:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.7, 4.0, 3.5, 2.1, 1.7);
                    break;
                case 12:
                    callForBidsMoneyGX(moneyRate, discountRate, 13.4, 12.0, 9.5, 6.8, 5.0);
                    break;
                case 13:
                    callForBidsMoneyGX(moneyRate, discountRate, 14.6, 13.0, 10.5, 7.8, 6.0);
                    break;
            }
        }
    }

    /*
     * 功能：收费标准查询
     */

    /**
     * Updates the labels, the default rate and the visible panel for the chosen 贵州 type, then
     * recalculates from the values currently entered. Positions 11 and 14 to 18 use the second
     * input panel. Every other position shows the main panel.
     */
    private void ziXunTypesGuiZhou(int position) {
        // The position is stored so it stays current after this call, just as typePositionaGD does
        // on the 广东 side.
        typePositionaGZ = position;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String payMoneyBJ = etDiscountBJ.getText().toString();
        String multipleBJ = etSumBJ.getText().toString();
        if (typePositionaGZ == 11){
            //审定金额
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("7");
            tvFeilvdwBJ.setText("%");
            // This reads etSumBJ after the default "7" was written, so sum holds the new rate.
            String sum = etSumBJ.getText().toString();
            String discountsBJ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountsBJ)
                    && !TextUtils.isEmpty(sum)){
                callForBidsMoneySDJE(moneyBJ,discountsBJ,sum);
            }
        }else if (typePositionaGZ == 14){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("争议金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            // The default rate is written into etSumBJ before it is read back, so the calculation
            // below always uses this value, not what the user typed before switching.
            etSumBJ.setText("1");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyGZ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString());
        }else if (typePositionaGZ == 15){
            llSynthesize.setVisibility(View.GONE);

            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(moneyBJ,payMoneyBJ,etSumBJ.getText().toString());

        }else if (typePositionaGZ == 16){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("200");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // multipleBJ was read before etSumBJ was overwritten above. This guard therefore tests
            // the field's earlier text, while the call passes the new default rate.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(payMoneyBJ)
                    && !TextUtils.isEmpty(multipleBJ)){
                callForBidsMoneyFJ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString(),10);
            }
        }else if (typePositionaGZ == 17){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(payMoneyBJ)
                    && !TextUtils.isEmpty(multipleBJ)){
                callForBidsMoneyFJ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString(),10);
            }
        }else if (typePositionaGZ == 18){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("50");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(payMoneyBJ)
                    && !TextUtils.isEmpty(multipleBJ)){
                callForBidsMoneyFJ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString(),10);
            }

        } else {
            // Any position not handled above falls back to the main panel and resets the second
            // panel's labels.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
        // This switch runs for every position, but it has no case for 11 or 14 to 18. Those
        // positions are handled only by the panel branches above.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionaGZ) {
                case 0:
                    callForBidsMoneyGX(money,discount,1.3,1.0,0.7,0.5,0.4);
                    break;
                case 1:
                    callForBidsMoneyGX(money,discount,1.7,1.5,1.3,0.8,0.5);
                    break;
                case 2:
                    callForBidsMoneyGX(money,discount,3.1,2.8,2.3,1.5,1.0);
                    break;
                case 3:
                    callForBidsMoneyGX(money,discount,5.8,5.2,4.4,2.5,2.0);
                    break;
                case 4:
                    callForBidsMoneyGX(money,discount,4.2,3.2,3.0,1.8,1.3);
                    break;
                case 5:
                    callForBidsMoneyGX(money,discount,4.5,3.8,3.3,2.0,1.5);
                    break;
                case 6:
                    callForBidsMoneyGX(money,discount,2.4,2.0,1.6,1.0,0.7);
                    break;
                case 7:
                    callForBidsMoneyGX(money,discount,2.5,2.2,2.0,1.2,1.0);
                    break;
                case 8:
                    callForBidsMoneyGX(money,discount,2.7,2.5,1.7,1.0,0.8);
                    break;
                case 9:
                    callForBidsMoneyGX(money,discount,4.0,3.3,2.9,1.7,1.4);
                    break;
                case 10:
                    callForBidsMoneyGX(money,discount,4.7,4.0,3.5,2.1,1.7);
                    break;
                case 12:
                    callForBidsMoneyGX(money,discount,13.4,12.0,9.5,6.8,5.0);
                    break;
                case 13:
                    callForBidsMoneyGX(money,discount,14.6,13.0,10.5,7.8,6.0);
                    break;
            }
        }
    }
    /**
     * 按 金额×费率×打折系数 计算费用
     * @param money 金额（万元）
     * @param discount 打折系数（%）
     * @param multiple 费率（%）
     */
    private void callForBidsMoneyGZ(String money, String discount,String multiple){
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)
                && !TextUtils.isEmpty(multiple)) {
            Double moneyD = Double.valueOf(money);
            try {
                // The rate and the discount are both percentages, so the product is divided by 100
                // twice. For 100 万元 at 1% with a discount of 80, the fee is 100 × 1 × 0.8 / 100 =
                // 0.8 万元.
                double dm = moneyD * Double.valueOf(multiple) * (Double.valueOf(discount) / 100) / 100;
                etRateBJ.setText(StringUtils.doubleFourDiscount(dm));
                addCount("0"+"---"+money +"："+money + "×" + multiple + "×" +discount + "%/100" + "="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm)) +"万元");
                // countReport receives the amount, the product before scaling, the discount and
                // the final fee in that order.
                countReport(money,StringUtils.doubleFourDiscount(moneyD * Double.valueOf(multiple)),discount+"",StringUtils.doubleFourDiscount(dm));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }
        }

    }
    /**
     * This recalculates the 广东 fee for the position stored by ziXunTypesGuangDong. Positions 11
     * and 7 use the second input panel and need only moneyBJ to be non-empty. All other positions
     * need both money and discount.
     */
    private void textChangedGuangDong(String money, String discount,String moneyBJ,String payMoneyBJ,String sumBJ){

            if (typePositionaGD == 11 && !TextUtils.isEmpty(moneyBJ)){
                //钢筋加工费
                callForBidsMoneyJS(moneyBJ,payMoneyBJ,sumBJ);
            }else if (typePositionaGD == 7 && !TextUtils.isEmpty(moneyBJ)){
                //审定金额
                callForBidsMoneySDJE(moneyBJ,payMoneyBJ,sumBJ);
            }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {

            // This table has to match the one in ziXunTypesGuangDong, or picking a type and then
            // editing the amount would give different results. Positions 7 and 11 have no case
            // here.
            switch (typePositionaGD) {
                case 0:
                    callForBidsMoneyGD(money, discount, 1.3, 1.1, 0.9, 0.7, 0.5,0.4);
                    break;
                case 6:
                    callForBidsMoneyGD(money, discount, 2.8, 2.5, 2.2, 1.6, 1.3,1);
                    break;
                case 1:
                    callForBidsMoneyGD(money, discount, 2.0, 1.8, 1.6, 1.3, 1.2,1.1);
                    break;
                case 3:
                    callForBidsMoneyGD(money, discount, 1.8, 1.6, 1.4, 1.2, 0.9,0.8);
                    break;
                case 2:
                    callForBidsMoneyGD(money, discount, 3.0, 2.5, 2.4, 2.2, 2.0,1.8);
                    break;
                case 4:
                    callForBidsMoneyGD(money, discount, 3.5, 3.0, 2.8, 2.7, 2.4,2);
                    break;
                case 5:
                    callForBidsMoneyGD(money, discount, 4.5, 4.0, 3.5, 3.3, 3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGD(money, discount, 12, 11, 10, 9, 8,7);
                    break;
                case 9:
                    callForBidsMoneyGD(money, discount, 12, 10, 8, 7, 6,5);
                    break;
                case 10:
                    //争议差额
                    callForBidsMoneyGD(money, discount, 50, 40);
                    break;
            }
        }
    }
    private void ziXunTypesGuangDong(int position) {
        // The position is stored first because textChangedGuangDong reads typePositionaGD on later
        // text changes instead of taking it as a parameter.
        typePositionaGD = position;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String payMoneyBJ = etDiscountBJ.getText().toString();
        // Positions 11 and 7 switch to the second input panel. Every other position uses the main
        // amount panel.
        if (typePositionaGD == 11){
            //钢筋加工费
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            cvRate.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(moneyBJ,payMoneyBJ,etSumBJ.getText().toString());
        }else if (typePositionaGD == 7){
            //审定金额
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // This reads etSumBJ after the default "5" was written, so sum holds the new rate.
            String sum = etSumBJ.getText().toString();
            String discountsBJ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountsBJ)
                    && !TextUtils.isEmpty(sum)){
                callForBidsMoneySDJE(moneyBJ,discountsBJ,sum);
            }
        }else if (typePositionaGD == 10){
            //争议差额
            tvBdje.setText("争议差额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }else {
            //标的金额
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {

            // Same position table as in textChangedGuangDong; keep the two in step.
            switch (typePositionaGD) {
                case 0:
                    callForBidsMoneyGD(money, discount, 1.3, 1.1, 0.9, 0.7, 0.5,0.4);
                    break;
                case 6:
                    callForBidsMoneyGD(money, discount, 2.8, 2.5, 2.2, 1.6, 1.3,1);
                    break;
                case 1:
                    callForBidsMoneyGD(money, discount, 2.0, 1.8, 1.6, 1.3, 1.2,1.1);
                    break;
                case 3:
                    callForBidsMoneyGD(money, discount, 1.8, 1.6, 1.4, 1.2, 0.9,0.8);
                    break;
                case 2:
                    callForBidsMoneyGD(money, discount, 3.0, 2.5, 2.4, 2.2, 2.0,1.8);
                    break;
                case 4:
                    callForBidsMoneyGD(money, discount, 3.5, 3.0, 2.8, 2.7, 2.4,2);
                    break;
                case 5:
                    callForBidsMoneyGD(money, discount, 4.5, 4.0, 3.5, 3.3, 3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGD(money, discount, 12, 11, 10, 9, 8,7);
                    break;
                case 9:
                    callForBidsMoneyGD(money, discount, 12, 10, 8, 7, 6,5);
                    break;
                case 10:
                    //争议差额
                    callForBidsMoneyGD(money, discount, 50, 40);
                    break;

            }
        }
    }
    /**
     *  按分段费率计算收费金额及实际费率
     *  @param money      标的金额（万元）
     *  @param discount   打折系数（%）
     *  @param unitAmount   1000万元以内部分的费率（‰）
     *  @param afterAmount 1000万元以上部分的费率（‰）
     */
    private void callForBidsMoneyGD(String money, String discount,double unitAmount,
                                    double afterAmount){

        // Both branches below assign dMoneyGD, so the discount step always uses the base fee from
        // this call. A negative amount takes the first branch.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double moneyD = Double.valueOf(money);
            if (moneyD <= 1000) {
                dMoneyGD = moneyD * unitAmount / 1000;
                // The single breakdown line covers 0 to money. The else branch passes two lines,
                // one for each tier.
                addCount("0"+"---"+money +"："+money + "×" + unitAmount + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGD)) +"万元");
            } else if (moneyD > 1000) {
                //算1000万以内的
                double m1 = 1000 * unitAmount / 1000;
                // Only the part above 1000 uses afterAmount. With 1500 and rates 50‰/40‰, the fee
                // is 1000×50‰ = 50 plus 500×40‰ = 20, giving 70 万元.
                dMoneyGD = m1 + (moneyD - 1000) * afterAmount / 1000;
                addCount("0"+"---"+1000 +"：" +1000 + "×" + unitAmount + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(m1)) +"万元"
                ,"1000---"+money +"：" +(moneyD - 1000) + "×" + afterAmount + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneyD - 1000) * afterAmount / 1000)) +"万元");
            }
            try {
                // The discount is a percentage, so 80 means 80% of the base fee.
                double f = dMoneyGD * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(f));
                // The effective rate is the discounted fee per 1000 of the amount. Continuing the
                // example with a discount of 80, f = 56 and sjRate = 56 / 1500 × 1000 ≈ 37.33‰.
                // With an amount of 0, f is also 0, and this double division gives NaN instead of
                // throwing.
                double sjRate = f / Double.valueOf(money) * 1000;
                etRate.setText(StringUtils.doubleDiscount(sjRate));
                countReport(money,StringUtils.doubleFourDiscount(dMoneyGD),discount,StringUtils.doubleFourDiscount(f));
            }  catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }
        }
    }

    /*
     * @Description: 咨询费率
     */

    /**
     * Recomputes whichever fee the current type uses, from the field values passed in.
     */
    private void textChangedGanSu(String money, String discount,
                                  String moneyBJ, String discountBJ, String sumBJ, String gsFY, String gsPJJE) {
        // Types 6 and 13 are charged on the send and judgement amounts. callForBidsMoneyGSJE does
        // its own empty check, so none is needed here.
        if (typePositionaGS == 6 || typePositionaGS == 13) {
            callForBidsMoneyGSJE(gsFY, gsPJJE);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 15) {
            callForBidsMoneyJS(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 17) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 18) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 19) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        }
        // 判断金额和折扣都不为空才执行
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionaGS) {
                case 0:
                    callForBidsMoneyGS(money, discount, 0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2);
                    break;
                case 1:
                    callForBidsMoneyGS(money, discount, 2, 1.8, 1.5, 1.2, 0.9, 0.7, 0.5, 0.4);
                    break;
                case 2:
                    callForBidsMoneyGS(money, discount, 4, 3.8, 3.5, 3.2, 3, 2.8, 2, 1.8);
                    break;
                case 3:
                    callForBidsMoneyGS(money, discount, 5, 4.8, 4.5, 4.2, 4, 3.5, 2.5, 2.2);
                    break;
                case 4:
                    callForBidsMoneyGS(money, discount, 4, 3.5, 3.2, 3, 2.5, 2, 1.5, 1);
                    break;
                case 5:
                    callForBidsMoneyGS(money, discount, 5, 4.5, 4, 3.5, 3, 2.5, 2, 1.5);
                    break;
                case 7:
                    callForBidsMoneyGS(money, discount, 4, 3.7, 3.3, 2.6, 2.4, 2.1, 1.8, 1.6);
                    break;
                case 8:
                    callForBidsMoneyGS(money, discount, 4.8, 4.4, 4, 3.9, 3.1, 2.5, 2.2, 2);
                    break;
                case 9:
                    callForBidsMoneyGS(money, discount, 3.8, 3.5, 3.1, 2.4, 2.2, 1.9, 1.6, 1.4);
                    break;
                case 10:
                    callForBidsMoneyGS(money, discount, 4.7, 4.3, 3.9, 3.8, 3, 2.4, 2.1, 1.9);
                    break;
                case 11:
                    callForBidsMoneyGS(money, discount, 2.9, 2.5, 2.3, 2.1, 1.7, 1.6, 1.4, 1.2);
                    break;
                case 12:
                    callForBidsMoneyGS(money, discount, 3.5, 3.2, 2.9, 2.5, 2.3, 2.1, 1.7, 1.4);
                    break;

                case 14:
                    callForBidsMoneyGS(money, discount, 10, 9, 8, 6.5, 5.5, 4.5, 3.5, 3);
                    break;
                case 16:
                    callForBidsMoneyGS(money, discount, 13, 12, 10, 9, 8, 4, 2, 1);
                    break;
            }
        }
    }
    /**
     * Switches to the given fee type. It shows the panel that type needs, fills that panel's
     * labels and defaults, and then recomputes.
     */
    private void ziXunTypesGanSu(int position) {
        // Store the position first, because textChangedGanSu and the checks below both branch on
        // this field.
        this.typePositionaGS = position;

        // Only the tiered amount and discount are trimmed. The other fields are passed on exactly
        // as entered.
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        String gsFY = etSendMoney.getText().toString();
        String gsPJJE = etJudgementMoney.getText().toString();

        // Only one of the three input panels is shown for any type, so each branch sets all the
        // panels it uses.
        if (typePositionaGS == 6 || typePositionaGS == 13) {
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gsFY) && !TextUtils.isEmpty(gsPJJE)) {
                callForBidsMoneyGSJE(gsFY, gsPJJE);
            }
        } else if (typePositionaGS == 15) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            // Writes the default unit price for this type. The call below reads it back from the
            // field, not from the sumBJ captured before the write.
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionaGS == 17) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("150");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                // The empty test uses the value read before the default was written, while the
                // call receives the newly written default.
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionaGS == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionaGS == 19) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("60");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            // Any other position goes back to the tiered panel and its subject-amount labels,
            // which the unit-price types overwrite.
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        // 判断金额和折扣都不为空才执行
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionaGS) {
                case 0:
                    callForBidsMoneyGS(money, discount, 0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2);
                    break;
                case 1:
                    callForBidsMoneyGS(money, discount, 2, 1.8, 1.5, 1.2, 0.9, 0.7, 0.5, 0.4);
                    break;
                case 2:
                    callForBidsMoneyGS(money, discount, 4, 3.8, 3.5, 3.2, 3, 2.8, 2, 1.8);
                    break;
                case 3:
                    callForBidsMoneyGS(money, discount, 5, 4.8, 4.5, 4.2, 4, 3.5, 2.5, 2.2);
                    break;
                case 4:
                    callForBidsMoneyGS(money, discount, 4, 3.5, 3.2, 3, 2.5, 2, 1.5, 1);
                    break;
                case 5:
                    callForBidsMoneyGS(money, discount, 5, 4.5, 4, 3.5, 3, 2.5, 2, 1.5);
                    break;
                case 7:
                    callForBidsMoneyGS(money, discount, 4, 3.7, 3.3, 2.6, 2.4, 2.1, 1.8, 1.6);
                    break;
                case 8:
                    callForBidsMoneyGS(money, discount, 4.8, 4.4, 4, 3.9, 3.1, 2.5, 2.2, 2);
                    break;
                case 9:
                    callForBidsMoneyGS(money, discount, 3.8, 3.5, 3.1, 2.4, 2.2, 1.9, 1.6, 1.4);
                    break;
                case 10:
                    callForBidsMoneyGS(money, discount, 4.7, 4.3, 3.9, 3.8, 3, 2.4, 2.1, 1.9);
                    break;
                case 11:
                    callForBidsMoneyGS(money, discount, 2.9, 2.5, 2.3, 2.1, 1.7, 1.6, 1.4, 1.2);
                    break;
                case 12:
                    callForBidsMoneyGS(money, discount, 3.5, 3.2, 2.9, 2.5, 2.3, 2.1, 1.7, 1.4);
                    break;

                case 14:
                    callForBidsMoneyGS(money, discount, 10, 9, 8, 6.5, 5.5, 4.5, 3.5, 3);
                    break;
                case 16:
                    callForBidsMoneyGS(money, discount, 13, 12, 10, 9, 8, 4, 2, 1);
                    break;


            }
        }

    }
    // 计算输入标的额的费用
    private void callForBidsMoneyGD(String money, String discount, double rate1, double rate2, double rate3, double rate4, double rate5, double rate6) {
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double moneys = Double.valueOf(money);
            // The amount is split into cumulative bands of 0–100, 100–500, 500–1000, 1000–5000,
            // 5000–10000 and above 10000. Each band is charged at its own per-mille rate, and the
            // parts are summed. For example, 600 with rates 4, 3.5 and 3 gives 100×4‰=0.4,
            // 400×3.5‰=1.4 and 100×3‰=0.3, a total of 2.1. A zero or negative amount falls into
            // the first branch.
            if (moneys <= 100) {
                double p = moneys * rate1 / 1000;
                dMoneyGD = p;
                addCount("0---" + money + "：" + money + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p)) + "万元");
            } else if (moneys <= 500 && moneys > 100) {
                double p1 = 100 * rate1 / 1000;
                double p2 = (moneys - 100) * rate2 / 1000;
                dMoneyGD = p1 + p2;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---" + money + "：" + (moneys - 100) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 100) * rate2 / 1000)) + "万元");
            } else if (moneys <= 1000 && moneys > 500) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = (moneys - 500) * rate3 / 1000;
                dMoneyGD = p1 + p2 + p3;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---" + money + "：" + (moneys - 500) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 500) * rate3 / 1000)) + "万元");
            } else if (moneys <= 5000 && moneys > 1000) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = 500 * rate3 / 1000;
                double p4 = (moneys - 1000) * rate4 / 1000;
                dMoneyGD = p1 + p2 + p3 + p4;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---1000：500×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元",
                        "1000---" + money + "：" + (moneys - 1000) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 1000) * rate4 / 1000)) + "万元");
            } else if (moneys <= 10000 && moneys > 5000) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = 500 * rate3 / 1000;
                double p4 = 4000 * rate4 / 1000;
                double p5 = (moneys - 5000) * rate5 / 1000;
                dMoneyGD = p1 + p2 + p3 + p4 + p5;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---1000：500×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元",
                        "1000---5000：4000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p4)) + "万元",
                        "5000---" + money + "：" + (moneys - 5000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 5000) * rate5 / 1000)) + "万元");
            } else if (moneys > 10000) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = 500 * rate3 / 1000;
                double p4 = 4000 * rate4 / 1000;
                double p5 = 5000 * rate5 / 1000;
                double p6 = (moneys - 10000) * rate6 / 1000;
                dMoneyGD = p1 + p2 + p3 + p4 + p5 + p6;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---1000：500×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元",
                        "1000---5000：4000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p4)) + "万元",
                        "5000---10000：5000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p5)) + "万元",
                        "10000---" + money + "：" + (moneys - 10000) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 10000) * rate6 / 1000)) + "万元");
            }
            // Failures in the discount, rate or report step show a toast instead of leaving the
            // fields half updated.
            try {
                // The discount field is a percentage, so 80 charges 80% of the banded fee.
                double sMoney = dMoneyGD * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sMoney));
                // This is the effective rate in per mille after the discount. For example, 2.1
                // charged on 600 gives 3.5‰. A money value of 0 divides as a double, so it yields
                // Infinity or NaN rather than throwing.
                double lv = (sMoney / Double.valueOf(money)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(lv));
                countReport(money, StringUtils.doubleFourDiscount(dMoneyGD), discount, StringUtils.doubleFourDiscount(sMoney));
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    // 按送达金额减去判决金额的差额分段计算费用
    private void callForBidsMoneyGSJE(String sendMoney, String judgementMoney) {
        if (!TextUtils.isEmpty(sendMoney) && !TextUtils.isEmpty(judgementMoney)) {
            // The fee is based on the send amount minus the judgement amount. A difference of zero
            // or less lands in the first band.
            double diff = Double.valueOf(sendMoney) - Double.valueOf(judgementMoney);
            if (diff <= 500) {
                dMoneyGS = diff * 70 / 1000;
                addCount("0---" + sendMoney + "：" + sendMoney + "×70‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGS)) + "万元");
            } else if (diff <= 5000 && diff > 500) {
                double over = diff - 500;
                double p2 = 60 * over / 1000;
                // 35 is the full first band, 500×70‰, so the bands join with no gap.
                dMoneyGS = p2 + 35;
                addCount("0---500：500×70‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(35.0)) + "万元",
                        "500---" + sendMoney + "：" + over + "×60‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元");
            } else if (diff > 5000) {
                double over = diff - 5000;
                double p3 = 50 * over / 1000;
                // 305 is 35 for the first band plus 4500×60‰=270 for the second. For example, a
                // difference of 6000 gives 305 + 1000×50‰ = 355.
                dMoneyGS = 305 + p3;
                addCount("0---500：500×70‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(35.0)) + "万元",
                        "500---5000：4500×60‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(270.0)) + "万元",
                        "5000---" + sendMoney + "：" + over + "×50‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元");
            }
            // The charge field shows the fee without any discount applied.
            etChargeMoney.setText(StringUtils.doubleFourDiscount(dMoneyGS));
            // "100" reports the fee as undiscounted, so the charged amount equals the banded fee.
            countReport(sendMoney, StringUtils.doubleFourDiscount(dMoneyGS), "100", StringUtils.doubleFourDiscount(dMoneyGS));
        }
    }

    /*
     * Fee calculator screen. Edits to the inputs recompute the collected amount, the effective rate
     * and a band-by-band breakdown for the selected fee type.
     */

    private void callForBidsMoneyGS(String bdMoney, String bdDiscount, double percentageOne, double percentageTwo, double percentageThree) {
        //获取标的金额
        //判断精算公式条件
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(bdDiscount))) {

            // The amount must parse as a number. This parse sits outside the try below, so a
            // NumberFormatException from it leaves the method without the error toast.
            Double bdMoneyInt = Double.valueOf(bdMoney);
            // There are three cumulative bands in 万元: 0–500 at percentageOne, 500–5000 at
            // percentageTwo, and above 5000 at percentageThree, all in ‰. For example, 1000 with
            // rates 1 and 0.8 gives 500×1/1000 + 500×0.8/1000 = 0.9 万元.
            if (bdMoneyInt <= 500) {
                //合计条件
                dMoneyGS = (bdMoneyInt * percentageOne) / 1000.00;
            } else {
                if (bdMoneyInt <= 5000 && bdMoneyInt > 500) {
                    dMoneyGS = ((500.00 * percentageOne) / 1000.00) + (((bdMoneyInt - 500) * percentageTwo) / 1000.00);
                } else {
                    if (bdMoneyInt > 5000) {
                        dMoneyGS = ((500.00 * percentageOne) / 1000.00) + ((4500.00 * percentageTwo) / 1000.00) + (((bdMoneyInt - 5000) * percentageThree) / 1000.00);
                    }
                }
            }
            try {
                //实收额=公式计算结果（公式计算结果*费率）
                double ssDMoney = dMoneyGS * (Double.valueOf(bdDiscount) / 100.00);
                etSum.setText(StringUtils.doubleFourDiscount(ssDMoney));
                //费率=实收额/标的金额   标的金额*1000
                double dFeiLV = (ssDMoney / Double.valueOf(bdMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dFeiLV));
            } catch (Exception e) {
                // A parse failure of the discount text lands here and shows a toast. The amount
                // fields are left unchanged.
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * 时框计费的公式
     *
     * @param bdMoney          标的金额 万元
     * @param bdDiscount       折扣     x
     * @param percentageOne    0         100万元
     * @param percentageTwo    100       300万元
     * @param percentageThree  300       500万元
     * @param percentageFour   500       1000万元
     * @param percentageFive   1000      2000万元
     * @param percentageSix    2000      5000万元
     * @param percentageSeven  5000      10000万元
     * @param percentageEight  10000万元以上
     */
    private void callForBidsMoneyGS(String bdMoney, String bdDiscount, double percentageOne, double percentageTwo, double percentageThree, double percentageFour, double percentageFive, double percentageSix, double percentageSeven, double percentageEight) {
        //获取标的金额
        //判断精算公式条件
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(bdDiscount))) {

            // The amount must parse as a number. This parse sits outside the try below, so a
            // NumberFormatException from it leaves the method without the error toast.
            Double bdMoneyInt = Double.valueOf(bdMoney);
            // Band widths are 100, 200, 200, 500, 1000, 3000 and 5000 万元. Each upper bound is
            // inclusive, so 100 stays in the first band. Each branch adds the full fee of every
            // lower band plus the part of the amount inside its own band.
            if (bdMoneyInt <= 100) {//（100）
                dMoneyGS = (bdMoneyInt * percentageOne) / 1000.00;
                // Each addCount argument is one band line of the breakdown, in band order. The
                // last line always uses the raw input text as its upper bound.
                addCount(("0---" + bdMoney + "：" + bdMoney + "×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGS)) + "万元"));
            } else if (bdMoneyInt <= 300 && bdMoneyInt > 100) {//（200）
                // sub is the fee for the whole 0–100 band. It is the same value the later branches
                // recompute.
                double sub = percentageOne * 100 / 1000.0;
                dMoneyGS = ((bdMoneyInt - 100) * percentageTwo) / 1000.00 + sub;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---" + bdMoney + "：" + (bdMoneyInt - 100.0) + "×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 100.00) * percentageTwo / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 500 && bdMoneyInt > 300) {//（200）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                dMoneyGS = sub + sub1 + ((bdMoneyInt - 300) * percentageThree) / 1000.00;
                addCount(
                        "0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---" + bdMoney + "：" + (bdMoneyInt - 300.0) + "×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 300.00) * percentageThree / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 1000 && bdMoneyInt > 500) {//（500）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + ((bdMoneyInt - 500) * percentageFour) / 1000.00;
                addCount(
                        "0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---" + bdMoney + "：" + (bdMoneyInt - 500.0) + "×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 500.00) * percentageFour / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 2000 && bdMoneyInt > 1000) {//（1000）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + ((bdMoneyInt - 1000) * percentageFive) / 1000.00;
                addCount(
                        "0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---" + bdMoney + "：" + (bdMoneyInt - 1000.0) + "×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 1000.00) * percentageFive / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 5000 && bdMoneyInt > 2000) {//（3000）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                double sub4 = percentageFive * 1000 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + sub4 + ((bdMoneyInt - 2000) * percentageSix) / 1000.00;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---2000：1000×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub4)) + "万元"
                        , "2000---" + bdMoney + "：" + (bdMoneyInt - 2000.0) + "×" + percentageSix + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 2000.00) * percentageSix / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 10000 && bdMoneyInt > 5000) {//（5000）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                double sub4 = percentageFive * 1000 / 1000.0;
                double sub5 = percentageSix * 3000 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + sub4 + sub5 + ((bdMoneyInt - 5000) * percentageSeven) / 1000.00;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---2000：1000×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub4)) + "万元"
                        , "2000---5000：3000×" + percentageSix + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub5)) + "万元"
                        , "5000---" + bdMoney + "：" + (bdMoneyInt - 5000.0) + "×" + percentageSeven + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 5000.00) * percentageSeven / 1000.00)) + "万元");
            } else if (bdMoneyInt > 10000) {
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                double sub4 = percentageFive * 1000 / 1000.0;
                double sub5 = percentageSix * 3000 / 1000.0;
                double sub6 = percentageSeven * 5000 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + sub4 + sub5 + sub6 + ((bdMoneyInt - 10000) * percentageEight) / 1000.00;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---2000：1000×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub4)) + "万元"
                        , "2000---5000：3000×" + percentageSix + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub5)) + "万元"
                        , "5000---10000：5000×" + percentageSeven + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub6)) + "万元"
                        , "10000---" + bdMoney + "：" + (bdMoneyInt - 10000.0) + "×" + percentageEight + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 10000.00) * percentageEight / 1000.00)) + "万元");
            }
            try {
                //实收额=公式计算结果（公式计算结果*费率）
                double ssDMoney = dMoneyGS * (Double.valueOf(bdDiscount) / 100.00);
                etSum.setText(StringUtils.doubleFourDiscount(ssDMoney));
                //费率=实收额/标的金额   标的金额*1000 = （公式计算结果*费率） * 1000
                double dFeiLV = (ssDMoney / Double.valueOf(bdMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dFeiLV));
                //-------------------------------->报告
                countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneyGS), bdDiscount, StringUtils.doubleFourDiscount(ssDMoney));
            } catch (Exception e) {
                // A parse failure of the discount text lands here and shows a toast. The amount
                // fields are left unchanged.
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }

        }
    }
    //监听
    private void textChangedFJ(String bdMoney, String bdDiscount, String bjbdMoney, String zkxs, String zs) {
        // Types 12 and 13 use the BJ inputs, and their price comes in as zs. Types 0–11 use the
        // main inputs in the switch below. Neither block matches the other's types.
        if (!TextUtils.isEmpty(bjbdMoney) && typePositionaFJ == 12) {
            callForBidsMoneyJS(bjbdMoney, zkxs, zs);
        } else if (!TextUtils.isEmpty(bjbdMoney) && typePositionaFJ == 13) {
            callForBidsMoneyFJ(bjbdMoney, zkxs, zs, 10);
        }
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(bdDiscount))) {
            // Each type number selects its own fixed rate set. The same table is repeated in
            // ziXunTypesFuJian and must be kept in step with it.
            switch (typePositionaFJ) {
                case 0:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 0.8, 0.6, 0.4, 0.2);
                    break;
                case 1:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.5, 1.3, 1.1, 0.9);
                    break;
                case 2:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 5.0, 4.5, 4.2, 4.0);
                    break;
                case 3:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 5.8, 5.5, 5.2, 5.0);
                    break;
                case 4:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.8, 4.3, 3.8, 3.2);
                    break;
                case 5:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 5.8, 5.3, 4.8, 4.3);
                    break;
                case 6:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.2, 3.7, 3.4, 3.2);
                    break;
                case 7:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.6, 4.4, 4.2, 4.0);
                    break;
                case 8:
                    // Type 8 passes a single rate, unlike the four-rate sets used for the other
                    // types.
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.1);
                    break;
                case 9:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.4, 1.3, 1.2, 1.1);
                    break;
                case 10:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.5, 4.0, 3.5, 3.2);
                    break;
                case 11:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.6, 1.4, 1.2, 1.0);
                    break;
            }
        }
    }
    /**
     * 福建
     *
     * @param position
     */

    private void ziXunTypesFuJian(int position) {
        // The type is stored before any recalculation, because textChangedFJ reads the stored
        // value on later edits.
        typePositionaFJ = position;
        // The main fields are trimmed, but the BJ fields below are read as typed.
        String bdMoneyStr = etMoney.getText().toString().trim();
        String disCountStr = etDiscount.getText().toString().trim();
        String bjMoney = etMoneyBJ.getText().toString();
        String bjDiscount = etDiscountBJ.getText().toString();
        // etSumS is read here, before cases 12 and 13 overwrite etSumBJ with a default price. So
        // the emptiness check for case 13 tests the earlier price text, while the call itself
        // passes the new default.
        String etSumS = etSumBJ.getText().toString();
        switch (typePositionaFJ) {
            // Quantity is in tonnes and the default unit price is 15. The BJ panel replaces the
            // main panel.
            case 12: //集采
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("钢筋数量：");
                tvSsjedwBJ.setText("吨");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("15");
                tvFeilvdwBJ.setText("吨/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");

                callForBidsMoneyJS(bjMoney, bjDiscount, etSumBJ.getText().toString());
                break;
            // Work time is in days and the default unit price is 400.
            case 13: //设计
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("400");
                tvFeilvdwBJ.setText("天/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                // Case 13 checks all three inputs before calling. Case 12 calls callForBidsMoneyJS
                // with no such check.
                if (!TextUtils.isEmpty(bjMoney) && (!TextUtils.isEmpty(bjDiscount)) && (!TextUtils.isEmpty(etSumS))) {
                    callForBidsMoneyFJ(bjMoney, bjDiscount, etSumBJ.getText().toString(), 10);
                }
                break;
            // Types 0–11 restore the amount labels and the main panel. Cases 12 and 13 do not
            // reset tvBdje or cvRate.
            default:
                tvBdje.setText("标的金额：");
                tvBdjejg.setText("万元");
                cvRate.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
                llSynthesize.setVisibility(View.VISIBLE);
                break;

        }
        if (!TextUtils.isEmpty(bdMoneyStr) && (!TextUtils.isEmpty(disCountStr))) {
            // Each type number selects its own fixed rate set. The same table is repeated in
            // textChangedFJ and must be kept in step with it.
            switch (typePositionaFJ) {
                case 0:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 0.8, 0.6, 0.4, 0.2);
                    break;
                case 1:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.5, 1.3, 1.1, 0.9);
                    break;
                case 2:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 5.0, 4.5, 4.2, 4.0);
                    break;
                case 3:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 5.8, 5.5, 5.2, 5.0);
                    break;
                case 4:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.8, 4.3, 3.8, 3.2);
                    break;
                case 5:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 5.8, 5.3, 4.8, 4.3);
                    break;
                case 6:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.2, 3.7, 3.4, 3.2);
                    break;
                case 7:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.6, 4.4, 4.2, 4.0);
                    break;
                case 8:
                    // Type 8 passes a single rate, unlike the four-rate sets used for the other
                    // types.
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.1);
                    break;
                case 9:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.4, 1.3, 1.2, 1.1);
                    break;
                case 10:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.5, 4.0, 3.5, 3.2);
                    break;
                case 11:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.6, 1.4, 1.2, 1.0);
                    break;
            }
        }
    }
    /**
     * 数量 × 单价 × 打折系数 / 10000，结果为万元
     *
     * @param bdMoney 数量
     * @param zkxs    打折系数（%）
     * @param price   单价
     * @param mode    未使用
     */
    private void callForBidsMoneyFJ(String bdMoney, String zkxs, String price, int mode) {
        // All three inputs must be non-empty. The mode argument is never read.
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(zkxs)) && (!TextUtils.isEmpty(price))) {
            // The amount must parse as a number. This parse sits outside the try below, so a
            // NumberFormatException from it leaves the method without the error toast.
            Double bdMoneyInt = Double.valueOf(bdMoney);
            try {
                // Result in 万元. For example, 100 tonnes × 15 × 90% / 10000 = 0.135, or 20 days ×
                // 400 × 100% / 10000 = 0.8.
                double ssDMoney = bdMoneyInt * Double.valueOf(price) * (Double.valueOf(zkxs) / 100.00) / 10000.00;
                etRateBJ.setText(StringUtils.doubleFourDiscount(ssDMoney));
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + price + "×" + zkxs + "%/10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(ssDMoney)) + "万元");
                //--------------------------------->报告
                countReport(bdMoney, StringUtils.doubleFourDiscount(ssDMoney), zkxs, StringUtils.doubleFourDiscount(ssDMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /*
     * Computes consulting fees from an amount in 万元 with per-mille rates, either as one rate or as
     * tiered bands, then applies a percent discount. It fills the result fields and a calculation
     * report.
     */

    /**
     * 按单一费率计算
     *
     * @param bdM  标的额
     * @param bdD  服务报价
     * @param Rate 费率
     */
    private void callForBidsMoneyFJ(String bdM, String bdD, double Rate) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD)) {
            // Rate is per mille of the amount in 万元: 1000 × 3‰ = 3.0 万元.
            dMoneyFJ = (Double.valueOf(bidMoney)) * Rate / 1000;
            double sumMoney = 0;
            try {
                sumMoney = dMoneyFJ * (Double.valueOf(bdD) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sumMoney));
                // This shows the discounted rate, i.e. Rate × bdD/100. At 80% of 3‰ it shows 2.4‰.
                double rate = sumMoney / (Double.valueOf(bidMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // Each addCount argument is one report line: "from---to：width×rate‰=result万元".
                addCount("0---" + bidMoney + "：" + bidMoney + "×" + Rate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFJ)) + "万元");
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyFJ), bdD, StringUtils.doubleFourDiscount(sumMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * 分阶段计算
     * 附加的
     *
     * @param bdM 标的额
     * @param bdD 服务报价
     * @param z1  0-500
     * @param z2  500-1000
     * @param z3  1000-3000
     * @param z4  3000 上
     */
    private void callForBidsMoneyFJ(String bdM, String bdD, double z1, double z2, double z3, double z4) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD)) {
            //分阶段计算
            Double dMoney = Double.valueOf(bdM);
            // Bands are 0–500, 500–1000, 1000–3000 and above 3000 万元. The full middle bands are
            // 500 and 2000 wide.
            if (dMoney <= 500) {
                dMoneyFJ = (Double.valueOf(bidMoney)) * z1 / 1000;
                addCount("0---" + bidMoney + "：" + bidMoney + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFJ)) + "万元");
            } else if (dMoney <= 1000 && dMoney > 500) {
                double dm1 = dMoney - 500;
                double dm0 = 500 * z1 / 1000;
                double re = dm1 * z2 / 1000;
                dMoneyFJ = dm0 + re;
                addCount("0---" + 500 + "：" + 500 + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm0)) + "万元",
                        500 + "---" + bidMoney + "：" + dm1 + "×" + z2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re)) + "万元");
            } else if (dMoney <= 3000 && dMoney > 1000) {
                double dm0 = 500 * z1 / 1000;
                double re1 = 500 * z2 / 1000;
                double dm2 = dMoney - 1000;
                double re2 = dm2 * z3 / 1000;
                dMoneyFJ = dm0 + re1 + re2;
                addCount("0---" + 500 + "：" + 500 + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm0)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + z2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re1)) + "万元",
                        1000 + "---" + bidMoney + "：" + dm2 + "×" + z3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re2)) + "万元");
            } else if (dMoney > 3000) {
                // 4000 with rates 2, 1.5, 1, 0.8: 1.0 + 0.75 + 2.0 + 1000×0.8/1000 = 4.55 万元.
                double dm0 = 500 * z1 / 1000;
                double re1 = 500 * z2 / 1000;
                double re2 = 2000 * z3 / 1000;
                double dm3 = dMoney - 3000;
                double re3 = dm3 * z4 / 1000;
                dMoneyFJ = dm0 + re1 + re2 + re3;
                addCount("0---" + 500 + "：" + 500 + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm0)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + z2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re1)) + "万元",
                        1000 + "---" + 3000 + "：" + 2000 + "×" + z3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re2)) + "万元",
                        3000 + "---" + bidMoney + "：" + dm3 + "×" + z4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re3)) + "万元");
            }
            double sumMoney = 0;
            try {
                sumMoney = (dMoneyFJ) * (Double.valueOf(bdD) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sumMoney));
                double rate = sumMoney / (Double.valueOf(bidMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyFJ), bdD, StringUtils.doubleFourDiscount(sumMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    private void textChangedGuangXi(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {
        // Types 5 and 7 are computed from the BJ panel fields, not from the tiered schedule.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionaGX == 5) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGX == 7) {
            callForBidsMoneyGX(moneyBJ, discountBJ, sumBJ);
        }
        // By Java precedence this reads (money and discount both filled) or moneyBJ filled. With
        // only moneyBJ filled the switch still runs, but callForBidsMoneyGX returns at once
        // because money or discount is empty.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount) || !TextUtils.isEmpty(moneyBJ)) {
            switch (typePositionaGX) {
                case 0://一般项目
                    callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                    break;
                case 1://市政道路
                    callForBidsMoneyGX(money, discount, 5.0, 4.0, 2.5, 2.0, 1.5);
                    break;
                case 2://建工房建
                    callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.7, 1.3);
                    break;
                case 3://安装智能化
                    callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.5, 1.2);
                    break;
                case 4://市政给排水
                    callForBidsMoneyGX(money, discount, 4.0, 3.0, 1.5, 1.2, 1.0);
                    break;
                // Type 6 uses the same rates as case 0.
                case 6: //造价审定
                    callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Switches the visible panel and its labels for the chosen type, seeds a default rate or
     * price, and recomputes when the inputs are already filled.
     */
    private void ziXunTypesGuangXi(int type) {
        typePositionaGX = type;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        // In this mode only type 6 uses the BJ panel, and no tiered recalculation runs here.
        if (gxgjfyj == 0) {       //公开招投
            if (typePositionaGX == 6) {
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                // A default rate of 5% is seeded.
                etSumBJ.setText("5");
                tvFeilvdwBJ.setText("%");
                // Both values are re-read so the check below uses the default just written.
                sumBJ = etSumBJ.getText().toString();
                discountBJ = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
                }

            } else {
                tvBdje.setText("标的金额：");
                tvBdjejg.setText("万元");
                llSynthesizeBJ.setVisibility(View.GONE);
                llSynthesize.setVisibility(View.VISIBLE);
            }
        } else {
            if (typePositionaGX == 5) {//公路
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                // A default rate of 8% is seeded.
                etSumBJ.setText("8");
                tvFeilvdwBJ.setText("%");
                sumBJ = etSumBJ.getText().toString();
                discountBJ = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
                }
            } else if (typePositionaGX == 7) {//档级
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("服务费：");
                tvSsjedwBJ.setText("人/小时");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("50");
                tvFeilvdwBJ.setText("元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                // sumBJ was read before "50" was written, so this check sees the old field text,
                // while the call below gets the new "50".
                if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyGX(moneyBJ, discountBJ, etSumBJ.getText().toString());
                }
            } else {
                tvBdje.setText("标的金额：");
                tvBdjejg.setText("万元");
                llSynthesizeBJ.setVisibility(View.GONE);
                llSynthesize.setVisibility(View.VISIBLE);
            }
            // Runs after the panel switch, so the main panel's result matches the newly chosen
            // type.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
                switch (typePositionaGX) {
                    case 0://一般项目
                        callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                        break;
                    case 1://市政道路
                        callForBidsMoneyGX(money, discount, 5.0, 4.0, 2.5, 2.0, 1.5);
                        break;
                    case 2://建工房建
                        callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.7, 1.3);
                        break;
                    case 3://安装智能化
                        callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.5, 1.2);
                        break;
                    case 4://市政给排水
                        callForBidsMoneyGX(money, discount, 4.0, 3.0, 1.5, 1.2, 1.0);
                        break;
                    case 6:
                        callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                        break;
                    default:
                        break;
                }
            }
        }
    }
    /**
     * 分阶段计算
     *
     * @param bdM   标的额
     * @param bdD   服务报价
     * @param code1 0-500
     * @param code2 500-1000
     * @param code3 1000-5000
     * @param code4 5000-10000
     * @param code5 10000 上
     */
    private void callForBidsMoneyGX(String bdM, String bdD, double code1, double code2, double code3, double code4, double code5) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD)) {
            //分阶段计算
            Double dMoney = Double.valueOf(bdM);
            // Bands are 0–500, 500–1000, 1000–5000, 5000–10000 and above 10000 万元. Each band is
            // charged at its own ‰ rate on the part of the amount inside it. Full bands are 500,
            // 500, 4000 and 5000 wide.
            if (dMoney <= 500) {
                dMoneyGX = (Double.valueOf(bidMoney)) * code1 / 1000;
                addCount("0---" + bidMoney + "：" + bidMoney + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGX)) + "万元");
            } else if (dMoney <= 1000 && dMoney > 500) {
                double r1 = 500 * code1 / 1000;
                double r2 = (dMoney - 500) * code2 / 1000;
                dMoneyGX = r1 + r2;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + bidMoney + "：" + (dMoney - 500) + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元");
            } else if (dMoney <= 5000 && dMoney > 1000) {
                double r1 = 500 * code1 / 1000;
                double r2 = 500 * code2 / 1000;
                double r3 = (dMoney - 1000) * code3 / 1000;
                dMoneyGX = r1 + r2 + r3;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元",
                        1000 + "---" + bidMoney + "：" + (dMoney - 1000) + "×" + code3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r3)) + "万元");
            } else if (dMoney <= 10000 && dMoney > 5000) {
                double r1 = 500 * code1 / 1000;
                double r2 = 500 * code2 / 1000;
                double r3 = 4000 * code3 / 1000;
                double r4 = (dMoney - 5000) * code4 / 1000;
                dMoneyGX = r1 + r2 + r3 + r4;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元",
                        1000 + "---" + 5000 + "：" + 4000 + "×" + code3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r3)) + "万元",
                        5000 + "---" + bidMoney + "：" + (dMoney - 5000) + "×" + code4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r4)) + "万元");
            } else if (dMoney > 10000) {
                // 12000 at case 0 rates: 1.0 + 0.75 + 4.0 + 3.5 + 2000×0.5/1000 = 10.25 万元.
                double r1 = 500 * code1 / 1000;
                double r2 = 500 * code2 / 1000;
                double r3 = 4000 * code3 / 1000;
                double r4 = 5000 * code4 / 1000;
                double r5 = (dMoney - 10000) * code5 / 1000;
                dMoneyGX = r1 + r2 + r3 + r4 + r5;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元",
                        1000 + "---" + 5000 + "：" + 4000 + "×" + code3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r3)) + "万元",
                        5000 + "---" + 10000 + "：" + 5000 + "×" + code4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r4)) + "万元",
                        10000 + "---" + bidMoney + "：" + (dMoney - 10000) + "×" + code5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r5)) + "万元");
            }
            double sumMoney = 0;
            try {
                // bdD is a percent of the tiered fee, so 90 keeps 90% of dMoneyGX.
                sumMoney = (dMoneyGX) * (Double.valueOf(bdD) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sumMoney));
                // Effective rate in ‰ after the discount. For 12000 at 90%: 9.225 / 12000 × 1000 ≈
                // 0.77‰.
                double rate = sumMoney / (Double.valueOf(bidMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyGX), bdD, StringUtils.doubleFourDiscount(sumMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * 按金额、单价与打折计算
     *
     * @param bdM 送审金额
     * @param bdD 打折
     * @param bdR 费率
     */
    private void callForBidsMoneyGX(String bdM, String bdD, String bdR) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD) && !TextUtils.isEmpty(bdR)) {
            Double dMoney = Double.valueOf(bdM);
            if (typePositionaGX == 5) {
                try {
                    // Type 5 (公路) treats bdR as a percent of the amount, with bdD as a further
                    // percent: 200 × 8 × 90%/100 = 14.4 万元.
                    double sumMoney = (dMoney) * (Double.valueOf(bdR)) * (Double.valueOf(bdD) / 100) / 100;
                    // The result is written to etRateBJ, not to etSumBJ; etSumBJ holds the unit
                    // price or rate input.
                    etRateBJ.setText(StringUtils.doubleFourDiscount(sumMoney));
                    addCount("0---" + bidMoney + "：" + bidMoney + "×" + bdR + "×" + bdD + "%/100=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sumMoney)) + "万元");
                    // The pre-discount figure reported here is amount × bdR / 100, and it is the
                    // same in both type branches.
                    countReport(bidMoney, StringUtils.doubleFourDiscount((dMoney) * (Double.valueOf(bdR)) / 100), bdD, StringUtils.doubleFourDiscount(sumMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            }
            if (typePositionaGX == 7) {
                try {
                    // Type 7 (档级) is a unit price in 元. Dividing by 10000 turns 元 into 万元: 100 ×
                    // 50 × 100%/10000 = 0.5 万元.
                    double sumMoney = (dMoney) * (Double.valueOf(bdR)) * (Double.valueOf(bdD) / 100) / 10000;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(sumMoney));
                    addCount("0---" + bidMoney + "：" + bidMoney + "×" + bdR + "×" + bdD + "%/10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sumMoney)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount((dMoney) * (Double.valueOf(bdR)) / 100), bdD, StringUtils.doubleFourDiscount(sumMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            }
        }
    }

    /*
     * Fee calculator screen for the Jiangxi consulting types: it reads amounts from the EditTexts,
     * computes fees and writes the results and step-by-step lines back into the layout.
     */

    /**
     * Recalculates for the current type. Types 9, 11, 12 and 13 use the BJ inputs, and the rest
     * use the tiered rates on etMoney and etDiscount. Both blocks run independently, and each only
     * needs its own inputs to be non-empty.
     */
    private void textChangedJiangXi(String strMoney, String strDiscount, String
        strMoneyBJ, String strDiscountBJ, String strSumBJ) {
        //江西
        if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==11) {//钢筋数量
            callForBidsMoneyJS(strMoneyBJ,strDiscountBJ,strSumBJ);
        } else if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==12) {//江西审计计算
            callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,strSumBJ);
        }else if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==13) {//江西工程造价咨询服费
            callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,strSumBJ);
        }else if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==9) {//江西工程造价咨询服费--审定

            callForBidsMoneySDJE(strMoneyBJ,strDiscountBJ,strSumBJ);
        }

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            // Types 5 to 8 share one rate set. Types 9, 11, 12 and 13 have no case and do nothing
            // here.
            switch (typePositionJX) {
                case 0:
                    callForBidsMoneyJX(strMoney,strDiscount,1.5,1.4,1.3,1.1,0.9,0.7,0.5);
                    break;
                case 1:
                    callForBidsMoneyJX(strMoney,strDiscount,1.7,1.6,1.5,1.3,1.1,0.9,0.7);
                    break;
                case 2:
                    callForBidsMoneyJX(strMoney,strDiscount,2.3,2.2,2.1,1.9,1.7,1.5,1.3);
                    break;
                case 3:
                    callForBidsMoneyJX(strMoney,strDiscount,3.2,3.1,3.0,2.8,2.6,2.4,2.2);
                    break;
                case 4:
                    callForBidsMoneyJX(strMoney,strDiscount,2.8,2.7,2.6,2.4,2.2,2.0,1.8);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                    callForBidsMoneyJX(strMoney,strDiscount,4.5,4.3,4.1,3.9,3.7,3.5,3.3);
                    break;
                case 10:
                    callForBidsMoneyJX(strMoney,strDiscount,14.0,13.0,12.0,11.0,10.0,9.0,8.0);
                    break;
            }

        }
    }
    //江西咨询类型
    private void ziXunTypesJiangXi(int position) {
        typePositionJX=position;
        String strMoneyJX = etMoney.getText().toString().trim();
        String strDiscountJX = etDiscount.getText().toString().trim();

        // The BJ texts are read before the defaults below are written, so strSumBJ holds the
        // previous value. Branches that need the new default read etSumBJ again.
        String strMoneyBJ = etMoneyBJ.getText().toString();
        String strDiscountBJ = etDiscountBJ.getText().toString();
        String strSumBJ = etSumBJ.getText().toString();

        if (typePositionJX==11){//钢筋数量
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            // Default unit price of 10 per ton. It replaces any value already in the field.
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(strMoneyBJ,strDiscountBJ,etSumBJ.getText().toString());
        }else if (typePositionJX==9){//工程造价咨询服费--审定

            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");

            // Default fee rate of 6 percent.
            etSumBJ.setText("6");
            tvFeilvdwBJ.setText("%");
            String strSum = etSumBJ.getText().toString();
            String strDiscountSD = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(strMoneyBJ) && !TextUtils.isEmpty(strDiscountSD)&& !TextUtils.isEmpty(strSum)) {
                callForBidsMoneySDJE(strMoneyBJ,strDiscountSD,strSum);
            }
        }else if (typePositionJX==13){//江西工程造价咨询服费
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            // Default of 1600 per day.
            etSumBJ.setText("1600");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(strMoneyBJ) && !TextUtils.isEmpty(strDiscountBJ)&& !TextUtils.isEmpty(strSumBJ)) {
                callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,etSumBJ.getText().toString());
            }
        }else if (typePositionJX==12){//江西审计计算

            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            // Default fee rate of 2 percent.
            etSumBJ.setText("2");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(strMoneyBJ) && !TextUtils.isEmpty(strDiscountBJ)&& !TextUtils.isEmpty(strSumBJ)) {
                callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,etSumBJ.getText().toString());
            }
        }else{
            // Every other type shows the tiered panel with the rate field.
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // This uses the same rate table as textChangedJiangXi, so the two switches must be changed
        // together.
        if (!TextUtils.isEmpty(strMoneyJX) && !TextUtils.isEmpty(strDiscountJX)) {
            switch (typePositionJX) {
                case 0:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,1.5,1.4,1.3,1.1,0.9,0.7,0.5);
                    break;
                case 1:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,1.7,1.6,1.5,1.3,1.1,0.9,0.7);
                    break;
                case 2:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,2.3,2.2,2.1,1.9,1.7,1.5,1.3);
                    break;
                case 3:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,3.2,3.1,3.0,2.8,2.6,2.4,2.2);
                    break;
                case 4:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,2.8,2.7,2.6,2.4,2.2,2.0,1.8);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,4.5,4.3,4.1,3.9,3.7,3.5,3.3);
                    break;
                case 10:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,14.0,13.0,12.0,11.0,10.0,9.0,8.0);
                    break;
            }

        }

    }
    //计算江西工程结算金额
    private void callForBidsMoneyJLJE(String strMoney, String strDiscount, String strSum) {

        // Subtracts strDiscount from strMoney and passes the difference to the tiered
        // callForBidsMoneyJL with rates 4.5, 4.0, 3.5, 3.5 and 3.5.
        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoneyYS = Double.valueOf(strMoney);
            double dMoneyYS=0.00;
            try {
                dMoneyYS=bdMoneyYS-Double.valueOf(strDiscount);
                callForBidsMoneyJL(dMoneyYS,4.5,4.0,3.5,3.5,3.5);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算江西工程结算金额--审定
    private void callForBidsMoneySDJE(String strMoney, String strDiscount, String strSum) {

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoney = Double.valueOf(strMoney);
            try {
                // Fee on the reduction between the submitted and approved amounts, e.g. 500 − 450
                // = 50 at 6 percent gives 3 万元.
                double dSum=(bdMoney-Double.valueOf(strDiscount)) * (Double.valueOf(strSum)/100);
                etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));
                addCount("0---" +strMoney + "：" + strMoney + "-" + strDiscount + "×"+strSum+"%="
                        + StringUtils.doubleFourDiscount(dSum) + "万元");
                // The second report value is the reduction itself, not a base fee.
                countReport(strMoney, StringUtils.doubleFourDiscount(bdMoney-Double.valueOf(strDiscount))
                    , strSum, StringUtils.doubleFourDiscount(dSum));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算工程结算金额
    private void callForBidsMoneySHJE(String strMoney, String strDiscount, String strSum,int position) {

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoneyYS = Double.valueOf(strMoney);
            double dMoneyYS=0.00;
            try {
                // The base is 95 percent of strMoney less strDiscount, e.g. 1000 × 0.95 − 900 =
                // 50.
                dMoneyYS=bdMoneyYS*0.95-Double.valueOf(strDiscount);
                bdMoney=strMoney;
                bdDiscount=strSum;
                if (!TextUtils.isEmpty(String.valueOf(dMoneyYS))) {
                    // Only positions 12 and 13 have rate sets. Any other position computes the
                    // base and stores the inputs but reports nothing.
                    if (position==12) {//审计计算
                        callForBidsMoneySH(dMoneyYS,63.0,57.0,51.0,40.0,38.0,36.0,32.0);
                    }else if(position==13){//工程造价咨询服费--决算审核服务费
                        callForBidsMoneySH(dMoneyYS,73.0,67.0,61.0,50.0,45.0,37.0,32.0);
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算工程结算金额--审定
    private void callForBidsMoneySDJE2(String strMoney, String strDiscount, String strSum) {

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoney = Double.valueOf(strMoney);
            try {
                // Fixed 95 percent base and 5 percent rate, e.g. (1000 × 0.95 − 900) × 0.05 = 2.5
                // 万元. strSum only appears in the report.
                double dSum=(Double.valueOf(bdMoney)*0.95-Double.valueOf(strDiscount)) * 0.05;
                etRateBJ.setText(StringUtils.doubleFourDiscount( dSum));
                addCount("0---" +strMoney + "：" + strMoney + "×95%-" + strDiscount + "5%="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount( dSum)) + "万元");
                countReport(strMoney, StringUtils.doubleFourDiscount( dSum)
                    , strSum, StringUtils.doubleFourDiscount( dSum));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算江西咨询金额
    private void callForBidsMoneyJX(String strMoney, String strDiscount, double dT1, double dT2, double dT3, double dT4, double dT5, double dT6, double dT7) {

        // Progressive fee. Each slice of the amount (万元) is charged at its own per-mille rate: dT1
        // for 0–200, dT2 for 200–500, dT3 for 500–1000, dT4 for 1000–3000, dT5 for 3000–6000, dT6
        // for 6000–10000 and dT7 above 10000. The slices are summed into dMoneyJX, e.g. rates
        // 1.5/1.4/1.3 on 800 give 0.3 + 0.42 + 0.39 = 1.11 万元.
        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoney = Double.valueOf(strMoney);
            // Zero and negative amounts also land in this branch and give a zero or negative fee.
            if (bdMoney<=200){//基数
                dMoneyJX = bdMoney * dT1 / 1000.00;
                addCount("0---" + strMoney + "：" + strMoney + "×"+dT1+"‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJX)) + "万元");
            }else if(bdMoney<=500&&bdMoney>200){//基数
                // The full lower slices use fixed widths of 200, 300, 500, 2000, 3000 and 4000.
                // Moving a boundary means changing the width here, in every later branch and in
                // the matching addCount text.
                double dBase=(200) * dT1/1000.00;
                dMoneyJX = (bdMoney-200) * dT2/1000.00+dBase;

                 // Each addCount line reads "from---to：width×rate‰=amount万元", one line per slice,
                 // so the report shows how the total was built.
                 addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                         + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase)) + "万元"
                     ,"200---"+strMoney + "：" + (bdMoney-200) + "×"+dT2+"‰="
                         + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-200) * dT2/1000.00)) + "万元");
            }else if(bdMoney<=1000&&bdMoney>500){//基数
                double dBase3=(200) * dT1/1000.00;
                double dBase2=300 * dT2/1000.00;
                dMoneyJX = dBase3+dBase2+(bdMoney-500) * dT3/1000.00;

                addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3)) + "万元"
                    ,"200---"+"500" + "：" + "300" + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2)) +"万元"
                    ,"500---"+strMoney + "：" + (bdMoney-500) + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-500) * dT3/1000.00)) + "万元");
            }else if(bdMoney<=3000&&bdMoney>1000){//基数
                double dBase4=(200) * dT1/1000.00;
                double dBase3=300 * dT2/1000.00;
                double dBase2=500 * dT3/1000.00;
                dMoneyJX = dBase4+dBase3+dBase2+(bdMoney-1000) * dT4/1000.00;

                addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4)) + "万元"
                    ,"200---"+"500" + "：" + "300" + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3))  + "万元"
                    ,"500---"+"1000" + "：" + "500" + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2)) + "万元"
                    ,"1000---"+strMoney + "：" + (bdMoney-1000) + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-1000) * dT4/1000.00))  + "万元");
            }else if(bdMoney<=6000&&bdMoney>3000){//基数
                double dBase5=(200) * dT1/1000.00;
                double dBase4=300 * dT2/1000.00;
                double dBase3=500 * dT3/1000.00;
                double dBase2=2000 * dT4/1000.00;
                dMoneyJX = dBase5+dBase4+dBase3+dBase2+(bdMoney-3000) * dT5/1000.00;

                addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase5))  + "万元"
                    ,"200---"+"500" + "：" + "300" + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4))  + "万元"
                    ,"500---"+"1000" + "：" + "500" + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3))  + "万元"
                    ,"1000---"+"3000" + "：" + "2000" + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2))  + "万元"
                    ,"3000---"+strMoney + "：" + (bdMoney-3000) + "×"+dT5+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-3000) * dT5/1000.00))  + "万元");
            }else if(bdMoney<=10000&&bdMoney>6000){//基数
                double dBase6=(200) * dT1/1000.00;
                double dBase5=300 * dT2/1000.00;
                double dBase4=500 * dT3/1000.00;
                double dBase3=2000 * dT4/1000.00;

                double dBase2=3000 * dT5/1000.00;
                dMoneyJX = dBase6+dBase5+dBase4+dBase3+dBase2+(bdMoney-6000) * dT6/1000.00;

                addCount("0---"+"200" + "：" + 200 + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase6))  + "万元"
                    ,"200---"+"500" + "：" + 300 + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase5))  + "万元"
                    ,"500---"+"1000" + "：" + 500 + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4)) + "万元"
                    ,"1000---"+"3000" + "：" + 2000 + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3))  + "万元"
                    ,"3000---"+"6000" + "：" + 3000 + "×"+dT5+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2))  + "万元"
                    ,"6000---"+strMoney + "：" + (bdMoney-6000) + "×"+dT6+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-6000)*dT6/1000.00)) + "万元");
            }else if(bdMoney>10000){//基数
                double dBase7=200 * dT1/1000.00;
                double dBase6=300 * dT2/1000.00;
                double dBase5=500 * dT3/1000.00;
                double dBase4=2000 * dT4/1000.00;
                double dBase3=3000 * dT5/1000.00;
                double dBase2=4000 * dT6/1000.00;
                dMoneyJX = dBase7+dBase6+dBase5+dBase4+dBase3+dBase2+(bdMoney-10000) * dT7/1000.00;

                addCount("0---"+"200" + "：" + 200 + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase7)) + "万元"
                    ,"200---"+"500" + "：" + 300 + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase6)) + "万元"
                    ,"500---"+"1000" + "：" + 500 + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase5)) + "万元"
                    ,"1000---"+"3000" + "：" + 2000 + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4)) + "万元"
                    ,"3000---"+"6000" + "：" + 3000 + "×"+dT5+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3)) + "万元"
                    ,"6000---"+"10000" + "：" + 4000 + "×"+dT6+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2))  + "万元"
                    ,"10000---"+strMoney + "：" + (bdMoney-10000) + "×"+dT7+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-10000) * dT7/1000))  + "万元");
            }

//            计算合计费用
            try {
                // The discount is a percent, e.g. 1.11 万元 at 80 gives 0.888 万元.
                double doubleTecy = dMoneyJX * (Double.valueOf(strDiscount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(doubleTecy));
                // Effective rate in per mille of the entered amount, e.g. 0.888 / 800 × 1000 =
                // 1.11. With a zero amount this is 0/0, which in double arithmetic yields NaN
                // instead of throwing, so the catch is not reached.
                double dRateDis=doubleTecy/Double.valueOf(strMoney)*1000;
                etRate.setText(StringUtils.doubleDiscount(dRateDis));

                // countReport receives the undiscounted fee and the discounted total as
                // four-decimal strings.
                countReport(strMoney, StringUtils.doubleFourDiscount(dMoneyJX), strDiscount, StringUtils.doubleFourDiscount(doubleTecy));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }



        }
    }

    /*
     * Fee calculator screen. Each region has its own type index and fee tables, and text edits trigger
     * a recalculation through the TextWatcher.
     */

    /**
     * Only types 12 and 13 produce a result, and every other JX type leaves the field unchanged.
     * Money and discount are multiplied, then scaled by the percent. Example for type 12 with 10,
     * 80 and 8%: 10 × 80 × 0.08 / 100 = 0.64. Type 13 divides by 10000 instead, giving 0.0064.
     */
    private void callForBidsMoneyJX(String money, String percent, String discount) {
        if (TextUtils.isEmpty(money)
            || TextUtils.isEmpty(percent)
            || TextUtils.isEmpty(discount)) {
            return;
        }
        // This parse sits outside both try blocks. A non-numeric money value is therefore not
        // caught by the toast handlers below.
        Double dMoney = Double.valueOf(money);
        if (typePositionJX == 12){
            try {
                double result = dMoney * Double.valueOf(discount) * (Double.valueOf(percent) / 100.f) / 100;
                etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                //推算步骤
                addCount("0---" + money + "：" + money + "×" + discount + "×" + percent + "%/100="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(result)) + "万元");
                // The report's second value is money × discount scaled the same way as the result,
                // but without the percent.
                countReport(money, StringUtils.doubleFourDiscount(dMoney * Double.valueOf(discount) / 100), percent, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
        if (typePositionJX == 13){
            try {
                double result = dMoney * Double.valueOf(discount) * (Double.valueOf(percent) / 100.f) / 10000;
                etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                //推算步骤
                addCount("0---" + money + "：" + money + "×" + discount + "×" + percent + "%/10000="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(result)) + "万元");
                countReport(money, StringUtils.doubleFourDiscount(dMoney * Double.valueOf(discount) / 10000), percent, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    /**
     * Types 5 and 8 are computed from the BJ fields before the empty check. They still update when
     * the main amount and discount are blank, and they have no branch in the switch below.
     */
    private void textChangedHuBei(String tvMoney, String tvDiscount, String etMoneyBJ, String etDiscountBJ, String etSumBJ) {
        //询价类型为生活必需品，自然垄断经营，列入国家收费目录的行政服务审定金额
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionHB == 5) {
            callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(etMoneyBJ) && typePositionHB == 8) { //竞争性谈判、询价或协商谈判采购活动
            callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ, etSumBJ);
        }

        //数据不能为空
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        // Keep these cases in step with the switch in ziXunTypesHuBei. Both must give each type
        // the same factors.
        switch (typePositionHB) {
            case 0://货物类
                callForBidsMoneyHB(tvMoney, tvDiscount, 2, 1.7, 1.3, 0.5, 0.2);
                break;
            case 1:
                callForBidsMoneyHB(tvMoney, tvDiscount, 1, 0.8, 0.6, 0.4, 0.2);
                break;
            case 2:
                callForBidsMoneyHB(tvMoney, tvDiscount, 4.5, 3.5, 2.5, 1.2, 0.5);
                break;
            case 3:
                callForBidsMoneyHB(tvMoney, tvDiscount, 3.5, 2.3, 1.2, 0.8, 0.5);
                break;
            case 4:
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.8, 0.3);
                break;
            case 5://生活必需品、自然垄断经营、列入国家收费目录的行政服务

                break;
            case 6://直接发包
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 7://公开招标
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 8:

                break;
            case 9://BOT、项目特许权经营、资源类项目类、PPP重点
                callForBidsMoneyHB(tvMoney, tvDiscount, 12, 9, 7.5, 6, 4);
                break;
            case 10://投标保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.003, 10);
                break;
            case 11://履约保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.012, 10);
                break;
            case 12:
                callForBidsMoneySD(tvMoney, tvDiscount, 300.00);
                break;
            case 13:
                callForBidsMoneySD(tvMoney, tvDiscount, 180.00);
                break;
        }
    }
    /**
     * Runs when the HuBei type changes. It switches the visible input block and labels first, then
     * recomputes with the current field values.
     */
    private void ziXunTypesHuBei(int position) {
        typePositionHB = position;
        String tvMoney = etMoney.getText().toString().trim();
        String tvDiscount = etDiscount.getText().toString().trim();
        String etMoneyBJ = this.etMoneyBJ.getText().toString();
        this.etDiscountBJ.getText().toString();
        this.etSumBJ.getText().toString();
        // Types 5 and 8 show the BJ block with an amount under review, an approved amount and a
        // rate that defaults to 8%.
        if (typePositionHB == 5 || typePositionHB == 8) {    //询价类型为生活必需品，自然垄断经营，列入国家收费目录的行政服务、//竞争性谈判、询价或协商谈判采购活动
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            this.etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            // This is read again after the default is written, so the 8% is used at once and not
            // the earlier text.
            String etSumBJ1 = this.etSumBJ.getText().toString();
            String etDiscountBJ1 = this.etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoneyBJ) && !TextUtils.isEmpty(etDiscountBJ1) && !TextUtils.isEmpty(etSumBJ1)) {
                callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ1, etSumBJ1);
            }

        } else if (typePositionHB == 12) {
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the rate row's space in the layout. The final else sets it back to
            // VISIBLE, because after type 12 or 13 it would otherwise stay hidden.
            cvRate.setVisibility(View.INVISIBLE);
            // Types 12 and 13 take working hours in place of an amount in 万元, and the switch
            // passes that to callForBidsMoneySD.
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        } else if (typePositionHB == 13) {
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            cvRate.setVisibility(View.INVISIBLE);
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        // The layout above is updated even when these fields are empty, and only the calculation
        // is skipped.
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        switch (typePositionHB) {
            case 0://货物类
                callForBidsMoneyHB(tvMoney, tvDiscount, 2, 1.7, 1.3, 0.5, 0.2);
                break;
            case 1:
                callForBidsMoneyHB(tvMoney, tvDiscount, 1, 0.8, 0.6, 0.4, 0.2);
                break;
            case 2:
                callForBidsMoneyHB(tvMoney, tvDiscount, 4.5, 3.5, 2.5, 1.2, 0.5);
                break;
            case 3:
                callForBidsMoneyHB(tvMoney, tvDiscount, 3.5, 2.3, 1.2, 0.8, 0.5);
                break;
            case 4:
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.8, 0.3);
                break;
            case 6://直接发包
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 7://公开招标
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 9://BOT、项目特许权经营、资源类项目类、PPP重点
                callForBidsMoneyHB(tvMoney, tvDiscount, 12, 9, 7.5, 6, 4);
                break;
            case 10://投标保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.003, 10);
                break;
            case 11://履约保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.012, 10);
                break;
            case 12:
                callForBidsMoneySD(tvMoney, tvDiscount, 300.00);
                break;
            case 13:
                callForBidsMoneySD(tvMoney, tvDiscount, 180.00);
                break;
        }
    }
    /**
     * Progressive fee in per mille. Each factor applies only to the part of the amount inside its
     * band: 0–500, 500–3000, 3000–6000, 6000–10000, above 10000. Example with factors 2 and 1.7
     * and amount 1000: 500×2‰ = 1.0, plus 500×1.7‰ = 0.85, giving 1.85 万元.
     */
    private void callForBidsMoneyHB(String tvMoney, String tvDiscount, double factor1, double factor2, double factor3, double factor4, double factor5) {
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        Double dMoney = Double.valueOf(tvMoney);
        if (dMoney <= 500) {
            dMoneyHB = ((dMoney * factor1)) / 1000;

            addCount("0---" + tvMoney + "：" + tvMoney + "×" + factor1 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHB)) + "万元");
        } else if (dMoney <= 3000 && dMoney > 500) {
            double money1 = (factor1 * 500) / 1000;
            dMoneyHB = ((dMoney - 500) * factor2) / 1000 + money1;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + tvMoney + "：" + (dMoney - 500) + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 500) * factor2) / 1000)) + "万元");
        } else if (dMoney <= 6000 && dMoney > 3000) {
            double money1 = (factor1 * 500) / 1000;
            double money2 = (factor2 * 2500) / 1000;
            dMoneyHB = money1 + money2 + ((dMoney - 3000) * factor3) / 1000;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + 3000 + "：" + 2500 + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money2)) + "万元"
                    , "3000---" + tvMoney + "：" + (dMoney - 3000) + "×" + factor3 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 3000) * factor3) / 1000)) + "万元");
        } else if (dMoney <= 10000 && dMoney > 6000) {
            double money1 = (factor1 * 500) / 1000;
            double money2 = (factor2 * 2500) / 1000;
            double money3 = (factor3 * 3000) / 1000;
            dMoneyHB = money1 + money2 + money3 + ((dMoney - 6000) * factor4) / 1000;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + 3000 + "：" + 2500 + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money2)) + "万元"
                    , "3000---" + 6000 + "：" + 3000 + "×" + factor3 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money3)) + "万元"
                    , "6000---" + tvMoney + "：" + (dMoney - 6000) + "×" + factor4 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 6000) * factor4) / 1000)) + "万元");
        } else if (dMoney > 10000) {
            double money1 = (factor1 * 500) / 1000;
            double money2 = (factor2 * 2500) / 1000;
            double money3 = (factor3 * 3000) / 1000;
            double money4 = (factor4 * 4000) / 1000;
            dMoneyHB = money1 + money2 + money3 + money4 + ((dMoney - 10000) * factor5) / 1000;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + 3000 + "：" + 2500 + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money2)) + "万元"
                    , "3000---" + 6000 + "：" + 3000 + "×" + factor3 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money3)) + "万元"
                    , "6000---" + 10000 + "：" + 4000 + "×" + factor4 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money4)) + "万元"
                    , "10000---" + tvMoney + "：" + (dMoney - 10000) + "×" + factor5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 10000) * factor5) / 1000)) + "万元");
        }
        // Only the discount and rate steps are inside the try. The Double.valueOf on the amount
        // above is not, so a non-numeric amount throws out of this method.
        try {

            //按折扣计算的费用
            double money1 = dMoneyHB * (Double.valueOf(tvDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(money1));
            // 费率
            double moneyRate = money1 / Double.valueOf(tvMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(moneyRate));
            //推算步骤
            countReport(tvMoney, StringUtils.doubleFourDiscount(dMoneyHB), tvDiscount, StringUtils.doubleFourDiscount(money1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    // 天津
    private void textChangedTianJin(String tvMoney, String tvDiscount, String etMoneyBJ, String etDiscountBJ, String etSumBJ) {
        // Type 10 uses the approved-amount calculation and type 12 uses the three-string
        // callForBidsMoneyJS. Neither has a case in the switch below.
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionTJ == 10) {
            callForBidsMoneySDJE2(etMoneyBJ, etDiscountBJ, etSumBJ);
        }
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionTJ == 12) {
            callForBidsMoneyJS(etMoneyBJ, etDiscountBJ, etSumBJ);
        }

        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        switch (typePositionTJ) {
            case 0://服务
                callForBidsMoneyTJ(tvMoney, tvDiscount, 0.8, 0.7, 0.6, 0.5, 0.3, 0.15);
                break;
            case 1://货物
                callForBidsMoneyTJ(tvMoney, tvDiscount, 1.7, 1.5, 1.2, 0.85, 0.7, 0.4);
                break;
            case 2://工程
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3.4, 3.2, 3.0, 2.4, 2.0, 1.6);
                break;
            // Types 3 to 5 share one table, and so do 8 and 9. Only type 11 uses the two-band
            // overload.
            case 3:
            case 4:
            case 5://土地评估、资产评估、设备评估
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3.6, 3.4, 3.1, 2.6, 2.0, 1.7);
                break;
            case 6://线上法律知识库
                callForBidsMoneyTJ(tvMoney, tvDiscount, 10, 9, 8, 7.5, 7.0, 6.0);
                break;
            case 7://战略和经济运行研究、科技管理和科技政策研究、科技发展规划
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3, 2.5, 2, 1.5, 1.2, 1.0);
                break;
            case 8:
            case 9:
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3.5, 3.1, 2.2, 1.9, 1.2, 0.9);
                break;
            case 11:
                callForBidsMoneyTJ(tvMoney, tvDiscount, 40, 20);
                break;
        }
    }
    /**
     * Two-band version of the TianJin fee: factor1‰ up to 500, then factor2‰ on the rest. Example
     * with 40 and 20 on 1000: 20 + 10 = 30 万元 before the discount.
     */
    private void callForBidsMoneyTJ(String tvMoney, String tvDiscount, double factor1, double factor2) {
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        Double dMoney = Double.valueOf(tvMoney);
        // Zero and negative amounts fall into this first band.
        if (dMoney <= 500) {
            dMoneyTJ = ((dMoney * factor1)) / 1000;

            addCount("0---" + tvMoney + "：" + tvMoney + "×" + factor1 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTJ)) + "万元");

        } else if (dMoney > 500) {
            double money1 = (factor1 * 500) / 1000;
            dMoneyTJ = money1 + ((dMoney - 500) * factor2) / 1000;

            addCount("0---500：500×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"

                    , "500---" + tvMoney + "：" + (dMoney - 500) + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 500) * factor2) / 1000)) + "万元");
        }
        try {

            //按折扣计算的费用
            double money1 = dMoneyTJ * (Double.valueOf(tvDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(money1));
            // 费率
            double moneyRate = money1 / Double.valueOf(tvMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(moneyRate));
            //推算步骤
            countReport(tvMoney, StringUtils.doubleFourDiscount(dMoneyTJ), tvDiscount, StringUtils.doubleFourDiscount(money1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /*
     * Fee calculator screen with two rule sets, chosen through ziXunTypesTianJin and ziXunTypesHeNan.
     * Types that use tiered per-mille rates show the llSynthesize layout. The others show
     * llSynthesizeBJ, whose labels, units and preset rate are rewritten for each type.
     */

    /**
     * Switches the layout for the TianJin type and recalculates from the fields' current text.
     * Types 10 and 12 use the llSynthesizeBJ layout; every other type uses the default tiered
     * layout.
     */
    private void ziXunTypesTianJin(int type) {
        typePositionTJ = type;
        String etMone = etMoney.getText().toString().trim();
        String etDis = etDiscount.getText().toString().trim();
        String etMonBJ = etMoneyBJ.getText().toString();
        String etDiBJ = etDiscountBJ.getText().toString();
        String etRaBJ = etSumBJ.getText().toString();
        if (typePositionTJ == 12) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("11");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(etMonBJ, etDiBJ, etRaBJ);
        } else if (typePositionTJ == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // Read back after the preset so the calculation gets the 5 just written, not the text
            // captured in etRaBJ before it.
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            // Any empty field stops here, so no result is shown until all three are filled in.
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneySDJE2(etMonBJ, etDiBJSd, etDiBJEd);
        } else { //默认布局
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);

        }
        // Types 10 and 12 also reach this point, but the switch below has no case for them, so
        // nothing more is computed.
        if (TextUtils.isEmpty(etMone) || TextUtils.isEmpty(etDis)) {
            return;
        }
        // The six values are per-mille rates for the brackets 0–100, 100–500, 500–1000, 1000–5000,
        // 5000–10000 and above 10000 (万元). Types 3–5 share one set, and so do types 8–9.
        switch (typePositionTJ) {
            case 0:
                callForBidsMoneyTJ(etMone, etDis, 0.8, 0.7, 0.6, 0.5, 0.3, 0.15);
                break;
            case 1:
                callForBidsMoneyTJ(etMone, etDis, 1.7, 1.5, 1.2, 0.85, 0.7, 0.4);
                break;
            case 2:
                callForBidsMoneyTJ(etMone, etDis, 3.4, 3.2, 3.0, 2.4, 2.0, 1.6);
                break;
            case 3:
            case 4:
            case 5:
                callForBidsMoneyTJ(etMone, etDis, 3.6, 3.4, 3.1, 2.6, 2.0, 1.7);
                break;
            case 6:
                callForBidsMoneyTJ(etMone, etDis, 10, 9, 8, 7.5, 7, 6);
                break;
            case 7:
                callForBidsMoneyTJ(etMone, etDis, 3, 2.5, 2, 1.5, 1.2, 1.0);
                break;
            case 8:
            case 9:
                callForBidsMoneyTJ(etMone, etDis, 3.5, 3.1, 2.2, 1.9, 1.2, 0.9);
                break;
            case 11:
                // Type 11 goes to an overload that takes two values instead of six.
                callForBidsMoneyTJ(etMone, etDis, 40, 20);
                break;

            default:
                break;
        }
    }
    //天津调用
    private void callForBidsMoneyTJ(String tvInputMoney, String discount, double firstG, double twoG, double threeG, double fourG, double fiveG, double sixG) {
        // Progressive fee: each bracket of the amount is charged at its own per-mille rate, and
        // the parts are summed. The discount is then applied, and the breakdown lines are passed
        // to addCount, one string per bracket reached.
        if (TextUtils.isEmpty(tvInputMoney) || TextUtils.isEmpty(discount))
            return;
        Double inputMoney = Double.valueOf(tvInputMoney);
        // Upper bounds are inclusive, so exactly 100 is billed entirely at firstG. Zero and
        // negative amounts also land here.
        if (inputMoney <= 100) {
            dMoneyTJ = inputMoney * firstG / 1000;
            addCount("0---" + tvInputMoney + "：" + tvInputMoney
                    + "×" + firstG + "‰=" + StringUtils.
                    subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTJ)) + "万元");
        } else if (inputMoney <= 500 && inputMoney > 100) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = (inputMoney - 100) * twoG / 1000;
            dMoneyTJ = countOne + countTwo;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元"
                    , "100---" + tvInputMoney + "：" + (inputMoney - 100) + "×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元");
        } else if (inputMoney <= 1000 && inputMoney > 500) {
            // The lower brackets are charged at their full widths (100 and 400). For example, with
            // type 0 and 600: 100×0.8‰ = 0.08, 400×0.7‰ = 0.28 and 100×0.6‰ = 0.06, giving 0.42
            // 万元.
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = (inputMoney - 500) * threeG / 1000;
            dMoneyTJ = countOne + countTwo + countThree;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---" + tvInputMoney + "：" + (inputMoney - 500) + "×" + threeG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元");
        } else if (inputMoney <= 5000 && inputMoney > 1000) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = 500 * 1.0 * threeG / 1000;
            double countFour = (inputMoney - 1000) * fourG / 1000;
            dMoneyTJ = countOne + countTwo + countThree + countFour;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---1000：500×" + threeG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元",
                    "1000---" + tvInputMoney + "：" + (inputMoney - 1000) + "×" + fourG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFour)) + "万元");

        } else if (inputMoney <= 10000 && inputMoney > 5000) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = 500 * 1.0 * threeG / 1000;
            double countFour = 4000 * 1.0 * fourG / 1000;
            double countFive = (inputMoney - 5000) * fiveG / 1000;
            dMoneyTJ = countOne + countTwo + countThree + countFour + countFive;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---1000：500×" + threeG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元",
                    "1000---5000：4000×" + fourG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFour)) + "万元",
                    "5000---" + tvInputMoney + "：" + (inputMoney - 5000) + "×" + fiveG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFive)) + "万元");

        } else if (inputMoney > 10000) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = 500 * 1.0 * threeG / 1000;
            double countFour = 4000 * 1.0 * fourG / 1000;
            double countFive = 5000 * 1.0 * fiveG / 1000;
            double countSix = (inputMoney - 10000) * sixG / 1000;
            dMoneyTJ = countOne + countTwo + countThree + countFour + countFive + countSix;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---1000：500×" + threeG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元",
                    "1000---5000：4000×" + fourG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFour)) + "万元",
                    "5000---10000：5000×" + fiveG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFive)) + "万元",
                    "10000---" + tvInputMoney + "：" + (inputMoney - 10000) + "×" + sixG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countSix)) + "万元");
        }
        try {
            // The discount is entered as a percent: 90 means ×0.9. Continuing the example, 0.42 ×
            // 0.9 = 0.378 万元.
            double sumPalusDiscount = dMoneyTJ * (Double.valueOf(discount) / 100);
            //总费用
            etSum.setText(StringUtils.doubleFourDiscount(sumPalusDiscount));
            // Effective per-mille rate after the discount, for example 0.378 / 600 × 1000 = 0.63.
            // An amount of 0 gives a double 0/0, which is NaN rather than an exception, so the
            // catch below is not reached.
            double rate = sumPalusDiscount / Double.valueOf(tvInputMoney) * 1000;
            //费率显示
            etRate.setText(StringUtils.doubleDiscount(rate));
            //报告
            countReport(tvInputMoney, StringUtils.doubleFourDiscount(dMoneyTJ),
                    discount, StringUtils.doubleFourDiscount(sumPalusDiscount));
        } catch (Exception e) {
            // Only the discount parse and the display steps are inside this try. The amount was
            // already parsed above, outside it.
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * The first two strings feed the tiered path. The last three are the llSynthesizeBJ amount,
     * the discount or approved amount, and the rate.
     */
    private void textChangedHeNan(String beforeTextStr, String onTextStr, String beforeTextSs, String onTextBdems, String counMoney) {
        if (!TextUtils.isEmpty(beforeTextSs) && !TextUtils.isEmpty(onTextBdems) && !TextUtils.isEmpty(counMoney)) {
            // Types 3–6 calculate only from the three llSynthesizeBJ values. The switch below has
            // no case for them.
            if (typePositionHN == 3 || typePositionHN == 4 || typePositionHN == 5 || typePositionHN == 6) {
                callForBidsMoneyHN(beforeTextSs, onTextBdems, counMoney);
            }
        }
        // Both tiered inputs must be non-empty before any rate set is applied.
        if (TextUtils.isEmpty(beforeTextStr) || TextUtils.isEmpty(onTextStr))
            return;
        switch (typePositionHN) {
            case 0:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 2.5, 1.5, 1, 0.8, 0.5, 0.3);
                break;
            case 1:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 3, 2.5, 2, 1.5, 1, 0.8);
                break;
            case 2:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 4, 3, 2.5, 2, 1.5, 1);
                break;
            case 7:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 4.5, 4, 3, 2.8, 2.5, 2);
                break;
            case 8:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 9.5, 6.5, 5, 4, 2.8, 2);
                break;
            case 9:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 6.5, 4.8, 4, 3, 2.5, 2);
                break;
            default:
                break;

        }
    }
    /**
     * Switches the layout for the HeNan type and recalculates. Types 3–6 use llSynthesizeBJ with a
     * preset rate; all other types use the tiered default layout.
     */
    private void ziXunTypesHeNan(int type) {
        typePositionHN = type;
        String etMone = etMoney.getText().toString().trim();
        String etDis = etDiscount.getText().toString().trim();
        String etMonBJ = etMoneyBJ.getText().toString();
        String etDiBJ = etDiscountBJ.getText().toString();
        String etRaBJ = etSumBJ.getText().toString();
        if (typePositionHN == 3) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("打折系数：");//页面显示
            // Types 3 and 5 reset the discount to 100%, overwriting whatever the user had entered.
            etDiscountBJ.setText("100");//页面显示
            tvSsjeBJSdWy.setText("%");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("15");
            tvFeilvdwBJ.setText("%");
            // Read back after the presets so the call uses the 100 and 15 just written.
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else if (typePositionHN == 4) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("4.8");
            tvFeilvdwBJ.setText("%");
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else if (typePositionHN == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("打折系数：");//页面显示
            etDiscountBJ.setText("100");//页面显示
            tvSsjeBJSdWy.setText("%");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("25");
            tvFeilvdwBJ.setText("%");
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else if (typePositionHN == 6) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else { //默认布局
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);

        }
        // Types 3–6 continue here after their own calculation, but the switch has no case for
        // them, so only the tiered types compute again.
        if (TextUtils.isEmpty(etMone) || TextUtils.isEmpty(etDis)) {
            return;
        }
        // These rate sets match the ones in textChangedHeNan. A change to a set must be made in
        // both places.
        switch (typePositionHN) {
            case 0:
                callForBidsMoneyHN(etMone, etDis, 2.5, 1.5, 1, 0.8, 0.5, 0.3);
                break;
            case 1:
                callForBidsMoneyHN(etMone, etDis, 3, 2.5, 2, 1.5, 1, 0.8);
                break;
            case 2:
                callForBidsMoneyHN(etMone, etDis, 4, 3, 2.5, 2, 1.5, 1);
                break;
            case 7:
                callForBidsMoneyHN(etMone, etDis, 4.5, 4, 3, 2.8, 2.5, 2);
                break;
            case 8:
                callForBidsMoneyHN(etMone, etDis, 9.5, 6.5, 5, 4, 2.8, 2);
                break;
            case 9:
                callForBidsMoneyHN(etMone, etDis, 6.5, 4.8, 4, 3, 2.5, 2);
                break;

            default:
                break;
        }
    }

    /*
     * 咨询费计算器
     */

    /**
     * 河南咨询费标准
     */
    private void callForBidsMoneyHN(String bidMoney, String countMoney, String rate22) {
        if (!TextUtils.isEmpty(bidMoney)) {
            Double money = Double.valueOf(bidMoney);
            // Only types 3 to 6 are handled here. Any other typePositionHN leaves the fields as
            // they were. Types 3 and 5 compute money×rate22×countMoney% ÷ 10000. Example:
            // 2000×50×80% ÷ 10000 = 8.
            if (typePositionHN == 3) {
                try {
                    Double rate = Double.valueOf(rate22);
                    double rate2 = Double.valueOf(countMoney) / 100;
                    double dSum = money * rate * rate2 / 10000;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    // The first breakdown line always starts with the band text "0---" followed by
                    // the amount.
                    addCount(0 + "---" + bidMoney + "：(" + money + "×" + rate22 + "×" + countMoney + "%)10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    // countReport gets money×rate as its second value, taken before the percentage
                    // and the ÷10000 are applied.
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            } else if (typePositionHN == 4) {
                // Types 4 and 6 subtract countMoney from the amount first, then apply rate22 as a
                // percentage. Example: (1000−200)×3% = 24.
                try {
                    double rate11 = Double.valueOf(countMoney);
                    Double rate = Double.valueOf(rate22);
                    double rate2 = rate / 100;
                    double dSum = (money - rate11) * rate2;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    addCount(0 + "---" + bidMoney + "：" + money + "-" + countMoney + "×" + rate22 + "%=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }

            } else if (typePositionHN == 5) {
                try {
                    Double rate = Double.valueOf(rate22);
                    double rate2 = Double.valueOf(countMoney) / 100;
                    double dSum = money * rate * rate2 / 10000;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    addCount(0 + "---" + bidMoney + "：(" + money + "×" + rate22 + "×" + countMoney + "%)10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            } else if (typePositionHN == 6) {
                try {
                    double rate11 = Double.valueOf(countMoney);
                    Double rate = Double.valueOf(rate22);
                    double rate2 = rate / 100;
                    double dSum = (money - rate11) * rate2;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    addCount(0 + "---" + bidMoney + "：" + money + "-" + countMoney + "×" + rate22 + "%=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            }
        }
    }
    /**
     * 河南咨询费标准
     */
    private void callForBidsMoneyHN(String bidMoney, String countMoney, double rate1, double rate2, double rate3, double rate4, double rate5, double rate6) {

        // Both inputs must be non-empty. Otherwise nothing is computed and the result fields keep
        // their previous text.
        if (!TextUtils.isEmpty(bidMoney)&&!TextUtils.isEmpty(countMoney)) {

            // The band branches cover every finite amount, and the first one also takes zero and
            // negatives. So each call overwrites dMoneyHN before the percentage step reads it.
            Double money = Double.valueOf(bidMoney);
            // Tiered per-mille fee. Each band's rate applies only to the part of the amount inside
            // that band, and every full band below it adds a fixed sum. Example with rate1=2,
            // rate2=1.5, rate3=1 and money 2000: 500×2‰=1 plus 500×1.5‰=0.75 plus 1000×1‰=1 gives
            // 2.75 (万元).
            if (money <= 500) {
                dMoneyHN = money * rate1 / 1000;
                addCount(0 + "---" + bidMoney + "：" + bidMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHN)) + "万元");
            } else if (money <= 1000 && money > 500) {
                double rate11 = 500 * rate1 / 1000;
                dMoneyHN = rate11 + (money - 500) * rate2 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500" + "---" + bidMoney + "：" + (money - 500) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 500) * rate2 / 1000)) + "万元");
            } else if (money <= 5000 && money > 1000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                dMoneyHN = rate11 + rate22 + (money - 1000) * rate3 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000" + "---" + bidMoney + "：" + (money - 1000) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 1000) * rate3 / 1000)) + "万元");
            } else if (money <= 10000 && money > 5000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                double rate33 = 4000 * rate3 / 1000;
                dMoneyHN = rate11 + rate22 + rate33 + (money - 5000) * rate4 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate33)) + "万元",
                        "5000" + "---" + bidMoney + "：" + (money - 5000) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 5000) * rate4 / 1000)) + "万元");
            } else if (money <= 50000 && money > 10000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                double rate33 = 4000 * rate3 / 1000;
                double rate44 = 5000 * rate4 / 1000;
                dMoneyHN = rate11 + rate22 + rate33 + rate44 + (money - 10000) * rate5 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate33)) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate44)) + "万元",
                        "10000" + "---" + bidMoney + "：" + (money - 10000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000) * rate5 / 1000)) + "万元");
            } else if (money > 50000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                double rate33 = 4000 * rate3 / 1000;
                double rate44 = 5000 * rate4 / 1000;
                double rate55 = 40000 * rate5 / 1000;
                dMoneyHN = rate11 + rate22 + rate33 + rate44 + rate55 + (money - 50000) * rate6 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate33)) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate44)) + "万元",
                        "10000---50000：40000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate55)) + "万元",
                        "50000" + "---" + bidMoney + "：" + (money - 50000) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 50000) * rate6 / 1000)) + "万元");
            }

            try {
                // countMoney is a percentage taken of the tiered fee. With 2.75 and 80 this gives
                // 2.2. The next value shown is that result per mille of bidMoney: 2.2÷2000×1000 =
                // 1.1.
                double dSum = dMoneyHN * (Double.valueOf(countMoney) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(dSum));

                // Double division does not throw. A bidMoney of 0 makes dSum 0 and this 0÷0 gives
                // NaN, so it never reaches the catch.
                double dRate = dSum / Double.valueOf(bidMoney) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dRate));
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyHN), countMoney, StringUtils.doubleFourDiscount(dSum));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    private void textChangedAnHui(String etPredictAmount,String etHandChangePercent,String etCountAmount1, String etCountPercent1, String etCountRate1) {
        // These three blocks are not chained with else, so one edit could run more than one of
        // them. The type lists here, in the switch and in the type-20 check do not overlap, so at
        // most one calculation runs per call.
        if (!TextUtils.isEmpty(etCountAmount1)&&typePositionAH==19) {
            callForBidsMoneyJS(etCountAmount1, etCountPercent1, etCountRate1);
        }else if (!TextUtils.isEmpty(etCountAmount1)&&typePositionAH==7) {
            callForBidsMoneySDJE(etCountAmount1, etCountPercent1, etCountRate1);
        }else if (!TextUtils.isEmpty(etCountAmount1)&&typePositionAH==16) {
            callForBidsMoneySDJE(etCountAmount1, etCountPercent1, etCountRate1);
        }
        if (!TextUtils.isEmpty(etPredictAmount) && !TextUtils.isEmpty(etHandChangePercent)) {
            // Types missing from this switch, such as 7, 16, 19, 20 or any unlisted value, compute
            // nothing here. Cases 6 and 13 pass the same rates, as do cases 5 and 12. Editing one
            // of them does not change its twin.
            switch (typePositionAH) {
                case 13:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.2, 2.8, 2.3, 1.8, 1.6, 1.4, 1.2, 1.0);
                    break;
                case 0:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 1.7, 1.7, 1.7, 1.5, 1.3, 1.1, .9, 0.7);
                    break;
                case 1:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 1.8, 1.8, 1.8, 1.6, 1.4, 1.2, 1.0, 0.8);
                    break;
                case 2:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 2, 2, 2, 1.8, 1.6, 1.4, 1.2, 1.0);
                    break;
                case 3:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 4.0, 3.6, 3.2, 2.8, 2.5, 2.3, 2.1, 1.9);
                    break;
                case 4:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 4.2, 3.8, 3.3, 3, 2.6, 2.4, 2.2, 2.0);
                    break;
                case 5:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3, 2.6, 2.1, 1.6, 1.4, 1.2, 1.0, 0.9);
                    break;
                case 6:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.2, 2.8, 2.3, 1.8, 1.6, 1.4, 1.2, 1.0);
                    break;
                case 8:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 4.8, 4.3, 3.8, 3.4, 3.0, 2.8, 2.5, 2.3);
                    break;
                case 9:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 5, 4.6, 4, 3.6, 3.1, 2.9, 2.6, 2.4);
                    break;
                case 10:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 2, 1.8, 1.6, 1.4, 1.3, 1.2, 1.1, 1.0);
                    break;
                case 11:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 2.1, 1.9, 1.7, 1.6, 1.4, 1.3, 1.2, 1.1);
                    break;
                case 12:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3, 2.6, 2.1, 1.6, 1.4, 1.2, 1.0, 0.9);
                    break;
                case 14:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.4, 3.1, 2.7, 2.4, 2.1, 1.9, 1.8, 1.6);
                    break;
                case 15:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.6, 3.2, 2.8, 2.6, 2.3, 2.1, 1.9, 1.8);
                    break;
                case 17:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 10, 10, 10, 9, 8, 7, 6, 5);
                    break;
                case 18:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 11, 11, 11, 10, 9, 8, 7, 6);
                    break;
                case 21:
                    callForBidsMoneySD(etPredictAmount,etHandChangePercent, Double.valueOf(200.0));
                    break;
                case 22:
                    callForBidsMoneySD(etPredictAmount,etHandChangePercent, Double.valueOf(160.0));
                    break;
                case 23:
                    callForBidsMoneySD(etPredictAmount,etHandChangePercent, Double.valueOf(100.0));
                    break;
            }
        }

        // Type 20 needs all three count fields filled. Types 7, 16 and 19 above need only the
        // amount.
        if (!TextUtils.isEmpty(etCountAmount1) && !TextUtils.isEmpty(etCountPercent1) && !TextUtils.isEmpty(etCountRate1)) {
            if (typePositionAH == 20) {
                callForBidsMoneyBJ(etCountAmount1, etCountPercent1, etCountRate1);
            }
        }
    }

    /*
     * This is the consulting-fee calculator screen. It holds the input fields for each fee type and
     * the labels that change with the selected type.
     */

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

    /*
     * Consulting-fee calculator with separate Shandong and Jiangsu rate tables, selected by type
     * index. It writes the result, the formula lines and a report for the current inputs.
     */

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
                    "100---" + "1000：" + "900×" + f2 + "‰=" + StringUtils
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
                    "100---" + "1000：" + "900×" + f2 + "‰=" + StringUtils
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
                    "100---" + "1000：" + "900×" + f2 + "‰=" + StringUtils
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

    //江苏
    private void ziXunTypesJiangSu(int psType) {
        typePositionJS = psType;
        String etMoney_ = etMoney.getText().toString().trim();
        String etDiscount_ = etDiscount.getText().toString().trim();

        String etMoney_BJ = etMoneyBJ.getText().toString();
        String etDiscount_BJ = etDiscountBJ.getText().toString();
        String etSumBJ_ = etSumBJ.getText().toString();

        // Types 16, 10 and 14 use the second panel and have no case in the table switch below, so
        // they are handled only here.
        if (typePositionJS == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            // These three values were read before the unit price above was reset to 12, so this
            // call uses the previous field contents. The discount is not checked for empty, and an
            // empty discount ends in the error toast.
            callForBidsMoneyJS(etMoney_BJ, etDiscount_BJ, etSumBJ_);
        } else if (typePositionJS == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            etSumBJ.setText("4");
            tvFeilvdwBJ.setText("%");

            // The fields are re-read after the default rate is written, so the 4 set above is the
            // rate used.
            String etSumBJ__ = etSumBJ.getText().toString();
            String etDiscountBJ__ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoney_BJ) && !TextUtils.isEmpty(etDiscountBJ__) && !TextUtils.isEmpty(etSumBJ__))
                callForBidsMoneySDJE(etMoney_BJ, etDiscountBJ__, etSumBJ__);
        } else if (typePositionJS == 14) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            etSumBJ.setText("6");
            tvFeilvdwBJ.setText("%");

            // The fields are re-read so the default rate of 6 just written is used.
            String etSumBJ__ = etSumBJ.getText().toString();
            String etDiscountBJ__ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoney_BJ) && !TextUtils.isEmpty(etDiscountBJ__) && !TextUtils.isEmpty(etSumBJ__))
                callForBidsMoneySDJE(etMoney_BJ, etDiscountBJ__, etSumBJ__);
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // Table types need both the amount and the discount. If either is empty, the previous
        // results stay on screen.
        if (TextUtils.isEmpty(etMoney_)) {
            return;
        }
        if (TextUtils.isEmpty(etDiscount_)) {
            return;
        }

        // Indexes 10, 14 and 16 fall through with no match. Each other index picks six per-tier ‰
        // rates for the tiered method.
        switch (typePositionJS) {
            case 0:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.0, 0.8, 0.6, 0.4, 0.3, 0.2);
                break;
            case 1:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.5, 1.3, 1.0, 0.9, 0.8, 0.7);
                break;
            case 2:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.0, 0.8, 0.7, 0.6, 0.5, 0.4);
                break;
            case 3:
                callForBidsMoneyJS(etMoney_, etDiscount_, 2.7, 2.5, 2.1, 1.9, 1.7, 1.5);
                break;
            case 4:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.9, 1.8, 1.5, 1.3, 1.2, 1.1);
                break;
            case 5:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.5, 1.2, 1.0, 0.8, 0.6, 0.4);
                break;
            case 6:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.0, 0.8, 0.6, 0.5, 0.4, 0.3);
                break;
            case 7:
                callForBidsMoneyJS(etMoney_, etDiscount_, 3.8, 3.4, 3.0, 2.4, 2.0, 1.6);
                break;
            case 8:
                callForBidsMoneyJS(etMoney_, etDiscount_, 2.7, 2.4, 2.1, 1.7, 1.4, 1.1);
                break;
            case 9:
                callForBidsMoneyJS(etMoney_, etDiscount_, 9, 8, 6, 4, 3.5, 3);
                break;
            case 11:
                callForBidsMoneyJS(etMoney_, etDiscount_, 5.8, 5.4, 4.3, 3, 2.5, 2);
                break;
            case 12:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.8, 1.4, 1.1, 0.9, 0.7, 0.5);
                break;
            case 13:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.8, 1.4, 1.1, 0.9, 0.7, 0.5);
                break;
            case 15:
                callForBidsMoneyJS(etMoney_, etDiscount_, 10, 8, 7, 6, 5, 4);
                break;
        }

    }
    //江苏-数量×打折系数×单价计算，结果换算为万元
    private void callForBidsMoneyJS(String money, String discount, String sumRate) {
        // Only the quantity and the unit price are checked here. A non-numeric quantity throws
        // before the try. An unparsable discount is caught and shows the toast.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(sumRate)) {
            Double dMoney = Double.valueOf(money);
            try {
                // With a quantity of 100, a discount of 90 and a unit price of 12: 100 × 90 × 0.12
                // / 10000 = 0.108 万元.
                double dRate2 = dMoney * Double.valueOf(discount) * (Double.valueOf(sumRate) / 100) / 10000;
                String rate = StringUtils.doubleFourDiscount(dRate2);
                etRateBJ.setText(rate);

                addCount("0---" + money + "：(" + money + "-" + discount + "×" + sumRate + "%)" + "10000" + "=" + StringUtils.doubleFourDiscount(dRate2) + "万元");

                countReport(money, StringUtils.doubleFourDiscount(dRate2), discount, StringUtils.doubleFourDiscount(dRate2));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    //江苏-分档累进计算：0-500、500-1000、1000-5000、5000-10000、10000-50000、50000以上六档，费率单位为‰
    private void callForBidsMoneyJS(String money, String discount, double dRate1, double dRate2, double dRate3, double dRate4,
                                    double dRate5, double dRate6) {
        // Tiered fee in 万元 with rates in ‰, each tier charged only on the part of the amount
        // inside it. With the case 0 table and an amount of 1200: 500×1.0‰ = 0.5, 500×0.8‰ = 0.4
        // and 200×0.6‰ = 0.12, for a total of 1.02. The amount is parsed before the try below, so
        // a non-numeric amount reaches the caller instead of showing the error toast.
        Double dMoney = Double.valueOf(money);

        // Upper bounds are inclusive, so exactly 500 stays in the first tier and 500.01 moves to
        // the second.
        if (dMoney <= 500) {
            dMoneyJS = dMoney * dRate1 / 1000;
            addCount("0---" + money + "：" + money + "×" + dRate1 + "‰=" + StringUtils.doubleFourDiscount(dMoneyJS) + "万元");

        } else if (dMoney <= 1000 && dMoney > 500) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = (dMoney - 500) * dRate2 / 1000;
            dMoneyJS = dMoneyOne + dMoneyTwo;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---" + money + "：" + (dMoney - 500) + "×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元");

        } else if (dMoney <= 5000 && dMoney > 1000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = (dMoney - 1000) * dRate3 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---" + money + "：" + (dMoney - 1000) + "×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元");

        } else if (dMoney <= 10000 && dMoney > 5000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = 4000 * dRate3 / 1000;
            double dMoneyFour = (dMoney - 5000) * dRate4 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree + dMoneyFour;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---5000：4000×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元",
                    "5000---" + money + "：" + (dMoney - 5000) + "×" + dRate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFour)) + "万元");

        } else if (dMoney <= 50000 && dMoney > 10000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = 4000 * dRate3 / 1000;
            double dMoneyFour = 5000 * dRate4 / 1000;
            double dMoneyFive = (dMoney - 10000) * dRate5 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree + dMoneyFour + dMoneyFive;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---5000：4000×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元",
                    "5000---10000：5000×" + dRate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFour)) + "万元",
                    "10000---" + money + "：" + (dMoney - 10000) + "×" + dRate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFive)) + "万元");

        } else if (dMoney > 50000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = 4000 * dRate3 / 1000;
            double dMoneyFour = 5000 * dRate4 / 1000;
            // 40000 is the full width of the 10000–50000 tier. It must change together with the
            // 50000 bound if the tiers move.
            double dMoneyFive = 40000 * dRate5 / 1000;
            double dMoneySix = (dMoney - 50000) * dRate6 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree + dMoneyFour + dMoneyFive + dMoneySix;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---5000：4000×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元",
                    "5000---10000：5000×" + dRate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFour)) + "万元",
                    "10000---50000：40000×" + dRate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFive)) + "万元",
                    "50000---" + money + "：" + (dMoney - 50000) + "×" + dRate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySix)) + "万元");
        }

        try {
            // The discount is a percentage, so 80 scales the fee by 0.8. The undiscounted total is
            // still what goes into the report.
            double dDiscountMoney = dMoneyJS * (Double.valueOf(discount) / 100);
            String dDiscountMoneyStr = StringUtils.doubleFourDiscount(dDiscountMoney);
            etSum.setText(dDiscountMoneyStr);

            // Effective rate in ‰ after the discount. Continuing the example with a discount of
            // 80: 1.02×0.8 = 0.816, and 0.816 / 1200 × 1000 = 0.68.
            double dRate = (dDiscountMoney / Double.valueOf(money)) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRate));

            countReport(money, StringUtils.doubleFourDiscount(dMoneyJS), discount, dDiscountMoneyStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    //北京
    /**
     * Two independent steps that can both run in one call. Table types take the amount and the
     * discount from the first pair. Types 5 and 10 take the user-entered rate from the second
     * group instead.
     */
    private void textChangedBeiJing(String etMoney_, String etDiscount_, String etMoney_BJ, String etDiscount_BJ, String etSumBJ_) {
        if (!TextUtils.isEmpty(etMoney_) && !TextUtils.isEmpty(etDiscount_)) {
            // Indexes 5 and 10 have no table here. An unmatched index leaves the results
            // unchanged.
            switch (typePositionBJ) {
                case 0:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 2.5, 2.0, 1.8, 1.5, 1.3, 1.2);
                    break;
                case 1:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 3.2, 2.7, 2.4, 2.1, 1.9, 1.6);
                    break;
                case 2:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 2.7, 2.1, 1.9, 1.7, 1.4, 1.3);
                    break;
                case 3:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 4.0, 3.5, 3.0, 2.5, 2.0, 1.5);
                    break;
                case 4:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 6:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 8, 7, 6, 5, 4, 3);
                    break;
                case 7:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 18, 15, 13, 11, 9.5, 8);
                    break;
                case 8:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 12.8, 10.7, 8.6, 6.4, 5.4, 4.3);
                    break;
                case 9:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 2, 1.8, 1.5, 1.3, 1.2, 1.0);
                    break;
            }
        }
        // All three inputs must be non-empty before the rate-based calculation runs.
        if (!TextUtils.isEmpty(etMoney_BJ) && !TextUtils.isEmpty(etDiscount_BJ) && !TextUtils.isEmpty(etSumBJ_)) {
            if (typePositionBJ == 5)
                callForBidsMoneyBJ(etMoney_BJ, etDiscount_BJ, etSumBJ_);
            else if (typePositionBJ == 10) callForBidsMoneyBJ(etMoney_BJ, etDiscount_BJ, etSumBJ_);
        }
    }

    /*
     * This activity computes consulting fees from amounts, rates and unit prices entered by the user.
     * Layout and formula depend on the outer type and the selected position.
     */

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

    /*
     * Consulting-fee calculator screen: the amount in et_money and the percentage in et_discount
     * produce the fee in et_sum and an effective per-mille rate in et_rate.
     */

    /**
     * Banded fee with six bands split at 200, 500, 2000, 10000 and 50000. Each rate is per mille
     * and applies only to the part of the amount inside its band. Earlier bands are added in full.
     * An amount exactly on a boundary falls in the lower band because every test uses <=.
     */
    private void callForBidsMoneyBJ(String money, String discount,double rateOne,double rateTwo,double rateThree,double rateFour,double rateFive,double rateSix){
        // A non-numeric amount throws here, outside the try below, so the toast does not cover it.
        Double dMoney = Double.valueOf(money);
        if (dMoney<=200){
            dMoneyBJ = dMoney * rateOne/1000;
            addCount("0---"+money+"：" + money+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(dMoney * rateOne/1000)+"万元");
        }else if (dMoney<=500&&dMoney>200){
            dMoneyBJ = 200*rateOne/1000+(dMoney-200)*rateTwo/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---"+money+"：" + (dMoney-200)+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount((dMoney-200)*rateTwo/1000)+"万元");
        }else if (dMoney<=2000&&dMoney>500){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+(dMoney-500)*rateThree/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---"+money+"：" + (dMoney-500)+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount((dMoney-500)*rateThree/1000)+"万元");
        }else if (dMoney<=10000&&dMoney>2000){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+1500*rateThree/1000+(dMoney-2000)*rateFour/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---2000：" + "1500"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(1500*rateThree/1000)+"万元"
                    ,"2000---"+money+"：" + (dMoney-2000)+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount((dMoney-2000)*rateFour/1000)+"万元");
        }else if (dMoney<=50000&&dMoney>10000){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+1500*rateThree/1000+8000*rateFour/1000+(dMoney-10000)*rateFive/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---2000：" + "1500"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(1500*rateThree/1000)+"万元"
                    ,"2000---10000：" + "8000"+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount(8000*rateFour/1000)+"万元"
                    ,"10000---"+money+"：" + (dMoney-10000)+"×"+rateFive+"‰="+StringUtils.doubleFourDiscount((dMoney-10000)*rateFive/1000)+"万元");
        }else if (dMoney>50000){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+1500*rateThree/1000+8000*rateFour/1000+40000*rateFive/1000+(dMoney-50000)*rateSix/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---2000：" + "1500"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(1500*rateThree/1000)+"万元"
                    ,"2000---10000：" + "8000"+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount(8000*rateFour/1000)+"万元"
                    ,"10000---50000：" + "40000"+"×"+rateFive+"‰="+StringUtils.doubleFourDiscount(40000*rateFive/1000)+"万元"
                    ,"50000---"+money+"：" + (dMoney-50000)+"×"+rateSix+"‰="+StringUtils.doubleFourDiscount((dMoney-50000)*rateSix/1000)+"万元");
        }
        try{
            // The discount is a percentage, so 80 keeps 80% of the banded fee.
            double sum =  dMoneyBJ*(Double.valueOf(discount)/100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // Effective per-mille rate of the discounted fee over the whole amount. An amount of 0
            // gives 0/0, which is NaN in double arithmetic rather than an exception, so the catch
            // does not see it.
            double rate = sum/Double.valueOf(money)*1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            countReport(money,StringUtils.doubleFourDiscount(dMoneyBJ),discount,StringUtils.doubleFourDiscount(sum));
        }catch (Exception e){
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext,"计算出错拉!");
        }
    }
    /**
     * Banded fee with five bands split at 500, 1000, 5000 and 10000, with rates in per mille. For
     * example, amount 1200 with rates 2.5, 2, 1.8 gives 500×2.5‰ + 500×2‰ + 200×1.8‰ = 1.25 + 1.0
     * + 0.36 = 2.61. With discount 80 that is a sum of 2.088 and an effective rate of
     * 2.088/1200×1000 = 1.74‰.
     */
    private void callForBidsMoneyCQ(String money, String discount,double rateOne,double rateTwo,double rateThree,double rateFour,double rateFive){
        Double dMoney = Double.valueOf(money);
        if (dMoney<=500){
            dMoneyCQ = dMoney * rateOne/1000;
            addCount("0---"+money+"：" + money+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(dMoney * rateOne/1000)+"万元");
        }else if (dMoney<=1000&&dMoney>500){
            // The fixed terms are full band widths: 500 for 0–500 and 500 for 500–1000. Moving a
            // boundary means changing the width constants and the label strings together.
            dMoneyCQ = 500*rateOne/1000+(dMoney-500)*rateTwo/1000;
            // One string per band, in band order. Each string repeats the arithmetic of the
            // matching term in the formula above.
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---"+money+"：" + (dMoney-500)+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount((dMoney-500)*rateTwo/1000)+"万元");
        }else if (dMoney<=5000&&dMoney>1000){
            dMoneyCQ = 500*rateOne/1000+500*rateTwo/1000+(dMoney-1000)*rateThree/1000;
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---1000：" + "500"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(500*rateTwo/1000)+"万元"
                    ,"1000---"+money+"：" + (dMoney-1000)+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount((dMoney-1000)*rateThree/1000)+"万元");
        }else if (dMoney<=10000&&dMoney>5000){
            dMoneyCQ = 500*rateOne/1000+500*rateTwo/1000+4000*rateThree/1000+(dMoney-5000)*rateFour/1000;
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---1000：" + "500"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(500*rateTwo/1000)+"万元"
                    ,"1000---5000：" + "4000"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(4000*rateThree/1000)+"万元"
                    ,"5000---"+money+"：" + (dMoney-5000)+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount((dMoney-5000)*rateFour/1000)+"万元");
        }else if (dMoney>10000){
            dMoneyCQ = 500*rateOne/1000+500*rateTwo/1000+4000*rateThree/1000+5000*rateFour/1000+(dMoney-10000)*rateFive/1000;
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---1000：" + "500"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(500*rateTwo/1000)+"万元"
                    ,"1000---5000：" + "4000"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(4000*rateThree/1000)+"万元"
                    ,"5000---10000：" + "5000"+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount(5000*rateFour/1000)+"万元"
                    ,"10000---"+money+"：" + (dMoney-10000)+"×"+rateFive+"‰="+StringUtils.doubleFourDiscount((dMoney-10000)*rateFive/1000)+"万元");
        }
        try{
        // Only the parsing of the discount and money and the display calls are guarded. A failure
        // here shows a toast and leaves fields already set by earlier lines as they are.
        double sum =  dMoneyCQ*(Double.valueOf(discount)/100);
        etSum.setText(StringUtils.doubleFourDiscount(sum));
        double rate = sum/Double.valueOf(money)*1000;
        etRate.setText(StringUtils.doubleDiscount(rate));
        countReport(money,StringUtils.doubleFourDiscount(dMoneyCQ),discount,StringUtils.doubleFourDiscount(sum));
        }catch (Exception e){
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext,"计算出错拉!");
        }
    }
    /**
     * Recomputes with the table chosen in typePositionCQ. It does nothing until both the amount
     * and the discount are non-empty.
     */
    private void textChangedChongQ(String sMoney, String sDiscount){
        if (!TextUtils.isEmpty(sMoney)&&!TextUtils.isEmpty(sDiscount)){
            // Each case passes five per-mille rates, one per band, from the lowest band to the
            // highest. This table must match the one in ziXunTypesChongQ case for case, or the
            // result would change depending on whether the text or the type changed last.
            switch (typePositionCQ){
                case 0:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.5,2,1.8,1.5,1.2);
                    break;
                case 1:

                    callForBidsMoneyCQ(sMoney,sDiscount,4.5,4,3.5,3,2.5);
                    break;
                case 2:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.8,1.5,1.2,1,0.8);
                    break;
                case 3:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.8,2.4,2,1.6,1.2);
                    break;
                case 4:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2.5,2);
                    break;
                case 5:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,5,4,3.5);
                    break;
                case 6:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,2,1.5);
                    break;
                case 7:

                    callForBidsMoneyCQ(sMoney,sDiscount,6,5,4,3,2.5);
                    break;
                case 8:

                    callForBidsMoneyCQ(sMoney,sDiscount,35,30,25,20,15);
                    break;
                case 9:

                    callForBidsMoneyCQ(sMoney,sDiscount,16,13,11,9,6);
                    break;
                case 10:

                    callForBidsMoneyCQ(sMoney,sDiscount,13,11,10,8,6);
                    break;
                case 11:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.7,1.5,1.2,0.9,0.8);
                    break;
                case 12:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 13:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 14:

                    callForBidsMoneyCQ(sMoney,sDiscount,6.5,5.5,4,3,2);
                    break;
                case 15:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2,1.5);
                    break;
                case 16:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,4.5,3.5,2.5);
                    break;
                case 17:

                    callForBidsMoneyCQ(sMoney,sDiscount,45,40,35,30,25);
                    break;
                case 18:

                    callForBidsMoneyCQ(sMoney,sDiscount,18,15,12,10,8);
                    break;
                case 19:

                    callForBidsMoneyCQ(sMoney,sDiscount,15,13,11,10,8);
                    break;
                // Positions outside 0–19 compute nothing, so et_sum and et_rate keep their old
                // values.
                default:
                    break;
            }
        }
    }
    /**
     * Handles a change of consulting type. The position is stored before anything else so that
     * later text edits also use the new table, even when the fields are still empty now and
     * nothing is computed.
     */
    private void ziXunTypesChongQ(int position){
        typePositionCQ = position;
        // The inputs are trimmed, so whitespace alone counts as empty and skips the calculation.
        String sMoney = etMoney.getText().toString().trim();
        String sDiscount = etDiscount.getText().toString().trim();
        if (!TextUtils.isEmpty(sMoney)&&!TextUtils.isEmpty(sDiscount)){
            switch (typePositionCQ){
                case 0:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.5,2,1.8,1.5,1.2);
                    break;
                case 1:

                    callForBidsMoneyCQ(sMoney,sDiscount,4.5,4,3.5,3,2.5);
                    break;
                case 2:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.8,1.5,1.2,1,0.8);
                    break;
                case 3:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.8,2.4,2,1.6,1.2);
                    break;
                case 4:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2.5,2);
                    break;
                case 5:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,5,4,3.5);
                    break;
                case 6:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,2,1.5);
                    break;
                case 7:

                    callForBidsMoneyCQ(sMoney,sDiscount,6,5,4,3,2.5);
                    break;
                case 8:

                    callForBidsMoneyCQ(sMoney,sDiscount,35,30,25,20,15);
                    break;
                case 9:

                    callForBidsMoneyCQ(sMoney,sDiscount,16,13,11,9,6);
                    break;
                case 10:

                    callForBidsMoneyCQ(sMoney,sDiscount,13,11,10,8,6);
                    break;
                case 11:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.7,1.5,1.2,0.9,0.8);
                    break;
                case 12:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 13:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 14:

                    callForBidsMoneyCQ(sMoney,sDiscount,6.5,5.5,4,3,2);
                    break;
                case 15:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2,1.5);
                    break;
                case 16:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,4.5,3.5,2.5);
                    break;
                case 17:

                    callForBidsMoneyCQ(sMoney,sDiscount,45,40,35,30,25);
                    break;
                case 18:

                    callForBidsMoneyCQ(sMoney,sDiscount,18,15,12,10,8);
                    break;
                case 19:

                    callForBidsMoneyCQ(sMoney,sDiscount,15,13,11,10,8);
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * Fee calculator screen. Each region's handler picks labels, panel visibility and a rate table
     * from the selected position, then recomputes the fee from the entered amount and discount.
     */

    // ============================================== 上海 ===============================================

    /**
     * 上海地区服务选项
     */
    private void ziXunTypesShangHai(String types, int pSH) {
        typePositionSH = pSH;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim(); // 打折系数

        String moneyBJ = etMoneyBJ.getText().toString(); // 送审金额
        String discountBJ = etDiscountBJ.getText().toString(); // 打折系数
        String sumBJ = etSumBJ.getText().toString(); // 费率

        // Positions 12 and 13 use the second panel, with submitted and approved amounts and a 5%
        // default rate. They have no case in the rate-table switch below.
        if (typePositionSH == 12 || typePositionSH == 13) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // Read again after writing the default so the calculation uses 5, not what the field
            // held before.
            sumBJ = etSumBJ.getText().toString(); // 费率
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneySHJE(moneyBJ, discountBJ, sumBJ, typePositionSH);
            }
        } else if (typePositionSH == 10 || typePositionSH == 11) {
            tvBdje.setText("送审金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // Placed after the layout changes so that switching positions still updates labels and
        // panels while the inputs are empty.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
            return;
        }
        // Positions 2, 3 and 4 share one table, and 14 uses a fixed unit price of 12 instead of a
        // tiered table. The same table is repeated in textChangedShangHai, so both copies must
        // match or picking a position and then editing the amount will give different fees.
        switch (typePositionSH) {
            case 0:
                callForBidsMoneySH(money, discount, 0.8, 0.7, 0.6, 0.5, 0.45, 0.3, 0.15);
                break;
            case 1:
                callForBidsMoneySH(money, discount, 1.7, 1.5, 1.3, 1.1, 0.85, 0.7, 0.4);
                break;
            case 2:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 3:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 4:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 5:
                callForBidsMoneySH(money, discount, 0.4, 0.4, 0.4, 0.36, 0.32, 0.24, 0.2);
                break;
            case 6:
                callForBidsMoneySH(money, discount, 1.0, 1.0, 1.0, 0.9, 0.8, 0.6, 0.5);
                break;
            case 7:
                callForBidsMoneySH(money, discount, 1.1, 1.1, 1.1, 1.0, 0.85, 0.7, 0.6);
                break;
            case 8:
                callForBidsMoneySH(money, discount, 3.1, 3.1, 3.1, 2.85, 2.6, 2.2, 1.8);
                break;
            case 9:
                callForBidsMoneySH(money, discount, 11, 10, 8.5, 8.0, 7.5, 7, 6.5);
                break;
            case 10:
                callForBidsMoneySH(money, discount, 3.6, 2.8, 2.2, 1.8, 1.5, 1.2, 0.9);
                break;
            case 11:
                callForBidsMoneySH(money, discount, 3.6, 3.1, 2.2, 1.9, 1.6, 1.2, 0.9);
                break;
            case 14:
                callForBidsMoneySHGJ(money, discount, 12);
                break;
        }
    }
    /**
     * 公式：金额 × 单价 / 10000 × 折扣%
     */
    private void callForBidsMoneySHGJ(String moneyBJ, String discountBJ, double price) {
        Double x1 = Double.valueOf(moneyBJ);
        Double v2 = Double.valueOf(discountBJ);
        try {
            // Example: amount 5000, price 12 and discount 80 give 5000 × 12 / 10000 = 6 before the
            // discount and 6 × 80 / 100 = 4.8 after it.
            double sum = (x1 * price / 10000) * v2 / 100;
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            addCount("0---" + moneyBJ + "："+x1 + "×" + price + "/10000 ×" + discountBJ + "%="
                    + StringUtils.doubleFourDiscount(sum) + "万元");
            bdMoney = moneyBJ;
            // Holds the fee before the discount, while discountMoney holds the fee after it.
            countMoney = StringUtils.doubleFourDiscount(x1 * price / 10000);
            bdDiscount = discountBJ;
            discountMoney = StringUtils.doubleFourDiscount(sum);
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    // ============================================= 浙江 ================================================

    /**
     * 浙江地区服务选项
     */
    private void ziXunTypesZhejiang(String types, int pZhejiang) {
        if ("造价咨询".equals(types)) {
            if (moneyGist == 0) {
                ziXunTypesZJ13(pZhejiang);
            } else if (moneyGist == 1) {
                typePosition = pZhejiang;
                // Position 8 replaces the result panel with llAddTo and has no fee table, so no
                // fee is computed for it.
                if (typePosition == 8) {
                    llSynthesize.setVisibility(View.GONE);
                    llAddTo.setVisibility(View.VISIBLE);
                } else {
                    llSynthesize.setVisibility(View.VISIBLE);
                    llAddTo.setVisibility(View.GONE);
                }

                String money = etMoney.getText().toString().trim();
                String discount = etDiscount.getText().toString().trim(); // 打折系数
                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
                    return;
                }
                // In every row of this chain the first value is one tenth of the second.
                if (typePosition == 0) {
                    chageContext(money, discount, 0.13, 1.3, 1.1, 0.9, 0.7, 0.6, 0.5, 0.4);
                } else if (typePosition == 1) {
                    chageContext(money, discount, 0.17, 1.7, 1.5, 1.3, 1.1, 1.0, 0.9, 0.8);
                } else if (typePosition == 2) {
                    chageContext(money, discount, 0.29, 2.9, 2.7, 2.5, 2.3, 2.1, 1.9, 1.7);
                } else if (typePosition == 3) {
                    chageContext(money, discount, 0.14, 1.4, 1.2, 1.0, 0.8, 0.6, 0.5, 0.4);
                } else if (typePosition == 4) {
                    chageContext(money, discount, 0.36, 3.6, 3.3, 3.0, 2.7, 2.4, 2.1, 1.8);
                } else if (typePosition == 5) {
                    chageContext(money, discount, 0.30, 3.0, 2.5, 2.3, 2.1, 1.9, 1.7, 1.5);
                } else if (typePosition == 6) {
                    chageContext(money, discount, 0.25, 2.5, 2.2, 1.9, 1.6, 1.3, 1.0, 0.7);
                } else if (typePosition == 7) {
                    chageContext(money, discount, 0.28, 2.8, 2.5, 2.2, 1.9, 1.6, 1.3, 1.0);
                } else if (typePosition == 8) {
                    // no fee table for this position
                } else if (typePosition == 9) {
                    chageContext(money, discount, 0.2, 2.0, 1.6, 1.2, 0.8, 0.5, 0.3, 0.1);
                } else if (typePosition == 10) {
                    chageContext(money, discount, 1.2, 12, 11, 10, 9, 7, 6, 5);
                }
            } else if (moneyGist == 2) {
                type262Position = pZhejiang;
                // Position 5 behaves like position 8 of the previous basis: llAddTo is shown and
                // the switch has no case for it.
                if (type262Position == 5) {
                    llSynthesize.setVisibility(View.GONE);
                    llAddTo.setVisibility(View.VISIBLE);
                } else {
                    llSynthesize.setVisibility(View.VISIBLE);
                    llAddTo.setVisibility(View.GONE);
                }

                String money = etMoney.getText().toString().trim();
                String discount = etDiscount.getText().toString().trim(); // 打折系数

                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
                    return;
                }
                switch (type262Position) {
                    case 0:
                        countMoney(money, discount, 1.1, 0.9, 0.75, 0.6, 0.45, 0.3);
                        break;
                    case 1:
                        countMoney(money, discount, 2.5, 2.3, 2.1, 1.9, 1.7, 1.5);
                        break;
                    case 2:
                        countMoney(money, discount, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3);
                        break;
                    case 3:
                        countMoney(money, discount, 1.0, 0.9, 0.8, 0.7, 0.6, 0.5);
                        break;
                    case 4:
                        countMoney(money, discount, 2.5, 2.2, 1.9, 1.6, 1.3, 1.0);
                        break;
                    case 6:
                        countMoney(money, discount, 2.7, 2.5, 2.3, 2.1, 1.9, 1.7);
                        break;
                    case 7:
                        countMoney(money, discount, 1.6, 1.3, 0.8, 0.5, 0.3, 0.1);
                        break;
                    case 8:
                        countMoney(money, discount, 1.0, 0.6, 0.3, 0.2, 0.16, 0.12);
                        break;
                }
            }
        } else if ("招标代理".equals(types)) {
            // Bidding agency has tables only for positions 0 to 2. Any other position leaves the
            // shown result unchanged.
            callForBidsPosition = pZhejiang;
            String money = etMoney.getText().toString().trim();
            String discount = etDiscount.getText().toString().trim(); // 打折系数
            if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
                return;
            }
            switch (callForBidsPosition) {
                case 0:
                    callForBidsMoney(money, discount, 1.5, 15.0, 11.0, 8.0, 5.0, 2.5, 0.5, 0.1);
                    break;
                case 1:
                    callForBidsMoney(money, discount, 1.5, 15.0, 8.0, 4.5, 2.5, 1.0, 0.5, 0.1);
                    break;
                case 2:
                    callForBidsMoney(money, discount, 1.0, 10, 7.0, 5.5, 3.5, 2.0, 0.5, 0.1);
                    break;
            }
        }
    }
    /**
     * Zhejiang basis 0. Most positions only switch the panel and labels; a fee is computed here
     * only for the positions listed in the branches below.
     */
    private void ziXunTypesZJ13(int pZhejiang) {
        typePositionHZ13 = pZhejiang;
        String moneyBJ = etMoneyBJ.getText().toString(); // 送审金额
        String discountBJ = etDiscountBJ.getText().toString(); // 打折系数
        String sumBJ = etSumBJ.getText().toString(); // 费率

        // These positions apply a 5% rate to the submitted amount. Position 22 uses 10%, 23
        // multiplies a tonnage by a unit price, and 25 and 26 multiply hours by an hourly price.
        if (typePositionHZ13 == 2 || typePositionHZ13 == 7 || typePositionHZ13 == 10
                || typePositionHZ13 == 12 || typePositionHZ13 == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyBJ2(moneyBJ, discountBJ, sumBJ);
            }
        } else if (typePositionHZ13 == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyBJ2(moneyBJ, discountBJ, sumBJ);
            }
        } else if (typePositionHZ13 == 23) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Passes the unit price just written to the field, not the value read at the top of
            // the method.
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionHZ13 == 25) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("800");
            tvFeilvdwBJ.setText("元/时");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                // Reads the field again so the hourly default just written (800 here, 450 below)
                // is the one passed.
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHZ13 == 26) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("450");
            tvFeilvdwBJ.setText("元/时");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            // The rate field is not reset here, so it keeps the last default written by another
            // branch.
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
    private void textChangedShangHai(String types, String region, String standard,
                                     String money, String discount,
                                     String moneyBJ, String discountBJ, String sumBJ) { // 上海
        // Positions 12 and 13 recompute from the second panel whenever its submitted amount is
        // filled in, independent of the first panel's inputs checked below.
        if (!TextUtils.isEmpty(moneyBJ)) {
            if (typePositionSH == 12) {
                callForBidsMoneySHJE(moneyBJ, discountBJ, sumBJ, 12);
            } else if (typePositionSH == 13) {
                callForBidsMoneySHJE(moneyBJ, discountBJ, sumBJ, 13);
            }
        }
        // Positions 12 and 13 have no case in the switch below, so both first-panel fields matter
        // only for the table-based positions.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
            return;
        }
        switch (typePositionSH) {
            case 0:
                callForBidsMoneySH(money, discount, 0.8, 0.7, 0.6, 0.5, 0.45, 0.3, 0.15);
                break;
            case 1:
                callForBidsMoneySH(money, discount, 1.7, 1.5, 1.3, 1.1, 0.85, 0.7, 0.4);
                break;
            case 2:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 3:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 4:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 5:
                callForBidsMoneySH(money, discount, 0.4, 0.4, 0.4, 0.36, 0.32, 0.24, 0.2);
                break;
            case 6:
                callForBidsMoneySH(money, discount, 1.0, 1.0, 1.0, 0.9, 0.8, 0.6, 0.5);
                break;
            case 7:
                callForBidsMoneySH(money, discount, 1.1, 1.1, 1.1, 1.0, 0.85, 0.7, 0.6);
                break;
            case 8:
                callForBidsMoneySH(money, discount, 3.1, 3.1, 3.1, 2.85, 2.6, 2.2, 1.8);
                break;
            case 9:
                callForBidsMoneySH(money, discount, 11, 10, 8.5, 8.0, 7.5, 7, 6.5);
                break;
            case 10:
                callForBidsMoneySH(money, discount, 3.6, 2.8, 2.2, 1.8, 1.5, 1.2, 0.9);
                break;
            case 11:
                callForBidsMoneySH(money, discount, 3.6, 3.1, 2.2, 1.9, 1.6, 1.2, 0.9);
                break;
            case 14:
                callForBidsMoneySHGJ(money, discount, 12);
                break;
        }

    }

    /*
     * Fee calculator screen. Results go both to the bound EditText fields and to the string fields
     * below. Those fields persist between calculations, so what they hold depends on which branch ran
     * last.
     */

    /**
     * Tiered per-mille amount for the given money; the result goes to etRateBJ.
     */
    private void callForBidsMoneySH(double dMoney, double dRate100To500, double dRate500To1000,
                                     double dRate1000To3000, double dRate3000To5000, double dRate5000To10000,
                                     double dRate10000Up, double dCompositeCoefficient) {
        // Progressive bands in 万元 with inclusive upper bounds: 0–100, 100–500, 500–1000,
        // 1000–3000, 3000–5000, 5000–10000, then everything above 10000. Each rate is per mille
        // and applies only to the slice of money inside its band, so the first rate covers 0–100
        // and dCompositeCoefficient only the part above 10000. Example with rates 15, 11, 8 and
        // money 600: 100×15‰=1.5, 400×11‰=4.4, 100×8‰=0.8, total 6.7.
        if (dMoney <= 100) {
            // Zero or negative money also lands here and yields zero or a negative amount; nothing
            // clamps it.
            dMoneySH = dMoney * dRate100To500 / 1000;
            addCount("0---" + dMoney + "："
                    + dMoney + "×" + dRate100To500 + "‰="
                    + StringUtils.doubleFourDiscount(dMoneySH)
                    + "万元");
        } else if (dMoney <= 500 && dMoney > 100) {
            // Every later branch repeats the fixed band widths 100, 400, 500, 2000, 2000 and 5000,
            // in both the sums and the breakdown text. Moving one boundary means editing each
            // branch.
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = (dMoney - 100) * dRate500To1000 / 1000;
            dMoneySH = d1 + d2;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + (dMoney - 100) + "："
                            + (dMoney - 100) + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元"
            );
        } else if (dMoney <= 1000 && dMoney > 500) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = (dMoney - 500) * dRate1000To3000 / 1000;
            dMoneySH = d1 + d2 + d3;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + (dMoney - 500) + "："
                            + (dMoney - 500) + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元"
            );
        } else if (dMoney <= 3000 && dMoney > 1000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = (dMoney - 1000) * dRate3000To5000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + (dMoney - 1000) + "："
                            + (dMoney - 1000) + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元"
            );
        } else if (dMoney <= 5000 && dMoney > 3000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = 2000 * dRate3000To5000 / 1000;
            double d5 = (dMoney - 3000) * dRate5000To10000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + 3000 + "："
                            + 2000 + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    3000 + "---" + (dMoney - 3000) + "："
                            + (dMoney - 3000) + "×" + dRate5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元"
            );
        } else if (dMoney <= 10000 && dMoney > 5000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = 2000 * dRate3000To5000 / 1000;
            double d5 = 2000 * dRate5000To10000 / 1000;
            double d6 = (dMoney - 5000) * dRate10000Up / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + d6;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + 3000 + "："
                            + 2000 + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    3000 + "---" + 5000 + "："
                            + 2000 + "×" + dRate5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    5000 + "---" + (dMoney - 5000) + "："
                            + (dMoney - 5000) + "×" + dRate10000Up + "‰="
                            + StringUtils.doubleFourDiscount(d6)
                            + "万元"
            );
        } else if (dMoney > 10000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = 2000 * dRate3000To5000 / 1000;
            double d5 = 2000 * dRate5000To10000 / 1000;
            double d6 = 5000 * dRate10000Up / 1000;
            double d7 = (dMoney - 10000) * dCompositeCoefficient / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + d6 + d7;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + 3000 + "："
                            + 2000 + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    3000 + "---" + 5000 + "："
                            + 2000 + "×" + dRate5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    5000 + "---" + 10000 + "："
                            + 5000 + "×" + dRate10000Up + "‰="
                            + StringUtils.doubleFourDiscount(d6)
                            + "万元",
                    10000 + "---" + (dMoney - 10000) + "："
                            + (dMoney - 10000) + "×" + dCompositeCoefficient + "‰="
                            + StringUtils.doubleFourDiscount(d7)
                            + "万元"
            );
        }
        // Runs even when no band matched. A NaN amount fails every comparison, so the previous
        // dMoneySH is shown again and no breakdown is added.
        try {
            etRateBJ.setText(StringUtils.doubleFourDiscount(dMoneySH));
            countMoney = StringUtils.doubleFourDiscount(dMoneySH);
            // countMoney and discountMoney both get the undiscounted total; this overload applies
            // no discount.
            discountMoney = StringUtils.doubleFourDiscount(dMoneySH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Tiered per-mille amount for the given total, then applies the discount percentage
     * and shows the sum and the resulting rate.
     */
    private void callForBidsMoneySH(String totalController, String bdDiscount, double dMoney100To500,
                                     double dMoney500To1000, double dMoney1000To3000, double dMoney3000To5000,
                                     double dMoney5000To10000, double dMoney10000Up, double dScaleOfCompensation) {
        // This parse sits outside the try below. An empty or non-numeric total throws
        // NumberFormatException and a null total throws NullPointerException out of this method,
        // with no error toast, so callers must pass a parsable number.
        Double dMoney = Double.valueOf(totalController);
        // Same bands, widths and per-mille rule as the double overload, with dScaleOfCompensation
        // for the part above 10000. The Double is unboxed for each comparison.
        if (dMoney <= 100) {
            dMoneySH = dMoney * dMoney100To500 / 1000;
            addCount("0---" + dMoney + "："
                    + dMoney + "×" + dMoney100To500 + "‰="
                    + StringUtils.doubleFourDiscount(dMoney * dMoney100To500 / 1000)
                    + "万元");
        } else if (dMoney <= 500 && dMoney > 100) {
            double d1 = 100 * dMoney100To500 / 1000;
            dMoneySH = (dMoney - 100) * dMoney500To1000 / 1000 + d1;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---" + dMoney + "："
                            + (dMoney - 100) + "×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 100) * dMoney500To1000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 1000 && dMoney > 500) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            dMoneySH = d1 + d2 + (dMoney - 500) * dMoney1000To3000 / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---" + dMoney + "："
                            + (dMoney - 500) + "×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 500) * dMoney1000To3000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 3000 && dMoney > 1000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            dMoneySH = d1 + d2 + d3 + (dMoney - 1000) * dMoney3000To5000 / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---" + dMoney + "："
                            + (dMoney - 1000) + "×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 1000) * dMoney3000To5000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 5000 && dMoney > 3000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            double d4 = 2000 * dMoney3000To5000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + (dMoney - 3000) * dMoney5000To10000 / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---3000："
                            + "2000×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    "3000---" + dMoney + "："
                            + (dMoney - 3000) + "×" + dMoney5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 3000) * dMoney5000To10000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 10000 && dMoney > 5000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            double d4 = 2000 * dMoney3000To5000 / 1000;
            double d5 = 2000 * dMoney5000To10000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + (dMoney - 5000) * dMoney10000Up / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---3000："
                            + "2000×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    "3000---5000："
                            + "2000×" + dMoney5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    "5000---" + dMoney + "："
                            + (dMoney - 5000) + "×" + dMoney10000Up + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 5000) * dMoney10000Up / 1000)
                            + "万元"
            );
        } else if (dMoney > 10000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            double d4 = 2000 * dMoney3000To5000 / 1000;
            double d5 = 2000 * dMoney5000To10000 / 1000;
            double d6 = 5000 * dMoney10000Up / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + d6 + (dMoney - 10000) * dScaleOfCompensation / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---3000："
                            + "2000×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    "3000---5000："
                            + "2000×" + dMoney5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    "5000---10000："
                            + "5000×" + dMoney10000Up + "‰="
                            + StringUtils.doubleFourDiscount(d6)
                            + "万元",
                    "10000---" + dMoney + "："
                            + (dMoney - 10000) + "×" + dScaleOfCompensation + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 10000) * dScaleOfCompensation / 1000)
                            + "万元"
            );
        }

        try {
            // bdDiscount is a percentage here: 80 means 80%, so a tiered total of 6.7 becomes
            // 5.36. A non-numeric discount throws, and the catch below shows the toast while
            // etSum, etRate and the report keep their previous contents.
            double count = dMoneySH * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(count));
            // Effective per-mille rate of the discounted fee against the total, e.g. 5.36 / 600 ×
            // 1000 ≈ 8.93. A total of 0 gives 0 / 0 in double arithmetic, which is NaN rather than
            // an exception, so no toast appears.
            double rate = count / Double.valueOf(totalController) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            // The report gets the count formatted with doubleDiscount, not the doubleFourDiscount
            // used for etSum just above.
            countReport(totalController, StringUtils.doubleFourDiscount(dMoneySH), bdDiscount, StringUtils.doubleDiscount(count));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * 浙江省收费
     */
    private void textChangedZhejiang(String chargeType, String totalController, String bdDiscount,
                                     String MaxInputPrice, String MinInputPrice) {
        // Only the two charge type strings below are handled; any other value changes nothing.
        // moneyGist picks the table: 1 uses typePosition, 2 uses type262Position, and any other
        // value, including the default 0, does nothing.
        if ("造价咨询".equals(chargeType)) {
            if (moneyGist == 1) {
                // Position 8 needs only total and bdDiscount, not the max/min prices, and returns
                // before the table below. bdDiscount is an amount in this branch, not the
                // percentage the tiered overload expects.
                if (typePosition == 8) {
                    if (TextUtils.isEmpty(totalController)
                            || TextUtils.isEmpty(bdDiscount)
                    ){
                        return;
                    }
                    // (total × 95% - bdDiscount) × 5%
                    try {
                        // Example: total 1000 and bdDiscount 800 give (950 − 800) × 0.05 = 7.5. A
                        // bdDiscount above 95% of the total gives a negative result that is not
                        // clamped.
                        double d = ((Double.valueOf(totalController) * 0.95) -
                                Double.valueOf(bdDiscount)) * 0.05;
                        bdMoney = totalController;
                        countMoney = StringUtils.doubleFourDiscount(d);
                        addCount("0---" + totalController + "："
                                + "(" + totalController + "×95%-" + bdDiscount + ")×5%="
                                + StringUtils.subZeroAndDot(countMoney) + "万元");
                        etChargeMoney.setText(StringUtils.doubleFourDiscount(d));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns whether or not parsing succeeded; on a parse failure etChargeMoney
                    // and the fields keep their previous values.
                    return;
                }
                // Every tabled position needs both max and min prices; if either is empty the
                // calculation is skipped silently. Position 8, handled above, and values outside
                // 0–10 fall through the switch with no effect.
                if (TextUtils.isEmpty(MaxInputPrice) ||
                        TextUtils.isEmpty(MinInputPrice)) {
                    return;
                }
                // In every row the third argument is one tenth of the fourth, and the remaining
                // rates never increase from left to right.
                switch (typePosition) {
                    case 0:
                        chageContext(MaxInputPrice,
                                MinInputPrice, 0.13,
                                1.3, 1.1, 0.9,
                                0.7, 0.6, 0.5, 0.4);
                        break;
                    case 1:
                        chageContext(MaxInputPrice, MinInputPrice, 0.17,
                                1.7, 1.5, 1.3,
                                1.1, 1.0, 0.9, 0.8);
                        break;
                    case 2:
                        chageContext(MaxInputPrice, MinInputPrice, 0.29,
                                2.9, 2.7, 2.5,
                                2.3, 2.1, 1.9, 1.7);
                        break;
                    case 3:
                        chageContext(MaxInputPrice, MinInputPrice, 0.14,
                                1.4, 1.2, 1.0,
                                0.8, 0.6, 0.5, 0.4);
                        break;
                    case 4:
                        chageContext(MaxInputPrice, MinInputPrice, 0.36,
                                3.6, 3.3, 3.0,
                                2.7, 2.4, 2.1, 1.8);
                        break;
                    case 5:
                        chageContext(MaxInputPrice, MinInputPrice, 0.30,
                                3.0, 2.5, 2.3,
                                2.1, 1.9, 1.7, 1.5);
                        break;
                    case 6:
                        chageContext(MaxInputPrice, MinInputPrice, 0.25,
                                2.5, 2.2, 1.9,
                                1.6, 1.3, 1.0, 0.7);
                        break;
                    case 7:
                        chageContext(MaxInputPrice, MinInputPrice, 0.28,
                                2.8, 2.5, 2.2,
                                1.9, 1.6, 1.3, 1.0);
                        break;
                    case 9:
                        chageContext(MaxInputPrice, MinInputPrice, 0.2,
                                2.0, 1.6, 1.2,
                                0.8, 0.5, 0.3, 0.1);
                        break;
                    case 10:
                        chageContext(MaxInputPrice, MinInputPrice, 1.20,
                                12.0, 11, 10,
                                9, 7, 6, 5);
                        break;
                }
            } else if (moneyGist == 2) {
                // Same 95%/5% formula and same inputs as typePosition 8 above.
                if (type262Position == 5) {
                    if (TextUtils.isEmpty(totalController) || TextUtils.isEmpty(bdDiscount)) {
                        return;
                    }
                    // (total × 95% - bdDiscount) × 5%
                    try {
                        double d = ((Double.valueOf(totalController) * 0.95) -
                                Double.valueOf(bdDiscount)) * 0.05;
                        // setText runs here before bdMoney and countMoney are updated, the reverse
                        // of the typePosition 8 branch. Any TextWatcher on etChargeMoney is
                        // notified synchronously and sees the old field values.
                        etChargeMoney.setText(StringUtils.doubleFourDiscount(d));
                        bdMoney = totalController;
                        countMoney = StringUtils.doubleFourDiscount(d);
                        // countMoney is printed as formatted, while the typePosition 8 branch
                        // passes it through subZeroAndDot first.
                        addCount("0---" + totalController + "："
                                + totalController + "×95%-" + bdDiscount + "×5%="
                                + countMoney + "万元");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (TextUtils.isEmpty(MaxInputPrice) ||
                        TextUtils.isEmpty(MinInputPrice)) {
                    return;
                }
                // Six rates per row, never increasing from left to right. Position 5, handled
                // above, and values outside 0–8 do nothing.
                switch (type262Position) {
                    case 0:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.1, 0.9, 0.75,
                                0.6, 0.45, 0.3);
                        break;
                    case 1:
                        countMoney(MaxInputPrice, MinInputPrice,
                                2.5, 2.3, 2.1,
                                1.9, 1.7, 1.5);
                        break;
                    case 2:
                        countMoney(MaxInputPrice, MinInputPrice,
                                0.8, 0.7, 0.6,
                                0.5, 0.4, 0.3);
                        break;
                    case 3:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.0, 0.9, 0.8,
                                0.7, 0.6, 0.5);
                        break;
                    case 4:
                        countMoney(MaxInputPrice, MinInputPrice,
                                2.5, 2.2, 1.9,
                                1.6, 1.3, 1.0);
                        break;
                    case 6:
                        countMoney(MaxInputPrice, MinInputPrice,
                                2.7, 2.5, 2.3,
                                2.1, 1.9, 1.7);
                        break;
                    case 7:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.6, 1.3, 0.8,
                                0.5, 0.3, 0.1);
                        break;
                    case 8:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.0, 0.6, 0.3,
                                0.2, 0.16, 0.12);
                        break;
                }
            }
        } else if ("招标代理".equals(chargeType)) {
            // Only the max and min prices are required here; total and bdDiscount are not used by
            // this branch.
            if (TextUtils.isEmpty(MaxInputPrice) ||
                    TextUtils.isEmpty(MinInputPrice)) {
                return;
            }
            // callForBidsPosition defaults to 2, so the last row is used until it is changed. As
            // in the typePosition table, the third argument is one tenth of the fourth and the
            // later rates never increase.
            switch (callForBidsPosition) {
                case 0:
                    callForBidsMoney(MaxInputPrice, MinInputPrice,
                            1.5, 15.0, 11.0,
                            8.0, 5.0, 2.5,
                            0.5, 0.1);
                    break;
                case 1:
                    callForBidsMoney(MaxInputPrice, MinInputPrice,
                            1.5, 15.0, 8.0,
                            4.5, 2.5, 1.0,
                            0.5, 0.1);
                    break;
                case 2:
                    callForBidsMoney(MaxInputPrice, MinInputPrice,
                            1.0, 10.0, 7.0,
                            5.5, 3.5, 2.0,
                            0.5, 0.1);
                    break;
            }
        }
    }

    /*
     * Computes a consulting fee on an amount in 万元 as cumulative tiered charges, each tier's rate in
     * per mille (‰), then applies a percentage discount and shows the total and effective rate.
     */

    /**
     * Tier scheme with bounds 100/500/1000/2000/5000/10000. Each tier charges only the part of the
     * amount inside it, e.g. 350 → money0_100 + 250×r100_500/1000. The first tier's charge in the
     * total comes from money0_100, not from r0_100.
     */
    private void chageContext(String bdMoney, String bdDiscount, double money0_100,
                              double r0_100, double r100_500, double r500_1000, double r1000_2000, double r2000_5000,
                              double r5000_10000, double r10000plus) {

        // bdMoney must parse as a number: this parse is outside the try below, so a
        // NumberFormatException reaches the caller.
        Double money = Double.valueOf(bdMoney);
        // This branch also takes zero and negative amounts.
        if (money <= 100) {
            dMoney = (money * r0_100) / 1000;
            addCount("0---100：" + bdMoney + "×" + r0_100 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney)) + "万元");

        } else if (money <= 500 && money > 100) {
            //第一级
            double one = money0_100;
            //第二级
            double center = money % 100;
            // Splitting on money % 100 still sums to (money - 100)×r100_500/1000, e.g. 350: center
            // 50, 200 + 50 = 250.
            double two = (money - center - 100) * r100_500 / 1000;
            double there = (center) * r100_500 / 1000;

            dMoney = one + two + there;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：" + (money - 100) + "×" + r100_500
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 100) * r100_500 / 1000)) + "万元"
            );

        } else if (money <= 1000 && money > 500) {

            //第一级
            double one = money0_100;
            //第二级
            double two = 400 * r100_500 / 1000;

            // Below 1000 the split on money % 100 sums to (money - 500)×r500_1000/1000. At exactly
            // 1000 the other branch charges the full 500 of this tier.
            if (money < 1000) {
                //三级
                double subMoneyCenter = money % 100;
                dMoney = one + two + (money - subMoneyCenter - 400 - 100) * r500_1000 / 1000 + (subMoneyCenter) * r500_1000 / 1000;
            } else {
                //三级
                double three = 500 * r500_1000 / 1000;
                // At 1000, money % 1000 is 0, so this last term adds nothing.
                dMoney = one + two + three + money % 1000 * r500_1000 / 1000;
            }
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r100_500 * 400 / 1000)) + "万元",
                    "500---1000：" + (money - 500) + "×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 500) * r500_1000 / 1000)) + "万元"
            );
        } else if (money <= 2000 && money > 1000) {
            //第一级
            double one = money0_100;
            //第二级
            double two = r100_500 * 400 / 1000;
            //第三级
            double three = r500_1000 * 500 / 1000;
            //第四级
            double four = (money - 1000) * r1000_2000 / 1000;
            dMoney = one + two + three + four;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(two)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(three)) + "万元",
                    "1000---2000：" + (money - 1000) + "×" + r1000_2000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 1000) * r1000_2000 / 1000)) + "万元"
            );
        } else if (money <= 5000 && money > 2000) {
            //第一级
            double one = money0_100;
            //第二级
            double two = r100_500 * 400 / 1000;
            //第三级
            double three = 500 * r500_1000 / 1000;
            //第四级
            double four = r1000_2000 * 1000 / 1000;
            //第五级
            double center = money % 1000;
            // The two 1000s subtract the 2000 lower bound. With 3500: center 500, five covers 1000
            // and toup 500, giving 1500×r2000_5000/1000.
            double five = (money - center - 1000 - 1000) * r2000_5000 / 1000;
            double toup = (center) * r2000_5000 / 1000;


            dMoney = one + two + three + four + five + toup;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(two)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(three)) + "万元",
                    "1000---2000：" + 1000 + "×" + r1000_2000 + "‰=" + four + "万元",
                    "2000---5000：" + (money - 2000) + "×" + r2000_5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 2000) * r2000_5000 / 1000)) + "万元"
            );

        } else if (money <= 10000 && money > 5000) {

            if (money < 10000) {
                // Fixed charge for the full tiers below 5000: 100 + 400 + 500 + 1000 + 3000.
                double one = money0_100 + r100_500 * 400 / 1000 + r500_1000 * 500 / 1000 + r1000_2000 * 1000 / 1000 +
                        r2000_5000 * 3000 / 1000;
                double subMoneyCenter = money % 1000;
                // Together with seven this is (money - 5000)×r5000_10000/1000, e.g. 7300: 2000 +
                // 300 = 2300.
                double sixGrade = (money - subMoneyCenter - 5000) * r5000_10000 / 1000;
                double seven = (subMoneyCenter) * r5000_10000 / 1000;
                dMoney = one + sixGrade + seven;
            } else {
                double one = money0_100 + r100_500 * 400 / 1000 + r500_1000 * 500 / 1000 + r1000_2000 * 1000 / 1000 +
                        r2000_5000 * 3000 / 1000;
                // Only reached at exactly 10000, where center is 0 and six covers the whole
                // 5000-wide tier.
                double center = money % 10000;
                double six = (money - center - 5000) * r5000_10000 / 1000;
                double seven = (center) * r5000_10000 / 1000;
                dMoney = one + six + seven;
            }

            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r100_500 * 400 / 1000)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r500_1000 * 500 / 1000)) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + r1000_2000 * 1000 / 1000 + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount(r2000_5000 * 3000 / 1000) + "万元",
                    "5000---10000：" + (money - 5000) + "×" + r5000_10000 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 5000) * r5000_10000 / 1000)) + "万元"
            );

        } else if (money > 10000) {


            //第一级
            double one = money0_100;
            //第二级
            double two = 400 * r100_500 / 1000;
            //第三级
            double three = r500_1000 * 500 / 1000;
            //第四级
            double four = r1000_2000 * 1000 / 1000;
            //第五级
            double five = r2000_5000 * 3000 / 1000;
            //第六级
            double six = r5000_10000 * 5000 / 1000;

            //第七级
            double center = money % 10000;
            // With 25000: center 5000, seven covers 10000 and toup 5000, giving
            // 15000×r10000plus/1000. Amounts between 10000 and 20000 fall entirely into toup.
            double seven = (money - 10000 - center) * r10000plus / 1000;
            double toup = (center) * r10000plus / 1000;

            dMoney = one + two + three + four + five + six + seven + toup;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(two)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(three)) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + four + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(five)) + "万元",
                    "5000---10000：5000×" + r5000_10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(six)) + "万元",
                    "10000---" + bdMoney + "：" + (money - 10000) + "×" + r10000plus
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000) * r10000plus / 1000)) + "万元"
            );
        }
        try {
            // bdDiscount is a percentage, e.g. fee 2.5 with discount 80 gives 2.0.
            double sum = dMoney * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // Effective rate in ‰ of the amount. Double division does not throw: an amount of 0
            // gives NaN here, not an exception.
            double rate = sum / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            // Reports the undiscounted fee and the discounted sum, both as four-decimal strings.
            countReport(bdMoney, StringUtils.doubleFourDiscount(dMoney), bdDiscount, StringUtils.doubleFourDiscount(sum));

        } catch (Exception e) {
            e.printStackTrace();
            // Reached when bdDiscount fails to parse or a later call throws. Fields set above keep
            // their new values.
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");

        }
    }
    /**
     * Same approach with a single first tier up to 500. Each tier is charged directly as (amount -
     * lower bound)×rate/1000, e.g. 1500 → 500×r_500 + 500×r500_1000 + 500×r1000_2000, all /1000.
     */
    private void countMoney(String bdMoney, String bdDiscount
            , double r_500, double r500_1000, double r1000_2000, double r2000_5000, double r5000_10000, double r10000plus) {
        //这里也是获取到输入的数字
        Double money = Double.valueOf(bdMoney);
        //小于等于500的时候
        if (money <= 500) {
            // Zero and negative amounts also fall in this branch.
            ctMoney = (money * r_500) / 1000;
            addCount("0---" + bdMoney + "：" + bdMoney + "×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(money * r_500 / 1000) + "万元");

        } else if (money <= 1000 && money > 500) {
            //第一级
            double one = r_500 * 500 / 1000;
            double two = (money - 500) * r500_1000 / 1000;
            ctMoney = one + two;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---" + bdMoney + "：" + (money - 500) + "×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount((money - 500) * r500_1000 / 1000) + "万元");

        } else if (money <= 2000 && money > 1000) {
            //第一级
            double one = r_500 * 500 / 1000;
            double two = r500_1000 * 500 / 1000;
            double three = (money - 1000) * r1000_2000 / 1000;
            ctMoney = one + two + three;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---" + bdMoney + "：" + (money - 1000) + "×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount((money - 1000) * r1000_2000 / 1000) + "万元"
            );

        } else if (money <= 5000 && money > 2000) {
            //第一级
            double one = r_500 * 500 / 1000;
            double two = r500_1000 * 500 / 1000;
            double three = r1000_2000 * 1000 / 1000;
            double four = (money - 2000) * r2000_5000 / 1000;
            ctMoney = one + two + three + four;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount(three) + "万元",
                    "2000---" + bdMoney + "：" + (money - 2000) + "×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount((money - 2000) * r2000_5000 / 1000) + "万元"
            );

        } else if (money <= 10000 && money > 5000) {

            //第一级
            double one = r_500 * 500 / 1000;
            double two = 500 * r500_1000 / 1000;
            double three = r1000_2000 * 1000 / 1000;
            double four = 3000 * r2000_5000 / 1000;
            double five = (money - 5000) * r5000_10000 / 1000;
            ctMoney = one + two + three + four + five;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount(three) + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount(four) + "万元",
                    "5000---" + bdMoney + "：" + (money - 5000) + "×" + r5000_10000 + "‰=" + StringUtils.doubleFourDiscount((money - 5000) * r5000_10000 / 1000) + "万元"
            );
        } else if (money > 10000) {

            //第一级
            double one = r_500 * 500 / 1000;
            double two = 500 * r500_1000 / 1000;
            double three = r1000_2000 * 1000 / 1000;
            double four = 3000 * r2000_5000 / 1000;
            double five = 5000 * r5000_10000 / 1000;
            // Fixed tiers below 10000 total 500 + 500 + 1000 + 3000 + 5000. Only the excess above
            // 10000 uses r10000plus.
            double six = (money - 10000) * r10000plus / 1000;

            ctMoney = one + two + three + four + five + six;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount(three) + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount(four) + "万元",
                    "5000---10000：5000×" + r5000_10000 + "‰=" + StringUtils.doubleFourDiscount(five) + "万元",
                    "10000---" + bdMoney + "：" + (money - 10000) + "×" + r10000plus + "‰=" + StringUtils.doubleFourDiscount((money - 10000) * r10000plus / 1000) + "万元"
            );

        }
        //计算下消费的费用,如果输入的模式出错的话，就提示下
        try {
            double sum = ctMoney * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // An amount of 0 gives NaN here, not an exception, so the catch does not cover it.
            double rate = sum / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            countReport(bdMoney, StringUtils.doubleFourDiscount(ctMoney), bdDiscount, StringUtils.doubleFourDiscount(sum));

        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");

        }
    }

    /**
     * Computes a tiered fee on bdMoney, where each band's rate is in per mille, then applies
     * bdDiscount as a percentage. Writes the discounted fee and its effective per-mille rate into
     * the two fields.
     */
    private void callForBidsMoney(String bdMoney, String bdDiscount, double costMoney1, double costMoney2,
                                  double costMoney5, double costMoney10, double costMoney30, double reform1,
                                  double reform10, double reform30) {
        // Each band's upper bound is inclusive, so exactly 100 is charged wholly at costMoney2 and
        // 100.01 moves into the next band. Parsing bdMoney happens outside the try below, so a
        // parse failure here is not caught by it.
        if (Double.valueOf(bdMoney) <= 100) {
            cfbMoney = Double.valueOf(bdMoney) * costMoney2 / 1000;
            // addCount gets one breakdown line per band touched, lowest band first, in the same 万元
            // units as the result.
            addCount("0---" + bdMoney + "：" + bdMoney + "×" + costMoney2 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(cfbMoney)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 500 && Double.valueOf(bdMoney) > 100) {
            // The first band's fee is taken from costMoney1 as passed, not recomputed from
            // costMoney2. The caller must supply it already worked out for the full 100.
            cfbMoney = costMoney1 + (Double.valueOf(bdMoney) - 100) * costMoney5 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 100) + "×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 100) * costMoney5 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 1000 && Double.valueOf(bdMoney) > 500) {
            // The 400 and 500 are the widths of the fully used lower bands. For example, with
            // costMoney1 = 0.15, costMoney5 = 1.1, costMoney10 = 0.8 and bdMoney = 600, the fee is
            // 0.15 + 0.44 + 0.08 = 0.67.
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + (Double.valueOf(bdMoney) - 500) * costMoney10 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 500) + "×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 500) * costMoney10 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 5000 && Double.valueOf(bdMoney) > 1000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + (Double.valueOf(bdMoney) - 1000) * costMoney30 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 1000) + "×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 1000) * costMoney30 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 10000 && Double.valueOf(bdMoney) > 5000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + (Double.valueOf(bdMoney) - 5000) * reform1 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 5000) + "×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 5000) * reform1 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 100000 && Double.valueOf(bdMoney) > 10000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + 5000 * reform1 / 1000 + (Double.valueOf(bdMoney) - 10000) * reform10 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---10000：5000×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * reform1 / 1000)) + "万元",
                    "10000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 10000) + "×" + reform10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 10000) * reform10 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 1000000 && Double.valueOf(bdMoney) > 100000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + 5000 * reform1 / 1000 + 90000 * reform10 / 1000 + (Double.valueOf(bdMoney) - 100000) * reform30 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---10000：5000×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * reform1 / 1000)) + "万元",
                    "10000---100000：90000×" + reform10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(90000 * reform10 / 1000)) + "万元",
                    "100000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 100000) + "×" + reform30 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 100000) * reform30 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) > 1000000) {
            // Above 1000000, as in the band below, the excess over 100000 is charged at reform30,
            // on top of the fixed totals of the lower bands.
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + 5000 * reform1 / 1000 + 90000 * reform10 / 1000 + (Double.valueOf(bdMoney) - 100000) * reform30 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---10000：5000×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * reform1 / 1000)) + "万元",
                    "10000---100000：90000×" + reform10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(90000 * reform10 / 1000)) + "万元",
                    "100000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 100000) + "×" + reform30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 100000) * reform30 / 1000)) + "万元");
        }
        // A parse failure in bdDiscount, or any error while filling the fields and the report,
        // ends in a toast instead of propagating.
        try {
            // bdDiscount is a percentage, so 90 scales the fee by 0.9.
            double v = cfbMoney * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(v));
            // This is the effective rate in per mille of bdMoney. For example, a fee of 0.6 on 600
            // gives 1. With double arithmetic, a zero bdMoney yields Infinity or NaN here instead
            // of throwing.
            double rate = v / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            // The report receives both the undiscounted and the discounted fee, each formatted
            // with doubleFourDiscount.
            countReport(bdMoney, StringUtils.doubleFourDiscount(cfbMoney), bdDiscount, StringUtils.doubleFourDiscount(v));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /*
     * Fee calculator screen. It reacts to text changes and fills the result fields from the amount and
     * rate the user entered.
     */

    /**
     * 按金额分档累进计算代理费，再按费率折算服务费
     *
     * @param bdMoney bdMoney:中标金额
     * @param rate    rate:费率（%）
     * @param two     0---100档的代理费
     * @param three   0---100档的费率（‰），其余参数依次为后续各档的费率（‰）
     */
    private void callForBidsMoneyTwo(String bdMoney, String rate, double two, double three,
                                     double four, double five, double six, double seven, double eight,
                                     double nine, double ten, double eleven, double twelve) {
        // The amount is parsed before the try block. A non-numeric or null amount therefore throws
        // to the caller instead of showing the error toast.
        Double bdMon = Double.valueOf(bdMoney);
        // Progressive tiers with boundaries 100, 500, 1000, 5000, 10000, 50000, 100000, 500000 and
        // 1000000. Each boundary value belongs to the lower tier, so exactly 100 stays here. A
        // negative amount also lands in this branch.
        if (bdMon <= 100) {
            //代理费金额
            cfbMoney = bdMon * three / 1000;
            // The text shows the whole amount at the first rate, because below 100 nothing is
            // carried in from lower tiers.
            addCount("0---" + bdMoney + "：" + bdMoney + "×" + three + "‰=" +
                    StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(cfbMoney)) + "万元");
        } else if (bdMon <= 500 && bdMon > 100) {
            // `two` is used as the full fee of the 0–100 band rather than being computed from
            // `three`. The text still prints it as 100×three‰, so callers must pass two = 100 ×
            // three / 1000 for the breakdown to match the total.
            cfbMoney = two + (bdMon - 100) * four / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                    (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---" + bdMoney + "：" + (bdMon - 100) +
                            "×" + four + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 100) * four / 1000)) +
                            "万元");
        } else if (bdMon <= 1000 && bdMon > 500) {
            // Every lower band is charged at its full width (400 here). Example: two=1, four=8,
            // five=6, amount 600 gives 1 + 8×400/1000 + 100×6/1000 = 1 + 3.2 + 0.6 = 4.8.
            Double cfMoney2 = four * 400 / 1000;
            cfbMoney = two + cfMoney2 + (bdMon - 500) * five / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---" + bdMoney + "：" + (bdMon - 500) +
                            "×" + five + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 500) * five / 1000)) +
                            "万元");
        } else if (bdMon <= 5000 && bdMon > 1000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + (bdMon - 1000) * six / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---" + bdMoney + "：" + (bdMon - 1000) +
                            "×" + six + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 1000) * six / 1000)) +
                            "万元");
        } else if (bdMon <= 10000 && bdMon > 5000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            // The band widths 400, 500, 4000, 5000, 40000, 50000, 400000 and 500000 are the gaps
            // between boundaries. A moved boundary must change the comparison, the width, and both
            // label strings in every later branch.
            Double cfMoney4 = six * 4000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + (bdMon - 5000) * seven / 1000;

            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---" + bdMoney + "：" + (bdMon - 5000) +
                            "×" + seven + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 5000) * seven / 1000)) + "万元");
        } else if (bdMon <= 50000 && bdMon > 10000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 + (bdMon - 10000) * eight / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---" + bdMoney + "：" + (bdMon - 10000) +
                            "×" + eight + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 10000) * eight / 1000)) + "万元");
        } else if (bdMon <= 100000 && bdMon > 50000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 + cfMoney6 + (bdMon - 50000) * nine / 1000;

            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---" + bdMoney + "：" + (bdMon - 50000) +
                            "×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 50000) * nine / 1000)) + "万元");
        } else if (bdMon <= 500000 && bdMon > 100000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            Double cfMoney7 = nine * 50000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 + cfMoney6 + cfMoney7 + (bdMon - 100000) * ten / 1000;

            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---100000：50000×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney7)) + "万元",
                    "100000---" + bdMoney + "：" + (bdMon - 100000) +
                            "×" + ten + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 100000) * ten / 1000)) + "万元");
        } else if (bdMon <= 1000000 && bdMon > 500000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            Double cfMoney7 = nine * 50000 / 1000;
            Double cfMoney8 = ten * 400000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5
                    + cfMoney6 + cfMoney7 + cfMoney8 + (bdMon - 500000) * eleven / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---100000：50000×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney7)) + "万元",
                    "100000---500000：400000×" + ten + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney8)) + "万元",
                    "500000---" + bdMoney + "：" + (bdMon - 500000) +
                            "×" + eleven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 500000) * eleven / 1000)) + "万元");
        } else if (bdMon > 1000000) {
            // Above 1000000 there is no upper limit. Everything past it is charged at `twelve`.
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            Double cfMoney7 = nine * 50000 / 1000;
            Double cfMoney8 = ten * 400000 / 1000;
            Double cfMoney9 = eleven * 500000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 +
                    cfMoney6 + cfMoney7 + cfMoney8 + cfMoney9 + (bdMon - 1000000) * twelve / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---100000：50000×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney7)) + "万元",
                    "100000---500000：400000×" + ten + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney8)) + "万元",
                    "500000---1000000：500000×" + eleven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney9)) + "万元",
                    "1000000---" + bdMoney + "：" + (bdMon - 1000000) +
                            "×" + twelve + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 1000000) * twelve / 1000)) + "万元");
        }
        // Only the rate parsing and the display steps below are guarded. A bad rate string shows
        // the toast instead of crashing.
        try {
            // `rate` is a percentage. With a fee of 4.8 and rate "80", au1 = 4.8 × 0.8 = 3.84.
            double au1 = cfbMoney * (Double.valueOf(rate) / 100);
            //中标服务费 = 代理费*费率，单位万元
            etSum.setText(StringUtils.doubleFourDiscount(au1));
            //服务费率  = (中标服务费/中标金额)*1000
            double ratep = ((au1 / bdMon) * 1000);
            // The shown rate is per mille of the amount: 3.84 / 600 × 1000 = 6.4. An amount of 0
            // gives 0/0, which is NaN for doubles and does not throw.
            etRate.setText(StringUtils.doubleDiscount(ratep));
            // Both the agency fee and the final fee are passed as four-decimal strings, the same
            // form shown on screen.
            countReport(bdMoney, StringUtils.doubleFourDiscount(cfbMoney), rate,
                    StringUtils.doubleFourDiscount(au1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * Two independent calculations. The BJ fields are handled first, then sum/rate. Both can run
     * on the same text change.
     */
    private void textChangedBeiJing2(String sum, String rate, String sumBJ, String rateBJ, String discount) {
        // All three BJ inputs must be non-empty. Position 5 uses the multiplier formula, positions
        // 9–14 use callForBidsMoneyFJ, and any other position does nothing here.
        if (!TextUtils.isEmpty(sumBJ) && !TextUtils.isEmpty(rateBJ) && !TextUtils.isEmpty(discount)) {
            switch (typePositionBJ2) {
                case 5:
                    callForBidsMoneyBJ2(sumBJ, rateBJ, discount);
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    callForBidsMoneyFJ(sumBJ, rateBJ, discount, 10);
                    break;
            }
        }
        // This early return only skips the sum/rate part. The BJ result above has already been
        // written.
        if (TextUtils.isEmpty(sum) || TextUtils.isEmpty(rate)) {
            return;
        }

        // Each case passes its own fixed set of five numbers to the seven-argument overload.
        // Positions 5 and 9 or higher get no result from sum/rate.
        switch (typePositionBJ2) {
            case 0:
            case 1:
                callForBidsMoneyBJ2(sum, rate, 2.5, 2.2, 2.0, 1.8, 1.5);
                break;
            case 2:
                callForBidsMoneyBJ2(sum, rate, 3, 1.8, 1.5, 1.3, 1.2);
                break;
            case 3:
                callForBidsMoneyBJ2(sum, rate, 3.5, 3, 2.5, 2, 1.5);
                break;
            case 4:
                callForBidsMoneyBJ2(sum, rate, 4, 3.5, 3, 2.5, 2);
                break;
            case 6:
                callForBidsMoneyBJ2(sum, rate, 12, 8, 8, 6, 5);
                break;
            case 7:
                callForBidsMoneyBJ2(sum, rate, 10, 6, 6, 5, 4);
                break;
            case 8:
                callForBidsMoneyBJ2(sum, rate, 2, 1.8, 1.5, 1.3, 1.2);
                break;
        }
    }
    /**
     * 服务费 = (金额×费率×系数)/10000
     *
     * @param bdMoney 金额
     * @param rate    费率
     * @param count   系数
     */
    private void callForBidsMoneyBJ2(String bdMoney, String rate, String count) {
        // Empty input leaves the previous result on screen.
        if (TextUtils.isEmpty(bdMoney)) {
            return;
        }
        // Parsed outside the try block, so only a bad rate or multiplier reaches the toast.
        Double bdMon = Double.valueOf(bdMoney);
        try {
            //服务费
            double au = (bdMon * Double.valueOf(rate) * Double.valueOf(count)) / 10000;
            // Example: 200 × 1.5 × 0.8 / 10000 = 0.024, shown with four decimals.
            etRateBJ.setText(StringUtils.doubleFourDiscount(au));
            addCount("0---" + bdMoney + "：(" + bdMoney +
                    "×" + rate + "×" + count + ")/10000=" + StringUtils.doubleFourDiscount(au) +"万元");
            // The same value is passed as both the fee and the result, since this formula has no
            // separate agency fee step.
            countReport(bdMoney, StringUtils.doubleFourDiscount(au), rate,
                    StringUtils.doubleFourDiscount(au));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
    /**
     * `type` only decides how `discount` is scaled. The fee itself is amount × rateBJ × scaled
     * discount / 10000.
     */
    private void callForBidsMoneyHZ13(String sumBJ, String rateBJ, String discount, int type) {
        Double rate = 0.0;
        if (TextUtils.isEmpty(sumBJ)) {
            return;
        }
        Double bdMon = Double.valueOf(sumBJ);
        // For these types the discount is used as entered; for all others it is divided by 10.
        // Example: discount "8" becomes 8 for type 2 and 0.8 for type 3. Both parses happen before
        // the try block, so a non-numeric discount throws here.
        if (2 == type || 7 == type || 10 == type || 12 == type || 18 == type || 22 == type) {
            rate = Double.valueOf(discount);
        } else {
            rate = Double.valueOf(discount) / 10;
        }
        // From here on, only a non-numeric rateBJ is turned into the error toast.
        try {
            //服务费
            double au = (bdMon * Double.valueOf(rateBJ) * rate) / 10000;
            etRateBJ.setText(StringUtils.doubleFourDiscount(au));
            addCount("0---" + sumBJ + "：(" + sumBJ +
                    "×" + rateBJ + "%×" + discount + ")/10000=" +  StringUtils.doubleFourDiscount(au) +"万元");
            countReport(sumBJ, StringUtils.doubleFourDiscount(au), rateBJ,
                    StringUtils.doubleFourDiscount(au));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /*
     * Fee calculator screen. Each calculation writes its total and per-mille rate into the bound
     * EditTexts and keeps a text breakdown of the bands used.
     */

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
            double rate = sum/num*1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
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
                cfbMoney = (6835.6 + (num - 600000) * 0.009114) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价600000---800000:"+(6835.6 + (num - 600000) * 0.009114);
            } else if (num <= 1000000 && num > 800000) {
                cfbMoney = (8658.4 + (num - 800000) * 0.0086585) * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价800000---1000000:"+(8658.4 + (num - 800000) * 0.0086585);
            } else if (num > 1000000) {
                cfbMoney = num * 1.039 / 100 * typeTwo*hight*rank;
                gcjl="施工监理服务收费基价>1000000:"+num * 1.039 / 100;
            }
            try {
                Double v = Double.valueOf(serviceRate);
                Double mCount = cfbMoney * (v / 100);
                etSum.setText(StringUtils.doubleFourDiscount(mCount));
                double rate = mCount/num*1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(bidsMoney,StringUtils.doubleFourDiscount(cfbMoney),serviceRate,StringUtils.doubleFourDiscount(mCount));

            } catch (Exception e){
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }

        }
    }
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

    /*
     * Consulting fee screen with two input groups. llSynthesize holds the amount, discount, sum and
     * rate fields. llSynthesizeBJ holds fields whose labels and default prices change with the
     * selected type.
     */

    /**
     * @param directlySumFee 有办法办法计算之后的直接金额
     */
    public void setViewContent(Double directlySumFee, View view){
        // Writes directlySumFee times the percentage found in the tv_name_change title into et_sjf
        // of the given view. directlySumFee is unboxed, so it must not be null.
        TextView tvChangeTitle = view.findViewById(R.id.tv_name_change);
        EditText etChangeSum = view.findViewById(R.id.et_sjf);
        //根据tv_changename的内容进行解析开始计算相应报价结果
        String trim = tvChangeTitle.getText().toString();
        //取出来的是文字字符串，进行解析之后有可能是空字符串！--转换数字
        if (!TextUtils.isEmpty(trim)) {
            // Every non-digit is removed, signs and dots included, so the remaining digits are
            // read as one whole number; a title ending in 15% gives 15.
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(trim);
            String replaceAll = m.replaceAll("").trim();
            // A title without digits is empty at this point, and this check keeps Double.valueOf
            // from throwing on it.
            if (!TextUtils.isEmpty(replaceAll)) {
                double mVal = Double.valueOf(replaceAll);
                //根据value数值进行相关的计算
                double result = directlySumFee * mVal / 100;
                etChangeSum.setText(StringUtils.doubleFourDiscount(result));
            }
        }
    }
    //切换中价协类型
    private void ziXunXiShuCHINA(String lineNum, int typePosition) {//typePosition 代表旋转type标志，即旋转到了哪个
        // Stored first so textChangeChinaXiShu picks this type's rate table. Types 8 and 9 use the
        // quantity × unit-price layout, with default prices 12 and 18. Every other value uses the
        // subject-amount layout.
        typePositionXiShuCHINA = typePosition;
        etMoneyBJ.getText().toString();
        etDiscountBJ.getText().toString();
        if(typePosition==8){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            cvRate.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            etSumBJ.getText().toString();
        }else if(typePosition==9){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            cvRate.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("18");
            tvFeilvdwBJ.setText("吨/元");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            etSumBJ.getText().toString();
        }else{
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
    }
    //切换变更协议类型
    private void ziXunXiShuCHINA2(int lineNum) {
        // All inputs are read before any branch writes a default price into etSumBJ, so the
        // calculations in types 9 to 14 use the price that was in the field before this switch,
        // not the new default.
        String etStr = etMoney.getText().toString().trim();
        String etDisStr = etDiscount.getText().toString().trim();
        //送审金额
        String etBJStr = etMoneyBJ.getText().toString();
        String etBJDisStr = etDiscountBJ.getText().toString();
        String sumString = etSumBJ.getText().toString();

        // Set before the table switch below, which reads this field rather than lineNum.
        typePositionBJ2 = lineNum;
        if(lineNum==5){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyBJ2( etBJStr , etBJDisStr , sumString);
            }

        }else if(lineNum==9){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            // Default daily prices per type: 9 is 2000, 10 is 1500, 11 is 1000, 12 is 800, 13 is
            // 300, 14 is 1000.
            etSumBJ.setText("2000");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }

        }else if(lineNum==10){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==11){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==13){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("300");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==14){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==12){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("800");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else{
            // Any type not listed above falls back to the amount and rate layout with llSynthesize
            // shown.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // This table step runs for every type once amount and discount are filled. Types 5, 9 to
        // 14 and any other value have no case and compute nothing here.
        if(!etStr.isEmpty() && !etDisStr.isEmpty()){
            //加减乘除计算总价
            switch (typePositionBJ2){
                // Types 0 and 1 share one rate list.
                case 0:
                case 1:
                    callForBidsMoneyBJ2( etStr , etDisStr , 2.5 , 2.2 , 2.0 , 1.8 , 1.5);
                    break;
                case 2:
                    callForBidsMoneyBJ2( etStr , etDisStr , 3.0 , 1.8 , 1.5 , 1.3 , 1.2);
                    break;
                case 3:
                    callForBidsMoneyBJ2( etStr , etDisStr , 3.5 , 3.0 , 2.5 , 2.0 , 1.5);
                    break;
                case 4:
                    callForBidsMoneyBJ2( etStr , etDisStr , 4.0 , 3.5 , 3.0 , 2.5 , 2.0);
                    break;
                case 6:
                    callForBidsMoneyBJ2( etStr , etDisStr , 12.0 , 8.0 , 8.0 , 6.0 , 5.0);
                    break;
                case 7:
                    callForBidsMoneyBJ2( etStr , etDisStr , 10.0 , 6.0 , 6.0 , 5.0 , 4.0);
                    break;
                case 8:
                    callForBidsMoneyBJ2( etStr , etDisStr , 2.0 , 1.8 , 1.5 , 1.3 , 1.2);
                    break;
            }
        }
    }
    //加减乘除计算总价
    private void textChangeChinaXiShu(String etBDJGStr ,
                                      String etNumBDStr ,
                                      String etDisStr ,
                                      String etZJday ,
                                      String etNumChinaday ,
                                      String etNumBJDStr){

        // Only amount and discount are checked here. etBDJGStr is parsed later outside the try, so
        // it must hold a number too.
        if(!TextUtils.isEmpty(etNumBDStr) && !TextUtils.isEmpty(etDisStr)){
            switch (typePositionXiShuCHINA){
                case 0:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr, 3.0 , 2.5 , 2.0 , 1.8 , 1.6 , 1.5);
                    break;
                case 1:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 5 , 4 , 3 , 2.2 , 1.8 , 1.5);
                    break;
                case 2:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 2 , 1.8 , 1.6 , 1.4 , 1.2 , 1.0);
                    break;
                case 3:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 4.0 , 3.5 , 3.0 , 2.5 , 2.0 , 1.5);
                    break;
                case 4:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 8.0 , 7.0 , 6.0 , 5.0 , 4.0 , 3.0);
                    break;
                // The only type with a three-tier table, which countChinaZJXMoney below applies.
                case 5:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 12.0 , 10.0 , 8.0);
                    break;
                case 6:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 2.0 , 1.5 , 1.2 , 1.0 , 0.8 , 0.6);
                    break;
                case 7:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 12.0 , 10.0 , 8.0 , 6.0 , 5.0 , 4.0);
                    break;
                case 8:
                    callForBidsMoneyJS( etZJday ,  etNumChinaday ,  etNumBJDStr);
                    break;
                case 9:
                    callForBidsMoneyJS( etZJday ,  etNumChinaday ,  etNumBJDStr);
                    break;
            }
        }

        // Types 8 and 9 are priced from days and unit price, so this check lets them compute even
        // when the amount or discount field is empty.
        if(!TextUtils.isEmpty(etZJday) && !TextUtils.isEmpty(etNumChinaday)){
            if(typePositionXiShuCHINA==8 || typePositionXiShuCHINA==9){
                callForBidsMoneyJS( etZJday ,  etNumChinaday ,  etNumBJDStr);
            }
        }
    }
    /**
     * 中价协
     * @param etBDJGStr 标的系数
     * @param etNumBDStr 标的金额
     * @param etDisStr 打折系数（%）
     * @param rale1 0---10000 费率（‰）
     * @param rale2 10000---50000 费率（‰）
     * @param rale3 50000以上 费率（‰）
     */
    private void countChinaZJXMoney(String etBDJGStr ,
                                    String etNumBDStr ,
                                    String etDisStr ,
                                    double rale1 , double rale2 , double rale3){
        // Tiered fee in 万元 from the subject amount. Amounts up to 10000 use rale1, 10000 to 50000
        // use rale2, and amounts above that use rale3. Each rate is in ‰ of the part inside its
        // tier. Example with 30000 and rates 12, 10, 8: 2000×12‰ = 24, 8000×12‰ = 96, 20000×10‰ =
        // 200, total 320.
        if(!TextUtils.isEmpty(etNumBDStr) && !TextUtils.isEmpty(etDisStr)){
            //开始计算，
            Double moneyBD = Double.valueOf(etBDJGStr);
            Double srtyBD = Double.valueOf(etNumBDStr);

            // Zero and negative amounts also land in this branch.
            if(srtyBD<=2000){
                //收费时刻表计算（没加上报价系数）
                dMoneyJL = srtyBD * rale1 / 1000;
                // One breakdown line per tier reached, and the last line always ends at the
                // entered amount.
                addCount( "0---"+etNumBDStr+"："+etNumBDStr+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL))+"万元");

            }else if(srtyBD<=10000 && srtyBD>2000){
                // The split at 2000 only serves the breakdown text. Both parts use rale1, so the
                // total equals srtyBD × rale1 / 1000, the same as the branch above.
                double d1 = rale1 *2000 / 1000;
                //收费时刻表计算（没加上报价系数）
                dMoneyJL = (srtyBD-2000) * rale1 / 1000 + d1;
                addCount( "0---2000："+2000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d1))+"万元",
                        "2000---"+etNumBDStr+"："+(srtyBD-2000)+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((srtyBD-2000) * rale1 / 1000))+"万元");

            }
            else if(srtyBD<=50000 && srtyBD>10000){
                double d1 = rale1 *2000 / 1000;
                double d2 = rale1 * 8000 / 1000;

                //收费时刻表计算（没加上报价系数）
                dMoneyJL = d1 + d2 + (srtyBD-10000) * rale2 / 1000;
                addCount( "0---2000："+2000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d1))+"万元",
                        "2000---10000："+8000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d2))+"万元",
                        "10000---"+etNumBDStr+"："+(srtyBD-10000)+"×"+rale2+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((srtyBD-10000) * rale2 / 1000))+"万元");

            }else if(srtyBD>50000){
                double d1 = rale1 *2000 / 1000;
                double d2 = rale1 * 8000 / 1000;
                // The whole 10000 to 50000 tier: 40000 × rale2 / 1000.
                double d4 = rale2 * 40000 / 1000;
                //收费时刻表计算（没加上报价系数）
                dMoneyJL = d1 + d2 + d4 + (srtyBD-50000) * rale3 / 1000;
                addCount( "0---2000："+2000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d1))+"万元",
                        "2000---10000："+8000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d2))+"万元",
                        "10000---50000："+40000+"×"+rale2+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d4))+"万元",
                        "50000---"+etNumBDStr+"："+(srtyBD-50000)+"×"+rale3+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((srtyBD-50000) * rale3 / 1000))+"万元");
            }

            //乘以打折系数和标的系数，计算最终金额及费率
            try {
                Double etDisDo = Double.valueOf(etDisStr);
                // The discount is a percent and moneyBD a plain multiplier: 320 at 80 with
                // coefficient 1 gives 256.
                double lastMoney = dMoneyJL * (etDisDo / 100) * moneyBD;
                etSum.setText(StringUtils.doubleFourDiscount(lastMoney));

                // Effective rate in ‰ of the amount, e.g. 256 / 30000 × 1000 ≈ 8.53 before
                // formatting. An amount of 0 gives 0/0, which is NaN for doubles and does not
                // throw, so the catch is not reached.
                double iRate2 = lastMoney / Double.valueOf(etNumBDStr) * 1000;
                etRate.setText(StringUtils.doubleDiscount(iRate2));

                countReport2(etBDJGStr , etNumBDStr , StringUtils.doubleFourDiscount(dMoneyJL) , etDisStr , StringUtils.doubleFourDiscount(lastMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext , "计算出错拉!");
            }
        }
    }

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
                double rate = newss * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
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
            if (requestCode == JUMP_PROJECT) {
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
            } else if (requestCode == DESIGN_PROJECT) {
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
                double rate = d / Double.valueOf(sum) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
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
                double rate = d / Double.valueOf(sum) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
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
