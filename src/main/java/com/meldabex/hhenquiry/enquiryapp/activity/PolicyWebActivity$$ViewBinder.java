/*
 * Connects the views of an inflated PolicyWebActivity layout to the activity's fields, and sends
 * clicks on four of them (ll_black, share_btn, ll_share, ll_collect) to its single onClick method.
 * bind creates an InnerUnbinder, and that constructor does every lookup at once. A later call to
 * unbind clears the fields and detaches the listeners, and calling unbind a second time fails.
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

/**
 * bind keeps no state of its own, so each call produces a separate InnerUnbinder that undoes only
 * its own binding.
 */
public class PolicyWebActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields keep the clickable views so that unbind can still remove their listeners
     * after it has nulled the target's own fields.
     */
    private View view2131297341;

    private View view2131298299;

    private View view2131297617;

    private View view2131297360;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails, with the description string in its message, when the id is absent,
      // so the layout must contain every id looked up here. castView then converts the view to the
      // field's declared type.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a click that follows another too closely and forwards the
      // rest to onClick, which tells the four views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
      target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
      view2131298299 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      view2131297617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
      target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
      target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
      view2131297360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is nulled at the end, so a second unbind throws
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.shareBtn = null;
      target.wvView = null;
      target.loading_view = null;
      target.llShare = null;
      target.ivCollect = null;
      target.tvCollect = null;
      target.llCollect = null;

      // Listeners are removed through the kept references because the target's fields were already
      // cleared just above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298299.setOnClickListener(null);
      view2131298299 = null;
      view2131297617.setOnClickListener(null);
      view2131297617 = null;
      view2131297360.setOnClickListener(null);
      view2131297360 = null;

      this.target = null;
    }
  }
}
