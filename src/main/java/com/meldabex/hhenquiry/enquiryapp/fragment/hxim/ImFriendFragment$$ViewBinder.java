/*
 * Binds the fragment's expandable friend list and search row to its fields, and routes search-row
 * clicks to onViewClicked. bind returns an InnerUnbinder whose constructor does the view lookups
 * and sets the listener, and whose unbind later reverses both.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.hxim;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImFriendFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImFriendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImFriendFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the search row so that unbind can detach the click listener set on it.
     */
    private View view2131297450;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.elv_friend = finder.findRequiredViewAsType(source, R.id.elv_friend, "field 'elv_friend'", ExpandableListView.class);
      view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
      target.ll_search = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'll_search'");
      view2131297450 = view;
      // A debouncing listener ignores rapid repeat taps, so a double tap does not open the search
      // screen twice.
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
      // Nulling target at the end marks this unbinder as used, so a second unbind call throws here
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.elv_friend = null;
      target.ll_search = null;

      view2131297450.setOnClickListener(null);
      view2131297450 = null;

      this.target = null;
    }
  }
}
