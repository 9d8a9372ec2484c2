package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.meldabex.hhenquiry.enquiryapp.adapter.PopuDesignAdapter;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick adjustment coefficients from seven category tabs. Each tab pairs a header
 * TextView with a NoScrollListView and a TagFlowLayout that share one row list.
 */
public class ProjectDesignActivity extends BaseActivity {
    private Context mContext;
    private NoScrollListView noScrollListView, noScrollListView1, noScrollListView2, noScrollListView3,
            noScrollListView4, noScrollListView5, noScrollListView6;
    private TextView tv_kscx, tv_jgyl, tv_syhg, tv_sldl, tv_jtys, tv_jzsz, tv_nyly;
    /**
     * Rows for whichever tab is open, refilled from scratch each time a tab opens.
     */
    List<String> nameAndNumbs = new ArrayList<>();
    private PopuDesignAdapter popuDesignAdapter;
    /**
     * One flag per tab, in order from tv_kscx to tv_nyly. True means the tab's list is hidden and
     * the next click on that tab opens it.
     */
    private boolean isFrist = true, isTwo = true, isThree = true, isFour = true, isFive = true, isSix = true, isSeven = true;
    /**
     * Coefficients are kept as strings exactly as mapped, such as "1.45". An empty string means
     * none was picked yet.
     */
    private String profession_num = "", addition_num = "";
    private TagFlowLayout autoFlowLayout, autoFlowLayout1, autoFlowLayout2, autoFlowLayout3,
            autoFlowLayout4, autoFlowLayout5, autoFlowLayout6;
    /**
     * zytzOk and fjtzOk hold the tab, 1 to 7 or 0 for none, that setProfession reopens. zytzNo and
     * fjtzNo hold the tab last opened, and zytzNo2 and fjtzNo2 the picked position, with -1
     * meaning none. The zytz fields belong to type 2 and the fjtz fields to type 4.
     */
    private int zytzOk = 0, zytzNo = 0, zytzNo2 = -1, fjtzOk = 0, fjtzNo = 0, fjtzNo2 = -1;

    /**
     * Wires the seven category tabs for one kind of coefficient: type 2 picks the profession
     * coefficient and type 4 the additional coefficient. A tab click loads that tab's rows into
     * the shared list and shows only its own list, and a row click stores the matching
     * coefficient. The method ends by reopening the tab saved in zytzOk or fjtzOk.
     */
    private void setProfession(final int type) {
        tv_kscx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // True means this tab is closed, so the click opens it; false means this click
                // closes it through setVisibilityLayout. The flag tracks only this tab, and
                // opening another tab leaves it as it is.
                if (isFrist) {
                    // This list backs all seven lists, so clearing it also empties whichever list
                    // was shown before. Only the list made visible below keeps meaningful rows.
                    nameAndNumbs.clear();
                    // Type 2 fills profession coefficients and records this tab as 1 in zytzNo.
                    // Type 4 fills additional coefficients and records it in fjtzNo. Any other
                    // type leaves the list empty and neither field changed.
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
                    // Exactly one list ends up visible, the one for this tab, and every flow
                    // layout is hidden. Each tab repeats this block with only the VISIBLE line
                    // moved, so a new tab or list needs a line added in every block.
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
                    // The list was changed in place, so the adapter must be told before the shown
                    // list redraws the new rows.
                    if (popuDesignAdapter != null) {
                        popuDesignAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Closing hands the layout back to setVisibilityLayout. nameAndNumbs keeps its
                    // rows until another tab opens.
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
        // The listener keeps the type of this call. For type 2 it writes profession_num and
        // zytzNo2, for type 4 addition_num and fjtzNo2, and for any other type it does nothing. A
        // position past the last branch still updates the index but leaves the value string as it
        // was.
        noScrollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i must match the order of the rows added for tv_kscx. Each row label
                // starts with the coefficient it maps to; for example, position 1 is labelled with
                // 1.2 and gives "1.2". Reordering or inserting a row needs the same change here.
                if (2 == type) {
                    // The position counts within the tab named by zytzNo, not across all tabs.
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
        noScrollListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position rule as tv_kscx. The four type 2 rows give "1.0" to "1.3" for
                // positions 0 to 3.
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
                        // Both type 4 rows of this tab carry a coefficient of 1.0, so both
                        // positions give the same value.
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
        noScrollListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Two type 2 rows here: position 0 gives "1.2" and position 1 gives "1.6".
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
                    // Six type 4 rows here, in the order added above; for example, the fourth row,
                    // position 3, gives "0.25".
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
                    // Six type 4 rows here; position 1 gives "1.89" and position 3 gives "2.0",
                    // following the numbers at the end of those labels.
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
                    // This tab has no 1.0 default row for type 4, so position 0 already gives
                    // "1.45".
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
                    // This tab alone also shows its flow layout, autoFlowLayout6, along with its
                    // list.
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
        noScrollListView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (2 == type) {
                    zytzNo2 = i;
                    // Any position other than 0 gives "0.8", so a row added after the second would
                    // also map to "0.8".
                    if (i == 0) {
                        profession_num = "0.9";
                    } else {
                        profession_num = "0.8";
                    }
                } else if (4 == type) {
                    fjtzNo2 = i;
                    // The single type 4 row of this tab maps to "1.0" whatever the position.
                    addition_num = "1.0";
                }

            }
        });
        // Reopen the previously confirmed category
        if (2 == type) {
            // performClick runs the tab listeners registered above, so this switch must stay after
            // them. It opens the saved tab only while that tab's flag is still true; if the flag
            // is false, the same call closes the tab instead. Values 1 to 7 follow tab order from
            // tv_kscx to tv_nyly, and 0 opens nothing.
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
            // Any type other than 2 lands here and reopens by fjtzOk, including types that load no
            // rows into the list.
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
}
