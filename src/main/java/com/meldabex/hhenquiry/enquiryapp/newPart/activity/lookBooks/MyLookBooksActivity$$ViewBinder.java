/*
 * Binds the title, the back button and the four LinearLayout entries (my_upload, my_download,
 * my_collect, my_footprint) of MyLookBooksActivity by resource id, and nulls the same six fields
 * in unbind.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MyLookBooksActivity$$ViewBinder<T extends MyLookBooksActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so every field is set by the time bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyLookBooksActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
      target.backBtn = finder.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
      // Every lookup is required, so bind fails if the layout lacks one of these ids or holds a
      // view of another type under it.
      target.myUpload = finder.findRequiredViewAsType(source, R.id.my_upload, "field 'myUpload'", LinearLayout.class);
      target.myDownLoad = finder.findRequiredViewAsType(source, R.id.my_download, "field 'myDownLoad'", LinearLayout.class);
      target.myCollect = finder.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", LinearLayout.class);
      target.myFootprint = finder.findRequiredViewAsType(source, R.id.my_footprint, "field 'myFootprint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws here, because the first unbind cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTv = null;
      target.backBtn = null;
      target.myUpload = null;
      target.myDownLoad = null;
      target.myCollect = null;
      target.myFootprint = null;

      // Clearing target marks the bindings as released, which the check above depends on.
      this.target = null;
    }
  }
}
