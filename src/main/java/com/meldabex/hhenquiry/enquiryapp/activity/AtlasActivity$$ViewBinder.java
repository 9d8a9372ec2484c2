/*
 * Binds AtlasActivity's three clickable views (ll_iv_fins, tv_search, ll_atlas_mine) to its fields
 * and sends each view's clicks to the activity's single onClick. The InnerUnbinder constructor
 * does every lookup and keeps each view, so unbind can later detach the listeners, null the
 * activity fields and mark the binding cleared. Calling unbind twice throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class AtlasActivity$$ViewBinder<T extends AtlasActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AtlasActivity> implements Unbinder {
    protected T target;

    private View llIvFinsView;

    private View tvSearchView;

    private View llAtlasMineView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the id is missing from source, the error names both the field and the method from this
      // string.
      view = finder.findRequiredView(source, R.id.ll_iv_fins, "field 'llIvFins' and method 'onClick'");
      target.llIvFins = (LinearLayout) finder.castView(view, R.id.ll_iv_fins, "field 'llIvFins'");
      llIvFinsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three listeners call the same onClick, which tells them apart by view id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
      target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      tvSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_atlas_mine, "field 'llAtlasMine' and method 'onClick'");
      target.llAtlasMine = (LinearLayout) finder.castView(view, R.id.ll_atlas_mine, "field 'llAtlasMine'");
      llAtlasMineView = view;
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
      // A second unbind fails here, since the fields below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llIvFins = null;
      target.tvSearch = null;
      target.llAtlasMine = null;

      // Listeners are removed before the view references are dropped, so no view keeps a listener
      // that captures target.
      llIvFinsView.setOnClickListener(null);
      llIvFinsView = null;
      tvSearchView.setOnClickListener(null);
      tvSearchView = null;
      llAtlasMineView.setOnClickListener(null);
      llAtlasMineView = null;

      // Cleared last; the null check above depends on it.
      this.target = null;
    }
  }
}
