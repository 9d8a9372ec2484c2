/*
 * Connects TenderFileWebActivity's view fields to the views in its layout, found by ID. It also
 * sends clicks on the back, share and collect rows to the activity's onViewClicked. bind hands
 * back an InnerUnbinder, whose constructor does every lookup and keeps the three clickable views.
 * unbind uses those kept views to detach their listeners after it has cleared the activity's
 * fields. The InnerUnbinder gives up its target at the end of unbind, so each one can be unbound
 * only once.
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

public class TenderFileWebActivity$$ViewBinder<T extends TenderFileWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TenderFileWebActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBlack because unbind nulls the target's fields first and still
     * needs this view afterwards to remove its click listener.
     */
    private View llBlackView;

    private View llShareView;

    private View llCollectView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only feeds the error raised when the ID is not in the layout, which
      // names both the field and the click method that needed it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops taps that arrive while an earlier tap is still pending, so a
      // quick double tap on back runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      llShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
      target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
      target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
      llCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // loading_view is typed as a plain View, so no cast is needed and findRequiredView's result
      // is assigned directly.
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after a previous unbind, so a repeated unbind fails loudly here
      // instead of hitting null views below.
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

      // Listeners are removed through the saved views, since the target fields pointing to them
      // were already nulled above.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      llShareView.setOnClickListener(null);
      llShareView = null;
      llCollectView.setOnClickListener(null);
      llCollectView = null;

      this.target = null;
    }
  }
}
