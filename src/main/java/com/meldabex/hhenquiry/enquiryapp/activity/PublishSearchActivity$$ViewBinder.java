/*
 * Connects a PublishSearchActivity to its layout views. bind returns an InnerUnbinder whose
 * constructor looks up six required views by resource id and stores them into the activity's
 * fields. It also attaches debounced click listeners to three of those views, and all three
 * forward to the activity's single onClick(View). The unbinder keeps its own references to the
 * clickable views so that unbind can later detach their listeners, clear the activity fields and
 * drop its target; unbind may run only once per binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PublishSearchActivity$$ViewBinder<T extends PublishSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublishSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the exit icon's listener; the two view fields below serve the
     * cancel text and the select button the same way.
     */
    private View view2131297080;

    private View view2131299196;

    private View view2131296452;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing and puts the description string into that
      // failure, so a layout without this view breaks at bind time rather than later.
      view = finder.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onClick'");
      target.ivExit = finder.castView(view, R.id.iv_exit, "field 'ivExit'");
      view2131297080 = view;
      // The debouncing listener drops rapid repeat clicks, and passing p0 on lets onClick switch
      // on the clicked view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivNone = finder.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
      target.edtPubSearch = finder.findRequiredViewAsType(source, R.id.edt_pub_search, "field 'edtPubSearch'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_pub_cancel, "field 'tvPubCancel' and method 'onClick'");
      target.tvPubCancel = finder.castView(view, R.id.tv_pub_cancel, "field 'tvPubCancel'");
      view2131299196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.lvPubListview = finder.findRequiredViewAsType(source, R.id.lv_pub_listview, "field 'lvPubListview'", ListView.class);
      view = finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onClick'");
      target.btnSelect = finder.castView(view, R.id.btn_select, "field 'btnSelect'");
      view2131296452 = view;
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
      // The end of a first unbind sets target to null, so a second call always reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivExit = null;
      target.ivNone = null;
      target.edtPubSearch = null;
      target.tvPubCancel = null;
      target.lvPubListview = null;
      target.btnSelect = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // anonymous listeners that capture the activity.
      view2131297080.setOnClickListener(null);
      view2131297080 = null;
      view2131299196.setOnClickListener(null);
      view2131299196 = null;
      view2131296452.setOnClickListener(null);
      view2131296452 = null;

      this.target = null;
    }
  }
}
