/*
 * Binds IndustrialQuotaActivity's layout views into its fields and sends their clicks to its
 * onViewClicked. bind creates an InnerUnbinder, and its constructor does all the lookups at once.
 * Each required view is found in source, cast and stored on the target. Five of them also get a
 * debouncing click listener. unbind undoes this in reverse. It nulls the ten view fields, detaches
 * the five listeners, and then clears target, so a second call fails.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NestedExpandaleListView;

public class IndustrialQuotaActivity$$ViewBinder<T extends IndustrialQuotaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup runs in the constructor, so a required view missing from the layout fails at
    // bind time rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IndustrialQuotaActivity> implements Unbinder {
    protected T target;

    /**
     * The five clickable views are kept apart from the target's typed fields so unbind can still
     * remove their listeners after nulling those fields.
     */
    private View llBlackClick;
    private View textMenuClick;
    private View btnAddIndependentClick;
    private View btnAddUnderProClick;
    private View llJustClick;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If ll_black is absent, findRequiredView fails with this description naming the field and
      // the click method. castView then checks that the view fits the LinearLayout field.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClick = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks, so onViewClicked is not run
      // twice for a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views without a click method use findRequiredViewAsType, which does the lookup and the
      // cast in one call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = (TextView) finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.expandUp = finder.findRequiredViewAsType(source, R.id.expand_up, "field 'expandUp'", NestedExpandaleListView.class);
      view = finder.findRequiredView(source, R.id.btn_add_independent, "field 'btnAddIndependent' and method 'onViewClicked'");
      target.btnAddIndependent = (Button) finder.castView(view, R.id.btn_add_independent, "field 'btnAddIndependent'");
      btnAddIndependentClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_add_under_pro, "field 'btnAddUnderPro' and method 'onViewClicked'");
      target.btnAddUnderPro = (Button) finder.castView(view, R.id.btn_add_under_pro, "field 'btnAddUnderPro'");
      btnAddUnderProClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
      target.tvTwoName = finder.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
      target.tvDayName = finder.findRequiredViewAsType(source, R.id.tv_day_name, "field 'tvDayName'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_just, "field 'llJust' and method 'onViewClicked'");
      target.llJust = (LinearLayout) finder.castView(view, R.id.ll_just, "field 'llJust'");
      llJustClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target only appears after a finished unbind, so it serves as the already-unbound
      // flag. Repeat calls throw here before the cleared click views are touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.expandUp = null;
      target.btnAddIndependent = null;
      target.btnAddUnderPro = null;
      target.tvProjectName = null;
      target.tvTwoName = null;
      target.tvDayName = null;
      target.llJust = null;

      // Removing the listeners stops the views from keeping the anonymous classes that capture the
      // target activity.
      llBlackClick.setOnClickListener(null);
      llBlackClick = null;
      textMenuClick.setOnClickListener(null);
      textMenuClick = null;
      btnAddIndependentClick.setOnClickListener(null);
      btnAddIndependentClick = null;
      btnAddUnderProClick.setOnClickListener(null);
      btnAddUnderProClick = null;
      llJustClick.setOnClickListener(null);
      llJustClick = null;

      this.target = null;
    }
  }
}
