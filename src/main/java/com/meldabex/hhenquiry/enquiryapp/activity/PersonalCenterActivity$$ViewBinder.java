/*
 * Binds PersonalCenterActivity's layout views to the activity's fields and routes their clicks to
 * its single onClick method, using ButterKnife's Finder, ViewBinder and Unbinder contracts. bind
 * hands the target and search source to InnerUnbinder, whose constructor does all the lookup,
 * casting and listener wiring in one pass and records each click-wired view. The returned Unbinder
 * is the only handle for undoing this: unbind nulls every bound field on the activity, detaches
 * every listener it attached, then drops its own target reference. Calls must go bind first, then
 * unbind at most once, because a second unbind throws.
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

/**
 * Entry point ButterKnife calls for this activity type; the bound type T is limited to
 * PersonalCenterActivity or a subtype so every field and onClick referenced below exists on the
 * target.
 */
public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ViewBinder<T> {
  /**
   * All binding work happens inside the InnerUnbinder constructor, so the Unbinder returned here
   * already holds a fully bound state and must be kept by the caller to release it later; source
   * is whatever the finder searches for views, passed through unchanged.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static nested class, so it holds no reference to the outer binder; its lifetime runs from the
   * end of its constructor until unbind, and during that span it owns the only references needed
   * to undo the listener wiring.
   */
  protected static class InnerUnbinder<T extends PersonalCenterActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind sets it to null last, and that null
     * is what the guard at the top of unbind checks to reject a second call.
     */
    protected T target;

    /**
     * Each of these private fields keeps a view that received a click listener, so unbind can
     * later remove that listener; views bound without a listener have no field here because there
     * is nothing to detach from them.
     */
    private View rlCenterRoomView;

    private View tvZtRoomView;

    private View tvTackPicturesView;

    private View tvCenterEnquiryView;

    private View tvZtCollectView;

    private View tvZtFootView;

    private View tvCenterMsgView;

    private View tvCenterSetView;

    private View tvCenterMemberView;

    private View rlCenterMemberView;

    private View tvCenterIntegralView;

    private View rlCenterIntegralView;

    private View llBlackView;

    private View ivCenterPhotoView;

    private View rlTackPicturesView;

    private View rlCenterEnquiryView;

    private View rlCenterCollectView;

    private View rlCenterFootView;

    private View rlCenterMsgView;

    private View rlCenterSettingView;

    private View llSupVIPView;

    private View rlFeedbackView;

    private View rlRedBagView;

    private View rlPersonalDataView;

    private View rlChangePsdView;

    private View rlAboutUsView;

    private View rlEvaluateView;

    private View rlRecommendView;

    private View rlRecommendUrlView;

    private View rlCacheView;

    private View rlVersionView;

    private View btnExitLoginView;

    private View tvHbglView;

    private View tvGrzlView;

    private View tvXgmmView;

    private View tvYjfkView;

    private View tvGywmView;

    private View tvYqpjView;

    private View tvTjhyView;

    private View tvTjurlView;

    private View tvQchcView;

    private View tvBbgxView;

    private View rlPayCardView;

    private View tvPayCardView;

    private View rlHhzjPtView;

    /**
     * Runs the lookups in a fixed sequence and assigns each result straight into the activity; if
     * any required view is missing or has the wrong type, the exception stops the constructor
     * midway, so fields bound earlier stay set, listeners already attached stay attached, and no
     * Unbinder is returned to clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local reused for every view that needs both a field assignment and a listener, so the
      // same instance is cast, stored and wired without a second lookup.
      View view;
      // findRequiredView throws rather than returning null when the id is absent from the source,
      // and the description string names both the field and the method so the failure message says
      // which binding needed the view.
      view = finder.findRequiredView(source, R.id.rl_center_room, "field 'rlCenterRoom' and method 'onClick'");
      // castView casts the found view to the declared type of the target field, inferred from the
      // assignment; a layout view of another type fails here with an exception carrying the given
      // description instead of a bare cast error later.
      target.rlCenterRoom = finder.castView(view, R.id.rl_center_room, "field 'rlCenterRoom'");
      // Kept so unbind can reach this exact view to clear its listener even after the activity's
      // field has been set to null.
      rlCenterRoomView = view;
      // The anonymous listener captures the final constructor parameter target, not the field, so
      // it keeps the activity reachable for as long as the view holds the listener; nulling
      // this.target alone would not break that link, which is why unbind clears each listener
      // explicitly.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every wired view in this class calls the same onClick with the clicked view, so the
          // activity has to tell the sources apart, for example by the view's id; adding a view
          // here without a matching case there gives a click that does nothing.
          target.onClick(v);
        }
      });
      // findRequiredViewAsType combines the required lookup and a cast to the explicit class;
      // these display-only views get no listener and no stored copy, so unbind only needs to null
      // the activity field.
      target.tvCenterRoom = finder.findRequiredViewAsType(source, R.id.tv_center_room, "field 'tvCenterRoom'", TextView.class);
      target.tvCenterCollect = finder.findRequiredViewAsType(source, R.id.tv_center_collect, "field 'tvCenterCollect'", TextView.class);
      target.tvCenterFoot = finder.findRequiredViewAsType(source, R.id.tv_center_foot, "field 'tvCenterFoot'", TextView.class);
      // Same display-only pattern; the description text is used only to build the error message if
      // the view is missing or is not a TextView.
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // Resumes the click-wired pattern: lookup, cast into the activity field, store for unbind,
      // then attach a debouncing listener that forwards to onClick.
      view = finder.findRequiredView(source, R.id.tv_zt_room, "field 'tvZtRoom' and method 'onClick'");
      target.tvZtRoom = finder.castView(view, R.id.tv_zt_room, "field 'tvZtRoom'");
      tvZtRoomView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // A separate id from rl_tack_pictures further down; both views are wired to the same
      // onClick, so whichever receives the touch is the v the activity sees.
      view = finder.findRequiredView(source, R.id.tv_tack_pictures, "field 'tvTackPictures' and method 'onClick'");
      target.tvTackPictures = finder.castView(view, R.id.tv_tack_pictures, "field 'tvTackPictures'");
      tvTackPicturesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Wired like the others; the stored tvCenterEnquiryView is distinct from rlCenterEnquiryView
      // even though both forward to the same handler.
      view = finder.findRequiredView(source, R.id.tv_center_enquiry, "field 'tvCenterEnquiry' and method 'onClick'");
      target.tvCenterEnquiry = finder.castView(view, R.id.tv_center_enquiry, "field 'tvCenterEnquiry'");
      tvCenterEnquiryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zt_collect, "field 'tvZtCollect' and method 'onClick'");
      target.tvZtCollect = finder.castView(view, R.id.tv_zt_collect, "field 'tvZtCollect'");
      tvZtCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zt_foot, "field 'tvZtFoot' and method 'onClick'");
      target.tvZtFoot = finder.castView(view, R.id.tv_zt_foot, "field 'tvZtFoot'");
      tvZtFootView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_msg, "field 'tvCenterMsg' and method 'onClick'");
      target.tvCenterMsg = finder.castView(view, R.id.tv_center_msg, "field 'tvCenterMsg'");
      tvCenterMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Same lookup, cast, store and listener steps; the order of bindings here is fixed and only
      // matters for which fields are already set if a later lookup fails.
      view = finder.findRequiredView(source, R.id.tv_center_set, "field 'tvCenterSet' and method 'onClick'");
      target.tvCenterSet = finder.castView(view, R.id.tv_center_set, "field 'tvCenterSet'");
      tvCenterSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_member, "field 'tvCenterMember' and method 'onClick'");
      target.tvCenterMember = finder.castView(view, R.id.tv_center_member, "field 'tvCenterMember'");
      tvCenterMemberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // This row and tvCenterMember above are separate views with separate listeners; if one sits
      // inside the other, a tap on the inner view is delivered to the inner view's listener, not
      // to both.
      view = finder.findRequiredView(source, R.id.rl_center_member, "field 'rlCenterMember' and method 'onClick'");
      target.rlCenterMember = finder.castView(view, R.id.rl_center_member, "field 'rlCenterMember'");
      rlCenterMemberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_center_integral, "field 'tvCenterIntegral' and method 'onClick'");
      target.tvCenterIntegral = finder.castView(view, R.id.tv_center_integral, "field 'tvCenterIntegral'");
      tvCenterIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Like rlCenterMember, paired with the tvCenterIntegral label bound just before; each keeps
      // its own stored view so unbind detaches both.
      view = finder.findRequiredView(source, R.id.rl_center_integral, "field 'rlCenterIntegral' and method 'onClick'");
      target.rlCenterIntegral = finder.castView(view, R.id.rl_center_integral, "field 'rlCenterIntegral'");
      rlCenterIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tvMsgNumber and llMsgNumber are display-only; llMsgNumber is cast to LinearLayout, so
      // changing that view's type in the layout makes this line throw.
      target.tvMsgNumber = finder.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
      target.llMsgNumber = finder.findRequiredViewAsType(source, R.id.ll_msg_number, "field 'llMsgNumber'", LinearLayout.class);
      // llBlack is click-wired like the rows; its field type comes from the activity's declaration
      // through castView's inference, not from any class named here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Display-only title view, bound without a listener and therefore absent from the stored
      // views.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // The photo view is clickable; its field type is whatever the activity declares, and a
      // mismatch with the layout is reported using the description string.
      view = finder.findRequiredView(source, R.id.iv_center_photo, "field 'ivCenterPhoto' and method 'onClick'");
      target.ivCenterPhoto = finder.castView(view, R.id.iv_center_photo, "field 'ivCenterPhoto'");
      ivCenterPhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Display-only name label; unbind only nulls the field.
      target.tvCenterName = finder.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_tack_pictures, "field 'rlTackPictures' and method 'onClick'");
      target.rlTackPictures = finder.castView(view, R.id.rl_tack_pictures, "field 'rlTackPictures'");
      rlTackPicturesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_enquiry, "field 'rlCenterEnquiry' and method 'onClick'");
      target.rlCenterEnquiry = finder.castView(view, R.id.rl_center_enquiry, "field 'rlCenterEnquiry'");
      rlCenterEnquiryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_collect, "field 'rlCenterCollect' and method 'onClick'");
      target.rlCenterCollect = finder.castView(view, R.id.rl_center_collect, "field 'rlCenterCollect'");
      rlCenterCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_foot, "field 'rlCenterFoot' and method 'onClick'");
      target.rlCenterFoot = finder.castView(view, R.id.rl_center_foot, "field 'rlCenterFoot'");
      rlCenterFootView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_msg, "field 'rlCenterMsg' and method 'onClick'");
      target.rlCenterMsg = finder.castView(view, R.id.rl_center_msg, "field 'rlCenterMsg'");
      rlCenterMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_center_setting, "field 'rlCenterSetting' and method 'onClick'");
      target.rlCenterSetting = finder.castView(view, R.id.rl_center_setting, "field 'rlCenterSetting'");
      rlCenterSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Bound by the id ll_supVIP exactly as written in the resources; the id constant must match
      // the layout entry for the lookup to succeed.
      view = finder.findRequiredView(source, R.id.ll_supVIP, "field 'llSupVIP' and method 'onClick'");
      target.llSupVIP = finder.castView(view, R.id.ll_supVIP, "field 'llSupVIP'");
      llSupVIPView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Feedback row is click-wired; the count views bound right after it are display-only.
      view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClick'");
      target.rlFeedback = finder.castView(view, R.id.rl_feedback, "field 'rlFeedback'");
      rlFeedbackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tvFeedbackNum and llFeedbackNum follow the same split as the message-count pair above: a
      // TextView and a LinearLayout, each cast explicitly.
      target.tvFeedbackNum = finder.findRequiredViewAsType(source, R.id.tv_feedback_num, "field 'tvFeedbackNum'", TextView.class);
      target.llFeedbackNum = finder.findRequiredViewAsType(source, R.id.ll_feedback_num, "field 'llFeedbackNum'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_red_bag, "field 'rlRedBag' and method 'onClick'");
      target.rlRedBag = finder.castView(view, R.id.rl_red_bag, "field 'rlRedBag'");
      rlRedBagView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personal_data, "field 'rlPersonalData' and method 'onClick'");
      target.rlPersonalData = finder.castView(view, R.id.rl_personal_data, "field 'rlPersonalData'");
      rlPersonalDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_change_psd, "field 'rlChangePsd' and method 'onClick'");
      target.rlChangePsd = finder.castView(view, R.id.rl_change_psd, "field 'rlChangePsd'");
      rlChangePsdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
      target.rlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
      rlAboutUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onClick'");
      target.rlEvaluate = finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
      rlEvaluateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onClick'");
      target.rlRecommend = finder.castView(view, R.id.rl_recommend, "field 'rlRecommend'");
      rlRecommendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_recommend_url, "field 'rlRecommendUrl' and method 'onClick'");
      target.rlRecommendUrl = finder.castView(view, R.id.rl_recommend_url, "field 'rlRecommendUrl'");
      rlRecommendUrlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Click-wired cache row; the tvCache label bound next is display-only.
      view = finder.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onClick'");
      target.rlCache = finder.castView(view, R.id.rl_cache, "field 'rlCache'");
      rlCacheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Display-only TextView with no listener.
      target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
      target.rlVersion = finder.castView(view, R.id.rl_version, "field 'rlVersion'");
      rlVersionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Display-only TextView bound between two click-wired views; its position in the sequence
      // only affects what is already set if a later lookup throws.
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      // Exit-login button is wired like every other clickable view; the debouncing listener is the
      // only thing between a tap and onClick.
      view = finder.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
      target.btnExitLogin = finder.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'");
      btnExitLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The one view here cast explicitly to ImageView; a layout change to another view type fails
      // at this line.
      target.ivMember = finder.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
      // Field names with underscores are used as written; the description string repeats the field
      // name only for error messages, while the assignment itself targets the field directly.
      view = finder.findRequiredView(source, R.id.tv_hbgl, "field 'tv_hbgl' and method 'onClick'");
      target.tv_hbgl = finder.castView(view, R.id.tv_hbgl, "field 'tv_hbgl'");
      tvHbglView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_grzl, "field 'tv_grzl' and method 'onClick'");
      target.tv_grzl = finder.castView(view, R.id.tv_grzl, "field 'tv_grzl'");
      tvGrzlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_xgmm, "field 'tv_xgmm' and method 'onClick'");
      target.tv_xgmm = finder.castView(view, R.id.tv_xgmm, "field 'tv_xgmm'");
      tvXgmmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yjfk, "field 'tv_yjfk' and method 'onClick'");
      target.tv_yjfk = finder.castView(view, R.id.tv_yjfk, "field 'tv_yjfk'");
      tvYjfkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_gywm, "field 'tv_gywm' and method 'onClick'");
      target.tv_gywm = finder.castView(view, R.id.tv_gywm, "field 'tv_gywm'");
      tvGywmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yqpj, "field 'tv_yqpj' and method 'onClick'");
      target.tv_yqpj = finder.castView(view, R.id.tv_yqpj, "field 'tv_yqpj'");
      tvYqpjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tjhy, "field 'tv_tjhy' and method 'onClick'");
      target.tv_tjhy = finder.castView(view, R.id.tv_tjhy, "field 'tv_tjhy'");
      tvTjhyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tjurl, "field 'tv_tjurl' and method 'onClick'");
      target.tv_tjurl = finder.castView(view, R.id.tv_tjurl, "field 'tv_tjurl'");
      tvTjurlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_qchc, "field 'tv_qchc' and method 'onClick'");
      target.tv_qchc = finder.castView(view, R.id.tv_qchc, "field 'tv_qchc'");
      tvQchcView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Last of the underscore-named click views; tvBbgxView is cleared in unbind like the rest.
      view = finder.findRequiredView(source, R.id.tv_bbgx, "field 'tv_bbgx' and method 'onClick'");
      target.tv_bbgx = finder.castView(view, R.id.tv_bbgx, "field 'tv_bbgx'");
      tvBbgxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Four display-only TextViews bound in a row; none are stored here, so unbind touches only
      // the activity fields.
      target.tvMemberInfo = finder.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
      target.tvIntegralInfo = finder.findRequiredViewAsType(source, R.id.tv_integral_info, "field 'tvIntegralInfo'", TextView.class);
      target.tvRedbagInfo = finder.findRequiredViewAsType(source, R.id.tv_redbag_info, "field 'tvRedbagInfo'", TextView.class);
      target.tvMsgNum = finder.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
      // Card row and label are both click-wired and both forward to onClick.
      view = finder.findRequiredView(source, R.id.rl_pay_card, "field 'rl_pay_card' and method 'onClick'");
      target.rl_pay_card = finder.castView(view, R.id.rl_pay_card, "field 'rl_pay_card'");
      rlPayCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay_card, "field 'tv_pay_card' and method 'onClick'");
      target.tv_pay_card = finder.castView(view, R.id.tv_pay_card, "field 'tv_pay_card'");
      tvPayCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Display-only card info label.
      target.tvCardInfo = finder.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
      // Bound with findRequiredView and no cast, so the activity field must accept a plain View;
      // there is no listener and no stored copy.
      target.viewHhzjPt = finder.findRequiredView(source, R.id.view_hhzj_pt, "field 'viewHhzjPt'");
      // The Hhzj message group is display-only, with one LinearLayout cast among TextViews; only
      // the rlHhzjPt row after it takes clicks.
      target.tvHhzjMsg = finder.findRequiredViewAsType(source, R.id.tv_hhzj_msg, "field 'tvHhzjMsg'", TextView.class);
      target.tvHhzjMsgNum = finder.findRequiredViewAsType(source, R.id.tv_hhzj_msg_num, "field 'tvHhzjMsgNum'", TextView.class);
      target.llHhzjMsgNum = finder.findRequiredViewAsType(source, R.id.ll_hhzj_msg_num, "field 'llHhzjMsgNum'", LinearLayout.class);
      target.tvHhzjMsgTs = finder.findRequiredViewAsType(source, R.id.tv_hhzj_msg_ts, "field 'tvHhzjMsgTs'", TextView.class);
      // Final click-wired view; after this the constructor returns and the binder is ready for
      // unbind.
      view = finder.findRequiredView(source, R.id.rl_hhzj_pt, "field 'rlHhzjPt' and method 'onClick'");
      target.rlHhzjPt = finder.castView(view, R.id.rl_hhzj_pt, "field 'rlHhzjPt'");
      rlHhzjPtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    /**
     * Undoes the constructor's work in three stages: null the activity's view fields, detach and
     * drop each stored listener view, then clear target so a repeat call is rejected.
     */
    @Override
    public void unbind() {
      // A null target means unbind already ran; failing loudly here prevents a second pass from
      // dereferencing the stored views, which are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every field the constructor assigned, click-wired or not, so the activity no longer
      // references views from its old layout after unbinding.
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

      // Setting the listener to null removes the anonymous listener, which holds the activity
      // through its captured target; the stored view reference is then dropped so this unbinder
      // holds no view either.
      rlCenterRoomView.setOnClickListener(null);
      rlCenterRoomView = null;
      tvZtRoomView.setOnClickListener(null);
      tvZtRoomView = null;
      tvTackPicturesView.setOnClickListener(null);
      tvTackPicturesView = null;
      tvCenterEnquiryView.setOnClickListener(null);
      tvCenterEnquiryView = null;
      tvZtCollectView.setOnClickListener(null);
      tvZtCollectView = null;
      tvZtFootView.setOnClickListener(null);
      tvZtFootView = null;
      tvCenterMsgView.setOnClickListener(null);
      tvCenterMsgView = null;
      tvCenterSetView.setOnClickListener(null);
      tvCenterSetView = null;
      tvCenterMemberView.setOnClickListener(null);
      tvCenterMemberView = null;
      rlCenterMemberView.setOnClickListener(null);
      rlCenterMemberView = null;
      tvCenterIntegralView.setOnClickListener(null);
      tvCenterIntegralView = null;
      rlCenterIntegralView.setOnClickListener(null);
      rlCenterIntegralView = null;
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      ivCenterPhotoView.setOnClickListener(null);
      ivCenterPhotoView = null;
      rlTackPicturesView.setOnClickListener(null);
      rlTackPicturesView = null;
      rlCenterEnquiryView.setOnClickListener(null);
      rlCenterEnquiryView = null;
      rlCenterCollectView.setOnClickListener(null);
      rlCenterCollectView = null;
      rlCenterFootView.setOnClickListener(null);
      rlCenterFootView = null;
      rlCenterMsgView.setOnClickListener(null);
      rlCenterMsgView = null;
      rlCenterSettingView.setOnClickListener(null);
      rlCenterSettingView = null;
      llSupVIPView.setOnClickListener(null);
      llSupVIPView = null;
      rlFeedbackView.setOnClickListener(null);
      rlFeedbackView = null;
      rlRedBagView.setOnClickListener(null);
      rlRedBagView = null;
      rlPersonalDataView.setOnClickListener(null);
      rlPersonalDataView = null;
      rlChangePsdView.setOnClickListener(null);
      rlChangePsdView = null;
      rlAboutUsView.setOnClickListener(null);
      rlAboutUsView = null;
      rlEvaluateView.setOnClickListener(null);
      rlEvaluateView = null;
      rlRecommendView.setOnClickListener(null);
      rlRecommendView = null;
      rlRecommendUrlView.setOnClickListener(null);
      rlRecommendUrlView = null;
      rlCacheView.setOnClickListener(null);
      rlCacheView = null;
      rlVersionView.setOnClickListener(null);
      rlVersionView = null;
      // The exit-login button is detached like the rows; a tap arriving after this point reaches
      // no listener and never calls onClick.
      btnExitLoginView.setOnClickListener(null);
      btnExitLoginView = null;
      tvHbglView.setOnClickListener(null);
      tvHbglView = null;
      tvGrzlView.setOnClickListener(null);
      tvGrzlView = null;
      tvXgmmView.setOnClickListener(null);
      tvXgmmView = null;
      tvYjfkView.setOnClickListener(null);
      tvYjfkView = null;
      tvGywmView.setOnClickListener(null);
      tvGywmView = null;
      tvYqpjView.setOnClickListener(null);
      tvYqpjView = null;
      tvTjhyView.setOnClickListener(null);
      tvTjhyView = null;
      tvTjurlView.setOnClickListener(null);
      tvTjurlView = null;
      tvQchcView.setOnClickListener(null);
      tvQchcView = null;
      tvBbgxView.setOnClickListener(null);
      tvBbgxView = null;
      rlPayCardView.setOnClickListener(null);
      rlPayCardView = null;
      tvPayCardView.setOnClickListener(null);
      tvPayCardView = null;
      // Last listener removal; after this no view wired by the constructor still points back at
      // the activity through a listener created here.
      rlHhzjPtView.setOnClickListener(null);
      rlHhzjPtView = null;

      // Cleared last, after all uses of target above; this null is the marker that the guard at
      // the top of unbind tests.
      this.target = null;
    }
  }
}
