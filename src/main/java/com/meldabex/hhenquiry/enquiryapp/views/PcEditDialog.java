/*
 * Shows a full-screen dialog with a close label and a copy icon. The copy icon passes the
 * pc_edit_url string resource to StringUtils.copy and then dismisses. onCreate sets the layout,
 * finds the two views and then attaches their listeners.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

public class PcEditDialog extends Dialog {
    private Context mContext;
    private TextView tv_close;
    private ImageView iv_copy;

    public PcEditDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
    }

    public PcEditDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.pc_edit_dialog);
        initView();
        initDate();
        initListener();
    }

    private void initView() {
    // Must run before initListener, which sets listeners on these two views.
    tv_close = findViewById(R.id.tv_close);
      iv_copy = findViewById(R.id.iv_copy);
    }

    private void initListener() {
        tv_close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });

        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from resources at click time, so it follows the current
                // configuration's string.
                String pc_edit_url = mContext.getResources().getString(R.string.pc_edit_url);
                StringUtils.copy(mContext,pc_edit_url);
                dismiss();
            }
        });
    }

    private void initDate() {

    }


    @Override
    public void show() {
        super.show();
        // Applied after super.show() so the created window is stretched to MATCH_PARENT in both
        // directions with no decor padding.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  //高度
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}
