/*
 * Implements the ButterKnife ViewBinder contract for CountGCSJActivity. bind hands the work to an
 * InnerUnbinder, whose constructor looks up every required view in the source, assigns each one to
 * the matching field of the target, and attaches debounced click listeners to the back container
 * and the menu text, both routed to onViewClicked. The unbinder keeps the target and the two
 * clickable views, so unbind can null every field, detach both listeners and then refuse a second
 * call.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class CountGCSJActivity$$ViewBinder<T extends CountGCSJActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listeners are set up inside the constructor, so the returned object is
    // already fully wired; the caller needs to keep it only to clear the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CountGCSJActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; the null check at the start of unbind uses that to detect
     * a second call.
     */
    protected T target;

    /**
     * Kept apart from target.llBlack so unbind can still reach the view and remove its listener
     * after the target field has been nulled.
     */
    private View viewLlBlack;

    private View viewTextMenu;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails immediately if the layout lacks this id, and the description string
      // names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView narrows the found view to the field's declared type, so a layout whose element
      // has the wrong type fails here rather than at first use.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      viewLlBlack = view;
      // The debouncing listener suppresses repeated clicks arriving in quick succession, so a
      // double tap does not run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views with no click handler use the single lookup-and-cast call, and no reference to them
      // is kept in the unbinder.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      viewTextMenu = view;
      // Shares the same target method as the back container; onViewClicked tells the two apart by
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tvTypeName'", TextView.class);
      target.tvAreaName = finder.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tvAreaName'", TextView.class);
      target.tvGist = finder.findRequiredViewAsType(source, R.id.tv_gist, "field 'tvGist'", TextView.class);
      target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
      target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
      target.cvTop = finder.findRequiredViewAsType(source, R.id.cv_top, "field 'cvTop'", CardView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvDzxs = finder.findRequiredViewAsType(source, R.id.tv_dzxs, "field 'tvDzxs'", TextView.class);
      target.llAdd2 = finder.findRequiredViewAsType(source, R.id.ll_add2, "field 'llAdd2'", LinearLayout.class);
      target.tvSjjfe = finder.findRequiredViewAsType(source, R.id.tv_sjjfe, "field 'tvSjjfe'", TextView.class);
      target.tvGcsjsfja = finder.findRequiredViewAsType(source, R.id.tv_gcsjsfja, "field 'tvGcsjsfja'", TextView.class);
      target.tvGclb = finder.findRequiredViewAsType(source, R.id.tv_gclb, "field 'tvGclb'", TextView.class);
      target.tvZytzxs = finder.findRequiredViewAsType(source, R.id.tv_zytzxs, "field 'tvZytzxs'", TextView.class);
      target.tvGcfzxs = finder.findRequiredViewAsType(source, R.id.tv_gcfzxs, "field 'tvGcfzxs'", TextView.class);
      target.tvFjtzxs = finder.findRequiredViewAsType(source, R.id.tv_fjtzxs, "field 'tvFjtzxs'", TextView.class);
      target.tvJbsjf = finder.findRequiredViewAsType(source, R.id.tv_jbsjf, "field 'tvJbsjf'", TextView.class);
      target.llAddText = finder.findRequiredViewAsType(source, R.id.ll_addText, "field 'llAddText'", LinearLayout.class);
      target.cvMiddle = finder.findRequiredViewAsType(source, R.id.cv_middle, "field 'cvMiddle'", CardView.class);
      target.llJsyj = finder.findRequiredViewAsType(source, R.id.ll_jsyj, "field 'llJsyj'", LinearLayout.class);
      target.tvQtsjf = finder.findRequiredViewAsType(source, R.id.tv_qtsjf, "field 'tvQtsjf'", TextView.class);
      target.tvSjsfjzj = finder.findRequiredViewAsType(source, R.id.tv_sjsfjzj, "field 'tvSjsfjzj'", TextView.class);
      target.cvBottom = finder.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after a failed bind, stops here instead of touching already
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvTypeName = null;
      target.tvAreaName = null;
      target.tvGist = null;
      target.tvCategory = null;
      target.llAdd = null;
      target.cvTop = null;
      target.tvMoney = null;
      target.tvDzxs = null;
      target.llAdd2 = null;
      target.tvSjjfe = null;
      target.tvGcsjsfja = null;
      target.tvGclb = null;
      target.tvZytzxs = null;
      target.tvGcfzxs = null;
      target.tvFjtzxs = null;
      target.tvJbsjf = null;
      target.llAddText = null;
      target.cvMiddle = null;
      target.llJsyj = null;
      target.tvQtsjf = null;
      target.tvSjsfjzj = null;
      target.cvBottom = null;

      // Listeners are detached through the retained views, because the target fields were cleared
      // above; otherwise the anonymous listeners would keep the target reachable from the views.
      viewLlBlack.setOnClickListener(null);
      viewLlBlack = null;
      viewTextMenu.setOnClickListener(null);
      viewTextMenu = null;

      // Cleared last, so the guard above only trips once every field and listener has been
      // released.
      this.target = null;
    }
  }
}
