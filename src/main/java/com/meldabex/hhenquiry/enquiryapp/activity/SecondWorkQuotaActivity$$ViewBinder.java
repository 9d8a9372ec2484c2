/*
 * Binds the activity's views to its fields and sends clicks on four of them to onViewClicked, then
 * undoes all of it on request. bind builds an InnerUnbinder, and that constructor does every
 * lookup and attaches every listener. The four clickable views are kept in fields so that unbind
 * can later detach their listeners and clear the activity's view fields.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NestedExpandaleListView;

public class SecondWorkQuotaActivity$$ViewBinder<T extends SecondWorkQuotaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target activity and the four clickable views, so the links made here can be undone.
   * A null target means unbind has already run.
   */
  protected static class InnerUnbinder<T extends SecondWorkQuotaActivity> implements Unbinder {
    protected T target;

    /**
     * Stores the ll_black view only so that unbind can remove its click listener.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131296387;

    private View view2131296390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap
      // runs onViewClicked once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // textTitle has no click handler, so it is only looked up and cast, and no view reference is
      // kept for it.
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
      target.expandUp = finder.findRequiredViewAsType(source, R.id.expand_up, "field 'expandUp'", NestedExpandaleListView.class);
      view = finder.findRequiredView(source, R.id.btn_add_independent, "field 'btnAddIndependent' and method 'onViewClicked'");
      target.btnAddIndependent = finder.castView(view, R.id.btn_add_independent, "field 'btnAddIndependent'");
      view2131296387 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_add_under_pro, "field 'btnAddUnderPro' and method 'onViewClicked'");
      target.btnAddUnderPro = finder.castView(view, R.id.btn_add_under_pro, "field 'btnAddUnderPro'");
      view2131296390 = view;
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
      // A second call to unbind throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears the activity's view fields so they no longer point to views after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.expandUp = null;
      target.btnAddIndependent = null;
      target.btnAddUnderPro = null;

      // Each listener is an anonymous class that captures target, so it is removed here so the
      // views stop holding a reference to the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131296387.setOnClickListener(null);
      view2131296387 = null;
      view2131296390.setOnClickListener(null);
      view2131296390 = null;

      // Marks the bindings as cleared, which the null check above depends on.
      this.target = null;
    }
  }
}
