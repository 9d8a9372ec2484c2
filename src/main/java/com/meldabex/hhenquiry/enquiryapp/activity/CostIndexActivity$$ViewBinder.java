/*
 * Binds the CostIndexActivity views to the activity's fields and routes their clicks to its
 * onClick. bind creates an InnerUnbinder whose constructor looks up each id in source and stores
 * the view on the target; clickable views are also kept in private fields. unbind later clears the
 * target fields and detaches those listeners, and it may be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class CostIndexActivity$$ViewBinder<T extends CostIndexActivity> implements ViewBinder<T> {
  /**
   * All binding happens in the constructor, so the returned Unbinder is the only handle for
   * releasing the views.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views so unbind can still reach them after the activity's
   * own fields are cleared.
   */
  protected static class InnerUnbinder<T extends CostIndexActivity> implements Unbinder {
    protected T target;
    /**
     * Private copies of the clickable views; only these get listeners, so only these need
     * detaching.
     */
    private View llBlackView;
    private View rlMajorView;
    private View rlBuildView;
    private View rlConstView;
    private View tvPriceIndexView;
    private View tvProjectIndexView;
    private View tvMineView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the id is absent from the layout, and
      // castView fails if the view cannot be cast to the field's type.
      view = finder.findRequiredView(source, R.id.rl_major, "field 'rlMajor' and method 'onClick'");
      target.rlMajor = finder.castView(view, R.id.rl_major, "field 'rlMajor'");
      rlMajorView = view;
      // Each listener captures target and forwards the clicked view, so onClick must branch on the
      // view id; the debouncing wrapper drops a second click that lands in the same frame as the
      // one just handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_build, "field 'rlBuild' and method 'onClick'");
      target.rlBuild = finder.castView(view, R.id.rl_build, "field 'rlBuild'");
      rlBuildView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_const, "field 'rlConst' and method 'onClick'");
      target.rlConst = finder.castView(view, R.id.rl_const, "field 'rlConst'");
      rlConstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
      target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
      tvMineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These three labels get no listener, so they need no private copy and are only cleared on
      // the target in unbind.
      target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
      target.tvBuild = finder.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
      target.tvConst = finder.findRequiredViewAsType(source, R.id.tv_const, "field 'tvConst'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_price_index, "field 'tvPriceIndex' and method 'onClick'");
      target.tvPriceIndex = finder.castView(view, R.id.tv_price_index, "field 'tvPriceIndex'");
      tvPriceIndexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_project_index, "field 'tvProjectIndex' and method 'onClick'");
      target.tvProjectIndex = finder.castView(view, R.id.tv_project_index, "field 'tvProjectIndex'");
      tvProjectIndexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields stops the activity from holding views after unbind, and the activity
      // must not use them afterwards.
      target.rlMajor = null;
      target.rlBuild = null;
      target.rlConst = null;
      target.llBlack = null;
      target.tvMine = null;
      target.tvMajor = null;
      target.tvBuild = null;
      target.tvConst = null;
      target.tvPriceIndex = null;
      target.tvProjectIndex = null;

      // Listeners are removed because each anonymous listener captures target; if they were left
      // in place, a view would keep the activity reachable.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      rlMajorView.setOnClickListener(null);
      rlMajorView = null;
      rlBuildView.setOnClickListener(null);
      rlBuildView = null;
      rlConstView.setOnClickListener(null);
      rlConstView = null;
      tvPriceIndexView.setOnClickListener(null);
      tvPriceIndexView = null;
      tvProjectIndexView.setOnClickListener(null);
      tvProjectIndexView = null;
      tvMineView.setOnClickListener(null);
      tvMineView = null;

      // Setting target to null marks the bindings as cleared for the check at the start of unbind.
      this.target = null;
    }
  }
}
