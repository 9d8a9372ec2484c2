/*
 * Binds WebToolActivity's layout views to its fields and sends clicks on the back row and the
 * share icon to target.onViewClicked. bind only creates an InnerUnbinder, and that constructor
 * does every view lookup at once. The unbinder keeps the target and both clickable views so that
 * unbind can later null the fields and detach the listeners. unbind must follow bind and may run
 * only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.X5WebView;

public class WebToolActivity$$ViewBinder<T extends WebToolActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups run in the constructor, so a required view that is absent from the layout
        // fails during bind itself.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends WebToolActivity> implements Unbinder {
        /**
         * Kept so that unbind can remove the listener from the same view it was set on.
         */
        private View ivShareClickView;
        private View llBlackClickView;
        protected T target;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names the field and the method, and is used in the error
            // raised when the id is not found.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackClickView = view;
            // The debouncing listener collapses rapid repeated taps, so onViewClicked is not run
            // twice for one burst of taps.
            llBlackClickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });

            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
            target.ivShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'ivShare'");
            ivShareClickView = view;
            ivShareClickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });

            target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", X5WebView.class);
            target.ivError = finder.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
            // loading_view is only ever used as a plain View, so it is stored without a cast.
            target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call sees target already null and throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llBlack = null;
            target.textTitle = null;
            target.ivShare = null;
            target.wvView = null;
            target.ivError = null;
            target.loading_view = null;

            // Removing the listeners drops the anonymous classes' reference to target, so the
            // views no longer keep the activity reachable.
            llBlackClickView.setOnClickListener(null);
            llBlackClickView = null;
            ivShareClickView.setOnClickListener(null);
            ivShareClickView = null;
            this.target = null;
        }
    }
}
