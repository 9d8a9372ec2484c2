/*
 * Drag-to-reorder callback for the home tab list. A vertical drag moves an item, and each step
 * swaps entries in the shared data list and notifies the adapter, so the data and the screen stay
 * in the same order. When a drag ends, clearView posts the full order to the server as a JSON
 * array, but only when StringUtils.isNull(userid) returns true. Swiping is disabled.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.meldabex.hhenquiry.enquiryapp.adapter.SortTexAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.HomeTabBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 首页栏目拖动排序：上下拖动交换位置，松手后登录用户的新顺序提交到服务器
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * The same list instance the adapter displays, so the swaps in onMove change the adapter's
     * data directly.
     */
    private List<HomeTabBean.DataBean> data;
    private SortTexAdapter adapter;
    private String userid;
    private Context mContext;

    public MyItemTouchHelper(List<HomeTabBean.DataBean> data, SortTexAdapter adapter, String userid, Context mContext) {
        this.data = data;
        this.adapter = adapter;
        this.userid = userid;
        this.mContext = mContext;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so only up and down drags are allowed and onSwiped is never
        // triggered.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // ItemTouchHelper calls onMove once for each neighbour the dragged item crosses. Swapping
        // two positions at a time therefore moves it step by step; for example, dragging from 0 to
        // 2 swaps 0 with 1, then 1 with 2.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(data, from, to);
        adapter.notifyItemMoved(from, to);
        // Returning true tells the helper the move was applied, so it keeps tracking the item at
        // its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after every finished drag, including one that ends where it started, so the same
        // order may be posted again.
        if (StringUtils.isNull(userid)) {
            updateSort();
        }
    }

    /**
     * 保存用户的栏目顺序
     */
    private void updateSort() {
        try {
            JSONArray array = new JSONArray();
            // Builds one entry per item with a 1-based sort. For example, three items with ids 7,
            // 3 and 9 in that order are sent as sort 1, 2 and 3.
            for (int i = 0; i < data.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId", userid);
                jsonObject.put("appIndexId", data.get(i).getId());
                jsonObject.put("sort", i + 1);
                array.put(jsonObject);
            }
            // The body is the JSON array text. The Authorization header is the stored "loginId"
            // value, and only a successful reply is logged.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(array));
            OkGo.post("https://www.enquiry.example/info-admin/v1/backnew/appIndex/updateAppIndexUserList").requestBody(body)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.i("updateAppIndexUserList", s);
                        }
                    });
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and the order is saved only locally.
            e.printStackTrace();
        }
    }
}
