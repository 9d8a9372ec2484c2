/*
 * Binds the search activity's edit text, cancel text view and list view to its fields, and sends
 * taps on the cancel view to the activity's onViewClicked. The InnerUnbinder constructor does
 * every lookup at once through the Finder, and required lookups fail when a view is absent. unbind
 * nulls those fields and removes the click listener, and it can run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImSearchFriendActivity$$ViewBinder<T extends ImSearchFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImSearchFriendActivity> implements Unbinder {
    protected T target;

    private View view2131298352;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.edt_search = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
      // The cancel view is also kept in its own field so that unbind can later detach the click
      // listener it gets here.
      view2131298352 = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
      target.tv_cancel = (TextView) finder.castView(view2131298352, R.id.tv_cancel, "field 'tv_cancel'");
      view2131298352.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lv_linkman = finder.findRequiredViewAsType(source, R.id.lv_linkman, "field 'lv_linkman'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edt_search = null;
      target.tv_cancel = null;
      target.lv_linkman = null;

      // The listener is removed before the view reference is dropped, so the view no longer calls
      // back into the released activity.
      view2131298352.setOnClickListener(null);
      view2131298352 = null;

      this.target = null;
    }
  }
}
