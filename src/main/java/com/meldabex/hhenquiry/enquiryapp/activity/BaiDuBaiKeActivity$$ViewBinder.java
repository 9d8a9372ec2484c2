/*
 * Binds the encyclopedia screen's back row, title, menu text, WebView and loading overlay into
 * BaiDuBaiKeActivity. It routes clicks on ll_black to onClick, which takes no arguments. unbind
 * nulls all of these, removes the listener and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class BaiDuBaiKeActivity$$ViewBinder<T extends BaiDuBaiKeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaiDuBaiKeActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and onClick, and it is used in the error
      // raised when ll_black is missing.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // A typed lookup, so binding fails here if wv_view is not a WebView.
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      // Found as a plain View with no class check, since the activity only toggles its visibility.
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.wvView = null;
      target.loading_view = null;

      // Detached through the saved view because target.llBlack has already been nulled above.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}
