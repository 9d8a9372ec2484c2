/*
 * Wires SelectMaterialActivity's view fields to the layout by id and routes taps on seven of those
 * views to the activity's single onClick method. bind does every lookup at once in InnerUnbinder's
 * constructor, which also keeps its own references to the clickable views. unbind later nulls the
 * activity's fields and detaches those listeners. Binding must happen before any use of the
 * fields, and unbind may run only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The type parameter lets a subclass of SelectMaterialActivity reuse the same bindings.
 */
public class SelectMaterialActivity$$ViewBinder<T extends SelectMaterialActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectMaterialActivity> implements Unbinder {
    protected T target;
    /**
     * The clickable views are held here as well as in the target, because unbind nulls the
     * target's fields before it removes the listeners.
     */
    private View tvPubCancelView;
    private View llSelectCatalogueView;
    private View llSelectCityView;
    private View llSelectSeasonView;
    private View btnSelectView;
    private View ivExitView;
    private View ivCheckAllView;

    /**
     * Every lookup is required. A missing id, or a view that can't be cast to the field's type,
     * fails with an error that names the description string, so the layout and the fields must
     * change together.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      target.tvCatalogue = finder.findRequiredViewAsType(source, R.id.tv_catalogue, "field 'tvCatalogue'", TextView.class);
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      target.edtPubSearch = finder.findRequiredViewAsType(source, R.id.edt_pub_search, "field 'edtPubSearch'", EditText.class);
      // findRequiredView plus castView is used wherever the view also gets a listener, so the same
      // View object is stored in the field and kept here for unbind.
      view = finder.findRequiredView(source, R.id.tv_pub_cancel, "field 'tvPubCancel' and method 'onClick'");
      target.tvPubCancel = finder.castView(view, R.id.tv_pub_cancel, "field 'tvPubCancel'");
      tvPubCancelView = view;
      // The debouncing listener swallows a repeat tap that arrives before the previous one has
      // been handled. All seven listeners forward to target.onClick, which must tell the views
      // apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llLinnter = finder.findRequiredViewAsType(source, R.id.ll_linnter, "field 'llLinnter'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_select_catalogue, "field 'llSelectCatalogue' and method 'onClick'");
      target.llSelectCatalogue = finder.castView(view, R.id.ll_select_catalogue, "field 'llSelectCatalogue'");
      llSelectCatalogueView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
      target.llSelectCity = finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
      llSelectCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_season, "field 'llSelectSeason' and method 'onClick'");
      target.llSelectSeason = finder.castView(view, R.id.ll_select_season, "field 'llSelectSeason'");
      llSelectSeasonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llTopTitle = finder.findRequiredViewAsType(source, R.id.ll_top_title, "field 'llTopTitle'", LinearLayout.class);
      target.rlList = finder.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
      target.lvListView = finder.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onClick'");
      target.btnSelect = finder.castView(view, R.id.btn_select, "field 'btnSelect'");
      btnSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onClick'");
      target.ivExit = finder.castView(view, R.id.iv_exit, "field 'ivExit'");
      ivExitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Field names with underscores are used as they stand on the target, so renaming them there
      // means changing these lines too.
      view = finder.findRequiredView(source, R.id.iv_check_all, "field 'iv_check_all' and method 'onClick'");
      target.iv_check_all = finder.castView(view, R.id.iv_check_all, "field 'iv_check_all'");
      ivCheckAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_check_all is display-only, so it has no listener and no entry among the held views.
      target.tv_check_all = finder.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because the first call ends by clearing target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvData = null;
      target.tvCatalogue = null;
      target.tvCity = null;
      target.edtPubSearch = null;
      target.tvPubCancel = null;
      target.llLinnter = null;
      target.llSelectCatalogue = null;
      target.llSelectCity = null;
      target.llSelectSeason = null;
      target.llTopTitle = null;
      target.rlList = null;
      target.lvListView = null;
      target.btnSelect = null;
      target.ivExit = null;
      target.iv_check_all = null;
      target.tv_check_all = null;

      // The listeners are removed so the views stop holding the anonymous listeners, which
      // reference the target activity.
      tvPubCancelView.setOnClickListener(null);
      tvPubCancelView = null;
      llSelectCatalogueView.setOnClickListener(null);
      llSelectCatalogueView = null;
      llSelectCityView.setOnClickListener(null);
      llSelectCityView = null;
      llSelectSeasonView.setOnClickListener(null);
      llSelectSeasonView = null;
      btnSelectView.setOnClickListener(null);
      btnSelectView = null;
      ivExitView.setOnClickListener(null);
      ivExitView = null;
      ivCheckAllView.setOnClickListener(null);
      ivCheckAllView = null;

      // After this, the binding is spent; a new bind is needed to use the fields again.
      this.target = null;
    }
  }
}
