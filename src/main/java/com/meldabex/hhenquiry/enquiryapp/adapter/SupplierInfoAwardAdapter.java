/*
 * Supplies award records to a ListView through BaseAdapter, with one row per record and no footer.
 * getView inflates a row only when no recycled view is passed in. It caches the row's child views
 * in a ViewHolder stored as the view tag, then fills the row from the record at that index. Every
 * row shows the phone and alternates between award_bg3 and white. Rows use the same amount padding
 * and icon rules as SupplierAwardAdapter.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AwardRecordBean;

import java.util.List;

public class SupplierInfoAwardAdapter extends BaseAdapter {
    private Context mContext;
    private List<AwardRecordBean.DataBean.ListBean> mList;
    public SupplierInfoAwardAdapter(Context context, List<AwardRecordBean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // When a recycled row is given, it and its tagged ViewHolder are reused, avoiding repeated
        // inflation and findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_supplier_award_list, null);
            holder.tv_data = (TextView) view.findViewById(R.id.tv_data);
            holder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            holder.tv_once = (TextView) view.findViewById(R.id.tv_once);
            holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            holder.tv_money1 = (TextView) view.findViewById(R.id.tv_money1);
            holder.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (i % 2 != 0) {
            holder.ll_bg.setBackgroundResource(R.color.award_bg3);
        } else {
            holder.ll_bg.setBackgroundResource(R.color.white);
        }
        holder.tv_data.setText(mList.get(i).getCreateTime());
        holder.tv_phone.setText(mList.get(i).getPhone());
        holder.tv_once.setText(mList.get(i).getAwardReadCount() + "");
        // Short amounts keep a hidden filler in tv_money1 that still takes space: 3 gets "00" and
        // 25 gets "0". An amount of 100 or more, or a negative value, collapses tv_money1 with
        // GONE.
        if (mList.get(i).getAward() >= 0 && mList.get(i).getAward() < 10) {
            holder.tv_money.setText("+" + mList.get(i).getAward());
            holder.tv_money1.setVisibility(View.INVISIBLE);
            holder.tv_money1.setText("00");
        } else if (mList.get(i).getAward() >= 10 && mList.get(i).getAward() < 100) {
            holder.tv_money.setText("+" + mList.get(i).getAward());
            holder.tv_money1.setVisibility(View.INVISIBLE);
            holder.tv_money1.setText("0");
        } else {
            holder.tv_money.setText("+" + mList.get(i).getAward());
            holder.tv_money1.setVisibility(View.GONE);
        }
        // An award of 0 takes precedence over ranking, so rank 2 with no award still shows
        // award_cy_img.
        if (mList.get(i).getAward() == 0) {
            holder.iv_pic.setImageResource(R.mipmap.award_cy_img);
        } else if (1 == mList.get(i).getRanking()) {
            holder.iv_pic.setImageResource(R.mipmap.award_one_img);
        } else  if(2 ==mList.get(i).getRanking()){
            holder.iv_pic.setImageResource(R.mipmap.award_two_img);
        }else if(3 ==mList.get(i).getRanking()){
            holder.iv_pic.setImageResource(R.mipmap.award_three_img);
        }else{
            holder.iv_pic.setImageResource(R.mipmap.award_other_img);
        }
        return view;
    }

    class ViewHolder {
        private LinearLayout ll_bg;
        private TextView tv_data;
        private TextView tv_phone;
        private TextView tv_once;
        private TextView tv_money;
        private TextView tv_money1;
        private ImageView iv_pic;
    }
}
