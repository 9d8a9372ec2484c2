/*
 * Finds the views ExhibitionUpMapActivity needs in the source, stores them in its four fields, and
 * sends clicks on ll_black and text_menu to the activity's onClick. All lookups happen in the
 * InnerUnbinder constructor, so the fields are set as soon as bind returns. The returned unbinder
 * later nulls those fields and removes both click listeners. It can be used only once: a second
 * unbind finds target null and throws IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

public class ExhibitionUpMapActivity$$ViewBinder<T extends ExhibitionUpMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so unbind can detach exactly the listeners that
   * were attached here.
   */
  protected static class InnerUnbinder<T extends ExhibitionUpMapActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    private View textMenuView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent, and the description string names the field and
      // method in that error. The found view is also kept in llBlackView so its listener can be
      // cleared in unbind.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // text_title gets no click handler, so a typed lookup is all it needs.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.nsGridview = finder.findRequiredViewAsType(source, R.id.ns_gridview, "field 'nsGridview'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target was set to null at the end of the first
      // one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.nsGridview = null;

      // Listeners are removed through the retained views, because the target fields that pointed
      // at them were nulled just above.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      textMenuView.setOnClickListener(null);
      textMenuView = null;

      this.target = null;
    }
  }
}
