/*
 * Binds the member payment screen's views from a layout to fields of a NewMemberPayActivity and
 * routes their clicks to that activity. bind hands the finder, target and source to InnerUnbinder,
 * whose constructor looks up each view by its R.id, stores it in the matching target field and,
 * for 22 of them, installs a click listener that forwards to target.onViewClicked. The same
 * InnerUnbinder keeps those 22 clickable views so that unbind can later null every target field,
 * detach each listener and mark itself cleared; unbind may be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.ListScrollView;

/**
 * Bound to T extends NewMemberPayActivity so a subclass of the activity can reuse these bindings,
 * as long as it keeps every field and the onViewClicked(View) method this code writes to and
 * calls.
 */
public class NewMemberPayActivity$$ViewBinder<T extends NewMemberPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup work happens eagerly in the InnerUnbinder constructor, so by the time this
    // returns every field on target is set or an exception has already been thrown; the returned
    // Unbinder is the only handle for undoing the bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus one reference per view that got a click listener, because unbind
   * must reach those views again to remove the listeners after the target's own fields have been
   * nulled.
   */
  protected static class InnerUnbinder<T extends NewMemberPayActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value here is how unbind
     * detects that it has already run.
     */
    protected T target;

    /**
     * Each of these View fields mirrors a clickable view also stored on target; they exist only so
     * unbind can call setOnClickListener(null) on it, and the views bound without a click handler
     * have no entry here.
     */
    private View llBlackView;

    private View applyInvoiceView;

    private View msgPriceView;

    private View payTypeView;

    private View payType2View;

    private View payType3View;

    private View redBagView;

    private View integralView;

    private View balanceView;

    private View okPayView;

    private View payCzView;

    private View payCardView;

    private View activityPhoneView;

    private View xxjhyView;

    private View qddeView;

    private View gxtjView;

    private View zxfView;

    private View gqdeView;

    private View userNoticeView;

    private View getIntegralView;

    private View bidMsgView;

    private View materialMsgView;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, so a layout that lacks any of
     * these ids, or has one of the wrong class, fails here with an exception naming the field
     * instead of leaving a null field on the activity.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused scratch variable: each clickable view is found into it, cast into the target field,
      // copied into its own unbinder field and then given its listener, in that order, before the
      // next lookup overwrites it.
      View view;
      // The description string goes into the error message if the id is missing, which is why it
      // names both the field and the onViewClicked method that depend on this view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView takes its result type from the declared type of target.llBlack, so changing that
      // field's type in the activity changes what this cast checks without editing this line.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops a click that arrives before its posted reset has run, so a
      // quick double tap on this or any other debounced view should reach onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Captures the constructor parameter target, not this.target, so clearing this.target in
          // unbind does not stop this listener from calling the activity; only removing the
          // listener from the view does.
          target.onViewClicked(v);
        }
      });
      // Views that are only read or updated by the activity, with no click handler, are found and
      // cast in one call and are not kept in an unbinder field.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivUser = finder.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.ivMemberPic = finder.findRequiredViewAsType(source, R.id.iv_member_pic, "field 'ivMemberPic'", ImageView.class);
      target.tvMemberContent = finder.findRequiredViewAsType(source, R.id.tv_member_content, "field 'tvMemberContent'", TextView.class);
      // Same find, cast, keep, listen sequence as llBlack; every clickable view shares the single
      // onViewClicked handler, so the activity has to tell them apart from the View it receives,
      // for example by its id.
      view = finder.findRequiredView(source, R.id.iv_apply_invoice, "field 'iv_apply_invoice' and method 'onViewClicked'");
      target.iv_apply_invoice = finder.castView(view, R.id.iv_apply_invoice, "field 'iv_apply_invoice'");
      applyInvoiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_msg_price, "field 'tvMsgPrice' and method 'onViewClicked'");
      target.tvMsgPrice = finder.castView(view, R.id.tv_msg_price, "field 'tvMsgPrice'");
      msgPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The first price option row: tvMoney, tvMonth, tvDisMoney and tvDisContent sit alongside
      // the clickable llPayType; the 2 and 3 suffixed groups below repeat this layout for the
      // second and third option.
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      target.tvDisMoney = finder.findRequiredViewAsType(source, R.id.tv_dis_money, "field 'tvDisMoney'", TextView.class);
      target.tvDisContent = finder.findRequiredViewAsType(source, R.id.tv_dis_content, "field 'tvDisContent'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType' and method 'onViewClicked'");
      target.llPayType = finder.castView(view, R.id.ll_pay_type, "field 'llPayType'");
      payTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Second option group; its ids differ from the first only by the trailing 2, so a misspelt
      // id here would bind a view from the wrong group rather than fail, as long as that id
      // exists.
      target.tvMoney2 = finder.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
      target.tvMonth2 = finder.findRequiredViewAsType(source, R.id.tv_month2, "field 'tvMonth2'", TextView.class);
      target.tvDisMoney2 = finder.findRequiredViewAsType(source, R.id.tv_dis_money2, "field 'tvDisMoney2'", TextView.class);
      target.tvDisContent2 = finder.findRequiredViewAsType(source, R.id.tv_dis_content2, "field 'tvDisContent2'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_pay_type2, "field 'llPayType2' and method 'onViewClicked'");
      target.llPayType2 = finder.castView(view, R.id.ll_pay_type2, "field 'llPayType2'");
      payType2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Third option group, bound exactly like the first two and ending with the clickable
      // llPayType3.
      target.tvMoney3 = finder.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
      target.tvMonth3 = finder.findRequiredViewAsType(source, R.id.tv_month3, "field 'tvMonth3'", TextView.class);
      target.tvDisMoney3 = finder.findRequiredViewAsType(source, R.id.tv_dis_money3, "field 'tvDisMoney3'", TextView.class);
      target.tvDisContent3 = finder.findRequiredViewAsType(source, R.id.tv_dis_content3, "field 'tvDisContent3'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_pay_type3, "field 'llPayType3' and method 'onViewClicked'");
      target.llPayType3 = finder.castView(view, R.id.ll_pay_type3, "field 'llPayType3'");
      payType3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Red bag row: the two text views are display only, while the enclosing llRedBag is the
      // clickable view.
      target.tvRedbagContent = finder.findRequiredViewAsType(source, R.id.tv_redbag_content, "field 'tvRedbagContent'", TextView.class);
      target.tvRedbagMoney = finder.findRequiredViewAsType(source, R.id.tv_redbag_money, "field 'tvRedbagMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_red_bag, "field 'llRedBag' and method 'onViewClicked'");
      target.llRedBag = finder.castView(view, R.id.ll_red_bag, "field 'llRedBag'");
      redBagView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // ivSelect and ivSelect2 are plain image views paired with the clickable llIntegral and
      // llBalance rows; clicks on the rows, not on these images, reach onViewClicked.
      target.tvIntegralContent = finder.findRequiredViewAsType(source, R.id.tv_integral_content, "field 'tvIntegralContent'", TextView.class);
      target.ivSelect = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
      target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
      integralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvBalanceContent = finder.findRequiredViewAsType(source, R.id.tv_balance_content, "field 'tvBalanceContent'", TextView.class);
      target.ivSelect2 = finder.findRequiredViewAsType(source, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
      target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
      balanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivActivity = finder.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
      target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
      // The pay button is bound like every other clickable view, so it gets the same debounced
      // forwarding to onViewClicked as the rows above it.
      view = finder.findRequiredView(source, R.id.tv_ok_pay, "field 'tvOkPay' and method 'onViewClicked'");
      target.tvOkPay = finder.castView(view, R.id.tv_ok_pay, "field 'tvOkPay'");
      okPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // rlBottom, tvHint and the other layout containers are bound by class, so the layout must
      // declare them as RelativeLayout or LinearLayout or the lookup throws.
      target.rlBottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
      target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_pay_cz, "field 'llPayCz' and method 'onViewClicked'");
      target.llPayCz = finder.castView(view, R.id.ll_pay_cz, "field 'llPayCz'");
      payCzView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Card payment row: tvPayCard and ivPayCard are display only and the clickable view is the
      // enclosing llPayCard.
      target.tvPayCard = finder.findRequiredViewAsType(source, R.id.tv_pay_card, "field 'tvPayCard'", TextView.class);
      target.ivPayCard = finder.findRequiredViewAsType(source, R.id.iv_pay_card, "field 'ivPayCard'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_pay_card, "field 'llPayCard' and method 'onViewClicked'");
      target.llPayCard = finder.castView(view, R.id.ll_pay_card, "field 'llPayCard'");
      payCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // rlHintActivity is the RelativeLayout that holds tvHintActivity and the clickable
      // tvActivityPhone.
      target.tvHintActivity = finder.findRequiredViewAsType(source, R.id.tv_hint_activity, "field 'tvHintActivity'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_activity_phone, "field 'tvActivityPhone' and method 'onViewClicked'");
      target.tvActivityPhone = finder.castView(view, R.id.tv_activity_phone, "field 'tvActivityPhone'");
      activityPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.rlHintActivity = finder.findRequiredViewAsType(source, R.id.rl_hint_activity, "field 'rlHintActivity'", RelativeLayout.class);
      // tvXxjhy, tvQdde, tvGxtj, tvZxf and tvGqde are five separate clickable text views, each
      // with its own unbinder field and listener, all forwarding to the same onViewClicked.
      view = finder.findRequiredView(source, R.id.tv_xxjhy, "field 'tvXxjhy' and method 'onViewClicked'");
      target.tvXxjhy = finder.castView(view, R.id.tv_xxjhy, "field 'tvXxjhy'");
      xxjhyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_qdde, "field 'tvQdde' and method 'onViewClicked'");
      target.tvQdde = finder.castView(view, R.id.tv_qdde, "field 'tvQdde'");
      qddeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_gxtj, "field 'tvGxtj' and method 'onViewClicked'");
      target.tvGxtj = finder.castView(view, R.id.tv_gxtj, "field 'tvGxtj'");
      gxtjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zxf, "field 'tvZxf' and method 'onViewClicked'");
      target.tvZxf = finder.castView(view, R.id.tv_zxf, "field 'tvZxf'");
      zxfView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_gqde, "field 'tvGqde' and method 'onViewClicked'");
      target.tvGqde = finder.castView(view, R.id.tv_gqde, "field 'tvGqde'");
      gqdeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llRightView = finder.findRequiredViewAsType(source, R.id.ll_right_view, "field 'llRightView'", LinearLayout.class);
      // scroll_view must be the project's ListScrollView, not a plain ScrollView, because
      // findRequiredViewAsType checks the class given here.
      target.scroll_view = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ListScrollView.class);
      // Field names in snake case such as tv_user_notice are used as they are declared on the
      // activity; the description string must match that spelling for the error message to point
      // at the right field.
      view = finder.findRequiredView(source, R.id.tv_user_notice, "field 'tv_user_notice' and method 'onViewClicked'");
      target.tv_user_notice = finder.castView(view, R.id.tv_user_notice, "field 'tv_user_notice'");
      userNoticeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_getIntegral, "field 'tv_getIntegral' and method 'onViewClicked'");
      target.tv_getIntegral = finder.castView(view, R.id.tv_getIntegral, "field 'tv_getIntegral'");
      getIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tvBidMsg and tvMaterialMsg are the last two clickable views; adding another one means
      // adding a View field above, this find, cast, keep and listen block, and matching null and
      // listener removal lines in unbind.
      view = finder.findRequiredView(source, R.id.tv_bid_msg, "field 'tvBidMsg' and method 'onViewClicked'");
      target.tvBidMsg = finder.castView(view, R.id.tv_bid_msg, "field 'tvBidMsg'");
      bidMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_material_msg, "field 'tvMaterialMsg' and method 'onViewClicked'");
      target.tvMaterialMsg = finder.castView(view, R.id.tv_material_msg, "field 'tvMaterialMsg'");
      materialMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Last lookup and display only; if it throws, every field assigned earlier in this
      // constructor stays set on target, because nothing here rolls them back.
      target.ll_member_height = finder.findRequiredViewAsType(source, R.id.ll_member_height, "field 'll_member_height'", LinearLayout.class);
    }

    /**
     * Undoes the constructor in two passes: first every field it assigned on target, then the
     * listener on each kept clickable view.
     */
    @Override
    public void unbind() {
      // Reads the field into a local once so the null check and all the assignments below work on
      // the same reference.
      T target = this.target;
      // A second call finds this.target already null from the first call and throws with this
      // message rather than repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target fields lets the views be collected even if the activity outlives them;
      // the activity must not touch any of these fields after unbind, since each is now null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivUser = null;
      target.tvName = null;
      target.ivMemberPic = null;
      target.tvMemberContent = null;
      target.iv_apply_invoice = null;
      target.tvMsgPrice = null;
      target.tvMoney = null;
      target.tvMonth = null;
      target.tvDisMoney = null;
      target.tvDisContent = null;
      target.llPayType = null;
      target.tvMoney2 = null;
      target.tvMonth2 = null;
      target.tvDisMoney2 = null;
      target.tvDisContent2 = null;
      target.llPayType2 = null;
      target.tvMoney3 = null;
      target.tvMonth3 = null;
      target.tvDisMoney3 = null;
      target.tvDisContent3 = null;
      target.llPayType3 = null;
      target.tvRedbagContent = null;
      target.tvRedbagMoney = null;
      target.llRedBag = null;
      target.tvIntegralContent = null;
      target.ivSelect = null;
      target.llIntegral = null;
      target.tvBalanceContent = null;
      target.ivSelect2 = null;
      target.llBalance = null;
      target.ivActivity = null;
      target.tvTotalMoney = null;
      target.tvOkPay = null;
      target.rlBottom = null;
      target.tvHint = null;
      target.llPayCz = null;
      target.tvPayCard = null;
      target.ivPayCard = null;
      target.llPayCard = null;
      target.tvHintActivity = null;
      target.tvActivityPhone = null;
      target.rlHintActivity = null;
      target.tvXxjhy = null;
      target.tvQdde = null;
      target.tvGxtj = null;
      target.tvZxf = null;
      target.tvGqde = null;
      target.llRightView = null;
      target.scroll_view = null;
      target.tv_user_notice = null;
      target.tv_getIntegral = null;
      target.tvBidMsg = null;
      target.tvMaterialMsg = null;
      target.ll_member_height = null;

      // The listener holds the captured target, so leaving it on the view would keep the activity
      // reachable from the view; clearing the listener and then the kept reference breaks both
      // links.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      // These pairs run in the same order as the constructor bound them; each kept view is
      // non-null here because the constructor sets all 22 before it can return.
      applyInvoiceView.setOnClickListener(null);
      applyInvoiceView = null;
      msgPriceView.setOnClickListener(null);
      msgPriceView = null;
      payTypeView.setOnClickListener(null);
      payTypeView = null;
      payType2View.setOnClickListener(null);
      payType2View = null;
      payType3View.setOnClickListener(null);
      payType3View = null;
      redBagView.setOnClickListener(null);
      redBagView = null;
      integralView.setOnClickListener(null);
      integralView = null;
      balanceView.setOnClickListener(null);
      balanceView = null;
      okPayView.setOnClickListener(null);
      okPayView = null;
      payCzView.setOnClickListener(null);
      payCzView = null;
      payCardView.setOnClickListener(null);
      payCardView = null;
      activityPhoneView.setOnClickListener(null);
      activityPhoneView = null;
      xxjhyView.setOnClickListener(null);
      xxjhyView = null;
      qddeView.setOnClickListener(null);
      qddeView = null;
      gxtjView.setOnClickListener(null);
      gxtjView = null;
      zxfView.setOnClickListener(null);
      zxfView = null;
      gqdeView.setOnClickListener(null);
      gqdeView = null;
      userNoticeView.setOnClickListener(null);
      userNoticeView = null;
      getIntegralView.setOnClickListener(null);
      getIntegralView = null;
      bidMsgView.setOnClickListener(null);
      bidMsgView = null;
      // Last listener removal; after this no view bound by this unbinder can call onViewClicked.
      materialMsgView.setOnClickListener(null);
      materialMsgView = null;

      // Done last, so an exception part way through unbind leaves target set and a later call runs
      // the whole sequence again instead of being treated as already cleared.
      this.target = null;
    }
  }
}
