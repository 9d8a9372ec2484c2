/*
 * Connects a PolicyFootPrintActivity's title bar and list views to its fields, and sends clicks on
 * ll_black to its onClick. bind hands the work to InnerUnbinder. Its constructor fills the four
 * view fields from source and attaches one debouncing click listener. Its unbind sets those fields
 * to null and removes the listener. A second unbind throws, so each binding can be released only
 * once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PolicyFootPrintActivity$$ViewBinder<T extends PolicyFootPrintActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PolicyFootPrintActivity> implements Unbinder {
        protected T target;

        /**
         * Holds its own reference because unbind sets target.llBlack to null before it removes the
         * listener from this view.
         */
        private View llBlackView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // If ll_black is missing from the layout, this fails at once and the error quotes the
            // description string, naming both the field and the onClick handler.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackView = view;
            // Clicks that arrive before an earlier click has been handled are ignored, so one tap
            // calls onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick();
                }
            });
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            // findRequiredViewAsType also checks the view's type, so a layout holding a different
            // widget at upload_listView fails here instead of at first use.
            target.uploadListView = finder.findRequiredViewAsType(source, R.id.upload_listView, "field 'uploadListView'", PullToRefreshListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target becomes null only at the end of a successful unbind, so this check makes a
            // repeat call fail loudly.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.uploadListView = null;

            llBlackView.setOnClickListener(null);
            llBlackView = null;

            this.target = null;
        }
    }
}
