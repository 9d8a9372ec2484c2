/*
 * Binds PriceStateFragmentBean.DataBean.ListBean items to rows that show the content on the left.
 * On the right each row shows either a formatted creation time or a "new" image. Rows are reused
 * through a tagged ViewHolder. StringUtils.IsToday picks which right-hand view is visible, and
 * StringUtils.convertTimeData supplies the time text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceStateFragmentBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class PriceStateAdapter extends BaseAdapter{
	
	private Context mContext;
	private List<PriceStateFragmentBean.DataBean.ListBean> list;

	public PriceStateAdapter(Context context,List<PriceStateFragmentBean.DataBean.ListBean> list){
		
		this.mContext = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, so an adapter built with null shows an empty list
		// instead of throwing here.
		return list!=null?list.size():0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_price_state_lv, null);			
			holder.tv_msg_left = (TextView)v.findViewById(R.id.tv_msg_left);
			holder.tv_msg_right = (TextView)v.findViewById(R.id.tv_msg_right);
			holder.iv_new = (ImageView)v.findViewById(R.id.iv_new);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder)v.getTag();
		}
		
		holder.tv_msg_left.setText(list.get(position).getContent());
		
		// Each branch sets the visibility of both views, because a recycled row may still carry
		// the other branch's state.
		if(StringUtils.IsToday(list.get(position).getCreatedate())){
			holder.tv_msg_right.setVisibility(View.GONE);
			holder.iv_new.setVisibility(View.VISIBLE);
		}else{
			holder.iv_new.setVisibility(View.GONE);
			holder.tv_msg_right.setVisibility(View.VISIBLE);
			// The time is formatted only in this branch, so convertTimeData runs only for items
			// that IsToday rejects.
			holder.tv_msg_right.setText(StringUtils.convertTimeData(list.get(position).getCreatedate()));
		}
		return v;
	}
	
	class ViewHolder {
		TextView tv_msg_left;
		TextView tv_msg_right;
		ImageView iv_new;
	}
}
