/*
 * Binds the search activity's view fields to the views found in the source, and sends clicks on
 * five of them (exit, cancel, area, specialty and year rows) to the activity's single
 * onViewClicked handler. bind only creates an InnerUnbinder, and that constructor does every
 * lookup and listener hookup. The unbinder keeps the five clickable views so that unbind can
 * detach their listeners after it nulls every bound field on the target. An unbinder can be used
 * once, and a second unbind call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

public class SearchBidDocumentActicity$$ViewBinder<T extends SearchBidDocumentActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing the bindings, and all binding work
    // happens inside its constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. A null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends SearchBidDocumentActicity> implements Unbinder {
    protected T target;

    /**
     * Each of these view references is kept only so unbind can remove its click listener, because
     * the target's own field is nulled first.
     */
    private View headExitView;

    private View tvCancelView;

    private View llAreaView;

    private View llSpecialtyView;

    private View llYearView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails at bind time when the id is absent from the layout, and the
      // description string names the field and method for that error.
      view = finder.findRequiredView(source, R.id.head_exit, "field 'headExit' and method 'onViewClicked'");
      target.headExit = finder.castView(view, R.id.head_exit, "field 'headExit'");
      headExitView = view;
      // The debouncing listener collapses rapid repeat taps into one call. All five clickable
      // views forward to the same onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and cast to the given type in one call, so a type
      // mismatch in the layout fails here.
      target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
      target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      tvCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivArea = finder.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
      target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
      target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
      llAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivSpecialty = finder.findRequiredViewAsType(source, R.id.iv_specialty, "field 'ivSpecialty'", ImageView.class);
      target.tvSpecialty = finder.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_specialty, "field 'llSpecialty' and method 'onViewClicked'");
      target.llSpecialty = finder.castView(view, R.id.ll_specialty, "field 'llSpecialty'");
      llSpecialtyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivYear = finder.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onViewClicked'");
      target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
      llYearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.recyclerBid = finder.findRequiredViewAsType(source, R.id.recycler_bid, "field 'recyclerBid'", RecyclerView.class);
      target.swipeRefreshBid = finder.findRequiredViewAsType(source, R.id.swipe_refresh_bid, "field 'swipeRefreshBid'", SwipeRefreshLayout.class);
      target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null at its end, so a second call stops here instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.headExit = null;
      target.edtSearch = null;
      target.tvCancel = null;
      target.ivArea = null;
      target.tvArea = null;
      target.llArea = null;
      target.ivSpecialty = null;
      target.tvSpecialty = null;
      target.llSpecialty = null;
      target.ivYear = null;
      target.tvYear = null;
      target.llYear = null;
      target.recyclerBid = null;
      target.swipeRefreshBid = null;
      target.llSearchWh = null;

      // Listeners are removed through the stored views because the target's fields were nulled
      // above.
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

      // Clearing target is what makes this unbinder single-use, through the check at the top of
      // unbind.
      this.target = null;
    }
  }
}
