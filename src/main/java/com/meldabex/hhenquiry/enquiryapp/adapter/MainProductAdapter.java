/*
 * Supplies list rows for MainProudctBean.HlistBean items. Each row shows the phone text, with the
 * address appended in parentheses when present, plus a map button controlled by sid, a button
 * controlled by bid, and a performance area that opens MaterPerformanceActivity. getView binds the
 * row and attaches listeners using the position captured at bind time. A click on the bid button
 * with a positive bid calls requestBaiDu, whose response flows into pareJson. pareJson either
 * opens BaiDuBaiKeActivity with a single alias or calls showPopWindowBai and lists several
 * aliases. aliasList, baidualiasBeanList, popupWindow and data_list_size carry state between those
 * steps and are overwritten by each response.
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
import com.meldabex.hhenquiry.enquiryapp.activity.MaterPerformanceActivity;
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

public class MainProductAdapter extends BaseAdapter {
    /**
     * Comma-separated pieces of the latest alias; the popup's item click reads the chosen name
     * from here by row position.
     */
    private List<String> aliasList = new ArrayList<>();
    /**
     * Beans from the latest response, used by BaiduAliasAdapter to draw the popup rows.
     */
    private List<BaiduMsgPricBean.BaidualiasBean> baidualiasBeanList = new ArrayList<>();
    private Context mContext;
    private List<MainProudctBean.HlistBean> hlistBeen;
    private String hBrand;
    /**
     * Holds only the most recently created popup, which its own item click dismisses.
     */
    private PopupWindow popupWindow;
    /**
     * Null until showPopWindowBai inflates the popup layout; pareJson relies on that call coming
     * first.
     */
    private ListView data_list_size;

    /**
     * The item list is kept by reference, so the row count follows the caller's list.
     */
    public MainProductAdapter(Context mContext, List<MainProudctBean.HlistBean> hlistBeen, String hBrand) {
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
        final ViewHolder viewHolder;
        // New rows are inflated and their views cached in the tag; recycled rows reuse the cached
        // holder, so each branch below must set visibility explicitly to clear the previous item's
        // state.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_producyt_list, null);
            viewHolder.product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.tv_product_name2 = (TextView) convertView.findViewById(R.id.tv_product_name2);
            viewHolder.tv_productTu = (TextView) convertView.findViewById(R.id.tv_productTu);
            viewHolder.tv_productBai = (TextView) convertView.findViewById(R.id.tv_productBai);
            viewHolder.tv_project_performance = (TextView) convertView.findViewById(R.id.tv_project_performance);
            viewHolder.ll_project_performance = (LinearLayout) convertView.findViewById(R.id.ll_project_performance);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //品牌（产品）
        String address = hlistBeen.get(position).getAddress();
        // A trimmed phone of 11 or more characters always uses product_name, with "(address)"
        // appended when the address is non-empty.
        if (hlistBeen.get(position).getPhone().trim().length() >= 11) {
            viewHolder.product_name.setVisibility(View.VISIBLE);
            viewHolder.tv_product_name2.setVisibility(View.GONE);

            if (!"".equals(address) && address != null) {
                viewHolder.product_name.setText(hlistBeen.get(position).getPhone().trim() + "(" + address + ")");
            } else {
                viewHolder.product_name.setText(hlistBeen.get(position).getPhone().trim());
            }

        } else {
            // For shorter phones, the view is chosen by the combined length of the untrimmed phone
            // and the address. For example, a 7-character phone with a 5-character address sums to
            // 12, which is above 11, so product_name shows "phone(address)"; with a 4-character
            // address the sum is 11 and tv_product_name2 is used.
            if (!"".equals(address) && address != null) {

                if (hlistBeen.get(position).getPhone().length() + address.length() > 11) {
                    viewHolder.product_name.setVisibility(View.VISIBLE);
                    viewHolder.tv_product_name2.setVisibility(View.GONE);
                    viewHolder.product_name.setText(hlistBeen.get(position).getPhone().trim() + "(" + address + ")");
                } else {
                    viewHolder.product_name.setVisibility(View.GONE);
                    viewHolder.tv_product_name2.setVisibility(View.VISIBLE);
                    viewHolder.tv_product_name2.setText(hlistBeen.get(position).getPhone().trim() + "(" + address + ")");
                }

            } else {
                // With no address, a short phone always shows alone in tv_product_name2.
                viewHolder.product_name.setVisibility(View.GONE);
                viewHolder.tv_product_name2.setVisibility(View.VISIBLE);
                viewHolder.tv_product_name2.setText(hlistBeen.get(position).getPhone().trim());
            }
        }


        final String sid = hlistBeen.get(position).getSid();
        // sid "0", null or empty hides the map button, and any other value shows it, so recycled
        // rows never keep a stale state here.
        if (!("".equals(sid)) && sid != null) {
            if ("0".equals(sid)) {
                viewHolder.tv_productTu.setVisibility(View.GONE);
            } else {
                viewHolder.tv_productTu.setVisibility(View.VISIBLE);

            }
        } else {
            viewHolder.tv_productTu.setVisibility(View.GONE);

        }

        //站图
        viewHolder.tv_productTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads sid, trimmed phone and linkid from the list at click time; linkid is sent
                // as "hid" and ztType is always 3.
                Intent intent = new Intent(mContext, ExhibitionMapActivity.class);
                intent.putExtra("sid", hlistBeen.get(position).getSid());
                intent.putExtra("ztName", hlistBeen.get(position).getPhone().trim());
                intent.putExtra("hid", hlistBeen.get(position).getLinkid());
                intent.putExtra("ztType", 3);
                mContext.startActivity(intent);
            }
        });

        final String bid = hlistBeen.get(position).getBid();
        // A non-empty bid must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. "0" shows the button in borrowColor, "-2" hides it, "7" shows it
        // in bg_code, and null or empty hides it.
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
        } else {
            viewHolder.tv_productBai.setVisibility(View.GONE);
        }

        viewHolder.tv_productBai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the bid captured at bind time for the emptiness and sign checks. "0" opens
                // BaiDuBaiKeActivity with the trimmed phone; a positive value requests aliases,
                // with the clicked view as popup anchor; negative values do nothing.
                if (!("".equals(bid)) && bid != null) {
                    if ("0".equals(hlistBeen.get(position).getBid())) {
                        Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                        intent.putExtra("mname", hlistBeen.get(position).getPhone().trim());
                        mContext.startActivity(intent);
                    } else if (Integer.valueOf(bid) > 0) {
                        requestBaiDu(hlistBeen.get(position).getBid(), view);
                    }
                }

            }
        });

        // Captured at bind time, so the listener sends the values of the item that was bound to
        // this row, with the phone untrimmed.
        final int linkid = hlistBeen.get(position).getLinkid();
        final String phone = hlistBeen.get(position).getPhone();

        viewHolder.ll_project_performance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MaterPerformanceActivity.class);  //创建Intent对象
                intent.putExtra("linkid", linkid);
                intent.putExtra("hBrand", hBrand);
                intent.putExtra("phone", phone);

                mContext.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Child views of one row, kept on the row's tag so recycled rows avoid repeated findViewById
     * calls.
     */
    class ViewHolder {
        TextView product_name;
        TextView tv_productTu;
        TextView tv_productBai;
        TextView tv_product_name2;
        TextView tv_project_performance;
        LinearLayout ll_project_performance;
    }

    /**
     * Sends bid in an asynchronous POST tagged with this adapter, so it can be cancelled through
     * OkGo by that tag. Only success is handled; the clicked view is passed through as the anchor
     * for a possible popup. Exceptions during parsing are printed and dropped.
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
     * Parses the body with Gson and empties both shared lists first. A code of "100" leads to
     * alias handling; anything else toasts the server's message in the center. Only the first
     * bean's alias decides the outcome: "X,Y,Z" produces a three-name popup, while "X" opens
     * BaiDuBaiKeActivity with mname "X".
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

                    // Must precede setAdapter below, since it assigns the ListView that
                    // data_list_size refers to.
                    showPopWindowBai(view);

                    // split removes trailing empty strings, so "X,Y," gives [X, Y], while an inner
                    // ",," leaves an empty name in place.
                    String[] splitAlias = alias.split(",");
                    for (int i = 0; i < splitAlias.length; i++) {
                        aliasList.add(splitAlias[i]);
                    }

                    // Popup rows come from the bean list, while clicks read aliasList, so both are
                    // indexed by the same row position.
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
     * Inflates item_data_popwindow into a focusable, content-sized popup, shows it below the
     * clicked view, and routes row clicks to BaiDuBaiKeActivity. Returning false from the touch
     * interceptor leaves touch events to the popup's own handling.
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

        // Configuration, including the background drawable, is applied before showAsDropDown so
        // the popup is shown with it.
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));

        // 设置好参数之后再show
        //将弹窗位置设置到控件地下
        popupWindow.showAsDropDown(view);

        // The selected alias is looked up by position in aliasList and sent as mname, after which
        // the popup is dismissed.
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
