/*
 * Binds MsgPriceHintFragment's list, input box and send button to its fields, wires the button's
 * clicks to onViewClicked, and undoes all of this once in unbind.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MsgPriceHintFragment$$ViewBinder<T extends MsgPriceHintFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MsgPriceHintFragment> implements Unbinder {
    protected T target;

    private View btnSendMsgView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.lvHintMsg = finder.findRequiredViewAsType(source, R.id.lv_hint_msg, "field 'lvHintMsg'", ListView.class);
      target.etHintMsg = finder.findRequiredViewAsType(source, R.id.et_hint_msg, "field 'etHintMsg'", EditText.class);
      View view;
      // The send button is looked up as a plain View first, so the same reference both fills
      // btnSendMsg and is kept in btnSendMsgView for later listener removal.
      view = finder.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onViewClicked'");
      target.btnSendMsg = finder.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'");
      btnSendMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is dropped, since onViewClicked takes no argument.
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, before the already-cleared btnSendMsgView would be dereferenced.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvHintMsg = null;
      target.etHintMsg = null;
      target.btnSendMsg = null;

      // Detaching the listener releases the anonymous class that holds target.
      btnSendMsgView.setOnClickListener(null);
      btnSendMsgView = null;

      this.target = null;
    }
  }
}
