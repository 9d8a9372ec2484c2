/*
 * Binds the search activity's view fields to the views in its layout by id and forwards taps on
 * four of them to the activity's onViewClicked. Binding and unbinding work as a pair: the
 * constructor fills the nine target fields and keeps the four clickable views, and unbind later
 * clears all of them. Butter Knife's Finder does the lookups, so a layout missing any required id
 * fails during binding rather than later.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class BrandLibrarySearchActivity$$ViewBinder<T extends BrandLibrarySearchActivity> implements ViewBinder<T> {
    public BrandLibrarySearchActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder holds the target, so the caller must keep it and call unbind to
        // release the views.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target plus the four clickable views so that unbind can detach their listeners
     * afterwards.
     */
    protected static class InnerUnbinder<T extends BrandLibrarySearchActivity> implements Unbinder {
        protected T target;
        private View ivBackView;
        private View ivClearView;
        private View tvCancelView;
        private View ivDeleteView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // The description string only appears in Finder's error message when the id is missing
            // from the layout.
            view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
            target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
            this.ivBackView = view;
            // The anonymous listener captures the final target and forwards the clicked view, and
            // onViewClicked tells the four buttons apart by id. The debouncing base class
            // collapses rapid repeat taps before doClick runs.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Views with no click handler are looked up and cast in one call, so only their field
            // is set.
            target.edt_pub_search = finder.findRequiredViewAsType(source, R.id.edt_pub_search, "field 'edt_pub_search'", EditText.class);
            view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
            target.iv_clear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'iv_clear'");
            this.ivClearView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
            target.tv_cancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
            this.tvCancelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.ll_search_history = finder.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
            target.iv_delete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'iv_delete'");
            this.ivDeleteView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tfl_content = finder.findRequiredViewAsType(source, R.id.tfl_content, "field 'tfl_content'", TagFlowLayout.class);
            target.ll_search_content = finder.findRequiredViewAsType(source, R.id.ll_search_content, "field 'll_search_content'", LinearLayout.class);
            target.lv_msg = finder.findRequiredViewAsType(source, R.id.lv_msg, "field 'lv_msg'", ListView.class);
        }

        public void unbind() {
            T target = this.target;
            // A null target marks an unbinder that was already used, so a second unbind throws
            // instead of silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.iv_back = null;
                target.edt_pub_search = null;
                target.iv_clear = null;
                target.tv_cancel = null;
                target.ll_search_history = null;
                target.iv_delete = null;
                target.tfl_content = null;
                target.ll_search_content = null;
                target.lv_msg = null;
                // Listeners are removed before the references are dropped, so the views no longer
                // hold listeners that capture the activity.
                this.ivBackView.setOnClickListener(null);
                this.ivBackView = null;
                this.ivClearView.setOnClickListener(null);
                this.ivClearView = null;
                this.tvCancelView.setOnClickListener(null);
                this.tvCancelView = null;
                this.ivDeleteView.setOnClickListener(null);
                this.ivDeleteView = null;
                this.target = null;
            }
        }
    }
}
