/*
 * Shows a full-screen dialog that lists a goods parameter list through DialogStandardAdapter in a
 * ListView, with a finish button. The list and context arrive through the constructor and are
 * bound once, in initView during onCreate. A finish click is passed to the registered
 * onYesOnclickListener; the dialog does not close itself.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.DialogStandardAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.GoodsInfoBean;

import java.util.List;

public class StandardDialog extends Dialog {

    private Context context;
    private Button btn_finish;
    private ListView lv_standard_dialog;
    /**
     * Bound once to the adapter in initView; later changes to this field do not reach the
     * ListView.
     */
    private List<GoodsInfoBean.ParameterListBean> parameterList;

    /**
     * Stores neither context nor parameterList, so initView builds the adapter with both fields
     * null.
     */
    public StandardDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
    }

    public StandardDialog(Context context, List<GoodsInfoBean.ParameterListBean> parameterList) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.parameterList = parameterList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initEvent, which attaches the click handler to the btn_finish
        // it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_standard);

        initView();

        initData();

        initEvent();
    }

    /**
     * Applied after super.show() on each show, making the window fill the screen with no decor
     * padding.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置dialog边缘距离为0
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);

    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    private void initEvent() {
        btn_finish.setOnClickListener(new View.OnClickListener() {
            // Does nothing when no listener is set; any dismissing is left to the listener.
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    private void initView() {
        btn_finish = (Button)findViewById(R.id.btn_finish);

        lv_standard_dialog = (ListView)findViewById(R.id.lv_standard_dialog);
        DialogStandardAdapter adapter = new DialogStandardAdapter(context, parameterList);
        lv_standard_dialog.setAdapter(adapter);
    }

    private void initData() {

    }

    /**
     * Set through setYesOnclickListener, which can be called before or after show, since it is
     * read at click time.
     */
    private onYesOnclickListener yesOnclickListener;
    public interface onYesOnclickListener {
        public void onYesClick();
    }
}
