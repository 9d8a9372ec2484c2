/*
 * Binds a ZbFileCollectActivity's views to its fields by resource id and wires the back row's
 * click to the activity's onClick. bind only creates InnerUnbinder, whose constructor does every
 * lookup at once. The returned unbinder clears those fields and the listener again, and may be
 * used only once.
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

public class ZbFileCollectActivity$$ViewBinder<T extends ZbFileCollectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZbFileCollectActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is missing from the layout,
      // so every field assigned here is non-null after binding.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      // The raw view is kept here so unbind can still remove its listener after target.llBlack has
      // been nulled.
      llBlackView = view;
      // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
      // not call finish twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.collectListView = finder.findRequiredViewAsType(source, R.id.collect_listView, "field 'collectListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.collectListView = null;

      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}
