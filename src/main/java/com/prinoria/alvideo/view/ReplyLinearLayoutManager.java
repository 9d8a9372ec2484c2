/*
 * A LinearLayoutManager with its default vertical orientation and nothing overridden or added.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 评论、回复与通知列表的纵向布局
 */
public class ReplyLinearLayoutManager extends LinearLayoutManager {

    public ReplyLinearLayoutManager(Context context) {
        super(context);
    }
}
