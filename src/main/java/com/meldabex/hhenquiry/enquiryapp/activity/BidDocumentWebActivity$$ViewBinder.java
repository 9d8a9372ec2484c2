/*
 * Wires BidDocumentWebActivity to its layout by looking up nine views by id into the activity's
 * fields. It attaches debounced click listeners to the back, share and collect layouts, and each
 * listener forwards to onViewClicked, which tells them apart by view id. bind returns an
 * InnerUnbinder whose constructor does all of this and keeps the three clickable views. unbind
 * then nulls the activity's fields, removes those listeners, and clears target, so a later unbind
 * throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class BidDocumentWebActivity$$ViewBinder<T extends BidDocumentWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BidDocumentWebActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared only at the end of unbind; its null state guards against
     * a repeated unbind.
     */
    protected T target;

    /**
     * These three fields keep the views that have listeners, so unbind can still reach them after
     * the activity's fields are nulled.
     */
    private View view2131297341;

    private View view2131297617;

    private View view2131297360;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView returns a plain View; castView then gives it the field's type,
      // LinearLayout for llBlack.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views without click handlers are looked up already typed in one call, and no reference is
      // kept for unbind.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      view2131297617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
      target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
      target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
      view2131297360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // loading_view is declared as a plain View, so no cast or type check is needed.
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeated unbind instead of calling methods on views that are already null.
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

      // Listeners go before the references, which is the only point where the views are still
      // reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297617.setOnClickListener(null);
      view2131297617 = null;
      view2131297360.setOnClickListener(null);
      view2131297360 = null;

      this.target = null;
    }
  }
}
