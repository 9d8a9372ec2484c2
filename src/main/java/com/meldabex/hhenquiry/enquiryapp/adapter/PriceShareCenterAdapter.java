/*
 * Feeds a list view with one text row per PriceShareCenterBean.ListBean and styles parts of each
 * row's text with HTML font tags. getView reuses rows through a ViewHolder kept in the view's tag.
 * It then either passes the text straight to the TextView, or builds an HTML string by splitting
 * on the delimiters and renders it with Html.fromHtml. The list is held by reference, so a caller
 * that changes it has to call notifyDataSetChanged before the view redraws.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceShareCenterBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class PriceShareCenterAdapter extends BaseAdapter{

	private Context mContext;
	private List<PriceShareCenterBean.ListBean> mList;
	public PriceShareCenterAdapter(Context context,List<PriceShareCenterBean.ListBean> list){
		mContext = context;
		mList = list;
		
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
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
			v = View.inflate(mContext, R.layout.item_price_share_center, null);			
			holder.tv_msg_content = (TextView)v.findViewById(R.id.tv_msg_content);
			// The holder caches the TextView lookup, so a recycled row skips findViewById on later
			// binds.
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder)v.getTag();
		}
		
		String text = mList.get(position).getText();
		// text inside 【】 is shown in blue, text inside <> in large red
		if(StringUtils.isNull(text)&&text.contains("【")){
			// The contains check above guarantees at least two pieces, so parts[1] exists, and
			// limit -1 keeps trailing empty pieces. Example: "ab【cd】ef<gh>ij" splits into "ab" and
			// "cd】ef<gh>ij", then "cd" and "ef<gh>ij", then "ef" and "gh>ij", then "gh" and "ij".
			// The result is ab, blue cd, ef, big red gh, ij.
			String[] parts = text.split("【", -1);
			String html = ""+parts[0];
			// Each nested contains check is what makes index 1 of the following split safe to
			// read.
			if(StringUtils.isNull(parts[1])&&parts[1].contains("】")){
				String[] parts1 = parts[1].split("】", -1);
				String bluePart = "<font color='#3475FE'>"+parts1[0]+"</font>";
				html = html+bluePart;
				if(StringUtils.isNull(parts1[1])&&parts1[1].contains("<")){
					String[] parts2 = parts1[1].split("<", -1);
					html = html+parts2[0];
					if (StringUtils.isNull(parts2[1])&&parts2[1].contains(">")) {
						String[] parts3 = parts2[1].split(">", -1);
						String redPart = "<font color='#FF3333'><big>"+parts3[0]+"</big></font>";
						html = html+redPart+parts3[1];
					}
				}
			}
			holder.tv_msg_content.setText(Html.fromHtml(html));
		}else{
			// Text without 【 is set as plain text, which also replaces any styled text a recycled
			// row was still showing.
			holder.tv_msg_content.setText(text);
		}
		return v;
	}

	/**
	 * Stored as the row's tag and read back when convertView is reused.
	 */
	class ViewHolder {
		TextView tv_msg_content;
	}
}
