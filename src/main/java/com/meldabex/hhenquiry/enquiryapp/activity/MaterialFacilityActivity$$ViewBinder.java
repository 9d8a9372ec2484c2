/*
 * Binds the views of MaterialFacilityActivity's layout to the activity's fields and sends clicks
 * on three of them, the back row, the phone number and the evaluate button, to its onClick. bind
 * only creates an InnerUnbinder, whose constructor does every lookup against source. Each
 * clickable view is also stored in a field of its own so that unbind can detach its listener.
 * unbind clears all fourteen fields and may run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MaterialFacilityActivity$$ViewBinder<T extends MaterialFacilityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MaterialFacilityActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the three clickable views; target is set to null once unbind has
   * finished.
   */
  protected static class InnerUnbinder<T extends MaterialFacilityActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it removes
     * listeners through these.
     */
    private View view2131297341;

    private View view2131299151;

    private View view2131296414;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws with the description in its message if the id is not in source, so
      // any view missing from the layout ends binding here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Listeners forward to the single onClick, which branches on view id; the debouncing base
      // class filters rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // Display-only views are found and cast to their field type in one call.
      target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
      target.tvEnquName = finder.findRequiredViewAsType(source, R.id.tv_enqu_name, "field 'tvEnquName'", TextView.class);
      target.tvEnquData = finder.findRequiredViewAsType(source, R.id.tv_enqu_data, "field 'tvEnquData'", TextView.class);
      target.tvEnquiryUnit = finder.findRequiredViewAsType(source, R.id.tv_enquiry_unit, "field 'tvEnquiryUnit'", TextView.class);
      target.tvEnquiryExplain = finder.findRequiredViewAsType(source, R.id.tv_enquiry_explain, "field 'tvEnquiryExplain'", TextView.class);
      target.lvMaterial = finder.findRequiredViewAsType(source, R.id.lv_material, "field 'lvMaterial'", ListView.class);
      target.tvGys = finder.findRequiredViewAsType(source, R.id.tv_gys, "field 'tvGys'", TextView.class);
      target.tvGysName = finder.findRequiredViewAsType(source, R.id.tv_gys_name, "field 'tvGysName'", TextView.class);
      // The phone view is both a field and a click source, so it takes the two-step find-then-cast
      // path.
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      view2131299151 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvReplayDay = finder.findRequiredViewAsType(source, R.id.tv_replay_day, "field 'tvReplayDay'", TextView.class);
      // The evaluate button is bound the same way; its clicks also go to onClick.
      view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onClick'");
      target.btnEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'");
      view2131296414 = view;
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
      // Rejects a second unbind, since a completed unbind leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All fourteen view fields are released, clickable ones included.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvProjectName = null;
      target.tvEnquName = null;
      target.tvEnquData = null;
      target.tvEnquiryUnit = null;
      target.tvEnquiryExplain = null;
      target.lvMaterial = null;
      target.tvGys = null;
      target.tvGysName = null;
      target.tvPhone = null;
      target.tvReplayDay = null;
      target.btnEvaluate = null;

      // Dropping the listeners also drops the captured target, so the views stop keeping the
      // activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299151.setOnClickListener(null);
      view2131299151 = null;
      view2131296414.setOnClickListener(null);
      view2131296414 = null;

      // Cleared last; the guard above depends on it.
      this.target = null;
    }
  }
}
