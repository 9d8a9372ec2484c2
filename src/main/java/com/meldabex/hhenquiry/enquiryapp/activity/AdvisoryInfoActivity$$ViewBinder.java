/*
 * Connects an AdvisoryInfoActivity to the views in its layout. bind returns an InnerUnbinder, and
 * its constructor looks up each required view by resource id and stores it in the activity's
 * package-visible field. For nine of those views it also installs a debouncing click listener that
 * forwards to the activity's onViewClicked. The unbinder keeps its own references to the nine
 * clickable views, so unbind can clear every activity field, detach the listeners and then drop
 * its references. Binding must run after the layout is set, and each binding can be unbound only
 * once, because a second call finds target null and throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NineGridTestLayout;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;
import com.mabeijianxi.jianxiexpression.widget.ExpressionTextView;

/**
 * ButterKnife calls bind. bind does no lookups itself and returns a fresh unbinder on every call,
 * so each binding owns its own listener references.
 */
public class AdvisoryInfoActivity$$ViewBinder<T extends AdvisoryInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the clickable views. target also serves as the bound flag: it is
   * non-null from construction until unbind finishes.
   */
  protected static class InnerUnbinder<T extends AdvisoryInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept apart from the activity fields because unbind nulls those
     * fields first and still needs these references to remove the listeners.
     */
    private View llBlackClickView;

    private View tvAttentionDynamicClickView;

    private View tvShareCountClickView;

    private View tvLikeCountClickView;

    private View tvHotClickView;

    private View edtSendClickView;

    private View rlMineClickView;

    private View rlPlayVideoClickView;

    private View ivEmogiClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable id. findRequiredView fetches the view, castView converts
      // it to the field's declared type, and the same reference is saved for unbind.
      View view;
      // The description names both the field and the click method, so a missing id reports what
      // depended on it. findRequiredView fails instead of returning null when the id is absent
      // from the layout.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // DebouncingOnClickListener passes only the first of several clicks that arrive close
      // together to doClick, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are looked up and type-checked against the given class in a
      // single call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivPhotoDynamic = finder.findRequiredViewAsType(source, R.id.iv_photo_dynamic, "field 'ivPhotoDynamic'", ImageView.class);
      target.tvNameDynamic = finder.findRequiredViewAsType(source, R.id.tv_name_dynamic, "field 'tvNameDynamic'", TextView.class);
      target.tvTimeDynamic = finder.findRequiredViewAsType(source, R.id.tv_time_dynamic, "field 'tvTimeDynamic'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_attention_dynamic, "field 'tvAttentionDynamic' and method 'onViewClicked'");
      target.tvAttentionDynamic = finder.castView(view, R.id.tv_attention_dynamic, "field 'tvAttentionDynamic'");
      tvAttentionDynamicClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpressionTextView.class);
      target.tvExpandOrFold = finder.findRequiredViewAsType(source, R.id.tv_expand_or_fold, "field 'tvExpandOrFold'", TextView.class);
      target.layoutNineGrid = finder.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
      view = finder.findRequiredView(source, R.id.tv_share_count, "field 'tvShareCount' and method 'onViewClicked'");
      target.tvShareCount = finder.castView(view, R.id.tv_share_count, "field 'tvShareCount'");
      tvShareCountClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onViewClicked'");
      target.tvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
      tvLikeCountClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // rvInfo gets its layout manager and adapter later, in the activity's initData, which runs
      // after this constructor.
      target.rvInfo = finder.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
      target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
      tvHotClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
      view = finder.findRequiredView(source, R.id.edt_send, "field 'edtSend' and method 'onViewClicked'");
      target.edtSend = finder.castView(view, R.id.edt_send, "field 'edtSend'");
      edtSendClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onViewClicked'");
      target.rlMine = finder.castView(view, R.id.rl_mine, "field 'rlMine'");
      rlMineClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llHideInfo = finder.findRequiredViewAsType(source, R.id.ll_hide_info, "field 'llHideInfo'", LinearLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
      target.imageVideo = finder.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_play_video, "field 'rlPlayVideo' and method 'onViewClicked'");
      target.rlPlayVideo = finder.castView(view, R.id.rl_play_video, "field 'rlPlayVideo'");
      rlPlayVideoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.flEmogi = finder.findRequiredViewAsType(source, R.id.fl_emogi, "field 'flEmogi'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.iv_emogi, "field 'ivEmogi' and method 'onViewClicked'");
      target.ivEmogi = finder.castView(view, R.id.iv_emogi, "field 'ivEmogi'");
      ivEmogiClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llEmogi = finder.findRequiredViewAsType(source, R.id.ll_emogi, "field 'llEmogi'", LinearLayout.class);
      target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    /**
     * Clears the activity's view fields, then detaches the listeners. The activity must not touch
     * any bound view after this returns.
     */
    @Override
    public void unbind() {
      // target is copied to a local so the activity fields can be cleared while the instance field
      // is still set. The instance field is nulled last.
      T target = this.target;
      // A null target means unbind has already run. A repeat call is an error, not a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivPhotoDynamic = null;
      target.tvNameDynamic = null;
      target.tvTimeDynamic = null;
      target.tvAttentionDynamic = null;
      target.tvContent = null;
      target.tvExpandOrFold = null;
      target.layoutNineGrid = null;
      target.tvShareCount = null;
      target.tvLikeCount = null;
      target.rvInfo = null;
      target.tvHot = null;
      target.tvComment = null;
      target.edtSend = null;
      target.rlMine = null;
      target.llHideInfo = null;
      target.scrollView = null;
      target.imageVideo = null;
      target.rlPlayVideo = null;
      target.flEmogi = null;
      target.ivEmogi = null;
      target.llEmogi = null;
      target.rlRoot = null;

      // Each listener is removed before its view reference is dropped, so the views stop holding
      // listeners that call back into the activity.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      tvAttentionDynamicClickView.setOnClickListener(null);
      tvAttentionDynamicClickView = null;
      tvShareCountClickView.setOnClickListener(null);
      tvShareCountClickView = null;
      tvLikeCountClickView.setOnClickListener(null);
      tvLikeCountClickView = null;
      tvHotClickView.setOnClickListener(null);
      tvHotClickView = null;
      edtSendClickView.setOnClickListener(null);
      edtSendClickView = null;
      rlMineClickView.setOnClickListener(null);
      rlMineClickView = null;
      rlPlayVideoClickView.setOnClickListener(null);
      rlPlayVideoClickView = null;
      ivEmogiClickView.setOnClickListener(null);
      ivEmogiClickView = null;

      this.target = null;
    }
  }
}
