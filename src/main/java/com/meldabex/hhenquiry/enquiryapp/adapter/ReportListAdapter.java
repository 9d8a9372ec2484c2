/*
 * Lists saved average-price comparison reports (RecordListBean.BaogaolistBean) in swipeable
 * item_report_list rows. Each row shows a title built from the region and the two compared
 * year-month periods, plus the creation date. Tapping a row opens ContrastActivity with the
 * report's identifiers and periods as extras. The swipe delete button removes the report from the
 * shared list and asks the server to delete it by bid.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RecordListBean;
import com.meldabex.hhenquiry.enquiryapp.expand.ContrastActivity;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayout;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 历史均值
 */
public class ReportListAdapter extends BaseAdapter {

    /**
     * Held by reference; the delete button removes entries from this same list that the caller
     * passed in.
     */
    private List<RecordListBean.BaogaolistBean> baogaolistBeen;
    private Context mContext;

    public ReportListAdapter( Context mContext ,List<RecordListBean.BaogaolistBean> baogaolistBeen) {
        this.baogaolistBeen = baogaolistBeen;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return baogaolistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return baogaolistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so it does not follow a report once earlier rows are
        // deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // A fresh row is inflated and its views are cached in a ViewHolder tag; a recycled row
        // reuses that holder.
        if (convertView == null) {
            // 没有缓存
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_report_list, null);
            viewHolder.swipelayout          = (SwipeLayout) view.findViewById(R.id.swipelayout);
            viewHolder.tv_found_name        = (TextView) view.findViewById(R.id.tv_found_name);
            viewHolder.tv_found_time        = (TextView) view.findViewById(R.id.tv_found_time);
            viewHolder.swipe_delete         = (TextView) view.findViewById(R.id.swipe_delete);
            view.setTag(viewHolder);
        } else {
            // 有缓存
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        final RecordListBean.BaogaolistBean baogaolistBean = baogaolistBeen.get(position);
        String provincename = baogaolistBean.getProvincename();
        String cityname = baogaolistBean.getCityname();
        String areaname = baogaolistBean.getAreaname();
        String startyear = baogaolistBean.getStartyear();
        String startmonth = baogaolistBean.getStartmonth();
        String endyear = baogaolistBean.getEndyear();
        String endmonth = baogaolistBean.getEndmonth();
        // The title joins the region names with no separator, then the start period, 对比 and the
        // end period. Example: province "P", city "C", area "A", start "Y1"/"M1" and end "Y2"/"M2"
        // give "PCAY1-M1对比Y2-M2".
        viewHolder.tv_found_name.setText(provincename  + cityname + areaname + startyear+"-"+startmonth+"对比"+endyear+"-"+endmonth);
        String creatdate = baogaolistBean.getCreatdate();
        // Only the first 10 characters of a non-empty creation date are shown, so such a value
        // needs at least 10 characters. A null value also fails, because only the empty string is
        // skipped.
        if (!"".equals(creatdate)){
            viewHolder.tv_found_time.setText(creatdate.substring(0, 10));
        }
        // The click handler is set again on every bind, replacing the previous one, so a recycled
        // row always opens the report it currently shows.
        viewHolder.swipelayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(mContext, ContrastActivity.class);
                // The "states" extra tells ContrastActivity which screen opened it; the other keys
                // carry the report's id, periods, creator and aid.
                intent.putExtra("states", "REPORTLISTADAPTER");
                intent.putExtra("bid",baogaolistBean.getBid());
                intent.putExtra("startYear",baogaolistBean.getStartyear());
                intent.putExtra("startMonth",baogaolistBean.getStartmonth());
                intent.putExtra("endYear",baogaolistBean.getEndyear());
                intent.putExtra("endMonth",baogaolistBean.getEndmonth());
                intent.putExtra("creationUser",baogaolistBean.getCreatuser());
                intent.putExtra("aid",baogaolistBean.getAid());
                mContext.startActivity(intent);
            }
            @Override
            public void onLongClick() {

            }
        });

        viewHolder.swipe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is local and immediate; the server call follows, and the list refreshes
                // without waiting for the server's reply.
                baogaolistBeen.remove(baogaolistBean);
                String bid = baogaolistBean.getBid();
                delectData(bid);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Posts bid, tagged with this adapter. Success only logs the response body; failure runs
     * OkGo's default onError and then prints the stack trace.
     */
    private void delectData(String bid) {
        OkGo.post("https://www.price-query.example/hhxj/phone_DelBaogao")
                .tag(this)
                .params("bid",bid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("删除均值成功",s);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }
    /**
     * Caches the row's title, date, delete button and swipe container.
     */
    class ViewHolder {
        TextView tv_found_name , tv_found_time;
        TextView swipe_delete;
        SwipeLayout swipelayout;
    }
}
