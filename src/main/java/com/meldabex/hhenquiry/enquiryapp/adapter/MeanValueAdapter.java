/*
 * Shows the rows of a mean-value query. Each row has the material name, a spec line built from
 * model, standard and info, units, and prices with and without tax, plus the location when the
 * row's aid differs from the area searched. For VIP users the conversion icon opens a popup under
 * the icon and requests conversion results, which paserJson loads into that popup's list through a
 * new ConversionAdapter. Other users get a dialog leading to MemberActivity. showPopWindow and the
 * response handler share the data_list_size field, so the popup has to exist before the response
 * is parsed.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ConversionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MeanValuePtlsBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 均值表查询出的adapter
 */

public class MeanValueAdapter extends BaseAdapter {
    private Context mContext;
    private List<MeanValuePtlsBean.TempllistBean> templlistBeanList;
    /**
     * Points at the list inside the most recently opened popup; paserJson fills whichever popup is
     * current when a response arrives.
     */
    private ListView data_list_size;
    /**
     * Reused across requests: it is cleared and refilled on every parsed response and handed to
     * each new ConversionAdapter.
     */
    private List<ConversionBean.ValuationlistBean> beanList = new ArrayList<>();
    /**
     * The area the query ran for, compared with each row's aid to decide whether its location is
     * shown.
     */
    private String areaidID;

    public MeanValueAdapter(Context context, List<MeanValuePtlsBean.TempllistBean> templlist, String areaidID) {
        mContext = context;
        templlistBeanList = templlist;
        this.areaidID = areaidID;
    }

    @Override
    public int getCount() {
        return templlistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return templlistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_selmater_list, null);
            holder.tvMname = convertView.findViewById(R.id.tv_mname);   //名字
            holder.tvInfo = convertView.findViewById(R.id.tv_info);     //规格
            holder.tvUnits = convertView.findViewById(R.id.tv_units);     //单位
            holder.tvNotprice = convertView.findViewById(R.id.tv_notprice);    //不含税价
            holder.ll_layout = convertView.findViewById(R.id.ll_layout);
            holder.tvPrice = convertView.findViewById(R.id.tv_price);    //含税价
            holder.tv_city_sear = convertView.findViewById(R.id.tv_city_sear);    //城市
            holder.iv_conversion = convertView.findViewById(R.id.iv_conversion);  //转换符号
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MeanValuePtlsBean.TempllistBean bean = templlistBeanList.get(position);
        holder.tvMname.setText(bean.getMname());
        final int vat = bean.getVat();
        // A vid that is null, empty or exactly "0," hides the conversion icon; any other value
        // shows it.
        final String vid = bean.getVid();
        //判断是否显示转换符号
        if (vid == null || "".equals(vid) || "0,".equals(vid)) {
            holder.iv_conversion.setVisibility(View.GONE);
        } else {
            holder.iv_conversion.setVisibility(View.VISIBLE);
        }
        String model = bean.getModel();
        String standard = bean.getStandard();
        String info = bean.getInfo();

