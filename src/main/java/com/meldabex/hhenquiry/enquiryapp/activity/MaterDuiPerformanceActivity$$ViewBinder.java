/*
 * Connects the views of a material-performance screen to the activity's fields, and sends clicks
 * on the back view to the activity's onClick. bind returns an InnerUnbinder. Its constructor looks
 * up each view from the source. Its unbind method later clears those fields and removes the
 * listener, and it can run only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MaterDuiPerformanceActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MaterDuiPerformanceActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // Every call builds a new unbinder for this target, so separate bindings share no state.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MaterDuiPerformanceActivity> implements butterknife.Unbinder {
    protected T target;

    /**
     * The view is kept here so that unbind detaches the listener from the same view it was set on.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is not in the layout, and the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap
      // finishes the activity once.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvMaterialsName = finder.findRequiredViewAsType(source, R.id.tv_materials_name, "field 'tvMaterialsName'", TextView.class);
      target.productListView = finder.findRequiredViewAsType(source, R.id.product_listView, "field 'productListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a second call on this instance fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvMaterialsName = null;
      target.productListView = null;

      // Clearing the listener drops the anonymous class's reference to target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
