/*
 * Lists halls in a ListView and lets the user share any hall that has forwarding enabled. getView
 * fills each row with a logo, brand, name and a joined list of material names, and wires the
 * forward icon to requestActivityID. That method posts the hall id with the stored login id as the
 * Authorization header. On a 200 response it builds a hall detail link carrying the returned
 * activity id. showDataShare then asks MobLink for a mob id asynchronously and opens a
 * ShareItemDialog. It appends the mob id to the link when one is obtained, and shares the plain
 * link if that call fails.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierInfoHallBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierInfoHallAdapter extends BaseAdapter {
    private Context mContext;
    private List<SupplierInfoHallBean.DataBean.CommonPageBean.ListBean> list;
    /**
     * Serves as the row logo for forwarding halls and as the image in every share.
     */
    private String imgUrl;
    /**
     * Used as the description text of every share.
     */
    private String script;

    public SupplierInfoHallAdapter(Context context, List<SupplierInfoHallBean.DataBean.CommonPageBean.ListBean> list, String imgUrl, String script) {
        this.mContext = context;
        this.list = list;
        this.imgUrl = imgUrl;
        this.script = script;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_hall_list, null);
            holder.iv_company_logo = (ImageView) view.findViewById(R.id.iv_company_logo);
            holder.iv_forward = (ImageView) view.findViewById(R.id.iv_forward);
            holder.tv_brand_name = (TextView) view.findViewById(R.id.tv_brand_name);
            holder.tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            holder.tv_product = (TextView) view.findViewById(R.id.tv_product);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String hallLogoUrl = list.get(position).getHallLogoUrl();
        String hallBrand = list.get(position).getHallBrand();
        String hallName = list.get(position).getHallName();
        List<SupplierInfoHallBean.DataBean.CommonPageBean.ListBean.HmsHallMaterialListBean> hmsHallMaterialList = list.get(position).getHmsHallMaterialList();
        StringBuilder sb = new StringBuilder();
        // Joins material names with the 、 separator, adding it only before the second and later
        // names, so A, B and C become A、B、C. A null or empty list leaves the product text empty.
        if (hmsHallMaterialList != null && hmsHallMaterialList.size() > 0) {
            for (SupplierInfoHallBean.DataBean.CommonPageBean.ListBean.HmsHallMaterialListBean hmsHallMaterialListBean : hmsHallMaterialList) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(hmsHallMaterialListBean.getMaterialName());
            }
        }

        // A forwarding value of 0 hides the forward icon and uses the hall's own logo. Any other
        // value shows the icon and uses the adapter-wide imgUrl instead. The image loads only when
        // StringUtils.isNull returns true for that URL; otherwise a recycled row keeps its earlier
        // image.
        if (list.get(position).getForwarding() == 0) {
            holder.iv_forward.setVisibility(View.GONE);
            if (StringUtils.isNull(hallLogoUrl)) {
                Glide.with(mContext).load(hallLogoUrl).into(holder.iv_company_logo);
            }
        } else {
            holder.iv_forward.setVisibility(View.VISIBLE);
            if (StringUtils.isNull(imgUrl)) {
                Glide.with(mContext).load(imgUrl).into(holder.iv_company_logo);
            }
        }
        holder.tv_brand_name.setText("品牌：" + hallBrand);
        holder.tv_company_name.setText("单位名称：" + hallName);
        holder.tv_product.setText(sb.toString());
        // A new listener is set on every bind, so a recycled row calls requestActivityID with the
        // hid of its current position, not the row it first showed.
        holder.iv_forward.setOnClickListener(new
            View.OnClickListener() {
                @Override
                public void onClick (View v){
                requestActivityID(list.get(position).getHid());
            }
        }

        );

        return view;
    }

    class ViewHolder {
        ImageView iv_company_logo;
        ImageView iv_forward;
        TextView tv_brand_name;
        TextView tv_company_name;
        TextView tv_product;
    }

    /**
     * 请求该大厅转发对应的活动ID并分享
     */
    private void requestActivityID(final int hallId) {

        // The request is asynchronous, and the share dialog opens only from onSuccess. A non-200
        // code or a JSONException shows nothing.
        OkGo.post("https://www.service.example/info-admin/hallForward/create")
            .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
            .params("hallId", hallId)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            final String activityId = jsonObject.optString("data");
                            // The share proceeds only when StringUtils.isNull returns true for the
                            // activity id read from data.
                            if (StringUtils.isNull(activityId)) {
                                //拼接访问路径
                                String url = "https://h5.service.example/hall/details/" + hallId + "?activityId=" + activityId;
                                // The adapter's script and imgUrl become the share description and
                                // image.
                                showDataShare("示例APP赢现金活动", script, imgUrl, url);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * 分享
     */
    private void showDataShare(String title, String desc, String logoUrl, String url) {
        // These parameters are attached to the MobLink scene: the stored userid as recommender,
        // share source 7 and a fixed title. They do not replace the title argument shown in the
        // dialog.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        params.put("shareSource", "7");
        params.put("title", "供应商库");
        Scene scene = new Scene();
        scene.path = "BrandLibrary";//打开分享页的路径
        scene.params = params;//需要的参数，可为空
        // getMobID answers through a callback, so the dialog is opened inside it in both branches.
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String mobId) {
                // The link already holds a query string from requestActivityID, so further
                // parameters are joined with &, giving ...?activityId=X&mobid=Y&shareSource=7.
                String bUrl = url + "&mobid=" + mobId + "&shareSource=7";
                ShareItemBean bean = new ShareItemBean(title, bUrl, desc);
                bean.setImgUrl(logoUrl);
                new ShareItemDialog(mContext, bean).show();
            }
            @Override
            public void onError(Throwable throwable) {
                // Without a mob id the dialog still opens and shares the link as built in
                // requestActivityID.
                ShareItemBean bean = new ShareItemBean(title, url, desc);
                bean.setImgUrl(logoUrl);
                new ShareItemDialog(mContext, bean).show();
            }
        });
    }

}
