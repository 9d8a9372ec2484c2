/*
 * Binds SupplierAwardActivity's views: bind returns an InnerUnbinder whose constructor looks up
 * fourteen views by id in source and assigns them to the activity's fields. Six of them (ll_black,
 * text_menu, ll_award_record, ll_activity_rule, ll_my_record, iv_rule) get a debouncing click
 * listener that forwards to target.onViewClicked. The six private View fields remember exactly
 * those views so unbind can remove their listeners. unbind then clears every field and the target,
 * and may run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;

public class SupplierAwardActivity$$ViewBinder<T extends SupplierAwardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SupplierAwardActivity> implements Unbinder {
    /**
     * Each of these six fields holds one clickable view, so unbind can detach its listener after
     * the activity's fields have been nulled.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131297334;

    private View view2131297313;

    private View view2131297504;

    private View view2131297217;

    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the exception findRequiredView raises when the id is
      // missing, naming both the field and the click method that need it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // All six clickable views share one handler, and onViewClicked tells them apart by view id;
      // the debouncing listener filters rapid repeated clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_award_record, "field 'll_award_record' and method 'onViewClicked'");
      target.ll_award_record = finder.castView(view, R.id.ll_award_record, "field 'll_award_record'");
      view2131297334 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The vw_ views are bound as plain View with no listener; the activity only toggles their
      // visibility.
      target.vw_award_record = finder.findRequiredView(source, R.id.vw_award_record, "field 'vw_award_record'");
      view = finder.findRequiredView(source, R.id.ll_activity_rule, "field 'll_activity_rule' and method 'onViewClicked'");
      target.ll_activity_rule = finder.castView(view, R.id.ll_activity_rule, "field 'll_activity_rule'");
      view2131297313 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.vw_activity_rule = finder.findRequiredView(source, R.id.vw_activity_rule, "field 'vw_activity_rule'");
      view = finder.findRequiredView(source, R.id.ll_my_record, "field 'll_my_record' and method 'onViewClicked'");
      target.ll_my_record = finder.castView(view, R.id.ll_my_record, "field 'll_my_record'");
      view2131297504 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.vw_my_record = finder.findRequiredView(source, R.id.vw_my_record, "field 'vw_my_record'");
      target.tv_type_name = finder.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
      // Typed lookups check the view's class, so a layout widget of another type fails here with
      // an exception rather than at first use.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      target.ll_title_top = finder.findRequiredViewAsType(source, R.id.ll_title_top, "field 'll_title_top'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_rule, "field 'iv_rule' and method 'onViewClicked'");
      target.iv_rule = finder.castView(view, R.id.iv_rule, "field 'iv_rule'");
      view2131297217 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target was nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ll_award_record = null;
      target.vw_award_record = null;
      target.ll_activity_rule = null;
      target.vw_activity_rule = null;
      target.ll_my_record = null;
      target.vw_my_record = null;
      target.tv_type_name = null;
      target.swipeRefresh = null;
      target.recyclerMsg = null;
      target.ll_title_top = null;
      target.iv_rule = null;

      // Listeners are removed through the remembered views, not the target's fields, which were
      // already nulled above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131297334.setOnClickListener(null);
      view2131297334 = null;
      view2131297313.setOnClickListener(null);
      view2131297313 = null;
      view2131297504.setOnClickListener(null);
      view2131297504 = null;
      view2131297217.setOnClickListener(null);
      view2131297217 = null;

      // Clearing target last makes any later unbind hit the check at the top.
      this.target = null;
    }
  }
}
