/*
 * Drives a two-level expandable list in which each group is a ModularListBean and its children are
 * that bean's times list, plus one extra trailing child that serves as a create button.
 * getGroupView shows the group's name, type label and day count. Tapping the label opens a bottom
 * popup (showPopuWindow) whose choice is posted through changeModular and written into the bean at
 * once. getChildView renders either an entry that opens ThirdWorkQuotaActivity with its fields, or
 * the create button, which opens the same activity in create mode. Long presses on groups and
 * entries go to the listener set with setOnItemclickLitener.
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
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 展开单体
 */
public class UpExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The caller's list itself, not a copy, is held here: the caller's later changes appear on the
     * next rebind, and the popup writes new type codes back into its beans.
     */
    private List<SecondQuotaBean.ModularListBean> upGgoupList;
    /**
     * Rebuilt each time the popup opens; a row's index plus one is the type code sent to the
     * server and stored in the bean.
     */
    private List<String> independentList = new ArrayList<>();

    public UpExpandableListAdapter(Context context, List<SecondQuotaBean.ModularListBean> upGgoupList) {
        this.mContext = context;
        this.upGgoupList = upGgoupList;
    }

    @Override
    public int getGroupCount() {
        return upGgoupList.size();//单体的个数
    }

    /**
     * With three entries in the times list this returns 4: child positions 0 to 2 are entries and
     * position 3 is the create button that getChildView draws.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        //注意+1哦，最后一项是新建按钮
        return upGgoupList.get(groupPosition).getTimesList().size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return upGgoupList.get(groupPosition);//单体item
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return upGgoupList.get(groupPosition).getTimesList().get(childPosition);//二级item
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

    /**
     * Caches the views of single_project_item so that a recycled group row skips the findViewById
     * lookups.
     */
    class GroupViewHolder {

        TextView tv_single_name;
        TextView tv_project_name;
        TextView tv_project_day;
        LinearLayout ll_hide;
    }

    /**
     * 单体复用getGroupView
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;

        // A null convertView means a fresh row must be inflated and its holder stored in the tag;
        // otherwise the holder saved in the recycled row's tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.single_project_item, null);
            holder = new GroupViewHolder();
            holder.ll_hide = convertView.findViewById(R.id.ll_hide);
            holder.tv_single_name = convertView.findViewById(R.id.tv_single_name);
            holder.tv_project_name = convertView.findViewById(R.id.tv_project_name);
            holder.tv_project_day = convertView.findViewById(R.id.tv_project_day);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // These values are copied into final locals so the anonymous listeners below can capture
        // them.
        final String mname = upGgoupList.get(groupPosition).getMname();

        holder.tv_single_name.setText(mname);
        holder.tv_single_name.setTextColor(mContext.getResources().getColor(R.color.black));
        final int mid = upGgoupList.get(groupPosition).getMid();
        final int tid = upGgoupList.get(groupPosition).getUtid();
        final int type = upGgoupList.get(groupPosition).getType();
        // Codes 1 to 6 map to the same labels, in the same order, as the popup list, so popup
        // position p always corresponds to type p + 1. Code 0 shows a blank label, and any other
        // code leaves the text the recycled row already had.
        if (type == 0) {
            holder.tv_project_name.setText(" ");
        } else if (1 == type) {
            holder.tv_project_name.setText("同结构-同功能");
        } else if (2 == type) {
            holder.tv_project_name.setText("同结构-不同功能-有变形缝");
        } else if (3 == type) {
            holder.tv_project_name.setText("同结构-不同功能-无变形缝");
        } else if (4 == type) {
            holder.tv_project_name.setText("不同结构-有变形缝");
        } else if (5 == type) {
            holder.tv_project_name.setText("不同结构-无变形缝");
        } else if (6 == type) {
            holder.tv_project_name.setText("不同层数");
        }
        holder.tv_project_name.setTextColor(mContext.getResources().getColor(R.color.black));
        // A time of 30, for example, is shown as "30天".
        String dayText = String.valueOf(upGgoupList.get(groupPosition).getTime());
        holder.tv_project_day.setText(dayText + "天");

        // Registering even an empty listener makes the name view clickable, so taps on the name
        // are handled by it and not passed on to the row.
        holder.tv_single_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The holder is copied into a final variable so the click listener can reach the label it
        // must update.
        final GroupViewHolder finalGroupHolder = holder;
        holder.tv_project_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Type 0 groups cannot have their type changed, so tapping their blank label does
                // nothing.
                if (type != 0) {
                    showPopuWindow(view, finalGroupHolder.tv_project_name, mid, tid, mname, groupPosition);
                }
            }
        });
        // Returning true consumes the long press, so no ordinary click fires after it; the
        // listener receives the position captured when the row was bound.
        holder.ll_hide.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (null != onItemclickLitener) {
                    onItemclickLitener.onLongGroupItemgDele(groupPosition);
                }
                return true;
            }
        });
        return convertView;
    }

    /**
     * Callback for long-press requests on groups and entries; the adapter only reports the
     * positions and leaves any deletion and list update to the implementer.
     */
    public interface OnLongItemclickLitener {
        void onLongGroupItemgDele(int groupPosition);

        void onLongChildItemgDele(int groupPosition, int childPosition);
    }

    private OnLongItemclickLitener onItemclickLitener;

    public void setOnItemclickLitener(OnLongItemclickLitener onItemclickLitener) {
        this.onItemclickLitener = onItemclickLitener;
    }

    /**
     * Same layout as the group row plus iv_add, which is shown only on the trailing create-button
     * row.
     */
    class ChildViewHolder {

        TextView tv_single_name;
        TextView tv_project_name;
        TextView tv_project_day;
        TextView iv_add;
        LinearLayout ll_hide;
    }

    /**
     * 二级item复用getChildView
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.single_project_item, null);
            holder = new ChildViewHolder();
            holder.tv_single_name = convertView.findViewById(R.id.tv_single_name);
            holder.tv_project_name = convertView.findViewById(R.id.tv_project_name);
            holder.tv_project_day = convertView.findViewById(R.id.tv_project_day);
            holder.ll_hide = convertView.findViewById(R.id.ll_hide);
            holder.iv_add = (TextView) convertView.findViewById(R.id.iv_add);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Matching the list size picks out the extra trailing child; for a list of 3, child
        // position 3 is the button and positions 0 to 2 are entries.
        if (childPosition == upGgoupList.get(groupPosition).getTimesList().size()) {
            // Both visibilities are set in each branch because a recycled row may last have shown
            // the other kind of child.
            holder.ll_hide.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A group of type 1 (same structure, same function) may hold only one entry,
                    // so if one already exists a toast is shown and no activity is opened.
                    if (null != upGgoupList.get(groupPosition).getTimesList()) {
                        if (1 == upGgoupList.get(groupPosition).getType()) {
                            if (upGgoupList.get(groupPosition).getTimesList().size() > 0) {
                                ToastAllUtils.toastCenter(mContext, "同功能只能建一个哦！");
                                return;
                            }
                        }
                        // The "xinjian" extra starts the activity in create mode; only group-level
                        // fields are passed, since no entry exists yet.
                        Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                        intent.putExtra("xinjian", "xinjian");
                        intent.putExtra("mid", upGgoupList.get(groupPosition).getMid());
                        intent.putExtra("type", upGgoupList.get(groupPosition).getType());
                        intent.putExtra("utid", upGgoupList.get(groupPosition).getUtid());
                        intent.putExtra("groupName", upGgoupList.get(groupPosition).getMname());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            holder.ll_hide.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
            holder.tv_single_name.setText(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimename());
            String tnum = upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTnum();
            // The row shows newtime, while the click below passes oldtime to the activity under
            // the "time" key.
            String newTime = String.valueOf(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getNewtime());
            holder.tv_project_name.setText("定额编号:" + tnum);
            holder.tv_project_day.setText(newTime);

            holder.ll_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the activity on an existing entry, passing every field it needs to
                    // show and edit that entry together with the owning group's mid, type, utid
                    // and name.
                    Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                    intent.putExtra("timeName", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimename());
                    intent.putExtra("timemname", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getMlstr());
                    intent.putExtra("condition", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTjstr());
                    intent.putExtra("tnum", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTnum());
                    intent.putExtra("time", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getOldtime());
                    intent.putExtra("timem", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimem());
                    intent.putExtra("timec", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimec());
                    intent.putExtra("factor", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getFactor());
                    intent.putExtra("area", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getArea());
                    intent.putExtra("mid", upGgoupList.get(groupPosition).getMid());
                    intent.putExtra("tid", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTid());
                    intent.putExtra("timelimitid", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimelimitid());
                    intent.putExtra("type", upGgoupList.get(groupPosition).getType());
                    intent.putExtra("utid", upGgoupList.get(groupPosition).getUtid());
                    intent.putExtra("groupName", upGgoupList.get(groupPosition).getMname());
                    mContext.startActivity(intent);
                }
            });
            // Reports the entry's group and child positions so the listener can act on that one
            // entry.
            holder.ll_hide.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (null != onItemclickLitener) {
                        onItemclickLitener.onLongChildItemgDele(groupPosition, childPosition);
                    }
                    return true;
                }
            });
        }
        return convertView;
    }

    /**
     * Returning true lets clicks on children be delivered by the list.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * 弹出变更专业类型的选择框
     */
    private void showPopuWindow(View view, final TextView tv_project_name, final int mid, final int tid, final String mname, final int groupPosition) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(mContext, R.layout.popu_consulting_item, null);

        // The popup's list of type choices; its row order defines the type codes.
        ListView lv_list = contentView.findViewById(R.id.lv_list);

        // Clearing first keeps the six labels from piling up on repeated opens; the order here
        // must match the label mapping in getGroupView.
        independentList.clear();
        independentList.add("同结构-同功能");
        independentList.add("同结构-不同功能-有变形缝");
        independentList.add("同结构-不同功能-无变形缝");
        independentList.add("不同结构-有变形缝");
        independentList.add("不同结构-无变形缝");
        independentList.add("不同层数");

        lv_list.setAdapter(new CatalogQuotaAdapter(mContext, independentList));

        // The popup is as wide as the screen, sized to its content in height, and focusable, so it
        // takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the third row (position 2) sends type 3; the group's utid, which was
                // passed in as tid, goes out as modular.utid.
                changeModular(position + 1, mid, tid, mname);
                // The label and the bean's type in upGgoupList change as soon as the request is
                // queued, without waiting for the server's answer, so a rebound row keeps the new type.
                tv_project_name.setText(independentList.get(position));
                upGgoupList.get(groupPosition).setType(position + 1);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 变更专业类型
     */
    private void changeModular(final int type, final int mid, final int utid, String mname) {
        // Posts the group's utid, new type, name and mid as form fields. The request is tagged
        // with this adapter so OkGo can cancel it by that tag. On success the response body is
        // only logged, because the bean and label have already been updated by the caller.
        OkGo.post("https://api.example/service/phone_updateModularById")
                .tag(this)
                .params("modular.utid", utid)
                .params("modular.type", type)
                .params("modular.mname", mname)
                .params("modular.mid", mid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("TAG", s);

                    }
                });
    }
}
