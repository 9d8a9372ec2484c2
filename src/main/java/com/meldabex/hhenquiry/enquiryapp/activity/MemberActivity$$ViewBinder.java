/*
 * Wires MemberActivity's view fields and click handling to its inflated layout, and later undoes
 * that wiring. bind() builds an InnerUnbinder whose constructor looks up each view by resource id
 * in source and assigns it to the matching field of the target. For sixteen of those views it also
 * installs a listener that forwards clicks to target.onClick. Those sixteen views are kept in
 * private fields so unbind() can detach their listeners after it has cleared every target field.
 * unbind() then drops the target reference, so it may run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * The bound type is T extends MemberActivity, and the code writes straight into the activity's
 * fields, so those fields must stay non-private and in this package.
 */
public class MemberActivity$$ViewBinder<T extends MemberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener registration happen inside the InnerUnbinder constructor, so when
    // this returns, every bound field is non-null or an exception has already been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus each view that received a click listener; the same object is returned to
   * the caller as the Unbinder, so keeping it is what makes a later unbind() possible.
   */
  protected static class InnerUnbinder<T extends MemberActivity> implements Unbinder {
    protected T target;

    /**
     * Each ...ClickView field keeps the exact View the listener was set on, apart from the target
     * field, because unbind() nulls the target fields before it detaches listeners.
     */
    private View llBlackClickView;

    private View rlMbClickView;

    private View ivBeginMemberClickView;

    private View ivBtnMemberClickView;

    private View btnMsgMbClickView;

    private View btnListingMbClickView;

    private View btnZxfMbClickView;

    private View btnPicMbClickView;

    private View btnQuotaMbClickView;

    private View btn_wechatClickView;

    private View tvCostMemberClickView;

    private View tvSupplierMemberClickView;

    private View tvBidMemberClickView;

    private View btn_supplier_mbClickView;

    private View btn_bid_mbClickView;

    private View tv_tel_phoneClickView;

    /**
     * Lookups run in the order written. The first id missing from source throws from the Finder
     * and leaves the later fields unassigned, while listeners already set on earlier views stay
     * attached.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the error message when the id is absent, naming both
      // field 'llBlack' and method 'onClick' so the failure shows which binding needed the view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView checks the found view against the field's declared type (LinearLayout here) and
      // reports a mismatch using the same id and description.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // DebouncingOnClickListener filters rapid repeat clicks and then calls doClick. Every bound
      // view forwards to the one target.onClick, which tells the views apart by getId().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without click handling use findRequiredViewAsType, which does the lookup and the
      // typed cast in one call and likewise throws when the id is missing.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvMemberTime = finder.findRequiredViewAsType(source, R.id.tv_member_time, "field 'tvMemberTime'", TextView.class);
      target.tvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
      // Same four steps as ll_black: find, cast to the field's RelativeLayout type, remember the
      // view for unbind, attach the forwarding listener.
      view = finder.findRequiredView(source, R.id.rl_mb, "field 'rlMb' and method 'onClick'");
      target.rlMb = finder.castView(view, R.id.rl_mb, "field 'rlMb'");
      rlMbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_begin_member, "field 'ivBeginMember' and method 'onClick'");
      target.ivBeginMember = finder.castView(view, R.id.iv_begin_member, "field 'ivBeginMember'");
      ivBeginMemberClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_btn_member, "field 'ivBtnMember' and method 'onClick'");
      target.ivBtnMember = finder.castView(view, R.id.iv_btn_member, "field 'ivBtnMember'");
      ivBtnMemberClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The msg card's text views are plain bindings; only its button btnMsgMb takes clicks.
      target.tvMsgMb = finder.findRequiredViewAsType(source, R.id.tv_msg_mb, "field 'tvMsgMb'", TextView.class);
      target.tvMsgTime = finder.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_msg_mb, "field 'btnMsgMb' and method 'onClick'");
      target.btnMsgMb = finder.castView(view, R.id.btn_msg_mb, "field 'btnMsgMb'");
      btnMsgMbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Each card's container layout is bound without a listener so MemberActivity can swap its
      // background and visibility.
      target.rlMsgMb = finder.findRequiredViewAsType(source, R.id.rl_msg_mb, "field 'rlMsgMb'", RelativeLayout.class);
      target.tvListingMb = finder.findRequiredViewAsType(source, R.id.tv_listing_mb, "field 'tvListingMb'", TextView.class);
      target.tvListingTime = finder.findRequiredViewAsType(source, R.id.tv_listing_time, "field 'tvListingTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_listing_mb, "field 'btnListingMb' and method 'onClick'");
      target.btnListingMb = finder.castView(view, R.id.btn_listing_mb, "field 'btnListingMb'");
      btnListingMbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlListingMb = finder.findRequiredViewAsType(source, R.id.rl_listing_mb, "field 'rlListingMb'", RelativeLayout.class);
      target.tvZxfMb = finder.findRequiredViewAsType(source, R.id.tv_zxf_mb, "field 'tvZxfMb'", TextView.class);
      target.tvZxfTime = finder.findRequiredViewAsType(source, R.id.tv_zxf_time, "field 'tvZxfTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_zxf_mb, "field 'btnZxfMb' and method 'onClick'");
      target.btnZxfMb = finder.castView(view, R.id.btn_zxf_mb, "field 'btnZxfMb'");
      btnZxfMbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlZxfMb = finder.findRequiredViewAsType(source, R.id.rl_zxf_mb, "field 'rlZxfMb'", RelativeLayout.class);
      target.tvPicMb = finder.findRequiredViewAsType(source, R.id.tv_pic_mb, "field 'tvPicMb'", TextView.class);
      target.tvPicTime = finder.findRequiredViewAsType(source, R.id.tv_pic_time, "field 'tvPicTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_pic_mb, "field 'btnPicMb' and method 'onClick'");
      target.btnPicMb = finder.castView(view, R.id.btn_pic_mb, "field 'btnPicMb'");
      btnPicMbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlPicMb = finder.findRequiredViewAsType(source, R.id.rl_pic_mb, "field 'rlPicMb'", RelativeLayout.class);
      target.tvQuotaMb = finder.findRequiredViewAsType(source, R.id.tv_quota_mb, "field 'tvQuotaMb'", TextView.class);
      target.tvQuotaTime = finder.findRequiredViewAsType(source, R.id.tv_quota_time, "field 'tvQuotaTime'", TextView.class);
      // Card buttons all share the same onClick, which picks the card by id and opens the payment
      // screen with a matching mbOpen value.
      view = finder.findRequiredView(source, R.id.btn_quota_mb, "field 'btnQuotaMb' and method 'onClick'");
      target.btnQuotaMb = finder.castView(view, R.id.btn_quota_mb, "field 'btnQuotaMb'");
      btnQuotaMbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlQuotaMb = finder.findRequiredViewAsType(source, R.id.rl_quota_mb, "field 'rlQuotaMb'", RelativeLayout.class);
      // btn_wechat clicks reach onClick, which starts the payment request directly.
      view = finder.findRequiredView(source, R.id.btn_wechat, "field 'btn_wechat' and method 'onClick'");
      target.btn_wechat = finder.castView(view, R.id.btn_wechat, "field 'btn_wechat'");
      btn_wechatClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These image views get no listener; MemberActivity only changes their visibility and layout
      // params.
      target.ivMemberThree = finder.findRequiredViewAsType(source, R.id.iv_member_three, "field 'ivMemberThree'", ImageView.class);
      target.ivMemberTwo = finder.findRequiredViewAsType(source, R.id.iv_member_two, "field 'ivMemberTwo'", ImageView.class);
      // The three tab labels take clicks; onClick uses them to switch which of llCost, llSupplier
      // and llBid is shown.
      view = finder.findRequiredView(source, R.id.tv_cost_member, "field 'tvCostMember' and method 'onClick'");
      target.tvCostMember = finder.castView(view, R.id.tv_cost_member, "field 'tvCostMember'");
      tvCostMemberClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_supplier_member, "field 'tvSupplierMember' and method 'onClick'");
      target.tvSupplierMember = finder.castView(view, R.id.tv_supplier_member, "field 'tvSupplierMember'");
      tvSupplierMemberClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bid_member, "field 'tvBidMember' and method 'onClick'");
      target.tvBidMember = finder.castView(view, R.id.tv_bid_member, "field 'tvBidMember'");
      tvBidMemberClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The three card-group layouts are bound without listeners; their visibility is driven by
      // the tab clicks and the catalogue response.
      target.llCost = finder.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
      target.llSupplier = finder.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
      target.llBid = finder.findRequiredViewAsType(source, R.id.ll_bid, "field 'llBid'", LinearLayout.class);
      // Fields with underscore names are bound the same way; the description text repeats the
      // field name exactly as declared.
      target.rl_supplier_mb = finder.findRequiredViewAsType(source, R.id.rl_supplier_mb, "field 'rl_supplier_mb'", RelativeLayout.class);
      target.tv_supplier_mb = finder.findRequiredViewAsType(source, R.id.tv_supplier_mb, "field 'tv_supplier_mb'", TextView.class);
      target.tv_supplier_time = finder.findRequiredViewAsType(source, R.id.tv_supplier_time, "field 'tv_supplier_time'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_supplier_mb, "field 'btn_supplier_mb' and method 'onClick'");
      target.btn_supplier_mb = finder.castView(view, R.id.btn_supplier_mb, "field 'btn_supplier_mb'");
      btn_supplier_mbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_bid_mb = finder.findRequiredViewAsType(source, R.id.rl_bid_mb, "field 'rl_bid_mb'", RelativeLayout.class);
      target.tv_bid_mb = finder.findRequiredViewAsType(source, R.id.tv_bid_mb, "field 'tv_bid_mb'", TextView.class);
      target.tv_bid_time = finder.findRequiredViewAsType(source, R.id.tv_bid_time, "field 'tv_bid_time'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_bid_mb, "field 'btn_bid_mb' and method 'onClick'");
      target.btn_bid_mb = finder.castView(view, R.id.btn_bid_mb, "field 'btn_bid_mb'");
      btn_bid_mbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Last bound view; its click opens the confirmation dialog in onClick.
      view = finder.findRequiredView(source, R.id.tv_tel_phone, "field 'tv_tel_phone' and method 'onClick'");
      target.tv_tel_phone = finder.castView(view, R.id.tv_tel_phone, "field 'tv_tel_phone'");
      tv_tel_phoneClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * After this runs, the activity's bound fields are null, so any later code in MemberActivity
     * that touches them would hit a NullPointerException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind() already ran, because its last step sets the reference to
      // null; a second call throws here instead of failing on the nulls below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Field clearing uses the local copy of target; the listener views are reached through this
      // object's own fields, which is why those fields exist.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvMemberTime = null;
      target.tvCardName = null;
      target.rlMb = null;
      target.ivBeginMember = null;
      target.ivBtnMember = null;
      target.tvMsgMb = null;
      target.tvMsgTime = null;
      target.btnMsgMb = null;
      target.rlMsgMb = null;
      target.tvListingMb = null;
      target.tvListingTime = null;
      target.btnListingMb = null;
      target.rlListingMb = null;
      target.tvZxfMb = null;
      target.tvZxfTime = null;
      target.btnZxfMb = null;
      target.rlZxfMb = null;
      target.tvPicMb = null;
      target.tvPicTime = null;
      target.btnPicMb = null;
      target.rlPicMb = null;
      target.tvQuotaMb = null;
      target.tvQuotaTime = null;
      target.btnQuotaMb = null;
      target.rlQuotaMb = null;
      target.btn_wechat = null;
      target.ivMemberThree = null;
      target.ivMemberTwo = null;
      target.tvCostMember = null;
      target.tvSupplierMember = null;
      target.tvBidMember = null;
      target.llCost = null;
      target.llSupplier = null;
      target.llBid = null;
      target.rl_supplier_mb = null;
      target.tv_supplier_mb = null;
      target.tv_supplier_time = null;
      target.btn_supplier_mb = null;
      target.rl_bid_mb = null;
      target.tv_bid_mb = null;
      target.tv_bid_time = null;
      target.btn_bid_mb = null;
      target.tv_tel_phone = null;

      // Each listener is an anonymous class that captured target, so removing it stops the view
      // from keeping the activity reachable and stops clicks from reaching onClick after teardown.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      rlMbClickView.setOnClickListener(null);
      rlMbClickView = null;
      ivBeginMemberClickView.setOnClickListener(null);
      ivBeginMemberClickView = null;
      ivBtnMemberClickView.setOnClickListener(null);
      ivBtnMemberClickView = null;
      btnMsgMbClickView.setOnClickListener(null);
      btnMsgMbClickView = null;
      btnListingMbClickView.setOnClickListener(null);
      btnListingMbClickView = null;
      btnZxfMbClickView.setOnClickListener(null);
      btnZxfMbClickView = null;
      btnPicMbClickView.setOnClickListener(null);
      btnPicMbClickView = null;
      btnQuotaMbClickView.setOnClickListener(null);
      btnQuotaMbClickView = null;
      btn_wechatClickView.setOnClickListener(null);
      btn_wechatClickView = null;
      tvCostMemberClickView.setOnClickListener(null);
      tvCostMemberClickView = null;
      tvSupplierMemberClickView.setOnClickListener(null);
      tvSupplierMemberClickView = null;
      tvBidMemberClickView.setOnClickListener(null);
      tvBidMemberClickView = null;
      btn_supplier_mbClickView.setOnClickListener(null);
      btn_supplier_mbClickView = null;
      btn_bid_mbClickView.setOnClickListener(null);
      btn_bid_mbClickView = null;
      tv_tel_phoneClickView.setOnClickListener(null);
      tv_tel_phoneClickView = null;

      // Clearing the reference last arms the guard above for any further unbind() call.
      this.target = null;
    }
  }
}
