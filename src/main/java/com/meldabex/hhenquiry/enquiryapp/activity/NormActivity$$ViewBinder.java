/*
 * Wires the activity's eight layout views into its fields, and clears them again. bind returns an
 * InnerUnbinder, whose constructor looks up each view by id through the Finder and casts it to the
 * field's type. unbind nulls the same fields and then drops the target, so the unbinder can clear
 * bindings only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NormActivity$$ViewBinder<T extends NormActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder keeps the target, so whoever calls bind must keep it to release the
    // views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NormActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field description is what the Finder reports if a required view is missing or
      // has another type. Each id here must match a view in the layout the activity has already
      // set.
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
      // A second unbind finds target already null and throws, which guards against clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backBtn = null;
      target.etvSearch = null;
      target.myLayout = null;
      target.moreNewTv = null;
      target.newListView = null;
      target.ll_cover = null;
      target.tv_cover_city = null;
      target.tv_total = null;

      // Dropping the reference last lets the activity be collected and marks the bindings as
      // cleared.
      this.target = null;
    }
  }
}
