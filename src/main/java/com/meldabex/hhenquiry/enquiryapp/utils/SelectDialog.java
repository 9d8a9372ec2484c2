/*
 * Builds a full-width option sheet at the bottom of the screen. builder() inflates the layout,
 * creates the Dialog and keeps the title and list views. setTitle, addSelectItem, the setCancel
 * methods and show() all use those fields, so builder() must be called first or they hit null.
 * Each item reports its 1-based position to its listener and then closes the sheet; the cancel
 * text only closes it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 底部弹出的选项框：标题、若干选项和"取消"。
 * 用法：new SelectDialog(ctx).builder().setTitle(..).addSelectItem(..).show()
 */
public class SelectDialog {

    public enum SelectItemColor {
        Gray("#333333"), Green("#1AAD19");

        /**
         * A hex string, parsed with Color.parseColor when an item is added.
         */
        private final String color;

        SelectItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSelectItemClickListener {
        void onClick(int which);
    }

    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout llContent;

    public SelectDialog(Context context) {
        this.context = context;
    }

    public SelectDialog builder() {
        View view = View.inflate(context, R.layout.view_select_dialog, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the sheet; no listener hears about cancel.
                dialog.dismiss();
            }
        });
        // This minimum width of the screen, together with the MATCH_PARENT window layout, keeps
        // the sheet full width.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog = new Dialog(context, R.style.Theme_Dialog_white);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public SelectDialog setTitle(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public SelectDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SelectDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SelectDialog addSelectItem(String name, SelectItemColor color, final OnSelectItemClickListener listener) {
        // Taken before the view is added, so numbering starts at 1 in adding order: the third item
        // added reports 3.
        final int which = llContent.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(name);
        // Single-argument setTextSize is in sp.
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor(color.color));
        // 14 dp above and below, converted to pixels by StringUtils.dip2px.
        int padding = StringUtils.dip2px(context, 14);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be non-null; it runs before dismiss, so the sheet is still showing
                // when it is called.
                listener.onClick(which);
                dialog.dismiss();
            }
        });
        llContent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
