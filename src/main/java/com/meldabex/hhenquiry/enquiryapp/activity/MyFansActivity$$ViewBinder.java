/*
 * Connects MyFansActivity to its layout. bind creates an InnerUnbinder, whose constructor finds
 * each required view in source, stores it in the matching target field and routes clicks on the
 * back row to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listener. It works only once, because a second call finds target null and throws.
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

public class MyFansActivity$$ViewBinder<T extends MyFansActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the clicked view so that unbind can undo exactly what the constructor set
   * up.
   */
  protected static class InnerUnbinder<T extends MyFansActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description when the id is absent, so a layout that
      // lacks any of these views stops binding at once instead of leaving fields null.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending,
      // so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.recyclerDynamic = finder.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
      target.swipeRefreshDynamic = finder.findRequiredViewAsType(source, R.id.swipe_refresh_dynamic, "field 'swipeRefreshDynamic'", SwipeRefreshLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.recyclerDynamic = null;
      target.swipeRefreshDynamic = null;
      target.rvList = null;

      // The anonymous listener captures target, so detaching it stops the view from keeping the
      // activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      // Clearing target makes any later unbind throw at the null check above.
      this.target = null;
    }
  }
}
