/*
 * Connects the password-reset screen's views to a RestPasswordActivity and later detaches them.
 * The constructor looks up the back icon, both password fields and the confirm button in source
 * and stores them in the activity's fields. It gives the back icon and the button debounced click
 * listeners that both call onClick, which tells them apart by id. unbind nulls those fields,
 * removes the two listeners it kept references to, and throws if called again after clearing.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class RestPasswordActivity$$ViewBinder<T extends RestPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listeners from the back icon and the button.
     */
    private View view2131297024;

    private View view2131296438;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id makes findRequiredView fail, and the quoted text names the field and method
      // in that error.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'iv_black' and method 'onClick'");
      target.iv_black = finder.castView(view, R.id.iv_black, "field 'iv_black'");
      view2131297024 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edtRestPswd = finder.findRequiredViewAsType(source, R.id.edt_rest_pswd, "field 'edtRestPswd'", EditText.class);
      target.edtRestPswd1 = finder.findRequiredViewAsType(source, R.id.edt_rest_pswd1, "field 'edtRestPswd1'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
      target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
      view2131296438 = view;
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
      // Because target is set to null last, this check turns a second unbind into an explicit
      // error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_black = null;
      target.edtRestPswd = null;
      target.edtRestPswd1 = null;
      target.btn_ok = null;

      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131296438.setOnClickListener(null);
      view2131296438 = null;

      this.target = null;
    }
  }
}
