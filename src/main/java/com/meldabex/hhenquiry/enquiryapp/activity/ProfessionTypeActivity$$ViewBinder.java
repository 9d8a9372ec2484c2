/*
 * Wires ProfessionTypeActivity's annotated fields and click handler to views looked up in a layout
 * source, and undoes that wiring later. bind hands off to InnerUnbinder. Its constructor resolves
 * each required view by id and stores it in the target's field. For the four clickable ids it also
 * installs a debouncing listener that forwards to target.onViewClicked. Those four views are kept
 * in private fields so unbind can detach their listeners; unbind then nulls every bound field and
 * clears target last, so a second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ProfessionTypeActivity$$ViewBinder<T extends ProfessionTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new InnerUnbinder, so all lookups and listener setup happen here at bind
    // time, and the returned Unbinder owns exactly that one binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProfessionTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ll_black view so unbind can clear its click listener; the three fields below do
     * the same for text_menu, ll_type_check and ll_append_check.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131297657;

    private View view2131297328;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source; the description names both
      // the field and the click method, so the failure message shows what needed the view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
      // rapid double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTypeCheck = finder.findRequiredViewAsType(source, R.id.tv_type_check, "field 'tvTypeCheck'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_type_check, "field 'llTypeCheck' and method 'onViewClicked'");
      target.llTypeCheck = finder.castView(view, R.id.ll_type_check, "field 'llTypeCheck'");
      view2131297657 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAppendCheck = finder.findRequiredViewAsType(source, R.id.tv_append_check, "field 'tvAppendCheck'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_append_check, "field 'llAppendCheck' and method 'onViewClicked'");
      target.llAppendCheck = finder.castView(view, R.id.ll_append_check, "field 'llAppendCheck'");
      view2131297328 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvProjectLevel = finder.findRequiredViewAsType(source, R.id.lv_project_level, "field 'lvProjectLevel'", ListView.class);
      target.llLevel = finder.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check makes a second unbind fail instead of
      // working on cleared references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvTypeCheck = null;
      target.llTypeCheck = null;
      target.tvAppendCheck = null;
      target.llAppendCheck = null;
      target.lvProjectLevel = null;
      target.llLevel = null;

      // Listeners are removed before the view references are dropped, so these views no longer
      // hold callbacks into the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131297657.setOnClickListener(null);
      view2131297657 = null;
      view2131297328.setOnClickListener(null);
      view2131297328 = null;

      this.target = null;
    }
  }
}
