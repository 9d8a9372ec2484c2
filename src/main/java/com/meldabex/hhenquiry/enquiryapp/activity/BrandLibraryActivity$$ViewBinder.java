/*
 * Connects the brand-library screen's view fields and click handler to views looked up by resource
 * id. bind returns an InnerUnbinder. Its constructor finds thirteen required views in the given
 * source and stores them in the target's fields. For eight of those views it also installs a
 * debounced listener that forwards each click to target.onViewClicked. The unbinder keeps the
 * eight clickable views so that unbind can null the target's fields, detach the listeners and drop
 * the target; a second unbind then throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;

/**
 * Binder for BrandLibraryActivity and its subclasses; the type bound lets the unbinder write the
 * activity's package-visible view fields directly.
 */
public class BrandLibraryActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup and wiring happen in the InnerUnbinder constructor, so binding and the later
    // unbind share one object that holds the state.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the other clickable-view fields
     * below do the same for their views.
     */
    private View llBlackClickView;

    private View ivShareAwardClickView;

    private View ivBrandEditClickView;

    private View tvClearSearchClickView;

    private View tvAreaClickView;

    private View tvAfficheClickView;

    private View tvDataClickView;

    private View tvSearchListClickView;

    /**
     * Views are looked up one id at a time; a missing required view stops binding with an
     * exception whose message carries the quoted field and method description.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is absent from source, so no
      // target field is silently left unset.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView converts the found View to the declared field type, here LinearLayout, and names
      // the field if the cast fails.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // The debouncing listener ignores clicks on any debounced view until the main thread has run
      // the re-enable step posted by the accepted click, so a quick double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are fetched and cast in one step against the given class.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share_award, "field 'ivShareAward' and method 'onViewClicked'");
      target.ivShareAward = finder.castView(view, R.id.iv_share_award, "field 'ivShareAward'");
      ivShareAwardClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_brand_edit, "field 'ivBrandEdit' and method 'onViewClicked'");
      target.ivBrandEdit = finder.castView(view, R.id.iv_brand_edit, "field 'ivBrandEdit'");
      ivBrandEditClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_search = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_clear_search, "field 'tv_clear_search' and method 'onViewClicked'");
      target.tv_clear_search = finder.castView(view, R.id.tv_clear_search, "field 'tv_clear_search'");
      tvClearSearchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
      target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
      tvAreaClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_affiche, "field 'tv_affiche' and method 'onViewClicked'");
      target.tv_affiche = finder.castView(view, R.id.tv_affiche, "field 'tv_affiche'");
      tvAfficheClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onViewClicked'");
      target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
      tvDataClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_search_list, "field 'tv_search_list' and method 'onViewClicked'");
      target.tv_search_list = finder.castView(view, R.id.tv_search_list, "field 'tv_search_list'");
      tvSearchListClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Releases everything the constructor attached; the activity must not read its bound view
     * fields after this.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, rather than working on fields that
      // were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivShareAward = null;
      target.ivBrandEdit = null;
      target.tv_search = null;
      target.tv_clear_search = null;
      target.tv_area = null;
      target.tv_affiche = null;
      target.tv_data = null;
      target.swipeRefresh = null;
      target.recyclerMsg = null;
      target.tv_search_list = null;

      // Listeners are removed before the view references are dropped, because afterwards the
      // unbinder has no way to reach these views.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      ivShareAwardClickView.setOnClickListener(null);
      ivShareAwardClickView = null;
      ivBrandEditClickView.setOnClickListener(null);
      ivBrandEditClickView = null;
      tvClearSearchClickView.setOnClickListener(null);
      tvClearSearchClickView = null;
      tvAreaClickView.setOnClickListener(null);
      tvAreaClickView = null;
      tvAfficheClickView.setOnClickListener(null);
      tvAfficheClickView = null;
      tvDataClickView.setOnClickListener(null);
      tvDataClickView = null;
      tvSearchListClickView.setOnClickListener(null);
      tvSearchListClickView = null;

      // Clearing the target last releases the activity and arms the guard above.
      this.target = null;
    }
  }
}
