/*
 * Connects a NoticeAearchActivity's search screen to its fields with ButterKnife. It binds
 * fourteen views and sends clicks on five of them (exit, cancel, and the area, specialty and year
 * rows) to the activity's onClick. The InnerUnbinder constructor does all lookups in layout order,
 * and each required lookup fails with its description if the id is absent. A single unbind later
 * clears every field and detaches the five listeners, and a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NoticeAearchActivity$$ViewBinder<T extends NoticeAearchActivity> implements ViewBinder<T> {
  /**
   * The caller must keep the returned Unbinder, because calling its unbind method is the only way
   * to release these views and listeners.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The unbinder holds the target, plus a separate reference to each clickable view, so that it
   * can still detach listeners after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends NoticeAearchActivity> implements Unbinder {
    protected T target;

        /**
         * There are five saved views, one for each view that gets a click listener. Views bound
         * only as fields are not kept here.
         */
        private View headExitView;

        private View tvCancelView;

        private View llAreaView;

        private View llSpecialtyView;

        private View llYearView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The exit view both fills a field and sends clicks to onClick, so its description names
      // both, and a failed lookup reports both.
      view = finder.findRequiredView(source, R.id.head_exit, "field 'headExit' and method 'onClick'");
            target.headExit = finder.castView(view, R.id.head_exit, "field 'headExit'");
            headExitView = view;
            // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast
            // double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            // Typed lookups check the view's class as well as its presence, and get no listener,
            // so unbind only has to null them.
            target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
            target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
            tvCancelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
            target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
            target.ivArea = finder.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
            // The area, specialty and year rows are the clickable parts of the filter bar, while
            // their text and icon children are bound only as fields.
            view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
            target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
            llAreaView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            target.ivSpecialty = finder.findRequiredViewAsType(source, R.id.iv_specialty, "field 'ivSpecialty'", ImageView.class);
            target.tvSpecialty = finder.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_specialty, "field 'llSpecialty' and method 'onClick'");
            target.llSpecialty = finder.castView(view, R.id.ll_specialty, "field 'llSpecialty'");
            llSpecialtyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            target.ivYear = finder.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
            target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onClick'");
            target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
            llYearView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            // The last binding is a plain field, so the constructor ends with every field set and
            // exactly five listeners attached.
            target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a repeat call throws instead of
      // acting on released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.headExit = null;
          target.edtSearch = null;
          target.tvCancel = null;
          target.ptListView = null;
          target.tvArea = null;
          target.ivArea = null;
          target.llArea = null;
          target.ivSpecialty = null;
          target.tvSpecialty = null;
          target.llSpecialty = null;
          target.ivYear = null;
          target.tvYear = null;
          target.llYear = null;
          target.llSearchWh = null;

          // Listeners are removed through the saved views because the matching target fields were
          // nulled just above.
          headExitView.setOnClickListener(null);
          headExitView = null;
          tvCancelView.setOnClickListener(null);
          tvCancelView = null;
          llAreaView.setOnClickListener(null);
          llAreaView = null;
          llSpecialtyView.setOnClickListener(null);
          llSpecialtyView = null;
          llYearView.setOnClickListener(null);
          llYearView = null;

      // Clearing the target is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
