/*
 * Wires MyResumeActivity's views to its fields and routes their clicks through ButterKnife. bind
 * creates an InnerUnbinder. Its constructor finds each required view in source, stores it in the
 * target's field and, for the three clickable views, attaches a listener that forwards to
 * target.onClick. unbind reverses all of this: it nulls the fields, detaches the listeners from
 * the retained views and drops the target.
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

public class MyResumeActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MyResumeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views, which are kept only so unbind can remove their
   * listeners later.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MyResumeActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    private View view2131298405;

    private View view2131298793;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source, naming the field and method in
      // its message, so the layout must contain every id bound here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
      // double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.tv_found, "field 'tvFound' and method 'onClick'");
      target.tvFound = finder.castView(view, R.id.tv_found, "field 'tvFound'");
      view2131298793 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llNoneResume = finder.findRequiredViewAsType(source, R.id.ll_none_resume, "field 'llNoneResume'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The second call finds target null and throws, so each unbinder can unbind only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ptListView = null;
      target.tvFound = null;
      target.llNoneResume = null;

      // Each listener is cleared before its view reference is dropped, so the views stop holding
      // the anonymous listeners that capture target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131298793.setOnClickListener(null);
      view2131298793 = null;

      this.target = null;
    }
  }
}
