/*
 * Binds the views of CountDateActivity's layout into the activity's fields and attaches click
 * handling, then undoes both on request. bind only creates an InnerUnbinder, and that constructor
 * does all the lookups, casts and listener setup against the source. The returned Unbinder keeps
 * the target and each clicked view, so unbind can clear the fields, detach the listeners and mark
 * itself spent. Every listener forwards to the activity's single onClick, which picks the action
 * by view id, so binding must happen after the content view is set and before any click can
 * arrive.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Implements Butter Knife's ViewBinder for CountDateActivity; the type parameter lets one binder
 * serve any T that extends that activity.
 */
public class CountDateActivity$$ViewBinder<T extends CountDateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so a missing or wrongly typed view
    // fails here, before the caller gets an Unbinder back.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the ten views that received listeners; target also serves as the
   * bound/unbound flag that unbind checks.
   */
  protected static class InnerUnbinder<T extends CountDateActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the nine View fields after it keep the views that were given click listeners,
     * so unbind can remove those listeners without looking the views up again.
     */
    private View view2131297341;

    private View view2131298541;

    private View view2131297338;

    private View view2131298773;

    private View view2131297407;

    private View view2131296408;

    private View view2131296409;

    private View view2131296410;

    private View view2131296411;

    private View view2131296412;

    /**
     * Looks up each view in the source and stores it in the matching target field; for the ten
     * clickable ids it also keeps the view and sets its listener. When ButterKnife.bind is called
     * with the activity, the source is the activity itself. Each description string names the
     * field, and the method where there is one, for the error raised when a required view is
     * absent.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView plus castView is used for views that also get a listener, because the
      // untyped View is kept in the listener field as well as cast into the activity field.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores a click that arrives before the re-enable posted by the
      // previous click has run, so a fast double tap does not run onClick twice; every listener
      // here delegates to the same target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views that need only a field and no click handler are found and cast in one
      // findRequiredViewAsType call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'tvBeginDate' and method 'onClick'");
      target.tvBeginDate = (TextView) finder.castView(view, R.id.tv_begin_date, "field 'tvBeginDate'");
      view2131298541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_begin_date, "field 'llBeginDate' and method 'onClick'");
      target.llBeginDate = (LinearLayout) finder.castView(view, R.id.ll_begin_date, "field 'llBeginDate'");
      view2131297338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_finish_date, "field 'tvFinishDate' and method 'onClick'");
      target.tvFinishDate = (TextView) finder.castView(view, R.id.tv_finish_date, "field 'tvFinishDate'");
      view2131298773 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_finish_date, "field 'llFinishDate' and method 'onClick'");
      target.llFinishDate = (LinearLayout) finder.castView(view, R.id.ll_finish_date, "field 'llFinishDate'");
      view2131297407 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etIntervalDays = finder.findRequiredViewAsType(source, R.id.et_interval_days, "field 'etIntervalDays'", EditText.class);
      target.etProjectDays = finder.findRequiredViewAsType(source, R.id.et_project_days, "field 'etProjectDays'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_count_begin, "field 'btnCountBegin' and method 'onClick'");
      target.btnCountBegin = (Button) finder.castView(view, R.id.btn_count_begin, "field 'btnCountBegin'");
      view2131296408 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_count_finish, "field 'btnCountFinish' and method 'onClick'");
      target.btnCountFinish = (Button) finder.castView(view, R.id.btn_count_finish, "field 'btnCountFinish'");
      view2131296409 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_count_interval, "field 'btnCountInterval' and method 'onClick'");
      target.btnCountInterval = (Button) finder.castView(view, R.id.btn_count_interval, "field 'btnCountInterval'");
      view2131296410 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_count_interval2, "field 'btnCountInterval2' and method 'onClick'");
      target.btnCountInterval2 = (Button) finder.castView(view, R.id.btn_count_interval2, "field 'btnCountInterval2'");
      view2131296411 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etPercent = finder.findRequiredViewAsType(source, R.id.et_percent, "field 'etPercent'", EditText.class);
      target.tvEndPercent = finder.findRequiredViewAsType(source, R.id.tv_end_percent, "field 'tvEndPercent'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_count_month, "field 'btnCountMonth' and method 'onClick'");
      target.btnCountMonth = (Button) finder.castView(view, R.id.btn_count_month, "field 'btnCountMonth'");
      view2131296412 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvXsMonth = finder.findRequiredViewAsType(source, R.id.tv_xs_month, "field 'tvXsMonth'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields drops its references to the layout; activity code that
      // reads these fields after unbind sees null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvBeginDate = null;
      target.llBeginDate = null;
      target.tvFinishDate = null;
      target.llFinishDate = null;
      target.etIntervalDays = null;
      target.etProjectDays = null;
      target.btnCountBegin = null;
      target.btnCountFinish = null;
      target.btnCountInterval = null;
      target.btnCountInterval2 = null;
      target.etPercent = null;
      target.tvEndPercent = null;
      target.btnCountMonth = null;
      target.tvXsMonth = null;

      // Each listener captures target, so removing it before dropping the view stops a late click
      // from reaching an activity that has been unbound.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298541.setOnClickListener(null);
      view2131298541 = null;
      view2131297338.setOnClickListener(null);
      view2131297338 = null;
      view2131298773.setOnClickListener(null);
      view2131298773 = null;
      view2131297407.setOnClickListener(null);
      view2131297407 = null;
      view2131296408.setOnClickListener(null);
      view2131296408 = null;
      view2131296409.setOnClickListener(null);
      view2131296409 = null;
      view2131296410.setOnClickListener(null);
      view2131296410 = null;
      view2131296411.setOnClickListener(null);
      view2131296411 = null;
      view2131296412.setOnClickListener(null);
      view2131296412 = null;

      // Marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
