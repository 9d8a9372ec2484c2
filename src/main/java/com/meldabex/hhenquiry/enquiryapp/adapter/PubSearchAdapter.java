/*
 * Lists PubSearchBean.HlistBean entries, each with a logo, a name, a count text and a check mark
 * shown for selected beans. getView recycles rows through a tagged ViewHolder. Each logo is loaded
 * with Picasso from a fixed URL prefix joined with the bean's logo path.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PubSearchAdapter extends BaseAdapter{

	private Context mContext;
	private List<PubSearchBean.HlistBean> hlistBeanList;

	public PubSearchAdapter(Context context,List<PubSearchBean.HlistBean> data){
		
		mContext = context;
		hlistBeanList = data;
	}
	
	@Override
	public int getCount() {
		return hlistBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return hlistBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		View v = null;
		ViewHolder holder = null;
		if(convertView==null){
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_pubsear_list, null);
			holder.iv_pic = (ImageView)v.findViewById(R.id.iv_pic);
			holder.iv_check = (ImageView)v.findViewById(R.id.iv_check);
			holder.tv_pname = (TextView)v.findViewById(R.id.tv_pname);
			holder.tv_count = (TextView)v.findViewById(R.id.tv_count);
			v.setTag(holder);
		}else{
			v = convertView;
			holder = (ViewHolder)v.getTag();
		}
		
		PubSearchBean.HlistBean bean = hlistBeanList.get(position);

		String logoUrl = bean.getHlogo();
		
		// getHlogo is appended to the prefix with no separator, so the path has to carry any slash
		// it needs. Picasso cancels an earlier load into the same recycled ImageView before
		// starting this one.
		Picasso.with(mContext).load("http://images.example/app"+logoUrl).into(holder.iv_pic);
		
		holder.tv_pname.setText(bean.getHname());
		
		holder.tv_count.setText(bean.getItem());
		
		// Each branch sets the visibility, so a recycled row does not keep another item's check
		// mark.
		if(bean.getIsSelect()){
			holder.iv_check.setVisibility(View.VISIBLE);
		}else{
			holder.iv_check.setVisibility(View.GONE);
		}
		
		return v;
	}

	/**
	 * Child views are looked up once per inflated row and then reused through the tag.
	 */
	class ViewHolder{
		ImageView iv_pic;
		ImageView iv_check;
		TextView tv_pname;
		TextView tv_count;
	}
}
