/*
 * Wires BandNewPhoneActivity's view fields and click handler to its inflated layout through Butter
 * Knife. bind hands all the work to an InnerUnbinder. Its constructor finds each view by id in
 * source and assigns it to the target's field. It attaches a debouncing click listener to each of
 * the four clickable views, and every listener forwards to onViewClicked. Those four views are
 * also kept in private fields so that unbind can detach their listeners after nulling the target's
 * fields. unbind can run only once per binding.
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

public class BandNewPhoneActivity$$ViewBinder<T extends BandNewPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is what the caller
    // keeps in order to undo it later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BandNewPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these holds one clickable view so unbind can still reach it and remove its listener
     * after the matching target field has been nulled.
     */
    private View view2131297341;

    private View view2131298061;

    private View view2131298089;

    private View view2131298131;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method in the error Butter Knife raises if the
      // id is missing from source, so a layout without this view fails at bind time.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a click that arrives right after another, so a quick
      // double tap does not run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are found and cast to their declared type in a single call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etVcode = finder.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
      target.tvVcode = finder.findRequiredViewAsType(source, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
      target.rlCode = finder.castView(view, R.id.rl_code, "field 'rlCode'");
      view2131298061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_forget, "field 'rlForget' and method 'onViewClicked'");
      target.rlForget = finder.castView(view, R.id.rl_forget, "field 'rlForget'");
      view2131298089 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_out_login, "field 'rlOutLogin' and method 'onViewClicked'");
      target.rlOutLogin = finder.castView(view, R.id.rl_out_login, "field 'rlOutLogin'");
      view2131298131 = view;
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
      // The first unbind nulls target, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etPhone = null;
      target.etVcode = null;
      target.tvVcode = null;
      target.rlCode = null;
      target.tvNext = null;
      target.rlForget = null;
      target.rlOutLogin = null;

      // The anonymous listeners capture target, so they are detached to stop the views from
      // keeping the activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298061.setOnClickListener(null);
      view2131298061 = null;
      view2131298089.setOnClickListener(null);
      view2131298089 = null;
      view2131298131.setOnClickListener(null);
      view2131298131 = null;

      // Clearing target last is what lets the guard at the top of unbind detect a repeated call.
      this.target = null;
    }
  }
}
