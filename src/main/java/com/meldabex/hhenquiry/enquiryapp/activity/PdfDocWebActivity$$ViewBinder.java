/*
 * Connects PdfDocWebActivity's annotated fields to views found in a source through Butter Knife's
 * Finder. It also routes clicks on the ll_black row and the menu text to the activity's
 * onViewClicked. bind creates an InnerUnbinder, and that constructor does every lookup. Its unbind
 * reverses the work by detaching both click listeners and nulling the fields, and it may be called
 * only once.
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
import com.github.barteksc.pdfviewer.PDFView;

public class PdfDocWebActivity$$ViewBinder<T extends PdfDocWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PdfDocWebActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_black view so unbind can still detach its click listener after the target's
     * field has been set to null.
     */
    private View view2131297341;

    private View view2131298405;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source; the description string names
      // the field and the method for that failure message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a burst of
      // taps reaches onViewClicked once.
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
      // The lookup is typed to PDFView, so a layout view of another class under this id fails here
      // rather than later in the activity.
      target.pdf_view = finder.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdf_view'", PDFView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this throw, because the first call ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.pdf_view = null;

      // Listeners are removed before the references are dropped, so a view that outlives this
      // binding no longer calls into the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;

      this.target = null;
    }
  }
}
