/*
 * Shows a fixed-text avatar dialog whose positive button calls onChoose and whose negative button
 * only dismisses.
 */
package com.prinoria.alvideo.uitl;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 更换头像：从相册选择 / 取消
 */
public class ChoosePictureDialog extends AlertDialog {

    public interface CurDiaCallbackListener {
        void onChoose();
    }

    public ChoosePictureDialog(Context context, final CurDiaCallbackListener listener) {
        super(context);
        setMessage("更换头像");
        setButton(BUTTON_POSITIVE, "从相册选择", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // listener must not be null; only the positive button calls it, and the dialog
                // closes after it returns.
                listener.onChoose();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
