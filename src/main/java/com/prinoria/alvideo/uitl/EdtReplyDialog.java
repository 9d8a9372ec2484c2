/*
 * Builds a dialog with a single EditText. The hint shows whether it is a comment or a reply, and
 * the send button hands the trimmed text to a listener that is attached after construction.
 */
package com.prinoria.alvideo.uitl;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * 评论/回复输入框：replyName为空时是评论，否则是回复该用户；发送非空内容时回调onTextSend
 */
public class EdtReplyDialog extends AlertDialog {

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    private OnTextSendListener mOnTextSendListener;

    public EdtReplyDialog(Context context, String replyName) {
        super(context);
        final EditText editText = new EditText(context);
        editText.setHint(TextUtils.isEmpty(replyName) ? "说点什么..." : "回复 " + replyName);
        setView(editText);
        setButton(BUTTON_POSITIVE, "发送", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String msg = editText.getText().toString().trim();
                // Whitespace-only input trims to empty and is dropped, and so is any text sent
                // before a listener is set; the dialog still closes in both cases.
                if (!TextUtils.isEmpty(msg) && mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg);
                }
            }
        });
        // Requests the keyboard as soon as the dialog window takes focus, so typing can start at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }
}
