/*
 * Binds PersonalDataActivity's views for Butter Knife. bind creates an InnerUnbinder whose
 * constructor looks up each view by id in source and stores it in the matching target field. For
 * seven clickable views it also attaches a DebouncingOnClickListener that forwards to
 * target.onClick. The unbinder keeps its own reference to each clicked view, so unbind can null
 * the target's fields, detach those listeners and drop the target. Every lookup is required, so a
 * layout missing any of these ids throws during binding; fields assigned before the failing lookup
 * stay set.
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

/**
 * T is bounded to the activity type so the unbinder can assign that activity's view fields
 * directly. Those fields must therefore not be private.
 */
public class PersonalDataActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PersonalDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The caller keeps the returned unbinder and calls unbind on it later; binding itself happens
    // entirely in the constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PersonalDataActivity> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and a second unbind call uses that null to
     * detect that bindings are already cleared.
     */
    protected T target;

    /**
     * The raw clickable views are kept here because unbind nulls the target's fields first and
     * still needs these views afterwards to remove their listeners.
     */
    private View btnFinishRegisterView;

    private View ivPhotoView;

    private View llBlackView;

    private View llFirmAreaView;

    private View llProfessionView;

    private View etPhoneView;

    private View llPhoneModifyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused holder for views that need both a field and a listener: it keeps the uncast View
      // for setOnClickListener.
      View view;
      // findRequiredViewAsType finds and type-checks in one step. The description string appears
      // in the exception message if the id is missing or the type does not match.
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // Clickable views take two steps: findRequiredView returns the plain View for the listener,
      // then castView converts it to the field's declared type.
      view = finder.findRequiredView(source, R.id.btn_finish_register, "field 'btnFinishRegister' and method 'onClick'");
      target.btnFinishRegister = finder.castView(view, R.id.btn_finish_register, "field 'btnFinishRegister'");
      btnFinishRegisterView = view;
      // All seven listeners forward to one onClick, so that method must tell the views apart by
      // id. The debouncing base class suppresses rapid repeated clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
      target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
      ivPhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_firm_area, "field 'llFirmArea' and method 'onClick'");
      target.llFirmArea = finder.castView(view, R.id.ll_firm_area, "field 'llFirmArea'");
      llFirmAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvFirmArea = finder.findRequiredViewAsType(source, R.id.tv_firm_area, "field 'tvFirmArea'", TextView.class);
      target.llFather = finder.findRequiredViewAsType(source, R.id.ll_father, "field 'llFather'", LinearLayout.class);
      target.tvProfession = finder.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onClick'");
      target.llProfession = finder.castView(view, R.id.ll_profession, "field 'llProfession'");
      llProfessionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etFirm = finder.findRequiredViewAsType(source, R.id.et_firm, "field 'etFirm'", EditText.class);
      target.etFirmPart = finder.findRequiredViewAsType(source, R.id.et_firm_part, "field 'etFirmPart'", EditText.class);
      // etPhone is an EditText, but it also receives a click listener and goes through the same
      // onClick as the row views.
      view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onClick'");
      target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
      etPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The remaining views from here are plain field bindings with no listener.
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
      target.etProductSort = finder.findRequiredViewAsType(source, R.id.et_product_sort, "field 'etProductSort'", EditText.class);
      target.llProductSort = finder.findRequiredViewAsType(source, R.id.ll_product_sort, "field 'llProductSort'", LinearLayout.class);
      target.etWeixin = finder.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
      target.etQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
      target.llCompany = finder.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_phone_modify, "field 'llPhoneModify' and method 'onClick'");
      target.llPhoneModify = finder.castView(view, R.id.ll_phone_modify, "field 'llPhoneModify'");
      llPhoneModifyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etBrandName = finder.findRequiredViewAsType(source, R.id.et_brand_name, "field 'etBrandName'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared first; the listeners are removed below through the retained views,
      // because these fields are already null by then.
      target.textMenu = null;
      target.textTitle = null;
      target.btnFinishRegister = null;
      target.ivPhoto = null;
      target.llBlack = null;
      target.tvName = null;
      target.etRealName = null;
      target.llFirmArea = null;
      target.tvFirmArea = null;
      target.llFather = null;
      target.tvProfession = null;
      target.llProfession = null;
      target.etFirm = null;
      target.etFirmPart = null;
      target.etPhone = null;
      target.etEmail = null;
      target.etProductSort = null;
      target.llProductSort = null;
      target.etWeixin = null;
      target.etQq = null;
      target.llCompany = null;
      target.llPhoneModify = null;
      target.etBrandName = null;

      // Each anonymous listener captures target, so removing it stops a view that outlives unbind
      // from keeping the activity reachable.
      btnFinishRegisterView.setOnClickListener(null);
      btnFinishRegisterView = null;
      ivPhotoView.setOnClickListener(null);
      ivPhotoView = null;
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      llFirmAreaView.setOnClickListener(null);
      llFirmAreaView = null;
      llProfessionView.setOnClickListener(null);
      llProfessionView = null;
      etPhoneView.setOnClickListener(null);
      etPhoneView = null;
      llPhoneModifyView.setOnClickListener(null);
      llPhoneModifyView = null;

      // Marks the bindings cleared, so a second unbind throws at the check above.
      this.target = null;
    }
  }
}
