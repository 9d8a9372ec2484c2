/*
 * Binds the views of ConsultFeeImageActivity's layout into its fields and wires the back row's
 * click to its onClick method. bind creates an InnerUnbinder, whose constructor does every lookup
 * at once; unbind later reverses them and may be called only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ConsultFeeImageActivity$$ViewBinder<T extends ConsultFeeImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the back row view so unbind can null the fields and detach the listener;
   * target becomes null after unbinding, which is how a second call is detected.
   */
  protected static class InnerUnbinder<T extends ConsultFeeImageActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string appears only in the error the finder raises when the id is missing
      // from the layout.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.<LinearLayout>castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops further clicks until the current one has been handled, so a
      // burst of taps calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.prListView = finder.findRequiredViewAsType(source, R.id.pr_listView, "field 'prListView'", PullToRefreshListView.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.prListView = null;
      target.ivImage = null;

      // The listener is removed from the kept view because the target's field has already been
      // cleared.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}
