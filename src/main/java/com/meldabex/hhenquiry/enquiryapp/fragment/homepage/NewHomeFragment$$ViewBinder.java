/*
 * Binds NewHomeFragment's view fields to the views of a layout and sends clicks on four of those
 * views to onViewClicked. It also undoes all of that when unbound. bind creates an InnerUnbinder,
 * and its constructor does every lookup and listener assignment straight away. The returned
 * Unbinder keeps the target and the four clickable views. unbind then nulls the fields, detaches
 * the listeners and refuses a second call.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All bindings are done inside the constructor, so the fragment's fields are filled as
        // soon as bind returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends NewHomeFragment> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can remove this view's click listener; the three view fields below
         * serve the same purpose.
         */
        private View view2131297458;

        private View view2131298216;

        private View view2131297222;

        private View view2131297620;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws instead of returning null when the id is absent, and the
            // description string names the field and method in that failure message. The same view
            // is then cast into the field and given a click listener.
            view = finder.findRequiredView(source, R.id.ll_iv_message, "field 'llIvMessage' and method 'onViewClicked'");
            target.llIvMessage = finder.castView(view, R.id.ll_iv_message, "field 'llIvMessage'");
            view2131297458 = view;
            // DebouncingOnClickListener filters rapid repeat clicks. All four listeners forward to
            // the same onViewClicked, which tells them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.ivWeather = finder.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
            target.tvWeather = finder.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
            target.tvTemperature = finder.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
            target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
            target.tvAqi = finder.findRequiredViewAsType(source, R.id.tv_aqi, "field 'tvAqi'", TextView.class);
            target.llAqi = finder.findRequiredViewAsType(source, R.id.ll_aqi, "field 'llAqi'", LinearLayout.class);
            target.tvPm = finder.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
            target.tvPmValue = finder.findRequiredViewAsType(source, R.id.tv_pmValue, "field 'tvPmValue'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_weather, "field 'rlWeather' and method 'onViewClicked'");
            target.rlWeather = finder.castView(view, R.id.rl_weather, "field 'rlWeather'");
            view2131298216 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvMainTate = finder.findRequiredViewAsType(source, R.id.tv_main_tate, "field 'tvMainTate'", TextView.class);
            // The iv_service view goes into the field named tvService, and is cast to that field's
            // declared type.
            view = finder.findRequiredView(source, R.id.iv_service, "field 'tvService' and method 'onViewClicked'");
            target.tvService = finder.castView(view, R.id.iv_service, "field 'tvService'");
            view2131297222 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tabCustom = finder.findRequiredViewAsType(source, R.id.tab_custom, "field 'tabCustom'", TabLayout.class);
            target.vpAll = finder.findRequiredViewAsType(source, R.id.vp_all, "field 'vpAll'", ViewPager.class);
            view = finder.findRequiredView(source, R.id.ll_shrink, "field 'll_shrink' and method 'onViewClicked'");
            target.ll_shrink = finder.castView(view, R.id.ll_shrink, "field 'll_shrink'");
            view2131297620 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so unbind may be called at
            // most once per bind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
            target.tabCustom = null;
            target.vpAll = null;
            target.ll_shrink = null;
            target.llLayout = null;

            // Removing the listeners drops the anonymous classes' references to target, so these
            // views stop keeping the fragment reachable.
            view2131297458.setOnClickListener(null);
            view2131297458 = null;
            view2131298216.setOnClickListener(null);
            view2131298216 = null;
            view2131297222.setOnClickListener(null);
            view2131297222 = null;
            view2131297620.setOnClickListener(null);
            view2131297620 = null;

            // Cleared last because this null is the marker the check at the top of unbind tests.
            this.target = null;
        }
    }
}
