/*
 * Connects MyZbFileActivity's back button and four row views to its fields and to its single
 * onClick handler, and later undoes that. For each of back_btn, rl_upload, rl_download, rl_collect
 * and rl_footprint, the constructor finds the required view in source and casts it into the target
 * field. It also keeps the view in a private field and attaches a debouncing click listener that
 * forwards the view to target.onClick. unbind nulls the five target fields, removes each listener
 * through the kept references and clears target, after which another unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MyZbFileActivity$$ViewBinder<T extends MyZbFileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyZbFileActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these view fields holds one bound view, so unbind can still reach it after the
     * target fields are nulled.
     */
    private View view2131296359;

    private View view2131298212;

    private View view2131298072;

    private View view2131298062;

    private View view2131298088;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from the layout, with the field and method
      // named in its message, so a layout missing one of these views fails at bind time.
      view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
      target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
      view2131296359 = view;
      // The clicked view is passed through so onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'onClick'");
      target.rlUpload = finder.castView(view, R.id.rl_upload, "field 'rlUpload'");
      view2131298212 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_download, "field 'rlDownload' and method 'onClick'");
      target.rlDownload = finder.castView(view, R.id.rl_download, "field 'rlDownload'");
      view2131298072 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
      target.rlCollect = finder.castView(view, R.id.rl_collect, "field 'rlCollect'");
      view2131298062 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_footprint, "field 'rlFootprint' and method 'onClick'");
      target.rlFootprint = finder.castView(view, R.id.rl_footprint, "field 'rlFootprint'");
      view2131298088 = view;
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
      // A null target means bindings were already cleared, so a repeated unbind fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backBtn = null;
      target.rlUpload = null;
      target.rlDownload = null;
      target.rlCollect = null;
      target.rlFootprint = null;

      // Each listener is detached before its reference is dropped, because the anonymous listener
      // captures target.
      view2131296359.setOnClickListener(null);
      view2131296359 = null;
      view2131298212.setOnClickListener(null);
      view2131298212 = null;
      view2131298072.setOnClickListener(null);
      view2131298072 = null;
      view2131298062.setOnClickListener(null);
      view2131298062 = null;
      view2131298088.setOnClickListener(null);
      view2131298088 = null;

      this.target = null;
    }
  }
}
