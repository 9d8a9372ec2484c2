/*
 * Binds a CustomSortActivity's views to its annotated fields and click handler, and undoes that
 * wiring on unbind. bind returns an InnerUnbinder whose constructor looks up each required view in
 * source and stores it in the target's field. For the back row and the finish label, it also keeps
 * a private reference and installs a debouncing listener that forwards to onViewClicked. unbind
 * clears the target's fields, detaches both listeners and drops the target, so a second call
 * throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class CustomSortActivity$$ViewBinder<T extends CustomSortActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomSortActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately so unbind can still reach this view to remove its listener after the
     * target's field has been nulled.
     */
    private View view2131297341;

    private View view2131299128;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method and is used in the error raised if the
      // view is absent from source.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
      target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'");
      view2131299128 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeat calls fail instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvOver = null;
      target.rvContent = null;

      // Listeners are removed through the private references, because the target fields were
      // cleared just above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299128.setOnClickListener(null);
      view2131299128 = null;

      this.target = null;
    }
  }
}
