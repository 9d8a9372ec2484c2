/*
 * Finds FeedbackActicity's four views in the source and sends clicks on ll_black and text_menu to
 * its onClick(View). The constructor does every lookup, so the fields are usable once bind
 * returns. unbind nulls the fields, clears both listeners and then its own target. Calling unbind
 * again throws IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class FeedbackActicity$$ViewBinder<T extends FeedbackActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the two views that received listeners, since unbind can no longer reach
   * them through the nulled fields.
   */
  protected static class InnerUnbinder<T extends FeedbackActicity> implements Unbinder {
    protected T target;

    private View llBlackView;

    private View textMenuView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if ll_black is missing; the string names field and method for that message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuView = view;
      // The same debouncing listener passes the clicked view, so onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // fl_hint_msg is the container the activity replaces fragments into.
      target.fl_hint_msg = finder.findRequiredViewAsType(source, R.id.fl_hint_msg, "field 'fl_hint_msg'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so a repeat fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.fl_hint_msg = null;

      // Listener removal uses the saved views after the activity fields are cleared.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      textMenuView.setOnClickListener(null);
      textMenuView = null;

      this.target = null;
    }
  }
}
