/*
 * Connects a MsgPriceActivity to its layout for Butter Knife. bind creates an InnerUnbinder. Its
 * constructor looks up each required view in source by id and stores it in the matching target
 * field. For the seven clickable views it also installs a listener that forwards to
 * target.onClick. The unbinder keeps target and those seven views, so unbind can later null every
 * field, detach every listener and drop target. Binding has to happen after the layout is set,
 * because every lookup is required.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * bind does no work itself. Each call returns a new Unbinder, and that Unbinder is the only handle
 * that can release these bindings.
 */
public class MsgPriceActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MsgPriceActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target from construction until unbind clears it. A second unbind then finds
     * null and throws.
     */
    protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceActivity> implements Unbinder {
        protected T target;

        /**
         * Each of these seven fields keeps one view that received a click listener. The
         * constructor sets them and only unbind reads them, to remove the listeners.
         */
        private View view2131297459;
        private View view2131299280;
        private View view2131297661;
        private View view2131297544;
        private View view2131297604;
        private View view2131297610;
        private View view2131297603;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Scratch variable reused for every view that needs both a field and a click listener,
            // so one lookup serves both the cast and the listener.
            View view;
            // findRequiredViewAsType throws if source has no view with this id or the view is not
            // of the given class. The quoted text names the field in that error.
            target.tvSwitchover = finder.findRequiredViewAsType(source, R.id.tv_switchover, "field 'tvSwitchover'", TextView.class);
            target.llTopTtitle = finder.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTtitle'", LinearLayout.class);
            target.lvListView = finder.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
            target.lvListView2 = finder.findRequiredViewAsType(source, R.id.lv_listView2, "field 'lvListView2'", PullToRefreshListView.class);
            target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
            target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
            target.tvCatalogue = finder.findRequiredViewAsType(source, R.id.tv_catalogue, "field 'tvCatalogue'", TextView.class);
            // For a clickable view, the view is looked up once untyped. castView then puts it into
            // the field, and the same instance gets the listener, so the field and the listener
            // always refer to one view.
            view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
            target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
            view2131297459 = view;
            // DebouncingOnClickListener re-enables clicks only on a later main-loop pass. Two taps
            // delivered in the same pass, across all such listeners, therefore run onClick only
            // once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The anonymous listener captures target, so it must be removed in unbind or
                    // the view keeps the activity reachable.
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
            target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            view2131299280 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_upload_msg_price, "field 'llUploadMsgPrice' and method 'onClick'");
            target.llUploadMsgPrice = finder.castView(view, R.id.ll_upload_msg_price, "field 'llUploadMsgPrice'");
            view2131297661 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_picture_edition, "field 'llPictureEdition' and method 'onClick'");
            target.llPictureEdition = finder.castView(view, R.id.ll_picture_edition, "field 'llPictureEdition'");
            view2131297544 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.llLinnter = finder.findRequiredViewAsType(source, R.id.ll_linnter, "field 'llLinnter'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
            target.llSelectCity = finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
            view2131297604 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_select_season, "field 'llSelectSeason' and method 'onClick'");
            target.llSelectSeason = finder.castView(view, R.id.ll_select_season, "field 'llSelectSeason'");
            view2131297610 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_select_catalogue, "field 'llSelectCatalogue' and method 'onClick'");
            target.llSelectCatalogue = finder.castView(view, R.id.ll_select_catalogue, "field 'llSelectCatalogue'");
            view2131297603 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.replace = finder.findRequiredViewAsType(source, R.id.replace, "field 'replace'", FrameLayout.class);
        }

        @Override
        public void unbind() {
            // Reading target into a local first lets the null check reject a second unbind before
            // any field is touched.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvSwitchover = null;
            target.llTopTtitle = null;
            target.lvListView = null;
            target.lvListView2 = null;
            target.tvCity = null;
            target.tvData = null;
            target.tvCatalogue = null;
            target.llIvMine = null;
            target.tvSearch = null;
            target.llUploadMsgPrice = null;
            target.llPictureEdition = null;
            target.llLinnter = null;
            target.llSelectCity = null;
            target.llSelectSeason = null;
            target.llSelectCatalogue = null;
            target.replace = null;

            // Listeners are removed through the kept view references, because the target fields
            // were just set to null.
            view2131297459.setOnClickListener(null);
            view2131297459 = null;
            view2131299280.setOnClickListener(null);
            view2131299280 = null;
            view2131297661.setOnClickListener(null);
            view2131297661 = null;
            view2131297544.setOnClickListener(null);
            view2131297544 = null;
            view2131297604.setOnClickListener(null);
            view2131297604 = null;
            view2131297610.setOnClickListener(null);
            view2131297610 = null;
            view2131297603.setOnClickListener(null);
            view2131297603 = null;

            // Clearing target marks this unbinder as used, which the check at the top of unbind
            // relies on.
            this.target = null;
        }
    }
}
