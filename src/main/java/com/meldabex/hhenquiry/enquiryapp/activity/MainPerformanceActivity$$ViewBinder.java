/*
 * Binds MainPerformanceActivity's ll_black, text_title, text_menu and product_listView fields and
 * routes clicks on ll_black to the activity's no-argument onClick. The constructor looks up each
 * view at once, so the content view must already be set. The InnerUnbinder it returns remembers
 * ll_black so unbind can remove that listener and null every field. unbind works once; a second
 * call throws.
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

public class MainPerformanceActivity$$ViewBinder<T extends com.meldabex.hhenquiry
        .enquiryapp.activity.MainPerformanceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.meldabex.hhenquiry
            .enquiryapp.activity.MainPerformanceActivity> implements Unbinder {
        protected T target;

        /**
         * Only ll_black gets a listener, so this is the single view unbind must detach.
         */
        private View view2131297341;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is not passed on, since the activity's onClick takes no
                    // argument.
                    target.onClick();
                }
            });
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            // The list is found and checked to be a PullToRefreshListView; a view of another type
            // under that id makes bind fail.
            target.productListView = finder.findRequiredViewAsType(source, R.id.product_listView, "field 'productListView'", PullToRefreshListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.productListView = null;

            view2131297341.setOnClickListener(null);
            view2131297341 = null;

            this.target = null;
        }
    }
}
