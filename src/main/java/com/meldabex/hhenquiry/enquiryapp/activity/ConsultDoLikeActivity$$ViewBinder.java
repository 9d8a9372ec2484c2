/*
 * Connects ConsultDoLikeActivity's five view fields to views found by id in the given source, and
 * routes debounced clicks on the ll_black view to the target's no-argument onViewClicked. unbind
 * reverses this: it nulls those fields, detaches the listener and drops the target, and it throws
 * if called again.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ConsultDoLikeActivity$$ViewBinder<T extends ConsultDoLikeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConsultDoLikeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener even after target.llBlack has been nulled.
     */
    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup fails with this description in its error if the id is absent, so the layout
      // must contain every one of these ids.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.recyclerDynamic = finder.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
      target.swipeRefreshDynamic = finder.findRequiredViewAsType(source, R.id.swipe_refresh_dynamic, "field 'swipeRefreshDynamic'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end, so unbinding twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.recyclerDynamic = null;
      target.swipeRefreshDynamic = null;

      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}
