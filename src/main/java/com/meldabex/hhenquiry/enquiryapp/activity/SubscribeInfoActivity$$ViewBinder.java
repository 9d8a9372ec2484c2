/*
 * Binds the views of a SubscribeInfoActivity layout into that activity's fields and sends clicks
 * on eleven of them to its onViewClicked method. bind builds an InnerUnbinder, and its constructor
 * does all of the work at once: it looks up each id in the source, casts the view and installs the
 * click listeners. The unbinder keeps its own reference to every clickable view so that unbind can
 * detach the listeners after it has nulled the activity's fields. unbind works only once, because
 * it clears its target at the end and a second call finds null and throws.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

/**
 * The type parameter lets the same binder serve SubscribeInfoActivity and any subclass, because
 * every field written belongs to the base activity.
 */
public class SubscribeInfoActivity$$ViewBinder<T extends SubscribeInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen inside the constructor, so a missing or mistyped view fails here during
    // bind and not later at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubscribeInfoActivity> implements Unbinder {
    /**
     * This is non-null only while the bindings are live; unbind checks it to detect a repeated
     * call and sets it to null when it is done.
     */
    protected T target;

    /**
     * Clickable views are held here and not read back from target, because unbind nulls the target
     * fields before it removes the listeners.
     */
    private View llBlackClickView;

    private View ivShareAwardClickView;

    private View ivShareAttentionClickView;

    private View tvAttentionClickView;

    private View tvAreaClickView;

    private View tvBasicOpenClickView;

    private View tvProjectKbClickView;

    private View tvProjectZbClickView;

    private View tvOpenBrandClickView;

    private View ivPictureClickView;

    private View rlOneShareClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is absent from the source. The quoted description
      // names the field and method, so the resulting error message says which binding broke.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // The view is found once and then cast separately, because the same instance also needs a
      // listener; castView fails with the field name if the view is not a LinearLayout.
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // ButterKnife's debouncing listener drops a second tap that arrives before the first tap has
      // been handled, so one quick double tap runs the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the single onViewClicked, which uses the view's id to
          // decide what to do; a new clickable id must also be handled there.
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are found and type-checked in one call, and no reference to
      // them is kept in the unbinder.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share_award, "field 'ivShareAward' and method 'onViewClicked'");
      target.ivShareAward = (ImageView) finder.castView(view, R.id.iv_share_award, "field 'ivShareAward'");
      ivShareAwardClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The activity field is named iv_share_attention while its holder here is
      // ivShareAttentionClickView; unbind must use this holder to reach the view.
      view = finder.findRequiredView(source, R.id.iv_share_attention, "field 'iv_share_attention' and method 'onViewClicked'");
      target.iv_share_attention = (ImageView) finder.castView(view, R.id.iv_share_attention, "field 'iv_share_attention'");
      ivShareAttentionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
      target.tvAttention = (TextView) finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
      tvAttentionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The header texts tv_title, tv_type and tv_time get no listener, but tv_area, bound just
      // below, does.
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
      target.tv_area = (TextView) finder.castView(view, R.id.tv_area, "field 'tv_area'");
      tvAreaClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
      target.llBasicMsg = finder.findRequiredViewAsType(source, R.id.ll_basic_msg, "field 'llBasicMsg'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_basic_open, "field 'tvBasicOpen' and method 'onViewClicked'");
      target.tvBasicOpen = (TextView) finder.castView(view, R.id.tv_basic_open, "field 'tvBasicOpen'");
      tvBasicOpenClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Section lists are bound as NoScrollListView, so the layout must declare that exact view
      // class for these ids or the typed lookup fails.
      target.lv_gcgk = finder.findRequiredViewAsType(source, R.id.lv_gcgk, "field 'lv_gcgk'", NoScrollListView.class);
      target.llProjectKb = finder.findRequiredViewAsType(source, R.id.ll_project_kb, "field 'llProjectKb'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_project_kb, "field 'tvProjectKb' and method 'onViewClicked'");
      target.tvProjectKb = (TextView) finder.castView(view, R.id.tv_project_kb, "field 'tvProjectKb'");
      tvProjectKbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvXmkb = finder.findRequiredViewAsType(source, R.id.lv_xmkb, "field 'lvXmkb'", NoScrollListView.class);
      target.llProjectZb = finder.findRequiredViewAsType(source, R.id.ll_project_zb, "field 'llProjectZb'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_project_zb, "field 'tvProjectZb' and method 'onViewClicked'");
      target.tvProjectZb = (TextView) finder.castView(view, R.id.tv_project_zb, "field 'tvProjectZb'");
      tvProjectZbClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvXmZb = finder.findRequiredViewAsType(source, R.id.lv_xmzb, "field 'lvXmZb'", NoScrollListView.class);
      target.lv_info = finder.findRequiredViewAsType(source, R.id.lv_info, "field 'lv_info'", NoScrollListView.class);
      target.ll_material_table = finder.findRequiredViewAsType(source, R.id.ll_material_table, "field 'll_material_table'", LinearLayout.class);
      target.lv_material_table = finder.findRequiredViewAsType(source, R.id.lv_material_table, "field 'lv_material_table'", NoScrollListView.class);
      target.tv_material_brand = finder.findRequiredViewAsType(source, R.id.tv_material_brand, "field 'tv_material_brand'", TextView.class);
      target.ll_material_brand = finder.findRequiredViewAsType(source, R.id.ll_material_brand, "field 'll_material_brand'", LinearLayout.class);
      // The brand expand toggle, like the other section toggles, shares the single click handler.
      view = finder.findRequiredView(source, R.id.tv_open_brand, "field 'tv_open_brand' and method 'onViewClicked'");
      target.tv_open_brand = (TextView) finder.castView(view, R.id.tv_open_brand, "field 'tv_open_brand'");
      tvOpenBrandClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
      target.ivPicture = (ImageView) finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
      ivPictureClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ll_project_file = finder.findRequiredViewAsType(source, R.id.ll_project_file, "field 'll_project_file'", LinearLayout.class);
      target.ll_project_listing = finder.findRequiredViewAsType(source, R.id.ll_project_listing, "field 'll_project_listing'", LinearLayout.class);
      target.lv_project_listing = finder.findRequiredViewAsType(source, R.id.lv_project_listing, "field 'lv_project_listing'", NoScrollListView.class);
      // The bottom share bar is a RelativeLayout; the cast fails if the layout uses a different
      // container for this id.
      view = finder.findRequiredView(source, R.id.rl_one_share, "field 'rl_one_share' and method 'onViewClicked'");
      target.rl_one_share = (RelativeLayout) finder.castView(view, R.id.rl_one_share, "field 'rl_one_share'");
      rlOneShareClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // This last lookup ends the constructor; after this point every field that unbind clears has
      // been assigned.
      target.tv_share_info = finder.findRequiredViewAsType(source, R.id.tv_share_info, "field 'tv_share_info'", TextView.class);
    }

    @Override
    public void unbind() {
      // The field is copied to a local so the check and the field clears below use one stable
      // reference.
      T target = this.target;
      // A second unbind, or one that comes after a failed bind, stops here with an exception
      // instead of dereferencing null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields drops its references to the view tree, so views are not
      // reached through it after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivShareAward = null;
      target.iv_share_attention = null;
      target.tvAttention = null;
      target.tv_title = null;
      target.tv_type = null;
      target.tv_area = null;
      target.tv_time = null;
      target.llBasicMsg = null;
      target.tvBasicOpen = null;
      target.lv_gcgk = null;
      target.llProjectKb = null;
      target.tvProjectKb = null;
      target.lvXmkb = null;
      target.llProjectZb = null;
      target.tvProjectZb = null;
      target.lvXmZb = null;
      target.lv_info = null;
      target.ll_material_table = null;
      target.lv_material_table = null;
      target.tv_material_brand = null;
      target.ll_material_brand = null;
      target.tv_open_brand = null;
      target.ivPicture = null;
      target.ll_project_file = null;
      target.ll_project_listing = null;
      target.lv_project_listing = null;
      target.rl_one_share = null;
      target.tv_share_info = null;

      // Removing each listener breaks the link from the view back to the listener and through it
      // to target; then the holder is cleared.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      ivShareAwardClickView.setOnClickListener(null);
      ivShareAwardClickView = null;
      ivShareAttentionClickView.setOnClickListener(null);
      ivShareAttentionClickView = null;
      tvAttentionClickView.setOnClickListener(null);
      tvAttentionClickView = null;
      tvAreaClickView.setOnClickListener(null);
      tvAreaClickView = null;
      tvBasicOpenClickView.setOnClickListener(null);
      tvBasicOpenClickView = null;
      tvProjectKbClickView.setOnClickListener(null);
      tvProjectKbClickView = null;
      tvProjectZbClickView.setOnClickListener(null);
      tvProjectZbClickView = null;
      tvOpenBrandClickView.setOnClickListener(null);
      tvOpenBrandClickView = null;
      ivPictureClickView.setOnClickListener(null);
      ivPictureClickView = null;
      rlOneShareClickView.setOnClickListener(null);
      rlOneShareClickView = null;

      // Setting this to null is the marker that the guard at the top of unbind checks on any later
      // call.
      this.target = null;
    }
  }
}
