/*
 * Connects a FlowStatisticsActivity to its layout: ten views are assigned to the activity's
 * fields, and a click on the back row calls the activity's no-argument onClick. The InnerUnbinder
 * built by bind performs these lookups at once. In unbind it nulls the fields, detaches the single
 * listener and marks itself cleared, so a second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class FlowStatisticsActivity$$ViewBinder<T extends FlowStatisticsActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder directly; all view lookups have finished by the time bind returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FlowStatisticsActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back-row view so its listener can be removed after target.llBlack has been set to
     * null.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If ll_black is missing from the layout the lookup fails, and the message names both the
      // field and the click method.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is not passed on, because the activity's handler takes no arguments.
          target.onClick();
        }
      });
      // The remaining views are only displayed, so they are fetched with a type check and no
      // listener.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivFlowImg = finder.findRequiredViewAsType(source, R.id.iv_flow_img, "field 'ivFlowImg'", ImageView.class);
      target.tvFlowName = finder.findRequiredViewAsType(source, R.id.tv_flow_name, "field 'tvFlowName'", TextView.class);
      target.tvFlowYear = finder.findRequiredViewAsType(source, R.id.tv_flow_year, "field 'tvFlowYear'", TextView.class);
      target.tvFlowWeek = finder.findRequiredViewAsType(source, R.id.tv_flow_week, "field 'tvFlowWeek'", TextView.class);
      target.tvFlowMonth = finder.findRequiredViewAsType(source, R.id.tv_flow_month, "field 'tvFlowMonth'", TextView.class);
      target.tvRenumFlow = finder.findRequiredViewAsType(source, R.id.tv_renum_flow, "field 'tvRenumFlow'", TextView.class);
      target.tvColnumFlow = finder.findRequiredViewAsType(source, R.id.tv_colnum_flow, "field 'tvColnumFlow'", TextView.class);
      target.tvShareFlow = finder.findRequiredViewAsType(source, R.id.tv_share_flow, "field 'tvShareFlow'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivFlowImg = null;
      target.tvFlowName = null;
      target.tvFlowYear = null;
      target.tvFlowWeek = null;
      target.tvFlowMonth = null;
      target.tvRenumFlow = null;
      target.tvColnumFlow = null;
      target.tvShareFlow = null;

      // The listener is detached through the stored view, since the field on the target is already
      // null at this point.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
