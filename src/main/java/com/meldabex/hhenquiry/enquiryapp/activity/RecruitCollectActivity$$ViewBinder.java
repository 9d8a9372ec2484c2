/*
 * Binds RecruitCollectActivity's views for ButterKnife. bind returns an InnerUnbinder whose
 * constructor looks up each required view in source, assigns it to the activity's fields and wires
 * the back button to target.onClick through a debouncing listener. unbind reverses these steps in
 * one pass: it nulls the fields, detaches the click listener and clears target, so it can run only
 * once.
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

public class RecruitCollectActivity$$ViewBinder<T extends RecruitCollectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecruitCollectActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view so unbind can still remove its listener after the activity's own
     * field has been nulled.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source; the quoted text names the field
      // and method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
      // still pending.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      target.llNoneResume = finder.findRequiredViewAsType(source, R.id.ll_none_resume, "field 'llNoneResume'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind has already run, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ptListView = null;
      target.llNoneResume = null;

      // Detaching the listener drops the anonymous listener's reference to target, so the view no
      // longer keeps the activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
