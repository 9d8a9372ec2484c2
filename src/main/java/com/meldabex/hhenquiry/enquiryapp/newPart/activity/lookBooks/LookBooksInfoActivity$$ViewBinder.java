/*
 * Connects LookBooksInfoActivity's view fields to the views in its layout, and later detaches
 * them. bind hands the work to InnerUnbinder. Its constructor looks up each view by resource id in
 * the source and assigns it to the matching field on the activity. Its unbind sets every one of
 * those fields back to null. The fields assigned in the constructor and the fields cleared in
 * unbind must stay the same set, and each field needs at least package access because this class
 * writes it directly.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * The type bound admits LookBooksInfoActivity or any subclass of it, so one binder also serves
 * subclasses that inherit these fields.
 */
public class LookBooksInfoActivity$$ViewBinder<T extends LookBooksInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding happens at once, inside the InnerUnbinder constructor; the returned object exists
    // only to undo it. ButterKnife.bind(this) in the activity passes the activity as both target
    // and source.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target holds the activity from bind until unbind, and a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends LookBooksInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails fast: findRequiredViewAsType throws if the id is absent or the view is not
     * of the given class, and the quoted field text goes into that error. Lookups run in order, so
     * a failure leaves earlier fields assigned and later ones untouched.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.shareBtn = finder.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
      target.llBlack = finder.findRequiredViewAsType(source, R.id.ll_black, "field 'llBlack'", LinearLayout.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.titleLayout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
      target.showIdTv = finder.findRequiredViewAsType(source, R.id.show_id_tv, "field 'showIdTv'", TextView.class);
      target.showNameTv = finder.findRequiredViewAsType(source, R.id.show_name_tv, "field 'showNameTv'", TextView.class);
      target.showMajorTv = finder.findRequiredViewAsType(source, R.id.show_major_tv, "field 'showMajorTv'", TextView.class);
      target.showYearsTv = finder.findRequiredViewAsType(source, R.id.show_years_tv, "field 'showYearsTv'", TextView.class);
      target.showAreaTv = finder.findRequiredViewAsType(source, R.id.show_area_tv, "field 'showAreaTv'", TextView.class);
      target.showUpuserTv = finder.findRequiredViewAsType(source, R.id.show_upuser_tv, "field 'showUpuserTv'", TextView.class);
      target.showStartdateTv = finder.findRequiredViewAsType(source, R.id.show_startdate_tv, "field 'showStartdateTv'", TextView.class);
      target.showFilesizeTv = finder.findRequiredViewAsType(source, R.id.show_filesize_tv, "field 'showFilesizeTv'", TextView.class);
      target.showEnddateTv = finder.findRequiredViewAsType(source, R.id.show_enddate_tv, "field 'showEnddateTv'", TextView.class);
      target.showNumTv = finder.findRequiredViewAsType(source, R.id.show_num_tv, "field 'showNumTv'", TextView.class);
      target.showUpdate = finder.findRequiredViewAsType(source, R.id.show_update, "field 'showUpdate'", TextView.class);
      target.uploadTv = finder.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
      target.collectTv = finder.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", TextView.class);
      // This id is the literal textView resource rather than a snake_case name, so renaming it in
      // the layout also requires the same change here and in the activity's @BindView.
      target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
      target.secondLayout = finder.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", LinearLayout.class);
      target.nameTitle = finder.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
      target.majorTitle = finder.findRequiredViewAsType(source, R.id.major_title, "field 'majorTitle'", TextView.class);
      target.yearTitle = finder.findRequiredViewAsType(source, R.id.year_title, "field 'yearTitle'", TextView.class);
      target.areaTitle = finder.findRequiredViewAsType(source, R.id.area_title, "field 'areaTitle'", TextView.class);
      target.upuserTitle = finder.findRequiredViewAsType(source, R.id.upuser_title, "field 'upuserTitle'", TextView.class);
      target.startdateTitle = finder.findRequiredViewAsType(source, R.id.startdate_title, "field 'startdateTitle'", TextView.class);
      target.sizeTitle = finder.findRequiredViewAsType(source, R.id.size_title, "field 'sizeTitle'", TextView.class);
      target.enddateTitle = finder.findRequiredViewAsType(source, R.id.enddate_title, "field 'enddateTitle'", TextView.class);
      target.pvTitle = finder.findRequiredViewAsType(source, R.id.pv_title, "field 'pvTitle'", TextView.class);
      target.updateTitle = finder.findRequiredViewAsType(source, R.id.update_title, "field 'updateTitle'", TextView.class);
      target.lastLyout = finder.findRequiredViewAsType(source, R.id.last_lyout, "field 'lastLyout'", LinearLayout.class);
      target.llMajorTitle = finder.findRequiredViewAsType(source, R.id.ll_major_title, "field 'llMajorTitle'", LinearLayout.class);
      target.ll_id_title = finder.findRequiredViewAsType(source, R.id.ll_id_title, "field 'll_id_title'", LinearLayout.class);
      target.ll_year_title = finder.findRequiredViewAsType(source, R.id.ll_year_title, "field 'll_year_title'", LinearLayout.class);
      target.idTitle = finder.findRequiredViewAsType(source, R.id.id_title, "field 'idTitle'", TextView.class);
      target.tvPicture = finder.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    }

    /**
     * Drops every view reference taken in the constructor, so the activity stops pointing at the
     * layout's views once this runs.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: the first call nulls this.target at its end, so any later
      // call reaches this line and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.shareBtn = null;
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.titleLayout = null;
      target.showIdTv = null;
      target.showNameTv = null;
      target.showMajorTv = null;
      target.showYearsTv = null;
      target.showAreaTv = null;
      target.showUpuserTv = null;
      target.showStartdateTv = null;
      target.showFilesizeTv = null;
      target.showEnddateTv = null;
      target.showNumTv = null;
      target.showUpdate = null;
      target.uploadTv = null;
      target.collectTv = null;
      target.textView = null;
      target.secondLayout = null;
      target.nameTitle = null;
      target.majorTitle = null;
      target.yearTitle = null;
      target.areaTitle = null;
      target.upuserTitle = null;
      target.startdateTitle = null;
      target.sizeTitle = null;
      target.enddateTitle = null;
      target.pvTitle = null;
      target.updateTitle = null;
      target.lastLyout = null;
      target.llMajorTitle = null;
      target.ll_id_title = null;
      target.ll_year_title = null;
      target.idTitle = null;
      target.tvPicture = null;

      // Cleared last. This makes the guard above fire on a repeat call and releases the binder's
      // own reference to the activity.
      this.target = null;
    }
  }
}
