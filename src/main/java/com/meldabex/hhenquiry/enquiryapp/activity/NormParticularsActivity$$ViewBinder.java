/*
 * Binds the views of NormParticularsActivity's layout to the activity's fields, connects five of
 * those views to its single onClick handler, and later reverses all of it. bind hands the work to
 * InnerUnbinder, whose constructor looks up every view through the Finder, so all fields are
 * filled before bind returns. The five clickable views are also kept in the unbinder, so that
 * unbind can detach their listeners after it nulls every bound field on the activity. Calling
 * unbind a second time throws, because the target is cleared at the end of the first call.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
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
 * Type parameter T lets a subclass of the activity reuse this binder, because every field it
 * assigns is declared on NormParticularsActivity.
 */
public class NormParticularsActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NormParticularsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder,
      T target, Object source) {
    // All lookups and listener wiring happen in the constructor. The returned Unbinder is the only
    // handle that can later release the activity's views.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity together with the clickable views, so that one unbind call can undo both
   * the field assignments and the listeners.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.NormParticularsActivity> implements Unbinder {
    /**
     * Set to null by unbind. A null value here is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Only views that got a click listener are remembered. Display-only views need nothing
     * detached, so no reference to them is kept.
     */
    private View shareBtnClickView;
    private View llBlackClickView;
    private View uploadTvClickView;
    private View collectTvClickView;
    private View tvPictureClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source. The description string names
      // the field and the method, so the error says what could not be bound.
      view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
      // castView checks the view against ImageView and reports a mismatch using the field
      // description, instead of throwing a bare ClassCastException.
      target.shareBtn = (ImageView) finder.castView(view, R.id.share_btn, "field 'shareBtn'");
      shareBtnClickView = view;
      // The anonymous listener captures target, so it keeps the activity reachable until unbind
      // clears it. Clicks go through ButterKnife's debouncing base class before reaching doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five clickable views forward to the same onClick, which tells them apart by view
          // id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Display-only views are fetched and type-checked in one call. None of them gets a listener,
      // so nothing else is stored for them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.titleLayout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
      target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
      target.idTitle = finder.findRequiredViewAsType(source, R.id.id_title, "field 'idTitle'", TextView.class);
      target.showIdTv = finder.findRequiredViewAsType(source, R.id.show_id_tv, "field 'showIdTv'", TextView.class);
      target.llIdTitle = finder.findRequiredViewAsType(source, R.id.ll_id_title, "field 'llIdTitle'", LinearLayout.class);
      target.nameTitle = finder.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
      target.showNameTv = finder.findRequiredViewAsType(source, R.id.show_name_tv, "field 'showNameTv'", TextView.class);
      target.secondLayout = finder.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", LinearLayout.class);
      target.majorTitle = finder.findRequiredViewAsType(source, R.id.major_title, "field 'majorTitle'", TextView.class);
      target.showMajorTv = finder.findRequiredViewAsType(source, R.id.show_major_tv, "field 'showMajorTv'", TextView.class);
      target.llMajorTitle = finder.findRequiredViewAsType(source, R.id.ll_major_title, "field 'llMajorTitle'", LinearLayout.class);
      target.yearTitle = finder.findRequiredViewAsType(source, R.id.year_title, "field 'yearTitle'", TextView.class);
      target.showYearsTv = finder.findRequiredViewAsType(source, R.id.show_years_tv, "field 'showYearsTv'", TextView.class);
      target.areaTitle = finder.findRequiredViewAsType(source, R.id.area_title, "field 'areaTitle'", TextView.class);
      target.showAreaTv = finder.findRequiredViewAsType(source, R.id.show_area_tv, "field 'showAreaTv'", TextView.class);
      target.llYearTitle = finder.findRequiredViewAsType(source, R.id.ll_year_title, "field 'llYearTitle'", LinearLayout.class);
      target.upuserTitle = finder.findRequiredViewAsType(source, R.id.upuser_title, "field 'upuserTitle'", TextView.class);
      target.showUpuserTv = finder.findRequiredViewAsType(source, R.id.show_upuser_tv, "field 'showUpuserTv'", TextView.class);
      target.startdateTitle = finder.findRequiredViewAsType(source, R.id.startdate_title, "field 'startdateTitle'", TextView.class);
      target.showStartdateTv = finder.findRequiredViewAsType(source, R.id.show_startdate_tv, "field 'showStartdateTv'", TextView.class);
      target.sizeTitle = finder.findRequiredViewAsType(source, R.id.size_title, "field 'sizeTitle'", TextView.class);
      target.showFilesizeTv = finder.findRequiredViewAsType(source, R.id.show_filesize_tv, "field 'showFilesizeTv'", TextView.class);
      target.enddateTitle = finder.findRequiredViewAsType(source, R.id.enddate_title, "field 'enddateTitle'", TextView.class);
      target.showEnddateTv = finder.findRequiredViewAsType(source, R.id.show_enddate_tv, "field 'showEnddateTv'", TextView.class);
      target.pvTitle = finder.findRequiredViewAsType(source, R.id.pv_title, "field 'pvTitle'", TextView.class);
      target.showNumTv = finder.findRequiredViewAsType(source, R.id.show_num_tv, "field 'showNumTv'", TextView.class);
      target.updateTitle = finder.findRequiredViewAsType(source, R.id.update_title, "field 'updateTitle'", TextView.class);
      target.showUpdate = finder.findRequiredViewAsType(source, R.id.show_update, "field 'showUpdate'", TextView.class);
      target.lastLyout = finder.findRequiredViewAsType(source, R.id.last_lyout, "field 'lastLyout'", LinearLayout.class);
      // The upload, collect and picture views follow the same pattern as the share button: look
      // up, cast, remember, then attach a listener that forwards to onClick.
      view = finder.findRequiredView(source, R.id.upload_tv, "field 'uploadTv' and method 'onClick'");
      target.uploadTv = (TextView) finder.castView(view, R.id.upload_tv, "field 'uploadTv'");
      uploadTvClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onClick'");
      target.collectTv = (TextView) finder.castView(view, R.id.collect_tv, "field 'collectTv'");
      collectTvClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onClick'");
      target.tvPicture = (TextView) finder.castView(view, R.id.tv_picture, "field 'tvPicture'");
      tvPictureClickView = view;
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
      // This guard makes a second unbind fail at once, before it would reach the click views that
      // are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the activity's references to views of a layout that is
      // being torn down. Any later use of these fields by the activity will hit null.
      target.shareBtn = null;
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.titleLayout = null;
      target.textView = null;
      target.idTitle = null;
      target.showIdTv = null;
      target.llIdTitle = null;
      target.nameTitle = null;
      target.showNameTv = null;
      target.secondLayout = null;
      target.majorTitle = null;
      target.showMajorTv = null;
      target.llMajorTitle = null;
      target.yearTitle = null;
      target.showYearsTv = null;
      target.areaTitle = null;
      target.showAreaTv = null;
      target.llYearTitle = null;
      target.upuserTitle = null;
      target.showUpuserTv = null;
      target.startdateTitle = null;
      target.showStartdateTv = null;
      target.sizeTitle = null;
      target.showFilesizeTv = null;
      target.enddateTitle = null;
      target.showEnddateTv = null;
      target.pvTitle = null;
      target.showNumTv = null;
      target.updateTitle = null;
      target.showUpdate = null;
      target.lastLyout = null;
      target.uploadTv = null;
      target.collectTv = null;
      target.tvPicture = null;

      // Removing the listeners breaks the link from each view back to the activity through the
      // captured target. The local references are then dropped as well.
      shareBtnClickView.setOnClickListener(null);
      shareBtnClickView = null;
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      uploadTvClickView.setOnClickListener(null);
      uploadTvClickView = null;
      collectTvClickView.setOnClickListener(null);
      collectTvClickView = null;
      tvPictureClickView.setOnClickListener(null);
      tvPictureClickView = null;

      // Done last, so that this null is the marker the guard at the top relies on.
      this.target = null;
    }
  }
}
