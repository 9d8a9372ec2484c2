/*
 * Connects the four views of a HardwareManualActivity to its fields and sends taps on ll_black to
 * its no-argument onViewClicked. The returned InnerUnbinder later clears those fields and removes
 * the listener, and it can be used only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class HardwareManualActivity$$ViewBinder<T extends HardwareManualActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HardwareManualActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener after target.llBlack has been nulled.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler takes no view argument, because ll_black is the only clickable view in
          // this binding.
          target.onViewClicked();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // gv_hardware must exist and must be a GridView, or binding fails with this field
      // description.
      target.gvHardware = finder.findRequiredViewAsType(source, R.id.gv_hardware, "field 'gvHardware'", GridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeat call, since the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.gvHardware = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
