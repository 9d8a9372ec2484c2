/*
 * Looks up each required view of an UploadPicMsgActivity in the given source by resource id and
 * stores it in the activity's matching field. Clicks on three of those views go to the activity's
 * onClick. bind returns an InnerUnbinder that holds the target and those three views; its unbind
 * nulls every bound field, detaches the listeners and then drops the target, so it can succeed
 * only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;

public class UploadPicMsgActivity$$ViewBinder<T extends UploadPicMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the unbinder's constructor, so the views are bound as soon as bind is
    // called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UploadPicMsgActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ll_black view so unbind can detach its listener after the target field is nulled;
     * the next two fields do the same for iv_add_photo and btn_next_two.
     */
    private View view2131297341;

    private View view2131297005;

    private View view2131296436;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is absent; the text names both
      // field and method because this view serves both.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so
      // a fast double tap calls target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onClick'");
      target.ivAddPhoto = finder.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'");
      view2131297005 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edPage = finder.findRequiredViewAsType(source, R.id.ed_page, "field 'edPage'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_next_two, "field 'btnNextTwo' and method 'onClick'");
      target.btnNextTwo = finder.castView(view, R.id.btn_next_two, "field 'btnNextTwo'");
      view2131296436 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.muluNoScrollgridview = finder.findRequiredViewAsType(source, R.id.mulu_noScrollgridview, "field 'muluNoScrollgridview'", NoScrollGridView.class);
      target.speakNoScrollgridview = finder.findRequiredViewAsType(source, R.id.speak_noScrollgridview, "field 'speakNoScrollgridview'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set only in the constructor and cleared at the end of unbind, so a second unbind
      // ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivAddPhoto = null;
      target.edPage = null;
      target.btnNextTwo = null;
      target.muluNoScrollgridview = null;
      target.speakNoScrollgridview = null;

      // Listeners are removed through the stored views because the target fields were nulled just
      // above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297005.setOnClickListener(null);
      view2131297005 = null;
      view2131296436.setOnClickListener(null);
      view2131296436 = null;

      // Cleared last because it is the value the check at the top tests.
      this.target = null;
    }
  }
}
