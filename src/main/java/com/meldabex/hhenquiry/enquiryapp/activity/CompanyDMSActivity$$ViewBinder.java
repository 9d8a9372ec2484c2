/*
 * Connects CompanyDMSActivity's annotated view fields to the views in a layout and sends six
 * clickable views to the activity's single click handler. bind creates an InnerUnbinder, and the
 * InnerUnbinder constructor does the work: it looks up each view by resource id, casts it and
 * assigns it to the activity field. For the clickable views it also keeps its own reference and
 * attaches a debouncing listener. unbind reverses this. It nulls every activity field, detaches
 * the six listeners and drops the target, and a second call is rejected.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

/**
 * Binder for CompanyDMSActivity and any subclass of it, since T is bounded by that class.
 */
public class CompanyDMSActivity$$ViewBinder<T extends CompanyDMSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup and listener wiring happens eagerly in the InnerUnbinder constructor, so the
    // returned object is already fully bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the six click-target views, so unbind can detach listeners without
   * reading back through the activity's fields.
   */
  protected static class InnerUnbinder<T extends CompanyDMSActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these six fields holds one view that received a click listener; the other seven
     * bound views are not stored here because they have no listener to remove.
     */
    private View view2131297341;

    private View view2131298928;

    private View view2131298511;

    private View view2131298876;

    private View view2131298572;

    private View view2131298553;

    /**
     * Runs the bindings in a fixed order, and each lookup fails immediately if its id is absent
     * from source, so the activity is either fully bound or the constructor throws.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookup throws if no view has this id, and the description string is used in
      // that error message to name the field and method involved.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked,
      // which relies on view.getId() to tell the six sources apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that need no listener are looked up and cast in one step; a wrong view type fails
      // here instead of later in the activity.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_license, "field 'tvLicense' and method 'onViewClicked'");
      target.tvLicense = finder.castView(view, R.id.tv_license, "field 'tvLicense'");
      view2131298928 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvLicense = finder.findRequiredViewAsType(source, R.id.lv_license, "field 'lvLicense'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.tv_aptitude, "field 'tvAptitude' and method 'onViewClicked'");
      target.tvAptitude = finder.castView(view, R.id.tv_aptitude, "field 'tvAptitude'");
      view2131298511 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvAptitude = finder.findRequiredViewAsType(source, R.id.lv_aptitude, "field 'lvAptitude'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.tv_honor, "field 'tvHonor' and method 'onViewClicked'");
      target.tvHonor = finder.castView(view, R.id.tv_honor, "field 'tvHonor'");
      view2131298876 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvHonor = finder.findRequiredViewAsType(source, R.id.lv_honor, "field 'lvHonor'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.tv_carInfo, "field 'tvCarInfo' and method 'onViewClicked'");
      target.tvCarInfo = finder.castView(view, R.id.tv_carInfo, "field 'tvCarInfo'");
      view2131298572 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvCarInfo = finder.findRequiredViewAsType(source, R.id.lv_carInfo, "field 'lvCarInfo'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
      target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
      view2131298553 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvBrand = finder.findRequiredViewAsType(source, R.id.lv_brand, "field 'lvBrand'", NoScrollListView.class);
    }

    /**
     * Must be called at most once per binding; it leaves the activity's view fields null, so the
     * activity must not touch them afterwards.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvLicense = null;
      target.lvLicense = null;
      target.tvAptitude = null;
      target.lvAptitude = null;
      target.tvHonor = null;
      target.lvHonor = null;
      target.tvCarInfo = null;
      target.lvCarInfo = null;
      target.tvBrand = null;
      target.lvBrand = null;

      // Removing each listener breaks the reference from the view back to the target held by the
      // anonymous listener, and the stored view is then released too.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298928.setOnClickListener(null);
      view2131298928 = null;
      view2131298511.setOnClickListener(null);
      view2131298511 = null;
      view2131298876.setOnClickListener(null);
      view2131298876 = null;
      view2131298572.setOnClickListener(null);
      view2131298572 = null;
      view2131298553.setOnClickListener(null);
      view2131298553 = null;

      this.target = null;
    }
  }
}
