/*
 * Looks up the six views of AreaCityActivity in a layout source, stores them in the activity's
 * fields, and sends clicks on ll_black, ll_select_area and tv_clean to the activity's single
 * onClick through debouncing listeners. bind only creates an InnerUnbinder, whose constructor does
 * every lookup. The unbinder keeps the three clickable views so unbind can detach their listeners
 * later. unbind works once per binding; a second call finds target null and throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class AreaCityActivity$$ViewBinder<T extends AreaCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AreaCityActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View llBlackView;

    private View llSelectAreaView;

    private View tvCleanView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView raises an error naming the field and method in this string when the id is
      // absent, so each field assigned below is non-null once the constructor returns.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener ignores a click that arrives before the previous one has been
      // handled, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_area, "field 'llSelectArea' and method 'onClick'");
      target.llSelectArea = (LinearLayout) finder.castView(view, R.id.ll_select_area, "field 'llSelectArea'");
      llSelectAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
      target.tvClean = (TextView) finder.castView(view, R.id.tv_clean, "field 'tvClean'");
      tvCleanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the fields below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvArea = null;
      target.llSelectArea = null;
      target.tvClean = null;

      // Each listener is removed before its view reference is dropped, so the view no longer holds
      // a listener that captures target.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      llSelectAreaView.setOnClickListener(null);
      llSelectAreaView = null;
      tvCleanView.setOnClickListener(null);
      tvCleanView = null;

      // Clearing target last marks the binding as released, which the check at the top relies on.
      this.target = null;
    }
  }
}
