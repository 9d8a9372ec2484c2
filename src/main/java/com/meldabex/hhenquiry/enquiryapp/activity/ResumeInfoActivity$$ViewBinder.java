/*
 * Connects ResumeInfoActivity's annotated view fields to the views of its inflated layout, and
 * releases them again later. bind hands the work to InnerUnbinder, whose constructor looks up
 * every required view through the Finder and stores it in the activity's matching field. It also
 * gives the back view a debounced click listener that calls onClick. unbind reverses all of this
 * by nulling each field, detaching that listener and dropping the target, so it can succeed only
 * once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class ResumeInfoActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ResumeInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder; the caller must keep the returned Unbinder, because
    // it is the only handle that can later clear these bindings.
    return new ResumeInfoActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ResumeInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view separately, because unbind nulls target.llBlack before removing the
     * listener and needs this reference to reach that view.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the layout has no view with this id. The description names
      // both the field and the click method, so that failure points at both.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops a click that comes right after one it already handled, so a
      // quick double tap calls onClick (and finish) once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      // Each remaining field is looked up and cast to the given class; a missing id or a view of
      // another type stops binding with the field name in the message.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvMname = finder.findRequiredViewAsType(source, R.id.tv_mname, "field 'tvMname'", TextView.class);
      target.tvMgender = finder.findRequiredViewAsType(source, R.id.tv_mgender, "field 'tvMgender'", TextView.class);
      target.tvMbirthdate = finder.findRequiredViewAsType(source, R.id.tv_mbirthdate, "field 'tvMbirthdate'", TextView.class);
      target.tvAadress = finder.findRequiredViewAsType(source, R.id.tv_aadress, "field 'tvAadress'", TextView.class);
      target.tvMtelephone = finder.findRequiredViewAsType(source, R.id.tv_mtelephone, "field 'tvMtelephone'", TextView.class);
      target.tvMemail = finder.findRequiredViewAsType(source, R.id.tv_memail, "field 'tvMemail'", TextView.class);
      target.tvMjobcategory = finder.findRequiredViewAsType(source, R.id.tv_mjobcategory, "field 'tvMjobcategory'", TextView.class);
      target.tvMjobprofession = finder.findRequiredViewAsType(source, R.id.tv_mjobprofession, "field 'tvMjobprofession'", TextView.class);
      target.tvMjobhangye = finder.findRequiredViewAsType(source, R.id.tv_mjobhangye, "field 'tvMjobhangye'", TextView.class);
      target.tvAjobaddress = finder.findRequiredViewAsType(source, R.id.tv_ajobaddress, "field 'tvAjobaddress'", TextView.class);
      target.tvMjobmoney = finder.findRequiredViewAsType(source, R.id.tv_mjobmoney, "field 'tvMjobmoney'", TextView.class);
      target.tvMjobstate = finder.findRequiredViewAsType(source, R.id.tv_mjobstate, "field 'tvMjobstate'", TextView.class);
      target.tvMselfassessment = finder.findRequiredViewAsType(source, R.id.tv_mselfassessment, "field 'tvMselfassessment'", TextView.class);
      target.lvWork = finder.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", NoScrollListView.class);
      target.lvEducation = finder.findRequiredViewAsType(source, R.id.lv_education, "field 'lvEducation'", NoScrollListView.class);
      target.tvMhobbies = finder.findRequiredViewAsType(source, R.id.tv_mhobbies, "field 'tvMhobbies'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call lands here and throws instead
      // of touching stale fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvMname = null;
      target.tvMgender = null;
      target.tvMbirthdate = null;
      target.tvAadress = null;
      target.tvMtelephone = null;
      target.tvMemail = null;
      target.tvMjobcategory = null;
      target.tvMjobprofession = null;
      target.tvMjobhangye = null;
      target.tvAjobaddress = null;
      target.tvMjobmoney = null;
      target.tvMjobstate = null;
      target.tvMselfassessment = null;
      target.lvWork = null;
      target.lvEducation = null;
      target.tvMhobbies = null;

      // The anonymous listener captures target, so removing it stops the view from keeping the
      // activity reachable after unbinding.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}
