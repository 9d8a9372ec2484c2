/*
 * Binds the views of an ExtionRoomActivity layout into the activity's fields and sends clicks on
 * fifteen of them to the activity's single onClick method, then undoes all of it on unbind. bind
 * hands the work to an InnerUnbinder, whose constructor does every lookup through the Finder
 * against the given source. Every lookup is required, so a layout that lacks any listed id makes
 * binding fail. The clickable views are also kept in the unbinder's own fields, so unbind can
 * detach their listeners after the target's fields have been cleared. unbind works once; a second
 * call throws because target is null by then.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.MyScrollView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

/**
 * The type bound lets this binder serve ExtionRoomActivity and any subclass, since it only touches
 * fields and the onClick method declared there.
 */
public class ExtionRoomActivity$$ViewBinder<T extends ExtionRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor; the returned object is the only handle
    // for releasing the bindings and listeners later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and each view that got a click listener, which is everything unbind
   * needs to reverse the constructor's work.
   */
  protected static class InnerUnbinder<T extends ExtionRoomActivity> implements Unbinder {
    /**
     * Doubles as the bound flag: non-null from construction until unbind, after which any further
     * unbind call throws.
     */
    protected T target;

    /**
     * This field and the fourteen like it each keep one clickable view, so unbind can still reach
     * it after the target field that points to it has been set to null.
     */
    private View view2131297341;

    private View view2131297216;

    private View view2131298777;

    private View view2131299178;

    private View view2131299552;

    private View view2131299151;

    private View view2131298730;

    private View view2131298673;

    private View view2131298674;

    private View view2131297358;

    private View view2131297617;

    private View view2131297360;

    private View view2131299572;

    private View view2131299570;

    private View view2131299571;

    /**
     * Order matters only for the shared local view: each clickable view is looked up, cast into
     * the target field, saved in its own unbinder field, and given a listener before the local is
     * reused.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for each clickable lookup; its value must be copied into a
      // dedicated field before the next findRequiredView overwrites it.
      View view;
      // findRequiredView throws with the quoted description when the id is absent; castView then
      // converts the plain View to the field's declared type without a second lookup.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
      // handled, so a fast double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each of the fifteen listeners calls the same target.onClick, which tells the views
          // apart by id, so adding a clickable view also needs a case there.
          target.onClick(p0);
        }
      });
      // Views with no click handling are fetched and type-checked in one call, and no unbinder
      // field is kept for them since there is no listener to remove.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_room_logo, "field 'ivRoomLogo' and method 'onClick'");
      target.ivRoomLogo = finder.castView(view, R.id.iv_room_logo, "field 'ivRoomLogo'");
      view2131297216 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_firm_intd, "field 'tvFirmIntd' and method 'onClick'");
      target.tvFirmIntd = finder.castView(view, R.id.tv_firm_intd, "field 'tvFirmIntd'");
      view2131298777 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_product_intd, "field 'tvProductIntd' and method 'onClick'");
      target.tvProductIntd = finder.castView(view, R.id.tv_product_intd, "field 'tvProductIntd'");
      view2131299178 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.gvViewProduct = finder.findRequiredViewAsType(source, R.id.gv_view_product, "field 'gvViewProduct'", NoScrollGridView.class);
      view = finder.findRequiredView(source, R.id.tv_yeji_intd, "field 'tvYejiIntd' and method 'onClick'");
      target.tvYejiIntd = finder.castView(view, R.id.tv_yeji_intd, "field 'tvYejiIntd'");
      view2131299552 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.gvGridYeji = finder.findRequiredViewAsType(source, R.id.gv_grid_yeji, "field 'gvGridYeji'", NoScrollGridView.class);
      target.tvCityRom = finder.findRequiredViewAsType(source, R.id.tv_city_rom, "field 'tvCityRom'", TextView.class);
      target.tvPhoName = finder.findRequiredViewAsType(source, R.id.tv_pho_name, "field 'tvPhoName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      view2131299151 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
      target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
      view2131298730 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_dan_address, "field 'tvDanAddress' and method 'onClick'");
      target.tvDanAddress = finder.castView(view, R.id.tv_dan_address, "field 'tvDanAddress'");
      view2131298673 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_dan_address_xx, "field 'tvDanAddressXx' and method 'onClick'");
      target.tvDanAddressXx = finder.castView(view, R.id.tv_dan_address_xx, "field 'tvDanAddressXx'");
      view2131298674 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
      view = finder.findRequiredView(source, R.id.ll_ckpl, "field 'llCkpl' and method 'onClick'");
      target.llCkpl = finder.castView(view, R.id.ll_ckpl, "field 'llCkpl'");
      view2131297358 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      view2131297617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
      target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
      target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
      view2131297360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
      // view2, view3, view0, view1, view5 and lvView stay plain View, so no cast is made; the
      // activity only changes their visibility.
      target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
      target.llPerformance = finder.findRequiredViewAsType(source, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
      target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
      target.view0 = finder.findRequiredView(source, R.id.view0, "field 'view0'");
      target.llFirmIntd = finder.findRequiredViewAsType(source, R.id.ll_firm_intd, "field 'llFirmIntd'", LinearLayout.class);
      target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
      target.llCityRom = finder.findRequiredViewAsType(source, R.id.ll_city_rom, "field 'llCityRom'", LinearLayout.class);
      target.llPhoName = finder.findRequiredViewAsType(source, R.id.ll_pho_name, "field 'llPhoName'", LinearLayout.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
      target.llEmail = finder.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
      target.llDanAddress = finder.findRequiredViewAsType(source, R.id.ll_dan_address, "field 'llDanAddress'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_ztTu, "field 'tvZtTu' and method 'onClick'");
      target.tvZtTu = finder.castView(view, R.id.tv_ztTu, "field 'tvZtTu'");
      view2131299572 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_ztName, "field 'tvZtName' and method 'onClick'");
      target.tvZtName = finder.castView(view, R.id.tv_ztName, "field 'tvZtName'");
      view2131299571 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_ztBai, "field 'tvZtBai' and method 'onClick'");
      target.tvZtBai = finder.castView(view, R.id.tv_ztBai, "field 'tvZtBai'");
      view2131299570 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llZtName = finder.findRequiredViewAsType(source, R.id.ll_zt_name, "field 'llZtName'", LinearLayout.class);
      target.view5 = finder.findRequiredView(source, R.id.view5, "field 'view5'");
      target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
      target.llComment = finder.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
      target.lvSupplierList = finder.findRequiredViewAsType(source, R.id.lv_supplier_list, "field 'lvSupplierList'", NoScrollListView.class);
      target.lvView = finder.findRequiredView(source, R.id.lv_view, "field 'lvView'");
      target.llSupplier = finder.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
      // ll_top is the last binding, and the activity's onCreate reads its layout params right
      // after bind returns, so it has to be present in the layout.
      target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Reading into a local first lets the null check and all the clearing below go through one
      // reference.
      T target = this.target;
      // A second unbind, or one after a failed construction left target unset, ends here instead
      // of throwing a NullPointerException part-way through.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing each bound field drops the activity's references to the layout's views; any
      // activity code that runs after unbind sees null in these fields.
      target.llBlack = null;
      target.textTitle = null;
      target.ivRoomLogo = null;
      target.tvFirmIntd = null;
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
      target.ivCollect = null;
      target.tvCollect = null;
      target.llCollect = null;
      target.llProduct = null;
      target.view2 = null;
      target.llPerformance = null;
      target.view3 = null;
      target.view0 = null;
      target.llFirmIntd = null;
      target.view1 = null;
      target.llCityRom = null;
      target.llPhoName = null;
      target.llPhone = null;
      target.llEmail = null;
      target.llDanAddress = null;
      target.tvZtTu = null;
      target.tvZtName = null;
      target.tvZtBai = null;
      target.llZtName = null;
      target.view5 = null;
      target.tvComment = null;
      target.llComment = null;
      target.lvSupplierList = null;
      target.lvView = null;
      target.llSupplier = null;
      target.ll_top = null;

      // Listeners are removed through the unbinder's own fields because the target fields were
      // just cleared; removing them also drops each listener's reference back to the target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297216.setOnClickListener(null);
      view2131297216 = null;
      view2131298777.setOnClickListener(null);
      view2131298777 = null;
      view2131299178.setOnClickListener(null);
      view2131299178 = null;
      view2131299552.setOnClickListener(null);
      view2131299552 = null;
      view2131299151.setOnClickListener(null);
      view2131299151 = null;
      view2131298730.setOnClickListener(null);
      view2131298730 = null;
      view2131298673.setOnClickListener(null);
      view2131298673 = null;
      view2131298674.setOnClickListener(null);
      view2131298674 = null;
      view2131297358.setOnClickListener(null);
      view2131297358 = null;
      view2131297617.setOnClickListener(null);
      view2131297617 = null;
      view2131297360.setOnClickListener(null);
      view2131297360 = null;
      view2131299572.setOnClickListener(null);
      view2131299572 = null;
      view2131299570.setOnClickListener(null);
      view2131299570 = null;
      view2131299571.setOnClickListener(null);
      view2131299571 = null;

      // Marks the bindings as cleared so that a repeat call trips the check at the top.
      this.target = null;
    }
  }
}
