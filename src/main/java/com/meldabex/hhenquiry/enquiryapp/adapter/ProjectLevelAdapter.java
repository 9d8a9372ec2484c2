/*
 * Lists ProjectLevelBean entries, each as a level label plus a radio button whose checked state
 * mirrors the bean's selected flag. The choice is held by the beans, not by the radio buttons.
 * select sets the chosen bean's flag and clears the others, and getView copies each flag into its
 * button.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectLevelBean;

import java.util.List;

public class ProjectLevelAdapter extends BaseAdapter {

	private Context mContext;
	private List<ProjectLevelBean> levelList;

	public ProjectLevelAdapter(Context context, List<ProjectLevelBean> levels) {
		this.mContext = context;
		this.levelList = levels;
	}

	@Override
	public int getCount() {
		return levelList.size();
	}

	@Override
	public Object getItem(int position) {
		return levelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * If the bean at position is already selected, no flags change and the list is only redrawn.
	 * An index outside the list throws from List.get. Example: with three levels and index 1
	 * selected, select(2) sets index 2 and clears indexes 0 and 1.
	 */
	public void select(int position) {

		if (!levelList.get(position).isSelected()) {

			levelList.get(position).setSelected(true);

			for (int i = 0; i < levelList.size(); i++) {
				if (i != position) {
					levelList.get(i).setSelected(false);
				}
			}

		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		View v;
		if (convertView == null) {
			holder = new ViewHolder();
			v = View.inflate(mContext, R.layout.item_project_level_list, null);
			holder.tv_level = (TextView) v.findViewById(R.id.tv_level);
			holder.rb_level_name = (RadioButton) v
					.findViewById(R.id.rb_level_name);
			// Because the button is not clickable, a tap cannot toggle it on its own. Its checked
			// state comes only from isSelected.
			holder.rb_level_name.setClickable(false);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder) v.getTag();
		}

		holder.tv_level.setText(levelList.get(position).getLevel());
		holder.rb_level_name.setText(levelList.get(position).getName());
		// Set on every bind, so a recycled row never shows the previous item's check.
		holder.rb_level_name.setChecked(levelList.get(position).isSelected());

		return v;
	}

	class ViewHolder {
		RadioButton rb_level_name;
		TextView tv_level;
	}

}
