/*
 * Connects MsgInformationRedActivity's fields to views in its layout and sends clicks on the back
 * row and the image to its onViewClicked. bind creates an InnerUnbinder, and that constructor does
 * every lookup and attaches both listeners. Its unbind later reverses the work: it clears the
 * fields and the listeners. unbind works once per bind; a second call throws.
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

public class MsgInformationRedActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MsgInformationRedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MsgInformationRedActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view so unbind can still detach its listener after the target's llBlack
     * field is nulled.
     */
    private View view2131297341;

    /**
     * Keeps the iv_url view for the same reason, since target.ivUrl is cleared first.
     */
    private View view2131297254;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description when ll_black is absent, so a layout lacking
      // it cannot bind at all.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener filters rapid repeat taps before forwarding the view to
      // onViewClicked, which then switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      // iv_url gets both a field and a click route, like ll_black, so it needs the same
      // find-cast-listen sequence.
      view = finder.findRequiredView(source, R.id.iv_url, "field 'ivUrl' and method 'onViewClicked'");
      target.ivUrl = finder.castView(view, R.id.iv_url, "field 'ivUrl'");
      view2131297254 = view;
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
      // A null target means unbind already ran, so a repeated call stops here instead of hitting
      // null view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvInfo = null;
      target.ivUrl = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297254.setOnClickListener(null);
      view2131297254 = null;

      this.target = null;
    }
  }
}
