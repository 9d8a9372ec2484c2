/*
 * Butter Knife binder for ComprehrnsiveUnitFragment: bind returns an InnerUnbinder whose
 * constructor finds each view by id in source and stores it in the matching target field. For nine
 * clickable views it also installs a debounced listener that forwards to target.onClick. The
 * unbinder keeps those nine views so that unbind can null every target field, detach the listeners
 * and release target. Binding must come before unbind, and unbind can run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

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

public class ComprehrnsiveUnitFragment$$ViewBinder<T extends ComprehrnsiveUnitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ComprehrnsiveUnitFragment> implements Unbinder {
    protected T target;

    /**
     * These nine fields keep the clickable views so unbind can remove their listeners, since the
     * target's own fields are cleared before that step.
     */
    private View view2131297341;

    private View view2131297595;

    private View view2131297637;

    private View view2131297366;

    private View view2131297450;

    private View view2131297604;

    private View view2131297606;

    private View view2131297448;

    private View view2131297259;

    /**
     * target is final so the anonymous listeners can capture it; all nine forward to the single
     * target.onClick, which must tell them apart by the view it receives.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Clickable views use findRequiredView and then castView, because the raw View is needed for
      // the listener and the typed one for the field.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid
      // double tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click handler use findRequiredViewAsType, which finds and casts in one
      // step; tvSearch is bound as an EditText.
      target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
      target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
      view2131297595 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_talent_machine_price, "field 'llTalentMachinePrice' and method 'onClick'");
      target.llTalentMachinePrice = finder.castView(view, R.id.ll_talent_machine_price, "field 'llTalentMachinePrice'");
      view2131297637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_comprehensive_unit_price, "field 'llComprehensiveUnitPrice' and method 'onClick'");
      target.llComprehensiveUnitPrice = finder.castView(view, R.id.ll_comprehensive_unit_price, "field 'llComprehensiveUnitPrice'");
      view2131297366 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_indicator_system_price, "field 'llIndicatorSystemPrice' and method 'onClick'");
      target.llIndicatorSystemPrice = finder.castView(view, R.id.ll_indicator_system_price, "field 'llIndicatorSystemPrice'");
      view2131297450 = view;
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
      target.tvInclusive = finder.findRequiredViewAsType(source, R.id.tv_inclusive, "field 'tvInclusive'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_inclusive, "field 'llInclusive' and method 'onClick'");
      target.llInclusive = finder.castView(view, R.id.ll_inclusive, "field 'llInclusive'");
      view2131297448 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ptListView is a PullToRefreshListView from the handmark pull-to-refresh library, and
      // binding fails if any of these required ids is missing from the layout.
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      target.llSite = finder.findRequiredViewAsType(source, R.id.ll_site, "field 'llSite'", LinearLayout.class);
      target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
      target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
      view2131297259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvMatPrice = finder.findRequiredViewAsType(source, R.id.tv_mat_price, "field 'tvMatPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because target was nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields leaves the fragment holding no references to the views it was bound
      // to.
      target.llBlack = null;
      target.tvSearch = null;
      target.llSearch = null;
      target.llTalentMachinePrice = null;
      target.llComprehensiveUnitPrice = null;
      target.llIndicatorSystemPrice = null;
      target.tvCity = null;
      target.llSelectCity = null;
      target.tvData = null;
      target.llSelectData = null;
      target.tvInclusive = null;
      target.llInclusive = null;
      target.ptListView = null;
      target.llSite = null;
      target.ivView = null;
      target.ivVoice = null;
      target.tvMatPrice = null;

      // Each saved view's listener is detached first, which drops the listener's reference to
      // target, and then the saved reference is nulled.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297595.setOnClickListener(null);
      view2131297595 = null;
      view2131297637.setOnClickListener(null);
      view2131297637 = null;
      view2131297366.setOnClickListener(null);
      view2131297366 = null;
      view2131297450.setOnClickListener(null);
      view2131297450 = null;
      view2131297604.setOnClickListener(null);
      view2131297604 = null;
      view2131297606.setOnClickListener(null);
      view2131297606 = null;
      view2131297448.setOnClickListener(null);
      view2131297448 = null;
      view2131297259.setOnClickListener(null);
      view2131297259 = null;

      // Nulling target marks the binding as released and makes a second unbind throw.
      this.target = null;
    }
  }
}
