/*
 * Connects BrandStoreActivity's layout to its fields and its click handler. bind() builds an
 * InnerUnbinder, whose constructor looks up each view by id in the source and stores it into the
 * matching field of the target. It also attaches debounced click listeners to three views, and all
 * three forward to target.onViewClicked. The unbinder keeps those three views so that unbind() can
 * later clear both the fields and the listeners; bind must come first, and unbind may run only
 * once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Generic in T, so subclasses of BrandStoreActivity bind through the same code; bind hands all the
 * work to the InnerUnbinder constructor and returns it.
 */
public class BrandStoreActivity$$ViewBinder<T extends BrandStoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BrandStoreActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove the click listeners, because the matching target fields are
     * set to null before the listeners are cleared.
     */
    private View llBlackClickView;
    private View ivShareClickView;
    private View ivAwardClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This view is both stored in llBlack and given a listener, so it is looked up once, with a
      // description that names both the field and the method.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // Every listener calls the same onViewClicked, which switches on the view id, so the three
      // clicks are told apart only by their ids.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      target.ivError = finder.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
      view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
      target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
      ivShareClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_award, "field 'ivAward' and method 'onViewClicked'");
      target.ivAward = finder.castView(view, R.id.iv_award, "field 'ivAward'");
      ivAwardClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here, before it can reach the
      // listener views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.wvView = null;
      target.ivError = null;
      target.loading_view = null;
      target.ivShare = null;
      target.ivAward = null;

      // Runs after the target fields are set to null, which is why the click views were kept in
      // this object's own fields.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      ivShareClickView.setOnClickListener(null);
      ivShareClickView = null;
      ivAwardClickView.setOnClickListener(null);
      ivAwardClickView = null;

      this.target = null;
    }
  }
}
