/*
 * Binds the collect screen's views into CenterCollectActivity's fields and routes clicks on the
 * back view to its onClick, then clears all of it again on unbind. bind does no lookups itself: it
 * builds an InnerUnbinder, whose constructor finds each view and holds what unbind later needs.
 * unbind may run only once, because a second call throws.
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

public class CenterCollectActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterCollectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterCollectActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back view separately so unbind can remove its click listener after the target's
     * field has already been set to null.
     */
    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is not in the layout. The description string names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops a repeat click that arrives before the first one is handled,
      // so a quick double tap calls finish once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.llNoCollect = finder.findRequiredViewAsType(source, R.id.ll_no_collect, "field 'llNoCollect'", LinearLayout.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.ptrGridView = finder.findRequiredViewAsType(source, R.id.ptr_gridView, "field 'ptrGridView'", PullToRefreshGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.llNoCollect = null;
      target.textTitle = null;
      target.ptrGridView = null;

      // Removing the listener means the view no longer points at the activity through the
      // anonymous class.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}
