/*
 * Binds the feedback screen's back row, title texts, message field and submit button to a
 * BiddingQuestionActivity, and sends clicks on the back row and the button to its onViewClicked.
 * The constructor does the lookups and attaches debounced listeners, keeping the two clicked
 * views; unbind clears the fields, removes those two listeners and marks itself cleared, so it may
 * run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class BiddingQuestionActivity$$ViewBinder<T extends BiddingQuestionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BiddingQuestionActivity> implements Unbinder {
    protected T target;

    private View llBlackClickView;

    /**
     * Kept only so unbind can remove the submit button's listener.
     */
    private View btnSubmitClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if source has no ll_black view, naming both the field and the method in the
      // message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // The layout must hold an EditText under et_msg, or the cast throws.
      target.et_msg = finder.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
      target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
      btnSubmitClickView = view;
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
      // Guards against a second unbind after target has been set to null at the end of this
      // method.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.et_msg = null;
      target.btn_submit = null;

      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      btnSubmitClickView.setOnClickListener(null);
      btnSubmitClickView = null;

      this.target = null;
    }
  }
}
