/*
 * Connects the views in SupplierProductActivity's layout to its fields, sends clicks on the back
 * and date-select views to its onClick(View), and undoes all of this on unbind. bind creates an
 * InnerUnbinder, and its constructor does every lookup. The unbinder keeps the target and both
 * clickable views so that unbind can clear the fields and detach the listeners. Call unbind at
 * most once: a second call finds target null and throws.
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

public class SupplierProductActivity$$ViewBinder<T extends SupplierProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SupplierProductActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back view so unbind can still reach it and remove its click listener after
     * target.llBlack has been nulled.
     */
    private View view2131297341;

    /**
     * Keeps the date-select view for the same reason, so its listener can be removed in unbind.
     */
    private View view2131297606;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the layout. The message names both the
      // field and the method, so the error points at both uses of the view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores a repeat tap that arrives while the previous click is
      // still pending, so rapid taps reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
          }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_data, "field 'llSelectData' and method 'onClick'");
      target.llSelectData = finder.castView(view, R.id.ll_select_data, "field 'llSelectData'");
      view2131297606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
          }
      });
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvData = null;
      target.llSelectData = null;
      target.ptListView = null;

      // Listeners are cleared through the stored views, because the target's fields no longer
      // point at them by this step.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297606.setOnClickListener(null);
      view2131297606 = null;

      this.target = null;
    }
  }
}
