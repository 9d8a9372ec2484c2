/*
 * Binds a TenderFileActivity's five view fields by ID through a Finder and sends clicks on three
 * of them (llIvBlack, tvSearch and llIvMy) to the one onViewClicked(View), which switches on the
 * view ID. The constructor keeps each clicked view in its own field so that unbind can remove its
 * listener. The RecyclerView and SwipeRefreshLayout are looked up already cast to their class.
 * unbind nulls every bound field, detaches the three listeners and clears target, so a second call
 * throws IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class TenderFileActivity$$ViewBinder<T extends TenderFileActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TenderFileActivity> implements Unbinder {
        protected T target;

        /**
         * These three fields hold the clickable views in order (llIvBlack, tvSearch, llIvMy), so
         * unbind can detach exactly the listeners set here.
         */
        private View view2131297456;

        private View view2131299280;

        private View view2131297460;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names the field and method that need this view, for the
            // message given when the ID is not found.
            view = finder.findRequiredView(source, R.id.ll_iv_black, "field 'llIvBlack' and method 'onViewClicked'");
            target.llIvBlack = (LinearLayout) finder.castView(view, R.id.ll_iv_black, "field 'llIvBlack'");
            view2131297456 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    // The clicked view is passed on, so onViewClicked can tell the three sources
                    // apart by ID.
                    target.onViewClicked(view);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
            target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            view2131299280 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onViewClicked'");
            target.llIvMy = (LinearLayout) finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
            view2131297460 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            // These two views take no clicks, so no reference is kept for unbind.
            target.recyclerTender = finder.findRequiredViewAsType(source, R.id.recycler_tender, "field 'recyclerTender'", RecyclerView.class);
            target.swipeRefreshTender = finder.findRequiredViewAsType(source, R.id.swipe_refresh_tender, "field 'swipeRefreshTender'", SwipeRefreshLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llIvBlack = null;
            target.tvSearch = null;
            target.llIvMy = null;
            target.recyclerTender = null;
            target.swipeRefreshTender = null;

            // Listeners are removed through the saved views, not through the target, whose fields
            // were just set to null.
            view2131297456.setOnClickListener(null);
            view2131297456 = null;
            view2131299280.setOnClickListener(null);
            view2131299280 = null;
            view2131297460.setOnClickListener(null);
            view2131297460 = null;

            this.target = null;
        }
    }
}
