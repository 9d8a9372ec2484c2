/*
 * Connects the views of the MsgPriceAct layout to the activity's fields and sends every clickable
 * one to the activity's single onClick(View) method. bind hands all the work to InnerUnbinder. Its
 * constructor looks up each required view in the source by resource id and casts it to the field's
 * type. It then stores the view on the target and, for clickable views, keeps a private copy and
 * installs a debouncing click listener. unbind reverses this once; after that the activity's view
 * fields are null and no listener points back into it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.Marquee_Textview;

/**
 * The type parameter lets this binder serve MsgPriceAct and any subclass, since every field it
 * writes is reachable through MsgPriceAct.
 */
public class MsgPriceAct$$ViewBinder<T extends MsgPriceAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly in the constructor, so a view id missing from the layout fails at
    // bind time rather than at first use. The returned Unbinder is the caller's only handle for
    // releasing the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one View reference per clickable view, so unbind can still detach each
   * listener after the activity's own fields have been nulled.
   */
  protected static class InnerUnbinder<T extends MsgPriceAct> implements Unbinder {
    /**
     * Becomes null once unbind has run, and that null is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Private copies exist only for views that get a click listener. Views bound without one
     * (tvSwitchover, replace, tvHintMsg, llLayout1, llLayout2, llGuideOne) have nothing to detach
     * and so need none.
     */
    private View llIvMineView;

    private View llIvMyView;

    private View llSearchView;

    private View llUploadMsgPriceView;

    private View llPictureEditionView;

    private View llMeanValueView;

    private View llDataStateView;

    private View ivCloseMsgView;

    private View rlHintMsgView;

    private View ivNextView;

    private View tvGoView;

    private View llDownloadView;

    private View ivShareView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // view is reused by every clickable binding. Each block finds the view, casts it into the
      // target field, remembers it in the matching private copy, and then attaches the listener,
      // in that order.
      View view;
      // The description string goes into the error raised when the id is absent from the layout.
      // It names both the field and the click method that depend on the view.
      view = finder.findRequiredView(source, R.id.ll_iv_mine, "field 'llIvMine' and method 'onClick'");
      target.llIvMine = (LinearLayout) finder.castView(view, R.id.ll_iv_mine, "field 'llIvMine'");
      llIvMineView = view;
      // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
      // rapid double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls this same method, so the activity has to tell the sources apart
          // from the View argument it receives.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_iv_my, "field 'llIvMy' and method 'onClick'");
      target.llIvMy = (LinearLayout) finder.castView(view, R.id.ll_iv_my, "field 'llIvMy'");
      llIvMyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
      target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
      llSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_upload_msg_price, "field 'llUploadMsgPrice' and method 'onClick'");
      target.llUploadMsgPrice = (LinearLayout) finder.castView(view, R.id.ll_upload_msg_price, "field 'llUploadMsgPrice'");
      llUploadMsgPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tvSwitchover only needs the field set, so findRequiredViewAsType finds and casts in one
      // step and no listener or private copy is kept.
      target.tvSwitchover = finder.findRequiredViewAsType(source, R.id.tv_switchover, "field 'tvSwitchover'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_picture_edition, "field 'llPictureEdition' and method 'onClick'");
      target.llPictureEdition = (LinearLayout) finder.castView(view, R.id.ll_picture_edition, "field 'llPictureEdition'");
      llPictureEditionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_mean_value, "field 'llMeanValue' and method 'onClick'");
      target.llMeanValue = (LinearLayout) finder.castView(view, R.id.ll_mean_value, "field 'llMeanValue'");
      llMeanValueView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // replace is a FrameLayout; only the field is assigned and no click handling is attached.
      target.replace = finder.findRequiredViewAsType(source, R.id.replace, "field 'replace'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.ll_data_state, "field 'llDataState' and method 'onClick'");
      target.llDataState = (LinearLayout) finder.castView(view, R.id.ll_data_state, "field 'llDataState'");
      llDataStateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Cast to the project's Marquee_Textview, so the layout must declare that class at
      // tv_hint_msg or the cast fails during bind.
      target.tvHintMsg = finder.findRequiredViewAsType(source, R.id.tv_hint_msg, "field 'tvHintMsg'", Marquee_Textview.class);
      view = finder.findRequiredView(source, R.id.iv_close_msg, "field 'ivCloseMsg' and method 'onClick'");
      target.ivCloseMsg = (ImageView) finder.castView(view, R.id.iv_close_msg, "field 'ivCloseMsg'");
      ivCloseMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_hint_msg, "field 'rlHintMsg' and method 'onClick'");
      target.rlHintMsg = (RelativeLayout) finder.castView(view, R.id.rl_hint_msg, "field 'rlHintMsg'");
      rlHintMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
      target.ivNext = (ImageView) finder.castView(view, R.id.iv_next, "field 'ivNext'");
      ivNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
      target.tvGo = (TextView) finder.castView(view, R.id.tv_go, "field 'tvGo'");
      tvGoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two layout containers and the guide container are bound as plain fields without
      // listeners.
      target.llLayout1 = finder.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
      target.llLayout2 = finder.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
      target.llGuideOne = finder.findRequiredViewAsType(source, R.id.ll_guide_one, "field 'llGuideOne'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onClick'");
      target.llDownload = (LinearLayout) finder.castView(view, R.id.ll_download, "field 'llDownload'");
      llDownloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The activity field keeps the underscore name iv_share while its private copy is
      // ivShareView, and unbind must clear both.
      view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
      target.iv_share = (ImageView) finder.castView(view, R.id.iv_share, "field 'iv_share'");
      ivShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Releases in two passes: first the activity's fields, then each listener and private copy.
     * Afterwards the views no longer hold a callback into the activity.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind. Because target is cleared last, any call after a completed
      // unbind always lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llIvMine = null;
      target.llIvMy = null;
      target.llSearch = null;
      target.llUploadMsgPrice = null;
      target.tvSwitchover = null;
      target.llPictureEdition = null;
      target.llMeanValue = null;
      target.replace = null;
      target.llDataState = null;
      target.tvHintMsg = null;
      target.ivCloseMsg = null;
      target.rlHintMsg = null;
      target.ivNext = null;
      target.tvGo = null;
      target.llLayout1 = null;
      target.llLayout2 = null;
      target.llGuideOne = null;
      target.llDownload = null;
      target.iv_share = null;

      // Listeners are removed through the private copies because the target's fields were already
      // set to null above.
      llIvMineView.setOnClickListener(null);
      llIvMineView = null;
      llIvMyView.setOnClickListener(null);
      llIvMyView = null;
      llSearchView.setOnClickListener(null);
      llSearchView = null;
      llUploadMsgPriceView.setOnClickListener(null);
      llUploadMsgPriceView = null;
      llPictureEditionView.setOnClickListener(null);
      llPictureEditionView = null;
      llMeanValueView.setOnClickListener(null);
      llMeanValueView = null;
      llDataStateView.setOnClickListener(null);
      llDataStateView = null;
      ivCloseMsgView.setOnClickListener(null);
      ivCloseMsgView = null;
      rlHintMsgView.setOnClickListener(null);
      rlHintMsgView = null;
      ivNextView.setOnClickListener(null);
      ivNextView = null;
      tvGoView.setOnClickListener(null);
      tvGoView = null;
      llDownloadView.setOnClickListener(null);
      llDownloadView = null;
      ivShareView.setOnClickListener(null);
      ivShareView = null;

      // Cleared only after every release step, so the guard at the top trips only once the full
      // unbind has finished.
      this.target = null;
    }
  }
}
