/*
 * Connects the fragment's layout views to its fields and sends clicks on seven of them to its
 * single onViewClicked handler, then undoes that on unbind. bind only constructs an InnerUnbinder.
 * Its constructor does every lookup against the given source in a fixed order and keeps its own
 * reference to each clickable view. unbind clears the ten target fields, detaches the seven
 * listeners through those kept references and nulls target, so a second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class YunFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.homepage.YunFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is the only
    // handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.homepage.YunFragment> implements Unbinder {
    /**
     * Held until unbind sets it to null, and that null is how unbind detects that it has already
     * run.
     */
    protected T target;

    /**
     * The unbinder keeps its own reference to each clickable view, apart from the target's field,
     * so unbind can still reach the view to remove its listener after the target field is nulled.
     * The other six view fields below work the same way.
     */
    private View view2131298780;

    private View view2131298560;

    private View view2131297112;

    private View view2131296947;

    private View view2131296376;

    private View view2131296431;

    private View view2131298381;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent from source. The description names both the
      // field and the handler, so the failure says which binding broke. castView then converts the
      // view to the field's declared type.
      view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg' and method 'onViewClicked'");
      target.tv_msg = finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
      view2131298780 = view;
      // The debouncing listener drops rapid repeat clicks. Each clickable view forwards to the
      // same onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_friend, "field 'tv_friend' and method 'onViewClicked'");
      target.tv_friend = finder.castView(view, R.id.tv_friend, "field 'tv_friend'");
      view2131298560 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
      target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
      view2131297112 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_add_friend, "field 'iv_add_friend' and method 'onViewClicked'");
      target.iv_add_friend = finder.castView(view, R.id.iv_add_friend, "field 'iv_add_friend'");
      view2131296947 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These three containers get no click listener, so no separate reference is kept for them
      // and unbind only nulls their fields.
      target.flLayout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
      target.ll_yun_bottom = finder.findRequiredViewAsType(source, R.id.ll_yun_bottom, "field 'll_yun_bottom'", LinearLayout.class);
      target.ll_yun_top = finder.findRequiredViewAsType(source, R.id.ll_yun_top, "field 'll_yun_top'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_cost, "field 'btn_cost' and method 'onViewClicked'");
      target.btn_cost = finder.castView(view, R.id.btn_cost, "field 'btn_cost'");
      view2131296376 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_supplier, "field 'btn_supplier' and method 'onViewClicked'");
      target.btn_supplier = finder.castView(view, R.id.btn_supplier, "field 'btn_supplier'");
      view2131296431 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_check_name, "field 'tv_check_name' and method 'onViewClicked'");
      target.tv_check_name = finder.castView(view, R.id.tv_check_name, "field 'tv_check_name'");
      view2131298381 = view;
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
      // A second unbind throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_msg = null;
      target.tv_friend = null;
      target.iv_search = null;
      target.iv_add_friend = null;
      target.flLayout = null;
      target.ll_yun_bottom = null;
      target.ll_yun_top = null;
      target.btn_cost = null;
      target.btn_supplier = null;
      target.tv_check_name = null;

      // Removing each listener drops the anonymous class that holds the constructor's final
      // target, so the views no longer reach the fragment through it.
      view2131298780.setOnClickListener(null);
      view2131298780 = null;
      view2131298560.setOnClickListener(null);
      view2131298560 = null;
      view2131297112.setOnClickListener(null);
      view2131297112 = null;
      view2131296947.setOnClickListener(null);
      view2131296947 = null;
      view2131296376.setOnClickListener(null);
      view2131296376 = null;
      view2131296431.setOnClickListener(null);
      view2131296431 = null;
      view2131298381.setOnClickListener(null);
      view2131298381 = null;

      this.target = null;
    }
  }
}
