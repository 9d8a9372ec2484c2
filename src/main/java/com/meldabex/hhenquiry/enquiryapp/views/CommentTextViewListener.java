/*
 * Provides empty default callbacks for UICommentTextView, so subclasses override only the events
 * they need.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;

/**
 * UICommentTextView 的回调：长按整条、点评论人名、点被回复人名。默认什么也不做。
 */
public abstract class CommentTextViewListener {

    public void OnLongClick(Context context, UICommentTextView commentTextView) {
    }

    public void OnReplyClick(Context context) {
    }

    public void OnReplyToClick(Context context) {
    }
}
