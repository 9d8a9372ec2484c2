/*
 * Binds ImReportInfoActivity's back row and title view. The unbinder's constructor finds both by
 * id, assigns them to the activity and sends back-row clicks to onViewClicked, and unbind clears
 * them and the listener.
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

public class ImReportInfoActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ImReportInfoActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ImReportInfoActivity>
    implements Unbinder
  {
    /**
     * Kept so that unbind can remove the click listener after the target's fields are cleared.
     */
    private View llBlackClickView;
    protected T target;
    
    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      this.target = target;
      // findRequiredView fails with an error naming this field when ll_black is not in the layout.
      View view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = ((LinearLayout)finder.castView(view, R.id.ll_black, "field 'llBlack'"));
      this.llBlackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        public void doClick(View clicked)
        {
          target.onViewClicked(clicked);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    }
    
    public void unbind()
    {
      T target = this.target;
      // A second call to unbind throws, because the first call set the target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.llBlack = null;
      target.textTitle = null;
      this.llBlackClickView.setOnClickListener(null);
      this.llBlackClickView = null;
      this.target = null;
    }
  }
}
