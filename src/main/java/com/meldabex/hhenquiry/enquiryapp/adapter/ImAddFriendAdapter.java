/*
 * Feeds a RecyclerView with candidate friend rows followed by one footer row that reports paging
 * state, and sends add-friend requests when a row's add button is tapped. Row type comes from
 * position: the footer exists only when the list is non-empty and always sits last, and a
 * GridLayoutManager stretches it over every span. Each row shows a remark name, avatar, brand and
 * joined product names, plus one of three buttons chosen from the friend flags and a set of ids
 * already requested through this adapter. Tapping add flips the row to its sent state at once,
 * records the id and posts a JSON request; the host gets row and send-message taps through
 * OnItemClickLitener.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ImAddFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ImAddFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ITEM = 1;//数据列
    private final int TYPE_FOOTER = 2;  //底部FootView

    /**
     * Current footer state, one of LOADING, LOADING_COMPLETE or LOADING_END; it starts at
     * LOADING_COMPLETE and changes only through setLoadState.
     */
    private int loadState = 2;  //上拉加载更多标志位
    public final int LOADING = 1; //正在加载
    public final int LOADING_COMPLETE = 2; //加载完成
    public final int LOADING_END = 3; //加载到底

    private Context mContext;
    private List<ImAddFriendBean.DataBean.ListBean> mList;
    /**
     * Ids whose add button was tapped while this adapter lived. The bean's requestFriend flag is
     * not updated on tap, so this set is what keeps a rebound or recycled row in the sent state.
     * It is never cleared, so it lasts as long as the adapter.
     */
    private final Set<Integer> mRequestedIds = new HashSet<>();

    public ImAddFriendAdapter(Context mContext, List<ImAddFriendBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Read at bind time, so it must be set before rows are bound; rows bound while it is null get
     * no row or send-message tap handlers until they are bound again.
     */
    private ImAddFriendAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(ImAddFriendAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types returned by getItemViewType reach here; any other type yields null.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_friend, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Button state: friend == 1 shows send-message only. Otherwise requestFriend == 0
            // shows add unless add was already tapped for this id, and any other case shows the
            // request-sent label. Every branch sets all
            // three views because holders are recycled.
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            //是否已是好友
            if (1 == mList.get(position).getFriend()) {
                itemHolder.tv_send_msg.setVisibility(View.VISIBLE);
                itemHolder.tv_add.setVisibility(View.GONE);
                itemHolder.tv_end_send.setVisibility(View.GONE);
            } else {
                itemHolder.tv_send_msg.setVisibility(View.GONE);

                if (0 == mList.get(position).getRequestFriend()
                        && !mRequestedIds.contains(mList.get(position).getOtherId())) {
                    itemHolder.tv_add.setVisibility(View.VISIBLE);
                    itemHolder.tv_end_send.setVisibility(View.GONE);
                } else {
                    itemHolder.tv_add.setVisibility(View.GONE);
                    itemHolder.tv_end_send.setVisibility(View.VISIBLE);
                }
            }

            //备注名字
            itemHolder.tv_name.setText(StringUtils.getInfo(mList.get(position).getRemarkName()));

            //其他人信息
            ImAddFriendBean.DataBean.ListBean.OtherInfoBean otherInfo = mList.get(position).getOtherInfo();
            if (otherInfo != null) {
                String headurl = otherInfo.getHeadurl();
                // When StringUtils.isNull returns true the head url goes through getHeardUrlByHttp
                // and is loaded; otherwise the bundled default photo is loaded, both
                // circle-cropped.
                if (StringUtils.isNull(headurl)) {
                    Glide.with(mContext)
                            .load(StringUtils.getHeardUrlByHttp(headurl))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(itemHolder.iv_photo);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.consult_photo)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(itemHolder.iv_photo);
                }

                itemHolder.tv_company.setText(StringUtils.getInfo(otherInfo.getHallBrand()));

                //是否有主营产品
                List<ImAddFriendBean.DataBean.ListBean.OtherInfoBean.ProductCategoryListBean> productCategoryList = otherInfo.getProductCategoryList();
                if (productCategoryList != null && productCategoryList.size() > 0) {
                    // Joins category names with the 、 separator and none after the last, so names
                    // A, B, C give A、B、C.
                    String productNames = "";
                    for (int kk = 0; kk < productCategoryList.size(); kk++) {
                        if (kk == productCategoryList.size() - 1) {
                            productNames = productNames + productCategoryList.get(kk).getMtName();
                        } else {
                            productNames = productNames + productCategoryList.get(kk).getMtName() + "、";
                        }
                    }

                    // The joined text is shown with its label only when StringUtils.isNull returns
                    // true for it; a null or empty category list hides the view.
                    if (StringUtils.isNull(productNames)) {
                        itemHolder.tv_product.setVisibility(View.VISIBLE);
                        itemHolder.tv_product.setText("主营产品：" + productNames);
                    } else {
                        itemHolder.tv_product.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.tv_product.setVisibility(View.GONE);
                }
            }

            //已发送请求
            itemHolder.tv_end_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastAllUtils.toastCenter(mContext, "请求已发送");
                }
            });

            // Captured at bind time so the add handler requests the id of the record this holder
            // was bound to.
            final int otherId = mList.get(position).getOtherId();

            //申请加好友
            itemHolder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button flips before the request is sent and whatever its outcome; adding
                    // the id to mRequestedIds keeps the flip when the row is rebound.
                    itemHolder.tv_add.setVisibility(View.GONE);
                    itemHolder.tv_end_send.setVisibility(View.VISIBLE);  //请求已发送
                    mRequestedIds.add(otherId);
                    requestAddFriend(otherId);  //加好友
                }
            });

            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read from the holder at tap time, so the callback gets the
                        // row's current layout position even if rows moved since binding.
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });

                itemHolder.tv_send_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemSendMsgClick(holder.itemView, position);
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            final FootViewHolder footHolder = (FootViewHolder) holder;
            // LOADING shows spinner and text; LOADING_COMPLETE makes them invisible but keeps
            // their space; LOADING_END removes them and shows the end layout. Any other value
            // leaves the footer views as they were.
            switch (loadState) {
                case LOADING: //正在加载
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:  //加载完成
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END:   //加载到底
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer only when there are items, so an empty list shows nothing
        // at all; with 5 items this returns 6.
        if (mList.size() > 0) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item是footView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Gives the footer every span so it fills a whole grid row, while each item takes one
            // span; other layout managers are left alone.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 设置上拉加载更多状态
     *
     * @param loadState 1.正在加载 2.加载完毕 3.加载到底
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every row, not just the footer.
        notifyDataSetChanged();
    }

    //footer
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View view) {
            super(view);
            pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
            tv_loading = (TextView) view.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) view.findViewById(R.id.ll_end);
        }
    }

    //item
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        private TextView tv_name, tv_company, tv_product, tv_add, tv_end_send, tv_send_msg;

        public ItemViewHolder(View view) {
            super(view);
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_company = (TextView) view.findViewById(R.id.tv_company);
            tv_product = (TextView) view.findViewById(R.id.tv_product);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            tv_end_send = (TextView) view.findViewById(R.id.tv_end_send);
            tv_send_msg = (TextView) view.findViewById(R.id.tv_send_msg);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemSendMsgClick(View view, int position);
    }

    /**
     * 申请加好友
     *
     * @param otherId 对方用户id
     */
    private void requestAddFriend(int otherId) {
        // The body is a JSON object with the single key otherId; a JSONException is only printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherId", otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String content = String.valueOf(jsonObject);
        RequestBody body = RequestBody.create(mediaType, content);

        // Sends the body as UTF-8 JSON with the stored loginId value as the Authorization header;
        // only the success text is handled, and it is just logged, so the row's shown state never
        // depends on the reply.
        OkGo.post("https://app.example/info-admin/v1/friend/applyAddNewFriend")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("添加好友", "" + s);

                    }
                });

    }
}
