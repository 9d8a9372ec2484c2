/*
 * Wires the bid-collect screen's views into its activity. bind returns an InnerUnbinder whose
 * constructor looks up the back area, title, menu text and pull-to-refresh list by id and stores
 * them in the activity's fields. It also routes taps on the back area through a debouncing
 * listener to the activity's onViewClicked. unbind reverses all of this and can run only once per
 * binding.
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

public class BidCollectActivity$$ViewBinder<T extends BidCollectActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BidCollectActivity> implements Unbinder {

        protected T target;

        private View llBlackView;

        /**
         * Each lookup is required, so a layout lacking one of these ids fails during binding
         * rather than leaving a null field. The back view is also kept in llBlackView so unbind
         * can detach its listener.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View view;
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            target.collectListView = finder.findRequiredViewAsType(source, R.id.collect_listView, "field 'collectListView'", PullToRefreshListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each bind must be paired
            // with exactly one unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.collectListView = null;


            // Detaching the listener drops the anonymous listener's reference to target, so the
            // view no longer keeps the activity reachable.
            llBlackView.setOnClickListener(null);
            llBlackView = null;
            this.target = null;
        }
    }
}
