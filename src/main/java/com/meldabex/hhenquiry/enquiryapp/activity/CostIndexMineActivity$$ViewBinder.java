/*
 * Binds the CostIndexMineActivity views to the activity's fields and routes clicks on back,
 * search, voice and the ll_cgMajor, ll_buildType and ll_shareProject rows to its onClick. The
 * InnerUnbinder constructor does every lookup. unbind nulls every bound field, detaches the six
 * listeners and may run only once.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CostIndexMineActivity$$ViewBinder<T extends CostIndexMineActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder that the activity must keep in order to release these bindings later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CostIndexMineActivity> implements Unbinder {
    protected T target;
    /**
     * Only views given a click listener are kept here, so unbind can detach exactly those six.
     */
    private View llBlackView;
    private View llSearchView;
    private View ivVoiceView;
    private View llCgMajorView;
    private View llBuildTypeView;
    private View llShareProjectView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with its description string if the id is missing, so the layout
      // must contain every id used here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Forwards to the activity's single onClick with the clicked view; the debouncing wrapper
      // drops a second click in the same frame.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The field etSearch is bound from the id tv_search, and that view must be an EditText or
      // the typed lookup fails.
      target.etSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'etSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
      target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
      ivVoiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
      target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
      llSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cgMajor, "field 'llCgMajor' and method 'onClick'");
      target.llCgMajor = finder.castView(view, R.id.ll_cgMajor, "field 'llCgMajor'");
      llCgMajorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tvCgMajor, tvBuildType and tvShareProject get no listener; taps on those areas reach
      // onClick through the surrounding ll rows instead.
      target.tvCgMajor = finder.findRequiredViewAsType(source, R.id.tv_cgMajor, "field 'tvCgMajor'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_buildType, "field 'llBuildType' and method 'onClick'");
      target.llBuildType = finder.castView(view, R.id.ll_buildType, "field 'llBuildType'");
      llBuildTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBuildType = finder.findRequiredViewAsType(source, R.id.tv_buildType, "field 'tvBuildType'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_shareProject, "field 'llShareProject' and method 'onClick'");
      target.llShareProject = finder.castView(view, R.id.ll_shareProject, "field 'llShareProject'");
      llShareProjectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvShareProject = finder.findRequiredViewAsType(source, R.id.tv_shareProject, "field 'tvShareProject'", TextView.class);
      // The list, llHint and tvCdmMsg are bound without listeners, and the list view in the layout
      // must be a PullToRefreshListView.
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      target.llHint = finder.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
      target.tvCdmMsg = finder.findRequiredViewAsType(source, R.id.tv_cdm_msg, "field 'tvCdmMsg'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is cleared, listener or not, so the activity holds no
      // views after unbind.
      target.llBlack = null;
      target.etSearch = null;
      target.ivVoice = null;
      target.llSearch = null;
      target.llCgMajor = null;
      target.tvCgMajor = null;
      target.llBuildType = null;
      target.tvBuildType = null;
      target.llShareProject = null;
      target.tvShareProject = null;
      target.ptListView = null;
      target.llHint = null;
      target.tvCdmMsg = null;

      // Detaching matters because each listener captured target; a view still holding one would
      // keep the activity alive.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      llSearchView.setOnClickListener(null);
      llSearchView = null;
      ivVoiceView.setOnClickListener(null);
      ivVoiceView = null;
      llCgMajorView.setOnClickListener(null);
      llCgMajorView = null;
      llBuildTypeView.setOnClickListener(null);
      llBuildTypeView = null;
      llShareProjectView.setOnClickListener(null);
      llShareProjectView = null;

      // Marks the bindings as cleared for the check at the start of unbind.
      this.target = null;
    }
  }
}
