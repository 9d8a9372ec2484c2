/*
 * Binds the recruitment list screen's title bar, pull-to-refresh list, create button and
 * empty-state layout into an ApplyRecruitListActivity's fields, and sends clicks on three of them
 * (back area, title menu, tv_found) to its onClick. The InnerUnbinder constructor does all
 * lookups, and a missing id throws with the quoted field name. unbind nulls the fields, detaches
 * the three listeners through the views it kept, and throws if called again.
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

public class ApplyRecruitListActivity$$ViewBinder<T extends ApplyRecruitListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ApplyRecruitListActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Between bind and unbind this holds the target and the three clicked views; target is null
   * afterwards.
   */
  protected static class InnerUnbinder<T extends ApplyRecruitListActivity> implements Unbinder {
    private View view2131624472;

    private View view2131624750;

    private View view2131624774;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131624472 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131624750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The view must be a PullToRefreshListView or the typed lookup throws; the activity uses
      // that type's refresh modes.
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.tv_found, "field 'tvFound' and method 'onClick'");
      target.tvFound = finder.castView(view, R.id.tv_found, "field 'tvFound'");
      // Kept so unbind can remove tv_found's listener after the target's field is gone.
      view2131624774 = view;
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
      // A second unbind throws here, before it would touch the nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ptListView = null;
      target.tvFound = null;
      target.llNoneResume = null;

      view2131624472.setOnClickListener(null);
      view2131624472 = null;
      view2131624750.setOnClickListener(null);
      view2131624750 = null;
      view2131624774.setOnClickListener(null);
      view2131624774 = null;

      // Nulling target is what makes the check at the top catch a repeat call.
      this.target = null;
    }
  }
}
