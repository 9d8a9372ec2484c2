/*
 * Binds the views of a ZtEvaluateActivity layout into the activity's fields and sends taps on the
 * back row and the four review tabs to the activity's onClick. bind creates an InnerUnbinder,
 * whose constructor does every lookup at once. Each clickable view is also kept in a private field
 * so that unbind can later detach its listener. unbind may run only once: it nulls the activity's
 * view fields, clears the listeners and then drops the target, and a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ZtEvaluateActivity$$ViewBinder<T extends ZtEvaluateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder is the only handle for releasing these bindings, so the caller keeps
    // it and calls unbind when the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZtEvaluateActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are held here, apart from the target's fields, so unbind can still reach
     * them to remove listeners after it has nulled those fields.
     */
    private View llBlackClick;

    private View tvAllReviewClick;

    private View tvGoodReviewClick;

    private View tvMediumReviewClick;

    private View tvLowReviewClick;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from source, and the description names the
      // field and method in that failure. The found view is reused for both the field cast and the
      // listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClick = view;
      // DebouncingOnClickListener forwards taps to doClick. All five clickable views share
      // target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // Views without a listener are looked up and cast in one step because no raw View reference
      // is needed.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_all_review, "field 'tvAllReview' and method 'onClick'");
      target.tvAllReview = (TextView) finder.castView(view, R.id.tv_all_review, "field 'tvAllReview'");
      tvAllReviewClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_good_review, "field 'tvGoodReview' and method 'onClick'");
      target.tvGoodReview = (TextView) finder.castView(view, R.id.tv_good_review, "field 'tvGoodReview'");
      tvGoodReviewClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_medium_review, "field 'tvMediumReview' and method 'onClick'");
      target.tvMediumReview = (TextView) finder.castView(view, R.id.tv_medium_review, "field 'tvMediumReview'");
      tvMediumReviewClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_low_review, "field 'tvLowReview' and method 'onClick'");
      target.tvLowReview = (TextView) finder.castView(view, R.id.tv_low_review, "field 'tvLowReview'");
      tvLowReviewClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.lvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    public void unbind() {
      // Copying to a local and checking for null makes a second unbind fail with a clear message
      // instead of a NullPointerException on the cleared listener fields.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvAllReview = null;
      target.tvGoodReview = null;
      target.tvMediumReview = null;
      target.tvLowReview = null;
      target.lvList = null;

      // Removing each listener stops the view from holding an anonymous listener that references
      // target.
      llBlackClick.setOnClickListener(null);
      llBlackClick = null;

      tvAllReviewClick.setOnClickListener(null);
      tvAllReviewClick = null;

      tvGoodReviewClick.setOnClickListener(null);
      tvGoodReviewClick = null;

      tvMediumReviewClick.setOnClickListener(null);
      tvMediumReviewClick = null;

      tvLowReviewClick.setOnClickListener(null);
      tvLowReviewClick = null;

      // target is cleared last; the null check above relies on it to detect a repeat call.
      this.target = null;
    }
  }
}
