/*
 * Binds views from MeanValueActivity's layout to the activity's fields and sends clicks on four of
 * them to its onClick. bind creates an InnerUnbinder, and that constructor does every lookup, so
 * the fields are set as soon as bind returns. The unbinder keeps the target and the four clicked
 * views. unbind uses them to null the fields and drop the listeners, and after that it refuses a
 * second call.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MeanValueActivity$$ViewBinder<T extends MeanValueActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call returns a new unbinder. The target's fields are already filled during its
        // construction, so the returned object is needed only to undo the binding.
        return new MeanValueActivity$$ViewBinder.InnerUnbinder<T>(target, finder, source);
    }

    /**
     * Holds what unbind must undo. Once unbind has run, target is null, and the check in unbind
     * uses that to detect a repeat call.
     */
    protected static class InnerUnbinder<T extends MeanValueActivity> implements Unbinder {
        protected T target;

        /**
         * These four fields keep the views that received click listeners. unbind can then still
         * reach them after it has nulled the target's fields.
         */
        private View view2131297341;

        private View view2131298405;

        private View view2131297570;

        private View view2131298917;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // ButterKnife's findRequiredView throws if the id is absent from the source, and the
            // description string names the field and method in that error. The view is looked up
            // once and then cast because it serves both the field and the click binding.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            // ButterKnife's debouncing listener suppresses rapid repeat clicks. All four bound
            // views share the activity's onClick, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Views with no click binding are fetched already cast to the given class, so no view
            // reference needs to be kept for them.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
            target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
            view2131298405 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.lv_listView = finder.findRequiredViewAsType(source, R.id.lv_listView, "field 'lv_listView'", ListView.class);
            target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
            target.tvProjectTime = finder.findRequiredViewAsType(source, R.id.tv_project_time, "field 'tvProjectTime'", TextView.class);
            target.tvProjectArea = finder.findRequiredViewAsType(source, R.id.tv_project_area, "field 'tvProjectArea'", TextView.class);
            target.llPopu = finder.findRequiredViewAsType(source, R.id.ll_popu, "field 'llPopu'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.ll_project_time, "field 'llProjectTime' and method 'onClick'");
            target.llProjectTime = finder.castView(view, R.id.ll_project_time, "field 'llProjectTime'");
            view2131297570 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
            view = finder.findRequiredView(source, R.id.tv_jz_data, "field 'tv_jz_data' and method 'onClick'");
            target.tv_jz_data = finder.castView(view, R.id.tv_jz_data, "field 'tv_jz_data'");
            view2131298917 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws here rather than calling setOnClickListener on views already
            // set to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.lv_listView = null;
            target.tvProjectName = null;
            target.tvProjectTime = null;
            target.tvProjectArea = null;
            target.llPopu = null;
            target.llProjectTime = null;
            target.ivView = null;
            target.tv_jz_data = null;

            // Removing each listener stops the views from holding the anonymous listeners, which
            // capture the target.
            view2131297341.setOnClickListener(null);
            view2131297341 = null;
            view2131298405.setOnClickListener(null);
            view2131298405 = null;
            view2131297570.setOnClickListener(null);
            view2131297570 = null;
            view2131298917.setOnClickListener(null);
            view2131298917 = null;

            // Clearing target last is what makes the check at the top fail on any later call.
            this.target = null;
        }
    }
}
