/*
 * Wires the views of UploadMsgPictActivity to its fields and its click handler, and later undoes
 * that wiring. bind hands everything to an InnerUnbinder. Its constructor looks up each required
 * view by id in source, stores it on the target, and attaches debounced listeners to ll_black and
 * btn_next. Both listeners call target.onClick(View). The unbinder keeps those two clickable views
 * so that unbind can detach their listeners. unbind can succeed only once; afterwards every view
 * field on the target is null.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

public class UploadMsgPictActivity$$ViewBinder<T extends UploadMsgPictActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UploadMsgPictActivity> implements Unbinder {
    /**
     * The activity whose fields are filled here. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Holds the ll_black view so unbind can clear its listener even after target.llBlack has been
     * nulled.
     */
    private View view2131297341;

    private View view2131296434;

    /**
     * The findRequired lookups throw if an id is missing from source or has the wrong type, so the
     * layout must contain every view listed below.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener suppresses clicks that arrive in quick succession, so a rapid
      // double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvUpcity = finder.findRequiredViewAsType(source, R.id.tv_upcity, "field 'tvUpcity'", TextView.class);
      target.gvViewCity = finder.findRequiredViewAsType(source, R.id.gv_view_city, "field 'gvViewCity'", NoScrollGridView.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      target.gvViewYear = finder.findRequiredViewAsType(source, R.id.gv_view_year, "field 'gvViewYear'", NoScrollGridView.class);
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      target.gvViewMonth = finder.findRequiredViewAsType(source, R.id.gv_view_month, "field 'gvViewMonth'", NoScrollGridView.class);
      // btn_next is bound the same way as ll_black, and both feed the same onClick, which switches
      // on the view id.
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
      target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
      view2131296434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.svResult = finder.findRequiredViewAsType(source, R.id.sv_result, "field 'svResult'", ScrollView.class);
      target.llResult = finder.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on a second unbind, because the last step below clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvUpcity = null;
      target.gvViewCity = null;
      target.tvYear = null;
      target.gvViewYear = null;
      target.tvMonth = null;
      target.gvViewMonth = null;
      target.btnNext = null;
      target.svResult = null;
      target.llResult = null;

      // The anonymous listeners capture target, so they are removed from the stored views to stop
      // the views from keeping the activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296434.setOnClickListener(null);
      view2131296434 = null;

      this.target = null;
    }
  }
}
