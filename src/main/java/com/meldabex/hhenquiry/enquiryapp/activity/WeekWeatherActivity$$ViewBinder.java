/*
 * Connects every annotated view field of WeekWeatherActivity to the views in its layout, and later
 * disconnects them. bind() creates an InnerUnbinder, and its constructor does all the work: it
 * looks up each id in source, type-checks the view and stores it on the target. It also attaches
 * debouncing click listeners that send clicks to target.onViewClicked. The returned Unbinder keeps
 * the target and the two clickable views, so unbind() can null the fields and detach the
 * listeners. unbind() must come after bind and may run only once.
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
import com.meldabex.hhenquiry.enquiryapp.views.Marquee_Textview;
import com.github.mikephil.charting.charts.LineChart;
import com.necer.calendar.MonthCalendar;

/**
 * Binder for WeekWeatherActivity and its subclasses. It holds no state of its own, so one instance
 * can bind any number of targets.
 */
public class WeekWeatherActivity$$ViewBinder<T extends WeekWeatherActivity> implements ViewBinder<T> {
  /**
   * All lookups happen eagerly inside the InnerUnbinder constructor. A missing view therefore
   * fails here, not on first use. The caller must keep the returned Unbinder to release the views
   * later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Per-binding state. Each call to bind gets its own instance, so two bound activities never
   * share view references.
   */
  protected static class InnerUnbinder<T extends WeekWeatherActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() checks this field to detect a second
     * call.
     */
    protected T target;

    /**
     * The view that got the back-image click listener, kept only so unbind() can remove that
     * listener without a fresh lookup.
     */
    private View view2131297024;

    /**
     * The view that got the title click listener, kept for the same reason as the field above.
     */
    private View view2131299407;

