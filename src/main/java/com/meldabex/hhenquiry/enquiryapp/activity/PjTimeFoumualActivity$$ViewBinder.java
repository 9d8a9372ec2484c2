/*
 * Binds the views of PjTimeFoumualActivity's layout to its fields and routes clicks on four of
 * them to the activity's onViewClicked. bind creates an InnerUnbinder, whose constructor looks up
 * each view by id, casts it into the target's field and attaches a debouncing click listener.
 * unbind reverses this: it nulls the target's fields, detaches the listeners and drops the target,
 * so it can succeed only once after each bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PjTimeFoumualActivity$$ViewBinder<T extends PjTimeFoumualActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; the four View fields keep only the views that
   * received a click listener, so unbind can clear exactly those.
   */
  protected static class InnerUnbinder<T extends PjTimeFoumualActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    private View view2131298405;

    private View view2131298087;

    private View view2131298202;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the layout, and uses the description
      // string in its error; the found view is then cast to the field's type and also kept for
      // unbind.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener hands the click to doClick, and all four clickable views share the
      // one handler, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = (TextView) finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.wbInfo = finder.findRequiredViewAsType(source, R.id.wb_info, "field 'wbInfo'", WebView.class);
      view = finder.findRequiredView(source, R.id.rl_font_describe, "field 'rlFontDescribe' and method 'onViewClicked'");
      target.rlFontDescribe = (RelativeLayout) finder.castView(view, R.id.rl_font_describe, "field 'rlFontDescribe'");
      view2131298087 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_table_show, "field 'rlTableShow' and method 'onViewClicked'");
      target.rlTableShow = (RelativeLayout) finder.castView(view, R.id.rl_table_show, "field 'rlTableShow'");
      view2131298202 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.wbTable = finder.findRequiredViewAsType(source, R.id.wb_table, "field 'wbTable'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so bindings can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.wbInfo = null;
      target.rlFontDescribe = null;
      target.rlTableShow = null;
      target.wbTable = null;

      // Listeners are detached before the references are dropped, because each anonymous listener
      // captures target and would otherwise keep the activity reachable from its view.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131298087.setOnClickListener(null);
      view2131298087 = null;
      view2131298202.setOnClickListener(null);
      view2131298202 = null;

      this.target = null;
    }
  }
}
