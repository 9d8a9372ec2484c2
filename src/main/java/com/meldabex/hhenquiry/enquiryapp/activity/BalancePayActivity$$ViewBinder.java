/*
 * Wires the views in a BalancePayActivity's layout into its fields and sends clicks on three of
 * them to its onViewClicked, then undoes all of it on unbind. bind hands the work to
 * InnerUnbinder, whose constructor finds each view by id through the Finder and casts it to the
 * field's type. For each clickable view, it also keeps its own reference and sets a debouncing
 * listener. The unbinder is used once: unbind clears the fields, detaches the listeners and drops
 * the target, so a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class BalancePayActivity$$ViewBinder<T extends BalancePayActivity> implements ViewBinder<T> {

  /**
   * The views are bound in the unbinder's constructor, so every field is set before this method
   * returns.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BalancePayActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable view so unbind can detach its listener after the target's matching field
     * has been cleared.
     */
    private View view2131297341;

    private View view2131296394;

    private View view2131297390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable lookup, and each result is saved to its own field before
      // it is overwritten.
      View view;
      // findRequiredView throws if the id is not found in source, and the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // A DebouncingOnClickListener ignores rapid repeat clicks, so one tap calls onViewClicked
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that take no clicks are found and cast in one call, and only the target field keeps
      // a reference to them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.ivMemberPic = finder.findRequiredViewAsType(source, R.id.iv_member_pic, "field 'ivMemberPic'", ImageView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_balance, "field 'btnBalance' and method 'onViewClicked'");
      target.btnBalance = (Button) finder.castView(view, R.id.btn_balance, "field 'btnBalance'");
      view2131296394 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
      target.llDown = (LinearLayout) finder.castView(view, R.id.ll_down, "field 'llDown'");
      view2131297390 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvRecord = finder.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", ListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of
      // touching views that were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivPhoto = null;
      target.tvName = null;
      target.ivMemberPic = null;
      target.tvContent = null;
      target.tv1 = null;
      target.tvMoney = null;
      target.etMoney = null;
      target.btnBalance = null;
      target.llDown = null;
      target.lvRecord = null;

      // Listeners are removed through the saved views because the target's fields were just
      // cleared, and each removed listener lets go of its captured target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296394.setOnClickListener(null);
      view2131296394 = null;
      view2131297390.setOnClickListener(null);
      view2131297390 = null;

      // Clearing target marks this unbinder as used.
      this.target = null;
    }
  }
}
