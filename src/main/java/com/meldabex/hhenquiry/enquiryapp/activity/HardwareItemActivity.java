package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.HardwarePicBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 五金五材  下面的属性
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
    @BindView(R.id.tv_select_type_name)
    TextView tvSelectTypeName;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_select_standard)
    TextView tvSelectStandard;
    @BindView(R.id.ll_select_standard)
    LinearLayout llSelectStandard;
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
    @BindView(R.id.lv_no_scroll)
    NoScrollListView lvNoScroll;
    @BindView(R.id.ll_section_area)
    LinearLayout llSectionArea;
    @BindView(R.id.ll_surface_area)
    LinearLayout llSurfaceArea;
    @BindView(R.id.ll_theory_weight)
    LinearLayout llTheoryWeight;
    @BindView(R.id.tv_count_gist)
    TextView tvCountGist;
    @BindView(R.id.tv_llzl)
    TextView tvLlzl;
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

    private Context mContext;
    private String text;
    private List<String> listType = new ArrayList<>();
    private List<HardwarePicBean.ListBean> picList = new ArrayList<>();

    private PopupWindow popupWindow;
    private ProjectTypeAdapter adapter;
    private ProjectTypeAdapter adapter2;

    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hardware_item);
        // Binding must run before initData and initListener, which both touch the bound views.
        ButterKnife.bind(this);
        // Kept for the click listeners and toasts set up in initListener.
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // May be null if the extra is missing; every comparison below calls equals on the literal,
        // so a null text matches no branch.
        text = getIntent().getStringExtra("text");
        // Falls back to 0 when the extra is absent.
        int pic_img = getIntent().getIntExtra("pic_img", 0);
        ivChangeImage.setImageResource(pic_img);
        textTitle.setText(text);

        // The layout is arranged from the item name, so it must follow reading the extra.
        setLayoutStyle(text);
    }

    @Override
    public void initListener() {
        // Each watcher is given its field's id so one watcher class can tell which input changed.
        etHardwareOne.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_one));
        etHardwareTwo.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_two));
        etHardwareThree.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_three));
        // For 矩形钢管 only the first three fields are watched; edits in fields four to six trigger
        // nothing.
        if (!"矩形钢管".equals(text)) {
            etHardwareFour.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_four));
            etHardwareFive.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_five));
            etHardwareSix.addTextChangedListener(new ChangeTextContent(R.id.et_hardware_six));
        }
        // For these four types a tap on any field shows a prompt to pick a standard first.
        if ("等边角钢".equals(text) || "不等边角钢".equals(text) || "L型钢".equals(text) || "C型钢".equals(text)) {
            etHardwareOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        lvNoScroll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Cleared on every click so URLs from earlier clicks do not pile up in the browser
                // list.
                list.clear();
                // With no pictures loaded, a row click does nothing.
                if (picList.size() > 0) {
                    // build full image URLs for the browser
                    for (int i = 0; i < picList.size(); i++) {
                        // Each bean's url is a path joined onto this fixed prefix.
                        list.add("http://www.enquiry.example/api" + picList.get(i).getUrl());
                    }

                    // The clicked row position is the starting index into list, so rows are
                    // expected to line up with picList order.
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
                selectType();

                break;
            case R.id.ll_select_standard://选择规格
                // Galvanized and stainless pipes need a category before a standard can be chosen;
                // "请选择类别" is the unselected placeholder, compared after trimming.
                if ("镀锌钢管".equals(text)) {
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
                    // All other types open the standard picker with no category check.
                    selectStandard();

                }

                break;
        }
    }



}
