/*
 * Binds WorkDayQuotaActivity's five view fields to views looked up through the Finder, and sends
 * clicks on three of them to the activity's onViewClicked. bind returns an InnerUnbinder whose
 * constructor does every lookup and sets every listener at once. The unbinder keeps the three
 * clickable views so that unbind can detach their listeners, null the activity's fields and drop
 * its target. A second unbind call then throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WorkDayQuotaActivity$$ViewBinder<T extends WorkDayQuotaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from construction until unbind. Nulling them there
   * lets the activity be released.
   */
  protected static class InnerUnbinder<T extends WorkDayQuotaActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    private View view2131298405;

    private View view2131296417;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is not in the layout, and the description string names
      // the field and method in that failure.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      // The view is kept here because unbind nulls the activity's field before it clears this
      // view's listener.
      view2131297341 = view;
      // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap calls
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.btn_examine_quota, "field 'btnExamineQuota' and method 'onViewClicked'");
      target.btnExamineQuota = finder.castView(view, R.id.btn_examine_quota, "field 'btnExamineQuota'");
      view2131296417 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls target at its end, so a repeated call fails here instead of touching fields
      // that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ptListView = null;
      target.btnExamineQuota = null;

      // Removing the listeners stops the anonymous classes, which capture target, from keeping the
      // activity reachable through its views.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131296417.setOnClickListener(null);
      view2131296417 = null;

      this.target = null;
    }
  }
}
