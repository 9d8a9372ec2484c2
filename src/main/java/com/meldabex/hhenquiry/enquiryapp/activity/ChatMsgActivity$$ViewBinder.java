/*
 * Binds ChatMsgActivity's back row, title, menu text and message list by resource id, and routes
 * clicks on the back row and the menu text to the activity's onViewClicked. bind returns an
 * InnerUnbinder whose constructor does every lookup at once. The unbinder keeps the target and the
 * two clickable views so that unbind can detach the listeners and clear the activity's fields.
 * unbind may run only once per binding.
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

public class ChatMsgActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ChatMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ChatMsgActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view after the target's field is cleared, so unbind can still remove its
     * click listener.
     */
    private View view2131297341;

    private View view2131298405;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source. The message names both the
      // field and the click method that depend on this view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = (TextView) finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvChatMsg = finder.findRequiredViewAsType(source, R.id.lv_chat_msg, "field 'lvChatMsg'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.lvChatMsg = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // listeners that capture the target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;

      this.target = null;
    }
  }
}
