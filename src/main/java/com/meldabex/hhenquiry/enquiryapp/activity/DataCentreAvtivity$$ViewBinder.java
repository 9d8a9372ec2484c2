/*
 * Puts the data-centre screen's views into the activity's fields, sends clicks on five of them to
 * the activity's onClick, and undoes all of this on unbind. bind creates an InnerUnbinder, and its
 * constructor does every lookup straight away through the Finder: it finds each view by resource
 * id, casts it to the field's type and, for the clickable ones, attaches a debouncing click
 * listener. unbind may run only once, because after it the target reference is gone.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DataCentreAvtivity$$ViewBinder<T extends DataCentreAvtivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later clear these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DataCentreAvtivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; the activity field points to the same
     * view.
     */
    private View llIvMineView;

    private View llIvMyView;

    private View llSelectCityView;

    private View llSelectDataView;

    private View llInclusiveView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source; the description string only
      // names the field and method for that failure message.
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
      target.llIvMine = finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
      llIvMineView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, then forwards to
      // the activity's single onClick, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // A plain typed lookup: no listener is attached and no view reference is kept in this class.
      target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
      target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
      llIvMyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
      target.llSelectCity = finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
      llSelectCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_data, "field 'llSelectData' and method 'onClick'");
      target.llSelectData = finder.castView(view, R.id.ll_select_data, "field 'llSelectData'");
      llSelectDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_inclusive, "field 'llInclusive' and method 'onClick'");
      target.llInclusive = finder.castView(view, R.id.ll_inclusive, "field 'llInclusive'");
      llInclusiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvInclusive = finder.findRequiredViewAsType(source, R.id.tv_inclusive, "field 'tvInclusive'", TextView.class);
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target also serves as the bound flag: null means unbind has already run, so a second call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llIvMine = null;
      target.tvSearch = null;
      target.llIvMy = null;
      target.llInfo = null;
      target.tvCity = null;
      target.llSelectCity = null;
      target.tvData = null;
      target.llSelectData = null;
      target.llInclusive = null;
      target.tvInclusive = null;
      target.ptListView = null;

      // The anonymous listeners capture the activity, so they are detached before the view
      // references are dropped.
      llIvMineView.setOnClickListener(null);
      llIvMineView = null;
      llIvMyView.setOnClickListener(null);
      llIvMyView = null;
      llSelectCityView.setOnClickListener(null);
      llSelectCityView = null;
      llSelectDataView.setOnClickListener(null);
      llSelectDataView = null;
      llInclusiveView.setOnClickListener(null);
      llInclusiveView = null;

      // Cleared last, so a repeated unbind hits the check above.
      this.target = null;
    }
  }
}
