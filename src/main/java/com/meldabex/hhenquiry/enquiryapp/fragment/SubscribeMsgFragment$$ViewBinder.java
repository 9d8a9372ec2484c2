/*
 * Finds the views of a SubscribeMsgFragment's layout, stores them in the fragment's fields, and
 * sends clicks on eighteen of them to the fragment's single onViewClicked method, and later undoes
 * all of this. bind creates an InnerUnbinder, and its constructor does every lookup through the
 * given Finder against the given source. The unbinder keeps its own reference to each clickable
 * view, so unbind can still detach the listeners after it has nulled the fragment's fields. Call
 * bind first and unbind once afterwards; a second unbind call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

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
 * T is bounded by SubscribeMsgFragment, so the binder can write the fragment's view fields and
 * call its onViewClicked directly on any subclass instance.
 */
public class SubscribeMsgFragment$$ViewBinder<T extends SubscribeMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work runs in the InnerUnbinder constructor, so a binding is fully wired by the time
    // bind returns, and the returned object is the only handle that can later clear it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment and the eighteen views that got click listeners; its state lives from
   * construction until unbind nulls every reference.
   */
  protected static class InnerUnbinder<T extends SubscribeMsgFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses null here to detect a repeated
     * call.
     */
    protected T target;

    /**
     * Each of these view fields is set once in the constructor and read only in unbind to remove
     * the listener. They are kept here because unbind nulls the fragment's own fields before it
     * reaches them.
     */
    private View rlProjectView;

    private View rlMaterialView;

    private View rlSubLikeView;

    private View edtPubSearchView;

    private View tvClearSearchView;

    private View rlBrandView;

    private View tvAreaView;

    private View tvAfficheView;

    private View tvDataView;

    private View tvMoneyView;

    private View tvBrandCutView;

    private View ivCloseView;

    private View ivOpenMemberView;

    private View ivQuestionView;

    private View ivLjMoreView;

    private View ivJumpTxView;

    private View ivCloseTxView;

    private View tvExportView;

    /**
     * Lookups run strictly in order. If one required view is missing or has the wrong type, the
     * Finder throws at that point: fields assigned earlier stay set, their listeners stay
     * attached, and no unbinder is returned to clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup does not return null. When the id is missing from source it throws, and
      // the quoted text names the field in the error message.
      target.ll_up = finder.findRequiredViewAsType(source, R.id.ll_up, "field 'll_up'", LinearLayout.class);
      // A single local variable is reused for every clickable view, so each one must be saved into
      // its own field before the variable is reassigned.
      View view;
      // Clickable views are fetched as plain View first, because the same object serves both the
      // fragment field and the listener. The description names both uses so an error points at
      // either one.
      view = finder.findRequiredView(source, R.id.rl_project, "field 'rl_project' and method 'onViewClicked'");
      // castView converts to the declared type of the fragment field, inferred from the
      // assignment, and uses the description if the view is of another type.
      target.rl_project = finder.castView(view, R.id.rl_project, "field 'rl_project'");
      // Saved on the unbinder because unbind needs this view after target.rl_project has already
      // been set to null.
      rlProjectView = view;
      // With ButterKnife's debouncing listener, a click is ignored while an earlier click's
      // re-enable is still pending on the main thread. That flag is shared by all such listeners,
      // so a fast double tap across any of these views reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener passes the clicked view into the same method, so onViewClicked has to
          // tell the views apart by the view it receives, for example by its id.
          target.onViewClicked(p0);
        }
      });
      target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
      // Stored as plain View, so no cast is made and any view type with this id is accepted.
      target.view_project = finder.findRequiredView(source, R.id.view_project, "field 'view_project'");
      view = finder.findRequiredView(source, R.id.rl_material, "field 'rl_material' and method 'onViewClicked'");
      target.rl_material = finder.castView(view, R.id.rl_material, "field 'rl_material'");
      rlMaterialView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_material = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
      target.view_material = finder.findRequiredView(source, R.id.view_material, "field 'view_material'");
      // Bound with no listener; only the fragment's own code reads or changes it.
      target.rl_search = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_sub_like, "field 'rl_sub_like' and method 'onViewClicked'");
      target.rl_sub_like = finder.castView(view, R.id.rl_sub_like, "field 'rl_sub_like'");
      rlSubLikeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ll_down = finder.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
      // This search field is bound through the click path, unlike edt_pub_search2 below, so a tap
      // on it also reaches onViewClicked.
      view = finder.findRequiredView(source, R.id.edt_pub_search, "field 'edt_pub_search' and method 'onViewClicked'");
      target.edt_pub_search = finder.castView(view, R.id.edt_pub_search, "field 'edt_pub_search'");
      edtPubSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Fetched and typed as EditText in one call; it gets no click handler and so is not among
      // the views unbind detaches.
      target.edt_pub_search2 = finder.findRequiredViewAsType(source, R.id.edt_pub_search2, "field 'edt_pub_search2'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_clear_search, "field 'tv_clear_search' and method 'onViewClicked'");
      target.tv_clear_search = finder.castView(view, R.id.tv_clear_search, "field 'tv_clear_search'");
      tvClearSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The refresh layout and the message list are only looked up here. Their listeners and
      // adapters are left to the fragment.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_brand, "field 'rl_brand' and method 'onViewClicked'");
      target.rl_brand = finder.castView(view, R.id.rl_brand, "field 'rl_brand'");
      rlBrandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_brand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
      target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
      tvAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_affiche, "field 'tv_affiche' and method 'onViewClicked'");
      target.tv_affiche = finder.castView(view, R.id.tv_affiche, "field 'tv_affiche'");
      tvAfficheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onViewClicked'");
      target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
      tvDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
      target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
      tvMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These three count labels are display-only and are bound without listeners.
      target.tvBrandNum = finder.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
      target.tvMaterialNum = finder.findRequiredViewAsType(source, R.id.tv_material_num, "field 'tvMaterialNum'", TextView.class);
      target.tvProjectNum = finder.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_brand_cut, "field 'tv_brand_cut' and method 'onViewClicked'");
      target.tv_brand_cut = finder.castView(view, R.id.tv_brand_cut, "field 'tv_brand_cut'");
      tvBrandCutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
      target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
      ivCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_open_member, "field 'iv_open_member' and method 'onViewClicked'");
      target.iv_open_member = finder.castView(view, R.id.iv_open_member, "field 'iv_open_member'");
      ivOpenMemberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_question, "field 'iv_question' and method 'onViewClicked'");
      target.iv_question = finder.castView(view, R.id.iv_question, "field 'iv_question'");
      ivQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_lj_more, "field 'iv_lj_more' and method 'onViewClicked'");
      target.iv_lj_more = finder.castView(view, R.id.iv_lj_more, "field 'iv_lj_more'");
      ivLjMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // rl_tx gets no listener of its own, while the two image views that follow it, iv_jump_tx
      // and iv_close_tx, each route their clicks to onViewClicked.
      target.rl_tx = finder.findRequiredViewAsType(source, R.id.rl_tx, "field 'rl_tx'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_jump_tx, "field 'iv_jump_tx' and method 'onViewClicked'");
      target.iv_jump_tx = finder.castView(view, R.id.iv_jump_tx, "field 'iv_jump_tx'");
      ivJumpTxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_close_tx, "field 'iv_close_tx' and method 'onViewClicked'");
      target.iv_close_tx = finder.castView(view, R.id.iv_close_tx, "field 'iv_close_tx'");
      ivCloseTxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These two image views are bound for display only and get no click handling.
      target.iv_sscjpb = finder.findRequiredViewAsType(source, R.id.iv_sscjpb, "field 'iv_sscjpb'", ImageView.class);
      target.iv_ssgdhy = finder.findRequiredViewAsType(source, R.id.iv_ssgdhy, "field 'iv_ssgdhy'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_export, "field 'tv_export' and method 'onViewClicked'");
      target.tv_export = finder.castView(view, R.id.tv_export, "field 'tv_export'");
      tvExportView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reading into a local means the guard and every later write work on the same reference,
      // even though this.target is cleared at the end.
      T target = this.target;
      // A second unbind call stops here, before any listener removal runs on view fields that are
      // already null and would cause a NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every fragment field that the constructor assigned, so the fragment stops
      // referencing these views once its layout is gone. Fragment code that reads these fields
      // after unbind will see null.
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
      target.iv_question = null;
      target.iv_lj_more = null;
      target.rl_tx = null;
      target.iv_jump_tx = null;
      target.iv_close_tx = null;
      target.iv_sscjpb = null;
      target.iv_ssgdhy = null;
      target.tv_export = null;

      // Removing each listener breaks the link from the view to its anonymous listener, which
      // holds the fragment through the captured target. Each saved view field is then nulled so
      // the unbinder lets go of the view as well.
      rlProjectView.setOnClickListener(null);
      rlProjectView = null;
      rlMaterialView.setOnClickListener(null);
      rlMaterialView = null;
      rlSubLikeView.setOnClickListener(null);
      rlSubLikeView = null;
      edtPubSearchView.setOnClickListener(null);
      edtPubSearchView = null;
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
      tvBrandCutView.setOnClickListener(null);
      tvBrandCutView = null;
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
      ivOpenMemberView.setOnClickListener(null);
      ivOpenMemberView = null;
      ivQuestionView.setOnClickListener(null);
      ivQuestionView = null;
      ivLjMoreView.setOnClickListener(null);
      ivLjMoreView = null;
      ivJumpTxView.setOnClickListener(null);
      ivJumpTxView = null;
      ivCloseTxView.setOnClickListener(null);
      ivCloseTxView = null;
      tvExportView.setOnClickListener(null);
      tvExportView = null;

      // Cleared last, after all listener removals have run, so if one of the earlier steps throws,
      // the binding is not yet marked as cleared.
      this.target = null;
    }
  }
}
