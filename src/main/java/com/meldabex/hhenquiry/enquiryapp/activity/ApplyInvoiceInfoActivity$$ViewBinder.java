/*
 * Binds the invoice-info screen's views into the activity's fields and wires its back-row click.
 * The bind method builds an InnerUnbinder, whose constructor looks up every view by id from the
 * source through the Finder and stores each one on the target. It also attaches a click listener
 * on ll_black that calls onViewClicked. Calling unbind reverses this: it nulls the fields, removes
 * the listener and drops the target. A second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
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

public class ApplyInvoiceInfoActivity$$ViewBinder<T extends ApplyInvoiceInfoActivity> implements ViewBinder<T> {
  /**
   * All lookups happen inside the InnerUnbinder constructor, so every view field on the target is
   * already set when this returns; source is passed to the Finder unchanged.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the link to the activity until unbind; a null target marks bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ApplyInvoiceInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBlack because unbind nulls that field before it removes the
     * listener, so this reference is what lets the listener be detached.
     */
    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click handler; the description string goes into
      // the error Butterknife raises when the id is missing from the layout, which aborts binding.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The listener captures the final target, so the view keeps the activity reachable until
      // unbind clears it; the debouncing base class suppresses rapid repeat clicks before doClick
      // runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      // Each remaining lookup also checks the view's class, so a missing id or a view of another
      // type fails here during construction rather than later at use.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.rbDz = finder.findRequiredViewAsType(source, R.id.rb_dz, "field 'rbDz'", RadioButton.class);
      target.rbCz = finder.findRequiredViewAsType(source, R.id.rb_cz, "field 'rbCz'", RadioButton.class);
      target.rgInvoice = finder.findRequiredViewAsType(source, R.id.rg_invoice, "field 'rgInvoice'", RadioGroup.class);
      target.rbQy = finder.findRequiredViewAsType(source, R.id.rb_qy, "field 'rbQy'", RadioButton.class);
      target.rbGr = finder.findRequiredViewAsType(source, R.id.rb_gr, "field 'rbGr'", RadioButton.class);
      target.rgRise = finder.findRequiredViewAsType(source, R.id.rg_rise, "field 'rgRise'", RadioGroup.class);
      target.etInvoiceRise = finder.findRequiredViewAsType(source, R.id.et_invoice_rise, "field 'etInvoiceRise'", EditText.class);
      target.etTfn = finder.findRequiredViewAsType(source, R.id.et_tfn, "field 'etTfn'", EditText.class);
      target.etOpenBank = finder.findRequiredViewAsType(source, R.id.et_open_bank, "field 'etOpenBank'", EditText.class);
      target.llOpenBank = finder.findRequiredViewAsType(source, R.id.ll_open_bank, "field 'llOpenBank'", LinearLayout.class);
      target.etRegisterAddress = finder.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
      target.llRegisterAddress = finder.findRequiredViewAsType(source, R.id.ll_register_address, "field 'llRegisterAddress'", LinearLayout.class);
      target.etOpenNum = finder.findRequiredViewAsType(source, R.id.et_open_num, "field 'etOpenNum'", EditText.class);
      target.llOpenNum = finder.findRequiredViewAsType(source, R.id.ll_open_num, "field 'llOpenNum'", LinearLayout.class);
      target.etRegistPhone = finder.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'etRegistPhone'", EditText.class);
      target.llRegistPhone = finder.findRequiredViewAsType(source, R.id.ll_regist_phone, "field 'llRegistPhone'", LinearLayout.class);
      target.etUserName = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etMail = finder.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
      target.etInvoiceName = finder.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'etInvoiceName'", EditText.class);
      target.etInvoicePrice = finder.findRequiredViewAsType(source, R.id.et_invoice_price, "field 'etInvoicePrice'", EditText.class);
      target.tvOverState = finder.findRequiredViewAsType(source, R.id.tv_over_state, "field 'tvOverState'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled as the last step below, so any call after the first lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.rbDz = null;
      target.rbCz = null;
      target.rgInvoice = null;
      target.rbQy = null;
      target.rbGr = null;
      target.rgRise = null;
      target.etInvoiceRise = null;
      target.etTfn = null;
      target.etOpenBank = null;
      target.llOpenBank = null;
      target.etRegisterAddress = null;
      target.llRegisterAddress = null;
      target.etOpenNum = null;
      target.llOpenNum = null;
      target.etRegistPhone = null;
      target.llRegistPhone = null;
      target.etUserName = null;
      target.etPhone = null;
      target.etMail = null;
      target.etInvoiceName = null;
      target.etInvoicePrice = null;
      target.tvOverState = null;

      // Detaching through the kept reference drops the view's hold on the activity via the
      // listener.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      // Cleared last so that a failure in the steps above leaves the unbinder still able to retry.
      this.target = null;
    }
  }
}
