/*
 * Builds a two-button confirmation dialog in which only the leave button reaches the caller,
 * through onCancle.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 红包倒计时中离开时的确认：继续观看，或放弃红包离开（onCancle）
 */
public class FinishRedPackDialog extends AlertDialog {

    public interface CurDiaCallbackListener {
        void onCancle();
    }

    public FinishRedPackDialog(Context context, final CurDiaCallbackListener listener) {
        super(context);
        setMessage("继续观看即可获得现金红包，确定要离开吗？");
        // With a null listener, the keep-watching button only dismisses the dialog.
        setButton(BUTTON_POSITIVE, "继续观看", (OnClickListener) null);
        setButton(BUTTON_NEGATIVE, "离开", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancle();
            }
        });
    }
}
