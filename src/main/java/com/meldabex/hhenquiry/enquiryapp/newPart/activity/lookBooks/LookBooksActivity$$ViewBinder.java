/*
 * Butter Knife binder for LookBooksActivity: bind returns an InnerUnbinder, whose constructor
 * looks up five required views by id in the source and stores them in the activity's fields.
 * unbind nulls those fields and drops the target, so it may run once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LookBooksActivity$$ViewBinder<T extends LookBooksActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LookBooksActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if a view is absent or of another type, and the quoted field
      // name goes into that error message.
      target.backBtn = finder.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
      target.etvSearch = finder.findRequiredViewAsType(source, R.id.etv_search, "field 'etvSearch'", TextView.class);
      target.myLayout = finder.findRequiredViewAsType(source, R.id.my_layout, "field 'myLayout'", LinearLayout.class);
      target.moreNewTv = finder.findRequiredViewAsType(source, R.id.more_new_tv, "field 'moreNewTv'", TextView.class);
      target.newListView = finder.findRequiredViewAsType(source, R.id.new_listView, "field 'newListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backBtn = null;
      target.etvSearch = null;
      target.myLayout = null;
      target.moreNewTv = null;
      target.newListView = null;

      this.target = null;
    }
  }
}
