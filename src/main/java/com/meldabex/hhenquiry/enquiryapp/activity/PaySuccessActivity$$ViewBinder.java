/*
 * Binds the views of a PaySuccessActivity to its fields and sends clicks on two of them to
 * onViewClicked, then undoes that work on unbind. bind hands everything to InnerUnbinder, whose
 * constructor looks up each required view in source through the Finder and stores it on the
 * target. It also keeps the two clickable views in its own fields so that unbind can detach their
 * listeners. unbind may run only once: a second call finds target already null and throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding happens at once in the constructor, and the returned Unbinder is the only handle for
    // clearing it later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PaySuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view so unbind can remove the click listener set on it below.
     */
    private View view2131297341;

    /**
     * Keeps the btn_return view for the same reason as the field above.
     */
    private View view2131296450;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that need this view, and the Finder uses
      // it when it reports a missing view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on the back area
      // does not run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also checks that the found view is a TextView before it is
      // assigned.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
      target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
      target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
      view2131296450 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvMemberTime = finder.findRequiredViewAsType(source, R.id.tv_member_time, "field 'tvMemberTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step below sets target to null, so a repeated unbind stops here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvPayMoney = null;
      target.tvPayType = null;
      target.tvPayTime = null;
      target.btnReturn = null;
      target.tvMemberTime = null;

      // Removing the listeners matters because each anonymous listener holds target and would
      // otherwise keep the activity reachable through its views.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296450.setOnClickListener(null);
      view2131296450 = null;

      this.target = null;
    }
  }
}
