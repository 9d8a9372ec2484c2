/*
 * Connects the enquiry-message screen's fields to its layout views and sends clicks on ll_black
 * and text_menu to the activity's onViewClicked. textTitle and the PullToRefreshListView are only
 * assigned. The InnerUnbinder constructor does every lookup and keeps references to the two
 * clickable views. That lets unbind detach their listeners after clearing the target's fields, and
 * a second unbind throws IllegalStateException.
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

// Generated code from Butter Knife. Do not modify!
public class EnquiryMsgActivity$$ViewBinder<T extends EnquiryMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new EnquiryMsgActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EnquiryMsgActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    private View view2131298405;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // text_menu is clickable here; onViewClicked answers a click on it by sending the
      // mark-as-read request.
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // No listener is attached to the list here; the activity's initListener sets its refresh and
      // item listeners.
      target.lvEnquiryMsg = finder.findRequiredViewAsType(source, R.id.lv_enquiry_msg, "field 'lvEnquiryMsg'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind stops here instead of calling methods on stored references that are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.lvEnquiryMsg = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      // Detached through the stored reference, because target.textMenu has already been set to
      // null.
      view2131298405.setOnClickListener(null);
      view2131298405 = null;

      this.target = null;
    }
  }
}
