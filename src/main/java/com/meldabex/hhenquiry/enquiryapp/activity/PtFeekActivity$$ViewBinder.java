/*
 * Binds the feedback activity's web view, error image, loading indicator, back control, title and
 * menu button, and sends clicks on the back control and menu to onViewClicked. The InnerUnbinder
 * constructor does every lookup and attaches the listeners, and unbind() reverses this once, in
 * the same order.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PtFeekActivity$$ViewBinder<T extends PtFeekActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PtFeekActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    private View textMenuView;

    /**
     * A view that is missing from source, or of the wrong type, makes the Finder throw, and the
     * quoted description names the field in the message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      target.ivError = finder.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
      // Fetched as a plain View with no cast, so any view type under this id is accepted.
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Debouncing keeps a fast double tap from sending two back or save actions.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuView = view;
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
      // A second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wvView = null;
      target.ivError = null;
      target.loading_view = null;
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;

      // The saved view references are used here because the activity fields above are already
      // null.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      textMenuView.setOnClickListener(null);
      textMenuView = null;

      this.target = null;
    }
  }
}
