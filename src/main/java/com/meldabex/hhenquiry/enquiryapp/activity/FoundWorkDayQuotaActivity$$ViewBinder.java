/*
 * Connects the view fields of FoundWorkDayQuotaActivity to the views in its layout and sends taps
 * on five of them to its single onViewClicked method. bind only creates an InnerUnbinder, whose
 * constructor looks up every view at once; the activity must therefore have set its content view
 * before binding. A later unbind call clears the activity's fields and detaches the five click
 * listeners. A second unbind call throws.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

/**
 * The Unbinder that bind returns is the only handle that can later clear these bindings.
 */
public class FoundWorkDayQuotaActivity$$ViewBinder<T extends FoundWorkDayQuotaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the five clickable views so that unbind can still reach the views after
   * the target's own fields have been set to null.
   */
  protected static class InnerUnbinder<T extends FoundWorkDayQuotaActivity> implements Unbinder {
    protected T target;

    /**
     * This and the next four fields each hold one view that received a click listener; unbind uses
     * only these references to remove the listeners.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131298602;

    private View view2131298603;

    private View view2131296421;

    /**
     * Each clickable view follows the same order: it is looked up, cast to the field's type,
     * stored in the field, kept in one of the view fields and given a listener. The description
     * string names the field, and the finder uses it in its error when a required id is missing
     * from the layout.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops rapid repeated taps, so one tap calls onViewClicked once.
      // All five listeners call the same method, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etProjectName = finder.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvChoiceArea' and method 'onViewClicked'");
      target.tvChoiceArea = finder.castView(view, R.id.tv_choice_area, "field 'tvChoiceArea'");
      view2131298602 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_choice_type, "field 'tvChoiceType' and method 'onViewClicked'");
      target.tvChoiceType = finder.castView(view, R.id.tv_choice_type, "field 'tvChoiceType'");
      view2131298603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvQuota = finder.findRequiredViewAsType(source, R.id.lv_quota, "field 'lvQuota'", NoScrollListView.class);
      target.tvNumTime = finder.findRequiredViewAsType(source, R.id.tv_num_time, "field 'tvNumTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_found_quota, "field 'btnFoundQuota' and method 'onViewClicked'");
      target.btnFoundQuota = finder.castView(view, R.id.btn_found_quota, "field 'btnFoundQuota'");
      view2131296421 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAccord = finder.findRequiredViewAsType(source, R.id.tv_accord, "field 'tvAccord'", TextView.class);
      target.tvCoefficientResult = finder.findRequiredViewAsType(source, R.id.tv_coefficient_result, "field 'tvCoefficientResult'", TextView.class);
      target.tv_xsjg = finder.findRequiredViewAsType(source, R.id.tv_xsjg, "field 'tv_xsjg'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target means this unbinder has already run, so a second call fails instead of
      // silently doing nothing.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etProjectName = null;
      target.tvChoiceArea = null;
      target.tvChoiceType = null;
      target.lvQuota = null;
      target.tvNumTime = null;
      target.btnFoundQuota = null;
      target.tvAccord = null;
      target.tvCoefficientResult = null;
      target.tv_xsjg = null;

      // The anonymous listeners capture target, so removing them stops the views from keeping the
      // activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131298602.setOnClickListener(null);
      view2131298602 = null;
      view2131298603.setOnClickListener(null);
      view2131298603 = null;
      view2131296421.setOnClickListener(null);
      view2131296421 = null;

      // Clearing target last is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
