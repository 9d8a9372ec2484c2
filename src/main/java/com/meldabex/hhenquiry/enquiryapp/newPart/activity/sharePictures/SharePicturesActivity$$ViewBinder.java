/*
 * Binds views for SharePicturesActivity. bind creates an InnerUnbinder, whose constructor finds
 * eight views by id in source and assigns each to a field of target. Every view is required and is
 * cast to the field's declared type. unbind clears the same eight fields and drops target, so the
 * fields are only valid between the two calls.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SharePicturesActivity$$ViewBinder<T extends SharePicturesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SharePicturesActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the exception thrown when the id is missing or the view
      // has another type.
      target.backBtn = finder.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
      target.etvSearch = finder.findRequiredViewAsType(source, R.id.etv_search, "field 'etvSearch'", TextView.class);
      target.myLayout = finder.findRequiredViewAsType(source, R.id.my_layout, "field 'myLayout'", LinearLayout.class);
      target.moreNewTv = finder.findRequiredViewAsType(source, R.id.more_new_tv, "field 'moreNewTv'", TextView.class);
      target.newListView = finder.findRequiredViewAsType(source, R.id.new_listView, "field 'newListView'", PullToRefreshListView.class);
      target.ll_cover = finder.findRequiredViewAsType(source, R.id.ll_cover, "field 'll_cover'", LinearLayout.class);
      target.tv_cover_city = finder.findRequiredViewAsType(source, R.id.tv_cover_city, "field 'tv_cover_city'", TextView.class);
      target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backBtn = null;
      target.etvSearch = null;
      target.myLayout = null;
      target.moreNewTv = null;
      target.newListView = null;
      target.ll_cover = null;
      target.tv_cover_city = null;
      target.tv_total = null;

      this.target = null;
    }
  }
}
