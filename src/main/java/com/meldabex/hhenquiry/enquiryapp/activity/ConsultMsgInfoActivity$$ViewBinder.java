/*
 * Binds ConsultMsgInfoActivity's annotated fields and click handler to views found in source. bind
 * creates an InnerUnbinder whose constructor does every lookup and attaches every listener, and
 * unbind later reverses that work. All three clickable views send their clicks to the single
 * onViewClicked method, which tells them apart by view id.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ConsultMsgInfoActivity$$ViewBinder<T extends ConsultMsgInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding runs inside the InnerUnbinder constructor, so the target's fields are already
    // set when this returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConsultMsgInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept only so unbind can detach its listener.
     */
    private View llBlackClickView;

    private View tvCommentClickView;

    private View tvLikeClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error that includes the description string if source has no
      // view with this id, so binding stops here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // This listener ignores a repeat click that arrives before the previous one has been
      // handled, so a quick double tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
      target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
      tvCommentClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
      target.tvLike = finder.castView(view, R.id.tv_like, "field 'tvLike'");
      tvLikeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.flConsultMsg = finder.findRequiredViewAsType(source, R.id.fl_consult_msg, "field 'flConsultMsg'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind reaches this check, because the last step below clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvComment = null;
      target.tvLike = null;
      target.flConsultMsg = null;

      // Listeners are removed so these views no longer hold the anonymous listeners that capture
      // target.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      tvCommentClickView.setOnClickListener(null);
      tvCommentClickView = null;
      tvLikeClickView.setOnClickListener(null);
      tvLikeClickView = null;

      this.target = null;
    }
  }
}
