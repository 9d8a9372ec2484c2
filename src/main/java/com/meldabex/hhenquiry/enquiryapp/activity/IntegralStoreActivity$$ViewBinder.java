/*
 * Binds the views of an IntegralStoreActivity layout to its fields and wires click handling, then
 * undoes both on unbind. bind passes the finder, target and source to InnerUnbinder, whose
 * constructor looks up each required view and stores it in the matching target field. For the five
 * clickable views, it also keeps a private reference and attaches a debounced listener that
 * forwards the clicked view to onViewClicked. unbind may run once: it clears the target fields,
 * detaches the listeners through the kept references and nulls the target.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class IntegralStoreActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.IntegralStoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is the only handle
    // that can later release it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.IntegralStoreActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view so unbind can still detach its listener after the target field is
     * nulled; the four fields below do the same for the other clickable views.
     */
    private View view2131297024;

    private View view2131297459;

    private View view2131298495;

    private View view2131298551;

    private View view2131299413;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
      // findRequiredView returns the raw View, which is needed both for the cast and for attaching
      // the listener; the description names the field and method in the error raised when the id
      // is absent.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // DebouncingOnClickListener ignores repeated clicks delivered in quick succession, so a
      // double tap results in one onViewClicked call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each of the five listeners passes the clicked view so onViewClicked can branch on its
          // id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'll_iv_mine' and method 'onViewClicked'");
      target.ll_iv_mine = finder.castView(view, R.id.ll_iv_mine, "field 'll_iv_mine'");
      view2131297459 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
      target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
      view2131298495 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
      target.tvBook = finder.castView(view, R.id.tv_book, "field 'tvBook'");
      view2131298551 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tool, "field 'tvTool' and method 'onViewClicked'");
      target.tvTool = finder.castView(view, R.id.tv_tool, "field 'tvTool'");
      view2131299413 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // flLayout gets no listener; it is the container into which the activity adds its fragment.
      target.flLayout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws rather than repeating the release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolBar = null;
      target.ivBlack = null;
      target.ll_iv_mine = null;
      target.tvAll = null;
      target.tvBook = null;
      target.tvTool = null;
      target.flLayout = null;

      // The listeners capture the target, so removing them through the kept references lets the
      // views stop holding the activity.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131297459.setOnClickListener(null);
      view2131297459 = null;
      view2131298495.setOnClickListener(null);
      view2131298495 = null;
      view2131298551.setOnClickListener(null);
      view2131298551 = null;
      view2131299413.setOnClickListener(null);
      view2131299413 = null;

      this.target = null;
    }
  }
}
