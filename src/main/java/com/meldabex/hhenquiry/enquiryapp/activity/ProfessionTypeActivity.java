/*
 * Lets the user pick a category, then a sub-category and a project level, and returns the chosen
 * sub-category and level coefficient strings to the caller. A popup over typeList fills appendList
 * and levelList for the chosen category. A second popup over appendList refills levelList for the
 * chosen sub-category. Both lists are changed in place, and the level list is redrawn through
 * notifyDataSetChanged. Each private helper appends two or four level rows and sets levelNum to
 * its first row's value. The confirm button puts appendNum and levelNum into the result Intent,
 * and ll_black just finishes.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProfessionTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProfessionTypeChildAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectLevelAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.AppendTypeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectLevelBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfessionTypeActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_type_check)
    TextView tvTypeCheck;
    @BindView(R.id.ll_type_check)
    LinearLayout llTypeCheck;
    @BindView(R.id.tv_append_check)
    TextView tvAppendCheck;
    @BindView(R.id.ll_append_check)
    LinearLayout llAppendCheck;
    @BindView(R.id.lv_project_level)
    ListView lvProjectLevel;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * Index 0 is a placeholder: the category popup treats position 0 as clearing every selection,
     * and positions 1 to 4 pick the branches in showPopupWindow. Adding or reordering entries must
     * be matched there and in the sub-category branches that read typeCheck.
     */
    private List<String> typeList = Arrays.asList("请选择", "道路交通工程", "给排水、环境工程", "燃气热力工程", "城市轨道交通工程");
    /**
     * Height shared by both popups, computed once in initData; it stays 0 if that computation
     * throws.
     */
    private int popupHeight;
    /**
     * Position last picked in the category popup, 0 to 4; the sub-category popup reads it to
     * decide which level helper each appendList position maps to.
     */
    private int typeCheck = 0;
    /**
     * appendList feeds the sub-category popup and is empty until a non-placeholder category is
     * chosen; levelList is the list given to levelAdapter and is cleared and refilled in place.
     */
    private List<AppendTypeBean> appendList = new ArrayList<>();
    private List<ProjectLevelBean> levelList = new ArrayList<>();
    private ProjectLevelAdapter levelAdapter;
    /**
     * Coefficient strings sent back on confirm. They are null until a category is picked and empty
     * after the placeholder is chosen. Otherwise they come from the category branch, a level
     * helper, or the tapped level row.
     */
    private String appendNum, levelNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profession_type);
        // Binding must come before initData and initListener, because both use the bound views,
        // and both also need mContext set on the next line.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("专业类别");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("确定");
        try {
            // Screen height minus the status bar and 90dp. For example, a 1920px screen with a
            // 72px status bar, where dip2px returns 270, gives 1920 - (72 + 270) = 1578px.
            popupHeight = StringUtils.getScreenHeight(mContext) - (StringUtils.getStatusBarHeight(mContext) + StringUtils.dip2px(mContext, 90));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // The adapter starts on the empty levelList; rows appear only after a category is chosen
        // and a helper fills the list.
        levelAdapter = new ProjectLevelAdapter(mContext, levelList);
        if (levelAdapter != null) {
            lvProjectLevel.setAdapter(levelAdapter);
        }
        lvProjectLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is passed to select. levelNum then takes that row's num,
                // replacing the default the helper set, so confirm returns the level tapped last.
                levelAdapter.select(position);
                ProjectLevelBean bean = (ProjectLevelBean) levelAdapter.getItem(position);
                levelNum = bean.getNum();
                ToastAllUtils.toastCenter(mContext, levelNum);
            }
        });

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.ll_type_check, R.id.ll_append_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_type_check:
                showPopupWindow(1, view);
                break;
            case R.id.ll_append_check:
                // appendList is empty until a category other than the placeholder is picked, so
                // until then the sub-category popup is refused with a toast.
                if (appendList.size() > 0) {
                    showPopupWindow(2, view);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择类别");
                }

                break;
            case R.id.text_menu:
                // Confirm returns result code 100 with both coefficient strings; either may still
                // be null if no category was ever chosen.
                Intent intent = new Intent();
                intent.putExtra("appendNum", appendNum);
                intent.putExtra("levelNum", levelNum);
                setResult(100, intent);
                finish();
                break;
        }

    }

    private void showPopupWindow(int type, View view) {
        // type 1 shows the category list and type 2 shows the current appendList; any other value
        // does nothing.
        if (1 == type) {
            View contentView = View.inflate(mContext, R.layout.item_data_popwindow, null);
            ListView listCalculateUnit = (ListView) contentView.findViewById(R.id.data_list_size);
            listCalculateUnit.setAdapter(new ProfessionTypeAdapter(mContext, typeList));
            // popupShowAsDropDown replaces popupWindow with a new popup for this content, so the
            // show call below acts on the popup just built.
            popupShowAsDropDown(contentView);
            if (popupWindow != null) {
                popupWindow.showAsDropDown(view);
            }
            listCalculateUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Both lists are cleared first, so choosing a category never appends onto the
                    // previous category's rows.
                    appendList.clear();
                    levelList.clear();
                    typeCheck = position;
                    tvTypeCheck.setText(typeList.get(position));

                    // The level area is shown by default and hidden again only for the placeholder
                    // at position 0, where both labels reset and both coefficients become empty.
                    llLevel.setVisibility(View.VISIBLE);
                    if (0 == position) {
                        tvTypeCheck.setText("类别选择");
                        tvAppendCheck.setText("附加选择");
                        llLevel.setVisibility(View.GONE);
                        appendNum = "";
                        levelNum = "";
                    } else if (1 == position) {
                        tvAppendCheck.setText("道路工程");
                        appendNum = "1";
                        appendList.add(new AppendTypeBean("道路工程", "1", true));
                        appendList.add(new AppendTypeBean("城市立交、桥梁、隧道", "1.1", false));
                        appendList.add(new AppendTypeBean("公共交通工程", "1", false));
                        dlgcData();
                    } else if (2 == position) {
                        tvAppendCheck.setText("给排水工程");
                        appendNum = "1";
                        appendList.add(new AppendTypeBean("给排水工程", "1", true));
                        appendList.add(new AppendTypeBean("环境卫生工程", "1", false));
                        gspsgcData();
                    } else if (3 == position) {
                        tvAppendCheck.setText("燃气工程");
                        appendNum = "1.1";
                        appendList.add(new AppendTypeBean("燃气工程", "1.1", true));
                        appendList.add(new AppendTypeBean("热力工程", "1", false));
                        rqgcData();
                    } else if (4 == position) {
                        tvAppendCheck.setText("城市轨道交通工程");
                        appendNum = "1.1";
                        appendList.add(new AppendTypeBean("城市轨道交通工程", "1.1", true));
                        csgdjtgcData();
                    }

                    // Needed because levelList was changed in place rather than handed to the
                    // adapter anew.
                    if (levelAdapter != null) {
                        levelAdapter.notifyDataSetChanged();
                    }
                    popupWindow.dismiss();
                }
            });
        } else if (2 == type) {
            View contentView = View.inflate(mContext, R.layout.item_data_popwindow, null);
            ListView listCalculateUnit = (ListView) contentView.findViewById(R.id.data_list_size);
            listCalculateUnit.setAdapter(new ProfessionTypeChildAdapter(mContext, appendList));
            popupShowAsDropDown(contentView);
            if (popupWindow != null) {
                popupWindow.showAsDropDown(view);
            }
            listCalculateUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only levelList is rebuilt; appendList is kept, so the popup can be reopened
                    // with the same choices.
                    levelList.clear();
                    appendNum = appendList.get(position).getNum();
                    tvAppendCheck.setText(appendList.get(position).getName());
                    // The category picked last decides which helper a position maps to. For
                    // example, typeCheck 3 with position 1 calls rlgcData, which loads four rows
                    // and resets levelNum to "0.85".
                    if (1 == typeCheck) {
                        if (position == 0) {
                            dlgcData();
                        } else if (1 == position) {
                            csljqlsdData();
                        } else if (2 == position) {
                            ggjtgcData();
                        }
                    } else if (2 == typeCheck) {
                        if (position == 0) {
                            gspsgcData();
                        } else if (1 == position) {
                            hjwsgcData();
                        }
                    } else if (3 == typeCheck) {
                        if (position == 0) {
                            rqgcData();
                        } else if (1 == position) {
                            rlgcData();
                        }
                    } else if (4 == typeCheck) {
                        if (position == 0) {
                            csgdjtgcData();
                        }
                    }
                    if (levelAdapter != null) {
                        levelAdapter.notifyDataSetChanged();
                    }
                    popupWindow.dismiss();
                }
            });
        }

    }

    //道路工程
    private void dlgcData() {
        // Each helper first sets levelNum to its first row's value, the same row that is passed
        // true, so a fresh list already has a default level before any tap. Rows are appended, so
        // callers clear levelList first.
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("I级", "街区及场区内部道路等", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "支路、次干路工程及附属工程", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "城市快速路工程、城市主干路、广场工程、停车场工程及附属工程", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．汽车试验场工程；\n" +
                "2．城市智能交通工程", "1.3", false));
    }

    //热力工程
    private void rlgcData() {
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("Ⅰ级", "1．供热小区管网（二级网）工程", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "1．≤2MW的小型换热站工程；\n2．DN≤400mm热水管道工程；\n3．10t/h（7MW）及以下锅炉房。", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "1．>2MW的换热站工程；\n" +
                "2．DN≤400mm蒸汽管道工程；\n" +
                "3．400mm<DN＜1200mm热水管道工程；\n" +
                "4．大于10t/h（7MV），小于等于20t/h（14MV）锅炉房；\n" +
                "5．穿、跨越管线。", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．DN＞400mm蒸汽管道工程；\n" +
                "2．DN≥1200mm热水管道工程；3．供热面积大于500万m2的加压泵站、中继能源站或隔压换热站工程；换热首站；\n" +
                "4．多热源联网工程；\n" +
                "5．蒸汽锅炉和热水锅炉合建的热源厂；\n" +
                "6．不同容量规模锅炉合建的热源厂；\n" +
                "7．大于20t/h（14MV）锅炉房。", "1.3", false));
    }

    //给排水工程
    private void gspsgcData() {
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("I级", "1．一般给水（含再生水）管线（DN≤0.15m，无管线交叉）工程；\n" +
                "2．一般排水地下管线（DN≤0.6m，无管线交叉）工程", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "1．城区给水（含再生水）管线（DN≤0.15m，有管线交叉）；\n" +
                "2．城区排水管线，一般排水地下管线（DN≤0.6m，有管线交叉）工程", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "1．大中型排水管线（DN＞0.6m）工程；大中型给水管线（DN＞0.15m）工程；\n" +
                "2．排水渠、涵；\n" +
                "3．泵站、地下调蓄池、水闸等构筑物；\n" +
                "4．单舱综合管沟工程；\n" +
                "5．海绵城市、雨水收储设施", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．净水厂、污水处理厂、再生水处理厂、工业废水处理、污泥处理工程、海水淡化及水处理工程；\n" +
                "2．长距离超大型输配水管线（长度≥10.0Km 、管径≥2.4m）；\n" +
                "3．长距离超大型的排水管线（长度≥5.0Km、管径≥3.0m,）；\n" +
                "4．多舱综合管沟工程；\n" +
                "5．取水口（取水头部）工程", "1.3", false));
    }

    //燃气工程
    private void rqgcData() {
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("Ⅰ级", "1．庭院户内燃气管道工程；\n" +
                "2．自然气化的燃气瓶组供应站工程。", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "1．小时流量≤30000m3调压站；\n" +
                "2．燃气中压管线；\n" +
                "3．≤20000户气化站、混气站；\n" +
                "4．≤500m³的储配站工程或总容积≤500m3LNG站。", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "1．燃气高压管线；\n" +
                "2．大于20000户气化站、混气站；\n" +
                "3．大于500\u00a0m³且≤5000\u00a0m³的储配站或≤总容积5000m3LNG站；\n" +
                "4．≤500m燃气管线的穿、跨越工程；\n" +
                "5．门站，加气站；\n" +
                "6．小时流量大于30000m3调压站。", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．大于5000m³的储配站或大于5000m3LNG站；\n" +
                "2．大于500m燃气管线的穿跨越工程；\n" +
                "3．LNG液化工厂。", "1.3", false));
    }

    //城市立交、桥梁、隧道
    private void csljqlsdData() {
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("Ⅰ级", "1．单孔跨径为5~20m或多孔跨径总长为8~30m（含30 m）的桥梁；\n" +
                "2．长度3km以内的敞开式隔声屏。", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "1．单孔跨径为20～40m（含20 m）或多孔跨径总长为30~100m的桥梁；\n" +
                "2．简单城市立交桥、梁式结构的人行天桥、人行地下通道、涵洞工程；\n" +
                "3．长度大于3km的敞开式隔声屏；\n" +
                "4．长度≤500m或开挖跨度≤10m的隧道工程。", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "1．单孔跨径50米以上的预应力混凝土简支梁，跨径100米以上的预应力混凝土连续梁或刚构，跨度400米以下拱桥，跨度1000米以下斜拉桥，跨度1500米以下地锚式悬索桥，跨度300米以下自锚式悬索桥；\n" +
                "2．500m<长度≤1000m或10 m <开挖跨度≤15m的隧道工程；\n" +
                "3.非梁式结构的人行天桥；\n" +
                "4．城市高架桥；\n" +
                "5．全苜蓿叶型、枢纽型等各类独立的互通式立体交叉工程；\n" +
                "6．封闭式隔声屏。", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．跨度400米以上拱桥，跨度1000米以上斜拉桥，跨度1500米以上地锚式悬索桥，跨度300米以上自锚式悬索桥，以及不能归类为以上桥型的新型桥型；\n" +
                "2．现况桥梁拆除、维修加固工程；\n" +
                "3．长度＞1000m 或开挖跨度＞15m的隧道工程；\n" +
                "4．地质条件复杂隧道、水下隧道、大直径盾构隧道（管片外径大于10m）、浅埋暗挖隧道。", "1.3", false));
    }

    //公共交通工程
    private void ggjtgcData() {
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("Ⅰ级", "独立公交站台", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "面积≤6000m2的公交场站", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "1. 面积＞6000m2的公交场站；\n" +
                "2. 公共交通专用道、公交枢纽、城市综合客运交通枢纽（交通方式小于等于两种）。", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．城市综合客运交通枢纽（交通方式大于两种）；\n2. 快速公交系统（BRT）。", "1.3", false));
    }

    //城市轨道交通工程
    private void csgdjtgcData() {
        // Unlike the other helpers, this one starts at the Ⅲ row, so its default is "1.15" and it
        // adds only two rows.
        levelNum = "1.15";
        levelList.add(new ProjectLevelBean("Ⅲ级", "地铁工程、轻轨工程、单轨、有轨电车", "1.15", true));
        levelList.add(new ProjectLevelBean("Ⅳ级", "磁浮工程", "1.3", false));
    }

    //环境卫生工程
    private void hjwsgcData() {
        levelNum = "0.85";
        levelList.add(new ProjectLevelBean("Ⅰ级", "1．公厕及收集站；\n2．≤150T/d小型垃圾转运站及收集站", "0.85", true));
        levelList.add(new ProjectLevelBean("Ⅱ级", "1．≤450T/d中型垃圾转运站（或分选）；\n" +
                "2．≤500T/d卫生填埋场；\n3．一般工业固废", "1", false));
        levelList.add(new ProjectLevelBean("Ⅲ级", "1．＞450T/d大型垃圾转运站（或分选）；\n" +
                "2．＞500T/d卫生填埋场；\n" +
                "3．垃圾及污泥生化处理厂；\n" +
                "4．粪便处理厂；\n" +
                "5．填埋气体收集利用工程；\n" +
                "6．环境修复工程（含土壤修复、填埋场封场、黑臭水体治理及流域环境综合整治等）；\n" +
                "7．电子垃圾资源化；\n" +
                "8．畜禽无害化处理；\n" +
                "9．建筑垃圾处理工程", "1.15", false));
        levelList.add(new ProjectLevelBean("Ⅳ级", "1．废物协同性处置工程；\n" +
                "2．医疗废物及危险废物处理处置工程；\n" +
                "3．地下式垃圾转运站、处理处置工程；\n" +
                "4．餐厨垃圾等生物质处理工程；\n" +
                "5．垃圾焚烧处理工程；\n" +
                "6．垃圾全程分类、资源再利用工程", "1.3", false));

    }

    /**
     * Builds a focusable popup that is as wide as its parent and popupHeight tall; callers must
     * still show it themselves.
     */
    private void popupShowAsDropDown(View contentView) {

        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // 需要添加一个背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));

    }
}
