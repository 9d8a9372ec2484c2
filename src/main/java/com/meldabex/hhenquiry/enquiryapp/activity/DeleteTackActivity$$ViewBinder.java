/*
 * Binds DeleteTackActivity's annotated fields to views found in a source and sends clicks on the
 * back area and the delete label to its onClick method. bind returns an InnerUnbinder whose
 * constructor does every lookup and keeps the target plus both clicked views. unbind clears the
 * six fields, detaches both listeners, and may be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class DeleteTackActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.DeleteTackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.DeleteTackActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener on the back area.
     */
    private View view2131297341;

    /**
     * Kept for the same reason, for the delete label.
     */
    private View view2131298402;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing required view makes this lookup fail with the field description rather than
      // leave llBlack null.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Debouncing means rapid repeated taps reach onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are looked up and cast to the given class in a single step.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onClick'");
      target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
      view2131298402 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.vpView = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
      target.llPager = finder.findRequiredViewAsType(source, R.id.ll_pager, "field 'llPager'", LinearLayout.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textDelete = null;
      target.vpView = null;
      target.llPager = null;
      target.indicator = null;

      // The listeners are detached first, so neither view can call onClick on a target whose
      // fields are already null.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298402.setOnClickListener(null);
      view2131298402 = null;

      this.target = null;
    }
  }
}
