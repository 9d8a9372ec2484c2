/*
 * Connects RegisterActivity's annotated view fields and its single onClick handler to the views of
 * its layout. bind builds an InnerUnbinder, and that constructor does all the work. It looks up
 * each view by id in the source through the Finder, stores it in the matching field of the target
 * and, for the seven clickable views, installs a listener that forwards to target.onClick. The
 * returned Unbinder must be called once to release these references; a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The fields are filled before this returns, because every lookup runs inside the
    // InnerUnbinder constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and each view that got a click listener, so unbind can detach listeners from
   * exactly those views; views bound only as fields need no entry here.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these fields holds one clickable view, in the same order as the listener setup in
     * the constructor.
     */
    private View view2131297341;

    private View view2131299451;

    private View view2131299357;

    private View view2131296435;

    private View view2131298037;

    private View view2131298061;

    private View view2131299029;

    /**
     * Lookups run in a fixed order and stop at the first required view the source does not
     * contain, which leaves the target partly filled; the quoted description names the field and
     * method in that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView returns a plain View, and castView converts it to the field's declared
      // type, so a layout view of the wrong class fails here rather than at first use.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every listener calls the same target.onClick, which branches on the view id;
      // DebouncingOnClickListener ignores clicks that follow each other in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClick'");
      target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
      view2131299451 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onClick'");
      target.tvSupplier = finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'");
      view2131299357 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handler are fetched and cast in one step and are not kept in the
      // unbinder.
      target.edtRegisterUser = finder.findRequiredViewAsType(source, R.id.edt_register_user, "field 'edtRegisterUser'", EditText.class);
      target.edtRegisterPwd = finder.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
      target.edtRegisterPwd1 = finder.findRequiredViewAsType(source, R.id.edt_register_pwd1, "field 'edtRegisterPwd1'", EditText.class);
      target.edtRecommendPho = finder.findRequiredViewAsType(source, R.id.edt_recommend_pho, "field 'edtRecommendPho'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
      target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
      view2131296435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_add_recommend, "field 'rlAddRecommend' and method 'onClick'");
      target.rlAddRecommend = finder.castView(view, R.id.rl_add_recommend, "field 'rlAddRecommend'");
      view2131298037 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      target.tvHintMsg = finder.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onClick'");
      target.rlCode = finder.castView(view, R.id.rl_code, "field 'rlCode'");
      view2131298061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_product, "field 'tvMoreProduct' and method 'onClick'");
      target.tvMoreProduct = finder.castView(view, R.id.tv_more_product, "field 'tvMoreProduct'");
      view2131299029 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHintProduct = finder.findRequiredViewAsType(source, R.id.ll_hint_product, "field 'llHintProduct'", LinearLayout.class);
    }

    /**
     * The target is read into a local first, and a null target makes a second unbind throw instead
     * of silently doing nothing.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the target's fields lets the activity drop its view references after unbind.
      target.llBlack = null;
      target.tvUser = null;
      target.tvSupplier = null;
      target.edtRegisterUser = null;
      target.edtRegisterPwd = null;
      target.edtRegisterPwd1 = null;
      target.edtRecommendPho = null;
      target.btnNextStep = null;
      target.rlAddRecommend = null;
      target.etPhone = null;
      target.etCode = null;
      target.tvCode = null;
      target.tvHintMsg = null;
      target.rlCode = null;
      target.tvMoreProduct = null;
      target.llHintProduct = null;

      // Listeners are removed before each stored view is dropped, because the anonymous listeners
      // hold the target and would otherwise keep it reachable from the view hierarchy.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299451.setOnClickListener(null);
      view2131299451 = null;
      view2131299357.setOnClickListener(null);
      view2131299357 = null;
      view2131296435.setOnClickListener(null);
      view2131296435 = null;
      view2131298037.setOnClickListener(null);
      view2131298037 = null;
      view2131298061.setOnClickListener(null);
      view2131298061 = null;
      view2131299029.setOnClickListener(null);
      view2131299029 = null;

      // Nulling target last marks this unbinder as used up for the check at the top.
      this.target = null;
    }
  }
}
