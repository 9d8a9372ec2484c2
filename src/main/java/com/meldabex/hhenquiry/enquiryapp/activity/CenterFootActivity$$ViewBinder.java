/*
 * Connects CenterFootActivity's back row, title, pull-to-refresh grid and empty-state layout to
 * its fields, and sends taps on the back row to the no-argument onClick. Only the back row gets a
 * listener, so it is the only view kept in an InnerUnbinder field. unbind, valid once after
 * construction, nulls the four view fields, removes that listener and then drops the target so a
 * repeated call throws.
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
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class CenterFootActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterFootActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterFootActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The listener is debounced, so a quick double tap on the back row calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // The grid is looked up and checked as a PullToRefreshGridView, so the layout must use that
      // type under ptr_gridView_center or binding fails.
      target.ptrGridViewCenter = finder.findRequiredViewAsType(source, R.id.ptr_gridView_center, "field 'ptrGridViewCenter'", PullToRefreshGridView.class);
      target.llNoCenter = finder.findRequiredViewAsType(source, R.id.ll_no_center, "field 'llNoCenter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.ptrGridViewCenter = null;
      target.llNoCenter = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
