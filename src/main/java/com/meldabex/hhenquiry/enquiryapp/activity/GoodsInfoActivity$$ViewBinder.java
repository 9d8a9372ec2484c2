/*
 * Binds GoodsInfoActivity's thirteen view fields to the views in its layout. Four of them are
 * wired to its one onViewClicked handler: the back image, the exchange button, the standard row
 * and the parameter row. Binding happens in the InnerUnbinder constructor, and the object is
 * returned to the caller for a single later unbind. Each clickable view is also stored in a
 * private field of the unbinder, so unbind can detach its listener after the target's fields are
 * nulled. Every field is cast to its declared type, so a layout id pointing at a different widget
 * type fails at bind time.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.youth.banner.Banner;

public class GoodsInfoActivity$$ViewBinder<T extends GoodsInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsInfoActivity> implements Unbinder {
    protected T target;

    /**
     * One of four saved clickable views. They exist only so unbind can reach the views after the
     * target's fields are cleared.
     */
    private View view2131297024;

    private View view2131296415;

    private View view2131298196;

    private View view2131298133;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Clickable views take two steps: the untyped view receives the listener and is saved, and
      // castView gives the activity field its declared type.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // Each listener forwards to the same onViewClicked, which tells the sources apart by view
      // id. Adding a clickable view means adding a case there too.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvStandard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
      target.ivStandard = finder.findRequiredViewAsType(source, R.id.iv_standard, "field 'ivStandard'", ImageView.class);
      target.tvParameter = finder.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'", TextView.class);
      target.ivParameter = finder.findRequiredViewAsType(source, R.id.iv_parameter, "field 'ivParameter'", ImageView.class);
      // The exchange button is stored in the field btnExitLogin. Since the description names that
      // field, any binding error for this id mentions btnExitLogin.
      view = finder.findRequiredView(source, R.id.btn_exChange, "field 'btnExitLogin' and method 'onViewClicked'");
      target.btnExitLogin = finder.castView(view, R.id.btn_exChange, "field 'btnExitLogin'");
      view2131296415 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The standard and parameter rows get listeners here, but onViewClicked has no case for
      // their ids, so a tap reaches the handler and passes through the switch without effect.
      view = finder.findRequiredView(source, R.id.rl_standard, "field 'rlStandard' and method 'onViewClicked'");
      target.rlStandard = finder.castView(view, R.id.rl_standard, "field 'rlStandard'");
      view2131298196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_parameter, "field 'rlParameter' and method 'onViewClicked'");
      target.rlParameter = finder.castView(view, R.id.rl_parameter, "field 'rlParameter'");
      view2131298133 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The remaining views only receive a lookup and cast. They get no listener and are not saved
      // in the unbinder.
      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
      target.tvGoodsIntegral = finder.findRequiredViewAsType(source, R.id.tv_goods_integral, "field 'tvGoodsIntegral'", TextView.class);
      target.lvParameter = finder.findRequiredViewAsType(source, R.id.lv_parameter, "field 'lvParameter'", NoScrollListView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.sv_goods_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws, so the owner must release the bindings exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBlack = null;
      target.tvStandard = null;
      target.ivStandard = null;
      target.tvParameter = null;
      target.ivParameter = null;
      target.btnExitLogin = null;
      target.rlStandard = null;
      target.rlParameter = null;
      target.banner = null;
      target.tvGoodsName = null;
      target.tvGoodsIntegral = null;
      target.lvParameter = null;
      target.scrollView = null;

      // Each saved view drops its listener and is then nulled, so the unbinder keeps no view alive
      // once the screen is gone.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131296415.setOnClickListener(null);
      view2131296415 = null;
      view2131298196.setOnClickListener(null);
      view2131298196 = null;
      view2131298133.setOnClickListener(null);
      view2131298133 = null;

      this.target = null;
    }
  }
}
