/*
 * Wires the views of CityDesignActivity's layout into its fields and sends clicks on seven of them
 * to its onViewClicked method, then undoes that wiring on unbind. bind builds an InnerUnbinder,
 * whose constructor looks up each view by id in source through the Finder, stores it on the
 * target, and for each clickable view attaches a listener and keeps the view in its own private
 * field. unbind nulls every bound field on the target, removes those listeners and forgets the
 * target, so unbind can run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Works for CityDesignActivity and any subclass, because T is bounded by it and every field is set
 * through target.
 */
public class CityDesignActivity$$ViewBinder<T extends CityDesignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens at once in the InnerUnbinder constructor, so a missing required view
    // fails at bind time rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the seven clicked views, which unbind needs in order to clear fields and
   * detach listeners.
   */
  protected static class InnerUnbinder<T extends CityDesignActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these seven view fields holds one clickable view, kept only so unbind can remove its
     * click listener and drop the reference.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131297559;

    private View view2131297327;

    private View view2131297545;

    private View view2131297651;

    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view is fetched once as a plain View so it can take a listener, then cast to the
      // field's type; the description string is used in the error raised when the view is missing.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
      // double tap does not reach onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven listeners forward to the same method, which tells the rows apart by view id.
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
      target.tvProfession = finder.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onViewClicked'");
      target.llProfession = finder.castView(view, R.id.ll_profession, "field 'llProfession'");
      view2131297559 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAppend = finder.findRequiredViewAsType(source, R.id.tv_append, "field 'tvAppend'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_append, "field 'llAppend' and method 'onViewClicked'");
      target.llAppend = finder.castView(view, R.id.ll_append, "field 'llAppend'");
      view2131297327 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvPipeline = finder.findRequiredViewAsType(source, R.id.tv_pipeline, "field 'tvPipeline'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_pipeline, "field 'llPipeline' and method 'onViewClicked'");
      target.llPipeline = finder.castView(view, R.id.ll_pipeline, "field 'llPipeline'");
      view2131297545 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTraffic = finder.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tvTraffic'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_traffic, "field 'llTraffic' and method 'onViewClicked'");
      target.llTraffic = finder.castView(view, R.id.ll_traffic, "field 'llTraffic'");
      view2131297651 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
      target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
      view2131297522 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These last four views get no listener, so they are looked up directly as their types and
      // are not kept for unbind.
      target.etPipelineNum = finder.findRequiredViewAsType(source, R.id.et_pipeline_num, "field 'etPipelineNum'", EditText.class);
      target.llPipelineNum = finder.findRequiredViewAsType(source, R.id.ll_pipeline_num, "field 'llPipelineNum'", LinearLayout.class);
      target.etBuildArea = finder.findRequiredViewAsType(source, R.id.et_build_area, "field 'etBuildArea'", EditText.class);
      target.llBuildArea = finder.findRequiredViewAsType(source, R.id.ll_build_area, "field 'llBuildArea'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvProfession = null;
      target.llProfession = null;
      target.tvAppend = null;
      target.llAppend = null;
      target.tvPipeline = null;
      target.llPipeline = null;
      target.tvTraffic = null;
      target.llTraffic = null;
      target.tvOther = null;
      target.llOther = null;
      target.etPipelineNum = null;
      target.llPipelineNum = null;
      target.etBuildArea = null;
      target.llBuildArea = null;

      // Each anonymous listener captures the target, so a listener left on a view would keep the
      // activity reachable after unbind.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131297559.setOnClickListener(null);
      view2131297559 = null;
      view2131297327.setOnClickListener(null);
      view2131297327 = null;
      view2131297545.setOnClickListener(null);
      view2131297545 = null;
      view2131297651.setOnClickListener(null);
      view2131297651 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      // Cleared last so that any later unbind call hits the guard above.
      this.target = null;
    }
  }
}
