/*
 * Binds SearchDetailsActivity's view fields to views found through a ButterKnife Finder, and sends
 * clicks on six of those views to the activity's onClick. bind creates an InnerUnbinder, and its
 * constructor does every lookup. The unbinder keeps the target and each clicked view so that
 * unbind can null the fields and detach the listeners. unbind may run only once: a second call
 * finds target null and throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Holds no state of its own, so each bind call returns a fresh unbinder tied to the given target.
 */
public class SearchDetailsActivity$$ViewBinder<T extends SearchDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the handle that undoes it.
    return new SearchDetailsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound activity plus one reference per view that got a click listener. These
   * references let unbind remove listeners after the activity's own fields are nulled.
   */
  protected static class InnerUnbinder<T extends SearchDetailsActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind. A null value here means the
     * bindings were already released.
     */
    protected T target;

    /**
     * Each of these six fields keeps one clickable view, in bind order: the mine, search, city,
     * season, supplier-logo and close-supplier views.
     */
    private View view2131297459;

    private View view2131299280;

    private View view2131297605;

    private View view2131297611;

    private View view2131297629;

    private View view2131297044;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for every view that needs both a field and a listener. findRequiredView fetches the
      // view, castView types it for the field, and the same reference is kept for unbind.
      View view;
      // The string names the field in the failure that findRequiredViewAsType raises when source
      // lacks the id.
      target.llNoMsg = finder.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
      target.lvListView = finder.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
      target.llIvMine = (LinearLayout) finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
      view2131297459 = view;
      // Every listener here calls the same target.onClick, which chooses its action by view id, so
      // a new clickable id must also be handled there.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
      target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      view2131299280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvCity1 = finder.findRequiredViewAsType(source, R.id.tv_city1, "field 'tvCity1'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_city1, "field 'llSelectCity1' and method 'onClick'");
      target.llSelectCity1 = (LinearLayout) finder.castView(view, R.id.ll_select_city1, "field 'llSelectCity1'");
      view2131297605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvData1 = finder.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvData1'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_season1, "field 'llSelectSeason1' and method 'onClick'");
      target.llSelectSeason1 = (LinearLayout) finder.castView(view, R.id.ll_select_season1, "field 'llSelectSeason1'");
      view2131297611 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_supplier_logo, "field 'll_supplier_logo' and method 'onClick'");
      target.ll_supplier_logo = (LinearLayout) finder.castView(view, R.id.ll_supplier_logo, "field 'll_supplier_logo'");
      view2131297629 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tv_words = finder.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", TextView.class);
      target.iv_supplier_logo = finder.findRequiredViewAsType(source, R.id.iv_supplier_logo, "field 'iv_supplier_logo'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_close_supplier, "field 'iv_close_supplier' and method 'onClick'");
      target.iv_close_supplier = (ImageView) finder.castView(view, R.id.iv_close_supplier, "field 'iv_close_supplier'");
      view2131297044 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // Copies the field to a local so that the null check and all the clearing below act on one
      // reference.
      T target = this.target;
      // Guards against a second call, because the first call sets target to null as its last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this the activity's bound fields are null, so its code must not touch them once
      // unbind has run.
      target.llNoMsg = null;
      target.lvListView = null;
      target.llIvMine = null;
      target.tvSearch = null;
      target.tvCity1 = null;
      target.llSelectCity1 = null;
      target.tvData1 = null;
      target.llSelectSeason1 = null;
      target.ll_supplier_logo = null;
      target.tv_words = null;
      target.iv_supplier_logo = null;
      target.iv_close_supplier = null;

      // Listeners are detached through the kept references, because the target's fields were
      // already nulled above.
      view2131297459.setOnClickListener(null);
      view2131297459 = null;
      view2131299280.setOnClickListener(null);
      view2131299280 = null;
      view2131297605.setOnClickListener(null);
      view2131297605 = null;
      view2131297611.setOnClickListener(null);
      view2131297611 = null;
      view2131297629.setOnClickListener(null);
      view2131297629 = null;
      view2131297044.setOnClickListener(null);
      view2131297044 = null;

      // Cleared last; this is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
