/*
 * Wires the activity's views to its fields and click handler, and undoes that wiring later. bind
 * returns an InnerUnbinder whose constructor looks up each view by id, stores it in the matching
 * activity field and, for the three clickable views, attaches a listener that forwards to
 * onViewClicked. unbind must follow bind and run only once: it nulls the activity fields, detaches
 * those listeners and drops its target.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MyShareProjectActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MyShareProjectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listeners are set up in the constructor, so the returned object is already
    // fully bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MyShareProjectActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * activity fields are nulled.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131299310;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent; the quoted text names the field and method
      // in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops taps that repeat too fast. All three clickable views forward
      // to the same onViewClicked, which tells them apart by id.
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
      target.etPhoneName = finder.findRequiredViewAsType(source, R.id.et_phoneName, "field 'etPhoneName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sharePhone, "field 'tvSharePhone' and method 'onViewClicked'");
      target.tvSharePhone = finder.castView(view, R.id.tv_sharePhone, "field 'tvSharePhone'");
      view2131299310 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvShareProject = finder.findRequiredViewAsType(source, R.id.lv_shareProject, "field 'lvShareProject'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etPhoneName = null;
      target.tvSharePhone = null;
      target.lvShareProject = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131299310.setOnClickListener(null);
      view2131299310 = null;

      this.target = null;
    }
  }
}
