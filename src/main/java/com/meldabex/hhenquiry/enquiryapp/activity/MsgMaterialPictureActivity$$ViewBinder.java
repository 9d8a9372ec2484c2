/*
 * Wires MsgMaterialPictureActivity's fields to views in its layout and routes taps on the back row
 * and the correction icon to onViewClicked. bind returns an InnerUnbinder, whose constructor
 * performs every lookup and attaches both listeners. unbind nulls the five fields, detaches the
 * two listeners and forgets the target, so a second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MsgMaterialPictureActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MsgMaterialPictureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MsgMaterialPictureActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so the back row's listener can be removed in unbind after target.llBlack is cleared.
     */
    private View view2131297341;

    /**
     * Kept for the correction icon's listener, removed the same way.
     */
    private View view2131297055;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing ll_black makes findRequiredView fail with this description, so binding cannot
      // half-succeed for this view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // iv_picture is looked up by type only, with no click route, so it needs no stored view.
      target.iv_picture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_correction, "field 'iv_correction' and method 'onViewClicked'");
      target.iv_correction = finder.castView(view, R.id.iv_correction, "field 'iv_correction'");
      view2131297055 = view;
      // Taps are debounced, then onViewClicked tells the icon from the back row by id.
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
      // A null target shows that the bindings were already cleared, so calling unbind twice throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.iv_picture = null;
      target.iv_correction = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297055.setOnClickListener(null);
      view2131297055 = null;

      this.target = null;
    }
  }
}
