/*
 * Lists notice search results in a ListView and, when a search term is given, marks each
 * occurrence of it in red. With a term, the first TextView shows the title and the second the
 * content. Every match in both is wrapped in a font tag and rendered through Html.fromHtml.
 * Without a term, the rows fall back to area plus name and the title, as in the plain notice list.
 * The publish date is cut to ten characters in both cases, and rows are recycled through a
 * ViewHolder kept as the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticeSearchBean;

import java.util.List;

public class NoticeSearchAdapter extends BaseAdapter{
    private Context mContext;
    private List<NoticeSearchBean.RlistBean> rlistBeanList;
    /**
     * The term to highlight; null switches getView to the plain, unhighlighted row layout.
     */
    private String search;

    public NoticeSearchAdapter(Context mContext, List<NoticeSearchBean.RlistBean> rlistBeanList,
                               String search) {
        this.mContext = mContext;
        this.rlistBeanList = rlistBeanList;
        this.search = search;
    }

    @Override
    public int getCount() {
        return rlistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return rlistBeanList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = null;
        NoticeSearchAdapter.ViewHolder holder = null;
        // No recycled view means a fresh item_policy_list row and holder; otherwise the holder
        // stored as the tag is reused.
        if(convertView == null){
            holder = new NoticeSearchAdapter.ViewHolder();
            inflate = View.inflate(mContext, R.layout.item_policy_list,null);
            holder.tv_mname = (TextView) inflate.findViewById(R.id.tv_mname);
            holder.tv_rulesname = (TextView) inflate.findViewById(R.id.tv_rulesname);
            holder.tv_starttime = (TextView) inflate.findViewById(R.id.tv_starttime);
            inflate.setTag(holder);
        }else {
            inflate = convertView;
            holder = (NoticeSearchAdapter.ViewHolder) inflate.getTag();
        }
        NoticeSearchBean.RlistBean rlistBean = rlistBeanList.get(position);
        // Every match is swapped for this markup: a title "Tax rules" searched for "Tax" becomes
        // <font color='red'>Tax</font> rules, and fromHtml shows the word in red.
        String color = "<font color='red'>"+search+"</font>";
        if (search !=null){
            String tname = rlistBean.getTname();
            // Empty or null titles skip the contains check and are set unchanged.
            if (!"".equals(tname) && null != tname){
                if (tname.contains(search)){
                    String replace = tname.replace(search, color);
                    holder.tv_mname.setText(Html.fromHtml(replace));
                }else {
                    holder.tv_mname.setText(tname);
                }
            }else {
                holder.tv_mname.setText(tname);
            }
            // The content, not the title, goes into tv_rulesname here, so in search mode the
            // second view shows the body text with its matches highlighted.
            String content = rlistBean.getCont();
            if(!"".equals(content) && null!=content){
                if(content.contains(search)){
                    String replace = content.replace(search, color);
                    holder.tv_rulesname.setText(Html.fromHtml(replace));
                }else {
                    holder.tv_rulesname.setText(content);
                }
            }else {
                holder.tv_rulesname.setText(content);
            }
        }else {
            //填充地区名称
            holder.tv_mname.setText(rlistBean.getAreaname()+rlistBean.getMname());
            //填充政策法规名称
            holder.tv_rulesname.setText(rlistBean.getTname());
        }


        //填充发布时间
        String starttime = rlistBean.getPubtime();
        // Characters 0 to 9 of the publish time are kept, so a non-null value needs at least 10 of
        // them; null sets no date.
        if (starttime !=null){
            String time = starttime.substring(0,10);
            holder.tv_starttime.setText(time);
        }

        return inflate;
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position.
        return position;
    }

    class ViewHolder{
        TextView tv_mname,tv_rulesname,tv_starttime;
    }
}
