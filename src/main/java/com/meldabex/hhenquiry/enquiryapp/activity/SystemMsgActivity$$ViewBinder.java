/*
 * Looks up the four views of SystemMsgActivity by id in the given source, stores them in the
 * activity's fields, and sends clicks on ll_black and text_menu through debounced listeners to
 * onViewClicked. The returned InnerUnbinder keeps the activity and the two clickable views so that
 * unbind can null the fields and detach the listeners. It may be called only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SystemMsgActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.SystemMsgActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views from construction until unbind; a null target means
     * the bindings are already cleared.
     */
    protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.SystemMsgActivity> implements Unbinder {

        protected T target;

        private View boundLlBlackView;

        private View boundTextMenuView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {

            this.target = target;

            View view;
            // The description text names both the field and the click method, so a missing
            // ll_black view is reported against both.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            // Kept separately so unbind can still remove the click listener after the target's
            // field has been set to null.
            this.boundLlBlackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });


            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);

            view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
            target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
            this.boundTextMenuView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });


            target.lvSystemMsg = finder.findRequiredViewAsType(source, R.id.lv_system_msg, "field 'lvSystemMsg'", PullToRefreshListView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second call finds target null and fails instead of touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.lvSystemMsg = null;

            this.boundLlBlackView.setOnClickListener(null);
            this.boundLlBlackView = null;
            this.boundTextMenuView.setOnClickListener(null);
            this.boundTextMenuView = null;

            this.target = null;
        }
    }
}
