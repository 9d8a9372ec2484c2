/*
 * Looks up the activity's layout views by id, stores them in the activity's fields, and sends
 * clicks on seven of them to the activity's single onViewClicked handler. bind hands the work to
 * an InnerUnbinder, whose constructor does every lookup, cast and listener setup. The
 * InnerUnbinder also keeps each clicked view in a field of its own, so unbind can detach that
 * view's listener after the activity's fields are cleared. Every lookup is required, so binding
 * must happen after the content view is set, and unbind may run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Entry point for the ButterKnife.bind call; the returned Unbinder is the only handle for undoing
 * the bindings.
 */
public class ConsultIssueVideoActivity$$ViewBinder<T extends ConsultIssueVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends ConsultIssueVideoActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these fields holds one view that got a click listener, so unbind can still reach the
     * view after the target's fields are set to null.
     */
    private View view2131296473;

    private View view2131298296;

    private View view2131296682;

    private View view2131298144;

    private View view2131297256;

    private View view2131297066;

    private View view2131297076;

    /**
     * Runs in the same order as the layout ids are listed, and finishes every field before bind
     * returns.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookup: if the id is absent, the description string names the field and method in
      // the error that is raised.
      view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
      // castView checks that the found view fits the declared field type before storing it, so a
      // layout whose view type does not match fails here.
      target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
      view2131296473 = view;
      // Debouncing drops a second click that arrives before the first one has been handled, so a
      // double tap on send or cancel runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Field-only binding, with no listener; such views need no saved reference because unbind
      // only nulls their field.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
      target.send = finder.castView(view, R.id.send, "field 'send'");
      view2131298296 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'onViewClicked'");
      target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
      view2131296682 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
      target.rlPlay = finder.castView(view, R.id.rl_play, "field 'rlPlay'");
      view2131298144 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
      target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
      view2131297256 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_dele_video, "field 'ivDeleVideo' and method 'onViewClicked'");
      target.ivDeleVideo = finder.castView(view, R.id.iv_dele_video, "field 'ivDeleVideo'");
      view2131297066 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
      target.flEmogi = finder.findRequiredViewAsType(source, R.id.fl_emogi, "field 'flEmogi'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.iv_emogi, "field 'ivEmogi' and method 'onViewClicked'");
      target.ivEmogi = finder.castView(view, R.id.iv_emogi, "field 'ivEmogi'");
      view2131297076 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llEmogi = finder.findRequiredViewAsType(source, R.id.ll_emogi, "field 'llEmogi'", LinearLayout.class);
      target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    }

    /**
     * Tears everything down in a fixed order: the target's fields first, then the listeners
     * through the saved views, then the target itself.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cancel = null;
      target.tvTitle = null;
      target.send = null;
      target.editContent = null;
      target.image = null;
      target.rlPlay = null;
      target.ivVideo = null;
      target.ivDeleVideo = null;
      target.ivPlay = null;
      target.flEmogi = null;
      target.ivEmogi = null;
      target.llEmogi = null;
      target.llRoot = null;

      // Removing the listener drops the anonymous class's reference to the target, so a view that
      // outlives the activity does not keep the activity alive.
      view2131296473.setOnClickListener(null);
      view2131296473 = null;
      view2131298296.setOnClickListener(null);
      view2131298296 = null;
      view2131296682.setOnClickListener(null);
      view2131296682 = null;
      view2131298144.setOnClickListener(null);
      view2131298144 = null;
      view2131297256.setOnClickListener(null);
      view2131297256 = null;
      view2131297066.setOnClickListener(null);
      view2131297066 = null;
      view2131297076.setOnClickListener(null);
      view2131297076 = null;

      // Clearing target is what marks these bindings as spent for the check above.
      this.target = null;
    }
  }
}
