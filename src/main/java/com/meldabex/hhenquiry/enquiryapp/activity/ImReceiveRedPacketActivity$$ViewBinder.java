/*
 * Binds nine views of an ImReceiveRedPacketActivity to its fields and sends taps on iv_back,
 * tv_add and tv_record to the activity's single onClick, which tells them apart by view id. The
 * InnerUnbinder created by bind does every lookup in its constructor. It keeps the three clickable
 * views so that unbind can detach their listeners, and it nulls all fields once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImReceiveRedPacketActivity$$ViewBinder<T extends ImReceiveRedPacketActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImReceiveRedPacketActivity> implements Unbinder {
    protected T target;

    /**
     * The three stored views are the clickable ones, in the order iv_back, tv_add, tv_record; the
     * six display-only views need no listener, so they are not kept.
     */
    private View view2131297021;

    private View view2131298476;

    private View view2131299215;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each clickable view is fetched as a plain View, cast into its field, stored, and then
      // given a debouncing listener, which ignores rapid repeat taps.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
      target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
      view2131297021 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Display-only views are looked up with their type checked directly; a missing id or a wrong
      // view type fails at bind time.
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.ll_total_money = finder.findRequiredViewAsType(source, R.id.ll_total_money, "field 'll_total_money'", LinearLayout.class);
      target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
      target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
      view2131298476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_num_time = finder.findRequiredViewAsType(source, R.id.tv_num_time, "field 'tv_num_time'", TextView.class);
      target.tv_num_money = finder.findRequiredViewAsType(source, R.id.tv_num_money, "field 'tv_num_money'", TextView.class);
      target.lv_info = finder.findRequiredViewAsType(source, R.id.lv_info, "field 'lv_info'", ListView.class);
      view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
      target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
      view2131299215 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target is cleared at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_back = null;
      target.tv_name = null;
      target.ll_total_money = null;
      target.tv_total_money = null;
      target.tv_add = null;
      target.tv_num_time = null;
      target.tv_num_money = null;
      target.lv_info = null;
      target.tv_record = null;

      // The listeners are removed from the stored views so those views no longer point back to the
      // activity.
      view2131297021.setOnClickListener(null);
      view2131297021 = null;
      view2131298476.setOnClickListener(null);
      view2131298476 = null;
      view2131299215.setOnClickListener(null);
      view2131299215 = null;

      this.target = null;
    }
  }
}
