/*
 * Connects a PolicyLawsActivity instance to its layout: bind creates an InnerUnbinder whose
 * constructor looks up five views by id through the Finder, stores them in the activity's fields,
 * and routes clicks on three of them to the activity's onClick. unbind reverses this by nulling
 * the fields and click listeners, and it can succeed only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PolicyLawsActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach this view's click listener after the activity field has been
     * cleared.
     */
    private View viewLlIvMine;

    private View viewTvSearch;

    private View viewLlIvMy;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that needed this view, for the error
      // reported when a required view is absent.
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
      target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
      viewLlIvMine = view;
      // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which
      // hands the view to the activity's shared onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      viewTvSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
      target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
      viewLlIvMy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // These two views have no click handler, so they are only assigned and need no saved
      // reference.
      target.hotListView = finder.findRequiredViewAsType(source, R.id.hot_listView, "field 'hotListView'", PullToRefreshListView.class);
      target.moreNewTv = finder.findRequiredViewAsType(source, R.id.more_new_tv, "field 'moreNewTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each binding can be cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llIvMine = null;
      target.tvSearch = null;
      target.llIvMy = null;
      target.hotListView = null;
      target.moreNewTv = null;

      viewLlIvMine.setOnClickListener(null);
      viewLlIvMine = null;
      viewTvSearch.setOnClickListener(null);
      viewTvSearch = null;
      viewLlIvMy.setOnClickListener(null);
      viewLlIvMy = null;

      this.target = null;
    }
  }
}
