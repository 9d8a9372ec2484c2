/*
 * Fills an AdapterView list of red packets (RedBagManageBean.DataBean) with name, discount amount,
 * expiry countdown and a selection marker. getView reuses rows through a ViewHolder stored in the
 * view tag. It greys out packets whose spending limit the current amount rMoney does not exceed,
 * and switches the expiry text to bold once less than a day remains. Every holder it binds is
 * recorded in myViewHolderList with its last bound position, so notifyData can later rewrite the
 * countdown text of each recorded row directly and pulse its seconds view with a scale animation,
 * without going through a full rebind.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可使用的红包
 */
public class RedBagAdapter extends BaseAdapter {

    private List<RedBagManageBean.DataBean> memRedBagList;
    /**
     * Index of the row drawn with the selected marker; it starts from the constructor argument and
     * changes through selectedItemPosition.
     */
    private int selectedPositon = 0;// 选中的位置
    private Context mContext;
    /**
     * Amount compared against each packet's rpslimit to decide whether the row is shown as usable
     * or greyed out.
     */
    private double rMoney;
    /**
     * Grows by one entry per newly inflated row view; entries are never removed, so its size stays
     * at the number of distinct holders created.
     */
    public List<ViewHolder> myViewHolderList = new ArrayList<>();


    public RedBagAdapter(Context mContext, List<RedBagManageBean.DataBean> memRedBagList, double rMoney, int selectedPositon) {
        this.mContext = mContext;
        this.memRedBagList = memRedBagList;
        this.selectedPositon = selectedPositon;
        this.rMoney = rMoney;
    }

    @Override
    public int getCount() {
        return memRedBagList.size();
    }

    @Override
    public Object getItem(int position) {
        return memRedBagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        // A null convertView means no row is available for reuse, so a fresh layout is inflated
        // and its views are looked up once and cached in the holder.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_redbag_list, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            holder.tv_shixiao = (TextView) view.findViewById(R.id.tv_shixiao);
            holder.iv_select = (ImageView) view.findViewById(R.id.iv_select);
            holder.tv_ms = (TextView) view.findViewById(R.id.tv_ms);

            view.setTag(holder);//每个view对象中都setTag，这样可以对view对象里的内容进行定位
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Recorded so notifyData knows which list entry this reused holder currently shows.
        holder.setDataPosition(position);
        // ViewHolder does not override equals, so this identity check adds each holder object only
        // once even though recycled rows come back many times.
        if (!myViewHolderList.contains(holder)) {
            myViewHolderList.add(holder);
        }
        //view对象有了，开始赋值……
        holder.tv_name.setText(memRedBagList.get(position).getRpsname());
        double rpsmoney = memRedBagList.get(position).getRpsmoney();//红包金额
        // Strict comparison: with rMoney 100, a limit of 50 gives the normal colours, while a
        // limit of 100 or a negative limit gives the grey ones.
        if (rMoney > memRedBagList.get(position).getRpslimit() && memRedBagList.get(position).getRpslimit() >= 0) {
            holder.tv_name.setTextColor(Color.parseColor("#ff222222"));
            holder.tv_money.setTextColor(Color.parseColor("#ff885326"));
            holder.tv_shixiao.setTextColor(Color.parseColor("#FF0000"));
            holder.tv_ms.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#CCCCCC"));
            holder.tv_money.setTextColor(Color.parseColor("#CCCCCC"));
            holder.tv_shixiao.setTextColor(Color.parseColor("#CCCCCC"));
            holder.tv_ms.setTextColor(Color.parseColor("#CCCCCC"));
        }
        // A positive amount is shown with a leading minus built from the double's default text, so
        // 5.0 becomes "-5.0"; zero or less leaves the field empty.
        if (rpsmoney > 0) {
            holder.tv_money.setText("-" + rpsmoney);
        } else {
            holder.tv_money.setText("");
        }
        // Both branches set the marker so a recycled row never keeps the previous row's selection
        // state.
        if (position == selectedPositon) {
            holder.iv_select.setBackgroundResource(R.mipmap.mem_but2_bg);
        } else {
            holder.iv_select.setBackgroundResource(R.mipmap.mem_but_bg);
        }
        String redenddate = memRedBagList.get(position).getRedenddate();
        if (TextUtils.isEmpty(redenddate)) {
            holder.tv_shixiao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//常规字体
            holder.tv_ms.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//常规字体
            holder.tv_shixiao.setText("");
        } else {
            //比较时间是否过 1天
            long reDays = StringUtils.getTimeCuoMinus(redenddate, StringUtils.getTime());
            // 86400 * 1000 is one day in milliseconds, so more than a day left keeps normal text
            // and a day or less switches both time views to bold.
            if (reDays > (86400 * 1000)) {
                holder.tv_shixiao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//常规字体
                holder.tv_ms.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//常规字体
                String timeStr = StringUtils.getTimeMinus(redenddate, StringUtils.getTime());
                holder.tv_shixiao.setText(timeStr);
            } else {
                holder.tv_shixiao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
                holder.tv_ms.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
                String timeStr = StringUtils.getTimeMinus(redenddate, StringUtils.getTime());
                holder.tv_shixiao.setText(timeStr);
            }
        }
        return view;
    }

    //设置选中的位置
    public void selectedItemPosition(int position) {
        // Only stores the index; rows change marker on their next getView call, so callers need to
        // refresh the adapter afterwards.
        selectedPositon = position;
    }

    class ViewHolder {
        /**
         * Last list index this holder was bound to, written by getView and read by notifyData to
         * find the matching bean.
         */
        private int position;

        private void setDataPosition(int pos) {
            position = pos;
        }

        TextView tv_name;//名称
        TextView tv_money;//金额
        TextView tv_shixiao;//时效
        TextView tv_ms;//秒
        ImageView iv_select;
    }

    /**
     * Updates only rows whose holders have been created, using each holder's last bound position
     * to pick the bean whose getTime and getTimeMs supply the countdown text.
     */
    public void notifyData() {
        if (myViewHolderList != null && myViewHolderList.size() > 0) {
            for (int i = 0; i < myViewHolderList.size(); i++) {
                if (memRedBagList != null && memRedBagList.size() > 0) {
                    myViewHolderList.get(i).tv_shixiao.setText(memRedBagList.get(myViewHolderList.get(i).position).getTime());
                    myViewHolderList.get(i).tv_ms.setText(memRedBagList.get(myViewHolderList.get(i).position).getTimeMs());
                    scale(myViewHolderList.get(i).tv_ms);

                }
            }

        }
    }

    public void scale(View view) {
        // Grows the view from half size to 1.2 times its size around its own centre, pivots being
        // 0.5 of its width and height.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.2f, 0.5f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        view.startAnimation(animation);
    }

}
