/*
 * Connects a NoticeActivity's layout views to its fields with ButterKnife and sends clicks on four
 * of them to the activity's onClick method. bind hands all work to an InnerUnbinder, whose
 * constructor does the lookups in a fixed order. Each required lookup fails with the given
 * description if its id is missing from the layout. The unbinder stays valid until its single
 * unbind call, which clears the fields and detaches the listeners.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle for undoing these bindings, so the caller must keep
   * it in order to call unbind later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeActivity> implements Unbinder {
    protected T target;

        /**
         * Each clickable view is kept here as well as on the target, because unbind nulls the
         * target's fields before it removes the listeners.
         */
        private View llIvMineView;

        private View tvSearchView;

        private View llIvMyView;

        private View moreNewTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the onClick method, so a failed lookup names what
      // was being bound.
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
            target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
            llIvMineView = view;
            // DebouncingOnClickListener ignores clicks that come in quick succession, so a double
            // tap reaches onClick only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
            target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            tvSearchView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
            target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
            llIvMyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            view = finder.findRequiredView(source, R.id.more_new_tv, "field 'moreNewTv' and method 'onClick'");
            target.moreNewTv = finder.castView(view, R.id.more_new_tv, "field 'moreNewTv'");
            moreNewTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            // The list is bound as a typed field only and gets no click listener, so unbind has
            // only its field to clear.
            target.lvNewList = finder.findRequiredViewAsType(source, R.id.lv_newList, "field 'lvNewList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.llIvMine = null;
          target.tvSearch = null;
          target.llIvMy = null;
          target.moreNewTv = null;
          target.lvNewList = null;

          // Listeners come off the saved views because the target's own fields were nulled just
          // above.
          llIvMineView.setOnClickListener(null);
          llIvMineView = null;
          tvSearchView.setOnClickListener(null);
          tvSearchView = null;
          llIvMyView.setOnClickListener(null);
          llIvMyView = null;
          moreNewTvView.setOnClickListener(null);
          moreNewTvView = null;

      this.target = null;
    }
  }
}
