/*
 * Binds an IndustryDataFragment to its inflated layout. The InnerUnbinder constructor looks up
 * each required view by id in source and stores it in the matching target field. It also gives the
 * five linear layouts a debounced click listener, and all five forward to onViewClicked. unbind
 * reverses all of this: it nulls every target field, detaches the five listeners and drops the
 * target, so a second call fails. bind must run before the fields are read, and unbind should run
 * only once the views are no longer used.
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

/**
 * Typed to IndustryDataFragment so the constructor can write straight into its package-visible
 * view fields and call onViewClicked.
 */
public class IndustryDataFragment$$ViewBinder<T extends IndustryDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can undo these bindings, so a caller that
    // wants to release the views must keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IndustryDataFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind. Null afterwards, which is how unbind detects that bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the ll_pic view. The next four view
     * fields do the same for ll_listing, ll_standard, ll_policy and ll_file.
     */
    private View view2131297543;

    private View view2131297481;

    private View view2131297624;

    private View view2131297547;

    private View view2131297406;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is not found in source or the view is not of the
      // given class. The description string names the field in that error.
      target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.gridTool = finder.findRequiredViewAsType(source, R.id.grid_tool, "field 'gridTool'", NoScrollGridView.class);
      target.gridTool2 = finder.findRequiredViewAsType(source, R.id.grid_tool2, "field 'gridTool2'", NoScrollGridView.class);
      target.lvComMember = finder.findRequiredViewAsType(source, R.id.lv_com_member, "field 'lvComMember'", NoScrollListView.class);
      target.gvInfo = finder.findRequiredViewAsType(source, R.id.gv_info, "field 'gvInfo'", NoScrollGridView.class);
      // One lookup serves both the field and the click binding: the same view object is cast into
      // ll_pic, remembered for unbind and given the listener.
      view = finder.findRequiredView(source, R.id.ll_pic, "field 'll_pic' and method 'onViewClicked'");
      target.ll_pic = finder.castView(view, R.id.ll_pic, "field 'll_pic'");
      view2131297543 = view;
      // DebouncingOnClickListener ignores clicks that arrive before the previous one has been let
      // through, so rapid taps call onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_listing, "field 'll_listing' and method 'onViewClicked'");
      target.ll_listing = finder.castView(view, R.id.ll_listing, "field 'll_listing'");
      view2131297481 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_standard, "field 'll_standard' and method 'onViewClicked'");
      target.ll_standard = finder.castView(view, R.id.ll_standard, "field 'll_standard'");
      view2131297624 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_policy, "field 'll_policy' and method 'onViewClicked'");
      target.ll_policy = finder.castView(view, R.id.ll_policy, "field 'll_policy'");
      view2131297547 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_file, "field 'll_file' and method 'onViewClicked'");
      target.ll_file = finder.castView(view, R.id.ll_file, "field 'll_file'");
      view2131297406 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The remaining text and list views have no click binding, so only the field is set.
      target.tv_area_one = finder.findRequiredViewAsType(source, R.id.tv_area_one, "field 'tv_area_one'", TextView.class);
      target.tv_total_one = finder.findRequiredViewAsType(source, R.id.tv_total_one, "field 'tv_total_one'", TextView.class);
      target.lv_one = finder.findRequiredViewAsType(source, R.id.lv_one, "field 'lv_one'", NoScrollListView.class);
      target.tv_area_two = finder.findRequiredViewAsType(source, R.id.tv_area_two, "field 'tv_area_two'", TextView.class);
      target.tv_total_two = finder.findRequiredViewAsType(source, R.id.tv_total_two, "field 'tv_total_two'", TextView.class);
      target.lv_two = finder.findRequiredViewAsType(source, R.id.lv_two, "field 'lv_two'", NoScrollListView.class);
      target.tv_area_three = finder.findRequiredViewAsType(source, R.id.tv_area_three, "field 'tv_area_three'", TextView.class);
      target.tv_total_three = finder.findRequiredViewAsType(source, R.id.tv_total_three, "field 'tv_total_three'", TextView.class);
      target.lv_three = finder.findRequiredViewAsType(source, R.id.lv_three, "field 'lv_three'", NoScrollListView.class);
      target.lv_four = finder.findRequiredViewAsType(source, R.id.lv_four, "field 'lv_four'", NoScrollListView.class);
      target.lv_five = finder.findRequiredViewAsType(source, R.id.lv_five, "field 'lv_five'", NoScrollListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws here rather than failing later on already-null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.swipe_refresh = null;
      target.banner = null;
      target.gridTool = null;
      target.gridTool2 = null;
      target.lvComMember = null;
      target.gvInfo = null;
      target.ll_pic = null;
      target.ll_listing = null;
      target.ll_standard = null;
      target.ll_policy = null;
      target.ll_file = null;
      target.tv_area_one = null;
      target.tv_total_one = null;
      target.lv_one = null;
      target.tv_area_two = null;
      target.tv_total_two = null;
      target.lv_two = null;
      target.tv_area_three = null;
      target.tv_total_three = null;
      target.lv_three = null;
      target.lv_four = null;
      target.lv_five = null;

      // Listeners are removed before the references are dropped because each listener captures
      // target, and the views would otherwise keep the fragment reachable.
      view2131297543.setOnClickListener(null);
      view2131297543 = null;
      view2131297481.setOnClickListener(null);
      view2131297481 = null;
      view2131297624.setOnClickListener(null);
      view2131297624 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;
      view2131297406.setOnClickListener(null);
      view2131297406 = null;

      // Clearing target last makes any later unbind call hit the check above.
      this.target = null;
    }
  }
}
