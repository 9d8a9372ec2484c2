/*
 * Connects ApplyForInvoiceActivity's view fields and its click handler to the views of a layout,
 * and later undoes that. bind passes the finder, target and source to InnerUnbinder, whose
 * constructor looks up each view by id, casts it, stores it on the target and wires two of the
 * views to target.onViewClicked. The unbinder keeps the target and those two clicked views so that
 * unbind can clear the fields and the listeners. unbind may run only once, after bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ApplyForInvoiceActivity$$ViewBinder<T extends ApplyForInvoiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen at once in the constructor, and the returned Unbinder is the only handle
    // for reversing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target until unbind; a null target means the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends ApplyForInvoiceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBlack because unbind nulls the target's fields first and still
     * needs this view to remove its click listener.
     */
    private View view2131297341;

    /**
     * Same role as view2131297341, for the view stored in target.btnNext.
     */
    private View view2131296434;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The plain View is fetched first because it serves both as the field value and as the owner
      // of the listener; the description string names the field and method when the id cannot be
      // found.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener filters rapid repeated clicks and then forwards to the activity's
      // single onViewClicked, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // findRequiredViewAsType does lookup and cast in one step; these views get no listener, so
      // nothing extra is kept for them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
      target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
      view2131296434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.rbDz = finder.findRequiredViewAsType(source, R.id.rb_dz, "field 'rbDz'", RadioButton.class);
      target.rbCz = finder.findRequiredViewAsType(source, R.id.rb_cz, "field 'rbCz'", RadioButton.class);
      target.rgInvoice = finder.findRequiredViewAsType(source, R.id.rg_invoice, "field 'rgInvoice'", RadioGroup.class);
      target.rbQy = finder.findRequiredViewAsType(source, R.id.rb_qy, "field 'rbQy'", RadioButton.class);
      target.rbGr = finder.findRequiredViewAsType(source, R.id.rb_gr, "field 'rbGr'", RadioButton.class);
      target.rgRise = finder.findRequiredViewAsType(source, R.id.rg_rise, "field 'rgRise'", RadioGroup.class);
      target.etInvoiceRise = finder.findRequiredViewAsType(source, R.id.et_invoice_rise, "field 'etInvoiceRise'", EditText.class);
      target.etTfn = finder.findRequiredViewAsType(source, R.id.et_tfn, "field 'etTfn'", EditText.class);
      target.etOpenBank = finder.findRequiredViewAsType(source, R.id.et_open_bank, "field 'etOpenBank'", EditText.class);
      target.etRegisterAddress = finder.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
      target.etOpenNum = finder.findRequiredViewAsType(source, R.id.et_open_num, "field 'etOpenNum'", EditText.class);
      target.etRegistPhone = finder.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'etRegistPhone'", EditText.class);
      target.etUserName = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etMail = finder.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
      target.etInvoiceName = finder.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'etInvoiceName'", EditText.class);
      target.etInvoicePrice = finder.findRequiredViewAsType(source, R.id.et_invoice_price, "field 'etInvoicePrice'", EditText.class);
      target.llOpenBank = finder.findRequiredViewAsType(source, R.id.ll_open_bank, "field 'llOpenBank'", LinearLayout.class);
      target.llRegisterAddress = finder.findRequiredViewAsType(source, R.id.ll_register_address, "field 'llRegisterAddress'", LinearLayout.class);
      target.llOpenNum = finder.findRequiredViewAsType(source, R.id.ll_open_num, "field 'llOpenNum'", LinearLayout.class);
      target.llRegistPhone = finder.findRequiredViewAsType(source, R.id.ll_regist_phone, "field 'llRegistPhone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading target into a local before the null check makes a second unbind throw instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // After this, activity code that touches any bound view gets null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.btnNext = null;
      target.rbDz = null;
      target.rbCz = null;
      target.rgInvoice = null;
      target.rbQy = null;
      target.rbGr = null;
      target.rgRise = null;
      target.etInvoiceRise = null;
      target.etTfn = null;
      target.etOpenBank = null;
      target.etRegisterAddress = null;
      target.etOpenNum = null;
      target.etRegistPhone = null;
      target.etUserName = null;
      target.etPhone = null;
      target.etMail = null;
      target.etInvoiceName = null;
      target.etInvoicePrice = null;
      target.llOpenBank = null;
      target.llRegisterAddress = null;
      target.llOpenNum = null;
      target.llRegistPhone = null;

      // Listeners are removed through the saved views because the target fields are already null;
      // this also drops the listeners' reference to the target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296434.setOnClickListener(null);
      view2131296434 = null;

      // target is cleared last, so the null check above rejects any later call.
      this.target = null;
    }
  }
}
