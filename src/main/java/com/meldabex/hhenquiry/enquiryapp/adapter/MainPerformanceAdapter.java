/*
 * Supplies list rows for a list of MainProudctBean.HlistBean items. Each row shows the item's
 * phone text, a map button controlled by sid, a button controlled by bid, and a purchase area that
 * opens MaterDuiPerformanceActivity. getView binds each row and attaches click listeners that read
 * the item at the position captured when the row was bound. A click on the bid button either opens
 * BaiDuBaiKeActivity at once or calls requestBaiDu, whose response goes to pareJson. When the
 * returned alias holds several comma-separated names, pareJson calls showPopWindowBai and fills
 * the popup list. aliasList, baidualiasBeanList, popupWindow and data_list_size are shared by
 * these steps and are overwritten on each response.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionMapActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MaterDuiPerformanceActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.BaiduMsgPricBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MainProudctBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainPerformanceAdapter extends BaseAdapter {
    /**
     * Pieces of the most recent alias string, split on commas; the popup's item click reads names
     * from here by row position.
     */
    private List<String> aliasList = new ArrayList<>();
    /**
     * Alias beans from the most recent response, handed to BaiduAliasAdapter to draw the popup
     * rows; cleared and refilled for each response.
     */
    private List<BaiduMsgPricBean.BaidualiasBean> baidualiasBeanList = new ArrayList<>();
    private Context mContext;
    private List<MainProudctBean.HlistBean> hlistBeen;
    private String hBrand;
    /**
     * Replaced by a new PopupWindow each time showPopWindowBai runs, so only the latest popup can
     * be dismissed through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Null until showPopWindowBai first inflates the popup layout; pareJson sets its adapter right
     * after that call.
     */
    private ListView data_list_size;

    /**
     * The list is kept by reference, so getCount and getView reflect whatever the caller's list
     * holds whenever the list view asks for rows.
     */
    public MainPerformanceAdapter(Context mContext, List<MainProudctBean.HlistBean> hlistBeen, String hBrand) {
        this.mContext = mContext;
        this.hlistBeen = hlistBeen;
        this.hBrand = hBrand;
    }

    @Override
    public int getCount() {
        return hlistBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return hlistBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means a new row must be inflated and its child views cached in a
        // ViewHolder on the tag. A recycled row reuses that holder, so every visibility set below
        // overrides what the previous item left.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_performance_list, null);
            viewHolder = new ViewHolder();
            viewHolder.product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.tv_product_name2 = (TextView) convertView.findViewById(R.id.tv_product_name2);
            viewHolder.tv_productTu = (TextView) convertView.findViewById(R.id.tv_productTu);
            viewHolder.tv_productBai = (TextView) convertView.findViewById(R.id.tv_productBai);
            viewHolder.ll_purchase_material = (LinearLayout) convertView.findViewById(R.id.ll_purchase_material);
            viewHolder.tv_purchase_material = (TextView) convertView.findViewById(R.id.tv_purchase_material);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //品牌（产品）
        if (hlistBeen.get(position).getPhone().trim().length() > 11) {
            // Trimmed phone text longer than 11 characters goes into product_name and hides
            // tv_product_name2; 11 or fewer characters go the other way. For example, a
            // 12-character value shows in product_name and an 11-character one in
            // tv_product_name2.
            viewHolder.product_name.setVisibility(View.VISIBLE);
            viewHolder.tv_product_name2.setVisibility(View.GONE);
            String mProductNmae = hlistBeen.get(position).getPhone().trim();

            viewHolder.product_name.setText(mProductNmae) ;

        } else {
            viewHolder.product_name.setVisibility(View.GONE);
            viewHolder.tv_product_name2.setVisibility(View.VISIBLE);
            String mProductNmae = hlistBeen.get(position).getPhone().trim();
            viewHolder.tv_product_name2.setText(mProductNmae);
        }

        final String sid = hlistBeen.get(position).getSid();
        // sid "0" hides the map button and any other non-empty value shows it. When sid is null or
        // empty, the button keeps whatever visibility the layout or the row's previous item set.
        if (!("".equals(sid)) && sid != null) {
            if ("0".equals(sid)) {
                viewHolder.tv_productTu.setVisibility(View.GONE);
            } else {
                viewHolder.tv_productTu.setVisibility(View.VISIBLE);

            }
        }

        //站图
        viewHolder.tv_productTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are read from the list at click time, using the position captured at bind
                // time; linkid goes out as "hid" and ztType is always 3.
                Intent intent = new Intent(mContext, ExhibitionMapActivity.class);
                intent.putExtra("sid", hlistBeen.get(position).getSid());
                intent.putExtra("ztName", hlistBeen.get(position).getPhone().trim());
                intent.putExtra("hid", hlistBeen.get(position).getLinkid());
                intent.putExtra("ztType", 3);
                mContext.startActivity(intent);
            }
        });

        // A non-empty bid must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException otherwise. "0" shows the button in borrowColor, a negative value
        // such as "-1" hides it, and a positive value such as "5" shows it in bg_code; null or
        // empty leaves visibility unchanged.
        final String bid = hlistBeen.get(position).getBid();

        if (!("".equals(bid)) && bid != null) {
            if ("0".equals(bid)) {
                viewHolder.tv_productBai.setVisibility(View.VISIBLE);
                viewHolder.tv_productBai.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
            } else if (Integer.valueOf(bid) < 0) {
                viewHolder.tv_productBai.setVisibility(View.GONE);
            } else {
                viewHolder.tv_productBai.setVisibility(View.VISIBLE);
                viewHolder.tv_productBai.setTextColor(mContext.getResources().getColor(R.color.bg_code));
            }
        }

        viewHolder.tv_productBai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "0" opens BaiDuBaiKeActivity directly with the trimmed phone as mname. A
                // positive bid asks the server for aliases through requestBaiDu, passing the
                // clicked view as the popup anchor. Negative values do nothing.
                if ("0".equals(hlistBeen.get(position).getBid())) {
                    Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                    intent.putExtra("mname", hlistBeen.get(position).getPhone().trim());
                    mContext.startActivity(intent);
                } else if (bid != null && !"".equals(bid) && Integer.valueOf(bid) > 0) {
                    requestBaiDu(hlistBeen.get(position).getBid(), view);
                }

            }
        });

        viewHolder.ll_purchase_material.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // linkid and phone are read at click time, not bind time; the phone is passed
                // untrimmed and type is always 102.
                final int linkid = hlistBeen.get(position).getLinkid();
                final String phone = hlistBeen.get(position).getPhone();

                  Intent intent = new Intent(mContext, MaterDuiPerformanceActivity.class);
                  intent.putExtra("linkid", linkid);
                  intent.putExtra("type", 102);
                  intent.putExtra("hBrand",hBrand);
                  intent.putExtra("phone", phone);

                  mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        TextView product_name;
        TextView tv_productTu;
        TextView tv_productBai;
        TextView tv_product_name2;
        LinearLayout ll_purchase_material ;
        TextView tv_purchase_material ;


    }

    /**
     * Posts bid as a form parameter asynchronously. Only the success callback is overridden, so a
     * failed request shows nothing. Tagging the request with this adapter lets OkGo cancel it by
     * that tag. Any exception thrown while handling the response is printed and swallowed.
     */
    private void requestBaiDu(String bid, final View view) {
        OkGo.post("https://www.enquiry.example/api/phone_BaiduAliasList")
                .tag(this)
                .params("bid", bid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            pareJson(s, view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Clears both shared lists before reading the response, so earlier results never mix with new
     * ones. Only code "100" counts as success; any other code shows the response message as a
     * centered toast. Only the alias of the first bean is examined: "A,B" opens a popup listing A
     * and B, while "A" opens BaiDuBaiKeActivity with mname "A".
     */
    private void pareJson(String response, View view) {
        BaiduMsgPricBean baiduMsgPricBean = new Gson().fromJson(response, BaiduMsgPricBean.class);
        baidualiasBeanList.clear();
        aliasList.clear();
        String code = baiduMsgPricBean.getCode();

        String message = baiduMsgPricBean.getMessage();
        if ("100".equals(code)) {
            if (baiduMsgPricBean != null) {

                List<BaiduMsgPricBean.BaidualiasBean> baidualias = baiduMsgPricBean.getBaidualias();
                String alias = baidualias.get(0).getAlias();

                //为了判断别名是否是多个别名。
                if (alias.contains(",")) {//多个别名

                    // Must run before setAdapter below, because this call creates the ListView
                    // that data_list_size then points to.
                    showPopWindowBai(view);

                    // String.split drops trailing empty pieces, so "A,B," yields two names, while
                    // ",A" yields an empty first name.
                    String[] splitAlias = alias.split(",");
                    for (int i = 0; i < splitAlias.length; i++) {
                        aliasList.add(splitAlias[i]);
                    }

                    // The popup rows are drawn from the bean list, while clicks look up names in
                    // aliasList by the same position.
                    baidualiasBeanList.addAll(baiduMsgPricBean.getBaidualias());
                    BaiduAliasAdapter baiduAliasAdapter = new BaiduAliasAdapter(mContext, baidualiasBeanList);
                    data_list_size.setAdapter(baiduAliasAdapter);


                } else {
                    Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                    intent.putExtra("mname", alias);
                    mContext.startActivity(intent);
                }

            }


        } else {
            ToastAllUtils.toastCenter(mContext, message);

        }

    }

    /**
     * Builds a focusable popup sized to its content from item_data_popwindow, anchors it below the
     * clicked view, and wires item clicks to open BaiDuBaiKeActivity. The touch interceptor
     * returns false, so touches are not consumed and reach the popup content.
     */
    private void showPopWindowBai(View view) {
        View inflate = View.inflate(mContext, R.layout.item_data_popwindow, null);

        data_list_size = (ListView) inflate.findViewById(R.id.data_list_size);
        //声明一个弹出框
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The background is set before showAsDropDown, so the popup is shown with all its settings
        // in place.
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));

        // 设置好参数之后再show
        //将弹窗位置设置到控件地下
        popupWindow.showAsDropDown(view);

        // Picking a row opens BaiDuBaiKeActivity with the alias at that position in aliasList,
        // then dismisses this popup.
        data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String alisaName = aliasList.get(position);

                Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                intent.putExtra("mname", alisaName);
                mContext.startActivity(intent);
                popupWindow.dismiss();

            }
        });
    }

 }
