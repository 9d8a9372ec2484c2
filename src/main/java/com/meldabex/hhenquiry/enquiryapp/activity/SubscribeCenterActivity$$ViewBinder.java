/*
 * Connects SubscribeCenterActivity's annotated fields and its click handler to the views of a
 * layout through ButterKnife. bind passes the work to InnerUnbinder, whose constructor looks up
 * each required view through the Finder and stores it in the matching activity field. For eight
 * clickable views it also installs a debouncing listener that forwards to onViewClicked, and keeps
 * a reference to each of those views. unbind nulls every bound field, removes those listeners and
 * then clears its own target, so it can succeed only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by SubscribeCenterActivity, so this binder also accepts subclasses and writes to
 * their inherited package-visible fields from this same package.
 */
public class SubscribeCenterActivity$$ViewBinder<T extends SubscribeCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // source is the root the Finder searches. All lookups and listener wiring run inside the
    // InnerUnbinder constructor, so a missing or wrongly typed view makes bind fail at once, not
    // later when the field is used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubscribeCenterActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, and that null is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Holds the ll_black view. This field and the seven like it below exist only so that unbind
     * can remove the click listeners installed in the constructor.
     */
    private View view2131297341;

    private View view2131297561;

    private View view2131297488;

    private View view2131297343;

    private View view2131298476;

    private View view2131297318;

    private View view2131296419;

    private View view2131299280;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the Finder's error when the view is absent. Views that
      // are both a field and a click source are fetched once with findRequiredView and then cast,
      // so one lookup serves both the field and the listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener suppresses a click that follows too closely on the one before,
      // so a quick double tap calls onViewClicked once. Every clickable view in this constructor
      // forwards to the same onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views that are only shown or edited use findRequiredViewAsType, which fetches and
      // type-checks in one call and keeps no extra reference in the unbinder.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_project, "field 'll_project' and method 'onViewClicked'");
      target.ll_project = (LinearLayout) finder.castView(view, R.id.ll_project, "field 'll_project'");
      view2131297561 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
      // view_project is declared as a plain View, so it is stored without a cast.
      target.view_project = finder.findRequiredView(source, R.id.view_project, "field 'view_project'");
      view = finder.findRequiredView(source, R.id.ll_material, "field 'll_material' and method 'onViewClicked'");
      target.ll_material = (LinearLayout) finder.castView(view, R.id.ll_material, "field 'll_material'");
      view2131297488 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_material = finder.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
      target.view_material = finder.findRequiredView(source, R.id.view_material, "field 'view_material'");
      view = finder.findRequiredView(source, R.id.ll_brand, "field 'll_brand' and method 'onViewClicked'");
      target.ll_brand = (LinearLayout) finder.castView(view, R.id.ll_brand, "field 'll_brand'");
      view2131297343 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_brand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
      target.view_brand = finder.findRequiredView(source, R.id.view_brand, "field 'view_brand'");
      target.tv_change_title = finder.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tv_change_title'", TextView.class);
      target.tv_change_describe = finder.findRequiredViewAsType(source, R.id.tv_change_describe, "field 'tv_change_describe'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
      target.tv_add = (TextView) finder.castView(view, R.id.tv_add, "field 'tv_add'");
      view2131298476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_add_describe = finder.findRequiredViewAsType(source, R.id.tv_add_describe, "field 'tv_add_describe'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_add_describe, "field 'll_add_describe' and method 'onViewClicked'");
      target.ll_add_describe = (LinearLayout) finder.castView(view, R.id.ll_add_describe, "field 'll_add_describe'");
      view2131297318 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rl_search = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
      target.edt_pub_search = finder.findRequiredViewAsType(source, R.id.edt_pub_search, "field 'edt_pub_search'", EditText.class);
      target.iv_line = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
      target.tv_search = (TextView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
      view2131299280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.iv_gdpp = finder.findRequiredViewAsType(source, R.id.iv_gdpp, "field 'iv_gdpp'", ImageView.class);
      target.tv_sub_type = finder.findRequiredViewAsType(source, R.id.tv_sub_type, "field 'tv_sub_type'", TextView.class);
      // The view at this id must be a TagFlowLayout from the flowlayout library, or the type check
      // makes binding throw.
      target.tfl_content = finder.findRequiredViewAsType(source, R.id.tfl_content, "field 'tfl_content'", TagFlowLayout.class);
      view = finder.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onViewClicked'");
      target.btn_finish = (Button) finder.castView(view, R.id.btn_finish, "field 'btn_finish'");
      view2131296419 = view;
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
      // Rejects a repeated call, because the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments the activity holds no view references. Activity code that reads
      // these fields after unbinding gets null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ll_project = null;
      target.tv_project = null;
      target.view_project = null;
      target.ll_material = null;
      target.tv_material = null;
      target.view_material = null;
      target.ll_brand = null;
      target.tv_brand = null;
      target.view_brand = null;
      target.tv_change_title = null;
      target.tv_change_describe = null;
      target.tv_add = null;
      target.tv_add_describe = null;
      target.ll_add_describe = null;
      target.rl_search = null;
      target.edt_pub_search = null;
      target.iv_line = null;
      target.tv_search = null;
      target.iv_gdpp = null;
      target.tv_sub_type = null;
      target.tfl_content = null;
      target.btn_finish = null;

      // Listeners are removed through the views kept by the unbinder, because the target fields
      // that pointed to the same views were just cleared.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297561.setOnClickListener(null);
      view2131297561 = null;
      view2131297488.setOnClickListener(null);
      view2131297488 = null;
      view2131297343.setOnClickListener(null);
      view2131297343 = null;
      view2131298476.setOnClickListener(null);
      view2131298476 = null;
      view2131297318.setOnClickListener(null);
      view2131297318 = null;
      view2131299280.setOnClickListener(null);
      view2131299280 = null;
      view2131296419.setOnClickListener(null);
      view2131296419 = null;

      // Done last so the guard above rejects any later unbind.
      this.target = null;
    }
  }
}
