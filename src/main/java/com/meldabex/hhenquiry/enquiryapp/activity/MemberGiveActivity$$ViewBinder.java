/*
 * Connects MemberGiveActivity's layout views to its fields and sends taps on the back row and the
 * menu text to its onViewClicked method. bind creates an InnerUnbinder, and that constructor does
 * all the lookups and listener setup against the given source. Its unbind method reverses that
 * work and can run only once.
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

public class MemberGiveActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MemberGiveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MemberGiveActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MemberGiveActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back-row view apart from target.llBlack so that unbind can still detach its
     * listener after the target field has been set to null.
     */
    private View llBlackClickable;

    private View textMenuClickable;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws, with this description in the message, when the id is absent from
      // the source, so a layout without ll_black fails at bind time instead of later.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickable = view;
      // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
      // clicks, so a fast double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the constructor's target parameter, captured by the listener, not this.target, so
          // clearing the field in unbind alone would not cut this path; the listener is removed
          // explicitly there.
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      target.ivError = finder.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of failing on the clickable fields that were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.wvView = null;
      target.ivError = null;
      target.loading_view = null;

      // Setting a null listener drops the views' reference to the anonymous listener, and with it
      // the listener's reference to the activity.
      llBlackClickable.setOnClickListener(null);
      llBlackClickable = null;
      textMenuClickable.setOnClickListener(null);
      textMenuClickable = null;

      this.target = null;
    }
  }
}
