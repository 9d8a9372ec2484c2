/*
 * Fills BiddingInfoFragment's view fields from a layout source and routes clicks on eighteen of
 * them to the fragment's onViewClicked method, using Butterknife's Finder to find each view by id.
 * bind just builds an InnerUnbinder; its constructor performs the lookups in a fixed order,
 * pairing each clickable view with a debouncing listener and a private reference. unbind then
 * nulls all thirty-five target fields, detaches the eighteen listeners through those private
 * references, and clears target so a second call fails. The fragment must call unbind at most once
 * per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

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
 * Stateless, so every bind call yields a separate unbinder tied to one fragment and one source.
 */
public class BiddingInfoFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.home.BiddingInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // No work is done here; the constructor below does all lookups immediately, so the fields are
    // set when bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the target and the clickable views for one binding, from construction until unbind.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.home.BiddingInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.rl_project so unbind can remove the listener after the target field
     * has been cleared; each following view field does the same for its own clickable view.
     */
    private View view2131298148;

    private View view2131298112;

    private View view2131298198;

    private View view2131296697;

    private View view2131298619;

    private View view2131298044;

    private View view2131298513;

    private View view2131298488;

    private View view2131298676;

    private View view2131299016;

    private View view2131298554;

    private View view2131297041;

    private View view2131297165;

    private View view2131298524;

    private View view2131297129;

    private View view2131297122;

    private View view2131297045;

    private View view2131298757;

    /**
     * Any required lookup throws if its id is absent from source or the view has the wrong type,
     * leaving the target with only the fields bound before that point, for example ll_up and
     * rl_project if rl_material fails.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // ll_up has no listener, so it is bound by type and has no view field in the unbinder.
      target.ll_up = finder.findRequiredViewAsType(source, R.id.ll_up, "field 'll_up'", LinearLayout.class);
      // The raw View is needed both for the typed field and for the private field used by unbind,
      // so it is fetched untyped and cast separately.
      view = finder.findRequiredView(source, R.id.rl_project, "field 'rl_project' and method 'onViewClicked'");
      target.rl_project = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rl_project'");
      view2131298148 = view;
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // handled, so a fast double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All eighteen listeners call this one method with the clicked view, so onViewClicked
          // has to tell rl_project, rl_material, tv_export and the others apart by v.
          target.onViewClicked(v);
        }
      });
      target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
      // view_project and view_material are stored as plain View, so no type check or cast is
      // applied to them.
      target.view_project = finder.findRequiredView(source, R.id.view_project, "field 'view_project'");
      view = finder.findRequiredView(source, R.id.rl_material, "field 'rl_material' and method 'onViewClicked'");
      target.rl_material = (RelativeLayout) finder.castView(view, R.id.rl_material, "field 'rl_material'");
      view2131298112 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_material = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
      target.view_material = finder.findRequiredView(source, R.id.view_material, "field 'view_material'");
      target.rl_search = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_sub_like, "field 'rl_sub_like' and method 'onViewClicked'");
      target.rl_sub_like = (RelativeLayout) finder.castView(view, R.id.rl_sub_like, "field 'rl_sub_like'");
      view2131298198 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ll_down = finder.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
      // edt_pub_search is cast to TextView, not EditText, and is clickable, while edt_pub_search2
      // below is a separate view bound as an EditText with no listener.
      view = finder.findRequiredView(source, R.id.edt_pub_search, "field 'edt_pub_search' and method 'onViewClicked'");
      target.edt_pub_search = (TextView) finder.castView(view, R.id.edt_pub_search, "field 'edt_pub_search'");
      view2131296697 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // No listener is attached here, so edits or clicks on edt_pub_search2 are not routed to
      // onViewClicked by this binder.
      target.edt_pub_search2 = finder.findRequiredViewAsType(source, R.id.edt_pub_search2, "field 'edt_pub_search2'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_clear_search, "field 'tv_clear_search' and method 'onViewClicked'");
      target.tv_clear_search = (TextView) finder.castView(view, R.id.tv_clear_search, "field 'tv_clear_search'");
      view2131298619 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // swipeRefresh must be a SuperSwipeRefreshLayout in the layout, otherwise the typed lookup
      // fails the bind; only the field is set, no refresh callback is wired.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_brand, "field 'rl_brand' and method 'onViewClicked'");
      target.rl_brand = (RelativeLayout) finder.castView(view, R.id.rl_brand, "field 'rl_brand'");
      view2131298044 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_brand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
      // tv_area, tv_affiche, tv_data and tv_money are each clickable TextViews, each with its own
      // listener instance and its own private view field.
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
      target.tv_area = (TextView) finder.castView(view, R.id.tv_area, "field 'tv_area'");
      view2131298513 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_affiche, "field 'tv_affiche' and method 'onViewClicked'");
      target.tv_affiche = (TextView) finder.castView(view, R.id.tv_affiche, "field 'tv_affiche'");
      view2131298488 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onViewClicked'");
      target.tv_data = (TextView) finder.castView(view, R.id.tv_data, "field 'tv_data'");
      view2131298676 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
      target.tv_money = (TextView) finder.castView(view, R.id.tv_money, "field 'tv_money'");
      view2131299016 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The three count views are display-only; they get no listener and no view field, and unbind
      // just nulls them.
      target.tvBrandNum = finder.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
      target.tvMaterialNum = finder.findRequiredViewAsType(source, R.id.tv_material_num, "field 'tvMaterialNum'", TextView.class);
      target.tvProjectNum = finder.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_brand_cut, "field 'tv_brand_cut' and method 'onViewClicked'");
      target.tv_brand_cut = (TextView) finder.castView(view, R.id.tv_brand_cut, "field 'tv_brand_cut'");
      view2131298554 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
      target.iv_close = (ImageView) finder.castView(view, R.id.iv_close, "field 'iv_close'");
      view2131297041 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_open_member, "field 'iv_open_member' and method 'onViewClicked'");
      target.iv_open_member = (ImageView) finder.castView(view, R.id.iv_open_member, "field 'iv_open_member'");
      view2131297165 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_att, "field 'tv_att' and method 'onViewClicked'");
      target.tv_att = (TextView) finder.castView(view, R.id.tv_att, "field 'tv_att'");
      view2131298524 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_lj_more, "field 'iv_lj_more' and method 'onViewClicked'");
      target.iv_lj_more = (ImageView) finder.castView(view, R.id.iv_lj_more, "field 'iv_lj_more'");
      view2131297129 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // rl_tx is bound without a listener, while the two images iv_jump_tx and iv_close_tx inside
      // the same group of lookups each get one.
      target.rl_tx = finder.findRequiredViewAsType(source, R.id.rl_tx, "field 'rl_tx'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_jump_tx, "field 'iv_jump_tx' and method 'onViewClicked'");
      target.iv_jump_tx = (ImageView) finder.castView(view, R.id.iv_jump_tx, "field 'iv_jump_tx'");
      view2131297122 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_close_tx, "field 'iv_close_tx' and method 'onViewClicked'");
      target.iv_close_tx = (ImageView) finder.castView(view, R.id.iv_close_tx, "field 'iv_close_tx'");
      view2131297045 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // iv_sscjpb and iv_ssgdhy are display-only images bound by type alone.
      target.iv_sscjpb = finder.findRequiredViewAsType(source, R.id.iv_sscjpb, "field 'iv_sscjpb'", ImageView.class);
      target.iv_ssgdhy = finder.findRequiredViewAsType(source, R.id.iv_ssgdhy, "field 'iv_ssgdhy'", ImageView.class);
      // tv_export is the last clickable view bound, making eighteen listeners in total, matching
      // the eighteen view fields above.
      view = finder.findRequiredView(source, R.id.tv_export, "field 'tv_export' and method 'onViewClicked'");
      target.tv_export = (TextView) finder.castView(view, R.id.tv_export, "field 'tv_export'");
      view2131298757 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind ends by nulling target, so calling unbind again throws here rather than
      // touching views already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling all thirty-five fields, including the display-only ones, keeps the fragment from
      // holding the old views after unbind.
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
      target.tv_money = null;
      target.tvBrandNum = null;
      target.tvMaterialNum = null;
      target.tvProjectNum = null;
      target.tv_brand_cut = null;
      target.iv_close = null;
      target.iv_open_member = null;
      target.tv_att = null;
      target.iv_lj_more = null;
      target.rl_tx = null;
      target.iv_jump_tx = null;
      target.iv_close_tx = null;
      target.iv_sscjpb = null;
      target.iv_ssgdhy = null;
      target.tv_export = null;

      // Each stored view drops its listener, and with it the listener's reference to target,
      // before the stored reference itself is cleared.
      view2131298148.setOnClickListener(null);
      view2131298148 = null;
      view2131298112.setOnClickListener(null);
      view2131298112 = null;
      view2131298198.setOnClickListener(null);
      view2131298198 = null;
      view2131296697.setOnClickListener(null);
      view2131296697 = null;
      view2131298619.setOnClickListener(null);
      view2131298619 = null;
      view2131298044.setOnClickListener(null);
      view2131298044 = null;
      view2131298513.setOnClickListener(null);
      view2131298513 = null;
      view2131298488.setOnClickListener(null);
      view2131298488 = null;
      view2131298676.setOnClickListener(null);
      view2131298676 = null;
      view2131299016.setOnClickListener(null);
      view2131299016 = null;
      view2131298554.setOnClickListener(null);
      view2131298554 = null;
      view2131297041.setOnClickListener(null);
      view2131297041 = null;
      view2131297165.setOnClickListener(null);
      view2131297165 = null;
      view2131298524.setOnClickListener(null);
      view2131298524 = null;
      view2131297129.setOnClickListener(null);
      view2131297129 = null;
      view2131297122.setOnClickListener(null);
      view2131297122 = null;
      view2131297045.setOnClickListener(null);
      view2131297045 = null;
      view2131298757.setOnClickListener(null);
      view2131298757 = null;

      // Cleared last so the guard above only reports an unbind that completed.
      this.target = null;
    }
  }
}
