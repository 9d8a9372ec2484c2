/*
 * Connects CenterEnquiryActivity's title, six tap targets and two labels to its fields. Taps on
 * the back row and the five enquiry rows all go to the single onClick(View) method, which tells
 * them apart by view id. The constructor looks up every view in source, and each clickable one is
 * also kept in its own field so unbind can detach its listener. unbind is valid once after
 * construction: it nulls all nine view fields on the target, clears the six listeners, then drops
 * the target so a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class CenterEnquiryActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterEnquiryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterEnquiryActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the six view fields below holds one clickable view, first the back row and then each
     * enquiry row, so that unbind can remove its listener.
     */
    private View view2131297341;

    private View view2131298078;

    private View view2131298075;

    private View view2131298079;

    private View view2131298080;

    private View view2131298076;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description if the layout lacks the view, so a
      // missing row stops the screen at bind time instead of surfacing later as a null field.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every listener passes the tapped view on, because onClick switches on its id. The
      // debouncing base ignores a tap that arrives before the previous one is handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_enquiry_new_dan, "field 'rlEnquiryNewDan' and method 'onClick'");
      target.rlEnquiryNewDan = finder.castView(view, R.id.rl_enquiry_new_dan, "field 'rlEnquiryNewDan'");
      view2131298078 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_enquiry_drafts, "field 'rlEnquiryDrafts' and method 'onClick'");
      target.rlEnquiryDrafts = finder.castView(view, R.id.rl_enquiry_drafts, "field 'rlEnquiryDrafts'");
      view2131298075 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_enquiry_whf, "field 'rlEnquiryWhf' and method 'onClick'");
      target.rlEnquiryWhf = finder.castView(view, R.id.rl_enquiry_whf, "field 'rlEnquiryWhf'");
      view2131298079 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_enquiry_yhf, "field 'rlEnquiryYhf' and method 'onClick'");
      target.rlEnquiryYhf = finder.castView(view, R.id.rl_enquiry_yhf, "field 'rlEnquiryYhf'");
      view2131298080 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_enquiry_dustbin, "field 'rlEnquiryDustbin' and method 'onClick'");
      target.rlEnquiryDustbin = finder.castView(view, R.id.rl_enquiry_dustbin, "field 'rlEnquiryDustbin'");
      view2131298076 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The two labels are bound without listeners; the activity only toggles their visibility
      // alongside their rows.
      target.tvRlEnquiryNewDan = finder.findRequiredViewAsType(source, R.id.tv_rl_enquiry_new_dan, "field 'tvRlEnquiryNewDan'", TextView.class);
      target.tvRlEnquiryDrafts = finder.findRequiredViewAsType(source, R.id.tv_rl_enquiry_drafts, "field 'tvRlEnquiryDrafts'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.rlEnquiryNewDan = null;
      target.rlEnquiryDrafts = null;
      target.rlEnquiryWhf = null;
      target.rlEnquiryYhf = null;
      target.rlEnquiryDustbin = null;
      target.tvRlEnquiryNewDan = null;
      target.tvRlEnquiryDrafts = null;

      // Listeners are cleared through the stored views, not through the target, because the
      // target's fields were just set to null.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298078.setOnClickListener(null);
      view2131298078 = null;
      view2131298075.setOnClickListener(null);
      view2131298075 = null;
      view2131298079.setOnClickListener(null);
      view2131298079 = null;
      view2131298080.setOnClickListener(null);
      view2131298080 = null;
      view2131298076.setOnClickListener(null);
      view2131298076 = null;

      // Dropping the target last makes any later unbind throw instead of clearing things twice.
      this.target = null;
    }
  }
}
