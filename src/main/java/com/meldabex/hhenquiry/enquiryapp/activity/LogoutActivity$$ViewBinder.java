/*
 * Connects LogoutActivity's annotated fields and its click handler to views found in a layout
 * source. bind hands the finder, target and source to InnerUnbinder, whose constructor looks up
 * each required view and stores it in the matching target field. Three of those views also get a
 * debounced listener that forwards to target.onViewClicked. unbind reverses this by clearing the
 * target's fields and those three listeners, and may succeed only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.CircleImageView;

public class LogoutActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.LogoutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound target and the three clickable views so unbind can later detach their
   * listeners; a null target field marks a binding that has already been cleared.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.LogoutActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    private View view2131298624;

    private View view2131296434;

    /**
     * ButterKnife's required lookups throw when an id is absent from the source, and the quoted
     * description names the field or method in that error; views are looked up in order, so the
     * first missing one stops the rest from binding.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // All three listeners call the same onViewClicked, which tells the views apart by id; the
      // debouncing base ignores a click that comes in quick succession after one it just handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivCenterPhoto = finder.findRequiredViewAsType(source, R.id.iv_center_photo, "field 'ivCenterPhoto'", CircleImageView.class);
      target.tvCenterName = finder.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
      target.ivMember = finder.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
      target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
      view2131298624 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
      target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
      view2131296434 = view;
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
      // A second call finds target already nulled by the first call's last step and throws, so
      // each binding can be unbound once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivCenterPhoto = null;
      target.tvCenterName = null;
      target.ivMember = null;
      target.etPhone = null;
      target.etCode = null;
      target.tvCode = null;
      target.btnNext = null;

      // Detaching the listeners drops the anonymous classes' captured reference to target, so
      // views that outlive the activity no longer hold it.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298624.setOnClickListener(null);
      view2131298624 = null;
      view2131296434.setOnClickListener(null);
      view2131296434 = null;

      this.target = null;
    }
  }
}
