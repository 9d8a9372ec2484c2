/*
 * Shows friend-request rows from ImNewFriendBean.DataBean items and lets the user accept a request
 * from the row. For each row the bean's requestFriend value picks which of three status labels is
 * visible: type 1 shows the sent label or the agree button, depending on whether the stored user
 * id matches the row's userId; type 2 shows the added label; any other value shows none. Tapping
 * agree switches the row to the added label at once and calls addNewFriend, which posts the other
 * user's id as JSON with the stored loginId as the Authorization header and only logs the reply.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ImNewFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ImNewFriendAdapter extends BaseAdapter {
    /**
     * Supplied at construction and never replaced here; a null or empty list gives a count of 0.
     */
    private List<ImNewFriendBean.DataBean> mList;
    private Context mContext;

    public ImNewFriendAdapter(Context mContext, List<ImNewFriendBean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.im_new_friend_adapter, null);
            holder = new ViewHolder();
            holder.ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvCompany = (TextView) convertView.findViewById(R.id.tv_company);
            holder.tvProduct = (TextView) convertView.findViewById(R.id.tv_product);
            holder.tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            holder.tvEndSend = (TextView) convertView.findViewById(R.id.tv_end_send);
            holder.tvEndAdd = (TextView) convertView.findViewById(R.id.tv_end_add);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int otherId = mList.get(position).getOtherId();
        int userId = mList.get(position).getUserId();

        // Read on every bind from SpUtils under "userid" and compared as a string with the row's
        // numeric userId, so a stored "42" matches userId 42; it must not be null when type is 1.
        String cacheUserId = SpUtils.getSp(mContext, "userid");

        // 朋友关系类型 1：已申请 2：成为朋友
        int type = mList.get(position).getRequestFriend();
        // All three labels are hidden first because a recycled row may still show the label of the
        // item it last displayed; the branches below then turn on exactly one or leave all off.
        holder.tvEndSend.setVisibility(View.GONE);
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvEndAdd.setVisibility(View.GONE);
        //如果用户id相同代表本人操作
        if (1 == type) {
            // A match means the request came from the current user, so only the sent label
            // appears; otherwise it came from the other side and the agree button appears.
            if (cacheUserId.equals(String.valueOf(userId))) {
                holder.tvEndSend.setVisibility(View.VISIBLE);
            } else {
                holder.tvAgree.setVisibility(View.VISIBLE);
            }
        } else if (2 == type) {
            holder.tvEndAdd.setVisibility(View.VISIBLE);
        } else {
            holder.tvEndSend.setVisibility(View.GONE);
            holder.tvAgree.setVisibility(View.GONE);
            holder.tvEndAdd.setVisibility(View.GONE);
        }


        String remarkName = mList.get(position).getRemarkName();
        holder.tvName.setText(StringUtils.getInfo(remarkName));

        // Avatar, company and product line are set only when otherInfo is present.
        ImNewFriendBean.DataBean.OtherInfoBean otherInfo = mList.get(position).getOtherInfo();
        if (otherInfo != null) {
            String headurl = otherInfo.getHeadurl();
            // A true result from StringUtils.isNull loads the address built by getHeardUrlByHttp;
            // false loads the bundled consult_photo, both circle-cropped.
            if (StringUtils.isNull(headurl)) {
                Glide.with(mContext).load(StringUtils.getHeardUrlByHttp(headurl)).apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                        .into(holder.ivPhoto);
            } else {
                Glide.with(mContext).load(R.mipmap.consult_photo).apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                        .into(holder.ivPhoto);
            }
            String hallBrand = otherInfo.getHallBrand();
            holder.tvCompany.setText(StringUtils.getInfo(hallBrand));
            List<ImNewFriendBean.DataBean.OtherInfoBean.ProductCategoryListBean> productCategoryList = otherInfo.getProductCategoryList();
            if (productCategoryList != null && productCategoryList.size() > 0) {
                // Joins the category names with "、" and adds none after the last, so names A, B
                // and C give "A、B、C".
                String name = "";
                for (int i = 0; i < productCategoryList.size(); i++) {
                    if (i == productCategoryList.size() - 1) {
                        name = name + productCategoryList.get(i).getMtName();
                    } else {
                        name = name + productCategoryList.get(i).getMtName() + "、";
                    }
                }
                // The product line is shown with its prefix only when the joined text passes
                // StringUtils.isNull; otherwise it is hidden, as it is for a null or empty
                // category list.
                if (StringUtils.isNull(name)) {
                    holder.tvProduct.setVisibility(View.VISIBLE);
                    holder.tvProduct.setText("主营产品：" + name);
                } else {
                    holder.tvProduct.setVisibility(View.GONE);
                }
            } else {
                holder.tvProduct.setVisibility(View.GONE);
            }
        }

        // An anonymous class may capture only effectively final locals, hence the final copy of
        // holder; otherId is captured the same way.
        final ViewHolder finalHolder = holder;
        // Listeners are set again on every bind so a recycled row acts on its current item's
        // otherId rather than on a previous item's.
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the views change here; the bean's requestFriend is left as it was, so a
                // later rebind of this position shows labels from the bean's stored type again.
                finalHolder.tvAgree.setVisibility(View.GONE);
                finalHolder.tvEndAdd.setVisibility(View.VISIBLE);

                addNewFriend(otherId);
            }
        });

        holder.tvEndSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sent label only shows a centered toast and sends no request.
                ToastAllUtils.toastCenter(mContext, "请求已发送");
            }
        });

        return convertView;
    }

    // 添加新的朋友
    private void addNewFriend(int otherId) {
        // Builds the body {"otherId": n}, so otherId 57 is sent as {"otherId":57} in UTF-8 JSON; a
        // JSONException is only printed and the request still goes out.
        JSONObject json = new JSONObject();
        try {
            json.put("otherId", otherId);// 请求的用户id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
        PostRequest addFriend = OkGo.post("https://www.app.example/info-admin/v1/friend/applyAddNewFriend")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        // Only onSuccess is overridden, so a reply body is logged and nothing in the row reacts to
        // success or failure.
        addFriend.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("申请好友", "" + s);
            }
        });
    }

    class ViewHolder {
        ImageView ivPhoto;
        TextView tvName, tvCompany, tvProduct, tvAgree, tvEndSend, tvEndAdd;

    }
}
