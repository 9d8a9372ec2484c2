/*
 * Shows a full-width drop-down list for one of three search filters (area, major or years) taken
 * from a PicturesSearchChoiceBean and reports the chosen entry through the SelectCategory
 * callback. The constructor inflates a layout with one ListView, sets up the popup, then calls
 * initData, which builds the adapter that matches the type string and attaches one shared click
 * handler. That handler checks type again, highlights the tapped row, sends a label and id to
 * btnCommit and dismisses the popup. clearPos returns whichever adapter exists to row 0, so a
 * popup that is kept can be reset between searches.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.popWindow;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.PicturesSearchChoiceBean;

public class PicturesSearchPopupWindow extends PopupWindow {

    private ListView listView;
    private Activity activity;
    private String type = "";
    private String dataID = "";
    /**
     * Only the adapter that matches type is created; the other two stay null, which is why
     * clearPos and the click handler check for them or for type.
     */
    private BaseListViewAdapter areaAdapter, yearsAdapter, majorAdapter;
    private SelectCategory selectCategory;
    private PicturesSearchChoiceBean data;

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
     * types must be "area", "major" or "years" for the list to have rows; any other value leaves
     * the ListView empty. data must be non-null for those three values, since the matching list is
     * read at once.
     */
    public PicturesSearchPopupWindow(Activity activity, PicturesSearchChoiceBean data, String types, SelectCategory selectCategory) {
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
        // Area rows show areaname; in the click handler the id sent back is areaid turned to text.
        if (type.equals("area")) {
            areaAdapter = new BaseListViewAdapter<PicturesSearchChoiceBean.areaBean>(activity, R.layout.new_only_text_view, data.getArlist()) {
                @Override
                public void setViewData(BaseViewHolder holder, PicturesSearchChoiceBean.areaBean areaBean, int position) {
                    if (holder instanceof BaseViewHolder) {
                        holder.setText(R.id.textView, areaBean.getAreaname());
                        // The row whose position equals the adapter's pos gets red text on white;
                        // every other row gets black text on the black10 background. The same
                        // scheme repeats in the major and years adapters.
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
            listView.setAdapter(areaAdapter);
        }
        // Major rows show name; the id sent back is mid turned to text, e.g. 7 becomes "7".
        if (type.equals("major")) {
            majorAdapter = new BaseListViewAdapter<PicturesSearchChoiceBean.majorBean>(activity, R.layout.new_only_text_view, data.getMlist()) {
                @Override
                public void setViewData(BaseViewHolder holder, PicturesSearchChoiceBean.majorBean majorBean, int position) {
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
        // Year entries are plain strings, so the list needs no bean and the row text is the string
        // itself.
        if (type.equals("years")) {
            yearsAdapter = new BaseListViewAdapter<String>(activity, R.layout.new_only_text_view, data.getSlist()) {
                @Override
                public void setViewData(BaseViewHolder holder, String years, int position) {
                    if (holder instanceof BaseViewHolder) {
                        holder.setText(R.id.textView, years);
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
            listView.setAdapter(yearsAdapter);
        }
        // One listener serves all three types; it branches on type so the right adapter and list
        // are used for index i.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Writes the tapped index to the error log on every click.
                Log.e("majima", "position" + i);
                if (type.equals("area")) {
                    areaAdapter.setSelectedPosition(i);
                    areaAdapter.notifyDataSetChanged();
                    // Example: tapping row 0 of arlist sends that area's areaname as the label and
                    // its areaid as text as the id.
                    selectCategory.btnCommit(data.getArlist().get(i).getAreaname(), data.getArlist().get(i).getAreaid() + "");
                    dismiss();
                    return;
                }
                if (type.equals("major")) {
                    majorAdapter.setSelectedPosition(i);
                    majorAdapter.notifyDataSetChanged();
                    selectCategory.btnCommit(data.getMlist().get(i).getName(), data.getMlist().get(i).getMid() + "");
                    dismiss();
                    return;
                }
                if (type.equals("years")) {
                    yearsAdapter.setSelectedPosition(i);
                    yearsAdapter.notifyDataSetChanged();
                    // A year has no separate id, so the same string is sent as both label and id,
                    // e.g. a row reading "2020" sends "2020" twice.
                    selectCategory.btnCommit(data.getSlist().get(i), data.getSlist().get(i));
                    // dismiss comes after btnCommit, so the callback runs while the popup is still
                    // showing.
                    dismiss();
                    return;
                }
            }
        });
    }

    public interface SelectCategory {
        void btnCommit(String category, String categoryID);
    }

    /**
     * Moves the highlight to row 0 rather than clearing it; in practice only one of the three
     * adapters is non-null.
     */
    public void clearPos() {
        if (yearsAdapter != null) {
            yearsAdapter.setSelectedPosition(0);
            yearsAdapter.notifyDataSetChanged();
        }
        if (areaAdapter != null) {
            areaAdapter.setSelectedPosition(0);
            areaAdapter.notifyDataSetChanged();
        }
        if (majorAdapter != null) {
            majorAdapter.setSelectedPosition(0);
            majorAdapter.notifyDataSetChanged();
        }
    }

}
