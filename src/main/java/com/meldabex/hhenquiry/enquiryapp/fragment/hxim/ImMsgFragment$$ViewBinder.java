/*
 * Binds the fragment's list views, tv_fold and v_line from a layout source, and routes clicks on
 * tv_fold to the fragment's onClick. bind hands the work to an InnerUnbinder, whose constructor
 * does every lookup and keeps the clicked view. Its unbind clears those fields and the listener,
 * and it must run at most once.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.hxim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class ImMsgFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImMsgFragment>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new ImMsgFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImMsgFragment>
            implements Unbinder {
        protected T target;

        /**
         * Keeps the tv_fold view so unbind can still remove its click listener after the
         * fragment's own fields are nulled.
         */
        private View view2131298550;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each findRequired lookup throws if the id is missing from source, so a layout
            // without these views fails at bind time; the quoted text names the field in that
            // error.
            target.nslv_top = finder.findRequiredViewAsType(source, R.id.nslv_top, "field 'nslv_top'", NoScrollListView.class);
            View view = finder.findRequiredView(source, R.id.tv_fold, "field 'tv_fold' and method 'onClick'");
            target.tv_fold = (TextView) finder.castView(view, R.id.tv_fold, "field 'tv_fold'");
            view2131298550 = view;
            // The listener passes the clicked view to target.onClick, which switches on that
            // view's id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.nslv_bottom = finder.findRequiredViewAsType(source, R.id.nslv_bottom, "field 'nslv_bottom'", NoScrollListView.class);
            target.v_line = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
        }

        @Override public void unbind() {
            T target = this.target;
            // this.target is nulled at the end of unbind, so a second call always reaches this
            // throw.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.nslv_top = null;
            target.tv_fold = null;
            target.nslv_bottom = null;
            target.v_line = null;

            // Detaching the listener drops the anonymous class's hold on target through the view.
            view2131298550.setOnClickListener(null);
            view2131298550 = null;

            this.target = null;
        }
    }
}
