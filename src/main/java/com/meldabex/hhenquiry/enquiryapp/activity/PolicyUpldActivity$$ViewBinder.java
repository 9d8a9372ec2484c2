/*
 * Connects a PolicyUpldActivity's four views to its fields and sends ll_black clicks to its
 * onClick. bind returns an InnerUnbinder, which does the lookups and listener setup in its
 * constructor. Calling its unbind releases both. Every view must be present in the layout passed
 * as source, and the unbinder may be released only once.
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

public class PolicyUpldActivity$$ViewBinder<T extends PolicyUpldActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PolicyUpldActivity> implements Unbinder {
        protected T target;

        /**
         * Separate from target.llBlack because unbind sets that field to null first and still
         * needs the view afterwards to remove its listener.
         */
        private View llBlackView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string appears in the error that findRequiredView raises when
            // ll_black is absent, which points a maintainer at both the field and onClick.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackView = view;
            // The debouncing listener ignores a click that comes in before the last one was
            // handled, so one tap triggers one onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick();
                }
            });
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            target.uploadListView = finder.findRequiredViewAsType(source, R.id.upload_listView, "field 'uploadListView'", PullToRefreshListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a double release: the first unbind ends by setting target to null, so
            // a second call throws here.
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
