/*
 * Connects SystemDetailsActivity's layout views to its fields and sends clicks on the back view to
 * its onClick(). The InnerUnbinder constructor does every lookup and keeps the back view. unbind
 * clears the fields and the listener and may run only once.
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

public class SystemDetailsActivity$$ViewBinder<T extends SystemDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SystemDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the llBlack field has been nulled.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This throws if the back view is missing from the layout, naming both the field and the
      // method that need it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The target's onClick takes no view, because only the back view sends clicks to it.
          target.onClick();
          }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvTimeSys = finder.findRequiredViewAsType(source, R.id.tv_time_sys, "field 'tvTimeSys'", TextView.class);
      target.tvContSys = finder.findRequiredViewAsType(source, R.id.tv_cont_sys, "field 'tvContSys'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvTimeSys = null;
      target.tvContSys = null;

      // Removed through the stored view, because target.llBlack is already cleared above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
