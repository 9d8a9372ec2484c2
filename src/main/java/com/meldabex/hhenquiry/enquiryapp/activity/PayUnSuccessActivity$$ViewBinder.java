/*
 * Binds the four views of a PayUnSuccessActivity to its fields and sends clicks on ll_black and
 * btn_return to onViewClicked. bind hands off to InnerUnbinder, whose constructor does the lookups
 * through the Finder. It keeps the two clickable views so that unbind can remove their listeners
 * and then clear the target. A second unbind throws because target is null by then.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PayUnSuccessActivity$$ViewBinder<T extends PayUnSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding is finished before this returns, and the returned Unbinder is the only way to clear
    // it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayUnSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view so unbind can detach the click listener set below.
     */
    private View view2131297341;

    /**
     * Keeps the btn_return view for the same purpose.
     */
    private View view2131296450;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is what the Finder reports if the layout lacks this required view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
      target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
      view2131296450 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of a successful unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.btnReturn = null;

      // Detaching the listeners drops the references to target that the anonymous listeners hold.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296450.setOnClickListener(null);
      view2131296450 = null;

      this.target = null;
    }
  }
}
