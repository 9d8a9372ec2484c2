/*
 * Binds the views of ListingQuotaActivity's layout to its fields by resource id and routes clicks
 * on four of them (head_exit, tv_cancel, tv_area, tv_type) to its onViewClicked method. bind
 * creates an InnerUnbinder, and its constructor does all the lookups and listener wiring at once.
 * The caller keeps that Unbinder and calls unbind later, which nulls every bound field on the
 * activity and detaches the four click listeners. The id numbers and description strings here must
 * match the activity's annotated fields and the layout, or the lookups fail.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * bind only hands target, finder and source to InnerUnbinder, so every lookup happens inside the
 * InnerUnbinder constructor.
 */
public class ListingQuotaActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ListingQuotaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ListingQuotaActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields keep the clickable views apart from the activity's fields, so unbind can
     * still reach them to remove listeners after the activity's fields have been set to null.
     */
    private View view2131296923;

    private View view2131298570;

    private View view2131298513;

    private View view2131299432;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from source, and the description string names
      // the field and method in that error. The same view object is then both the field value and
      // the click source.
      view = finder.findRequiredView(source, R.id.head_exit, "field 'head_exit' and method 'onViewClicked'");
      target.head_exit = finder.castView(view, R.id.head_exit, "field 'head_exit'");
      view2131296923 = view;
      // DebouncingOnClickListener ignores further clicks until the next pass of the main loop, so
      // a double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType finds and casts in one step; it is used for views that only need a
      // field and have no click handler.
      target.edt_search = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
      target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
      view2131298570 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
      target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
      view2131298513 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
      target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
      view2131299432 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.recyclerListingQuota = finder.findRequiredViewAsType(source, R.id.recycler_listing_quota, "field 'recyclerListingQuota'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.ivNoRedBag = finder.findRequiredViewAsType(source, R.id.iv_no_red_bag, "field 'ivNoRedBag'", ImageView.class);
      target.tvCoverCityTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_city_total, "field 'tvCoverCityTotal'", TextView.class);
      target.tvCoverAreaName = finder.findRequiredViewAsType(source, R.id.tv_cover_area_name, "field 'tvCoverAreaName'", TextView.class);
      target.tvCoverAreaTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_area_total, "field 'tvCoverAreaTotal'", TextView.class);
      target.tvTotalData = finder.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once: this.target is set to null at the end, so a second call fails
      // here instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.head_exit = null;
      target.edt_search = null;
      target.tv_cancel = null;
      target.tvArea = null;
      target.tvType = null;
      target.recyclerListingQuota = null;
      target.swipeRefresh = null;
      target.ivNoRedBag = null;
      target.tvCoverCityTotal = null;
      target.tvCoverAreaName = null;
      target.tvCoverAreaTotal = null;
      target.tvTotalData = null;

      // Removing the listeners matters because each anonymous listener holds a reference to
      // target; leaving them attached would keep the activity reachable through its views.
      view2131296923.setOnClickListener(null);
      view2131296923 = null;
      view2131298570.setOnClickListener(null);
      view2131298570 = null;
      view2131298513.setOnClickListener(null);
      view2131298513 = null;
      view2131299432.setOnClickListener(null);
      view2131299432 = null;

      this.target = null;
    }
  }
}
