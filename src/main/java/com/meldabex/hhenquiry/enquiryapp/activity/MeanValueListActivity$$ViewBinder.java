/*
 * Binds MeanValueListActivity's view fields and click handlers to views found in the source
 * layout, and clears them again later. bind only creates an InnerUnbinder, whose constructor does
 * every lookup at once. unbind reverses that work and may run only once. The five clickable views
 * all route clicks to the activity's single onClick, and references to them are kept so their
 * listeners can be removed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * bind does no lookup itself; each call returns a fresh InnerUnbinder that performs all lookups in
 * its constructor.
 */
public class MeanValueListActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value here marks the bindings
     * as already cleared.
     */
    protected T target;

    /**
     * This field and the four View fields below hold the clickable views, so unbind can remove
     * their listeners after the activity fields are nulled.
     */
    private View view2131297341;

    private View view2131297225;

    private View view2131297492;

    private View view2131297062;

    private View view2131297153;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails for a missing id, and the description string names the field and
      // method in that error. Each clickable view is found, cast into its field, stored, and then
      // given a listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener filters rapid repeat clicks and forwards the clicked view to the
      // activity's onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are found and cast in one call, so a missing view or a wrong
      // type fails during binding rather than later.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
      target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
      view2131297225 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.meanListView = finder.findRequiredViewAsType(source, R.id.mean_listView, "field 'meanListView'", PullToRefreshListView.class);
      target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
      target.tvTimeProject = finder.findRequiredViewAsType(source, R.id.tv_time_project, "field 'tvTimeProject'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_mean_value, "field 'llMeanValue' and method 'onClick'");
      target.llMeanValue = finder.castView(view, R.id.ll_mean_value, "field 'llMeanValue'");
      view2131297492 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_dao_share, "field 'ivDaoShare' and method 'onClick'");
      target.ivDaoShare = finder.castView(view, R.id.iv_dao_share, "field 'ivDaoShare'");
      view2131297062 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
      target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
      view2131297153 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llGuideThree = finder.findRequiredViewAsType(source, R.id.ll_guide_three, "field 'llGuideThree'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.ivShare = null;
      target.meanListView = null;
      target.tvProjectName = null;
      target.tvTimeProject = null;
      target.llMeanValue = null;
      target.ivDaoShare = null;
      target.ivNext = null;
      target.llGuideThree = null;

      // Listeners are removed before the references are dropped, so these views stop calling into
      // the activity through onClick.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297225.setOnClickListener(null);
      view2131297225 = null;
      view2131297492.setOnClickListener(null);
      view2131297492 = null;
      view2131297062.setOnClickListener(null);
      view2131297062 = null;
      view2131297153.setOnClickListener(null);
      view2131297153 = null;

      this.target = null;
    }
  }
}
