/*
 * Binds TackPictActivity's views and click handling. bind creates an InnerUnbinder whose
 * constructor looks up each required view from the source through the Finder and stores it in the
 * activity's fields. It also attaches debouncing click listeners to the back row and the picture
 * icon, and both forward to target.onClick. The unbinder keeps its own references to those two
 * clickable views, so unbind can null the activity fields, detach the listeners and then refuse a
 * second call.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TackPictActivity$$ViewBinder<T extends TackPictActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the constructor, and the returned Unbinder is the only handle for
    // releasing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TackPictActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBlack and target.ivUpmpPic so that unbind can still reach these
     * views to detach their listeners.
     */
    private View ll_blackView;
    private View iv_upmp_picView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the error that findRequiredView throws when the id is
      // missing from the layout.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      ll_blackView = view;
      // The debouncing listener drops repeat clicks that arrive before the previous click is
      // processed, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_upmp_pic, "field 'ivUpmpPic' and method 'onClick'");
      target.ivUpmpPic = finder.castView(view, R.id.iv_upmp_pic, "field 'ivUpmpPic'");
      iv_upmp_picView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvNone = finder.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
      target.mPullToRefreshListView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'mPullToRefreshListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.ivUpmpPic = null;
      target.tvNone = null;
      target.mPullToRefreshListView = null;

      ll_blackView.setOnClickListener(null);
      ll_blackView = null;
      iv_upmp_picView.setOnClickListener(null);
      iv_upmp_picView = null;

      this.target = null;
    }
  }
}
