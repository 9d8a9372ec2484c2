/*
 * Binds SubscribeAttentionActivity's fields to the views of its layout and routes clicks from ten
 * of those views to a single handler, onViewClicked, which receives the clicked view. The
 * constructor finds each view by resource id and casts it to the field's type. It also keeps its
 * own reference to every clickable view. unbind nulls all twenty-eight target fields, removes the
 * ten click listeners through those kept references and then drops the target, after which a
 * second unbind throws.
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

public class SubscribeAttentionActivity$$ViewBinder<T extends SubscribeAttentionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one reference per clickable view. These references exist so unbind can
   * remove listeners after the target fields have already been nulled.
   */
  protected static class InnerUnbinder<T extends SubscribeAttentionActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    private View rlProjectView;

    private View rlMaterialView;

    private View tvClearSearchView;

    private View rlBrandView;

    private View tvAreaView;

    private View tvAfficheView;

    private View tvDataView;

    private View tvMoneyView;

    private View tvGoAttentionView;

    /**
     * Every lookup is required. The description string names the field, and the method where there
     * is one, in the exception thrown when the id is missing. castView fails at this point when
     * the layout's view is not of the field's declared class.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The shared local view is reused for each clickable lookup. Each time it feeds the cast
      // into the field, the kept reference and then the listener, so the three stay on the same
      // view object.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Each of the ten listeners passes the clicked view itself. That view is the only thing that
      // tells the handler which source fired, since all ten call onViewClicked. The debouncing
      // base class drops repeat clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // ll_up and the later ll_down are bound only as plain fields, with no click handler.
      target.ll_up = finder.findRequiredViewAsType(source, R.id.ll_up, "field 'll_up'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_project, "field 'rl_project' and method 'onViewClicked'");
      target.rl_project = finder.castView(view, R.id.rl_project, "field 'rl_project'");
      rlProjectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
      // view_project and view_material are kept as plain View, so no cast is applied and any view
      // class under these ids is accepted.
      target.view_project = finder.findRequiredView(source, R.id.view_project, "field 'view_project'");
      view = finder.findRequiredView(source, R.id.rl_material, "field 'rl_material' and method 'onViewClicked'");
      target.rl_material = finder.castView(view, R.id.rl_material, "field 'rl_material'");
      rlMaterialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_material = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
      target.view_material = finder.findRequiredView(source, R.id.view_material, "field 'view_material'");
      target.rl_search = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
      target.ll_down = finder.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
      // The search box gets no listener here, while the clear control next to it is routed to
      // onViewClicked.
      target.edt_pub_search = finder.findRequiredViewAsType(source, R.id.edt_pub_search, "field 'edt_pub_search'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_clear_search, "field 'tv_clear_search' and method 'onViewClicked'");
      target.tv_clear_search = finder.castView(view, R.id.tv_clear_search, "field 'tv_clear_search'");
      tvClearSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The refresh layout and the recycler are bound only as fields; no listener or adapter is
      // attached to them in this binder.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_brand, "field 'rl_brand' and method 'onViewClicked'");
      target.rl_brand = finder.castView(view, R.id.rl_brand, "field 'rl_brand'");
      rlBrandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_brand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
      target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
      tvAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_affiche, "field 'tv_affiche' and method 'onViewClicked'");
      target.tv_affiche = finder.castView(view, R.id.tv_affiche, "field 'tv_affiche'");
      tvAfficheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onViewClicked'");
      target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
      tvDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
      target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
      tvMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The three number labels and the empty-state container and image are bound as plain fields
      // without click handling.
      target.tvBrandNum = finder.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
      target.tvMaterialNum = finder.findRequiredViewAsType(source, R.id.tv_material_num, "field 'tvMaterialNum'", TextView.class);
      target.tvProjectNum = finder.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
      target.llNotData = finder.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
      target.ivNotData = finder.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
      // The tenth and last clickable view; its listener reaches the same onViewClicked as the
      // others.
      view = finder.findRequiredView(source, R.id.tv_go_attention, "field 'tvGoAttention' and method 'onViewClicked'");
      target.tvGoAttention = finder.castView(view, R.id.tv_go_attention, "field 'tvGoAttention'");
      tvGoAttentionView = view;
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
      // Once the first unbind has nulled target, any further call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every field in the same order as bind set them, so the activity keeps no view
      // references after unbind.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ll_up = null;
      target.rl_project = null;
      target.tv_project = null;
      target.view_project = null;
      target.rl_material = null;
      target.tv_material = null;
      target.view_material = null;
      target.rl_search = null;
      target.ll_down = null;
      target.edt_pub_search = null;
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
      target.llNotData = null;
      target.ivNotData = null;
      target.tvGoAttention = null;

      // Listeners are removed through the kept references, because the matching target fields
      // above are already null. Clearing each reference afterwards lets the views be released
      // along with the layout.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      rlProjectView.setOnClickListener(null);
      rlProjectView = null;
      rlMaterialView.setOnClickListener(null);
      rlMaterialView = null;
      tvClearSearchView.setOnClickListener(null);
      tvClearSearchView = null;
      rlBrandView.setOnClickListener(null);
      rlBrandView = null;
      tvAreaView.setOnClickListener(null);
      tvAreaView = null;
      tvAfficheView.setOnClickListener(null);
      tvAfficheView = null;
      tvDataView.setOnClickListener(null);
      tvDataView = null;
      tvMoneyView.setOnClickListener(null);
      tvMoneyView = null;
      tvGoAttentionView.setOnClickListener(null);
      tvGoAttentionView = null;

      this.target = null;
    }
  }
}
