/*
 * Connects a TenderCollectActivity's four view fields to views found by ID in a source through the
 * Finder, and sends clicks on llBlack to the activity's onViewClicked. bind returns an unbinder
 * that holds the target and the clicked view until unbind clears them. unbind works once: it sets
 * target to null, so a second call throws IllegalStateException.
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

public class TenderCollectActivity$$ViewBinder<T extends TenderCollectActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TenderCollectActivity> implements Unbinder {
        protected T target;

        /**
         * Keeps the clickable view so unbind can remove its listener even after the target's
         * llBlack field has been set to null.
         */
        private View view2131297341;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            // Each tap on this view goes to onViewClicked, which finishes the activity.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onViewClicked();
                }
            });
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            target.collectListView = finder.findRequiredViewAsType(source, R.id.collect_listView, "field 'collectListView'", PullToRefreshListView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // Bindings can be cleared only once, and this guard turns a repeat call into an
            // exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.collectListView = null;

            view2131297341.setOnClickListener(null);
            view2131297341 = null;

            this.target = null;
        }
    }
}
