/*
 * Backs a ListView of policy rules. Each row shows the rule number, the rule name and, in "new"
 * mode, the first 10 characters of the start time. The mode string is fixed at construction and
 * checked on every getView call, and rows are reused through a tagged holder.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyBean;

import java.util.List;

public class PolicyAdapter extends BaseAdapter {

	private Context mContext;
	private List<PolicyBean.RlistBean> rlistBeenList;
	private String type;

	public PolicyAdapter(Context context, List<PolicyBean.RlistBean> list, String s) {
		this.mContext = context;
		this.rlistBeenList = list;
		// getView calls type.equals, so type must be non-null.
		this.type=s;
	}

	@Override
	public int getCount() {
		return rlistBeenList.size();
	}

	@Override
	public Object getItem(int i) {
		return rlistBeenList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		ViewHolder holder;
		if (view == null) {
			view = View.inflate(mContext, R.layout.item_policy_list, null);
			holder = new ViewHolder();
			holder.tv_mname = (TextView) view.findViewById(R.id.tv_mname);
			holder.tv_rulesname = (TextView) view.findViewById(R.id.tv_rulesname);
			holder.tv_starttime = (TextView) view.findViewById(R.id.tv_starttime);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		PolicyBean.RlistBean rlistBean = rlistBeenList.get(i);
		String starttime = rlistBean.getStarttime();
		// The start time is shown only in "new" mode and only when it is longer than 10
		// characters. A 19-character value shows its first 10, while a value of exactly 10 is not
		// shown. The null check comes after "".equals, which is false for null, so a null value
		// stops at the null test.
		if (type.equals("new")&&!"".equals(starttime)&&starttime!=null&&starttime.length()>10){
			holder.tv_starttime.setText(starttime.substring(0, 10));
		}
		if (type.equals("hot")){
		}
		// The field named tv_mname receives the rule number, not a name.
		holder.tv_mname.setText(rlistBean.getRulesnumber());
		holder.tv_rulesname.setText(rlistBean.getRulesname());

		return view;
	}

	class ViewHolder {
		TextView tv_mname,tv_rulesname,tv_starttime;
	}
}
