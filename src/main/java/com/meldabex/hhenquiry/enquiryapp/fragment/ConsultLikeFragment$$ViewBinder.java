/*
 * Connects ConsultLikeFragment to its layout. bind wraps the target in an InnerUnbinder, whose
 * constructor looks up the recycler and swipe views by id and stores them in the fragment's
 * package-private fields. unbind nulls those fields and drops the target, so a second unbind call
 * throws.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ConsultLikeFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.ConsultLikeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.ConsultLikeFragment> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required: if either id is absent from source or has another view type, the
     * lookup fails, and the quoted field name identifies which field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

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
