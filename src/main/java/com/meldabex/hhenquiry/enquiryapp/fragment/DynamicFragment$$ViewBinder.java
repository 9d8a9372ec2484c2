/*
 * ButterKnife binder for DynamicFragment. bind wraps the fragment in an InnerUnbinder, whose
 * constructor looks up the list and swipe-refresh views in the inflated source and stores them in
 * the fragment's package-private fields. unbind nulls both fields and drops the target, so a
 * second call throws instead of running again.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class DynamicFragment$$ViewBinder<T extends DynamicFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DynamicFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are required lookups: if the layout lacks either id, binding fails here rather than
      // leaving a field null.
      target.recyclerDynamic = finder.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
      target.swipeRefreshDynamic = finder.findRequiredViewAsType(source, R.id.swipe_refresh_dynamic, "field 'swipeRefreshDynamic'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerDynamic = null;
      target.swipeRefreshDynamic = null;

      this.target = null;
    }
  }
}
