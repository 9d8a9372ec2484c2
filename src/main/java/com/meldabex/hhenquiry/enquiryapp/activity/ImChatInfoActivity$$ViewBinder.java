/*
 * Binds the chat-info screen's nine views into its activity's fields. Taps on four of them, the
 * back row, the client label, the pin icon and the delete row, go to the single onViewClicked,
 * which tells them apart by id. bind hands the work to InnerUnbinder, whose constructor performs
 * every lookup. Its unbind nulls the fields, detaches the four listeners and then refuses a second
 * call.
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

public class ImChatInfoActivity$$ViewBinder<T extends ImChatInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so bindings from separate calls are released
    // separately.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImChatInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Views with click listeners are also held here, because unbind nulls the activity's fields
     * before it detaches the listeners through these references.
     */
    private View llBlackViewRef;

    private View tvClientViewRef;

    private View ivTopViewRef;

    private View llDeleteViewRef;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Lookups run in this order; a missing required id aborts binding at that view with the
      // description text, leaving later fields unset.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handling are found and cast in one step, so a view of the wrong class
      // fails here rather than at first use.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.iv_photo = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_client, "field 'tv_client' and method 'onViewClicked'");
      target.tv_client = finder.castView(view, R.id.tv_client, "field 'tv_client'");
      tvClientViewRef = view;
      // Every listener forwards to the same onViewClicked, which switches on the view's id to pick
      // the action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onViewClicked'");
      target.iv_top = finder.castView(view, R.id.iv_top, "field 'iv_top'");
      ivTopViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
      target.ll_delete = finder.castView(view, R.id.ll_delete, "field 'll_delete'");
      llDeleteViewRef = view;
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
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.iv_photo = null;
      target.tv_name = null;
      target.tv_company = null;
      target.tv_client = null;
      target.iv_top = null;
      target.ll_delete = null;

      // Listeners are removed after the fields are cleared, so the views stop calling back into
      // the activity.
      llBlackViewRef.setOnClickListener(null);
      llBlackViewRef = null;
      tvClientViewRef.setOnClickListener(null);
      tvClientViewRef = null;
      ivTopViewRef.setOnClickListener(null);
      ivTopViewRef = null;
      llDeleteViewRef.setOnClickListener(null);
      llDeleteViewRef = null;

      // Clearing target last is what lets a repeated unbind be detected above.
      this.target = null;
    }
  }
}
