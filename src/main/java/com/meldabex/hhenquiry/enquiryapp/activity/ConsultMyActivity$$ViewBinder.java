/*
 * Connects a ConsultMyActivity to the views of a source found through a ButterKnife Finder, and
 * later clears that connection. bind hands the work to InnerUnbinder. Its constructor looks up
 * every bound view by resource id and stores it in the matching activity field. It also attaches a
 * debounced click listener to ten of those views, each forwarding to the activity's onViewClicked.
 * The ten clickable views are kept in InnerUnbinder's own fields so unbind can detach their
 * listeners after the activity's fields are nulled. The returned Unbinder holds the activity until
 * unbind runs, and it may be unbound only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.design.widget.AppBarLayout;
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

/**
 * The type parameter lets the same binder serve ConsultMyActivity or any subclass, since every
 * field and method it touches is declared on ConsultMyActivity.
 */
public class ConsultMyActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ConsultMyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen at once in the InnerUnbinder constructor, so a missing or mistyped view
    // fails here, during bind, rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the binding state for one target; being static, it keeps no reference to the outer
   * binder, only to target and the clickable views.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ConsultMyActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind is detected.
     */
    protected T target;

    /**
     * Each view field below holds one of the ten clickable views, so unbind can still reach it to
     * remove its listener.
     */
    private View view2131297024;

    private View view2131297218;

    private View view2131297110;

    private View view2131299038;

    private View view2131297333;

    private View view2131297403;

    private View view2131298724;

    private View view2131298523;

    private View view2131298913;

    private View view2131297475;

    /**
     * Each view is assigned to target before its listener is set. The local 'view' is reused for
     * every clickable lookup, so its value is copied into a dedicated field right after each cast.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds and casts in one step; the quoted description appears only in
      // the error raised when the id is absent or the view has another type.
      target.ivInfoBg = finder.findRequiredViewAsType(source, R.id.iv_info_bg, "field 'ivInfoBg'", ImageView.class);
      View view;
      // Clickable views are fetched untyped first so the same View object can be cast into the
      // activity field and also kept here for unbind.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = (ImageView) finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      // Every listener forwards the clicked view to the single onViewClicked, which tells the
      // views apart by id; the debouncing base class drops a click that arrives too soon after
      // another.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
      target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
      view2131297218 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.ivInfoPhoto = finder.findRequiredViewAsType(source, R.id.iv_info_photo, "field 'ivInfoPhoto'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_info_camera, "field 'ivInfoCamera' and method 'onViewClicked'");
      target.ivInfoCamera = (ImageView) finder.castView(view, R.id.iv_info_camera, "field 'ivInfoCamera'");
      view2131297110 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_msg_inform, "field 'tvMsgInform' and method 'onViewClicked'");
      target.tvMsgInform = (TextView) finder.castView(view, R.id.tv_msg_inform, "field 'tvMsgInform'");
      view2131299038 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvInfoName = finder.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
      target.tvInfoAddress = finder.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvInfoAddress'", TextView.class);
      target.tvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.llAddrs = finder.findRequiredViewAsType(source, R.id.ll_addrs, "field 'llAddrs'", LinearLayout.class);
      target.tvAttention = finder.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
      target.llAttention = (LinearLayout) finder.castView(view, R.id.ll_attention, "field 'llAttention'");
      view2131297333 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
      target.ivFans = finder.findRequiredViewAsType(source, R.id.iv_fans, "field 'ivFans'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
      target.llFans = (LinearLayout) finder.castView(view, R.id.ll_fans, "field 'llFans'");
      view2131297403 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvDoLike = finder.findRequiredViewAsType(source, R.id.tv_do_like, "field 'tvDoLike'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
      target.llLike = (LinearLayout) finder.castView(view, R.id.ll_like, "field 'llLike'");
      view2131297475 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.rlData = finder.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
      target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
      // tvDynamic and tvJoin act as the two tabs: their clicks make the activity switch list
      // source and reload from page 1.
      view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
      target.tvDynamic = (TextView) finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
      view2131298724 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
      target.tvArticle = (TextView) finder.castView(view, R.id.tv_article, "field 'tvArticle'");
      view2131298523 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
      target.tvJoin = (TextView) finder.castView(view, R.id.tv_join, "field 'tvJoin'");
      view2131298913 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    /**
     * Clears the activity's view fields first and then detaches listeners, so no references held
     * through this binding outlive it.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws here, instead of failing later on a
      // null view field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All 24 bound fields are nulled, including the ten clickable ones whose views stay
      // reachable through this object's own fields until the next block.
      target.ivInfoBg = null;
      target.ivBlack = null;
      target.ivSearch = null;
      target.ivInfoPhoto = null;
      target.ivInfoCamera = null;
      target.tvMsgInform = null;
      target.tvInfoName = null;
      target.tvInfoAddress = null;
      target.tvIndustry = null;
      target.tvCompany = null;
      target.llAddrs = null;
      target.tvAttention = null;
      target.llAttention = null;
      target.tvFans = null;
      target.ivFans = null;
      target.llFans = null;
      target.tvDoLike = null;
      target.llLike = null;
      target.rlData = null;
      target.appBarLayout = null;
      target.recycleView = null;
      target.tvDynamic = null;
      target.tvArticle = null;
      target.tvJoin = null;

      // Listeners are removed from the views themselves, since nulling the activity's fields alone
      // would leave each view holding a listener that captures target.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131297218.setOnClickListener(null);
      view2131297218 = null;
      view2131297110.setOnClickListener(null);
      view2131297110 = null;
      view2131299038.setOnClickListener(null);
      view2131299038 = null;
      view2131297333.setOnClickListener(null);
      view2131297333 = null;
      view2131297403.setOnClickListener(null);
      view2131297403 = null;
      view2131298724.setOnClickListener(null);
      view2131298724 = null;
      view2131298523.setOnClickListener(null);
      view2131298523 = null;
      view2131298913.setOnClickListener(null);
      view2131298913 = null;
      view2131297475.setOnClickListener(null);
      view2131297475 = null;

      // Cleared last; from here on this unbinder is spent and any further unbind throws.
      this.target = null;
    }
  }
}
