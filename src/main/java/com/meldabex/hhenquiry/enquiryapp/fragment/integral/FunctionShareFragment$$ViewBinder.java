/*
 * Wires FunctionShareFragment's two list views from a layout. bind returns an InnerUnbinder whose
 * constructor looks up each view by id and assigns it to the fragment's fields. Its unbind clears
 * those fields and can run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.integral;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class FunctionShareFragment$$ViewBinder<T extends FunctionShareFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FunctionShareFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.lv_function = finder.findRequiredViewAsType(source, R.id.lv_function, "field 'lv_function'", NoScrollListView.class);
      target.lv_function2 = finder.findRequiredViewAsType(source, R.id.lv_function2, "field 'lv_function2'", NoScrollListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding is released exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lv_function = null;
      target.lv_function2 = null;

      this.target = null;
    }
  }
}
