/*
 * Binds the activity's back row, title text and pull-to-refresh list to its three view fields, and
 * later clears them. bind returns an InnerUnbinder whose constructor does all the lookups. Calling
 * unbind on it nulls the fields and drops the target, so it works only once.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SharePicturesMoreActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesMoreActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error naming the quoted field if the layout lacks that id or the
      // view has another type.
      target.llBlack = finder.findRequiredViewAsType(source, R.id.ll_black, "field 'llBlack'", LinearLayout.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.listView = null;

      this.target = null;
    }
  }
}
