/*
 * Shows a dialog with a close icon and a call button, laid out full width at the bottom of the
 * screen. The call button dismisses it and opens a confirmation alert; the alert's positive button
 * opens the system dialer with a fixed number filled in. onCreate sets the layout, then finds the
 * views, then attaches listeners, so both views exist before the click handlers are registered.
 */
package com.prinoria.alvideo.uitl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.prinoria.alvideo.R;

public class SupplierPhoneDialog extends Dialog implements View.OnClickListener {
    /**
     * The context is kept so the confirmation alert and the dialer activity can still use it after
     * this dialog is dismissed.
     */
    private Context mContext;
    private ImageView iv_close;
    private Button btn_tell;

    public SupplierPhoneDialog(@NonNull Context context) {
        super(context, R.style.phone_Dialog_white);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.supplier_phone_dialog);
        initView();
        initDate();
        // Listeners are attached only after initView, because iv_close and btn_tell would
        // otherwise still be null here.
        initListener();

    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        btn_tell = findViewById(R.id.btn_tell);
    }

    private void initDate() {

    }

    private void initListener() {
        iv_close.setOnClickListener(this);
        btn_tell.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_tell:
                // This dialog is dismissed first so only the alert stays visible; the alert is
                // built on mContext, not on this dialog, so it does not depend on it.
                dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提示");
                builder.setMessage("确认要拨打13000000000吗？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so the user still has to start it.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "13000000000");
                        intent.setData(data);
                        mContext.startActivity(intent);
                    }
                });
                builder.show();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show() has displayed the window: bottom gravity,
        // full width, content height and zero decor padding put the dialog against the bottom
        // edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
