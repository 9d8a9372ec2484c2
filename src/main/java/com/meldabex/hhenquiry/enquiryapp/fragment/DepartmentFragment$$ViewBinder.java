/*
 * Connects DepartmentFragment to its layout. bind wraps the target in an InnerUnbinder, whose
 * constructor looks up the department ListView and TextView by id and writes them into the
 * fragment's fields. unbind clears both fields and the target, so calling it twice throws.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class DepartmentFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.DepartmentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.DepartmentFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id or a view of another type makes binding fail, and the
     * quoted field name identifies which field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.lvDepartment = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvDepartment = null;
      target.tvDepartment = null;

      this.target = null;
    }
  }
}
