/*
 * Binds the enquiry publish screen's views to the activity's fields and click handler through
 * ButterKnife. bind returns an InnerUnbinder whose constructor looks up each view in source and
 * stores it on the target. For the seven clickable views it also keeps its own reference and
 * installs a debouncing listener that forwards to target.onClick. unbind undoes this once: it
 * nulls the target's view fields, removes those seven listeners and drops the kept references, and
 * a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class PublishEnquActicity$$ViewBinder<T extends PublishEnquActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, and the returned Unbinder is the
    // only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus every view that received a click listener, so listeners can still be
   * removed after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends PublishEnquActicity> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that to reject a repeated
     * call.
     */
    protected T target;

    /**
     * Each view field keeps one clickable view. unbind needs these because it clears the target's
     * own fields before it detaches the listeners.
     */
    private View view2131297341;

    private View view2131296385;

    private View view2131296706;

    private View view2131297397;

    private View view2131298405;

    private View view2131297396;

    private View view2131296685;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if source lacks this id, so the layout must contain every bound
      // id; the description string becomes part of that error message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView casts the found view to the target field's declared type, LinearLayout here.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops a click that follows too closely on another one, so a quick
      // double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same onClick, which tells the views apart by their ids.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_edt_aim, "field 'll_edt_aim' and method 'onClick'");
      target.ll_edt_aim = finder.castView(view, R.id.ll_edt_aim, "field 'll_edt_aim'");
      view2131297396 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_edt_sed_obj, "field 'll_edt_sed_obj' and method 'onClick'");
      target.ll_edt_sed_obj = finder.castView(view, R.id.ll_edt_sed_obj, "field 'll_edt_sed_obj'");
      view2131297397 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Lookup and cast happen in one call here, and no reference is kept because this view gets
      // no listener.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edtProject = finder.findRequiredViewAsType(source, R.id.edt_project, "field 'edtProject'", EditText.class);
      view = finder.findRequiredView(source, R.id.edt_aim, "field 'edtAim' and method 'onClick'");
      // edtAim is declared as a TextView in the activity, so the cast targets TextView even though
      // the id names an edit field.
      target.edtAim = finder.castView(view, R.id.edt_aim, "field 'edtAim'");
      view2131296685 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edtExplain = finder.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
      view = finder.findRequiredView(source, R.id.edt_sed_obj, "field 'edtSedObj' and method 'onClick'");
      target.edtSedObj = finder.castView(view, R.id.edt_sed_obj, "field 'edtSedObj'");
      view2131296706 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The list view is cast to NoScrollListView, which is the declared type of lvListPublish.
      target.lvListPublish = finder.findRequiredViewAsType(source, R.id.lv_list_publish, "field 'lvListPublish'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.btn_add_enquiry, "field 'btnAddEnquiry' and method 'onClick'");
      target.btnAddEnquiry = finder.castView(view, R.id.btn_add_enquiry, "field 'btnAddEnquiry'");
      view2131296385 = view;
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
      // Once target has been cleared by a previous unbind, any further call ends here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The instance's target is cleared before the field nulling below, so the local copy is what
      // gets written to.
      this.target = null;

      // Releases the activity's references to the bound views.
      target.llBlack = null;
      target.ll_edt_aim = null;
      target.ll_edt_sed_obj = null;
      target.textTitle = null;
      target.textMenu = null;
      target.edtProject = null;
      target.edtAim = null;
      target.edtExplain = null;
      target.edtSedObj = null;
      target.lvListPublish = null;
      target.btnAddEnquiry = null;

      // Listeners are removed through the kept references because the target's fields were already
      // nulled above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297396.setOnClickListener(null);
      view2131297396 = null;
      view2131297397.setOnClickListener(null);
      view2131297397 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131296685.setOnClickListener(null);
      view2131296685 = null;
      view2131296706.setOnClickListener(null);
      view2131296706 = null;
      view2131296385.setOnClickListener(null);
      view2131296385 = null;
    }
  }
}
