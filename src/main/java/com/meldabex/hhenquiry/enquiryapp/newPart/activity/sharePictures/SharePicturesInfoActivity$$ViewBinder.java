/*
 * Binds the share-pictures screen's views to the activity's fields, and clears them again. bind
 * builds an InnerUnbinder, whose constructor looks up each view by its resource id in source and
 * stores it in the matching package-private field of the target. Each view is required, and the
 * quoted field name is used in the failure message. unbind sets every field, and its own target
 * reference, back to null. Because of that, unbind works only once.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class SharePicturesInfoActivity$$ViewBinder<T extends SharePicturesInfoActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind( Finder finder, T target, Object source )
    {
        // Every binding happens inside the InnerUnbinder constructor. The returned object is the
        // only handle that can later undo the binding.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SharePicturesInfoActivity> implements Unbinder
    {
        /**
         * Null once unbind has run. unbind uses this value to detect a second call.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source)
        {
            // The target is stored before the lookups. If a required view is missing, the
            // constructor throws before the unbinder is returned.
            this.target = target;

            // findRequiredViewAsType looks up the id in source and casts the view to the given
            // class. It fails when the view is absent, so every listed id must exist in the layout
            // that was inflated.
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
            target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
            target.tvPicture = finder.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
        }

        @Override
        public void unbind()
        {
            // A second call finds target null and throws instead of silently doing nothing.
            if(this.target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fields releases the views held by the activity. After this, any code
            // that touches them sees null.
            this.target.shareBtn = null;
            this.target.llBlack = null;
            this.target.textTitle = null;
            this.target.textMenu = null;
            this.target.titleLayout = null;
            this.target.showIdTv = null;
            this.target.showNameTv = null;
            this.target.showMajorTv = null;
            this.target.showYearsTv = null;
            this.target.showAreaTv = null;
            this.target.showUpuserTv = null;
            this.target.showStartdateTv = null;
            this.target.showFilesizeTv = null;
            this.target.showEnddateTv = null;
            this.target.showNumTv = null;
            this.target.showUpdate = null;
            this.target.uploadTv = null;
            this.target.collectTv = null;
            this.target.textView = null;
            this.target.tvPicture = null;

            // Dropping the target marks the bindings as cleared for the check above.
            this.target = null;
        }
    }
}
