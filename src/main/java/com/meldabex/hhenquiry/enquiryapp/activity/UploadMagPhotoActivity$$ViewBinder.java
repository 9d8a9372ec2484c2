/*
 * Wires UploadMagPhotoActivity's views for Butter Knife: the constructor looks up each required
 * view in source, stores it in the matching target field, and sends clicks on ll_black and
 * text_menu to target.onClick through DebouncingOnClickListener. Those two clicked views are also
 * kept in fields so unbind can detach their listeners and clear every target field; unbind may run
 * only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

public class UploadMagPhotoActivity$$ViewBinder<T extends UploadMagPhotoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends UploadMagPhotoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the ll_black view; view2131298405
     * does the same for text_menu.
     */
    private View view2131297341;

    private View view2131298405;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView is used instead of findRequiredViewAsType because the raw View is also
      // needed to attach the listener and to keep for unbind.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = (TextView) finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.noScrollgridview = finder.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", NoScrollGridView.class);
      target.tePage = finder.findRequiredViewAsType(source, R.id.te_page, "field 'tePage'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of reaching the view fields below, which are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.noScrollgridview = null;
      target.tePage = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;

      this.target = null;
    }
  }
}
