/*
 * Wires ZbFileWebActivity's annotated fields to views found in a source through a Finder, and
 * routes clicks on four of those views to the activity's one onClick method. bind creates an
 * InnerUnbinder, and its constructor does every lookup and sets every listener. The unbinder keeps
 * the target and the four clickable views, so unbind can null each bound field and detach those
 * listeners. unbind may run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ZbFileWebActivity$$ViewBinder<T extends ZbFileWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call makes a new InnerUnbinder, so each bind needs its own unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZbFileWebActivity> implements Unbinder {
    protected T target;

    /**
     * These four View fields hold only the clickable views, so that unbind can remove their
     * listeners; views without click handling are not kept here.
     */
    private View view2131297341;

    private View view2131297617;

    private View view2131297360;

    private View view2131297225;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description when the id is not found, so every
      // listed view must exist in the layout. One lookup serves both the field and the click
      // listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Debounced listeners drop a click that comes right after another click. All four clickable
      // views call the same onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      view2131297617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
      target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
      target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
      view2131297360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // loading_view is kept as a plain View with no cast, because the activity only changes its
      // visibility.
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
      view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
      target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
      view2131297225 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, before it can touch views that are already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.wvView = null;
      target.llShare = null;
      target.ivCollect = null;
      target.tvCollect = null;
      target.llCollect = null;
      target.loading_view = null;
      target.iv_share = null;

      // Listeners are removed before the view references are dropped, so the views stop holding
      // listeners that capture the target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297617.setOnClickListener(null);
      view2131297617 = null;
      view2131297360.setOnClickListener(null);
      view2131297360 = null;
      view2131297225.setOnClickListener(null);
      view2131297225 = null;

      // Clearing target last marks this unbinder as used, which the check at the top relies on.
      this.target = null;
    }
  }
}
