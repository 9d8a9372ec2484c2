/*
 * Connects ConsultCircleSearchActivity's fields to views in the given source and routes clicks on
 * three of them to its onViewClicked(View). bind creates an InnerUnbinder, whose constructor looks
 * up every view by id and stores it on the target. It also keeps the clickable views so unbind can
 * later detach their listeners. unbind nulls the target's view fields, removes the three listeners
 * and then drops the target, so it may run only once per bind.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ConsultCircleSearchActivity$$ViewBinder<T extends ConsultCircleSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConsultCircleSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear this view's click listener after the target's field has been
     * nulled.
     */
    private View llBlackView;

    private View tvClearContentView;

    private View tvDeleteView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error naming this description if the id is absent from
      // source; castView then casts the view to the field's declared type.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Each debounced listener passes the clicked view on, so onViewClicked can tell the three
      // views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_clear_content, "field 'tvClearContent' and method 'onViewClicked'");
      target.tvClearContent = finder.castView(view, R.id.tv_clear_content, "field 'tvClearContent'");
      tvClearContentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
      target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
      tvDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tflSearch = finder.findRequiredViewAsType(source, R.id.tfl_search, "field 'tflSearch'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.edtSearch = null;
      target.tvClearContent = null;
      target.tvDelete = null;
      target.tflSearch = null;

      llBlackView.setOnClickListener(null);
      llBlackView = null;
      tvClearContentView.setOnClickListener(null);
      tvClearContentView = null;
      tvDeleteView.setOnClickListener(null);
      tvDeleteView = null;

      this.target = null;
    }
  }
}
