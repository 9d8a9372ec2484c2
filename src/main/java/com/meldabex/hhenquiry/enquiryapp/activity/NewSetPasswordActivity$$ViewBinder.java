/*
 * Wires NewSetPasswordActivity's view fields and click handling to its layout through
 * ButterKnife's Finder. bind creates an InnerUnbinder. Its constructor looks up each required view
 * by id, stores it in the target's field, and attaches debounced click listeners that all call
 * target.onViewClicked. The unbinder keeps the three clickable views so that unbind can detach
 * their listeners and clear every field. unbind may run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class NewSetPasswordActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NewSetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so bind fails at once if any required id is missing
    // from source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NewSetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener from this view. The next two fields serve the
     * same role for their views.
     */
    private View view2131297024;

    private View view2131298916;

    private View view2131296434;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the error raised when the view is missing, naming the
      // field and the method that depend on it.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // The debounced listener drops repeated clicks that arrive in quick succession, so a double
      // tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
      target.tvJump = finder.castView(view, R.id.tv_jump, "field 'tvJump'");
      view2131298916 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handling are only looked up and cast to their declared type.
      target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
      target.tvPhoneLogin = finder.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      target.etPasswordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
      target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
      view2131296434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvHintMsg = finder.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so a second unbind throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBlack = null;
      target.tvJump = null;
      target.llTop = null;
      target.tvPhoneLogin = null;
      target.etPassword = null;
      target.etPasswordAgain = null;
      target.btnNext = null;
      target.tvHintMsg = null;

      // Listeners are detached before the references are dropped, so the views stop holding
      // callbacks into the activity.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131298916.setOnClickListener(null);
      view2131298916 = null;
      view2131296434.setOnClickListener(null);
      view2131296434 = null;

      this.target = null;
    }
  }
}
