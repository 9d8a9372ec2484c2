/*
 * Lists uploaded records in a plain ListView, one row per PlistBean. Each row shows the area names
 * joined together, a year-month label, the creation time with its 'T' turned into a space, and the
 * truenum and falsenum counts. Rows are recycled through a holder stored in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPicUploadBean;

import java.util.List;

public class EntryDetailsAdapter extends BaseAdapter{

    private Context mContext;
    private List<MsgPicUploadBean.PlistBean> plistBeanList;

    public EntryDetailsAdapter(Context context, List<MsgPicUploadBean.PlistBean> plistBeanList){
        this.mContext = context;
        this.plistBeanList = plistBeanList;
    }

    @Override
    public int getCount() {
        return plistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return plistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Inflates and looks up child views only for a fresh row. A recycled row brings its holder
        // back through getTag.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_msgpicupload_list,null);
            viewHolder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tv_number2 = (TextView) convertView.findViewById(R.id.tv_number2);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The three name parts are concatenated with no separator, in the order aname, parentname,
        // areaname.
        viewHolder.tv_area.setText(plistBeanList.get(position).getAname()+plistBeanList.get(position).getParentname()+plistBeanList.get(position).getAreaname());
        // Year and month are joined with a hyphen exactly as the bean returns them, with no zero
        // padding added.
        viewHolder.tv_data.setText(plistBeanList.get(position).getYears()+"-"+plistBeanList.get(position).getMonths());
        String createdate = plistBeanList.get(position).getCreatedate();
        // A non-empty date that contains 'T' has every 'T' replaced by a space. An empty or null
        // date falls to the else branch and is set as it is.
        if (!"".equals(createdate) && createdate != null){
            if (createdate.contains("T")){
                String replace = createdate.replace("T", " ");
                viewHolder.tv_time.setText(replace);
            }
        }else {
            viewHolder.tv_time.setText(createdate);
        }
        // For example, truenum 12 and falsenum 3 appear as "12 " and "(3)" in the two adjacent
        // views.
        viewHolder.tv_number.setText(String.valueOf(plistBeanList.get(position).getTruenum()) +" ");
        viewHolder.tv_number2.setText("("+String.valueOf(plistBeanList.get(position).getFalsenum())+")");
        return convertView;
    }


     /**
      * Caches the five text views of a row, so reuse skips findViewById.
      */
     class ViewHolder {

         TextView tv_area;
         TextView tv_data;
         TextView tv_time;
         TextView tv_number;
         TextView tv_number2;
     }
}
