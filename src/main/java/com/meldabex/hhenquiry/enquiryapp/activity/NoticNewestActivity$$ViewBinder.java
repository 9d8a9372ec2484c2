/*
 * Binds NoticNewestActivity's views for Butter Knife. The unbinder's constructor fetches the back
 * row, title, menu text and pull-to-refresh list from the source into the activity's fields and
 * sends back row taps to onClick. unbind nulls those fields, removes the tap listener and forgets
 * the activity.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NoticNewestActivity$$ViewBinder<T extends NoticNewestActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticNewestActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can reach the back row's listener once the activity field holding that row is
     * null.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup fails if the id is absent, and its message names the field and the click method
      // bound to it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.<LinearLayout>castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Debouncing ignores taps that follow each other too quickly, so the screen is not finished
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.newestListView = finder.findRequiredViewAsType(source, R.id.newest_listView, "field 'newestListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled below, unbind can run only once; a repeat throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.newestListView = null;

      // Detaching the listener frees the closure that refers to the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
