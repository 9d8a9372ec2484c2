/*
 * Binds the activity's fourteen view fields from a view source and connects five of those views to
 * the activity's single click handler, then undoes all of it on unbind. bind only builds an
 * InnerUnbinder, whose constructor does every lookup and listener registration at once. The
 * returned Unbinder keeps the target and the five clickable views, so unbind can clear the fields,
 * detach the listeners and drop its own references. Every lookup is a required one, so the layout
 * must hold all fourteen ids for binding to succeed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class BrandLibraryInfoActivity$$ViewBinder<T extends BrandLibraryInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens inside the constructor, so the returned object is live as soon as
    // bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target whose fields were set, plus one reference per view that
   * received a click listener.
   */
  protected static class InnerUnbinder<T extends BrandLibraryInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields is kept only so unbind can detach the listener from that view and
     * then drop the reference.
     */
    private View view2131297341;

    private View view2131297082;

    private View view2131297081;

    private View view2131299101;

    private View view2131297184;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // For each clickable view the shared local is reused: the view is fetched untyped, cast into
      // the target field, saved for unbind, then given a listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener suppresses repeated taps in quick succession, so a burst of taps
      // reaches onViewClicked once; every clickable view routes to that same method, which tells
      // them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no listener are fetched and cast in one call and are not stored here, since
      // unbind has nothing to detach from them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_export_share, "field 'ivExportShare' and method 'onViewClicked'");
      target.ivExportShare = finder.castView(view, R.id.iv_export_share, "field 'ivExportShare'");
      view2131297082 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_export_mail, "field 'iv_export_mail' and method 'onViewClicked'");
      target.iv_export_mail = finder.castView(view, R.id.iv_export_mail, "field 'iv_export_mail'");
      view2131297081 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
      target.ll_material_table = finder.findRequiredViewAsType(source, R.id.ll_material_table, "field 'll_material_table'", LinearLayout.class);
      target.lv_material_table = finder.findRequiredViewAsType(source, R.id.lv_material_table, "field 'lv_material_table'", NoScrollListView.class);
      target.tv_material_brand = finder.findRequiredViewAsType(source, R.id.tv_material_brand, "field 'tv_material_brand'", TextView.class);
      target.ll_material_brand = finder.findRequiredViewAsType(source, R.id.ll_material_brand, "field 'll_material_brand'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_open_brand, "field 'tv_open_brand' and method 'onViewClicked'");
      target.tv_open_brand = finder.castView(view, R.id.tv_open_brand, "field 'tv_open_brand'");
      view2131299101 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
      target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
      view2131297184 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The end of this method nulls target, so a second call to unbind fails at this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls all fourteen bound fields, so the activity holds no view references afterwards.
      target.llBlack = null;
      target.textTitle = null;
      target.ivExportShare = null;
      target.iv_export_mail = null;
      target.tv_title = null;
      target.tv_type = null;
      target.tv_area = null;
      target.tv_time = null;
      target.ll_material_table = null;
      target.lv_material_table = null;
      target.tv_material_brand = null;
      target.ll_material_brand = null;
      target.tv_open_brand = null;
      target.ivPicture = null;

      // Each anonymous listener captures target, so listeners are detached before the references
      // are dropped; otherwise the views would keep the activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297082.setOnClickListener(null);
      view2131297082 = null;
      view2131297081.setOnClickListener(null);
      view2131297081 = null;
      view2131299101.setOnClickListener(null);
      view2131299101 = null;
      view2131297184.setOnClickListener(null);
      view2131297184 = null;

      this.target = null;
    }
  }
}
