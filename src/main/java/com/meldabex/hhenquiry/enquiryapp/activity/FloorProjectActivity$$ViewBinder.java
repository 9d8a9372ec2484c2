/*
 * Connects a FloorProjectActivity to the views of its layout. Each annotated field receives its
 * view, and clicks on the back row and on the two add buttons are sent to the activity's
 * onViewClicked. The InnerUnbinder returned by bind does all lookups in its constructor and keeps
 * the target and the three clickable views. It undoes everything in unbind, which may run only
 * once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NestedExpandaleListView;

/**
 * Binding happens entirely in the InnerUnbinder constructor; the caller keeps the returned
 * Unbinder so it can release the views later.
 */
public class FloorProjectActivity$$ViewBinder<T extends FloorProjectActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FloorProjectActivity> implements Unbinder {
    protected T target;

    /**
     * The three view fields keep the clickable views themselves, because unbind clears the
     * target's fields before it removes the listeners.
     */
    private View view2131297341;

    private View view2131296388;

    private View view2131296386;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is absent from source, and the description string
      // names the field and the method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops a second click that arrives before the first one has been
      // handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views are looked up and cast in one step and get no listener.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.etDwmc = finder.findRequiredViewAsType(source, R.id.et_dwmc, "field 'etDwmc'", EditText.class);
      target.expandUp = finder.findRequiredViewAsType(source, R.id.expand_up, "field 'expandUp'", NestedExpandaleListView.class);
      target.tvGqhj = finder.findRequiredViewAsType(source, R.id.tv_gqhj, "field 'tvGqhj'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_add_minyong, "field 'btnAddMinyong' and method 'onViewClicked'");
      target.btnAddMinyong = finder.castView(view, R.id.btn_add_minyong, "field 'btnAddMinyong'");
      view2131296388 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_add_gyjqt, "field 'btnAddGyjqt' and method 'onViewClicked'");
      target.btnAddGyjqt = finder.castView(view, R.id.btn_add_gyjqt, "field 'btnAddGyjqt'");
      view2131296386 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws, since target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etDwmc = null;
      target.expandUp = null;
      target.tvGqhj = null;
      target.btnAddMinyong = null;
      target.btnAddGyjqt = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296388.setOnClickListener(null);
      view2131296388 = null;
      view2131296386.setOnClickListener(null);
      view2131296386 = null;

      this.target = null;
    }
  }
}
