/*
 * Binds membership top-up options to dialog rows, one per VipchargelistBean, showing quantity,
 * price, an optional struck-through original price, points and a check mark. The price shown
 * depends on the item's status and on the points string passed at construction. The check mark
 * follows selectedPosition, which callers change through setSelectedPosition.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MbDataDialogBean;

import java.util.List;

/**
 * 充值框中会员数量的Adapter
 */

public class MbDataAdapter extends BaseAdapter {

    private Context mContext;
    private List<MbDataDialogBean.VipchargelistBean> vipList;
    private String userintegral;
    /**
     * -1 matches no row, so no check mark shows until a position is set.
     */
    private int selectedPosition = -1;// 选中的位置

    public MbDataAdapter(Context mContext, List<MbDataDialogBean.VipchargelistBean> vipList, String userintegral) {
        this.mContext = mContext;
        this.vipList = vipList;
        this.userintegral = userintegral;
    }

    /**
     * Only stores the index; rows show the new check mark the next time getView runs, for example
     * after the list is refreshed by the caller.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return vipList.size();
    }

    @Override
    public Object getItem(int position) {
        return vipList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row view is inflated once and its child views are cached in a ViewHolder kept as
        // the view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.adapter_mbdata_item, null);
            holder.tv_data = convertView.findViewById(R.id.tv_data);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_subtract_money = convertView.findViewById(R.id.tv_subtract_money);
            holder.tv_integral = convertView.findViewById(R.id.tv_integral);
            holder.iv_check = convertView.findViewById(R.id.iv_check);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MbDataDialogBean.VipchargelistBean vipchargelistBean = vipList.get(position);
        holder.tv_data.setText(vipchargelistBean.getVipnum());

        // Status "0" shows the single price from getMoney. Any other status treats getAmoney as
        // the current price and shows getMoney struck through as the original price.
        if ("0".equals(vipchargelistBean.getStatus())) {
            // Non-empty points text is parsed as an int: for "45" the price is hidden, while for
            // "30" or "20" it shows as "(¥" + money + ")". Empty or null points text also shows
            // the price.
            if (!TextUtils.isEmpty(userintegral)) {
                //积分大于30时不显示价格
                if (Integer.parseInt(userintegral) > 30) {
                    holder.tv_money.setVisibility(View.GONE);
                } else {
                    holder.tv_money.setVisibility(View.VISIBLE);
                    holder.tv_money.setText("(¥" + vipchargelistBean.getMoney() + ")");
                }
            } else {
                holder.tv_money.setText("(¥" + vipchargelistBean.getMoney() + ")");
            }
            holder.tv_subtract_money.setVisibility(View.GONE);
        } else {
            holder.tv_money.setVisibility(View.VISIBLE);
            holder.tv_money.setText("(¥" + vipchargelistBean.getAmoney() + ")");
            holder.tv_subtract_money.setVisibility(View.VISIBLE);
            holder.tv_subtract_money.setText("¥" + vipchargelistBean.getMoney());
            //添加删除线
            holder.tv_subtract_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Checked on every bind, so a recycled row gets its check mark visibility set to match the
        // position it now shows.
        if (selectedPosition == position) {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }

        holder.tv_integral.setText(vipchargelistBean.getIntegral() + "积分");

        return convertView;
    }

    class ViewHolder {
        TextView tv_data;    //数量
        TextView tv_money;    //价格
        TextView tv_subtract_money;    //原价
        TextView tv_integral;     //积分
        ImageView iv_check; //是否选择
    }

}
