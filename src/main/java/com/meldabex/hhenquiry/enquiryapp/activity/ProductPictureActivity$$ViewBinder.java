/*
 * Wires the views of a ProductPictureActivity to its fields and click handler, and later undoes
 * that wiring. bind hands the work to an InnerUnbinder, whose constructor looks up each view in
 * the source by resource id and stores it in the matching target field. Three of those views also
 * get a debouncing click listener that forwards each click to the target's onClick. The unbinder
 * keeps its own references to those three views so that unbind can detach their listeners after
 * the target's fields are cleared.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

public class ProductPictureActivity$$ViewBinder<T extends ProductPictureActivity> implements ViewBinder<T> {
  /**
   * All lookups and listener setup happen in the returned object's constructor, so binding is
   * complete when this returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductPictureActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.llBlack so unbind can still remove the listener after that field is
     * set to null; the two fields below do the same for their views.
     */
    private View llBlackClick;

    private View rlCatalogClick;

    private View shareBtnClick;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      View view;
      // This view fills a field and also gets a listener, so it is fetched once untyped and then
      // cast to its field type; the other two clickable views follow the same steps.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.ivCatalog = finder.findRequiredViewAsType(source, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
      View view2;
      view2 = finder.findRequiredView(source, R.id.rl_catalog, "field 'rlCatalog' and method 'onClick'");
      target.rlCatalog = (RelativeLayout) finder.castView(view2, R.id.rl_catalog, "field 'rlCatalog'");
      rlCatalogClick = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.recyclerPtrList = finder.findRequiredViewAsType(source, R.id.recycler_ptrList, "field 'recyclerPtrList'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      View view3;
      view3 = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
      target.shareBtn = (ImageView) finder.castView(view3, R.id.share_btn, "field 'shareBtn'");
      shareBtnClick = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears every bound field and detaches the three listeners. A second call finds target
     * already null and throws, so each unbinder can be unbound only once.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.llBlack = null;
      target.textTitle = null;
      target.ivCatalog = null;
      target.rlCatalog = null;
      target.recyclerPtrList = null;
      target.swipeRefresh = null;
      target.shareBtn = null;

      llBlackClick.setOnClickListener(null);
      llBlackClick = null;
      rlCatalogClick.setOnClickListener(null);
      rlCatalogClick = null;
      shareBtnClick.setOnClickListener(null);
      shareBtnClick = null;

      this.target = null;
    }
  }
}
