/*
 * Collects a project's design-fee parameters and returns them to the screen that launched it.
 * Starting values arrive as intent extras, are edited in popups opened from five header rows, and
 * go back through setResult(12) when the menu text is tapped. showPopuWindow inflates one layout
 * with seven category headers, seven tag rows and seven lists. It then lets setePopuDate,
 * setProfession or setComplex attach listeners and replay a click that reopens the last confirmed
 * category. Clicks write pending choices into the No fields and the result strings, and the
 * popup's OK copies every No into its Ok twin. A separate dropdown picks extra fee percentages.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.OtherFeeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PopuDesignAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * initData and initListener override BaseActivity methods. onCreate calls them itself, in that
 * order, after ButterKnife.bind, so both may use the bound views. All popup state lives in fields
 * of this one activity, which is why the three filler methods can share names, nameAndNumbs, the
 * view fields and the open flags without passing anything between them.
 */
public class ProjectDesignActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    /**
     * tvProportion, tvProfession, tvComplex and tvAddition show sjgclName, profession_num,
     * complex_num and addition_num. They are filled in initData and then refreshed only by the OK
     * button of the parameter popup, not by the individual list or tag clicks inside it.
     */
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_addition)
    TextView tvAddition;
    /**
     * Shows otherFee. It is set in initData and rewritten by the other-fee dropdown's OK button,
     * which is the only place that changes otherFee after start-up.
     */
    @BindView(R.id.tv_qtsjf)
    TextView tvQtsjf;
    /**
     * The five row containers are the click targets of onViewClicked. The first four open the
     * parameter popup with popupType 1 to 4, and ll_qtsjf opens the other-fee dropdown anchored
     * beneath itself.
     */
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

    /**
     * Tag rows of the parameter popup, one per category in header order: autoFlowLayout belongs to
     * tv_kscx and autoFlowLayout6 to tv_nyly. showPopuWindow looks them up again in each freshly
     * inflated layout, so after every call they refer to the newest popup. The visibility code
     * shows at most one of them at a time.
     */
    private TagFlowLayout autoFlowLayout;
    private TagFlowLayout autoFlowLayout1;
    private TagFlowLayout autoFlowLayout2;
    private TagFlowLayout autoFlowLayout3;
    private TagFlowLayout autoFlowLayout4;
    private TagFlowLayout autoFlowLayout5;
    private TagFlowLayout autoFlowLayout6;
    /**
     * Lists paired by index with the tag rows above and re-bound in each showPopuWindow call. In
     * the complexity and coefficient popups every one of them shows nameAndNumbs through the same
     * popuDesignAdapter, so only the visible one matters on screen.
     */
    private NoScrollListView noScrollListView;
    private NoScrollListView noScrollListView1;
    private NoScrollListView noScrollListView2;
    private NoScrollListView noScrollListView3;
    private NoScrollListView noScrollListView4;
    private NoScrollListView noScrollListView5;
    private NoScrollListView noScrollListView6;
    /** 顶部工程大类 */
    private TextView tv_jgyl;
    /**
     * Section numbers stored in the No and Ok fields follow these headers: tv_kscx 1, tv_jgyl 2,
     * tv_syhg 3, tv_sldl 4, tv_jtys 5, tv_jzsz 6, tv_nyly 7. Each filler method replaces their
     * click listeners, so what a header loads depends on the popupType the popup was opened with.
     */
    private TextView tv_jtys;
    private TextView tv_jzsz;
    private TextView tv_kscx;
    private TextView tv_nyly;
    private TextView tv_sldl;
    private TextView tv_syhg;
    /**
     * Shows the title string passed into showPopuWindow, for example the proportion table title
     * for popupType 1.
     */
    private TextView tv_title_name;
    /**
     * TagAdapter built by the latest opening click in setComplex or setePopuDate. The restore
     * switches call setSelectedList on it straight after performClick, which works because that
     * click has just replaced it with the adapter of the reopened category. setProfession never
     * assigns it.
     */
    private TagAdapter sjgzlAdapter;

    /**
     * The activity itself, stored in onCreate and used to inflate popup layouts and to construct
     * the list adapters.
     */
    private Context mContext;
    /**
     * Dereferenced in every tag getView, so it has to be assigned before any category is opened.
     * That includes the opening done by the restore switch.
     *
     * Used by every adapter's getView, so it must be set before any section is opened.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Recreated over nameAndNumbs by each call to setComplex or setProfession and attached to all
     * seven lists of that popup. It is null until the first of those calls, and the tag listeners
     * test it for null before notifying.
     */
    private PopuDesignAdapter popuDesignAdapter;
    /**
     * Holds whichever popup was shown last. settingPopu and settingOtherPopu both assign it, and
     * every Cancel, Clean and OK button dismisses through this field rather than through a local
     * reference.
     */
    private PopupWindow popupWindow;
    /**
     * Name of the chosen workload-proportion item. Only a tag click in the proportion popup
     * changes it, by copying that tag's text out of names; initData loads it from the intent and
     * the confirm menu returns it.
     */
    private String sjgclName;
    /**
     * Each of these flags is set back to true whenever a parameter popup closes through either of
     * its buttons.
     *
     * One toggle per category, all starting true. While a flag is true, the next click on its own
     * TextView takes the opening branch. A flag is flipped only by its own TextView. Opening a
     * different category leaves the other flags as they are.
     *
     * One flag per tab, in order from tv_kscx to tv_nyly. True means the tab's list is hidden and
     * the next click on that tab opens it.
     *
     * One flag per section, in the order of the header TextViews. true means the section is closed
     * and its next click opens it; false means its next click hides everything.
     */
    private boolean isFrist = true;
    private boolean isTwo = true;
    private boolean isThree = true;
    private boolean isFour = true;
    private boolean isFive = true;
    private boolean isSix = true;
    private boolean isSeven = true;
    /**
     * Profession adjustment coefficient as text, such as "1.2", chosen by a list row in popupType
     * 2. initData overwrites the "" default with getStringExtra, which gives null when the key is
     * missing.
     */
    private String profession_num = "";
    /**
     * Complexity grade text, one of "Ⅰ级", "Ⅱ级" or "Ⅲ级", set by a list row click in popupType 3
     * from row index 0, 1 or 2.
     */
    private String complex_num = "";
    /**
     * Additional adjustment coefficient as text, such as "0.85", set by a list row click in
     * popupType 4.
     */
    private String addition_num = "";
    /**
     * Comma-separated percentages of the ticked other-fee rows, for example "5%,10%", or "" when
     * the dropdown is confirmed with nothing ticked.
     */
    private String otherFee = "0%";
    /**
     * The Ok values are the committed choices that get returned. The matching No values hold
     * pending choices and are copied over only on confirm. The defaults 0 and -1 stay in place
     * when the launching intent lacks the key.
     *
     * sjgzlOk and sjgzlOk2 hold a section number (1 to 7, as in the switch at the end of
     * setePopuDate) and a tag position to restore. sjgzlNo and sjgzlNo2 track the live choice in
     * the same form. Sections start at 0 and positions at -1.
     */
    private int sjgzlOk = 0;
    private int sjgzlOk2 = -1;
    private int sjgzlNo = 0;
    private int sjgzlNo2 = -1;
    /**
     * zytzOk is the profession section to reopen, 1 to 7 with 0 for none, and zytzOk2 the row
     * index clicked last. The No pair holds the pending values until OK. When restoring,
     * setProfession(2) reads only zytzOk.
     */
    private int zytzOk = 0;
    private int zytzOk2 = -1;
    private int zytzNo = 0;
    private int zytzNo2 = -1;
    /**
     * Same pattern for the additional-coefficient popup, popupType 4. setProfession(4) restores
     * from fjtzOk alone.
     */
    private int fjtzOk = 0;
    private int fjtzOk2 = -1;
    private int fjtzNo = 0;
    private int fjtzNo2 = -1;
    /**
     * Category to reopen when setComplex runs. It is numbered 1–7 like gcfzNo. 0, the default,
     * matches no case in the restore switch, so nothing is opened.
     */
    //工程分类
    private int gcfzOk = 0;
    /**
     * gcfzOk2 is the tag position within the category and is handed to setSelectedList on restore.
     * gcfzOk3 is the grade row index, 0 to 2, and is carried through the intents.
     */
    private int gcfzOk2 = -1;
    private int gcfzOk3 = -1;
    /**
     * Current category, 1–7 in the order the click listeners are registered below. 0 until the
     * first click.
     */
    //工程分类
    private int gcfzNo = 0;
    /**
     * gcfzNo2 is written by the tag listeners of setComplex and gcfzNo3 by its list rows. Neither
     * is reset when a popup opens, so an OK copies whatever was clicked last, even if that was in
     * an earlier popup.
     */
    private int gcfzNo2 = -1;
    private int gcfzNo3 = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_design);
        // Must come before initData, which writes into the bound TextViews; until the bind those
        // fields are null.
        ButterKnife.bind(this);
        mContext = this;
        mLayoutInflater = LayoutInflater.from(this);
        // initData reads the intent and fills the header labels. Clicks are wired by the @OnClick
        // method, and initListener has an empty body.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Sets the screen title and shows the "确定" menu text; tapping that text is what returns
        // the results.
        textTitle.setText("工程设计参数选择");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("确定");
        // String extras replace the field defaults outright, so a missing key leaves the field
        // null rather than "" or "0%".
        sjgclName = getIntent().getStringExtra("sjgclName");
        profession_num = getIntent().getStringExtra("profession_num");
        complex_num = getIntent().getStringExtra("complex_num");
        addition_num = getIntent().getStringExtra("addition_num");
        otherFee = getIntent().getStringExtra("otherFee");
        // Int extras fall back to the current field value, which is one of the defaults declared
        // above.
        sjgzlOk = getIntent().getIntExtra("sjgzlOk", sjgzlOk);
        sjgzlOk2 = getIntent().getIntExtra("sjgzlOk2", sjgzlOk2);
        zytzOk = getIntent().getIntExtra("zytzOk", zytzOk);
        zytzOk2 = getIntent().getIntExtra("zytzOk2", zytzOk2);
        fjtzOk = getIntent().getIntExtra("fjtzOk", fjtzOk);
        fjtzOk2 = getIntent().getIntExtra("fjtzOk2", fjtzOk2);
        gcfzOk = getIntent().getIntExtra("gcfzOk", gcfzOk);
        gcfzOk2 = getIntent().getIntExtra("gcfzOk2", gcfzOk2);
        gcfzOk3 = getIntent().getIntExtra("gcfzOk3", gcfzOk3);
        // sjgzlList and selectList become the intent's lists or new empty ones. The popups call
        // clear() on them and the confirm menu puts them into the result, so neither may be null.
        sjgzlList = getIntent().getStringArrayListExtra("sjgzlList");
        if (sjgzlList == null) {
            sjgzlList = new ArrayList<>();
        }
        // Unchecked cast: the extra is taken as an ArrayList of OtherFeeBean. A different
        // Serializable stored under this key would fail here with ClassCastException.
        selectList = (ArrayList<OtherFeeBean>) getIntent().getSerializableExtra("selectList");
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        // Only the labels are filled here; no popup is built until one of the rows is tapped.
        tvProportion.setText(sjgclName);
        tvProfession.setText(profession_num);
        tvComplex.setText(complex_num);
        tvAddition.setText(addition_num);
        tvQtsjf.setText(otherFee);

    }

    /**
     * One handler for the back control, the confirm text and the five parameter rows, dispatched
     * on the view id.
     */
    @OnClick({R.id.ll_black, R.id.text_menu, R.id.ll_profession, R.id.ll_complex, R.id.ll_addition, R.id.ll_proportion, R.id.ll_qtsjf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Leaves without calling setResult, so the caller receives RESULT_CANCELED and
                // none of the edits made here.
                finish();
                break;
            case R.id.text_menu:
                // Packs every result string, both lists and all Ok values under the keys initData
                // reads. A caller that passes these extras back on the next launch therefore gets
                // the same screen state. The pending No values are not included.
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
                // Result code 12 is the value the caller must match in onActivityResult.
                setResult(12, intent);
                finish();
                break;
            case R.id.ll_proportion:
                // All four parameter rows open the same full-screen popup layout. Only the type
                // number and the title text differ.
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
                // The clicked row is the anchor, so this dropdown appears just below the other-fee
                // row.
                showPopuWindowOther(view);
                break;
        }
    }

    /**
     * Descriptions of the optional extra design fees. Entry i pairs with coefff[i], and
     * showPopuWindowOther indexes coefff with coeffs' index, so both arrays must keep the same
     * length and order.
     */
    String[] coeffs = {"无",
            "初步设计之前，根据技术标准的规定或者发包人的要求，需要编制总体设计的，按照该建设项目基本设计收费的5%加收总体设计费。",
            "建设项目工程设计由两个或者两个以上设计人承担的，其中对建设项目工程设计合理性和整体性负责的设计人，按照该建设项目基本设计收费的5％加收工程设计协调费。",
            "编制工程施工图预算的，按照该建设项目基本设计收费的10％收取施工图预算编制费。",
            "编制工程竣工图的，按照该建设项目基本设计收费的8％收取竣工图编制费。"
    };
    /**
     * Percentages matching coeffs by index; index 3, for example, gives "10%" for the
     * construction-drawing budget fee. The first pair, "无" with "0%", is an ordinary row that can
     * be ticked like the others.
     */
    String[] coefff = {"0%", "5%", "5%", "10%", "8%"};
    /**
     * Beans ticked at the last OK of the other-fee dropdown. It is emptied and refilled on each OK
     * and returned under "selectList".
     */
    ArrayList<OtherFeeBean> selectList = new ArrayList<>();

    /**
     * 其他设计费选择
     */
    private void showPopuWindowOther(View view) {
        // A fresh view, adapter and bean list are built on every open. Row ticks therefore start
        // from whatever state new beans have, not from selectList.
        final View contentView = View.inflate(mContext, R.layout.popu_other_item, null);
        final ListView listView = contentView.findViewById(R.id.lv_list);
        Button btnNo = contentView.findViewById(R.id.btn_no);
        Button btnOk = contentView.findViewById(R.id.btn_ok);
        // Rows are built from coeffs and coefff by index. The beans live only in this call and in
        // the listeners below that capture list.
        final List<OtherFeeBean> list = new ArrayList<>();
        for (int i = 0; i < coeffs.length; i++) {
            OtherFeeBean otherFeeBean = new OtherFeeBean();
            otherFeeBean.setName(coeffs[i]);
            otherFeeBean.setValue(coefff[i]);
            list.add(otherFeeBean);
        }
        // The adapter is given the same list the click listener mutates, so notifyDataSetChanged
        // after a toggle redraws from the changed beans.
        final OtherFeeAdapter otherFeeAdapter = new OtherFeeAdapter(mContext, list);
        listView.setAdapter(otherFeeAdapter);
        // Shows the dropdown before its listeners are attached. It is created focusable, so a
        // touch outside dismisses it without running either button.
        settingOtherPopu(contentView, view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips one row's tick, so any number of rows can be selected at once;
                // the adapter is then told to redraw the rows.
                list.get(position).setSelect(!list.get(position).isSelect());
                otherFeeAdapter.notifyDataSetChanged();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here leaves otherFee and selectList as they were before the dropdown
                // opened.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                // selectList is emptied first so it ends up holding exactly the rows ticked now,
                // in row order.
                selectList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        selectList.add(list.get(i));
                        // Each ticked value is followed by a comma, so the built string ends with
                        // a comma whenever anything was ticked.
                        stringBuilder.append(list.get(i).getValue());
                        stringBuilder.append(",");
                    }
                }
                // Drops that trailing comma. Example: ticking rows 1 and 3 builds "5%,10%," (7
                // characters), and substring(0, 6) gives "5%,10%". Ticking nothing leaves length
                // 0, and otherFee becomes "".
                otherFee = stringBuilder.toString().length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1) : "";
                // Only this label is refreshed; the labels of the parameter popup are left alone.
                tvQtsjf.setText(otherFee);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


    }

    /**
     * Wraps contentView in a focusable popup that is full width and as tall as its content, shows
     * it below view and stores it in popupWindow so the buttons can dismiss it.
     */
    private void settingOtherPopu(final View contentView, View view) {

        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_distribute_comm_bg));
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


    /**
     * Tag labels of the category opened most recently. This one list is shared by all seven
     * categories. Every opening click clears and refills it before building that category's
     * TagAdapter over it.
     *
     * Items of the section currently open; tag positions index into this list.
     */
    ArrayList<String> names = new ArrayList<>();
    /**
     * Level texts shown in the lists. After an opening click, or a tag click at a handled
     * position, it holds exactly three entries in I, II, III order. This is the list passed to
     * popuDesignAdapter. It is only ever cleared and refilled in place, never reassigned.
     *
     * Rows for whichever tab is open, refilled from scratch each time a tab opens.
     */
    List<String> nameAndNumbs = new ArrayList<>();
    /**
     * Workload phase splits for the proportion item chosen last, as texts such as "初步设计40%".
     * setePopuDate's listeners clear and refill it in place, and the confirm menu returns it.
     */
    ArrayList<String> sjgzlList = new ArrayList<>();

    /**
     * Each call inflates a new popup, rebinds all the shared view fields to it and resets the open
     * flags. It then lets one filler attach listeners and restore the last confirmed category, and
     * only after that shows the popup and wires its two buttons.
     */
    private void showPopuWindow(int popupType, String title) {
        View contentView = View.inflate(mContext, R.layout.popu_project_design_item, null);
        // From here on the view fields point into this new layout. Listeners set on an earlier
        // popup's views stay with that popup.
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
        // Clean closes without copying any No value into its Ok twin, while OK commits them.
        Button btnClean = contentView.findViewById(R.id.btn_clean);
        Button btnOk = contentView.findViewById(R.id.btn_ok);
        tv_title_name.setText(title);
        // A popup closed by an outside touch skips the buttons, so every section starts closed here.
        isFrist = true;
        isTwo = true;
        isThree = true;
        isFour = true;
        isFive = true;
        isSix = true;
        isSeven = true;
        // popupType picks the content: 1 is the proportion table, 3 is complexity, and 2 and 4
        // share setProfession with popupType passed on. Any other value leaves the popup unfilled.
        if (1 == popupType) {
            setePopuDate();
        } else if (2 == popupType) {
            setProfession(2);
        } else if (3 == popupType) {
            setComplex();
        } else if (4 == popupType) {
            setProfession(4);
        }
        // The restore clicks inside the filler have already opened a section, so the popup appears
        // with that section showing.
        settingPopu(contentView);
        // Clean reopens the flags and closes. The No values keep their pending state, and a later
        // OK, even in another popup, will commit them.
        btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies all nine No fields, not only those of this popupType, so confirming one
                // popup also commits pending choices left by the others.
                sjgzlOk = sjgzlNo;
                sjgzlOk2 = sjgzlNo2;
                zytzOk = zytzNo;
                zytzOk2 = zytzNo2;
                fjtzOk = fjtzNo;
                fjtzOk2 = fjtzNo2;
                gcfzOk = gcfzNo;
                gcfzOk2 = gcfzNo2;
                gcfzOk3 = gcfzNo3;
                // Flags go back to true so the next popup's replayed click takes the opening
                // branch.
                isFrist = true;
                isTwo = true;
                isThree = true;
                isFour = true;
                isFive = true;
                isSix = true;
                isSeven = true;
                // The labels show the result strings as they stand now, which the tag and list
                // clicks have already written.
                tvProportion.setText(sjgclName);
                tvProfession.setText(profession_num);
                tvComplex.setText(complex_num);
                tvAddition.setText(addition_num);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds the complexity popup. Each header shows its category's project kinds as tags and the
     * I, II and III grade texts in its list. A tag click reloads the grades for that kind, and a
     * list row sets complex_num and gcfzNo3.
     */
    private void setComplex(){
        // Each tag row allows one selected tag at a time, so at most one kind is marked in a
        // category.
        autoFlowLayout.setMaxSelectCount(1);
        autoFlowLayout1.setMaxSelectCount(1);
        autoFlowLayout2.setMaxSelectCount(1);
        autoFlowLayout3.setMaxSelectCount(1);
        autoFlowLayout4.setMaxSelectCount(1);
        autoFlowLayout5.setMaxSelectCount(1);
        autoFlowLayout6.setMaxSelectCount(1);
        tv_kscx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the flag test, so a click that closes the section still records it as
                // the current category.
                gcfzNo=1;
                // Opening refills names and loads the first kind's grade texts into nameAndNumbs
                // before the tag adapter is built.
                if(isFrist){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("坑内采矿工程");
                    names.add("露天采矿工程");
                    names.add("选矿工程");
                    names.add("煤炭矿井工程");
                    names.add("煤炭露天矿工程");
                    names.add("选煤厂及其他煤炭工程");
                    nameAndNumbs.add("I级\n" +
                            "1．地形、地质、水文条件简单；\n" +
                            "2．开拓运输系统单一，斜井串车，平硐溜井，主、副、风井条数≤3条；\n" +
                            "3．矿石品种单一，不分采的采矿工程。");
                    nameAndNumbs.add("II级\n" +
                            "1．地形、地质、水文条件较复杂；\n" +
                            "2．缓倾斜薄矿体或埋藏深度>500m的矿体；\n" +
                            "3．开拓运输系统较复杂，斜井箕斗，主、副、风井条数≥4条，有系统的顶板管理设施；\n" +
                            "4．两种矿石品种，有分采、分贮、分运设施的采矿工程。");
                    nameAndNumbs.add("III级\n" +
                            "1．地形、地质、水文条件复杂；\n" +
                            "2．缓倾斜中厚矿体或大水矿床；\n" +
                            "3．开拓运输系统复杂，斜井胶带，联合开拓运输系统，有复杂的疏干、排水系统及设施；\n" +
                            "4．两种以上矿石品种，有分采、分贮、分运设施，采用充填采矿法或特殊采矿法的各类采矿工程；\n" +
                            "5．铀矿采矿工程。");
                    // Shows this section's tag row and list and hides the other twelve views, so
                    // only one category is ever expanded at a time.
                    autoFlowLayout.setVisibility(View.VISIBLE);
                    noScrollListView.setVisibility(View.VISIBLE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFrist = false;
                    // A new adapter is made on each opening so the row draws from the names just
                    // loaded. Its tag views are inflated through mLayoutInflater from
                    // special_item.
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    // Attaching the adapter makes the row render. This adapter is also what the
                    // restore switch passes gcfzOk2 to through setSelectedList.
                    autoFlowLayout.setAdapter(sjgzlAdapter);
                } else {
                    isFrist = true;
                    setVisibilityLayout();
                }
            }
        });

        autoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Cleared before refilling, so the list never shows grades from two kinds at once.
                nameAndNumbs.clear();
                gcfzNo2 = position;
                if(0==position){
                    nameAndNumbs.add("I级\n" +
                            "1．地形、地质、水文条件简单；\n" +
                            "2．开拓运输系统单一，斜井串车，平硐溜井，主、副、风井条数≤3条；\n" +
                            "3．矿石品种单一，不分采的采矿工程。");
                    nameAndNumbs.add("II级\n" +
                            "1．地形、地质、水文条件较复杂；\n" +
                            "2．缓倾斜薄矿体或埋藏深度>500m的矿体；\n" +
                            "3．开拓运输系统较复杂，斜井箕斗，主、副、风井条数≥4条，有系统的顶板管理设施；\n" +
                            "4．两种矿石品种，有分采、分贮、分运设施的采矿工程。");
                    nameAndNumbs.add("III级\n" +
                            "1．地形、地质、水文条件复杂；\n" +
                            "2．缓倾斜中厚矿体或大水矿床；\n" +
                            "3．开拓运输系统复杂，斜井胶带，联合开拓运输系统，有复杂的疏干、排水系统及设施；\n" +
                            "4．两种以上矿石品种，有分采、分贮、分运设施，采用充填采矿法或特殊采矿法的各类采矿工程；\n" +
                            "5．铀矿采矿工程。");
                }else if(1==position){
                    nameAndNumbs.add("I级\n" +
                            "1．地形、地质、水文条件简单；\n" +
                            "2．矿休埋藏垂深<120 的山坡与深凹漏天矿；\n" +
                            "3．单一采场的一般露天矿，开拓运输系统单一；\n" +
                            "4．矿石品种单一，不分采的采矿工程；\n" +
                            "5．水深<6m 采金船采金工程。");
                    nameAndNumbs.add("II级\n" +
                            "1．地形、地质、水文条件较复杂；\n" +
                            "2．矿体埋藏垂深≥120m 的深凹露天矿；\n" +
                            "3．多采场的露天矿，两种以上开拓运输方式；\n" +
                            "4．两种矿石品种，有分采、分贮、分运设施的采矿工程；\n" +
                            "5．水深6—9m 采金船采金工程");
                    nameAndNumbs.add("III级\n" +
                            "1．地形、地质、水文条件复杂；\n" +
                            "2．缓倾斜中厚矿体，海拔标高>3000m 的高山矿床，含流沙矿床；\n" +
                            "3．有防寒保温或治理流沙设施，有露天转坑内措施；\n" +
                            "4．两种以上矿石品种或含有用元素，有矿石倒装及分采、分贮、分运设施的采矿工程；\n" +
                            "5．水深>9m 采金船或阶地采金工程");
                }else if(2==position){
                    nameAndNumbs.add("I级\n" +
                            "1．处理易选矿石；\n" +
                            "2．一段磨矿；\n" +
                            "3．单一选矿方法，单一产品的选矿工程");
                    nameAndNumbs.add("II级\n" +
                            "1．处理两种矿石；\n" +
                            "2．两段磨矿；\n" +
                            "3．两种选矿方法，两种产品的选矿工程");
                    nameAndNumbs.add("III级\n" +
                            "1．处理两种以上矿石；\n" +
                            "2．两段以上磨矿；\n" +
                            "3．两种以上选矿方法，两种以上产品；\n" +
                            "4．采用重介质、反浮选冷结晶等方法的选矿工程");
                }else if(3==position){
                    nameAndNumbs.add("I级\n" +
                            "1．地形较平坦，地质构造简单，褶曲宽缓，断层稀少，工程地质条件简单；\n" +
                            "2．煤层、煤质稳定，全区可采，无岩浆岩侵入，无自然发火；\n" +
                            "3．矿床充水条件简单；\n" +
                            "4．地压、地温正常，煤层及瓦斯无突出的采矿工程");
                    nameAndNumbs.add("II级\n" +
                            "1．地形起伏不大，地质构造较复杂，褶曲、断层不影响采区划分，无不良工程地质现象；\n" +
                            "2．煤层在可采范围内厚度变化不大，全区大部分可采，偶见少量岩浆岩，自然发火倾向小；\n" +
                            "3．矿床充水条件较复杂，沙漠地区有溃水溃沙；\n" +
                            "4．地压呈现强烈，地温正常，瓦斯含量低的采矿工程");
                    nameAndNumbs.add("III级\n" +
                            "1．地形复杂，地质构造复杂，褶曲、断层较密集，第四系地层稳定性差；\n" +
                            "2．煤层倾角、厚度、煤质变化大，局部不可采，且结构复杂，有岩浆岩侵入，有自然发火危险；\n" +
                            "3．矿床充水条件复杂，水患严重；\n" +
                            "4．地压大，地温局部偏高，高瓦斯需抽放，煤层及瓦斯突出的采矿工程");
                }else if(4==position){
                    nameAndNumbs.add("I级\n" +
                            "1．地质构造简单，矿田地形为I 类；\n" +
                            "2．煤层赋存条件属I 类，煤层单一，煤层埋藏深度≤50m；\n" +
                            "3．采用单一开采工艺，设计技术一般的采矿工程");
                    nameAndNumbs.add("II级\n" +
                            "1．地质构造较复杂，矿田地形为Ⅱ类；\n" +
                            "2．煤层赋存条件属Ⅱ类，煤层结构较复杂，煤质变化较大，可采煤层2层，煤层埋藏深度50— lOOm；\n" +
                            "3．采用单一开采工艺，设计技术较复杂的采矿工程");
                    nameAndNumbs.add("III级\n" +
                            "1．地质构造复杂，矿田地形为Ⅲ类及以上；\n" +
                            "2．煤层赋存条件属Ⅲ类，煤层结构复杂，煤质变化大，可采煤层多于2层，煤层埋藏深度≥lOOm；\n" +
                            "3．采用综合开采工艺，设计技术复杂的采矿工程 ");
                }else if(5==position){
                    nameAndNumbs.add("I级\n" +
                            "1．新建筛选厂(车间)工程；\n" +
                            "2．只有井下开采的煤层气工程");
                    nameAndNumbs.add("II级\n" +
                            "1．新建人洗下限>25mm 选煤厂工程；\n" +
                            "2．钻井1～4 层、2 种井下抽放工艺、2～3 个抽放系统的煤层气工程");
                    nameAndNumbs.add("III级\n" +
                            "1．新建人洗下限≤25mm 选煤厂工程；\n" +
                            "2．钻井≥5 层、3 种井下抽放工艺、≥4 个抽放系统的煤层气工程；\n" +
                            "3．水煤浆制备及燃烧应用工程");
                }
                // Notifying here redraws every list that shares this adapter, but only the visible
                // section's list is on screen.
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        // Created once per setComplex call over nameAndNumbs and then attached to each of the
        // seven lists below, so all of them render the same rows.
        popuDesignAdapter = new PopuDesignAdapter(mContext,nameAndNumbs);
        if(popuDesignAdapter != null){
            noScrollListView.setAdapter(popuDesignAdapter);
        }
        // The row index maps to a grade: 0 to Ⅰ级, 1 to Ⅱ级, 2 to Ⅲ级. Any other index still updates
        // gcfzNo3 but leaves complex_num unchanged. Every category's list in this method uses the
        // same mapping.
        noScrollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // The processing category has one kind only, so its opening click already loads the same
        // texts its tag click would.
        tv_jgyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcfzNo=2;
                if(isTwo){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("加工冶炼工程");
                    nameAndNumbs.add("I级\n" +
                            "技术简单、工艺成熟、生产流程较短的一般加工及冶炼工程，主要有：1．一般机械辅机及配套厂工程；\n" +
                            "2．船舶辅机及配套厂，船舶普航仪器厂，<3000t 的坞修车间、船台滑道、吊车道工程；\n" +
                            "3．电子终端产品装配厂工程；\n" +
                            "4．文体用品、玩具、工艺美术品、日用杂品、金属制品厂工程；\n" +
                            "5．针织、服装厂工程；\n" +
                            "6．小型林产加工工程；\n" +
                            "7．小型冷库、屠宰厂、制冰厂，一般农业(粮食)与内贸加工工程；\n" +
                            "8．普通水泥、平板玻璃深加工、砖瓦水泥制品厂工程；\n" +
                            "9．小型、技术简单的焦化、耐火材料、烧结球团、钢铁加工及配套工程；\n" +
                            "10．小型、技术简单的建筑铝材、铜材加工及配套工程");
                    nameAndNumbs.add("II级\n" +
                            "工艺技术及产品结构较复杂，生产流程较长，技术含量较高的加工及冶炼工程，主要有：\n" +
                            "1．一般机械零部件加工及配套厂工程；\n" +
                            "2．造船厂、修船厂，船体加工装配、管子加工车间，3000～10000t 坞修车间、船台滑道工程；\n" +
                            "3．常规兵器、光学兵器、靶厂、防化器材、民用爆破器材厂工程；\n" +
                            "4．航空辅机厂、航空零部件厂工程；\n" +
                            "5．航天零部件厂工程；\n" +
                            "6．电子元件、材料厂工程；\n" +
                            "7．简单核技术及同位素应用工程；\n" +
                            "8．食品、制盐、酿酒、烟草、皮革毛皮、家电、塑料制品、日用硅酸盐制品工程；\n" +
                            "9．棉、毛、丝、麻、纤维纺织厂工程；\n" +
                            "10．中型或者技术较复杂的林产加工工程；\n" +
                            "11．中型冷库、屠宰厂、制冰厂，技术较复杂的农业(粮食)与内贸加工工程；\n" +
                            "12．<2000t 的水泥生产线，格法、压延玻璃生产线，组合炉拉丝玻璃纤维，非金属材料，空心砖、玻璃钢、耐火材料、建筑及卫生陶瓷厂工程；\n" +
                            "13．常规技术的焦化、耐火材料、烧结球团、钢铁冶炼、加工及配套工程；\n" +
                            "14．常规技术的有色冶炼、加工及配套工程");
                    nameAndNumbs.add("III级\n" +
                            "工艺技术及产品结构复杂，自动化程度高，技术含量高的加工及冶炼工程，主要有：\n" +
                            "1．机械主机制造厂，试验站(室)、试车台、动力站房、计量检测站、空分站，自动化立体和多层仓库工程；\n" +
                            "2．船舶主机厂、特机厂，船舶工业特种涂装车间，>10000t 坞修车间、船台滑道、干船坞，船模试验水池，海洋开发工程设备厂、水声设备及水中兵器厂、精密航海仪器厂工程；\n" +
                            "3．兵器的弹及装药、火工晶、引信工程，光电、电子器件及兵器工程，坦克、装甲车、自行火炮系统的主机厂及大型装配厂工程；\n" +
                            "4．航空主机厂、装配厂、维修厂，航空试验测试工程；\n" +
                            "5．航天产品总装厂、部装厂、航天试验测试工程；\n" +
                            "6．微电子器件、显示器件、电子玻璃、电子终端产品生产厂，洁净度高于1000 级的洁净厂房工程；\n" +
                            "7．铀冶炼、铀浓缩、核燃料元(组)件厂等核加工工程；\n" +
                            "8．制浆造纸、日用化学制品、日用陶瓷、塑料原料、电池、感光材料、制糖、盐化TT_程；\n" +
                            "9．印染、非织造布工程；\n" +
                            "10．大型林产加工厂、技术复杂或者采用新技术的林产加工工程；\n" +
                            "11．大型冷库、屠宰厂、制冰厂，技术复杂的农业(粮食)与内贸加TT程；\n" +
                            "12．≥2000t 的水泥生产线，浮法玻璃生产线，池窑拉丝玻璃纤维、特种纤维，新型建材，特种陶瓷生产线工程；\n" +
                            "13．技术复杂的焦化、耐火材料、烧结球团、钢铁冶炼、加工及配套工程；\n" +
                            "14．技术复杂的有色冶炼、加工及配套工程，稀有金属、稀土、半导体材料冶炼及加工工程");
                    // Same visibility pattern as tv_kscx, with the second tag row and list as the
                    // visible pair.
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.VISIBLE);
                    noScrollListView1.setVisibility(View.VISIBLE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isTwo = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout1, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    autoFlowLayout1.setAdapter(sjgzlAdapter);
                } else {
                    isTwo = true;
                    setVisibilityLayout();
                }
            }
        });
        // The position is recorded but does not pick the texts, since this row has a single tag.
        autoFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                gcfzNo2 = position;
                nameAndNumbs.clear();
                nameAndNumbs.add("I级\n" +
                        "技术简单、工艺成熟、生产流程较短的一般加工及冶炼工程，主要有：1．一般机械辅机及配套厂工程；\n" +
                        "2．船舶辅机及配套厂，船舶普航仪器厂，<3000t 的坞修车间、船台滑道、吊车道工程；\n" +
                        "3．电子终端产品装配厂工程；\n" +
                        "4．文体用品、玩具、工艺美术品、日用杂品、金属制品厂工程；\n" +
                        "5．针织、服装厂工程；\n" +
                        "6．小型林产加工工程；\n" +
                        "7．小型冷库、屠宰厂、制冰厂，一般农业(粮食)与内贸加工工程；\n" +
                        "8．普通水泥、平板玻璃深加工、砖瓦水泥制品厂工程；\n" +
                        "9．小型、技术简单的焦化、耐火材料、烧结球团、钢铁加工及配套工程；\n" +
                        "10．小型、技术简单的建筑铝材、铜材加工及配套工程");
                nameAndNumbs.add("II级\n" +
                        "工艺技术及产品结构较复杂，生产流程较长，技术含量较高的加工及冶炼工程，主要有：\n" +
                        "1．一般机械零部件加工及配套厂工程；\n" +
                        "2．造船厂、修船厂，船体加工装配、管子加工车间，3000～10000t 坞修车间、船台滑道工程；\n" +
                        "3．常规兵器、光学兵器、靶厂、防化器材、民用爆破器材厂工程；\n" +
                        "4．航空辅机厂、航空零部件厂工程；\n" +
                        "5．航天零部件厂工程；\n" +
                        "6．电子元件、材料厂工程；\n" +
                        "7．简单核技术及同位素应用工程；\n" +
                        "8．食品、制盐、酿酒、烟草、皮革毛皮、家电、塑料制品、日用硅酸盐制品工程；\n" +
                        "9．棉、毛、丝、麻、纤维纺织厂工程；\n" +
                        "10．中型或者技术较复杂的林产加工工程；\n" +
                        "11．中型冷库、屠宰厂、制冰厂，技术较复杂的农业(粮食)与内贸加工工程；\n" +
                        "12．<2000t 的水泥生产线，格法、压延玻璃生产线，组合炉拉丝玻璃纤维，非金属材料，空心砖、玻璃钢、耐火材料、建筑及卫生陶瓷厂工程；\n" +
                        "13．常规技术的焦化、耐火材料、烧结球团、钢铁冶炼、加工及配套工程；\n" +
                        "14．常规技术的有色冶炼、加工及配套工程");
                nameAndNumbs.add("III级\n" +
                        "工艺技术及产品结构复杂，自动化程度高，技术含量高的加工及冶炼工程，主要有：\n" +
                        "1．机械主机制造厂，试验站(室)、试车台、动力站房、计量检测站、空分站，自动化立体和多层仓库工程；\n" +
                        "2．船舶主机厂、特机厂，船舶工业特种涂装车间，>10000t 坞修车间、船台滑道、干船坞，船模试验水池，海洋开发工程设备厂、水声设备及水中兵器厂、精密航海仪器厂工程；\n" +
                        "3．兵器的弹及装药、火工晶、引信工程，光电、电子器件及兵器工程，坦克、装甲车、自行火炮系统的主机厂及大型装配厂工程；\n" +
                        "4．航空主机厂、装配厂、维修厂，航空试验测试工程；\n" +
                        "5．航天产品总装厂、部装厂、航天试验测试工程；\n" +
                        "6．微电子器件、显示器件、电子玻璃、电子终端产品生产厂，洁净度高于1000 级的洁净厂房工程；\n" +
                        "7．铀冶炼、铀浓缩、核燃料元(组)件厂等核加工工程；\n" +
                        "8．制浆造纸、日用化学制品、日用陶瓷、塑料原料、电池、感光材料、制糖、盐化TT_程；\n" +
                        "9．印染、非织造布工程；\n" +
                        "10．大型林产加工厂、技术复杂或者采用新技术的林产加工工程；\n" +
                        "11．大型冷库、屠宰厂、制冰厂，技术复杂的农业(粮食)与内贸加TT程；\n" +
                        "12．≥2000t 的水泥生产线，浮法玻璃生产线，池窑拉丝玻璃纤维、特种纤维，新型建材，特种陶瓷生产线工程；\n" +
                        "13．技术复杂的焦化、耐火材料、烧结球团、钢铁冶炼、加工及配套工程；\n" +
                        "14．技术复杂的有色冶炼、加工及配套工程，稀有金属、稀土、半导体材料冶炼及加工工程");
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        if(popuDesignAdapter != null){
            noScrollListView1.setAdapter(popuDesignAdapter);
        }
        noScrollListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // Petrochemical category, also a single kind. Its tag listener below likewise ignores the
        // position apart from storing it in gcfzNo2.
        tv_syhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcfzNo=3;
                if(isThree){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("石油化工工程");
                    nameAndNumbs.add("I级\n" +
                            "技术一般的工程，主要包括：\n" +
                            "1．油气田井口装置和内部集输管线，油气计量站、接转站等场站、总容积<50000m’或品种<5 种的独立油库工程；\n" +
                            "2．平原微丘陵地区长距离油、气、水煤浆等各种介质的输送管道和中间场站工程；\n" +
                            "3．工艺过程比较简单的石化、药品、无机盐生产装置工程；\n" +
                            "4．石油化工工程的辅助生产设施和公用工程");
                    nameAndNumbs.add("II级\n" +
                            "技术较复杂的工程，主要包括：\n" +
                            "1．油气田原油脱水转油站、油气水联合处理站、总容积≥50000m’或品种≥5 种的独立油库、天然气处理和轻烃回收厂站、三次采油回注水处理工程；\n" +
                            "2．山区沼泽地带长距离油、气、水煤浆等各种介质的输送管道和首站、末站、压气站、调度中心工程；\n" +
                            "3．常压蒸馏、减压蒸馏、叠合、脱硫、脱硫醇、凝淅油回收、电精制、化学精制、氧化沥青、石蜡成型、丁烯氧化脱氢、MDPE、丁二烯抽提、乙腈、塑料薄膜、塑料地毯、塑料编织袋生产装置工程；\n" +
                            "4．磷肥、农药制剂、混配肥、工艺复杂的无机盐、普通橡胶制品工程；\n" +
                            "5．涤纶、丙纶常规切片纺丝等一般化纤工程；\n" +
                            "6．医药制剂、中药、药用材料、药品包装(外包装除外)、医疗器械生产装置，医药科研、药品检测设施工程；\n" +
                            "7．冷冻、脱盐、联合控制室、中高压热力站、环境监测、工业监视、三级污水处理工程)");
                    nameAndNumbs.add("III级\n" +
                            "技术复杂的工程，主要包括：\n" +
                            "1．油气田天然气液化及提氦、硫磺回收及下游装置、稠油及三次采油联合处理站、地下储气库、滩海或浅海油气田工程、石油滚动开发工程；\n" +
                            "2．复杂的油、气、水煤浆等各种介质的长输管道穿跨越工程；\n" +
                            "3．催化裂化、催化重整、加氢、制氢、常减压联合蒸馏、芳烃、MTBE、气体分馏、分子筛、脱蜡、烷基化、脱磺制硫及尾气处理、乙烯、对苯二甲酸等单体原料、合成塑料、合成橡胶、合成纤维生产装置，LPG、LNG 低温储存运输设施，重油(氧化沥青除外)、润滑油加工工程；\n" +
                            "4．合成氨、制酸、制碱、复合肥生产装置，火化工，子午线轮胎、胶片、精细化工、生物化学品、复杂化纤工程；\n" +
                            "5．放射性药品、化学合成药品、抗生素药品生产装置工程；\n" +
                            "6．铀转换化工、乏燃料后处理、核三废治理、核设施退役处理工程");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.VISIBLE);
                    noScrollListView2.setVisibility(View.VISIBLE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isThree = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout2, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    autoFlowLayout2.setAdapter(sjgzlAdapter);
                } else {
                    isThree = true;
                    setVisibilityLayout();
                }
            }
        });
        autoFlowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                gcfzNo2 = position;
                nameAndNumbs.clear();
                nameAndNumbs.add("I级\n" +
                        "技术一般的工程，主要包括：\n" +
                        "1．油气田井口装置和内部集输管线，油气计量站、接转站等场站、总容积<50000m’或品种<5 种的独立油库工程；\n" +
                        "2．平原微丘陵地区长距离油、气、水煤浆等各种介质的输送管道和中间场站工程；\n" +
                        "3．工艺过程比较简单的石化、药品、无机盐生产装置工程；\n" +
                        "4．石油化工工程的辅助生产设施和公用工程");
                nameAndNumbs.add("II级\n" +
                        "技术较复杂的工程，主要包括：\n" +
                        "1．油气田原油脱水转油站、油气水联合处理站、总容积≥50000m’或品种≥5 种的独立油库、天然气处理和轻烃回收厂站、三次采油回注水处理工程；\n" +
                        "2．山区沼泽地带长距离油、气、水煤浆等各种介质的输送管道和首站、末站、压气站、调度中心工程；\n" +
                        "3．常压蒸馏、减压蒸馏、叠合、脱硫、脱硫醇、凝淅油回收、电精制、化学精制、氧化沥青、石蜡成型、丁烯氧化脱氢、MDPE、丁二烯抽提、乙腈、塑料薄膜、塑料地毯、塑料编织袋生产装置工程；\n" +
                        "4．磷肥、农药制剂、混配肥、工艺复杂的无机盐、普通橡胶制品工程；\n" +
                        "5．涤纶、丙纶常规切片纺丝等一般化纤工程；\n" +
                        "6．医药制剂、中药、药用材料、药品包装(外包装除外)、医疗器械生产装置，医药科研、药品检测设施工程；\n" +
                        "7．冷冻、脱盐、联合控制室、中高压热力站、环境监测、工业监视、三级污水处理工程)");
                nameAndNumbs.add("III级\n" +
                        "技术复杂的工程，主要包括：\n" +
                        "1．油气田天然气液化及提氦、硫磺回收及下游装置、稠油及三次采油联合处理站、地下储气库、滩海或浅海油气田工程、石油滚动开发工程；\n" +
                        "2．复杂的油、气、水煤浆等各种介质的长输管道穿跨越工程；\n" +
                        "3．催化裂化、催化重整、加氢、制氢、常减压联合蒸馏、芳烃、MTBE、气体分馏、分子筛、脱蜡、烷基化、脱磺制硫及尾气处理、乙烯、对苯二甲酸等单体原料、合成塑料、合成橡胶、合成纤维生产装置，LPG、LNG 低温储存运输设施，重油(氧化沥青除外)、润滑油加工工程；\n" +
                        "4．合成氨、制酸、制碱、复合肥生产装置，火化工，子午线轮胎、胶片、精细化工、生物化学品、复杂化纤工程；\n" +
                        "5．放射性药品、化学合成药品、抗生素药品生产装置工程；\n" +
                        "6．铀转换化工、乏燃料后处理、核三废治理、核设施退役处理工程");
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        if(popuDesignAdapter != null){
            noScrollListView2.setAdapter(popuDesignAdapter);
        }
        noScrollListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // Power and water category with two kinds: position 0 covers power, nuclear and reservoir
        // works, and position 1 covers other water works, each with its own grade texts.
        tv_sldl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcfzNo=4;
                if(isFour){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("电力、核能、水库工程");
                    names.add("其他水利工程");
                    nameAndNumbs.add("I级\n" +
                            "1．新建4 台以上同容量凝汽式机组发电工程，燃气轮机发电工程；\n" +
                            "2．电压等级110kV 及以下的送电、、变电工程；\n" +
                            "3．设计复杂程度赋分值之和≤— 20 的水库和水电工程");
                    nameAndNumbs.add("II级\n" +
                            "1．新建或扩建2-4 台单机容量50MW 以上凝汽式机组及50MW 及以下供热机组发电工程；\n" +
                            "2．电压等级220kV、330kY 的送电、变电工程；\n" +
                            "3．设计复杂程度赋分值之和为— 20-20 的水库和水电工程");
                    nameAndNumbs.add("III级\n" +
                            "1．新建一台机组的发电工程，一次建设两种不同容量机组的发电工程，新建2— 4 台单机容量50MW 以上供热机组发电工程，新能源发电工程(风电、潮汐等)；\n" +
                            "2．电压等级500kV 送电、变电、换流站工程；\n" +
                            "3．核电工程、核反应堆工程；\n" +
                            "4．设计复杂程度赋分值之和≥20 的水库和水电工程");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.VISIBLE);
                    noScrollListView3.setVisibility(View.VISIBLE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFour = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout3, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    autoFlowLayout3.setAdapter(sjgzlAdapter);
                } else {
                    isFour = true;
                    setVisibilityLayout();
                }
            }
        });
        // Position 0 reloads the texts already shown after opening, and position 1 swaps in the
        // other-water-works grades.
        autoFlowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                gcfzNo2 = position;
                nameAndNumbs.clear();
                if(0==position){
                    nameAndNumbs.add("I级\n" +
                            "1．新建4 台以上同容量凝汽式机组发电工程，燃气轮机发电工程；\n" +
                            "2．电压等级110kV 及以下的送电、、变电工程；\n" +
                            "3．设计复杂程度赋分值之和≤— 20 的水库和水电工程");
                    nameAndNumbs.add("II级\n" +
                            "1．新建或扩建2-4 台单机容量50MW 以上凝汽式机组及50MW 及以下供热机组发电工程；\n" +
                            "2．电压等级220kV、330kY 的送电、变电工程；\n" +
                            "3．设计复杂程度赋分值之和为— 20-20 的水库和水电工程");
                    nameAndNumbs.add("III级\n" +
                            "1．新建一台机组的发电工程，一次建设两种不同容量机组的发电工程，新建2— 4 台单机容量50MW 以上供热机组发电工程，新能源发电工程(风电、潮汐等)；\n" +
                            "2．电压等级500kV 送电、变电、换流站工程；\n" +
                            "3．核电工程、核反应堆工程；\n" +
                            "4．设计复杂程度赋分值之和≥20 的水库和水电工程");
                }else if(1==position){
                    nameAndNumbs.add("I级\n" +
                            "1．丘陵、山区、沙漠地区的建筑物投资之和与建设项目中所有建筑物投资之和的比例<30％的引调水建筑物工程；\n" +
                            "2．丘陵、山区、沙漠地区渠道管线长度之和与建设项目中所有渠道管线长度之和的比例<30％的引调水渠道管线工程；\n" +
                            "3．堤防等级V 级的河道治理建(构)筑物及河道堤防工程；\n" +
                            "4．灌区田间工程；\n" +
                            "5．水土保持工程");
                    nameAndNumbs.add("II级\n" +
                            "1．丘陵、山区、沙漠地区的建筑物投资之和与建设项目中所有建筑物投资之和的比例在30％～60％的引调水建筑物工程；\n" +
                            "2．丘陵、山区、沙漠地区渠道管线长度之和与建设项目中所有渠道管线长度之和的比例在30％-60％的引调水渠道管线工程；\n" +
                            "3．堤防等级Ⅲ，、Ⅳ级的河道治理建(构)筑物及河道堤防工程");
                    nameAndNumbs.add("III级\n" +
                            "1．丘陵、山区、沙漠地区的建筑物投资之和与建设项目中所有建筑物投资之和的比例>60％的引调水建筑物工程；\n" +
                            "2．丘陵、山区、沙漠地区管线长度之和与建设项目中所有渠道管线长度之和的比例>60％的引调水渠道管线工程；\n" +
                            "3．堤防等级I、Ⅱ级的河道治理建(构)筑物及河道堤防工程；\n" +
                            "4．护岸、防波堤、围堰、人工岛、围垦工程，城镇防洪、河口整治工程");
                }
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        if(popuDesignAdapter != null){
            noScrollListView3.setAdapter(popuDesignAdapter);
        }
        noScrollListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // Transport category with four kinds. Tag positions 0 to 3 follow the order in which they
        // were added to names: roads, bridges and tunnels, water transport, airports.
        tv_jtys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcfzNo=5;
                if(isFive){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("公路、城市道路、轨道交通、索道工程");
                    names.add("公路和城市桥梁、隧道工程");
                    names.add("水运工程");
                    names.add("民用机场工程");
                    nameAndNumbs.add("I级\n" +
                            "1．三级、四级公路及交通安全设施、道班房工程");
                    nameAndNumbs.add("II级\n" +
                            "1． 二级公路及交通安全设施、收费系统及管理养护服务设施工程；\n" +
                            "2． 城市街区道路、次干路工程");
                    nameAndNumbs.add("III级\n" +
                            "1．高速公路、一级公路工程；\n" +
                            "2．高速公路、一级公路的交通安全设施、监控系统、通信系统、收费系统及管理养护、服务设施工程；\n" +
                            "3．城市主干路、快速路、城市地铁、轻轨、广场、停车场工程；\n" +
                            "4．客(货)运索道工程");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.VISIBLE);
                    noScrollListView4.setVisibility(View.VISIBLE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFive = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout4, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    autoFlowLayout4.setAdapter(sjgzlAdapter);
                } else {
                    isFive = true;
                    setVisibilityLayout();
                }
            }
        });
        // Each handled position replaces all three grade texts. A position outside 0 to 3 would
        // leave nameAndNumbs empty after the clear.
        autoFlowLayout4.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                gcfzNo2 = position;
                nameAndNumbs.clear();
                if(0==position){
                    nameAndNumbs.add("I级\n" +
                            "1．三级、四级公路及交通安全设施、道班房工程");
                    nameAndNumbs.add("II级\n" +
                            "1． 二级公路及交通安全设施、收费系统及管理养护服务设施工程；\n" +
                            "2． 城市街区道路、次干路工程");
                    nameAndNumbs.add("III级\n" +
                            "1．高速公路、一级公路工程；\n" +
                            "2．高速公路、一级公路的交通安全设施、监控系统、通信系统、收费系统及管理养护、服务设施工程；\n" +
                            "3．城市主干路、快速路、城市地铁、轻轨、广场、停车场工程；\n" +
                            "4．客(货)运索道工程");
                }else if(1==position){
                    nameAndNumbs.add("I级\n" +
                            "1．总长<1000m，水深<15m，单孔跨径为30～50m 的预应力混凝土简支梁，30～50m 的预应力混凝土连续箱梁等大桥工程；\n" +
                            "2．地质构造简单，长度<500m 的隧道工程");
                    nameAndNumbs.add("II级\n" +
                            "1．总长>1000m，水深>15m，单孔跨径为30～50m 的预应力混凝土简支梁，30～lOOm 的预应力混凝土连续箱梁等大桥工程；\n" +
                            "2．地质构造简单，长度在500～1000m 的隧道工程；\n" +
                            "3．城市立交桥、人行天桥、地下通道、涵洞工程");
                    nameAndNumbs.add("III级\n" +
                            "1．总长>1000m，水深>15m，单孔跨径为>250m 的预应力混凝土连续结构和钢筋混凝土拱桥，跨度400～1000m 的斜拉桥，800～1500m 的悬索桥等大桥工程；\n" +
                            "2．地质构造复杂，长度>1000m 的隧道工程；\n" +
                            "3．全苜蓿叶型、双喇叭型、枢纽型等各类独立的互通式立体交叉工程");
                }else if(2==position){
                    nameAndNumbs.add("I级\n" +
                            "1．<1000t级的码头工程；\n" +
                            "2．<300t级的船闸工程，＜l00t级的升船机工程；\n" +
                            "3．内河<300t级和沿海＜5000t级的航道工程；\n" +
                            "4．各类疏浚、吹填、造陆工程");
                    nameAndNumbs.add("II级\n" +
                            "1．1000～10000t 级的码头工程；2．<1000t 级的渔业、油、汽、危险品码头工程；3．300～1000t 级的船闸工程，100～500t 级的升船机工程；4．内河300-1000t 和沿海5000～30000t 级的航道工程");
                    nameAndNumbs.add("III级\n" +
                            "1．>10000t 级的码头工程；\n" +
                            "2．≥1000t 级的渔业、油、气、危险品码头工程；\n" +
                            "3．离岸孤立建筑物、单点(多点)系泊工程与开敞式码头工程；\n" +
                            "4．>1000t 级的船闸工程，＞500t 级的升船机工程；\n" +
                            "5．内河>1000t 级和沿海＞30000t 级的航道工程；\n" +
                            "6．各类水上交通管制工程");
                }else if(3==position){
                    nameAndNumbs.add("I级\n" +
                            "1.场道及空中交通管制工程3C 及以下\n" +
                            "助航灯光工程I 类及以下；");
                    nameAndNumbs.add("II级\n" +
                            "1.场道及空中交通管制工程4D、4C\n" +
                            "助航灯光工程Ⅱ类");
                    nameAndNumbs.add("III级\n" +
                            "1.场道及空中交通管制工程4E 及以上\n" +
                            "助航灯光工程Ⅲ类");
                }
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        if(popuDesignAdapter != null){
            noScrollListView4.setAdapter(popuDesignAdapter);
        }
        noScrollListView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // Building and municipal category with four kinds. Positions 0 to 3 follow names as added:
        // buildings, landscaping, municipal utilities, broadcasting and telecom.
        tv_jzsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcfzNo=6;
                if(isSix){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("建筑、人防工程");
                    names.add("园林绿化工程");
                    names.add("市政公用工程");
                    names.add("广播电视、邮政、电信工程");
                    nameAndNumbs.add("I级\n" +
                            "1．功能单一、技术要求简单的小型公共建筑工程；2．高度<24m 的一般公共建筑工程；\n" +
                            "3．小型仓储建筑工程；\n" +
                            "4．简单的设备用房及其他配套用房工程；\n" +
                            "5．简单的建筑环境设计及室外工程；\n" +
                            "6．相当于一星级饭店及以下标准的室内装修工程；\n" +
                            "7．人防疏散干道、支干道及人防连接通道等人防配套工程");
                    nameAndNumbs.add("II级\n" +
                            "1．大中型公共建筑工程；\n" +
                            "2．技术要求较复杂或有地区性意义的小型公共建筑工程；3．高度24～50m 的一般公共建筑工程；\n" +
                            "4．20 层及以下一般标准的居住建筑工程；\n" +
                            "5．仿占建筑、一般标准的古建筑、保护性建筑以及地下建筑工程；\n" +
                            "6．大中型仓储建筑工程；\n" +
                            "7．一般标准的建筑环境设计和室外工程；\n" +
                            "8．相当于二、三星级饭店标准的室内装修工程；\n" +
                            "9．防护级别为四级及以下同时建筑面积<10000m2 的人防工程（注：大型建筑工程指20001m2以上的建筑，中型指5001—20000m2的建筑、小型指5000m2以下的建）");
                    nameAndNumbs.add("III级\n" +
                            "1．高级大型公共建筑工程；\n" +
                            "2．技术要求复杂或具有经济、文化、历史等意义的省(市)级中小型公共建筑工程；\n" +
                            "3．高度>50m 的公共建筑工程；\n" +
                            "4．20 层以上居住建筑和20 层及以下高标准居住建筑工程；\n" +
                            "5．高标准的古建筑、保护性建筑和地下建筑工程；\n" +
                            "6．高标准的建筑环境设计和室外工程；\n" +
                            "7．相当于四、五星级饭店标准的室内装修，特殊声学装修工程；\n" +
                            "8．防护级别为三级以上或者建筑面积≥10000m2 的人防工程（注：大型建筑工程指20001m2以上的建筑，中型指5001—20000m2的建筑、小型指5000m2以下的建）");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.VISIBLE);
                    noScrollListView5.setVisibility(View.VISIBLE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isSix = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout5, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    autoFlowLayout5.setAdapter(sjgzlAdapter);
                } else {
                    isSix = true;
                    setVisibilityLayout();
                }
            }
        });
        // Same refill as the other categories. For example, position 2 loads the municipal utility
        // grades, whose III级 text covers gas, water, waste, heating and sea-water works.
        autoFlowLayout5.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                gcfzNo2 = position;
                nameAndNumbs.clear();
                if(0==position){
                    nameAndNumbs.add("I级\n" +
                            "1．功能单一、技术要求简单的小型公共建筑工程；2．高度<24m 的一般公共建筑工程；\n" +
                            "3．小型仓储建筑工程；\n" +
                            "4．简单的设备用房及其他配套用房工程；\n" +
                            "5．简单的建筑环境设计及室外工程；\n" +
                            "6．相当于一星级饭店及以下标准的室内装修工程；\n" +
                            "7．人防疏散干道、支干道及人防连接通道等人防配套工程");
                    nameAndNumbs.add("II级\n" +
                            "1．大中型公共建筑工程；\n" +
                            "2．技术要求较复杂或有地区性意义的小型公共建筑工程；3．高度24～50m 的一般公共建筑工程；\n" +
                            "4．20 层及以下一般标准的居住建筑工程；\n" +
                            "5．仿占建筑、一般标准的古建筑、保护性建筑以及地下建筑工程；\n" +
                            "6．大中型仓储建筑工程；\n" +
                            "7．一般标准的建筑环境设计和室外工程；\n" +
                            "8．相当于二、三星级饭店标准的室内装修工程；\n" +
                            "9．防护级别为四级及以下同时建筑面积<10000m2 的人防工程（注：大型建筑工程指20001m2以上的建筑，中型指5001—20000m2的建筑、小型指5000m2以下的建）");
                    nameAndNumbs.add("III级\n" +
                            "1．高级大型公共建筑工程；\n" +
                            "2．技术要求复杂或具有经济、文化、历史等意义的省(市)级中小型公共建筑工程；\n" +
                            "3．高度>50m 的公共建筑工程；\n" +
                            "4．20 层以上居住建筑和20 层及以下高标准居住建筑工程；\n" +
                            "5．高标准的古建筑、保护性建筑和地下建筑工程；\n" +
                            "6．高标准的建筑环境设计和室外工程；\n" +
                            "7．相当于四、五星级饭店标准的室内装修，特殊声学装修工程；\n" +
                            "8．防护级别为三级以上或者建筑面积≥10000m2 的人防工程（注：大型建筑工程指20001m2以上的建筑，中型指5001—20000m2的建筑、小型指5000m2以下的建）");
                }else if(1==position){
                    nameAndNumbs.add("I级\n" +
                            "1．一般标准的道路绿化工程；\n" +
                            "2．片林、风景林等工程");
                    nameAndNumbs.add("II级\n" +
                            "1．标准较高的道路绿化工程；\n" +
                            "2．一般标准的风景区、公共建筑环境、企事业单位与居住区的绿化工程");
                    nameAndNumbs.add("III级\n" +
                            "1．高标准的城市重点道路绿化工程；\n" +
                            "2．高标准的风景区、公共建筑环境、企事业单位与居住区的绿化工程；\n" +
                            "3．公园、度假村、高尔犬球场、广场、街心花园、园林小品、屋顶花园、室内花园等绿化工程");
                }else if(2==position){
                    nameAndNumbs.add("I级\n" +
                            "1．庭院户内燃气管道工程；\n" +
                            "2．一般给排水地下管线(DN<1．0m，无管线交叉)工程；\n" +
                            "3．小型垃圾中转站，简易堆肥工程；\n" +
                            "4．供热小区管网(二级网)工程");
                    nameAndNumbs.add("II级\n" +
                            "1．城市调压站，瓶组站，<5000 户气化站、混气站，<500m3 储配站工程；\n" +
                            "2．城区给排水管线，一般地下管线(DN<1．Om，有管线交叉)， <1m3／s 加压泵站，简单构筑物工程；\n" +
                            "3． >100t／天的大型垃圾中转站，垃圾填埋场、机械化快速堆肥工程；\n" +
                            "4．≤2MW 的小型换热站工程");
                    nameAndNumbs.add("III级\n" +
                            "1．城市超高压调压站，市内管线及加压站，穿、跨越管网，≥5000 户气化站、混气站，≥500m3 储配站、门站、气源厂、加气站工程；\n" +
                            "2．大型复杂给排水管线，市政管网，大型泵站、水闸等构筑物，净水厂，污水处理厂工程；\n" +
                            "3．垃圾系统工程及综合处理与利用、焚烧工程；\n" +
                            "4．锅炉房，穿、跨越供热管网，>2MW 换热站工程；\n" +
                            "5．海底排污管线，海水取排水、淡化及水处理工程");
                }else if(3==position){
                    nameAndNumbs.add("I级\n" +
                            "1．广播电视中心设备(广播1 套，电视1～2 套)工程；\n" +
                            "2．中波发射台设备(单机功率P≤1kW)工程；\n" +
                            "3．短波发射台设备(单机功率P~<50kW)工程；\n" +
                            "4．电视、调频发射塔(台)设备(单机功率P≤1kW)工程；\n" +
                            "5．广播电视收测台设备工程；\n" +
                            "6．三级邮件处理中心工艺工程；\n" +
                            "7．简单的电信工程");
                    nameAndNumbs.add("II级\n" +
                            "1．广播电视中心设备(广播2～3 套，电视3～5 套)工程；\n" +
                            "2．中波发射台设备(单机功率1kW＜P≤20kW)工程；\n" +
                            "3．短波发射台设备(单机功率50kW＜P≤150kW)工程；\n" +
                            "4．电视、调频发射塔(台)设备(单机功率1kW＜P≤lOkW，塔高＜200m)工程；\n" +
                            "5．广播电视传输网络工程；\n" +
                            "6．二级邮件处理中心及各类转运站工艺工程；\n" +
                            "7．较复杂的电信工程");
                    nameAndNumbs.add("III级\n" +
                            "1．广播电视中心设备(广播4 套以上，电视6 套以上)工程；\n" +
                            "2．中波发射台设备(单机功率P>20kW)工程；\n" +
                            "3．短波发射台设备(单机功率P>150kW)工程；\n" +
                            "4．电视、调频发射塔(台)设备(单机功率P＞lOkW，塔高≥200m)工程；\n" +
                            "5．电声设备、演播厅、录(播)音馆、摄影棚设备工程；\n" +
                            "6．广播电视卫星地球站、微波站设备工程；\n" +
                            "7．广播电视光缆、电缆节目传输工程；\n" +
                            "8．一级邮件处理中心工艺工程；\n" +
                            "9．复杂的电信工程");
                }
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        if(popuDesignAdapter != null){
            noScrollListView5.setAdapter(popuDesignAdapter);
        }
        noScrollListView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // Agriculture and forestry, a single kind. Like the other single-kind rows, its tag
        // listener reloads the same three texts.
        tv_nyly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcfzNo=7;
                if(isSeven){
                    names.clear();
                    nameAndNumbs.clear();
                    names.add("农业、林业工程");
                    nameAndNumbs.add("I级\n" +
                            "1．平原区高差＜5m 或坡降＜1／500、土壤水文地质条件一般的农业综合开发工程；\n" +
                            "2．机械化程度较低、环境控制简单的畜牧场工程；\n" +
                            "3．地形与水文条件简单、给排水系统简易的水产养殖工程；\n" +
                            "4．生态农业工程、旱作农业工程，草原三化治理工程；\n" +
                            "5．高差＜500m 的丘陵地区、林区边缘距公路或铁路＜20km，总面积＜150000ha、设计年产量＜100000m3 的林场的林业局(场)总体设计、木材运输和贮木场工程；\n" +
                            "6．规模较小、技术难度小的其他林业工程");
                    nameAndNumbs.add("II级\n" +
                            "1．丘陵地区高差5—50m 或坡降1／500～1／100、土壤水文地质条件较差的农业综合开发工程；\n" +
                            "2．饲养管理、环境控制半自动化的畜牧场工程；\n" +
                            "3．地形与水文条件及给排水系统复杂、有人工孵化、温室育苗等设施的水产养殖工程；\n" +
                            "4．一般生产型温室及农业设施工程；\n" +
                            "5．高差在500-1000m 的山区、林区边缘距公路或铁路20—30km、总面积为150000～350000ha、设计年产量为100000—300000m3 的林业局(场)总体设计、木材运输和贮木场工程；\n" +
                            "6．规模中等、技术难度较大、工作环境较差的其他林业工程");
                    nameAndNumbs.add("III级\n" +
                            "1．山区高差>50m 或坡降>1／100、土壤水文地质条件差的农业综合开发工程；\n" +
                            "2．饲养管理、环境控制全自动化或采用新工艺新技术的畜牧场工程；\n" +
                            "3．采用工厂化养殖、水循环回用、自动化程度高的水产养殖工程；\n" +
                            "4．较复杂的科研或观光型温室及农业设施工程；\n" +
                            "5．高差>1000m 的高山地区、林区边缘距公路或铁路>30km，总面积>350000ha、年产量>300000m3 的林业局(场)总体设计、木材运输和贮木场工程；\n" +
                            "6．规模较大、技术复杂、工作环境差或有特殊工艺要求的其他林业工程");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.VISIBLE);
                    noScrollListView6.setVisibility(View.VISIBLE);
                    isSeven = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout6, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    autoFlowLayout6.setAdapter(sjgzlAdapter);
                } else {
                    isSeven = true;
                    setVisibilityLayout();
                }
            }
        });
        autoFlowLayout6.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                gcfzNo2 = position;
                nameAndNumbs.clear();
                nameAndNumbs.add("I级\n" +
                        "1．平原区高差＜5m 或坡降＜1／500、土壤水文地质条件一般的农业综合开发工程；\n" +
                        "2．机械化程度较低、环境控制简单的畜牧场工程；\n" +
                        "3．地形与水文条件简单、给排水系统简易的水产养殖工程；\n" +
                        "4．生态农业工程、旱作农业工程，草原三化治理工程；\n" +
                        "5．高差＜500m 的丘陵地区、林区边缘距公路或铁路＜20km，总面积＜150000ha、设计年产量＜100000m3 的林场的林业局(场)总体设计、木材运输和贮木场工程；\n" +
                        "6．规模较小、技术难度小的其他林业工程");
                nameAndNumbs.add("II级\n" +
                        "1．丘陵地区高差5—50m 或坡降1／500～1／100、土壤水文地质条件较差的农业综合开发工程；\n" +
                        "2．饲养管理、环境控制半自动化的畜牧场工程；\n" +
                        "3．地形与水文条件及给排水系统复杂、有人工孵化、温室育苗等设施的水产养殖工程；\n" +
                        "4．一般生产型温室及农业设施工程；\n" +
                        "5．高差在500-1000m 的山区、林区边缘距公路或铁路20—30km、总面积为150000～350000ha、设计年产量为100000—300000m3 的林业局(场)总体设计、木材运输和贮木场工程；\n" +
                        "6．规模中等、技术难度较大、工作环境较差的其他林业工程");
                nameAndNumbs.add("III级\n" +
                        "1．山区高差>50m 或坡降>1／100、土壤水文地质条件差的农业综合开发工程；\n" +
                        "2．饲养管理、环境控制全自动化或采用新工艺新技术的畜牧场工程；\n" +
                        "3．采用工厂化养殖、水循环回用、自动化程度高的水产养殖工程；\n" +
                        "4．较复杂的科研或观光型温室及农业设施工程；\n" +
                        "5．高差>1000m 的高山地区、林区边缘距公路或铁路>30km，总面积>350000ha、年产量>300000m3 的林业局(场)总体设计、木材运输和贮木场工程；\n" +
                        "6．规模较大、技术复杂、工作环境差或有特殊工艺要求的其他林业工程");
                if(popuDesignAdapter != null){
                    popuDesignAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        if(popuDesignAdapter != null){
            noScrollListView6.setAdapter(popuDesignAdapter);
        }
        noScrollListView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gcfzNo3 = position;
                if(0==position){
                    complex_num = "Ⅰ级";
                }else if(1==position){
                    complex_num = "Ⅱ级";
                }else if(2==position){
                    complex_num = "Ⅲ级";
                }
            }
        });
        // Runs after every listener is attached. performClick calls the header's listener
        // synchronously, and because showPopuWindow has just set every flag true, it takes the
        // opening branch and rebuilds sjgzlAdapter for that category. setSelectedList then marks
        // gcfzOk2. The replayed click also sets gcfzNo to gcfzOk, so an OK without changes keeps
        // the category. Example: gcfzOk 5 with gcfzOk2 2 reopens transport with its third tag
        // marked.
        switch (gcfzOk){
            case 1://矿山工程
                tv_kscx.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            case 2://加工冶炼工程
                tv_jgyl.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            case 3://石油化工工程
                tv_syhg.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            case 4://电力、水库工程
                tv_sldl.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            case 5://交通运输工程
                tv_jtys.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            case 6://建筑市政工程
                tv_jzsz.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            case 7://农业林业工程
                tv_nyly.performClick();
                sjgzlAdapter.setSelectedList(gcfzOk2);
                break;
            // gcfzOk 0, the default, opens nothing and leaves gcfzNo at its current value.
            default:
                break;
        }
    }


    /**
     * Builds the profession (type 2) or additional (type 4) coefficient popup on the same headers,
     * but with no tags. Each header fills nameAndNumbs with coefficient descriptions and shows its
     * list, and a row click turns the row index into the coefficient text. Any other type clears
     * nameAndNumbs on opening without filling it, and its row clicks change nothing.
     */
    private void setProfession(final int type) {
        tv_kscx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only the opening click records the section, so zytzNo or fjtzNo change when a
                // section opens, not when it closes.
                if (isFrist) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 1;
                        nameAndNumbs.add("1.1黑色、黄金、化学、非金属及其他矿采选工程");
                        nameAndNumbs.add("1.2采煤工程，有色、铀矿采选工程");
                        nameAndNumbs.add("1.3选煤及其他煤炭工程");
                    } else if (4 == type) {
                        fjtzNo = 1;
                        nameAndNumbs.add("其他无特别说明附加调整系数的，取值为1.0");
                        nameAndNumbs.add("III级选煤厂、水煤浆制备及燃烧应用工程，附加调整系数为1.4");
                    }
                    // For this header only the list is shown, and this section's tag row stays
                    // hidden.
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.VISIBLE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFrist = false;
                    // Refreshes the shared adapter, so the list that has just become visible
                    // redraws with the rows just loaded.
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isFrist = true;
                    setVisibilityLayout();
                }
            }
        });
        // One adapter over nameAndNumbs is shared by all seven lists
        popuDesignAdapter = new PopuDesignAdapter(mContext, nameAndNumbs);
        if (popuDesignAdapter != null) {
            noScrollListView.setAdapter(popuDesignAdapter);
        }
        // The row text starts with the coefficient, so the index maps straight to it. Here index
        // 1, the coal-mining row, stores "1.2" for type 2; for type 4, index 1 stores "1.4".
        noScrollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "1.1";
                    } else if (1 == i) {
                        profession_num = "1.2";
                    } else if (2 == i) {
                        profession_num = "1.3";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    if (i == 0) {
                        addition_num = "1.0";
                    } else if (1 == i) {
                        addition_num = "1.4";
                    }
                }

            }
        });
        tv_jgyl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isTwo) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 2;
                        nameAndNumbs.add("1.0各类冷加工工程");
                        nameAndNumbs.add("1.1船舶水工工程");
                        nameAndNumbs.add("1.2各类冶炼、热加工、压力加工工程");
                        nameAndNumbs.add("1.3核加工工程");
                    } else if (4 == type) {
                        fjtzNo = 2;
                        nameAndNumbs.add("此节无说明的附加调整，取值为1.0");
                        nameAndNumbs.add("注：1.编制钢结构施工详图，按照钢结构出厂价格的2.5%计算收费；2.单独委托设备的基础设计，按照设备总价的2.5%计算收费。取值为1.0");
                    }
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.VISIBLE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isTwo = false;
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isTwo = true;
                    setVisibilityLayout();
                }
            }
        });
        if (popuDesignAdapter != null) {
            noScrollListView1.setAdapter(popuDesignAdapter);
        }
        // Processing rows map 0 to "1.0", 1 to "1.1", 2 to "1.2" and 3 to "1.3". For type 4 both
        // rows give "1.0".
        noScrollListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "1.0";
                    } else if (1 == i) {
                        profession_num = "1.1";
                    } else if (2 == i) {
                        profession_num = "1.2";
                    } else if (3 == i) {
                        profession_num = "1.3";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    if (i == 0) {
                        addition_num = "1.0";
                    } else if (1 == i) {
                        addition_num = "1.0";
                    }
                }

            }
        });
        tv_syhg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isThree) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 3;
                        nameAndNumbs.add("1.2石油、化工、石化、化纤、医药工程");
                        nameAndNumbs.add("1.6核化工工程");
                    } else if (4 == type) {
                        fjtzNo = 3;
                        nameAndNumbs.add("其他无特别说明附加调整系数的，取值为1.0");
                        nameAndNumbs.add("注：增加管段图设计的，附加调整系数为1.1");
                    }
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.VISIBLE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isThree = false;
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isThree = true;
                    setVisibilityLayout();
                }
            }
        });
        if (popuDesignAdapter != null) {
            noScrollListView2.setAdapter(popuDesignAdapter);
        }
        // Petrochemical rows: type 2 maps 0 to "1.2" and 1 to "1.6"; type 4 maps 0 to "1.0" and 1,
        // the pipe-section drawing row, to "1.1".
        noScrollListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "1.2";
                    } else if (1 == i) {
                        profession_num = "1.6";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    if (i == 0) {
                        addition_num = "1.0";
                    } else if (1 == i) {
                        addition_num = "1.1";
                    }
                }

            }
        });
        tv_sldl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // For type 4 the power and water section loads six rows, each naming one
                // additional coefficient.
                if (isFour) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 4;
                        nameAndNumbs.add("0.8风力发电、其他水利工程");
                        nameAndNumbs.add("1.0火电工程");
                        nameAndNumbs.add("1.2核电常规岛、水电、水库、送变电工程");
                        nameAndNumbs.add("1.6核能工程");
                    } else if (4 == type) {
                        fjtzNo = 4;
                        nameAndNumbs.add("其他无特别说明附加调整系数的，取值为1.0 ");
                        nameAndNumbs.add("注：1、水电工程可行性研究与初步设计阶段合并的，设计总工作量附加调整系数为；2、水库和水电工程计费额包括水库淹没区处理补偿费和施工辅助工程费。取值为1.1");
                        nameAndNumbs.add("引调水渠道或管线、河道堤防工程附加调整系数为0.85；");
                        nameAndNumbs.add("灌区田间工程附加调整系数为0.25；");
                        nameAndNumbs.add("水土保持工程附加调整系数0.7；");
                        nameAndNumbs.add("河道治理及引调水工程建筑物、构筑物工程附加调整系数为1.3。");

                    }
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.VISIBLE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFour = false;
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isFour = true;
                    setVisibilityLayout();
                }
            }
        });
        if (popuDesignAdapter != null) {
            noScrollListView3.setAdapter(popuDesignAdapter);
        }
        // Type 4 example: tapping index 3, the irrigation-field row, stores "0.25", and index 5
        // stores "1.3". For type 2, indexes 0 to 3 give "0.8", "1.0", "1.2" and "1.6".
        noScrollListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "0.8";
                    } else if (1 == i) {
                        profession_num = "1.0";
                    } else if (2 == i) {
                        profession_num = "1.2";
                    } else if (3 == i) {
                        profession_num = "1.6";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    if (i == 0) {
                        addition_num = "1.0";
                    } else if (1 == i) {
                        addition_num = "1.1";
                    } else if (2 == i) {
                        addition_num = "0.85";
                    } else if (3 == i) {
                        addition_num = "0.25";
                    } else if (4 == i) {
                        addition_num = "0.7";
                    } else if (5 == i) {
                        addition_num = "1.3";
                    }
                }

            }
        });
        // Transport: for type 2 five rows from "0.8" to "1.3", and for type 4 six rows, where the
        // first is the default 1.0 row.
        tv_jtys.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isFive) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 5;
                        nameAndNumbs.add("0.8机场道路工程");
                        nameAndNumbs.add("0.9公路、城市道路工程");
                        nameAndNumbs.add("1.0机场空管和助航灯光、轻轨工程");
                        nameAndNumbs.add("1.1水运、地铁、桥梁、隧道工程");
                        nameAndNumbs.add("1.3索道工程");
                    } else if (4 == type) {
                        fjtzNo = 5;
                        nameAndNumbs.add("其他无特别说明附加调整系数的，取值为1.0");
                        nameAndNumbs.add("I级工程【三级、四级公路及交通安全设施、道班房工程】取值为1.89");
                        nameAndNumbs.add("III级工程【1．高速公路、一级公路工程；2.高速公路、一级公路的交通安全设施、监控系统、通信系统、收费系统及管理养护、服务设施工程；3．城市主干路、快速路、城市地铁、轻轨、广场、停车场工程；4．客（货）运索道工程】中“序号1”高速公路、一级公路工程附加调整系数0.61 ");
                        nameAndNumbs.add("公路桥梁、隧道工程附加调整系数，I级【1． 总长＜1000m，水深＜15m，单孔跨径为30～50m的预应力混凝土简支梁，30～50m的预应力混凝土连续箱梁等大桥工程；2．地质构造简单，长度＜500m的隧道工程】工程为2.0 ");
                        nameAndNumbs.add("公路桥梁、隧道工程附加调整系数，III级【1．总长＞1000m，水深＞15m，单孔跨径为＞250m的预应力混凝土连续结构和钢筋混凝土拱桥，跨度400～1000m的斜拉桥、800～1500m的悬索桥等大桥工程；2．地质构造复杂，长度＞1000m的隧道工程；3．全苜蓿叶型、双喇叭型、枢纽型等各类独立的互通式立体交叉工程】工程为0.7");
                        nameAndNumbs.add("城市道路、桥梁、隧道通过地下管网密集区的，附加调整系数为1.1。");
                    }
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.VISIBLE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFive = false;
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isFive = true;
                    setVisibilityLayout();
                }
            }
        });
        if (popuDesignAdapter != null) {
            noScrollListView4.setAdapter(popuDesignAdapter);
        }
        // Type 4 rows map by index to "1.0", "1.89", "0.61", "2.0", "0.7" and "1.1", the numbers
        // quoted in each row's text.
        noScrollListView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "0.8";
                    } else if (1 == i) {
                        profession_num = "0.9";
                    } else if (2 == i) {
                        profession_num = "1.0";
                    } else if (3 == i) {
                        profession_num = "1.1";
                    } else if (4 == i) {
                        profession_num = "1.3";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    if (i == 0) {
                        addition_num = "1.0";
                    } else if (1 == i) {
                        addition_num = "1.89";
                    } else if (2 == i) {
                        addition_num = "0.61";
                    } else if (3 == i) {
                        addition_num = "2.0";
                    } else if (4 == i) {
                        addition_num = "0.7";
                    } else if (5 == i) {
                        addition_num = "1.1";
                    }
                }

            }
        });
        tv_jzsz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isSix) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 6;
                        nameAndNumbs.add("0.8邮政工艺工程");
                        nameAndNumbs.add("1.0建筑、市政、电信工程");
                        nameAndNumbs.add("1.1人防、园林绿化、广电工艺工程");
                    } else if (4 == type) {
                        fjtzNo = 6;
                        nameAndNumbs.add("古建筑、仿古建筑、保护性建筑等,根据具体情况，附加调整系数为1.45；");
                        nameAndNumbs.add("智能建筑弱电系统设计,以弱电系统的设计概算为计费额，附加调整系数为1.3；");
                        nameAndNumbs.add("室内装修设计,以室内装修的设计概算为计费额，附加调整系数为1.5；");
                        nameAndNumbs.add("特殊声学装修设计,以声学装修的设计概算为计费额，附加调整系数为2.0；");
                    }
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.VISIBLE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isSix = false;
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isSix = true;
                    setVisibilityLayout();
                }
            }
        });
        if (popuDesignAdapter != null) {
            noScrollListView5.setAdapter(popuDesignAdapter);
        }
        // Building section: type 2 maps 0, 1 and 2 to "0.8", "1.0" and "1.1"; type 4 maps 0 to 3
        // to "1.45", "1.3", "1.5" and "2.0".
        noScrollListView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "0.8";
                    } else if (1 == i) {
                        profession_num = "1.0";
                    } else if (2 == i) {
                        profession_num = "1.1";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    if (i == 0) {
                        addition_num = "1.45";
                    } else if (1 == i) {
                        addition_num = "1.3";
                    } else if (2 == i) {
                        addition_num = "1.5";
                    } else if (3 == i) {
                        addition_num = "2.0";
                    }
                }

            }
        });
        tv_nyly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isSeven) {
                    nameAndNumbs.clear();
                    if (2 == type) {
                        zytzNo = 7;
                        nameAndNumbs.add("0.9农林工程");
                        nameAndNumbs.add("0.8林业工程");
                    } else if (4 == type) {
                        fjtzNo = 7;
                        nameAndNumbs.add("农林工程林业无特殊说明。附加调整系数取定为1.0");
                    }
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.VISIBLE);
                    noScrollListView6.setVisibility(View.VISIBLE);
                    isSeven = false;
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    isSeven = true;
                    setVisibilityLayout();
                }
            }
        });
        if (popuDesignAdapter != null) {
            noScrollListView6.setAdapter(popuDesignAdapter);
        }
        // Agriculture: for type 2 any index other than 0 gives "0.8", and for type 4 every row
        // gives "1.0".
        noScrollListView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    if (i == 0) {
                        profession_num = "0.9";
                    } else {
                        profession_num = "0.8";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    addition_num = "1.0";
                }

            }
        });
        // Reopen the previously confirmed category
        if (2 == type) {
            // Reopens the section only, and the replayed click sets zytzNo back to zytzOk. The row
            // stored in zytzOk2 is not reapplied here, and case 0 leaves every section closed.
            switch (zytzOk) {
                case 0:
                    break;
                case 1:
                    tv_kscx.performClick();
                    break;
                case 2:
                    tv_jgyl.performClick();
                    break;
                case 3:
                    tv_syhg.performClick();
                    break;
                case 4:
                    tv_sldl.performClick();
                    break;
                case 5:
                    tv_jtys.performClick();
                    break;
                case 6:
                    tv_jzsz.performClick();
                    break;
                case 7:
                    tv_nyly.performClick();
                    break;
            }
        } else {
            // Any type other than 2 lands here and restores from fjtzOk in the same way.
            switch (fjtzOk) {
                case 0:
                    break;
                case 1:
                    tv_kscx.performClick();
                    break;
                case 2:
                    tv_jgyl.performClick();
                    break;
                case 3:
                    tv_syhg.performClick();
                    break;
                case 4:
                    tv_sldl.performClick();
                    break;
                case 5:
                    tv_jtys.performClick();
                    break;
                case 6:
                    tv_jzsz.performClick();
                    break;
                case 7:
                    tv_nyly.performClick();
                    break;
            }
        }
    }


    /**
     * 初始化突出大类
     */
    private void setePopuDate() {
        // Builds the workload-proportion popup. Each header shows project kinds as tags; a tag
        // click stores that kind's phase split in sjgzlList and its name in sjgclName, while
        // sjgzlNo and sjgzlNo2 track the pending section and position.
        autoFlowLayout.setMaxSelectCount(1);
        autoFlowLayout1.setMaxSelectCount(1);
        autoFlowLayout2.setMaxSelectCount(1);
        autoFlowLayout3.setMaxSelectCount(1);
        autoFlowLayout4.setMaxSelectCount(1);
        autoFlowLayout5.setMaxSelectCount(1);
        autoFlowLayout6.setMaxSelectCount(1);

        //矿山采矿
        tv_kscx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFrist) {
                    // Set inside the opening branch for this header, so closing it does not touch
                    // sjgzlNo.
                    sjgzlNo = 1;
                    names.clear();
                    // Opening resets sjgzlList to the first kind's split but leaves sjgclName
                    // alone. The name changes only when a tag is clicked.
                    sjgzlList.clear();
                    names.add("有色金属、黄金、铀矿、其他矿种采选工程 " +
                            "化工矿新技术采选工程、黑色冶金露天采矿工程");
                    names.add("黑色冶金坑内采矿工程 " +
                            "煤炭矿山采选、水煤浆制备与燃烧应用、煤层气抽放工程");
                    names.add("化学矿常规技术采选工程 " +
                            "非金属矿采选工程、黑色冶金选矿工程");
                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                    autoFlowLayout.setVisibility(View.VISIBLE);
                    noScrollListView.setVisibility(View.VISIBLE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFrist = false;
                    // A new adapter is made on each opening, over the names just loaded.
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout.setAdapter(sjgzlAdapter);
                } else {
                    isFrist = true;
                    setVisibilityLayout();
                }

            }
        });
        // Example: position 2, the third mining kind, gives 初步设计30% and 施工图设计70%, which add to
        // 100%, and sjgclName becomes that tag's text. The position indexes names, which this
        // header filled with three entries.
        autoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (1 == position) {

                    sjgzlList.add("初步设计35%");
                    sjgzlList.add("施工图设计65%");
                } else if (2 == position) {

                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计70%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });

        //. 建工远略
        tv_jgyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the section number is recorded before the flag test, so even a closing
                // click sets sjgzlNo to 2.
                sjgzlNo = 2;
                if (isTwo) {
                    names.clear();
                    sjgzlList.clear();
                    names.add("加工冶炼工程");
                    names.add("核加工工程");
                    sjgzlList.add("初步设计35%");
                    sjgzlList.add("施工图设计65%");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.VISIBLE);
                    noScrollListView1.setVisibility(View.VISIBLE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isTwo = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout1, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout1.setAdapter(sjgzlAdapter);
                } else {
                    isTwo = true;
                    setVisibilityLayout();
                }
            }
        });
        // Position 0 is processing works (35/65) and position 1 nuclear processing (40/60).
        autoFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("初步设计35%");
                    sjgzlList.add("施工图设计65%");
                } else if (1 == position) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });


        //石油化工
        tv_syhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with tv_kscx, the section number is recorded only when opening.
                if (isThree) {
                    sjgzlNo = 3;
                    names.clear();
                    sjgzlList.clear();
                    names.add("一般石油,石化,化工工程");
                    names.add("新技术石油,石化,化工工程");
                    names.add("火化工,核化工,化纤,医药工程");
                    names.add("核设施退役工程");
                    sjgzlList.add("初步设计35%");
                    sjgzlList.add("施工图设计65%");
                    // Petrochemical splits come as two pairs: preliminary and construction-drawing
                    // design, then basic and detailed design. Each pair adds to 100%.
                    sjgzlList.add("基础设计50%");
                    sjgzlList.add("详细设计50%");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.VISIBLE);
                    noScrollListView2.setVisibility(View.VISIBLE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isThree = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout2, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout2.setAdapter(sjgzlAdapter);
                } else {
                    isThree = true;
                    setVisibilityLayout();
                }
            }
        });
        autoFlowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("初步设计35%");
                    sjgzlList.add("施工图设计65%");
                    sjgzlList.add("基础设计50%");
                    sjgzlList.add("详细设计50%");
                } else if (1 == position) {

                    // For new-technology works the pairs are 50/50 and 60/40.
                    sjgzlList.add("初步设计50%");
                    sjgzlList.add("施工图设计50%");
                    sjgzlList.add("基础设计60%");
                    sjgzlList.add("详细设计40%");
                } else if (2 == position) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                    sjgzlList.add("基础设计50%");
                    sjgzlList.add("详细设计50%");
                } else if (3 == position) {

                    sjgzlList.add("初步设计60%");
                    sjgzlList.add("施工图设计40%");
                    sjgzlList.add("基础设计65%");
                    sjgzlList.add("详细设计35%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });


        //. 水利电力
        tv_sldl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the flag test, as for tv_jgyl.
                sjgzlNo = 4;
                if (isFour) {
                    names.clear();
                    sjgzlList.clear();
                    names.add("核能,送电,变电工程");
                    names.add("火电工程");
                    names.add("水库,水电,潮汐工程");
                    names.add("风电工程");
                    names.add("引调水工程(建筑筑物)");
                    names.add("引调水工程(渠道线管)");
                    names.add("河道治理工程(建筑筑物)");
                    names.add("河道治理工程(河道堤防)");
                    names.add("罐区田间工程");
                    names.add("水土保持工程");
                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.VISIBLE);
                    noScrollListView3.setVisibility(View.VISIBLE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFour = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout3, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout3.setAdapter(sjgzlAdapter);
                } else {
                    isFour = true;
                    setVisibilityLayout();
                }
            }
        });
        // Ten kinds; some of their splits add a tender-design phase. Example: position 2,
        // reservoir, hydropower and tidal works, gives 25%, 20% and 55%, which add to 100%.
        autoFlowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (1 == position) {

                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计70%");
                } else if (2 == position) {

                    sjgzlList.add("初步设计25%");
                    sjgzlList.add("招标设计20%");
                    sjgzlList.add("施工图设计55%");
                } else if (3 == position) {

                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("施工图设计55%");
                } else if (4 == position) {

                    sjgzlList.add("初步设计25%");
                    sjgzlList.add("招标设计20%");
                    sjgzlList.add("施工图设计55%");
                } else if (5 == position) {

                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("招标设计20%");
                    sjgzlList.add("施工图设计35%");
                } else if (6 == position) {

                    sjgzlList.add("初步设计25%");
                    sjgzlList.add("招标设计20%");
                    sjgzlList.add("施工图设计55%");
                } else if (7 == position) {

                    sjgzlList.add("初步设计55%");
                    sjgzlList.add("招标设计10%");
                    sjgzlList.add("施工图设计35%");
                } else if (8 == position) {

                    sjgzlList.add("初步设计60%");
                    sjgzlList.add("施工图设计40%");
                } else if (9 == position) {

                    sjgzlList.add("初步设计70%");
                    sjgzlList.add("招标设计10%");
                    sjgzlList.add("施工图设计20%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });


        //. 交通运输
        tv_jtys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the flag test. Of the five kinds loaded here, every one but
                // position 1 gets 45/55.
                sjgzlNo = 5;
                if (isFive) {
                    names.clear();
                    sjgzlList.clear();
                    names.add("公路工程");
                    names.add("水运,索道工程");
                    names.add("城市交通工程(城市道路)");
                    names.add("城市交通工程(地铁/轻轨)");
                    names.add("民用机场");
                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("施工图设计55%");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.VISIBLE);
                    noScrollListView4.setVisibility(View.VISIBLE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isFive = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout4, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout4.setAdapter(sjgzlAdapter);
                } else {
                    isFive = true;
                    setVisibilityLayout();
                }
            }
        });
        // Position 1, water transport and ropeways, is the only split of 40/60; every other
        // position gives 45/55.
        autoFlowLayout4.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("施工图设计55%");
                } else if (1 == position) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (2 == position) {

                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("施工图设计55%");
                } else if (3 == position) {

                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("施工图设计55%");
                } else if (4 == position) {

                    sjgzlList.add("初步设计45%");
                    sjgzlList.add("施工图设计55%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });

        //. 建筑设置
        tv_jzsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fifteen kinds, the longest tag list here. Opening preloads the three-phase
                // 10/30/60 split of the first.
                sjgzlNo = 6;
                if (isSix) {
                    names.clear();
                    sjgzlList.clear();
                    names.add("建筑与室外工程(I级)");
                    names.add("建筑与室外工程(II级)");
                    names.add("建筑与室外工程(III级)");
                    names.add("住宅小区(组团)工程");
                    names.add("住宅工程");
                    names.add("古建筑保护性建筑工程");
                    names.add("智能建筑弱电系统工程");
                    names.add("室内装修工程");
                    names.add("园林绿化工程I、II级");
                    names.add("园林绿化工程III级");
                    names.add("人防工程");
                    names.add("市政公用工程I、II级");
                    names.add("市政公用工程III级");
                    names.add("广播电视、邮政工程工艺部分");
                    names.add("电信工程");
                    sjgzlList.add("方案设计10%");
                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计60%");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.VISIBLE);
                    noScrollListView5.setVisibility(View.VISIBLE);
                    autoFlowLayout6.setVisibility(View.GONE);
                    noScrollListView6.setVisibility(View.GONE);
                    isSix = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout5, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout5.setAdapter(sjgzlAdapter);
                } else {
                    isSix = true;
                    setVisibilityLayout();
                }
            }
        });
        autoFlowLayout5.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("方案设计10%");
                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计60%");
                } else if (1 == position) {

                    sjgzlList.add("方案设计15%");
                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计55%");
                } else if (2 == position) {

                    sjgzlList.add("方案设计20%");
                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计50%");
                } else if (3 == position) {

                    sjgzlList.add("方案设计25%");
                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计45%");
                } else if (4 == position) {

                    // Housing works have no preliminary phase: 25% scheme design and 75%
                    // construction drawing.
                    sjgzlList.add("方案设计25%");
                    sjgzlList.add("施工图设计75%");
                } else if (5 == position) {

                    sjgzlList.add("方案设计30%");
                    sjgzlList.add("初步设计20%");
                    sjgzlList.add("施工图设计50%");
                } else if (6 == position) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (7 == position) {

                    sjgzlList.add("方案设计50%");
                    sjgzlList.add("施工图设计50%");
                } else if (8 == position) {

                    sjgzlList.add("方案设计30%");
                    sjgzlList.add("施工图设计70%");
                } else if (9 == position) {

                    sjgzlList.add("方案设计30%");
                    sjgzlList.add("初步设计20%");
                    sjgzlList.add("施工图设计50%");
                } else if (10 == position) {

                    sjgzlList.add("方案设计10%");
                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计50%");
                } else if (11 == position) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (12 == position) {

                    sjgzlList.add("初步设计50%");
                    sjgzlList.add("施工图设计50%");
                } else if (13 == position) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (14 == position) {

                    sjgzlList.add("初步设计60%");
                    sjgzlList.add("施工图设计40%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });


        //. 能源林业
        tv_nyly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the flag test.
                sjgzlNo = 7;
                if (isSeven) {
                    names.clear();
                    sjgzlList.clear();
                    names.add("农业(综合开发,畜牧养殖,水产养殖,设施农业工程)");
                    names.add("农业(生态工程)");
                    names.add("林业(林木种子园,森林防火,病虫害防治工程)");
                    names.add("林业(造林,营林工程)");
                    names.add("林业(标准化苗圃,花卉基地,植物园,自然保护区,森林公园,生态观光园,林业局(场)总体设计,野生动物园,濒危野生动植物保护工程)");
                    names.add("林业(综合开发与科技园区工程)");
                    names.add("林业(木材运输,贮木场工程)");
                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                    autoFlowLayout.setVisibility(View.GONE);
                    noScrollListView.setVisibility(View.GONE);
                    autoFlowLayout1.setVisibility(View.GONE);
                    noScrollListView1.setVisibility(View.GONE);
                    autoFlowLayout2.setVisibility(View.GONE);
                    noScrollListView2.setVisibility(View.GONE);
                    autoFlowLayout3.setVisibility(View.GONE);
                    noScrollListView3.setVisibility(View.GONE);
                    autoFlowLayout4.setVisibility(View.GONE);
                    noScrollListView4.setVisibility(View.GONE);
                    autoFlowLayout5.setVisibility(View.GONE);
                    noScrollListView5.setVisibility(View.GONE);
                    autoFlowLayout6.setVisibility(View.VISIBLE);
                    noScrollListView6.setVisibility(View.VISIBLE);
                    isSeven = false;
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout6, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout6.setAdapter(sjgzlAdapter);
                } else {
                    isSeven = true;
                    setVisibilityLayout();
                }
            }
        });
        autoFlowLayout6.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                if (position == 0) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (1 == position) {

                    // Agricultural ecological works have a single phase, so sjgzlList holds one
                    // entry at 100%.
                    sjgzlList.add("初步设计100%");
                } else if (2 == position) {

                    sjgzlList.add("初步设计80%");
                    sjgzlList.add("施工图设计20%");
                } else if (3 == position) {

                    sjgzlList.add("初步设计70%");
                    sjgzlList.add("施工图设计30%");
                } else if (4 == position) {

                    sjgzlList.add("初步设计60%");
                    sjgzlList.add("施工图设计40%");
                } else if (5 == position) {

                    sjgzlList.add("初步设计50%");
                    sjgzlList.add("施工图设计50%");
                } else if (6 == position) {

                    sjgzlList.add("初步设计30%");
                    sjgzlList.add("施工图设计70%");
                }
                sjgclName = names.get(position);
                return true;
            }
        });


        // 恢复之前选中的大类和小类
        switch (sjgzlOk) {
            // The same replay as in setComplex: the synchronous click rebuilds sjgzlAdapter and,
            // where that header records it, sets sjgzlNo, after which setSelectedList marks
            // sjgzlOk2. sjgzlNo2 keeps its current value, and sjgzlOk 0 matches no case.
            case 1:
                tv_kscx.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
            case 2:
                tv_jgyl.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
            case 3:
                tv_syhg.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
            case 4:
                tv_sldl.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
            case 5:
                tv_jtys.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
            case 6:
                tv_jzsz.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
            case 7:
                tv_nyly.performClick();
                sjgzlAdapter.setSelectedList(sjgzlOk2);
                break;
        }
    }
    private void otherFeel(int sheji){


    }
    /**
     * 设计过程PopuList
     *
     * @param contentView
     */
    private void settingPopu(View contentView) {

        // Full-screen, focusable popup; FILL_PARENT is the older name of MATCH_PARENT.
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop)); // 对话框的背景
        // Anchored at the bottom centre of ll_main in the activity's own layout, with the
        // animation style set above applied when it shows and dismisses.
        popupWindow.showAtLocation((View) findViewById(R.id.ll_main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });




    }
    @Override
    public void initListener() {

    }
    private void setAddition() {
    }
    /**
     * Hides all fourteen rows and lists of the current popup. Only isFrist, isTwo and isThree are
     * set back to true here. isFour to isSeven keep their values, and each is reset by its own
     * closing branch, by showPopuWindow or by the popup buttons.
     */
    private void setVisibilityLayout() {
        isFrist = true;
        isTwo = true;
        isThree = true;
        autoFlowLayout.setVisibility(View.GONE);
        noScrollListView.setVisibility(View.GONE);
        autoFlowLayout1.setVisibility(View.GONE);
        noScrollListView1.setVisibility(View.GONE);
        autoFlowLayout2.setVisibility(View.GONE);
        noScrollListView2.setVisibility(View.GONE);
        autoFlowLayout3.setVisibility(View.GONE);
        noScrollListView3.setVisibility(View.GONE);
        autoFlowLayout4.setVisibility(View.GONE);
        noScrollListView4.setVisibility(View.GONE);
        autoFlowLayout5.setVisibility(View.GONE);
        noScrollListView5.setVisibility(View.GONE);
        autoFlowLayout6.setVisibility(View.GONE);
        noScrollListView6.setVisibility(View.GONE);
    }
}
