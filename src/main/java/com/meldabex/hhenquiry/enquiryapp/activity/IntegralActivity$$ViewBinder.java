/*
 * Connects IntegralActivity's ten layout views to its fields and sends clicks on three of them to
 * onViewClicked. bind returns an InnerUnbinder whose constructor performs every lookup, cast and
 * listener assignment. It keeps the three clickable views in its own fields, so unbind can detach
 * their listeners after nulling the activity's fields. unbind may be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntegralActivity> implements Unbinder {
    /**
     * The activity whose views are bound.
     */
    protected T target;

    private View llBlackClickView;
    private View llIntegralGetClickView;
    private View llFunctionShareClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // ll_black is both stored and clickable. Its debounced listener forwards to onViewClicked,
      // the single handler shared by all three clickable views here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // textMenu is bound but gets no listener, unlike the back and tab layouts, so clicks on it
      // never reach onViewClicked.
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tv_integral_get = finder.findRequiredViewAsType(source, R.id.tv_integral_get, "field 'tv_integral_get'", TextView.class);
      // These two are fetched as plain View with findRequiredView and no cast, so any view class
      // is accepted under their ids.
      target.v_integral_get = finder.findRequiredView(source, R.id.v_integral_get, "field 'v_integral_get'");
      target.tv_function_share = finder.findRequiredViewAsType(source, R.id.tv_function_share, "field 'tv_function_share'", TextView.class);
      target.v_function_share = finder.findRequiredView(source, R.id.v_function_share, "field 'v_function_share'");
      // The click targets are the two tab containers, not the TextViews inside them, and
      // onViewClicked switches on these container ids.
      view = finder.findRequiredView(source, R.id.ll_integral_get, "field 'll_integral_get' and method 'onViewClicked'");
      target.ll_integral_get = finder.castView(view, R.id.ll_integral_get, "field 'll_integral_get'");
      llIntegralGetClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_function_share, "field 'll_function_share' and method 'onViewClicked'");
      target.ll_function_share = finder.castView(view, R.id.ll_function_share, "field 'll_function_share'");
      llFunctionShareClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.fl_layout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Makes unbind one-shot; without it a second call would reach the already-nulled click-view
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tv_integral_get = null;
      target.v_integral_get = null;
      target.tv_function_share = null;
      target.v_function_share = null;
      target.ll_integral_get = null;
      target.ll_function_share = null;
      target.fl_layout = null;

      // Removing each listener releases the anonymous listener's reference to the activity; the
      // view fields are then cleared so this unbinder holds no views either.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      llIntegralGetClickView.setOnClickListener(null);
      llIntegralGetClickView = null;
      llFunctionShareClickView.setOnClickListener(null);
      llFunctionShareClickView = null;

      this.target = null;
    }
  }
}
