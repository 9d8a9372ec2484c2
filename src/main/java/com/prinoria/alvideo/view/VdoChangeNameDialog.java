/*
 * Shows a single text field in an alert dialog and passes the trimmed text to the listener when
 * the confirm button is tapped.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 修改昵称：确定时以输入的非空昵称回调onCommit
 */
public class VdoChangeNameDialog extends AlertDialog {

    public interface CurDiaCallbackListener {
        void onCommit(String name);
    }

    public VdoChangeNameDialog(Context context, final CurDiaCallbackListener listener) {
        super(context);
        setTitle("修改昵称");
        final EditText editText = new EditText(context);
        editText.setHint("请输入昵称");
        setView(editText);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Trimming sends "  ab  " as "ab"; blank input calls nothing, and the dialog still
                // closes.
                String name = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    listener.onCommit(name);
                }
            }
        });
        // Cancel has no listener and only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
