/*
 * Binds a list of subscribed project messages into a RecyclerView and adds one footer row after
 * the items to show paging progress. Every item uses the same layout, and pType decides which
 * parts of it are shown, so the data appears in one of three styles: a keyword-highlighted title
 * and description, material tags with a publish time, or a joined list of materials or brands.
 * pType, unSubBrand and loadState change only through setLoadState, which rebinds every row, so
 * callers switch the item style and the footer state with that one call. The item list is kept by
 * reference, so removeListItem also changes the caller's list. Click callbacks receive the row's
 * layout position at the moment of the click.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeMsgProjectBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Description: 订阅消息
 */

public class SubscribeProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to fetch drawable resources and for the SpUtils lookup during binding, while layouts
     * are inflated from the parent's context instead.
     */
    private Context mContext;
    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; only the last row
     * of a non-empty list is a footer.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts at 2, the value of LOADING_COMPLETE, so until setLoadState is called the footer hides
     * its progress views and does not show the end marker.
     */
    private int loadState = 2;//上拉加载状态
    /**
     * Public so callers can pass them to setLoadState; the footer switch in onBindViewHolder
     * compares loadState against these constant values.
     */
    public final int LOADING = 1;//正在加载
    public final int LOADING_COMPLETE = 2;//加载完成
    public final int LOADING_END = 3;//加载到底
    /**
     * Looped over on every pType 0 bind whose title goes through the highlight pass; an empty list
     * leaves the title without markup.
     */
    private List<String> titleList;//搜索关键字标题
    /**
     * Used like titleList, but against the description text.
     */
    private List<String> contentList;//搜索关键字内容
    /**
     * Held by reference from the constructor; getItemCount, binding and removeListItem all work on
     * this same list, so the caller's changes appear after a notify call.
     */
    private List<SubscribeMsgProjectBean.DataBean.ListBean> mList;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Read only in onBindViewHolder; any value other than 0, 1 or 2 binds no item data, though
     * click handlers are still attached.
     */
    private int pType = 0;//展示类型：0、1、2 对应不同的条目样式
    /**
     * Read only in the pType 2 branch.
     */
    private int unSubBrand;//为1时显示所含材料，否则显示所含品牌

    /**
     * Stores the three lists as passed, without copying; mList is dereferenced in getItemCount, so
     * it must not be null.
     */
    public SubscribeProjectAdapter(Context context, List<SubscribeMsgProjectBean.DataBean.ListBean> list, List<String> titleList, List<String> contentList) {
        this.mContext = context;
        this.mList = list;
        this.titleList = titleList;
        this.contentList = contentList;
    }

    /**
     * Must be set before rows are bound: onBindViewHolder attaches click handlers only when a
     * listener is present, so rows bound earlier have none until they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Holds the views of adapter_sub_materials for every pType; each style shows or hides parts
     * such as ll_content2, rl_content and tv_time instead of using a separate layout.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_introduce;
        private TextView tv_time;
        private TextView tv_date;
        private TagFlowLayout tfl_content;
        private RelativeLayout rl_content;
        private LinearLayout ll_content2;
        private TextView tv_look_all;
        private RelativeLayout rl_content3;
        private TextView tv_zb_type;
        private TextView tv_area;
        private TextView tv_chengbao;
        private TextView tv_money;
        private TextView tv_material_money;

        public ItemViewHolder(View view) {
            super(view);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_introduce = (TextView) view.findViewById(R.id.tv_introduce);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tfl_content = (TagFlowLayout) view.findViewById(R.id.tfl_content);
            rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
            ll_content2 = (LinearLayout) view.findViewById(R.id.ll_content2);
            tv_look_all = (TextView) view.findViewById(R.id.tv_look_all);
            rl_content3 = (RelativeLayout) view.findViewById(R.id.rl_content3);
            tv_zb_type = (TextView) view.findViewById(R.id.tv_zb_type);
            tv_area = (TextView) view.findViewById(R.id.tv_area);
            tv_chengbao = (TextView) view.findViewById(R.id.tv_chengbao);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_material_money = (TextView) view.findViewById(R.id.tv_material_money);
        }
    }

    /**
     * Footer views whose visibility follows loadState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View view) {
            super(view);
            pb_loading = view.findViewById(R.id.pb_loading);
            tv_loading = view.findViewById(R.id.tv_loading);
            ll_end = view.findViewById(R.id.ll_end);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType, which returns only TYPE_ITEM or TYPE_FOOTER.
        if (viewType == TYPE_ITEM) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_materials, parent, false);
            RecyclerView.ViewHolder holder = new ItemViewHolder(view);
            return holder;
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            RecyclerView.ViewHolder holder = new FootViewHolder(view);
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class, not the position, so the footer position never reaches
        // mList.get.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            SubscribeMsgProjectBean.DataBean.ListBean listBean = mList.get(position);
            // pType 0: keyword highlighting on title and description, a state icon from states 1
            // to 5, qualification text and a plain amount.
            if (pType == 0) {
                itemHolder.ll_content2.setVisibility(View.GONE);
                itemHolder.tv_time.setVisibility(View.GONE);
                itemHolder.rl_content.setVisibility(View.VISIBLE);
                itemHolder.rl_content3.setVisibility(View.VISIBLE);

                // The highlight pass runs only when StringUtils.isNull returns true for the name;
                // otherwise the name is set as plain text with no markup.
                if (StringUtils.isNull(listBean.getPname())) {
                    String content = listBean.getPname();
                    String finalContent = content;
                    // Each keyword is wrapped in red font markup for Html.fromHtml. replace
                    // matches the keyword as literal text, and every pass works on the
                    // previous output, so later keywords are matched against text that already
                    // carries inserted tags.
                    for (String s : titleList) {
                        String colorS = "<font color='red'>" + s + "</font>";
                        if (finalContent.contains(s)) {
                            finalContent = finalContent.replace(s, colorS);
                        }
                    }
                    // Html.fromHtml parses the whole string, so any markup already in the name is
                    // rendered as well as the inserted font tags.
                    itemHolder.tv_title.setText(Html.fromHtml(finalContent));
                } else {
                    itemHolder.tv_title.setText(listBean.getPname());
                }

                // The same keyword pass as the title, this time matching contentList against the
                // description.
                if (StringUtils.isNull(listBean.getPcontent())) {
                    String content = listBean.getPcontent();
                    String finalContent = content;
                    for (String s : contentList) {
                        String colorS = "<font color='red'>" + s + "</font>";
                        if (finalContent.contains(s)) {
                            finalContent = finalContent.replace(s, colorS);
                        }
                    }
                    itemHolder.tv_introduce.setText(Html.fromHtml(finalContent));
                } else {
                    itemHolder.tv_introduce.setText(listBean.getPcontent());
                }
                itemHolder.tv_zb_type.setText(listBean.getNoticeType());
                // Chooses the icon drawn to the left of the notice type; here states 1 to 5 are
                // mapped, and any other state leaves the compound drawable unchanged, so a
                // recycled row keeps its previous item's icon.
                int state = listBean.getState();
                if (1 == state) {//1=招标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_zb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (2 == state) {//2=开标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_kb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (3 == state) {//3=定标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_db);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (4 == state) {//4=中止招标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_zzzb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (5 == state) {//5=预公示
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_ygs);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                itemHolder.tv_area.setText(listBean.getAreaname());
                // Filled and shown when StringUtils.isNull returns true, and hidden with GONE
                // otherwise.
                if (StringUtils.isNull(listBean.getQualificationRequirements())) {
                    itemHolder.tv_chengbao.setVisibility(View.VISIBLE);
                    itemHolder.tv_chengbao.setText(listBean.getQualificationRequirements());
                } else {
                    itemHolder.tv_chengbao.setVisibility(View.GONE);
                }
                // String.valueOf gives e.g. "12.0" for 12 before subZeroAndDot and the 万元 unit; a
                // null or non-positive amount hides the amount, keeping its space.
                Double money = listBean.getEstimatePrice();
                if (money != null && money > 0) {
                    itemHolder.tv_money.setVisibility(View.VISIBLE);
                    itemHolder.tv_money.setText(StringUtils.subZeroAndDot(String.valueOf(money)) + "万元");
                } else {
                    itemHolder.tv_money.setVisibility(View.INVISIBLE);
                }

                itemHolder.tv_time.setVisibility(View.GONE);
                itemHolder.tv_date.setText(listBean.getRegisterDate());

            } else if (1 == pType) {
                // pType 1: plain title and publish time, at most six material tags, and an amount
                // whose form depends on the stored membership flag.
                itemHolder.ll_content2.setVisibility(View.VISIBLE);
                itemHolder.tv_time.setVisibility(View.VISIBLE);
                itemHolder.rl_content.setVisibility(View.GONE);
                itemHolder.tv_time.setVisibility(View.VISIBLE);
                itemHolder.tv_chengbao.setVisibility(View.GONE);

                itemHolder.tv_title.setText(listBean.getPname());//标题
                itemHolder.tv_time.setText(listBean.getRegisterDate());//发布时间

                // Tags are capped at six: a list of 9 gives subList(0, 6), a view over its first
                // six entries, while a list of 4 is used as it is.
                List<String> list = listBean.getMaterialList();
                if (list != null && list.size() > 0) {
                    List<String> tagList;
                    if (list.size() > 6) {
                        tagList = list.subList(0, 6);
                    } else {
                        tagList = list;
                    }
                    //消息订阅中显示订阅的材料类型
                    TagAdapter adapter = new TagAdapter<String>(tagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_material_tag,
                                    itemHolder.tfl_content, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    itemHolder.tfl_content.setAdapter(adapter);
                } else {
                    // With no materials the tags are cleared, so a recycled row does not keep the
                    // previous item's tags.
                    itemHolder.tfl_content.removeAllViews();
                }
                itemHolder.tv_zb_type.setText(StringUtils.getInfo(listBean.getNoticeType()));
                int state = listBean.getState();
                // Only states 1 to 3 get an icon here; states 4 and 5, which pType 0 maps, leave
                // the drawable as it was.
                if (1 == state) {//1=招标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_zb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (2 == state) {//2=开标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_kb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (3 == state) {//3=定标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_db);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

                itemHolder.tv_area.setText(StringUtils.getInfo(listBean.getAreaname()));//地区
                // Read from SpUtils under the key memberMaterial on every bind; a value of 0
                // passes the formatted amount through StringUtils.getTextBackXing before the unit
                // is added, and any other value shows the formatted amount directly.
                int member = SpUtils.getSpint(mContext, "memberMaterial");
                Double money = listBean.getEstimatePrice();
                if (money != null && money > 0) {
                    itemHolder.tv_money.setVisibility(View.VISIBLE);
                    if (member == 0) {
                        itemHolder.tv_money.setText(StringUtils.getTextBackXing(StringUtils.subZeroAndDot(String.valueOf(money))) + "万元");//金额
                    } else {
                        itemHolder.tv_money.setText(StringUtils.subZeroAndDot(String.valueOf(money)) + "万元");//金额
                    }
                } else {
                    // Unlike the other two styles, a missing or non-positive amount is removed
                    // with GONE, so it takes no space.
                    itemHolder.tv_money.setVisibility(View.GONE);
                }
            } else if (2 == pType) {//列出所含材料或品牌
                // pType 2: the description line lists the item's materials in one string labelled
                // by unSubBrand, and the amount follows the same membership rule as pType 1.
                itemHolder.ll_content2.setVisibility(View.GONE);
                itemHolder.tv_time.setVisibility(View.GONE);
                itemHolder.rl_content.setVisibility(View.VISIBLE);
                itemHolder.rl_content3.setVisibility(View.VISIBLE);
                int member = SpUtils.getSpint(mContext, "memberMaterial");
                List<String> list = listBean.getMaterialList();
                if (list != null && list.size() > 0) {
                    itemHolder.tv_introduce.setVisibility(View.VISIBLE);
                    String content = "";
                    // Each entry is followed by 、 and the substring then removes the last one, so
                    // [A, B] becomes A、B、 and then A、B; the list is non-empty here, so the string
                    // always ends in 、 and lastIndexOf finds it.
                    for (int i = 0; i < list.size(); i++) {
                        content += list.get(i) + "、";
                    }
                    content = content.substring(0, content.lastIndexOf("、"));
                    if (1 == unSubBrand) {//是否存在未订阅品牌
                        // The label and the list are colored separately with font tags and
                        // rendered through Html.fromHtml.
                        String text = "<font color='#FE8D40'>所含材料：</font>" + "<font color='#2E87FB'>" + content + "</font>";
                        itemHolder.tv_introduce.setText(Html.fromHtml(text));
                    } else {
                        String text = "<font color='#FE8D40'>所含品牌：</font>" + "<font color='#2E87FB'>" + content + "</font>";
                        itemHolder.tv_introduce.setText(Html.fromHtml(text));
                    }
                } else {
                    // With no materials the description line is hidden.
                    itemHolder.tv_introduce.setVisibility(View.GONE);
                }
                itemHolder.tv_zb_type.setText(listBean.getNoticeType());
                int state = listBean.getState();
                if (1 == state) {//1=招标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_zb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (2 == state) {//2=开标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_kb);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (3 == state) {//3=定标
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_type_db);
                    itemHolder.tv_zb_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                itemHolder.tv_area.setText(listBean.getAreaname());
                itemHolder.tv_chengbao.setVisibility(View.GONE);

                // Same membership check as pType 1, but as in pType 0 a missing amount keeps its
                // space.
                Double money = listBean.getEstimatePrice();
                if (money != null && money > 0) {
                    itemHolder.tv_money.setVisibility(View.VISIBLE);
                    if (member == 0) {
                        itemHolder.tv_money.setText(StringUtils.getTextBackXing(StringUtils.subZeroAndDot(String.valueOf(money))) + "万元");//金额
                    } else {
                        itemHolder.tv_money.setText(StringUtils.subZeroAndDot(String.valueOf(money)) + "万元");//金额
                    }
                } else {
                    itemHolder.tv_money.setVisibility(View.INVISIBLE);
                }

                itemHolder.tv_time.setVisibility(View.GONE);
                itemHolder.tv_date.setText(listBean.getRegisterDate());
                itemHolder.tv_title.setText(listBean.getPname());
            }
            // Handlers are attached again on each bind and replace those from the row's previous
            // item; the position is read with getLayoutPosition at click time, so it reflects the
            // row's current place and not the position passed to this bind.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, layoutPosition);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A loadState other than the three constants leaves the footer views as they were.
            switch (loadState) {
                case LOADING:
                    footViewHolder.pb_loading.setVisibility(View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.VISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    footViewHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);

                    break;
                case LOADING_END:
                    footViewHolder.pb_loading.setVisibility(View.GONE);
                    footViewHolder.tv_loading.setVisibility(View.GONE);
                    footViewHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gets one extra row for the footer, so 5 items give 6 rows with the
        // footer at position 5; an empty list gives 0 rows and no footer.
        if (mList.size() > 0) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 5 items getItemCount is 6 and position 5 matches,
        // and with an empty list there is no position to check.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // On a GridLayoutManager the footer spans every column while each item takes one; other
        // layout managers are left as they are, and only the manager present when the adapter is
        // attached gets this lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == TYPE_FOOTER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 1.正在加载 2.加载完成 3.加载到底
     */
    public void setLoadState(int loadState, int pType, int unSubBrand) {
        // This is also the only place where pType and unSubBrand change; notifyDataSetChanged
        // rebinds every row so the new style and footer state apply at once.
        this.loadState = loadState;
        this.pType = pType;
        this.unSubBrand = unSubBrand;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the clicked row view and its layout position at the time of the
     * click.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Removes from the list shared with the caller; position must be an item index, because the
     * footer has no entry in mList and an index past the end throws IndexOutOfBoundsException.
     * Removing the only item drops the count from 2 to 0, so the footer disappears too, and
     * notifyDataSetChanged then rebinds every remaining row.
     */
    public void removeListItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

}
