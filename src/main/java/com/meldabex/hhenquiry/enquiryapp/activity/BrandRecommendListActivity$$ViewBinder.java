/*
 * Generated ButterKnife binder that attaches BrandRecommendListActivity's fields to its views and
 * detaches them again. bind creates an InnerUnbinder, and its constructor does all the work at
 * once. It looks up each required view from source through the Finder and assigns it to the
 * activity's field. For three of those views it also installs a debounced click listener that
 * forwards to onViewClicked. The unbinder keeps the target and those three views until unbind
 * clears the fields, removes the listeners and marks itself spent.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class BrandRecommendListActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.BrandRecommendListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly in the constructor, so the returned Unbinder is the only handle
    // for releasing the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.BrandRecommendListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach this clickable view and drop its listener after the target's
     * field has been set to null.
     */
    private View view2131297341;

    private View view2131297227;

    private View view2131297171;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the view is absent from source, and the description string
      // names both the field and the method in that failure.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // A debounced listener, so a second tap arriving before the first is dispatched does not
      // call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // All three clickable views route into the same onViewClicked, which tells them apart by
          // view id.
          target.onViewClicked(clicked);
        }
      });
      // findRequiredViewAsType finds and casts in one step; views without a listener need no extra
      // reference here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share_award, "field 'ivShareAward' and method 'onViewClicked'");
      target.ivShareAward = finder.castView(view, R.id.iv_share_award, "field 'ivShareAward'");
      view2131297227 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.ll_material_brand = finder.findRequiredViewAsType(source, R.id.ll_material_brand, "field 'll_material_brand'", LinearLayout.class);
      target.lv_material_table = finder.findRequiredViewAsType(source, R.id.lv_material_table, "field 'lv_material_table'", NoScrollListView.class);
      target.tv_info = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_pc_edit, "field 'iv_pc_edit' and method 'onViewClicked'");
      target.iv_pc_edit = finder.castView(view, R.id.iv_pc_edit, "field 'iv_pc_edit'");
      view2131297171 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivShareAward = null;
      target.ll_material_brand = null;
      target.lv_material_table = null;
      target.tv_info = null;
      target.iv_pc_edit = null;

      // The listeners are removed through the stored references, since the target's fields were
      // already nulled above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297227.setOnClickListener(null);
      view2131297227 = null;
      view2131297171.setOnClickListener(null);
      view2131297171 = null;

      this.target = null;
    }
  }
}
