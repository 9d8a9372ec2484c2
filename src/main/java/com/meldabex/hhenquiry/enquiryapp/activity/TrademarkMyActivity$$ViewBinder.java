/*
 * Binds the four view fields of a TrademarkMyActivity to views found in the source by id, and
 * sends clicks on the ll_black and tv_change views to the target's onClick through debouncing
 * listeners. bind only creates an InnerUnbinder, whose constructor does every lookup. The unbinder
 * keeps the target and the two clickable views so that unbind can clear the fields and remove the
 * listeners.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TrademarkMyActivity$$ViewBinder<T extends TrademarkMyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrademarkMyActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ll_black view so unbind can remove its click listener after the target's field has
     * been cleared.
     */
    private View view2131297341;

    private View view2131298594;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if no view with the id exists, so a layout
      // without ll_black stops binding here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
      target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
      view2131298594 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ptrfListView = finder.findRequiredViewAsType(source, R.id.ptrf_listView, "field 'ptrfListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind sets target to null as its last step, so a second call ends here with this
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.tvChange = null;
      target.ptrfListView = null;

      // The listener closures refer to target, so removing them lets the views drop their
      // reference to the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298594.setOnClickListener(null);
      view2131298594 = null;

      this.target = null;
    }
  }
}
