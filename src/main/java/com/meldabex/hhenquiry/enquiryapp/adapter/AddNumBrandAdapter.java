/*
 * Edits a list of AddNumBrandBean.Numbers in place: each row is an EditText that shows one item's
 * mname, and a focus change on the field copies its text back into that item. Because the adapter
 * keeps the caller's list by reference, the caller reads the edited names from its own list. The
 * write happens only on a focus change, so text still being typed in the focused field has not
 * reached the item yet.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AddNumBrandBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class AddNumBrandAdapter extends BaseAdapter {

    private List<AddNumBrandBean.Numbers> numbersList;
    private Context mContext;

    public AddNumBrandAdapter(Context context, List<AddNumBrandBean.Numbers> mList) {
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
     * Each bind puts the item's mname into the field, and the field is read back into
     * the list.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder finalHolder;
        View view;
        if (convertView == null) {
            view = View.inflate(this.mContext, R.layout.item_addbrand_list, null);
            finalHolder = new ViewHolder();
            finalHolder.edt_content = ((EditText) view.findViewById(R.id.edt_content));
            view.setTag(finalHolder);
        } else {
            view = convertView;
            finalHolder = (ViewHolder) view.getTag();
        }
        finalHolder.edt_content.setText(numbersList.get(position).mname);
        // Set on every bind, replacing the listener left from the row's previous position, so a
        // recycled field writes only into the item it now shows.
        finalHolder.edt_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so the item is overwritten with the
                // field's current text each time.
                numbersList.get(position).mname = finalHolder.edt_content.getText().toString();
            }
        });
        return view;
    }

    class ViewHolder {
        EditText edt_content;
    }
}
