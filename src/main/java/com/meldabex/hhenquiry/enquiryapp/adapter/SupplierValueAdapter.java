/*
 * Binds a list of supplier price entries to rows showing the material name, brand,
 * model/specification text, unit and net and tax-inclusive prices. Each row also holds a drawing
 * button and an encyclopedia button. Within a run of consecutive rows that share a material name,
 * only the first row shows these buttons, so each getView call also reads the entry before it.
 * Both buttons read the login and audit state from SpUtils when clicked. That state decides
 * whether the user is sent to login, to a profile or waiting screen, or to the requested content.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierValueBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

/**
 * 供应商
 */

public class SupplierValueAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read colors and shared preferences, and start every activity launched
     * from the row buttons.
     */
    private Context mContext;
    /**
     * The caller's list is kept by reference. Rows are positions in it, and the button logic
     * compares each entry's mname with the entry at position - 1.
     */
    private List<SupplierValueBean.LinklistBean> linklistBeanList;

    public SupplierValueAdapter(Context context, List<SupplierValueBean.LinklistBean> linklistBeanList) {
        this.mContext = context;
        this.linklistBeanList = linklistBeanList;
    }

    @Override
    public int getCount() {
        return linklistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return linklistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and its views looked up. A recycled convertView brings its
        // ViewHolder through the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_supplier_list, null);
            viewHolder.tv_mName = (TextView) convertView.findViewById(R.id.tv_mName);
            viewHolder.tv_model = (TextView) convertView.findViewById(R.id.tv_model);
            viewHolder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.tv_notTax = (TextView) convertView.findViewById(R.id.tv_notTax);
            viewHolder.tv_containTax = (TextView) convertView.findViewById(R.id.tv_containTax);
            viewHolder.tv_suppier_tu = (TextView) convertView.findViewById(R.id.tv_suppier_tu);
            viewHolder.tv_supplier_bai = (TextView) convertView.findViewById(R.id.tv_supplier_bai);
            // Storing the holder as the tag lets the else branch skip every findViewById when the
            // list reuses this row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SupplierValueBean.LinklistBean listBean = linklistBeanList.get(position);
        String series = listBean.getSeries();
        final String mname = listBean.getMname();
        // The series is appended in parentheses when present. For example, mname "Bolt" with
        // series "M" shows "Bolt(M)", and an empty or null series shows the name alone.
        if ("".equals(series) || series == null) {
            viewHolder.tv_mName.setText(mname + "");
        } else {
            viewHolder.tv_mName.setText(mname + "(" + series + ")");
        }
        String hname = listBean.getHname();
        // Visibility is set in both branches because a recycled row may still carry the state of a
        // previous item.
        if ("".equals(hname) || hname == null) {
            viewHolder.tv_brand.setVisibility(View.GONE);
        } else {
            viewHolder.tv_brand.setVisibility(View.VISIBLE);
            viewHolder.tv_brand.setText(hname + "");
        }
        // Nulls are turned into "" here, so every check below only needs to compare against the
        // empty string.
        String info = listBean.getInfo() == null ? "" : listBean.getInfo();
        String standards = listBean.getStandards() == null ? "" : listBean.getStandards();
        String models = listBean.getModels() == null ? "" : listBean.getModels();
        // When all three are present the text is 「models」〔standards〕(info).
        if (!"".equals(info) && !"".equals(standards) && !"".equals(models)) { //全都不为空
            viewHolder.tv_model.setVisibility(View.VISIBLE);
            viewHolder.tv_model.setText("「" + models + "」" + "〔" + standards + "〕" + "(" + info + ")");
        } else if (!"".equals(info) && info != null) {
            viewHolder.tv_model.setVisibility(View.VISIBLE);
            if (!"".equals(info) && !"".equals(standards)) {
                viewHolder.tv_model.setText("〔" + standards + "〕" + "(" + info + ")");
            } else if (!"".equals(info) && !"".equals(models)) {
                viewHolder.tv_model.setText("「" + models + "」" + "(" + info + ")");
            } else {
                viewHolder.tv_model.setText("(" + info + ")");
            }
        } else if (!"".equals(standards) && standards != null) {
            viewHolder.tv_model.setVisibility(View.VISIBLE);
            if (!"".equals(info) && !"".equals(standards)) {
                viewHolder.tv_model.setText("〔" + standards + "〕" + "(" + info + ")");
            } else if (!"".equals(standards) && !"".equals(models)) {
                viewHolder.tv_model.setText("「" + models + "」" + "〔" + standards + "〕");
            } else {
                viewHolder.tv_model.setText("〔" + standards + "〕");
            }
        } else if (!"".equals(models) && models != null) {
            viewHolder.tv_model.setVisibility(View.VISIBLE);
            if (!"".equals(info) && !"".equals(models)) {
                viewHolder.tv_model.setText("「" + models + "」" + "(" + info + ")");
            } else if (!"".equals(standards) && !"".equals(models)) {
                viewHolder.tv_model.setText("「" + models + "」" + "〔" + standards + "〕");
            } else {
                viewHolder.tv_model.setText("「" + models + "」");
            }

        } else {
            // None of models, standards or info is set, so the whole line is hidden.
            viewHolder.tv_model.setVisibility(View.GONE);
        }
        String units = listBean.getUnits();
        viewHolder.tv_unit.setText(units);
        String notprices = listBean.getNotprice();
        // Both prices go through the same two-step formatting: first
        // StringUtils.doubleFireDiscount, then subZeroAndDot on its result.
        String notsubprice = StringUtils.doubleFireDiscount(notprices);
        viewHolder.tv_notTax.setText(StringUtils.subZeroAndDot(notsubprice));
        String prices = listBean.getPrice();
        String subprice = StringUtils.doubleFireDiscount(prices);
        viewHolder.tv_containTax.setText(StringUtils.subZeroAndDot(subprice));

        /**
         * 图纸
         */
        if (listBean.getPicnum() > 0 && !TextUtils.isEmpty(mname) && mname != null) {
            // The drawing button needs picnum > 0 and a non-empty name, and it is then shown only
            // on the first row of a run with the same name. For example, rows named A, A, B show
            // it on rows 0 and 2.
            if (position - 1 >= 0) {
                String preMname = linklistBeanList.get(position - 1).getMname();
                String nowMname = linklistBeanList.get(position).getMname();
                if (!TextUtils.isEmpty(preMname) && !TextUtils.isEmpty(nowMname)) {
                    if(preMname.equals(nowMname)){
                        viewHolder.tv_suppier_tu.setVisibility(View.GONE);
                    }else{
                        viewHolder.tv_suppier_tu.setVisibility(View.VISIBLE);
                    }
                }else{
                    // If either neighbouring name is empty the rows are not treated as a run, so
                    // the button stays visible.
                    viewHolder.tv_suppier_tu.setVisibility(View.VISIBLE);
                }
            }else{
                viewHolder.tv_suppier_tu.setVisibility(View.VISIBLE);
            }
        } else {
            // A row with no drawings (picnum 0 or below) or no name never shows the drawing
            // button.
            viewHolder.tv_suppier_tu.setVisibility(View.GONE);
        }
        // linkid and mname are final so the anonymous click listener can capture this row's
        // values.
        final int linkid = listBean.getLinkid();
        // A new listener is attached on every bind, even while the button is hidden, so a recycled
        // row never keeps the previous item's listener.
        viewHolder.tv_suppier_tu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id, user type and audit state are read at click time, so the choice
                // below reflects the login state when tapped, not when the row was bound.
                String useriD = SpUtils.getSp(mContext, "userid");
                String userType = SpUtils.getSp(mContext, "usertype");
                String checks = SpUtils.getSp(mContext, "checks");
                // With no stored user id, a dialog offers to log in, and its onCommit opens
                // LoginActivity.
                if ("".equals(useriD) || useriD == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            Intent intent=new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }).show();
                } else {
                    // The checks value routes the tap. "3" or "4" open a profile screen with the
                    // "wiatfor" extra: UserActivity when usertype is "0", SupplierActivity
                    // otherwise. "0" opens WaitForActivity, and "1" opens SupplierPicActivity with
                    // linkid and mname. Any other value does nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            mContext.startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        Intent intent = new Intent(mContext, WaitForActivity.class);
                        mContext.startActivity(intent);
                    } else if ("1".equals(checks)) {
                        Intent intent = new Intent(mContext, SupplierPicActivity.class);
                        intent.putExtra("linkid", linkid);
                        intent.putExtra("mname", mname);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        // bid controls the encyclopedia button. A negative bid hides it. Zero and positive bids
        // both use the first-of-run rule and differ only in text color.
        int bid = listBean.getBid();
        // An empty or null name hides the button whatever bid is.
        if (TextUtils.isEmpty(mname) || mname == null) {
            viewHolder.tv_supplier_bai.setVisibility(View.GONE);
        } else {
            if (!"".equals(bid + "")) {
                if (bid == 0) {
                    if (position - 1 >= 0) {
                        String nowMname = linklistBeanList.get(position).getMname();
                        String preMname = linklistBeanList.get(position - 1).getMname();
                        if (!TextUtils.isEmpty(nowMname) && !TextUtils.isEmpty(preMname)) {
                            if(preMname.equals(nowMname)){
                                viewHolder.tv_supplier_bai.setVisibility(View.GONE);
                            }else{
                                viewHolder.tv_supplier_bai.setVisibility(View.VISIBLE);
                            }
                        }else{
                            viewHolder.tv_supplier_bai.setVisibility(View.VISIBLE);
                        }
                    }else{
                        viewHolder.tv_supplier_bai.setVisibility(View.VISIBLE);
                    }
                    // bid 0 colors the button with borrowColor.
                    viewHolder.tv_supplier_bai.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
                } else if (bid < 0) {
                    viewHolder.tv_supplier_bai.setVisibility(View.GONE);
                } else {
                    if (position - 1 >= 0) {
                        String nowMname = linklistBeanList.get(position).getMname();
                        String preMname = linklistBeanList.get(position - 1).getMname();
                        if (!TextUtils.isEmpty(nowMname) && !TextUtils.isEmpty(preMname)) {
                            if(preMname.equals(nowMname)){
                                viewHolder.tv_supplier_bai.setVisibility(View.GONE);
                            }else{
                                viewHolder.tv_supplier_bai.setVisibility(View.VISIBLE);
                            }
                        }else{
                            viewHolder.tv_supplier_bai.setVisibility(View.VISIBLE);
                        }
                    }else{
                        viewHolder.tv_supplier_bai.setVisibility(View.VISIBLE);
                    }
                    // A positive bid colors the button with bg_code.
                    viewHolder.tv_supplier_bai.setTextColor(mContext.getResources().getColor(R.color.bg_code));
                }
            }
        }

        // This listener routes the tap the same way as the drawing listener. The one difference is
        // that checks "1" opens BaiDuBaiKeActivity with the name.
        viewHolder.tv_supplier_bai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String useriD = SpUtils.getSp(mContext, "userid");
                String userType = SpUtils.getSp(mContext, "usertype");
                String checks = SpUtils.getSp(mContext, "checks");
                if ("".equals(useriD) || useriD == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            Intent intent=new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }).show();
                } else {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            mContext.startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        Intent intent = new Intent(mContext, WaitForActivity.class);
                        mContext.startActivity(intent);
                    } else if ("1".equals(checks)) {
                        Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                        // The name is trimmed, so leading and trailing whitespace in mname is not
                        // passed on.
                        intent.putExtra("mname", mname.trim());
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the eight TextViews of one row so rebinding a recycled row needs no view lookups.
     */
    class ViewHolder {
        TextView tv_mName;
        TextView tv_model;
        TextView tv_brand;
        TextView tv_unit;
        TextView tv_notTax;
        TextView tv_containTax;
        TextView tv_suppier_tu;
        TextView tv_supplier_bai;
    }
}
