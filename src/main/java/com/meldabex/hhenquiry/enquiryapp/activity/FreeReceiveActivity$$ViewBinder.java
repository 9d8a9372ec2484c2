/*
 * Connects FreeReceiveActivity's annotated fields to views found by id in a source, and routes
 * clicks on the back image and the order entry to the activity's onViewClicked. bind creates an
 * InnerUnbinder that does every lookup in its constructor and keeps both clickable views. A later
 * unbind can then null each field, detach both listeners and drop the target; a second unbind
 * throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class FreeReceiveActivity$$ViewBinder<T extends FreeReceiveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FreeReceiveActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener installed on this view; the next field
     * does the same for the other clickable view.
     */
    private View view2131297024;

    private View view2131297459;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
      // findRequiredView raises an error naming the described field when the id is absent from the
      // source, so a missing view fails at bind time rather than later.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // DebouncingOnClickListener ignores further clicks until the next frame, so a rapid double
      // tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'll_iv_mine' and method 'onViewClicked'");
      target.ll_iv_mine = finder.castView(view, R.id.ll_iv_mine, "field 'll_iv_mine'");
      view2131297459 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.edt_search = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
      target.tv_search = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
      target.recyclerStore = finder.findRequiredViewAsType(source, R.id.recycler_store, "field 'recyclerStore'", RecyclerView.class);
      target.swipeRefreshStore = finder.findRequiredViewAsType(source, R.id.swipe_refresh_store, "field 'swipeRefreshStore'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so this guard makes a repeated call throw
      // instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolBar = null;
      target.ivBlack = null;
      target.ll_iv_mine = null;
      target.edt_search = null;
      target.tv_search = null;
      target.recyclerStore = null;
      target.swipeRefreshStore = null;

      // Listeners are removed before the view references are dropped, so the views no longer call
      // back into the released activity.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131297459.setOnClickListener(null);
      view2131297459 = null;

      this.target = null;
    }
  }
}
