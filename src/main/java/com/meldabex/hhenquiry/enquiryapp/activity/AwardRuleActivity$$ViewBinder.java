/*
 * Binds the rule screen's back row, title, menu text and rule image into AwardRuleActivity. It
 * wires a click on ll_black to onViewClicked. unbind clears the fields and the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class AwardRuleActivity$$ViewBinder<T extends AwardRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AwardRuleActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so the handler can branch on its id.
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // Each typed lookup fails binding here if the id is missing or the view is not of the given
      // class.
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.iv_rule = finder.findRequiredViewAsType(source, R.id.iv_rule, "field 'iv_rule'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.iv_rule = null;

      // Removing the listener through the saved view breaks the view-to-activity link that the
      // captured target creates.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}