        // Three passes build the spec text, each overriding the last. The first picks one part in
        // the order info, model, standard; the second combines two; the third combines all three.
        // With model "A", standard "" and info "B", the first pass sets "(B)" and the second
        // replaces it with "「A」(B)".
        if (!"".equals(info)) {
            holder.tvInfo.setText("(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(model)) {
            holder.tvInfo.setText("「" + model + "」");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(standard)) {
            holder.tvInfo.setText("〔" + standard + "〕");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else {
            holder.ll_layout.setVisibility(View.GONE);
        }

        // The layout is hidden only when the first pass finds all three parts empty; these later
        // passes only set text and show the layout.
        if (!"".equals(info) && !"".equals(model)) {
            holder.tvInfo.setText("「" + model + "」(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tvInfo.setText("「" + model + "」〔" + standard + "〕");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tvInfo.setText("〔" + standard + "〕(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }

        // With all three parts present, for example model "A", standard "S" and info "I", the
        // final text is "「A」〔S〕(I)".
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tvInfo.setText("「" + model + "」〔" + standard + "〕(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }

        holder.tvUnits.setText(bean.getUnits());
        // Both prices are kept as final locals so the click listener can send them; the displayed
        // text goes through StringUtils.doubleDiscount and then subZeroAndDot.
        final double notprice = bean.getNotprice();
        String doubleDiscount = StringUtils.doubleDiscount(notprice);
        holder.tvNotprice.setText(StringUtils.subZeroAndDot(doubleDiscount));
        final double price = bean.getPrice();
        String doubleDiscount1 = StringUtils.doubleDiscount(price);
        holder.tvPrice.setText(StringUtils.subZeroAndDot(doubleDiscount1));

        String aidText = String.valueOf(bean.getAid());
        String provincename = bean.getProvincename();
        String cityname = bean.getCityname();
        String areaname = bean.getAreaname();

        // The row's aid is compared as a string. A match hides the location; otherwise the
        // province, city and area names are joined with no separator.
        if (areaidID.equals(aidText) || areaidID == aidText) {
            holder.tv_city_sear.setVisibility(View.GONE);
        } else {
            holder.tv_city_sear.setVisibility(View.VISIBLE);
            holder.tv_city_sear.setText(provincename + cityname + areaname);
        }

        holder.iv_conversion.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(final View v) {
               // The "vip" preference is read on each click, so a membership change takes effect
               // without rebinding the row.
               String vipStauts = SpUtils.getSp(mContext, "vip");
               if ("1".equals(vipStauts)) {
                   // The popup is opened before the request is sent because paserJson writes into
                   // data_list_size, which showPopWindow assigns.
                   showPopWindow(v); //展示换算结果的popWindow
                   reuqestData(vat, vid, notprice, price);
               } else {
                   new CurrencyDialog(mContext, "会员功能，赶快使用赠送的积分申请吧！", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                       @Override
                       public void onCommit() {
                           Intent intentVip = new Intent(mContext, MemberActivity.class);
                           mContext.startActivity(intentVip);
                       }
                   }).show();
               }
           }
        });

        return convertView;
    }


    /**
     * Each click inflates a new popup that is full width, wraps its height, is focusable through
     * the last constructor argument and is anchored below the tapped view. Clicking any item in
     * its list closes it.
     */
    private void showPopWindow(View v) {
        View pop = View.inflate(mContext, R.layout.item_data_popwindow, null);
        data_list_size = pop.findViewById(R.id.data_list_size);
        //创建PopupWindow,宽度铺满,高度自适应
        final PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow可触摸
        popupWindow.setTouchable(true);
        // Returning false leaves each touch to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置背景图
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));

        //设置popwindow的显示位置
        popupWindow.showAsDropDown(v);

        data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
            }
        });


    }

    private void reuqestData(int vat, String vid, double notprice, double price) {
        // Requests the first page of at most 100 conversions for this row's vat, vid and both
        // prices. Tagging the request with the adapter allows cancelling it by tag.
        PostRequest post = (OkGo.post("https://www.enquiry.example/hhxj/phone_ValuationList")
                .tag(this)//
                .params("vat", vat)
                .params("vid", vid))
                .params("notax", notprice)
                .params("tax", price)
                .params("startNo", 1)
                .params("pageLength", 100);

        post.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any parse error, including malformed JSON, is caught here and only printed, and
                // the popup list is left as it was.
                try {
                    paserJson(s);  //解析
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
            }
        });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        ConversionBean conversionBean = gson.fromJson(s, ConversionBean.class);
        // The shared list is cleared before the null check, so a null parse result leaves it empty
        // and gives the popup no new adapter.
        beanList.clear();
        if (conversionBean != null) {
            beanList.addAll(conversionBean.getValuationlist());
            //填充数据
            ConversionAdapter conversionAdapter = new ConversionAdapter(mContext, beanList);
            data_list_size.setAdapter(conversionAdapter);

        }
    }

    class ViewHolder {
        TextView tvMname;   //名称
        TextView tvInfo;   //具体信息
        TextView tvUnits;   //单位
        TextView tvNotprice;   //不含税价格
        TextView tvPrice;   //含税价格
        TextView tv_city_sear;  //城市地址
        ImageView iv_conversion;  //转换符
        LinearLayout ll_layout;  //具体信息的父布局
    }
}
