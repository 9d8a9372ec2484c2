/*
 * Wires the bid-document screen's views into its activity. InnerUnbinder's constructor finds the
 * back area, search text, mine area, recycler and swipe layout by id and assigns them to the
 * activity's fields. Taps on the three clickable views go through debouncing listeners to the
 * single onViewClicked(View), which tells them apart by view id. unbind clears the fields and the
 * three listeners and then nulls target, so it can run only once.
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

public class BidDocumentActivity$$ViewBinder<T extends BidDocumentActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BidDocumentActivity> implements Unbinder {

        protected T target;

        /**
         * The three clickable views are held here only so that unbind can remove their listeners.
         */
        private View llIvBlackView;
        private View tvSearchView;
        private View llIvMyView;

        /**
         * findRequiredView fails when the id is missing from the layout, so binding stops at once
         * rather than leaving null fields. The same view variable is reused for each clickable
         * view. Each listener passes the tapped view as p0, which onViewClicked switches on.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View view;
            view = finder.findRequiredView(source, R.id.ll_iv_black, "field 'llIvBlack' and method 'onViewClicked'");
            target.llIvBlack = (LinearLayout) finder.castView(view, R.id.ll_iv_black, "field 'llIvBlack'");
            llIvBlackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
            target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            tvSearchView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onViewClicked'");
            target.llIvMy = (LinearLayout) finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
            llIvMyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.recyclerBid = finder.findRequiredViewAsType(source, R.id.recycler_bid, "field 'recyclerBid'", RecyclerView.class);
            target.swipeRefreshBid = finder.findRequiredViewAsType(source, R.id.swipe_refresh_bid, "field 'swipeRefreshBid'", SwipeRefreshLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each bind must be paired
            // with exactly one unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llIvBlack = null;
            target.tvSearch = null;
            target.llIvMy = null;
            target.recyclerBid = null;
            target.swipeRefreshBid = null;


            // Removing each listener drops its reference to target, so the views no longer keep
            // the activity reachable.
            llIvBlackView.setOnClickListener(null);
            llIvBlackView = null;
            tvSearchView.setOnClickListener(null);
            tvSearchView = null;
            llIvMyView.setOnClickListener(null);
            llIvMyView = null;
            this.target = null;
        }
    }
}
