package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fee calculator screen. One of four category buttons picks the fee schedule, and the labelled
 * rows hold the current area, basis and type, each shown with a "[n] " serial in front. The screen
 * declares TextWatcher and SceneRestorable.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.btn_zjcx)
    TextView btn_zjcx;
    @BindView(R.id.btn_zbdl)
    TextView btn_zbdl;
    @BindView(R.id.btn_gcjl)
    TextView btn_gcjl;
    @BindView(R.id.btn_gcsj)
    TextView btn_gcsj;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_text3)
    TextView tvZxlb;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.ll_addTo)
    LinearLayout llAddTo;
    @BindView(R.id.ll_project_design)
    LinearLayout llProjectDesign;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    private int typePositionHZ13 = 0;
    private int moneyGist = 0;
    private int callForBidsPosition = 2;
    private int gistTYpe = 1;
    /**
     * The defaults 0.9, 1.0 and 0.85 match the "0.9-1-0.85" label that the supervision button
     * writes into tvType, so keep the two in step.
     */
    private double typeTwo = 0.9;
    private double hight = 1.0;
    private double rank = 0.85;


    private String bdMoney = "";
    private String countMoney = "";
    private String bdDiscount = "";
    private String discountMoney = "";
    private String majorNum = "";
    private ArrayList<String> addCountList = new ArrayList<>();
    /**
     * The trailing space in numSerial matters: onClick strips the serial by splitting on the first
     * space.
     */
    private String gcjl = "", gcsj = "", numSerial = "[1] ";
    private String otherFee = "0%";
    private Context mContext;
    private String classify, complex_num, profession_num, sjgclName, addition_num, stArea;
    private ArrayList<String> sjgzlList;
    private ArrayList<OtherFeeBean> selectList;
    private double qtsjf = 0, qtsjfzhiqian = 0, d_sfjj;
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
    /**
     * This value is sent only as a share parameter.
     */
    private String locationProvinceName = "浙江";
    @BindView(R.id.et_pd_gczj)
    EditText etPdGczj;
    @BindView(R.id.et_pd_sfjj)
    EditText etPdSfjj;
    @BindView(R.id.et_pd_sfje)
    EditText etPdSfje;
    @BindView(R.id.et_pd_dzxs)
    EditText etPdDzxs;

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_sfjj_top)
    LinearLayout ll_sfjj_top;
    @BindView(R.id.ll_sfjj)
    LinearLayout ll_sfjj;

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
                    // The request codes 12321, 1100 and 1001 tell the returning pickers apart and
                    // must stay distinct.
                    startActivityForResult(intent7, 12321);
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
                    startActivityForResult(intent7, 1100);
                } else if ("市政设计".equals(classify)) {
                    Intent intent8 = new Intent(mContext, CityDesignActivity.class);
                    startActivityForResult(intent8, 1001);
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

}
