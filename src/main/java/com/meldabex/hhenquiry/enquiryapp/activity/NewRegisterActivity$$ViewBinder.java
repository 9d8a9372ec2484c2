/*
 * Binds the register screen's views into a NewRegisterActivity instance. The constructor looks up
 * ten required views in the source, stores them in the activity's fields, and attaches debounced
 * click listeners to four of them, all of which forward to the activity's onViewClicked. Those
 * four views are also kept in this binder so that unbind can detach their listeners later. unbind
 * clears every field it set and may be called only once per binder.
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

public class NewRegisterActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NewRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup happen inside the InnerUnbinder constructor, so the returned
    // object is the only handle that can later undo this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NewRegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these four fields holds one of the views that received a click listener. unbind
     * needs them because it clears those listeners after the target's own fields are already null.
     */
    private View view2131297024;

    private View view2131299234;

    private View view2131296427;

    private View view2131299154;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a missing view fails with a
      // message that points to both uses of this id.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // A debounced listener passes on the view that was clicked, which lets onViewClicked pick
      // the action by its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handling are fetched and checked against their expected class in one
      // call, so no separate cast step is needed.
      target.etRegisterPhone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
      target.etRegisterCode = finder.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'onViewClicked'");
      target.tvRegisterCode = finder.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'");
      view2131299234 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      target.etPasswordTwo = finder.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
      target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
      view2131296427 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvHintMsg = finder.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
      target.tv_integral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_phone_login, "field 'tv_phone_login' and method 'onViewClicked'");
      target.tv_phone_login = finder.castView(view, R.id.tv_phone_login, "field 'tv_phone_login'");
      view2131299154 = view;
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
      // target is set to null at the end of unbind, so a second call lands here and throws instead
      // of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBlack = null;
      target.etRegisterPhone = null;
      target.etRegisterCode = null;
      target.tvRegisterCode = null;
      target.etPassword = null;
      target.etPasswordTwo = null;
      target.btnLogin = null;
      target.tvHintMsg = null;
      target.tv_integral = null;
      target.tv_phone_login = null;

      // Listeners are removed before the stored views are dropped, so those views no longer hold
      // callbacks that capture the activity.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131299234.setOnClickListener(null);
      view2131299234 = null;
      view2131296427.setOnClickListener(null);
      view2131296427 = null;
      view2131299154.setOnClickListener(null);
      view2131299154 = null;

      this.target = null;
    }
  }
}
