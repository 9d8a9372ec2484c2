/*
 * Backs a ListView of policy search results. When a search term is given, each occurrence of it in
 * the rule number and in the content is wrapped in a red font tag and rendered through
 * Html.fromHtml. Without a term, a row shows area name plus mname and the rule name. Both modes
 * show a creation time cut to 10 characters, and rows are reused through a tagged holder.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicySearchBean;

import java.util.List;

public class PolicySearchAdapter extends BaseAdapter {

	private Context mContext;
	private List<PolicySearchBean.RlistBean> tlistBeanList;
	private String search;

	public PolicySearchAdapter(Context context, List<PolicySearchBean.RlistBean> list, String search) {
		this.mContext = context;
		this.tlistBeanList = list;
		this.search=search;
	}

	@Override
	public int getCount() {
		return tlistBeanList.size();
	}

	@Override
	public Object getItem(int i) {
		return tlistBeanList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_policy_list, null);
			holder.tv_mname = (TextView) view.findViewById(R.id.tv_mname);
			holder.tv_rulesname = (TextView) view.findViewById(R.id.tv_rulesname);
			holder.tv_starttime = (TextView) view.findViewById(R.id.tv_starttime);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		PolicySearchBean.RlistBean rlistBean = tlistBeanList.get(i);
		// The search term fixed at construction picks the display mode for every row.
		if (!TextUtils.isEmpty(search)){
			// 搜索词标红显示
			String redSearch = "<font color='red'>"+search+"</font>";
			String rulesnumber = rlistBean.getRulesnumber();
			if (!"".equals(rulesnumber)&&rulesnumber!=null){
				// String.replace wraps every occurrence, so for the term "ab", "xabyab" becomes
				// "x<font color='red'>ab</font>y<font color='red'>ab</font>".
				if (rulesnumber.contains(search)){
					holder.tv_mname.setText(Html.fromHtml(rulesnumber.replace(search, redSearch)));
				}else {
					// Text without the term is set as plain text, not passed through HTML parsing.
					holder.tv_mname.setText(rulesnumber);
				}
			}else {
				// Null or empty rule numbers are set as is; TextView shows null as empty.
				holder.tv_mname.setText(rulesnumber);
			}

			String cont= rlistBean.getCont();
			if (!"".equals(cont)&&cont!=null){
				if (cont.contains(search)){
					// The body content, not the rule name, fills tv_rulesname in search mode.
					holder.tv_rulesname.setText(Html.fromHtml(cont.replace(search, redSearch)));
				}else {
					holder.tv_rulesname.setText(cont);
				}
			}else {
				holder.tv_rulesname.setText(cont);
			}
		}else {
			// The two values are simply joined with no separator.
			holder.tv_mname.setText(rlistBean.getAreaname()+rlistBean.getMname());
			holder.tv_rulesname.setText(rlistBean.getRulesname());
		}
		String createdate = rlistBean.getCreatedate();
		// Only values longer than 10 characters are cut and shown; a value of exactly 10 is
		// skipped.
		if (!"".equals(createdate)&&createdate!=null&&createdate.length()>10){
			holder.tv_starttime.setText(createdate.substring(0, 10));
		}
		return view;
	}

	class ViewHolder {
		TextView tv_mname,tv_rulesname,tv_starttime;
	}
}
