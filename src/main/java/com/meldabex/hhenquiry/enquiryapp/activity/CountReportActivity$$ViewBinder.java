/*
 * Wires the views of a CountReportActivity layout into the activity's fields and later clears
 * them. bind creates an InnerUnbinder, whose constructor looks up each view by id through the
 * Finder and stores it on the target. It also gives the two clickable views listeners that forward
 * to target.onViewClicked. unbind reverses this: it nulls every field, detaches both listeners and
 * drops the target, so it can succeed only once after bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Generic over subtypes of the activity, so one binder serves any of them; the returned Unbinder
 * is the only handle for clearing the bindings.
 */
public class CountReportActivity$$ViewBinder<T extends CountReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the two views that received listeners, because unbind must still reach
   * those views after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends CountReportActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBlack so the listener can still be removed in unbind.
     */
    private View llBlackClickView;

    private View textMenuClickView;

    /**
     * Each required lookup raises an error quoting its description string when the id is absent
     * from the source, so every id listed here must exist in the layout.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched as a plain View first so the same reference can be cast into the field and also
      // given a listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // The debouncing listener drops rapid repeat taps; both clickable views route to the same
      // onViewClicked, which tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAreaName = finder.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tvAreaName'", TextView.class);
      target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tvTypeName'", TextView.class);
      target.tvGist = finder.findRequiredViewAsType(source, R.id.tv_gist, "field 'tvGist'", TextView.class);
      target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.llAddText = finder.findRequiredViewAsType(source, R.id.ll_addText, "field 'llAddText'", LinearLayout.class);
      target.tvNumMoney = finder.findRequiredViewAsType(source, R.id.tv_numMoney, "field 'tvNumMoney'", TextView.class);
      target.tvDiscountMoney = finder.findRequiredViewAsType(source, R.id.tv_discountMoney, "field 'tvDiscountMoney'", TextView.class);
      target.tvMajorXS = finder.findRequiredViewAsType(source, R.id.tv_majorXS, "field 'tvMajorXS'", TextView.class);
      target.cvTop = finder.findRequiredViewAsType(source, R.id.cv_top, "field 'cvTop'", CardView.class);
      target.cvMiddle = finder.findRequiredViewAsType(source, R.id.cv_middle, "field 'cvMiddle'", CardView.class);
      target.cvBottom = finder.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
      target.tvDzxs = finder.findRequiredViewAsType(source, R.id.tv_dzxs, "field 'tvDzxs'", TextView.class);
      target.tvSfje = finder.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tvSfje'", TextView.class);
      target.tvSjfl = finder.findRequiredViewAsType(source, R.id.tv_sjfl, "field 'tvSjfl'", TextView.class);
      target.llJsyj = finder.findRequiredViewAsType(source, R.id.ll_jsyj, "field 'llJsyj'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here because target was set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvAreaName = null;
      target.tvTypeName = null;
      target.tvGist = null;
      target.tvCategory = null;
      target.tvMoney = null;
      target.llAddText = null;
      target.tvNumMoney = null;
      target.tvDiscountMoney = null;
      target.tvMajorXS = null;
      target.cvTop = null;
      target.cvMiddle = null;
      target.cvBottom = null;
      target.tvDzxs = null;
      target.tvSfje = null;
      target.tvSjfl = null;
      target.llJsyj = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which in turn
      // hold the target.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      textMenuClickView.setOnClickListener(null);
      textMenuClickView = null;

      // Clearing target last marks this unbinder as used.
      this.target = null;
    }
  }
}
