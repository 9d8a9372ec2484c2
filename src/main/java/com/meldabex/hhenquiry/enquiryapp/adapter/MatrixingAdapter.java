/*
 * Shows time-factor rows whose coefficient is picked from a popup list, and records each pick.
 * Picks live per position in chosenFname and chosenFvalue and override the bean's own values when
 * a row is bound, so recycled views keep them. Tapping a row copies its options into the shared
 * listBeanList and opens a popup. Choosing an item updates the row's text, the chosen arrays and
 * that position's numString entry, then saves the array under numArray. The constructor reads
 * projectMid and cnameOne from preferences, and these select a special prefill for row 0.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SaveMatrixingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ThridTimeLimitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatrixingAdapter extends BaseAdapter {
    private Context mContext;
    private List<ThridTimeLimitBean.TimeFactorListBean> factorsBeansBeanList;
    /**
     * Shared by every popup: it is refilled with the tapped row's options before each popup opens,
     * and that popup's click handler reads from it.
     */
    private List<ThridTimeLimitBean.TimeFactorListBean.TimeFactorsListBean> listBeanList = new ArrayList<>();
    private List<SaveMatrixingBean.SaveMatrixingListBean> matrixingList = new ArrayList<>();
    /**
     * One entry per row, each ending in a comma; null for rows not yet picked.
     */
    private String[] numString = null;
    private String[] chosenFname = null;
    private String[] chosenFvalue = null;
    private String cnameOne;
    private int projectMid;

    public MatrixingAdapter(Context mContext, List<ThridTimeLimitBean.TimeFactorListBean> list) {
        this.mContext = mContext;
        this.factorsBeansBeanList = list;
        numString = new String[list.size()];
        chosenFname = new String[list.size()];
        chosenFvalue = new String[list.size()];
        // Read once at construction, so later preference changes do not reach this adapter.
        projectMid = SpUtils.getSpint(mContext, "projectMid");
        cnameOne = SpUtils.getSp(mContext, "cnameOne");
    }

    @Override
    public int getCount() {
        return factorsBeansBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return factorsBeansBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_matri_list, null);
            holder = new ViewHolder();
            holder.ll_add = convertView.findViewById(R.id.ll_add);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_fname = convertView.findViewById(R.id.tv_fname);
            holder.tv_fvalue = convertView.findViewById(R.id.tv_fvalue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // New params on each bind give the name one share and the option text two shares of the
        // row width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.weight = 1;
        holder.tv_name.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        layoutParams2.weight = 2;
        holder.tv_fname.setLayoutParams(layoutParams2);
        holder.tv_name.setText(factorsBeansBeanList.get(position).getName());

        // Popup picks override the bean, so a row keeps its shown choice after scrolling away and
        // back.
        String optionName = chosenFname[position] != null ? chosenFname[position] : factorsBeansBeanList.get(position).getOptionName();
        String optionvalue = chosenFvalue[position] != null ? chosenFvalue[position] : factorsBeansBeanList.get(position).getOptionvalue();

        if (!"".equals(optionName) && optionName != null) {
            holder.tv_fname.setText(optionName);
        } else {
            // For this project id and cname, a row without an option shows fixed text, and slot 0
            // is prefilled with the first option of the first row while it is still unset. The
            // text is set again on every such bind.
            if (56 == projectMid && "±0.000以下工程-有地下室".equals(cnameOne)) {
                holder.tv_fname.setText("地下室工期执行民用建筑工程，系数0.7；");
                // Any failure, such as an empty list or no options in row 0, is caught and leaves
                // numString[0] null, so the next such bind tries again.
                try {
                    int id = factorsBeansBeanList.get(0).getId();
                    int type = factorsBeansBeanList.get(0).getType();
                    int id1 = factorsBeansBeanList.get(0).getTimeFactorsList().get(0).getId();
                    String fname = factorsBeansBeanList.get(0).getTimeFactorsList().get(0).getFname();
                    String fvalue = factorsBeansBeanList.get(0).getTimeFactorsList().get(0).getFvalue();
                    // Only the first successful bind writes slot 0; a popup pick for row 0
                    // replaces it, and this check keeps the pick from being reset.
                    if (numString[0] == null) {
                        numString[0] = type + "_" + id + "_" + id1 + "_" + fname + "_" + fvalue + ",";

                        SpUtils.setSp(mContext, "numArray", Arrays.toString(numString));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                holder.tv_fname.setText("请选择系数");
            }
        }
        // The value view is hidden but still gets its text below.
        holder.tv_fvalue.setVisibility(View.GONE);

        if (!"".equals(optionvalue) && optionvalue != null) {
            holder.tv_fvalue.setText(optionvalue);
        } else {
            holder.tv_fvalue.setText("");
        }
        final ViewHolder finalHolder = holder;
        // Replaced on every bind so it captures the current position; a row whose option list is
        // null ignores taps.
        holder.ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listBeanList.clear();
                if (factorsBeansBeanList.get(position).getTimeFactorsList() != null) {
                    int id = factorsBeansBeanList.get(position).getId();
                    int type = factorsBeansBeanList.get(position).getType();
                    listBeanList.addAll(factorsBeansBeanList.get(position).getTimeFactorsList());
                    showPopuWindow(finalHolder.ll_add, finalHolder.tv_fname, finalHolder.tv_fvalue, id, type, position);
                }
            }
        });

        return convertView;
    }

    private void showPopuWindow(final LinearLayout finalHolder,
                                final TextView tv_fname, final TextView tv_fvalue, final int id, final int type, final int position) {
        View view2 = View.inflate(mContext, R.layout.popu_catalog_item, null);
        final ListView lv_two = view2.findViewById(R.id.lv_one);
        // With no options the popup still opens, showing an empty list.
        if (listBeanList.size() > 0) {
            MatrixingSonAdapter matrixingSonAdapter = new MatrixingSonAdapter(mContext, listBeanList);
            lv_two.setAdapter(matrixingSonAdapter);
        }
        // Full width, as tall as its content and focusable; it drops down under the tapped row's
        // ll_add.
        final PopupWindow popupWindow = new PopupWindow(view2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false passes every touch on to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(finalHolder);

        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id3) {
                tv_fname.setText(listBeanList.get(index).getFname());
                tv_fvalue.setText(listBeanList.get(index).getFvalue());
                chosenFname[position] = listBeanList.get(index).getFname();
                chosenFvalue[position] = listBeanList.get(index).getFvalue();

                //result 多个用逗号隔开  normalId_pid_id_fname_fvalue,normalId_pid_id_fname_fvalue
                numString[position] = type + "_" + id + "_" + listBeanList.get(index).getId() + "_" + listBeanList.get(index).getFname() + "_" + listBeanList.get(index).getFvalue() + ",";
                // Type 1, id 7 and an option with id 3, fname A and fvalue 0.9 give 1_7_3_A_0.9,
                // and with two rows and only row 0 picked the saved string is [1_7_3_A_0.9,,
                // null].
                SpUtils.setSp(mContext, "numArray", Arrays.toString(numString));

                // Dismissed only after a pick; closing it any other way leaves the row unchanged.
                popupWindow.dismiss();
            }
        });
    }

    class ViewHolder {
        LinearLayout ll_add;
        TextView tv_name;
        TextView tv_fname;
        TextView tv_fvalue;
    }
}
