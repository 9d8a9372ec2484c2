/*
 * Binds the views of a PolicySearchActivity to its fields and routes clicks on five of them to the
 * activity's onClick method. bind creates an InnerUnbinder. Its constructor finds each view in the
 * source through the Finder and assigns it to the target. For each clickable view it also keeps
 * the view in a field and attaches a debouncing listener. unbind reverses this: it nulls every
 * target field, detaches the five listeners and drops the target, so it can succeed only once.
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

public class PolicySearchActivity$$ViewBinder<T extends PolicySearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call returns a new unbinder. The views are found and the listeners attached during
    // this call, not later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clicked views, so unbind can detach exactly the listeners that
   * the constructor attached.
   */
  protected static class InnerUnbinder<T extends PolicySearchActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields keeps one clickable view once its listener is set. unbind clears
     * the listener on each one and then nulls the field.
     */
    private View view2131296923;

    private View view2131298570;

    private View view2131297331;

    private View view2131297623;

    private View view2131297666;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView is used where the view also gets a listener, so the plain View can be
      // stored. The description names both the field and the method, for the error raised if the
      // view is missing.
      view = finder.findRequiredView(source, R.id.head_exit, "field 'headExit' and method 'onClick'");
      target.headExit = finder.castView(view, R.id.head_exit, "field 'headExit'");
      view2131296923 = view;
      // The debouncing listener passes the clicked view on to doClick, which forwards it so
      // onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handler are found and cast in one step, and no view field is kept for
      // them.
      target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
      target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      view2131298570 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      target.ivArea = finder.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
      target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
      target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
      view2131297331 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivSpecialty = finder.findRequiredViewAsType(source, R.id.iv_specialty, "field 'ivSpecialty'", ImageView.class);
      target.tvSpecialty = finder.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_specialty, "field 'llSpecialty' and method 'onClick'");
      target.llSpecialty = finder.castView(view, R.id.ll_specialty, "field 'llSpecialty'");
      view2131297623 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivYear = finder.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onClick'");
      target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
      view2131297666 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, because the last step of this method
      // clears it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headExit = null;
      target.edtSearch = null;
      target.tvCancel = null;
      target.ptListView = null;
      target.ivArea = null;
      target.tvArea = null;
      target.llArea = null;
      target.ivSpecialty = null;
      target.tvSpecialty = null;
      target.llSpecialty = null;
      target.ivYear = null;
      target.tvYear = null;
      target.llYear = null;
      target.llSearchWh = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // callbacks that reach the activity.
      view2131296923.setOnClickListener(null);
      view2131296923 = null;
      view2131298570.setOnClickListener(null);
      view2131298570 = null;
      view2131297331.setOnClickListener(null);
      view2131297331 = null;
      view2131297623.setOnClickListener(null);
      view2131297623 = null;
      view2131297666.setOnClickListener(null);
      view2131297666 = null;

      this.target = null;
    }
  }
}
