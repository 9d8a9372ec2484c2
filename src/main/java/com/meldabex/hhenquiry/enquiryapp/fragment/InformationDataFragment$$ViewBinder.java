/*
 * Binds the views of InformationDataFragment's layout to that fragment's fields and later releases
 * them. bind hands all the work to InnerUnbinder. Its constructor looks up each required view in
 * source and stores it on the target. For five clickable views it also installs a listener that
 * forwards to target.onClick. The unbinder keeps its own references to those five views so unbind
 * can detach their listeners after clearing the target's fields, and unbind may run only once per
 * binding.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The bound T lets this binder serve any InformationDataFragment subtype, since every lookup
 * writes to fields reached through a T target.
 */
public class InformationDataFragment$$ViewBinder<T extends InformationDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so by the time bind returns every field below is set,
    // or an exception has already been thrown for a missing view.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind; a null target marks the binding as already released.
   */
  protected static class InnerUnbinder<T extends InformationDataFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llSelectCity because unbind nulls the target field but still needs
     * the view to remove its click listener; the other four *View fields follow the same pattern.
     */
    private View llSelectCityView;

    private View llSelectSeasonView;

    private View llSelectCatalogueView;

    private View llSupplierLogoView;

    private View ivCloseSupplierView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when R.id.tv_city is absent from source or is not a
      // TextView, and the quoted text names the field in that error message.
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      View view;
      // One lookup serves both the field and the click binding, which is why the description
      // mentions both.
      view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
      // castView casts the found view to the type that llSelectCity is declared with on the
      // fragment, so the layout view must match that type.
      target.llSelectCity = finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
      llSelectCityView = view;
      // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. All
      // five listeners call the same target.onClick, so the fragment must tell them apart by the
      // clicked view, for example by its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_season, "field 'llSelectSeason' and method 'onClick'");
      target.llSelectSeason = finder.castView(view, R.id.ll_select_season, "field 'llSelectSeason'");
      llSelectSeasonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCatalogue = finder.findRequiredViewAsType(source, R.id.tv_catalogue, "field 'tvCatalogue'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_catalogue, "field 'llSelectCatalogue' and method 'onClick'");
      target.llSelectCatalogue = finder.castView(view, R.id.ll_select_catalogue, "field 'llSelectCatalogue'");
      llSelectCatalogueView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The views from here to tvTotalData only get fields and no listeners, so unbind has nothing
      // to detach for them.
      target.llLinnter = finder.findRequiredViewAsType(source, R.id.ll_linnter, "field 'llLinnter'", LinearLayout.class);
      target.llTopTitle = finder.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
      target.lvListView = finder.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
      target.llHintNum = finder.findRequiredViewAsType(source, R.id.ll_hint_num, "field 'llHintNum'", LinearLayout.class);
      target.tvCoverCityTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_city_total, "field 'tvCoverCityTotal'", TextView.class);
      target.tvCoverAreaName = finder.findRequiredViewAsType(source, R.id.tv_cover_area_name, "field 'tvCoverAreaName'", TextView.class);
      target.tvCoverAreaTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_area_total, "field 'tvCoverAreaTotal'", TextView.class);
      target.tvTotalData = finder.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
      // The description strings mirror the field names exactly, including this underscore style,
      // so renaming a fragment field means renaming it here too.
      view = finder.findRequiredView(source, R.id.ll_supplier_logo, "field 'll_supplier_logo' and method 'onClick'");
      target.ll_supplier_logo = finder.castView(view, R.id.ll_supplier_logo, "field 'll_supplier_logo'");
      llSupplierLogoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_words = finder.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", TextView.class);
      target.iv_supplier_logo = finder.findRequiredViewAsType(source, R.id.iv_supplier_logo, "field 'iv_supplier_logo'", ImageView.class);
      // The fifth and last clickable view; it reports to the same onClick as the three selection
      // rows and the supplier logo.
      view = finder.findRequiredView(source, R.id.iv_close_supplier, "field 'iv_close_supplier' and method 'onClick'");
      target.iv_close_supplier = finder.castView(view, R.id.iv_close_supplier, "field 'iv_close_supplier'");
      ivCloseSupplierView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here, instead of reaching the
      // setOnClickListener calls below on view fields that are by then null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCity = null;
      target.llSelectCity = null;
      target.tvData = null;
      target.llSelectSeason = null;
      target.tvCatalogue = null;
      target.llSelectCatalogue = null;
      target.llLinnter = null;
      target.llTopTitle = null;
      target.lvListView = null;
      target.llHintNum = null;
      target.tvCoverCityTotal = null;
      target.tvCoverAreaName = null;
      target.tvCoverAreaTotal = null;
      target.tvTotalData = null;
      target.ll_supplier_logo = null;
      target.tv_words = null;
      target.iv_supplier_logo = null;
      target.iv_close_supplier = null;

      // Removing the listeners releases the anonymous classes, which capture target, so the views
      // no longer keep the fragment reachable.
      llSelectCityView.setOnClickListener(null);
      llSelectCityView = null;
      llSelectSeasonView.setOnClickListener(null);
      llSelectSeasonView = null;
      llSelectCatalogueView.setOnClickListener(null);
      llSelectCatalogueView = null;
      llSupplierLogoView.setOnClickListener(null);
      llSupplierLogoView = null;
      ivCloseSupplierView.setOnClickListener(null);
      ivCloseSupplierView = null;

      // Cleared last, so the check above trips only after every field and listener has been
      // released.
      this.target = null;
    }
  }
}
