/*
 * Connects NewDataActivity's layout views to its fields and sends clicks on four of them (ivBlack,
 * llHangye, btnOverLogin, ivPhoto) to target.onViewClicked. bind builds an InnerUnbinder whose
 * constructor looks up every view in source by id, assigns it to the matching target field and
 * attaches a debouncing click listener where a method is bound. unbind reverses this: it nulls the
 * target's fields, removes the listeners it attached, and can run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class NewDataActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call creates a new unbinder that holds the target, so the returned object is the only
    // handle that can later clear these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view itself, apart from the target field, so unbind can still remove its
     * listener after the target's fields are nulled.
     */
    private View view2131297024;

    private View view2131297427;

    private View view2131296441;

    private View view2131297174;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the bound method, so an error raised for a
      // missing required view points to both of them.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // The debouncing wrapper lets rapid repeated taps reach onViewClicked once, not once per
      // tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click binding are looked up and cast in a single typed call, and no
      // reference is kept for unbind.
      target.etHangye = finder.findRequiredViewAsType(source, R.id.et_hangye, "field 'etHangye'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_hangye, "field 'llHangye' and method 'onViewClicked'");
      target.llHangye = finder.castView(view, R.id.ll_hangye, "field 'llHangye'");
      view2131297427 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etUserName = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
      target.etUnitName = finder.findRequiredViewAsType(source, R.id.et_unit_name, "field 'etUnitName'", EditText.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
      target.tvHintMsg = finder.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_over_login, "field 'btnOverLogin' and method 'onViewClicked'");
      target.btnOverLogin = finder.castView(view, R.id.btn_over_login, "field 'btnOverLogin'");
      view2131296441 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
      target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
      view2131297174 = view;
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
      // target is nulled at the end of this method, so a second call to unbind fails here instead
      // of touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBlack = null;
      target.etHangye = null;
      target.llHangye = null;
      target.etName = null;
      target.etUserName = null;
      target.etUnitName = null;
      target.etEmail = null;
      target.tvHintMsg = null;
      target.btnOverLogin = null;
      target.ivPhoto = null;

      // Listeners are removed through the saved view references, because the target's fields were
      // nulled just above.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131297427.setOnClickListener(null);
      view2131297427 = null;
      view2131296441.setOnClickListener(null);
      view2131296441 = null;
      view2131297174.setOnClickListener(null);
      view2131297174 = null;

      // Marks this unbinder as used, which makes the guard at the top reject any later call.
      this.target = null;
    }
  }
}
