/*
 * Binds the views of a MyBrandListActivity to its fields and sends clicks on six of them to its
 * onViewClicked method, then undoes all of this on request. bind does no work itself: the
 * InnerUnbinder constructor looks up every view and registers every listener, and the returned
 * object's unbind reverses that. Views are looked up with the Finder's required-view calls, so
 * every id must exist in the given source. The unbinder keeps its own reference to each clickable
 * view, so the listeners can still be removed after the target's fields are nulled.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;

public class MyBrandListActivity$$ViewBinder<T extends MyBrandListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object is both the result of binding and the only handle that can reverse it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * It can be used once: unbind nulls target, and a second call throws.
   */
  protected static class InnerUnbinder<T extends MyBrandListActivity> implements Unbinder {
    protected T target;

    /**
     * These six fields each hold one view that got a click listener, so unbind can detach it after
     * the matching target field is cleared.
     */
    private View view2131299280;

    private View view2131297341;

    private View view2131298495;

    private View view2131298766;

    private View view2131299309;

    private View view2131297171;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is used by the Finder in its error message if the view is missing
      // or has the wrong type. The same view then becomes the field value and the click source.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // All six listeners forward to the same onViewClicked, which tells the views apart by their
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that need only a field and no click handler are found and cast in one call, and the
      // unbinder does not keep them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivShareAward = finder.findRequiredViewAsType(source, R.id.iv_share_award, "field 'ivShareAward'", ImageView.class);
      target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
      target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
      view2131299280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
      target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
      view2131298495 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fanart, "field 'tv_fanart' and method 'onViewClicked'");
      target.tv_fanart = finder.castView(view, R.id.tv_fanart, "field 'tv_fanart'");
      view2131298766 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
      target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
      view2131299309 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
      target.recyclerMsg = finder.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
      target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
      target.rl_pc_edit = finder.findRequiredViewAsType(source, R.id.rl_pc_edit, "field 'rl_pc_edit'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_pc_edit, "field 'iv_pc_edit' and method 'onViewClicked'");
      target.iv_pc_edit = finder.castView(view, R.id.iv_pc_edit, "field 'iv_pc_edit'");
      view2131297171 = view;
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
      // A null target means unbind already ran, so a second call fails at once instead of calling
      // methods on view fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivShareAward = null;
      target.et_search = null;
      target.tv_search = null;
      target.tv_all = null;
      target.tv_fanart = null;
      target.tv_share = null;
      target.swipeRefresh = null;
      target.recyclerMsg = null;
      target.ll_content = null;
      target.rl_pc_edit = null;
      target.iv_pc_edit = null;

      // Listeners are removed through the saved references because the target's fields were nulled
      // just above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299280.setOnClickListener(null);
      view2131299280 = null;
      view2131298495.setOnClickListener(null);
      view2131298495 = null;
      view2131298766.setOnClickListener(null);
      view2131298766 = null;
      view2131299309.setOnClickListener(null);
      view2131299309 = null;
      view2131297171.setOnClickListener(null);
      view2131297171 = null;

      // Clearing target last marks this unbinder as used for the check at the top of unbind.
      this.target = null;
    }
  }
}
