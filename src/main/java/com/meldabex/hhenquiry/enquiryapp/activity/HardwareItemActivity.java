/*
 * Drives a calculator screen for steel and metal sections. The product label passed in the
 * launching Intent decides which size rows, captions and result rows are shown, which picture set
 * is fetched from a web service, and how results are produced. Results reach the three result
 * labels by two routes: a ChangeTextContent watcher on each size field calls changeTextViewData,
 * which computes section area, theoretical weight and outer surface area from the typed millimetre
 * sizes, while a pick in the specification popup calls setSpecification, which writes a fixed
 * table row into the fields and then into the result labels. Both routes branch on the shared
 * field text, and both popups read the shared list listType, which selectType or selectStandard
 * refills just before each popup is built. For 镀锌钢管 and 不锈钢管 the type popup has to be used before
 * the specification popup, and onViewClicked holds the latter back until a type has been chosen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.HardwarePicAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.HardwarePicBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 五金五材  下面的属性
 *
 * Holds the view bindings and the layout-switching logic that shows or hides
 * the input rows and sets the labels for each selected steel shape.
 *
 * MODLUE:HardwareItemActivity
 * 钢材标准件项目明细
 *
 * 五金项目页面
 *
 * Looks up fixed data rows for a hardware product. The category in text and a specification string
 * select one row, and its values are handed as strings to the setter overload that matches the
 * chain's arity: three, five, six, seven or eight values.
 *
 * Screen that fills up to six size fields from a chosen specification and shows section area,
 * theoretical weight and outer surface area, with a list of pictures below.
 */

