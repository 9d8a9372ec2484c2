/*
 * Puts FeedBackFragment's views from a layout source into its fields and sends clicks on the
 * submit button to the fragment's onClick, then undoes all of it on unbind. bind creates an
 * InnerUnbinder whose constructor does every lookup at once, so all four views must exist in the
 * source or the required lookups fail. The button view is kept in view2131296418 so unbind can
 * detach its listener. unbind may be called only once; after it the target reference is null.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FeedBackFragment> implements Unbinder {
    protected T target;

    private View view2131296418;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etSuggest = finder.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
      target.btnExitLogin = (Button) finder.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'");
      view2131296418 = view;
      // DebouncingOnClickListener forwards to doClick with the clicked button, so
      // FeedBackFragment.onClick sees the btn_exit_login id it switches on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      target.rvCommentList = finder.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call stops here instead of dereferencing view2131296418, which the first
      // call already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etSuggest = null;
      target.btnExitLogin = null;
      target.tvNum = null;
      target.rvCommentList = null;

      view2131296418.setOnClickListener(null);
      view2131296418 = null;

      this.target = null;
    }
  }
}
