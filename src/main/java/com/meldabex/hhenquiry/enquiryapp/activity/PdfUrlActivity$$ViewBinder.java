/*
 * Connects PdfUrlActivity's five annotated fields to views found in a source through Butter
 * Knife's Finder. Clicks on the ll_black row and the menu text are routed to the activity's
 * onViewClicked. The InnerUnbinder constructor does every lookup. Its unbind detaches both
 * listeners, nulls the fields and the stored views, and throws if it is called again.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.tencent.smtt.sdk.WebView;

public class PdfUrlActivity$$ViewBinder<T extends PdfUrlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PdfUrlActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view so unbind can detach its listener after the target's field is
     * cleared.
     */
    private View view2131297341;

    private View view2131298405;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails on a missing id; the description string names the field and the
      // method in that failure message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores rapid repeat taps, so one burst triggers a single
      // onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The web view is looked up as the SDK's WebView class under the x5WebView id; a view of
      // another class there fails at bind time.
      target.wbView = finder.findRequiredViewAsType(source, R.id.x5WebView, "field 'wbView'", WebView.class);
      target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on a second unbind call, because the first call nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.wbView = null;
      target.rlRoot = null;

      // Listeners are cleared before the references are dropped, so the detached views stop
      // calling back into the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;

      this.target = null;
    }
  }
}
