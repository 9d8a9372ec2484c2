/*
 * Binds OtherProjectActivity's views from the layout into its fields and sends clicks on the back
 * row and the add button to onViewClicked(View). bind only creates an InnerUnbinder, and its
 * constructor does all the lookups. Each required lookup throws if the id is missing, and the
 * message names the field. The two clickable views are also kept in the unbinder's own fields.
 * This lets unbind detach their listeners after it has cleared the target's fields.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class OtherProjectActivity$$ViewBinder<T extends OtherProjectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views from binding until unbind. Because unbind sets
   * target to null at its end, a second unbind call throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends OtherProjectActivity> implements Unbinder {
    protected T target;

    private View view2131297341;

    private View view2131296389;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops repeat taps that arrive before its main-thread reset. A
      // quick double tap on the back row therefore reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.etDwmc = finder.findRequiredViewAsType(source, R.id.et_dwmc, "field 'etDwmc'", EditText.class);
      target.nslvLv = finder.findRequiredViewAsType(source, R.id.nslv_lv, "field 'nslvLv'", NoScrollListView.class);
      target.tvGqhj = finder.findRequiredViewAsType(source, R.id.tv_gqhj, "field 'tvGqhj'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_add_other, "field 'btnAddOther' and method 'onViewClicked'");
      target.btnAddOther = (Button) finder.castView(view, R.id.btn_add_other, "field 'btnAddOther'");
      view2131296389 = view;
      // The same debounce applies here. One fast double tap adds one module instead of two.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etDwmc = null;
      target.nslvLv = null;
      target.tvGqhj = null;
      target.btnAddOther = null;

      // Listeners are removed through the kept references because the target fields were nulled
      // just above. Without this, each anonymous listener would keep holding target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296389.setOnClickListener(null);
      view2131296389 = null;

      this.target = null;
    }
  }
}
