/*
 * Binds the views of the order-list layout to OrderListActivity's fields and connects five
 * clickable layouts to its onViewClicked handler, then undoes all of it on unbind. bind only
 * creates an InnerUnbinder, whose constructor looks up each view by id through the Finder, stores
 * it in the target and, for the clickable ones, attaches a debouncing listener and keeps its own
 * reference to that view. unbind is meant to run once after bind: it nulls the target's fields,
 * detaches the listeners and drops the target, and a second call throws.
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

/**
 * Generic over T so that any subclass of OrderListActivity is bound with these same lookups.
 */
public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All of the binding happens in the InnerUnbinder constructor, so the returned object is both
    // the finished binding and the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderListActivity> implements Unbinder {
    protected T target;

    /**
     * These five references are kept apart from the target's fields because unbind clears the
     * target's fields first and still needs the views to remove their listeners.
     */
    private View llBlackClickView;

    private View llAllClickView;

    private View llDfhClickView;

    private View llDshClickView;

    private View llYwcClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout, and the description string
      // names both the field and the method in that error, since this one view feeds both.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // The five clickable layouts all route to the same onViewClicked, which tells them apart by
      // view id; the debouncing listener filters out rapid repeated clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also checks the view's class, so a layout change that turns this
      // view into something other than a TextView fails here at bind time.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.recyclerOrder = finder.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
      target.swipeRefreshOrder = finder.findRequiredViewAsType(source, R.id.swipe_refresh_order, "field 'swipeRefreshOrder'", SwipeRefreshLayout.class);
      // The underline views are only shown or hidden, so they are stored as plain View with no
      // cast.
      target.viewAll = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
      view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
      target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
      llAllClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewDfh = finder.findRequiredView(source, R.id.view_dfh, "field 'viewDfh'");
      view = finder.findRequiredView(source, R.id.ll_dfh, "field 'llDfh' and method 'onViewClicked'");
      target.llDfh = finder.castView(view, R.id.ll_dfh, "field 'llDfh'");
      llDfhClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewDsh = finder.findRequiredView(source, R.id.view_dsh, "field 'viewDsh'");
      view = finder.findRequiredView(source, R.id.ll_dsh, "field 'llDsh' and method 'onViewClicked'");
      target.llDsh = finder.castView(view, R.id.ll_dsh, "field 'llDsh'");
      llDshClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewYwc = finder.findRequiredView(source, R.id.view_ywc, "field 'viewYwc'");
      view = finder.findRequiredView(source, R.id.ll_ywc, "field 'llYwc' and method 'onViewClicked'");
      target.llYwc = finder.castView(view, R.id.ll_ywc, "field 'llYwc'");
      llYwcClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
      target.tvDfh = finder.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tvDfh'", TextView.class);
      target.tvDsh = finder.findRequiredViewAsType(source, R.id.tv_dsh, "field 'tvDsh'", TextView.class);
      target.tvYwc = finder.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
      target.llHideOrder = finder.findRequiredViewAsType(source, R.id.ll_hide_order, "field 'llHideOrder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so this guard makes a repeated unbind fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field keeps the activity from holding its old view tree after
      // unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.recyclerOrder = null;
      target.swipeRefreshOrder = null;
      target.viewAll = null;
      target.llAll = null;
      target.viewDfh = null;
      target.llDfh = null;
      target.viewDsh = null;
      target.llDsh = null;
      target.viewYwc = null;
      target.llYwc = null;
      target.tvAll = null;
      target.tvDfh = null;
      target.tvDsh = null;
      target.tvYwc = null;
      target.llHideOrder = null;

      // The activity's fields were just cleared, so listeners are detached through this class's
      // own saved references.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      llAllClickView.setOnClickListener(null);
      llAllClickView = null;
      llDfhClickView.setOnClickListener(null);
      llDfhClickView = null;
      llDshClickView.setOnClickListener(null);
      llDshClickView = null;
      llYwcClickView.setOnClickListener(null);
      llYwcClickView = null;

      // Clearing the target last is what arms the already-cleared check for any later call.
      this.target = null;
    }
  }
}
