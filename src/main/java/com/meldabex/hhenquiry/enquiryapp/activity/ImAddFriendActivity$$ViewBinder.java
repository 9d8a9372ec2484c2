/*
 * Wires the add-friend screen's views into its activity's fields and sends taps on the back row
 * and the search label to onViewClicked. bind hands all the work to InnerUnbinder. Its constructor
 * looks up each view by id in the given source and assigns it to the matching field. Its unbind
 * later nulls those fields and detaches the two click listeners, and may run only once per
 * binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ImAddFriendActivity$$ViewBinder<T extends ImAddFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImAddFriendActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the activity's own field has been nulled;
     * the search label's reference below serves the same purpose.
     */
    private View llBlackViewRef;

    private View tvSearchViewRef;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the description text when the id is absent, so a layout
      // without ll_black stops binding at this point.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackViewRef = view;
      // The debouncing wrapper ignores further taps until the main thread has handled the first
      // one, so a quick double tap on back does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      tvSearchViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.lvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.edtPhone = null;
      target.tvSearch = null;
      target.lvList = null;

      llBlackViewRef.setOnClickListener(null);
      llBlackViewRef = null;
      tvSearchViewRef.setOnClickListener(null);
      tvSearchViewRef = null;

      this.target = null;
    }
  }
}
