/*
 * Wires the views of an ImNewFriendActivity into its fields and sends taps on ll_black to the
 * activity's onClick. bind builds an InnerUnbinder that does every lookup at once, and its unbind
 * later clears each field and the listener it set.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImNewFriendActivity$$ViewBinder<T extends ImNewFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImNewFriendActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ll_black view so that unbind can remove the click listener it is given below.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched as a plain View because it serves both the field and the click listener; the
      // lookup is required, so a layout without this id fails here instead of leaving the field
      // null.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.lvNewFriend = finder.findRequiredViewAsType(source, R.id.lv_new_friend, "field 'lvNewFriend'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, since target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.lvNewFriend = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
