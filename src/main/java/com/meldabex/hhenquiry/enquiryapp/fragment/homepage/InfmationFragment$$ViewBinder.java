/*
 * Connects InfmationFragment's views to its fields using Butter Knife: bind returns an
 * InnerUnbinder whose constructor finds each required view by id, casts it, stores it in the
 * fragment and, for thirteen of them, attaches a click listener. Every one of those listeners
 * forwards to the fragment's single onClick(View), which must tell the clicks apart by the clicked
 * view. unbind clears the fragment's fields first, then detaches each listener through references
 * kept here, and throws if called twice.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.Marquee_Textview;

/**
 * bind does all lookups eagerly and returns the only object able to reverse them. The caller has
 * to keep it until the views are torn down.
 */
public class InfmationFragment$$ViewBinder<T extends InfmationFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // A missing or wrongly typed view makes this constructor throw, so bind fails as a whole.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound fragment and a private reference to every view that got a listener.
     */
    protected static class InnerUnbinder<T extends InfmationFragment> implements
            Unbinder {

        /**
         * Nulled by unbind; a null value marks the bindings as already cleared.
         */
        protected T target;

        /**
         * These copies survive the nulling of the fragment's fields, so unbind can still reach the
         * views to remove listeners.
         */
        private View llIvMineClick;
        private View llIvMyClick;
        private View llSearchClick;
        private View llUploadMsgPriceClick;
        private View llPictureEditionClick;
        private View llMeanValueClick;
        private View llDataStateClick;
        private View ivCloseMsgClick;
        private View rlHintMsgClick;
        private View ivNextClick;
        private View tvGoClick;

        /**
         * These two follow the same pattern as the fields above and are released at the end of
         * unbind in the same way.
         */
        private View llDownloadClick;
        private View ivShareClick;

        /**
         * Views are bound in a fixed order, and each lookup must succeed for the next to run. A
         * failure partway leaves earlier fragment fields set, with no Unbinder to clear them.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The view is found once, cast to LinearLayout for the field, kept for unbind and
            // given a listener. The description names the field and method so a lookup failure
            // says which binding needed it.
            View view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
            target.llIvMine = (LinearLayout) finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
            llIvMineClick = view;
            // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick
            // once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    // The clicked view is passed through unchanged, and onClick distinguishes
                    // sources by it.
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
            target.llIvMy = (LinearLayout) finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
            llIvMyClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
            target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
            llSearchClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_upload_msg_price, "field 'llUploadMsgPrice' and method 'onClick'");
            target.llUploadMsgPrice = (LinearLayout) finder.castView(view, R.id.ll_upload_msg_price, "field 'llUploadMsgPrice'");
            llUploadMsgPriceClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            // Display-only; no listener is attached, so it does not appear in the second half of
            // unbind.
            target.tvSwitchover = finder.findRequiredViewAsType(source, R.id.tv_switchover, "field 'tvSwitchover'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_picture_edition, "field 'llPictureEdition' and method 'onClick'");
            target.llPictureEdition = (LinearLayout) finder.castView(view, R.id.ll_picture_edition, "field 'llPictureEdition'");
            llPictureEditionClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_mean_value, "field 'llMeanValue' and method 'onClick'");
            target.llMeanValue = (LinearLayout) finder.castView(view, R.id.ll_mean_value, "field 'llMeanValue'");
            llMeanValueClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            // Bound as a FrameLayout under the id replace, with no listener. The type check throws
            // if the layout uses a different class.
            target.replace = finder.findRequiredViewAsType(source, R.id.replace, "field 'replace'", FrameLayout.class);
            view = finder.findRequiredView(source, R.id.ll_data_state, "field 'llDataState' and method 'onClick'");
            target.llDataState = (LinearLayout) finder.castView(view, R.id.ll_data_state, "field 'llDataState'");
            llDataStateClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            // Typed as the app's Marquee_Textview, so the layout must use that exact class, or a
            // subclass, for this id.
            target.tvHintMsg = finder.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", Marquee_Textview.class);
            // The close icon and the surrounding rl_hint_msg below are separate clickable views.
            // Both route to the same onClick, which receives whichever view was tapped.
            view = finder.findRequiredView(source, R.id.iv_close_msg, "field 'ivCloseMsg' and method 'onClick'");
            target.ivCloseMsg = (ImageView) finder.castView(view, R.id.iv_close_msg, "field 'ivCloseMsg'");
            ivCloseMsgClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_hint_msg, "field 'rlHintMsg' and method 'onClick'");
            target.rlHintMsg = (RelativeLayout) finder.castView(view, R.id.rl_hint_msg, "field 'rlHintMsg'");
            rlHintMsgClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
            target.ivNext = (ImageView) finder.castView(view, R.id.iv_next, "field 'ivNext'");
            ivNextClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            // tv_go is cast to TextView. Changing it to another widget class in the layout
            // requires changing this cast and the fragment field.
            view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
            target.tvGo = (TextView) finder.castView(view, R.id.tv_go, "field 'tvGo'");
            tvGoClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });
            // Plain containers with no click handling.
            target.llLayout1 = finder.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
            target.llLayout2 = finder.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
            target.llGuideOne = finder.findRequiredViewAsType(source, R.id.ll_guide_one, "field 'llGuideOne'", LinearLayout.class);
            // Here the description and the fragment field use the underscore name ll_download,
            // unlike the camel-case names above.
            view = finder.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onClick'");
            target.ll_download = (LinearLayout) finder.castView(view, R.id.ll_download, "field 'll_download'");
            llDownloadClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });

            // The id iv_share is searched only within this fragment's source, so a view with the
            // same id in another screen does not interfere.
            view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
            target.iv_share = (ImageView) finder.castView(view, R.id.iv_share, "field 'iv_share'");
            ivShareClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onClick(v);
                }
            });


        }

        /**
         * Reverses the constructor: fragment fields first, then listeners, then the target itself.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // A repeated call throws instead of doing nothing, so calls must be paired one-to-one
            // with bind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing these lets the fragment drop its view references once its view is gone. A
            // field added to the constructor must be added here too.
            target.llIvMine = null;
            target.llIvMy = null;
            target.llSearch = null;
            target.llUploadMsgPrice = null;
            target.tvSwitchover = null;
            target.llPictureEdition = null;
            target.llMeanValue = null;
            target.replace = null;
            target.llDataState = null;
            target.tvHintMsg = null;
            target.ivCloseMsg = null;
            target.rlHintMsg = null;
            target.ivNext = null;
            target.tvGo = null;
            target.llLayout1 = null;
            target.llLayout2 = null;
            target.llGuideOne = null;
            target.ll_download = null;
            target.iv_share = null;

            // Listeners are removed through the private references, because the fragment fields
            // were nulled just above.
            llIvMineClick.setOnClickListener(null);
            llIvMineClick = null;
            llIvMyClick.setOnClickListener(null);
            llIvMyClick = null;
            llSearchClick.setOnClickListener(null);
            llSearchClick = null;
            llUploadMsgPriceClick.setOnClickListener(null);
            llUploadMsgPriceClick = null;
            llPictureEditionClick.setOnClickListener(null);
            llPictureEditionClick = null;
            llMeanValueClick.setOnClickListener(null);
            llMeanValueClick = null;
            llDataStateClick.setOnClickListener(null);
            llDataStateClick = null;
            ivCloseMsgClick.setOnClickListener(null);
            ivCloseMsgClick = null;
            rlHintMsgClick.setOnClickListener(null);
            rlHintMsgClick = null;
            ivNextClick.setOnClickListener(null);
            ivNextClick = null;
            tvGoClick.setOnClickListener(null);
            tvGoClick = null;

            // The download and share views are released the same way as the others.
            llDownloadClick.setOnClickListener(null);
            llDownloadClick = null;
            ivShareClick.setOnClickListener(null);
            ivShareClick = null;

            // Set last, so if anything above throws, target remains set.
            this.target = null;
        }
    }
}
