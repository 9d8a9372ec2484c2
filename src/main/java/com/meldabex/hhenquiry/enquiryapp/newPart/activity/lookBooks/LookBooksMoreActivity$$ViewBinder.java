/*
 * Connects the activity's three view fields to views found in the given source, and clears them
 * again on unbind. bind returns an InnerUnbinder, whose constructor does each lookup by layout id.
 * The quoted field name given with each id describes the field if its required view is missing.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LookBooksMoreActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksMoreActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.llBlack = finder.findRequiredViewAsType(source, R.id.ll_black, "field 'llBlack'", LinearLayout.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.listView = null;

      this.target = null;
    }
  }
}
