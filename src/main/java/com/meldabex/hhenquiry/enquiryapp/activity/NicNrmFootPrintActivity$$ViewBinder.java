/*
 * Connects NicNrmFootPrintActivity's view fields, including its pull-to-refresh list, to the views
 * in its layout and sends taps on the back row to the activity's onClick. bind delegates to
 * InnerUnbinder, whose constructor fills the target's fields from source. unbind then clears them
 * and the listener, and it can run only once.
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

public class NicNrmFootPrintActivity$$ViewBinder<T extends NicNrmFootPrintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NicNrmFootPrintActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back row so that unbind can detach its click listener even after target.llBlack
     * has been set to null.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the layout lacks this id, findRequiredView fails with a message naming the field and
      // method that needed it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.footListView = finder.findRequiredViewAsType(source, R.id.foot_listView, "field 'footListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a repeat call: the first call ends by clearing target, so the second one
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.footListView = null;

      // Detaching the listener releases the anonymous listener's reference to the target activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
