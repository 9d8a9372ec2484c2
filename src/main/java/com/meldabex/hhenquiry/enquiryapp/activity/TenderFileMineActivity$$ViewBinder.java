/*
 * Binds a TenderFileMineActivity's three view fields by ID and sends clicks on backBtn and
 * rlCollect to onViewClicked(View). imageView3 is only looked up and cast to ImageView; it takes
 * no listener, so no view is saved for it. The two clickable views are kept so unbind can detach
 * their listeners. unbind then clears the fields and target, and any later call throws
 * IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class TenderFileMineActivity$$ViewBinder<T extends TenderFileMineActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TenderFileMineActivity> implements Unbinder {
        protected T target;

        /**
         * The saved views pair with backBtn and rlCollect in that order, matching the removals in
         * unbind.
         */
        private View view2131296359;

        private View view2131298062;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
            target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
            view2131296359 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
            // The same local view is reused for each lookup, so it must be copied into its saved
            // field before the next findRequiredView replaces it.
            view = finder.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
            target.rlCollect = (RelativeLayout) finder.castView(view, R.id.rl_collect, "field 'rlCollect'");
            view2131298062 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.backBtn = null;
            target.imageView3 = null;
            target.rlCollect = null;

            view2131296359.setOnClickListener(null);
            view2131296359 = null;
            view2131298062.setOnClickListener(null);
            view2131298062 = null;

            this.target = null;
        }
    }
}
