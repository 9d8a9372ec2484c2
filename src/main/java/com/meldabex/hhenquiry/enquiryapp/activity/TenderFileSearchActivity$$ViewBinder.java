/*
 * Connects the view fields of TenderFileSearchActivity to views found in a source through a
 * Finder, and sends clicks on five of those views to onViewClicked. bind passes all the work to
 * InnerUnbinder. Its constructor looks up each required view, casts it and stores it on the
 * target. For each clickable view it also keeps its own reference, so the listener can be removed
 * later. unbind reverses this and may succeed only once, because it clears its target reference at
 * the end.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class TenderFileSearchActivity$$ViewBinder<T extends TenderFileSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run in the InnerUnbinder constructor, so a required view that is absent or of
    // the wrong type makes bind itself fail.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target for the lifetime of the binding and keeps the five clickable views so unbind
   * can detach their listeners.
   */
  protected static class InnerUnbinder<T extends TenderFileSearchActivity> implements Unbinder {
    protected T target;

    /**
     * These view fields let unbind reach the clickable views after it has already set the matching
     * target fields to null.
     */
    private View view2131296923;

    private View view2131298570;

    private View view2131297331;

    private View view2131297623;

    private View view2131297666;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only goes into the error message Finder reports when the view
      // cannot be found.
      view = finder.findRequiredView(source, R.id.head_exit, "field 'headExit' and method 'onViewClicked'");
      target.headExit = finder.castView(view, R.id.head_exit, "field 'headExit'");
      view2131296923 = view;
      // A DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap calls
      // onViewClicked once; the View that was clicked is passed on so the activity can switch on
      // its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The search box is bound as a field only; its text is read when tv_cancel is clicked.
      target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
      target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      view2131298570 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivArea = finder.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
      target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
      target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
      view2131297331 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivSpecialty = finder.findRequiredViewAsType(source, R.id.iv_specialty, "field 'ivSpecialty'", ImageView.class);
      target.tvSpecialty = finder.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_specialty, "field 'llSpecialty' and method 'onViewClicked'");
      target.llSpecialty = finder.castView(view, R.id.ll_specialty, "field 'llSpecialty'");
      view2131297623 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivYear = finder.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onViewClicked'");
      target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
      view2131297666 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The result list, its refresh wrapper and the search bar container get no listeners here;
      // the activity attaches them itself.
      target.recyclerTender = finder.findRequiredViewAsType(source, R.id.recycler_tender, "field 'recyclerTender'", RecyclerView.class);
      target.swipeRefreshTender = finder.findRequiredViewAsType(source, R.id.swipe_refresh_tender, "field 'swipeRefreshTender'", SwipeRefreshLayout.class);
      target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after a failed bind, finds target already null and throws instead
      // of working on stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the target fields drops the activity's references to views it no longer owns.
      target.headExit = null;
      target.edtSearch = null;
      target.tvCancel = null;
      target.ivArea = null;
      target.tvArea = null;
      target.llArea = null;
      target.ivSpecialty = null;
      target.tvSpecialty = null;
      target.llSpecialty = null;
      target.ivYear = null;
      target.tvYear = null;
      target.llYear = null;
      target.recyclerTender = null;
      target.swipeRefreshTender = null;
      target.llSearchWh = null;

      // Removing each listener breaks the path from the view back to the target captured in the
      // anonymous listener.
      view2131296923.setOnClickListener(null);
      view2131296923 = null;
      view2131298570.setOnClickListener(null);
      view2131298570 = null;
      view2131297331.setOnClickListener(null);
      view2131297331 = null;
      view2131297623.setOnClickListener(null);
      view2131297623 = null;
      view2131297666.setOnClickListener(null);
      view2131297666 = null;

      // Cleared last; a null target is what marks this binder as used up for the check above.
      this.target = null;
    }
  }
}
