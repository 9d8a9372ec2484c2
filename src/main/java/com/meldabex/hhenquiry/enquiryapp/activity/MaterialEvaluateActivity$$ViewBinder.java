/*
 * Binds the views of MaterialEvaluateActivity's layout to the activity's fields and sends clicks
 * on five of them to its onClick, then undoes both in unbind. bind only creates an InnerUnbinder,
 * whose constructor does every lookup against source. Each clickable view is also kept in a field
 * of its own so unbind can detach its listener later. The target must expose all twelve fields and
 * onClick to this package, and unbind may run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MaterialEvaluateActivity$$ViewBinder<T extends MaterialEvaluateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MaterialEvaluateActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views between bind and unbind; target doubles as the
   * flag that says whether bindings are still live.
   */
  protected static class InnerUnbinder<T extends MaterialEvaluateActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here rather than read back from target, because unbind nulls the
     * target's fields before it removes their listeners.
     */
    private View view2131297341;

    private View view2131298820;

    private View view2131299332;

    private View view2131298947;

    private View view2131296418;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws with this description in its message when the id is not in source,
      // so a layout missing any view here stops binding at this step.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView turns the plain View into the field's declared type (LinearLayout here) and fails
      // if the view has another type.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Each click listener forwards to the single onClick, which branches on the view id; the
      // debouncing base class filters rapid repeat clicks before they reach it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views that only need a field, with no click handler, are looked up and cast in one call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'onClick'");
      target.tvGood = finder.castView(view, R.id.tv_good, "field 'tvGood'");
      view2131298820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_soso, "field 'tvSoso' and method 'onClick'");
      target.tvSoso = finder.castView(view, R.id.tv_soso, "field 'tvSoso'");
      view2131299332 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_low, "field 'tvLow' and method 'onClick'");
      target.tvLow = finder.castView(view, R.id.tv_low, "field 'tvLow'");
      view2131298947 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvDepart0 = finder.findRequiredViewAsType(source, R.id.tv_depart0, "field 'tvDepart0'", TextView.class);
      target.etSuggest = finder.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
      target.layoutNickname = finder.findRequiredViewAsType(source, R.id.layout_nickname, "field 'layoutNickname'", RelativeLayout.class);
      target.tvDepart4 = finder.findRequiredViewAsType(source, R.id.tv_depart4, "field 'tvDepart4'", TextView.class);
      target.rlMsgType = finder.findRequiredViewAsType(source, R.id.rl_msg_type, "field 'rlMsgType'", RelativeLayout.class);
      // Last clickable view; its listener goes to the same onClick as the other four.
      view = finder.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
      target.btnExitLogin = finder.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'");
      view2131296418 = view;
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
      // A second unbind on the same instance fails here, because the last step of a successful
      // unbind sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the views be freed even if the activity itself is kept.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvGood = null;
      target.tvSoso = null;
      target.tvLow = null;
      target.tvDepart0 = null;
      target.etSuggest = null;
      target.layoutNickname = null;
      target.tvDepart4 = null;
      target.rlMsgType = null;
      target.btnExitLogin = null;

      // Removing the listeners also drops the anonymous classes that capture target, so the views
      // no longer keep the activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298820.setOnClickListener(null);
      view2131298820 = null;
      view2131299332.setOnClickListener(null);
      view2131299332 = null;
      view2131298947.setOnClickListener(null);
      view2131298947 = null;
      view2131296418.setOnClickListener(null);
      view2131296418 = null;

      // Cleared last, after all views are released; this is what makes the guard above reject a
      // repeated call.
      this.target = null;
    }
  }
}
