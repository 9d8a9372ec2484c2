/*
 * Wires MyRecruitActivity's views and click handling through ButterKnife's Finder, and tears them
 * down again. bind hands the finder, target and source to a new InnerUnbinder, whose constructor
 * looks up each required view and stores it in the activity's field. For six clickable views it
 * also installs a DebouncingOnClickListener that forwards to target.onClick. The unbinder keeps
 * its own references to those six views so unbind can detach their listeners after clearing the
 * activity's fields. unbind works once per bind; a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MyRecruitActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MyRecruitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen inside the constructor, so a required view that cannot be found makes
    // bind itself fail; the returned Unbinder is the caller's only handle for releasing the
    // bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.MyRecruitActivity> implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept separately from the activity's field so unbind can still reach this clickable view to
     * remove its listener after the activity's fields are nulled.
     */
    private View view2131297341;

    private View view2131298176;

    private View view2131298191;

    private View view2131298122;

    private View view2131298124;

    private View view2131298152;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a failed lookup reports everything
      // that needed this view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView checks the found view against LinearLayout, the declared type of the activity's
      // field.
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every clickable view passes its clicks to the activity's single onClick, which tells them
      // apart by view id; the debouncing base class collapses rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two title-bar text views are bound by type only and get no listener, so the unbinder
      // keeps no reference of its own to them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_list, "field 'rlResumeList' and method 'onClick'");
      target.rlResumeList = (RelativeLayout) finder.castView(view, R.id.rl_resume_list, "field 'rlResumeList'");
      view2131298176 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_send_list, "field 'rlSendList' and method 'onClick'");
      target.rlSendList = (RelativeLayout) finder.castView(view, R.id.rl_send_list, "field 'rlSendList'");
      view2131298191 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_collect, "field 'rlMyCollect' and method 'onClick'");
      target.rlMyCollect = (RelativeLayout) finder.castView(view, R.id.rl_my_collect, "field 'rlMyCollect'");
      view2131298122 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_release, "field 'rlMyRelease' and method 'onClick'");
      target.rlMyRelease = (RelativeLayout) finder.castView(view, R.id.rl_my_release, "field 'rlMyRelease'");
      view2131298124 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_receive_resume, "field 'rlReceiveResume' and method 'onClick'");
      target.rlReceiveResume = (RelativeLayout) finder.castView(view, R.id.rl_receive_resume, "field 'rlReceiveResume'");
      view2131298152 = view;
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
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these drops the activity's references to its views; only the saved copies below
      // still reach the clickable ones.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.rlResumeList = null;
      target.rlSendList = null;
      target.rlMyCollect = null;
      target.rlMyRelease = null;
      target.rlReceiveResume = null;

      // Removing each listener breaks the path from the view back to the activity that runs
      // through the anonymous listener.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298176.setOnClickListener(null);
      view2131298176 = null;
      view2131298191.setOnClickListener(null);
      view2131298191 = null;
      view2131298122.setOnClickListener(null);
      view2131298122 = null;
      view2131298124.setOnClickListener(null);
      view2131298124 = null;
      view2131298152.setOnClickListener(null);
      view2131298152 = null;

      // Cleared last, so the guard above rejects any later call.
      this.target = null;
    }
  }
}
