/*
 * Binds the views of a MineFragment's layout to fields on that fragment, wires up click handling,
 * and later undoes both. bind passes the target and a Finder/source pair to InnerUnbinder, whose
 * constructor looks up 81 views by resource id, casts each to its field's type and stores it on
 * the fragment. Of those, 54 also get a debouncing click listener that forwards every click to the
 * fragment's single onClick(View). InnerUnbinder keeps its own reference to each clickable view so
 * that unbind can null all 81 fragment fields, detach the 54 listeners and drop those references.
 * Every id must exist in source when bind runs, and unbind works once per returned Unbinder.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Stateless entry point: it holds no fields, so one instance can bind any number of fragments, and
 * each call returns its own InnerUnbinder carrying that binding's state. The generic bound lets
 * the constructor assign MineFragment's view fields and call its onClick directly, with no
 * reflection.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups, casts and listener setup run inside the InnerUnbinder constructor, so once this
    // returns the fragment's fields are filled. The caller must keep the returned Unbinder,
    // because it is the only object that can later clear the fields and detach the listeners for
    // this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the per-binding state: the fragment being bound, and one View reference for each view
   * that was given a click listener. Plain views without listeners get no reference field, because
   * unbind only needs to null the fragment's field for them and has no listener to remove.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. unbind treats null here as the sign that
     * the bindings were already cleared, so a second unbind throws instead of silently doing
     * nothing.
     */
    protected T target;

    /**
     * Each ...ViewRef field holds the same View object that was stored on the fragment, kept here
     * so unbind can call setOnClickListener(null) on it. The fragment's field and the listener
     * removal are handled separately, and both are reset in unbind.
     */
    private View rlCenterRoomViewRef;

    private View tvZtRoomViewRef;

    private View tvTackPicturesViewRef;

    private View tvCenterEnquiryViewRef;

    private View tvZtCollectViewRef;

    private View tvZtFootViewRef;

    private View tvCenterMsgViewRef;

    private View tvCenterSetViewRef;

    private View tvCenterMemberViewRef;

    /**
     * rlCenterMember and tvCenterMember, bound above, each carry their own listener and reference.
     * A click on either reaches the same onClick, so the handler must tell them apart by the
     * clicked view's id.
     */
    private View rlCenterMemberViewRef;

    private View tvCenterIntegralViewRef;

    private View rlCenterIntegralViewRef;

    private View llBlackViewRef;

    private View ivCenterPhotoViewRef;

    private View rlTackPicturesViewRef;

    private View rlCenterEnquiryViewRef;

    private View rlCenterCollectViewRef;

    private View rlCenterFootViewRef;

    private View rlCenterMsgViewRef;

    private View rlCenterSettingViewRef;

    private View llSupVIPViewRef;

    private View rlFeedbackViewRef;

    private View rlRedBagViewRef;

    private View rlPersonalDataViewRef;

    private View rlChangePsdViewRef;

    private View rlAboutUsViewRef;

    private View rlEvaluateViewRef;

    private View rlRecommendViewRef;

    private View rlRecommendUrlViewRef;

    private View rlCacheViewRef;

    private View rlVersionViewRef;

    private View btnExitLoginViewRef;

    /**
     * From here the reference names are camelCase while the fragment fields they shadow use
     * underscores (tvHbglViewRef pairs with tv_hbgl). The pairing comes only from the assignments
     * in the constructor, so a rename on one side must be matched on the other.
     */
    private View tvHbglViewRef;

    private View tvGrzlViewRef;

    private View tvXgmmViewRef;

    private View tvYjfkViewRef;

    private View tvGywmViewRef;

    private View tvYqpjViewRef;

    private View tvTjhyViewRef;

    private View tvTjurlViewRef;

    private View tvQchcViewRef;

    private View tvBbgxViewRef;

    /**
     * Pairs with the fragment field rl_pay_card; the next field pairs with tv_pay_card. Both views
     * get listeners.
     */
    private View rlPayCardViewRef;

    private View tvPayCardViewRef;

    private View rlHhzjPtViewRef;

    private View rlCenterSubscribeViewRef;

    private View tvCenterSubscribeViewRef;

    private View rlLogoutViewRef;

    private View rlPrivacyViewRef;

    private View rlCenterAttentionViewRef;

    private View rlMyBalanceViewRef;

    private View rlMemberCardViewRef;

    private View rlRkkbViewRef;

    private View tvRkkbViewRef;

    /**
     * Runs every lookup in a fixed sequence. If any id is absent from source, or a view cannot be
     * cast to its field's type, the Finder throws and the constructor aborts. Fields already
     * assigned before the failure stay set on the fragment, listeners already attached stay
     * attached, and no Unbinder is returned to clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Stored first so the instance knows its target. The click listeners below capture the final
      // parameter rather than this field, which is why the parameter is declared final. Nulling
      // this field in unbind therefore does not affect the listeners; detaching them does.
      this.target = target;

      // One local reused for every clickable view. It carries the found View from lookup to cast,
      // to the reference field, to the listener, before the next lookup overwrites it.
      View view;
      // Two-step pattern for clickable views: findRequiredView returns the raw View, castView
      // converts it to the fragment field's declared type, and the raw view is kept for listener
      // removal. The quoted description names both the field and the onClick method, and the
      // Finder uses it in its error message when the id is missing.
      view = finder.findRequiredView(source, R.id.rl_center_room, "field 'rlCenterRoom' and method 'onClick'");
      target.rlCenterRoom = finder.castView(view, R.id.rl_center_room, "field 'rlCenterRoom'");
      rlCenterRoomViewRef = view;
      // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession
      // before calling doClick. Its enabled flag is shared by all instances, so a rapid second tap
      // on a different bound view is also dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every listener in this constructor forwards to the same target.onClick(v). The handler
          // receives the clicked view itself and must branch on its id, so adding a clickable view
          // here also needs a matching case there.
          target.onClick(v);
        }
      });
      // Views with no click handling use findRequiredViewAsType, which finds and casts in one
      // call. Because no listener is attached, nothing is stored in this class, and unbind only
      // nulls the fragment field. The next three lines follow the same pattern.
      target.tvCenterRoom = finder.findRequiredViewAsType(source, R.id.tv_center_room, "field 'tvCenterRoom'", TextView.class);
      target.tvCenterCollect = finder.findRequiredViewAsType(source, R.id.tv_center_collect, "field 'tvCenterCollect'", TextView.class);
      target.tvCenterFoot = finder.findRequiredViewAsType(source, R.id.tv_center_foot, "field 'tvCenterFoot'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // Same find, cast, keep reference and attach listener sequence as rlCenterRoom. Only the id,
      // the fragment field and the reference field change, and all three must stay consistent with
      // each other and with unbind.
      view = finder.findRequiredView(source, R.id.tv_zt_room, "field 'tvZtRoom' and method 'onClick'");
      target.tvZtRoom = finder.castView(view, R.id.tv_zt_room, "field 'tvZtRoom'");
      tvZtRoomViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tack_pictures, "field 'tvTackPictures' and method 'onClick'");
      target.tvTackPictures = finder.castView(view, R.id.tv_tack_pictures, "field 'tvTackPictures'");
      tvTackPicturesViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_enquiry, "field 'tvCenterEnquiry' and method 'onClick'");
      target.tvCenterEnquiry = finder.castView(view, R.id.tv_center_enquiry, "field 'tvCenterEnquiry'");
      tvCenterEnquiryViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zt_collect, "field 'tvZtCollect' and method 'onClick'");
      target.tvZtCollect = finder.castView(view, R.id.tv_zt_collect, "field 'tvZtCollect'");
      tvZtCollectViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zt_foot, "field 'tvZtFoot' and method 'onClick'");
      target.tvZtFoot = finder.castView(view, R.id.tv_zt_foot, "field 'tvZtFoot'");
      tvZtFootViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_msg, "field 'tvCenterMsg' and method 'onClick'");
      target.tvCenterMsg = finder.castView(view, R.id.tv_center_msg, "field 'tvCenterMsg'");
      tvCenterMsgViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_set, "field 'tvCenterSet' and method 'onClick'");
      target.tvCenterSet = finder.castView(view, R.id.tv_center_set, "field 'tvCenterSet'");
      tvCenterSetViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_member, "field 'tvCenterMember' and method 'onClick'");
      target.tvCenterMember = finder.castView(view, R.id.tv_center_member, "field 'tvCenterMember'");
      tvCenterMemberViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The container rlCenterMember and the text tvCenterMember, bound just before it, both
      // receive listeners. If the text sits inside the container, a tap on the text is handled by
      // the text's listener, and the onClick branch it reaches depends on which id it checks.
      view = finder.findRequiredView(source, R.id.rl_center_member, "field 'rlCenterMember' and method 'onClick'");
      target.rlCenterMember = finder.castView(view, R.id.rl_center_member, "field 'rlCenterMember'");
      rlCenterMemberViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_integral, "field 'tvCenterIntegral' and method 'onClick'");
      target.tvCenterIntegral = finder.castView(view, R.id.tv_center_integral, "field 'tvCenterIntegral'");
      tvCenterIntegralViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // rlCenterIntegral follows the same container-and-text arrangement as rlCenterMember, with
      // tvCenterIntegral bound just before it as a separate clickable view.
      view = finder.findRequiredView(source, R.id.rl_center_integral, "field 'rlCenterIntegral' and method 'onClick'");
      target.rlCenterIntegral = finder.castView(view, R.id.rl_center_integral, "field 'rlCenterIntegral'");
      rlCenterIntegralViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The message count text and its LinearLayout wrapper are bound without listeners, as
      // display targets only. The fragment can update or hide them, but a tap on them does not
      // reach onClick directly.
      target.tvMsgNumber = finder.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
      target.llMsgNumber = finder.findRequiredViewAsType(source, R.id.ll_msg_number, "field 'llMsgNumber'", LinearLayout.class);
      // llBlack is a clickable LinearLayout. castView returns the fragment field's own type, so no
      // explicit LinearLayout class is passed here, unlike the findRequiredViewAsType calls.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // ivCenterPhoto is clickable, while the name text bound right after it (tvCenterName) is
      // display only. A tap on the name does not go through this listener.
      view = finder.findRequiredView(source, R.id.iv_center_photo, "field 'ivCenterPhoto' and method 'onClick'");
      target.ivCenterPhoto = finder.castView(view, R.id.iv_center_photo, "field 'ivCenterPhoto'");
      ivCenterPhotoViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvCenterName = finder.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_tack_pictures, "field 'rlTackPictures' and method 'onClick'");
      target.rlTackPictures = finder.castView(view, R.id.rl_tack_pictures, "field 'rlTackPictures'");
      rlTackPicturesViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_enquiry, "field 'rlCenterEnquiry' and method 'onClick'");
      target.rlCenterEnquiry = finder.castView(view, R.id.rl_center_enquiry, "field 'rlCenterEnquiry'");
      rlCenterEnquiryViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_collect, "field 'rlCenterCollect' and method 'onClick'");
      target.rlCenterCollect = finder.castView(view, R.id.rl_center_collect, "field 'rlCenterCollect'");
      rlCenterCollectViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_foot, "field 'rlCenterFoot' and method 'onClick'");
      target.rlCenterFoot = finder.castView(view, R.id.rl_center_foot, "field 'rlCenterFoot'");
      rlCenterFootViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_msg, "field 'rlCenterMsg' and method 'onClick'");
      target.rlCenterMsg = finder.castView(view, R.id.rl_center_msg, "field 'rlCenterMsg'");
      rlCenterMsgViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_setting, "field 'rlCenterSetting' and method 'onClick'");
      target.rlCenterSetting = finder.castView(view, R.id.rl_center_setting, "field 'rlCenterSetting'");
      rlCenterSettingViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The resource id ll_supVIP mixes case; the generated R.id constant must match it exactly,
      // or this line will not compile.
      view = finder.findRequiredView(source, R.id.ll_supVIP, "field 'llSupVIP' and method 'onClick'");
      target.llSupVIP = finder.castView(view, R.id.ll_supVIP, "field 'llSupVIP'");
      llSupVIPViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClick'");
      target.rlFeedback = finder.castView(view, R.id.rl_feedback, "field 'rlFeedback'");
      rlFeedbackViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Feedback count text and its LinearLayout wrapper, display only, mirroring tvMsgNumber and
      // llMsgNumber above.
      target.tvFeedbackNum = finder.findRequiredViewAsType(source, R.id.tv_feedback_num, "field 'tvFeedbackNum'", TextView.class);
      target.llFeedbackNum = finder.findRequiredViewAsType(source, R.id.ll_feedback_num, "field 'llFeedbackNum'", LinearLayout.class);
      // rlRedBag opens a run of clickable rows (rlRedBag through rlVersion), each bound with the
      // same five-step pattern and each routed to the shared onClick.
      view = finder.findRequiredView(source, R.id.rl_red_bag, "field 'rlRedBag' and method 'onClick'");
      target.rlRedBag = finder.castView(view, R.id.rl_red_bag, "field 'rlRedBag'");
      rlRedBagViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_data, "field 'rlPersonalData' and method 'onClick'");
      target.rlPersonalData = finder.castView(view, R.id.rl_personal_data, "field 'rlPersonalData'");
      rlPersonalDataViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_change_psd, "field 'rlChangePsd' and method 'onClick'");
      target.rlChangePsd = finder.castView(view, R.id.rl_change_psd, "field 'rlChangePsd'");
      rlChangePsdViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
      target.rlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
      rlAboutUsViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onClick'");
      target.rlEvaluate = finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
      rlEvaluateViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onClick'");
      target.rlRecommend = finder.castView(view, R.id.rl_recommend, "field 'rlRecommend'");
      rlRecommendViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_recommend_url, "field 'rlRecommendUrl' and method 'onClick'");
      target.rlRecommendUrl = finder.castView(view, R.id.rl_recommend_url, "field 'rlRecommendUrl'");
      rlRecommendUrlViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onClick'");
      target.rlCache = finder.castView(view, R.id.rl_cache, "field 'rlCache'");
      rlCacheViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tvCache sits beside the clickable rlCache but has no listener of its own. It is bound only
      // so the fragment can set its text.
      target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
      target.rlVersion = finder.castView(view, R.id.rl_version, "field 'rlVersion'");
      rlVersionViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tvCode, like tvCache, is a display-only TextView bound alongside a clickable row.
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      // btnExitLogin is clickable. Its field type is whatever the fragment declares, resolved by
      // castView.
      view = finder.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
      target.btnExitLogin = finder.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'");
      btnExitLoginViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // ivMember is bound as an ImageView with no listener, so clicks on it are not forwarded to
      // onClick.
      target.ivMember = finder.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
      // Start of the underscore-named clickable TextViews (tv_hbgl through tv_bbgx). The
      // description strings quote the fragment field names, which is what a missing-id error will
      // report.
      view = finder.findRequiredView(source, R.id.tv_hbgl, "field 'tv_hbgl' and method 'onClick'");
      target.tv_hbgl = finder.castView(view, R.id.tv_hbgl, "field 'tv_hbgl'");
      tvHbglViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_grzl, "field 'tv_grzl' and method 'onClick'");
      target.tv_grzl = finder.castView(view, R.id.tv_grzl, "field 'tv_grzl'");
      tvGrzlViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_xgmm, "field 'tv_xgmm' and method 'onClick'");
      target.tv_xgmm = finder.castView(view, R.id.tv_xgmm, "field 'tv_xgmm'");
      tvXgmmViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yjfk, "field 'tv_yjfk' and method 'onClick'");
      target.tv_yjfk = finder.castView(view, R.id.tv_yjfk, "field 'tv_yjfk'");
      tvYjfkViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_gywm, "field 'tv_gywm' and method 'onClick'");
      target.tv_gywm = finder.castView(view, R.id.tv_gywm, "field 'tv_gywm'");
      tvGywmViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yqpj, "field 'tv_yqpj' and method 'onClick'");
      target.tv_yqpj = finder.castView(view, R.id.tv_yqpj, "field 'tv_yqpj'");
      tvYqpjViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tjhy, "field 'tv_tjhy' and method 'onClick'");
      target.tv_tjhy = finder.castView(view, R.id.tv_tjhy, "field 'tv_tjhy'");
      tvTjhyViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tjurl, "field 'tv_tjurl' and method 'onClick'");
      target.tv_tjurl = finder.castView(view, R.id.tv_tjurl, "field 'tv_tjurl'");
      tvTjurlViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_qchc, "field 'tv_qchc' and method 'onClick'");
      target.tv_qchc = finder.castView(view, R.id.tv_qchc, "field 'tv_qchc'");
      tvQchcViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bbgx, "field 'tv_bbgx' and method 'onClick'");
      target.tv_bbgx = finder.castView(view, R.id.tv_bbgx, "field 'tv_bbgx'");
      tvBbgxViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Four display-only TextViews bound in a row. None of them gets a listener or a reference
      // field here.
      target.tvMemberInfo = finder.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
      target.tvIntegralInfo = finder.findRequiredViewAsType(source, R.id.tv_integral_info, "field 'tvIntegralInfo'", TextView.class);
      target.tvRedbagInfo = finder.findRequiredViewAsType(source, R.id.tv_redbag_info, "field 'tvRedbagInfo'", TextView.class);
      target.tvMsgNum = finder.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
      // rl_pay_card and tv_pay_card are both made clickable, in that order, each with its own
      // reference for later removal.
      view = finder.findRequiredView(source, R.id.rl_pay_card, "field 'rl_pay_card' and method 'onClick'");
      target.rl_pay_card = finder.castView(view, R.id.rl_pay_card, "field 'rl_pay_card'");
      rlPayCardViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay_card, "field 'tv_pay_card' and method 'onClick'");
      target.tv_pay_card = finder.castView(view, R.id.tv_pay_card, "field 'tv_pay_card'");
      tvPayCardViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tvCardInfo starts a block of display-only bindings for the card info and the Hhzj section,
      // ending just before the clickable rlHhzjPt.
      target.tvCardInfo = finder.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
      // findRequiredView without a type leaves viewHhzjPt as a plain View. No cast is needed, and
      // no listener is attached.
      target.viewHhzjPt = finder.findRequiredView(source, R.id.view_hhzj_pt, "field 'viewHhzjPt'");
      target.tvHhzjMsg = finder.findRequiredViewAsType(source, R.id.tv_hhzj_msg, "field 'tvHhzjMsg'", TextView.class);
      target.tvHhzjMsgNum = finder.findRequiredViewAsType(source, R.id.tv_hhzj_msg_num, "field 'tvHhzjMsgNum'", TextView.class);
      // llHhzjMsgNum is the LinearLayout wrapping tvHhzjMsgNum, bound like the other count
      // wrappers so the fragment can toggle the whole group.
      target.llHhzjMsgNum = finder.findRequiredViewAsType(source, R.id.ll_hhzj_msg_num, "field 'llHhzjMsgNum'", LinearLayout.class);
      target.tvHhzjMsgTs = finder.findRequiredViewAsType(source, R.id.tv_hhzj_msg_ts, "field 'tvHhzjMsgTs'", TextView.class);
      // rlHhzjPt is the only clickable view in the Hhzj group; the five views bound just above are
      // display only.
      view = finder.findRequiredView(source, R.id.rl_hhzj_pt, "field 'rlHhzjPt' and method 'onClick'");
      target.rlHhzjPt = finder.castView(view, R.id.rl_hhzj_pt, "field 'rlHhzjPt'");
      rlHhzjPtViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The ScrollView is bound as sv_view without a listener, so the fragment can reach its
      // scroll position.
      target.sv_view = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
      // rl_center_subscribe and tv_center_subscribe are both clickable. As with the other
      // container/text pairs, onClick sees two different ids for the same feature.
      view = finder.findRequiredView(source, R.id.rl_center_subscribe, "field 'rl_center_subscribe' and method 'onClick'");
      target.rl_center_subscribe = finder.castView(view, R.id.rl_center_subscribe, "field 'rl_center_subscribe'");
      rlCenterSubscribeViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_subscribe, "field 'tv_center_subscribe' and method 'onClick'");
      target.tv_center_subscribe = finder.castView(view, R.id.tv_center_subscribe, "field 'tv_center_subscribe'");
      tvCenterSubscribeViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'onClick'");
      target.rl_logout = finder.castView(view, R.id.rl_logout, "field 'rl_logout'");
      rlLogoutViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tv_logout is display only, unlike the clickable rl_logout bound just before it.
      target.tv_logout = finder.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_privacy, "field 'rl_privacy' and method 'onClick'");
      target.rl_privacy = finder.castView(view, R.id.rl_privacy, "field 'rl_privacy'");
      rlPrivacyViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // rl_center_attention, rl_my_balance and rl_member_card follow, each clickable.
      // tv_total_balance between them is display only.
      view = finder.findRequiredView(source, R.id.rl_center_attention, "field 'rl_center_attention' and method 'onClick'");
      target.rl_center_attention = finder.castView(view, R.id.rl_center_attention, "field 'rl_center_attention'");
      rlCenterAttentionViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_balance, "field 'rl_my_balance' and method 'onClick'");
      target.rl_my_balance = finder.castView(view, R.id.rl_my_balance, "field 'rl_my_balance'");
      rlMyBalanceViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tv_total_balance = finder.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tv_total_balance'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_member_card, "field 'rl_member_card' and method 'onClick'");
      target.rl_member_card = finder.castView(view, R.id.rl_member_card, "field 'rl_member_card'");
      rlMemberCardViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // rl_rkkb and tv_rkkb are both clickable, with their own references; vw_rkkb after them is a
      // plain View with no listener.
      view = finder.findRequiredView(source, R.id.rl_rkkb, "field 'rl_rkkb' and method 'onClick'");
      target.rl_rkkb = finder.castView(view, R.id.rl_rkkb, "field 'rl_rkkb'");
      rlRkkbViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_rkkb, "field 'tv_rkkb' and method 'onClick'");
      target.tv_rkkb = finder.castView(view, R.id.tv_rkkb, "field 'tv_rkkb'");
      tvRkkbViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The last binding. vw_rkkb is untyped like viewHhzjPt. Once this line succeeds, all 81
      // fragment fields are set and all 54 listeners are attached.
      target.vw_rkkb = finder.findRequiredView(source, R.id.vw_rkkb, "field 'vw_rkkb'");
    }

    /**
     * Undoes the constructor in three stages: null the fragment's fields, detach and drop each
     * listener reference, then clear target. Nulling target last means a failure midway leaves
     * target set, so the guard cannot mark the binding as cleared before it actually is.
     */
    @Override
    public void unbind() {
      // The local copy lets the guard and the 81 assignments below use one read of the field. The
      // field itself is only nulled at the end.
      T target = this.target;
      // A second call, or any call after a completed unbind, finds target null and throws
      // IllegalStateException rather than repeating the clear. Callers should therefore drop or
      // null their Unbinder after calling this.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls each view field the constructor set, including the 27 display-only views that have
      // no reference here, so the fragment no longer holds the views after unbind. Any fragment
      // code that reads these fields afterwards sees null.
      target.rlCenterRoom = null;
      target.tvCenterRoom = null;
      target.tvCenterCollect = null;
      target.tvCenterFoot = null;
      target.textMenu = null;
      target.tvZtRoom = null;
      target.tvTackPictures = null;
      target.tvCenterEnquiry = null;
      target.tvZtCollect = null;
      target.tvZtFoot = null;
      target.tvCenterMsg = null;
      target.tvCenterSet = null;
      target.tvCenterMember = null;
      target.rlCenterMember = null;
      target.tvCenterIntegral = null;
      target.rlCenterIntegral = null;
      target.tvMsgNumber = null;
      target.llMsgNumber = null;
      target.llBlack = null;
      target.textTitle = null;
      target.ivCenterPhoto = null;
      target.tvCenterName = null;
      target.rlTackPictures = null;
      target.rlCenterEnquiry = null;
      target.rlCenterCollect = null;
      target.rlCenterFoot = null;
      target.rlCenterMsg = null;
      target.rlCenterSetting = null;
      target.llSupVIP = null;
      target.rlFeedback = null;
      target.tvFeedbackNum = null;
      target.llFeedbackNum = null;
      target.rlRedBag = null;
      target.rlPersonalData = null;
      target.rlChangePsd = null;
      target.rlAboutUs = null;
      target.rlEvaluate = null;
      target.rlRecommend = null;
      target.rlRecommendUrl = null;
      target.rlCache = null;
      target.tvCache = null;
      target.rlVersion = null;
      target.tvCode = null;
      target.btnExitLogin = null;
      target.ivMember = null;
      target.tv_hbgl = null;
      target.tv_grzl = null;
      target.tv_xgmm = null;
      target.tv_yjfk = null;
      target.tv_gywm = null;
      target.tv_yqpj = null;
      target.tv_tjhy = null;
      target.tv_tjurl = null;
      target.tv_qchc = null;
      target.tv_bbgx = null;
      target.tvMemberInfo = null;
      target.tvIntegralInfo = null;
      target.tvRedbagInfo = null;
      target.tvMsgNum = null;
      target.rl_pay_card = null;
      target.tv_pay_card = null;
      target.tvCardInfo = null;
      target.viewHhzjPt = null;
      target.tvHhzjMsg = null;
      target.tvHhzjMsgNum = null;
      target.llHhzjMsgNum = null;
      target.tvHhzjMsgTs = null;
      target.rlHhzjPt = null;
      target.sv_view = null;
      target.rl_center_subscribe = null;
      target.tv_center_subscribe = null;
      target.rl_logout = null;
      target.tv_logout = null;
      target.rl_privacy = null;
      target.rl_center_attention = null;
      target.rl_my_balance = null;
      target.tv_total_balance = null;
      target.rl_member_card = null;
      target.rl_rkkb = null;
      target.tv_rkkb = null;
      target.vw_rkkb = null;

      // Each pair first removes the listener, then drops the reference. The order matters: nulling
      // the reference first would make the setOnClickListener call throw NullPointerException.
      // While attached, each listener holds the captured fragment, so detaching breaks the link
      // from the view back to the fragment.
      rlCenterRoomViewRef.setOnClickListener(null);
      rlCenterRoomViewRef = null;
      tvZtRoomViewRef.setOnClickListener(null);
      tvZtRoomViewRef = null;
      tvTackPicturesViewRef.setOnClickListener(null);
      tvTackPicturesViewRef = null;
      tvCenterEnquiryViewRef.setOnClickListener(null);
      tvCenterEnquiryViewRef = null;
      tvZtCollectViewRef.setOnClickListener(null);
      tvZtCollectViewRef = null;
      tvZtFootViewRef.setOnClickListener(null);
      tvZtFootViewRef = null;
      tvCenterMsgViewRef.setOnClickListener(null);
      tvCenterMsgViewRef = null;
      tvCenterSetViewRef.setOnClickListener(null);
      tvCenterSetViewRef = null;
      tvCenterMemberViewRef.setOnClickListener(null);
      tvCenterMemberViewRef = null;
      rlCenterMemberViewRef.setOnClickListener(null);
      rlCenterMemberViewRef = null;
      tvCenterIntegralViewRef.setOnClickListener(null);
      tvCenterIntegralViewRef = null;
      rlCenterIntegralViewRef.setOnClickListener(null);
      rlCenterIntegralViewRef = null;
      // llBlack's listener is removed like the rest. The reference fields are never null before
      // this point, because the constructor either set all of them or threw without returning an
      // Unbinder.
      llBlackViewRef.setOnClickListener(null);
      llBlackViewRef = null;
      ivCenterPhotoViewRef.setOnClickListener(null);
      ivCenterPhotoViewRef = null;
      rlTackPicturesViewRef.setOnClickListener(null);
      rlTackPicturesViewRef = null;
      rlCenterEnquiryViewRef.setOnClickListener(null);
      rlCenterEnquiryViewRef = null;
      rlCenterCollectViewRef.setOnClickListener(null);
      rlCenterCollectViewRef = null;
      rlCenterFootViewRef.setOnClickListener(null);
      rlCenterFootViewRef = null;
      rlCenterMsgViewRef.setOnClickListener(null);
      rlCenterMsgViewRef = null;
      rlCenterSettingViewRef.setOnClickListener(null);
      rlCenterSettingViewRef = null;
      llSupVIPViewRef.setOnClickListener(null);
      llSupVIPViewRef = null;
      rlFeedbackViewRef.setOnClickListener(null);
      rlFeedbackViewRef = null;
      rlRedBagViewRef.setOnClickListener(null);
      rlRedBagViewRef = null;
      rlPersonalDataViewRef.setOnClickListener(null);
      rlPersonalDataViewRef = null;
      rlChangePsdViewRef.setOnClickListener(null);
      rlChangePsdViewRef = null;
      rlAboutUsViewRef.setOnClickListener(null);
      rlAboutUsViewRef = null;
      rlEvaluateViewRef.setOnClickListener(null);
      rlEvaluateViewRef = null;
      rlRecommendViewRef.setOnClickListener(null);
      rlRecommendViewRef = null;
      rlRecommendUrlViewRef.setOnClickListener(null);
      rlRecommendUrlViewRef = null;
      rlCacheViewRef.setOnClickListener(null);
      rlCacheViewRef = null;
      rlVersionViewRef.setOnClickListener(null);
      rlVersionViewRef = null;
      btnExitLoginViewRef.setOnClickListener(null);
      btnExitLoginViewRef = null;
      // Underscore-named fragment fields map to camelCase references here (tv_hbgl to
      // tvHbglViewRef). If a view is removed from the constructor, both its reference field and
      // this pair must go too, or this line throws.
      tvHbglViewRef.setOnClickListener(null);
      tvHbglViewRef = null;
      tvGrzlViewRef.setOnClickListener(null);
      tvGrzlViewRef = null;
      tvXgmmViewRef.setOnClickListener(null);
      tvXgmmViewRef = null;
      tvYjfkViewRef.setOnClickListener(null);
      tvYjfkViewRef = null;
      tvGywmViewRef.setOnClickListener(null);
      tvGywmViewRef = null;
      tvYqpjViewRef.setOnClickListener(null);
      tvYqpjViewRef = null;
      tvTjhyViewRef.setOnClickListener(null);
      tvTjhyViewRef = null;
      tvTjurlViewRef.setOnClickListener(null);
      tvTjurlViewRef = null;
      tvQchcViewRef.setOnClickListener(null);
      tvQchcViewRef = null;
      tvBbgxViewRef.setOnClickListener(null);
      tvBbgxViewRef = null;
      // Pay-card pair, then rlHhzjPt and the subscribe pair, detached in the same order they were
      // bound. The order itself carries no meaning, but it keeps constructor and unbind easy to
      // compare.
      rlPayCardViewRef.setOnClickListener(null);
      rlPayCardViewRef = null;
      tvPayCardViewRef.setOnClickListener(null);
      tvPayCardViewRef = null;
      rlHhzjPtViewRef.setOnClickListener(null);
      rlHhzjPtViewRef = null;
      rlCenterSubscribeViewRef.setOnClickListener(null);
      rlCenterSubscribeViewRef = null;
      tvCenterSubscribeViewRef.setOnClickListener(null);
      tvCenterSubscribeViewRef = null;
      rlLogoutViewRef.setOnClickListener(null);
      rlLogoutViewRef = null;
      rlPrivacyViewRef.setOnClickListener(null);
      rlPrivacyViewRef = null;
      rlCenterAttentionViewRef.setOnClickListener(null);
      rlCenterAttentionViewRef = null;
      rlMyBalanceViewRef.setOnClickListener(null);
      rlMyBalanceViewRef = null;
      rlMemberCardViewRef.setOnClickListener(null);
      rlMemberCardViewRef = null;
      rlRkkbViewRef.setOnClickListener(null);
      rlRkkbViewRef = null;
      // The last of the 54 listener removals. Each removal in this block matches exactly one
      // setOnClickListener call in the constructor.
      tvRkkbViewRef.setOnClickListener(null);
      tvRkkbViewRef = null;

      // Clearing target last marks the binding as finished and arms the guard above, so any
      // further unbind call throws IllegalStateException.
      this.target = null;
    }
  }
}
