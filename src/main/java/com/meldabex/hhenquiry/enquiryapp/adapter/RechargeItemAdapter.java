/*
 * Renders one group's recharge entries as rows with a title, time, direction label and signed
 * amount. RechargeAdapter passes the list in through setRechargeList, which swaps it in and
 * redraws. Every text is derived from the bound entry's rtype, rmoney and createdate.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PayCardBillBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class RechargeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PayCardBillBean.ListBean.DtoListBean> rechargeList;
    public void setRechargeList(List<PayCardBillBean.ListBean.DtoListBean> rechargeList) {
        this.rechargeList =  rechargeList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RechargeItemHolder rechargeItemHolder = (RechargeItemHolder) holder;
        PayCardBillBean.ListBean.DtoListBean malll = rechargeList.get(position);
        // rtype 1 counts as a top-up, and its title includes the amount formatted by
        // StringUtils.subZeroAndDot; any other rtype gets the membership title with no amount.
        rechargeItemHolder.tv_title.setText("行行" + (malll.getRtype() == 1 ? "充值" + StringUtils.subZeroAndDot(String.valueOf(malll.getRmoney())) +"元" : "会员开通"));
        String createdate = malll.getCreatedate();
        // Keeps only the text before the first dot, so "10:05:30.0" is shown as "10:05:30"; an
        // empty value or one without a dot shows blank.
        if (!TextUtils.isEmpty(createdate) && createdate.contains(".")) {
            String[] split = createdate.split("\\.");
            rechargeItemHolder.tv_time.setText(split[0]);
        } else {
            rechargeItemHolder.tv_time.setText("");
        }

        rechargeItemHolder.tv_money_type.setText(malll.getRtype() == 1 ? "充值" : "消费");
        // The sign follows rtype: 1 gives "+¥" before the formatted amount, and anything else
        // gives "-¥".
        rechargeItemHolder.tv_money.setText( (malll.getRtype() == 1 ? "+" : "-") + "¥" + StringUtils.subZeroAndDot(String.valueOf(malll.getRmoney())));

    }

    @Override
    public int getItemCount() {
        // A null list means zero rows until setRechargeList is called.
        return null != rechargeList && rechargeList.size() >= 0 ? rechargeList.size() : 0;
    }

    public class RechargeItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_time;
        private final TextView tv_money;
        private final TextView tv_money_type;

        public RechargeItemHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_money = view.findViewById(R.id.tv_money);
            tv_money_type = view.findViewById(R.id.tv_money_type);
        }
    }
}
