/*
 * Connects PersonDMSActivity's annotated fields to views in its content and sends clicks on four
 * of them to onViewClicked. bind creates an InnerUnbinder. Its constructor finds each view in
 * source through the Finder and casts it into the matching target field. For each clickable view
 * it also keeps a private reference and attaches a debouncing listener. unbind reverses all of
 * this by nulling every target field, detaching the four listeners and dropping the target, so it
 * can follow the constructor only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PersonDMSActivity$$ViewBinder<T extends PersonDMSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every view lookup happens in this constructor call, so a missing or wrongly typed view fails
    // at bind time rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the four views that carry listeners, so unbind can detach exactly those
   * listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends PersonDMSActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the ll_black click listener; the other three view fields do
     * the same for tv_search, ll_department and ll_organization.
     */
    private View view2131297341;

    private View view2131299280;

    private View view2131297385;

    private View view2131297521;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the exception Finder raises when the id is absent from
      // source, naming both the field and the method that needed the view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every clickable view forwards to the same onViewClicked, which tells them apart by view
      // id; the debouncing base class filters repeated clicks before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are found and type-checked in one call and need no private
      // reference.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
      target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      view2131299280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      // viewDepartment is declared as a plain View, so it is bound without any cast.
      target.viewDepartment = finder.findRequiredView(source, R.id.view_department, "field 'viewDepartment'");
      view = finder.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onViewClicked'");
      target.llDepartment = (LinearLayout) finder.castView(view, R.id.ll_department, "field 'llDepartment'");
      view2131297385 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvOrganization = finder.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
      target.viewOrganization = finder.findRequiredView(source, R.id.view_organization, "field 'viewOrganization'");
      view = finder.findRequiredView(source, R.id.ll_organization, "field 'llOrganization' and method 'onViewClicked'");
      target.llOrganization = (LinearLayout) finder.castView(view, R.id.ll_organization, "field 'llOrganization'");
      view2131297521 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.flLayout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of dereferencing the view fields that the first call
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvSearch = null;
      target.tvDepartment = null;
      target.viewDepartment = null;
      target.llDepartment = null;
      target.tvOrganization = null;
      target.viewOrganization = null;
      target.llOrganization = null;
      target.flLayout = null;

      // Removing the listeners drops the anonymous objects that capture target, so the views no
      // longer reference the activity through them.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299280.setOnClickListener(null);
      view2131299280 = null;
      view2131297385.setOnClickListener(null);
      view2131297385 = null;
      view2131297521.setOnClickListener(null);
      view2131297521 = null;

      // Clearing target last is what makes the null check above reject repeated calls.
      this.target = null;
    }
  }
}
