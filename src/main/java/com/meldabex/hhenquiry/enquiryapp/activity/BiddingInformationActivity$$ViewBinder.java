/*
 * Binds the bidding-information screen's views to fields of a BiddingInformationActivity and sends
 * their clicks to its onViewClicked method. bind hands the finder, target and source to
 * InnerUnbinder, whose constructor looks up each view by resource id, casts it to the field's type
 * and assigns it. Views that take clicks also get a debouncing listener and are kept in private
 * fields. unbind must come after construction and only once: it nulls the target's view fields,
 * detaches the stored listeners and drops the target, so a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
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
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;

/**
 * T can be BiddingInformationActivity or a subclass, so the same lookups fill the inherited fields
 * of either.
 */
public class BiddingInformationActivity$$ViewBinder<T extends BiddingInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All the work happens in the constructor, so a missing or wrongly typed view fails here,
    // before any Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between binding and unbinding; a null target marks
   * the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends BiddingInformationActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these ClickView fields keeps a view that got a listener, so unbind can take that
     * listener off again; the listeners capture target, so leaving them attached would keep the
     * activity reachable from its views.
     */
    private View llBlackClickView;

    private View ivShareAwardClickView;

    private View ivShareAttentionClickView;

    private View rlProjectClickView;

    private View rlMaterialClickView;

    private View rlSubLikeClickView;

    private View edtPubSearchClickView;

    private View tvClearSearchClickView;

    private View rlBrandClickView;

    private View tvAreaClickView;

    private View tvAfficheClickView;

    private View tvDataClickView;

    private View tvBrandCutClickView;

    private View tvKnowClickView;

    private View ivCloseClickView;

    private View ivOpenMemberClickView;

    private View ivQuestionClickView;

    private View tvExportClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Set first, because unbind reads it to tell whether the bindings are still live.
      this.target = target;

      View view;
      // findRequiredView throws IllegalStateException when source has no view with this id, and
      // the quoted description names the field and method in that error message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView converts the found view to the type of llBlack and throws with the description if
      // the layout holds a different class under ll_black.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still being handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every click listener in this constructor calls the same onViewClicked with the clicked
          // view, so the activity has to tell the views apart, for example by their id.
          target.onViewClicked(p0);
        }
      });
      // Views that need only a field and no click handler use findRequiredViewAsType, which finds
      // and casts in one call and keeps no extra reference here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share_award, "field 'ivShareAward' and method 'onViewClicked'");
      target.ivShareAward = finder.castView(view, R.id.iv_share_award, "field 'ivShareAward'");
      ivShareAwardClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share_attention, "field 'iv_share_attention' and method 'onViewClicked'");
      target.iv_share_attention = finder.castView(view, R.id.iv_share_attention, "field 'iv_share_attention'");
      ivShareAttentionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ll_up = finder.findRequiredViewAsType(source, R.id.ll_up, "field 'll_up'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_project, "field 'rl_project' and method 'onViewClicked'");
      target.rl_project = finder.castView(view, R.id.rl_project, "field 'rl_project'");
      rlProjectClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
      // view_project is taken as a plain View with no cast, so any view class in the layout fits
      // this field.
      target.view_project = finder.findRequiredView(source, R.id.view_project, "field 'view_project'");
      view = finder.findRequiredView(source, R.id.rl_material, "field 'rl_material' and method 'onViewClicked'");
      target.rl_material = finder.castView(view, R.id.rl_material, "field 'rl_material'");
      rlMaterialClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_material = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
      target.view_material = finder.findRequiredView(source, R.id.view_material, "field 'view_material'");
      target.rl_search = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_sub_like, "field 'rl_sub_like' and method 'onViewClicked'");
      target.rl_sub_like = finder.castView(view, R.id.rl_sub_like, "field 'rl_sub_like'");
      rlSubLikeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ll_down = finder.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
      // The search field edt_pub_search gets a click listener, while edt_pub_search2 below gets
      // only a field and no listener.
      view = finder.findRequiredView(source, R.id.edt_pub_search, "field 'edt_pub_search' and method 'onViewClicked'");
      target.edt_pub_search = finder.castView(view, R.id.edt_pub_search, "field 'edt_pub_search'");
      edtPubSearchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.edt_pub_search2 = finder.findRequiredViewAsType(source, R.id.edt_pub_search2, "field 'edt_pub_search2'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_clear_search, "field 'tv_clear_search' and method 'onViewClicked'");
      target.tv_clear_search = finder.castView(view, R.id.tv_clear_search, "field 'tv_clear_search'");
      tvClearSearchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The cast fails if the layout declares a class other than SuperSwipeRefreshLayout under
      // swipe_refresh.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_brand, "field 'rl_brand' and method 'onViewClicked'");
      target.rl_brand = finder.castView(view, R.id.rl_brand, "field 'rl_brand'");
      rlBrandClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_brand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
      target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
      tvAreaClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_affiche, "field 'tv_affiche' and method 'onViewClicked'");
      target.tv_affiche = finder.castView(view, R.id.tv_affiche, "field 'tv_affiche'");
      tvAfficheClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onViewClicked'");
      target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
      tvDataClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvBrandNum = finder.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
      target.tvMaterialNum = finder.findRequiredViewAsType(source, R.id.tv_material_num, "field 'tvMaterialNum'", TextView.class);
      target.tvProjectNum = finder.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_brand_cut, "field 'tv_brand_cut' and method 'onViewClicked'");
      target.tv_brand_cut = finder.castView(view, R.id.tv_brand_cut, "field 'tv_brand_cut'");
      tvBrandCutClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_know, "field 'tv_know' and method 'onViewClicked'");
      target.tv_know = finder.castView(view, R.id.tv_know, "field 'tv_know'");
      tvKnowClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rl_cover = finder.findRequiredViewAsType(source, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
      target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
      ivCloseClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_open_member, "field 'iv_open_member' and method 'onViewClicked'");
      target.iv_open_member = finder.castView(view, R.id.iv_open_member, "field 'iv_open_member'");
      ivOpenMemberClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_question, "field 'iv_question' and method 'onViewClicked'");
      target.iv_question = finder.castView(view, R.id.iv_question, "field 'iv_question'");
      ivQuestionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_export, "field 'tv_export' and method 'onViewClicked'");
      target.tv_export = finder.castView(view, R.id.tv_export, "field 'tv_export'");
      tvExportClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // A lookup anywhere above that throws stops the constructor, leaving every field after it
      // unassigned.
      target.iv_sscjpb = finder.findRequiredViewAsType(source, R.id.iv_sscjpb, "field 'iv_sscjpb'", ImageView.class);
      target.iv_ssgdhy = finder.findRequiredViewAsType(source, R.id.iv_ssgdhy, "field 'iv_ssgdhy'", ImageView.class);
    }

    @Override
    public void unbind() {
      // Copied to a local so the state check and the nulling below use one reference.
      T target = this.target;
      // After the first unbind the target is null, so calling unbind twice raises an error instead
      // of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the view fields lets the views be collected even if the activity object lives on;
      // any later activity code that touches these fields sees null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivShareAward = null;
      target.iv_share_attention = null;
      target.ll_up = null;
      target.rl_project = null;
      target.tv_project = null;
      target.view_project = null;
      target.rl_material = null;
      target.tv_material = null;
      target.view_material = null;
      target.rl_search = null;
      target.rl_sub_like = null;
      target.ll_down = null;
      target.edt_pub_search = null;
      target.edt_pub_search2 = null;
      target.tv_clear_search = null;
      target.swipeRefresh = null;
      target.recyclerMsg = null;
      target.rl_brand = null;
      target.tv_brand = null;
      target.tv_area = null;
      target.tv_affiche = null;
      target.tv_data = null;
      target.tvBrandNum = null;
      target.tvMaterialNum = null;
      target.tvProjectNum = null;
      target.tv_brand_cut = null;
      target.tv_know = null;
      target.rl_cover = null;
      target.iv_close = null;
      target.iv_open_member = null;
      target.iv_question = null;
      target.tv_export = null;
      target.iv_sscjpb = null;
      target.iv_ssgdhy = null;

      // Each stored click view has its listener removed before the reference is dropped, breaking
      // the chain from view to listener to activity.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      ivShareAwardClickView.setOnClickListener(null);
      ivShareAwardClickView = null;
      ivShareAttentionClickView.setOnClickListener(null);
      ivShareAttentionClickView = null;
      rlProjectClickView.setOnClickListener(null);
      rlProjectClickView = null;
      rlMaterialClickView.setOnClickListener(null);
      rlMaterialClickView = null;
      rlSubLikeClickView.setOnClickListener(null);
      rlSubLikeClickView = null;
      edtPubSearchClickView.setOnClickListener(null);
      edtPubSearchClickView = null;
      tvClearSearchClickView.setOnClickListener(null);
      tvClearSearchClickView = null;
      rlBrandClickView.setOnClickListener(null);
      rlBrandClickView = null;
      tvAreaClickView.setOnClickListener(null);
      tvAreaClickView = null;
      tvAfficheClickView.setOnClickListener(null);
      tvAfficheClickView = null;
      tvDataClickView.setOnClickListener(null);
      tvDataClickView = null;
      tvBrandCutClickView.setOnClickListener(null);
      tvBrandCutClickView = null;
      tvKnowClickView.setOnClickListener(null);
      tvKnowClickView = null;
      ivCloseClickView.setOnClickListener(null);
      ivCloseClickView = null;
      ivOpenMemberClickView.setOnClickListener(null);
      ivOpenMemberClickView = null;
      ivQuestionClickView.setOnClickListener(null);
      ivQuestionClickView = null;
      tvExportClickView.setOnClickListener(null);
      tvExportClickView = null;

      // Cleared last, so the state check at the top passes only once.
      this.target = null;
    }
  }
}
