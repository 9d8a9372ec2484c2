/*
 * Builds a two-button confirm dialog from a message and button labels the caller supplies, and
 * calls back only for the confirm button.
 */
package com.prinoria.alvideo.uitl;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 确认对话框：提示语、确认按钮、取消按钮；确认时回调onCommit
 */
public class BeCurrentDialog extends AlertDialog {

    public interface CurDiaCallbackListener {
        void onCommit();
    }

    public BeCurrentDialog(Context context, String message, String commitText, String cancelText,
                           final CurDiaCallbackListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, commitText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // listener is dereferenced here, so it must not be null; AlertDialog dismisses the
                // dialog after the callback.
                listener.onCommit();
            }
        });
        setButton(BUTTON_NEGATIVE, cancelText, (OnClickListener) null);
    }
}
