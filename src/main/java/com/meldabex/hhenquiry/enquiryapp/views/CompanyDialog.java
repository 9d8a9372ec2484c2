/*
 * Shows a list of company names under an input field without taking its focus. Tapping a name
 * passes it to the listener and then closes the dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * 单位名称联想列表：点选一项回传给输入框
 */
public class CompanyDialog extends Dialog {

    /**
     * The adapter and the click handler share this list, and the click position indexes it
     * directly.
     */
    private List<String> mList;
    private onYesOnclickListener yesOnclickListener;

    public CompanyDialog(Context context, List<String> list) {
        super(context, R.style.Theme_Dialog_white);
        mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company);
        // 不抢输入框的焦点，弹框外的触摸仍交给页面，便于继续输入
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        ListView lvCompany = findViewById(R.id.lv_company);
        // Each name is shown in the platform's one-line list item.
        lvCompany.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mList));
        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback runs before dismiss, and the dialog closes even when no listener is
                // set.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(mList.get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Can be called before or after show(), because the listener is read when an item is tapped.
     */
    public void setYesOnClickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String company);
    }
}
