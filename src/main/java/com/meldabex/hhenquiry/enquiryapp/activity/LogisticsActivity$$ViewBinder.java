/*
 * Binds a LogisticsActivity's header views, trace RecyclerView and four logistics detail views to
 * its fields. A debounced click listener goes only on the back row and calls onViewClicked without
 * the clicked view. unbind resets all eight fields to null, detaches that listener through the
 * saved view reference and nulls the target. It throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class LogisticsActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.LogisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.LogisticsActivity> implements Unbinder {
    protected T target;

    /**
     * Saved separately because target.llBlack is nulled before the listener is removed.
     */
    private View view2131297341;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // findRequiredViewAsType looks up and casts in one step, failing with the given description
      // when the id is absent or the view has another type.
      target.rvTrace = finder.findRequiredViewAsType(source, R.id.rvTrace, "field 'rvTrace'", RecyclerView.class);
      target.ivLogisticsPic = finder.findRequiredViewAsType(source, R.id.iv_logistics_pic, "field 'ivLogisticsPic'", ImageView.class);
      target.tvLogisticsName = finder.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
      target.tvLogisticsNumb = finder.findRequiredViewAsType(source, R.id.tv_logistics_numb, "field 'tvLogisticsNumb'", TextView.class);
      target.tvLogisticsType = finder.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvLogisticsType'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise dereference a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.rvTrace = null;
      target.ivLogisticsPic = null;
      target.tvLogisticsName = null;
      target.tvLogisticsNumb = null;
      target.tvLogisticsType = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
