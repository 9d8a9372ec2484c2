/*
 * Wires CatalogReporeActivity's views to its fields and its back row to the no-argument onClick,
 * then undoes that wiring on request. bind creates an InnerUnbinder whose constructor looks up
 * each view in source and stores it on the target. It also keeps the ll_black view in its own
 * field so that view's listener can be cleared later. unbind must come after bind and only once:
 * it nulls the target's view fields, detaches the click listener and then drops the target.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class CatalogReporeActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CatalogReporeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CatalogReporeActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores a tap that arrives before the previous one has been
      // handled, so a quick double tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.lvCatalogDetails = finder.findRequiredViewAsType(source, R.id.lv_catalog_details, "field 'lvCatalogDetails'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.lvCatalogDetails = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
