/*
 * Connects the views of a PictureDataFragment layout to the fragment's fields: a pull-to-refresh
 * list, text views, containers and images. Seven clickable views are routed to the fragment's
 * single onClick. bind creates an InnerUnbinder, whose constructor finds and casts each view and
 * stores it on the target. It also keeps the clickable views privately so unbind can detach their
 * listeners. unbind nulls every bound field, clears the seven listeners and then drops the target,
 * so a second call throws.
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

public class PictureDataFragment$$ViewBinder<T extends PictureDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * One instance per bind call; it holds the target and the clickable views until unbind.
   */
  protected static class InnerUnbinder<T extends PictureDataFragment> implements Unbinder {
    /**
     * unbind sets this to null, and that null is what makes a repeat unbind throw.
     */
    protected T target;

    /**
     * Each of these seven references mirrors a clickable field on the target, so unbind can still
     * reach the view after that field is nulled.
     */
    private View llSelectCityView;

    private View llSelectSeasonView;

    private View llSelectCatalogueView;

    private View ivCorrectionView;

    private View ivKanwuView;

    private View llSupplierLogoView;

    private View ivCloseSupplierView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for every view that both fills a field and gets a listener: it is found once, cast
      // into the field, then stored in the matching private reference.
      View view;
      // findRequiredViewAsType checks the view's class as well as its presence, so a
      // picture_listView of any other type fails here with the field name in the message.
      target.pictureListView = finder.findRequiredViewAsType(source, R.id.picture_listView, "field 'pictureListView'", PullToRefreshListView.class);
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      // llSelectCity, llSelectSeason, llSelectCatalogue, ivCorrection, ivKanwu, ll_supplier_logo
      // and iv_close_supplier all call the same onClick, which must tell them apart by view id.
      view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
      // castView casts to the field's declared type, so a view of a different class fails here
      // rather than at first use.
      target.llSelectCity = finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
      llSelectCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_season, "field 'llSelectSeason' and method 'onClick'");
      target.llSelectSeason = finder.castView(view, R.id.ll_select_season, "field 'llSelectSeason'");
      llSelectSeasonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvCatalogue = finder.findRequiredViewAsType(source, R.id.tv_catalogue, "field 'tvCatalogue'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_catalogue, "field 'llSelectCatalogue' and method 'onClick'");
      target.llSelectCatalogue = finder.castView(view, R.id.ll_select_catalogue, "field 'llSelectCatalogue'");
      llSelectCatalogueView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_correction, "field 'ivCorrection' and method 'onClick'");
      target.ivCorrection = finder.castView(view, R.id.iv_correction, "field 'ivCorrection'");
      ivCorrectionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_kanwu, "field 'ivKanwu' and method 'onClick'");
      target.ivKanwu = finder.castView(view, R.id.iv_kanwu, "field 'ivKanwu'");
      ivKanwuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The display-only views below just fill fields; they get no listener and need no private
      // reference.
      target.llHintNum = finder.findRequiredViewAsType(source, R.id.ll_hint_num, "field 'llHintNum'", LinearLayout.class);
      target.tvCoverCityTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_city_total, "field 'tvCoverCityTotal'", TextView.class);
      target.tvCoverAreaName = finder.findRequiredViewAsType(source, R.id.tv_cover_area_name, "field 'tvCoverAreaName'", TextView.class);
      target.tvCoverAreaTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_area_total, "field 'tvCoverAreaTotal'", TextView.class);
      target.tvTotalData = finder.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
      // The description strings use the target's field names exactly, underscores included,
      // because that text is what appears in the error when the view is missing.
      view = finder.findRequiredView(source, R.id.ll_supplier_logo, "field 'll_supplier_logo' and method 'onClick'");
      target.ll_supplier_logo = finder.castView(view, R.id.ll_supplier_logo, "field 'll_supplier_logo'");
      llSupplierLogoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tv_words = finder.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", TextView.class);
      target.iv_supplier_logo = finder.findRequiredViewAsType(source, R.id.iv_supplier_logo, "field 'iv_supplier_logo'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_close_supplier, "field 'iv_close_supplier' and method 'onClick'");
      target.iv_close_supplier = finder.castView(view, R.id.iv_close_supplier, "field 'iv_close_supplier'");
      ivCloseSupplierView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // The check and all the nulling below work on this local copy, which is cleared from the
      // field only at the end.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling every view field means the fragment no longer refers to a view hierarchy it has
      // finished with.
      target.pictureListView = null;
      target.tvCity = null;
      target.llSelectCity = null;
      target.tvData = null;
      target.llSelectSeason = null;
      target.tvCatalogue = null;
      target.llSelectCatalogue = null;
      target.ivCorrection = null;
      target.ivKanwu = null;
      target.llHintNum = null;
      target.tvCoverCityTotal = null;
      target.tvCoverAreaName = null;
      target.tvCoverAreaTotal = null;
      target.tvTotalData = null;
      target.ll_supplier_logo = null;
      target.tv_words = null;
      target.iv_supplier_logo = null;
      target.iv_close_supplier = null;

      // Listeners are cleared through the private references because the target fields are null by
      // now; after this, a click can no longer reach the fragment's onClick.
      llSelectCityView.setOnClickListener(null);
      llSelectCityView = null;
      llSelectSeasonView.setOnClickListener(null);
      llSelectSeasonView = null;
      llSelectCatalogueView.setOnClickListener(null);
      llSelectCatalogueView = null;
      ivCorrectionView.setOnClickListener(null);
      ivCorrectionView = null;
      ivKanwuView.setOnClickListener(null);
      ivKanwuView = null;
      llSupplierLogoView.setOnClickListener(null);
      llSupplierLogoView = null;
      ivCloseSupplierView.setOnClickListener(null);
      ivCloseSupplierView = null;

      // Cleared last; from here on the unbinder holds nothing, and any further unbind throws.
      this.target = null;
    }
  }
}
