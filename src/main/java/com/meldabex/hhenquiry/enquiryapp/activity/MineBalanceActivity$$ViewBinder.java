/*
 * Binds the balance screen's views to fields of a MineBalanceActivity and wires its two clickable
 * views, then undoes that on unbind. bind hands the Finder, target and source to a new
 * InnerUnbinder, whose constructor does all lookups and assignments at once. Clicks on ll_black
 * and tv_tx both go to the single target.onViewClicked method, which tells them apart by view id.
 * The unbinder keeps its own references to those two views, so unbind can detach their listeners
 * after the target's fields are cleared.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;

public class MineBalanceActivity$$ViewBinder<T extends MineBalanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineBalanceActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from target.llBlack so unbind can still detach the listener after the target
     * field is nulled.
     */
    private View llBlackView;

    private View tvTxView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when source has no view with this id; the description string names
      // the field and method for that failure's message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Each click that the debouncing base class lets through is forwarded to the same
      // onViewClicked handler used for tv_tx.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The typed lookup both finds and casts to TextView, so a view of another type fails here
      // rather than at first use.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_tx, "field 'tv_tx' and method 'onViewClicked'");
      target.tv_tx = finder.castView(view, R.id.tv_tx, "field 'tv_tx'");
      tvTxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recycler_msg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recycler_msg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind clears this.target at its end, so a second call on the same unbinder throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tv_tx = null;
      target.tv_money = null;
      target.swipeRefresh = null;
      target.recycler_msg = null;

      // The listener is removed before the reference is dropped, so the view no longer calls back
      // into the activity.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      tvTxView.setOnClickListener(null);
      tvTxView = null;

      this.target = null;
    }
  }
}
