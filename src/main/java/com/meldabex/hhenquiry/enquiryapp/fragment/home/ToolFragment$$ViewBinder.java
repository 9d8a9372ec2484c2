/*
 * Binds ToolFragment's seven view fields to views found by id in an inflated layout, and later
 * clears them. bind hands the work to InnerUnbinder. Its constructor fills the fields and keeps
 * the target, so that unbind can null the same fields once.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

public class ToolFragment$$ViewBinder<T extends ToolFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ToolFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another type fails here with the quoted
      // field name in the error, rather than leaving a null field.
      target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.gridTool = finder.findRequiredViewAsType(source, R.id.grid_tool, "field 'gridTool'", NoScrollGridView.class);
      target.gridTool2 = finder.findRequiredViewAsType(source, R.id.grid_tool2, "field 'gridTool2'", NoScrollGridView.class);
      target.lvComMember = finder.findRequiredViewAsType(source, R.id.lv_com_member, "field 'lvComMember'", NoScrollListView.class);
      target.gvInfo = finder.findRequiredViewAsType(source, R.id.gv_info, "field 'gvInfo'", NoScrollGridView.class);
      target.lvTool = finder.findRequiredViewAsType(source, R.id.lv_tool, "field 'lvTool'", NoScrollListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.swipe_refresh = null;
      target.banner = null;
      target.gridTool = null;
      target.gridTool2 = null;
      target.lvComMember = null;
      target.gvInfo = null;
      target.lvTool = null;

      // Dropping the reference marks these bindings as cleared and lets the fragment be collected.
      this.target = null;
    }
  }
}
