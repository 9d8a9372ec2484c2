/*
 * Feeds an ExpandableListView with at most two groups taken from the modular bean list, and each
 * group's children are its times list plus one trailing "add" row. Tapping a data child opens
 * ThirdWorkQuotaActivity with that entry's fields as extras. Tapping the add row opens the same
 * activity with a "xinjian" marker and only the group's fields. Long presses on group or child
 * rows are forwarded by position to the registered OnLongItemclickLitener; the adapter changes no
 * data itself. The list is kept by reference, so the caller's edits followed by
 * notifyDataSetChanged are what refresh it.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ThirdWorkQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.ArrayList;
import java.util.List;

public class UpExpandableListTwoAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Shared by every binding and click handler, which all re-read it by position when they run
     * rather than copying entries.
     */
    private List<SecondQuotaBean.ModularListBean> upGgoupList;
    /**
     * Only showPopuWindow fills and reads this list, appending the six structure options on each
     * call.
     */
    private List<String> independentList = new ArrayList<>();
    /**
     * Optional receiver of long presses; it may stay null, and both long-press handlers check for
     * that.
     */
    private OnLongItemclickLitener onItemclickLitener;

    public UpExpandableListTwoAdapter(Context mContext, List<SecondQuotaBean.ModularListBean> upGgoupList) {
        this.mContext = mContext;
        this.upGgoupList = upGgoupList;
    }

    @Override
    public int getGroupCount() {
        // Caps the group count at two, e.g. 5 modules give 2 groups, 1 gives 1 and an empty list
        // gives 0.
        if (upGgoupList.size() < 2){
            return upGgoupList.size();
        }else{
            return 2;
        }

    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // The extra child is the add row, e.g. 3 entries give 4 children: positions 0 to 2 are
        // data and 3 is the add row. A null times list would throw here.
        return upGgoupList.get(groupPosition).getTimesList().size()+1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return upGgoupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Callers must not pass the add-row position, because that index is one past the end of
        // the times list.
        return upGgoupList.get(groupPosition).getTimesList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView==null){
            convertView = View.inflate(mContext, R.layout.single_project_item,null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.ll_hide = (LinearLayout) convertView.findViewById(R.id.ll_hide);
            groupViewHolder.tv_single_name = (TextView) convertView.findViewById(R.id.tv_single_name);
            groupViewHolder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
            groupViewHolder.tv_project_day = (TextView) convertView.findViewById(R.id.tv_project_day);
            convertView.setTag(groupViewHolder);
        }else{
            groupViewHolder= (GroupViewHolder) convertView.getTag();
        }
        // Only the name is bound for groups; the project and day fields of the shared layout are
        // left as inflated.
        groupViewHolder.tv_single_name.setText(upGgoupList.get(groupPosition).getMname());
        groupViewHolder.tv_single_name.setTextColor(mContext.getResources().getColor(R.color.black));

        // The listener is replaced on each bind, so a recycled row reports its current
        // groupPosition and not the position it was first bound to.
        groupViewHolder.ll_hide.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                upGgoupList.get(groupPosition).getMid();
                if (onItemclickLitener !=null){

                    onItemclickLitener.onLongGroupItemgDele(groupPosition);

                }
                // Returning true consumes the long press, so no click is delivered afterwards.
                return true;
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView==null){
            convertView = View.inflate(mContext,R.layout.single_project_item,null);
            childViewHolder = new ChildViewHolder();

            childViewHolder.tv_single_name = (TextView) convertView.findViewById(R.id.tv_single_name);
            childViewHolder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
            childViewHolder.tv_project_day = (TextView) convertView.findViewById(R.id.tv_project_day);
            childViewHolder.ll_hide = (LinearLayout) convertView.findViewById(R.id.ll_hide);
            childViewHolder.iv_add = (TextView) convertView.findViewById(R.id.iv_add);
            convertView.setTag(childViewHolder);

        }else{
            childViewHolder= (ChildViewHolder) convertView.getTag();
        }

        // the extra last child is the "add" entry
        if (childPosition == upGgoupList.get(groupPosition).getTimesList().size()) {

            // Both branches set the visibility of ll_hide and iv_add because rows are recycled,
            // and a former add row would otherwise keep its data area hidden.
            childViewHolder.ll_hide.setVisibility(View.GONE);
            childViewHolder.iv_add.setVisibility(View.VISIBLE);
            childViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upGgoupList.get(groupPosition).getTimesList()!=null ){
                        // A group of type 2 may hold only one entry; once it has one, the toast
                        // saying only one can be created replaces the navigation.
                        if (2==upGgoupList.get(groupPosition).getType()&&upGgoupList.get(groupPosition).getTimesList().size()>0){
                            ToastAllUtils.toastCenter(mContext,"只能建一个哦！");
                        }else{
                        // New-entry navigation: the "xinjian" extra marks creation and only
                        // group-level fields are passed, since no entry exists yet.
                        Intent intent = new Intent(mContext,ThirdWorkQuotaActivity.class);
                        intent.putExtra("xinjian","xinjian");
                        intent.putExtra("mid",upGgoupList.get(groupPosition).getMid());
                        intent.putExtra("type",upGgoupList.get(groupPosition).getType());
                        intent.putExtra("utid",upGgoupList.get(groupPosition).getUtid());
                        intent.putExtra("groupName",upGgoupList.get(groupPosition).getMname());
                        mContext.startActivity(intent);
                        }
                    }


                }
            });
        } else {

            childViewHolder.ll_hide.setVisibility(View.VISIBLE);
            childViewHolder.iv_add.setVisibility(View.GONE);
            // tnum is shown as the quota number and newtime as the day count, with the labels
            // added below.
            String tnum = upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTnum();//编号
            String newtime = String.valueOf(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getNewtime());//工期

            childViewHolder.tv_single_name.setText(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimename());
            childViewHolder.tv_project_name.setText("定额编号:"+tnum);
            childViewHolder.tv_project_day.setText(newtime+"天");
            childViewHolder.ll_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit navigation passes the entry's stored fields plus its group's mid, type,
                    // utid and name. The "time" extra carries getOldtime, while the row itself
                    // displays getNewtime.
                    Intent intent = new Intent(mContext,ThirdWorkQuotaActivity.class);
                    intent.putExtra("timeName",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimename());
                    intent.putExtra("timemname",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getMlstr());
                    intent.putExtra("condition",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTjstr());
                    intent.putExtra("tnum",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTnum());
                    intent.putExtra("time",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getOldtime());
                    intent.putExtra("timem",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimem());
                    intent.putExtra("timec",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimec());
                    intent.putExtra("factor",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getFactor());
                    intent.putExtra("area",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getArea());
                    intent.putExtra("mid",upGgoupList.get(groupPosition).getMid());
                    intent.putExtra("tid",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTid());
                    intent.putExtra("timelimitid",upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimelimitid());
                    intent.putExtra("type",upGgoupList.get(groupPosition).getType());
                    intent.putExtra("utid",upGgoupList.get(groupPosition).getUtid());
                    intent.putExtra("groupName",upGgoupList.get(groupPosition).getMname());
                    mContext.startActivity(intent);
                }
            });

            // Long presses reach only data rows, so childIndex given to the callback is always a
            // valid times-list index.
            childViewHolder.ll_hide.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTid();
                    if (onItemclickLitener != null){
                        onItemclickLitener.onLongChildItemgDele(groupPosition,childPosition);
                    }
                    return true;
                }
            });
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    //显示popu
    private void showPopuWindow(View v ,final TextView textView){
        View contentView = View.inflate(mContext, R.layout.popu_consulting_item,null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_list);
        independentList.add("同结构-同功能");
        independentList.add("同结构-不同功能-有变形缝");
        independentList.add("同结构-不同功能-无变形缝");
        independentList.add("不同结构-有变形缝");
        independentList.add("不同结构-无变形缝");
        independentList.add("不同层数");
        listView.setAdapter(new CatalogQuotaAdapter(mContext, independentList));
        // The final true makes the popup focusable, so it takes key and touch focus while it is
        // shown.
        final PopupWindow popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch continue to the popup's normal handling,
                // including the list's item clicks.
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(independentList.get(position));
                popupWindow.dismiss();
            }
        });
    }


    //viewHolder 缓存优化
    class GroupViewHolder{
       LinearLayout ll_hide;
        TextView tv_single_name;
        TextView tv_project_name;
        TextView tv_project_day;
    }
    class ChildViewHolder{
        LinearLayout ll_hide;
        TextView tv_single_name;
        TextView tv_project_name;
        TextView tv_project_day;
        TextView iv_add;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns long-press forwarding
     * off.
     */
    public void setOnItemclickLitener(OnLongItemclickLitener onItemclickLitener) {
        this.onItemclickLitener = onItemclickLitener;
    }

    //长按删除回调
    public interface OnLongItemclickLitener {
        /**
         * childIndex is a position in the group's times list, and grouptIndex below is a group
         * position.
         */
        void onLongChildItemgDele(int groupIndex, int childIndex);
        void onLongGroupItemgDele(int grouptIndex);
    }


}
