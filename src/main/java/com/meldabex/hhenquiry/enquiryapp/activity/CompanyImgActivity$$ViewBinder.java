/*
 * Binds CompanyImgActivity's single PhotoView field from its layout by id and clears it again on
 * unbind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bm.library.PhotoView;
import com.meldabex.hhenquiry.enquiryapp.R;

public class CompanyImgActivity$$ViewBinder<T extends CompanyImgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds only the target, because no listeners are attached here and there is nothing else to
   * release.
   */
  protected static class InnerUnbinder<T extends CompanyImgActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pvView = finder.findRequiredViewAsType(source, R.id.pv_view, "field 'pvView'", PhotoView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pvView = null;

      this.target = null;
    }
  }
}
