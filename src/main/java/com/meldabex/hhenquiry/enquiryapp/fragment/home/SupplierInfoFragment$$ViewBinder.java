/*
 * Binds SupplierInfoFragment's view fields to views looked up by resource id in the inflated
 * layout, and routes clicks on ll_go_hall to the fragment's onViewClicked. bind does no lookups
 * itself; the InnerUnbinder constructor does them all at once. Its unbind sets every field it
 * filled back to null, detaches the click listener, and may run only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

public class SupplierInfoFragment$$ViewBinder<T extends SupplierInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, and the returned object is the
    // only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SupplierInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view so unbind can still remove its listener after target.ll_go_hall has
     * been set to null.
     */
    private View view2131297420;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.gridTool = finder.findRequiredViewAsType(source, R.id.grid_tool, "field 'gridTool'", NoScrollGridView.class);
      target.gridTool2 = finder.findRequiredViewAsType(source, R.id.grid_tool2, "field 'gridTool2'", NoScrollGridView.class);
      target.lvComMember = finder.findRequiredViewAsType(source, R.id.lv_com_member, "field 'lvComMember'", NoScrollListView.class);
      target.gvInfo = finder.findRequiredViewAsType(source, R.id.gv_info, "field 'gvInfo'", NoScrollGridView.class);
      // Looked up as a plain View first because the same view is both a field and a click source;
      // the description names both uses in the error raised when the view is absent.
      view = finder.findRequiredView(source, R.id.ll_go_hall, "field 'll_go_hall' and method 'onViewClicked'");
      target.ll_go_hall = (LinearLayout) finder.castView(view, R.id.ll_go_hall, "field 'll_go_hall'");
      view2131297420 = view;
      // The debouncing listener ignores a repeated click that arrives before the previous one has
      // been handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      target.tvActBegin = finder.findRequiredViewAsType(source, R.id.tv_act_begin, "field 'tvActBegin'", TextView.class);
      target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
      target.tvMinute = finder.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
      target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
      target.lvHall = finder.findRequiredViewAsType(source, R.id.lv_hall, "field 'lvHall'", NoScrollListView.class);
      target.ll_award_record = finder.findRequiredViewAsType(source, R.id.ll_award_record, "field 'll_award_record'", LinearLayout.class);
      target.lvAward = finder.findRequiredViewAsType(source, R.id.lv_award, "field 'lvAward'", NoScrollListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws, so callers must unbind exactly once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.swipe_refresh = null;
      target.banner = null;
      target.gridTool = null;
      target.gridTool2 = null;
      target.lvComMember = null;
      target.gvInfo = null;
      target.ll_go_hall = null;
      target.ll_time = null;
      target.tvActBegin = null;
      target.tvHour = null;
      target.tvMinute = null;
      target.tvSecond = null;
      target.lvHall = null;
      target.ll_award_record = null;
      target.lvAward = null;

      // Clearing the listener drops the anonymous class's reference to the fragment that the view
      // would otherwise keep.
      view2131297420.setOnClickListener(null);
      view2131297420 = null;

      this.target = null;
    }
  }
}
