/*
 * Connects DMSPersonSearchActivity's annotated view fields to views found in a source, and sends
 * clicks on the exit icon and the search button to its onViewClicked method. bind creates an
 * InnerUnbinder, and its constructor does every lookup and sets up both listeners. The unbinder
 * keeps the target and the two clicked views so that unbind can later clear the fields and detach
 * the listeners. unbind may run only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class DMSPersonSearchActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.DMSPersonSearchActivity>
        implements ViewBinder<T> {
    /**
     * Each call returns a new InnerUnbinder, so the caller must keep that object to release this
     * particular binding.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.DMSPersonSearchActivity>
            implements Unbinder {
        /**
         * unbind sets this to null, which is how a second unbind call is detected.
         */
        protected T target;

        /**
         * Kept only so unbind can remove the click listener from the exit view.
         */
        private View view2131297080;

        /**
         * Kept for the same reason, for the search button.
         */
        private View view2131299280;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A required lookup fails with this field-and-method description instead of leaving
            // ivExit null.
            view = finder.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
            target.ivExit = finder.castView(view, R.id.iv_exit, "field 'ivExit'");
            view2131297080 = view;
            // The debouncing listener lets only the first of several rapid clicks through, so a
            // quick double tap calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
            target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            view2131299280 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
            target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws rather than silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivExit = null;
            target.etSearch = null;
            target.tvSearch = null;
            target.lvContent = null;
            target.llSearchWh = null;

            // The listeners are removed before the references are dropped, so the views no longer
            // call back into the cleared target.
            view2131297080.setOnClickListener(null);
            view2131297080 = null;
            view2131299280.setOnClickListener(null);
            view2131299280 = null;

            this.target = null;
        }
    }
}
