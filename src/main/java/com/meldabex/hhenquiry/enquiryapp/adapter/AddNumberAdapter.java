/*
 * Lets the user edit rows of AddMumberBean.Numbers, each with four EditText fields for mname,
 * model, unit and count in an item_list_publish_enqu row. getView fills the fields from the item,
 * then attaches one focus listener per field that copies that field's text back into the same
 * item. Since the caller's list is held by reference, the caller ends up with the edits. Every
 * value is kept as a string, count included, and a field's latest text reaches the item only once
 * focus changes on that field.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AddMumberBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class AddNumberAdapter extends BaseAdapter {

    private List<AddMumberBean.Numbers> numbersList;
    private Context mContext;

    public AddNumberAdapter(Context context, List<AddMumberBean.Numbers> mList) {
        this.mContext = context;
        this.numbersList = mList;
    }

    public List<String> addList = new ArrayList<>();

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

    /**
     * position is final so the anonymous listeners can capture it; each bind creates four new
     * listeners tied to that position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder finalHolder;
        View view;
        // The four field lookups are cached in the holder on first inflation, and recycled rows
        // reuse them.
        if (convertView == null) {
            view = View.inflate(this.mContext, R.layout.item_list_publish_enqu, null);
            finalHolder = new ViewHolder();
            finalHolder.ed_mater = ((EditText) view.findViewById(R.id.ed_mater));
            finalHolder.ed_model = ((EditText) view.findViewById(R.id.ed_model));
            finalHolder.ed_unit = ((EditText) view.findViewById(R.id.ed_unit));
            finalHolder.ed_count = ((EditText) view.findViewById(R.id.ed_count));
            view.setTag(finalHolder);
        } else {
            view = convertView;
            finalHolder = (ViewHolder) view.getTag();
        }
        // All four fields are refreshed from the item before the new listeners are attached, so a
        // recycled row never shows the text of the item it held before.
        AddMumberBean.Numbers numbers = numbersList.get(position);
        finalHolder.ed_mater.setText(numbers.mname);
        finalHolder.ed_model.setText(numbers.model);
        finalHolder.ed_unit.setText(numbers.unit);
        finalHolder.ed_count.setText(numbers.count);

        // setOnFocusChangeListener replaces the previous listener, so after a rebind each field
        // writes only into numbersList.get(position) for its current position.
        finalHolder.ed_mater.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                finalHolder.ed_mater.getText();
                numbersList.get(position).mname = finalHolder.ed_mater.getText().toString();
            }
        });
        finalHolder.ed_model.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                finalHolder.ed_model.getText();
                numbersList.get(position).model = finalHolder.ed_model.getText().toString();
            }
        });
        finalHolder.ed_unit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                finalHolder.ed_unit.getText();
                numbersList.get(position).unit = finalHolder.ed_unit.getText().toString();
            }
        });
        finalHolder.ed_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                finalHolder.ed_count.getText();
                // count is stored as the raw field text, with no numeric check here.
                numbersList.get(position).count = finalHolder.ed_count.getText().toString();
            }
        });
        return view;
    }

    class ViewHolder {
        public EditText ed_count;
        public EditText ed_mater;
        public EditText ed_model;
        public EditText ed_unit;
    }
}
