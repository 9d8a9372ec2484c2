/*
 * Fills TalentMachineFragment's view fields from a layout source and sends clicks on nine of those
 * views to the fragment's onClick method, using Butterknife's Finder to look each view up by id.
 * bind only creates an InnerUnbinder, and that constructor does every lookup and listener hookup,
 * so the fragment's fields are all set by the time bind returns. The unbinder also keeps its own
 * reference to each clickable view, so unbind can null all seventeen target fields and still reach
 * those views to remove their listeners. Each binding may be unbound once; the target reference
 * doubles as the marker for that.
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

/**
 * Holds no state of its own, so one instance can bind any number of fragments, each call returning
 * a separate unbinder.
 */
public class TalentMachineFragment$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.TalentMachineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // source is whatever root the Finder searches; no lookup happens here, all of it runs inside
    // the InnerUnbinder constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Lives for one binding and owns the target plus the nine clickable views until unbind clears
   * them.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.fragment.TalentMachineFragment> implements Unbinder {
    protected T target;

    /**
     * A private copy of the clickable view, independent of target.llBlack, so unbind can still
     * detach the listener after the target field has been nulled; each view field below plays the
     * same role for its own view.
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
     * Required lookups throw when an id is missing from source or the view has the wrong type, so
     * a failure partway leaves the fields bound before it set and the rest untouched.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The raw View is fetched first because it is needed twice, once cast into the typed target
      // field and once stored in the unbinder's own field.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores a second click that arrives before the first has been
      // handled, so a quick double tap on llBlack reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every listener in this class calls the same onClick with the clicked view, so that
          // method has to branch on which view v is.
          target.onClick(v);
        }
      });
      // Bound with no listener, so tvSearch gets no matching view field and unbind only nulls it.
      target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
      target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
      view2131297595 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_talent_machine_price, "field 'llTalentMachinePrice' and method 'onClick'");
      target.llTalentMachinePrice = (LinearLayout) finder.castView(view, R.id.ll_talent_machine_price, "field 'llTalentMachinePrice'");
      view2131297637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_comprehensive_unit_price, "field 'llComprehensiveUnitPrice' and method 'onClick'");
      target.llComprehensiveUnitPrice = (LinearLayout) finder.castView(view, R.id.ll_comprehensive_unit_price, "field 'llComprehensiveUnitPrice'");
      view2131297366 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_indicator_system_price, "field 'llIndicatorSystemPrice' and method 'onClick'");
      target.llIndicatorSystemPrice = (LinearLayout) finder.castView(view, R.id.ll_indicator_system_price, "field 'llIndicatorSystemPrice'");
      view2131297450 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onClick'");
      target.llSelectCity = (LinearLayout) finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
      view2131297604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_data, "field 'llSelectData' and method 'onClick'");
      target.llSelectData = (LinearLayout) finder.castView(view, R.id.ll_select_data, "field 'llSelectData'");
      view2131297606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvInclusive = finder.findRequiredViewAsType(source, R.id.tv_inclusive, "field 'tvInclusive'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_inclusive, "field 'llInclusive' and method 'onClick'");
      target.llInclusive = (LinearLayout) finder.castView(view, R.id.ll_inclusive, "field 'llInclusive'");
      view2131297448 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Display-only views from here to ivView are bound by type alone; a mismatched type fails
      // the bind here.
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
      target.ivView = finder.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
      target.ivVoice = (ImageView) finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
      view2131297259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvZhPrice = finder.findRequiredViewAsType(source, R.id.tv_zh_price, "field 'tvZhPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: the first call ends by nulling target, so a repeat call
      // throws here instead of touching views already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment's fields keeps it from holding the old view hierarchy after unbind.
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
      target.llInfo = null;
      target.ivView = null;
      target.ivVoice = null;
      target.tvZhPrice = null;

      // Removing each listener also drops the anonymous listener's reference to target, which the
      // stored views would otherwise keep alive.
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

      // Cleared last so the check at the top only reports a finished unbind, not one that failed
      // midway.
      this.target = null;
    }
  }
}
