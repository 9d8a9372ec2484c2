/*
 * Binds MPInfoItemActivity's views to its fields and sends taps on two of them to the activity's
 * onClick. bind creates an InnerUnbinder, whose constructor finds each view in the source, assigns
 * it to the target and attaches debounced click listeners. unbind clears those fields and
 * listeners so the activity no longer holds the views. It must run at most once after bind, since
 * a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MPInfoItemActivity$$ViewBinder<T extends MPInfoItemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MPInfoItemActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view so unbind can detach its click listener after the target's field has
     * been nulled.
     */
    private View view2131297341;

    private View view2131297253;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout; the description string names
      // the field and method for that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener keeps rapid repeat taps from reaching onClick back to back, so the
      // screen is not closed or opened twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_upmp_pic, "field 'ivUpmpPic' and method 'onClick'");
      target.ivUpmpPic = finder.castView(view, R.id.iv_upmp_pic, "field 'ivUpmpPic'");
      view2131297253 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.ptrListView = finder.findRequiredViewAsType(source, R.id.ptr_listView, "field 'ptrListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.ivUpmpPic = null;
      target.ptrListView = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297253.setOnClickListener(null);
      view2131297253 = null;

      this.target = null;
    }
  }
}
