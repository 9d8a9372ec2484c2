/*
 * Binds the search screen's views into the activity's fields, then clears them again. bind hands
 * back an InnerUnbinder whose constructor finds each view by resource id through the Finder and
 * stores it, cast to its type, on the target. unbind nulls those same fields and drops the target.
 * Binding must happen before the activity touches any field, and unbind can run only once per
 * binder.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WordsSearchPicturesActivity$$ViewBinder<T extends WordsSearchPicturesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding happens eagerly in the constructor, so when this returns every field below is set,
    // or a required lookup has already thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only between bind and unbind; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends WordsSearchPicturesActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every view here is required. The quoted field description goes into the failure message
      // when the id is absent or the view has a different type.
      target.backBtn = finder.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
      target.echoEt = finder.findRequiredViewAsType(source, R.id.echo_et, "field 'echoEt'", EditText.class);
      target.searchBtn = finder.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
      target.areaBtn = finder.findRequiredViewAsType(source, R.id.area_btn, "field 'areaBtn'", RadioButton.class);
      target.majorBtn = finder.findRequiredViewAsType(source, R.id.major_btn, "field 'majorBtn'", RadioButton.class);
      target.yearsBtn = finder.findRequiredViewAsType(source, R.id.years_btn, "field 'yearsBtn'", RadioButton.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
      target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
      target.checkGroup = finder.findRequiredViewAsType(source, R.id.check_group, "field 'checkGroup'", RadioGroup.class);
      // cutLine is bound as a plain View with no type check, because the activity only uses it as
      // the anchor for the filter drop-downs.
      target.cutLine = finder.findRequiredView(source, R.id.cut_line, "field 'cutLine'");
      target.historyRecordLv = finder.findRequiredViewAsType(source, R.id.history_record_lv, "field 'historyRecordLv'", ListView.class);
      target.filterBtn = finder.findRequiredViewAsType(source, R.id.filter_btn, "field 'filterBtn'", TextView.class);
      target.clearHistoryBtn = finder.findRequiredViewAsType(source, R.id.clear_history_btn, "field 'clearHistoryBtn'", TextView.class);
      target.llSearchWh = finder.findRequiredViewAsType(source, R.id.ll_search_wh, "field 'llSearchWh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of silently clearing again, since the first call
      // nulled the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backBtn = null;
      target.echoEt = null;
      target.searchBtn = null;
      target.areaBtn = null;
      target.majorBtn = null;
      target.yearsBtn = null;
      target.listView = null;
      target.searchLayout = null;
      target.checkGroup = null;
      target.cutLine = null;
      target.historyRecordLv = null;
      target.filterBtn = null;
      target.clearHistoryBtn = null;
      target.llSearchWh = null;

      this.target = null;
    }
  }
}
