/*
 * Binds the activity's layout views into its fields and sends clicks on five of them to its single
 * onClick method, then undoes all of it on unbind. bind creates an InnerUnbinder. Its constructor
 * looks up each view in source, casts it into the matching field on target, and keeps its own
 * reference to each clickable view so the listener can be removed later. unbind clears both sets
 * of references and may run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RecruitActivity$$ViewBinder<T extends RecruitActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so a missing required view fails at bind time rather
    // than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecruitActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here, apart from target's fields, so unbind can still reach them to
     * remove listeners after those fields are nulled.
     */
    private View view2131297341;

    private View view2131296836;

    private View view2131297259;

    private View view2131297460;

    private View view2131298513;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each lookup: each block finds the view once, assigns the cast field,
      // saves it, and attaches the listener to that same instance.
      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a click that follows another too closely, so a quick
      // double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.etv_search, "field 'etvSearch' and method 'onClick'");
      target.etvSearch = finder.castView(view, R.id.etv_search, "field 'etvSearch'");
      view2131296836 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
      target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
      view2131297259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
      target.llIvMy = finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
      view2131297460 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ptListView takes no click listener, so it has no saved view and is only cleared from
      // target on unbind.
      target.ptListView = finder.findRequiredViewAsType(source, R.id.pt_listView, "field 'ptListView'", PullToRefreshListView.class);
      view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
      target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
      view2131298513 = view;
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
      // A second unbind throws because the first one nulls target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.etvSearch = null;
      target.ivVoice = null;
      target.llIvMy = null;
      target.ptListView = null;
      target.tvArea = null;

      // Removing each listener drops the anonymous class, and with it the reference to target,
      // from the view.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131296836.setOnClickListener(null);
      view2131296836 = null;
      view2131297259.setOnClickListener(null);
      view2131297259 = null;
      view2131297460.setOnClickListener(null);
      view2131297460 = null;
      view2131298513.setOnClickListener(null);
      view2131298513 = null;

      this.target = null;
    }
  }
}
