package com.meldabex.hhenquiry.enquiryapp.activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * Lets the user pick a project category and then a sub-item. The chosen item sets the list of
 * design stages and their percentage shares.
 */
public class ProjectDesignActivity extends BaseActivity {
    /** 顶部工程大类 */
    private TextView tv_kscx, tv_jgyl, tv_syhg, tv_sldl, tv_jtys, tv_jzsz, tv_nyly;
    /**
     * The flow layouts and list views pair up by index with the seven header TextViews, in the
     * order of the section blocks in setePopuDate.
     */
    private TagFlowLayout autoFlowLayout, autoFlowLayout1, autoFlowLayout2, autoFlowLayout3, autoFlowLayout4, autoFlowLayout5, autoFlowLayout6;
    private NoScrollListView noScrollListView, noScrollListView1, noScrollListView2, noScrollListView3, noScrollListView4, noScrollListView5, noScrollListView6;

    /**
     * Used by every adapter's getView, so it must be set before any section is opened.
     */
    private LayoutInflater mLayoutInflater;
    private PopupWindow popupWindow;
    private TagAdapter sjgzlAdapter;
    /**
     * Name of the tapped item, taken from names at the tapped position.
     */
    private String sjgclName;
    /**
     * Items of the section currently open; tag positions index into this list.
     */
    ArrayList<String> names = new ArrayList<>();
    /**
     * Design stages with percentage shares for the current choice. Each filled list sums to 100%.
     */
    ArrayList<String> sjgzlList = new ArrayList<>();
    /**
     * One flag per section, in the order of the header TextViews. true means the section is closed
     * and its next click opens it; false means its next click hides everything.
     */
    private boolean isFrist = true, isTwo = true, isThree = true, isFour = true, isFive = true, isSix = true, isSeven = true;
    /**
     * sjgzlOk and sjgzlOk2 hold a section number (1 to 7, as in the switch at the end of
     * setePopuDate) and a tag position to restore. sjgzlNo and sjgzlNo2 track the live choice in
     * the same form. Sections start at 0 and positions at -1.
     */
    private int sjgzlOk = 0, sjgzlOk2 = -1, sjgzlNo = 0, sjgzlNo2 = -1;

    /**
     * 初始化突出大类
     */
    private void setePopuDate() {
        // Each flow layout allows only one selected tag, so sjgzlNo2 and sjgclName always describe
        // a single item.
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
                // Opening shows only this section's tag/list pair and hides the other six, so only
                // one section is on screen at a time.
                if (isFrist) {
                    sjgzlNo = 1;
                    // names and sjgzlList are shared by all seven sections, so they are emptied
                    // before this section's items go in. This leaves only the open section's data
                    // in them.
                    names.clear();
                    sjgzlList.clear();
                    names.add("有色金属、黄金、铀矿、其他矿种采选工程 " +
                            "化工矿新技术采选工程、黑色冶金露天采矿工程");
                    names.add("黑色冶金坑内采矿工程 " +
                            "煤炭矿山采选、水煤浆制备与燃烧应用、煤层气抽放工程");
                    names.add("化学矿常规技术采选工程 " +
                            "非金属矿采选工程、黑色冶金选矿工程");
                    // The split set on open is the same as the position 0 branch of the tag
                    // listener (40% + 60%), so the list is filled before any tag is tapped. Change
                    // both places together.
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
                    // The adapter is rebuilt on every open because names was just refilled.
                    // sjgzlAdapter always refers to the section opened last.
                    sjgzlAdapter = new TagAdapter<String>(names) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            // attachToRoot is false: the parent only supplies layout params, and
                            // the flow layout adds the returned view itself.
                            TextView tv = (TextView) mLayoutInflater.inflate(R.layout.special_item,
                                    autoFlowLayout, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    autoFlowLayout.setAdapter(sjgzlAdapter);
                } else {
                    isFrist = true;
                    // setVisibilityLayout hides all seven pairs, so closing one section leaves
                    // none shown.
                    setVisibilityLayout();
                }

            }
        });
        autoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                // Only the tag position is stored here; the section number stays as set when the
                // section was opened.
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
                // names holds the items of whichever section was opened last, so position must
                // index that list. The three branches above match the three names added on open.
                sjgclName = names.get(position);
                return true;
            }
        });

        //. 建工远略
        tv_jgyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Two branches for the two names added on open. A position with no branch would
                // leave sjgzlList empty.
                sjgclName = names.get(position);
                return true;
            }
        });


        //石油化工
        tv_syhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Four entries form two pairs that each sum to 100: 35 + 65 and 50 + 50.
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
                // Every branch keeps the two-pair shape, for example 60 + 40 and 65 + 35 at
                // position 3.
                if (position == 0) {

                    sjgzlList.add("初步设计35%");
                    sjgzlList.add("施工图设计65%");
                    sjgzlList.add("基础设计50%");
                    sjgzlList.add("详细设计50%");
                } else if (1 == position) {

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
        autoFlowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                // Ten branches, one per name added on open. Each split sums to 100, whether two
                // stages (40 + 60) or three (25 + 20 + 55).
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

                    // Three stages: 45 + 20 + 35 = 100.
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
        autoFlowLayout4.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sjgzlList.clear();
                sjgzlNo2 = position;
                // Positions 0, 2, 3 and 4 share the 45 + 55 split; only position 1 differs (40 +
                // 60).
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
                // Fifteen branches, one per name added on open. Stage counts vary from two to
                // three, but each split totals 100, for example 10 + 30 + 60.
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

                    // This item has no middle stage: 25 + 75 = 100.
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
                // Seven branches, one per name added on open. Each two-stage split sums to 100,
                // for example 80 + 20.
                if (position == 0) {

                    sjgzlList.add("初步设计40%");
                    sjgzlList.add("施工图设计60%");
                } else if (1 == position) {

                    // A single stage carries the whole 100%.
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
            case 1:
                // performClick runs this section's open branch, which builds a fresh sjgzlAdapter,
                // so setSelectedList must come after it to mark the saved tag on that new adapter.
                // The branch only runs while the section's flag is true. sjgzlOk starts at 0,
                // which matches no case, so nothing is reopened then.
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
     * @param xxV
     */
    private void settingPopu(View xxV) {

        // The popup fills the screen, and the last argument makes it focusable, so it takes input
        // away from the activity while shown.
        popupWindow = new PopupWindow(xxV,
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop)); // 对话框的背景
        // Anchored to ll_main and placed bottom-centre with no offset.
        popupWindow.showAtLocation(findViewById(R.id.ll_main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets every touch go on to the popup's own handling instead of
                // being consumed here.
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
     * Hides every tag/list pair. The flags reset below are those of the first three sections, so
     * their next click opens again.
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
