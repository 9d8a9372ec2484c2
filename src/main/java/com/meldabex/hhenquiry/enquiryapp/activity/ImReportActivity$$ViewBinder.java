/*
 * Binds ImReportActivity's views and click handlers. bind returns an InnerUnbinder, and its
 * constructor looks up each view by id in the source, assigns it to the activity's fields, and
 * sends clicks on the back row, submit and info views to onViewClicked. unbind undoes all of this
 * and may run only once for each binding.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

public class ImReportActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ImReportActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The returned unbinder keeps the references that unbind needs to undo this binding.
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ImReportActivity>
    implements Unbinder
  {
    /**
     * The three click views are kept apart from the target's fields so that unbind can still
     * detach their listeners after those fields are nulled.
     */
    private View llBlackClickView;
    protected T target;
    private View tvReportInfoClickView;
    private View tvSubmitClickView;
    
    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      this.target = target;
      // findRequiredView fails with an error built from the description string when the id is not
      // in the layout, so every view bound here must exist there.
      View view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = ((LinearLayout)finder.castView(view, R.id.ll_black, "field 'llBlack'"));
      this.llBlackClickView = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been
      // dispatched, so a quick double tap on back or submit reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        public void doClick(View clicked)
        {
          target.onViewClicked(clicked);
        }
      });
      // Views that have no click handler are looked up and cast in a single call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.muluNoScrollgridview = finder.findRequiredViewAsType(source, R.id.mulu_noScrollgridview, "field 'muluNoScrollgridview'", NoScrollGridView.class);
      View submitView = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
      target.tv_submit = ((TextView)finder.castView(submitView, R.id.tv_submit, "field 'tv_submit'"));
      this.tvSubmitClickView = submitView;
      submitView.setOnClickListener(new DebouncingOnClickListener()
      {
        public void doClick(View clicked)
        {
          target.onViewClicked(clicked);
        }
      });
      View reportInfoView = finder.findRequiredView(source, R.id.tv_report_info, "field 'tv_report_info' and method 'onViewClicked'");
      target.tv_report_info = ((TextView)finder.castView(reportInfoView, R.id.tv_report_info, "field 'tv_report_info'"));
      this.tvReportInfoClickView = reportInfoView;
      reportInfoView.setOnClickListener(new DebouncingOnClickListener()
      {
        public void doClick(View clicked)
        {
          target.onViewClicked(clicked);
        }
      });
      target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }
    
    public void unbind()
    {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of
      // dereferencing the click views it cleared.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.llBlack = null;
      target.textTitle = null;
      target.muluNoScrollgridview = null;
      target.tv_submit = null;
      target.tv_report_info = null;
      target.et_content = null;
      // Each listener is removed before its reference is dropped, so the views no longer hold
      // callbacks into the activity.
      this.llBlackClickView.setOnClickListener(null);
      this.llBlackClickView = null;
      this.tvSubmitClickView.setOnClickListener(null);
      this.tvSubmitClickView = null;
      this.tvReportInfoClickView.setOnClickListener(null);
      this.tvReportInfoClickView = null;
      this.target = null;
    }
  }
}
