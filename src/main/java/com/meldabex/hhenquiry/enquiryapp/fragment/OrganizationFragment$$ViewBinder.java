/*
 * Connects the views of an OrganizationFragment layout to the fragment's fields and sends taps on
 * its two title views to onViewClicked. bind creates an InnerUnbinder. Its constructor finds each
 * view by id in source, casts it to the field's type and stores it on the target. The two
 * clickable views are also kept privately so unbind can remove their listeners. unbind nulls every
 * bound field, clears both listeners and drops the target, so calling it a second time throws.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class OrganizationFragment$$ViewBinder<T extends OrganizationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrganizationFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach this view to clear its listener after target.tvOrganization
     * has been set to null.
     */
    private View tvOrganizationView;

    private View tvOrganizationItemView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description when the id is absent from source, so a
      // layout missing any of these views fails at bind time, not on first use.
      view = finder.findRequiredView(source, R.id.tv_organization, "field 'tvOrganization' and method 'onViewClicked'");
      target.tvOrganization = finder.castView(view, R.id.tv_organization, "field 'tvOrganization'");
      tvOrganizationView = view;
      // Both clickable views share onViewClicked, which has to tell them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.lvOrganization = finder.findRequiredViewAsType(source, R.id.lv_organization, "field 'lvOrganization'", ListView.class);
      target.tvZzjg = finder.findRequiredViewAsType(source, R.id.tv_zzjg, "field 'tvZzjg'", TextView.class);
      target.tvZzjgNum = finder.findRequiredViewAsType(source, R.id.tv_zzjg_num, "field 'tvZzjgNum'", TextView.class);
      target.llZzjg = finder.findRequiredViewAsType(source, R.id.ll_zzjg, "field 'llZzjg'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_organization_item, "field 'tvOrganizationItem' and method 'onViewClicked'");
      target.tvOrganizationItem = finder.castView(view, R.id.tv_organization_item, "field 'tvOrganizationItem'");
      tvOrganizationItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.lvDepartment = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
      target.viewZzjg = finder.findRequiredView(source, R.id.view_zzjg, "field 'viewZzjg'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvOrganization = null;
      target.lvOrganization = null;
      target.tvZzjg = null;
      target.tvZzjgNum = null;
      target.llZzjg = null;
      target.tvOrganizationItem = null;
      target.lvDepartment = null;
      target.viewZzjg = null;

      // The listeners are cleared through the private references because the matching target
      // fields were nulled just above.
      tvOrganizationView.setOnClickListener(null);
      tvOrganizationView = null;
      tvOrganizationItemView.setOnClickListener(null);
      tvOrganizationItemView = null;

      this.target = null;
    }
  }
}
