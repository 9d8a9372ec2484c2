/*
 * Binds the map activity's back area, title, upload icon and pull-to-refresh list to its fields.
 * Clicks on the back area and the upload icon go through a debounced listener to onClick(View),
 * and unbind undoes all of it but may be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ExhibitionMapActivity$$ViewBinder<T extends ExhibitionMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExhibitionMapActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    private View ivUpPicView;

    /**
     * A missing id, or a widget of the wrong type in the layout, makes these lookups throw when
     * bind runs, naming the quoted field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_up_pic, "field 'ivUpPic' and method 'onClick'");
      target.ivUpPic = finder.castView(view, R.id.iv_up_pic, "field 'ivUpPic'");
      ivUpPicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The list is only stored here and gets no listener; the activity sets its refresh and
      // item-click listeners itself.
      target.ptrListView = finder.findRequiredViewAsType(source, R.id.ptr_listView, "field 'ptrListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.ivUpPic = null;
      target.ptrListView = null;

      // Listeners are removed through the kept views because the target's fields were nulled just
      // above.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      ivUpPicView.setOnClickListener(null);
      ivUpPicView = null;

      this.target = null;
    }
  }
}