public class HardwareItemActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_change_image)
    ImageView ivChangeImage;
    /**
     * tvSelectType shows the coating or grade picked in the type popup. onViewClicked compares its
     * trimmed text with the 请选择类别 placeholder, and changeTextViewData, setSpecification and the
     * type-popup watcher compare it with the exact option strings added in selectType.
     */
    @BindView(R.id.tv_select_type_name)
    TextView tvSelectTypeName;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    /**
     * Holds the last specification picked; the type-popup watcher reads it back so that changing
     * the 镀锌钢管 coating replays setSpecification for the specification already on screen.
     */
    @BindView(R.id.tv_select_standard)
    TextView tvSelectStandard;//执行标准
    @BindView(R.id.ll_select_standard)
    LinearLayout llSelectStandard;
    /**
     * Each of the six size rows is a caption TextView, an EditText and the LinearLayout around
     * them. setLayoutStyle switches the LinearLayout and sets the caption per product,
     * ChangeTextContent watches the EditText, and changeTextViewData and the setContent helpers
     * read or write it.
     */
    @BindView(R.id.tv_hardware_one)
    TextView tvHardwareOne;
    @BindView(R.id.et_hardware_one)
    EditText etHardwareOne;
    @BindView(R.id.ll_hardware_one)
    LinearLayout llHardwareOne;
    @BindView(R.id.tv_hardware_two)
    TextView tvHardwareTwo;
    @BindView(R.id.et_hardware_two)
    EditText etHardwareTwo;
    @BindView(R.id.ll_hardware_two)
    LinearLayout llHardwareTwo;
    @BindView(R.id.ll_hardware_three)
    LinearLayout llHardwareThree;
    @BindView(R.id.tv_hardware_three)
    TextView tvHardwareThree;
    @BindView(R.id.et_hardware_three)
    EditText etHardwareThree;
    @BindView(R.id.tv_hardware_four)
    TextView tvHardwareFour;
    @BindView(R.id.et_hardware_four)
    EditText etHardwareFour;
    @BindView(R.id.ll_hardware_four)
    LinearLayout llHardwareFour;
    @BindView(R.id.tv_hardware_five)
    TextView tvHardwareFive;
    @BindView(R.id.et_hardware_five)
    EditText etHardwareFive;
    @BindView(R.id.ll_hardware_five)
    LinearLayout llHardwareFive;
    @BindView(R.id.tv_hardware_six)
    TextView tvHardwareSix;
    @BindView(R.id.et_hardware_six)
    EditText etHardwareSix;
    @BindView(R.id.ll_hardware_six)
    LinearLayout llHardwareSix;
    /**
     * Lists the pictures returned by requestPicture; paserJson sets a new adapter over picList
     * after each usable response, and a tap on a row opens the image pager at that row's index.
     */
    @BindView(R.id.lv_no_scroll)
    NoScrollListView lvNoScroll;
    /**
     * The three result rows and their view separators are switched together: setLayoutShow reveals
     * section and surface, setLayoutHide hides surface, and the 钢板 branch of setLayoutStyle keeps
     * weight only.
     */
    @BindView(R.id.ll_section_area)
    LinearLayout llSectionArea;
    @BindView(R.id.ll_surface_area)
    LinearLayout llSurfaceArea;
    @BindView(R.id.ll_theory_weight)
    LinearLayout llTheoryWeight;
    /**
     * tvCountGist receives a fixed note per product and tvLlzl the weight unit; setLayoutStyle
     * writes both, and the 钢板 branch of changeTextViewData rewrites the same kg/m2 unit.
     */
    @BindView(R.id.tv_count_gist)
    TextView tvCountGist;
    @BindView(R.id.tv_llzl)
    TextView tvLlzl;
    /**
     * Both result routes overwrite these labels and the last writer wins, which is why the
     * setContent helpers fill the input fields first and write the labels afterwards.
     */
    @BindView(R.id.tv_section_area)
    TextView tvSectionArea;
    @BindView(R.id.tv_surface_area)
    TextView tvSurfaceArea;
    @BindView(R.id.tv_theory_weight)
    TextView tvTheoryWeight;
    @BindView(R.id.view_section_area)
    View viewSectionArea;
    @BindView(R.id.view_surface_area)
    View viewSurfaceArea;
    @BindView(R.id.view_theory_weight)
    View viewTheoryWeight;

    /**
     * Assigned right after binding; used for toasts, adapters, popup inflation and for starting
     * the image pager.
     */
    private Context mContext;
    /**
     * This is the material name that selectStandard matches against. Matching uses exact String
     * equality, so any difference in spacing or characters selects no spec list.
     *
     * Product category that picks one chain in setSpecification. It is compared with equals
     * against literal labels, so a null or unlisted value makes setSpecification call no setter.
     */
    private String text;//物料
    /**
     * Shared by both popups: selectType and selectStandard clear and refill it, and each popup's
     * row click reads listType.get(position), so the entries must stay unchanged while a popup is
     * open or the picked text will not match the tapped row.
     */
    private List<String> listType = new ArrayList<>();//材质选项集合
    /**
     * Filled only by paserJson, which replaces its whole content; the picture click handler maps
     * every entry to a full address in order, so list view positions index into it.
     */
    private List<HardwarePicBean.ListBean> picList = new ArrayList<>();

    /**
     * Holds the popup most recently created by settingPopu; each new popup replaces it, and the
     * row click handlers dismiss whatever popup the field holds when they run.
     */
    private PopupWindow popupWindow;
    /**
     * Adapter for the type popup, created on the first type popup and reused afterwards; the row
     * click hands it the picked position before refreshing it.
     */
    private ProjectTypeAdapter adapter;
    /**
     * Adapter for the specification popup, separate from adapter so the two popups record their
     * picked positions independently; it too is created once, on the first specification popup
     * with entries.
     */
    private ProjectTypeAdapter adapter2;

    /**
     * Scratch list of full picture addresses, rebuilt on every picture tap and passed to
     * ImagePagerActivity under image_urls.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * setContentView must precede ButterKnife.bind so the views exist when bound, and binding must
     * precede initData and initListener, which use the bound views; initListener also branches on
     * text, which initData reads, so those two calls cannot swap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hardware_item);
        ButterKnife.bind(this);
        // Assigned before initData, whose picture request later uses it in paserJson when the
        // response arrives.
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // getStringExtra yields null when the extra is absent; every later check is written as
        // literal.equals(text), so a null text matches no branch instead of throwing, and the
        // screen is left with only the mm hints.
        text = getIntent().getStringExtra("text");
        // Defaults to 0 when the Intent carries no pic_img, and the value is passed to
        // setImageResource unchanged.
        int pic_img = getIntent().getIntExtra("pic_img", 0);
        ivChangeImage.setImageResource(pic_img);
        // The Intent label serves both as the title and as the key every branch in this class
        // compares against.
        textTitle.setText(text);

        setLayoutStyle(text);
    }

    /**
     * Each watcher carries its field's id, but every case in ChangeTextContent makes the same call
     * with the changed text, so any edit to a watched field reruns the whole formula for the
     * product.
     */
    @Override
    public void initListener() {
        // Fields one to three always get a watcher, whatever the product.
        etHardwareOne.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_one));
        etHardwareTwo.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_two));
        etHardwareThree.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_three));
        // For 矩形钢管, changeTextViewData writes the derived radii into fields four and five itself;
        // leaving fields four to six without a watcher keeps those setText calls from calling
        // changeTextViewData again from inside itself.
        if (!"矩形钢管".equals(text)) {
            etHardwareFour.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_four));
            etHardwareFive.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_five));
            etHardwareSix.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_six));
        }
        // These four shapes take all their sizes from the specification table and setLayoutStyle
        // makes their fields non-focusable, so a tap on a size field only shows a toast asking the
        // user to pick a specification.
        if ("等边角钢".equals(text) || "不等边角钢".equals(text) || "L型钢".equals(text) || "C型钢".equals(text)) {
            etHardwareOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a toast; the field keeps the value written by setSpecification.
                    ToastAllUtils.toastCenter(mContext, "请选择规格");
                }
            });
            etHardwareTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastAllUtils.toastCenter(mContext, "请选择规格");

                }
            });
            etHardwareThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastAllUtils.toastCenter(mContext, "请选择规格");

                }
            });
            etHardwareFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastAllUtils.toastCenter(mContext, "请选择规格");

                }
            });
            etHardwareFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastAllUtils.toastCenter(mContext, "请选择规格");

                }
            });
            etHardwareSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastAllUtils.toastCenter(mContext, "请选择规格");

                }
            });
        }
        // Each tap rebuilds the address list from picList and opens the pager at the tapped row;
        // when picList is empty the tap does nothing.
        lvNoScroll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Cleared first so that repeated taps do not add a second copy of every address.
                list.clear();
                if (picList.size() > 0) {
                    // build full image URLs for the browser
                    for (int i = 0; i < picList.size(); i++) {
                        // Each stored url is appended to one fixed base address, so the service
                        // has to return relative paths for the pager to load them.
                        list.add("http://www.enquiry.example/api" + picList.get(i).getUrl());
                    }

                    // Reached only when picList has entries, so the pager is never started with an
                    // empty address list.
                    imageBrower(position, list);

                }

            }
        });

    }

    @OnClick({R.id.ll_black, R.id.ll_select_standard, R.id.ll_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black://返回
                finish();
                break;
            case R.id.ll_select_type://选择类别
                // selectType opens a popup only for 镀锌钢管 and 不锈钢管; for other products this tap
                // does nothing.
                selectType();

                break;
            case R.id.ll_select_standard://选择规格
                if ("镀锌钢管".equals(text)) {
                    // The comparison uses the trimmed label text, so the popup stays closed only
                    // while the label reads exactly 请选择类别; any other text, including an empty
                    // label, lets it open.
                    if (!"请选择类别".equals(tvSelectType.getText().toString().trim())) {
                        selectStandard();
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请选择钢管种类");
                    }
                } else if ("不锈钢管".equals(text)) {
                    if (!"请选择类别".equals(tvSelectType.getText().toString().trim())) {
                        selectStandard();
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请选择钢管种类");

                    }
                } else {
                    // Products without entries in selectStandard get neither a popup nor a toast.
                    selectStandard();

                }

                break;
        }
    }

    /**
     * Lays out the screen for one product label. Apart from row four for 等边角钢, input rows are only
     * ever switched to VISIBLE here, so rows a product does not mention keep the visibility
     * declared in the layout; a label outside this chain changes nothing but the hints. Each
     * branch ends by requesting its own picture set, sending the given number as the ids
     * parameter.
     */
    private void setLayoutStyle(String name) {
        // The mm hint is set on all six fields first so that setTiShi, called later in the
        // table-only branches, can replace it.
        setTiShiMM();
        // The single-size bars (圆钢, 方钢, 六角钢, 八角钢) use row one only; setLayoutShow reveals the
        // section and surface rows, and changeTextViewData uses the typed value passed to it
        // directly.
        if ("圆钢".equals(name)) {//圆钢
            setLayoutShow();
            tvHardwareOne.setText("直径D：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P8");
            tvLlzl.setText("kg/m");
            // The number goes to requestPicture as the picture-set id; each branch in this chain
            // passes a different number.
            requestPicture(1);
        } else if ("方钢".equals(name)) {//方钢
            setLayoutShow();
            tvHardwareOne.setText("边长a：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P8");
            tvLlzl.setText("kg/m");
            requestPicture(2);
        } else if ("扁钢".equals(name)) {//扁钢
            setLayoutShow();
            tvHardwareOne.setText("宽度b：");
            // Row two is switched on explicitly; rows three to six keep the layout's visibility
            // for this shape.
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareTwo.setText("厚度t：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P9");
            tvLlzl.setText("kg/m");
            requestPicture(3);
        } else if ("六角钢".equals(name)) {//六角钢
            setLayoutShow();
            tvHardwareOne.setText("对边距离s：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P10");
            tvLlzl.setText("kg/m");
            requestPicture(4);
        } else if ("八角钢".equals(name)) {//八角钢
            setLayoutShow();
            tvHardwareOne.setText("对边距离s：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P10");
            tvLlzl.setText("kg/m");
            requestPicture(5);
        } else if ("镀锌钢管".equals(name)) {//镀锌钢管
            setLayoutShow();
            llSelectType.setVisibility(View.VISIBLE);
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            // setFocusable(false) stops typing into these fields while setSpecification can still
            // write them.
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《GB/T 3091-2015低压流体输送用焊接钢管》P5~6");
            tvLlzl.setText("kg/m");
            requestPicture(6);
        } else if ("钢管".equals(name)) {//钢管
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《GB/T 3091 2015低压流体输送用焊接钢管》P5\n《GB/T 17395-2008 无缝钢管尺寸、外形、重量及允许偏差》P31");
            tvLlzl.setText("kg/m");
            requestPicture(7);
        } else if ("黄铜管".equals(name)) {//黄铜管
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：2018版 浙江省建筑安装材料基期价格》 P348、P349");
            tvLlzl.setText("kg/m");
            requestPicture(19);
        } else if ("紫铜管".equals(name)) {//紫铜管
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《2018版 浙江省建筑安装材料基期价格》 P349、P350");
            tvLlzl.setText("kg/m");
            requestPicture(20);
        } else if ("不锈钢管".equals(name)) {//不锈钢管
            setLayoutShow();
            llSelectType.setVisibility(View.VISIBLE);
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《GB/T 14975-2012 结构用不锈钢无缝钢管》P4");
            tvLlzl.setText("kg/m");
            requestPicture(8);
        } else if ("矩形钢管".equals(name)) {//矩形钢管
            setLayoutShow();
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            // These two fields are written only by code, and initListener gives them no watcher
            // for this shape.
            etHardwareFour.setFocusable(false);
            etHardwareFive.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 6728-2017 结构用冷弯空心型钢》P20");
            tvHardwareOne.setText("长边H：");
            tvHardwareTwo.setText("短边B：");
            tvHardwareThree.setText("壁厚t：");
            tvHardwareFour.setText("外圆弧半径R：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(9);
        } else if ("工字钢".equals(name)) {//工字钢
            setLayoutHide();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareSix.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("高度h：");
            tvHardwareTwo.setText("腿宽度b：");
            tvHardwareThree.setText("腰厚度d：");
            tvHardwareFour.setText("平均腿厚度t：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvHardwareSix.setText("腿端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(10);
        } else if ("槽钢".equals(name)) {//槽钢
            setLayoutHide();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareSix.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("高度h：");
            tvHardwareTwo.setText("腿宽度b：");
            tvHardwareThree.setText("腰厚度d：");
            tvHardwareFour.setText("平均腿厚度t：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvHardwareSix.setText("腿端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(11);
        } else if ("L型钢".equals(name)) {//L型钢
            setLayoutHide();
            // Overrides the mm hints set at the top of setLayoutStyle.
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareSix.setVisibility(View.VISIBLE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            etHardwareFive.setFocusable(false);
            etHardwareSix.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5、P18");
            tvHardwareOne.setText("长边宽B：");
            tvHardwareTwo.setText("短边宽b：");
            tvHardwareThree.setText("长边厚D：");
            tvHardwareFour.setText("短边厚d：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvHardwareSix.setText("边端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(14);
        } else if ("C型钢".equals(name)) {//C型钢
            setLayoutHide();
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 6723-2017 通用冷弯开口型钢》P14~15");
            tvHardwareOne.setText("高度H：");
            tvHardwareTwo.setText("边宽度B：");
            tvHardwareThree.setText("内卷边高度C：");
            tvHardwareFour.setText("边厚度t：");
            tvLlzl.setText("kg/m");
            requestPicture(18);
        } else if ("等边角钢".equals(name)) {//等边角钢
            setLayoutShow();
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so row four takes no space.
            llHardwareFour.setVisibility(View.GONE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("边宽b：");
            tvHardwareTwo.setText("边厚d：");
            tvHardwareThree.setText("内圆弧半径r：");
            tvHardwareFour.setText("边端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(12);
        } else if ("不等边角钢".equals(name)) {//不等边角钢
            setLayoutShow();
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("长边宽B：");
            tvHardwareTwo.setText("短边宽b：");
            tvHardwareThree.setText("边厚d：");
            tvHardwareFour.setText("内圆弧半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(13);
        } else if ("H型钢".equals(name)) {//H型钢
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 11263-2017 热轧H型钢和剖分T型钢》P7 \n 备注：焊接H型钢，按R=0计算");
            tvHardwareOne.setText("高度H：");
            tvHardwareTwo.setText("宽度B：");
            tvHardwareThree.setText("腹板厚度t1：");
            tvHardwareFour.setText("翼缘厚度t2：");
            tvHardwareFive.setText("圆角半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(15);
        } else if ("T型钢".equals(name)) {//T型钢
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 11263-2017 热轧H型钢和剖分T型钢》P7");
            tvHardwareOne.setText("高度H：");
            tvHardwareTwo.setText("宽度B：");
            tvHardwareThree.setText("腹板厚度t1：");
            tvHardwareFour.setText("翼缘厚度t2：");
            tvHardwareFive.setText("圆角半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(16);
        } else if ("Z型钢".equals(name)) {//Z型钢
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB50018-2002 冷弯薄壁型钢结构技术规范》P35");
            tvHardwareOne.setText("高度h：");
            tvHardwareTwo.setText("宽度b：");
            tvHardwareThree.setText("卷边高度a：");
            tvHardwareFour.setText("厚度t：");
            tvLlzl.setText("kg/m");
            requestPicture(17);
        } else if ("钢板".equals(name)) {//钢板
            // INVISIBLE rather than GONE, so these rows keep their space in the layout.
            llSurfaceArea.setVisibility(View.INVISIBLE);
            llSectionArea.setVisibility(View.INVISIBLE);
            viewSurfaceArea.setVisibility(View.INVISIBLE);
            viewSectionArea.setVisibility(View.INVISIBLE);
            llTheoryWeight.setVisibility(View.VISIBLE);
            viewTheoryWeight.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("厚度t：");
            tvLlzl.setText("kg/m2");
            tvCountGist.setText("计算依据：7.85g/cm³");
            requestPicture(21);
        }
    }

    /**
     * 根据所选钢材类型计算截面面积、理论重量和外表面积
     * @param s
     */
    private void changeTextViewData(String s) {
        // Runs on every non-empty edit of a watched field, with that field's text. Single-size
        // shapes and 钢板 use the argument directly; the others reread every field they need and
        // return early while one is empty, leaving the previous results on screen. Sizes are in
        // mm, so mm² divided by 100 gives cm², and mm² times 0.00785 (steel at 7.85 g/cm³) gives
        // kg per metre of length; surface per metre is the perimeter in mm divided by 1000, in m².
        double sectionArea = 0;
        double theoryWeight = 0;
        double surfaceArea = 0;
        // Parsed before any branch, so partial input such as "." or "-" throws
        // NumberFormatException even for shapes that ignore the argument; ChangeTextContent
        // catches it and the labels keep their last values. A label with no branch below ends here
        // with no change.
        double direct = Double.valueOf(s);
        if ("圆钢".equals(text)) {
            // Example: D = 20 gives a 1 cm radius, so section 3.1416 cm², weight 10 × 10 × 3.1416
            // × 0.00785 ≈ 2.466 kg/m and surface 0.02 × 3.1416 ≈ 0.0628 m² per metre.
            sectionArea = direct / 2 / 10 * (direct / 2 / 10) * 3.1416;
            theoryWeight = direct / 2 * (direct / 2) * 3.1416 * 0.00785;
            // The outer circumference π × D in mm divided by 1000 gives m² of surface per metre of
            // bar.
            surfaceArea = direct / 1000 * 3.1416;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("方钢".equals(text)) {
            // Example: a = 10 gives 1.0 cm², 10 × 0.00785 × 10 = 0.785 kg/m and 40/1000 = 0.04 m²
            // per metre.
            sectionArea = direct * direct / 100;
            theoryWeight = direct * 0.00785 * direct;
            surfaceArea = direct * 4 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("扁钢".equals(text)) {
            // Both fields are reread because either may have fired the call and the argument does
            // not say which. Example: b = 50, t = 5 gives 2.5 cm², 1.9625 kg/m and (55 × 2)/1000 =
            // 0.11 m².
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
                return;
            }
            // Width and thickness come from fields one and two, whichever field fired.
            Double width = Double.valueOf(trim);
            Double height = Double.valueOf(trim1);
            sectionArea = width * height / 100;
            theoryWeight = width * 0.00785 * height;
            surfaceArea = (width + height) * 2 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("六角钢".equals(text)) {
            // 0.866 × s² is the area of a regular hexagon with across-flats distance s, and 3.4641
            // × s its perimeter. Example: s = 20 gives 3.464 cm², 346.4 × 7.85/1000 ≈ 2.719 kg/m
            // and about 0.0693 m².
            sectionArea = direct * 0.866 * direct / 100;
            theoryWeight = direct * 0.866 * direct * 7.85 / 1000;
            surfaceArea = direct * 3.4641 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("八角钢".equals(text)) {
            // 0.828 × s² and 3.3137 × s are the area and perimeter of a regular octagon with
            // across-flats distance s. Example: s = 20 gives 3.312 cm², about 2.600 kg/m and about
            // 0.0663 m².
            sectionArea = direct * 0.828 * direct / 100;
            theoryWeight = direct * 0.828 * direct * 7.85 / 1000;
            surfaceArea = direct * 3.3137 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("钢管".equals(text)) {
            // Outer circle minus inner circle of radius D/2 − t, both radii divided by 10 to work
            // in cm. Example for D50，60.3*3.8mm: (3.015² − 2.635²) × 3.1416 ≈ 6.745 cm², the same
            // as that row in setSpecification.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
                return;
            }
            Double diameter = Double.valueOf(trim);
            Double wall = Double.valueOf(trim1);
            sectionArea = diameter / 2 / 10 * (diameter / 2 / 10) * 3.1416 - (diameter / 2 - wall) / 10 * ((diameter / 2 - wall) / 10) * 3.1416;
            // 0.0246615 is 3.14159 × 0.00785, so the weight is the strip π(D − t) × t times the
            // steel factor; for 60.3 and 3.8, 56.5 × 0.0246615 × 3.8 ≈ 5.295 kg/m.
            theoryWeight = (diameter - wall) * 0.0246615 * wall;
            surfaceArea = diameter / 1000 * 3.1416;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("不锈钢管".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            // Read before the empty check but used only in the weight chain below.
            String trim2 = tvSelectType.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
                return;
            }
            Double diameter = Double.valueOf(trim);
            Double wall = Double.valueOf(trim1);
            sectionArea = diameter / 2 / 10 * (diameter / 2 / 10) * 3.1416 - (diameter / 2 - wall) / 10 * ((diameter / 2 - wall) / 10) * 3.1416;
            // Example with 304不锈钢, D = 21 and t = 4: section (1.05² − 0.65²) × 3.1416 ≈ 2.136 cm²
            // and weight 17 × 0.024912888 × 4 ≈ 1.694 kg/m. 316不锈钢 and 316L不锈钢 share one factor,
            // as do 304L不锈钢 and 316Ti不锈钢.
            if ("304不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.024912888 * wall);
            } else if ("304L不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.024818640000000003 * wall);
            } else if ("310S不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.025069968 * wall);
            } else if ("316不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.0251328 * wall);
            } else if ("316L不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.0251328 * wall);
            } else if ("316Ti不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.024818640000000003 * wall);
            } else if ("321不锈钢".equals(trim2)) {
                theoryWeight = ((diameter - wall) * 0.025227048 * wall);
            }
            // Surface uses the outer diameter only, as for 钢管, so the grade does not affect it.
            surfaceArea = diameter / 1000 * 3.1416;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("矩形钢管".equals(text)) {
            // Needs long side, short side and wall; the outer and inner radii are then derived
            // here rather than typed.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            // The two radius fields are not part of this check because they are written below.
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2)) {
                return;
            }
            Double longSide = Double.valueOf(trim);
            Double shortSide = Double.valueOf(trim1);
            Double thickness = Double.valueOf(trim2);
            double round = 0;
            // 外圆角半径按壁厚区间取倍数，内圆角半径 = 外圆角半径 - 壁厚
            if (thickness <= 6) {
                // Example: t = 4 falls in the first band, so R = 8 and r = 4; the fields show
                // "8.0" and "4.0" because a double is concatenated to a string.
                round = thickness * 2;
                etHardwareFour.setText("" + round);
                etHardwareFive.setText("" + (round - thickness));
            } else if (6 < thickness && thickness <= 10) {
                // Example: t = 8 gives R = 20 and r = 12. The boundary t = 6 stays in the first
                // band (R = 12) and t = 10 in this one (R = 25).
                round = thickness * 2.5;
                etHardwareFour.setText("" + round);
                etHardwareFive.setText("" + (round - thickness));
            } else if (thickness > 10) {
                // Example: t = 12 gives R = 36 and r = 24.
                round = thickness * 3;
                etHardwareFour.setText("" + round);
                etHardwareFive.setText("" + (round - thickness));
            }
            // The radii are read back from the fields just written, so the values used below are
            // exactly the text shown in fields four and five.
            if (TextUtils.isEmpty(etHardwareFour.getText().toString().trim()) || TextUtils.isEmpty(etHardwareFive.getText().toString().trim())) {
                return;
            }
            // Parses the text produced above; for example "8.0" reads back as 8.
            Double outerRadius = Double.valueOf(etHardwareFour.getText().toString().trim());
            Double innerRadius = Double.valueOf(etHardwareFive.getText().toString().trim());

            // Section is the wall strip 2t(H + B − 2t) less the four corner fillets, where 0.8584
            // = 4 − π covers the four quarter rings between radii R and r. Example: H = 100, B =
            // 50, t = 4 (R = 8, r = 4) gives (8 × 142 − 48 × 0.8584)/100 ≈ 10.948 cm².
            sectionArea = (thickness * 2 * (shortSide + longSide - thickness * 2) - ((outerRadius * outerRadius) - (innerRadius * innerRadius)) * 0.8584) / 100;
            // The weight multiplies that cm² value by 0.785, so the example gives about 8.594.
            theoryWeight = (thickness * 2 * (shortSide + longSide - thickness * 2) - ((outerRadius * outerRadius) - (innerRadius * innerRadius)) * 0.8584) / 100 * 0.785;
            // Perimeter with each corner's two straight R lengths replaced by a quarter arc: (H +
            // B − 4R + πR) × 2. Example: (150 − 32 + 25.13) × 2/1000 ≈ 0.286 m².
            surfaceArea = (longSide + shortSide - outerRadius * 4 + outerRadius * 3.1416) * 2 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));

        } else if ("工字钢".equals(text)) {
            // All six fields are required. When setSpecification fills them one by one, this
            // branch runs per field with a mix of old and new sizes, and the table values written
            // afterwards replace those interim results.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            String trim5 = etHardwareSix.getText().toString().trim();
            // Any empty field stops the calculation without clearing the old labels.
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4) || TextUtils.isEmpty(trim5)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double flangeThickness = Double.valueOf(trim3);
            Double innerRadius = Double.valueOf(trim4);
            Double toeRadius = Double.valueOf(trim5);

            // Web h × d, two flanges 2t(b − d), plus a fillet correction (r² − r1²) × 0.615.
            // Example for I10 (100, 68, 4.5, 7.6, 6.5, 3.3): 450 + 965.2 + 31.36 × 0.615 ≈ 1434.49
            // mm², so about 14.345 cm² and 11.261 kg/m, matching the I10 row in setSpecification.
            sectionArea = (height * wall + flangeThickness * 2 * (width - wall) + ((innerRadius * innerRadius) - (toeRadius * toeRadius)) * 0.615) / 100;
            theoryWeight = (height * wall + flangeThickness * 2 * (width - wall) + ((innerRadius * innerRadius) - (toeRadius * toeRadius)) * 0.615) * 7.85 / 1000;
            // No surface value is computed for this shape, and setLayoutHide keeps that row
            // hidden.
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
        } else if ("槽钢".equals(text)) {
            // Same structure and inputs as 工字钢, with fillet factor 0.349 in place of 0.615.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            String trim5 = etHardwareSix.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4) || TextUtils.isEmpty(trim5)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double flangeThickness = Double.valueOf(trim3);
            Double innerRadius = Double.valueOf(trim4);
            Double toeRadius = Double.valueOf(trim5);

            // Example for [5 (50, 37, 4.5, 7, 7, 3.5): 225 + 455 + 36.75 × 0.349 ≈ 692.83 mm², so
            // 6.928 cm² and about 5.439 kg/m.
            sectionArea = (height * wall + flangeThickness * 2 * (width - wall) + ((innerRadius * innerRadius) - (toeRadius * toeRadius)) * 0.349) / 100;
            theoryWeight = (height * wall + flangeThickness * 2 * (width - wall) + ((innerRadius * innerRadius) - (toeRadius * toeRadius)) * 0.349) * 7.85 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
        } else if ("H型钢".equals(text)) {
            // Empty fields below are replaced with "0", so results update while the form is still
            // partly filled, unlike the other multi-field shapes.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                trim = "0";
            }
            if (TextUtils.isEmpty(trim1)) {
                trim1 = "0";
            }
            if (TextUtils.isEmpty(trim2)) {
                trim2 = "0";
            }
            if (TextUtils.isEmpty(trim3)) {
                trim3 = "0";
            }
            if (TextUtils.isEmpty(trim4)) {
                trim4 = "0";
            }
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double flangeThickness = Double.valueOf(trim3);
            Double filletRadius = Double.valueOf(trim4);

            // 0.858 ≈ 4 − π, covering four fillets of radius filletRadius. The surface formula
            // subtracts 1.7168 = 2 × 0.8584 times filletRadius.
            sectionArea = (wall * (height - flangeThickness * 2) + width * 2 * flangeThickness + filletRadius * 0.858 * filletRadius) / 100;
            // Example for the H100*50*3.2*4.5 row (95, 48, 3.2, 4.5, 8): 275.2 + 432 + 54.91 ≈
            // 762.11 mm², so 7.621 cm² and about 5.983 kg/m; surface (190 + 96 + 89.6 −
            // 13.73)/1000 ≈ 0.362 m², agreeing with that row's table values.
            theoryWeight = (wall * (height - flangeThickness * 2) + width * 2 * flangeThickness + filletRadius * 0.858 * filletRadius) * 7.85 / 1000;
            surfaceArea = (height * 2 + width * 2 + (width - wall) * 2 - filletRadius * 1.7168) / 1000;

            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("T型钢".equals(text)) {
            // All five fields are required. Section is h × t1 + (B − t1) × t2 plus two root
            // fillets of (1 − π/4)r² each, 0.4292 r² together; the surface subtracts 0.8584 r, the
            // length saved where those two fillets replace square corners.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            // Unlike H型钢, any empty field stops the calculation.
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double flangeThickness = Double.valueOf(trim3);
            Double filletRadius = Double.valueOf(trim4);

            // Example for TW50*100*6*8 (50, 100, 6, 8, 8): 300 + 752 + 27.47 ≈ 1079.47 mm², so
            // about 10.795 cm² and 8.474 kg/m; surface (100 + 200 − 6.87)/1000 ≈ 0.293 m².
            sectionArea = (height * wall + (width - wall) * flangeThickness + filletRadius * 0.4292 * filletRadius) / 100;
            theoryWeight = (height * wall + (width - wall) * flangeThickness + filletRadius * 0.4292 * filletRadius) * 7.85 / 1000;
            surfaceArea = (height * 2 + width * 2 - filletRadius * 0.8584) / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));

        } else if ("Z型钢".equals(text)) {
            // Treats the section as one flat strip of length h + 2b + 2a and thickness t, with no
            // allowance for bends.
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            // Any empty field stops the calculation.
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double edge = Double.valueOf(trim2);
            Double wall = Double.valueOf(trim3);

            // Example: 140, 50, 20, 2 gives 280 × 2 = 560 mm², so 5.6 cm², 4.396 kg/m and 280 ×
            // 2/1000 = 0.56 m².
            sectionArea = (height + width * 2 + edge * 2) * wall / 100;
            theoryWeight = (height + width * 2 + edge * 2) * wall * 7.85 / 1000;
            surfaceArea = (height + width * 2 + edge * 2) * 2 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("钢板".equals(text)) {
            // The argument is the plate thickness in mm; t mm over one square metre is t litres,
            // so t × 7.85 is kg per m², and t = 10 gives 78.5.
            theoryWeight = direct * 7.85;
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            // Rewrites the same unit that setLayoutStyle already set for 钢板.
            tvLlzl.setText("kg/m2");
        }

    }

    /**
     *选择材质信息
     */
    private void selectType() {
        // Offers options only for the two labels with a type row and opens the type popup after
        // filling; any other label leaves the list empty and opens nothing.
        listType.clear();
        //镀锌钢管
        if ("镀锌钢管".equals(text)) {
            // These coating strings are matched exactly in setSpecification to pick the weight
            // table, so an edit here has to be made there too.
            listType.add("镀锌层500g/m²");
            listType.add("镀锌层300g/m²");
            // Called only after the list has entries, so the popup always shows options.
            setTypePopuData();
        } else if ("不锈钢管".equals(text)) {
            //不锈钢管
            listType.add("304不锈钢");
            // Grade strings are compared exactly in changeTextViewData and in the type-popup
            // watcher; a grade added here without matching entries there gets a weight of 0.
            listType.add("304L不锈钢");
            listType.add("310S不锈钢");
            listType.add("316不锈钢");
            listType.add("316L不锈钢");
            listType.add("316Ti不锈钢");
            listType.add("321不锈钢");
            // As with the coatings, the popup opens only after the list is filled.
            setTypePopuData();
        }
    }

  /**
   * 选择规格
   */
  private void selectStandard() {
    // Refills listType with the specification labels for the current product and opens the
    // specification popup; products without entries, such as 圆钢, 扁钢, 矩形钢管 and 钢板, open nothing.
    // Labels are matched by exact string in setSpecification, so an entry added here without a row
    // there only changes tvSelectStandard.
    this.listType.clear();
    if ("镀锌钢管".equals(text)) {
      // The 镀锌钢管 and 钢管 lists hold the same labels; setSpecification tells them apart by text and,
      // for 镀锌钢管, by coating.
      listType.add("D15，21.3*2.8mm");
      listType.add("D20，26.9*2.8mm");
      listType.add("D25，33.7*3.2mm");
      listType.add("D32，42.4*3.5mm");
      listType.add("D40，48.3*3.5mm");
      listType.add("D50，60.3*3.8mm");
      listType.add("D65，76.1*4.0mm");
      listType.add("D80，88.9*4.0mm");
      listType.add("D100，114.3*4.0mm");
      listType.add("D125，140*4.5mm");
      listType.add("D150，168.3*4.5mm");
      listType.add("D200，219.1*6.0mm");
      // Every branch that reaches this call has filled the list, so the popup has rows.
      setSandardPopuData();
    } else if ("钢管".equals(text)) {
      listType.add("D15，21.3*2.8mm");
      listType.add("D20，26.9*2.8mm");
      listType.add("D25，33.7*3.2mm");
      listType.add("D32，42.4*3.5mm");
      listType.add("D40，48.3*3.5mm");
      listType.add("D50，60.3*3.8mm");
      listType.add("D65，76.1*4.0mm");
      listType.add("D80，88.9*4.0mm");
      listType.add("D100，114.3*4.0mm");
      listType.add("D125，140*4.5mm");
      listType.add("D150，168.3*4.5mm");
      listType.add("D200，219.1*6.0mm");
      setSandardPopuData();
    } else if ("黄铜管".equals(text)) {
      // 黄铜管 and 紫铜管 share these labels; the Ф and × characters are part of the lookup key in
      // setSpecification.
      listType.add("Ф5×0.6");
      listType.add("Ф5×0.8");
      listType.add("Ф5×1");
      listType.add("Ф6×0.6");
      listType.add("Ф6×0.8");
      listType.add("Ф6×1");
      listType.add("Ф8×0.6");
      listType.add("Ф8×0.8");
      listType.add("Ф8×1");
      listType.add("Ф10×0.6");
      listType.add("Ф10×0.8");
      listType.add("Ф10×1.2");
      listType.add("Ф15×0.7");
      listType.add("Ф15×1");
      listType.add("Ф15×1.2");
      listType.add("Ф20×0.9");
      listType.add("Ф20×1.2");
      listType.add("Ф20×1.5");
      listType.add("Ф32×1.2");
      listType.add("Ф32×1.5");
      listType.add("Ф32×2");
      listType.add("Ф40×1.2");
      listType.add("Ф40×1.5");
      listType.add("Ф40×2");
      listType.add("Ф50×1.2");
      listType.add("Ф50×2");
      listType.add("Ф50×2.5");
      listType.add("Ф65×1.5");
      listType.add("Ф65×2");
      listType.add("Ф65×2.5");
      listType.add("Ф80×1.5");
      listType.add("Ф80×2");
      listType.add("Ф80×2.5");
      listType.add("Ф100×1.5");
      listType.add("Ф100×2.5");
      listType.add("Ф100×3.5");
      listType.add("Ф125×1.5");
      listType.add("Ф125×2.5");
      listType.add("Ф125×3.5");
      listType.add("Ф150×2");
      listType.add("Ф150×3");
      listType.add("Ф150×4");
      listType.add("Ф200×4");
      listType.add("Ф200×5");
      listType.add("Ф200×6");
      setSandardPopuData();
    } else if ("紫铜管".equals(text)) {
      listType.add("Ф5×0.6");
      listType.add("Ф5×0.8");
      listType.add("Ф5×1");
      listType.add("Ф6×0.6");
      listType.add("Ф6×0.8");
      listType.add("Ф6×1");
      listType.add("Ф8×0.6");
      listType.add("Ф8×0.8");
      listType.add("Ф8×1");
      listType.add("Ф10×0.6");
      listType.add("Ф10×0.8");
      listType.add("Ф10×1.2");
      listType.add("Ф15×0.7");
      listType.add("Ф15×1");
      listType.add("Ф15×1.2");
      listType.add("Ф20×0.9");
      listType.add("Ф20×1.2");
      listType.add("Ф20×1.5");
      listType.add("Ф32×1.2");
      listType.add("Ф32×1.5");
      listType.add("Ф32×2");
      listType.add("Ф40×1.2");
      listType.add("Ф40×1.5");
      listType.add("Ф40×2");
      listType.add("Ф50×1.2");
      listType.add("Ф50×2");
      listType.add("Ф50×2.5");
      listType.add("Ф65×1.5");
      listType.add("Ф65×2");
      listType.add("Ф65×2.5");
      listType.add("Ф80×1.5");
      listType.add("Ф80×2");
      listType.add("Ф80×2.5");
      listType.add("Ф100×1.5");
      listType.add("Ф100×2.5");
      listType.add("Ф100×3.5");
      listType.add("Ф125×1.5");
      listType.add("Ф125×2.5");
      listType.add("Ф125×3.5");
      listType.add("Ф150×2");
      listType.add("Ф150×3");
      listType.add("Ф150×4");
      listType.add("Ф200×4");
      listType.add("Ф200×5");
      listType.add("Ф200×6");
      setSandardPopuData();
    } else if ("不锈钢管".equals(text)) {
      // Only three sizes are offered; each row in setSpecification carries its own section, weight
      // and surface.
      listType.add("21*4mm");
      listType.add("22*6.5mm");
      listType.add("25*8mm");
      setSandardPopuData();
    } else if ("矩形钢管".equals(text)) {
      // 矩形钢管没有规格列表
    } else if ("工字钢".equals(text)) {
      listType.add("I10");
      listType.add("I12");
      listType.add("I12.6");
      listType.add("I14");
      listType.add("I16");
      listType.add("I18");
      listType.add("I20a");
      listType.add("I20b");
      listType.add("I22a");
      listType.add("I22b");
      listType.add("I24a");
      listType.add("I24b");
      listType.add("I25a");
      listType.add("I25b");
      listType.add("I27a");
      listType.add("I27b");
      listType.add("I28a");
      listType.add("I28b");
      listType.add("I30a");
      listType.add("I30b");
      listType.add("I30c");
      listType.add("I32a");
      listType.add("I32b");
      listType.add("I32c");
      listType.add("I36a");
      listType.add("I36b");
      listType.add("I36c");
      listType.add("I40a");
      listType.add("I40b");
      listType.add("I40c");
      listType.add("I45a");
      listType.add("I45b");
      listType.add("I45c");
      listType.add("I50a");
      listType.add("I50b");
      listType.add("I50c");
      listType.add("I55a");
      listType.add("I55b");
      listType.add("I55c");
      listType.add("I56a");
      listType.add("I56b");
      listType.add("I56c");
      listType.add("I63a");
      listType.add("I63b");
      listType.add("I63c");
      setSandardPopuData();
    } else if ("槽钢".equals(text)) {
      // Labels start with "[" and pair with eight-value rows in setSpecification in the same order
      // as for 工字钢.
      listType.add("[5");
      listType.add("[6.3");
      listType.add("[6.5");
      listType.add("[8");
      listType.add("[10");
      listType.add("[12");
      listType.add("[12.6");
      listType.add("[14a");
      listType.add("[14b");
      listType.add("[16a");
      listType.add("[16b");
      listType.add("[18a");
      listType.add("[18b");
      listType.add("[20a");
      listType.add("[20b");
      listType.add("[22a");
      listType.add("[22b");
      listType.add("[24a");
      listType.add("[24b");
      listType.add("[24c");
      listType.add("[25a");
      listType.add("[25b");
      listType.add("[25c");
      listType.add("[27a");
      listType.add("[27b");
      listType.add("[27c");
      listType.add("[28a");
      listType.add("[28b");
      listType.add("[28c");
      listType.add("[30a");
      listType.add("[30b");
      listType.add("[30c");
      listType.add("[32a");
      listType.add("[32b");
      listType.add("[32c");
      listType.add("[36a");
      listType.add("[36b");
      listType.add("[36c");
      listType.add("[40a");
      listType.add("[40b");
      listType.add("[40c");
      setSandardPopuData();
    } else if ("L型钢".equals(text)) {
      // The four numbers in each label are nominal; setSpecification supplies six dimensions plus
      // section and weight for each.
      listType.add("L250*90*9*13");
      listType.add("L250*90*10.5*15");
      listType.add("L250*90*11.5*16");
      listType.add("L300*100*10.5*15");
      listType.add("L300*100*11.5*16");
      listType.add("L350*120*10.5*16");
      listType.add("L350*120*11.5*18");
      listType.add("L400*120*11.5*23");
      listType.add("L450*120*11.5*25");
      listType.add("L500*120*12.5*33");
      listType.add("L500*120*13.5*35");
      setSandardPopuData();
    } else if ("C型钢".equals(text)) {
      // The four numbers are H × B × C × t, the same values setSpecification writes into fields
      // one to four.
      listType.add("C60*30*10*2.5");
      listType.add("C60*30*10*3.0");
      listType.add("C80*40*15*2.0");
      listType.add("C100*50*15*2.5");
      listType.add("C100*50*20*2.5");
      listType.add("C100*50*20*3.0");
      listType.add("C120*50*20*2.5");
      listType.add("C120*60*20*3.0");
      listType.add("C140*50*20*2.0");
      listType.add("C140*50*20*2.5");
      listType.add("C140*60*20*2.5");
      listType.add("C140*60*20*3.0");
      listType.add("C160*60*20*2.0");
      listType.add("C160*60*20*2.5");
      listType.add("C160*70*20*3.0");
      listType.add("C180*60*20*3.0");
      listType.add("C180*70*20*3.0");
      listType.add("C180*70*20*2.0");
      listType.add("C180*70*20*2.5");
      listType.add("C200*60*20*3.0");
      listType.add("C200*70*20*2.0");
      listType.add("C200*70*20*2.5");
      listType.add("C200*70*20*3.0");
      listType.add("C220*75*20*2.0");
      listType.add("C220*75*20*2.5");
      listType.add("C250*40*15*3.0");
      listType.add("C300*40*15*3.0");
      listType.add("C400*50*15*3.0");
      listType.add("C450*70*30*6.0");
      listType.add("C450*70*30*8.0");
      listType.add("C500*100*40*6.0");
      listType.add("C500*100*40*8.0");
      listType.add("C500*100*40*10");
      listType.add("C550*120*50*8.0");
      listType.add("C550*120*50*10");
      listType.add("C550*120*50*12");
      listType.add("C600*150*60*12");
      listType.add("C600*150*60*14");
      listType.add("C600*150*60*16");
      setSandardPopuData();
    } else if ("等边角钢".equals(text)) {
      // Labels are side width × thickness; setSpecification passes width, thickness and a root
      // radius to setContentData2 along with the three results.
      listType.add("∟20*3");
      listType.add("∟20*4");
      listType.add("∟25*3");
      listType.add("∟25*4");
      listType.add("∟30*3");
      listType.add("∟30*4");
      listType.add("∟36*3");
      listType.add("∟36*4");
      listType.add("∟36*5");
      listType.add("∟40*3");
      listType.add("∟40*4");
      listType.add("∟40*5");
      listType.add("∟45*3");
      listType.add("∟45*4");
      listType.add("∟45*5");
      listType.add("∟45*6");
      listType.add("∟50*3");
      listType.add("∟50*4");
      listType.add("∟50*5");
      listType.add("∟50*6");
      listType.add("∟56*3");
      listType.add("∟56*4");
      listType.add("∟56*5");
      listType.add("∟56*6");
      listType.add("∟56*7");
      listType.add("∟56*8");
      listType.add("∟60*5");
      listType.add("∟60*6");
      listType.add("∟60*7");
      listType.add("∟60*8");
      listType.add("∟63*4");
      listType.add("∟63*5");
      listType.add("∟63*6");
      listType.add("∟63*7");
      listType.add("∟63*8");
      listType.add("∟63*10");
      listType.add("∟70*4");
      listType.add("∟70*5");
      listType.add("∟70*6");
      listType.add("∟70*7");
      listType.add("∟70*8");
      listType.add("∟75*5");
      listType.add("∟75*6");
      listType.add("∟75*7");
      listType.add("∟75*8");
      listType.add("∟75*9");
      listType.add("∟75*10");
      listType.add("∟80*5");
      listType.add("∟80*6");
      listType.add("∟80*7");
      listType.add("∟80*8");
      listType.add("∟80*9");
      listType.add("∟80*10");
      listType.add("∟90*6");
      listType.add("∟90*7");
      listType.add("∟90*8");
      listType.add("∟90*9");
      listType.add("∟90*10");
      listType.add("∟90*12");
      listType.add("∟100*6");
      listType.add("∟100*7");
      listType.add("∟100*8");
      listType.add("∟100*9");
      listType.add("∟100*10");
      listType.add("∟100*12");
      listType.add("∟100*14");
      listType.add("∟100*16");
      listType.add("∟110*7");
      listType.add("∟110*8");
      listType.add("∟110*10");
      listType.add("∟110*12");
      listType.add("∟110*14");
      listType.add("∟125*8");
      listType.add("∟125*10");
      listType.add("∟125*12");
      listType.add("∟125*14");
      listType.add("∟125*16");
      listType.add("∟140*10");
      listType.add("∟140*12");
      listType.add("∟140*14");
      listType.add("∟140*16");
      listType.add("∟150*8");
      listType.add("∟150*10");
      listType.add("∟150*12");
      listType.add("∟150*14");
      listType.add("∟150*15");
      listType.add("∟150*16");
      listType.add("∟160*10");
      listType.add("∟160*12");
      listType.add("∟160*14");
      listType.add("∟160*16");
      listType.add("∟180*12");
      listType.add("∟180*14");
      listType.add("∟180*16");
      listType.add("∟180*18");
      listType.add("∟200*14");
      listType.add("∟200*16");
      listType.add("∟200*18");
      listType.add("∟200*20");
      listType.add("∟200*24");
      listType.add("∟220*16");
      listType.add("∟220*18");
      listType.add("∟220*20");
      listType.add("∟220*22");
      listType.add("∟220*24");
      listType.add("∟220*26");
      listType.add("∟250*18");
      listType.add("∟250*20");
      listType.add("∟250*24");
      listType.add("∟250*26");
      listType.add("∟250*28");
      listType.add("∟250*30");
      listType.add("∟250*32");
      listType.add("∟250*35");
      setSandardPopuData();
    } else if ("不等边角钢".equals(text)) {
      // Labels are long side × short side × thickness and map to seven-value rows in
      // setSpecification.
      listType.add("∟25*16*3");
      listType.add("∟25*16*4");
      listType.add("∟32*20*3");
      listType.add("∟32*20*4");
      listType.add("∟40*25*3");
      listType.add("∟40*25*4");
      listType.add("∟45*28*3");
      listType.add("∟45*28*4");
      listType.add("∟50*32*3");
      listType.add("∟50*32*4");
      listType.add("∟56*36*3");
      listType.add("∟56*36*4");
      listType.add("∟56*36*5");
      listType.add("∟63*40*4");
      listType.add("∟63*40*5");
      listType.add("∟63*40*6");
      listType.add("∟63*40*7");
      listType.add("∟70*45*4");
      listType.add("∟70*45*5");
      listType.add("∟70*45*6");
      listType.add("∟70*45*7");
      listType.add("∟75*50*5");
      listType.add("∟75*50*6");
      listType.add("∟75*50*8");
      listType.add("∟75*50*10");
      listType.add("∟80*50*5");
      listType.add("∟80*50*6");
      listType.add("∟80*50*7");
      listType.add("∟80*50*8");
      listType.add("∟90*56*5");
      listType.add("∟90*56*6");
      listType.add("∟90*56*7");
      listType.add("∟90*56*8");
      listType.add("∟10*63*6");
      listType.add("∟10*63*7");
      listType.add("∟10*63*8");
      listType.add("∟10*63*010");
      listType.add("∟100*80*6");
      listType.add("∟100*80*7");
      listType.add("∟100*80*8");
      listType.add("∟100*80*10");
      listType.add("∟110*70*6");
      listType.add("∟110*70*7");
      listType.add("∟110*70*8");
      listType.add("∟110*70*10");
      listType.add("∟125*80*7");
      listType.add("∟125*80*8");
      listType.add("∟125*80*10");
      listType.add("∟125*80*12");
      listType.add("∟140*90*8");
      listType.add("∟140*90*10");
      listType.add("∟140*90*12");
      listType.add("∟140*90*14");
      listType.add("∟150*90*8");
      listType.add("∟150*90*10");
      listType.add("∟150*90*12");
      listType.add("∟150*90*14");
      listType.add("∟150*90*15");
      listType.add("∟150*90*16");
      listType.add("∟160*100*10");
      listType.add("∟160*100*12");
      listType.add("∟160*100*14");
      listType.add("∟160*100*16");
      listType.add("∟180*110*10");
      listType.add("∟180*110*12");
      listType.add("∟180*110*14");
      listType.add("∟180*110*16");
      listType.add("∟200*125*12");
      listType.add("∟200*125*14");
      listType.add("∟200*125*16");
      listType.add("∟200*125*18");
      setSandardPopuData();
    } else if ("H型钢".equals(text)) {
      // Label numbers are nominal: setSpecification writes actual sizes that can differ, for
      // example H100*50*3.2*4.5 fills 95 and 48, and the shorter labels such as H450*200 still
      // receive full dimensions.
      listType.add("H100*50*3.2*4.5");
      listType.add("H100*50*4*5.5");
      listType.add("H100*100*4.5*6");
      listType.add("H125*60*3.2*4.5");
      listType.add("H125*60*4*5.5");
      listType.add("H125*125*4.5*6");
      listType.add("H150*75*3.2*4.5");
      listType.add("H150*75*4*5.5");
      listType.add("H150*100*3.2*4.5");
      listType.add("H150*100*4.5*6");
      listType.add("H150*150*5*7");
      listType.add("H150*150*6*8.5");
      listType.add("H175*90*3.2*4.5");
      listType.add("H175*90*4*6");
      listType.add("H175*175*5*7");
      listType.add("H175*175*6.5*9.5");
      listType.add("H200*100*3.2*4.5");
      listType.add("H200*100*4*6");
      listType.add("H200*150*4.5*6");
      listType.add("H200*200*6*8");
      listType.add("H250*125*4.5*6");
      listType.add("H250*175*4.5*8");
      listType.add("H300*150*4.5*6");
      listType.add("H300*200*6*8");
      listType.add("H350*175*4.5*6");
      listType.add("H400*150*6*8");
      listType.add("H400*200*6*8");
      listType.add("H450*200");
      listType.add("H475*150");
      listType.add("H500*150");
      listType.add("H500*200");
      listType.add("H550*200");
      listType.add("H600*200");
      listType.add("H625*200");
      listType.add("H700*300");
      listType.add("H800*300");
      listType.add("H900*300");
      setSandardPopuData();
    } else if ("T型钢".equals(text)) {
      // The TW, TM and TN prefixes belong to the labels; actual sizes written by setSpecification
      // can differ from the label, as TW150*300*12*12 fills 147 and 302.
      listType.add("TW50*100*6*8");
      listType.add("TW62.5*125*6.5*9");
      listType.add("TW75*150*7*10");
      listType.add("TW87.5*175*7.5*11");
      listType.add("TW100*200*8*12");
      listType.add("TW100*200*12*12");
      listType.add("TW125*250*9*14");
      listType.add("TW125*250*14*14");
      listType.add("TW150*300*12*12");
      listType.add("TW150*300*10*15");
      listType.add("TW150*300*15*15");
      listType.add("TW175*350*10*16");
      listType.add("TW175*350*12*19");
      listType.add("TW200*400*15*15");
      listType.add("TW200*400*11*18");
      listType.add("TW200*400*13*21");
      listType.add("TW200*400*21*21");
      listType.add("TW200*400*18*28");
      listType.add("TW200*400*20*35");
      listType.add("TM75*100*6*9");
      listType.add("TM100*150*6*9");
      listType.add("TM125*175*7*11");
      listType.add("TM150*200*8*12");
      listType.add("TM150*200*9*14");
      listType.add("TM175*250*9*14");
      listType.add("TM200*300*10*16");
      listType.add("TM225*300*11*18");
      listType.add("TM250*300*11*15");
      listType.add("TM250*300*11*18");
      listType.add("TM275*300*11*15");
      listType.add("TM275*300*11*18");
      listType.add("TM300*300*12*17");
      listType.add("TM300*300*12*20");
      listType.add("TM300*300*14*23");
      listType.add("TN50*50*5*7");
      listType.add("TN62.5*60*6*8");
      listType.add("TN75*75*5*7");
      listType.add("TN87.5*90*4*6");
      listType.add("TN87.5*90*5*8");
      listType.add("TN100*100*4.5*7");
      listType.add("TN100*100*5.5*8");
      listType.add("TN125*125*5*8");
      listType.add("TN125*125*6*9");
      listType.add("TN150*150*5.5*8");
      listType.add("TN150*150*6.5*9");
      listType.add("TN175*175*6*9");
      listType.add("TN175*175*7*11");
      listType.add("TN200*200*7*11");
      listType.add("TN200*200*8*13");
      listType.add("TN225*150*7*12");
      listType.add("TN225*150*8*14");
      listType.add("TN225*200*8*12");
      listType.add("TN225*200*9*14");
      listType.add("TN237.5*150*7*13");
      listType.add("TN237.5*150*8.5*15.5");
      listType.add("TN237.5*150*10.5*19");
      listType.add("TN250*150*7*12");
      listType.add("TN250*150*9*16");
      listType.add("TN250*150*10*18");
      listType.add("TN250*200*9*14");
      listType.add("TN250*200*10*16");
      listType.add("TN250*200*11*19");
      listType.add("TN275*200*9*14");
      listType.add("TN275*200*10*16");
      listType.add("TN300*200*10*15");
      listType.add("TN300*200*11*17");
      listType.add("TN300*200*12*20");
      listType.add("TN312.5*200*13.5*17.5");
      listType.add("TN312.5*200*15*20");
      listType.add("TN312.5*200*17*24");
      listType.add("TN325*300*12*18");
      listType.add("TN325*300*13*20");
      listType.add("TN325*300*14*22");
      listType.add("TN350*300*13*20");
      listType.add("TN350*300*13*24");
      listType.add("TN400*300*14*22");
      listType.add("TN400*300*14*26");
      listType.add("TN450*300*15*23");
      listType.add("TN450*300*16*28");
      listType.add("TN450*300*18*34");
      setSandardPopuData();
    } else if ("Z型钢".equals(text)) {
      // Labels are h × b × a × t and map to seven-value rows in setSpecification.
      listType.add("Z140*50*20*2.0");
      listType.add("Z140*50*20*2.2");
      listType.add("Z140*50*20*2.5");
      listType.add("Z160*60*20*2.0");
      listType.add("Z160*60*20*2.2");
      listType.add("Z160*60*20*2.5");
      listType.add("Z180*70*20*2.0");
      listType.add("Z180*70*20*2.2");
      listType.add("Z180*70*20*2.5");
      listType.add("Z200*70*20*2.0");
      listType.add("Z200*70*20*2.2");
      listType.add("Z200*70*20*2.5");
      listType.add("Z220*75*20*2.0");
      listType.add("Z220*75*20*2.2");
      listType.add("Z220*75*20*2.5");
      listType.add("Z250*75*20*2.0");
      listType.add("Z250*75*20*2.2");
      listType.add("Z250*75*20*2.5");
      setSandardPopuData();
    }
  }

    /**
     * Builds a new popup view for the type list, shows it through settingPopu and wires the row
     * click. A pick writes tvSelectType, which fires the watcher added below: for 不锈钢管 it
     * recomputes the grade-dependent results from fields one and two, and for 镀锌钢管 it replays the
     * current specification so that the row for the new coating is shown.
     */
    private void setTypePopuData() { // 设置类型弹框内容
        View popuView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView lvList = (ListView) popuView.findViewById(R.id.lv_list);
        if (listType.size() > 0) {
            // The adapter is made once and reused by later type popups, all of which use the same
            // listType object.
            if (adapter == null) {
                adapter = new ProjectTypeAdapter(mContext, listType);
            }
            if (adapter != null) {
                // With an empty list no adapter is attached; the popup still opens but shows no
                // rows.
                lvList.setAdapter(adapter);
            }
        }
        settingPopu(popuView);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is written before the popup closes, and this setText is what triggers
                // the recomputation in the watcher below.
                tvSelectType.setText(listType.get(position));
                // The picked position is handed to the adapter before it is refreshed.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetInvalidated();
                // Dismisses the popup held in popupWindow, which is the one settingPopu just
                // created for this list.
                popupWindow.dismiss();
            }
        });

        // Changing the grade or coating edits no size field, so no ChangeTextContent watcher
        // fires; this watcher performs the needed recomputation when the type label changes.
        tvSelectType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("不锈钢管".equals(text)) { //不锈钢管
                    // Only a non-empty type label triggers work.
                    if (editable.length() > 0) {
                        String etOne = etHardwareOne.getText().toString().trim();

                        String etTwo = etHardwareTwo.getText().toString().trim();

                        String type = tvSelectType.getText().toString().trim();
                        // Nothing is recomputed until both size fields hold text; the formulas are
                        // the same as in the 不锈钢管 branch of changeTextViewData.
                        if (!TextUtils.isEmpty(etOne) && !TextUtils.isEmpty(etTwo)) {
                            // The first field is the full diameter and the second the wall.
                            Double diameter = Double.valueOf(etOne);
                            Double wall = Double.valueOf(etTwo);
                            // 截面面积、理论重量（按材质系数）、外表面积
                            Double sectionArea = diameter / 2 / 10 * (diameter / 2 / 10) * 3.1416 - (diameter / 2 - wall) / 10 * ((diameter / 2 - wall) / 10) * 3.1416;
                            Double theoryWeight = 0.0;
                            // type is non-null since it comes from toString; a grade not listed
                            // keeps theoryWeight at 0.0, which is then displayed.
                            switch (type) {
                                case "304不锈钢":
                                    theoryWeight = (diameter - wall) * 0.024912888 * wall;
                                    break;
                                case "304L不锈钢":
                                    theoryWeight = (diameter - wall) * 0.024818640000000003 * wall;
                                    break;
                                case "310S不锈钢":
                                    theoryWeight = (diameter - wall) * 0.025069968 * wall;
                                    break;
                                case "316不锈钢":
                                    theoryWeight = (diameter - wall) * 0.0251328 * wall;
                                    break;
                                case "316L不锈钢":
                                    theoryWeight = (diameter - wall) * 0.0251328 * wall;
                                    break;
                                case "316Ti不锈钢":
                                    theoryWeight = (diameter - wall) * 0.024818640000000003 * wall;
                                    break;
                                case "321不锈钢":
                                    theoryWeight = (diameter - wall) * 0.025227048 * wall;
                                    break;
                            }
                            // Surface depends only on the outer diameter, so the grade does not
                            // affect it.
                            Double surfaceArea = diameter / 1000 * 3.1416;
                            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
                            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
                            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
                        }
                    }
                } else if ("镀锌钢管".equals(text)) { // 镀锌钢管
                    if (editable.length() > 0) {
                        // For 镀锌钢管 the table row depends on coating and specification together, so
                        // a new coating replays the specification already shown; while
                        // tvSelectStandard is empty nothing happens.
                        String str = tvSelectStandard.getText().toString().trim();
                        if (!TextUtils.isEmpty(str)) {
                            setSpecification(str);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same popup construction as setTypePopuData but with adapter2 and no watcher: a pick writes
     * tvSelectStandard, applies the row through setSpecification and then closes the popup.
     */
    private void setSandardPopuData() { // 设置执行标准弹框数据
        View popuView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView lvList = (ListView) popuView.findViewById(R.id.lv_list);
        if (listType.size() > 0) {
            // Made once on the first specification popup and reused, so later popups on this
            // screen use the same adapter object over listType.
            if (adapter2 == null) {
                adapter2 = new ProjectTypeAdapter(mContext, listType);
            }
            if (adapter2 != null) {
                lvList.setAdapter(adapter2);
            }
        }
        settingPopu(popuView);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSelectStandard.setText(listType.get(position));
                // Same order as the type popup: label, adapter position, refresh, then the table
                // row, then dismissal.
                adapter2.setSelectedPosition(position);
                adapter2.notifyDataSetInvalidated();
                // Given the list entry itself, so the lookup sees exactly the string added in
                // selectStandard.
                setSpecification(listType.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * An unmatched label, a 镀锌钢管 coating other than the two listed, or a product whose branch is
     * empty or absent (矩形钢管, 钢板, the single-size bars) leaves fields and results unchanged. Rows
     * are applied by helpers that write the size fields before the labels; each field write can
     * fire ChangeTextContent and compute interim results, which the tabled values then replace.
     */
    private void setSpecification(String specification) {
        if ("镀锌钢管".equals(text)) {
            // The coating picks between two tables that share diameters, walls, sections and
            // surfaces and differ only in weight.
            String galvaType = tvSelectType.getText().toString().trim();
            if ("镀锌层500g/m²".equals(galvaType)) {
                if ("D15，21.3*2.8mm".equals(specification)) {
                    // Argument order: outer diameter, wall, section in cm², weight in kg/m and
                    // surface in m² per metre; fields one and two receive the first two.
                    setContentData("21.3", "2.8", "1.627", "1.335", "0.067");
                } else if ("D20，26.9*2.8mm".equals(specification)) {
                    setContentData("26.9", "2.8", "2.120", "1.739", "0.085");
                } else if ("D25，33.7*3.2mm".equals(specification)) {
                    setContentData("33.7", "3.2", "3.066", "2.503", "0.106");
                } else if ("D32，42.4*3.5mm".equals(specification)) {
                    setContentData("42.4", "3.5", "4.277", "3.479", "0.133");
                } else if ("D40，48.3*3.5mm".equals(specification)) {
                    setContentData("48.3", "3.5", "4.926", "4.006", "0.152");
                } else if ("D50，60.3*3.8mm".equals(specification)) {
                    setContentData("60.3", "3.8", "6.745", "5.475", "0.189");
                } else if ("D65，76.1*4.0mm".equals(specification)) {
                    setContentData("76.1", "4", "9.060", "7.340", "0.239");
                } else if ("D80，88.9*4.0mm".equals(specification)) {
                    setContentData("88.9", "4", "10.669", "8.643", "0.279");
                } else if ("D100，114.3*4.0mm".equals(specification)) {
                    setContentData("114.3", "4", "13.861", "11.229", "0.359");
                } else if ("D125，140*4.5mm".equals(specification)) {
                    setContentData("140", "4.5", "19.156", "15.458", "0.440");
                } else if ("D150，168.3*4.5mm".equals(specification)) {
                    setContentData("168.3", "4.5", "23.157", "18.687", "0.529");
                } else if ("D200，219.1*6.0mm".equals(specification)) {
                    // Last 500 g/m² row; a specification outside these twelve labels leaves
                    // everything unchanged.
                    setContentData("219.1", "6", "40.168", "32.194", "0.688");
                }
            } else if ("镀锌层300g/m²".equals(galvaType)) {
                if ("D15，21.3*2.8mm".equals(specification)) {
                    setContentData("21.3", "2.8", "1.627", "1.312", "0.067");
                } else if ("D20，26.9*2.8mm".equals(specification)) {
                    setContentData("26.9", "2.8", "2.120", "1.709", "0.085");
                } else if ("D25，33.7*3.2mm".equals(specification)) {
                    setContentData("33.7", "3.2", "3.066", "2.465", "0.106");
                } else if ("D32，42.4*3.5mm".equals(specification)) {
                    setContentData("42.4", "3.5", "4.277", "3.432", "0.133");
                } else if ("D40，48.3*3.5mm".equals(specification)) {
                    setContentData("48.3", "3.5", "4.926", "3.952", "0.152");
                } else if ("D50，60.3*3.8mm".equals(specification)) {
                    setContentData("60.3", "3.8", "6.745", "5.401", "0.189");
                } else if ("D65，76.1*4.0mm".equals(specification)) {
                    setContentData("76.1", "4", "9.060", "7.248", "0.239");
                } else if ("D80，88.9*4.0mm".equals(specification)) {
                    setContentData("88.9", "4", "10.669", "8.534", "0.279");
                } else if ("D100，114.3*4.0mm".equals(specification)) {
                    setContentData("114.3", "4", "13.861", "11.087", "0.359");
                } else if ("D125，140*4.5mm".equals(specification)) {
                    setContentData("140", "4.5", "19.156", "15.293", "0.440");
                } else if ("D150，168.3*4.5mm".equals(specification)) {
                    setContentData("168.3", "4.5", "23.157", "18.487", "0.529");
                } else if ("D200，219.1*6.0mm".equals(specification)) {
                    setContentData("219.1", "6", "40.168", "32.942", "0.688");
                }
            }

        } else if ("钢管".equals(text)) {
            // Same sizes, sections and surfaces as 镀锌钢管 with lower weights; these rows agree with
            // the 钢管 formula, which also gives about 6.745 and 5.295 for D50.
            if ("D15，21.3*2.8mm".equals(specification)) {
                setContentData("21.3", "2.8", "1.627", "1.277", "0.067");
            } else if ("D20，26.9*2.8mm".equals(specification)) {
                setContentData("26.9", "2.8", "2.120", "1.664", "0.085");
            } else if ("D25，33.7*3.2mm".equals(specification)) {
                setContentData("33.7", "3.2", "3.066", "2.407", "0.106");
            } else if ("D32，42.4*3.5mm".equals(specification)) {
                setContentData("42.4", "3.5", "4.277", "3.358", "0.133");
            } else if ("D40，48.3*3.5mm".equals(specification)) {
                setContentData("48.3", "3.5", "4.926", "3.867", "0.152");
            } else if ("D50，60.3*3.8mm".equals(specification)) {
                setContentData("60.3", "3.8", "6.745", "5.295", "0.189");
            } else if ("D65，76.1*4.0mm".equals(specification)) {
                setContentData("76.1", "4", "9.060", "7.112", "0.239");
            } else if ("D80，88.9*4.0mm".equals(specification)) {
                setContentData("88.9", "4", "10.669", "8.375", "0.279");
            } else if ("D100，114.3*4.0mm".equals(specification)) {
                setContentData("114.3", "4", "13.861", "10.881", "0.359");
            } else if ("D125，140*4.5mm".equals(specification)) {
                setContentData("140", "4.5", "19.156", "15.037", "0.440");
            } else if ("D150，168.3*4.5mm".equals(specification)) {
                setContentData("168.3", "4.5", "23.157", "18.178", "0.529");
            } else if ("D200，219.1*6.0mm".equals(specification)) {
                setContentData("219.1", "6", "40.168", "31.532", "0.688");
            }
        } else if ("黄铜管".equals(text)) {
            // Only diameter, wall and weight are tabled; setContentHggData computes section and
            // surface from the first two.
            if ("Ф5×0.6".equals(specification)) {
                setContentHggData("5", "0.6", "0.087");
            } else if ("Ф5×0.8".equals(specification)) {
                setContentHggData("5", "0.8", "0.111");
            } else if ("Ф5×1".equals(specification)) {
                setContentHggData("5", "1", "0.134");
            } else if ("Ф6×0.6".equals(specification)) {
                setContentHggData("6", "0.6", "0.118");
            } else if ("Ф6×0.8".equals(specification)) {
                setContentHggData("6", "0.8", "0.154");
            } else if ("Ф6×1".equals(specification)) {
                setContentHggData("6", "1", "0.187");
            } else if ("Ф8×0.6".equals(specification)) {
                setContentHggData("8", "0.6", "0.151");
            } else if ("Ф8×0.8".equals(specification)) {
                setContentHggData("8", "0.8", "0.197");
            } else if ("Ф8×1".equals(specification)) {
                setContentHggData("8", "1", "0.241");
            } else if ("Ф10×0.6".equals(specification)) {
                setContentHggData("10", "0.6", "0.182");
            } else if ("Ф10×0.8".equals(specification)) {
                setContentHggData("10", "0.8", "0.24");
            } else if ("Ф10×1.2".equals(specification)) {
                setContentHggData("10", "1.2", "0.346");
            } else if ("Ф15×0.7".equals(specification)) {
                setContentHggData("15", "0.7", "0.267");
            } else if ("Ф15×1".equals(specification)) {
                setContentHggData("15", "1", "0.373");
            } else if ("Ф15×1.2".equals(specification)) {
                setContentHggData("15", "1.2", "0.442");
            } else if ("Ф20×0.9".equals(specification)) {
                setContentHggData("20", "0.9", "0.507");
            } else if ("Ф20×1.2".equals(specification)) {
                setContentHggData("20", "1.2", "0.667");
            } else if ("Ф20×1.5".equals(specification)) {
                setContentHggData("20", "1.5", "0.821");
            } else if ("Ф32×1.2".equals(specification)) {
                setContentHggData("32", "1.2", "1.083");
            } else if ("Ф32×1.5".equals(specification)) {
                setContentHggData("32", "1.5", "1.342");
            } else if ("Ф32×2".equals(specification)) {
                setContentHggData("32", "2", "1.762");
            } else if ("Ф40×1.2".equals(specification)) {
                setContentHggData("40", "1.2", "1.307");
            } else if ("Ф40×1.5".equals(specification)) {
                setContentHggData("40", "1.5", "1.623");
            } else if ("Ф40×2".equals(specification)) {
                setContentHggData("40", "2", "2.136");
            } else if ("Ф50×1.2".equals(specification)) {
                setContentHggData("50", "1.2", "1.692");
            } else if ("Ф50×2".equals(specification)) {
                setContentHggData("50", "2", "2.777");
            } else if ("Ф50×2.5".equals(specification)) {
                setContentHggData("50", "2.5", "3.438");
            } else if ("Ф65×1.5".equals(specification)) {
                setContentHggData("65", "1.5", "2.623");
            } else if ("Ф65×2".equals(specification)) {
                setContentHggData("65", "2", "3.471");
            } else if ("Ф65×2.5".equals(specification)) {
                setContentHggData("65", "2.5", "4.306");
            } else if ("Ф80×1.5".equals(specification)) {
                setContentHggData("80", "1.5", "2.984");
            } else if ("Ф80×2".equals(specification)) {
                setContentHggData("80", "2", "3.952");
            } else if ("Ф80×2.5".equals(specification)) {
                setContentHggData("80", "2.5", "4.907");
            } else if ("Ф100×1.5".equals(specification)) {
                setContentHggData("100", "1.5", "4.266");
            } else if ("Ф100×2.5".equals(specification)) {
                setContentHggData("100", "2.5", "7.042");
            } else if ("Ф100×3.5".equals(specification)) {
                setContentHggData("100", "3.5", "9.766");
            } else if ("Ф125×1.5".equals(specification)) {
                setContentHggData("125", "1.5", "5.267");
            } else if ("Ф125×2.5".equals(specification)) {
                setContentHggData("125", "2.5", "8.712");
            } else if ("Ф125×3.5".equals(specification)) {
                setContentHggData("125", "3.5", "12.103");
            } else if ("Ф150×2".equals(specification)) {
                setContentHggData("150", "2", "8.384");
            } else if ("Ф150×3".equals(specification)) {
                setContentHggData("150", "3", "12.496");
            } else if ("Ф150×4".equals(specification)) {
                setContentHggData("150", "4", "16.555");
            } else if ("Ф200×4".equals(specification)) {
                setContentHggData("200", "4", "22.964");
            } else if ("Ф200×5".equals(specification)) {
                setContentHggData("200", "5", "28.571");
            } else if ("Ф200×6".equals(specification)) {
                setContentHggData("200", "6", "34.125");
            }
        } else if ("紫铜管".equals(text)) {
            // The same labels as 黄铜管 with this tube's own weights; section and surface are
            // computed the same way, so they equal 黄铜管 for equal sizes.
            if ("Ф5×0.6".equals(specification)) {
                setContentHggData("5", "0.6", "0.091");
            } else if ("Ф5×0.8".equals(specification)) {
                setContentHggData("5", "0.8", "0.116");
            } else if ("Ф5×1".equals(specification)) {
                setContentHggData("5", "1", "0.14");
            } else if ("Ф6×0.6".equals(specification)) {
                setContentHggData("6", "0.6", "0.124");
            } else if ("Ф6×0.8".equals(specification)) {
                setContentHggData("6", "0.8", "0.161");
            } else if ("Ф6×1".equals(specification)) {
                setContentHggData("6", "1", "0.196");
            } else if ("Ф8×0.6".equals(specification)) {
                setContentHggData("8", "0.6", "0.158");
            } else if ("Ф8×0.8".equals(specification)) {
                setContentHggData("8", "0.8", "0.206");
            } else if ("Ф8×1".equals(specification)) {
                setContentHggData("8", "1", "0.252");
            } else if ("Ф10×0.6".equals(specification)) {
                setContentHggData("10", "0.6", "0.191");
            } else if ("Ф10×0.8".equals(specification)) {
                setContentHggData("10", "0.8", "0.251");
            } else if ("Ф10×1.2".equals(specification)) {
                setContentHggData("10", "1.2", "0.362");
            } else if ("Ф15×0.7".equals(specification)) {
                setContentHggData("15", "0.7", "0.28");
            } else if ("Ф15×1".equals(specification)) {
                setContentHggData("15", "1", "0.391");
            } else if ("Ф15×1.2".equals(specification)) {
                setContentHggData("15", "1.2", "0.463");
            } else if ("Ф20×0.9".equals(specification)) {
                setContentHggData("20", "0.9", "0.531");
            } else if ("Ф20×1.2".equals(specification)) {
                setContentHggData("20", "1.2", "0.698");
            } else if ("Ф20×1.5".equals(specification)) {
                setContentHggData("20", "1.5", "0.86");
            } else if ("Ф32×1.2".equals(specification)) {
                setContentHggData("32", "1.2", "1.134");
            } else if ("Ф32×1.5".equals(specification)) {
                setContentHggData("32", "1.5", "1.405");
            } else if ("Ф32×2".equals(specification)) {
                setContentHggData("32", "2", "1.845");
            } else if ("Ф40×1.2".equals(specification)) {
                setContentHggData("40", "1.2", "1.369");
            } else if ("Ф40×1.5".equals(specification)) {
                setContentHggData("40", "1.5", "1.699");
            } else if ("Ф40×2".equals(specification)) {
                setContentHggData("40", "2", "2.237");
            } else if ("Ф50×1.2".equals(specification)) {
                setContentHggData("50", "1.2", "1.772");
            } else if ("Ф50×2".equals(specification)) {
                setContentHggData("50", "2", "2.908");
            } else if ("Ф50×2.5".equals(specification)) {
                setContentHggData("50", "2.5", "3.6");
            } else if ("Ф65×1.5".equals(specification)) {
                setContentHggData("65", "1.5", "2.747");
            } else if ("Ф65×2".equals(specification)) {
                setContentHggData("65", "2", "3.635");
            } else if ("Ф65×2.5".equals(specification)) {
                setContentHggData("65", "2.5", "4.509");
            } else if ("Ф80×1.5".equals(specification)) {
                setContentHggData("80", "1.5", "3.125");
            } else if ("Ф80×2".equals(specification)) {
                setContentHggData("80", "2", "4.138");
            } else if ("Ф80×2.5".equals(specification)) {
                setContentHggData("80", "2.5", "5.138");
            } else if ("Ф100×1.5".equals(specification)) {
                setContentHggData("100", "1.5", "4.467");
            } else if ("Ф100×2.5".equals(specification)) {
                setContentHggData("100", "2.5", "7.374");
            } else if ("Ф100×3.5".equals(specification)) {
                setContentHggData("100", "3.5", "10.226");
            } else if ("Ф125×1.5".equals(specification)) {
                setContentHggData("125", "1.5", "5.515");
            } else if ("Ф125×2.5".equals(specification)) {
                setContentHggData("125", "2.5", "9.122");
            } else if ("Ф125×3.5".equals(specification)) {
                setContentHggData("125", "3.5", "12.673");
            } else if ("Ф150×2".equals(specification)) {
                setContentHggData("150", "2", "8.779");
            } else if ("Ф150×3".equals(specification)) {
                setContentHggData("150", "3", "13.085");
            } else if ("Ф150×4".equals(specification)) {
                setContentHggData("150", "4", "17.335");
            } else if ("Ф200×4".equals(specification)) {
                setContentHggData("200", "4", "24.046");
            } else if ("Ф200×5".equals(specification)) {
                setContentHggData("200", "5", "29.917");
            } else if ("Ф200×6".equals(specification)) {
                setContentHggData("200", "6", "35.733");
            }
        } else if ("不锈钢管".equals(text)) {
            // These rows carry their own section, weight and surface, so the chosen grade does not
            // change them here; a later grade change recomputes through the type-popup watcher.
            if ("21*4mm".equals(specification)) {
                setContentData("21", "4", "2.1363", "1.7154", "0.0660");
            } else if ("22*6.5mm".equals(specification)) {
                setContentData("22", "6.5", "3.1652", "2.5416", "0.0691");
            } else if ("25*8mm".equals(specification)) {
                // Last 不锈钢管 row; these three labels are the whole list built in selectStandard.
                setContentData("25", "8", "4.2726", "3.4309", "0.0785");
            }
        } else if ("矩形钢管".equals(text)) {

        } else if ("工字钢".equals(text)) {
            // Order: h, b, d, t, r, r1, section, weight; the eight-value overload fills all six
            // fields and writes no surface.
            if ("I10".equals(specification)) {
                setContentData("100", "68", "4.5", "7.6", "6.5", "3.3", "14.345", "11.261");
            } else if ("I12".equals(specification)) {
                setContentData("120", "74", "5", "8.4", "7", "3.5", "17.818", "13.987");
            } else if ("I12.6".equals(specification)) {
                setContentData("126", "74", "5", "8.4", "7", "3.5", "18.118", "14.223");
            } else if ("I14".equals(specification)) {
                setContentData("140", "80", "5.5", "9.1", "7.5", "3.8", "21.516", "16.89");
            } else if ("I16".equals(specification)) {
                setContentData("160", "88", "6", "9.9", "8", "4", "26.131", "20.513");
            } else if ("I18".equals(specification)) {
                setContentData("180", "94", "6.5", "10.7", "8.5", "4.3", "30.756", "24.143");
            } else if ("I20a".equals(specification)) {
                setContentData("200", "100", "7", "11.4", "9", "4.5", "35.578", "27.929");
            } else if ("I20b".equals(specification)) {
                setContentData("200", "102", "9", "11.4", "9", "4.5", "39.578", "31.069");
            } else if ("I22a".equals(specification)) {
                setContentData("220", "110", "7.5", "12.3", "9.5", "4.8", "42.128", "33.07");
            } else if ("I22b".equals(specification)) {
                setContentData("220", "112", "9.5", "12.3", "9.5", "4.8", "46.528", "36.524");
            } else if ("I24a".equals(specification)) {
                setContentData("240", "116", "8", "13", "10", "5", "47.741", "37.477");
            } else if ("I24b".equals(specification)) {
                setContentData("240", "118", "10", "13", "10", "5", "52.541", "41.245");
            } else if ("I25a".equals(specification)) {
                setContentData("250", "116", "8", "13", "10", "5", "48.541", "38.105");
            } else if ("I25b".equals(specification)) {
                setContentData("250", "118", "10", "13", "10", "5", "53.541", "42.03");
            } else if ("I27a".equals(specification)) {
                setContentData("270", "122", "8.5", "13.7", "10.5", "5.3", "54.554", "42.825");
            } else if ("I27b".equals(specification)) {
                setContentData("270", "124", "10.5", "13.7", "10.5", "5.3", "59.954", "47.064");
            } else if ("I28a".equals(specification)) {
                setContentData("280", "122", "8.5", "13.7", "10.5", "5.3", "55.404", "43.492");
            } else if ("I28b".equals(specification)) {
                setContentData("280", "124", "10.5", "13.7", "10.5", "5.3", "61.004", "47.888");
            } else if ("I30a".equals(specification)) {
                setContentData("300", "126", "9", "14.4", "11", "5.5", "61.254", "48.084");
            } else if ("I30b".equals(specification)) {
                setContentData("300", "128", "11", "14.4", "11", "5.5", "67.254", "52.794");
            } else if ("I30c".equals(specification)) {
                setContentData("300", "130", "13", "14.4", "11", "5.5", "73.254", "57.504");
            } else if ("I32a".equals(specification)) {
                setContentData("320", "130", "9.5", "15", "11.5", "5.8", "67.156", "52.717");
            } else if ("I32b".equals(specification)) {
                setContentData("320", "132", "11.5", "15", "11.5", "5.8", "73.556", "57.741");
            } else if ("I32c".equals(specification)) {
                setContentData("320", "134", "13.5", "15", "11.5", "5.8", "79.956", "62.765");
            } else if ("I36a".equals(specification)) {
                setContentData("360", "136", "10", "15.8", "12", "6", "76.48", "60.037");
            } else if ("I36b".equals(specification)) {
                setContentData("360", "138", "12", "15.8", "12", "6", "83.68", "65.689");
            } else if ("I36c".equals(specification)) {
                setContentData("360", "140", "14", "15.8", "12", "6", "90.88", "71.341");
            } else if ("I40a".equals(specification)) {
                setContentData("400", "142", "10.5", "16.5", "12.5", "6.3", "86.112", "67.598");
            } else if ("I40b".equals(specification)) {
                setContentData("400", "144", "12.5", "16.5", "12.5", "6.3", "94.112", "73.878");
            } else if ("I40c".equals(specification)) {
                setContentData("400", "146", "14.5", "16.5", "12.5", "6.3", "102.112", "80.158");
            } else if ("I45a".equals(specification)) {
                setContentData("450", "150", "11.5", "18", "13.5", "6.8", "102.446", "80.42");
            } else if ("I45b".equals(specification)) {
                setContentData("450", "152", "13.5", "18", "13.5", "6.8", "111.446", "87.485");
            } else if ("I45c".equals(specification)) {
                setContentData("450", "154", "15.5", "18", "13.5", "6.8", "120.446", "94.55");
            } else if ("I50a".equals(specification)) {
                setContentData("500", "158", "12", "20", "14", "7", "119.304", "93.654");
            } else if ("I50b".equals(specification)) {
                setContentData("500", "160", "14", "20", "14", "7", "129.304", "101.504");
            } else if ("I50c".equals(specification)) {
                setContentData("500", "162", "16", "20", "14", "7", "139.304", "109.354");
            } else if ("I55a".equals(specification)) {
                setContentData("550", "166", "12.5", "21", "14.5", "7.3", "134.185", "105.335");
            } else if ("I55b".equals(specification)) {
                setContentData("550", "168", "14.5", "21", "14.5", "7.3", "145.185", "113.97");
            } else if ("I55c".equals(specification)) {
                setContentData("550", "170", "16.5", "21", "14.5", "7.3", "156.185", "122.605");
            } else if ("I56a".equals(specification)) {
                setContentData("560", "166", "12.5", "21", "14.5", "7.3", "135.435", "106.316");
            } else if ("I56b".equals(specification)) {
                setContentData("560", "168", "14.5", "21", "14.5", "7.3", "146.635", "115.108");
            } else if ("I56c".equals(specification)) {
                setContentData("560", "170", "16.5", "21", "14.5", "7.3", "157.835", "123.9");
            } else if ("I63a".equals(specification)) {
                setContentData("630", "176", "13", "22", "15", "7.5", "154.658", "121.407");
            } else if ("I63b".equals(specification)) {
                setContentData("630", "178", "15", "22", "15", "7.5", "167.258", "131.298");
            } else if ("I63c".equals(specification)) {
                setContentData("630", "180", "17", "22", "15", "7.5", "179.858", "141.189");
            }
        } else if ("槽钢".equals(text)) {
            // Same eight-value order as 工字钢; for [5 the tabled 6.928 equals what the 槽钢 formula
            // computes from these sizes.
            if ("[5".equals(specification)) {
                setContentData("50", "37", "4.5", "7", "7", "3.5", "6.928", "5.438");
            } else if ("[6.3".equals(specification)) {
                setContentData("63", "40", "4.8", "7.5", "7.5", "3.8", "8.451", "6.634");
            } else if ("[6.5".equals(specification)) {
                setContentData("65", "40", "4.8", "7.5", "7.5", "3.8", "8.547", "6.709");
            } else if ("[8".equals(specification)) {
                setContentData("80", "43", "5", "8", "8", "4", "10.248", "8.045");
            } else if ("[10".equals(specification)) {
                setContentData("100", "48", "5.3", "8.5", "8.5", "4.2", "12.748", "10.007");
            } else if ("[12".equals(specification)) {
                setContentData("120", "53", "5.5", "9", "9", "4.5", "15.362", "12.059");
            } else if ("[12.6".equals(specification)) {
                setContentData("126", "53", "5.5", "9", "9", "4.5", "15.692", "12.318");
            } else if ("[14a".equals(specification)) {
                setContentData("140", "58", "6", "9.5", "9.5", "4.8", "18.516", "14.535");
            } else if ("[14b".equals(specification)) {
                setContentData("140", "60", "8", "9.5", "9.5", "4.8", "21.316", "16.733");
            } else if ("[16a".equals(specification)) {
                setContentData("160", "63", "6.5", "10", "10", "5", "21.962", "17.24");
            } else if ("[16b".equals(specification)) {
                setContentData("160", "65", "8.5", "10", "10", "5", "25.162", "19.752");
            } else if ("[18a".equals(specification)) {
                setContentData("180", "68", "7", "10.5", "10.5", "5.2", "25.699", "20.174");
            } else if ("[18b".equals(specification)) {
                setContentData("180", "70", "9", "10.5", "10.5", "5.2", "29.299", "23");
            } else if ("[20a".equals(specification)) {
                setContentData("200", "73", "7", "11", "11", "5.5", "28.837", "22.637");
            } else if ("[20b".equals(specification)) {
                setContentData("200", "75", "9", "11", "11", "5.5", "32.837", "25.777");
            } else if ("[22a".equals(specification)) {
                setContentData("220", "77", "7", "11.5", "11.5", "5.8", "31.846", "24.999");
            } else if ("[22b".equals(specification)) {
                setContentData("220", "79", "9", "11.5", "11.5", "5.8", "36.246", "28.453");
            } else if ("[24a".equals(specification)) {
                setContentData("240", "78", "7", "12", "12", "6", "34.217", "26.86");
            } else if ("[24b".equals(specification)) {
                setContentData("240", "80", "9", "12", "12", "6", "39.017", "30.628");
            } else if ("[24c".equals(specification)) {
                setContentData("240", "82", "11", "12", "12", "6", "43.817", "34.396");
            } else if ("[25a".equals(specification)) {
                setContentData("250", "78", "7", "12", "12", "6", "34.917", "27.41");
            } else if ("[25b".equals(specification)) {
                setContentData("250", "80", "9", "12", "12", "6", "39.917", "31.335");
            } else if ("[25c".equals(specification)) {
                setContentData("250", "82", "11", "12", "12", "6", "44.917", "35.26");
            } else if ("[27a".equals(specification)) {
                setContentData("270", "82", "7.5", "12.5", "12.5", "6.2", "39.284", "30.838");
            } else if ("[27b".equals(specification)) {
                setContentData("270", "84", "9.5", "12.5", "12.5", "6.2", "44.684", "35.077");
            } else if ("[27c".equals(specification)) {
                setContentData("270", "86", "11.5", "12.5", "12.5", "6.2", "50.084", "39.316");
            } else if ("[28a".equals(specification)) {
                setContentData("280", "82", "7.5", "12.5", "12.5", "6.2", "40.034", "31.427");
            } else if ("[28b".equals(specification)) {
                setContentData("280", "84", "9.5", "12.5", "12.5", "6.2", "45.634", "35.823");
            } else if ("[28c".equals(specification)) {
                setContentData("280", "86", "11.5", "12.5", "12.5", "6.2", "51.234", "40.219");
            } else if ("[30a".equals(specification)) {
                setContentData("300", "85", "7.5", "13.5", "13.5", "6.8", "43.902", "34.463");
            } else if ("[30b".equals(specification)) {
                setContentData("300", "87", "9.5", "13.5", "13.5", "6.8", "49.902", "39.173");
            } else if ("[30c".equals(specification)) {
                setContentData("300", "89", "11.5", "13.5", "13.5", "6.8", "55.902", "43.883");
            } else if ("[32a".equals(specification)) {
                setContentData("320", "88", "8", "14", "14", "7", "48.513", "38.083");
            } else if ("[32b".equals(specification)) {
                setContentData("320", "90", "10", "14", "14", "7", "54.913", "43.107");
            } else if ("[32c".equals(specification)) {
                setContentData("320", "92", "12", "14", "14", "7", "61.313", "48.131");
            } else if ("[36a".equals(specification)) {
                setContentData("360", "96", "9", "16", "16", "8", "60.91", "47.814");
            } else if ("[36b".equals(specification)) {
                setContentData("360", "98", "11", "16", "16", "8", "68.11", "53.466");
            } else if ("[36c".equals(specification)) {
                setContentData("360", "100", "13", "16", "16", "8", "75.31", "59.118");
            } else if ("[40a".equals(specification)) {
                setContentData("400", "100", "10.5", "18", "18", "9", "75.068", "58.928");
            } else if ("[40b".equals(specification)) {
                setContentData("400", "102", "12.5", "18", "18", "9", "83.068", "65.208");
            } else if ("[40c".equals(specification)) {
                setContentData("400", "104", "14.5", "18", "18", "9", "91.068", "71.488");
            }
        } else if ("L型钢".equals(text)) {
            // Eight values again; the six sizes fill the fields captioned B, b, D, d, r and r1,
            // and with no L型钢 formula these tabled results are the only ones shown.
            if ("L250*90*9*13".equals(specification)) {
                setContentData("250", "90", "9", "13", "15", "7.5", "33.4", "26.2");
            } else if ("L250*90*10.5*15".equals(specification)) {
                setContentData("250", "90", "10.5", "15", "15", "7.5", "38.5", "30.3");
            } else if ("L250*90*11.5*16".equals(specification)) {
                setContentData("250", "90", "11.5", "16", "15", "7.5", "41.7", "32.7");
            } else if ("L300*100*10.5*15".equals(specification)) {
                setContentData("300", "100", "10.5", "15", "15", "7.5", "45.3", "35.6");
            } else if ("L300*100*11.5*16".equals(specification)) {
                setContentData("300", "100", "11.5", "16", "15", "7.5", "49", "38.5");
            } else if ("L350*120*10.5*16".equals(specification)) {
                setContentData("350", "120", "10.5", "16", "20", "10", "54.9", "43.1");
            } else if ("L350*120*11.5*18".equals(specification)) {
                setContentData("350", "120", "11.5", "18", "20", "10", "60.4", "47.4");
            } else if ("L400*120*11.5*23".equals(specification)) {
                setContentData("400", "120", "11.5", "23", "20", "10", "71.6", "56.2");
            } else if ("L450*120*11.5*25".equals(specification)) {
                setContentData("450", "120", "11.5", "25", "20", "10", "79.5", "62.4");
            } else if ("L500*120*12.5*33".equals(specification)) {
                setContentData("500", "120", "12.5", "33", "20", "10", "98.6", "77.4");
            } else if ("L500*120*13.5*35".equals(specification)) {
                setContentData("500", "120", "13.5", "35", "20", "10", "105", "82.8");
            }
        } else if ("C型钢".equals(text)) {
            // Six values: H, B, C, t, then section and weight, for the overload that writes four
            // fields.
            if ("C60*30*10*2.5".equals(specification)) {
                setContentData("60", "30", "10", "2.5", "3.01", "2.363");
            } else if ("C60*30*10*3.0".equals(specification)) {
                setContentData("60", "30", "10", "3", "3.495", "2.743");
            } else if ("C80*40*15*2.0".equals(specification)) {
                setContentData("80", "40", "15", "2", "3.47", "2.72");
            } else if ("C100*50*15*2.5".equals(specification)) {
                setContentData("100", "50", "15", "2.5", "5.23", "4.11");
            } else if ("C100*50*20*2.5".equals(specification)) {
                setContentData("100", "50", "20", "2.5", "5.51", "4.325");
            } else if ("C100*50*20*3.0".equals(specification)) {
                setContentData("100", "50", "20", "3", "6.495", "5.098");
            } else if ("C120*50*20*2.5".equals(specification)) {
                setContentData("120", "50", "20", "2.5", "5.98", "4.7");
            } else if ("C120*60*20*3.0".equals(specification)) {
                setContentData("120", "60", "20", "3", "7.65", "6.01");
            } else if ("C140*50*20*2.0".equals(specification)) {
                setContentData("140", "50", "20", "2", "5.27", "4.14");
            } else if ("C140*50*20*2.5".equals(specification)) {
                setContentData("140", "50", "20", "2.5", "6.48", "5.09");
            } else if ("C140*60*20*2.5".equals(specification)) {
                setContentData("140", "60", "20", "2.5", "7.01", "5.503");
            } else if ("C140*60*20*3.0".equals(specification)) {
                setContentData("140", "60", "20", "3", "8.295", "6.511");
            } else if ("C160*60*20*2.0".equals(specification)) {
                setContentData("160", "60", "20", "2", "6.07", "4.76");
            } else if ("C160*60*20*2.5".equals(specification)) {
                setContentData("160", "60", "20", "2.5", "7.48", "5.87");
            } else if ("C160*70*20*3.0".equals(specification)) {
                setContentData("160", "70", "20", "3", "9.45", "7.42");
            } else if ("C180*60*20*3.0".equals(specification)) {
                setContentData("180", "60", "20", "3", "9.495", "7.453");
            } else if ("C180*70*20*3.0".equals(specification)) {
                setContentData("180", "70", "20", "3", "10.095", "7.924");
            } else if ("C180*70*20*2.0".equals(specification)) {
                setContentData("180", "70", "20", "2", "6.87", "5.39");
            } else if ("C180*70*20*2.5".equals(specification)) {
                setContentData("180", "70", "20", "2.5", "8.48", "6.66");
            } else if ("C200*60*20*3.0".equals(specification)) {
                setContentData("200", "60", "20", "3", "10.095", "7.924");
            } else if ("C200*70*20*2.0".equals(specification)) {
                setContentData("200", "70", "20", "2", "7.27", "5.71");
            } else if ("C200*70*20*2.5".equals(specification)) {
                setContentData("200", "70", "20", "2.5", "8.98", "7.05");
            } else if ("C200*70*20*3.0".equals(specification)) {
                setContentData("200", "70", "20", "3", "10.695", "8.395");
            } else if ("C220*75*20*2.0".equals(specification)) {
                setContentData("220", "75", "20", "2", "7.87", "6.18");
            } else if ("C220*75*20*2.5".equals(specification)) {
                setContentData("220", "75", "20", "2.5", "9.73", "7.64");
            } else if ("C250*40*15*3.0".equals(specification)) {
                setContentData("250", "40", "15", "3", "10.095", "7.924");
            } else if ("C300*40*15*3.0".equals(specification)) {
                setContentData("300", "40", "15", "3", "11.595", "9.102");
            } else if ("C400*50*15*3.0".equals(specification)) {
                setContentData("400", "50", "15", "3", "15.195", "11.928");
            } else if ("C450*70*30*6.0".equals(specification)) {
                setContentData("450", "70", "30", "6", "36.015", "28.092");
            } else if ("C450*70*30*8.0".equals(specification)) {
                setContentData("450", "70", "30", "8", "46.693", "36.421");
            } else if ("C500*100*40*6.0".equals(specification)) {
                setContentData("500", "100", "40", "6", "43.815", "34.176");
            } else if ("C500*100*40*8.0".equals(specification)) {
                setContentData("500", "100", "40", "8", "57.093", "44.533");
            } else if ("C500*100*40*10".equals(specification)) {
                setContentData("500", "100", "40", "10", "69.708", "54.372");
            } else if ("C550*120*50*8.0".equals(specification)) {
                setContentData("550", "120", "50", "8", "65.893", "51.397");
            } else if ("C550*120*50*10".equals(specification)) {
                setContentData("550", "120", "50", "10", "80.708", "62.952");
            } else if ("C550*120*50*12".equals(specification)) {
                setContentData("550", "120", "50", "12", "94.859", "73.99");
            } else if ("C600*150*60*12".equals(specification)) {
                setContentData("600", "150", "60", "12", "110.459", "86.158");
            } else if ("C600*150*60*14".equals(specification)) {
                setContentData("600", "150", "60", "14", "124.865", "97.395");
            } else if ("C600*150*60*16".equals(specification)) {
                setContentData("600", "150", "60", "16", "139.775", "109.025");
            }
        } else if ("等边角钢".equals(text)) {
            // setContentData2 receives seven values; the second to fourth (b, d, r) fill the three
            // visible fields and the last three are section, weight and surface.
            if ("∟20*3".equals(specification)) {
                setContentData2("2", "20", "3", "3.5", "1.132", "0.889", "0.078");
            } else if ("∟20*4".equals(specification)) {
                setContentData2("2", "20", "4", "3.5", "1.459", "1.145", "0.077");
            } else if ("∟25*3".equals(specification)) {
                setContentData2("2.5", "25", "3", "3.5", "1.432", "1.124", "0.098");
            } else if ("∟25*4".equals(specification)) {
                setContentData2("2.5", "25", "4", "3.5", "1.859", "1.459", "0.097");
            } else if ("∟30*3".equals(specification)) {
                setContentData2("3", "30", "3", "4.5", "1.749", "1.373", "0.117");
            } else if ("∟30*4".equals(specification)) {
                setContentData2("3", "30", "4", "4.5", "2.276", "1.786", "0.117");
            } else if ("∟36*3".equals(specification)) {
                setContentData2("3.6", "36", "3", "4.5", "2.109", "1.656", "0.141");
            } else if ("∟36*4".equals(specification)) {
                setContentData2("3.6", "36", "4", "4.5", "2.756", "2.163", "0.141");
            } else if ("∟36*5".equals(specification)) {
                setContentData2("3.6", "36", "5", "4.5", "3.382", "2.654", "0.141");
            } else if ("∟40*3".equals(specification)) {
                setContentData2("4", "40", "3", "5", "2.359", "1.852", "0.157");
            } else if ("∟40*4".equals(specification)) {
                setContentData2("4", "40", "4", "5", "3.086", "2.422", "0.157");
            } else if ("∟40*5".equals(specification)) {
                setContentData2("4", "40", "5", "5", "3.791", "2.976", "0.156");
            } else if ("∟45*3".equals(specification)) {
                setContentData2("4.5", "45", "3", "5", "2.659", "2.088", "0.177");
            } else if ("∟45*4".equals(specification)) {
                setContentData2("4.5", "45", "4", "5", "3.486", "2.736", "0.177");
            } else if ("∟45*5".equals(specification)) {
                setContentData2("4.5", "45", "5", "5", "4.292", "3.369", "0.176");
            } else if ("∟45*6".equals(specification)) {
                setContentData2("4.5", "45", "6", "5", "5.076", "3.985", "0.176");
            } else if ("∟50*3".equals(specification)) {
                setContentData2("5", "50", "3", "5.5", "2.971", "2.332", "0.197");
            } else if ("∟50*4".equals(specification)) {
                setContentData2("5", "50", "4", "5.5", "3.897", "3.059", "0.197");
            } else if ("∟50*5".equals(specification)) {
                setContentData2("5", "50", "5", "5.5", "4.803", "3.77", "0.196");
            } else if ("∟50*6".equals(specification)) {
                setContentData2("5", "50", "6", "5.5", "5.688", "4.465", "0.196");
            } else if ("∟56*3".equals(specification)) {
                setContentData2("5.6", "56", "3", "6", "3.343", "2.624", "0.221");
            } else if ("∟56*4".equals(specification)) {
                setContentData2("5.6", "56", "4", "6", "4.39", "3.446", "0.22");
            } else if ("∟56*5".equals(specification)) {
                setContentData2("5.6", "56", "5", "6", "5.415", "4.251", "0.22");
            } else if ("∟56*6".equals(specification)) {
                setContentData2("5.6", "56", "6", "6", "6.42", "5.04", "0.22");
            } else if ("∟56*7".equals(specification)) {
                setContentData2("5.6", "56", "7", "6", "7.404", "5.812", "0.219");
            } else if ("∟56*8".equals(specification)) {
                setContentData2("5.6", "56", "8", "6", "8.367", "6.568", "0.219");
            } else if ("∟60*5".equals(specification)) {
                setContentData2("6", "60", "5", "6.5", "5.829", "4.576", "0.236");
            } else if ("∟60*6".equals(specification)) {
                setContentData2("6", "60", "6", "6.5", "6.914", "5.427", "0.235");
            } else if ("∟60*7".equals(specification)) {
                setContentData2("6", "60", "7", "6.5", "7.977", "6.262", "0.235");
            } else if ("∟60*8".equals(specification)) {
                setContentData2("6", "60", "8", "6.5", "9.02", "7.081", "0.235");
            } else if ("∟63*4".equals(specification)) {
                setContentData2("6.3", "63", "4", "7", "4.978", "3.907", "0.248");
            } else if ("∟63*5".equals(specification)) {
                setContentData2("6.3", "63", "5", "7", "6.143", "4.822", "0.248");
            } else if ("∟63*6".equals(specification)) {
                setContentData2("6.3", "63", "6", "7", "7.288", "5.721", "0.247");
            } else if ("∟63*7".equals(specification)) {
                setContentData2("6.3", "63", "7", "7", "8.412", "6.603", "0.247");
            } else if ("∟63*8".equals(specification)) {
                setContentData2("6.3", "63", "8", "7", "9.515", "7.469", "0.247");
            } else if ("∟63*10".equals(specification)) {
                setContentData2("6.3", "63", "10", "7", "11.657", "9.151", "0.246");
            } else if ("∟70*4".equals(specification)) {
                setContentData2("7", "70", "4", "8", "5.57", "4.372", "0.275");
            } else if ("∟70*5".equals(specification)) {
                setContentData2("7", "70", "5", "8", "6.875", "5.397", "0.275");
            } else if ("∟70*6".equals(specification)) {
                setContentData2("7", "70", "6", "8", "8.16", "6.406", "0.275");
            } else if ("∟70*7".equals(specification)) {
                setContentData2("7", "70", "7", "8", "9.424", "7.398", "0.275");
            } else if ("∟70*8".equals(specification)) {
                setContentData2("7", "70", "8", "8", "10.667", "8.373", "0.274");
            } else if ("∟75*5".equals(specification)) {
                setContentData2("7.5", "75", "5", "9", "7.412", "5.818", "0.295");
            } else if ("∟75*6".equals(specification)) {
                setContentData2("7.5", "75", "6", "9", "8.797", "6.905", "0.294");
            } else if ("∟75*7".equals(specification)) {
                setContentData2("7.5", "75", "7", "9", "10.16", "7.976", "0.294");
            } else if ("∟75*8".equals(specification)) {
                setContentData2("7.5", "75", "8", "9", "11.503", "9.03", "0.294");
            } else if ("∟75*9".equals(specification)) {
                setContentData2("7.5", "75", "9", "9", "12.825", "10.068", "0.294");
            } else if ("∟75*10".equals(specification)) {
                setContentData2("7.5", "75", "10", "9", "14.126", "11.089", "0.293");
            } else if ("∟80*5".equals(specification)) {
                setContentData2("8", "80", "5", "9", "7.912", "6.211", "0.315");
            } else if ("∟80*6".equals(specification)) {
                setContentData2("8", "80", "6", "9", "9.397", "7.376", "0.314");
            } else if ("∟80*7".equals(specification)) {
                setContentData2("8", "80", "7", "9", "10.86", "8.525", "0.314");
            } else if ("∟80*8".equals(specification)) {
                setContentData2("8", "80", "8", "9", "12.303", "9.658", "0.314");
            } else if ("∟80*9".equals(specification)) {
                setContentData2("8", "80", "9", "9", "13.725", "10.774", "0.314");
            } else if ("∟80*10".equals(specification)) {
                setContentData2("8", "80", "10", "9", "15.126", "11.874", "0.313");
            } else if ("∟90*6".equals(specification)) {
                setContentData2("9", "90", "6", "10", "10.637", "8.35", "0.354");
            } else if ("∟90*7".equals(specification)) {
                setContentData2("9", "90", "7", "10", "12.301", "9.656", "0.354");
            } else if ("∟90*8".equals(specification)) {
                setContentData2("9", "90", "8", "10", "13.944", "10.946", "0.353");
            } else if ("∟90*9".equals(specification)) {
                setContentData2("9", "90", "9", "10", "15.566", "12.219", "0.353");
            } else if ("∟90*10".equals(specification)) {
                setContentData2("9", "90", "10", "10", "17.167", "13.476", "0.353");
            } else if ("∟90*12".equals(specification)) {
                setContentData2("9", "90", "12", "10", "20.306", "15.94", "0.352");
            } else if ("∟100*6".equals(specification)) {
                setContentData2("10", "100", "6", "12", "11.932", "9.366", "0.393");
            } else if ("∟100*7".equals(specification)) {
                setContentData2("10", "100", "7", "12", "13.796", "10.83", "0.393");
            } else if ("∟100*8".equals(specification)) {
                setContentData2("10", "100", "8", "12", "15.638", "12.276", "0.393");
            } else if ("∟100*9".equals(specification)) {
                setContentData2("10", "100", "9", "12", "17.462", "13.708", "0.392");
            } else if ("∟100*10".equals(specification)) {
                setContentData2("10", "100", "10", "12", "19.261", "15.12", "0.392");
            } else if ("∟100*12".equals(specification)) {
                setContentData2("10", "100", "12", "12", "22.8", "17.898", "0.391");
            } else if ("∟100*14".equals(specification)) {
                setContentData2("10", "100", "14", "12", "26.256", "20.611", "0.391");
            } else if ("∟100*16".equals(specification)) {
                setContentData2("10", "100", "16", "12", "29.627", "23.257", "0.39");
            } else if ("∟110*7".equals(specification)) {
                setContentData2("11", "110", "7", "12", "15.196", "11.928", "0.433");
            } else if ("∟110*8".equals(specification)) {
                setContentData2("11", "110", "8", "12", "17.238", "13.535", "0.433");
            } else if ("∟110*10".equals(specification)) {
                setContentData2("11", "110", "10", "12", "21.261", "16.69", "0.432");
            } else if ("∟110*12".equals(specification)) {
                setContentData2("11", "110", "12", "12", "25.2", "19.782", "0.431");
            } else if ("∟110*14".equals(specification)) {
                setContentData2("11", "110", "14", "12", "29.056", "22.809", "0.431");
            } else if ("∟125*8".equals(specification)) {
                setContentData2("12.5", "125", "8", "14", "19.75", "15.504", "0.492");
            } else if ("∟125*10".equals(specification)) {
                setContentData2("12.5", "125", "10", "14", "24.373", "19.133", "0.491");
            } else if ("∟125*12".equals(specification)) {
                setContentData2("12.5", "125", "12", "14", "28.912", "22.696", "0.491");
            } else if ("∟125*14".equals(specification)) {
                setContentData2("12.5", "125", "14", "14", "33.367", "26.193", "0.49");
            } else if ("∟125*16".equals(specification)) {
                setContentData2("12.5", "125", "16", "14", "37.739", "29.625", "0.489");
            } else if ("∟140*10".equals(specification)) {
                setContentData2("14", "140", "10", "14", "27.373", "21.488", "0.511");
            } else if ("∟140*12".equals(specification)) {
                setContentData2("14", "140", "12", "14", "32.512", "25.522", "0.511");
            } else if ("∟140*14".equals(specification)) {
                setContentData2("14", "140", "14", "14", "37.567", "29.49", "0.55");
            } else if ("∟140*16".equals(specification)) {
                setContentData2("14", "140", "16", "14", "42.539", "33.393", "0.549");
            } else if ("∟150*8".equals(specification)) {
                setContentData2("15", "150", "8", "14", "23.75", "18.644", "0.592");
            } else if ("∟150*10".equals(specification)) {
                setContentData2("15", "150", "10", "14", "29.373", "23.058", "0.591");
            } else if ("∟150*12".equals(specification)) {
                setContentData2("15", "150", "12", "14", "34.912", "27.406", "0.591");
            } else if ("∟150*14".equals(specification)) {
                setContentData2("15", "150", "14", "14", "40.367", "31.688", "0.59");
            } else if ("∟150*15".equals(specification)) {
                setContentData2("15", "150", "15", "14", "43.063", "33.804", "0.59");
            } else if ("∟150*16".equals(specification)) {
                setContentData2("15", "150", "16", "14", "45.739", "35.905", "0.589");
            } else if ("∟160*10".equals(specification)) {
                setContentData2("16", "160", "10", "16", "31.502", "24.729", "0.63");
            } else if ("∟160*12".equals(specification)) {
                setContentData2("16", "160", "12", "16", "37.441", "29.391", "0.63");
            } else if ("∟160*14".equals(specification)) {
                setContentData2("16", "160", "14", "16", "43.296", "33.987", "0.629");
            } else if ("∟160*16".equals(specification)) {
                setContentData2("16", "160", "16", "16", "49.067", "38.518", "0.629");
            } else if ("∟180*12".equals(specification)) {
                setContentData2("18", "180", "12", "16", "42.241", "33.159", "0.71");
            } else if ("∟180*14".equals(specification)) {
                setContentData2("18", "180", "14", "16", "48.896", "38.383", "0.709");
            } else if ("∟180*16".equals(specification)) {
                setContentData2("18", "180", "16", "16", "55.467", "43.542", "0.709");
            } else if ("∟180*18".equals(specification)) {
                setContentData2("18", "180", "18", "16", "61.96", "48.634", "0.708");
            } else if ("∟200*14".equals(specification)) {
                setContentData2("20", "200", "14", "18", "54.642", "42.894", "0.788");
            } else if ("∟200*16".equals(specification)) {
                setContentData2("20", "200", "16", "18", "62.013", "48.68", "0.788");
            } else if ("∟200*18".equals(specification)) {
                setContentData2("20", "200", "18", "18", "69.301", "54.401", "0.787");
            } else if ("∟200*20".equals(specification)) {
                setContentData2("20", "200", "20", "18", "76.505", "60.056", "0.787");
            } else if ("∟200*24".equals(specification)) {
                setContentData2("20", "200", "24", "18", "90.661", "71.158", "0.785");
            } else if ("∟220*16".equals(specification)) {
                setContentData2("22", "220", "16", "21", "68.664", "53.901", "0.866");
            } else if ("∟220*18".equals(specification)) {
                setContentData2("22", "220", "18", "21", "76.752", "60.25", "0.866");
            } else if ("∟220*20".equals(specification)) {
                setContentData2("22", "220", "20", "21", "84.756", "66.533", "0.865");
            } else if ("∟220*22".equals(specification)) {
                setContentData2("22", "220", "22", "21", "92.676", "72.751", "0.865");
            } else if ("∟220*24".equals(specification)) {
                setContentData2("22", "220", "24", "21", "100.512", "78.902", "0.864");
            } else if ("∟220*26".equals(specification)) {
                setContentData2("22", "220", "26", "21", "108.264", "84.987", "0.864");
            } else if ("∟250*18".equals(specification)) {
                setContentData2("25", "250", "18", "24", "87.842", "68.956", "0.985");
            } else if ("∟250*20".equals(specification)) {
                setContentData2("25", "250", "20", "24", "97.045", "76.18", "0.984");
            } else if ("∟250*24".equals(specification)) {
                setContentData2("25", "250", "24", "24", "115.201", "90.433", "0.983");
            } else if ("∟250*26".equals(specification)) {
                setContentData2("25", "250", "26", "24", "124.154", "97.461", "0.982");
            } else if ("∟250*28".equals(specification)) {
                setContentData2("25", "250", "28", "24", "133.022", "104.422", "0.982");
            } else if ("∟250*30".equals(specification)) {
                setContentData2("25", "250", "30", "24", "141.807", "111.318", "0.981");
            } else if ("∟250*32".equals(specification)) {
                setContentData2("25", "250", "32", "24", "150.508", "118.149", "0.981");
            } else if ("∟250*35".equals(specification)) {
                setContentData2("25", "250", "35", "24", "163.402", "128.271", "0.98");
            }
        } else if ("不等边角钢".equals(text)) {
            // Seven values: B, b, d, r, then section, weight and surface.
            if ("∟25*16*3".equals(specification)) {
                setContentData("25", "16", "3", "3.5", "1.162", "0.912", "0.08");
            } else if ("∟25*16*4".equals(specification)) {
                setContentData("25", "16", "4", "3.5", "1.499", "1.176", "0.079");
            } else if ("∟32*20*3".equals(specification)) {
                setContentData("32", "20", "3", "3.5", "1.492", "1.171", "0.102");
            } else if ("∟32*20*4".equals(specification)) {
                setContentData("32", "20", "4", "3.5", "1.939", "1.522", "0.101");
            } else if ("∟40*25*3".equals(specification)) {
                setContentData("40", "25", "3", "4", "1.89", "1.484", "0.127");
            } else if ("∟40*25*4".equals(specification)) {
                setContentData("40", "25", "4", "4", "2.467", "1.936", "0.127");
            } else if ("∟45*28*3".equals(specification)) {
                setContentData("45", "28", "3", "5", "2.149", "1.687", "0.143");
            } else if ("∟45*28*4".equals(specification)) {
                setContentData("45", "28", "4", "5", "2.806", "2.203", "0.143");
            } else if ("∟50*32*3".equals(specification)) {
                setContentData("50", "32", "3", "5.5", "2.431", "1.908", "0.161");
            } else if ("∟50*32*4".equals(specification)) {
                setContentData("50", "32", "4", "5.5", "3.177", "2.494", "0.16");
            } else if ("∟56*36*3".equals(specification)) {
                setContentData("56", "36", "3", "6", "2.743", "2.153", "0.181");
            } else if ("∟56*36*4".equals(specification)) {
                setContentData("56", "36", "4", "6", "3.59", "2.818", "0.18");
            } else if ("∟56*36*5".equals(specification)) {
                setContentData("56", "36", "5", "6", "4.415", "3.466", "0.18");
            } else if ("∟63*40*4".equals(specification)) {
                setContentData("63", "40", "4", "7", "4.058", "3.185", "0.202");
            } else if ("∟63*40*5".equals(specification)) {
                setContentData("63", "40", "5", "7", "4.993", "3.92", "0.202");
            } else if ("∟63*40*6".equals(specification)) {
                setContentData("63", "40", "6", "7", "5.908", "4.638", "0.201");
            } else if ("∟63*40*7".equals(specification)) {
                setContentData("63", "40", "7", "7", "6.802", "5.339", "0.201");
            } else if ("∟70*45*4".equals(specification)) {
                setContentData("70", "45", "4", "7.5", "4.547", "3.57", "0.226");
            } else if ("∟70*45*5".equals(specification)) {
                setContentData("70", "45", "5", "7.5", "5.609", "4.403", "0.225");
            } else if ("∟70*45*6".equals(specification)) {
                setContentData("70", "45", "6", "7.5", "6.647", "5.218", "0.225");
            } else if ("∟70*45*7".equals(specification)) {
                setContentData("70", "45", "7", "7.5", "7.657", "6.011", "0.225");
            } else if ("∟75*50*5".equals(specification)) {
                setContentData("75", "50", "5", "8", "6.125", "4.808", "0.245");
            } else if ("∟75*50*6".equals(specification)) {
                setContentData("75", "50", "6", "8", "7.26", "5.699", "0.245");
            } else if ("∟75*50*8".equals(specification)) {
                setContentData("75", "50", "8", "8", "9.467", "7.431", "0.244");
            } else if ("∟75*50*10".equals(specification)) {
                setContentData("75", "50", "10", "8", "11.59", "9.098", "0.244");
            } else if ("∟80*50*5".equals(specification)) {
                setContentData("80", "50", "5", "8", "6.375", "5.005", "0.255");
            } else if ("∟80*50*6".equals(specification)) {
                setContentData("80", "50", "6", "8", "7.56", "5.935", "0.255");
            } else if ("∟80*50*7".equals(specification)) {
                setContentData("80", "50", "7", "8", "8.724", "6.848", "0.255");
            } else if ("∟80*50*8".equals(specification)) {
                setContentData("80", "50", "8", "8", "9.867", "7.745", "0.254");
            } else if ("∟90*56*5".equals(specification)) {
                setContentData("90", "56", "5", "9", "7.212", "5.661", "0.287");
            } else if ("∟90*56*6".equals(specification)) {
                setContentData("90", "56", "6", "9", "8.557", "6.717", "0.286");
            } else if ("∟90*56*7".equals(specification)) {
                setContentData("90", "56", "7", "9", "9.88", "7.756", "0.286");
            } else if ("∟90*56*8".equals(specification)) {
                setContentData("90", "56", "8", "9", "11.183", "8.779", "0.286");
            } else if ("∟10*63*6".equals(specification)) {
                setContentData("100", "63", "6", "10", "9.617", "7.55", "0.32");
            } else if ("∟10*63*7".equals(specification)) {
                setContentData("100", "63", "7", "10", "11.111", "8.722", "0.32");
            } else if ("∟10*63*8".equals(specification)) {
                setContentData("100", "63", "8", "10", "12.534", "9.878", "0.319");
            } else if ("∟10*63*010".equals(specification)) {
                setContentData("100", "63", "10", "10", "15.467", "12.142", "0.319");
            } else if ("∟100*80*6".equals(specification)) {
                setContentData("100", "80", "6", "10", "10.637", "8.35", "0.354");
            } else if ("∟100*80*7".equals(specification)) {
                setContentData("100", "80", "7", "10", "12.301", "9.656", "0.354");
            } else if ("∟100*80*8".equals(specification)) {
                setContentData("100", "80", "8", "10", "13.944", "10.946", "0.353");
            } else if ("∟100*80*10".equals(specification)) {
                setContentData("100", "80", "10", "10", "17.167", "13.476", "0.353");
            } else if ("∟110*70*6".equals(specification)) {
                setContentData("110", "70", "6", "10", "10.637", "8.35", "0.354");
            } else if ("∟110*70*7".equals(specification)) {
                setContentData("110", "70", "7", "10", "12.301", "9.656", "0.354");
            } else if ("∟110*70*8".equals(specification)) {
                setContentData("110", "70", "8", "10", "13.944", "10.946", "0.353");
            } else if ("∟110*70*10".equals(specification)) {
                setContentData("110", "70", "10", "10", "17.167", "13.476", "0.353");
            } else if ("∟125*80*7".equals(specification)) {
                setContentData("125", "80", "7", "11", "14.096", "11.066", "0.403");
            } else if ("∟125*80*8".equals(specification)) {
                setContentData("125", "80", "8", "11", "15.9898", "12.551", "0.403");
            } else if ("∟125*80*10".equals(specification)) {
                setContentData("125", "80", "10", "11", "19.712", "15.474", "0.402");
            } else if ("∟125*80*12".equals(specification)) {
                setContentData("125", "80", "12", "11", "23.351", "18.33", "0.402");
            } else if ("∟140*90*8".equals(specification)) {
                setContentData("140", "90", "8", "12", "18.038", "14.16", "0.453");
            } else if ("∟140*90*10".equals(specification)) {
                setContentData("140", "90", "10", "12", "22.261", "17.475", "0.452");
            } else if ("∟140*90*12".equals(specification)) {
                setContentData("140", "90", "12", "12", "26.4", "20.724", "0.451");
            } else if ("∟140*90*14".equals(specification)) {
                setContentData("140", "90", "14", "12", "30.456", "23.908", "0.451");
            } else if ("∟150*90*8".equals(specification)) {
                setContentData("150", "90", "8", "12", "18.839", "14.788", "0.473");
            } else if ("∟150*90*10".equals(specification)) {
                setContentData("150", "90", "10", "12", "23.261", "18.26", "0.472");
            } else if ("∟150*90*12".equals(specification)) {
                setContentData("150", "90", "12", "12", "27.6", "21.666", "0.471");
            } else if ("∟150*90*14".equals(specification)) {
                setContentData("150", "90", "14", "12", "31.856", "25.007", "0.471");
            } else if ("∟150*90*15".equals(specification)) {
                setContentData("150", "90", "15", "12", "33.952", "26.652", "0.471");
            } else if ("∟150*90*16".equals(specification)) {
                setContentData("150", "90", "16", "12", "36.027", "28.281", "0.47");
            } else if ("∟160*100*10".equals(specification)) {
                setContentData("160", "100", "10", "13", "25.315", "19.872", "0.512");
            } else if ("∟160*100*12".equals(specification)) {
                setContentData("160", "100", "12", "13", "30.054", "23.592", "0.511");
            } else if ("∟160*100*14".equals(specification)) {
                setContentData("160", "100", "14", "13", "34.709", "27.247", "0.51");
            } else if ("∟160*100*16".equals(specification)) {
                setContentData("160", "100", "16", "13", "39.281", "30.835", "0.51");
            } else if ("∟180*110*10".equals(specification)) {
                setContentData("180", "110", "10", "14", "28.373", "22.273", "0.571");
            } else if ("∟180*110*12".equals(specification)) {
                setContentData("180", "110", "12", "14", "33.712", "26.44", "0.571");
            } else if ("∟180*110*14".equals(specification)) {
                setContentData("180", "110", "14", "14", "38.967", "30.589", "0.57");
            } else if ("∟180*110*16".equals(specification)) {
                setContentData("180", "110", "16", "14", "44.139", "34.649", "0.569");
            } else if ("∟200*125*12".equals(specification)) {
                setContentData("200", "125", "12", "14", "37.912", "29.761", "0.641");
            } else if ("∟200*125*14".equals(specification)) {
                setContentData("200", "125", "14", "14", "43.687", "34.436", "0.64");
            } else if ("∟200*125*16".equals(specification)) {
                setContentData("200", "125", "16", "14", "49.739", "39.045", "0.639");
            } else if ("∟200*125*18".equals(specification)) {
                setContentData("200", "125", "18", "14", "55.526", "43.588", "0.639");
            }
        } else if ("H型钢".equals(text)) {
            // setHTContentData gets the actual H, B, t1, t2 and r, then section, weight and
            // surface; the first row's 7.62, 5.98 and 0.362 agree with the H型钢 formula.
            if ("H100*50*3.2*4.5".equals(specification)) {
                setHTContentData("95","48", "3.2","4.5", "8", "7.62", "5.98", "0.362");
            } else if ("H100*50*4*5.5".equals(specification)) {
                setHTContentData("97","49", "4","5.5", "8", "9.37", "7.36", "0.368");
            } else if ("H100*100*4.5*6".equals(specification)) {
                setHTContentData("96","99", "4.5","6", "8", "16.2", "12.7", "0.565");
            } else if ("H125*60*3.2*4.5".equals(specification)) {
                setHTContentData("118", "58", "3.2", "4.5", "8", "9.25", "7.26", "0.448");
            } else if ("H125*60*4*5.5".equals(specification)) {
                setHTContentData("120", "59", "4", "5.5", "8", "11.39", "8.94", "0.454");
            } else if ("H125*125*4.5*6".equals(specification)) {
                setHTContentData("119", "123", "4.5", "6", "8", "20.12", "15.8", "0.707");
            } else if ("H150*75*3.2*4.5".equals(specification)) {
                setHTContentData("145", "73", "3.2", "4.5", "8", "11.47", "9", "0.562");
            } else if ("H150*75*4*5.5".equals(specification)) {
                setHTContentData("147", "74", "4", "5.5", "8", "14.12", "11.1", "0.568");
            } else if ("H150*100*3.2*4.5".equals(specification)) {
                setHTContentData("139", "97", "3.2", "4.5", "8", "13.43", "10.6", "0.646");
            } else if ("H150*100*4.5*6".equals(specification)) {
                setHTContentData("142", "99", "4.5", "6", "8", "18.27", "14.3", "0.657");
            } else if ("H150*150*5*7".equals(specification)) {
                setHTContentData("144", "148", "5",  "7", "8", "27.76", "21.8", "0.856");
            } else if ("H150*150*6*8.5".equals(specification)) {
                setHTContentData("147", "149", "6",  "8.5", "8", "33.67", "26.4", "0.864");
            } else if ("H175*90*3.2*4.5".equals(specification)) {
                setHTContentData("168", "88", "3.2", "4.5", "8", "13.55", "10.6", "0.668");
            } else if ("H175*90*4*6".equals(specification)) {
                setHTContentData("171", "89", "4", "6", "8", "17.58", "13.8", "0.676");
            } else if ("H175*175*5*7".equals(specification)) {
                setHTContentData("167", "173", "5", "7", "13", "33.32", "26.2", "0.994");
            } else if ("H175*175*6.5*9.5".equals(specification)) {
                setHTContentData("172", "175", "6.5", "9.5", "13", "44.64", "35", "1.01");
            } else if ("H200*100*3.2*4.5".equals(specification)) {
                setHTContentData("193", "98", "3.2", "4.5", "8", "15.25", "12", "0.758");
            } else if ("H200*100*4*6".equals(specification)) {
                setHTContentData("196", "99", "4", "6", "8", "19.78", "15.5", "0.766");
            } else if ("H200*150*4.5*6".equals(specification)) {
                setHTContentData("188", "149", "4.5", "6", "8", "26.34", "20.7", "0.949");
            } else if ("H200*200*6*8".equals(specification)) {
                setHTContentData("192", "198", "6", "8", "13", "43.69", "34.3", "1.14");
            } else if ("H250*125*4.5*6".equals(specification)) {
                setHTContentData("244", "124", "4.5", "6", "8", "25.86", "20.3", "0.961");
            } else if ("H250*175*4.5*8".equals(specification)) {
                setHTContentData("238", "173", "4.5", "8", "13", "39.12", "30.7", "1.14");
            } else if ("H300*150*4.5*6".equals(specification)) {
                setHTContentData("294", "148", "4.5", "6", "13", "31.9", "25", "1.15");
            } else if ("H300*200*6*8".equals(specification)) {
                setHTContentData("286", "198", "6", "8", "13", "49.33", "38.7", "1.33");
            } else if ("H350*175*4.5*6".equals(specification)) {
                setHTContentData("340","173", "4.5", "6", "13", "36.97", "29", "1.34");
            } else if ("H400*150*6*8".equals(specification)) {
                setHTContentData("390", "148", "6", "8", "13", "47.57", "37.3", "1.34");
            } else if ("H400*200*6*8".equals(specification)) {
                setHTContentData("390", "198", "6", "8", "13", "55.57", "43.6", "1.54");
            } else if ("H450*200".equals(specification)) {
                setHTContentData("450", "200", "9", "14", "13", "95.43", "74.9", "1.66");
            } else if ("H475*150".equals(specification)) {
                setHTContentData("482", "153.5", "10.5", "19", "13", "106.4", "83.5", "1.53");
            } else if ("H500*150".equals(specification)) {
                setHTContentData("504",  "153", "10", "18", "13", "103.3", "81.1", "1.58");
            } else if ("H500*200".equals(specification)) {
                setHTContentData("500", "200", "10", "16", "13", "112.3", "88.1", "1.76");
            } else if ("H550*200".equals(specification)) {
                setHTContentData("550", "200", "10", "16", "13", "117.3", "92", "1.86");
            } else if ("H600*200".equals(specification)) {
                setHTContentData("600", "200", "11", "17", "13", "131.7", "103", "1.96");
            } else if ("H625*200".equals(specification)) {
                setHTContentData("630", "200", "15", "20", "13", "170", "133", "2.01");
            } else if ("H700*300".equals(specification)) {
                setHTContentData("700", "300", "13", "24", "18", "231.5", "182", "2.54");
            } else if ("H800*300".equals(specification)) {
                setHTContentData("800", "300", "14", "26", "18", "263.5", "207", "2.74");
            } else if ("H900*300".equals(specification)) {
                setHTContentData("900", "300", "16", "28", "18", "305.8", "240", "2.94");
            }
        } else if ("T型钢".equals(text)) {
            // Same argument order as H型钢; TW50*100*6*8 gives 10.79, 8.47 and 0.293, which the T型钢
            // formula also reaches.
            if ("TW50*100*6*8".equals(specification)) {
                setHTContentData("50", "100", "6", "8", "8", "10.79", "8.47", "0.293");
            } else if ("TW62.5*125*6.5*9".equals(specification)) {
                setHTContentData("62.5", "125", "6.5", "9", "8", "15", "11.8", "0.368");
            } else if ("TW75*150*7*10".equals(specification)) {
                setHTContentData("75",  "150", "7", "10", "8", "19.82", "15.6", "0.443");
            } else if ("TW87.5*175*7.5*11".equals(specification)) {
                setHTContentData("87.5",  "175", "7.5", "11", "13", "25.71", "20.2", "0.514");
            } else if ("TW100*200*8*12".equals(specification)) {
                setHTContentData("100", "200", "8", "12", "13", "31.76", "24.9", "0.589");
            } else if ("TW100*200*12*12".equals(specification)) {
                setHTContentData("100", "204", "12", "12", "13", "35.76", "28.1", "0.597");
            } else if ("TW125*250*9*14".equals(specification)) {
                setHTContentData("125", "250", "9", "14", "13", "45.71", "35.9", "0.739");
            } else if ("TW125*250*14*14".equals(specification)) {
                setHTContentData("125", "255", "14", "14", "13", "51.96", "40.8", "0.749");
            } else if ("TW150*300*12*12".equals(specification)) {
                setHTContentData("147", "302", "12", "12", "13", "53.16", "41.7", "0.887");
            } else if ("TW150*300*10*15".equals(specification)) {
                setHTContentData("150", "300", "10", "15", "13", "59.22", "46.5", "0.889");
            } else if ("TW150*300*15*15".equals(specification)) {
                setHTContentData("150", "305", "15", "15", "13", "66.72", "52.4", "0.889");
            } else if ("TW175*350*10*16".equals(specification)) {
                setHTContentData("172", "348", "10", "16", "13", "72", "56.5", "1.03");
            } else if ("TW175*350*12*19".equals(specification)) {
                setHTContentData("175", "350", "12", "19", "13", "85.94", "67.5", "1.04");
            } else if ("TW200*400*15*15".equals(specification)) {
                setHTContentData("194", "402", "15", "15", "22", "89.22", "70", "1.17");
            } else if ("TW200*400*11*18".equals(specification)) {
                setHTContentData("197", "398", "11", "18", "22", "93.4", "73.3", "1.17");
            } else if ("TW200*400*13*21".equals(specification)) {
                setHTContentData("200", "400", "13", "21", "22", "109.3", "85.8", "1.18");
            } else if ("TW200*400*21*21".equals(specification)) {
                setHTContentData("200", "408", "21", "21", "22", "125.3", "98.4", "1.2");
            } else if ("TW200*400*18*28".equals(specification)) {
                setHTContentData("207", "405", "18", "28", "22", "147.7", "116", "1.21");
            } else if ("TW200*400*20*35".equals(specification)) {
                setHTContentData("214",  "407", "20", "35", "22", "180.3", "142", "1.22");
            } else if ("TM75*100*6*9".equals(specification)) {
                setHTContentData("74", "100", "6", "9", "8", "13.17", "10.3", "0.341");
            } else if ("TM100*150*6*9".equals(specification)) {
                setHTContentData("97", "150", "6", "9", "8", "19.05", "15", "0.487");
            } else if ("TM125*175*7*11".equals(specification)) {
                setHTContentData("122", "175", "7", "11", "13", "27.74", "21.8", "0.583");
            } else if ("TM150*200*8*12".equals(specification)) {
                setHTContentData("147", "200", "8", "12", "13", "35.52", "27.9", "0.683");
            } else if ("TM150*200*9*14".equals(specification)) {
                setHTContentData("149", "201", "9", "14", "13", "41.01", "32.2", "0.689");
            } else if ("TM175*250*9*14".equals(specification)) {
                setHTContentData("170", "250", "9", "14", "13", "49.76", "39.1", "0.829");
            } else if ("TM200*300*10*16".equals(specification)) {
                setHTContentData("195", "300", "10", "16", "13", "66.62", "52.3", "0.979");
            } else if ("TM225*300*11*18".equals(specification)) {
                setHTContentData("220", "300", "11", "18", "13", "76.94","60.4", "1.03");
            } else if ("TM250*300*11*15".equals(specification)) {
                setHTContentData("241", "300", "11", "15", "13", "70.58", "55.4", "1.07");
            } else if ("TM250*300*11*18".equals(specification)) {
                setHTContentData("244", "300", "11", "18", "13", "79.58", "62.5", "1.08");
            } else if ("TM275*300*11*15".equals(specification)) {
                setHTContentData("272", "300", "11", "15", "13", "73.99", "58.1", "1.13");
            } else if ("TM275*300*11*18".equals(specification)) {
                setHTContentData("275", "300", "11", "18", "13", "82.99", "65.2", "1.14");
            } else if ("TM300*300*12*17".equals(specification)) {
                setHTContentData("291", "300", "12", "17", "13", "84.6", "66.4", "1.17");
            } else if ("TM300*300*12*20".equals(specification)) {
                setHTContentData("294", "300", "12", "20", "13", "93.6", "73.5", "1.18");
            } else if ("TM300*300*14*23".equals(specification)) {
                setHTContentData("297", "302", "14", "23", "13", "108.5", "85.2", "1.19");
            } else if ("TN50*50*5*7".equals(specification)) {
                setHTContentData("50", "50", "5", "7", "8", "5.92", "4.65", "0.193");
            } else if ("TN62.5*60*6*8".equals(specification)) {
                setHTContentData("62.5", "60", "6", "8", "8", "8.34", "6.55", "0.238");
            } else if ("TN75*75*5*7".equals(specification)) {
                setHTContentData("75",  "75", "5", "7", "8", "8.92", "7", "0.293");
            } else if ("TN87.5*90*4*6".equals(specification)) {
                setHTContentData("85.5", "89", "4", "6", "8", "8.79", "6.9", "0.342");
            } else if ("TN87.5*90*5*8".equals(specification)) {
                setHTContentData("87.5",  "90", "5", "8", "8", "11.44", "8.98", "0.348");
            } else if ("TN100*100*4.5*7".equals(specification)) {
                setHTContentData("99",  "99", "4.5", "7", "8", "11.34", "8.9", "0.389");
            } else if ("TN100*100*5.5*8".equals(specification)) {
                setHTContentData("100", "100",  "5.5", "8", "8", "13.33", "10.5", "0.393");
            } else if ("TN125*125*5*8".equals(specification)) {
                setHTContentData("124",  "124", "5", "8", "8", "15.99", "12.6", "0.489");
            } else if ("TN125*125*6*9".equals(specification)) {
                setHTContentData("125",  "125", "6", "9", "8", "18.48", "14.5", "0.493");
            } else if ("TN150*150*5.5*8".equals(specification)) {
                setHTContentData("149", "149", "5.5",  "8", "13", "20.4", "16", "0.585");
            } else if ("TN150*150*6.5*9".equals(specification)) {
                setHTContentData("150",  "150", "6.5", "9", "13", "23.39", "18.4", "0.589");
            } else if ("TN175*175*6*9".equals(specification)) {
                setHTContentData("173", "174",  "6", "9", "13", "26.22", "20.6", "0.683");
            } else if ("TN175*175*7*11".equals(specification)) {
                setHTContentData("175", "175", "7", "11", "13", "31.45", "24.7", "0.689");
            } else if ("TN200*200*7*11".equals(specification)) {
                setHTContentData("198", "199", "7",  "11", "13", "35.7", "28", "0.783");
            } else if ("TN200*200*8*13".equals(specification)) {
                setHTContentData("200",  "200", "8", "13", "13", "41.68", "32.7", "0.789");
            } else if ("TN225*150*7*12".equals(specification)) {
                setHTContentData("223",  "150", "7", "12", "13", "33.49", "26.3", "0.735");
            } else if ("TN225*150*8*14".equals(specification)) {
                setHTContentData("225", "151", "8",  "14", "13", "38.74", "30.4", "0.741");
            } else if ("TN225*200*8*12".equals(specification)) {
                setHTContentData("223",  "199", "8", "12", "13", "41.48", "32.6", "0.833");
            } else if ("TN225*200*9*14".equals(specification)) {
                setHTContentData("225",  "200", "9", "14", "13", "47.71", "37.5", "0.839");
            } else if ("TN237.5*150*7*13".equals(specification)) {
                setHTContentData("235",  "150", "7", "13", "13", "35.76", "28.1", "0.759");
            } else if ("TN237.5*150*8.5*15.5".equals(specification)) {
                setHTContentData("237.5",  "151.5", "8.5",  "15.5", "13", "43.07", "33.8", "0.767");
            } else if ("TN237.5*150*10.5*19".equals(specification)) {
                setHTContentData("241",  "153.5", "10.5", "19", "13", "53.2", "41.8", "0.778");
            } else if ("TN250*150*7*12".equals(specification)) {
                setHTContentData("246", "150",  "7", "12", "13", "35.1", "27.6", "0.781");
            } else if ("TN250*150*9*16".equals(specification)) {
                setHTContentData("250",  "152", "9", "16", "13", "46.1", "36.2", "0.793");
            } else if ("TN250*150*10*18".equals(specification)) {
                setHTContentData("252",  "153", "10", "18", "13", "51.66", "40.6", "0.799");
            } else if ("TN250*200*9*14".equals(specification)) {
                setHTContentData("248", "199", "9", "14", "13", "49.64", "39", "0.883");
            } else if ("TN250*200*10*16".equals(specification)) {
                setHTContentData("250", "200", "10", "16", "13", "56.12", "44.1", "0.889");
            } else if ("TN250*200*11*19".equals(specification)) {
                setHTContentData("253", "201", "11", "19", "13", "64.65", "50.8", "0.897");
            } else if ("TN275*200*9*14".equals(specification)) {
                setHTContentData("273", "199", "9", "14", "13", "51.89", "40.7", "0.933");
            } else if ("TN275*200*10*16".equals(specification)) {
                setHTContentData("275", "200", "10", "16", "13", "58.62", "46", "0.939");
            } else if ("TN300*200*10*15".equals(specification)) {
                setHTContentData("298",  "199", "10", "15", "13", "58.87", "46.2", "0.983");
            } else if ("TN300*200*11*17".equals(specification)) {
                setHTContentData("300",  "200", "11", "17", "13", "65.85", "51.7", "0.989");
            } else if ("TN300*200*12*20".equals(specification)) {
                setHTContentData("303",  "201", "12", "20", "13", "74.88", "58.8", "0.997");
            } else if ("TN312.5*200*13.5*17.5".equals(specification)) {
                setHTContentData("312.5",  "198.5", "13.5", "17.5", "13", "75.28", "59.1", "1.01");
            } else if ("TN312.5*200*15*20".equals(specification)) {
                setHTContentData("315",  "200", "15", "20", "13", "84.97", "66.7", "1.02");
            } else if ("TN312.5*200*17*24".equals(specification)) {
                setHTContentData("319",  "202", "17", "24", "13", "99.35", "78", "1.03");
            } else if ("TN325*300*12*18".equals(specification)) {
                setHTContentData("323",  "299", "12", "18", "18", "91.81", "72.1", "1.23");
            } else if ("TN325*300*13*20".equals(specification)) {
                setHTContentData("325",  "300", "13", "20", "18", "101", "79.3", "1.23");
            } else if ("TN325*300*14*22".equals(specification)) {
                setHTContentData("327",  "301",  "14", "22", "18", "110.3", "86.59", "1.24");
            } else if ("TN350*300*13*20".equals(specification)) {
                setHTContentData("346",  "300", "13", "20", "18", "103.8", "81.5", "1.28");
            } else if ("TN350*300*13*24".equals(specification)) {
                setHTContentData("350",  "300", "13", "24", "18", "115.8",  "90.9", "1.28");
            } else if ("TN400*300*14*22".equals(specification)) {
                setHTContentData("396",  "300", "14", "22", "18", "119.8", "94",  "1.38");
            } else if ("TN400*300*14*26".equals(specification)) {
                setHTContentData("400",  "300", "14", "26", "18", "131.8", "103",  "1.38");
            } else if ("TN450*300*15*23".equals(specification)) {
                setHTContentData("445",  "299", "15", "23", "18", "133.5", "105",  "1.47");
            } else if ("TN450*300*16*28".equals(specification)) {
                setHTContentData("450",  "300", "16", "28", "18", "152.9", "120",  "1.48");
            } else if ("TN450*300*18*34".equals(specification)) {
                setHTContentData("456",  "302", "18", "34", "18", "180",  "141",  "1.5");
            }
        } else if ("Z型钢".equals(text)) {
            // Seven values: h, b, a, t, then section, weight and surface; written after the
            // fields, they replace what the Z型钢 formula computed while the fields were being set.
            if ("Z140*50*20*2.0".equals(specification)) {
                setContentData("140","50", "20", "2", "5.392", "4.233", "0.539");
            } else if ("Z140*50*20*2.2".equals(specification)) {
                setContentData("140","50", "20", "2.2", "5.909", "4.638", "0.537");
            } else if ("Z140*50*20*2.5".equals(specification)) {
                setContentData("140","50", "20", "2.5", "6.676", "5.24", "0.534");
            } else if ("Z160*60*20*2.0".equals(specification)) {
                setContentData("160","60", "20", "2", "6.192", "4.861", "0.619");
            } else if ("Z160*60*20*2.2".equals(specification)) {
                setContentData("160","60", "20", "2.2", "6.789", "5.329", "0.617");
            } else if ("Z160*60*20*2.5".equals(specification)) {
                setContentData("160","60", "20", "2.5", "7.676", "6.025", "0.614");
            } else if ("Z180*70*20*2.0".equals(specification)) {
                setContentData("180","70", "20", "2", "6.992", "5.489", "0.699");
            } else if ("Z180*70*20*2.2".equals(specification)) {
                setContentData("180","70", "20", "2.2", "7.669", "6.02", "0.697");
            } else if ("Z180*70*20*2.5".equals(specification)) {
                setContentData("180","70", "20", "2.5", "8.676", "6.81", "0.694");
            } else if ("Z200*70*20*2.0".equals(specification)) {
                setContentData("200","70", "20", "2", "7.392", "5.803", "0.739");
            } else if ("Z200*70*20*2.2".equals(specification)) {
                setContentData("200","70", "20", "2.2", "8.109", "6.365", "0.737");
            } else if ("Z200*70*20*2.5".equals(specification)) {
                setContentData("200","70", "20", "2.5", "9.176", "7.203", "0.734");
            } else if ("Z220*75*20*2.0".equals(specification)) {
                setContentData("220","75", "20", "2", "7.992", "6.274", "0.799");
            } else if ("Z220*75*20*2.2".equals(specification)) {
                setContentData("220","75", "20", "2.2", "8.769", "6.884", "0.797");
            } else if ("Z220*75*20*2.5".equals(specification)) {
                setContentData("220","75", "20", "2.5", "9.926", "7.792", "0.794");
            } else if ("Z250*75*20*2.0".equals(specification)) {
                setContentData("250","75", "20", "2", "8.592", "6.745", "0.859");
            } else if ("Z250*75*20*2.2".equals(specification)) {
                setContentData("250","75", "20", "2.2", "9.429", "7.402", "0.857");
            } else if ("Z250*75*20*2.5".equals(specification)) {
                setContentData("250","75", "20", "2.5", "10.676", "8.38", "0.854");
            }
        } else if ("钢板".equals(text)) {

        }
    }

    // 空实现
    private void countTextView() {

    }
    /**
     * Used for 黄铜管 and 紫铜管. Fills diameter and wall, computes section as the mean-circumference
     * strip in cm² and surface as the outer circumference per metre, and shows the tabled weight.
     * Example Ф20×1.5: 3.1416 × 18.5 × 0.015 ≈ 0.872 cm², surface 0.02 × 3.1416 ≈ 0.0628 m²,
     * weight 0.821.
     */
    private void setContentHggData(String content1, String content2, String content3) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        // Parsed from the same strings just written; the field watchers fire but change nothing,
        // since changeTextViewData has no branch for these tubes.
        Double sidedata1 = Double.valueOf(content1);
        Double sidedata2 = Double.valueOf(content2);

        // 截面积计算公式 : (pi*(x-y)) * (y/100)
        double sectionArea = 3.1416 * (sidedata1 - sidedata2) * (sidedata2 / 100);
        // 外表面积: 3.1416 * x/1000
        double surfaceArea = sidedata1 / 1000 * 3.1416;

        // The weight is the tabled value, passed through the same formatter as the computed
        // values.
        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content3)));
        tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
    }

    /**
     * Used for 镀锌钢管, 钢管 and 不锈钢管. For 钢管 and 不锈钢管 each field write fires ChangeTextContent and
     * computes results from the fields, so the labels have to be written afterwards for the tabled
     * values to stay.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);

        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content3)));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content4)));
        tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(Double.parseDouble(content5)));
    }

    /**
     * Used for C型钢, which has no formula in changeTextViewData; only section and weight are
     * written because setLayoutStyle hides the surface row for it.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5, String content6) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);

        // The surface label keeps its previous text, in a row that setLayoutStyle hid for C型钢.
        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content5)));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content6)));
    }

    /**
     * Used for 不等边角钢 and Z型钢; fills four fields, then all three results.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5, String content6, String content7) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);

        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content5)));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content6)));
        tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(Double.parseDouble(content7)));
    }

    /**
     * Used for 等边角钢; writes the second to fourth values to fields one to three and the last three
     * to the result labels.
     */
    private void setContentData2(String content1, String content2, String content3, String content4, String content5, String content6, String content7) {
        etHardwareOne.setText(content2);
        etHardwareTwo.setText(content3);
        etHardwareThree.setText(content4);

        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content5)));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content6)));
        tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(Double.parseDouble(content7)));
    }

    /**
     * Used for 工字钢, 槽钢 and L型钢; fills all six fields, then section and weight only, since those
     * layouts hide the surface row.
     */
    private void setContentData(String content1, String content2, String content3, String content4, String content5, String content6, String content7, String content8) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);
        etHardwareFive.setText(content5);
        etHardwareSix.setText(content6);

        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content7)));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content8)));
    }

    /**
     * Used for H型钢 and T型钢; fills five fields, then all three results, replacing whatever each
     * shape's formula produced during the field writes.
     */
    private void setHTContentData(String content1, String content2, String content3, String content4, String content5, String content6, String content7, String content8) {
        etHardwareOne.setText(content1);
        etHardwareTwo.setText(content2);
        etHardwareThree.setText(content3);
        etHardwareFour.setText(content4);
        etHardwareFive.setText(content5);

        tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content6)));
        tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(Double.parseDouble(content7)));
        tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(Double.parseDouble(content8)));
    }

    /**
     * Wraps v in a full-width, content-high PopupWindow, shows it at the bottom centre over the
     * view with id main and keeps it in popupWindow for the row click handlers to dismiss. The
     * true constructor argument makes the window focusable.
     */
    private void settingPopu(View v) {

    /*
    设置宽高
     */
        popupWindow = new PopupWindow(v,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

    /*
    设置进入退出动画效果
     */
        popupWindow.setAnimationStyle(R.style.Popu_Animation);

    /*
    设置背景
     */
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));

    /*
    设置在底部居中显示
     */
        popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The interceptor returns false, so it consumes no touch and each event goes on to the
        // popup's normal handling.
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }
/*************************显示/隐藏面积布局***************************/

    private void setLayoutShow() {
        // Reveals the section and surface rows with their separators; the weight row is left as
        // the layout declares it.
        tvSectionArea.setVisibility(View.VISIBLE);
        tvTheoryWeight.setVisibility(View.VISIBLE);

        llSectionArea.setVisibility(View.VISIBLE);
        viewSectionArea.setVisibility(View.VISIBLE);

        llSurfaceArea.setVisibility(View.VISIBLE);
        viewSurfaceArea.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the surface row and its separator with INVISIBLE, so they keep their space;
     * llSectionArea is not touched.
     */
    private void setLayoutHide() {
        tvSectionArea.setVisibility(View.VISIBLE);
        tvTheoryWeight.setVisibility(View.VISIBLE);

        llSurfaceArea.setVisibility(View.INVISIBLE);
        viewSurfaceArea.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts the 请选择规格 prompt on all six fields for table-only shapes; setLayoutStyle calls it after
     * setTiShiMM so it takes precedence.
     */
    private void setTiShi() {
        etHardwareOne.setHint("请选择规格");
        etHardwareTwo.setHint("请选择规格");
        etHardwareThree.setHint("请选择规格");
        etHardwareFour.setHint("请选择规格");
        etHardwareFive.setHint("请选择规格");
        etHardwareSix.setHint("请选择规格");
    }

    /**
     * Sets the mm unit hint on all six fields; setLayoutStyle calls it first for every product.
     */
    private void setTiShiMM() {
        etHardwareOne.setHint("单位：mm");
        etHardwareTwo.setHint("单位：mm");
        etHardwareThree.setHint("单位：mm");
        etHardwareFour.setHint("单位：mm");
        etHardwareFive.setHint("单位：mm");
        etHardwareSix.setHint("单位：mm");
    }
    /***********************获取图片数据***********************/
    private void requestPicture(int id) {

        // Posts the picture-set id through OkGo as the ids parameter; the callback parses
        // non-empty bodies only, and a parse exception is printed and leaves the current pictures
        // in place.
        PostRequest request = OkGo.post("https://www.enquiry.example/api/phone_indexPdfpicture").params("ids", id, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
    /**
     * Parses the body with Gson and replaces picList and the list adapter only when the result has
     * a non-empty list; a null result or an empty list keeps the previous pictures. Malformed JSON
     * makes fromJson throw, which requestPicture catches.
     */
    private void paserJson(String json) {
        Gson gson = new Gson();
        HardwarePicBean fromJson = gson.fromJson(json, HardwarePicBean.class);

        // All three conditions are checked before picList is touched, so an unusable response does
        // not empty the list.
        if (fromJson != null && fromJson.getList() != null && fromJson.getList().size() > 0) {
            picList.clear();
            picList.addAll(fromJson.getList());
            // A new adapter over picList is set on each usable response.
            HardwarePicAdapter adapter = new HardwarePicAdapter(mContext,picList );
            lvNoScroll.setAdapter(adapter);
        }

    }
    /**
     * Starts ImagePagerActivity with the address list under image_urls and the start index under
     * image_index; position comes from the list view and indexes urls2 because that list was built
     * from picList in the same order.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

/**********************改变text value*********************************/
    class ChangeTextContent implements TextWatcher {

        /**
         * Id of the watched field; afterTextChanged switches on it, and every case passes the new
         * text to changeTextViewData.
         */
        private int textViewId;

        public ChangeTextContent(int textViewId) {
            this.textViewId = textViewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // An emptied field triggers nothing, so clearing a field leaves the last results on
            // screen.
            if (s.length() > 0) {
                switch (textViewId) {
                    case R.id.et_hardware_one:
                        // The try/catch keeps a NumberFormatException from partial input such as
                        // "." or "-" from propagating out of the watcher; it is printed and the
                        // labels keep their last values.
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_two:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_three:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_four:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_five:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.et_hardware_six:
                        try {
                            changeTextViewData(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        }
    }

}
