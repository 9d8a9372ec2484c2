/*
 * Builds reply text as one spannable string in which each name has its own click span, and sends
 * span taps and long presses to a single listener. setTextContent appends the pieces in order and
 * sets LinkMovementMethod; without it the spans would still be drawn but would ignore taps. Spans
 * read the listener field when tapped, so it can be set before or after the text.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 一条回复："评论人 回复 被回复人：内容"，两个名字可点，整条可长按。
 */
public class UICommentTextView extends TextView {
    private CommentTextViewListener listener;

    public UICommentTextView(Context context) {
        super(context);
    }

    public UICommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCommentTextViewListener(CommentTextViewListener commentTextViewListener) {
        this.listener = commentTextViewListener;
        // The long-press handler is installed only by this setter, and returning true keeps a long
        // press from also counting as a click.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.OnLongClick(getContext(), UICommentTextView.this);
                return true;
            }
        });
    }

    public void setTextContent(String username, String reusername, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, username, false);
        builder.append(" 回复 ");
        appendName(builder, reusername, true);
        builder.append("：").append(content);
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendName(SpannableStringBuilder builder, String name, final boolean replyTo) {
        // start is taken before appending so the span covers exactly the name; with "张三 回复 " (6
        // chars) already in the builder, a second name "李四" spans 6 to 8.
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener == null) return;
                // replyTo marks the second name, the person being replied to, as opposed to the
                // commenter.
                if (replyTo) {
                    listener.OnReplyToClick(getContext());
                } else {
                    listener.OnReplyClick(getContext());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Names are painted in one fixed blue with no underline instead of the default
                // link style.
                ds.setColor(Color.parseColor("#3B5998"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
