/*
 * Binds the views of ConsultMineActivity's layout to its fields and sends clicks on seven of those
 * views to its onViewClicked method, then reverses all of that on unbind. bind creates an
 * InnerUnbinder, and that object's constructor does all the lookups at once, by resource id,
 * through the Finder. For each clickable view it also keeps a private reference and attaches a
 * click listener. unbind clears the activity's fields, removes the listeners through those kept
 * references and drops the target. A second unbind call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ConsultMineActivity$$ViewBinder<T extends ConsultMineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups run eagerly in the InnerUnbinder constructor, so a required view missing from
    // the layout fails here at bind time, not at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConsultMineActivity> implements Unbinder {
    protected T target;

    /**
     * These private View fields hold the seven clickable views. unbind nulls the activity's fields
     * first, so it needs these copies to remove the listeners afterwards.
     */
    private View ivInfoCameraView;

    private View tvMsgInformView;

    private View llAttentionView;

    private View llFansView;

    private View llLikeView;

    private View ivSearchView;

    private View tvAttentionInformView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable view: one findRequiredView lookup, then castView to the
      // field's type, so the same lookup serves both the field and the listener.
      View view;
      target.ivInfoBg = finder.findRequiredViewAsType(source, R.id.iv_info_bg, "field 'ivInfoBg'", ImageView.class);
      target.ivInfoPhoto = finder.findRequiredViewAsType(source, R.id.iv_info_photo, "field 'ivInfoPhoto'", ImageView.class);
      // The description names both the field and the method, so the error for a missing id says
      // what needed it.
      view = finder.findRequiredView(source, R.id.iv_info_camera, "field 'ivInfoCamera' and method 'onViewClicked'");
      target.ivInfoCamera = finder.castView(view, R.id.iv_info_camera, "field 'ivInfoCamera'");
      ivInfoCameraView = view;
      // DebouncingOnClickListener from Butter Knife ignores a tap that arrives while a previous
      // tap is still being handled, so a quick double tap reaches doClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven listeners call the same onViewClicked with the tapped view, and the activity
          // tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_msg_inform, "field 'tvMsgInform' and method 'onViewClicked'");
      target.tvMsgInform = finder.castView(view, R.id.tv_msg_inform, "field 'tvMsgInform'");
      tvMsgInformView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The field is cast to EditText, so the view with id tv_info_name must be an EditText in the
      // layout or binding fails.
      target.tvInfoName = finder.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", EditText.class);
      target.tvInfoAddress = finder.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvInfoAddress'", TextView.class);
      target.tvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.llAddrs = finder.findRequiredViewAsType(source, R.id.ll_addrs, "field 'llAddrs'", LinearLayout.class);
      target.tvAttention = finder.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
      target.llAttention = finder.castView(view, R.id.ll_attention, "field 'llAttention'");
      llAttentionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
      target.ivFans = finder.findRequiredViewAsType(source, R.id.iv_fans, "field 'ivFans'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
      target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'");
      llFansView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvDoLike = finder.findRequiredViewAsType(source, R.id.tv_do_like, "field 'tvDoLike'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
      target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
      llLikeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlData = finder.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
      target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
      // The field name tabLayout differs from its id tabs; the id, not the name, decides which
      // view is found.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
      target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
      target.coordinatorlayout = finder.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
      view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
      target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
      ivSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_attention_inform, "field 'tvAttentionInform' and method 'onViewClicked'");
      target.tvAttentionInform = finder.castView(view, R.id.tv_attention_inform, "field 'tvAttentionInform'");
      tvAttentionInformView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivMsgInform = finder.findRequiredViewAsType(source, R.id.iv_msg_inform, "field 'ivMsgInform'", ImageView.class);
      target.ivAttention = finder.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
      target.ivDoLike = finder.findRequiredViewAsType(source, R.id.iv_do_like, "field 'ivDoLike'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an instance that is already unbound, so a repeated call throws instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments, activity code that reads any bound field sees null, so nothing
      // may touch the views past unbind.
      target.ivInfoBg = null;
      target.ivInfoPhoto = null;
      target.ivInfoCamera = null;
      target.tvMsgInform = null;
      target.tvInfoName = null;
      target.tvInfoAddress = null;
      target.tvIndustry = null;
      target.tvCompany = null;
      target.llAddrs = null;
      target.tvAttention = null;
      target.llAttention = null;
      target.tvFans = null;
      target.ivFans = null;
      target.llFans = null;
      target.tvDoLike = null;
      target.llLike = null;
      target.rlData = null;
      target.toolbar = null;
      target.collapsingToolbar = null;
      target.appbar = null;
      target.tabLayout = null;
      target.viewpager = null;
      target.coordinatorlayout = null;
      target.ivSearch = null;
      target.tvAttentionInform = null;
      target.ivMsgInform = null;
      target.ivAttention = null;
      target.ivDoLike = null;

      // Each listener refers to the target, so removing it breaks the chain view to listener to
      // activity. The private copies are used because the target fields above are already null.
      ivInfoCameraView.setOnClickListener(null);
      ivInfoCameraView = null;
      tvMsgInformView.setOnClickListener(null);
      tvMsgInformView = null;
      llAttentionView.setOnClickListener(null);
      llAttentionView = null;
      llFansView.setOnClickListener(null);
      llFansView = null;
      llLikeView.setOnClickListener(null);
      llLikeView = null;
      ivSearchView.setOnClickListener(null);
      ivSearchView = null;
      tvAttentionInformView.setOnClickListener(null);
      tvAttentionInformView = null;

      // The target is cleared last, so only a completed unbind makes the check at the top reject
      // the next call.
      this.target = null;
    }
  }
}
