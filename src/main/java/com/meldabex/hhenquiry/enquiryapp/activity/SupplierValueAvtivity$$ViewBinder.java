/*
 * Binds nine views of SupplierValueAvtivity by resource id into its fields, and gives five of them
 * click listeners that all forward to the activity's onClick. bind() builds an InnerUnbinder,
 * whose constructor does every lookup at once, so the layout must already be set on the source.
 * The unbinder keeps the five clickable views so that unbind() can detach their listeners later.
 * unbind() also nulls the activity's fields and may run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Entry point for the binding library; the binding work sits in InnerUnbinder so that one object
 * both sets and clears the bindings.
 */
public class SupplierValueAvtivity$$ViewBinder<T extends SupplierValueAvtivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; a null target marks it as
   * already unbound.
   */
  protected static class InnerUnbinder<T extends SupplierValueAvtivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove this view's click listener; the other four view fields
     * serve the same purpose.
     */
    private View view2131297459;

    private View view2131297460;

    private View view2131297604;

    private View view2131297606;

    private View view2131297259;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails at once if the id is absent from the layout, so a renamed id shows
      // up as a crash during binding, not as a later null.
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
      target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
      view2131297459 = view;
      // The debouncing listener drops clicks that come too soon after an earlier one, so a double
      // tap cannot run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler are fetched and cast in one step and are not kept here,
      // because unbind() only has to null their fields.
      target.etvSearch = finder.findRequiredViewAsType(source, R.id.etv_search, "field 'etvSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
      target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
      view2131297460 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
      target.llSelectCity = finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
      view2131297604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_data, "field 'llSelectData' and method 'onClick'");
      target.llSelectData = finder.castView(view, R.id.ll_select_data, "field 'llSelectData'");
      view2131297606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
      target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
      view2131297259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() throws instead of failing on the nulled view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llIvMine = null;
      target.etvSearch = null;
      target.llIvMy = null;
      target.tvCity = null;
      target.llSelectCity = null;
      target.tvData = null;
      target.llSelectData = null;
      target.ptListView = null;
      target.ivVoice = null;

      // Detaching the listeners stops the anonymous classes, which capture target, from holding
      // the activity after unbind.
      view2131297459.setOnClickListener(null);
      view2131297459 = null;
      view2131297460.setOnClickListener(null);
      view2131297460 = null;
      view2131297604.setOnClickListener(null);
      view2131297604 = null;
      view2131297606.setOnClickListener(null);
      view2131297606 = null;
      view2131297259.setOnClickListener(null);
      view2131297259 = null;

      this.target = null;
    }
  }
}