    /**
     * source is the root that the finder searches. Each quoted string names the field (and method)
     * for the library's error message when a view is absent or of the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType both locates and casts. A view whose class is not LineChart fails
      // here instead of causing a later ClassCastException.
      target.mChart = finder.findRequiredViewAsType(source, R.id.chart_weather, "field 'mChart'", LineChart.class);
      View view;
      // The raw View is fetched first because it is needed twice: once cast into the field, once
      // for setOnClickListener. That is why its description names both the field and the click
      // method.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // DebouncingOnClickListener drops a click that arrives while a previous click is still being
      // handled. p0 is the clicked view, which onViewClicked uses to tell the two ids apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Same two-step pattern as the back image. The title view is both stored and given a
      // listener that goes to the same onViewClicked method.
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
      target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      view2131299407 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // From here on, each field is a plain lookup-and-cast with no listener. Field names in the
      // strings must match the activity's fields only for readable error text; the assignment
      // itself is what binds.
      target.rlBlack = finder.findRequiredViewAsType(source, R.id.rl_black, "field 'rlBlack'", RelativeLayout.class);
      target.tvT = finder.findRequiredViewAsType(source, R.id.tv_t, "field 'tvT'", TextView.class);
      target.tvD = finder.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
      target.tvWName = finder.findRequiredViewAsType(source, R.id.tv_wName, "field 'tvWName'", TextView.class);
      target.tvWind = finder.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
      target.ivLamp = finder.findRequiredViewAsType(source, R.id.iv_lamp, "field 'ivLamp'", ImageView.class);
      target.tvWeatherDescribe = finder.findRequiredViewAsType(source, R.id.tv_weather_describe, "field 'tvWeatherDescribe'", TextView.class);
      target.llApiCircle = finder.findRequiredViewAsType(source, R.id.ll_api_circle, "field 'llApiCircle'", LinearLayout.class);
      target.tvApi = finder.findRequiredViewAsType(source, R.id.tv_api, "field 'tvApi'", TextView.class);
      target.tvApiName = finder.findRequiredViewAsType(source, R.id.tv_api_name, "field 'tvApiName'", TextView.class);
      target.llOneWeek = finder.findRequiredViewAsType(source, R.id.ll_one_week, "field 'llOneWeek'", LinearLayout.class);
      target.tvWeekYesterday = finder.findRequiredViewAsType(source, R.id.tv_week_yesterday, "field 'tvWeekYesterday'", TextView.class);
      target.tvWeekMonthOne = finder.findRequiredViewAsType(source, R.id.tv_week_month_one, "field 'tvWeekMonthOne'", TextView.class);
      target.ivWeekOne = finder.findRequiredViewAsType(source, R.id.iv_week_one, "field 'ivWeekOne'", ImageView.class);
      target.tvWeekWeatherOne = finder.findRequiredViewAsType(source, R.id.tv_week_weather_one, "field 'tvWeekWeatherOne'", TextView.class);
      target.tvWeekQualityOne = finder.findRequiredViewAsType(source, R.id.tv_week_quality_one, "field 'tvWeekQualityOne'", TextView.class);
      target.tvWeekToday = finder.findRequiredViewAsType(source, R.id.tv_week_today, "field 'tvWeekToday'", TextView.class);
      target.tvWeekMonthTwo = finder.findRequiredViewAsType(source, R.id.tv_week_month_two, "field 'tvWeekMonthTwo'", TextView.class);
      target.ivWeekTwo = finder.findRequiredViewAsType(source, R.id.iv_week_two, "field 'ivWeekTwo'", ImageView.class);
      target.tvWeekWeatherTwo = finder.findRequiredViewAsType(source, R.id.tv_week_weather_two, "field 'tvWeekWeatherTwo'", TextView.class);
      target.tvWeekQualityTwo = finder.findRequiredViewAsType(source, R.id.tv_week_quality_two, "field 'tvWeekQualityTwo'", TextView.class);
      target.tvWeekTomorrow = finder.findRequiredViewAsType(source, R.id.tv_week_tomorrow, "field 'tvWeekTomorrow'", TextView.class);
      target.tvWeekMonthThree = finder.findRequiredViewAsType(source, R.id.tv_week_month_three, "field 'tvWeekMonthThree'", TextView.class);
      target.ivWeekThree = finder.findRequiredViewAsType(source, R.id.iv_week_three, "field 'ivWeekThree'", ImageView.class);
      target.tvWeekWeatherThree = finder.findRequiredViewAsType(source, R.id.tv_week_weather_three, "field 'tvWeekWeatherThree'", TextView.class);
      target.tvWeekQualityThree = finder.findRequiredViewAsType(source, R.id.tv_week_quality_three, "field 'tvWeekQualityThree'", TextView.class);
      target.tvWeekFour = finder.findRequiredViewAsType(source, R.id.tv_week_four, "field 'tvWeekFour'", TextView.class);
      target.tvWeekMonthFour = finder.findRequiredViewAsType(source, R.id.tv_week_month_four, "field 'tvWeekMonthFour'", TextView.class);
      target.ivWeekFour = finder.findRequiredViewAsType(source, R.id.iv_week_four, "field 'ivWeekFour'", ImageView.class);
      target.tvWeekWeatherFour = finder.findRequiredViewAsType(source, R.id.tv_week_weather_four, "field 'tvWeekWeatherFour'", TextView.class);
      target.tvWeekQualityFour = finder.findRequiredViewAsType(source, R.id.tv_week_quality_four, "field 'tvWeekQualityFour'", TextView.class);
      target.tvWeekFive = finder.findRequiredViewAsType(source, R.id.tv_week_five, "field 'tvWeekFive'", TextView.class);
      target.tvWeekMonthFive = finder.findRequiredViewAsType(source, R.id.tv_week_month_five, "field 'tvWeekMonthFive'", TextView.class);
      target.ivWeekFive = finder.findRequiredViewAsType(source, R.id.iv_week_five, "field 'ivWeekFive'", ImageView.class);
      target.tvWeekWeatherFive = finder.findRequiredViewAsType(source, R.id.tv_week_weather_five, "field 'tvWeekWeatherFive'", TextView.class);
      target.tvWeekQualityFive = finder.findRequiredViewAsType(source, R.id.tv_week_quality_five, "field 'tvWeekQualityFive'", TextView.class);
      target.tvWeekSix = finder.findRequiredViewAsType(source, R.id.tv_week_six, "field 'tvWeekSix'", TextView.class);
      target.tvWeekMonthSix = finder.findRequiredViewAsType(source, R.id.tv_week_month_six, "field 'tvWeekMonthSix'", TextView.class);
      target.ivWeekSix = finder.findRequiredViewAsType(source, R.id.iv_week_six, "field 'ivWeekSix'", ImageView.class);
      target.tvWeekWeatherSix = finder.findRequiredViewAsType(source, R.id.tv_week_weather_six, "field 'tvWeekWeatherSix'", TextView.class);
      target.tvWeekQualitySix = finder.findRequiredViewAsType(source, R.id.tv_week_quality_six, "field 'tvWeekQualitySix'", TextView.class);
      target.llWeatherTop = finder.findRequiredViewAsType(source, R.id.ll_weather_top, "field 'llWeatherTop'", LinearLayout.class);
      target.llChartLine = finder.findRequiredViewAsType(source, R.id.ll_chart_line, "field 'llChartLine'", LinearLayout.class);
      // The wind-direction views are the project's Marquee_Textview, not a plain TextView. A
      // layout that used a different class for these ids would fail the type check.
      target.tvWeekWindOne = finder.findRequiredViewAsType(source, R.id.tv_week_wind_one, "field 'tvWeekWindOne'", Marquee_Textview.class);
      target.tvWeekWindRankOne = finder.findRequiredViewAsType(source, R.id.tv_week_wind_rank_one, "field 'tvWeekWindRankOne'", TextView.class);
      target.tvWeekWindTwo = finder.findRequiredViewAsType(source, R.id.tv_week_wind_two, "field 'tvWeekWindTwo'", Marquee_Textview.class);
      target.tvWeekWindRankTwo = finder.findRequiredViewAsType(source, R.id.tv_week_wind_rank_two, "field 'tvWeekWindRankTwo'", TextView.class);
      target.tvWeekWindThree = finder.findRequiredViewAsType(source, R.id.tv_week_wind_three, "field 'tvWeekWindThree'", Marquee_Textview.class);
      target.tvWeekWindRankThree = finder.findRequiredViewAsType(source, R.id.tv_week_wind_rank_three, "field 'tvWeekWindRankThree'", TextView.class);
      target.tvWeekWindFour = finder.findRequiredViewAsType(source, R.id.tv_week_wind_four, "field 'tvWeekWindFour'", Marquee_Textview.class);
      target.tvWeekWindRankFour = finder.findRequiredViewAsType(source, R.id.tv_week_wind_rank_four, "field 'tvWeekWindRankFour'", TextView.class);
      target.tvWeekWindFive = finder.findRequiredViewAsType(source, R.id.tv_week_wind_five, "field 'tvWeekWindFive'", Marquee_Textview.class);
      target.tvWeekWindRankFive = finder.findRequiredViewAsType(source, R.id.tv_week_wind_rank_five, "field 'tvWeekWindRankFive'", TextView.class);
      target.tvWeekWindSix = finder.findRequiredViewAsType(source, R.id.tv_week_wind_six, "field 'tvWeekWindSix'", Marquee_Textview.class);
      target.tvWeekWindRankSix = finder.findRequiredViewAsType(source, R.id.tv_week_wind_rank_six, "field 'tvWeekWindRankSix'", TextView.class);
      target.llWeatherBottom = finder.findRequiredViewAsType(source, R.id.ll_weather_bottom, "field 'llWeatherBottom'", LinearLayout.class);
      target.tvYmd = finder.findRequiredViewAsType(source, R.id.tv_ymd, "field 'tvYmd'", TextView.class);
      target.monthCalendar = finder.findRequiredViewAsType(source, R.id.month_calendar, "field 'monthCalendar'", MonthCalendar.class);
    }

    /**
     * Releases everything bind took. After this returns, the activity's view fields are null, so
     * any later code touching them gets a NullPointerException.
     */
    @Override
    public void unbind() {
      // Copied to a local so the field can be cleared last, after all uses.
      T target = this.target;
      // A second call finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to the view tree.
      target.mChart = null;
      target.ivBlack = null;
      target.tvTitle = null;
      target.rlBlack = null;
      target.tvT = null;
      target.tvD = null;
      target.tvWName = null;
      target.tvWind = null;
      target.ivLamp = null;
      target.tvWeatherDescribe = null;
      target.llApiCircle = null;
      target.tvApi = null;
      target.tvApiName = null;
      target.llOneWeek = null;
      target.tvWeekYesterday = null;
      target.tvWeekMonthOne = null;
      target.ivWeekOne = null;
      target.tvWeekWeatherOne = null;
      target.tvWeekQualityOne = null;
      target.tvWeekToday = null;
      target.tvWeekMonthTwo = null;
      target.ivWeekTwo = null;
      target.tvWeekWeatherTwo = null;
      target.tvWeekQualityTwo = null;
      target.tvWeekTomorrow = null;
      target.tvWeekMonthThree = null;
      target.ivWeekThree = null;
      target.tvWeekWeatherThree = null;
      target.tvWeekQualityThree = null;
      target.tvWeekFour = null;
      target.tvWeekMonthFour = null;
      target.ivWeekFour = null;
      target.tvWeekWeatherFour = null;
      target.tvWeekQualityFour = null;
      target.tvWeekFive = null;
      target.tvWeekMonthFive = null;
      target.ivWeekFive = null;
      target.tvWeekWeatherFive = null;
      target.tvWeekQualityFive = null;
      target.tvWeekSix = null;
      target.tvWeekMonthSix = null;
      target.ivWeekSix = null;
      target.tvWeekWeatherSix = null;
      target.tvWeekQualitySix = null;
      target.llWeatherTop = null;
      target.llChartLine = null;
      target.tvWeekWindOne = null;
      target.tvWeekWindRankOne = null;
      target.tvWeekWindTwo = null;
      target.tvWeekWindRankTwo = null;
      target.tvWeekWindThree = null;
      target.tvWeekWindRankThree = null;
      target.tvWeekWindFour = null;
      target.tvWeekWindRankFour = null;
      target.tvWeekWindFive = null;
      target.tvWeekWindRankFive = null;
      target.tvWeekWindSix = null;
      target.tvWeekWindRankSix = null;
      target.llWeatherBottom = null;
      target.tvYmd = null;
      target.monthCalendar = null;

      // Listeners are detached because each anonymous listener captures target. Leaving them on
      // the views would keep the activity reachable through the view hierarchy.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131299407.setOnClickListener(null);
      view2131299407 = null;

      // Cleared last. This is what makes a repeated unbind() throw at the null check above.
      this.target = null;
    }
  }
}
