/*
 * Connects MainSearchActivity's fields to views found in a layout source and routes clicks on five
 * of them to the activity's onClick. bind creates an InnerUnbinder whose constructor does every
 * lookup at once. Each clickable view is also kept in a private field so unbind can later strip
 * its listener. unbind must run at most once: it nulls the activity fields, removes the listeners
 * and drops the target, and a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MainSearchActivity$$ViewBinder<T extends MainSearchActivity> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends MainSearchActivity> implements Unbinder {
    protected T target;

    /**
     * These view fields exist only so unbind can clear the listeners; lvSearch and ivNone get no
     * listener, so they have no such field.
     */
    private View ivFinishView;

    private View tvDefaultView;

    private View edtSearchView;

    private View tvSearchView;

    private View ivVoiceView;

    /**
     * Each required lookup fails at once if the id is absent, and the description string names the
     * field and method for that failure message. Each listener is a debounced wrapper that
     * suppresses rapid repeat clicks before it passes the view to target.onClick.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onClick'");
      target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'");
      ivFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
      target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
      tvDefaultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
      target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
      edtSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      tvSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.lvSearch = finder.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", PullToRefreshListView.class);
      target.ivNone = finder.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
      target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
      ivVoiceView = view;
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
      // A null target marks a finished unbind, so calling this twice throws instead of touching
      // views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivFinish = null;
      target.tvDefault = null;
      target.edtSearch = null;
      target.tvSearch = null;
      target.lvSearch = null;
      target.ivNone = null;
      target.ivVoice = null;

      // Listeners are removed before the references are dropped, because once these fields are
      // nulled nothing here can reach the views.
      ivFinishView.setOnClickListener(null);
      ivFinishView = null;
      tvDefaultView.setOnClickListener(null);
      tvDefaultView = null;
      edtSearchView.setOnClickListener(null);
      edtSearchView = null;
      tvSearchView.setOnClickListener(null);
      tvSearchView = null;
      ivVoiceView.setOnClickListener(null);
      ivVoiceView = null;

      this.target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so the caller must keep
    // it to release the activity's views.
    return new InnerUnbinder(target, finder, source);
  }
}
