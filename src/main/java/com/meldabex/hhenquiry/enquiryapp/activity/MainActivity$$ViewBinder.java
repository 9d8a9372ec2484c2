/*
 * Connects a MainActivity to its layout and click handling. bind creates an InnerUnbinder, whose
 * constructor looks up each view by id in the source through the Finder and stores it in the
 * matching MainActivity field. For clickable views it also installs a debouncing listener that
 * forwards to target.onClick. The clickable views are also kept in private fields so unbind can
 * detach their listeners after the activity's own fields are nulled. unbind must run once after
 * bind; a second call throws, and the activity's view fields are null afterwards.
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
import com.meldabex.hhenquiry.enquiryapp.utils.AdGallery;
import com.meldabex.hhenquiry.enquiryapp.views.CircularImageView;
import com.meldabex.hhenquiry.enquiryapp.views.DragImage;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Binds MainActivity's views and its click handler onClick.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    /**
     * Binding happens entirely in the InnerUnbinder constructor, so the returned object is both
     * the result of binding and the handle for undoing it.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;

        /**
         * Each ClickTarget field keeps the exact view whose listener was set, apart from the
         * activity field for that view, so unbind can remove the listener even after those fields
         * are cleared.
         */
        private View llIvMineClickTarget;
        private View llMoreClickTarget;
        private View etvSearchClickTarget;
        private View llIvMessageClickTarget;
        private View llQqServiceClickTarget;
        private View ivDragImgClickTarget;
        private View llDataClickTarget;
        private View llFileClickTarget;
        private View llPriceClickTarget;
        private View llBrandClickTarget;
        private View llRecruitClickTarget;
        private View llNoticeClickTarget;
        private View llZszbClickTarget;
        private View ivPolicyClickTarget;
        private View ivNormClickTarget;
        private View ivAtlasClickTarget;
        private View ivProductClickTarget;
        private View ivDatabaseClickTarget;

        /**
         * Runs all lookups and listener setup at construction; the target reference is kept for
         * unbind.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Reused for every clickable view: found once untyped for the listener, then cast for
            // the activity field.
            View view;
            // Required lookups fail with an error naming the field when the id is missing from the
            // layout, so renaming a layout id without updating this binder breaks at bind time,
            // not at first use.
            target.picsviewPv = finder.findRequiredViewAsType(source, R.id.picsview_pv, "field 'picsviewPv'", AdGallery.class);
            // The description names both the field and onClick because this one view serves both;
            // it appears only in the error message.
            view = finder.findRequiredView(source, R.id.etv_search, "field 'etvSearch' and method 'onClick'");
            // castView casts the already found view to the field's type, so a wrong widget type in
            // the layout fails here.
            target.etvSearch = finder.castView(view, R.id.etv_search, "field 'etvSearch'");
            etvSearchClickTarget = view;
            // The debouncing listener drops repeated taps that arrive in quick succession before
            // forwarding.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // The clicked view itself is passed on, so MainActivity's onClick must tell
                    // the targets apart by view id.
                    target.onClick(clickedView);
                }
            });
            // Views bound only as fields, like this one, get no listener and no ClickTarget field.
            target.refreshScroll = finder.findRequiredViewAsType(source, R.id.refresh_scroll, "field 'refreshScroll'", PullToRefreshScrollView.class);
            // This row follows the same forwarding pattern as the search view.
            view = finder.findRequiredView(source, R.id.ll_qq_service, "field 'llQqService' and method 'onClick'");
            target.llQqService = finder.castView(view, R.id.ll_qq_service, "field 'llQqService'");
            llQqServiceClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // Both of these are bound by exact class, so the layout must use these custom list and
            // grid types.
            target.lvListView = finder.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", NoScrollListView.class);
            target.gvScrollview = finder.findRequiredViewAsType(source, R.id.gv_scrollview, "field 'gvScrollview'", NoScrollGridView.class);
            // The DragImage view is clickable too; its taps reach the same onClick as the menu
            // rows.
            view = finder.findRequiredView(source, R.id.iv_drag_img, "field 'ivDragImg' and method 'onClick'");
            target.ivDragImg = finder.castView(view, R.id.iv_drag_img, "field 'ivDragImg'");
            ivDragImgClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_atlas, "field 'ivAtlas' and method 'onClick'");
            target.ivAtlas = finder.castView(view, R.id.iv_atlas, "field 'ivAtlas'");
            ivAtlasClickTarget = view;
            // Each clickable gets its own listener instance, but all of them call the single
            // target.onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // Click handling and field binding share one lookup, so the listener is on the same
            // object stored in the field.
            view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct' and method 'onClick'");
            target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
            ivProductClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // Every remaining clickable follows the same pattern: look up, cast, remember the
            // view, then attach a forwarding listener. A view added to onClick needs all four
            // steps here and its matching lines in unbind.
            view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
            target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
            llMoreClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onClick'");
            target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'");
            llNoticeClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onClick'");
            target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
            llDataClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_file, "field 'llFile' and method 'onClick'");
            target.llFile = finder.castView(view, R.id.ll_file, "field 'llFile'");
            llFileClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
            target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
            llPriceClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onClick'");
            target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'");
            llBrandClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_recruit, "field 'llRecruit' and method 'onClick'");
            target.llRecruit = finder.castView(view, R.id.ll_recruit, "field 'llRecruit'");
            llRecruitClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // The ClickTarget field must be assigned before unbind runs; leaving one out would
            // make unbind fail on a null view.
            view = finder.findRequiredView(source, R.id.iv_norm, "field 'ivNorm' and method 'onClick'");
            target.ivNorm = finder.castView(view, R.id.iv_norm, "field 'ivNorm'");
            ivNormClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_policy, "field 'ivPolicy' and method 'onClick'");
            target.ivPolicy = finder.castView(view, R.id.iv_policy, "field 'ivPolicy'");
            ivPolicyClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_zszb, "field 'llZszb' and method 'onClick'");
            target.llZszb = finder.castView(view, R.id.ll_zszb, "field 'llZszb'");
            llZszbClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // The indicator row and message dot are plain field bindings without click handling.
            target.ovalLayout = finder.findRequiredViewAsType(source, R.id.ovalLayout, "field 'ovalLayout'", LinearLayout.class);
            target.ivMsgDian = finder.findRequiredViewAsType(source, R.id.iv_msg_dian, "field 'ivMsgDian'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
            target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
            llIvMineClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // Message and mine entries are bound like the other clickables; the message dot above
            // is a separate, non-clickable view.
            view = finder.findRequiredView(source, R.id.ll_iv_message, "field 'llIvMessage' and method 'onClick'");
            target.llIvMessage = finder.castView(view, R.id.ll_iv_message, "field 'llIvMessage'");
            llIvMessageClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // The last required lookup; if any lookup above throws, bind fails and no
            // InnerUnbinder is returned.
            view = finder.findRequiredView(source, R.id.iv_database, "field 'ivDatabase' and method 'onClick'");
            target.ivDatabase = finder.castView(view, R.id.iv_database, "field 'ivDatabase'");
            ivDatabaseClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }

        /**
         * Undoes bind in three stages: activity fields, then listeners, then the target itself.
         */
        @Override
        public void unbind() {
            // Copied to a local so the check and the clearing below use one reference.
            T target = this.target;
            // Guards against a second unbind, which would otherwise reach null ClickTarget fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the activity's fields first releases its references to the views; reading
            // them after unbind gives null.
            target.picsviewPv = null;
            target.etvSearch = null;
            target.refreshScroll = null;
            target.llQqService = null;
            target.lvListView = null;
            target.gvScrollview = null;
            target.ivDragImg = null;
            target.ivAtlas = null;
            target.ivProduct = null;
            target.llMore = null;
            target.llNotice = null;
            target.llData = null;
            target.llFile = null;
            target.llPrice = null;
            target.llBrand = null;
            target.llRecruit = null;
            target.ivNorm = null;
            target.ivPolicy = null;
            target.llZszb = null;
            // Non-clickable fields are cleared here too, even though they have no listener to
            // remove.
            target.ovalLayout = null;
            target.ivMsgDian = null;
            target.llIvMine = null;
            target.llIvMessage = null;
            target.ivDatabase = null;

            // Listeners are removed through the kept views, which are still set here even though
            // the activity fields are already null.
            llIvMineClickTarget.setOnClickListener(null);
            // Clearing each kept view afterwards means this unbinder no longer references the
            // layout.
            llIvMineClickTarget = null;
            llMoreClickTarget.setOnClickListener(null);
            llMoreClickTarget = null;
            etvSearchClickTarget.setOnClickListener(null);
            etvSearchClickTarget = null;
            llIvMessageClickTarget.setOnClickListener(null);
            llIvMessageClickTarget = null;
            llQqServiceClickTarget.setOnClickListener(null);
            llQqServiceClickTarget = null;
            ivDragImgClickTarget.setOnClickListener(null);
            ivDragImgClickTarget = null;
            llDataClickTarget.setOnClickListener(null);
            llDataClickTarget = null;
            llFileClickTarget.setOnClickListener(null);
            llFileClickTarget = null;
            llPriceClickTarget.setOnClickListener(null);
            llPriceClickTarget = null;
            llBrandClickTarget.setOnClickListener(null);
            llBrandClickTarget = null;
            llRecruitClickTarget.setOnClickListener(null);
            llRecruitClickTarget = null;
            llNoticeClickTarget.setOnClickListener(null);
            llNoticeClickTarget = null;
            llZszbClickTarget.setOnClickListener(null);
            llZszbClickTarget = null;
            ivPolicyClickTarget.setOnClickListener(null);
            ivPolicyClickTarget = null;
            ivNormClickTarget.setOnClickListener(null);
            ivNormClickTarget = null;
            ivAtlasClickTarget.setOnClickListener(null);
            ivAtlasClickTarget = null;
            ivProductClickTarget.setOnClickListener(null);
            ivProductClickTarget = null;
            // Every ClickTarget set in the constructor needs a matching pair of lines here; the
            // order among them does not matter.
            ivDatabaseClickTarget.setOnClickListener(null);
            ivDatabaseClickTarget = null;

            // Marks this unbinder as spent so the guard above fires on reuse.
            this.target = null;
        }
    }
}
