/*
 * Shows a paged RecyclerView list of red packets, each with name, amount, expiry countdown and
 * minimum-spend line, followed by one footer row for load-more status. getItemCount adds the
 * footer only when the list is non-empty, and getItemViewType treats the last position as the
 * footer, so onCreateViewHolder and onBindViewHolder branch on that type. setLoadState switches
 * the footer between loading, complete and end, then rebinds everything. As in the holder-tracking
 * scheme of notifyData, each bound item holder is kept in myViewHolderList with its last bound
 * position so the countdown text can be refreshed and animated in place, and
 * onAttachedToRecyclerView lets the footer span a full grid row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包列表
 */

public class RedBagManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only TYPE_ITEM and TYPE_FOOTER are ever returned by getItemViewType.
     */
    private final int TYPE_ITEM = 1;  //普通Item View
    private final int TYPE_FOOTER = 2;  //底部FootView

    /**
     * Starts at 2, matching LOADING_COMPLETE, so the footer's spinner and text are hidden until
     * setLoadState says otherwise.
     */
    private int loadState = 2;//上拉加载状态
    /**
     * These three values are the only states handled by the footer's switch; any other value
     * leaves the footer views as they were.
     */
    public final int LOADING = 1;//正在加载
    public final int LOADING_COMPLETE = 2;//加载完成
    public final int LOADING_END = 3;//加载到底

    private Context mContext;
    private List<RedBagManageBean.DataBean> mList;
    /**
     * Only ItemViewHolder instances are added, so footer rows are never touched by notifyData;
     * entries accumulate and are never removed.
     */
    public List<ItemViewHolder> myViewHolderList = new ArrayList<>();

    /**
     * onDonateClick is fired by the tv_zz view inside a row, separately from the row-wide click
     * and long-click callbacks.
     */
    public interface OnItemClickLitener {
        void onItemClick (View view, int position);
        void onItemLongClick (View view, int position);
        void onDonateClick (View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener (OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public RedBagManageAdapter (Context mContext, List<RedBagManageBean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_FOOTER) {
            // The footer uses its own layout and FootViewHolder, matching the TYPE_FOOTER value
            // returned for the last position.
            View foot_view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_refresh_footer, parent, false);
            RecyclerView.ViewHolder foot_holder = new FootViewHolder (foot_view);
            return foot_holder;
        } else if (viewType == TYPE_ITEM) {
            View item_view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.redbag_manage_adapter, parent, false);
            RecyclerView.ViewHolder item_holder = new ItemViewHolder (item_view);
            return item_holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder (final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder finalHolder = (ItemViewHolder) holder;

            // Stored so notifyData can map this recycled holder back to the bean it shows now.
            finalHolder.setDataPosition (position);
            // ItemViewHolder does not override equals, so this adds each holder object once
            // however often it is rebound.
            if (!myViewHolderList.contains (finalHolder)) {
                myViewHolderList.add (finalHolder);
            }
            finalHolder.tv_content.setText (mList.get (position).getRpsname ());
            String money = StringUtils.subZeroAndDot ("" + mList.get (position).getRpsmoney ());
            finalHolder.tv_money.setText (money);
            String redenddate = mList.get (position).getRedenddate ();
            // Fresh params are built on every bind and the margin is chosen below, so a recycled
            // row never keeps the previous row's spacing.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (TextUtils.isEmpty (redenddate)) {
                finalHolder.tv_time.setTypeface (Typeface.defaultFromStyle (Typeface.NORMAL));//常规字体
                finalHolder.tv_time_ms.setTypeface (Typeface.defaultFromStyle (Typeface.NORMAL));//常规字体
                finalHolder.tv_time.setText ("");
                // The left margin of 8 is in pixels; rows with no end date or more than a day left
                // use it, and urgent rows drop it to 0.
                lp.setMargins (8, 0, 0, 0);
            } else {
                //比较时间是否过 1天
                long reDays = StringUtils.getTimeCuoMinus (redenddate, StringUtils.getTime ());
                // 86400 * 1000 milliseconds is one day, so a packet ending within a day gets bold
                // time text and no margin.
                if (reDays > (86400 * 1000)) {
                    finalHolder.tv_time.setTypeface (Typeface.defaultFromStyle (Typeface.NORMAL));//常规字体
                    finalHolder.tv_time_ms.setTypeface (Typeface.defaultFromStyle (Typeface.NORMAL));//常规字体
                    String timeStr = StringUtils.getTimeMinus (redenddate, StringUtils.getTime ());
                    finalHolder.tv_time.setText (timeStr);
                    lp.setMargins (8, 0, 0, 0);
                } else {
                    finalHolder.tv_time.setTypeface (Typeface.defaultFromStyle (Typeface.BOLD));//粗体
                    finalHolder.tv_time_ms.setTypeface (Typeface.defaultFromStyle (Typeface.BOLD));//粗体
                    String timeStr = StringUtils.getTimeMinus (redenddate, StringUtils.getTime ());
                    finalHolder.tv_time.setText (timeStr);
                    lp.setMargins (0, 0, 0, 0);
                }

            }
            finalHolder.tv_time_ms.setLayoutParams (lp);
            // The limit goes through the same subZeroAndDot helper as the amount before being
            // placed into the minimum-spend sentence.
            double rpslimit = mList.get (position).getRpslimit ();
            String info = StringUtils.subZeroAndDot (String.valueOf (rpslimit));
            finalHolder.tv_info.setText ("满" + info + "元即可使用哦！");
            // Row, long-press and tv_zz handlers are attached only if a listener is set at bind
            // time; rows bound earlier stay without them until rebound.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick (View v) {
                        int pos = holder.getLayoutPosition ();
                        mOnItemClickLitener.onItemClick (holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener (new View.OnLongClickListener () {
                    @Override
                    public boolean onLongClick (View v) {
                        int pos = holder.getLayoutPosition ();
                        mOnItemClickLitener.onItemLongClick (holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so the row click can
                        // also fire when the finger lifts.
                        return false;
                    }
                });
                finalHolder.tv_zz.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick (View v) {
                        // The position is read when tapped, so it reflects the row's current
                        // layout position.
                        mOnItemClickLitener.onDonateClick (finalHolder.tv_zz, holder.getLayoutPosition ());
                    }
                });
            }
            // Unlike the handlers above, this one is always attached and opens MemberActivity from
            // the adapter's context.
            finalHolder.tv_ljsy.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick (View v) {
                    mContext.startActivity (new Intent (mContext, MemberActivity.class));
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Each case sets all three footer views, so switching state fully replaces the
            // previous footer look.
            switch (loadState) {
                case LOADING:
                    footViewHolder.pb_loading.setVisibility (View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility (View.VISIBLE);
                    footViewHolder.ll_end.setVisibility (View.GONE);
                    break;
                case LOADING_COMPLETE:
                    // INVISIBLE rather than GONE keeps the footer's height while nothing is shown,
                    // whereas LOADING_END removes the spinner and text and shows ll_end instead.
                    footViewHolder.pb_loading.setVisibility (View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility (View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility (View.GONE);
                    break;
                case LOADING_END:
                    footViewHolder.pb_loading.setVisibility (View.GONE);
                    footViewHolder.tv_loading.setVisibility (View.GONE);
                    footViewHolder.ll_end.setVisibility (View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public int getItemCount () {
        // With three packets this returns 4, the fourth slot being the footer; an empty list
        // returns 0, so no footer is shown at all.
        if (mList.size() > 0) {
            return mList.size() + 1; //加上一个底部条目
        } else {
            return mList.size();
        }
    }


    /**
     * 上拉加载更多
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder (View view) {
            super (view);
            // Views are looked up once per footer holder and reused on every rebind.
            pb_loading = (ProgressBar) view.findViewById (R.id.pb_loading);
            tv_loading = (TextView) view.findViewById (R.id.tv_loading);
            ll_end = (LinearLayout) view.findViewById (R.id.ll_end);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content, tv_time, tv_money, tv_money_name, tv_info, tv_zz,
                tv_ljsy, tv_time_ms;
        /**
         * Last list index bound to this holder, read by notifyData and checked there against the
         * list size before use.
         */
        private int position;

        private void setDataPosition (int pos) {
            position = pos;
        }

        public ItemViewHolder (View view) {
            super (view);
            // All views are resolved once here so each bind only sets text, style and listeners.
            tv_content = (TextView) view.findViewById (R.id.tv_content);
            tv_time = (TextView) view.findViewById (R.id.tv_time);
            tv_money = (TextView) view.findViewById (R.id.tv_money);
            tv_money_name = (TextView) view.findViewById (R.id.tv_money_name);
            tv_info = (TextView) view.findViewById (R.id.tv_info);
            tv_zz = (TextView) view.findViewById (R.id.tv_zz);
            tv_ljsy = (TextView) view.findViewById (R.id.tv_ljsy);
            tv_time_ms = (TextView) view.findViewById (R.id.tv_time_ms);
        }
    }

    /**
     * 网格布局时让底部条目占满一行
     *
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView (RecyclerView recyclerView) {
        // Span sizes are only changed for a GridLayoutManager; other layout managers are left as
        // they are.
        super.onAttachedToRecyclerView (recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager ();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;

            gridManager.setSpanSizeLookup (new GridLayoutManager.SpanSizeLookup () {
                @Override
                public int getSpanSize (int position) {

                    // With a span count of 3 and four packets, positions 0 to 3 take one span each
                    // and position 4, the footer, takes all 3.
                    return (getItemViewType (position) == TYPE_FOOTER)
                            ? gridManager.getSpanCount () : 1;

                }
            });
        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 1.正在加载 2.加载完成 3.加载到底
     */
    public void setLoadState (int loadState) {
        // notifyDataSetChanged rebinds every row, not just the footer, so every item is drawn
        // again along with the new footer state.
        this.loadState = loadState;
        notifyDataSetChanged ();
    }

    @Override
    public int getItemViewType (int position) {
        //在这里进行判断，如果是最后一个Item就返回TYPE_FOOTER类型
        if (position + 1 == getItemCount ()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public void notifyData () {
        if (myViewHolderList != null && myViewHolderList.size() > 0) {
            for (int i = 0; i < myViewHolderList.size(); i++) {
                // Skips holders whose stored position is no longer inside the list, as after the
                // list shrinks.
                if (mList != null && myViewHolderList.get(i).position < mList.size()) {
                    // Text comes from the bean's getTime and getTimeMs rather than being
                    // recomputed from redenddate as in onBindViewHolder.
                    myViewHolderList.get(i).tv_time.setText(mList.get(myViewHolderList.get(i).position).getTime());
                    myViewHolderList.get(i).tv_time_ms.setText(mList.get(myViewHolderList.get(i).position).getTimeMs());
                    scale(myViewHolderList.get(i).tv_time_ms);

                }
            }

        }
    }

    public void scale(View view) {
        // Grows the view from half size to 1.5 times its size around its own centre over one
        // second.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        view.startAnimation(animation);
    }
}
