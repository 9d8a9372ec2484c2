/*
 * Connects MetalsActivity's layout to its many view fields and sends taps on twelve of them to one
 * onClick method on the activity. bind returns an InnerUnbinder whose constructor does every
 * lookup in order against the source and assigns each result to the matching target field. For a
 * tappable view, it also installs a debouncing listener and keeps the view in a private field.
 * unbind later clears every target field, detaches those twelve listeners and can run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * The Finder decides how each id is resolved within source, so the same lookups work whichever
 * kind of source it was built for.
 */
public class MetalsActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MetalsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can later clear these fields and listeners.
    return new MetalsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MetalsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, then null; unbind uses that to refuse a second
     * call.
     */
    protected T target;

    /**
     * Each of the twelve Clickable fields keeps one view that received a listener. They are needed
     * because unbind nulls the target fields first and still needs these views afterwards to
     * detach listeners.
     */
    private View llBlackClickable;

    private View tvXgClickable;

    private View llModelOneClickable;

    private View tvGbClickable;

    private View llModelTwoClickable;

    private View btnSelectOneClickable;

    private View btnSelectTwoClickable;

    private View btnSelectThreeClickable;

    private View btnSelectCbkClickable;

    private View btnZcXhClickable;

    private View btnHLbClickable;

    private View btnHXhClickable;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each tappable lookup because that found view must be both cast
      // into the field and given the listener.
      View view;
      // The description names both the field and the method, so a missing id reports which binding
      // needed it; findRequiredView throws rather than returning null.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView throws, naming the field, if the found view is not of the type the assignment to
      // target.llBlack requires.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickable = view;
      // Every listener in this constructor calls target.onClick with the tapped view, so onClick
      // has to tell its twelve sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls through the captured constructor parameter, not this.target, so clearing
          // this.target alone would not stop a listener that is still attached.
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType combines the lookup and the type check for views that need only a
      // field and no listener.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
      target.tvMetalsName = finder.findRequiredViewAsType(source, R.id.tv_metals_name, "field 'tvMetalsName'", TextView.class);
      target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
      // The class argument is checked against the found view; an element of another type under
      // ll_line fails binding with 'llLine' in the message.
      target.llLine = finder.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
      target.etWidth = finder.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
      target.etThickness = finder.findRequiredViewAsType(source, R.id.et_thickness, "field 'etThickness'", EditText.class);
      target.tvWeight2 = finder.findRequiredViewAsType(source, R.id.tv_weight2, "field 'tvWeight2'", TextView.class);
      target.llMore = finder.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
      target.tvNameMetals2 = finder.findRequiredViewAsType(source, R.id.tv_name_metals2, "field 'tvNameMetals2'", TextView.class);
      target.tvUnit2 = finder.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
      // tv_xg, ll_model_one, tv_gb and ll_model_two each follow the ll_black pattern: look up,
      // cast into the field, remember the view, attach the listener.
      view = finder.findRequiredView(source, R.id.tv_xg, "field 'tvXg' and method 'onClick'");
      target.tvXg = finder.castView(view, R.id.tv_xg, "field 'tvXg'");
      tvXgClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_model_one, "field 'llModelOne' and method 'onClick'");
      target.llModelOne = finder.castView(view, R.id.ll_model_one, "field 'llModelOne'");
      llModelOneClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_gb, "field 'tvGb' and method 'onClick'");
      target.tvGb = finder.castView(view, R.id.tv_gb, "field 'tvGb'");
      tvGbClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_model_two, "field 'llModelTwo' and method 'onClick'");
      target.llModelTwo = finder.castView(view, R.id.ll_model_two, "field 'llModelTwo'");
      llModelTwoClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llSelectMetals = finder.findRequiredViewAsType(source, R.id.ll_select_metals, "field 'llSelectMetals'", LinearLayout.class);
      target.etDia = finder.findRequiredViewAsType(source, R.id.et_dia, "field 'etDia'", EditText.class);
      target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
      target.tvView1 = finder.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
      target.tvView2 = finder.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
      // tv_view4 is bound before tv_view3; each lookup is independent, so the order among plain
      // bindings has no effect on the result.
      target.tvView4 = finder.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
      target.tvView3 = finder.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
      target.tvSelectName = finder.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
      target.tvSelectXh = finder.findRequiredViewAsType(source, R.id.tv_select_xh, "field 'tvSelectXh'", TextView.class);
      // The et_select fields, here and below, are looked up as TextView, so the check accepts any
      // TextView subclass found under those ids.
      target.etSelectOne = finder.findRequiredViewAsType(source, R.id.et_select_one, "field 'etSelectOne'", TextView.class);
      // btn_select_one, btn_select_two, btn_select_three and btn_select_cbk each come right after
      // their paired et_select text. All four send taps to the same onClick.
      view = finder.findRequiredView(source, R.id.btn_select_one, "field 'btnSelectOne' and method 'onClick'");
      target.btnSelectOne = finder.castView(view, R.id.btn_select_one, "field 'btnSelectOne'");
      btnSelectOneClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Plain text lookups that sit between the tappable select buttons; they get fields only.
      target.tvSelectBk = finder.findRequiredViewAsType(source, R.id.tv_select_bk, "field 'tvSelectBk'", TextView.class);
      target.etSelectTwo = finder.findRequiredViewAsType(source, R.id.et_select_two, "field 'etSelectTwo'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_select_two, "field 'btnSelectTwo' and method 'onClick'");
      target.btnSelectTwo = finder.castView(view, R.id.btn_select_two, "field 'btnSelectTwo'");
      btnSelectTwoClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvSelectBh = finder.findRequiredViewAsType(source, R.id.tv_select_bh, "field 'tvSelectBh'", TextView.class);
      target.etSelectThree = finder.findRequiredViewAsType(source, R.id.et_select_three, "field 'etSelectThree'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_select_three, "field 'btnSelectThree' and method 'onClick'");
      target.btnSelectThree = finder.castView(view, R.id.btn_select_three, "field 'btnSelectThree'");
      btnSelectThreeClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_select_zl and tv_select_four are bound as fields only, with no button between them and
      // the cbk group.
      target.tvSelectZl = finder.findRequiredViewAsType(source, R.id.tv_select_zl, "field 'tvSelectZl'", TextView.class);
      target.tvSelectFour = finder.findRequiredViewAsType(source, R.id.tv_select_four, "field 'tvSelectFour'", TextView.class);
      target.tvSelectCbk = finder.findRequiredViewAsType(source, R.id.tv_select_cbk, "field 'tvSelectCbk'", TextView.class);
      target.etSelectCbk = finder.findRequiredViewAsType(source, R.id.et_select_cbk, "field 'etSelectCbk'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_select_cbk, "field 'btnSelectCbk' and method 'onClick'");
      target.btnSelectCbk = finder.castView(view, R.id.btn_select_cbk, "field 'btnSelectCbk'");
      btnSelectCbkClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // From ll_cbk to ll_hjgg these are containers and text views with no listener.
      target.llCbk = finder.findRequiredViewAsType(source, R.id.ll_cbk, "field 'llCbk'", LinearLayout.class);
      target.tvTd = finder.findRequiredViewAsType(source, R.id.tv_td, "field 'tvTd'", TextView.class);
      target.tvTg = finder.findRequiredViewAsType(source, R.id.tv_tg, "field 'tvTg'", TextView.class);
      target.llHjgg = finder.findRequiredViewAsType(source, R.id.ll_hjgg, "field 'llHjgg'", LinearLayout.class);
      // The tvZc group binds plain text views around a single tappable view, btn_zc_xh.
      target.tvZcName = finder.findRequiredViewAsType(source, R.id.tv_zc_name, "field 'tvZcName'", TextView.class);
      target.tvZcXh = finder.findRequiredViewAsType(source, R.id.tv_zc_xh, "field 'tvZcXh'", TextView.class);
      // Same lookup, cast, remember and listen sequence as the earlier tappable views, again
      // routed to onClick.
      view = finder.findRequiredView(source, R.id.btn_zc_xh, "field 'btnZcXh' and method 'onClick'");
      target.btnZcXh = finder.castView(view, R.id.btn_zc_xh, "field 'btnZcXh'");
      btnZcXhClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The remaining tvZc text views and the llZcXg container get fields only.
      target.tvZcGd = finder.findRequiredViewAsType(source, R.id.tv_zc_gd, "field 'tvZcGd'", TextView.class);
      target.tvZcZtbc = finder.findRequiredViewAsType(source, R.id.tv_zc_ztbc, "field 'tvZcZtbc'", TextView.class);
      target.tvZcXtbc = finder.findRequiredViewAsType(source, R.id.tv_zc_xtbc, "field 'tvZcXtbc'", TextView.class);
      target.tvZcHd = finder.findRequiredViewAsType(source, R.id.tv_zc_hd, "field 'tvZcHd'", TextView.class);
      target.tvZcLlzl = finder.findRequiredViewAsType(source, R.id.tv_zc_llzl, "field 'tvZcLlzl'", TextView.class);
      target.llZcXg = finder.findRequiredViewAsType(source, R.id.ll_zc_xg, "field 'llZcXg'", LinearLayout.class);
      // The tvH group has two tappable views, btn_h_lb and btn_h_xh, each wired in the same way as
      // the others.
      target.tvHLb = finder.findRequiredViewAsType(source, R.id.tv_h_lb, "field 'tvHLb'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_h_lb, "field 'btnHLb' and method 'onClick'");
      target.btnHLb = finder.castView(view, R.id.btn_h_lb, "field 'btnHLb'");
      btnHLbClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvHXh = finder.findRequiredViewAsType(source, R.id.tv_h_xh, "field 'tvHXh'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_h_xh, "field 'btnHXh' and method 'onClick'");
      target.btnHXh = finder.castView(view, R.id.btn_h_xh, "field 'btnHXh'");
      btnHXhClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // From here to the end of the constructor only plain fields are bound, so btn_h_xh is the
      // last listener installed.
      target.tvHGd = finder.findRequiredViewAsType(source, R.id.tv_h_gd, "field 'tvHGd'", TextView.class);
      target.tvHKd = finder.findRequiredViewAsType(source, R.id.tv_h_kd, "field 'tvHKd'", TextView.class);
      target.tvKg = finder.findRequiredViewAsType(source, R.id.tv_kg, "field 'tvKg'", TextView.class);
      target.tvHFbhd = finder.findRequiredViewAsType(source, R.id.tv_h_fbhd, "field 'tvHFbhd'", TextView.class);
      target.tvHYyhd = finder.findRequiredViewAsType(source, R.id.tv_h_yyhd, "field 'tvHYyhd'", TextView.class);
      target.tvHYyyj = finder.findRequiredViewAsType(source, R.id.tv_h_yyyj, "field 'tvHYyyj'", TextView.class);
      target.tvHLlzl = finder.findRequiredViewAsType(source, R.id.tv_h_llzl, "field 'tvHLlzl'", TextView.class);
      // If any lookup above throws, the fields and listeners set before it stay in place and no
      // Unbinder reaches the caller to undo them.
      target.llHXg = finder.findRequiredViewAsType(source, R.id.ll_h_xg, "field 'llHXg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Copying to a local lets the guard and the clearing below work on one reference while
      // this.target is still set.
      T target = this.target;
      // A repeated unbind throws here before touching the Clickable fields, which the first call
      // already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is cleared, tappable ones included, so the
      // activity holds no view references from this binding afterwards.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvWeight = null;
      target.tvMetalsName = null;
      target.tvUnit = null;
      target.llLine = null;
      target.etWidth = null;
      target.etThickness = null;
      target.tvWeight2 = null;
      target.llMore = null;
      target.tvNameMetals2 = null;
      target.tvUnit2 = null;
      target.tvXg = null;
      target.llModelOne = null;
      target.tvGb = null;
      target.llModelTwo = null;
      target.llSelectMetals = null;
      target.etDia = null;
      target.tv = null;
      target.tvView1 = null;
      target.tvView2 = null;
      target.tvView4 = null;
      target.tvView3 = null;
      target.tvSelectName = null;
      target.tvSelectXh = null;
      target.etSelectOne = null;
      target.btnSelectOne = null;
      target.tvSelectBk = null;
      target.etSelectTwo = null;
      target.btnSelectTwo = null;
      target.tvSelectBh = null;
      target.etSelectThree = null;
      target.btnSelectThree = null;
      target.tvSelectZl = null;
      target.tvSelectFour = null;
      target.tvSelectCbk = null;
      target.etSelectCbk = null;
      target.btnSelectCbk = null;
      target.llCbk = null;
      target.tvTd = null;
      target.tvTg = null;
      target.llHjgg = null;
      target.tvZcName = null;
      target.tvZcXh = null;
      target.btnZcXh = null;
      target.tvZcGd = null;
      target.tvZcZtbc = null;
      target.tvZcXtbc = null;
      target.tvZcHd = null;
      target.tvZcLlzl = null;
      target.llZcXg = null;
      target.tvHLb = null;
      target.btnHLb = null;
      target.tvHXh = null;
      target.btnHXh = null;
      target.tvHGd = null;
      target.tvHKd = null;
      target.tvKg = null;
      target.tvHFbhd = null;
      target.tvHYyhd = null;
      target.tvHYyyj = null;
      target.tvHLlzl = null;
      target.llHXg = null;

      // Listeners are detached through the saved views because the matching target fields were
      // nulled above. A null listener releases the anonymous listener that points back at the
      // activity.
      llBlackClickable.setOnClickListener(null);
      llBlackClickable = null;
      tvXgClickable.setOnClickListener(null);
      tvXgClickable = null;
      llModelOneClickable.setOnClickListener(null);
      llModelOneClickable = null;
      tvGbClickable.setOnClickListener(null);
      tvGbClickable = null;
      llModelTwoClickable.setOnClickListener(null);
      llModelTwoClickable = null;
      btnSelectOneClickable.setOnClickListener(null);
      btnSelectOneClickable = null;
      btnSelectTwoClickable.setOnClickListener(null);
      btnSelectTwoClickable = null;
      btnSelectThreeClickable.setOnClickListener(null);
      btnSelectThreeClickable = null;
      btnSelectCbkClickable.setOnClickListener(null);
      btnSelectCbkClickable = null;
      btnZcXhClickable.setOnClickListener(null);
      btnZcXhClickable = null;
      btnHLbClickable.setOnClickListener(null);
      btnHLbClickable = null;
      btnHXhClickable.setOnClickListener(null);
      btnHXhClickable = null;

      // Clearing target last means a further unbind call hits the guard at the top.
      this.target = null;
    }
  }
}
