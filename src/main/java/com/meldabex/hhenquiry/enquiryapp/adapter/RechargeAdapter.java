/*
 * Shows recharge records in groups, one row per group with the group's title string. Each row
 * holds its own nested RecyclerView driven by a RechargeItemAdapter. setRechargeList replaces the
 * group list and redraws everything. Binding a row hands that group's entry list down to the
 * nested adapter, which then redraws itself.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PayCardBillBean;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PayCardBillBean.ListBean> rechargeList;
    public void setRechargeList(List<PayCardBillBean.ListBean> rechargeList) {
        this.rechargeList =  rechargeList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same group layout, so viewType is ignored.
        return new RechargeTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RechargeTitleHolder rechargeTitleHolder = (RechargeTitleHolder) holder;
        PayCardBillBean.ListBean billBean = rechargeList.get(position);
        List<PayCardBillBean.ListBean.DtoListBean> dtoList = billBean.getDtoList();
        rechargeTitleHolder.tv_title.setText(billBean.getPdate());
        // The nested adapter belongs to the holder and is reused when rows recycle; handing it
        // this group's list replaces the previous group's entries.
        rechargeTitleHolder.rechargeItemAdapter.setRechargeList(dtoList);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return null != rechargeList && rechargeList.size() >= 0 ? rechargeList.size() : 0;
    }

    public class RechargeTitleHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final RecyclerView rv_recharge;
        private final RechargeItemAdapter rechargeItemAdapter;

        public RechargeTitleHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            rv_recharge = view.findViewById(R.id.rv_recharge);
            // The nested list gets a vertical linear layout and its own adapter only once per
            // holder, not on every bind.
            rv_recharge.setLayoutManager(new LinearLayoutManager(view.getContext()));
            rechargeItemAdapter = new RechargeItemAdapter();
            rv_recharge.setAdapter(rechargeItemAdapter);
        }
    }
}
