/*
 * Binds a fixed sequence of report sections to a PinnedHeaderExpandableListView: father_list gives
 * each group's title, and the group's position alone decides what its children look like.
 * getChildType turns a position into a TYPE_ constant. getChildrenCount and getChildView both use
 * that constant to pick the backing list, row layout and holder class, so each list appears under
 * one group only. Positions 2–8 and 11–13 have child rows, and the rest are title-only. The header
 * callbacks read listView's expansion state and keep a status for each group in parameterMap.
 */
package com.meldabex.hhenquiry.enquiryapp.expand;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.CatalogReporeActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:对比表的适配器
 */
public class ExpandableAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {
    /**
     * Each TYPE_n constant equals the group position n for which getChildType returns it, so in
     * getChildrenCount and getChildView the constants double as group indexes.
     */
    private final int TYPE_0 = 0;
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    private final int TYPE_3 = 3;
    private final int TYPE_4 = 4;
    private final int TYPE_5 = 5;
    private final int TYPE_6 = 6;
    private final int TYPE_7 = 7;
    private final int TYPE_8 = 8;
    private final int TYPE_9 = 9;
    private final int TYPE_10 = 10;
    private final int TYPE_11 = 11;
    private final int TYPE_12 = 12;
    private final int TYPE_13 = 13;
    private final int TYPE_14 = 14;
    private final int TYPE_15 = 15;
    private final int TYPE_16 = 16;
    private final int TYPE_17 = 17;
    /**
     * Kept as a field, unlike the other holders, which are locals of getChildView. Every TYPE_13
     * bind overwrites it, and afterwards it still points at the last row bound, but the click
     * listener set there does not read it.
     */
    ViewHolder13 holder13 = null;
    /**
     * Group titles. The list's size is the group count, and getGroupView and configureHeader show
     * the entry at the group position. Positions past 17 still get a title but take TYPE_0, so
     * they have no children.
     */
    private List<String> father_list;
    /**
     * Rows of group 2, sized in getChildrenCount and read by index in getChildView.
     */
    private List<DataReportBean.DuolistBean> addLists;//增项
    /**
     * Rows of group 3, shown with the same layout as group 2 but through ViewHolder2.
     */
    private List<DataReportBean.ShaolistBean> reduceLists;//减项
    /**
     * Rows of group 4. Each row carries two side-by-side item descriptions, read through the
     * getters without and with the 2 suffix.
     */
    private List<DataReportBean.MnamelistBean> materialLists;//主要材料
    /**
     * Rows of group 5, laid out like group 4.
     */
    private List<DataReportBean.ModellistBean> modelLists;//设备
    /**
     * Rows of group 6, laid out like group 4.
     */
    private List<DataReportBean.StandardlistBean> standardLists;//定型量化企业产品
    /**
     * Rows of group 7, laid out like group 4.
     */
    private List<DataReportBean.UnitslistBean> unitLists;//社会事业单位采购
    /**
     * Rows of group 8, laid out like group 4.
     */
    private List<DataReportBean.InfolistBean> catalogLists;//价格信息目录
    /**
     * Rows of group 11: two items with tax-inclusive prices and a percentage from getPriceOnorUn.
     */
    private List<DataReportBean.OnlistBean> upLists;//营改增结果明细表（上涨总项）
    /**
     * Rows of group 12, laid out like group 11.
     */
    private List<DataReportBean.UnlistBean> dropLists;//营改增结果明细表（下降总项）
    /**
     * Rows of group 13: one name and one value per row, plus a template list that opens on tap.
     */
    private List<DataReportBean.ClistBean> averageLists;//营改增结果明细表（上涨下降平均）
    /**
     * Used to inflate rows, read colors and start the detail activity. The TYPE_13 click path
     * casts it to ContrastActivity, so it must be that activity for those rows to open.
     */
    private Context mContext;
    /**
     * Holds the last status passed to setGroupClickStatus for each group position. Positions never
     * set are absent, and getGroupClickStatus treats them like a negative status.
     */
    private Map<Integer, Integer> parameterMap = new HashMap<>();
    /**
     * Consulted only by getHeaderState, to ask whether a group is expanded, so it must be the list
     * this adapter is attached to.
     */
    private PinnedHeaderExpandableListView listView;

    /**
     * Stores the caller's lists as given rather than copies. Each list must stay non-null while
     * its group can be counted or bound, and changes to a list show when the list view next
     * queries the adapter, for example after notifyDataSetChanged.
     */
    public ExpandableAdapter(Context context, List<String> father_list, List<DataReportBean.DuolistBean> addLists, List<DataReportBean.ShaolistBean> reduceLists, List<DataReportBean.MnamelistBean> materialLists, List<DataReportBean.ModellistBean> modelLists, List<DataReportBean.StandardlistBean> standardLists, List<DataReportBean.UnitslistBean> unitLists, List<DataReportBean.InfolistBean> catalogLists, List<DataReportBean.OnlistBean> upLists, List<DataReportBean.UnlistBean> dropLists, List<DataReportBean.ClistBean> averageLists, PinnedHeaderExpandableListView listView) {
        this.mContext = context;
        this.father_list = father_list;
        this.addLists = addLists;
        this.reduceLists = reduceLists;
        this.materialLists = materialLists;
        this.modelLists = modelLists;
        this.standardLists = standardLists;
        this.unitLists = unitLists;
        this.catalogLists = catalogLists;
        this.upLists = upLists;
        this.dropLists = dropLists;
        this.averageLists = averageLists;
        this.listView = listView;
    }

    @Override
    public int getGroupCount() {
        // The title list alone decides how many groups exist; the section lists do not. For
        // example, a title at position 2 with an empty addLists gives a group that expands to
        // nothing.
        return father_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The 0 passed as childPosition is ignored; getChildType decides from the group position
        // only. Example: group 11 gives TYPE_11, so the count is upLists.size(), while group 9
        // gives TYPE_9 and a count of zero.
        int type = getChildType(groupPosition, 0);
        if (type == TYPE_0) {
            // Title-only sections (positions 0, 1, 9, 10 and 14–17) report zero children, which
            // keeps the list from asking getChildView for their rows.
            return 0;
        } else if (type == TYPE_1) {
            return 0;
        } else if (type == TYPE_2) {
            return addLists.size();
        } else if (type == TYPE_3) {
            return reduceLists.size();
        } else if (type == TYPE_4) {
            return materialLists.size();
        } else if (type == TYPE_5) {
            return modelLists.size();
        } else if (type == TYPE_6) {
            return standardLists.size();
        } else if (type == TYPE_7) {
            return unitLists.size();
        } else if (type == TYPE_8) {
            return catalogLists.size();
        } else if (type == TYPE_9) {
            return 0;
        } else if (type == TYPE_10) {
            return 0;
        } else if (type == TYPE_11) {
            return upLists.size();
        } else if (type == TYPE_12) {
            return dropLists.size();
        } else if (type == TYPE_13) {
            return averageLists.size();
        } else if (type == TYPE_14) {
            return 0;
        } else if (type == TYPE_15) {
            return 0;
        } else if (type == TYPE_16) {
            return 0;
        } else if (type == TYPE_17) {
            return 0;
        }
        // Every value getChildType can return is matched above, so this return is not reached;
        // Java still requires a return after the chain.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the title string for the group, and throws IndexOutOfBoundsException for a
        // position beyond father_list.
        return father_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Child data is read by index inside getChildView and never through this method, so
        // returning null does not affect binding here.
        return null;
    }

