/*
 * Binds the policy screen's views to fields on the target activity and sends clicks on five of
 * them to the target's onClick, then undoes all of this on unbind. bind returns an InnerUnbinder
 * whose constructor does every lookup, so a missing id fails at bind time. The clickable views are
 * also kept in the unbinder's own fields so that unbind can detach their listeners after the
 * target's fields are cleared. unbind works once; a second call throws because target has been set
 * to null.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

@SuppressWarnings("unchecked")
public class PolicyActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PolicyActivity> implements ViewBinder<T> {
    /**
     * A fresh unbinder is built on every call, and all lookups and listener wiring happen inside
     * its constructor.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PolicyActivity> implements Unbinder {
        /**
         * Non-null until unbind runs; a null value here is how unbind detects that bindings were
         * already cleared.
         */
        protected T target;

        /**
         * Each view field holds one clickable view so unbind can remove its listener; the two list
         * views and the refresh layout get no such field because no click listener is attached to
         * them.
         */
        private View view2131297459;

        private View view2131299280;

        private View view2131297460;

        private View view2131297842;

        private View view2131297841;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description text names the field and the onClick method, and is used in the
            // error raised when source has no view with this id.
            view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
            target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
            view2131297459 = view;
            // The debouncing listener drops a repeat click that arrives in quick succession and
            // passes the rest to doClick, so every clickable view ends up in the same
            // target.onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
            target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            view2131299280 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
            target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
            view2131297460 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.more_new_tv, "field 'moreNewTv' and method 'onClick'");
            target.moreNewTv = finder.castView(view, R.id.more_new_tv, "field 'moreNewTv'");
            view2131297842 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // Looks up and casts in one step; this list has no click binding, so it is not stored
            // on the unbinder.
            target.lvNewList = finder.findRequiredViewAsType(source, R.id.lv_newList, "field 'lvNewList'", NoScrollListView.class);
            view = finder.findRequiredView(source, R.id.more_hot_tv, "field 'moreHotTv' and method 'onClick'");
            target.moreHotTv = finder.castView(view, R.id.more_hot_tv, "field 'moreHotTv'");
            view2131297841 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.lvHotList = finder.findRequiredViewAsType(source, R.id.lv_hotList, "field 'lvHotList'", NoScrollListView.class);
            target.refreshScrollview = finder.findRequiredViewAsType(source, R.id.refresh_scrollview, "field 'refreshScrollview'", SwipeRefreshLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, which would otherwise call setOnClickListener on
            // views already set to null below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.llIvMine = null;
            target.tvSearch = null;
            target.llIvMy = null;
            target.moreNewTv = null;
            target.lvNewList = null;
            target.moreHotTv = null;
            target.lvHotList = null;
            target.refreshScrollview = null;

            // Listeners are detached through the unbinder's own references, because the target's
            // fields were cleared just above.
            view2131297459.setOnClickListener(null);
            view2131297459 = null;
            view2131299280.setOnClickListener(null);
            view2131299280 = null;
            view2131297460.setOnClickListener(null);
            view2131297460 = null;
            view2131297842.setOnClickListener(null);
            view2131297842 = null;
            view2131297841.setOnClickListener(null);
            view2131297841 = null;

            // Cleared last so that any later unbind call hits the guard at the top.
            this.target = null;
        }
    }
}
