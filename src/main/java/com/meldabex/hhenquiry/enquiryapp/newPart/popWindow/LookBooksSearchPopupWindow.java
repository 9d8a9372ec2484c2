/*
 * Shows a full-width drop-down list of major names taken from a LookBooksSearchChoiceBean and
 * reports the tapped entry through the SelectCategory callback. The constructor inflates a layout
 * holding one ListView, sets up the popup window, then calls initData. initData builds the adapter
 * only when the type string is "major" and attaches the click handler. A click highlights the row,
 * passes its name and its id as a string to btnCommit, and closes the popup; clearPos moves the
 * highlight back to the first row.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.popWindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksSearchChoiceBean;

public class LookBooksSearchPopupWindow extends PopupWindow {

    private ListView listView;
    private Activity activity;
    private String type = "";
    private String dataID = "";
    private BaseListViewAdapter majorAdapter;
    private SelectCategory selectCategory;
    private LookBooksSearchChoiceBean data;

    private AdapterView.OnItemClickListener parentItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        }
    };

    private AdapterView.OnItemClickListener parentItemClickListener2 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    };

    /**
     * types picks the list to show; only "major" yields rows here, and any other value leaves the
     * ListView without an adapter. data must be non-null when types is "major", since its list is
     * read at once in initData.
     */
    public LookBooksSearchPopupWindow(Activity activity, LookBooksSearchChoiceBean data, String types, SelectCategory selectCategory) {
        super(activity);
        this.selectCategory = selectCategory;
        this.activity = activity;
        this.type = types;
        this.data = data;
        View conentView = LayoutInflater.from(activity).inflate(R.layout.new_only_list_view, null);
        listView = (ListView) conentView.findViewById(R.id.listView);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable, so that a
        // touch outside the popup can dismiss it.
        setBackgroundDrawable(activity.getResources().getDrawable(R.color.transparent));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        conentView.setFocusableInTouchMode(true);
        // Must run last: initData uses listView, type and data, all assigned above.
        initData();
    }

    private void initData() {
        if (type.equals("major")) {
            // Each row shows the major's name; the row whose position equals the adapter's pos
            // gets red text on white, every other row gets black text on the black10 background.
            majorAdapter = new BaseListViewAdapter<LookBooksSearchChoiceBean.majorBean>(activity, R.layout.new_only_text_view, data.getMlist()) {
                @Override
                public void setViewData(BaseViewHolder holder, LookBooksSearchChoiceBean.majorBean majorBean, int position) {
                    if (holder instanceof BaseViewHolder) {
                        holder.setText(R.id.textView, majorBean.getName());
                        if (pos == position) {
                            holder.setTextColor(R.id.textView, context.getResources().getColor(R.color.red));
                            holder.setBackgroundColor(R.id.textView, context.getResources().getColor(R.color.white));
                        } else {
                            holder.setTextColor(R.id.textView, context.getResources().getColor(R.color.textcolor_black));
                            holder.setBackgroundColor(R.id.textView, context.getResources().getColor(R.color.black10));
                        }
                    }
                }
            };
            listView.setAdapter(majorAdapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener is attached even when no adapter was built, so type is checked
                // again; for any type but "major" a click does nothing. Example: tapping row 2
                // sends mlist[2]'s name and its mid turned to text, e.g. 15 becomes "15".
                if (type.equals("major")) {
                    majorAdapter.setSelectedPosition(i);
                    majorAdapter.notifyDataSetChanged();
                    selectCategory.btnCommit(data.getMlist().get(i).getName(), data.getMlist().get(i).getMid() + "");
                    // The selection is stored before dismiss, so the same row stays highlighted if
                    // this popup is shown again.
                    dismiss();
                    return;
                }
            }
        });
    }

    /**
     * Implemented by the host to receive the chosen label and its id, both as strings.
     */
    public interface SelectCategory {
        void btnCommit(String category, String categoryID);
    }

    /**
     * Moves the highlight to row 0 instead of clearing it; does nothing when no adapter was built.
     */
    public void clearPos() {
        if (majorAdapter != null) {
            majorAdapter.setSelectedPosition(0);
            majorAdapter.notifyDataSetChanged();
        }
    }

}
