/*
 * Binds the activity's layout views to its fields and sends taps on four of them to onViewClicked,
 * then undoes all of it on unbind. bind creates an InnerUnbinder. Its constructor looks up each
 * view by id in source through the Finder, casts it to the field's type and stores it on the
 * target. The four clickable views are also kept in private fields so unbind can later remove
 * their listeners. unbind clears the target's fields and listeners and then drops the target, so
 * only the first call succeeds.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ApplyInvoiceActivity$$ViewBinder<T extends ApplyInvoiceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the only references needed to undo the binding, so the caller
    // must keep it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyInvoiceActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind, which is what makes a second unbind call detectable.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; views without a listener need no such
     * field.
     */
    private View llBlackView;

    private View tvSelectAllView;

    private View btnNextView;

    private View tvApplyOrderView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookup: the quoted text names the field and method that depend on this id, for
      // the Finder's report when the id is missing from source.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // A debouncing listener, so rapid repeated taps are collapsed before they reach
      // onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast in a single call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.recyclerInvoice = finder.findRequiredViewAsType(source, R.id.recycler_invoice, "field 'recyclerInvoice'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
      target.tvSelectAll = (TextView) finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
      tvSelectAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
      target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
      btnNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_apply_order, "field 'tvApplyOrder' and method 'onViewClicked'");
      target.tvApplyOrder = (TextView) finder.castView(view, R.id.tv_apply_order, "field 'tvApplyOrder'");
      tvApplyOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAllPrice = finder.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
      target.ivNoRedBag = finder.findRequiredViewAsType(source, R.id.iv_no_red_bag, "field 'ivNoRedBag'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null as the last step below, so a repeated unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.recyclerInvoice = null;
      target.swipeRefresh = null;
      target.tvSelectAll = null;
      target.btnNext = null;
      target.llBottom = null;
      target.tvApplyOrder = null;
      target.tvAllPrice = null;
      target.ivNoRedBag = null;

      // Listeners are removed so the views no longer call back into the target after teardown.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      tvSelectAllView.setOnClickListener(null);
      tvSelectAllView = null;
      btnNextView.setOnClickListener(null);
      btnNextView = null;
      tvApplyOrderView.setOnClickListener(null);
      tvApplyOrderView = null;

      this.target = null;
    }
  }
}
