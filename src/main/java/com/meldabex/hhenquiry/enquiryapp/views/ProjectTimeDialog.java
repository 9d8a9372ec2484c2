/*
 * Lets the user pick one year and one month from two lists and passes the pair to a listener on
 * confirm. The caller provides the year and month options and an optional preset pair. initDate
 * turns the preset into the current selection, falling back to the first option when a value is
 * null or 0. Row clicks update the current selection and the adapters' highlight. Confirm reports
 * the current pair.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectMonthAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectYrarAdapter;

import java.util.List;

//项目时间
public class ProjectTimeDialog extends Dialog {
    private Context mContext;
    private TextView tv_cancel, tv_sure;
    private ListView lv_year;//年份
    private ListView lv_month;//月份
    private List<Integer> dataYears;
    private List<Integer> dataMonths;
    private OnYesOnclickListener yesOnclickListener;
    /**
     * Preset year and month from the caller; null or 0 means no preset.
     */
    private Integer dYear, dMonth;

    /**
     * Current selection, set by initDate and changed by row clicks; the confirm handler reports
     * it.
     */
    private Integer year, month;

    public interface OnYesOnclickListener {
        void onYesClick(Integer year, Integer month);
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public ProjectTimeDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
    }

    public ProjectTimeDialog(@NonNull Context context, List<Integer> dataYears, List<Integer> dataMonths, Integer dYear, Integer dMonth) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
        this.dataYears = dataYears;
        this.dataMonths = dataMonths;
        this.dYear = dYear;
        this.dMonth = dMonth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_project_time);
        initView();
        initDate();
        initListener();
    }

    private void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        lv_year = findViewById(R.id.lv_year);
        lv_month = findViewById(R.id.lv_month);
    }

    private void initDate() {
        // With no year preset, both values fall back to the first options, so dataYears and
        // dataMonths must not be empty here. If a year is preset but dMonth is 0, the preset year
        // is kept and the month becomes dataMonths.get(0).
        if (dYear == null || dYear == 0) {
            year = dataYears.get(0);
            month = dataMonths.get(0);
        } else {
            year = dYear;
            if (dMonth == null || dMonth == 0) {
                month = dataMonths.get(0);
            } else {
                month = dMonth;
            }
        }

        // The adapters receive the starting values so that they can highlight them on first draw.
        ProjectYrarAdapter adapterYear = new ProjectYrarAdapter(mContext, dataYears, year);
        lv_year.setAdapter(adapterYear);
        lv_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                year = dataYears.get(position);
                // The chosen year value is passed here, not the row position.
                adapterYear.setSelectedPosition(year);
            }
        });

        final ProjectMonthAdapter adapterMonth = new ProjectMonthAdapter(mContext, dataMonths, month);
        lv_month.setAdapter(adapterMonth);
        lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                month = dataMonths.get(position);
                // The chosen month value is passed, as with the year list.
                adapterMonth.setSelectedPosition(month);
            }
        });
    }

    private void initListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports the current pair but does not dismiss the dialog.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(year, month);
                }
            }
        });
    }

    @Override
    public void show() {
        // Fills the screen with no decor padding once the dialog has been created by super.show().
        super.show();
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
