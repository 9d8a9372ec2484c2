/*
 * Connects an activity's layout to its view fields and click handling. The constructor looks up
 * each required view by id in the given source and stores it on the target's fields. For the
 * clickable views it also installs a debounced listener that forwards every click to the target's
 * single onClick(View). Those clickable views are kept in this object's own fields, so unbind can
 * later detach exactly those listeners. bind must run after the layout is set, and unbind may run
 * only once; after it, the target holds no view references.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.MyScrollView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

/**
 * Each bind call returns a fresh InnerUnbinder. Binding the same activity twice therefore gives
 * two independent sets of listeners, and each set must be unbound on its own.
 */
public class ExhibRoomSonActivity$$ViewBinder<T extends ExhibRoomSonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus the twelve clickable views. It is the only holder of these
   * references here, so the views stay reachable from it until unbind runs.
   */
  protected static class InnerUnbinder<T extends ExhibRoomSonActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    protected T target;

    /**
     * Each *View field keeps the raw View found for a clickable id, apart from the target's typed
     * field. This lets unbind still clear the listener after the target field has been nulled.
     */
    private View llBlackView;

    private View ivRoomLogoView;

    private View tvFirmIntdView;

    private View tvGysjeView;

    private View tvProductIntdView;

    private View tvYejiIntdView;

    private View tvPhoneView;

    private View tvEmailView;

    private View tvDanAddressView;

    private View tvDanAddressXxView;

    private View llCkplView;

    private View llShareView;

    /**
     * Each lookup throws if the id is missing from the source, and the quoted description names
     * the field. A layout change that drops or renames one of these ids therefore fails here at
     * bind time, not later as a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView casts the found view to the target field's declared type, so a mismatch between
      // the layout's widget class and the field type fails here.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops extra clicks that arrive before the first has been handled,
      // so a quick double tap calls onClick once. onClick tells the views apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Views without a click handler are only looked up and typed. No reference is kept for them
      // because unbind has no listener to remove.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_room_logo, "field 'ivRoomLogo' and method 'onClick'");
      target.ivRoomLogo = finder.castView(view, R.id.iv_room_logo, "field 'ivRoomLogo'");
      ivRoomLogoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_firm_intd, "field 'tvFirmIntd' and method 'onClick'");
      target.tvFirmIntd = finder.castView(view, R.id.tv_firm_intd, "field 'tvFirmIntd'");
      tvFirmIntdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_gysje, "field 'tvGysje' and method 'onClick'");
      target.tvGysje = finder.castView(view, R.id.tv_gysje, "field 'tvGysje'");
      tvGysjeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_product_intd, "field 'tvProductIntd' and method 'onClick'");
      target.tvProductIntd = finder.castView(view, R.id.tv_product_intd, "field 'tvProductIntd'");
      tvProductIntdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Grid views are requested as NoScrollGridView, so the layout must use that class for these
      // ids.
      target.gvViewProduct = finder.findRequiredViewAsType(source, R.id.gv_view_product, "field 'gvViewProduct'", NoScrollGridView.class);
      view = finder.findRequiredView(source, R.id.tv_yeji_intd, "field 'tvYejiIntd' and method 'onClick'");
      target.tvYejiIntd = finder.castView(view, R.id.tv_yeji_intd, "field 'tvYejiIntd'");
      tvYejiIntdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.gvGridYeji = finder.findRequiredViewAsType(source, R.id.gv_grid_yeji, "field 'gvGridYeji'", NoScrollGridView.class);
      target.tvCityRom = finder.findRequiredViewAsType(source, R.id.tv_city_rom, "field 'tvCityRom'", TextView.class);
      target.tvPhoName = finder.findRequiredViewAsType(source, R.id.tv_pho_name, "field 'tvPhoName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      tvPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
      target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
      tvEmailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_dan_address, "field 'tvDanAddress' and method 'onClick'");
      target.tvDanAddress = finder.castView(view, R.id.tv_dan_address, "field 'tvDanAddress'");
      tvDanAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_dan_address_xx, "field 'tvDanAddressXx' and method 'onClick'");
      target.tvDanAddressXx = finder.castView(view, R.id.tv_dan_address_xx, "field 'tvDanAddressXx'");
      tvDanAddressXxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
      view = finder.findRequiredView(source, R.id.ll_ckpl, "field 'llCkpl' and method 'onClick'");
      target.llCkpl = finder.castView(view, R.id.ll_ckpl, "field 'llCkpl'");
      llCkplView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      llShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    /**
     * Target fields are cleared first, then listeners are removed from the kept views, and the
     * target reference is dropped last.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivRoomLogo = null;
      target.tvFirmIntd = null;
      target.tvGysje = null;
      target.tvProductIntd = null;
      target.gvViewProduct = null;
      target.tvYejiIntd = null;
      target.gvGridYeji = null;
      target.tvCityRom = null;
      target.tvPhoName = null;
      target.tvPhone = null;
      target.tvEmail = null;
      target.tvDanAddress = null;
      target.tvDanAddressXx = null;
      target.scrollView = null;
      target.llCkpl = null;
      target.llShare = null;

      // Listeners are removed through the kept references because the target's fields were already
      // nulled above. Each anonymous listener holds the target, so leaving one attached would keep
      // the activity reachable from its view.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      ivRoomLogoView.setOnClickListener(null);
      ivRoomLogoView = null;
      tvFirmIntdView.setOnClickListener(null);
      tvFirmIntdView = null;
      tvGysjeView.setOnClickListener(null);
      tvGysjeView = null;
      tvProductIntdView.setOnClickListener(null);
      tvProductIntdView = null;
      tvYejiIntdView.setOnClickListener(null);
      tvYejiIntdView = null;
      tvPhoneView.setOnClickListener(null);
      tvPhoneView = null;
      tvEmailView.setOnClickListener(null);
      tvEmailView = null;
      tvDanAddressView.setOnClickListener(null);
      tvDanAddressView = null;
      tvDanAddressXxView.setOnClickListener(null);
      tvDanAddressXxView = null;
      llCkplView.setOnClickListener(null);
      llCkplView = null;
      llShareView.setOnClickListener(null);
      llShareView = null;

      // Clearing this last marks the unbinder as used, so the check above rejects any further
      // call.
      this.target = null;
    }
  }
}
