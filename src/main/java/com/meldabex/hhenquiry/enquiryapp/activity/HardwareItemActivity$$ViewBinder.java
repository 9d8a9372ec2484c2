/*
 * Connects the views of a HardwareItemActivity layout to the activity's fields and its click
 * handler, and later disconnects them. bind hands all the work to InnerUnbinder. Its constructor
 * looks up every view in source through the Finder and stores each one on target. It also attaches
 * a listener to each of the three clickable containers. The returned object is the only way to
 * undo this: unbind clears every target field, removes the three listeners and drops its own
 * reference to target, and it works only once.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

/**
 * The bound T lets this binder serve HardwareItemActivity or a subclass, because every field and
 * onViewClicked used below resolves on that type.
 */
public class HardwareItemActivity$$ViewBinder<T extends HardwareItemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Nothing is looked up here apart from constructing the unbinder; the caller must keep the
    // result to release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds target and the three clickable views, because unbind still needs those views to remove
   * their listeners after target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends HardwareItemActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the ll_black listener; target.llBlack is already null by
     * that point.
     */
    private View view2131297341;

    /**
     * Kept only so that unbind can remove the ll_select_type listener.
     */
    private View view2131297613;

    /**
     * Kept only so that unbind can remove the ll_select_standard listener.
     */
    private View view2131297612;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is not in source, and the
      // description string names the field and method in that error. A layout without ll_black
      // therefore stops binding here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView converts the view to the declared field type and reports the field description if
      // the view has a different type.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The listener captures target, which is why unbind must detach it; the debouncing base
      // class drops a rapid repeat tap, so each tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three clickable containers call this one handler and pass the tapped view, so the
          // activity tells them apart by the view's id.
          target.onViewClicked(p0);
        }
      });
      // Views that are only read or written, not clicked, are found and type-checked in one call
      // and stored directly, with no reference kept here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivChangeImage = finder.findRequiredViewAsType(source, R.id.iv_change_image, "field 'ivChangeImage'", ImageView.class);
      target.tvSectionArea = finder.findRequiredViewAsType(source, R.id.tv_section_area, "field 'tvSectionArea'", TextView.class);
      target.tvTheoryWeight = finder.findRequiredViewAsType(source, R.id.tv_theory_weight, "field 'tvTheoryWeight'", TextView.class);
      target.tvSurfaceArea = finder.findRequiredViewAsType(source, R.id.tv_surface_area, "field 'tvSurfaceArea'", TextView.class);
      target.tvSelectTypeName = finder.findRequiredViewAsType(source, R.id.tv_select_type_name, "field 'tvSelectTypeName'", TextView.class);
      target.tvSelectType = finder.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
      // Same find, cast, remember and listen sequence as ll_black. The local variable view is
      // reused, so each clickable view is saved to its own field before the next lookup.
      view = finder.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onViewClicked'");
      target.llSelectType = finder.castView(view, R.id.ll_select_type, "field 'llSelectType'");
      view2131297613 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvSelectStandard = finder.findRequiredViewAsType(source, R.id.tv_select_standard, "field 'tvSelectStandard'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select_standard, "field 'llSelectStandard' and method 'onViewClicked'");
      target.llSelectStandard = finder.castView(view, R.id.ll_select_standard, "field 'llSelectStandard'");
      view2131297612 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Six rows follow, each made of a label TextView, an EditText and the enclosing
      // LinearLayout. All eighteen views are required, so the layout must contain every row.
      target.tvHardwareOne = finder.findRequiredViewAsType(source, R.id.tv_hardware_one, "field 'tvHardwareOne'", TextView.class);
      target.etHardwareOne = finder.findRequiredViewAsType(source, R.id.et_hardware_one, "field 'etHardwareOne'", EditText.class);
      target.llHardwareOne = finder.findRequiredViewAsType(source, R.id.ll_hardware_one, "field 'llHardwareOne'", LinearLayout.class);
      target.tvHardwareTwo = finder.findRequiredViewAsType(source, R.id.tv_hardware_two, "field 'tvHardwareTwo'", TextView.class);
      target.etHardwareTwo = finder.findRequiredViewAsType(source, R.id.et_hardware_two, "field 'etHardwareTwo'", EditText.class);
      target.llHardwareTwo = finder.findRequiredViewAsType(source, R.id.ll_hardware_two, "field 'llHardwareTwo'", LinearLayout.class);
      target.tvHardwareThree = finder.findRequiredViewAsType(source, R.id.tv_hardware_three, "field 'tvHardwareThree'", TextView.class);
      target.etHardwareThree = finder.findRequiredViewAsType(source, R.id.et_hardware_three, "field 'etHardwareThree'", EditText.class);
      target.llHardwareThree = finder.findRequiredViewAsType(source, R.id.ll_hardware_three, "field 'llHardwareThree'", LinearLayout.class);
      target.tvHardwareFour = finder.findRequiredViewAsType(source, R.id.tv_hardware_four, "field 'tvHardwareFour'", TextView.class);
      target.etHardwareFour = finder.findRequiredViewAsType(source, R.id.et_hardware_four, "field 'etHardwareFour'", EditText.class);
      target.llHardwareFour = finder.findRequiredViewAsType(source, R.id.ll_hardware_four, "field 'llHardwareFour'", LinearLayout.class);
      target.tvHardwareFive = finder.findRequiredViewAsType(source, R.id.tv_hardware_five, "field 'tvHardwareFive'", TextView.class);
      target.etHardwareFive = finder.findRequiredViewAsType(source, R.id.et_hardware_five, "field 'etHardwareFive'", EditText.class);
      target.llHardwareFive = finder.findRequiredViewAsType(source, R.id.ll_hardware_five, "field 'llHardwareFive'", LinearLayout.class);
      target.tvHardwareSix = finder.findRequiredViewAsType(source, R.id.tv_hardware_six, "field 'tvHardwareSix'", TextView.class);
      target.etHardwareSix = finder.findRequiredViewAsType(source, R.id.et_hardware_six, "field 'etHardwareSix'", EditText.class);
      target.llHardwareSix = finder.findRequiredViewAsType(source, R.id.ll_hardware_six, "field 'llHardwareSix'", LinearLayout.class);
      target.tvCountGist = finder.findRequiredViewAsType(source, R.id.tv_count_gist, "field 'tvCountGist'", TextView.class);
      target.llSectionArea = finder.findRequiredViewAsType(source, R.id.ll_section_area, "field 'llSectionArea'", LinearLayout.class);
      target.tvLlzl = finder.findRequiredViewAsType(source, R.id.tv_llzl, "field 'tvLlzl'", TextView.class);
      target.llTheoryWeight = finder.findRequiredViewAsType(source, R.id.ll_theory_weight, "field 'llTheoryWeight'", LinearLayout.class);
      target.llSurfaceArea = finder.findRequiredViewAsType(source, R.id.ll_surface_area, "field 'llSurfaceArea'", LinearLayout.class);
      // These three are stored as plain View, so no type check applies to them.
      target.viewSectionArea = finder.findRequiredView(source, R.id.view_section_area, "field 'viewSectionArea'");
      target.viewTheoryWeight = finder.findRequiredView(source, R.id.view_theory_weight, "field 'viewTheoryWeight'");
      target.viewSurfaceArea = finder.findRequiredView(source, R.id.view_surface_area, "field 'viewSurfaceArea'");
      // The type check makes binding fail if lv_no_scroll is not a NoScrollListView.
      target.lvNoScroll = finder.findRequiredViewAsType(source, R.id.lv_no_scroll, "field 'lvNoScroll'", NoScrollListView.class);
    }

    @Override
    public void unbind() {
      // Reads the field into a local so that the null check and the clearing below work on one
      // reference.
      T target = this.target;
      // A second call throws, because the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field stops the activity holding views after unbinding; any later use
      // of one of these fields then fails with a NullPointerException instead of touching a stale
      // view.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivChangeImage = null;
      target.tvSectionArea = null;
      target.tvTheoryWeight = null;
      target.tvSurfaceArea = null;
      target.tvSelectTypeName = null;
      target.tvSelectType = null;
      target.llSelectType = null;
      target.tvSelectStandard = null;
      target.llSelectStandard = null;
      target.tvHardwareOne = null;
      target.etHardwareOne = null;
      target.llHardwareOne = null;
      target.tvHardwareTwo = null;
      target.etHardwareTwo = null;
      target.llHardwareTwo = null;
      target.tvHardwareThree = null;
      target.etHardwareThree = null;
      target.llHardwareThree = null;
      target.tvHardwareFour = null;
      target.etHardwareFour = null;
      target.llHardwareFour = null;
      target.tvHardwareFive = null;
      target.etHardwareFive = null;
      target.llHardwareFive = null;
      target.tvHardwareSix = null;
      target.etHardwareSix = null;
      target.llHardwareSix = null;
      target.tvCountGist = null;
      target.llSectionArea = null;
      target.tvLlzl = null;
      target.llTheoryWeight = null;
      target.llSurfaceArea = null;
      target.viewSectionArea = null;
      target.viewTheoryWeight = null;
      target.viewSurfaceArea = null;
      target.lvNoScroll = null;

      // The listeners still reference target, so they are removed from the remembered views before
      // those references are dropped; otherwise a view that outlived the activity would keep it
      // reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297613.setOnClickListener(null);
      view2131297613 = null;
      view2131297612.setOnClickListener(null);
      view2131297612 = null;

      // Cleared last; from here on this Unbinder is spent.
      this.target = null;
    }
  }
}
