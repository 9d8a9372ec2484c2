/*
 * Lets the user pick a project classification on four dropdown rows plus one of five checkboxes,
 * and returns every choice to the calling screen. initData restores the previous state from the
 * launching Intent. Each row tap goes through showPopuWindow, which refills the shared oneLists
 * for that row's level and opens a list popup. The popup's item listener updates the row labels,
 * the description panels and the numeric fields typeTwo and hight. Checkbox taps set checkOne and
 * rank. The confirm menu writes every field and label back under the same extra keys that initData
 * reads, with result code 12.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupervisorAdapter;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its selection state partly in fields (typeTwo, hight, rank, fourHint, checkOne) and partly
 * in view text (the four row labels and five description panels). The confirm handler reads both
 * kinds, so a change to either must reach the result Intent.
 */
public class ProjectSupervisorActivity extends BaseActivity {

    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_items_one)
    TextView tvItemsOne;
    @BindView(R.id.ll_project_one)
    LinearLayout llProjectOne;
    @BindView(R.id.tv_items_two)
    TextView tvItemsTwo;
    @BindView(R.id.ll_project_two)
    LinearLayout llProjectTwo;
    @BindView(R.id.tv_items_three)
    TextView tvItemsThree;
    @BindView(R.id.ll_project_three)
    LinearLayout llProjectThree;
    @BindView(R.id.tv_items_four)
    TextView tvItemsFour;
    @BindView(R.id.ll_project_four)
    LinearLayout llProjectFour;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.cb_four)
    CheckBox cbFour;
    @BindView(R.id.cb_five)
    CheckBox cbFive;
    @BindView(R.id.tv_one_context)
    TextView tvOneContext;

    @BindView(R.id.tv_two_context)
    TextView tvTwoContext;
    @BindView(R.id.tv_three_context)
    TextView tvThreeContext;
    @BindView(R.id.tv_four_context)
    TextView tvFourContext;
    @BindView(R.id.tv_five_context)
    TextView tvFiveContext;
    @BindView(R.id.ll_all_context)
    LinearLayout llAllContext;
    @BindView(R.id.ll_four_five)
    LinearLayout llFourFive;
    /**
     * Activity context, set in onCreate before any popup is built; popup inflation, the adapter
     * and the toast all use it.
     */
    private Context mContext;
    /**
     * First-level label as it stood when the latest popup opened. The level-two and level-four
     * lists are chosen by it, and so are the level-two coefficients in the item listener.
     */
    private String items;
    //选择集合
    private List<String> oneLists = new ArrayList<String>();
    /**
     * These initial values are replaced in initData by the Intent extras, which default to 0 when
     * the caller leaves them out. From then on, only popup picks and checkbox taps change them.
     */
    private double typeTwo = 0.9, hight = 1, rank = 0.85;
    /**
     * fourHint is the 1-based index of the level-one pick, 1 to 7. checkOne is the number of the
     * ticked checkbox, 1 to 5, or 0 when none is ticked.
     */
    private int fourHint = 0, checkOne = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_supervisor);
        ButterKnife.bind(this);
        mContext = ProjectSupervisorActivity.this;

        initData();
        initListener();
    }


    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        // The menu text view serves as the confirm button; its click is the only path that calls
        // setResult with data.
        textTitle.setText("工程监理参数选择");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("确定");
        // All three doubles default to 0 when an extra is missing. So opening the screen with no
        // extras and confirming at once returns 0 for typeTwo, hight and rank.
        typeTwo = getIntent().getDoubleExtra("typeTwo", 0f);
        hight = getIntent().getDoubleExtra("hight", 0f);
        rank = getIntent().getDoubleExtra("rank", 0f);
        // Each label and content string may be null when the caller did not pass it; the
        // TextUtils.isEmpty checks below treat null and "" the same.
        String tvOne = getIntent().getStringExtra("tvOne"),
                tvTwo = getIntent().getStringExtra("tvTwo"),
                tvThree = getIntent().getStringExtra("tvThree"),
                tvFour = getIntent().getStringExtra("tvFour"),

                contentOne = getIntent().getStringExtra("contentOne"),
                contentTwo = getIntent().getStringExtra("contentTwo"),
                contentThree = getIntent().getStringExtra("contentThree"),
                contentFour = getIntent().getStringExtra("contentFour"),
                contentFive = getIntent().getStringExtra("contentFive");
        // With checkOne missing it becomes 0, which leaves every checkbox unticked at the end of
        // this method.
        fourHint = getIntent().getIntExtra("fourHint", 0);
        checkOne = getIntent().getIntExtra("checkOne", 0);
        // An empty or absent label keeps whatever text the layout gives the row.
        if (!TextUtils.isEmpty(tvOne)) {
            tvItemsOne.setText(tvOne);
        }
        if (!TextUtils.isEmpty(tvTwo)) {
            tvItemsTwo.setText(tvTwo);
        }
        if (!TextUtils.isEmpty(tvThree)) {
            tvItemsThree.setText(tvThree);
        }
        // Values 2, 3 and 7 are the fourHint values for the level-one entries at indexes 1, 2 and
        // 6. The popup listener also hides row four for those three entries, so the state survives
        // a round trip. INVISIBLE keeps the row's space in the layout.
        if (2 == fourHint || 3 == fourHint || 7 == fourHint) {
            llProjectFour.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(tvFour)) {
            tvItemsFour.setText(tvFour);
        }
        // When no description is passed, the three panels fall back to the same texts that the
        // level-one mining pick and the level-four mining option set.
        if (!TextUtils.isEmpty(contentOne)) {
            tvOneContext.setText(contentOne);
        } else {//默认一级
            tvOneContext.setText(" 1. 地形、地质、水文条件简单；\n" +
                    "2. 煤层、煤质稳定，全区可采，无岩浆岩侵入，无自然发火的矿井工程；\n" +
                    "3. 立井筒垂深＜ 300m ，斜井筒斜长＜ 500m ；\n" +
                    "4. 矿田地形为I、II类，煤层赋存条件属I、II类，可采煤层2层及以下，煤层埋藏深度＜ 100m ，采用单一开采工艺的煤炭露天采矿工程。\n" +
                    "5. 两种矿石品种，有分采、分贮、分运设施的露天采矿工程；\n" +
                    "6. 矿体埋藏垂深< 120m 的山坡与深凹露天矿；\n" +
                    "7. 矿石品种单一，斜井，平硐溜井，主、副、风井条数＜4条的矿井工程");
        }
        if (!TextUtils.isEmpty(contentTwo)) {
            tvTwoContext.setText(contentTwo);
        } else {//默认二级
            tvTwoContext.setText(" 1. 地形、地质、水文条件较复杂；\n" +
                    "2. 低瓦斯、偶见少量岩浆岩、自然发火倾向小的矿井工程；\n" +
                    "3. 300m ≤立井筒垂深＜ 800m ， 500m ≤斜井筒斜长＜ 1000m ，表土层厚度＜ 300m ；\n" +
                    "4. 矿田地形为Ⅲ类及以上，煤层赋存条件属Ⅲ类，煤层结构复杂，可采煤层多于2层，煤层埋藏深度≥ 100m ，采用综合开采工艺的煤炭露天采矿工程；\n" +
                    "5. 有两种矿石品种，主、副、风井条数≥4条，有分采、分贮、分运设施的矿井工程；\n" +
                    "6. 两种以上开拓运输方式，多采场的露天矿；\n" +
                    "7. 矿体埋藏垂深≥ 120m 的深凹露天矿；\n" +
                    "8. 采金工程。");
        }
        if (!TextUtils.isEmpty(contentThree)) {
            tvThreeContext.setText(contentThree);
        } else {//默认三级
            tvThreeContext.setText(" 1. 地形、地质、水文条件复杂；\n" +
                    "2. 水患严重、有岩浆岩侵入、有自然发火危险的矿井工程；\n" +
                    "3. 地压大，地温局部偏高，煤尘具爆炸性，高瓦斯矿井，煤层及瓦斯突出的矿井工程；\n" +
                    "4. 立井筒垂深≥ 800m ，斜井筒斜长≥ 1000m ，表土层厚度≥ 300m ；\n" +
                    "5. 开采运输系统复杂，斜井胶带，联合开拓运输系统，有复杂的疏干、排水系统及设施；\n" +
                    "6. 两种以上矿石品种，有分采、分贮、分运设施，采用充填采矿法或特殊采矿法的各类采矿工程；\n" +
                    "7. 铀矿采矿工程。");
        }
        // Rows four and five appear only when the level-four label is the road option, the only
        // option that fills them through setTwoData. Either content string on its own is enough to
        // show the container.
        if (!TextUtils.isEmpty(contentFour) && "公路、城市道路、轨道交通、索道工程".equals(tvFour)) {
            llFourFive.setVisibility(View.VISIBLE);
            tvFourContext.setText(contentFour);
        }
        if (!TextUtils.isEmpty(contentFive) && "公路、城市道路、轨道交通、索道工程".equals(tvFour)) {
            llFourFive.setVisibility(View.VISIBLE);
            tvFiveContext.setText(contentFive);
        }
        // At most one box is ticked here; for example checkOne 3 ticks cbThree only, and 0 ticks
        // none.
        cbOne.setChecked(1 == checkOne);
        cbTwo.setChecked(2 == checkOne);
        cbThree.setChecked(3 == checkOne);
        cbFour.setChecked(4 == checkOne);
        cbFive.setChecked(5 == checkOne);
    }

    @OnClick({R.id.ll_project_one, R.id.ll_project_four,
            R.id.cb_one, R.id.cb_two, R.id.cb_three, R.id.cb_four, R.id.cb_five,
            R.id.text_menu, R.id.ll_project_two, R.id.ll_project_three,
            R.id.ll_black})
    public void onViewClicked(View v) {
        // Rows one to four open a popup whose level number matches the row; the level number
        // selects both the option list and the branch in the item listener.
        switch (v.getId()) {
            case R.id.ll_project_one:
                showPopuWindow(v, 1);
                break;
            case R.id.ll_project_two:
                showPopuWindow(v, 2);
                break;
            case R.id.ll_project_three:
                showPopuWindow(v, 3);
                break;
            case R.id.ll_project_four:
                showPopuWindow(v, 4);
                break;
            // Each checkbox case sets checkOne to its own number and rank to a fixed value. rank
            // is not recomputed later, so it keeps whatever was set at the last checkbox tap.
            case R.id.cb_one:
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                cbFive.setChecked(false);
                checkOne = 1;
                rank = 0.85;
                break;
            case R.id.cb_two:
                cbOne.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                cbFive.setChecked(false);
                checkOne = 2;
                rank = 1;
                break;
            // cb_three reads the level-four label as it is at tap time. With the railway option
            // shown, rank is 0.95; with any other label, such as the building option, it is 1.15.
            case R.id.cb_three:
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbFour.setChecked(false);
                cbFive.setChecked(false);
                checkOne = 3;
                if ("铁路工程".equals(tvItemsFour.getText().toString().trim())) {
                    rank = 0.95;
                } else {
                    rank = 1.15;
                }
                break;
            // Every box clears all other boxes.
            case R.id.cb_four:
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFive.setChecked(false);
                checkOne = 4;
                rank = 1.1;
                break;
            // cbFive gives the largest rank of the five, 1.26.
            case R.id.cb_five:
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                checkOne = 5;
                rank = 1.26;
                break;
            // finish() without setResult, so the caller gets the platform's canceled result and no
            // data.
            case R.id.ll_black:
                finish();
                break;
            // Every label and description is trimmed and returned even when its row is hidden, so
            // the caller can hand them back unchanged on the next launch.
            case R.id.text_menu:
                Intent intent = new Intent();
                intent.putExtra("typeTwo", typeTwo);
                intent.putExtra("hight", hight);
                intent.putExtra("rank", rank);

                intent.putExtra("tvOne", tvItemsOne.getText().toString().trim());
                intent.putExtra("tvTwo", tvItemsTwo.getText().toString().trim());
                intent.putExtra("tvThree", tvItemsThree.getText().toString().trim());
                intent.putExtra("tvFour", tvItemsFour.getText().toString().trim());

                intent.putExtra("contentOne", tvOneContext.getText().toString().trim());
                intent.putExtra("contentTwo", tvTwoContext.getText().toString().trim());
                intent.putExtra("contentThree", tvThreeContext.getText().toString().trim());
                intent.putExtra("contentFour", tvFourContext.getText().toString().trim());
                intent.putExtra("contentFive", tvFiveContext.getText().toString().trim());

                // fourHint goes back to the caller so the next initData can hide row four for the
                // same level-one categories.
                intent.putExtra("fourHint", fourHint);
                intent.putExtra("checkOne", checkOne);
                // The caller must test for result code 12 to tell a confirm from a back-out.
                setResult(12, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dropdown for the given level anchored under the tapped row. The popup's own
     * listener applies the pick to the labels, the descriptions and the numeric fields, then
     * dismisses it. Nothing is returned; every effect lands in fields and views.
     */
    private void showPopuWindow(View v, final int type) {
        View contentView = View.inflate(mContext, R.layout.item_data_popwindow, null);
        ListView list = contentView.findViewById(R.id.data_list_size);
        // Read at every open rather than once, because a level-one pick can change the label
        // between popups.
        items = tvItemsOne.getText().toString().trim();
        // 一级改变
        if (1 == type) {
            oneLists.clear();
            oneLists.add("矿山采选工程");
            oneLists.add("加工冶炼工程");
            oneLists.add("石油化工工程");
            oneLists.add("水利电力工程");
            oneLists.add("交通运输工程");
            oneLists.add("建筑市政工程");
            oneLists.add("农业林业工程");
        } else if (2 == type) {//二级
            oneLists.clear();
            if ("矿山采选工程".equals(items)) {
                oneLists.add("黑色、有色、黄金、化学、非金属及其他矿采选工程");
                oneLists.add("选煤及其他煤炭工程");
                oneLists.add("矿井工程，铀矿采选工程");
            } else if ("加工冶炼工程".equals(items)) {
                oneLists.add("冶炼工程");
                oneLists.add("船舶水工工程");
                oneLists.add("各类加工");
                oneLists.add("核加工工程");
            } else if ("石油化工工程".equals(items)) {
                oneLists.add("石油工程");
                oneLists.add("化工、石化、化纤、医药工程");
                oneLists.add("核化工工程");
            } else if ("水利电力工程".equals(items)) {
                oneLists.add("风力发电、其他水利工程");
                oneLists.add("火电工程、送变电工程");
                oneLists.add("核能、水电、水库工程");
            } else if ("交通运输工程".equals(items)) {
                oneLists.add("机场场道、助航灯光工程");
                oneLists.add("铁路、公路、城市道路、轻轨及机场空管工程");
                oneLists.add("水运、地铁、桥梁、隧道、索道工程");
            } else if ("建筑市政工程".equals(items)) {
                oneLists.add("园林绿化工程");
                oneLists.add("建筑、人防、市政公用工程");
                oneLists.add("邮政、电信、广播电视工程");
            } else if ("农业林业工程".equals(items)) {
                oneLists.add("农业工程");
                oneLists.add("林业工程");
            }

        } else if (3 == type) {//三级
            oneLists.clear();
            oneLists.add("海拔高程2001m以下");
            oneLists.add("海拔高程2001～3000m");
            oneLists.add("海拔高程3001～3500m");
            oneLists.add("海拔高程3501～4000m");
            oneLists.add("海拔高程4001m以上的,高程调整系数由发包人和监理人协商确定");
        } else if (4 == type) {
            oneLists.clear();
            if ("矿山采选工程".equals(items)) {
                oneLists.add("采矿工程");
                oneLists.add("选矿工程");
            } else if ("加工冶炼工程".equals(items) || "石油化工工程".equals(items)) {
                // 这两类没有四级选项
            } else if ("水利电力工程".equals(items)) {
                oneLists.add("水利、发电、送电、变电、核能工程");
                oneLists.add("其他水利工程");
            } else if ("交通运输工程".equals(items)) {
                oneLists.add("铁路工程");
                oneLists.add("公路、城市道路、轨道交通、索道工程");
                oneLists.add("公路桥梁、城市桥梁和隧道工程");
                oneLists.add("水运工程");
                oneLists.add("民用机场工程");
            } else if ("建筑市政工程".equals(items)) {
                oneLists.add("建筑、人防工程");
                oneLists.add("市政公用、园林绿化工程");
                oneLists.add("广播电视、邮政、电信工程");
            }
        }

        // The last argument makes the popup focusable, so it takes key and touch focus while open.
        PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);//设置可触摸
        // Returning false hands every touch to the popup's default handling, which closes the
        // focusable popup on a tap outside it.
        pop.setTouchInterceptor(new View.OnTouchListener() {//控制点击外部可以取消
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A background drawable is set as well; on older platform versions a PopupWindow needs one
        // to close on outside taps.
        pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));//设置背景(有圆角)
        // The adapter is attached after showing; the ListView fills itself on its next layout
        // pass, so the order has no visible effect.
        pop.showAsDropDown(v);
        // 弹出窗点击事件处理
        list.setAdapter(new SupervisorAdapter(mContext, oneLists));
        // type is final so this anonymous listener can read it; pop is captured the same way so a
        // pick can close the popup.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (1 == type) {//一级
                    // Example: picking the water and power entry at position 3 gives fourHint 4.
                    // Row four then stays visible, here and after a round trip through initData.
                    fourHint = position + 1;
                    // A new first-level pick hides rows four and five. It then resets the second-
                    // and fourth-level labels and the three descriptions to the first entry of
                    // that category. typeTwo is reset to the coefficient of that first second-level
                    // entry; hight is not touched here.
                    llFourFive.setVisibility(View.GONE);
                    tvItemsOne.setText(oneLists.get(position));
                    // This matches the position-0 coefficient of each level-two list in the type-2
                    // branch below. The building category gets 0.8 and the other six get 0.9. So a
                    // fresh level-one pick agrees with its default level-two label.
                    typeTwo = "建筑市政工程".equals(oneLists.get(position)) ? 0.8 : 0.9;
                    // Each category branch below sets the panel visibility and row four's
                    // visibility for that category. The processing and petrochemical branches do
                    // not set a level-four label, so row four keeps its previous text while
                    // hidden.
                    if ("矿山采选工程".equals(oneLists.get(position))) {
                        llAllContext.setVisibility(View.VISIBLE);
                        llProjectFour.setVisibility(View.VISIBLE);
                        tvItemsTwo.setText("黑色、有色、黄金、化学、非金属及其他矿采选工程");
                        tvItemsFour.setText("采矿工程");
                        setOneData(//黑色有色
                                "1. 地形、地质、水文条件简单；\n" +
                                        "2. 煤层、煤质稳定，全区可采，无岩浆岩侵入，无自然发火的矿井工程；\n" +
                                        "3. 立井筒垂深＜ 300m ，斜井筒斜长＜ 500m ；\n" +
                                        "4. 矿田地形为I、II类，煤层赋存条件属I、II类，可采煤层2层及以下，煤层埋藏深度＜ 100m ，采用单一开采工艺的煤炭露天采矿工程。\n" +
                                        "5. 两种矿石品种，有分采、分贮、分运设施的露天采矿工程；\n" +
                                        "6. 矿体埋藏垂深< 120m 的山坡与深凹露天矿；\n" +
                                        "7. 矿石品种单一，斜井，平硐溜井，主、副、风井条数＜4条的矿井工程",
                                "1. 地形、地质、水文条件较复杂；\n" +
                                        "2. 低瓦斯、偶见少量岩浆岩、自然发火倾向小的矿井工程；\n" +
                                        "3. 300m ≤立井筒垂深＜ 800m ， 500m ≤斜井筒斜长＜ 1000m ，表土层厚度＜ 300m ；\n" +
                                        "4. 矿田地形为Ⅲ类及以上，煤层赋存条件属Ⅲ类，煤层结构复杂，可采煤层多于2层，煤层埋藏深度≥ 100m ，采用综合开采工艺的煤炭露天采矿工程；\n" +
                                        "5. 有两种矿石品种，主、副、风井条数≥4条，有分采、分贮、分运设施的矿井工程；\n" +
                                        "6. 两种以上开拓运输方式，多采场的露天矿；\n" +
                                        "7. 矿体埋藏垂深≥ 120m 的深凹露天矿；\n" +
                                        "8. 采金工程。",
                                "1. 地形、地质、水文条件复杂；\n" +
                                        "2. 水患严重、有岩浆岩侵入、有自然发火危险的矿井工程；\n" +
                                        "3. 地压大，地温局部偏高，煤尘具爆炸性，高瓦斯矿井，煤层及瓦斯突出的矿井工程；\n" +
                                        "4. 立井筒垂深≥ 800m ，斜井筒斜长≥ 1000m ，表土层厚度≥ 300m ；\n" +
                                        "5. 开采运输系统复杂，斜井胶带，联合开拓运输系统，有复杂的疏干、排水系统及设施；\n" +
                                        "6. 两种以上矿石品种，有分采、分贮、分运设施，采用充填采矿法或特殊采矿法的各类采矿工程；\n" +
                                        "7. 铀矿采矿工程。");
                    } else if ("加工冶炼工程".equals(oneLists.get(position))) {
                        // Processing has no level-four list, so row four is hidden but keeps its
                        // space.
                        llAllContext.setVisibility(View.VISIBLE);
                        llProjectFour.setVisibility(View.INVISIBLE);
                        tvItemsTwo.setText("冶炼工程");
                        setOneData(
                                "1.一般机械辅机及配套厂工程；\n" +
                                        "2.船舶辅机及配套厂，船舶普航仪器厂，吊车道工程；\n" +
                                        "3.防化民爆工程、光电工程\n" +
                                        "4.文体用品、玩具、工艺美术品、日用杂品、金属制品厂等工程\n" +
                                        "5.针织、服装厂工程；\n" +
                                        "6.小型林产加工工程；\n" +
                                        "7.小型冷库、屠宰厂，制冰厂，一般农业(粮食)与内贸加工工程；\n" +
                                        "8.普通水泥、砖瓦水泥制品厂工程；\n" +
                                        "9.一般简单加工及冶炼辅助单体工程和单体附属工程；\n" +
                                        "10.小型、技术简单的建筑铝材、铜材加工及配套工程",
                                "1. 试验站(室)、试车台、计量检测站、自动化立体和多层仓库工程；\n" +
                                        "2. 造船厂、修船厂、坞修车间、船台滑道、海洋开发工程设备厂、水声设备及水中兵器厂工程；\n" +
                                        "3. 坦克装甲车车辆、枪炮工程；\n" +
                                        "4. 航空装配厂、维修厂、辅机厂，航空、航天试验测试及零部件厂，航天产品部装厂工程；\n" +
                                        "5. 电子整机及基础产品项目工程，显示器件项目工程；\n" +
                                        "6. 食品发酵烟草工程、制糖工程、制盐及盐化工工程、皮革毛皮及其制品工程、家电及日用机械工程、日用硅酸盐工程；\n" +
                                        "7. 纺织工程；\n" +
                                        "8. 林产加工工程；\n" +
                                        "9. 商物粮加工工程\n" +
                                        "10. ＜2000t/d的水泥生产线，普通玻璃、陶瓷、耐火材料工程、特种陶瓷生产线工程，新型建筑材料工程；\n" +
                                        "11. 焦化、耐火材料、烧结球团及辅助、加工和配套工程、有色、钢铁冶炼等辅助、加工和配套工程。",
                                "1. 机械主机制造厂工程；\n" +
                                        "2. 船舶工业特种涂装车间，干船坞工程；\n" +
                                        "3. 火炸药及火工品工程、弹箭引信工程；\n" +
                                        "4. 航空主机厂、航天产品总装厂工程；\n" +
                                        "5. 微电子产品项目工程、电子特种环境工程、电子系统工程；\n" +
                                        "6. 核燃料元/组件、铀浓缩、核技术及同位素应用工程；\n" +
                                        "7. 制浆造纸工程、日用化工工程；\n" +
                                        "8. 印染工程；\n" +
                                        "9. ≥2000t/d的水泥生产线，浮法玻璃生产线；\n" +
                                        "10. 有色、钢铁冶炼（含连铸）工程，轧钢工程。");
                    } else if ("石油化工工程".equals(oneLists.get(position))) {
                        llAllContext.setVisibility(View.VISIBLE);
                        llProjectFour.setVisibility(View.INVISIBLE);
                        tvItemsTwo.setText("石油工程");
                        setOneData(
                                "1. 油气田井口装置和内部集输管线，油气计量站、接转站等场站、总容积< 50000m³ 或品种<5种的独立油库工程；\n" +
                                        "2.平原微丘陵地区长距离油、气、水煤浆等各种介质的输送管道和中间场站工程；\n" +
                                        "3.无机盐、橡胶制品、混配肥工程；\n" +
                                        "4.石油化工工程的辅助生产设施和公用工程。",
                                "1. 油气田原油脱水转油站、油气水联合处理站、总容积≥ 50000 m³ 或品种≥5种的独立油库、天然气处理和轻烃回收厂站、三次采油回注水处理工程；硫磺回收及下游装置、稠油及三次采油联合处理站、油气田天然气液化及提氦、地下储气库；\n" +
                                        "2. 山区沼泽地带长距离油、气、水煤浆等各种介质的输送管道和首站、末站、压气站、调度中心工程；\n" +
                                        "3. 500万吨/年以下的常、减压蒸馏及二次加工装置，丁烯氧化脱氢、MTBE、丁二烯抽提、乙腈生产装置工程；\n" +
                                        "4. 磷肥、农药、精细化工、生物化工、化纤工程；\n" +
                                        "5. 医药工程；\n" +
                                        "6. 冷冻、脱盐、联合控制室、中高压热力站、环境监测、工业监视、三级污水处理工程。",
                                "1. 海上油气田工程；\n" +
                                        "2. 长输管道的穿跨越工程；\n" +
                                        "3. 500万吨/年以上的常减压蒸馏及二次加工装置，芳烃抽提、芳烃（PX），乙烯、精对苯二甲酸等单体原料，合成材料，LPG、LNG低温储存运输设施工程；\n" +
                                        "4. 合成氨、制酸、制碱、复合肥、火化工、煤化工工程；\n" +
                                        "5. 核化工、放射性药品工程。");
                    } else if ("水利电力工程".equals(oneLists.get(position))) {
                        llAllContext.setVisibility(View.VISIBLE);
                        llProjectFour.setVisibility(View.VISIBLE);
                        tvItemsTwo.setText("风力发电、其他水利工程");
                        tvItemsFour.setText("水利、发电、送电、变电、核能工程");
                        setOneData(
                                "1.单机容量200MW及以下凝汽式机组发电工程，燃气轮机发电工程，50MW及以下供热机组发电工程；\n" +
                                        "2.电压等级220KV及以下的送电、变电工程；\n" +
                                        "3.最大坝高< 70m ，边坡高度< 50m ，基础处理深度< 20m 的水库水电工程；\n" +
                                        "4.施工明渠导流建筑物与土石围堰；\n" +
                                        "5.总装机容量<50MW的水电工程；\n" +
                                        "6.单洞长度＜ 1km 的隧洞；\n" +
                                        "7.无特殊环保要求",
                                "1.单机容量300MW～600MW凝汽式机组发电工程，单机容量50MW及以上供热机组发电工程，新能源发电工程(可再生能源、风电、潮汐等)；\n" +
                                        "2.电压等级330KV的送电、变电工程；\n" +
                                        "3.70m ≤最大坝高＜100或1000万m3≤库容＜ 1亿m3 的水库水电工程 ；\n" +
                                        "4.地下洞室的跨度＜ 15m ， 50m ≤边坡高度＜ 100 m ，20≤基础处理深度＜ 40 m 的水库水电工程；\n" +
                                        "5.施工隧洞导流建筑物（洞径＜ 10 m ）或混凝土围堰（最大堰高＜ 20 m ）；\n" +
                                        "6.50 MW ≤总装机容量＜1000MW的水电工程；\n" +
                                        "7.1km ≤单洞长度＜ 4km 的隧洞；\n" +
                                        "8.工程位于省级重点环境（生态）保护区内，或毗邻省级重点环境（生态）保护区，有较高的环保要求。",
                                "1.单机容量600MW以上凝汽式机组发电工程；\n" +
                                        "2.换流站工程，电压等级≥500KV送电、变电工程；\n" +
                                        "3.核能工程；\n" +
                                        "4.最大坝高≥ 100 m 或库容≥1亿m3的水库水电工程；\n" +
                                        "5.地下洞室的跨度≥ 15m ，边坡高度≥ 100m ，基础处理深度≥ 40 m 的水库水电工程；\n" +
                                        "6.施工隧洞导流建筑物（洞径≥ 10m ）或混凝土围堰（最大堰高≥ 20m ）；\n" +
                                        "7.总装机容量≥1000MW的水库水电工程；\n" +
                                        "8.单洞长度≥ 4km 的水工隧洞;\n" +
                                        "9.工程位于国家级重点环境（生态）保护区内，或毗邻国家级重点环境（生态）保护区，有特殊的环保要求。");
                    } else if ("交通运输工程".equals(oneLists.get(position))) {
                        // The fourth label becomes the railway option here. So a cbThree tap after
                        // this pick gives rank 0.95 until a different level-four option is chosen.
                        llAllContext.setVisibility(View.VISIBLE);
                        llProjectFour.setVisibility(View.VISIBLE);
                        tvItemsTwo.setText("机场场道、助航灯光工程");
                        tvItemsFour.setText("铁路工程");
                        setOneData("Ⅱ、Ⅲ、Ⅳ级铁路\n" +
                                        "2. 复杂等级Ⅱ级的新建双线。",
                                "1.时速 200KM 客货共线；\n" +
                                        "2.Ⅰ级铁路；\n" +
                                        "3.货运专线；\n" +
                                        "4.独立特大桥；\n" +
                                        "5.独立隧道",
                                "1.客运专线；\n" +
                                        "2.技术特别复杂的工程");
                    } else if ("建筑市政工程".equals(oneLists.get(position))) {
                        llAllContext.setVisibility(View.VISIBLE);
                        llProjectFour.setVisibility(View.VISIBLE);
                        tvItemsTwo.setText("园林绿化工程");
                        tvItemsFour.setText("建筑、人防工程");
                        setOneData("1.高度< 24m 的公共建筑和住宅工程；\n" +
                                        "2.跨度< 24m 厂房和仓储建筑工程；\n" +
                                        "3.室外工程及简单的配套用房；\n" +
                                        "4.高度< 70m 的高耸构筑物。",
                                "1.24m ≤高度＜ 50m 的公共建筑工程；\n" +
                                        "2.24m ≤跨度＜ 36m 厂房和仓储建筑工程;\n" +
                                        "3.高度≥ 24m 的住宅工程；\n" +
                                        "4.仿古建筑，一般标准的古建筑、保护性建筑以及地下建筑工程；\n" +
                                        "5.装饰、装修工程；\n" +
                                        "6.防护级别为四级及以下的人防工程；\n" +
                                        "7.70m ≤高度< 120m 的高耸构筑物。",
                                "1.高度≥ 50m 或跨度≥ 36m 的厂房和仓储建筑工程；\n" +
                                        "2.高标准的古建筑、保护性建筑；\n" +
                                        "3.防护级别为四级以上的人防工程；\n" +
                                        "4.高度≥ 120m 的高耸构筑物。");
                    } else if ("农业林业工程".equals(oneLists.get(position))) {
                        // Agriculture hides the description panel instead of refilling it. The
                        // three panels keep their previous texts, and the confirm handler still
                        // returns them.
                        llProjectFour.setVisibility(View.INVISIBLE);
                        llAllContext.setVisibility(View.GONE);
                        tvItemsTwo.setText("农业工程");
                    }
                } else if (2 == type) {//二级
                    // A new level-two pick hides rows four and five and sets only typeTwo; the
                    // level-four label and the descriptions are left as they were.
                    llFourFive.setVisibility(View.GONE);
                    tvItemsTwo.setText(oneLists.get(position));
                    // typeTwo comes from the pair of level-one category and position. Example:
                    // with the transport category, position 2 gives 1.1; with the building
                    // category, position 0 gives 0.8. A position that no case covers leaves
                    // typeTwo unchanged.
                    if ("矿山采选工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.9;
                        } else if (1 == position) {
                            typeTwo = 1;
                        } else if (2 == position) {
                            typeTwo = 1.1;
                        }
                    } else if ("加工冶炼工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.9;
                        } else if (1 == position) {
                            typeTwo = 1;
                        } else if (2 == position) {
                            typeTwo = 1;
                        } else if (3 == position) {
                            typeTwo = 1.2;
                        }
                    } else if ("石油化工工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.9;
                        } else if (1 == position) {
                            typeTwo = 1;
                        } else if (2 == position) {
                            typeTwo = 1.2;
                        }
                    } else if ("水利电力工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.9;
                        } else if (1 == position) {
                            typeTwo = 1;
                        } else if (2 == position) {
                            typeTwo = 1.2;
                        }
                    } else if ("交通运输工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.9;
                        } else if (1 == position) {
                            typeTwo = 1;
                        } else if (2 == position) {
                            typeTwo = 1.1;
                        }
                    } else if ("建筑市政工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.8;
                        } else if (1 == position) {
                            typeTwo = 1;
                        } else if (2 == position) {
                            typeTwo = 1;
                        }
                    } else if ("农业林业工程".equals(items)) {
                        if (position == 0) {
                            typeTwo = 0.9;
                        } else if (1 == position) {
                            typeTwo = 0.9;
                        }
                    }
                } else if (3 == type) {//三级
                    llFourFive.setVisibility(View.GONE);
                    // hight is 1.0 plus 0.1 for each band index from 0 to 3; for example position
                    // 2 gives 1.2.
                    tvItemsThree.setText(oneLists.get(position));
                    if (position == 0) {
                        hight = 1;
                    } else if (1 == position) {
                        hight = 1.1;
                    } else if (2 == position) {
                        hight = 1.2;
                    } else if (3 == position) {
                        hight = 1.3;
                    } else if (4 == position) {
                        // The last band sets no value, so hight keeps whatever it held before; the
                        // toast asks the user to enter the value themselves.
                        ToastAllUtils.toastCenter(mContext, "请自行输入哦！");
                    }
                } else if (4 == type) {//四级
                    // Row four and five are hidden first. Only the road option turns them back on
                    // below, so every other level-four pick leaves them hidden.
                    tvItemsFour.setText(oneLists.get(position));
                    llFourFive.setVisibility(View.GONE);
                    if ("采矿工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1. 地形、地质、水文条件简单；\n" +
                                        "2. 煤层、煤质稳定，全区可采，无岩浆岩侵入，无自然发火的矿井工程；\n" +
                                        "3. 立井筒垂深＜ 300m ，斜井筒斜长＜ 500m ；\n" +
                                        "4. 矿田地形为I、II类，煤层赋存条件属I、II类，可采煤层2层及以下，煤层埋藏深度＜ 100m ，采用单一开采工艺的煤炭露天采矿工程。\n" +
                                        "5. 两种矿石品种，有分采、分贮、分运设施的露天采矿工程；\n" +
                                        "6. 矿体埋藏垂深< 120m 的山坡与深凹露天矿；\n" +
                                        "7. 矿石品种单一，斜井，平硐溜井，主、副、风井条数＜4条的矿井工程",
                                "1. 地形、地质、水文条件较复杂；\n" +
                                        "2. 低瓦斯、偶见少量岩浆岩、自然发火倾向小的矿井工程；\n" +
                                        "3. 300m ≤立井筒垂深＜ 800m ， 500m ≤斜井筒斜长＜ 1000m ，表土层厚度＜ 300m ；\n" +
                                        "4. 矿田地形为Ⅲ类及以上，煤层赋存条件属Ⅲ类，煤层结构复杂，可采煤层多于2层，煤层埋藏深度≥ 100m ，采用综合开采工艺的煤炭露天采矿工程；\n" +
                                        "5. 有两种矿石品种，主、副、风井条数≥4条，有分采、分贮、分运设施的矿井工程；\n" +
                                        "6. 两种以上开拓运输方式，多采场的露天矿；\n" +
                                        "7. 矿体埋藏垂深≥ 120m 的深凹露天矿；\n" +
                                        "8. 采金工程。",
                                "1. 地形、地质、水文条件复杂；\n" +
                                        "2. 水患严重、有岩浆岩侵入、有自然发火危险的矿井工程；\n" +
                                        "3. 地压大，地温局部偏高，煤尘具爆炸性，高瓦斯矿井，煤层及瓦斯突出的矿井工程；\n" +
                                        "4. 立井筒垂深≥ 800m ，斜井筒斜长≥ 1000m ，表土层厚度≥ 300m ；\n" +
                                        "5. 开采运输系统复杂，斜井胶带，联合开拓运输系统，有复杂的疏干、排水系统及设施；\n" +
                                        "6. 两种以上矿石品种，有分采、分贮、分运设施，采用充填采矿法或特殊采矿法的各类采矿工程；\n" +
                                        "7. 铀矿采矿工程。");
                    } else if ("选矿工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.新建筛选厂(车间)工程；\n" +
                                        "2.处理易选矿石，单一产品及选矿方法的选矿工程。",

                                "1.新建和改扩建入洗下限≥ 25mm 选煤厂工程；\n" +
                                        "2.两种矿产品及选矿方法的选矿工程。",

                                "1. 新建和改扩建入洗下限＜ 25mm 选煤厂、水煤浆制备及燃烧应用工程；\n" +
                                        "2. 两种以上矿产品及选矿方法的选矿工程。");
                    } else if ("水利、发电、送电、变电、核能工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.单机容量200MW及以下凝汽式机组发电工程，燃气轮机发电工程，50MW及以下供热机组发电工程；\n" +
                                        "2.电压等级220KV及以下的送电、变电工程；\n" +
                                        "3.最大坝高< 70m ，边坡高度< 50m ，基础处理深度< 20m 的水库水电工程；\n" +
                                        "4.施工明渠导流建筑物与土石围堰；\n" +
                                        "5.总装机容量<50MW的水电工程；\n" +
                                        "6.单洞长度＜ 1km 的隧洞；\n" +
                                        "7.无特殊环保要求",
                                "1.单机容量300MW～600MW凝汽式机组发电工程，单机容量50MW及以上供热机组发电工程，新能源发电工程(可再生能源、风电、潮汐等)；\n" +
                                        "2.电压等级330KV的送电、变电工程；\n" +
                                        "3.70m ≤最大坝高＜100或1000万m3≤库容＜ 1亿m3 的水库水电工程 ；\n" +
                                        "4.地下洞室的跨度＜ 15m ， 50m ≤边坡高度＜ 100 m ，20≤基础处理深度＜ 40 m 的水库水电工程；\n" +
                                        "5.施工隧洞导流建筑物（洞径＜ 10 m ）或混凝土围堰（最大堰高＜ 20 m ）；\n" +
                                        "6.50 MW ≤总装机容量＜1000MW的水电工程；\n" +
                                        "7.1km ≤单洞长度＜ 4km 的隧洞；\n" +
                                        "8.工程位于省级重点环境（生态）保护区内，或毗邻省级重点环境（生态）保护区，有较高的环保要求。",
                                "1.单机容量600MW以上凝汽式机组发电工程；\n" +
                                        "2.换流站工程，电压等级≥500KV送电、变电工程；\n" +
                                        "3.核能工程；\n" +
                                        "4.最大坝高≥ 100 m 或库容≥1亿m3的水库水电工程；\n" +
                                        "5.地下洞室的跨度≥ 15m ，边坡高度≥ 100m ，基础处理深度≥ 40 m 的水库水电工程；\n" +
                                        "6.施工隧洞导流建筑物（洞径≥ 10m ）或混凝土围堰（最大堰高≥ 20m ）；\n" +
                                        "7.总装机容量≥1000MW的水库水电工程；\n" +
                                        "8.单洞长度≥ 4km 的水工隧洞;\n" +
                                        "9.工程位于国家级重点环境（生态）保护区内，或毗邻国家级重点环境（生态）保护区，有特殊的环保要求。");
                    } else if ("其他水利工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.流量＜ 15 m3 /s的引调水渠道管线工程；\n" +
                                        "2.堤防等级V级的河道治理建(构)筑物及河道堤防工程；\n" +
                                        "3.灌区田间工程；\n" +
                                        "4.水土保持工程。",

                                "1.15 m3 /s≤流量＜ 2 5 m3 /s引调水渠道管线工程；\n" +
                                        "2.引调水工程中的建筑物工程；\n" +
                                        "3.丘陵、山区、沙漠地区的引调水渠道管线工程；\n" +
                                        "4.堤防等级III、IV级的河道治理建(构)筑物及河道堤防工程。",

                                "1.流量≥ 25m3 /s的的引调水渠道管线工程；\n" +
                                        "2.丘陵、山区、沙漠地区的引调水建筑物工程；\n" +
                                        "3.堤防等级I、II级的河道治理建(构)筑物及河道堤防工程；\n" +
                                        "4.护岸、防波堤、围堰、人工岛、围垦工程，城镇防洪、河口整治工程。");
                    } else if ("铁路工程".equals(oneLists.get(position))) {
                        setOneData(
                                "Ⅱ、Ⅲ、Ⅳ级铁路\n" +
                                        "2. 复杂等级Ⅱ级的新建双线。",
                                "1.时速 200KM 客货共线；\n" +
                                        "2.Ⅰ级铁路；\n" +
                                        "3.货运专线；\n" +
                                        "4.独立特大桥；\n" +
                                        "5.独立隧道",
                                "1.客运专线；\n" +
                                        "2.技术特别复杂的工程");
                    } else if ("公路、城市道路、轨道交通、索道工程".equals(oneLists.get(position))) {
                        // This is the only option with five description texts; setTwoData fills
                        // panels four and five, which initData also restores only for this label.
                        llFourFive.setVisibility(View.VISIBLE);
                        setTwoData(
                                "1.三级、四级公路及相应的机电工程；\n" +
                                        "2.一级公路、二级公路的机电工程。",
                                "1.一级公路、二级公路；\n" +
                                        "2.高速公路的机电工程；\n" +
                                        "3.城市道路、广场、停车场工程。",
                                "1.高速公路工程；\n" +
                                        "2.城市地铁、轻轨；\n" +
                                        "3.客(货)运索道工程。",
                                "穿越山岭重丘区的一级公路、二级公路。",
                                "穿越山岭重丘区的高速公路工程。");
                    } else if ("公路桥梁、城市桥梁和隧道工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.总长< 1000m 或单孔跨径< 150 m 的公路桥梁；\n" +
                                        "2.长度< 1000m 的隧道工程；\n" +
                                        "3.人行天桥、涵洞工程。",
                                "1.总长≥ 1000m 或 150 m ≤单孔跨径＜ 250 m 的公路桥梁；\n" +
                                        "2.1000m ≤长度＜ 3000 m 的隧道工程；\n" +
                                        "3城市桥梁、分离式立交桥、地下通道工程。",
                                "1.主跨≥ 250m 拱桥，单跨≥ 250m 预应力混凝土连续结构，≥ 400m 斜拉桥，≥ 800m 悬索桥；\n" +
                                        "2.连拱隧道、水底隧道、长度≥ 3000 m 的隧道工程；\n" +
                                        "3.城市互通式立交桥。");
                    } else if ("水运工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.沿海港口、航道工程：码头＜1000t级，航道＜5000t级；\n" +
                                        "2.内河港口、航道整治、通航建筑工程：码头、航道整治、船闸＜100t级；\n" +
                                        "3.修造船厂水工工程：船坞、舾装码头＜3000t级，船台、滑道船体重量＜1000t；\n" +
                                        "4.各类疏浚、吹填、造陆工程。",

                                "1.沿海港口、航道工程：1000t级≤码头≤10000t级，5000 t级≤航道＜30000 t级,护岸、引堤、防波堤等建筑物；\n" +
                                        "2.油、气等危险品码头工程＜1000t级；\n" +
                                        "3.内河港口、航道整治、通航建筑工程：100t级≤码头＜1000t级,100t级≤航道整治＜1000t级, 100t级≤船闸＜500 t级，升船机＜300t级；\n" +
                                        "4.修造船厂水工工程：3000t级≤船坞、舾装码头＜10000t级，1000t≤船台、滑道船体重量＜5000t。",

                                "1.沿海港口、航道工程：码头≥10000t级，航道≥30000 t级；\n" +
                                        "2.油、气等危险品码头工程≥1000t级；\n" +
                                        "3.内河港口、航道整治、通航建筑工程：码头、航道整治≥1000t级，船闸≥500t级，升船机≥300t级；\n" +
                                        "4.航运（电）枢纽工程;\n" +
                                        "5.修造船厂水工工程：船坞、舾装码头≥10000t级，船台、滑道船体重量≥5000t；\n" +
                                        "6.水上交通管制工程。");
                    } else if ("民用机场工程".equals(oneLists.get(position))) {
                        // Each airport text is a single line with no numbering, unlike the other
                        // options.
                        setOneData(
                                "3C 及以下场道、空中交通管制及助航灯光工程（项目单一或规模较小工程）；",
                                "4C 、4D场道及空中交通管制及助航灯光工程（中等规模工程）；",
                                "4E及以上场道、空中交通管制及助航灯光工程（大型综合工程含配套措施）。");
                    } else if ("建筑、人防工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.高度< 24m 的公共建筑和住宅工程；\n" +
                                        "2.跨度< 24m 厂房和仓储建筑工程；\n" +
                                        "3.室外工程及简单的配套用房；\n" +
                                        "4.高度< 70m 的高耸构筑物。",
                                "1.24m ≤高度＜ 50m 的公共建筑工程；\n" +
                                        "2.24m ≤跨度＜ 36m 厂房和仓储建筑工程;\n" +
                                        "3.高度≥ 24m 的住宅工程；\n" +
                                        "4.仿古建筑，一般标准的古建筑、保护性建筑以及地下建筑工程；\n" +
                                        "5.装饰、装修工程；\n" +
                                        "6.防护级别为四级及以下的人防工程；\n" +
                                        "7.70m ≤高度< 120m 的高耸构筑物。",
                                "1.高度≥ 50m 或跨度≥ 36m 的厂房和仓储建筑工程；\n" +
                                        "2.高标准的古建筑、保护性建筑；\n" +
                                        "3.防护级别为四级以上的人防工程；\n" +
                                        "4.高度≥ 120m 的高耸构筑物。");
                    } else if ("市政公用、园林绿化工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.DN< 1.0m 的给排水地下管线工程；\n" +
                                        "2.小区内燃气管道工程；\n" +
                                        "3.小区供热管网工程，＜2MW的小型换热站工程；\n" +
                                        "4.小型垃圾中转站，简易堆肥工程。",
                                "1.DN≥ 1.0m 的给排水地下管线工程；＜ 3 m³ /s的给水、污水泵站；＜10万吨/日给水厂工程，＜5万吨/日污水处理厂工程；\n" +
                                        "2.城市中、低压燃气管网（站），＜ 1000 m³ 液化气贮罐场（站）；\n" +
                                        "3.锅炉房，城市供热管网工程，≥2MW换热站工程；\n" +
                                        "4.≥100t/天的大型垃圾中转站，垃圾填埋工程；\n" +
                                        "5.园林绿化工程",
                                "1.≥ 3 m³ /s的给水、污水泵站，≥10万吨/日给水厂工程，≥5万吨/日污水处理厂工程；\n" +
                                        "2.城市高压燃气管网（站），≥ 1000 m³ 液化气贮罐场（站）；\n" +
                                        "3.垃圾焚烧工程；\n" +
                                        "4.海底排污管线，海水取排水、淡化及处理工程");
                    } else if ("广播电视、邮政、电信工程".equals(oneLists.get(position))) {
                        setOneData(
                                "1.广播电视中心设备（广播2套及以下，电视3套及以下）工程；\n" +
                                        "2.中短波发射台(中波单机功率P<1KW，短波单机功率P<50 KW)工程；\n" +
                                        "3.电视、调频发射塔(台)设备(单机功率P<1KW)工程；\n" +
                                        "4.广播电视收测台设备工程；三级邮件处理中心工艺工程",
                                "1.广播电视中心设备(广播3~5套，电视4~6套)工程；\n" +
                                        "2.中短波发射台(中波单机功率1KW≤P＜20KW，短波单机功率50 KW≤P＜150KW)工程；\n" +
                                        "3.电视、调频发射塔(台)设备(中波单机功率1KW≤P＜10KW，塔高< 200m )工程；\n" +
                                        "4.广播电视传输网络工程；二级邮件处理中心工艺工程；\n" +
                                        "5.电声设备、演播厅、录（播）音馆、摄影棚设备工程；\n" +
                                        "6.广播电视卫星地球站、微波站设备工程；\n" +
                                        "7.电信工程",
                                "1.广播电视中心设备(广播6套以上，电视7套以上)工程；\n" +
                                        "2.中短波发射台设备(中波单机功率P≥20KW，短波单机功率P≥150 KW)工程；\n" +
                                        "3.电视、调频发射塔(台)设备(中波单机功率P≥10KW，塔高≥ 200m )工程；\n" +
                                        "4.一级邮件处理中心工艺工程");
                    }
                }
                // Runs after every branch, including an empty-list category or an unmatched text,
                // so any pick closes the popup.
                pop.dismiss();
            }
        });
    }

    /**
     * Writes the three level descriptions only. Panels four and five keep their earlier text;
     * callers hide them before this runs, but the confirm handler still returns that text.
     */
    private void setOneData(String oneStrContext, String TwoConte, String three) {
        tvOneContext.setText(oneStrContext);
        tvTwoContext.setText(TwoConte);
        tvThreeContext.setText(three);
    }

    /**
     * Fills all five description panels; the caller must also make the row four and five container
     * visible, or the last two texts stay hidden.
     */
    private void setTwoData(String oneStrContext, String TwoConte, String three, String four, String five) {
        tvOneContext.setText(oneStrContext);
        tvTwoContext.setText(TwoConte);
        tvThreeContext.setText(three);
        tvFourContext.setText(four);
        tvFiveContext.setText(five);
    }


}
