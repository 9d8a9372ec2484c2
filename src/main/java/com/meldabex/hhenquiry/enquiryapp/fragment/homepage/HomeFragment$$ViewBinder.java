/*
 * Connects the home screen's views to a HomeFragment using Butter Knife: bind creates an
 * InnerUnbinder whose constructor looks up every view in the given source, stores each one in a
 * field of the fragment, and attaches click listeners to thirteen of them. All thirteen listeners
 * forward to the fragment's single onViewClicked(View), so that method must tell the clicks apart
 * by the clicked view. The InnerUnbinder keeps the target and each clickable view until unbind
 * runs. unbind then clears the fragment's fields, detaches the listeners, and can succeed only
 * once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.meldabex.hhenquiry.enquiryapp.views.roll.MarqueeView;
import com.youth.banner.Banner;

/**
 * Binding and clearing are split: bind does all the work at once and returns the object that
 * undoes it. The caller must keep that object and call unbind on it when the views go away.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Every lookup happens inside this constructor. A layout without one of the required ids
        // therefore fails here, at bind time, and never later during a click.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds what unbind needs: the fragment whose fields were filled, and a private reference to
     * each view that received a listener.
     */
    protected static class InnerUnbinder<T extends HomeFragment> implements
            Unbinder {

        /**
         * Set to null by unbind, which is how a second unbind call is detected.
         */
        protected T target;

        /**
         * These copies let unbind detach listeners after the fragment's own fields have already
         * been set to null.
         */
        private View llRollClick;
        private View llPriceClick;
        private View llNoticeClick;
        private View llCalculatorClick;
        private View llMetalsClick;
        private View llRecruitClick;
        private View llDataClick;
        private View llPolicyClick;
        private View llMoreClick;
        private View llIvMessageClick;
        private View rlWeatherClick;
        private View tvServiceClick;
        private View tvShareClick;


        /**
         * Lookups run in layout-field order, and each one must succeed before the next starts. If
         * a lookup throws, the fields set before it stay set and no Unbinder is returned to clear
         * them.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws IllegalStateException if the id is missing or the view
            // has another class. The quoted description, such as "field 'banner'", becomes part of
            // that error message.
            target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
            target.tvRoll = finder.findRequiredViewAsType(source, R.id.tv_roll, "field 'tvRoll'", MarqueeView.class);
            // Clickable views are fetched once as a plain View and then cast. This way the same
            // instance gets the fragment field, the private reference and the listener. The
            // description names both the field and the method so that a failure reports which
            // binding needed it.
            View view = finder.findRequiredView(source, R.id.ll_roll, "field 'llRoll' and method 'onViewClicked'");
            target.llRoll = (LinearLayout) finder.castView(view, R.id.ll_roll, "field 'llRoll'");
            // Kept here because unbind nulls target.llRoll before it removes listeners.
            llRollClick = view;
            // Butter Knife's DebouncingOnClickListener drops clicks that follow one another too
            // quickly. A double tap therefore reaches onViewClicked once instead of twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    // The clicked view is passed through unchanged. onViewClicked sees ll_roll's
                    // own view and can switch on its id.
                    target.onViewClicked(v);
                }
            });
            // The same find, cast, store and listen sequence repeats for each clickable view.
            // Adding a new clickable view needs all four steps plus the matching lines in unbind.
            view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
            target.llPrice = (LinearLayout) finder.castView(view, R.id.ll_price, "field 'llPrice'");
            llPriceClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
            target.llNotice = (LinearLayout) finder.castView(view, R.id.ll_notice, "field 'llNotice'");
            llNoticeClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_calculator, "field 'llCalculator' and method 'onViewClicked'");
            target.llCalculator = (LinearLayout) finder.castView(view, R.id.ll_calculator, "field 'llCalculator'");
            llCalculatorClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_metals, "field 'llMetals' and method 'onViewClicked'");
            target.llMetals = (LinearLayout) finder.castView(view, R.id.ll_metals, "field 'llMetals'");
            llMetalsClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_recruit, "field 'llRecruit' and method 'onViewClicked'");
            target.llRecruit = (LinearLayout) finder.castView(view, R.id.ll_recruit, "field 'llRecruit'");
            llRecruitClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
            target.llData = (LinearLayout) finder.castView(view, R.id.ll_data, "field 'llData'");
            llDataClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_policy, "field 'llPolicy' and method 'onViewClicked'");
            target.llPolicy = (LinearLayout) finder.castView(view, R.id.ll_policy, "field 'llPolicy'");
            llPolicyClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
            target.llMore = (LinearLayout) finder.castView(view, R.id.ll_more, "field 'llMore'");
            llMoreClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            // These two views get no listener, so only the fragment field is set.
            target.svView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ScrollView.class);
            // Typed as the app's SuperSwipeRefreshLayout. A layout that declares a plain view
            // under this id fails the type check and throws.
            target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
            view = finder.findRequiredView(source, R.id.ll_iv_message, "field 'llIvMessage' and method 'onViewClicked'");
            target.llIvMessage = (LinearLayout) finder.castView(view, R.id.ll_iv_message, "field 'llIvMessage'");
            llIvMessageClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            // The weather and air-quality views below are display-only and get no click handling.
            // Only their container, rl_weather, is clickable.
            target.ivWeather = finder.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
            target.tvWeather = finder.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
            target.tvTemperature = finder.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
            target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
            target.tvAqi = finder.findRequiredViewAsType(source, R.id.tv_aqi, "field 'tvAqi'", TextView.class);
            target.llAqi = finder.findRequiredViewAsType(source, R.id.ll_aqi, "field 'llAqi'", LinearLayout.class);
            target.tvPm = finder.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
            target.tvPmValue = finder.findRequiredViewAsType(source, R.id.tv_pmValue, "field 'tvPmValue'", TextView.class);
            // castView throws if the view under rl_weather is not a RelativeLayout. Changing the
            // container type in the layout therefore requires changing this cast and the fragment
            // field together.
            view = finder.findRequiredView(source, R.id.rl_weather, "field 'rlWeather' and method 'onViewClicked'");
            target.rlWeather = (RelativeLayout) finder.castView(view, R.id.rl_weather, "field 'rlWeather'");
            rlWeatherClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            target.tvMainTate = finder.findRequiredViewAsType(source, R.id.tv_main_tate, "field 'tvMainTate'", TextView.class);
            // The id here is iv_service, while the field is tvService and holds an ImageView.
            // Renaming one side means matching the string description too, or error messages will
            // name the wrong field.
            view = finder.findRequiredView(source, R.id.iv_service, "field 'tvService' and method 'onViewClicked'");
            target.tvService = (ImageView) finder.castView(view, R.id.iv_service, "field 'tvService'");
            tvServiceClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            // The id is iv_share, stored into the tvShare field. It is looked up inside this
            // fragment's own source only.
            view = finder.findRequiredView(source, R.id.iv_share, "field 'tvShare' and method 'onViewClicked'");
            target.tvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'tvShare'");
            tvShareClick = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onViewClicked(v);
                }
            });
            // Everything from here on is bound without listeners. These are containers, lists,
            // grids, text and a WebView that the fragment fills itself.
            target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
            target.lvComMember = finder.findRequiredViewAsType(source, R.id.lv_com_member, "field 'lvComMember'", NoScrollListView.class);
            target.gvAdvertising = finder.findRequiredViewAsType(source, R.id.gv_advertising, "field 'gvAdvertising'", NoScrollGridView.class);
            target.gvAdvertising2 = finder.findRequiredViewAsType(source, R.id.gv_advertising2, "field 'gvAdvertising2'", NoScrollGridView.class);
            target.tvHotActivity = finder.findRequiredViewAsType(source, R.id.tv_hot_activity, "field 'tvHotActivity'", TextView.class);
            target.gvAdvertising3 = finder.findRequiredViewAsType(source, R.id.gv_advertising3, "field 'gvAdvertising3'", NoScrollGridView.class);
            target.lvAdvertising4 = finder.findRequiredViewAsType(source, R.id.lv_advertising4, "field 'lvAdvertising4'", NoScrollListView.class);
            target.tvHhProduct = finder.findRequiredViewAsType(source, R.id.tv_hh_product, "field 'tvHhProduct'", TextView.class);
            target.gvAdvertising5 = finder.findRequiredViewAsType(source, R.id.gv_advertising5, "field 'gvAdvertising5'", NoScrollGridView.class);
            target.lvAdvertising6 = finder.findRequiredViewAsType(source, R.id.lv_advertising6, "field 'lvAdvertising6'", NoScrollListView.class);
            target.gvAdvertising7 = finder.findRequiredViewAsType(source, R.id.gv_advertising7, "field 'gvAdvertising7'", NoScrollGridView.class);
            target.lvAdvertising8 = finder.findRequiredViewAsType(source, R.id.lv_advertising8, "field 'lvAdvertising8'", NoScrollListView.class);
            // Only the reference is stored. No WebView settings are touched here.
            target.wvActivity = finder.findRequiredViewAsType(source, R.id.wv_activity, "field 'wvActivity'", WebView.class);
            target.grid_tool = finder.findRequiredViewAsType(source, R.id.grid_tool, "field 'grid_tool'", NoScrollGridView.class);
        }

        /**
         * Undoes the constructor. The fragment's view fields are cleared first, then the listeners
         * are removed through the private copies.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // A second call, or a call after a failed clear, finds target already null and throws,
            // rather than silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every field lets the fragment outlive its view hierarchy without holding on
            // to the old views. Any field added to the constructor must also be cleared here.
            target.banner = null;
            target.tvRoll = null;
            target.llRoll = null;
            target.llPrice = null;
            target.llNotice = null;
            target.llCalculator = null;
            target.llMetals = null;
            target.llRecruit = null;
            target.llData = null;
            target.llPolicy = null;
            target.llMore = null;
            target.svView = null;
            target.swipe_refresh = null;
            target.llIvMessage = null;
            target.ivWeather = null;
            target.tvWeather = null;
            target.tvTemperature = null;
            target.tvArea = null;
            target.tvAqi = null;
            target.llAqi = null;
            target.tvPm = null;
            target.tvPmValue = null;
            target.rlWeather = null;
            target.tvMainTate = null;
            target.tvService = null;
            target.tvShare = null;
            target.llLayout = null;
            target.lvComMember = null;
            target.gvAdvertising = null;
            target.gvAdvertising2 = null;
            target.tvHotActivity = null;
            target.gvAdvertising3 = null;
            target.lvAdvertising4 = null;
            target.tvHhProduct = null;
            target.gvAdvertising5 = null;
            target.lvAdvertising6 = null;
            target.gvAdvertising7 = null;
            target.lvAdvertising8 = null;
            target.wvActivity = null;
            target.grid_tool = null;

            // Listeners are removed through the saved references, because the target fields are
            // already null at this point. Each reference is then dropped so this object no longer
            // holds the views either.
            llRollClick.setOnClickListener(null);
            llRollClick = null;
            llPriceClick.setOnClickListener(null);
            llPriceClick = null;
            llNoticeClick.setOnClickListener(null);
            llNoticeClick = null;
            llCalculatorClick.setOnClickListener(null);
            llCalculatorClick = null;
            llMetalsClick.setOnClickListener(null);
            llMetalsClick = null;
            llRecruitClick.setOnClickListener(null);
            llRecruitClick = null;
            llDataClick.setOnClickListener(null);
            llDataClick = null;
            llPolicyClick.setOnClickListener(null);
            llPolicyClick = null;
            llMoreClick.setOnClickListener(null);
            llMoreClick = null;
            llIvMessageClick.setOnClickListener(null);
            llIvMessageClick = null;
            rlWeatherClick.setOnClickListener(null);
            rlWeatherClick = null;
            tvServiceClick.setOnClickListener(null);
            tvServiceClick = null;
            tvShareClick.setOnClickListener(null);
            tvShareClick = null;


            // Cleared last, so an exception in the steps above leaves target set.
            this.target = null;
        }
    }
}
