/*
 * Renders material price rows from SelectMaterBean.PlistBean entries: the name, a spec text built
 * from info, model and standard, units, two formatted prices, a check mark and optionally a
 * location line. Selection comes from isClickList, a list of code numbers; any bean whose codenum
 * matches is marked selected on the bean itself before the check mark is drawn. typeNum decides
 * whether the province, city and area line is shown. Rows are recycled through a ViewHolder kept
 * as the view's tag, so each bind rewrites the row's views.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SelectMaterBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class SelectMaterAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectMaterBean.PlistBean> plistBeanList;
    /**
     * 0 hides the location line; any other value shows it.
     */
    private final int typeNum;
    /**
     * Code numbers of selected materials; when null, no bean is marked selected here.
     */
    private List<Long> isClickList;

    public SelectMaterAdapter(Context mContext, List<SelectMaterBean.PlistBean> plistBeanList, int typeNum, List<Long> isClickList) {
        this.mContext = mContext;
        this.plistBeanList = plistBeanList;
        this.typeNum = typeNum;
        this.isClickList = isClickList;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_selmater_list, null);
            holder.tvMname = (TextView) convertView.findViewById(R.id.tv_mname);
            holder.tvInfo = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tvUnits = (TextView) convertView.findViewById(R.id.tv_units);
            holder.tvNotprice = (TextView) convertView.findViewById(R.id.tv_notprice);
            holder.ll_layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_city_sear = (TextView) convertView.findViewById(R.id.tv_city_sear);
            holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.ll_isChick = (LinearLayout) convertView.findViewById(R.id.ll_isChick);
            holder.ll_not_price = (LinearLayout) convertView.findViewById(R.id.ll_not_price);
            holder.tv_fk_name = (TextView) convertView.findViewById(R.id.tv_fk_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectMaterBean.PlistBean plistBean = plistBeanList.get(position);
        holder.tvMname.setText(plistBean.getMname());
        String model = plistBean.getModel();
        String standard = plistBean.getStandard();
        String info = plistBean.getInfo();
        String provincename = plistBean.getProvincename();
        String cityname = plistBean.getCityname();
        String areaname = plistBean.getAreaname();

        if (isClickList != null) {
            for (int i = 0; i < isClickList.size(); i++) {
                // Compared as primitive longs, so equal code numbers match even when the Long
                // objects are different instances.
                if (plistBeanList.get(position).getCodenum().longValue() == isClickList.get(i).longValue()) {
                    // Only sets the flag to true and keeps looping after a match; nothing in this
                    // method resets it, so the check mark below also reflects matches from earlier
                    // binds.
                    plistBean.setISSelect(true);
                }
            }
        }

        // Three passes build the spec text, each overriding the last: first a single field in the
        // order info, model, standard, then pairs, then all three. With info "A", model "" and
        // standard "B", pass one gives "(A)", pass two replaces it with "〔B〕(A)" and pass three
        // leaves it. Only the empty string counts as missing.
        if (!"".equals(info)) {
            holder.tvInfo.setText("" + "(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(model)) {
            holder.tvInfo.setText("" + "「" + model + "」");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(standard)) {
            holder.tvInfo.setText("" + "〔" + standard + "〕");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else {
            // Only the all-empty case hides the spec block; the later passes only ever make it
            // visible.
            holder.ll_layout.setVisibility(View.GONE);
        }

        if (!"".equals(info) && !"".equals(model)) {
            holder.tvInfo.setText("" + "「" + model + "」" + "(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tvInfo.setText("" + "「" + model + "」" + "〔" + standard + "〕");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tvInfo.setText("" + "〔" + standard + "〕" + "(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tvInfo.setText("" + "「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }
        holder.tvUnits.setText(plistBean.getUnits());
        double notprice = plistBean.getNotprice();
        // Each price goes through two StringUtils steps before display.
        String notpriceText = StringUtils.doubleFireDiscount(notprice);
        holder.tvNotprice.setText(StringUtils.subZeroAndDot(notpriceText));
        double price = plistBean.getPrice();
        //需要格式化一下数据
        String priceText = StringUtils.doubleFireDiscount(price);
        holder.tvPrice.setText(StringUtils.subZeroAndDot(priceText));
        // The comparison with zero is exact, and both prices must be 0 before the name fallback is
        // considered; then StringUtils.isNull on getFkName() chooses between the fk name view and
        // the price block. Any non-zero price shows the price block.
        if (0d == notprice && 0d == price) {
            //无价格时显示名称
            if (StringUtils.isNull(plistBean.getFkName())) {
                holder.ll_not_price.setVisibility(View.GONE);
                holder.tv_fk_name.setVisibility(View.VISIBLE);
                holder.tv_fk_name.setText(plistBean.getFkName());
            } else {
                holder.ll_not_price.setVisibility(View.VISIBLE);
                holder.tv_fk_name.setVisibility(View.GONE);
            }
        }
        else {
            holder.ll_not_price.setVisibility(View.VISIBLE);
            holder.tv_fk_name.setVisibility(View.GONE);

        }

        // Reads the flag that the isClickList loop above may have set.
        if (plistBean.getIsSelect()) {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }
        if (typeNum == 0) {
            holder.tv_city_sear.setVisibility(View.GONE);
        } else {
            holder.tv_city_sear.setVisibility(View.VISIBLE);
            // The three location names are joined without separators.
            holder.tv_city_sear.setText("" + provincename + cityname + areaname);

        }
        return convertView;
    }

    class ViewHolder {
        TextView tvMname;
        TextView tvInfo;
        TextView tvUnits;
        // 不含税单价
        TextView tvNotprice;
        // 含税单价
        TextView tvPrice;
        // 省份信息
        TextView tv_city_sear;
        ImageView iv_check;
        LinearLayout ll_isChick;
        LinearLayout ll_layout;
        LinearLayout ll_not_price;
        TextView tv_fk_name;
    }
}
