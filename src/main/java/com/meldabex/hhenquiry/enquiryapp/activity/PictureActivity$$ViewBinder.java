/*
 * Binds nine of PictureActivity's views for Butter Knife. Four of them (ll_black, iv_share,
 * rl_catalog, tv_download) get a DebouncingOnClickListener that forwards to target.onClick; the
 * other five are plain typed lookups. unbind nulls all nine fields, detaches the four listeners
 * through the views kept in this unbinder, then drops the target. A missing required id throws
 * while the constructor is binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PictureActivity$$ViewBinder<T extends PictureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PictureActivity> implements Unbinder {
    protected T target;

    /**
     * One retained view per listener, so unbind can still reach these views after the target's
     * fields are nulled.
     */
    private View viewLlBlack;

    private View viewIvShare;

    private View viewRlCatalog;

    private View viewTvDownload;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The target is kept until unbind. The listeners below capture the final constructor
      // parameter, not this field.
      this.target = target;

      View view;
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      viewLlBlack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
      target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
      viewIvShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The RecyclerView and SwipeRefreshLayout are only type-checked and stored. No listener is
      // attached to them here.
      target.recyclerPtrList = finder.findRequiredViewAsType(source, R.id.recycler_ptrList, "field 'recyclerPtrList'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.ivCatalog = finder.findRequiredViewAsType(source, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_catalog, "field 'rlCatalog' and method 'onClick'");
      target.rlCatalog = finder.castView(view, R.id.rl_catalog, "field 'rlCatalog'");
      viewRlCatalog = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The description uses the field's own name, tv_download, so an error message names the
      // field exactly as declared.
      view = finder.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'onClick'");
      target.tv_download = finder.castView(view, R.id.tv_download, "field 'tv_download'");
      viewTvDownload = view;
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
      // A second unbind call finds target null and throws instead of dereferencing the retained
      // views, which are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textTitle = null;
      target.llBlack = null;
      target.ivShare = null;
      target.recyclerPtrList = null;
      target.swipeRefresh = null;
      target.tvName = null;
      target.ivCatalog = null;
      target.rlCatalog = null;
      target.tv_download = null;

      // Removing the listeners drops each anonymous listener's captured reference to the activity.
      viewLlBlack.setOnClickListener(null);
      viewLlBlack = null;
      viewIvShare.setOnClickListener(null);
      viewIvShare = null;
      viewRlCatalog.setOnClickListener(null);
      viewRlCatalog = null;
      viewTvDownload.setOnClickListener(null);
      viewTvDownload = null;

      // Marks the bindings cleared.
      this.target = null;
    }
  }
}
