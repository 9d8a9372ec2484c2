/*
 * Binds a DMSActivity's views to its annotated fields and routes clicks to its onClick method.
 * bind returns an InnerUnbinder whose constructor resolves each required view from source. The
 * title and menu texts are only stored. The seven clickable rows are also kept in private fields
 * and given a debouncing listener that forwards to onClick. unbind nulls every bound field,
 * removes the seven listeners through the saved references, then drops the target so a later call
 * throws.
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

/**
 * T is bounded by DMSActivity so the binder can assign that activity's package-visible view fields
 * directly.
 */
public class DMSActivity$$ViewBinder<T extends DMSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state that bind creates, so a single unbind call can reverse it.
   */
  protected static class InnerUnbinder<T extends DMSActivity> implements Unbinder {
    protected T target;

    /**
     * One saved reference per clicked view: back, price, indicators, tender, bid, company and
     * person. Without these, unbind could not reach the views once the target fields are cleared.
     */
    private View view2131297341;

    private View view2131297381;

    private View view2131297373;

    private View view2131297382;

    private View view2131297372;

    private View view2131297364;

    private View view2131297536;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each clickable row follows the same three steps: find the required view, cast it into the
      // field, then save it and attach the listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a click that follows another too closely, which helps stop
      // a double tap from opening two screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These two texts have no click handler, so no reference is saved for them and unbind only
      // nulls their fields.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_database_price, "field 'llDatabasePrice' and method 'onClick'");
      target.llDatabasePrice = finder.castView(view, R.id.ll_database_price, "field 'llDatabasePrice'");
      view2131297381 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cost_indicators, "field 'llCostIndicators' and method 'onClick'");
      target.llCostIndicators = finder.castView(view, R.id.ll_cost_indicators, "field 'llCostIndicators'");
      view2131297373 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_database_tender, "field 'llDatabaseTender' and method 'onClick'");
      target.llDatabaseTender = finder.castView(view, R.id.ll_database_tender, "field 'llDatabaseTender'");
      view2131297382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cost_bid, "field 'llCostBid' and method 'onClick'");
      target.llCostBid = finder.castView(view, R.id.ll_cost_bid, "field 'llCostBid'");
      view2131297372 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
      target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
      view2131297364 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onClick'");
      target.llPerson = finder.castView(view, R.id.ll_person, "field 'llPerson'");
      view2131297536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since by then the target and saved views are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields lets the activity drop its view references once the views are
      // released.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.llDatabasePrice = null;
      target.llCostIndicators = null;
      target.llDatabaseTender = null;
      target.llCostBid = null;
      target.llCompany = null;
      target.llPerson = null;

      // Each listener is set to null before its reference is dropped; the reverse order would
      // leave nothing to detach.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297381.setOnClickListener(null);
      view2131297381 = null;
      view2131297373.setOnClickListener(null);
      view2131297373 = null;
      view2131297382.setOnClickListener(null);
      view2131297382 = null;
      view2131297372.setOnClickListener(null);
      view2131297372 = null;
      view2131297364.setOnClickListener(null);
      view2131297364 = null;
      view2131297536.setOnClickListener(null);
      view2131297536 = null;

      // Cleared last, so the null check above marks the bindings as released.
      this.target = null;
    }
  }
}
