/*
 * Binds PriceInfoFragment's view fields to the views of its inflated layout, wires one click
 * handler, and undoes all of it on unbind. bind creates an InnerUnbinder. Its constructor looks up
 * each required view by id, casts it to the field's type and assigns it to the target. The one
 * clickable view is kept so its listener can be removed later. unbind clears every field, detaches
 * that listener and drops the target, and it can run only once per binder.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * Each call returns a fresh InnerUnbinder, so every bind gets its own independent unbind.
 */
public class PriceInfoFragment$$ViewBinder<T extends PriceInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment until unbind. A null target marks that unbinding has already
   * happened.
   */
  protected static class InnerUnbinder<T extends PriceInfoFragment> implements Unbinder {
    protected T target;

    /**
     * The price-map view, kept only so unbind can remove the click listener set on it.
     */
    private View view2131297189;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails when an id is absent from source or its view has another
      // type, so the layout must contain every id listed here.
      target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.gridTool = finder.findRequiredViewAsType(source, R.id.grid_tool, "field 'gridTool'", NoScrollGridView.class);
      target.gridTool2 = finder.findRequiredViewAsType(source, R.id.grid_tool2, "field 'gridTool2'", NoScrollGridView.class);
      target.lvComMember = finder.findRequiredViewAsType(source, R.id.lv_com_member, "field 'lvComMember'", NoScrollListView.class);
      target.gvInfo = finder.findRequiredViewAsType(source, R.id.gv_info, "field 'gvInfo'", NoScrollGridView.class);
      target.tvAreaState = finder.findRequiredViewAsType(source, R.id.tv_area_state, "field 'tvAreaState'", TextView.class);
      target.llHintNum = finder.findRequiredViewAsType(source, R.id.ll_hint_num, "field 'llHintNum'", LinearLayout.class);
      target.tvCoverCityTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_city_total, "field 'tvCoverCityTotal'", TextView.class);
      target.tvCoverAreaName = finder.findRequiredViewAsType(source, R.id.tv_cover_area_name, "field 'tvCoverAreaName'", TextView.class);
      target.tvCoverAreaTotal = finder.findRequiredViewAsType(source, R.id.tv_cover_area_total, "field 'tvCoverAreaTotal'", TextView.class);
      target.tvTotalData = finder.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
      target.lvPriceState = finder.findRequiredViewAsType(source, R.id.lv_price_state, "field 'lvPriceState'", NoScrollListView.class);
      target.llShareContent = finder.findRequiredViewAsType(source, R.id.ll_share_content, "field 'llShareContent'", LinearLayout.class);
      target.tvAreaShare = finder.findRequiredViewAsType(source, R.id.tv_area_share, "field 'tvAreaShare'", TextView.class);
      target.lvPriceShare = finder.findRequiredViewAsType(source, R.id.lv_price_share, "field 'lvPriceShare'", NoScrollListView.class);
      // The map icon both fills a field and takes a click, so it is found as a plain View first
      // and then cast, and that same View gets the listener.
      view = finder.findRequiredView(source, R.id.iv_price_map, "field 'ivPriceMap' and method 'onViewClicked'");
      target.ivPriceMap = finder.castView(view, R.id.iv_price_map, "field 'ivPriceMap'");
      view2131297189 = view;
      // DebouncingOnClickListener drops a repeat tap that arrives in the same frame, then passes
      // the clicked view to onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvShareServe = finder.findRequiredViewAsType(source, R.id.tv_share_serve, "field 'tvShareServe'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws, because target is nulled at the end of the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.swipe_refresh = null;
      target.banner = null;
      target.gridTool = null;
      target.gridTool2 = null;
      target.lvComMember = null;
      target.gvInfo = null;
      target.tvAreaState = null;
      target.llHintNum = null;
      target.tvCoverCityTotal = null;
      target.tvCoverAreaName = null;
      target.tvCoverAreaTotal = null;
      target.tvTotalData = null;
      target.lvPriceState = null;
      target.llShareContent = null;
      target.tvAreaShare = null;
      target.lvPriceShare = null;
      target.ivPriceMap = null;
      target.tvShareServe = null;

      // Removing the listener releases the anonymous class, which holds the fragment through
      // target.
      view2131297189.setOnClickListener(null);
      view2131297189 = null;

      this.target = null;
    }
  }
}
