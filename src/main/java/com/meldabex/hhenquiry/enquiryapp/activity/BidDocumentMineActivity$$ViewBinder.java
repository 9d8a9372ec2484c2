/*
 * Binds the views of BidDocumentMineActivity by id and sends clicks on the back button and the
 * collect row to the activity's onViewClicked. It also undoes those bindings on request. bind only
 * creates an InnerUnbinder, whose constructor does all the lookups and listener wiring. The two
 * clickable views are kept so that unbind can detach their listeners after the activity's fields
 * have been cleared.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class BidDocumentMineActivity$$ViewBinder<T extends BidDocumentMineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BidDocumentMineActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; that null is how a second
     * unbind is detected.
     */
    protected T target;

    /**
     * Holds the back button itself, because after unbind nulls target.backBtn this is the only way
     * left to reach it.
     */
    private View view2131296359;

    private View view2131298062;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
      target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
      view2131296359 = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap does not call
      // onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
      target.rlCollect = finder.castView(view, R.id.rl_collect, "field 'rlCollect'");
      view2131298062 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of calling setOnClickListener on the views already set
      // to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backBtn = null;
      target.imageView3 = null;
      target.rlCollect = null;

      // Listeners are removed before the references are dropped, so the views no longer point back
      // at the activity.
      view2131296359.setOnClickListener(null);
      view2131296359 = null;
      view2131298062.setOnClickListener(null);
      view2131298062 = null;

      this.target = null;
    }
  }
}
