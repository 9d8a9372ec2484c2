/*
 * Wires ZbFileActivity's layout views to its fields and sends clicks from three of them to the
 * activity's onClick, using the Finder to look up each view by id in the source. bind does all the
 * work through the InnerUnbinder constructor, and the returned Unbinder later clears the fields
 * and removes those listeners. The two calls must come in order, bind first and unbind at most
 * once, because a second unbind throws IllegalStateException.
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

/**
 * bind creates an InnerUnbinder whose constructor performs every lookup, so the returned object is
 * both the result of binding and the handle that undoes it.
 */
public class ZbFileActivity$$ViewBinder<T extends ZbFileActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZbFileActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here as well as in the target, so unbind can still remove their
     * listeners after the target's fields are nulled.
     */
    private View view2131297459;

    private View view2131299280;

    private View view2131297460;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method, for the error raised when the id is
      // absent from the source.
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
      target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
      view2131297459 = view;
      // DebouncingOnClickListener suppresses a rapid repeat click before forwarding it to the
      // target's single onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      view2131299280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
      target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
      view2131297460 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These two views get no listener, so they are only looked up and cast to their declared
      // type.
      target.moreNewTv = finder.findRequiredViewAsType(source, R.id.more_new_tv, "field 'moreNewTv'", TextView.class);
      target.lvNewList = finder.findRequiredViewAsType(source, R.id.lv_newList, "field 'lvNewList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of touching
      // null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llIvMine = null;
      target.tvSearch = null;
      target.llIvMy = null;
      target.moreNewTv = null;
      target.lvNewList = null;

      view2131297459.setOnClickListener(null);
      view2131297459 = null;
      view2131299280.setOnClickListener(null);
      view2131299280 = null;
      view2131297460.setOnClickListener(null);
      view2131297460 = null;

      // Clearing the target is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
