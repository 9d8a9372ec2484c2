/*
 * Shows a full-screen list of platform brands and reports the chosen one. The constructor keeps
 * the context and the list, and onCreate builds the adapter over that same list. A row tap updates
 * both the position field and the adapter's highlight, so they stay in step. Confirm looks up the
 * brand at position and passes its hid and name to the listener, while cancel only dismisses. show
 * resizes the window after super.show.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectBrandAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectBrandBean;

import java.util.List;

//平台品牌
public class ProjectBrandDialog extends Dialog {
    private Context mContext;
    private TextView tv_cancel, tv_sure;
    private ListView lv_brand;//品牌
    private List<ProjectBrandBean.Data> dataBrands;
    private OnYesOnclickListener yesOnclickListener;
    /**
     * The row picked so far; the first one, as the adapter highlights it, until a row is tapped.
     */
    private int position = 0;

    public interface OnYesOnclickListener {
        /**
         * Receives the hid of the picked brand and its name.
         */
        void onYesClick(int brandPosition, String brandText);
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public ProjectBrandDialog(@NonNull Context context, List<ProjectBrandBean.Data> dataBrands) {
        // The theme is passed to the superclass, so the window's look comes from
        // Theme_Dialog_white rather than the default dialog theme.
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
        this.dataBrands = dataBrands;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_project_brand);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        lv_brand = findViewById(R.id.lv_brand);

        final ProjectBrandAdapter adapter = new ProjectBrandAdapter(mContext, dataBrands);
        lv_brand.setAdapter(adapter);
        lv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Confirm reads only this field and the adapter only draws the highlight, so both
                // must change together or the tick and the result would disagree.
                position = pos;
                adapter.setSelectedPosition(pos);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not dismiss; that is left to the listener.
                if (yesOnclickListener != null) {
                    // The list is read when confirm is pressed, so tapping the third row returns
                    // the third brand's hid and hallBrand; the listener can be set at any time
                    // before that press.
                    ProjectBrandBean.Data data = dataBrands.get(position);
                    yesOnclickListener.onYesClick(data.getHid(), data.getHallBrand());
                }
            }
        });
    }

    @Override
    public void show() {
        // Runs after super.show so the window and its decor view exist; clearing the decor padding
        // removes the theme's inset so MATCH_PARENT really fills the screen.
        super.show();
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
