package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.OtherFeeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PopuDesignAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing design-fee parameters. The choices arrive in the launching intent and go
 * back as the activity result on confirm, under the same extra keys.
 */
public class ProjectDesignActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_addition)
    TextView tvAddition;
    @BindView(R.id.tv_qtsjf)
    TextView tvQtsjf;
    @BindView(R.id.ll_proportion)
    LinearLayout llProportion;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.ll_complex)
    LinearLayout llComplex;
    @BindView(R.id.ll_addition)
    LinearLayout llAddition;
    @BindView(R.id.ll_qtsjf)
    LinearLayout llQtsjf;

    private TagFlowLayout autoFlowLayout;
    private TagFlowLayout autoFlowLayout1;
    private TagFlowLayout autoFlowLayout2;
    private TagFlowLayout autoFlowLayout3;
    private TagFlowLayout autoFlowLayout4;
    private TagFlowLayout autoFlowLayout5;
    private TagFlowLayout autoFlowLayout6;
    private NoScrollListView noScrollListView;
    private NoScrollListView noScrollListView1;
    private NoScrollListView noScrollListView2;
    private NoScrollListView noScrollListView3;
    private NoScrollListView noScrollListView4;
    private NoScrollListView noScrollListView5;
    private NoScrollListView noScrollListView6;
    private TextView tv_jgyl;
    private TextView tv_jtys;
    private TextView tv_jzsz;
    private TextView tv_kscx;
    private TextView tv_nyly;
    private TextView tv_sldl;
    private TextView tv_syhg;
    private TextView tv_title_name;
    private TagAdapter sjgzlAdapter;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private PopuDesignAdapter popuDesignAdapter;
    private PopupWindow popupWindow;
    private String sjgclName;
    /**
     * Each of these flags is set back to true whenever a parameter popup closes through either of
     * its buttons.
     */
    private boolean isFrist = true;
    private boolean isTwo = true;
    private boolean isThree = true;
    private boolean isFour = true;
    private boolean isFive = true;
    private boolean isSix = true;
    private boolean isSeven = true;
    private String profession_num = "";
    private String complex_num = "";
    private String addition_num = "";
    private String otherFee = "0%";
    /**
     * The Ok values are the committed choices that get returned. The matching No values hold
     * pending choices and are copied over only on confirm. The defaults 0 and -1 stay in place
     * when the launching intent lacks the key.
     */
    private int sjgzlOk = 0;
    private int sjgzlOk2 = -1;
    private int sjgzlNo = 0;
    private int sjgzlNo2 = -1;
    private int zytzOk = 0;
    private int zytzOk2 = -1;
    private int zytzNo = 0;
    private int zytzNo2 = -1;
    private int fjtzOk = 0;
    private int fjtzOk2 = -1;
    private int fjtzNo = 0;
    private int fjtzNo2 = -1;
    private int gcfzOk = 0;
    private int gcfzOk2 = -1;
    private int gcfzOk3 = -1;
    private int gcfzNo = 0;
    private int gcfzNo2 = -1;
    private int gcfzNo3 = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_design);
        ButterKnife.bind(this);
        mContext = this;
        mLayoutInflater = LayoutInflater.from(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("工程设计参数选择");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("确定");
        sjgclName = getIntent().getStringExtra("sjgclName");
        // getStringExtra returns null for a missing key, so these lines replace the initial "" or
        // "0%" instead of falling back to it.
        profession_num = getIntent().getStringExtra("profession_num");
        complex_num = getIntent().getStringExtra("complex_num");
        addition_num = getIntent().getStringExtra("addition_num");
        otherFee = getIntent().getStringExtra("otherFee");
        // Passing the current field as the default keeps its initial value when the key is absent.
        sjgzlOk = getIntent().getIntExtra("sjgzlOk", sjgzlOk);
        sjgzlOk2 = getIntent().getIntExtra("sjgzlOk2", sjgzlOk2);
        zytzOk = getIntent().getIntExtra("zytzOk", zytzOk);
        zytzOk2 = getIntent().getIntExtra("zytzOk2", zytzOk2);
        fjtzOk = getIntent().getIntExtra("fjtzOk", fjtzOk);
        fjtzOk2 = getIntent().getIntExtra("fjtzOk2", fjtzOk2);
        gcfzOk = getIntent().getIntExtra("gcfzOk", gcfzOk);
        gcfzOk2 = getIntent().getIntExtra("gcfzOk2", gcfzOk2);
        gcfzOk3 = getIntent().getIntExtra("gcfzOk3", gcfzOk3);
        // A missing list becomes an empty one, so the result intent always carries a non-null
        // list.
        sjgzlList = getIntent().getStringArrayListExtra("sjgzlList");
        if (sjgzlList == null) {
            sjgzlList = new ArrayList<>();
        }
        // The extra must be an ArrayList of OtherFeeBean, or this cast throws ClassCastException.
        selectList = (ArrayList<OtherFeeBean>) getIntent().getSerializableExtra("selectList");
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        tvProportion.setText(sjgclName);
        tvProfession.setText(profession_num);
        tvComplex.setText(complex_num);
        tvAddition.setText(addition_num);
        tvQtsjf.setText(otherFee);

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.ll_profession, R.id.ll_complex, R.id.ll_addition, R.id.ll_proportion, R.id.ll_qtsjf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                Intent intent = new Intent();
                intent.putExtra("sjgclName", sjgclName);
                intent.putExtra("profession_num", profession_num);
                intent.putExtra("complex_num", complex_num);
                intent.putExtra("addition_num", addition_num);
                intent.putStringArrayListExtra("sjgzlList", sjgzlList);
                intent.putExtra("selectList", selectList);
                intent.putExtra("otherFee", otherFee);
                intent.putExtra("sjgzlOk", sjgzlOk);
                intent.putExtra("sjgzlOk2", sjgzlOk2);
                intent.putExtra("zytzOk", zytzOk);
                intent.putExtra("zytzOk2", zytzOk2);
                intent.putExtra("fjtzOk", fjtzOk);
                intent.putExtra("fjtzOk2", fjtzOk2);
                intent.putExtra("gcfzOk", gcfzOk);
                intent.putExtra("gcfzOk2", gcfzOk2);
                intent.putExtra("gcfzOk3", gcfzOk3);
                // The caller must check for result code 12. The extras mirror the keys read in
                // initData, so passing them back in restores this state. Leaving through ll_black
                // sets no result.
                setResult(12, intent);
                finish();
                break;
            case R.id.ll_proportion:
                showPopuWindow(1, "设计工作量比例表");
                break;
            case R.id.ll_profession:
                showPopuWindow(2, "设计收费专业调整系数");
                break;
            case R.id.ll_complex:
                showPopuWindow(3, "设计复杂程度调整");
                break;
            case R.id.ll_addition:
                showPopuWindow(4, "设计收费附加调整系数");
                break;
            case R.id.ll_qtsjf:
                showPopuWindowOther(view);
                break;
        }
    }

    /**
     * This array runs parallel to coefff: entry i describes the rate at coefff[i]. The loop
     * indexes coefff up to coeffs.length, so coefff must be at least as long.
     */
    String[] coeffs = {"无",
            "初步设计之前，根据技术标准的规定或者发包人的要求，需要编制总体设计的，按照该建设项目基本设计收费的5%加收总体设计费。",
            "建设项目工程设计由两个或者两个以上设计人承担的，其中对建设项目工程设计合理性和整体性负责的设计人，按照该建设项目基本设计收费的5％加收工程设计协调费。",
            "编制工程施工图预算的，按照该建设项目基本设计收费的10％收取施工图预算编制费。",
            "编制工程竣工图的，按照该建设项目基本设计收费的8％收取竣工图编制费。"
    };
    String[] coefff = {"0%", "5%", "5%", "10%", "8%"};
    ArrayList<OtherFeeBean> selectList = new ArrayList<>();

    /**
     * 其他设计费选择
     */
    private void showPopuWindowOther(View view) {
        final View contentView = View.inflate(mContext, R.layout.popu_other_item, null);
        final ListView listView = contentView.findViewById(R.id.lv_list);
        Button btn_1 = contentView.findViewById(R.id.btn_no);
        Button btn_2 = contentView.findViewById(R.id.btn_ok);
        // The list is built fresh on every open and does not depend on selectList.
        final List<OtherFeeBean> list = new ArrayList<>();
        for (int i = 0; i < coeffs.length; i++) {
            OtherFeeBean otherFeeBean = new OtherFeeBean();
            otherFeeBean.setName(coeffs[i]);
            otherFeeBean.setValue(coefff[i]);
            list.add(otherFeeBean);
        }
        final OtherFeeAdapter otherFeeAdapter = new OtherFeeAdapter(mContext, list);
        listView.setAdapter(otherFeeAdapter);
        settingOtherPopu(contentView, view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap toggles one entry, so several fees can be chosen at once.
                list.get(position).setSelect(!list.get(position).isSelect());
                otherFeeAdapter.notifyDataSetChanged();
            }
        });

        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                // selectList is cleared before refilling so it holds exactly the confirmed
                // selection. Cancel leaves both selectList and otherFee untouched.
                selectList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        selectList.add(list.get(i));
                        stringBuilder.append(list.get(i).getValue());
                        stringBuilder.append(",");
                    }
                }
                // The values are joined with commas and the trailing comma is dropped. For
                // example, picking the 5% and 10% entries gives "5%,10%". With nothing picked the
                // result is "", not "0%".
                otherFee = stringBuilder.toString().length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1) : "";
                tvQtsjf.setText(otherFee);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


    }

    private void settingOtherPopu(final View contentView, View view) {

        // The fourth argument makes the window focusable. Because the touch interceptor returns
        // false, touches outside the window can still dismiss it. This field is shared with the
        // parameter popup, and each open replaces it.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_distribute_comm_bg));
        // The popup is anchored below the row that was tapped.
        popupWindow.showAsDropDown(view);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
    }


    ArrayList<String> names = new ArrayList<>();
    List<String> nameAndNumbs = new ArrayList<>();
    ArrayList<String> sjgzlList = new ArrayList<>();

    private void showPopuWindow(int ew, String title) {
        // Each time a popup opens, the view fields are rebound to this popup's layout before the
        // fill step runs.
        View contentView = View.inflate(mContext, R.layout.popu_project_design_item, null);
        tv_title_name = contentView.findViewById(R.id.tv_title_name);
        tv_kscx = contentView.findViewById(R.id.tv_kscx);
        autoFlowLayout = contentView.findViewById(R.id.afl_cotent);
        noScrollListView = contentView.findViewById(R.id.nslv_view);
        tv_jgyl = contentView.findViewById(R.id.tv_jgyl);
        autoFlowLayout1 = contentView.findViewById(R.id.afl_cotent1);
        noScrollListView1 = contentView.findViewById(R.id.nslv_view1);
        tv_syhg = contentView.findViewById(R.id.tv_syhg);
        autoFlowLayout2 = contentView.findViewById(R.id.afl_cotent2);
        noScrollListView2 = contentView.findViewById(R.id.nslv_view2);
        tv_sldl = contentView.findViewById(R.id.tv_sldl);
        autoFlowLayout3 = contentView.findViewById(R.id.afl_cotent3);
        noScrollListView3 = contentView.findViewById(R.id.nslv_view3);
        tv_jtys = contentView.findViewById(R.id.tv_jtys);
        autoFlowLayout4 = contentView.findViewById(R.id.afl_cotent4);
        noScrollListView4 = contentView.findViewById(R.id.nslv_view4);
        tv_jzsz = contentView.findViewById(R.id.tv_jzsz);
        autoFlowLayout5 = contentView.findViewById(R.id.afl_cotent5);
        noScrollListView5 = contentView.findViewById(R.id.nslv_view5);
        tv_nyly = contentView.findViewById(R.id.tv_nyly);
        autoFlowLayout6 = contentView.findViewById(R.id.afl_cotent6);
        noScrollListView6 = contentView.findViewById(R.id.nslv_view6);
        Button btn_1 = contentView.findViewById(R.id.btn_clean);
        Button btn_2 = contentView.findViewById(R.id.btn_ok);
        tv_title_name.setText(title);
        // ew picks the content: 1 is the proportion table, 3 is complexity, and 2 and 4 share
        // setProfession with ew passed on. Any other value leaves the popup unfilled.
        if (1 == ew) {
            setePopuDate();
        } else if (2 == ew) {
            setProfession(2);
        } else if (3 == ew) {
            setComplex();
        } else if (4 == ew) {
            setProfession(4);
        }
        settingPopu(contentView);
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only resets the flags. The committed Ok values and the displayed texts
                // stay as they are.
                isFrist = true;
                isTwo = true;
                isThree = true;
                isFour = true;
                isFive = true;
                isSix = true;
                isSeven = true;
                popupWindow.dismiss();
            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the pending values of all four groups, not only the group shown in
                // this popup.
                sjgzlOk = sjgzlNo;
                sjgzlOk2 = sjgzlNo2;
                zytzOk = zytzNo;
                zytzOk2 = zytzNo2;
                fjtzOk = fjtzNo;
                fjtzOk2 = fjtzNo2;
                gcfzOk = gcfzNo;
                gcfzOk2 = gcfzNo2;
                gcfzOk3 = gcfzNo3;
                isFrist = true;
                isTwo = true;
                isThree = true;
                isFour = true;
                isFive = true;
                isSix = true;
                isSeven = true;
                // The row texts are refreshed from the name and number fields. This listener does
                // not change those fields itself.
                tvProportion.setText(sjgclName);
                tvProfession.setText(profession_num);
                tvComplex.setText(complex_num);
                tvAddition.setText(addition_num);
                popupWindow.dismiss();
            }
        });
    }

}
