/*
 * Shows ModularListBean groups as expandable rows, each followed by its timesList entries and one
 * extra trailing row holding an add button. Group and child rows both use the single_project_item
 * layout, with holders cached in view tags. Tapping an entry or the add row opens
 * ThirdWorkQuotaActivity with extras from the group and the entry. Long presses are forwarded with
 * their positions to the registered OnLongItemclickLitener. A popup picker can change a group's
 * type, which changeModular posts through OkGo.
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

public class UpExpandableList2Adapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<SecondQuotaBean.ModularListBean> upGgoupList;
    /**
     * Labels for the popup picker. showPopuWindow appends the six entries to it, and the picked
     * label is read back from it by index.
     */
    private List<String> independentList = new ArrayList<>();
    /**
     * Single optional listener for long presses. Both call sites check it for null, so if it is
     * unset long presses are still consumed but trigger nothing.
     */
    private OnLongItemclickLitener onItemclickLitener;

    public UpExpandableList2Adapter(Context mContext, List<SecondQuotaBean.ModularListBean> upGgoupList) {
        this.mContext = mContext;
        this.upGgoupList = upGgoupList;
    }

    @Override
    public int getGroupCount() {           //获得要显示的 组的个数
        return upGgoupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {        //获得要显示的 组的子节点的个数
        // Example: a group with 3 entries reports 4 children. Indices 0 to 2 are the entries, and
        // index 3 is the add row drawn by getChildView.
        return upGgoupList.get(groupPosition).getTimesList().size() + 1;       //在传进来的每个组的子节点个数基础上+1 那个点击添加的子节点图标
    }

    @Override
    public Object getGroup(int groupPosition) {       //获得 组 的数据
        return upGgoupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {  //获得子节点对应组的数据
        // Reads timesList directly, so it maps only real entry indices, not the trailing add-row
        // index.
        return upGgoupList.get(groupPosition).getTimesList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {  //组的ID
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {  //子节点在 子节点list中的位置   第几个子节点
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {   //数据源修改的时候，是否重新获取id！！！！！！！！！！注意
        // Ids here are plain positions from getGroupId and getChildId, so they stay tied to an
        // item only while the list order is unchanged.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {  //group中的数据 每个组代表的实体所在的视图
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Groups and children share the single_project_item layout, but the group holder never
            // looks up iv_add.
            convertView = View.inflate(mContext, R.layout.single_project_item, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.ll_hide = (LinearLayout) convertView.findViewById(R.id.ll_hide);              //组 隐藏的部分
            groupViewHolder.tv_single_name = (TextView) convertView.findViewById(R.id.tv_single_name);             //分部分项名称
            groupViewHolder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);            //其他文本
            groupViewHolder.tv_project_day = (TextView) convertView.findViewById(R.id.tv_project_day);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (UpExpandableList2Adapter.GroupViewHolder) convertView.getTag();
        }

        String mname = upGgoupList.get(groupPosition).getMname();
        groupViewHolder.tv_single_name.setText(mname);
        // Text colour is reset on each bind, so a recycled view shows black whatever it last held.
        groupViewHolder.tv_single_name.setTextColor(mContext.getResources().getColor(R.color.black));

        final int mid = upGgoupList.get(groupPosition).getMid();
        final int utid = upGgoupList.get(groupPosition).getUtid();
        final int type = upGgoupList.get(groupPosition).getType();
        // type picks the second line. 0 and 1 show a single space, 2 to 6 show a structure or
        // function label, and any other value sets no text.
        if (type == 0) {
            groupViewHolder.tv_project_name.setText(" ");
        } else if (1 == type) {
            groupViewHolder.tv_project_name.setText(" ");
        } else if (2 == type) {
            groupViewHolder.tv_project_name.setText("同结构-不同功能-有变形缝");
        } else if (3 == type) {
            groupViewHolder.tv_project_name.setText("同结构-不同功能-无变形缝");
        } else if (4 == type) {
            groupViewHolder.tv_project_name.setText("不同结构-有变形缝");
        } else if (5 == type) {
            groupViewHolder.tv_project_name.setText("不同结构-无变形缝");
        } else if (6 == type) {
            groupViewHolder.tv_project_name.setText("不同层数");
        }
        Double time = upGgoupList.get(groupPosition).getTime();
        // time is a Double, so String.valueOf shows a decimal part, e.g. 15.0 appears as "15.0".
        groupViewHolder.tv_project_day.setText(String.valueOf(time));

        // The listener is attached on every bind so it captures this call's groupPosition.
        // Returning true consumes the press.
        groupViewHolder.ll_hide.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemclickLitener != null) {
                    onItemclickLitener.onLongGroupItemgDele(groupPosition);
                }
                return true;
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.single_project_item, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_single_name = (TextView) convertView.findViewById(R.id.tv_single_name);
            childViewHolder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);   //定额编号
            childViewHolder.tv_project_day = (TextView) convertView.findViewById(R.id.tv_project_day);     //天数
            childViewHolder.ll_hide = (LinearLayout) convertView.findViewById(R.id.ll_hide);              //item所在的view
            childViewHolder.iv_add = (TextView) convertView.findViewById(R.id.iv_add);                   //item中添加按钮
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // A childPosition equal to the entry count marks the extra row added by getChildrenCount.
        // It hides the entry body and may show the add button.
        if (childPosition == upGgoupList.get(groupPosition).getTimesList().size()) {   //最后一个+号item
            childViewHolder.ll_hide.setVisibility(View.GONE);
            // A type 1 group allows only one entry. For example, type 1 with 1 entry gives 2
            // children, and index 1 shows no button; type 3 with 0 entries gives 1 child, and
            // index 0 shows the button.
            if (1 == upGgoupList.get(groupPosition).getType() && upGgoupList.get(groupPosition).getTimesList().size() > 0) {
                childViewHolder.iv_add.setVisibility(View.GONE);
            } else {
                childViewHolder.iv_add.setVisibility(View.VISIBLE);
            }

            childViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upGgoupList.get(groupPosition).getTimesList() != null) {
                        // The same rule is checked again at click time, and a blocked add shows a
                        // centred toast instead of opening the screen.
                        if (1 == upGgoupList.get(groupPosition).getType() && upGgoupList.get(groupPosition).getTimesList().size() > 0) {
                            ToastAllUtils.toastCenter(mContext, "同功能只能建一个哦！");
                        } else {
                            // The "xinjian" extra plus the group's mid, type, utid and name are
                            // passed. No entry fields are sent, as this row has no entry behind
                            // it.
                            Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                            intent.putExtra("xinjian", "xinjian");
                            intent.putExtra("mid", upGgoupList.get(groupPosition).getMid());
                            intent.putExtra("type", upGgoupList.get(groupPosition).getType());
                            intent.putExtra("utid", upGgoupList.get(groupPosition).getUtid());
                            intent.putExtra("groupName", upGgoupList.get(groupPosition).getMname());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // Both views are set explicitly because a recycled view may come from an add row,
            // where ll_hide was GONE and iv_add was visible.
            childViewHolder.ll_hide.setVisibility(View.VISIBLE);
            childViewHolder.iv_add.setVisibility(View.GONE);
            childViewHolder.tv_single_name.setText(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimename());
            // 定额编号
            String tnum = upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTnum();
            //定额天数
            String newtime = String.valueOf(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getNewtime());
            childViewHolder.tv_project_name.setText("定额编号:" + tnum);
            // The row shows newtime, while the click handler below sends oldtime as the "time"
            // extra.
            childViewHolder.tv_project_day.setText(newtime);

            // Rebound on every call so the captured positions match this row. The Intent carries
            // the entry's fields plus the group's mid, type, utid and name.
            childViewHolder.ll_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                    intent.putExtra("timeName", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTimename());
                    intent.putExtra("timemname", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getMlstr());
                    intent.putExtra("condition", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTjstr());
                    intent.putExtra("tnum", upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTnum());
                    intent.putExtra("time", String.valueOf(upGgoupList.get(groupPosition).getTimesList().get(childPosition).getOldtime()));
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
            // Child long presses report both positions; the adapter itself removes nothing from
            // upGgoupList.
            childViewHolder.ll_hide.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemclickLitener != null) {
                        onItemclickLitener.onLongChildItemgDele(groupPosition, childPosition);
                    }
                    return true;
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {  //true 子节点可以获取焦点可以点击
        // Returning true lets every child row, the add row included, be selected and clicked in
        // the list.
        return true;
    }


    /**
     * Builds a bottom popup listing the six layout labels. A pick posts the new type and updates
     * tv_project_name at once, with mid and tid forwarded as changeModular's mid and utid.
     */
    private void showPopuWindow(View v, final TextView tv_project_name, final int mid, final int tid, final String mname) {
        View popupView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_list);
        independentList.add("同结构-同功能");
        independentList.add("同结构-不同功能-有变形缝");
        independentList.add("同结构-不同功能-无变形缝");
        independentList.add("不同结构-有变形缝");
        independentList.add("不同结构-无变形缝");
        independentList.add("不同层数");
        CatalogQuotaAdapter adapter1 = new CatalogQuotaAdapter(mContext, independentList);
        listView.setAdapter(adapter1);

        // The final true makes the popup focusable so its list takes touch and key input. The
        // background drawable is set before it is shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list index is one below the type code. For example, picking index 1
                // ("同结构-不同功能-有变形缝") sends type 2, the code getGroupView maps to that same label.
                changeModular(position + 1, mid, tid, mname);
                // The label changes locally right away, without waiting for the server reply, and
                // then the popup closes.
                tv_project_name.setText(independentList.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Child rows also hold iv_add, which is shown only on the trailing add row.
     */
    class ChildViewHolder {
        TextView tv_single_name, tv_project_name, tv_project_day, iv_add;
        LinearLayout ll_hide;
    }

    /**
     * Group rows have no add control, so getGroupView never touches iv_add.
     */
    class GroupViewHolder {
        TextView tv_single_name, tv_project_name, tv_project_day;
        LinearLayout ll_hide;
    }

    /**
     * Callbacks for long presses on group and child rows, carrying only positions; acting on them
     * is left to the implementer.
     */
    public interface OnLongItemclickLitener {
        void onLongGroupItemgDele(int groupPosition);

        void onLongChildItemgDele(int groupPosition, int childPosition);
    }

    /**
     * Replaces any earlier listener, and passing null turns both callbacks off.
     */
    public void setOnItemclickLitener(OnLongItemclickLitener onItemclickLitener) {
        this.onItemclickLitener = onItemclickLitener;
    }

    //修改分组
    private void changeModular(int type, int mid, int utid, String mname) {
        // Sends the four modular fields as form parameters. tag(this) labels the request with this
        // adapter so OkGo can cancel it by that tag. Only onSuccess is handled: it logs the body
        // and updates nothing in upGgoupList.
        OkGo.post("https://www.enquiry.example/app/phone_updateModularById")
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
