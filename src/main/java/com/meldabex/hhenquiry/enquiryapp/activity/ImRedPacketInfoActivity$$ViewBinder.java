/*
 * Connects ImRedPacketInfoActivity's view fields to views looked up by id in the given source, and
 * sends clicks on the back icon and the two tab rows to the activity's onClick. bind does nothing
 * but build an InnerUnbinder, whose constructor does every lookup and listener setup. The unbinder
 * keeps the three clickable views so that unbind can detach their listeners later. unbind clears
 * every bound field and then the target, and a second call throws, so it must run once, after
 * bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImRedPacketInfoActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ImRedPacketInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens inside the constructor, so the returned Unbinder is the only handle for
    // releasing the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ImRedPacketInfoActivity> implements Unbinder {
    /**
     * Held until unbind; a null value here is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each of these three fields keeps a clickable view so unbind can remove its listener after
     * the target's fields are nulled.
     */
    private View view2131297021;

    private View view2131298090;

    private View view2131298091;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source; the description string names
      // the field and method in that error message.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
      target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
      view2131297021 = view;
      // The debouncing listener filters rapid repeated clicks before calling doClick, so a double
      // tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_get, "field 'rl_get' and method 'onClick'");
      target.rl_get = finder.castView(view, R.id.rl_get, "field 'rl_get'");
      view2131298090 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Views without click handlers are fetched and type-checked in a single call, so no view
      // reference is kept for them.
      target.tv_get = finder.findRequiredViewAsType(source, R.id.tv_get, "field 'tv_get'", TextView.class);
      target.vw_get = finder.findRequiredView(source, R.id.vw_get, "field 'vw_get'");
      view = finder.findRequiredView(source, R.id.rl_give, "field 'rl_give' and method 'onClick'");
      target.rl_give = finder.castView(view, R.id.rl_give, "field 'rl_give'");
      view2131298091 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tv_give = finder.findRequiredViewAsType(source, R.id.tv_give, "field 'tv_give'", TextView.class);
      target.vw_give = finder.findRequiredView(source, R.id.vw_give, "field 'vw_give'");
      target.tv_top_info = finder.findRequiredViewAsType(source, R.id.tv_top_info, "field 'tv_top_info'", TextView.class);
      target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
      target.lv_info = finder.findRequiredViewAsType(source, R.id.lv_info, "field 'lv_info'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time lands here because the target was nulled at the end of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_back = null;
      target.rl_get = null;
      target.tv_get = null;
      target.vw_get = null;
      target.rl_give = null;
      target.tv_give = null;
      target.vw_give = null;
      target.tv_top_info = null;
      target.tv_total_money = null;
      target.lv_info = null;

      // Clearing the listeners drops the anonymous callbacks, which capture the target, so the
      // views no longer reach the activity.
      view2131297021.setOnClickListener(null);
      view2131297021 = null;
      view2131298090.setOnClickListener(null);
      view2131298090 = null;
      view2131298091.setOnClickListener(null);
      view2131298091 = null;

      this.target = null;
    }
  }
}
