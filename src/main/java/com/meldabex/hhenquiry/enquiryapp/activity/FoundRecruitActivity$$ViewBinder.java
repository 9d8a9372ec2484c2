/*
 * Binds the views of a recruitment form screen onto fields of a FoundRecruitActivity and routes
 * clicks from nine of them to that activity's single onClick(View) method. bind creates an
 * InnerUnbinder whose constructor does all lookups, casts and listener wiring at once, in
 * layout-id order. The unbinder keeps the target and each clickable view so that unbind can later
 * clear every field and listener. Calls must run as bind first and unbind once afterwards; a
 * second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Binding entry point for the activity type; it keeps no state, so one instance can bind any
 * number of targets, each getting its own unbinder.
 */
@SuppressWarnings("all")
public class FoundRecruitActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.FoundRecruitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus a reference to every view that received a click listener, because
   * unbind needs those views to detach listeners after the target's own fields are cleared.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.FoundRecruitActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    protected T target;

    /**
     * Each of these nine fields keeps one clickable view purely so its listener can be removed in
     * unbind, even after the target's matching field has been set to null.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131298158;

    private View view2131298159;

    private View view2131298156;

    private View view2131298157;

    private View view2131298166;

    private View view2131298167;

    private View view2131298188;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception when the id is absent, and the quoted text names
      // the field and method for that error; no field is left partly bound with a null view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView converts the found view to the declared type of llBlack; a layout element of a
      // different type fails here rather than at first use.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every listener here forwards to the same target.onClick, so that method must tell the nine
      // views apart by the view it receives. The debouncing base class ignores a click that comes
      // in quick succession after another, so a fast double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views that take no click are looked up and cast in one call and are not stored in the
      // unbinder, because there is no listener to detach for them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etRcompany = finder.findRequiredViewAsType(source, R.id.et_rcompany, "field 'etRcompany'", EditText.class);
      target.etRwork = finder.findRequiredViewAsType(source, R.id.et_rwork, "field 'etRwork'", EditText.class);
      target.tvRnature = finder.findRequiredViewAsType(source, R.id.tv_rnature, "field 'tvRnature'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_recruit_rnature, "field 'rlRecruitRnature' and method 'onClick'");
      target.rlRecruitRnature = finder.castView(view, R.id.rl_recruit_rnature, "field 'rlRecruitRnature'");
      view2131298158 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvRsex = finder.findRequiredViewAsType(source, R.id.tv_rsex, "field 'tvRsex'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_recruit_rsex, "field 'rlRecruitRsex' and method 'onClick'");
      target.rlRecruitRsex = finder.castView(view, R.id.rl_recruit_rsex, "field 'rlRecruitRsex'");
      view2131298159 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvRecruitAddress = finder.findRequiredViewAsType(source, R.id.tv_recruit_address, "field 'tvRecruitAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_recruit_address, "field 'rlRecruitAddress' and method 'onClick'");
      target.rlRecruitAddress = finder.castView(view, R.id.rl_recruit_address, "field 'rlRecruitAddress'");
      view2131298156 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Six text inputs in a row are bound without listeners; the activity reads their contents
      // directly through these fields.
      target.etRinfoaddress = finder.findRequiredViewAsType(source, R.id.et_rinfoaddress, "field 'etRinfoaddress'", EditText.class);
      target.etRname = finder.findRequiredViewAsType(source, R.id.et_rname, "field 'etRname'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etRemail = finder.findRequiredViewAsType(source, R.id.et_remail, "field 'etRemail'", EditText.class);
      target.etRrecruitnumb = finder.findRequiredViewAsType(source, R.id.et_rrecruitnumb, "field 'etRrecruitnumb'", EditText.class);
      target.tvRecruitMoney = finder.findRequiredViewAsType(source, R.id.tv_recruit_money, "field 'tvRecruitMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_recruit_money, "field 'rlRecruitMoney' and method 'onClick'");
      target.rlRecruitMoney = finder.castView(view, R.id.rl_recruit_money, "field 'rlRecruitMoney'");
      view2131298157 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvReducation = finder.findRequiredViewAsType(source, R.id.tv_reducation, "field 'tvReducation'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_rescruit_reducation, "field 'rlRescruitReducation' and method 'onClick'");
      target.rlRescruitReducation = finder.castView(view, R.id.rl_rescruit_reducation, "field 'rlRescruitReducation'");
      view2131298166 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvRescruitRworkyear = finder.findRequiredViewAsType(source, R.id.tv_rescruit_rworkyear, "field 'tvRescruitRworkyear'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_rescruit_rworkyear, "field 'rlRescruitRworkyear' and method 'onClick'");
      target.rlRescruitRworkyear = finder.castView(view, R.id.rl_rescruit_rworkyear, "field 'rlRescruitRworkyear'");
      view2131298167 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etRworkdemand = finder.findRequiredViewAsType(source, R.id.et_rworkdemand, "field 'etRworkdemand'", EditText.class);
      target.etRcompanyintro = finder.findRequiredViewAsType(source, R.id.et_rcompanyintro, "field 'etRcompanyintro'", EditText.class);
      target.tvRtype = finder.findRequiredViewAsType(source, R.id.tv_rtype, "field 'tvRtype'", TextView.class);
      // The last clickable row; its view is stored like the other eight so that unbind can clear
      // its listener as well.
      view = finder.findRequiredView(source, R.id.rl_rtype, "field 'rlRtype' and method 'onClick'");
      target.rlRtype = finder.castView(view, R.id.rl_rtype, "field 'rlRtype'");
      view2131298188 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copying to a local keeps the check and the clearing on one reference, while this.target is
      // reset only at the very end.
      T target = this.target;
      // A second unbind hits this throw, because the last step below sets the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All 26 fields assigned in the constructor are set back to null here, so the activity holds
      // no views after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etRcompany = null;
      target.etRwork = null;
      target.tvRnature = null;
      target.rlRecruitRnature = null;
      target.tvRsex = null;
      target.rlRecruitRsex = null;
      target.tvRecruitAddress = null;
      target.rlRecruitAddress = null;
      target.etRinfoaddress = null;
      target.etRname = null;
      target.etPhone = null;
      target.etRemail = null;
      target.etRrecruitnumb = null;
      target.tvRecruitMoney = null;
      target.rlRecruitMoney = null;
      target.tvReducation = null;
      target.rlRescruitReducation = null;
      target.tvRescruitRworkyear = null;
      target.rlRescruitRworkyear = null;
      target.etRworkdemand = null;
      target.etRcompanyintro = null;
      target.tvRtype = null;
      target.rlRtype = null;

      // Removing each listener drops the anonymous class that captures target, so the stored views
      // no longer keep the activity reachable. The unbinder's own reference is then cleared.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131298158.setOnClickListener(null);
      view2131298158 = null;
      view2131298159.setOnClickListener(null);
      view2131298159 = null;
      view2131298156.setOnClickListener(null);
      view2131298156 = null;
      view2131298157.setOnClickListener(null);
      view2131298157 = null;
      view2131298166.setOnClickListener(null);
      view2131298166 = null;
      view2131298167.setOnClickListener(null);
      view2131298167 = null;
      view2131298188.setOnClickListener(null);
      view2131298188 = null;

      // Clearing this last marks the bindings as released and makes any later unbind call fail the
      // check above.
      this.target = null;
    }
  }
}
