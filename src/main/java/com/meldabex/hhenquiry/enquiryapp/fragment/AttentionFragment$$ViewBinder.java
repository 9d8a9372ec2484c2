/*
 * Butter Knife binder for AttentionFragment: bind returns an InnerUnbinder whose constructor looks
 * up the recycler and swipe-refresh views in source and writes them into the fragment's fields.
 * Its unbind nulls those fields and its own target reference, so it must follow bind and can run
 * only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class AttentionFragment$$ViewBinder<T extends AttentionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AttentionFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view has another type, and the
      // quoted text names the field in that error.
      target.recyclerAttention = finder.findRequiredViewAsType(source, R.id.recycler_attention, "field 'recyclerAttention'", RecyclerView.class);
      target.swipeRefreshAttention = finder.findRequiredViewAsType(source, R.id.swipe_refresh_attention, "field 'swipeRefreshAttention'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here because target was nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerAttention = null;
      target.swipeRefreshAttention = null;

      this.target = null;
    }
  }
}
