/*
 * Binds the two image views of PicPreViewActivity and routes taps on ivBlack, debounced, to
 * onViewClicked; unbind clears those fields and removes the listener.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PicPreViewActivity$$ViewBinder<T extends PicPreViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PicPreViewActivity> implements Unbinder {
    protected T target;

    private View ivBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.ivPicture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = (ImageView) finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      // Kept so that unbind can remove the listener after the target's field has been cleared.
      ivBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivPicture = null;
      target.ivBlack = null;

      ivBlackView.setOnClickListener(null);
      ivBlackView = null;

      this.target = null;
    }
  }
}