    // 每个分组的子项类型与分组位置一一对应
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // childPosition plays no part, so every child of a group shares the group's type. A
        // position outside 0..17, negative ones included, falls through to TYPE_0 at the end.
        if (groupPosition == 0) {
            return TYPE_0;
        } else if (groupPosition == 1) {
            return TYPE_1;
        } else if (groupPosition == 2) {
            return TYPE_2;
        } else if (groupPosition == 3) {
            return TYPE_3;
        } else if (groupPosition == 4) {
            return TYPE_4;
        } else if (groupPosition == 5) {
            return TYPE_5;
        } else if (groupPosition == 6) {
            return TYPE_6;
        } else if (groupPosition == 7) {
            return TYPE_7;
        } else if (groupPosition == 8) {
            return TYPE_8;
        } else if (groupPosition == 9) {
            return TYPE_9;
        } else if (groupPosition == 10) {
            return TYPE_10;
        } else if (groupPosition == 11) {
            return TYPE_11;
        } else if (groupPosition == 12) {
            return TYPE_12;
        } else if (groupPosition == 13) {
            return TYPE_13;
        } else if (groupPosition == 14) {
            return TYPE_14;
        } else if (groupPosition == 15) {
            return TYPE_15;
        } else if (groupPosition == 16) {
            return TYPE_16;
        } else if (groupPosition == 17) {
            return TYPE_17;
        }
        return TYPE_0;
    }

    @Override
    public int getChildTypeCount() {
        return 17;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group position itself serves as the id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Logs every id lookup under the tag "childPosition" and returns the child index. Children
        // in different groups therefore share ids (each group's first child is 0), and
        // hasStableIds below reports false.
        LogUtils.i("childPosition", childPosition + "");
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that ids may change with the data, which matches ids that are plain
        // positions.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled group view carries its GroupHolder in its tag, so the three findViewById
        // lookups run only when a view is first inflated.
        GroupHolder holder;
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.item_group_list, null);
            holder = new GroupHolder();
            holder.mSpaceText = (TextView) convertView.findViewById(R.id.group_text);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.rl_layout = (RelativeLayout) convertView.findViewById(R.id.rl_layout);
            convertView.setTag(holder);
        }
        // The title, arrow image, background and arrow visibility are all set on each bind,
        // because a recycled view may come from any other group.
        holder.mSpaceText.setText(father_list.get(groupPosition));
        // The expanded state picks both the arrow image and the row background: bg_down0 on the
        // aqua2 color while open, bg_up0 on white while closed.
        if (isExpanded) {
            holder.iv_img.setImageResource(R.mipmap.bg_down0);
            holder.rl_layout.setBackgroundColor(mContext.getResources().getColor(R.color.aqua2));
        } else {
            holder.iv_img.setImageResource(R.mipmap.bg_up0);
            holder.rl_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Groups 0, 1, 9, 10 and 14 get no arrow, and every other position, including 15–17, keeps
        // it visible. Each branch sets visibility explicitly, so a recycled view that was hidden
        // for one of these groups shows its arrow again elsewhere.
        if (groupPosition == 0) {
            holder.iv_img.setVisibility(View.GONE);
        } else if (groupPosition == 1) {
            holder.iv_img.setVisibility(View.GONE);
        } else if (groupPosition == 9) {
            holder.iv_img.setVisibility(View.GONE);
        } else if (groupPosition == 10) {
            holder.iv_img.setVisibility(View.GONE);
        } else if (groupPosition == 14) {
            holder.iv_img.setVisibility(View.GONE);
        } else {
            holder.iv_img.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // This is the group's type, since childPosition is ignored, and it selects the layout,
        // holder class and backing list below.
        int type = getChildType(groupPosition, childPosition);
        // One holder variable per type, and only the one for the matched case is assigned. TYPE_6
        // declares its own inside its case, and TYPE_13 uses the holder13 field.
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder7 holder7 = null;
        ViewHolder8 holder8 = null;
        ViewHolder11 holder11 = null;
        ViewHolder12 holder12 = null;
        // The list's recycler passes back a convertView of the same child type, which is what lets
        // the getTag casts in each case hold. TYPE_2 and TYPE_3 inflate the same layout but tag it
        // with different holder classes.
        switch (type) {

            // getChildrenCount returns 0 for these title-only groups, so the list does not reach
            // this case; it would only return convertView as received.
            case TYPE_0:
                break;

            case TYPE_1:
                break;

            case TYPE_2:
                // On first use of a TYPE_2 slot, the addition row is inflated and its five
                // TextViews are cached in a ViewHolder1 tag. On reuse the tag is read back
                // instead.
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_addzm_list, null);
                    holder1 = new ViewHolder1();
                    holder1.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder1.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder1.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder1.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    holder1.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    convertView.setTag(holder1);
                } else {
                    holder1 = (ViewHolder1) convertView.getTag();
                }
                // childPosition stays below addLists.size() because that size is what
                // getChildrenCount reported for this group.
                DataReportBean.DuolistBean bean = addLists.get(childPosition);
                holder1.tv_name.setText(bean.getMname());

                // The label lists whichever of model, standard and info are non-empty, in that
                // order and with their own brackets: 「model」, 〔standard〕, (info). A field counts
                // as present unless it equals the empty string, so a null field is treated as
                // present and appears as the text null.
                String model = bean.getModel();
                String standard = bean.getStandard();
                String info = bean.getInfo();
                // The first pass covers a single field, preferring info, then model, then
                // standard. Example: model "M1" with standard and info empty gives 「M1」, and the
                // later passes leave it alone.
                if (!"".equals(info)) {
                    holder1.tv_info.setVisibility(View.VISIBLE);
                    holder1.tv_info.setText("(" + info + ")");
                } else {
                    if (!"".equals(model)) {
                        holder1.tv_info.setVisibility(View.VISIBLE);
                        holder1.tv_info.setText("「" + model + "」");
                    } else {
                        if (!"".equals(standard)) {
                            holder1.tv_info.setVisibility(View.VISIBLE);
                            holder1.tv_info.setText("〔" + standard + "〕");
                        }
                    }
                }

                // The second pass overwrites the first when two fields are present. Example: with
                // model "M1", standard "" and info "I1", pass one wrote (I1) and this pass writes
                // 「M1」(I1). Pass three needs all three fields or none, so it changes nothing.
                if (!"".equals(info) && !"".equals(model)) {
                    holder1.tv_info.setVisibility(View.VISIBLE);
                    holder1.tv_info.setText("「" + model + "」(" + info + ")");
                } else {
                    if (!"".equals(model) && !"".equals(standard)) {
                        holder1.tv_info.setVisibility(View.VISIBLE);
                        holder1.tv_info.setText("「" + model + "」" + "〔" + standard + "〕");
                    } else {
                        if (!"".equals(info) && !"".equals(standard)) {
                            holder1.tv_info.setVisibility(View.VISIBLE);
                            holder1.tv_info.setText("〔" + standard + "〕(" + info + ")");
                        }
                    }
                }

                // The third pass settles the extremes: all three present gives 「M」〔S〕(I),
                // replacing pass two's 「M」(I), and none present hides the label.
                if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
                    holder1.tv_info.setVisibility(View.VISIBLE);
                    holder1.tv_info.setText("「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");
                } else {
                    // With every field empty, no earlier pass set the text, so the view may still
                    // hold a recycled row's label; hiding it keeps that stale text off screen.
                    // Each pass above sets VISIBLE again because a recycled view may arrive
                    // hidden.
                    if ("".equals(model) && "".equals(standard) && "".equals(info)) {
                        holder1.tv_info.setVisibility(View.GONE);
                    }
                }

                // Units are shown as delivered. Both prices go through doubleFireDiscount and then
                // subZeroAndDot before display.
                holder1.tv_units.setText(bean.getUnits());

                // The getNotprice value goes to the view with id tv_not_tax (held as
                // tv_tv_not_tax), and getPrice goes to tv_tax_inclusive.
                String s1 = StringUtils.doubleFireDiscount(bean.getNotprice());
                holder1.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s1));

                String s2 = StringUtils.doubleFireDiscount(bean.getPrice());
                holder1.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s2));


                break;

            case TYPE_3:
                // Same addition-row layout as TYPE_2. Because the tag class differs, a view
                // created here is only reused for TYPE_3 rows.
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_addzm_list, null);
                    holder2 = new ViewHolder2();
                    holder2.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder2.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder2.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder2.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    holder2.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (ViewHolder2) convertView.getTag();
                }
                // childPosition is bounded by reduceLists.size(), the count getChildrenCount gave
                // group 3.
                DataReportBean.ShaolistBean bean2 = reduceLists.get(childPosition);
                holder2.tv_name.setText(bean2.getMname());

                String model1 = bean2.getModel();
                String standard1 = bean2.getStandard();
                String info1 = bean2.getInfo();

                // Nested differently from TYPE_2 but produces the same labels. When info is set,
                // model or else standard is put before it. Example: standard "S1" and info "I1"
                // with model empty give (I1) first, then 〔S1〕(I1).
                if (!"".equals(info1)) {
                    holder2.tv_info.setVisibility(View.VISIBLE);
                    holder2.tv_info.setText("(" + info1 + ")");
                    if (!"".equals(info1) && !"".equals(model1)) {
                        holder2.tv_info.setVisibility(View.VISIBLE);
                        holder2.tv_info.setText("「" + model1 + "」(" + info1 + ")");
                    } else {
                        if (!"".equals(info1) && !"".equals(standard1)) {
                            holder2.tv_info.setVisibility(View.VISIBLE);
                            holder2.tv_info.setText("〔" + standard1 + "〕(" + info1 + ")");
                        }
                    }
                } else {
                    // With info empty, model alone gives 「M」, model with standard gives 「M」〔S〕,
                    // and standard alone gives 〔S〕. If nothing is set, the text is left for the
                    // all-empty check below.
                    if (!"".equals(model1)) {
                        holder2.tv_info.setVisibility(View.VISIBLE);
                        holder2.tv_info.setText("「" + model1 + "」");
                        if (!"".equals(model1) && !"".equals(standard1)) {
                            holder2.tv_info.setVisibility(View.VISIBLE);
                            holder2.tv_info.setText("「" + model1 + "」" + "〔" + standard1 + "〕");
                        }
                    } else {
                        if (!"".equals(standard1)) {
                            holder2.tv_info.setVisibility(View.VISIBLE);
                            holder2.tv_info.setText("〔" + standard1 + "〕");
                        }
                    }
                }

                // Overrides the nested result only when all three fields are set, giving for
                // example 「M」〔S〕(I). It hides the label when none are set, since no branch above
                // wrote text in that case.
                if (!"".equals(model1) && !"".equals(standard1) && !"".equals(info1)) {
                    holder2.tv_info.setVisibility(View.VISIBLE);
                    holder2.tv_info.setText("「" + model1 + "」" + "〔" + standard1 + "〕" + "(" + info1 + ")");
                } else {
                    if ("".equals(model1) && "".equals(standard1) && "".equals(info1)) {
                        holder2.tv_info.setVisibility(View.GONE);
                    }
                }

                // Same price formatting as TYPE_2: doubleFireDiscount, then subZeroAndDot, once
                // per price column.
                holder2.tv_units.setText(bean2.getUnits());
                String s3 = StringUtils.doubleFireDiscount(bean2.getNotprice());
                holder2.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s3));

                String s4 = StringUtils.doubleFireDiscount(bean2.getPrice());
                holder2.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s4));
                break;

            case TYPE_4:
                // The holder is created before inflating here, unlike TYPE_2; the order does not
                // matter, since nothing reads it until the lookups fill it. The item_kind_list
                // layout has two column sets, the second with ids ending in 0.
                if (convertView == null) {
                    holder3 = new ViewHolder3();
                    convertView = View.inflate(mContext, R.layout.item_kind_list, null);
                    holder3.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder3.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    holder3.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder3.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    holder3.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder3.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    holder3.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    holder3.tv_tv_not_tax0 = (TextView) convertView.findViewById(R.id.tv_not_tax0);
                    holder3.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    holder3.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    convertView.setTag(holder3);
                } else {
                    holder3 = (ViewHolder3) convertView.getTag();
                }
                // The left columns use the getters without a suffix and the right columns those
                // ending in 2, both from the same row bean.
                DataReportBean.MnamelistBean bean3 = materialLists.get(childPosition);
                holder3.tv_name.setText(bean3.getMname());
                holder3.tv_name0.setText(bean3.getMname2());

                // Six label inputs, three per column. Each column runs its own three passes
                // independently, so one side can be empty while the other is full.
                String model2 = bean3.getModel();
                String model02 = bean3.getModel2();
                String standard2 = bean3.getStandard();
                String standard02 = bean3.getStandard2();
                String info2 = bean3.getInfo();
                String info02 = bean3.getInfo2();

                // Same three-pass label as the additions branch, but visibility is never changed
                // here. When all three fields are empty, the column's text is cleared.
                if (!"".equals(info2)) {
                    holder3.tv_info.setText("(" + info2 + ")");
                } else {
                    if (!"".equals(model2)) {
                        holder3.tv_info.setText("「" + model2 + "」");
                    } else {
                        if (!"".equals(standard2)) {
                            holder3.tv_info.setText("〔" + standard2 + "〕");
                        }
                    }
                }

                // As in TYPE_2, pass two overwrites a single-field label when two fields are
                // present. Example: with model "", standard "S" and info "I", pass one wrote (I)
                // and this pass writes 〔S〕(I).
                if (!"".equals(info2) && !"".equals(model2)) {
                    holder3.tv_info.setText("「" + model2 + "」(" + info2 + ")");
                } else {
                    if (!"".equals(model2) && !"".equals(standard2)) {
                        holder3.tv_info.setText("「" + model2 + "」" + "〔" + standard2 + "〕");
                    } else {
                        if (!"".equals(info2) && !"".equals(standard2)) {
                            holder3.tv_info.setText("〔" + standard2 + "〕(" + info2 + ")");
                        }
                    }
                }

                // Without the clearing branch, a recycled view would keep the previous row's
                // label, because the passes above write nothing when every field is empty.
                if (!"".equals(model2) && !"".equals(standard2) && !"".equals(info2)) {
                    holder3.tv_info.setText("「" + model2 + "」" + "〔" + standard2 + "〕" + "(" + info2 + ")");
                } else if ("".equals(model2) && "".equals(standard2) && "".equals(info2)) {
                    holder3.tv_info.setText("");
                }


                // The right column repeats the same three passes on model2, standard2 and info2,
                // writing to tv_info0.
                if (!"".equals(info02)) {
                    holder3.tv_info0.setText("(" + info02 + ")");
                } else {
                    if (!"".equals(model02)) {
                        holder3.tv_info0.setText("「" + model02 + "」");
                    } else {
                        if (!"".equals(standard02)) {
                            holder3.tv_info0.setText("〔" + standard02 + "〕");
                        }
                    }
                }

                // Example for the right column: model2 "M2" and standard2 "S2" with info2 empty.
                // Pass one wrote 「M2」, and this pass writes 「M2」〔S2〕.
                if (!"".equals(info02) && !"".equals(model02)) {
                    holder3.tv_info0.setText("「" + model02 + "」(" + info02 + ")");
                } else {
                    if (!"".equals(model02) && !"".equals(standard02)) {
                        holder3.tv_info0.setText("「" + model02 + "」" + "〔" + standard02 + "〕");
                    } else {
                        if (!"".equals(info02) && !"".equals(standard02)) {
                            holder3.tv_info0.setText("〔" + standard02 + "〕(" + info02 + ")");
                        }
                    }
                }

                // All three set gives for example 「M2」〔S2〕(I2). All empty clears tv_info0, so a
                // reused view does not keep the last row's label.
                if (!"".equals(model02) && !"".equals(standard02) && !"".equals(info02)) {
                    holder3.tv_info0.setText("「" + model02 + "」" + "〔" + standard02 + "〕" + "(" + info02 + ")");
                } else if ("".equals(model02) && "".equals(standard02) && "".equals(info02)) {
                    holder3.tv_info0.setText("");
                }

                // The left units and prices are set first, then the right column from the
                // 2-suffixed getters. Every price uses doubleFireDiscount followed by
                // subZeroAndDot.
                holder3.tv_units.setText(bean3.getUnits());

                String s7 = StringUtils.doubleFireDiscount(bean3.getNotprice());
                holder3.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s7));

                String s8 = StringUtils.doubleFireDiscount(bean3.getPrice());
                holder3.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s8));

                // The right-column units come from getUnits2, paired with getNotprice2 and
                // getPrice2 below.
                holder3.tv_units0.setText(bean3.getUnits2());

                String s9 = StringUtils.doubleFireDiscount(bean3.getNotprice2());
                holder3.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(s9));

                String s10 = StringUtils.doubleFireDiscount(bean3.getPrice2());
                holder3.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s10));

                break;

            case TYPE_5:
                // Group 5 rows reuse the item_kind_list layout and the same ten-view holder shape
                // as TYPE_4, only through ViewHolder4.
                if (convertView == null) {
                    holder4 = new ViewHolder4();
                    convertView = View.inflate(mContext, R.layout.item_kind_list, null);
                    holder4.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder4.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    holder4.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder4.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    holder4.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder4.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    holder4.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    holder4.tv_tv_not_tax0 = (TextView) convertView.findViewById(R.id.tv_not_tax0);
                    holder4.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    holder4.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    convertView.setTag(holder4);
                } else {
                    holder4 = (ViewHolder4) convertView.getTag();
                }

                // childPosition is bounded by modelLists.size(), the count reported for group 5.
                DataReportBean.ModellistBean bean4 = modelLists.get(childPosition);
                holder4.tv_name.setText(bean4.getMname());
                holder4.tv_name0.setText(bean4.getMname2());

                // Same label rules as TYPE_4: no visibility changes, and an empty string when a
                // column has no fields.
                String model3 = bean4.getModel();
                String model03 = bean4.getModel2();
                String standard3 = bean4.getStandard();
                String standard03 = bean4.getStandard2();
                String info3 = bean4.getInfo();
                String info03 = bean4.getInfo2();

                // Example: info3 "I" with model3 and standard3 empty gives (I), which neither
                // later pass replaces.
                if (!"".equals(info3)) {
                    holder4.tv_info.setText("(" + info3 + ")");
                } else {
                    if (!"".equals(model3)) {
                        holder4.tv_info.setText("「" + model3 + "」");
                    } else {
                        if (!"".equals(standard3)) {
                            holder4.tv_info.setText("〔" + standard3 + "〕");
                        }
                    }
                }

                if (!"".equals(info3) && !"".equals(model3)) {
                    holder4.tv_info.setText("「" + model3 + "」(" + info3 + ")");
                } else {
                    if (!"".equals(model3) && !"".equals(standard3)) {
                        holder4.tv_info.setText("「" + model3 + "」" + "〔" + standard3 + "〕");
                    } else {
                        if (!"".equals(info3) && !"".equals(standard3)) {
                            holder4.tv_info.setText("〔" + standard3 + "〕(" + info3 + ")");
                        }
                    }
                }

                // All three set yields 「M」〔S〕(I), and none set clears the text.
                if (!"".equals(model3) && !"".equals(standard3) && !"".equals(info3)) {
                    holder4.tv_info.setText("「" + model3 + "」" + "〔" + standard3 + "〕" + "(" + info3 + ")");
                } else if ("".equals(model3) && "".equals(standard3) && "".equals(info3)) {
                    holder4.tv_info.setText("");
                }


                // The right-hand label is built from the 2-suffixed fields, independently of the
                // left one.
                if (!"".equals(info03)) {
                    holder4.tv_info0.setText("(" + info03 + ")");
                } else {
                    if (!"".equals(model03)) {
                        holder4.tv_info0.setText("「" + model03 + "」");
                    } else {
                        if (!"".equals(standard03)) {
                            holder4.tv_info0.setText("〔" + standard03 + "〕");
                        }
                    }
                }

                if (!"".equals(info03) && !"".equals(model03)) {
                    holder4.tv_info0.setText("「" + model03 + "」(" + info03 + ")");
                } else {
                    if (!"".equals(model03) && !"".equals(standard03)) {
                        holder4.tv_info0.setText("「" + model03 + "」" + "〔" + standard03 + "〕");
                    } else {
                        if (!"".equals(info03) && !"".equals(standard03)) {
                            holder4.tv_info0.setText("〔" + standard03 + "〕(" + info03 + ")");
                        }
                    }
                }

                if (!"".equals(model03) && !"".equals(standard03) && !"".equals(info03)) {
                    holder4.tv_info0.setText("「" + model03 + "」" + "〔" + standard03 + "〕" + "(" + info03 + ")");
                } else if ("".equals(model03) && "".equals(standard03) && "".equals(info03)) {
                    holder4.tv_info0.setText("");
                }


                // Column prices are formatted with doubleFireDiscount, then subZeroAndDot, as in
                // the other rows.
                holder4.tv_units.setText(bean4.getUnits());

                String s11 = StringUtils.doubleFireDiscount(bean4.getNotprice());
                holder4.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s11));

                String s12 = StringUtils.doubleFireDiscount(bean4.getPrice());
                holder4.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s12));

                holder4.tv_units0.setText(bean4.getUnits2());

                String s13 = StringUtils.doubleFireDiscount(bean4.getNotprice2());
                holder4.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(s13));

                String s14 = StringUtils.doubleFireDiscount(bean4.getPrice2());
                holder4.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s14));

                break;

            case TYPE_6:
                // Declared inside this case rather than at the top of the method. Its scope is the
                // whole switch block, though only this case assigns it.
                ViewHolder5 thoder5 = null;
                if (convertView == null) {
                    thoder5 = new ViewHolder5();
                    convertView = View.inflate(mContext, R.layout.item_kind_list, null);
                    thoder5.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    thoder5.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    thoder5.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    thoder5.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    thoder5.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    thoder5.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    thoder5.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    thoder5.tv_tv_not_tax0 = (TextView) convertView.findViewById(R.id.tv_not_tax0);
                    thoder5.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    thoder5.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    convertView.setTag(thoder5);
                } else {
                    thoder5 = (ViewHolder5) convertView.getTag();
                }
                // childPosition is bounded by standardLists.size(), the count reported for group
                // 6.
                DataReportBean.StandardlistBean bean5 = standardLists.get(childPosition);
                thoder5.tv_name.setText(bean5.getMname());
                thoder5.tv_name0.setText(bean5.getMname2());

                String model4 = bean5.getModel();
                String model04 = bean5.getModel2();
                String standard4 = bean5.getStandard();
                String standard04 = bean5.getStandard2();
                String info4 = bean5.getInfo();
                String info04 = bean5.getInfo2();

                // The left label uses the same passes as TYPE_4. Example: with model "M" and info
                // "I", pass one gives (I), pass two gives 「M」(I), and pass three leaves it
                // unchanged.
                if (!"".equals(info4)) {
                    thoder5.tv_info.setText("(" + info4 + ")");
                } else {
                    if (!"".equals(model4)) {
                        thoder5.tv_info.setText("「" + model4 + "」");
                    } else {
                        if (!"".equals(standard4)) {
                            thoder5.tv_info.setText("〔" + standard4 + "〕");
                        }
                    }
                }

                if (!"".equals(info4) && !"".equals(model4)) {
                    thoder5.tv_info.setText("「" + model4 + "」(" + info4 + ")");
                } else {
                    if (!"".equals(model4) && !"".equals(standard4)) {
                        thoder5.tv_info.setText("「" + model4 + "」" + "〔" + standard4 + "〕");
                    } else {
                        if (!"".equals(info4) && !"".equals(standard4)) {
                            thoder5.tv_info.setText("〔" + standard4 + "〕(" + info4 + ")");
                        }
                    }
                }

                // The third pass gives the full triple, or clears the text when nothing is set.
                if (!"".equals(model4) && !"".equals(standard4) && !"".equals(info4)) {
                    thoder5.tv_info.setText("「" + model4 + "」" + "〔" + standard4 + "〕" + "(" + info4 + ")");
                } else if ("".equals(model4) && "".equals(standard4) && "".equals(info4)) {
                    thoder5.tv_info.setText("");
                }


                // The right label is built from model2, standard2 and info2 and written to
                // tv_info0.
                if (!"".equals(info04)) {
                    thoder5.tv_info0.setText("(" + info04 + ")");
                } else {
                    if (!"".equals(model04)) {
                        thoder5.tv_info0.setText("「" + model04 + "」");
                    } else {
                        if (!"".equals(standard04)) {
                            thoder5.tv_info0.setText("〔" + standard04 + "〕");
                        }
                    }
                }

                if (!"".equals(info04) && !"".equals(model04)) {
                    thoder5.tv_info0.setText("「" + model04 + "」(" + info04 + ")");
                } else {
                    if (!"".equals(model04) && !"".equals(standard04)) {
                        thoder5.tv_info0.setText("「" + model04 + "」" + "〔" + standard04 + "〕");
                    } else {
                        if (!"".equals(info04) && !"".equals(standard04)) {
                            thoder5.tv_info0.setText("〔" + standard04 + "〕(" + info04 + ")");
                        }
                    }
                }

                if (!"".equals(model04) && !"".equals(standard04) && !"".equals(info04)) {
                    thoder5.tv_info0.setText("「" + model04 + "」" + "〔" + standard04 + "〕" + "(" + info04 + ")");
                } else if ("".equals(model04) && "".equals(standard04) && "".equals(info04)) {
                    thoder5.tv_info0.setText("");
                }


                // Units and formatted prices for both columns.
                thoder5.tv_units.setText(bean5.getUnits());

                String s15 = StringUtils.doubleFireDiscount(bean5.getNotprice());
                thoder5.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s15));

                String s16 = StringUtils.doubleFireDiscount(bean5.getPrice());
                thoder5.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s16));

                thoder5.tv_units0.setText(bean5.getUnits2());

                String s17 = StringUtils.doubleFireDiscount(bean5.getNotprice2());
                thoder5.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(s17));

                String s18 = StringUtils.doubleFireDiscount(bean5.getPrice2());
                thoder5.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s18));

                break;

            case TYPE_7:

                // Group 7 rows use the same two-column layout and holder shape.
                if (convertView == null) {
                    holder7 = new ViewHolder7();
                    convertView = View.inflate(mContext, R.layout.item_kind_list, null);
                    holder7.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder7.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    holder7.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder7.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    holder7.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder7.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    holder7.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    holder7.tv_tv_not_tax0 = (TextView) convertView.findViewById(R.id.tv_not_tax0);
                    holder7.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    holder7.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    convertView.setTag(holder7);
                } else {
                    holder7 = (ViewHolder7) convertView.getTag();
                }
                // childPosition is bounded by unitLists.size(), the count reported for group 7.
                DataReportBean.UnitslistBean bean7 = unitLists.get(childPosition);
                holder7.tv_name.setText(bean7.getMname());
                holder7.tv_name0.setText(bean7.getMname2());

                String model5 = bean7.getModel();
                String model05 = bean7.getModel2();
                String standard5 = bean7.getStandard();
                String standard05 = bean7.getStandard2();
                String info5 = bean7.getInfo();
                String info05 = bean7.getInfo2();

                // The left label for group 7 is built by the same three passes; for example,
                // standard alone gives 〔S〕.
                if (!"".equals(info5)) {
                    holder7.tv_info.setText("(" + info5 + ")");
                } else {
                    if (!"".equals(model5)) {
                        holder7.tv_info.setText("「" + model5 + "」");
                    } else {
                        if (!"".equals(standard5)) {
                            holder7.tv_info.setText("〔" + standard5 + "〕");
                        }
                    }
                }

                if (!"".equals(info5) && !"".equals(model5)) {
                    holder7.tv_info.setText("「" + model5 + "」(" + info5 + ")");
                } else {
                    if (!"".equals(model5) && !"".equals(standard5)) {
                        holder7.tv_info.setText("「" + model5 + "」" + "〔" + standard5 + "〕");
                    } else {
                        if (!"".equals(info5) && !"".equals(standard5)) {
                            holder7.tv_info.setText("〔" + standard5 + "〕(" + info5 + ")");
                        }
                    }
                }

                if (!"".equals(model5) && !"".equals(standard5) && !"".equals(info5)) {
                    holder7.tv_info.setText("「" + model5 + "」" + "〔" + standard5 + "〕" + "(" + info5 + ")");
                } else if ("".equals(model5) && "".equals(standard5) && "".equals(info5)) {
                    holder7.tv_info.setText("");
                }


                // Right label: with model2 "M", standard2 "S" and info2 "I", the passes end at
                // 「M」〔S〕(I).
                if (!"".equals(info05)) {
                    holder7.tv_info0.setText("(" + info05 + ")");
                } else {
                    if (!"".equals(model05)) {
                        holder7.tv_info0.setText("「" + model05 + "」");
                    } else {
                        if (!"".equals(standard05)) {
                            holder7.tv_info0.setText("〔" + standard05 + "〕");
                        }
                    }
                }

                if (!"".equals(info05) && !"".equals(model05)) {
                    holder7.tv_info0.setText("「" + model05 + "」(" + info05 + ")");
                } else {
                    if (!"".equals(model05) && !"".equals(standard05)) {
                        holder7.tv_info0.setText("「" + model05 + "」" + "〔" + standard05 + "〕");
                    } else {
                        if (!"".equals(info05) && !"".equals(standard05)) {
                            holder7.tv_info0.setText("〔" + standard05 + "〕(" + info05 + ")");
                        }
                    }
                }

                if (!"".equals(model05) && !"".equals(standard05) && !"".equals(info05)) {
                    holder7.tv_info0.setText("「" + model05 + "」" + "〔" + standard05 + "〕" + "(" + info05 + ")");
                } else if ("".equals(model05) && "".equals(standard05) && "".equals(info05)) {
                    holder7.tv_info0.setText("");
                }


                // Units and prices for both columns, formatted the same way.
                holder7.tv_units.setText(bean7.getUnits());

                String s19 = StringUtils.doubleFireDiscount(bean7.getNotprice());
                holder7.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s19));

                String s20 = StringUtils.doubleFireDiscount(bean7.getPrice());
                holder7.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s20));

                holder7.tv_units0.setText(bean7.getUnits2());

                String s21 = StringUtils.doubleFireDiscount(bean7.getNotprice2());
                holder7.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(s21));

                String s22 = StringUtils.doubleFireDiscount(bean7.getPrice2());
                holder7.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s22));


                break;

            case TYPE_8:

                // Group 8 rows use the two-column layout through ViewHolder8.
                if (convertView == null) {
                    holder8 = new ViewHolder8();
                    convertView = View.inflate(mContext, R.layout.item_kind_list, null);
                    holder8.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder8.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    holder8.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder8.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    holder8.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder8.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    holder8.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
                    holder8.tv_tv_not_tax0 = (TextView) convertView.findViewById(R.id.tv_not_tax0);
                    holder8.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    holder8.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    convertView.setTag(holder8);
                } else {
                    holder8 = (ViewHolder8) convertView.getTag();
                }

                // childPosition is bounded by catalogLists.size(), the count reported for group 8.
                DataReportBean.InfolistBean bean8 = catalogLists.get(childPosition);
                holder8.tv_name.setText(bean8.getMname());
                holder8.tv_name0.setText(bean8.getMname2());

                String model6 = bean8.getModel();
                String model06 = bean8.getModel2();
                String standard6 = bean8.getStandard();
                String standard06 = bean8.getStandard2();
                String info6 = bean8.getInfo();
                String info06 = bean8.getInfo2();

                // The left label for group 8 goes through the same three passes.
                if (!"".equals(info6)) {
                    holder8.tv_info.setText("(" + info6 + ")");
                } else {
                    if (!"".equals(model6)) {
                        holder8.tv_info.setText("「" + model6 + "」");
                    } else {
                        if (!"".equals(standard6)) {
                            holder8.tv_info.setText("〔" + standard6 + "〕");
                        }
                    }
                }

                if (!"".equals(info6) && !"".equals(model6)) {
                    holder8.tv_info.setText("「" + model6 + "」(" + info6 + ")");
                } else {
                    if (!"".equals(model6) && !"".equals(standard6)) {
                        holder8.tv_info.setText("「" + model6 + "」" + "〔" + standard6 + "〕");
                    } else {
                        if (!"".equals(info6) && !"".equals(standard6)) {
                            holder8.tv_info.setText("〔" + standard6 + "〕(" + info6 + ")");
                        }
                    }
                }

                if (!"".equals(model6) && !"".equals(standard6) && !"".equals(info6)) {
                    holder8.tv_info.setText("「" + model6 + "」" + "〔" + standard6 + "〕" + "(" + info6 + ")");
                } else if ("".equals(model6) && "".equals(standard6) && "".equals(info6)) {
                    holder8.tv_info.setText("");
                }


                // The right label is built from the 2-suffixed fields and written to tv_info0.
                if (!"".equals(info06)) {
                    holder8.tv_info0.setText("(" + info06 + ")");
                } else {
                    if (!"".equals(model06)) {
                        holder8.tv_info0.setText("「" + model06 + "」");
                    } else {
                        if (!"".equals(standard06)) {
                            holder8.tv_info0.setText("〔" + standard06 + "〕");
                        }
                    }
                }

                if (!"".equals(info06) && !"".equals(model06)) {
                    holder8.tv_info0.setText("「" + model06 + "」(" + info06 + ")");
                } else {
                    if (!"".equals(model06) && !"".equals(standard06)) {
                        holder8.tv_info0.setText("「" + model06 + "」" + "〔" + standard06 + "〕");
                    } else {
                        if (!"".equals(info06) && !"".equals(standard06)) {
                            holder8.tv_info0.setText("〔" + standard06 + "〕(" + info06 + ")");
                        }
                    }
                }

                if (!"".equals(model06) && !"".equals(standard06) && !"".equals(info06)) {
                    holder8.tv_info0.setText("「" + model06 + "」" + "〔" + standard06 + "〕" + "(" + info06 + ")");
                } else if ("".equals(model06) && "".equals(standard06) && "".equals(info06)) {
                    holder8.tv_info0.setText("");
                }


                // Units and formatted prices for both columns.
                holder8.tv_units.setText(bean8.getUnits());

                String s23 = StringUtils.doubleFireDiscount(bean8.getNotprice());
                holder8.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(s23));

                String s24 = StringUtils.doubleFireDiscount(bean8.getPrice());
                holder8.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s24));

                holder8.tv_units0.setText(bean8.getUnits2());

                String s25 = StringUtils.doubleFireDiscount(bean8.getNotprice2());
                holder8.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(s25));

                String s26 = StringUtils.doubleFireDiscount(bean8.getPrice2());
                holder8.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s26));


                break;

            // Groups 9 and 10 report no children, so the list does not reach these cases.
            case TYPE_9:
                break;

            case TYPE_10:
                break;

            case TYPE_11:

                // Rise rows inflate item_upordrop_list, which has no tax-exclusive columns. It
                // holds two names, two labels, two units, two tax-inclusive prices and one
                // percentage.
                if (convertView == null) {
                    holder11 = new ViewHolder11();
                    convertView = View.inflate(mContext, R.layout.item_upordrop_list, null);
                    holder11.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder11.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    holder11.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder11.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    holder11.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder11.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    holder11.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    holder11.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    holder11.tv_percentage = (TextView) convertView.findViewById(R.id.tv_percentage);
                    convertView.setTag(holder11);
                } else {
                    holder11 = (ViewHolder11) convertView.getTag();
                }
                // childPosition is bounded by upLists.size(), the count reported for group 11.
                DataReportBean.OnlistBean bean11 = upLists.get(childPosition);
                holder11.tv_name.setText(bean11.getMname());
                holder11.tv_name0.setText(bean11.getMname2());

                String model7 = bean11.getModel();
                String standard7 = bean11.getStandard();
                String info7 = bean11.getInfo();
                String model07 = bean11.getModel2();
                String standard07 = bean11.getStandard2();
                String info07 = bean11.getInfo2();


                // The left label uses the same three passes as TYPE_2, including the visibility
                // handling: each write sets VISIBLE, and an all-empty column is hidden.
                if (!"".equals(info7)) {
                    holder11.tv_info.setVisibility(View.VISIBLE);
                    holder11.tv_info.setText("(" + info7 + ")");
                } else {
                    if (!"".equals(model7)) {
                        holder11.tv_info.setVisibility(View.VISIBLE);
                        holder11.tv_info.setText("「" + model7 + "」");
                    } else {
                        if (!"".equals(standard7)) {
                            holder11.tv_info.setVisibility(View.VISIBLE);
                            holder11.tv_info.setText("〔" + standard7 + "〕");
                        }
                    }
                }

                if (!"".equals(info7) && !"".equals(model7)) {
                    holder11.tv_info.setVisibility(View.VISIBLE);
                    holder11.tv_info.setText("「" + model7 + "」(" + info7 + ")");
                } else {
                    if (!"".equals(model7) && !"".equals(standard7)) {
                        holder11.tv_info.setVisibility(View.VISIBLE);
                        holder11.tv_info.setText("「" + model7 + "」" + "〔" + standard7 + "〕");
                    } else {
                        if (!"".equals(info7) && !"".equals(standard7)) {
                            holder11.tv_info.setVisibility(View.VISIBLE);
                            holder11.tv_info.setText("〔" + standard7 + "〕(" + info7 + ")");
                        }
                    }
                }

                // Hiding on all-empty input covers the stale text a recycled view may carry, since
                // nothing above writes text in that case.
                if (!"".equals(model7) && !"".equals(standard7) && !"".equals(info7)) {
                    holder11.tv_info.setVisibility(View.VISIBLE);
                    holder11.tv_info.setText("「" + model7 + "」" + "〔" + standard7 + "〕" + "(" + info7 + ")");
                } else {
                    if ("".equals(model7) && "".equals(standard7) && "".equals(info7)) {
                        holder11.tv_info.setVisibility(View.GONE);
                    }
                }


                // The right label is built from model2, standard2 and info2 with its own
                // visibility, so one side can be hidden while the other shows.
                if (!"".equals(info07)) {
                    holder11.tv_info0.setVisibility(View.VISIBLE);
                    holder11.tv_info0.setText("(" + info07 + ")");
                } else {
                    if (!"".equals(model07)) {
                        holder11.tv_info0.setVisibility(View.VISIBLE);
                        holder11.tv_info0.setText("「" + model07 + "」");
                    } else {
                        if (!"".equals(standard07)) {
                            holder11.tv_info0.setVisibility(View.VISIBLE);
                            holder11.tv_info0.setText("〔" + standard07 + "〕");
                        }
                    }
                }

                if (!"".equals(info07) && !"".equals(model07)) {
                    holder11.tv_info0.setVisibility(View.VISIBLE);
                    holder11.tv_info0.setText("「" + model07 + "」(" + info07 + ")");
                } else {
                    if (!"".equals(model07) && !"".equals(standard07)) {
                        holder11.tv_info0.setVisibility(View.VISIBLE);
                        holder11.tv_info0.setText("「" + model07 + "」" + "〔" + standard07 + "〕");
                    } else {
                        if (!"".equals(info07) && !"".equals(standard07)) {
                            holder11.tv_info0.setVisibility(View.VISIBLE);
                            holder11.tv_info0.setText("〔" + standard07 + "〕(" + info07 + ")");
                        }
                    }
                }

                if (!"".equals(model07) && !"".equals(standard07) && !"".equals(info07)) {
                    holder11.tv_info0.setVisibility(View.VISIBLE);
                    holder11.tv_info0.setText("「" + model07 + "」" + "〔" + standard07 + "〕" + "(" + info07 + ")");
                } else {
                    if ("".equals(model07) && "".equals(standard07) && "".equals(info07)) {
                        holder11.tv_info0.setVisibility(View.GONE);
                    }
                }


                // Units are set as delivered. Only tax-inclusive prices appear here: getPrice on
                // the left and getPrice2 on the right.
                holder11.tv_units.setText(bean11.getUnits());
                holder11.tv_units0.setText(bean11.getUnits2());

                // Formatted with doubleFireDiscount, then subZeroAndDot, like every other item
                // price.
                String s27 = StringUtils.doubleFireDiscount(bean11.getPrice());
                holder11.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s27));

                String s28 = StringUtils.doubleFireDiscount(bean11.getPrice2());
                holder11.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s28));

                // The percentage is turned into text with String.valueOf, so 5.0 becomes "5.0"
                // before subZeroAndDot, and a percent sign is appended afterwards.
                double risePercent = bean11.getPriceOnorUn();
                holder11.tv_percentage.setText(StringUtils.subZeroAndDot(String.valueOf(risePercent)) + "%");

                break;
            case TYPE_12:

                // Drop rows share the rise layout but are tagged with ViewHolder12, so these views
                // are reused only among TYPE_12 rows.
                if (convertView == null) {
                    holder12 = new ViewHolder12();
                    convertView = View.inflate(mContext, R.layout.item_upordrop_list, null);
                    holder12.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder12.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
                    holder12.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
                    holder12.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
                    holder12.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
                    holder12.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
                    holder12.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
                    holder12.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
                    holder12.tv_percentage = (TextView) convertView.findViewById(R.id.tv_percentage);
                    convertView.setTag(holder12);
                } else {
                    holder12 = (ViewHolder12) convertView.getTag();
                }
                // childPosition is bounded by dropLists.size(), the count reported for group 12.
                DataReportBean.UnlistBean unlistBean = dropLists.get(childPosition);
                holder12.tv_name.setText(unlistBean.getMname());
                holder12.tv_name0.setText(unlistBean.getMname2());
                String model8 = unlistBean.getModel();
                String standard8 = unlistBean.getStandard();
                String info8 = unlistBean.getInfo();
                String model08 = unlistBean.getModel2();
                String standard08 = unlistBean.getStandard2();
                String info08 = unlistBean.getInfo2();

                // The left label uses the same visibility-setting passes as the rise rows.
                if (!"".equals(info8)) {
                    holder12.tv_info.setVisibility(View.VISIBLE);
                    holder12.tv_info.setText("(" + info8 + ")");
                } else {
                    if (!"".equals(model8)) {
                        holder12.tv_info.setVisibility(View.VISIBLE);
                        holder12.tv_info.setText("「" + model8 + "」");
                    } else {
                        if (!"".equals(standard8)) {
                            holder12.tv_info.setVisibility(View.VISIBLE);
                            holder12.tv_info.setText("〔" + standard8 + "〕");
                        }
                    }
                }

                if (!"".equals(info8) && !"".equals(model8)) {
                    holder12.tv_info.setVisibility(View.VISIBLE);
                    holder12.tv_info.setText("「" + model8 + "」(" + info8 + ")");
                } else {
                    if (!"".equals(model8) && !"".equals(standard8)) {
                        holder12.tv_info.setVisibility(View.VISIBLE);
                        holder12.tv_info.setText("「" + model8 + "」" + "〔" + standard8 + "〕");
                    } else {
                        if (!"".equals(info8) && !"".equals(standard8)) {
                            holder12.tv_info.setVisibility(View.VISIBLE);
                            holder12.tv_info.setText("〔" + standard8 + "〕(" + info8 + ")");
                        }
                    }
                }

                // All three set gives the full triple, and none set hides tv_info.
                if (!"".equals(model8) && !"".equals(standard8) && !"".equals(info8)) {
                    holder12.tv_info.setVisibility(View.VISIBLE);
                    holder12.tv_info.setText("「" + model8 + "」" + "〔" + standard8 + "〕" + "(" + info8 + ")");
                } else {
                    if ("".equals(model8) && "".equals(standard8) && "".equals(info8)) {
                        holder12.tv_info.setVisibility(View.GONE);
                    }
                }


                // The right label is built from the 2-suffixed fields and is hidden only when all
                // three are empty.
                if (!"".equals(info08)) {
                    holder12.tv_info0.setVisibility(View.VISIBLE);
                    holder12.tv_info0.setText("(" + info08 + ")");
                } else {
                    if (!"".equals(model08)) {
                        holder12.tv_info0.setVisibility(View.VISIBLE);
                        holder12.tv_info0.setText("「" + model08 + "」");
                    } else {
                        if (!"".equals(standard08)) {
                            holder12.tv_info0.setVisibility(View.VISIBLE);
                            holder12.tv_info0.setText("〔" + standard08 + "〕");
                        }
                    }
                }

                if (!"".equals(info08) && !"".equals(model08)) {
                    holder12.tv_info0.setVisibility(View.VISIBLE);
                    holder12.tv_info0.setText("「" + model08 + "」(" + info08 + ")");
                } else {
                    if (!"".equals(model08) && !"".equals(standard08)) {
                        holder12.tv_info0.setVisibility(View.VISIBLE);
                        holder12.tv_info0.setText("「" + model08 + "」" + "〔" + standard08 + "〕");
                    } else {
                        if (!"".equals(info08) && !"".equals(standard08)) {
                            holder12.tv_info0.setVisibility(View.VISIBLE);
                            holder12.tv_info0.setText("〔" + standard08 + "〕(" + info08 + ")");
                        }
                    }
                }

                if (!"".equals(model08) && !"".equals(standard08) && !"".equals(info08)) {
                    holder12.tv_info0.setVisibility(View.VISIBLE);
                    holder12.tv_info0.setText("「" + model08 + "」" + "〔" + standard08 + "〕" + "(" + info08 + ")");
                } else {
                    if ("".equals(model08) && "".equals(standard08) && "".equals(info08)) {
                        holder12.tv_info0.setVisibility(View.GONE);
                    }
                }


                holder12.tv_units.setText(unlistBean.getUnits());
                holder12.tv_units0.setText(unlistBean.getUnits2());

                // This layout shows only tax-inclusive prices: the left from getPrice, the right
                // from getPrice2.
                String s29 = StringUtils.doubleFireDiscount(unlistBean.getPrice());
                holder12.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(s29));

                String s30 = StringUtils.doubleFireDiscount(unlistBean.getPrice2());
                holder12.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(s30));

                // Same percentage text as the rise rows: String.valueOf, then subZeroAndDot, then
                // "%".
                double dropPercent = unlistBean.getPriceOnorUn();
                holder12.tv_percentage.setText(StringUtils.subZeroAndDot(String.valueOf(dropPercent)) + "%");

                break;

            case TYPE_13:
                // The average row binds just a name, a value and a tappable catalog area from
                // item_average_list.
                if (convertView == null) {
                    holder13 = new ViewHolder13();
                    convertView = View.inflate(mContext, R.layout.item_average_list, null);
                    holder13.tv_average = (TextView) convertView.findViewById(R.id.tv_average);
                    holder13.tv_average_percentage = (TextView) convertView.findViewById(R.id.tv_average_percentage);
                    holder13.ll_catalog = (LinearLayout) convertView.findViewById(R.id.ll_catalog);
                    convertView.setTag(holder13);
                } else {
                    holder13 = (ViewHolder13) convertView.getTag();
                }

                // A fresh listener replaces the previous one on every bind, so a recycled view
                // always opens the row it currently shows. It captures childPosition, which is why
                // that parameter is final.
                holder13.ll_catalog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, not at bind time, so it reflects averageLists as it is
                        // when tapped.
                        final List<?> templateDataLists = averageLists.get(childPosition).getTemplatedataList();
                        // Only a non-null, non-empty template list opens the detail screen.
                        // Otherwise a centered toast tells the user there is nothing to show.
                        if (templateDataLists != null && templateDataLists.size() > 0) {
                            // The start is delayed 200 milliseconds through a Handler created on
                            // the current thread, which is the UI thread handling the click.
                            new Handler().postDelayed(new Runnable() {
                                @TargetApi(21)
                                @Override
                                public void run() {
                                    // mContext must be a ContrastActivity; the cast is needed only
                                    // for overridePendingTransition below.
                                    ContrastActivity activity = (ContrastActivity) mContext;
                                    Intent intent = new Intent(mContext, CatalogReporeActivity.class);
                                    // The catalog name is read again from averageLists when the
                                    // delayed task runs. The template list captured at tap time
                                    // goes in as the second extra.
                                    intent.putExtra("catalog", averageLists.get(childPosition).getCname());
                                    // putExtra needs a Serializable here, so the list object must
                                    // be a serializable list implementation at run time.
                                    intent.putExtra("templatedataList", (Serializable) templateDataLists);
                                    mContext.startActivity(intent);
                                    // Called right after startActivity so the open and exit
                                    // animations replace the default transition.
                                    activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_anim_scenic_out);
                                }
                            }, 200);
                        } else {
                            ToastAllUtils.toastCenter(mContext, "此条目暂无详细内容哦!");
                        }

                    }
                });

                // The name and value are read fresh from averageLists on every bind.
                holder13.tv_average.setText(averageLists.get(childPosition).getCname());//对应表名
                // Unlike the item prices, this value is shown as getPrice returns it, without
                // doubleFireDiscount or subZeroAndDot.
                holder13.tv_average_percentage.setText(averageLists.get(childPosition).getPrice());//对应比例值

                break;
            // Groups 14 to 17 report no children, so the list does not reach these cases.
            case TYPE_14:

                break;

            case TYPE_15:

                break;

            case TYPE_16:

                break;

            case TYPE_17:

                break;
        }
        // For every case with children, this is the bound row, whether freshly inflated or
        // recycled.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected through the list. The only tap handling is the catalog
        // listener set on TYPE_13 rows.
        return false;
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Returns 2 when childPosition is the group's last child, 0 when it is -1 and the group is
        // collapsed, and 1 otherwise; PinnedHeaderExpandableListView reads these values. Example:
        // with 4 children, childPosition 3 gives 2 and childPosition 1 gives 1.
        final int childCount = getChildrenCount(groupPosition);
        // Checked first: for a group with no children, childCount - 1 is -1, so a childPosition of
        // -1 returns 2 here before the collapse test is reached.
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            // The group's own row on a collapsed group gives 0; on an expanded group it falls
            // through to 1.
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // Fills the pinned header with the title of the given group, looking up its views by id on
        // each call.
        String groupData = this.father_list.get(groupPosition);
        ((TextView) header.findViewById(R.id.groupto)).setText(groupData);
        //position为0和1的时候隐藏向下箭头的图标
        if (groupPosition == 0 || groupPosition == 1) {
            // Only positions 0 and 1 hide the header icon here, while getGroupView also hides its
            // arrow at 9, 10 and 14.
            header.findViewById(R.id.groupIcon).setVisibility(View.GONE);
        } else {
            header.findViewById(R.id.groupIcon).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Overwrites any earlier status for the group, so each group keeps one entry.
        parameterMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // Unset groups return 0. A stored status of 0 or more returns the group position itself
        // rather than the status, and a negative status returns 0. Example: after
        // setGroupClickStatus(5, 1) this returns 5, and after setGroupClickStatus(5, -1) it
        // returns 0.
        if (parameterMap.get(groupPosition) != null) {
            // Unboxes the stored Integer; the null check above keeps this from failing on an
            // absent key.
            if (parameterMap.get(groupPosition) >= 0) {
                return groupPosition;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }


    /**
     * Static because it needs nothing from the adapter. getGroupView stores one in each group
     * row's tag.
     */
    static class GroupHolder {
        TextView mSpaceText;
        ImageView iv_img;
        RelativeLayout rl_layout;
    }

    /*
     * 增项表的holder
     */
    class ViewHolder1 {
        /**
         * Filled for TYPE_2 rows from item_addzm_list. tv_tv_not_tax is bound to the view with id
         * tv_not_tax.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）
    }

    /*
     * 减项表的holder
     */
    class ViewHolder2 {
        /**
         * Same fields as ViewHolder1, filled for TYPE_3 rows from the same layout. A separate
         * class keeps the two types' tags distinct.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）
    }

    /*
     * 营改增试点引起主要建筑材料（建筑节能保温材料）类别市场涨跌的简要说明对比表 的holder
     */
    class ViewHolder3 {
        /**
         * Filled for TYPE_4 rows from item_kind_list. The fields without the 0 suffix hold the
         * left column.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）

        /**
         * The 0-suffixed fields hold the right column, bound from the bean's 2-suffixed getters.
         */
        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tv_not_tax0;//不含税价（元）0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    /*
     * 营改增试点引起设备类别市场涨跌的简要说明对比表 的holder
     */
    class ViewHolder4 {
        /**
         * Filled for TYPE_5 rows from item_kind_list, with the same two-column split as
         * ViewHolder3.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）

        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tv_not_tax0;//不含税价（元）0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    /*
     * 营改增试点后定型企业量化指数涨跌基准产品价格调价清单 的holder
     */
    class ViewHolder5 {
        /**
         * Filled for TYPE_6 rows. getChildView keeps its instance in a variable named thoder5.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）

        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tv_not_tax0;//不含税价（元）0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    /*
     * 营改增试点部分材料及设备类别市场涨跌的简要说明 的holder
     */
    class ViewHolder7 {
        /**
         * Filled for TYPE_7 rows from item_kind_list.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）

        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tv_not_tax0;//不含税价（元）0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    /*
     * 营改增试点后公共建筑工程主要项目成本价目录信息平均涨跌率结果明细表 的holder
     */
    class ViewHolder8 {
        /**
         * Filled for TYPE_8 rows from item_kind_list.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tv_not_tax;//不含税价（元）
        TextView tv_tax_inclusive;//含税价（元）

        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tv_not_tax0;//不含税价（元）0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    class ViewHolder11 {
        /**
         * Filled for TYPE_11 rows from item_upordrop_list. This shape has no tax-exclusive fields.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tax_inclusive;//含税价（元）
        /**
         * One percentage per row, filled from getPriceOnorUn with "%" appended.
         */
        TextView tv_percentage;//涨跌幅百分比%

        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    class ViewHolder12 {
        /**
         * Same shape as ViewHolder11, filled for TYPE_12 rows. A separate class keeps drop and
         * rise views from being reused across types through the tag.
         */
        TextView tv_name;//名称
        TextView tv_info;//规格型号
        TextView tv_units;//单位
        TextView tv_tax_inclusive;//含税价（元）
        TextView tv_percentage;//涨跌幅百分比%

        TextView tv_name0;//名称0
        TextView tv_info0;//规格型号0
        TextView tv_units0;//单位0
        TextView tv_tax_inclusive0;//含税价（元）0
    }

    class ViewHolder13 {
        /**
         * Filled for TYPE_13 rows from item_average_list. Only the cname and price text are bound
         * to the two TextViews.
         */
        TextView tv_average;//平均值项目
        TextView tv_average_percentage;//平均值比例数值
        /**
         * Receives the click listener that opens the catalog detail screen for the row.
         */
        LinearLayout ll_catalog;//增加点击目录
    }
}
