/*
 * Binds SelectCityActivity's view fields and click handlers through the ButterKnife library. bind
 * creates an InnerUnbinder whose constructor looks up each view by resource id in source and
 * stores it in the matching field of target. For the fourteen clickable views it also attaches a
 * listener that forwards the click to target.onClick, and keeps its own reference to that view.
 * unbind may run once after bind: it nulls the target's fields, removes those listeners and then
 * drops target.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * The type parameter lets one binder serve SelectCityActivity or a subclass. Every field it writes
 * is declared in SelectCityActivity with package access, so this class must stay in the same
 * package.
 */
public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each bind call builds a fresh InnerUnbinder, so every binding pass gets its own set of
        // kept view references and its own unbind.
        return new InnerUnbinder<T>(target, finder, source);
    }

    /**
     * Holds the state that unbind needs: the target plus each view that was given a click
     * listener.
     */
    protected static class InnerUnbinder<T extends SelectCityActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind; its null value is what marks the bindings as
         * cleared.
         */
        protected T target;

        /**
         * Only views that received a click listener are kept here. Views bound purely as fields
         * (text_title, imageView, ll_guide and the like) need no cleanup beyond nulling the target
         * field.
         */
        private View llBlackView;
        private View rlMagpicUploadView;
        private View rlMagpicDownloadView;
        private View rlMeanValueView;
        private View rlMagpicAreaView;
        private View rlContrastDataView;
        private View rlEntryDataView;
        private View tvUploadView;
        private View tvEntryDataView;
        private View tvMeanValueView;
        private View tvContrastDataView;
        private View tvMagpicAreaView;
        private View ivNextView;
        private View tvGoView;

        /**
         * If any id is missing, findRequiredView throws an exception whose message includes the
         * description string. So the layout installed before binding must contain all twenty-one
         * ids; castView fails the same way if a view's class does not match its field's type.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // view is reused for every clickable lookup; each value is copied into its own field
            // before the next lookup overwrites it.
            View view;
            // A clickable view is fetched untyped first so that the same reference can be cast for
            // the field, kept for unbind and given the listener.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackView = view;
            // ButterKnife's DebouncingOnClickListener drops a click that arrives before it
            // re-enables itself after a previous one, so a quick double tap opens one screen
            // rather than two. doClick hands the clicked view to onClick, which switches on its
            // id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Views that only need a typed field use findRequiredViewAsType, which does lookup and
            // cast in one call and needs no listener or kept reference.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_magpic_upload, "field 'rlMagpicUpload' and method 'onClick'");
            target.rlMagpicUpload = finder.castView(view, R.id.rl_magpic_upload, "field 'rlMagpicUpload'");
            rlMagpicUploadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_magpic_download, "field 'rlMagpicDownload' and method 'onClick'");
            target.rlMagpicDownload = finder.castView(view, R.id.rl_magpic_download, "field 'rlMagpicDownload'");
            rlMagpicDownloadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_mean_value, "field 'rlMeanValue' and method 'onClick'");
            target.rlMeanValue = finder.castView(view, R.id.rl_mean_value, "field 'rlMeanValue'");
            rlMeanValueView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.imageView4 = finder.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_magpic_area, "field 'rlMagpicArea' and method 'onClick'");
            target.rlMagpicArea = finder.castView(view, R.id.rl_magpic_area, "field 'rlMagpicArea'");
            rlMagpicAreaView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Not every clickable row has a paired ImageView field; rl_contrast_data and
            // rl_entry_data go straight to their own lookup.
            view = finder.findRequiredView(source, R.id.rl_contrast_data, "field 'rlContrastData' and method 'onClick'");
            target.rlContrastData = finder.castView(view, R.id.rl_contrast_data, "field 'rlContrastData'");
            rlContrastDataView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_entry_data, "field 'rlEntryData' and method 'onClick'");
            target.rlEntryData = finder.castView(view, R.id.rl_entry_data, "field 'rlEntryData'");
            rlEntryDataView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
            target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
            tvUploadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_entry_data, "field 'tvEntryData' and method 'onClick'");
            target.tvEntryData = finder.castView(view, R.id.tv_entry_data, "field 'tvEntryData'");
            tvEntryDataView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_mean_value, "field 'tvMeanValue' and method 'onClick'");
            target.tvMeanValue = finder.castView(view, R.id.tv_mean_value, "field 'tvMeanValue'");
            tvMeanValueView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_contrast_data, "field 'tvContrastData' and method 'onClick'");
            target.tvContrastData = finder.castView(view, R.id.tv_contrast_data, "field 'tvContrastData'");
            tvContrastDataView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_magpic_area, "field 'tvMagpicArea' and method 'onClick'");
            target.tvMagpicArea = finder.castView(view, R.id.tv_magpic_area, "field 'tvMagpicArea'");
            tvMagpicAreaView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // iv_next is an ImageView yet goes through the same castView call; castView is generic
            // and takes its result type from the field it is assigned to.
            view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
            target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
            ivNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
            target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'");
            tvGoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // ll_guide is bound last and gets no listener here; the activity sets its visibility
            // and click behaviour at runtime.
            target.llGuide = finder.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target null and throws, rather than touching views that were
            // already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the activity's fields first stops later activity code from reaching views
            // of a layout that has been unbound.
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.imageView = null;
            target.rlMagpicUpload = null;
            target.imageView1 = null;
            target.rlMagpicDownload = null;
            target.imageView3 = null;
            target.rlMeanValue = null;
            target.imageView4 = null;
            target.rlMagpicArea = null;
            target.rlContrastData = null;
            target.rlEntryData = null;
            target.tvUpload = null;
            target.tvEntryData = null;
            target.tvMeanValue = null;
            target.tvContrastData = null;
            target.tvMagpicArea = null;
            target.ivNext = null;
            target.tvGo = null;
            target.llGuide = null;

            // Each kept view still holds a listener whose anonymous class captured target.
            // Removing the listener breaks that path from the view back to the activity, and
            // nulling the field means this unbinder holds no views either.
            llBlackView.setOnClickListener(null);
            llBlackView = null;
            rlMagpicUploadView.setOnClickListener(null);
            rlMagpicUploadView = null;
            rlMagpicDownloadView.setOnClickListener(null);
            rlMagpicDownloadView = null;
            rlMeanValueView.setOnClickListener(null);
            rlMeanValueView = null;
            rlMagpicAreaView.setOnClickListener(null);
            rlMagpicAreaView = null;
            rlContrastDataView.setOnClickListener(null);
            rlContrastDataView = null;
            rlEntryDataView.setOnClickListener(null);
            rlEntryDataView = null;
            tvUploadView.setOnClickListener(null);
            tvUploadView = null;
            tvEntryDataView.setOnClickListener(null);
            tvEntryDataView = null;
            tvMeanValueView.setOnClickListener(null);
            tvMeanValueView = null;
            tvContrastDataView.setOnClickListener(null);
            tvContrastDataView = null;
            tvMagpicAreaView.setOnClickListener(null);
            tvMagpicAreaView = null;
            ivNextView.setOnClickListener(null);
            ivNextView = null;
            tvGoView.setOnClickListener(null);
            tvGoView = null;

            // Nulling target last marks this unbinder as spent for the check at the top of unbind.
            this.target = null;
        }
    }
}
