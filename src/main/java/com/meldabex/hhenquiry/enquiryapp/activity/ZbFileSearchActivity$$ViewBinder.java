/*
 * Binds the search screen's fourteen annotated view fields to views found in a layout source, and
 * gives five of them click handlers that all call the activity's single onClick. bind creates an
 * InnerUnbinder whose constructor does every lookup at once. unbind later clears the same fields
 * and listeners. The five clickable views are also kept privately, so their listeners can still be
 * removed after the target's fields are nulled.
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

public class ZbFileSearchActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ZbFileSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the unbinder's constructor, so when this returns every field on
    // target is set, or a lookup has already thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ZbFileSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is stored here as well as on target, because unbind nulls the target
     * fields first and still needs these references to detach the listeners.
     */
    private View viewHeadExit;

    private View viewTvCancel;

    private View viewLlArea;

    private View viewLlSpecialty;

    private View viewLlYear;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the error ButterKnife raises when the id is missing from
      // the layout; the view is looked up once and then cast, because it serves both a field and a
      // click binding.
      view = finder.findRequiredView(source, R.id.head_exit, "field 'headExit' and method 'onClick'");
      target.headExit = finder.castView(view, R.id.head_exit, "field 'headExit'");
      viewHeadExit = view;
      // Clicks go through ButterKnife's debouncing listener, which drops a quick repeat click;
      // every clickable view passes itself to the same onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click binding are found and cast in one step and need no stored reference.
      target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
      target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      viewTvCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
      target.ivArea = finder.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
      target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
      viewLlArea = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
      target.ivSpecialty = finder.findRequiredViewAsType(source, R.id.iv_specialty, "field 'ivSpecialty'", ImageView.class);
      target.tvSpecialty = finder.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_specialty, "field 'llSpecialty' and method 'onClick'");
      target.llSpecialty = finder.castView(view, R.id.ll_specialty, "field 'llSpecialty'");
      viewLlSpecialty = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivYear = finder.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onClick'");
      target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
      viewLlYear = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder may be unbound once
      // only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headExit = null;
      target.edtSearch = null;
      target.tvCancel = null;
      target.tvArea = null;
      target.ivArea = null;
      target.llArea = null;
      target.ptListView = null;
      target.llSearchWh = null;
      target.ivSpecialty = null;
      target.tvSpecialty = null;
      target.llSpecialty = null;
      target.ivYear = null;
      target.tvYear = null;
      target.llYear = null;

      // Setting each listener to null removes the anonymous listener, which holds a reference back
      // to the activity.
      viewHeadExit.setOnClickListener(null);
      viewHeadExit = null;
      viewTvCancel.setOnClickListener(null);
      viewTvCancel = null;
      viewLlArea.setOnClickListener(null);
      viewLlArea = null;
      viewLlSpecialty.setOnClickListener(null);
      viewLlSpecialty = null;
      viewLlYear.setOnClickListener(null);
      viewLlYear = null;

      // Clearing target last is what marks this unbinder as used.
      this.target = null;
    }
  }
}
