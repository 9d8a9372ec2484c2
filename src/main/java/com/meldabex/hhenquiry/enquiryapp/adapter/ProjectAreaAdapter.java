/*
 * Renders area entries as single-text rows whose background and text color follow each item's own
 * isSelectCity flag. The selection state lives in the data objects. A caller changes those flags
 * and calls notifyDataSetChanged to redraw, since the adapter has no selection method of its own.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectAreaBean;

import java.util.List;

/**
 *  
* @ClassName: ProjectAreaAdapter
* @Description: 区域Adapter
*
 */
public class ProjectAreaAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference, so flag changes made elsewhere appear on the next getView.
	 */
	private List<ProjectAreaBean.Data.ChildList> dataAreas;

	public ProjectAreaAdapter(Context context,List<ProjectAreaBean.Data.ChildList> dataAreas) {
		this.mContext = context;
		this.dataAreas = dataAreas;
	}

	@Override
	public int getCount() {
		return dataAreas.size();
	}

	@Override
	public Object getItem(int position) {
		return dataAreas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder = null;		
		View v;
		if (convertView == null) {
			holder = new Holder();
			v = View.inflate(mContext, R.layout.item_list_project_area, null);
			holder.tvName = (TextView) v.findViewById(R.id.tv_name);
			v.setTag(holder);
		} else {
			v = convertView;	
			holder = (Holder) v.getTag();
		}
		holder.tvName.setText(dataAreas.get(position).getAreaname());
		
		// Each branch sets both the background and the text color, so a recycled row drops the
		// look of the item it showed before.
		if(dataAreas.get(position).isSelectCity()){
			holder.tvName.setBackgroundResource(R.drawable.bg_subinfo_popu1);
			holder.tvName.setTextColor(Color.parseColor("#3475FE"));
		}else{
			holder.tvName.setBackgroundResource(R.drawable.bg_subinfo_popu);
			holder.tvName.setTextColor(Color.parseColor("#222222"));
		}
		
		return v;
	}

	/**
	 * Caches the name view for reuse through the row's tag.
	 */
	class Holder {
		private TextView tvName;
	}

}
