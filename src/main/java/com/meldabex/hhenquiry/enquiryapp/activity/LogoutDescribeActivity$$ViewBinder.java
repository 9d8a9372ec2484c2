/*
 * Looks up the views that LogoutDescribeActivity declares as bound fields, assigns them, and
 * attaches click listeners that forward to its onViewClicked; unbind reverses all of it. bind
 * creates an InnerUnbinder whose constructor does every lookup at once, so all listed ids must
 * already be in the activity's content view when bind runs. The returned Unbinder keeps the four
 * clickable views so their listeners can be detached later, and it can be used only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class LogoutDescribeActivity$$ViewBinder<T extends LogoutDescribeActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target activity and the four views that received click listeners; a null target
     * marks the binding as already cleared.
     */
    protected static class InnerUnbinder<T extends LogoutDescribeActivity> implements Unbinder {
        protected T target;

        /**
         * Keeps the ll_black view so unbind can detach its listener without looking it up again;
         * the other three View fields do the same for cb_agre, tv_read and btn_logout.
         */
        private View view2131297341;

        private View view2131296482;

        private View view2131299211;

        private View view2131296429;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails rather than returning null when the id is absent, and the
            // description string names the field and method so the failure points at the binding
            // that broke.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            // Rapid repeat taps are dropped by the debouncing listener; all four listeners pass
            // the clicked view on, and onViewClicked tells them apart by its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // textTitle and textMenu get no listener, so unbind only nulls them.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            view = finder.findRequiredView(source, R.id.cb_agre, "field 'cb_agre' and method 'onViewClicked'");
            target.cb_agre = (CheckBox) finder.castView(view, R.id.cb_agre, "field 'cb_agre'");
            view2131296482 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onViewClicked'");
            target.tv_read = (TextView) finder.castView(view, R.id.tv_read, "field 'tv_read'");
            view2131299211 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
            target.btn_logout = (Button) finder.castView(view, R.id.btn_logout, "field 'btn_logout'");
            view2131296429 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws because the first one ends by clearing the target reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.cb_agre = null;
            target.tv_read = null;
            target.btn_logout = null;

            // Listeners are removed before the fields are dropped, so the views no longer reach
            // the activity through the anonymous listeners.
            view2131297341.setOnClickListener(null);
            view2131297341 = null;
            view2131296482.setOnClickListener(null);
            view2131296482 = null;
            view2131299211.setOnClickListener(null);
            view2131299211 = null;
            view2131296429.setOnClickListener(null);
            view2131296429 = null;

            this.target = null;
        }
    }
}
