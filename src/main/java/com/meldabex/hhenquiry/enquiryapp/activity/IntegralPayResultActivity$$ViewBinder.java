/*
 * Connects IntegralPayResultActivity's view fields to the views with matching ids and routes four
 * clickable views to its onViewClicked through debouncing listeners. bind returns an InnerUnbinder
 * that keeps its own references to the clickable views. Its unbind clears the target's fields,
 * detaches the listeners and then drops the target, which lets it run only once.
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

public class IntegralPayResultActivity$$ViewBinder<T extends IntegralPayResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntegralPayResultActivity> implements Unbinder {
    protected T target;

    /**
     * These four references are kept separately so unbind can still remove the listeners after the
     * target's fields have been set to null.
     */
    private View llBlackClick;

    private View tvBlackClick;

    private View tvBlackErrorClick;

    private View tvInfoClick;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description when the id is missing from the layout,
      // so layout and field ids must stay in step.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClick = view;
      // The DebouncingOnClickListener forwards a click to onViewClicked and suppresses further
      // clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These views take no clicks, so each is only looked up and cast to the declared type.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
      target.tvBlack = finder.castView(view, R.id.tv_black, "field 'tvBlack'");
      tvBlackClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_black_error, "field 'tvBlackError' and method 'onViewClicked'");
      target.tvBlackError = finder.castView(view, R.id.tv_black_error, "field 'tvBlackError'");
      tvBlackErrorClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
      target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
      tvInfoClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llSuccess = finder.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
      target.llError = finder.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target becomes null at the end of unbind, so a second call fails here instead of
      // touching the cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvBlack = null;
      target.tvBlackError = null;
      target.tvInfo = null;
      target.llSuccess = null;
      target.llError = null;

      // Listeners are removed through the stored view references, which keeps the views from
      // holding on to the activity after unbind.
      llBlackClick.setOnClickListener(null);
      llBlackClick = null;
      tvBlackClick.setOnClickListener(null);
      tvBlackClick = null;
      tvBlackErrorClick.setOnClickListener(null);
      tvBlackErrorClick = null;
      tvInfoClick.setOnClickListener(null);
      tvInfoClick = null;

      this.target = null;
    }
  }
}
