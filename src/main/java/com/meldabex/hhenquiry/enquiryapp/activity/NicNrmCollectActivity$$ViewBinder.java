/*
 * Binds NicNrmCollectActivity's views for ButterKnife. bind returns an InnerUnbinder whose
 * constructor looks up each required view in source, assigns it to the target, and sends clicks on
 * ll_black to target.onClick. unbind reverses these steps and throws if it is called again.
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

public class NicNrmCollectActivity$$ViewBinder<T extends NicNrmCollectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NicNrmCollectActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can clear the click listener even after target.llBlack has been set to
     * null.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores taps that follow one another too quickly, so finish runs
      // once per burst of clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // The collect_listView view is stored in the target field named uploadListView. The call
      // throws if the view is absent or is not a PullToRefreshListView.
      target.uploadListView = finder.findRequiredViewAsType(source, R.id.collect_listView, "field 'uploadListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null on the first unbind, so calling it twice is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.uploadListView = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
