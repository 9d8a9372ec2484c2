/*
 * Connects the views of an ImChartNoteActivity and sends taps on ll_black and text_menu to its
 * onViewClicked(View), which receives the tapped view. The returned InnerUnbinder clears the four
 * fields and both listeners, and it works only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImChartNoteActivity$$ViewBinder<T extends ImChartNoteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImChartNoteActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the next keep the two clickable views, so unbind can still reach them after
     * target's fields are nulled.
     */
    private View view2131297341;

    private View view2131298405;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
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
      // text_menu is both stored as textMenu and made clickable; the shared handler tells it apart
      // from ll_black by the view's id.
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // et_note must be an EditText in the layout, or binding fails.
      target.et_note = finder.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.et_note = null;

      // Each listener captures target and would keep the activity reachable through its view, so
      // both listeners are removed.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;

      this.target = null;
    }
  }
}
