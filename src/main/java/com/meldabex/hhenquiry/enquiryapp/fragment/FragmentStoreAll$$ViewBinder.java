/*
 * Puts FragmentStoreAll's two radio buttons, their RadioGroup, the goods RecyclerView and its
 * SwipeRefreshLayout from a layout source into the fragment's fields, and sends clicks on both
 * radio buttons to the single onViewClicked method. bind returns an InnerUnbinder whose
 * constructor does all lookups immediately, so a view missing from the source makes the required
 * lookup fail. The two clickable views are kept in view2131297993 and view2131297992 so unbind can
 * remove their listeners before it nulls every field and the target.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class FragmentStoreAll$$ViewBinder<T extends FragmentStoreAll> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FragmentStoreAll> implements Unbinder {
    protected T target;

    private View view2131297993;

    private View view2131297992;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rb_recommend, "field 'rbRecommend' and method 'onViewClicked'");
      target.rbRecommend = (RadioButton) finder.castView(view, R.id.rb_recommend, "field 'rbRecommend'");
      view2131297993 = view;
      // Each listener passes the clicked view, so onViewClicked tells the two buttons apart by
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_rank, "field 'rbRank' and method 'onViewClicked'");
      target.rbRank = (RadioButton) finder.castView(view, R.id.rb_rank, "field 'rbRank'");
      view2131297992 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The group, list and refresh layout get no listener here; FragmentStoreAll attaches its own
      // refresh, touch and item listeners in initLister.
      target.rgClear = finder.findRequiredViewAsType(source, R.id.rg_clear, "field 'rgClear'", RadioGroup.class);
      target.recyclerStore = finder.findRequiredViewAsType(source, R.id.recycler_store, "field 'recyclerStore'", RecyclerView.class);
      target.swipeRefreshStore = finder.findRequiredViewAsType(source, R.id.swipe_refresh_store, "field 'swipeRefreshStore'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a repeated unbind, which would otherwise dereference the already cleared
      // view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rbRecommend = null;
      target.rbRank = null;
      target.rgClear = null;
      target.recyclerStore = null;
      target.swipeRefreshStore = null;

      view2131297993.setOnClickListener(null);
      view2131297993 = null;
      view2131297992.setOnClickListener(null);
      view2131297992 = null;

      this.target = null;
    }
  }
}
