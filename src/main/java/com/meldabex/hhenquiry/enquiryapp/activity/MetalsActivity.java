/*
 * Implements a steel weight calculator screen. A category picker and a subtype picker decide which
 * input panel is visible, and the theoretical weight is either computed from typed dimensions or
 * looked up in hard-coded tables. Every picker is a bottom PopupWindow built by showPopuWindow,
 * whose integer flag chooses the list to fill (groupArray for flags 1 and 2, listDate for 3 to 9)
 * and the view an item tap writes to. Writing into a selection view fires a TextWatcher:
 * EtTextWatcher computes or looks up weights, while the tvHXh and tvZcXh watchers fill the H and
 * C/Z dimension rows. The subtype text in tvGb is the shared key every branch reads, so the picker
 * handlers write it before they clear inputs that fire watchers.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the popup now showing, the two option lists it fills and the context used for inflating,
 * adapters and toasts. Every other field is a view bound by ButterKnife from activity_metals.
 */
public class MetalsActivity extends BaseActivity {

    /**
     * Shows the chosen category. showPopuWindow(2) offers subtypes according to its text, and
     * clearText(unit, hint) reads it to pick the kg/㎡ label for plate instead of kg/m, so it has
     * to be written before that call. Its left drawable becomes the up arrow when its popup opens,
     * and the popup's touch interceptor turns it back down.
     */
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * Single dimension input for the round, square and hexagon bars and for plate. Its own
     * EtTextWatcher parses the text into sDouble and writes the weight to tvWeight.
     * clearText(unit, hint) empties it whenever one of those subtypes is chosen.
     */
    @BindView(R.id.et_dia)
    EditText etDia;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    /**
     * First input of the two-input layout: outer diameter for the seamless pipes and width for
     * flat bar, as the captions from clearText(unit, firstCaption, secondCaption) state. The
     * weight is recomputed only once this field and etThickness both hold numbers.
     */
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    /**
     * Second input of the two-input layout: wall thickness of a pipe or thickness of flat bar. It
     * becomes tsMMDouble, a factor in both the flat bar and the pipe formulas in EtTextWatcher.
     */
    @BindView(R.id.et_thickness)
    EditText etThickness;
    /**
     * Label beside the single-input result. clearText(unit, hint) sets it to G(kg/㎡) when tvXg
     * shows plate and to G(kg/m) otherwise.
     */
    @BindView(R.id.tv_kg)
    TextView tvKg;
    /**
     * Result of the single-input calculation. It is emptied by clearText(unit, hint) and by any
     * EtTextWatcher that sees its watched field become empty.
     */
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_metals_name)
    TextView tvMetalsName;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_model_one)
    LinearLayout llModelOne;
    @BindView(R.id.ll_model_two)
    LinearLayout llModelTwo;
    /**
     * Holds the current subtype name. It is the key compared in onClick, in every branch of
     * showPopuWindow from flag 3 on, in EtTextWatcher.afterTextChanged and in setZCXG. The
     * category and subtype handlers therefore set it before they clear fields whose watchers read
     * it.
     */
    @BindView(R.id.tv_gb)
    TextView tvGb;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Written only by getChangeHjgg, together with tvTg, when a 焊接钢管 nominal size is picked.
     */
    @BindView(R.id.tv_td)
    TextView tvTd;
    @BindView(R.id.btn_select_one)
    Button btnSelectOne;
    /**
     * Declared as a TextView despite its prefix. It receives the model or nominal size chosen from
     * popup 3. While it is empty, onClick refuses to open popups 4, 5 and 6. For the I-beams,
     * channels and the two table-driven pipes, a change here alone drives the lookup that fills
     * the other fields.
     */
    @BindView(R.id.et_select_one)
    TextView etSelectOne;
    @BindView(R.id.btn_select_two)
    Button btnSelectTwo;
    @BindView(R.id.btn_select_three)
    Button btnSelectThree;
    @BindView(R.id.btn_select_cbk)
    Button btnSelectCbk;
    @BindView(R.id.et_select_two)
    TextView etSelectTwo;
    @BindView(R.id.et_select_three)
    TextView etSelectThree;
    @BindView(R.id.et_select_cbk)
    TextView etSelectCbk;
    /**
     * These six tvSelect labels are written only by the six-argument clearText, which sets a name,
     * a model caption, three dimension captions and a weight caption for each table-driven
     * subtype.
     */
    @BindView(R.id.tv_select_zl)
    TextView tvSelectZl;
    @BindView(R.id.tv_select_bh)
    TextView tvSelectBh;
    @BindView(R.id.tv_select_bk)
    TextView tvSelectBk;
    @BindView(R.id.tv_select_cbk)
    TextView tvSelectCbk;
    @BindView(R.id.tv_select_xh)
    TextView tvSelectXh;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    /**
     * Weight shown for the table-driven subtypes. Only the getChange and setChange lookups write
     * it, and the six-argument clearText empties it. A combination absent from a lookup table
     * leaves whatever text it already had.
     */
    @BindView(R.id.tv_select_four)
    TextView tvSelectFour;
    /**
     * Made visible for flat bar and the seamless pipes, the subtypes computed from etWidth and
     * etThickness, and hidden for the others.
     */
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    /**
     * Result of the two-input calculation. It is written by the flat bar and seamless pipe
     * branches of EtTextWatcher and emptied by clearText(unit, firstCaption, secondCaption).
     */
    @BindView(R.id.tv_weight2)
    TextView tvWeight2;
    @BindView(R.id.tv_view4)
    TextView tvView4;
    /**
     * Second value written only by getChangeHjgg for 焊接钢管 sizes, alongside tvTd.
     */
    @BindView(R.id.tv_tg)
    TextView tvTg;
    /**
     * Made visible for the three bars and plate, which compute from etDia, and hidden for every
     * other subtype.
     */
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.tv_name_metals2)
    TextView tvNameMetals2;
    /**
     * Made visible for the angle, I-beam, channel, welded pipe and conduit subtypes. It is hidden
     * for H, C and Z sections and when the 钢管 category is picked.
     */
    @BindView(R.id.ll_select_metals)
    LinearLayout llSelectMetals;
    /**
     * Shown only for C型钢 and Z型钢; the H, table and formula subtypes all hide it.
     */
    @BindView(R.id.ll_zc_xg)
    LinearLayout llZcXg;
    /**
     * Model picked from popup 7 for C and Z sections. The watcher added in initListener sends each
     * non-empty value to setZCXG. When clearZCXG empties it, no lookup runs, because that watcher
     * skips empty text.
     */
    @BindView(R.id.tv_zc_xh)
    TextView tvZcXh;
    @BindView(R.id.btn_zc_xh)
    Button btnZcXh;
    @BindView(R.id.tv_zc_gd)
    TextView tvZcGd;
    @BindView(R.id.tv_zc_ztbc)
    TextView tvZcZtbc;
    @BindView(R.id.tv_zc_xtbc)
    TextView tvZcXtbc;
    @BindView(R.id.tv_zc_hd)
    TextView tvZcHd;
    @BindView(R.id.tv_zc_llzl)
    TextView tvZcLlzl;
    @BindView(R.id.tv_zc_name)
    TextView tvZcName;
    /**
     * Size picked from popup 9. Its watcher passes the text to setHxg(size), which needs tvHLb
     * already set because the same size text occurs in several categories.
     */
    @BindView(R.id.tv_h_xh)
    TextView tvHXh;
    @BindView(R.id.btn_h_xh)
    Button btnHXh;
    @BindView(R.id.tv_h_gd)
    TextView tvHGd;
    @BindView(R.id.tv_h_kd)
    TextView tvHKd;
    @BindView(R.id.tv_h_fbhd)
    TextView tvHFbhd;
    @BindView(R.id.tv_h_yyhd)
    TextView tvHYyhd;
    @BindView(R.id.tv_h_yyyj)
    TextView tvHYyyj;
    @BindView(R.id.tv_h_llzl)
    TextView tvHLlzl;
    /**
     * H category picked from popup 8. onClick refuses to open the size popup while it is empty,
     * and both getHxg(9) and setHxg(size) branch on its text.
     */
    @BindView(R.id.tv_h_lb)
    TextView tvHLb;
    @BindView(R.id.btn_h_lb)
    Button btnHLb;
    /**
     * Shown only when H型钢 is picked; every other subtype branch of popup 2 hides it.
     */
    @BindView(R.id.ll_h_xg)
    LinearLayout llHXg;
    /**
     * Shown for 不等边角钢, the I-beams and the channels. Hidden for 等边角钢, the H, C and Z sections and
     * the two table-driven pipes.
     */
    @BindView(R.id.ll_cbk)
    LinearLayout llCbk;
    /**
     * Made visible only for 焊接钢管, the one subtype whose lookup also fills tvTd and tvTg.
     */
    @BindView(R.id.ll_hjgg)
    LinearLayout llHjgg;
    /**
     * The popup most recently built by settingPopu. Each item listener dismisses through this
     * field. That dismisses the right window because settingPopu assigns the field before the list
     * can be tapped.
     */
    private PopupWindow popupWindow;
    /**
     * Options for the category and subtype popups (flags 1 and 2). Item listeners index into it
     * when tapped, and showPopuWindow clears and refills it on every call, so it matches only the
     * popup most recently opened.
     */
    private List<String> groupArray = new ArrayList<>();
    /**
     * Set to this activity in onCreate. Used to inflate popups, build adapters and show toasts.
     */
    private Context mContext;
    /**
     * Options for popups 3 to 9, filled by the table methods. Like groupArray, it is cleared at
     * the start of every showPopuWindow call and read by index in the item listeners.
     */
    private List<String> listDate = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metals);
        // Views are bound after setContentView and before initData and initListener, since both of
        // those touch bound fields at once.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * Sets only the title. Nothing else is configured here, so until a category or subtype is
     * picked the labels and visibilities are whatever activity_metals declares.
     */
    @Override
    public void initData() {
        textTitle.setText("五金工具");
    }

    /**
     * Each input field gets its own EtTextWatcher instance, so the cached Double fields inside the
     * watcher are not shared between, say, etWidth and etThickness. The table panel fields share
     * one instance, so that a lookup can detach it from the fields it fills.
     */
    @Override
    public void initListener() {
        etDia.addTextChangedListener(new EtTextWatcher());
        etWidth.addTextChangedListener(new EtTextWatcher());
        etThickness.addTextChangedListener(new EtTextWatcher());
        EtTextWatcher selectWatcher = new EtTextWatcher();
        etSelectOne.addTextChangedListener(selectWatcher);
        etSelectTwo.addTextChangedListener(selectWatcher);
        etSelectThree.addTextChangedListener(selectWatcher);
        etSelectCbk.addTextChangedListener(selectWatcher);
        // Fires when popup 9 writes a size. Empty text is skipped, so clearZCXG and clearxinggang,
        // which blank this view, never start a lookup with an empty key.
        tvHXh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    String size = editable.toString();
                    setHxg(size);
                }
            }
        });

        // Same pattern for the C/Z model: a non-empty value from popup 7 goes to setZCXG, and the
        // blanking done by clearZCXG is ignored.
        tvZcXh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    String size = editable.toString();
                    setZCXG(size);
                }
            }
        });
    }

    /**
     * One handler for every picker button and the back area. The three texts are read before the
     * switch. one gates the dependent pickers of the table layout, gb picks the toast wording, and
     * hLb gates the H size picker.
     */
    @OnClick({R.id.ll_model_one, R.id.tv_xg, R.id.ll_model_two, R.id.tv_gb, R.id.ll_black,
            R.id.btn_select_one, R.id.btn_select_two, R.id.btn_select_three, R.id.btn_select_cbk,
            R.id.btn_zc_xh, R.id.btn_h_lb, R.id.btn_h_xh})
    public void onClick(View view) {
        String one = etSelectOne.getText().toString();
        String gb = tvGb.getText().toString().trim();
        String hLb = tvHLb.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_model_one:
            case R.id.tv_xg:
                showPopuWindow(1);
                // The up arrow is set after showPopuWindow has shown the popup. The interceptor
                // installed by the two-argument settingPopu resets it to the down arrow on the
                // next touch.
                tvXg.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tv_shape_up), null, null, null);
                break;
            case R.id.ll_model_two:
            case R.id.tv_gb:
                showPopuWindow(2);
                tvGb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tv_shape_up), null, null, null);
                break;
            // Popup 3 lists models for the current subtype and needs no earlier choice, unlike
            // popups 4, 5 and 6 below.
            case R.id.btn_select_one:
                showPopuWindow(3);
                break;
            case R.id.btn_select_two:
                // Popups 4 and 5 derive their options from the chosen model, so they are refused
                // while etSelectOne is empty. The toast asks for the 公称口径 when the subtype is
                // 电线套管, whose first field holds a nominal bore, and for the 型号 otherwise.
                if (!TextUtils.isEmpty(one)) {
                    showPopuWindow(4);
                } else {
                    if ("电线套管".equals(gb)) {
                        ToastAllUtils.toastCenter(mContext, "请先选择公称口径");
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请先选择型号");
                    }
                }
                break;
            case R.id.btn_select_three:
                if (!TextUtils.isEmpty(one)) {
                    showPopuWindow(5);
                } else {
                    if ("电线套管".equals(gb)) {
                        ToastAllUtils.toastCenter(mContext, "请先选择公称口径");
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请先选择型号");
                    }
                }
                break;
            // Popup 6 has the same dependency on the model. For 不等边角钢 it offers the long side
            // width taken from the model.
            case R.id.btn_select_cbk:
                if (!TextUtils.isEmpty(one)) {
                    showPopuWindow(6);
                } else {
                    if ("电线套管".equals(gb)) {
                        ToastAllUtils.toastCenter(mContext, "请先选择公称口径");
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请先选择型号");
                    }
                }
                break;
            // Popup 7 lists C or Z models according to tvGb and needs no earlier choice.
            case R.id.btn_zc_xh:
                showPopuWindow(7);
                break;
            case R.id.btn_h_lb:
                showPopuWindow(8);
                break;
            // Size options depend on the H category, so popup 9 is refused until popup 8 has
            // filled tvHLb.
            case R.id.btn_h_xh:
                if (!TextUtils.isEmpty(hLb)) {
                    showPopuWindow(9);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择类别");
                }
                break;
            // Tapping the back area closes the activity.
            case R.id.ll_black:
                finish();
                break;
        }
    }


    /**
     * Inflates a fresh list popup, fills one option list according to flags and wires the item
     * listener that stores the choice. Flag 1 writes a category to tvXg, 2 a subtype to tvGb, 3 to
     * 6 write etSelectOne, etSelectTwo, etSelectThree and etSelectCbk, 7 writes tvZcXh, 8 tvHLb
     * and 9 tvHXh. The field texts are read once here and passed to the table methods. Any other
     * flag only inflates and clears the lists; nothing is shown.
     */
    private void showPopuWindow(int flags) {
        View popupView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_list);
        String gb = tvGb.getText().toString().trim();
        String one = etSelectOne.getText().toString();
        String cbk = etSelectCbk.getText().toString();
        String two = etSelectTwo.getText().toString();
        String three = etSelectThree.getText().toString();
        // Both lists are emptied before refilling. The listeners of earlier popups also read them
        // by index, so only the popup opened last maps its rows correctly.
        listDate.clear();
        groupArray.clear();
        // Category picker. Choosing a category also writes that category's first subtype into
        // tvGb, so tvGb never keeps a subtype from the previous category.
        if (flags == 1) {
            groupArray.add("型钢");
            groupArray.add("钢板");
            groupArray.add("钢管");
            if (groupArray.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, groupArray);
                listView.setAdapter(adapter);
            }
            // The two-argument settingPopu is used so that touching this popup resets the tvXg
            // arrow.
            settingPopu(popupView, tvXg);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // tvXg is written first because clearText(unit, hint) reads it to choose the
                    // weight label. When 钢板 is chosen, that label becomes G(kg/㎡).
                    tvXg.setText(groupArray.get(i));
                    if ("型钢".equals(groupArray.get(i))) {
                        tvGb.setText("圆钢");
                        tvMetalsName.setText("圆钢");
                        llLine.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.GONE);
                        clearText("d(mm)：", "d：直径");
                    } else if ("钢板".equals(groupArray.get(i))) {
                        tvGb.setText("钢板");
                        tvMetalsName.setText("钢板");
                        llLine.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.GONE);
                        clearText("d(mm)：", "d：厚度");
                    } else if ("钢管".equals(groupArray.get(i))) {
                        // Pipes default to 热轧无缝钢管 and switch to the two-input layout. The name
                        // goes to tvNameMetals2 instead of tvMetalsName, and llSelectMetals is
                        // hidden.
                        tvGb.setText("热轧无缝钢管");
                        tvNameMetals2.setText("热轧无缝钢管");
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        llSelectMetals.setVisibility(View.GONE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");
                    }
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 2) {
            // Subtype options depend on the category text. If tvXg holds none of the three
            // categories, groupArray stays empty, no adapter is set and the popup opens blank.
            if ("型钢".equals(tvXg.getText().toString())) {
                groupArray.add("圆钢");
                groupArray.add("方钢");
                groupArray.add("六角钢");
                groupArray.add("扁钢");
                groupArray.add("等边角钢");
                groupArray.add("不等边角钢");
                groupArray.add("工字钢");
                groupArray.add("轻型工字钢");
                groupArray.add("槽钢");
                groupArray.add("轻型槽钢");
                groupArray.add("H型钢");
                groupArray.add("C型钢");
                groupArray.add("Z型钢");
            } else if ("钢板".equals(tvXg.getText().toString())) {
                groupArray.add("钢板");
            } else if ("钢管".equals(tvXg.getText().toString())) {
                groupArray.add("热轧无缝钢管");
                groupArray.add("冷拔无缝钢管");
                groupArray.add("冷拔精密无缝钢管");
                groupArray.add("低中压结构锅炉用无缝钢管");
                groupArray.add("焊接钢管");
                groupArray.add("电线套管");
                groupArray.add("不锈钢无缝热轧钢管");
                groupArray.add("不锈钢无缝冷拔钢管");
            }
            if (groupArray.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, groupArray);
                listView.setAdapter(adapter);
            }
            // Uses the two-argument settingPopu so that touching the popup resets the tvGb arrow.
            settingPopu(popupView, tvGb);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The subtype name goes to tvGb, the key later code reads, and to both name
                    // views. The chain below then sets the panel visibilities and clears stale
                    // inputs for that subtype.
                    tvGb.setText(groupArray.get(i));
                    tvMetalsName.setText(groupArray.get(i));
                    tvNameMetals2.setText(groupArray.get(i));
                    // Flat bar uses the two-input layout with width and thickness. EtTextWatcher
                    // computes its weight as width × thickness × 7.851 / 1000.
                    if ("扁钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("W(mm)：", "W：宽度", "d：厚度");
                    } else if ("圆钢".equals(groupArray.get(i))) {
                        // The three bars and plate share the single-input layout; only the unit
                        // label and caption passed to clearText differ.
                        llLine.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("d(mm)：", "d：直径");
                    } else if ("方钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("a(mm)：", "a：边长");
                    } else if ("六角钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        // Passing 六角钢 as the hint makes clearText(unit, hint) hide the caption
                        // instead of setting text.
                        clearText("a(mm)：", "六角钢");
                    } else if ("等边角钢".equals(groupArray.get(i))) {
                        // Equal angle shows all three picker buttons but hides llCbk, since one
                        // width serves both legs. The empty cbk caption passed to clearText goes
                        // to that hidden row.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.GONE);
                        btnSelectCbk.setVisibility(View.VISIBLE);
                        btnSelectTwo.setVisibility(View.VISIBLE);
                        btnSelectThree.setVisibility(View.VISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("等边角钢", "型号：", "", "边宽b(mm)：", "边厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("不等边角钢".equals(groupArray.get(i))) {
                        // Unequal angle also shows llCbk. Its picker, popup 6, supplies the long
                        // side and popup 4 supplies the short side.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.VISIBLE);
                        btnSelectCbk.setVisibility(View.VISIBLE);
                        btnSelectTwo.setVisibility(View.VISIBLE);
                        btnSelectThree.setVisibility(View.VISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("不等边角钢", "型号：", "长边宽B(mm)：", "短边宽b(mm)：", "边厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("工字钢".equals(groupArray.get(i))) {
                        // For the I-beam and channel types the three picker buttons are INVISIBLE
                        // rather than GONE, so they keep their space. Choosing a model fills those
                        // three fields automatically through the setChange lookups.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.VISIBLE);
                        btnSelectCbk.setVisibility(View.INVISIBLE);
                        btnSelectTwo.setVisibility(View.INVISIBLE);
                        btnSelectThree.setVisibility(View.INVISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("工字钢", "型号：", "高度h(mm)：", "腿宽b(mm)：", "腰厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("轻型工字钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.VISIBLE);
                        btnSelectCbk.setVisibility(View.INVISIBLE);
                        btnSelectTwo.setVisibility(View.INVISIBLE);
                        btnSelectThree.setVisibility(View.INVISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("轻型工字钢", "型号：", "高度h(mm)：", "腿宽b(mm)：", "腰厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("槽钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.VISIBLE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        btnSelectCbk.setVisibility(View.INVISIBLE);
                        btnSelectTwo.setVisibility(View.INVISIBLE);
                        btnSelectThree.setVisibility(View.INVISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        clearText("槽钢", "型号：", "高度h(mm)：", "腿宽b(mm)：", "腰厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("轻型槽钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.VISIBLE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        btnSelectCbk.setVisibility(View.INVISIBLE);
                        btnSelectTwo.setVisibility(View.INVISIBLE);
                        btnSelectThree.setVisibility(View.INVISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        clearText("轻型槽钢", "型号：", "高度h(mm)：", "腿宽b(mm)：", "腰厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("H型钢".equals(groupArray.get(i))) {
                        // H sections use their own layout. clearZCXG is called here for its
                        // blanking of every H and C/Z field. Its tvZcName update applies only to
                        // C型钢 and Z型钢, so passing H型钢 leaves that name as it was.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.GONE);
                        llHjgg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llSelectMetals.setVisibility(View.GONE);
                        llHXg.setVisibility(View.VISIBLE);
                        clearZCXG("H型钢");
                    } else if ("C型钢".equals(groupArray.get(i))) {
                        // C and Z share the llZcXg layout. clearZCXG names it after the subtype
                        // and blanks the model and dimension fields.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.GONE);
                        llHjgg.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llSelectMetals.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.VISIBLE);
                        clearZCXG("C型钢");
                    } else if ("Z型钢".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.GONE);
                        llHjgg.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llSelectMetals.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.VISIBLE);
                        clearZCXG("Z型钢");
                    } else if ("钢板".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.VISIBLE);
                        llMore.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        clearText("d(mm)：", "d：厚度");
                    } else if ("热轧无缝钢管".equals(groupArray.get(i))) {
                        // The six seamless pipe subtypes reuse the two-input layout with outer
                        // diameter and wall thickness, and EtTextWatcher applies one formula to
                        // all of them.
                        llLine.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");
                    } else if ("冷拔无缝钢管".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");

                    } else if ("冷拔精密无缝钢管".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");

                    } else if ("低中压结构锅炉用无缝钢管".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");

                    } else if ("焊接钢管".equals(groupArray.get(i))) {
                        // Welded pipe is table-driven. Only the model picker stays visible, and
                        // llHjgg is turned on because getChangeHjgg writes two extra values, tvTd
                        // and tvTg, for each size.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        btnSelectCbk.setVisibility(View.INVISIBLE);
                        btnSelectTwo.setVisibility(View.INVISIBLE);
                        btnSelectThree.setVisibility(View.INVISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.VISIBLE);
                        clearText("焊接钢管", "公称口径r(mm)：", "", "公称外径R(mm)：", "普通钢管壁厚cd(mm)：", "普通钢管理论重量cG(kg/m)：");
                    } else if ("电线套管".equals(groupArray.get(i))) {
                        // Conduit uses the same table layout as welded pipe but keeps llHjgg
                        // hidden. getChangeDxtg fills the outer diameter, wall thickness and
                        // weight from the nominal bore.
                        llLine.setVisibility(View.GONE);
                        llMore.setVisibility(View.GONE);
                        llCbk.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        btnSelectCbk.setVisibility(View.INVISIBLE);
                        btnSelectTwo.setVisibility(View.INVISIBLE);
                        btnSelectThree.setVisibility(View.INVISIBLE);
                        llSelectMetals.setVisibility(View.VISIBLE);
                        llHjgg.setVisibility(View.GONE);
                        clearText("电线套管", "公称口径r(mm)：", "", "外径R(mm)：", "壁厚d(mm)：", "理论重量G(kg/m)：");
                    } else if ("不锈钢无缝热轧钢管".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");

                    } else if ("不锈钢无缝冷拔钢管".equals(groupArray.get(i))) {
                        llLine.setVisibility(View.GONE);
                        llHXg.setVisibility(View.GONE);
                        llZcXg.setVisibility(View.GONE);
                        llMore.setVisibility(View.VISIBLE);
                        clearText("R(mm)：", "R：外径", "d：壁厚");
                    }
                    // Dismisses through the field, which still refers to this popup because
                    // settingPopu assigned it before the list could be tapped.
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 3) {
            // Model picker: each table method adds the models of its subtype and reads none of the
            // field texts when flags is 3. Subtypes outside these eight, such as the
            // formula-driven ones, add nothing.
            if ("等边角钢".equals(gb)) {
                getDbjg(3, one, two, three);
            } else if ("不等边角钢".equals(gb)) {
                getBdbjg(3, one, cbk, two, three);
            } else if ("工字钢".equals(gb)) {
                getGzg(3, one, cbk, two, three);
            } else if ("轻型工字钢".equals(gb)) {
                getQxgzg(3, one, cbk, two, three);
            } else if ("槽钢".equals(gb)) {
                getCg(3, one, cbk, two, three);
            } else if ("轻型槽钢".equals(gb)) {
                getQxcg(3, one, cbk, two, three);

            } else if ("电线套管".equals(gb)) {
                getDxtg(3, one, cbk, two, three);

            } else if ("焊接钢管".equals(gb)) {
                getHjgg(3, one, cbk, two, three);
            }
            // When listDate is empty the ListView gets no adapter, and the popup still opens.
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            // The one-argument settingPopu is used because these pickers have no arrow header to
            // reset.
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Writing etSelectOne fires the shared selectWatcher. For I-beams, channels,
                    // welded pipe and conduit, that watcher fills the remaining fields and the
                    // weight.
                    etSelectOne.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 4) {
            // Second-field options exist only for the two angle types: the leg width from the
            // model for 等边角钢, the short side for 不等边角钢. The I-beam calls add nothing because their
            // methods handle only flag 3.
            if ("等边角钢".equals(gb)) {
                getDbjg(4, one, two, three);
            } else if ("不等边角钢".equals(gb)) {
                getBdbjg(4, one, cbk, two, three);
            } else if ("工字钢".equals(gb)) {
                getGzg(4, one, cbk, two, three);
            } else if ("轻型工字钢".equals(gb)) {
                getQxgzg(4, one, cbk, two, three);
            }
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Writing etSelectTwo fires selectWatcher. For the angles it looks up the
                    // weight once every required field holds text.
                    etSelectTwo.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 5) {
            // Thickness options: 等边角钢 looks them up by the width in two, 不等边角钢 by the model in
            // one.
            if ("等边角钢".equals(gb)) {
                getDbjg(5, one, two, three);
            } else if ("不等边角钢".equals(gb)) {
                getBdbjg(5, one, cbk, two, three);
            } else if ("工字钢".equals(gb)) {
                getGzg(5, one, cbk, two, three);
            } else if ("轻型工字钢".equals(gb)) {
                getQxgzg(5, one, cbk, two, three);
            }
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    etSelectThree.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 6) {
            // Only 不等边角钢 produces options here, its long side width; getGzg adds nothing for flag
            // 6.
            if ("不等边角钢".equals(gb)) {
                getBdbjg(6, one, cbk, two, three);
            } else if ("工字钢".equals(gb)) {
                getGzg(6, one, cbk, two, three);
            }
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    etSelectCbk.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 7) {
            // C or Z models, chosen by tvGb. Tapping one writes tvZcXh, whose watcher fills the
            // dimension rows through setZCXG.
            if ("C型钢".equals(gb)) {
                getZCxing("C型钢");
            } else if ("Z型钢".equals(gb)) {
                getZCxing("Z型钢");
            }
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    tvZcXh.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 8) {
            // H category list. getHxg(8) also blanks the size and dimension fields as soon as this
            // popup opens, before any category is tapped.
            getHxg(8);
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    tvHLb.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        } else if (flags == 9) {
            // Size list for the category in tvHLb. Tapping one writes tvHXh, and its watcher calls
            // setHxg.
            getHxg(9);
            if (listDate.size() > 0) {
                ProjectTypeAdapter adapter = new ProjectTypeAdapter(mContext, listDate);
                listView.setAdapter(adapter);
            }
            settingPopu(popupView);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    tvHXh.setText(listDate.get(i));
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Fills listDate for the H popups. Flag 8 adds the six categories, and flag 9 adds the sizes
     * of the category currently in tvHLb. Each size is two numbers joined by *, and the same text
     * can appear under more than one category: 100*100 is listed under both HW宽翼缘 and TN窄翼缘.
     */
    private void getHxg(int flags) {
        if (8 == flags) {
            listDate.add("HW宽翼缘");
            listDate.add("HM中翼缘");
            listDate.add("HN窄翼缘");
            listDate.add("TW宽翼缘");
            listDate.add("TM中翼缘");
            listDate.add("TN窄翼缘");
            // Opening the category popup therefore always discards the dimensions of the previous
            // size. tvHLb itself is left untouched until a category is tapped.
            clearxinggang();
        } else if (9 == flags) {
            // Reads the category when the popup opens. An empty or unknown category adds nothing,
            // and onClick already refuses to open this popup while tvHLb is empty.
            String hLb = tvHLb.getText().toString().trim();
            if ("HW宽翼缘".equals(hLb)) {
                listDate.add("100*100");
                listDate.add("125*125");
                listDate.add("150*150");
                listDate.add("175*175");
                listDate.add("200*200");
                listDate.add("200*204");
                listDate.add("250*250");
                listDate.add("250*255");
                listDate.add("294*302");
                listDate.add("300*300");
                listDate.add("300*305");
                listDate.add("344*348");
                listDate.add("350*350");
                listDate.add("388*402");
                listDate.add("394*398");
                listDate.add("400*400");
                listDate.add("400*408");
                listDate.add("414*405");
                listDate.add("428*407");
                listDate.add("458*417");
                listDate.add("498*432");
            } else if ("HM中翼缘".equals(hLb)) {
                listDate.add("150*100");
                listDate.add("200*150");
                listDate.add("250*175");
                listDate.add("300*200");
                listDate.add("350*250");
                listDate.add("400*300");
                listDate.add("450*300");
                listDate.add("500*300");
                listDate.add("488*300");
                listDate.add("582*300");
                listDate.add("588*300");
                listDate.add("594*302");
            } else if ("HN窄翼缘".equals(hLb)) {
                listDate.add("100*50");
                listDate.add("125*60");
                listDate.add("150*75");
                listDate.add("175*90");
                listDate.add("198*99");
                listDate.add("200*100");
                listDate.add("248*124");
                listDate.add("250*125");
                listDate.add("298*149");
                listDate.add("300*150");
                listDate.add("346*174");
                listDate.add("350*175");
                listDate.add("400*150");
                listDate.add("396*199");
                listDate.add("400*200");
                listDate.add("450*150");
                listDate.add("446*199");
                listDate.add("500*200");
                listDate.add("506*201");
                listDate.add("596*199");
                listDate.add("600*200");
                listDate.add("606*201");
                listDate.add("692*300");
                listDate.add("700*300");
                listDate.add("792*300");
                listDate.add("800*300");
                listDate.add("890*299");
                listDate.add("900*300");
                listDate.add("912*302");
            } else if ("TW宽翼缘".equals(hLb)) {
                listDate.add("50*100");
                listDate.add("62.5*125");
                listDate.add("75*150");
                listDate.add("87.5*175");
                listDate.add("100*200");
                listDate.add("100*204");
                listDate.add("125*250");
                listDate.add("125*255");
                listDate.add("147*302");
                listDate.add("150*300");
                listDate.add("150*305");
                listDate.add("172*348");
                listDate.add("175*350");
                listDate.add("194*402");
                listDate.add("197*398");
                listDate.add("200*400");
                listDate.add("200*408");
                listDate.add("207*405");
                listDate.add("214*407");
            } else if ("TM中翼缘".equals(hLb)) {
                listDate.add("74*100");
                listDate.add("97*150");
                listDate.add("122*175");
                listDate.add("147*200");
                listDate.add("170*250");
                listDate.add("195*300");
                listDate.add("220*300");
                listDate.add("241*300");
                listDate.add("244*300");
                listDate.add("291*300");
                listDate.add("294*300");
                listDate.add("297*302");
            } else if ("TN窄翼缘".equals(hLb)) {
                listDate.add("50*50");
                listDate.add("62.5*60");
                listDate.add("75*75");
                listDate.add("87.5*90");
                listDate.add("99*99");
                listDate.add("100*100");
                listDate.add("124*124");
                listDate.add("125*125");
                listDate.add("149*149");
                listDate.add("150*150");
                listDate.add("173*174");
                listDate.add("175*175");
                listDate.add("198*199");
                listDate.add("200*200");
                listDate.add("223*199");
                listDate.add("225*200");
                listDate.add("248*199");
                listDate.add("250*200");
                listDate.add("253*201");
                listDate.add("298*199");
                listDate.add("300*200");
                listDate.add("303*201");
            }
        }
    }


    /**
     * Builds a full-width, content-height popup, shows it at the bottom centre of the window
     * holding R.id.main, and stores it in popupWindow. tv_xg is the header whose arrow the touch
     * interceptor resets to tv_shape_down.
     */
    private void settingPopu(View popupView, TextView tv_xg) {
        // The last constructor argument makes the popup focusable, so it takes focus from the
        // activity while shown.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // Placement is by gravity relative to the window of R.id.main, so the 0, 0 offsets leave
        // the popup flush with the bottom edge, centred horizontally.
        popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to normal handling, so list taps still reach the
        // item listener; the only extra effect is the arrow reset.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tv_xg.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tv_shape_down), null, null, null);
                return false;
            }
        });
    }

    /**
     * Same popup as the two-argument version, but its interceptor only returns false; used by
     * pickers that have no arrow header.
     */
    private void settingPopu(View popupView) {
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }


    /**
     * Resets the single-input panel for a new subtype. unit is the unit label for the input, and
     * hint is the caption shown under it, or "六角钢" to hide the caption.
     */
    private void clearText(String unit, String hint) {
        tvUnit.setText(unit);
        tvWeight.setText("");
        etDia.setText("");
        // The label depends on the category in tvXg rather than on the subtype, so callers write
        // tvXg first. Plate weight is per square metre because its formula multiplies the
        // thickness alone by 7.851.
        if ("钢板".equals(tvXg.getText().toString().trim())) {
            tvKg.setText("G(kg/㎡)：");
        } else {
            tvKg.setText("G(kg/m)：");
        }

        // 六角钢不显示说明文字
        if ("六角钢".equals(hint)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(hint);
        }
    }


    /**
     * Resets the two-input panel. unit is the unit label of the first input, and firstCaption and
     * secondCaption are the captions written to tvView1 and tvView2. For pipes the first input
     * holds the outer diameter, for flat bar the width.
     */
    private void clearText(String unit, String firstCaption, String secondCaption) {
        tvUnit2.setText(unit);

        // Clearing the two inputs fires their own EtTextWatchers with empty text. Those only blank
        // tvWeight, so tvWeight2 is blanked explicitly below.
        etWidth.setText("");
        etThickness.setText("");
        tvWeight2.setText("");
        tvView1.setText(firstCaption);
        tvView2.setText(secondCaption);
    }

    /**
     * Resets the table layout for a subtype. The six labels receive the name, the model caption,
     * the captions for the etSelectCbk, etSelectTwo and etSelectThree values and the weight
     * caption. All four inputs and tvSelectFour are then emptied. Callers pass an empty cbk
     * caption where that row is hidden.
     */
    private void clearText(String nanme, String xh, String cbk, String width, String thickness, String weight) {
        tvSelectName.setText(nanme);
        tvSelectXh.setText(xh);
        tvSelectCbk.setText(cbk);
        tvSelectBk.setText(width);
        tvSelectBh.setText(thickness);
        tvSelectZl.setText(weight);
        // Each of these writes fires the shared selectWatcher with empty text. It takes the else
        // branch and blanks tvWeight, and no lookup runs, so the emptied fields stay empty.
        etSelectOne.setText("");
        etSelectCbk.setText("");
        etSelectTwo.setText("");
        etSelectThree.setText("");
        tvSelectFour.setText("");
    }

    /**
     * After any edit to a watched field, computes or looks up the weight, choosing the method by
     * tvGb. It rereads every input on each call, so it does not matter which field fired. Its
     * Double fields keep the last parsed values for this instance only.
     */
    private class EtTextWatcher implements TextWatcher {

        /**
         * sDouble is the firing field's text parsed as a number, or null when that fails.
         * whmmDouble and tsMMDouble hold width and thickness and change only when both fields are
         * non-empty and numeric.
         */
        private Double sDouble, tsMMDouble, whmmDouble;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String gb = tvGb.getText().toString().trim();
            String width = etWidth.getText().toString().trim();
            String thickness = etThickness.getText().toString().trim();
            String one = etSelectOne.getText().toString();
            String two = etSelectTwo.getText().toString();
            String three = etSelectThree.getText().toString();
            String cbk = etSelectCbk.getText().toString();
            // An empty field skips every calculation and only blanks tvWeight.
            if (s.length() > 0) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // 型号如"20a"不是数字，仍需继续处理下面的查表分支
                        try {
                            sDouble = Double.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            sDouble = null;
                        }
                    }
                    // Width and thickness are parsed only when both are present. A non-numeric
                    // value throws NumberFormatException; the outer catch swallows it and leaves
                    // the previous result displayed.
                    if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(thickness)) {
                        whmmDouble = Double.valueOf(width);
                        tsMMDouble = Double.valueOf(thickness);
                    }
                    if ("圆钢".equals(gb)) {
                        //圆钢重量(kg/m)：0.7854*d2*7.85/1000
                        double douCountTwo = sDouble * 0.7854 * sDouble * 1.00 * 7.851 / 1000;
                        // Round bar: d = 10 gives 10 × 0.7854 × 10 × 7.851 / 1000 = 0.61661754
                        // kg/m before StringUtils.doubleFourDiscount formats it. If sDouble is
                        // null, unboxing throws and the outer catch leaves tvWeight unchanged.
                        tvWeight.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("方钢".equals(gb)) {
                        //方钢重量(kg/m)：a2*7.85/1000
                        double douCountTwo = sDouble * sDouble * 1.000 * 7.851 / 1000;
                        // For square bar with a = 10 the product above is 10 × 10 × 7.851 / 1000 =
                        // 0.7851 kg/m.
                        tvWeight.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("六角钢".equals(gb)) {
                        //六角钢重量(kg/m)：0.866*S2*7.85/1000（S: 对边距离）
                        double douCountTwo = sDouble * 0.866 * sDouble * 1.00 * 7.851 / 1000;
                        // Hexagon bar with S = 10: 10 × 0.866 × 10 × 7.851 / 1000 = 0.6798966 kg/m
                        // before formatting.
                        tvWeight.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("钢板".equals(gb)) {
                        //钢板理论重量(kg/㎡)=厚度*7.85
                        double douCountTwo = sDouble * 1.00 * 7.851;
                        // Plate 5 mm thick: 5 × 7.851 = 39.255 kg per square metre, matching the
                        // kg/㎡ label chosen in clearText.
                        tvWeight.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("扁钢".equals(gb)) {
                        //扁钢理论重量(kg/m)=宽*厚*7.85/1000
                        double douCountTwo = whmmDouble * tsMMDouble * 1.00 * 7.851 / 1000;
                        // Flat bar reads the cached width and thickness rather than sDouble, so
                        // typing in either field updates the result: 50 × 5 × 7.851 / 1000 =
                        // 1.96275 kg/m. Until both fields have held numbers the cached values are
                        // null, and unboxing throws into the catch below.
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("热轧无缝钢管".equals(gb)) {
                        //钢管理论重量(kg/m)=壁厚*π*(外径-壁厚)*7.85/1000
                        double douCountTwo = tsMMDouble * 3.14159 * (whmmDouble - tsMMDouble) * 1.00 * 7.851 / 1000;
                        // Seamless pipe with wall 5 and outer diameter 60: 5 × 3.14159 × (60 − 5)
                        // × 7.851 / 1000 ≈ 6.7828 kg/m. The same expression is repeated for the
                        // five other seamless subtypes that follow.
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("冷拔无缝钢管".equals(gb)) {
                        double douCountTwo = tsMMDouble * 3.14159 * (whmmDouble - tsMMDouble) * 1.00 * 7.851 / 1000;
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("冷拔精密无缝钢管".equals(gb)) {
                        double douCountTwo = tsMMDouble * 3.14159 * (whmmDouble - tsMMDouble) * 1.00 * 7.851 / 1000;
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("低中压结构锅炉用无缝钢管".equals(gb)) {
                        double douCountTwo = tsMMDouble * 3.14159 * (whmmDouble - tsMMDouble) * 1.00 * 7.851 / 1000;
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("不锈钢无缝热轧钢管".equals(gb)) {
                        double douCountTwo = tsMMDouble * 3.14159 * (whmmDouble - tsMMDouble) * 1.00 * 7.851 / 1000;
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("不锈钢无缝冷拔钢管".equals(gb)) {
                        double douCountTwo = tsMMDouble * 3.14159 * (whmmDouble - tsMMDouble) * 1.00 * 7.851 / 1000;
                        tvWeight2.setText(StringUtils.doubleFourDiscount(douCountTwo));
                    } else if ("等边角钢".equals(gb)) {
                        // Equal angle waits for the model, width and thickness, then looks up the
                        // weight from width and thickness alone; width 63 with thickness 5 gives
                        // 4.822. Each later change to any of these fields reruns the lookup.
                        if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two) && !TextUtils.isEmpty(three)) {
                            getChangeDbjg(one, two, three);
                        }
                    } else if ("不等边角钢".equals(gb)) {
                        // Unequal angle waits for all four fields. It passes cbk as the long side,
                        // so a 75 long side, 50 short side and 8 thickness give 7.431.
                        if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two) && !TextUtils.isEmpty(three) && !TextUtils.isEmpty(cbk)) {
                            getChangeBdbjg(cbk, two, three);
                        }
                    } else if ("工字钢".equals(gb)) {
                        // setChangeGzg writes three of the watched fields. Without detaching
                        // first, each write would call afterTextChanged again, repeat the lookup
                        // and write again without end. The watcher is reattached afterwards.
                        // etSelectOne keeps it throughout because the lookup never writes that
                        // field.
                        if (!TextUtils.isEmpty(one)) {
                            etSelectCbk.removeTextChangedListener(this);
                            etSelectTwo.removeTextChangedListener(this);
                            etSelectThree.removeTextChangedListener(this);
                            setChangeGzg(one);
                            etSelectCbk.addTextChangedListener(this);
                            etSelectTwo.addTextChangedListener(this);
                            etSelectThree.addTextChangedListener(this);
                        }
                    } else if ("轻型工字钢".equals(gb)) {
                        // Same detach, fill and reattach sequence around the light I-beam table.
                        if (!TextUtils.isEmpty(one)) {
                            etSelectCbk.removeTextChangedListener(this);
                            etSelectTwo.removeTextChangedListener(this);
                            etSelectThree.removeTextChangedListener(this);
                            setChangeQxgzg(one);
                            etSelectCbk.addTextChangedListener(this);
                            etSelectTwo.addTextChangedListener(this);
                            etSelectThree.addTextChangedListener(this);
                        }
                    } else if ("槽钢".equals(gb)) {
                        // Same sequence around the channel table, since setChangCg writes the same
                        // three watched fields.
                        if (!TextUtils.isEmpty(one)) {
                            etSelectCbk.removeTextChangedListener(this);
                            etSelectTwo.removeTextChangedListener(this);
                            etSelectThree.removeTextChangedListener(this);
                            setChangCg(one);
                            etSelectCbk.addTextChangedListener(this);
                            etSelectTwo.addTextChangedListener(this);
                            etSelectThree.addTextChangedListener(this);
                        }
                    } else if ("轻型槽钢".equals(gb)) {
                        // Same sequence around the light channel table.
                        if (!TextUtils.isEmpty(one)) {
                            etSelectCbk.removeTextChangedListener(this);
                            etSelectTwo.removeTextChangedListener(this);
                            etSelectThree.removeTextChangedListener(this);
                            setChangQxcg(one);
                            etSelectCbk.addTextChangedListener(this);
                            etSelectTwo.addTextChangedListener(this);
                            etSelectThree.addTextChangedListener(this);
                        }
                    } else if ("焊接钢管".equals(gb)) {
                        // getChangeHjgg writes only etSelectTwo and etSelectThree among the
                        // watched fields, plus plain text views, so only those two are detached.
                        if (!TextUtils.isEmpty(one)) {
                            etSelectTwo.removeTextChangedListener(this);
                            etSelectThree.removeTextChangedListener(this);
                            getChangeHjgg(one, two, three);
                            etSelectTwo.addTextChangedListener(this);
                            etSelectThree.addTextChangedListener(this);
                        }
                    } else if ("电线套管".equals(gb)) {
                        // Conduit follows the welded pipe pattern: getChangeDxtg writes
                        // etSelectTwo and etSelectThree, so only those two are detached.
                        if (!TextUtils.isEmpty(one)) {
                            etSelectTwo.removeTextChangedListener(this);
                            etSelectThree.removeTextChangedListener(this);
                            getChangeDxtg(one, two, three);
                            etSelectTwo.addTextChangedListener(this);
                            etSelectThree.addTextChangedListener(this);

                        }
                    }
                } catch (Exception e) {
                    // Every parse or unboxing failure in the branches above ends here and is only
                    // logged, so each result view keeps its previous text.
                    e.printStackTrace();
                }
            } else {
                // An empty field clears only the single-input result. The two-input and table
                // results are cleared by the clearText overloads when a subtype is chosen.
                tvWeight.setText("");
            }
        }
    }

    /**
     * 等边角钢赋值
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     */
    private void getDbjg(int flags, String one, String two, String three) {
        // Equal angle tables. Flag 3 lists the models. Flag 4 maps a model to its leg width, ten
        // times the model, so 6.3 gives 63. Flag 5 lists the thicknesses offered for the width in
        // two. Each flag reads only the argument it needs, and an unlisted value adds nothing.
        if (flags == 3) {
            listDate.add("2");
            listDate.add("2.5");
            listDate.add("3");
            listDate.add("3.6");
            listDate.add("4");
            listDate.add("4.5");
            listDate.add("5");
            listDate.add("5.6");
            listDate.add("6.3");
            listDate.add("7");
            listDate.add("7.5");
            listDate.add("8");
            listDate.add("9");
            listDate.add("10");
            listDate.add("11");
            listDate.add("12.5");
            listDate.add("14");
            listDate.add("16");
            listDate.add("18");
            listDate.add("20");
        } else if (flags == 4) {
            if ("2".equals(one)) {
                listDate.add("20");
            } else if ("2.5".equals(one)) {
                listDate.add("25");
            } else if ("3".equals(one)) {
                listDate.add("30");
            } else if ("3.6".equals(one)) {
                listDate.add("36");
            } else if ("4".equals(one)) {
                listDate.add("40");
            } else if ("4.5".equals(one)) {
                listDate.add("45");
            } else if ("5".equals(one)) {
                listDate.add("50");
            } else if ("5.6".equals(one)) {
                listDate.add("56");
            } else if ("6.3".equals(one)) {
                listDate.add("63");
            } else if ("7".equals(one)) {
                listDate.add("70");
            } else if ("7.5".equals(one)) {
                listDate.add("75");
            } else if ("8".equals(one)) {
                listDate.add("80");
            } else if ("9".equals(one)) {
                listDate.add("90");
            } else if ("10".equals(one)) {
                listDate.add("100");
            } else if ("11".equals(one)) {
                listDate.add("110");
            } else if ("12.5".equals(one)) {
                listDate.add("125");
            } else if ("14".equals(one)) {
                listDate.add("140");
            } else if ("16".equals(one)) {
                listDate.add("160");
            } else if ("18".equals(one)) {
                listDate.add("180");
            } else if ("20".equals(one)) {
                listDate.add("200");
            }
        } else if (flags == 5) {
            // Thickness options follow the width that popup 4 wrote, not the model; a width of 63
            // offers 4, 5, 6, 8 and 10.
            if ("20".equals(two)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("25".equals(two)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("30".equals(two)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("36".equals(two)) {
                listDate.add("3");
                listDate.add("4");
                listDate.add("5");
            } else if ("40".equals(two)) {
                listDate.add("3");
                listDate.add("4");
                listDate.add("5");
            } else if ("45".equals(two)) {
                listDate.add("3");
                listDate.add("4");
                listDate.add("5");
                listDate.add("6");
            } else if ("50".equals(two)) {
                listDate.add("3");
                listDate.add("4");
                listDate.add("5");
                listDate.add("6");
            } else if ("56".equals(two)) {
                listDate.add("3");
                listDate.add("4");
                listDate.add("5");
                listDate.add("8");
            } else if ("63".equals(two)) {
                listDate.add("4");
                listDate.add("5");
                listDate.add("6");
                listDate.add("8");
                listDate.add("10");
            } else if ("70".equals(two)) {
                listDate.add("4");
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
            } else if ("75".equals(two)) {
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
            } else if ("80".equals(two)) {
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
            } else if ("90".equals(two)) {
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
                listDate.add("12");
            } else if ("100".equals(two)) {
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
            } else if ("110".equals(two)) {
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
            } else if ("125".equals(two)) {
                listDate.add("8");
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
            } else if ("140".equals(two)) {
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
            } else if ("160".equals(two)) {
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
            } else if ("180".equals(two)) {
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
                listDate.add("18");
            } else if ("200".equals(two)) {
                listDate.add("14");
                listDate.add("16");
                listDate.add("18");
                listDate.add("20");
                listDate.add("24");
            }
        }
    }

    /**
     * 等边角钢理论重量
     *
     * @param one
     * @param two
     * @param three
     */
    private void getChangeDbjg(String one, String two, String three) {
        // Looks up kg/m by width and thickness and ignores one. Each width and thickness pair that
        // getDbjg flag 5 can offer has an entry here, e.g. 100 and 12 give 17.898.
        if ("20".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("0.889");
        } else if ("20".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("1.145");
        } else if ("25".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.124");
        } else if ("25".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("1.459");
        } else if ("30".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.373");
        } else if ("30".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("1.768");
        } else if ("36".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.656");
        } else if ("36".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("2.163");
        } else if ("36".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("2.654");
        } else if ("40".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.852");
        } else if ("40".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("2.422");
        } else if ("40".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("2.976");
        } else if ("45".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("2.088");
        } else if ("45".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("2.736");
        } else if ("45".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("3.369");
        } else if ("45".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("3.985");
        } else if ("50".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("2.332");
        } else if ("50".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("3.059");
        } else if ("50".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("3.770");
        } else if ("50".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("4.465");
        } else if ("56".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("2.624");
        } else if ("56".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("3.446");
        } else if ("56".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("4.251");
        } else if ("56".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("6.568");
        } else if ("63".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("3.907");
        } else if ("63".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("4.822");
        } else if ("63".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("5.721");
        } else if ("63".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("7.469");
        } else if ("63".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("9.151");
        } else if ("70".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("4.372");
        } else if ("70".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("5.397");
        } else if ("70".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("6.406");
        } else if ("70".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("7.398");
        } else if ("70".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("8.373");
        } else if ("75".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("5.818");
        } else if ("75".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("6.905");
        } else if ("75".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("7.976");
        } else if ("75".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("9.030");
        } else if ("75".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("11.089");
        } else if ("80".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("6.211");
        } else if ("80".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("7.376");
        } else if ("80".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("8.525");
        } else if ("80".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("9.658");
        } else if ("80".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("11.874");
        } else if ("90".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("8.350");
        } else if ("90".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("9.656");
        } else if ("90".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("10.946");
        } else if ("90".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("13.476");
        } else if ("90".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("15.940");
        } else if ("100".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("9.366");
        } else if ("100".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("10.830");
        } else if ("100".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("12.276");
        } else if ("100".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("15.120");
        } else if ("100".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("17.898");
        } else if ("100".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("20.611");
        } else if ("100".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("23.257");
        } else if ("110".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("11.928");
        } else if ("110".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("13.532");
        } else if ("110".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("16.690");
        } else if ("110".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("19.782");
        } else if ("110".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("22.809");
        } else if ("125".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("15.504");
        } else if ("125".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("19.133");
        } else if ("125".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("22.696");
        } else if ("125".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("26.193");
        } else if ("140".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("21.488");
        } else if ("140".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("25.522");
        } else if ("140".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("29.490");
        } else if ("140".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("33.393");
        } else if ("160".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("24.729");
        } else if ("160".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("29.391");
        } else if ("160".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("33.987");
        } else if ("160".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("38.518");
        } else if ("180".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("33.159");
        } else if ("180".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("38.183");
        } else if ("180".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("43.542");
        } else if ("180".equals(two) && "18".equals(three)) {
            tvSelectFour.setText("48.634");
        } else if ("200".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("42.894");
        } else if ("200".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("48.680");
        } else if ("200".equals(two) && "18".equals(three)) {
            tvSelectFour.setText("54.401");
        } else if ("200".equals(two) && "20".equals(three)) {
            tvSelectFour.setText("60.056");
        } else if ("200".equals(two) && "24".equals(three)) {
            tvSelectFour.setText("71.168");
        }
    }


    /**
     * 不等边角钢赋值
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getBdbjg(int flags, String one, String two, String three, String four) {
        // Unequal angle tables; models are written long/short. Flag 3 lists them. Flag 6 gives the
        // long side and flag 4 the short side, each ten times the matching number, so 7.5/5 gives
        // 75 and 50. Flag 5 gives the thickness options. Every branch keys on one.
        if (flags == 3) {
            listDate.add("2.5/1.6");
            listDate.add("3.2/2");
            listDate.add("4/2.5");
            listDate.add("4.5/2.8");
            listDate.add("5/3.2");
            listDate.add("5.6/3.6");
            listDate.add("6.3/4");
            listDate.add("7/4.5");
            listDate.add("7.5/5");
            listDate.add("8/5");
            listDate.add("9/5.6");
            listDate.add("10/6.3");
            listDate.add("10/8");
            listDate.add("11/7");
            listDate.add("12.5/8");
            listDate.add("14/9");
            listDate.add("16/10");
            listDate.add("18/11");
            listDate.add("20/12.5");
        } else if (flags == 6) {
            if ("2.5/1.6".equals(one)) {
                listDate.add("25");
            } else if ("3.2/2".equals(one)) {
                listDate.add("32");
            } else if ("4/2.5".equals(one)) {
                listDate.add("40");
            } else if ("4.5/2.8".equals(one)) {
                listDate.add("45");
            } else if ("5/3.2".equals(one)) {
                listDate.add("50");
            } else if ("5.6/3.6".equals(one)) {
                listDate.add("56");
            } else if ("6.3/4".equals(one)) {
                listDate.add("63");
            } else if ("7/4.5".equals(one)) {
                listDate.add("70");
            } else if ("7.5/5".equals(one)) {
                listDate.add("75");
            } else if ("8/5".equals(one)) {
                listDate.add("80");
            } else if ("9/5.6".equals(one)) {
                listDate.add("90");
            } else if ("10/6.3".equals(one)) {
                listDate.add("100");
            } else if ("10/8".equals(one)) {
                listDate.add("100");
            } else if ("11/7".equals(one)) {
                listDate.add("110");
            } else if ("12.5/8".equals(one)) {
                listDate.add("125");
            } else if ("14/9".equals(one)) {
                listDate.add("140");
            } else if ("16/10".equals(one)) {
                listDate.add("160");
            } else if ("18/11".equals(one)) {
                listDate.add("180");
            } else if ("20/12.5".equals(one)) {
                listDate.add("200");
            }
        } else if (flags == 4) {
            if ("2.5/1.6".equals(one)) {
                listDate.add("16");
            } else if ("3.2/2".equals(one)) {
                listDate.add("20");
            } else if ("4/2.5".equals(one)) {
                listDate.add("25");
            } else if ("4.5/2.8".equals(one)) {
                listDate.add("28");
            } else if ("5/3.2".equals(one)) {
                listDate.add("32");
            } else if ("5.6/3.6".equals(one)) {
                listDate.add("36");
            } else if ("6.3/4".equals(one)) {
                listDate.add("40");
            } else if ("7/4.5".equals(one)) {
                listDate.add("45");
            } else if ("7.5/5".equals(one)) {
                listDate.add("50");
            } else if ("8/5".equals(one)) {
                listDate.add("50");
            } else if ("9/5.6".equals(one)) {
                listDate.add("56");
            } else if ("10/6.3".equals(one)) {
                listDate.add("63");
            } else if ("10/8".equals(one)) {
                listDate.add("80");
            } else if ("11/7".equals(one)) {
                listDate.add("70");
            } else if ("12.5/8".equals(one)) {
                listDate.add("80");
            } else if ("14/9".equals(one)) {
                listDate.add("90");
            } else if ("16/10".equals(one)) {
                listDate.add("100");
            } else if ("18/11".equals(one)) {
                listDate.add("110");
            } else if ("20/12.5".equals(one)) {
                listDate.add("125");
            }
        } else if (flags == 5) {
            // Here the thickness options follow the model in one, unlike the equal angle table,
            // which keys on width; 7.5/5 offers 5, 6, 8 and 10.
            if ("2.5/1.6".equals(one)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("3.2/2".equals(one)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("4/2.5".equals(one)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("4.5/2.8".equals(one)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("5/3.2".equals(one)) {
                listDate.add("3");
                listDate.add("4");
            } else if ("5.6/3.6".equals(one)) {
                listDate.add("3");
                listDate.add("4");
                listDate.add("5");
            } else if ("6.3/4".equals(one)) {
                listDate.add("4");
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
            } else if ("7/4.5".equals(one)) {
                listDate.add("4");
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
            } else if ("7.5/5".equals(one)) {
                listDate.add("5");
                listDate.add("6");
                listDate.add("8");
                listDate.add("10");
            } else if ("8/5".equals(one)) {
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
            } else if ("9/5.6".equals(one)) {
                listDate.add("5");
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
            } else if ("10/6.3".equals(one)) {
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
            } else if ("10/8".equals(one)) {
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
            } else if ("11/7".equals(one)) {
                listDate.add("6");
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
            } else if ("12.5/8".equals(one)) {
                listDate.add("7");
                listDate.add("8");
                listDate.add("10");
                listDate.add("12");
            } else if ("14/9".equals(one)) {
                listDate.add("8");
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
            } else if ("16/10".equals(one)) {
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
            } else if ("18/11".equals(one)) {
                listDate.add("10");
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
            } else if ("20/12.5".equals(one)) {
                listDate.add("12");
                listDate.add("14");
                listDate.add("16");
                listDate.add("18");
            }
        }
    }

    /**
     * 不等边角钢理论重量
     *
     * @param one
     * @param two
     * @param three
     */
    private void getChangeBdbjg(String one, String two, String three) {
        // Called as getChangeBdbjg(cbk, two, three), so one is the long side, two the short side
        // and three the thickness. For example 140, 90 and 12 give 20.724 kg/m.
        if ("25".equals(one) && "16".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("0.912");
        } else if ("25".equals(one) && "16".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("1.176");
        } else if ("32".equals(one) && "20".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.171");
        } else if ("32".equals(one) && "20".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("1.522");
        } else if ("40".equals(one) && "25".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.484");
        } else if ("40".equals(one) && "25".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("1.936");
        } else if ("45".equals(one) && "28".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.678");
        } else if ("45".equals(one) && "28".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("2.203");
        } else if ("50".equals(one) && "32".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("1.908");
        } else if ("50".equals(one) && "32".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("2.494");
        } else if ("56".equals(one) && "36".equals(two) && "3".equals(three)) {
            tvSelectFour.setText("2.153");
        } else if ("56".equals(one) && "36".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("2.818");
        } else if ("56".equals(one) && "36".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("3.466");
        } else if ("63".equals(one) && "40".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("3.185");
        } else if ("63".equals(one) && "40".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("3.920");
        } else if ("63".equals(one) && "40".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("4.638");
        } else if ("63".equals(one) && "40".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("5.339");
        } else if ("70".equals(one) && "45".equals(two) && "4".equals(three)) {
            tvSelectFour.setText("3.570");
        } else if ("70".equals(one) && "45".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("4.403");
        } else if ("70".equals(one) && "45".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("5.218");
        } else if ("70".equals(one) && "45".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("6.011");
        } else if ("75".equals(one) && "50".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("4.808");
        } else if ("75".equals(one) && "50".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("5.699");
        } else if ("75".equals(one) && "50".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("7.431");
        } else if ("75".equals(one) && "50".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("9.098");
        } else if ("80".equals(one) && "50".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("5.005");
        } else if ("80".equals(one) && "50".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("5.935");
        } else if ("80".equals(one) && "50".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("6.848");
        } else if ("80".equals(one) && "50".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("7.745");
        } else if ("90".equals(one) && "56".equals(two) && "5".equals(three)) {
            tvSelectFour.setText("5.661");
        } else if ("90".equals(one) && "56".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("6.717");
        } else if ("90".equals(one) && "56".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("7.756");
        } else if ("90".equals(one) && "56".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("8.779");
        } else if ("100".equals(one) && "63".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("7.550");
        } else if ("100".equals(one) && "63".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("8.772");
        } else if ("100".equals(one) && "63".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("9.878");
        } else if ("100".equals(one) && "63".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("12.142");
        } else if ("100".equals(one) && "80".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("8.350");
        } else if ("100".equals(one) && "80".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("9.656");
        } else if ("100".equals(one) && "80".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("10.946");
        } else if ("100".equals(one) && "80".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("13.476");
        } else if ("110".equals(one) && "70".equals(two) && "6".equals(three)) {
            tvSelectFour.setText("8.350");
        } else if ("110".equals(one) && "70".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("9.656");
        } else if ("110".equals(one) && "70".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("10.946");
        } else if ("110".equals(one) && "70".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("13.476");
        } else if ("125".equals(one) && "80".equals(two) && "7".equals(three)) {
            tvSelectFour.setText("11.066");
        } else if ("125".equals(one) && "80".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("12.551");
        } else if ("125".equals(one) && "80".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("15.474");
        } else if ("125".equals(one) && "80".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("18.330");
        } else if ("140".equals(one) && "90".equals(two) && "8".equals(three)) {
            tvSelectFour.setText("14.160");
        } else if ("140".equals(one) && "90".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("17.475");
        } else if ("140".equals(one) && "90".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("20.724");
        } else if ("140".equals(one) && "90".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("23.908");
        } else if ("160".equals(one) && "100".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("19.872");
        } else if ("160".equals(one) && "100".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("23.592");
        } else if ("160".equals(one) && "100".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("27.247");
        } else if ("160".equals(one) && "100".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("30.835");
        } else if ("180".equals(one) && "110".equals(two) && "10".equals(three)) {
            tvSelectFour.setText("22.273");
        } else if ("180".equals(one) && "110".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("26.464");
        } else if ("180".equals(one) && "110".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("30.589");
        } else if ("180".equals(one) && "110".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("34.649");
        } else if ("200".equals(one) && "125".equals(two) && "12".equals(three)) {
            tvSelectFour.setText("29.761");
        } else if ("200".equals(one) && "125".equals(two) && "14".equals(three)) {
            tvSelectFour.setText("34.436");
        } else if ("200".equals(one) && "125".equals(two) && "16".equals(three)) {
            tvSelectFour.setText("39.045");
        } else if ("200".equals(one) && "125".equals(two) && "18".equals(three)) {
            tvSelectFour.setText("43.588");
        }
    }


    /**
     * 工字钢
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getGzg(int flags, String one, String two, String three, String four) {
        // Only flag 3 adds entries. Popups 4 to 6 stay empty for I-beams because setChangeGzg
        // fills those fields from the model.
        if (flags == 3) {
            listDate.add("10");
            listDate.add("12");
            listDate.add("12.6");
            listDate.add("14");
            listDate.add("16");
            listDate.add("18");
            listDate.add("20a");
            listDate.add("20b");
            listDate.add("22a");
            listDate.add("22b");
            listDate.add("24a");
            listDate.add("24b");
            listDate.add("25a");
            listDate.add("25b");
            listDate.add("27a");
            listDate.add("27b");
            listDate.add("28a");
            listDate.add("28b");
            listDate.add("30a");
            listDate.add("30b");
            listDate.add("30c");
            listDate.add("32a");
            listDate.add("32b");
            listDate.add("32c");
            listDate.add("36a");
            listDate.add("36b");
            listDate.add("36c");
            listDate.add("40a");
            listDate.add("40b");
            listDate.add("40c");
            listDate.add("45a");
            listDate.add("45b");
            listDate.add("45c");
            listDate.add("50a");
            listDate.add("50b");
            listDate.add("50c");
            listDate.add("55a");
            listDate.add("55b");
            listDate.add("55c");
            listDate.add("56a");
            listDate.add("56b");
            listDate.add("56c");
            listDate.add("63a");
            listDate.add("63b");
            listDate.add("63c");
        }
    }


    /**
     * 工字钢赋值
     *
     * @param one
     */
    private void setChangeGzg(String one) {
        // Writes the three dimensions of the model into etSelectCbk, etSelectTwo and
        // etSelectThree, in the order of the captions set by clearText for 工字钢, and the weight
        // into tvSelectFour; 20a gives 200, 100, 7.0 and 27.929. EtTextWatcher detaches itself
        // around this call. An unlisted model changes nothing.
        if ("10".equals(one)) {
            etSelectCbk.setText("100");
            etSelectTwo.setText("68");
            etSelectThree.setText("4.5");
            tvSelectFour.setText("11.261");
        } else if ("12".equals(one)) {
            etSelectCbk.setText("120");
            etSelectTwo.setText("74");
            etSelectThree.setText("5.0");
            tvSelectFour.setText("13.987");
        } else if ("12.6".equals(one)) {
            etSelectCbk.setText("126");
            etSelectTwo.setText("74");
            etSelectThree.setText("5");
            tvSelectFour.setText("14.223");
        } else if ("14".equals(one)) {
            etSelectCbk.setText("140");
            etSelectTwo.setText("80");
            etSelectThree.setText("5.5");
            tvSelectFour.setText("16.890");
        } else if ("16".equals(one)) {
            etSelectCbk.setText("160");
            etSelectTwo.setText("88");
            etSelectThree.setText("6.0");
            tvSelectFour.setText("20.513");
        } else if ("18".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("94");
            etSelectThree.setText("6.5");
            tvSelectFour.setText("24.143");
        } else if ("20a".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("100");
            etSelectThree.setText("7.0");
            tvSelectFour.setText("27.929");
        } else if ("20b".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("102");
            etSelectThree.setText("9.0");
            tvSelectFour.setText("31.069");
        } else if ("22a".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("110");
            etSelectThree.setText("7.5");
            tvSelectFour.setText("33.070");
        } else if ("22b".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("112");
            etSelectThree.setText("9.5");
            tvSelectFour.setText("36.524");
        } else if ("24a".equals(one)) {
            etSelectCbk.setText("240");
            etSelectTwo.setText("116");
            etSelectThree.setText("8.0");
            tvSelectFour.setText("37.477");
        } else if ("24b".equals(one)) {
            etSelectCbk.setText("240");
            etSelectTwo.setText("118");
            etSelectThree.setText("10.0");
            tvSelectFour.setText("41.245");
        } else if ("25a".equals(one)) {
            etSelectCbk.setText("250");
            etSelectTwo.setText("116");
            etSelectThree.setText("8.0");
            tvSelectFour.setText("38.105");
        } else if ("25b".equals(one)) {
            etSelectCbk.setText("250");
            etSelectTwo.setText("118");
            etSelectThree.setText("10.0");
            tvSelectFour.setText("42.030");
        } else if ("27a".equals(one)) {
            etSelectCbk.setText("270");
            etSelectTwo.setText("122");
            etSelectThree.setText("8.5");
            tvSelectFour.setText("42.825");
        } else if ("27b".equals(one)) {
            etSelectCbk.setText("270");
            etSelectTwo.setText("124");
            etSelectThree.setText("10.5");
            tvSelectFour.setText("47.084");
        } else if ("28a".equals(one)) {
            etSelectCbk.setText("280");
            etSelectTwo.setText("122");
            etSelectThree.setText("8.5");
            tvSelectFour.setText("43.492");
        } else if ("28b".equals(one)) {
            etSelectCbk.setText("280");
            etSelectTwo.setText("124");
            etSelectThree.setText("10.5");
            tvSelectFour.setText("47.888");
        } else if ("30a".equals(one)) {
            etSelectCbk.setText("300");
            etSelectTwo.setText("126");
            etSelectThree.setText("9.0");
            tvSelectFour.setText("48.084");
        } else if ("30b".equals(one)) {
            etSelectCbk.setText("300");
            etSelectTwo.setText("128");
            etSelectThree.setText("11.0");
            tvSelectFour.setText("52.794");
        } else if ("30c".equals(one)) {
            etSelectCbk.setText("300");
            etSelectTwo.setText("130");
            etSelectThree.setText("13.0");
            tvSelectFour.setText("57.504");
        } else if ("32a".equals(one)) {
            etSelectCbk.setText("320");
            etSelectTwo.setText("130");
            etSelectThree.setText("9.5");
            tvSelectFour.setText("52.717");
        } else if ("32b".equals(one)) {
            etSelectCbk.setText("320");
            etSelectTwo.setText("132");
            etSelectThree.setText("11.5");
            tvSelectFour.setText("57.741");
        } else if ("32c".equals(one)) {
            etSelectCbk.setText("320");
            etSelectTwo.setText("134");
            etSelectThree.setText("13.5");
            tvSelectFour.setText("62.765");
        } else if ("36a".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("136");
            etSelectThree.setText("10.0");
            tvSelectFour.setText("60.037");
        } else if ("36b".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("138");
            etSelectThree.setText("12.0");
            tvSelectFour.setText("65.689");
        } else if ("36c".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("140");
            etSelectThree.setText("14.0");
            tvSelectFour.setText("71.341");
        } else if ("40a".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("142");
            etSelectThree.setText("10.5");
            tvSelectFour.setText("67.598");
        } else if ("40b".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("144");
            etSelectThree.setText("12.5");
            tvSelectFour.setText("73.878");
        } else if ("40c".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("146");
            etSelectThree.setText("14.5");
            tvSelectFour.setText("80.158");
        } else if ("45a".equals(one)) {
            etSelectCbk.setText("450");
            etSelectTwo.setText("150");
            etSelectThree.setText("11.5");
            tvSelectFour.setText("80.420");
        } else if ("45b".equals(one)) {
            etSelectCbk.setText("450");
            etSelectTwo.setText("152");
            etSelectThree.setText("13.5");
            tvSelectFour.setText("87.485");
        } else if ("45c".equals(one)) {
            etSelectCbk.setText("450");
            etSelectTwo.setText("154");
            etSelectThree.setText("15.5");
            tvSelectFour.setText("94.550");
        } else if ("50a".equals(one)) {
            etSelectCbk.setText("500");
            etSelectTwo.setText("158");
            etSelectThree.setText("12.0");
            tvSelectFour.setText("93.654");
        } else if ("50b".equals(one)) {
            etSelectCbk.setText("500");
            etSelectTwo.setText("160");
            etSelectThree.setText("14.0");
            tvSelectFour.setText("101.504");
        } else if ("50c".equals(one)) {
            etSelectCbk.setText("500");
            etSelectTwo.setText("162");
            etSelectThree.setText("16.0");
            tvSelectFour.setText("109.354");
        } else if ("55a".equals(one)) {
            etSelectCbk.setText("550");
            etSelectTwo.setText("166");
            etSelectThree.setText("12.5");
            tvSelectFour.setText("105.355");
        } else if ("55b".equals(one)) {
            etSelectCbk.setText("550");
            etSelectTwo.setText("168");
            etSelectThree.setText("14.5");
            tvSelectFour.setText("113.970");
        } else if ("55c".equals(one)) {
            etSelectCbk.setText("550");
            etSelectTwo.setText("170");
            etSelectThree.setText("16.5");
            tvSelectFour.setText("122.605");
        } else if ("56a".equals(one)) {
            etSelectCbk.setText("560");
            etSelectTwo.setText("166");
            etSelectThree.setText("12.5");
            tvSelectFour.setText("106.316");
        } else if ("56b".equals(one)) {
            etSelectCbk.setText("560");
            etSelectTwo.setText("168");
            etSelectThree.setText("14.5");
            tvSelectFour.setText("115.108");
        } else if ("56c".equals(one)) {
            etSelectCbk.setText("560");
            etSelectTwo.setText("170");
            etSelectThree.setText("16.5");
            tvSelectFour.setText("123.900");
        } else if ("63a".equals(one)) {
            etSelectCbk.setText("630");
            etSelectTwo.setText("176");
            etSelectThree.setText("13.0");
            tvSelectFour.setText("121.407");
        } else if ("63b".equals(one)) {
            etSelectCbk.setText("630");
            etSelectTwo.setText("178");
            etSelectThree.setText("15.0");
            tvSelectFour.setText("131.298");
        } else if ("63c".equals(one)) {
            etSelectCbk.setText("630");
            etSelectTwo.setText("180");
            etSelectThree.setText("17.0");
            tvSelectFour.setText("141.189");
        }
    }

    /**
     * 轻型工字钢
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getQxgzg(int flags, String one, String two, String three, String four) {
        // Light I-beam models. As in getGzg, only flag 3 adds entries.
        if (flags == 3) {
            listDate.add("10");
            listDate.add("12");
            listDate.add("14");
            listDate.add("16");
            listDate.add("18");
            listDate.add("18a");
            listDate.add("20");
            listDate.add("20a");
            listDate.add("22");
            listDate.add("22a");
            listDate.add("24");
            listDate.add("24a");
            listDate.add("27");
            listDate.add("27a");
            listDate.add("30");
            listDate.add("30a");
            listDate.add("33");
            listDate.add("36");
            listDate.add("40");
            listDate.add("45");
            listDate.add("50");
            listDate.add("55");
            listDate.add("60");
            listDate.add("65");
            listDate.add("70");
            listDate.add("70a");
            listDate.add("70b");
        }
    }


    /**
     * 轻型工字钢赋值
     *
     * @param one
     */
    private void setChangeQxgzg(String one) {
        // Same field order as setChangeGzg, for light I-beams; 18a gives 180, 100, 5.1 and 19.9.
        if ("10".equals(one)) {
            etSelectCbk.setText("100");
            etSelectTwo.setText("55");
            etSelectThree.setText("4.5");
            tvSelectFour.setText("9.46");
        } else if ("12".equals(one)) {
            etSelectCbk.setText("120");
            etSelectTwo.setText("64");
            etSelectThree.setText("4.8");
            tvSelectFour.setText("11.5");
        } else if ("14".equals(one)) {
            etSelectCbk.setText("140");
            etSelectTwo.setText("73");
            etSelectThree.setText("4.9");
            tvSelectFour.setText("13.7");
        } else if ("16".equals(one)) {
            etSelectCbk.setText("160");
            etSelectTwo.setText("81");
            etSelectThree.setText("5.0");
            tvSelectFour.setText("15");
        } else if ("18".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("90");
            etSelectThree.setText("5.1");
            tvSelectFour.setText("18.4");
        } else if ("18a".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("100");
            etSelectThree.setText("5.1");
            tvSelectFour.setText("19.9");
        } else if ("20".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("100");
            etSelectThree.setText("5.2");
            tvSelectFour.setText("21.0");
        } else if ("20a".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("110");
            etSelectThree.setText("5.2");
            tvSelectFour.setText("22.7");
        } else if ("22".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("110");
            etSelectThree.setText("5.4");
            tvSelectFour.setText("24.0");
        } else if ("22a".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("120");
            etSelectThree.setText("5.4");
            tvSelectFour.setText("25.8");
        } else if ("24".equals(one)) {
            etSelectCbk.setText("240");
            etSelectTwo.setText("115");
            etSelectThree.setText("5.6");
            tvSelectFour.setText("27.3");
        } else if ("24a".equals(one)) {
            etSelectCbk.setText("240");
            etSelectTwo.setText("125");
            etSelectThree.setText("5.6");
            tvSelectFour.setText("29.4");
        } else if ("27".equals(one)) {
            etSelectCbk.setText("270");
            etSelectTwo.setText("125");
            etSelectThree.setText("6.0");
            tvSelectFour.setText("31.5");
        } else if ("27a".equals(one)) {
            etSelectCbk.setText("270");
            etSelectTwo.setText("135");
            etSelectThree.setText("6.0");
            tvSelectFour.setText("33.9");
        } else if ("30".equals(one)) {
            etSelectCbk.setText("300");
            etSelectTwo.setText("135");
            etSelectThree.setText("6.5");
            tvSelectFour.setText("36.5");
        } else if ("30a".equals(one)) {
            etSelectCbk.setText("300");
            etSelectTwo.setText("145");
            etSelectThree.setText("6.5");
            tvSelectFour.setText("39.2");
        } else if ("33".equals(one)) {
            etSelectCbk.setText("330");
            etSelectTwo.setText("140");
            etSelectThree.setText("7.0");
            tvSelectFour.setText("42.2");
        } else if ("36".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("145");
            etSelectThree.setText("7.5");
            tvSelectFour.setText("48.6");
        } else if ("40".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("155");
            etSelectThree.setText("8.0");
            tvSelectFour.setText("56.1");
        } else if ("45".equals(one)) {
            etSelectCbk.setText("450");
            etSelectTwo.setText("160");
            etSelectThree.setText("8.6");
            tvSelectFour.setText("65.2");
        } else if ("50".equals(one)) {
            etSelectCbk.setText("500");
            etSelectTwo.setText("170");
            etSelectThree.setText("9.5");
            tvSelectFour.setText("76.8");
        } else if ("55".equals(one)) {
            etSelectCbk.setText("550");
            etSelectTwo.setText("180");
            etSelectThree.setText("10.3");
            tvSelectFour.setText("89.8");
        } else if ("60".equals(one)) {
            etSelectCbk.setText("600");
            etSelectTwo.setText("190");
            etSelectThree.setText("11.1");
            tvSelectFour.setText("104");
        } else if ("65".equals(one)) {
            etSelectCbk.setText("650");
            etSelectTwo.setText("200");
            etSelectThree.setText("12");
            tvSelectFour.setText("120");
        } else if ("70".equals(one)) {
            etSelectCbk.setText("700");
            etSelectTwo.setText("210");
            etSelectThree.setText("13");
            tvSelectFour.setText("138");
        } else if ("70a".equals(one)) {
            etSelectCbk.setText("700");
            etSelectTwo.setText("210");
            etSelectThree.setText("15");
            tvSelectFour.setText("158");
        } else if ("70b".equals(one)) {
            etSelectCbk.setText("700");
            etSelectTwo.setText("210");
            etSelectThree.setText("17.5");
            tvSelectFour.setText("184");
        }

    }

    /**
     * 槽钢
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getCg(int flags, String one, String two, String three, String four) {
        // Channel models for popup 3; other flags add nothing.
        if (flags == 3) {
            listDate.add("5");
            listDate.add("6.3");
            listDate.add("6.5");
            listDate.add("8");
            listDate.add("10");
            listDate.add("12.6");
            listDate.add("14a");
            listDate.add("14b");
            listDate.add("16a");
            listDate.add("16b");
            listDate.add("18a");
            listDate.add("18b");
            listDate.add("20a");
            listDate.add("20b");
            listDate.add("22a");
            listDate.add("22b");
            listDate.add("25a");
            listDate.add("25b");
            listDate.add("25c");
            listDate.add("28a");
            listDate.add("28b");
            listDate.add("28c");
            listDate.add("32a");
            listDate.add("32b");
            listDate.add("32c");
            listDate.add("36a");
            listDate.add("36b");
            listDate.add("36c");
            listDate.add("40a");
            listDate.add("40b");
            listDate.add("40c");

        }
    }

    /**
     * 槽钢赋值
     *
     * @param one
     */
    private void setChangCg(String one) {
        // Channel lookup with the same field order as setChangeGzg; 14b gives 140, 60, 8 and
        // 16.733.
        if ("5".equals(one)) {
            etSelectCbk.setText("50");
            etSelectTwo.setText("37");
            etSelectThree.setText("4.5");
            tvSelectFour.setText("5.438");
        } else if ("6.3".equals(one)) {
            etSelectCbk.setText("63");
            etSelectTwo.setText("40");
            etSelectThree.setText("4.8");
            tvSelectFour.setText("6.634");
        } else if ("6.5".equals(one)) {
            etSelectCbk.setText("65");
            etSelectTwo.setText("40");
            etSelectThree.setText("4.8");
            tvSelectFour.setText("6.709");
        } else if ("8".equals(one)) {
            etSelectCbk.setText("80");
            etSelectTwo.setText("43");
            etSelectThree.setText("5");
            tvSelectFour.setText("8.045");
        } else if ("10".equals(one)) {
            etSelectCbk.setText("100");
            etSelectTwo.setText("48");
            etSelectThree.setText("5.3");
            tvSelectFour.setText("10.007");
        } else if ("12.6".equals(one)) {
            etSelectCbk.setText("126");
            etSelectTwo.setText("53");
            etSelectThree.setText("5.5");
            tvSelectFour.setText("12.318");
        } else if ("14a".equals(one)) {
            etSelectCbk.setText("140");
            etSelectTwo.setText("58");
            etSelectThree.setText("6");
            tvSelectFour.setText("14.535");
        } else if ("14b".equals(one)) {
            etSelectCbk.setText("140");
            etSelectTwo.setText("60");
            etSelectThree.setText("8");
            tvSelectFour.setText("16.733");
        } else if ("16a".equals(one)) {
            etSelectCbk.setText("160");
            etSelectTwo.setText("63");
            etSelectThree.setText("6.5");
            tvSelectFour.setText("17.24");
        } else if ("16b".equals(one)) {
            etSelectCbk.setText("160");
            etSelectTwo.setText("65");
            etSelectThree.setText("8.5");
            tvSelectFour.setText("19.754");
        } else if ("18a".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("68");
            etSelectThree.setText("7");
            tvSelectFour.setText("20.174");
        } else if ("18b".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("70");
            etSelectThree.setText("9");
            tvSelectFour.setText("23");
        } else if ("20a".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("73");
            etSelectThree.setText("7");
            tvSelectFour.setText("22.637");
        } else if ("20b".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("75");
            etSelectThree.setText("9");
            tvSelectFour.setText("25.777");
        } else if ("22a".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("77");
            etSelectThree.setText("7");
            tvSelectFour.setText("24.999");
        } else if ("22b".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("79");
            etSelectThree.setText("9");
            tvSelectFour.setText("28.453");
        } else if ("25a".equals(one)) {
            etSelectCbk.setText("250");
            etSelectTwo.setText("78");
            etSelectThree.setText("7");
            tvSelectFour.setText("27.41");
        } else if ("25b".equals(one)) {
            etSelectCbk.setText("250");
            etSelectTwo.setText("80  ");
            etSelectThree.setText("9");
            tvSelectFour.setText("31.335");
        } else if ("25c".equals(one)) {
            etSelectCbk.setText("250");
            etSelectTwo.setText("82    ");
            etSelectThree.setText("11");
            tvSelectFour.setText("35.26");
        } else if ("28a".equals(one)) {
            etSelectCbk.setText("280");
            etSelectTwo.setText("82");
            etSelectThree.setText("7.5");
            tvSelectFour.setText("31.427");
        } else if ("28b".equals(one)) {
            etSelectCbk.setText("280");
            etSelectTwo.setText("84");
            etSelectThree.setText("9.5");
            tvSelectFour.setText("35.823");
        } else if ("28c".equals(one)) {
            etSelectCbk.setText("280");
            etSelectTwo.setText("86");
            etSelectThree.setText("11.5");
            tvSelectFour.setText("40.219");
        } else if ("32a".equals(one)) {
            etSelectCbk.setText("320");
            etSelectTwo.setText("88");
            etSelectThree.setText("8");
            tvSelectFour.setText("38.083");
        } else if ("32b".equals(one)) {
            etSelectCbk.setText("320");
            etSelectTwo.setText("90");
            etSelectThree.setText("10");
            tvSelectFour.setText("43.107");
        } else if ("32c".equals(one)) {
            etSelectCbk.setText("320");
            etSelectTwo.setText("92");
            etSelectThree.setText("12");
            tvSelectFour.setText("48.131");
        } else if ("36a".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("96");
            etSelectThree.setText("9");
            tvSelectFour.setText("47.814");
        } else if ("36b".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("98");
            etSelectThree.setText("11");
            tvSelectFour.setText("53.466");
        } else if ("36c".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("100");
            etSelectThree.setText("13");
            tvSelectFour.setText("59.118");
        } else if ("40a".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("100");
            etSelectThree.setText("10");
            tvSelectFour.setText("58.928");
        } else if ("40b".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("102");
            etSelectThree.setText("12.5");
            tvSelectFour.setText("65.208");
        } else if ("40c".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("104");
            etSelectThree.setText("14.5");
            tvSelectFour.setText("71.488");
        }
    }


    /**
     * 轻型槽钢
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getQxcg(int flags, String one, String two, String three, String four) {
        // Light channel models for popup 3; other flags add nothing.
        if (flags == 3) {
            listDate.add("5");
            listDate.add("6.5");
            listDate.add("8");
            listDate.add("10");
            listDate.add("12");
            listDate.add("14");
            listDate.add("14a");
            listDate.add("16");
            listDate.add("16a");
            listDate.add("18");
            listDate.add("18a");
            listDate.add("20");
            listDate.add("20a");
            listDate.add("22");
            listDate.add("22a");
            listDate.add("24");
            listDate.add("24a");
            listDate.add("27");
            listDate.add("30");
            listDate.add("33");
            listDate.add("36");
            listDate.add("40");

        }
    }

    /**
     * 轻型槽钢赋值
     *
     * @param one
     */
    private void setChangQxcg(String one) {
        // Light channel lookup with the same field order; 16a gives 160, 68, 5.0 and 15.3.
        if ("5".equals(one)) {
            etSelectCbk.setText("50");
            etSelectTwo.setText("32");
            etSelectThree.setText("4.4");
            tvSelectFour.setText("4.84");
        } else if ("6.5".equals(one)) {
            etSelectCbk.setText("65");
            etSelectTwo.setText("36");
            etSelectThree.setText("4.4");
            tvSelectFour.setText("5.90");
        } else if ("8".equals(one)) {
            etSelectCbk.setText("80");
            etSelectTwo.setText("40");
            etSelectThree.setText("4.5");
            tvSelectFour.setText("7.05");
        } else if ("10".equals(one)) {
            etSelectCbk.setText("100");
            etSelectTwo.setText("46");
            etSelectThree.setText("4.5");
            tvSelectFour.setText("8.59");
        } else if ("12".equals(one)) {
            etSelectCbk.setText("120");
            etSelectTwo.setText("52");
            etSelectThree.setText("4.8");
            tvSelectFour.setText("10.4");
        } else if ("14".equals(one)) {
            etSelectCbk.setText("140");
            etSelectTwo.setText("58");
            etSelectThree.setText("4.9");
            tvSelectFour.setText("12.3");
        } else if ("14a".equals(one)) {
            etSelectCbk.setText("140");
            etSelectTwo.setText("62");
            etSelectThree.setText("4.9");
            tvSelectFour.setText("13.3");
        } else if ("16".equals(one)) {
            etSelectCbk.setText("160");
            etSelectTwo.setText("64");
            etSelectThree.setText("5.0");
            tvSelectFour.setText("14.2");
        } else if ("16a".equals(one)) {
            etSelectCbk.setText("160");
            etSelectTwo.setText("68");
            etSelectThree.setText("5.0");
            tvSelectFour.setText("15.3");
        } else if ("18".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("70");
            etSelectThree.setText("5.1");
            tvSelectFour.setText("16.3");
        } else if ("18a".equals(one)) {
            etSelectCbk.setText("180");
            etSelectTwo.setText("74");
            etSelectThree.setText("5.1");
            tvSelectFour.setText("17.4");
        } else if ("20".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("76");
            etSelectThree.setText("5.2");
            tvSelectFour.setText("18.4");
        } else if ("20a".equals(one)) {
            etSelectCbk.setText("200");
            etSelectTwo.setText("80");
            etSelectThree.setText("5.2");
            tvSelectFour.setText("19.8");
        } else if ("22".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("82");
            etSelectThree.setText("5.4");
            tvSelectFour.setText("21.0");
        } else if ("22a".equals(one)) {
            etSelectCbk.setText("220");
            etSelectTwo.setText("87");
            etSelectThree.setText("5.4");
            tvSelectFour.setText("22.6");
        } else if ("24".equals(one)) {
            etSelectCbk.setText("240");
            etSelectTwo.setText("90");
            etSelectThree.setText("5.6");
            tvSelectFour.setText("24.0");
        } else if ("24a".equals(one)) {
            etSelectCbk.setText("240");
            etSelectTwo.setText("95");
            etSelectThree.setText("5.6");
            tvSelectFour.setText("25.8");
        } else if ("27".equals(one)) {
            etSelectCbk.setText("270");
            etSelectTwo.setText("95");
            etSelectThree.setText("6.0");
            tvSelectFour.setText("27.7");
        } else if ("30".equals(one)) {
            etSelectCbk.setText("300");
            etSelectTwo.setText("100");
            etSelectThree.setText("6.5");
            tvSelectFour.setText("31.8");
        } else if ("33".equals(one)) {
            etSelectCbk.setText("330");
            etSelectTwo.setText("105");
            etSelectThree.setText("7.0");
            tvSelectFour.setText("36.5");
        } else if ("36".equals(one)) {
            etSelectCbk.setText("360");
            etSelectTwo.setText("110");
            etSelectThree.setText("7.5");
            tvSelectFour.setText("41.9");
        } else if ("40".equals(one)) {
            etSelectCbk.setText("400");
            etSelectTwo.setText("115");
            etSelectThree.setText("8.0");
            tvSelectFour.setText("48.3");
        }

    }


    /**
     * 电线套管
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getDxtg(int flags, String one, String two, String three, String four) {
        // Nominal bore list for conduit, shown by popup 3.
        if (flags == 3) {
            listDate.add("13");
            listDate.add("16");
            listDate.add("19");
            listDate.add("25");
            listDate.add("32");
            listDate.add("38");
            listDate.add("51");
            listDate.add("64");
            listDate.add("76");
        }
    }


    /**
     * 电线套管赋值
     *
     * @param one
     */
    private void getChangeDxtg(String one, String two, String three) {
        // Maps the nominal bore in one to outer diameter, wall thickness and weight, writing
        // etSelectTwo and etSelectThree but not etSelectCbk. That matches the two fields
        // EtTextWatcher detaches. A bore of 25 gives 25.40, 1.80 and 1.048.
        if ("13".equals(one)) {
            etSelectTwo.setText("12.70");
            etSelectThree.setText("1.60");
            tvSelectFour.setText("0.438");
        } else if ("16".equals(one)) {
            etSelectTwo.setText("15.88");
            etSelectThree.setText("1.60");
            tvSelectFour.setText("0.58");
        } else if ("19".equals(one)) {
            etSelectTwo.setText("19.05");
            etSelectThree.setText("1.80");
            tvSelectFour.setText("0.766");
        } else if ("25".equals(one)) {
            etSelectTwo.setText("25.40");
            etSelectThree.setText("1.80");
            tvSelectFour.setText("1.048");
        } else if ("32".equals(one)) {
            etSelectTwo.setText("31.75");
            etSelectThree.setText("1.80");
            tvSelectFour.setText("1.329");
        } else if ("38".equals(one)) {
            etSelectTwo.setText("38.10");
            etSelectThree.setText("1.80");
            tvSelectFour.setText("1.611");
        } else if ("51".equals(one)) {
            etSelectTwo.setText("50.80");
            etSelectThree.setText("2.00");
            tvSelectFour.setText("2.407");
        } else if ("64".equals(one)) {
            etSelectTwo.setText("63.50");
            etSelectThree.setText("2.50");
            tvSelectFour.setText("3.760");
        } else if ("76".equals(one)) {
            etSelectTwo.setText("76.20");
            etSelectThree.setText("3.20");
            tvSelectFour.setText("5.761");
        }
    }


    /**
     * 焊接钢管
     *
     * @param flags
     * @param one
     * @param two
     * @param three
     * @param four
     */
    private void getHjgg(int flags, String one, String two, String three, String four) {
        // Nominal bore list for welded pipe, shown by popup 3.
        if (flags == 3) {
            listDate.add("6");
            listDate.add("8");
            listDate.add("10");
            listDate.add("15");
            listDate.add("20");
            listDate.add("25");
            listDate.add("32");
            listDate.add("40");
            listDate.add("50");
            listDate.add("65");
            listDate.add("80");
            listDate.add("100");
            listDate.add("125");
            listDate.add("150");
        }
    }

    /**
     * 焊接钢管赋值
     *
     * @param one
     */
    private void getChangeHjgg(String one, String two, String three) {
        // Besides outer diameter, wall thickness and weight, writes tvTd and tvTg. A bore of 25
        // gives 33.5, 3.25, 2.42, 4.00 and 2.91.
        if ("6".equals(one)) {
            etSelectTwo.setText("10.0");
            etSelectThree.setText("2.00");
            tvSelectFour.setText("0.39");
            tvTd.setText("2.50");
            tvTg.setText("0.46");
        } else if ("8".equals(one)) {
            etSelectTwo.setText("13.5");
            etSelectThree.setText("2.25");
            tvSelectFour.setText("0.62");
            tvTd.setText("2.75");
            tvTg.setText("0.73");
        } else if ("10".equals(one)) {
            etSelectTwo.setText("17.0");
            etSelectThree.setText("2.25");
            tvSelectFour.setText("0.82");
            tvTd.setText("2.75");
            tvTg.setText("0.97");
        } else if ("15".equals(one)) {
            etSelectTwo.setText("21.3");
            etSelectThree.setText("2.75");
            tvSelectFour.setText("1.26");
            tvTd.setText("3.25");
            tvTg.setText("1.45");
        } else if ("20".equals(one)) {
            etSelectTwo.setText("26.8");
            etSelectThree.setText("2.75");
            tvSelectFour.setText("1.63");
            tvTd.setText("3.50");
            tvTg.setText("2.01");
        } else if ("25".equals(one)) {
            etSelectTwo.setText("33.5");
            etSelectThree.setText("3.25");
            tvSelectFour.setText("2.42");
            tvTd.setText("4.00");
            tvTg.setText("2.91");
        } else if ("32".equals(one)) {
            etSelectTwo.setText("42.3");
            etSelectThree.setText("3.25");
            tvSelectFour.setText("3.13");
            tvTd.setText("4.00");
            tvTg.setText("3.78");
        } else if ("40".equals(one)) {
            etSelectTwo.setText("48.0");
            etSelectThree.setText("3.50");
            tvSelectFour.setText("3.84");
            tvTd.setText("4.25");
            tvTg.setText("4.58");
        } else if ("50".equals(one)) {
            etSelectTwo.setText("60.0");
            etSelectThree.setText("3.50");
            tvSelectFour.setText("4.88");
            tvTd.setText("4.50");
            tvTg.setText("6.16");
        } else if ("65".equals(one)) {
            etSelectTwo.setText("75.5");
            etSelectThree.setText("3.75");
            tvSelectFour.setText("6.64");
            tvTd.setText("4.50");
            tvTg.setText("7.88");
        } else if ("80".equals(one)) {
            etSelectTwo.setText("88.5");
            etSelectThree.setText("4.00");
            tvSelectFour.setText("8.34");
            tvTd.setText("4.75");
            tvTg.setText("9.81");
        } else if ("100".equals(one)) {
            etSelectTwo.setText("114.0");
            etSelectThree.setText("4.00");
            tvSelectFour.setText("10.85");
            tvTd.setText("5.00");
            tvTg.setText("13.44");
        } else if ("125".equals(one)) {
            etSelectTwo.setText("140.0");
            etSelectThree.setText("4.50");
            tvSelectFour.setText("15.04");
            tvTd.setText("5.50");
            tvTg.setText("18.24");
        } else if ("150".equals(one)) {
            etSelectTwo.setText("165.0");
            etSelectThree.setText("4.50");
            tvSelectFour.setText("17.81");
            tvTd.setText("5.50");
            tvTg.setText("21.63");
        }
    }


    /**
     * Names the C/Z layout after flags when it is C型钢 or Z型钢, then blanks every C/Z and H field,
     * including the H category. Blanking tvZcXh and tvHXh fires their watchers, which ignore empty
     * text.
     */
    private void clearZCXG(String flags) {
        if ("Z型钢".equals(flags)) {
            tvZcName.setText(flags);
        } else if ("C型钢".equals(flags)) {
            tvZcName.setText(flags);
        }
        tvZcXh.setText("");
        tvZcGd.setText("");
        tvZcZtbc.setText("");
        tvZcXtbc.setText("");
        tvZcHd.setText("");
        tvZcLlzl.setText("");
        tvHLb.setText("");
        tvHXh.setText("");
        tvHGd.setText("");
        tvHKd.setText("");
        tvHFbhd.setText("");
        tvHYyhd.setText("");
        tvHYyyj.setText("");
        tvHLlzl.setText("");

    }

    /**
     * Blanks the H size and its dimensions but keeps tvHLb. getHxg(8) calls it when the category
     * popup opens.
     */
    private void clearxinggang() {
        tvHXh.setText("");
        tvHGd.setText("");
        tvHKd.setText("");
        tvHFbhd.setText("");
        tvHYyhd.setText("");
        tvHYyyj.setText("");
        tvHLlzl.setText("");
    }


    /**
     * Adds the C or Z models to listDate. Each model text is the letter followed by four
     * dimensions joined by *, and setZCXG must match that exact text.
     */
    private void getZCxing(String flags) {
        if ("C型钢".equals(flags)) {
            listDate.add("C120*50*20*3.0");
            listDate.add("C140*50*20*2.0");
            listDate.add("C140*50*20*2.5");
            listDate.add("C160*60*20*2.0");
            listDate.add("C160*60*20*2.2");
            listDate.add("C160*60*20*2.5");
            listDate.add("C160*60*20*3.0");
            listDate.add("C180*70*20*2.0");
            listDate.add("C180*70*20*2.2");
            listDate.add("C180*70*20*2.5");
            listDate.add("C180*70*20*3.0");
            listDate.add("C200*70*20*2.0");
            listDate.add("C200*70*20*2.2");
            listDate.add("C200*70*20*2.5");
            listDate.add("C200*70*20*3.0");
            listDate.add("C220*75*20*2.0");
            listDate.add("C220*75*20*2.2");
            listDate.add("C220*75*20*2.5");
            listDate.add("C220*75*20*3.0");
            listDate.add("C250*75*20*2.0");
            listDate.add("C250*75*20*2.2");
            listDate.add("C250*75*20*2.5");
        } else if ("Z型钢".equals(flags)) {
            listDate.add("Z140*50*20*2.0");
            listDate.add("Z140*50*20*2.2");
            listDate.add("Z140*50*20*2.5");
            listDate.add("Z160*60*20*2.0");
            listDate.add("Z160*60*20*2.2");
            listDate.add("Z160*60*20*2.5");
            listDate.add("Z180*70*20*2.0");
            listDate.add("Z180*70*20*2.2");
            listDate.add("Z180*70*20*2.5");
            listDate.add("Z200*70*20*2.0");
            listDate.add("Z200*70*20*2.2");
            listDate.add("Z200*70*20*2.5");
            listDate.add("Z220*75*20*2.0");
            listDate.add("Z220*75*20*2.2");
            listDate.add("Z220*75*20*2.5");
            listDate.add("Z250*75*20*2.0");
            listDate.add("Z250*75*20*2.2");
            listDate.add("Z250*75*20*2.5");
        }

    }

    /**
     * Looks up a model picked from popup 7 and writes its dimensions and weight. The branch is
     * chosen by tvGb, so a C model never matches while Z型钢 is selected. C160*60*20*2.5 gives 160,
     * 60, 20, 2.5 and 5.87.
     */
    private void setZCXG(String one) {

        String gb = tvGb.getText().toString().trim();
        if ("C型钢".equals(gb)) {
            if ("C120*50*20*3.0".equals(one)) {
                setZCContext("120", "50", "20", "3.0", "5.57");
            } else if ("C140*50*20*2.0".equals(one)) {
                setZCContext("140", "50", "20", "2.0", "4.14");
            } else if ("C140*50*20*2.5".equals(one)) {
                setZCContext("140", "50", "20", "2.5", "5.09");
            } else if ("C160*60*20*2.0".equals(one)) {
                setZCContext("160", "60", "20", "2.0", "4.76");
            } else if ("C160*60*20*2.2".equals(one)) {
                setZCContext("160", "60", "20", "2.2", "5.21");
            } else if ("C160*60*20*2.5".equals(one)) {
                setZCContext("160", "60", "20", "2.5", "5.87");
            } else if ("C160*60*20*3.0".equals(one)) {
                setZCContext("160", "60", "20", "3.0", "6.98");
            } else if ("C180*70*20*2.0".equals(one)) {
                setZCContext("180", "70", "20", "2.0", "5.39");
            } else if ("C180*70*20*2.2".equals(one)) {
                setZCContext("180", "70", "20", "2.2", "5.9");
            } else if ("C180*70*20*2.5".equals(one)) {
                setZCContext("180", "70", "20", "2.5", "6.66");
            } else if ("C180*70*20*3.0".equals(one)) {
                setZCContext("180", "70", "20", "3.0", "7.92");
            } else if ("C200*70*20*2.0".equals(one)) {
                setZCContext("200", "70", "20", "2.0", "5.71");
            } else if ("C200*70*20*2.2".equals(one)) {
                setZCContext("200", "70", "20", "2.2", "6.25");
            } else if ("C200*70*20*2.5".equals(one)) {
                setZCContext("200", "70", "20", "2.5", "7.05");
            } else if ("C200*70*20*3.0".equals(one)) {
                setZCContext("200", "70", "20", "3.0", "8.4");
            } else if ("C220*75*20*2.0".equals(one)) {
                setZCContext("220", "75", "20", "2.0", "6.18");
            } else if ("C220*75*20*2.2".equals(one)) {
                setZCContext("220", "75", "20", "2.2", "6.77");
            } else if ("C220*75*20*2.5".equals(one)) {
                setZCContext("220", "75", "20", "2.5", "7.64");
            } else if ("C220*75*20*3.0".equals(one)) {
                setZCContext("220", "75", "20", "3.0", "8.86");
            } else if ("C250*75*20*2.0".equals(one)) {
                setZCContext("250", "75", "20", "2.0", "6.62");
            } else if ("C250*75*20*2.2".equals(one)) {
                setZCContext("250", "75", "20", "2.2", "7.27");
            } else if ("C250*75*20*2.5".equals(one)) {
                setZCContext("250", "75", "20", "2.5", "8.23");
            }
        } else if ("Z型钢".equals(gb)) {
            if ("Z140*50*20*2.0".equals(one)) {
                setZCContext("140", "50", "20", "2.0", "4.233");
            } else if ("Z140*50*20*2.2".equals(one)) {
                setZCContext("140", "50", "20", "2.2", "4.638");
            } else if ("Z140*50*20*2.5".equals(one)) {
                setZCContext("140", "50", "20", "2.5", "5.24");
            } else if ("Z160*60*20*2.0".equals(one)) {
                setZCContext("160", "60", "20", "2.0", "4.861");
            } else if ("Z160*60*20*2.2".equals(one)) {
                setZCContext("160", "60", "20", "2.2", "5.329");
            } else if ("Z160*60*20*2.5".equals(one)) {
                setZCContext("160", "60", "20", "2.5", "6.025");
            } else if ("Z180*70*20*2.0".equals(one)) {
                setZCContext("180", "70", "20", "2.0", "5.489");
            } else if ("Z180*70*20*2.2".equals(one)) {
                setZCContext("180", "70", "20", "2.2", "6.02");
            } else if ("Z180*70*20*2.5".equals(one)) {
                setZCContext("180", "70", "20", "2.5", "6.81");
            } else if ("Z200*70*20*2.0".equals(one)) {
                setZCContext("200", "70", "20", "2.0", "5.803");
            } else if ("Z200*70*20*2.2".equals(one)) {
                setZCContext("200", "70", "20", "2.2", "6.365");
            } else if ("Z200*70*20*2.5".equals(one)) {
                setZCContext("200", "70", "20", "2.5", "7.203");
            } else if ("Z220*75*20*2.0".equals(one)) {
                setZCContext("220", "75", "20", "2.0", "6.274");
            } else if ("Z220*75*20*2.2".equals(one)) {
                setZCContext("220", "75", "20", "2.2", "6.884");
            } else if ("Z220*75*20*2.5".equals(one)) {
                setZCContext("220", "75", "20", "2.5", "7.792");
            } else if ("Z250*75*20*2.0".equals(one)) {
                setZCContext("250", "75", "20", "2.0", "6.745");
            } else if ("Z250*75*20*2.2".equals(one)) {
                setZCContext("250", "75", "20", "2.2", "7.402");
            } else if ("Z250*75*20*2.5".equals(one)) {
                setZCContext("250", "75", "20", "2.5", "8.38");
            }
        }

    }

    /**
     * The first four values restate the numbers in the model text; only llzl comes from the table
     * itself.
     */
    private void setZCContext(String gd, String ztbc, String xtbc, String hd, String llzl) {
        tvZcGd.setText(gd);
        tvZcZtbc.setText(ztbc);
        tvZcXtbc.setText(xtbc);
        tvZcHd.setText(hd);
        tvZcLlzl.setText(llzl);
    }

    /**
     * Resolves a size within the category in tvHLb, because the same size text occurs in several
     * categories. The key is the text shown in popup 9, which need not equal the written height:
     * under HM中翼缘, 150*100 writes 148.
     */
    private void setHxg(String one) {
        String hLb = tvHLb.getText().toString().trim();
        if ("HW宽翼缘".equals(hLb)) {
            if ("100*100".equals(one)) {
                setHxg("100", "100", "6", "8", "10", "17.2");
            } else if ("125*125".equals(one)) {
                setHxg("125", "125", "6.5", "9", "10", "23.8");
            } else if ("150*150".equals(one)) {
                setHxg("150", "150", "7", "10", "13", "31.9");
            } else if ("175*175".equals(one)) {
                setHxg("175", "175", "7.5", "11", "13", "40.3");
            } else if ("200*200".equals(one)) {
                setHxg("200", "200", "8", "12", "16", "50.5");
            } else if ("200*204".equals(one)) {
                setHxg("200", "204", "12", "12", "16", "56.7");
            } else if ("250*250".equals(one)) {
                setHxg("250", "250", "9", "14", "16", "72.4");
            } else if ("250*255".equals(one)) {
                setHxg("250", "255", "14", "14", "16", "82.2");
            } else if ("294*302".equals(one)) {
                setHxg("294", "302", "12", "12", "20", "85.0");
            } else if ("300*300".equals(one)) {
                setHxg("300", "300", "10", "15", "20", "94.5");
            } else if ("300*305".equals(one)) {
                setHxg("300", "305", "15", "15", "20", "106");
            } else if ("344*348".equals(one)) {
                setHxg("344", "348", "10", "16", "20", "115");
            } else if ("350*350".equals(one)) {
                setHxg("350", "350", "12", "19", "20", "137");
            } else if ("388*402".equals(one)) {
                setHxg("388", "402", "15", "15", "24", "141");
            } else if ("394*398".equals(one)) {
                setHxg("394", "398", "11", "18", "24", "147");
            } else if ("400*400".equals(one)) {
                setHxg("400", "400", "13", "21", "24", "172");
            } else if ("400*408".equals(one)) {
                setHxg("400", "408", "21", "21", "24", "197");
            } else if ("414*405".equals(one)) {
                setHxg("414", "405", "18", "28", "24", "233");
            } else if ("428*407".equals(one)) {
                setHxg("428", "407", "20", "35", "24", "284");
            } else if ("458*417".equals(one)) {
                setHxg("458", "417", "30", "50", "24", "415");
            } else if ("498*432".equals(one)) {
                setHxg("498", "432", "45", "70", "24", "605");
            }
        } else if ("HM中翼缘".equals(hLb)) {
            if ("150*100".equals(one)) {
                setHxg("148", "100", "6", "9", "13", "21.4");
            } else if ("200*150".equals(one)) {
                setHxg("194", "150", "6", "9", "16", "31.2");
            } else if ("250*175".equals(one)) {
                setHxg("244", "175", "7", "11", "16", "44.1");
            } else if ("300*200".equals(one)) {
                setHxg("294", "200", "8", "12", "20", "57.3");
            } else if ("350*250".equals(one)) {
                setHxg("340", "250", "9", "14", "20", "79.7");
            } else if ("400*300".equals(one)) {
                setHxg("390", "300", "10", "16", "24", "107");
            } else if ("450*300".equals(one)) {
                setHxg("440", "300", "11", "18", "24", "124");
            } else if ("500*300".equals(one)) {
                setHxg("482", "300", "11", "15", "28", "115");
            } else if ("488*300".equals(one)) {
                setHxg("488", "300", "11", "18", "28", "129");
            } else if ("582*300".equals(one)) {
                setHxg("582", "300", "12", "17", "28", "137");
            } else if ("588*300".equals(one)) {
                setHxg("588", "300", "12", "20", "28", "151");
            } else if ("594*302".equals(one)) {
                setHxg("594", "302", "14", "23", "28", "175");
            }

        } else if ("HN窄翼缘".equals(hLb)) {
            if ("100*50".equals(one)) {
                setHxg("100", "50", "5", "7", "10", "9.54");
            } else if ("125*60".equals(one)) {
                setHxg("125", "60", "6", "8", "10", "13.3");
            } else if ("150*75".equals(one)) {
                setHxg("150", "75", "5", "7", "10", "14.3");
            } else if ("175*90".equals(one)) {
                setHxg("175", "90", "5", "8", "10", "18.2");
            } else if ("198*99".equals(one)) {
                setHxg("198", "99", "4.5", "7", "13", "18.5");
            } else if ("200*100".equals(one)) {
                setHxg("200", "100", "5.5", "8", "13", "21.7");
            } else if ("248*124".equals(one)) {
                setHxg("248", "124", "5", "8", "13", "25.8");
            } else if ("250*125".equals(one)) {
                setHxg("250", "125", "6", "9", "13", "29.7");
            } else if ("298*149".equals(one)) {
                setHxg("298", "149", "5.5", "8", "16", "32.6");
            } else if ("300*150".equals(one)) {
                setHxg("300", "150", "6.5", "9", "16", "37.3");
            } else if ("346*174".equals(one)) {
                setHxg("346", "174", "6", "9", "16", "41.8");
            } else if ("350*175".equals(one)) {
                setHxg("350", "175", "7", "11", "16", "50.0");
            } else if ("400*150".equals(one)) {
                setHxg("400", "150", "8", "13", "16", "55.8");
            } else if ("396*199".equals(one)) {
                setHxg("396", "199", "7", "11", "16", "56.7");
            } else if ("400*200".equals(one)) {
                setHxg("400", "200", "8", "13", "16", "66.0");
            } else if ("450*150".equals(one)) {
                setHxg("450", "150", "9", "14", "20", "65.5");
            } else if ("446*199".equals(one)) {
                setHxg("446", "199", "8", "12", "20", "66.7");
            } else if ("500*200".equals(one)) {
                setHxg("500", "200", "10", "16", "20", "89.6");
            } else if ("506*201".equals(one)) {
                setHxg("506", "201", "11", "19", "20", "103");
            } else if ("596*199".equals(one)) {
                setHxg("596", "199", "10", "15", "24", "95.1");
            } else if ("600*200".equals(one)) {
                setHxg("600", "200", "11", "17", "24", "106");
            } else if ("606*201".equals(one)) {
                setHxg("606", "201", "12", "20", "24", "120");
            } else if ("692*300".equals(one)) {
                setHxg("692", "300", "13", "20", "28", "166");
            } else if ("700*300".equals(one)) {
                setHxg("700", "300", "13", "24", "28", "185");
            } else if ("792*300".equals(one)) {
                setHxg("792", "300", "14", "22", "28", "191");
            } else if ("800*300".equals(one)) {
                setHxg("800", "300", "14", "26", "28", "210");
            } else if ("890*299".equals(one)) {
                setHxg("890", "299", "15", "23", "28", "213");
            } else if ("900*300".equals(one)) {
                setHxg("900", "300", "16", "28", "28", "243");
            } else if ("912*302".equals(one)) {
                setHxg("912", "302", "18", "34", "28", "286");
            }

        } else if ("TW宽翼缘".equals(hLb)) {
            if ("50*100".equals(one)) {
                setHxg("50", "100", "6", "8", "10", "8.56");
            } else if ("62.5*125".equals(one)) {
                setHxg("62.5", "125", "6.5", "9", "10", "11.9");
            } else if ("75*150".equals(one)) {
                setHxg("75", "150", "7", "10", "13", "15.9");
            } else if ("87.5*175".equals(one)) {
                setHxg("87.5", "175", "7.5", "11", "13", "20.2");
            } else if ("100*200".equals(one)) {
                setHxg("100", "200", "8", "12", "16", "25.2");
            } else if ("100*204".equals(one)) {
                setHxg("100", "204", "12", "12", "16", "28.3");
            } else if ("125*250".equals(one)) {
                setHxg("125", "250", "9", "14", "16", "36.2");
            } else if ("125*255".equals(one)) {
                setHxg("125", "255", "14", "14", "16", "41.1");
            } else if ("147*302".equals(one)) {
                setHxg("147", "302", "12", "12", "20", "42.5");
            } else if ("150*300".equals(one)) {
                setHxg("150", "300", "10", "15", "20", "47.3");
            } else if ("150*305".equals(one)) {
                setHxg("150", "305", "15", "15", "20", "53.1");
            } else if ("172*348".equals(one)) {
                setHxg("172", "348", "10", "16", "20", "57.3");
            } else if ("175*350".equals(one)) {
                setHxg("175", "350", "12", "19", "20", "68.2");
            } else if ("194*402".equals(one)) {
                setHxg("194", "402", "15", "15", "24", "70.3");
            } else if ("197*398".equals(one)) {
                setHxg("197", "398", "11", "18", "24", "73.6");
            } else if ("200*400".equals(one)) {
                setHxg("200", "400", "13", "21", "24", "86.1");
            } else if ("200*408".equals(one)) {
                setHxg("200", "408", "21", "21", "24", "98.7");
            } else if ("207*405".equals(one)) {
                setHxg("207", "405", "18", "28", "24", "116");
            } else if ("214*407".equals(one)) {
                setHxg("214", "407", "20", "35", "24", "142");
            }

        } else if ("TM中翼缘".equals(hLb)) {
            if ("74*100".equals(one)) {
                setHxg("74", "100", "6", "9", "13", "10.7");
            } else if ("97*150".equals(one)) {
                setHxg("97", "150", "6", "9", "16", "15.6");
            } else if ("122*175".equals(one)) {
                setHxg("122", "175", "7", "11", "16", "22.1");
            } else if ("147*200".equals(one)) {
                setHxg("147", "200", "8", "12", "20", "28.7");
            } else if ("170*250".equals(one)) {
                setHxg("170", "250", "9", "14", "20", "39.9");
            } else if ("195*300".equals(one)) {
                setHxg("195", "300", "10", "16", "24", "53.7");
            } else if ("220*300".equals(one)) {
                setHxg("220", "300", "11", "18", "24", "61.8");
            } else if ("241*300".equals(one)) {
                setHxg("241", "300", "11", "15", "28", "57.5");
            } else if ("244*300".equals(one)) {
                setHxg("244", "300", "11", "18", "28", "64.5");
            } else if ("291*300".equals(one)) {
                setHxg("291", "300", "12", "17", "28", "68.5");
            } else if ("294*300".equals(one)) {
                setHxg("294", "300", "12", "20", "28", "75.5");
            } else if ("297*302".equals(one)) {
                setHxg("297", "302", "14", "23", "28", "87.3");
            }

        } else if ("TN窄翼缘".equals(hLb)) {
            if ("50*50".equals(one)) {
                setHxg("50", "50", "5", "7", "10", "4.79");
            } else if ("62.5*60".equals(one)) {
                setHxg("62.5", "60", "6", "8", "10", "6.67");
            } else if ("75*75".equals(one)) {
                setHxg("75", "75", "5", "7", "10", "7.14");
            } else if ("87.5*90".equals(one)) {
                setHxg("87.5", "90", "5", "8", "10", "9.11");
            } else if ("99*99".equals(one)) {
                setHxg("99", "99", "4.5", "7", "13", "9.26");
            } else if ("100*100".equals(one)) {
                setHxg("100", "100", "5.5", "8", "13", "10.8");
            } else if ("124*124".equals(one)) {
                setHxg("124", "124", "5", "8", "13", "12.9");
            } else if ("125*125".equals(one)) {
                setHxg("125", "125", "6", "9", "13", "14.8");
            } else if ("149*149".equals(one)) {
                setHxg("149", "149", "5.5", "8", "16", "16.3");
            } else if ("150*150".equals(one)) {
                setHxg("150", "150", "6.6", "9", "16", "18.7");
            } else if ("173*174".equals(one)) {
                setHxg("173", "174", "6", "9", "16", "20.9");
            } else if ("175*175".equals(one)) {
                setHxg("175", "175", "7", "11", "16", "25.0");
            } else if ("198*199".equals(one)) {
                setHxg("198", "199", "7", "11", "16", "28.3");
            } else if ("200*200".equals(one)) {
                setHxg("200", "200", "8", "13", "16", "33.0");
            } else if ("223*199".equals(one)) {
                setHxg("223", "199", "8", "12", "20", "33.4");
            } else if ("225*200".equals(one)) {
                setHxg("225", "200", "9", "14", "20", "38.2");
            } else if ("248*199".equals(one)) {
                setHxg("248", "199", "9", "14", "20", "39.7");
            } else if ("250*200".equals(one)) {
                setHxg("250", "200", "10", "16", "20", "44.8");
            } else if ("253*201".equals(one)) {
                setHxg("253", "201", "11", "19", "20", "51.5");
            } else if ("298*199".equals(one)) {
                setHxg("298", "199", "10", "15", "24", "47.6");
            } else if ("300*200".equals(one)) {
                setHxg("300", "200", "11", "17", "24", "53.1");
            } else if ("303*201".equals(one)) {
                setHxg("303", "201", "12", "20", "24", "60.1");
            }

        }

    }

    /**
     * Writes six values positionally, in the order gd, kd, fbhd, yyhd, yyyj, llzl, so every call
     * in the lookup above must keep that order. HN窄翼缘 198*99 gives 198, 99, 4.5, 7, 13 and 18.5.
     */
    private void setHxg(String gd, String kd, String fbhd, String yyhd, String yyyj, String llzl) {
        tvHGd.setText(gd);
        tvHKd.setText(kd);
        tvHFbhd.setText(fbhd);
        tvHYyhd.setText(yyhd);
        tvHYyyj.setText(yyyj);
        tvHLlzl.setText(llzl);
    }

}
