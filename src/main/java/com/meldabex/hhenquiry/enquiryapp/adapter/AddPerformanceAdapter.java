/*
 * ListView adapter that shows one EditText per AddNumBrandBean.Numbers item and writes the typed
 * text back into that item's performance field. Because the list is shared by reference, the
 * caller's list holds the edits. Text is copied when the field's focus changes, not on every
 * keystroke.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AddNumBrandBean;

import java.util.List;

/**
 * 业绩输入行：输入框的文字写回列表项的 performance。
 */
@SuppressWarnings("all")
public class AddPerformanceAdapter extends BaseAdapter {

    private List<AddNumBrandBean.Numbers> numbersList;
    private Context mContext;

    public AddPerformanceAdapter(Context context, List<AddNumBrandBean.Numbers> mList) {
        this.mContext = context;
        this.numbersList = mList;
    }

    @Override
    public int getCount() {
        return numbersList.size();
    }

    public Object getItem(int position) {
        return numbersList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder finalHolder;
        View view;
        // A recycled row reuses the holder stored in the view's tag instead of searching the view
        // tree again.
        if (convertView == null) {
            view = View.inflate(this.mContext, R.layout.item_addbrand_list, null);
            finalHolder = new ViewHolder();
            finalHolder.edt_content = ((EditText) view.findViewById(R.id.edt_content));
            view.setTag(finalHolder);
        } else {
            view = convertView;
            finalHolder = (ViewHolder) view.getTag();
        }
        finalHolder.edt_content.setText(numbersList.get(position).performance);
        // The listener is replaced on each bind, so a recycled EditText writes to the position it
        // currently shows. It copies the text both when focus arrives and when it leaves.
        finalHolder.edt_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                numbersList.get(position).performance = finalHolder.edt_content.getText().toString();
            }
        });
        return view;
    }

    class ViewHolder {
        EditText edt_content;
    }
}
