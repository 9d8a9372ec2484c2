/*
 * Lists files for a search result. Each row gets a PDF icon when ftype is "pdf" and the word icon
 * otherwise. The file name is shown with every occurrence of the search term wrapped in a red font
 * tag and rendered through Html.fromHtml, and the creation date is cut to at most ten characters.
 * The search term is fixed at construction, so a new term needs a new adapter.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileBean;

import java.util.List;

public class ZbFileAdapter extends BaseAdapter {

    private Context mContext;
    private List<ZbFileBean.PlistBean> plistBeanList ;
    private String search;

    public ZbFileAdapter(Context mContext, List<ZbFileBean.PlistBean> plistBeanList, String search) {
        this.mContext = mContext;
        this.plistBeanList = plistBeanList;
        this.search = search;
    }

    @Override
    public int getCount() {
        return plistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return plistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup viewGroup) {
        ViewHolder mHoleder;

        if (convertView==null){
            convertView = View.inflate(mContext,R.layout.item_zb_list,null);
            mHoleder = new ViewHolder();
            mHoleder.iv_pdf = (ImageView) convertView.findViewById(R.id.iv_pdf);
            mHoleder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            mHoleder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(mHoleder);
        }else{
            mHoleder = (ViewHolder) convertView.getTag();
        }
        ZbFileBean.PlistBean plistBean = plistBeanList.get(i);
        // Writing "pdf".equals first keeps a null ftype from throwing; null falls to the word
        // icon.
        if (("pdf".equals(plistBean.getFtype()))){
            mHoleder.iv_pdf.setImageResource(R.mipmap.zb_pdf);
        }else{
            mHoleder.iv_pdf.setImageResource(R.mipmap.zb_word);
        }

        // highlight the search term in the file name
        if (search!=null){
            // This is the replacement text, not a prefix: the search term wrapped in a red font
            // tag.
            String prefix = "<font color='red'>"+search+"</font>";
            String fname = plistBean.getFname();
            // The empty check runs before the null check, so a null name still reaches the
            // plain-text branch and shows as empty text.
            if(!("".equals(fname))&&fname!=null){
                if (fname.contains(search)){
                    // Every occurrence is wrapped, e.g. with search "ab" the name "xabyab" shows
                    // both "ab" runs in red. The whole name, not only the term, is parsed as HTML.
                    mHoleder.tv_content.setText(Html.fromHtml(fname.replace(search,prefix)));
                }else{
                    mHoleder.tv_content.setText(plistBean.getFname());
                }
            }else{
                mHoleder.tv_content.setText(plistBean.getFname());
            }
        }else{

            mHoleder.tv_content.setText(plistBean.getFname());
        }
        String createdate = plistBean.getCreatedate();
        // A null createdate leaves tv_time untouched, so a recycled row keeps the text it was last
        // given.
        if (createdate!=null){
            // Math.min keeps short values whole, e.g. a 7-character value stays 7 characters and a
            // 19-character one becomes 10, without substring throwing.
            createdate = createdate.substring(0,Math.min(10,createdate.length()));
            mHoleder.tv_time.setText(createdate);
        }

        return convertView;
    }
    class ViewHolder{
        ImageView iv_pdf;
        TextView tv_content;
        TextView tv_time;
    }
}
