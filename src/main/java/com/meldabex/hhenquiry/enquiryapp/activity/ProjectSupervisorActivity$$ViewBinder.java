/*
 * Looks up the views of a project-supervisor screen by resource id, stores them in the activity's
 * fields and routes clicks from eleven of them to the activity's single onViewClicked(View)
 * handler. bind() does all of this at once by building an InnerUnbinder, whose constructor
 * performs every lookup and listener registration. The unbinder also keeps its own reference to
 * each clickable view, so unbind() can detach the listeners after it has nulled the activity's
 * fields. Calls must go bind first, then unbind exactly once; a second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * bind() returns the unbinder straight away, so by the time it returns every view field on target
 * is filled and every listener is attached; the returned Unbinder is the only handle for undoing
 * that.
 */
public class ProjectSupervisorActivity$$ViewBinder<T extends ProjectSupervisorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the clickable views, and that pair is what unbind() needs to
   * reverse the binding.
   */
  protected static class InnerUnbinder<T extends ProjectSupervisorActivity> implements Unbinder {
    /**
     * Non-null exactly while the bindings are live; unbind() clears it last and uses null to
     * detect a repeated call.
     */
    protected T target;

    /**
     * This and the ten View fields below it keep the clickable views apart from the activity's
     * fields, so the listeners can still be removed after those fields are set to null.
     */
    private View llBlackView;

    private View textMenuView;

    private View llProjectOneView;

    private View llProjectTwoView;

    private View llProjectThreeView;

    private View llProjectFourView;

    private View cbOneView;

    private View cbTwoView;

    private View cbThreeView;

    private View cbFourView;

    private View cbFiveView;

    /**
     * Each lookup searches source by id. A missing view, or one that cannot be cast to the field's
     * type, makes the Finder throw, with the quoted description naming the field in the message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for every clickable view so the same object can be cast into the activity field,
      // saved locally and given its listener.
      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
      // tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eleven listeners forward to this same method, so the activity has to tell the
          // views apart by p0.getId().
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are found and cast in one step and are not saved locally,
      // because they have no listener to remove later.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_project_one, "field 'llProjectOne' and method 'onViewClicked'");
      target.llProjectOne = finder.castView(view, R.id.ll_project_one, "field 'llProjectOne'");
      llProjectOneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_project_two, "field 'llProjectTwo' and method 'onViewClicked'");
      target.llProjectTwo = finder.castView(view, R.id.ll_project_two, "field 'llProjectTwo'");
      llProjectTwoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_project_three, "field 'llProjectThree' and method 'onViewClicked'");
      target.llProjectThree = finder.castView(view, R.id.ll_project_three, "field 'llProjectThree'");
      llProjectThreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_project_four, "field 'llProjectFour' and method 'onViewClicked'");
      target.llProjectFour = finder.castView(view, R.id.ll_project_four, "field 'llProjectFour'");
      llProjectFourView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvOneContext = finder.findRequiredViewAsType(source, R.id.tv_one_context, "field 'tvOneContext'", TextView.class);
      view = finder.findRequiredView(source, R.id.cb_one, "field 'cbOne' and method 'onViewClicked'");
      target.cbOne = finder.castView(view, R.id.cb_one, "field 'cbOne'");
      cbOneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTwoContext = finder.findRequiredViewAsType(source, R.id.tv_two_context, "field 'tvTwoContext'", TextView.class);
      view = finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo' and method 'onViewClicked'");
      target.cbTwo = finder.castView(view, R.id.cb_two, "field 'cbTwo'");
      cbTwoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvThreeContext = finder.findRequiredViewAsType(source, R.id.tv_three_context, "field 'tvThreeContext'", TextView.class);
      view = finder.findRequiredView(source, R.id.cb_three, "field 'cbThree' and method 'onViewClicked'");
      target.cbThree = finder.castView(view, R.id.cb_three, "field 'cbThree'");
      cbThreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvItemsOne = finder.findRequiredViewAsType(source, R.id.tv_items_one, "field 'tvItemsOne'", TextView.class);
      target.tvItemsTwo = finder.findRequiredViewAsType(source, R.id.tv_items_two, "field 'tvItemsTwo'", TextView.class);
      target.tvItemsThree = finder.findRequiredViewAsType(source, R.id.tv_items_three, "field 'tvItemsThree'", TextView.class);
      target.tvItemsFour = finder.findRequiredViewAsType(source, R.id.tv_items_four, "field 'tvItemsFour'", TextView.class);
      // Cast to LinearLayout rather than TextView, so the view under this id in the layout must be
      // a LinearLayout or the bind fails.
      target.llAllContext = finder.findRequiredViewAsType(source, R.id.ll_all_context, "field 'llAllContext'", LinearLayout.class);
      target.tvFourContext = finder.findRequiredViewAsType(source, R.id.tv_four_context, "field 'tvFourContext'", TextView.class);
      view = finder.findRequiredView(source, R.id.cb_four, "field 'cbFour' and method 'onViewClicked'");
      target.cbFour = finder.castView(view, R.id.cb_four, "field 'cbFour'");
      cbFourView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvFiveContext = finder.findRequiredViewAsType(source, R.id.tv_five_context, "field 'tvFiveContext'", TextView.class);
      view = finder.findRequiredView(source, R.id.cb_five, "field 'cbFive' and method 'onViewClicked'");
      target.cbFive = finder.castView(view, R.id.cb_five, "field 'cbFive'");
      cbFiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // If any lookup above throws, construction stops and no unbinder is returned, but fields and
      // listeners set before that point remain on target.
      target.llFourFive = finder.findRequiredViewAsType(source, R.id.ll_four_five, "field 'llFourFive'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after a completed unbind, so calling unbind twice ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling all 23 fields drops the activity's references to the views, so it no longer holds
      // on to the layout.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.llProjectOne = null;
      target.llProjectTwo = null;
      target.llProjectThree = null;
      target.llProjectFour = null;
      target.tvOneContext = null;
      target.cbOne = null;
      target.tvTwoContext = null;
      target.cbTwo = null;
      target.tvThreeContext = null;
      target.cbThree = null;
      target.tvItemsOne = null;
      target.tvItemsTwo = null;
      target.tvItemsThree = null;
      target.tvItemsFour = null;
      target.llAllContext = null;
      target.tvFourContext = null;
      target.cbFour = null;
      target.tvFiveContext = null;
      target.cbFive = null;
      target.llFourFive = null;

      // The locally saved references are used here because the activity fields were already
      // cleared; removing the listeners drops the anonymous classes that capture target.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      textMenuView.setOnClickListener(null);
      textMenuView = null;
      llProjectOneView.setOnClickListener(null);
      llProjectOneView = null;
      llProjectTwoView.setOnClickListener(null);
      llProjectTwoView = null;
      llProjectThreeView.setOnClickListener(null);
      llProjectThreeView = null;
      llProjectFourView.setOnClickListener(null);
      llProjectFourView = null;
      cbOneView.setOnClickListener(null);
      cbOneView = null;
      cbTwoView.setOnClickListener(null);
      cbTwoView = null;
      cbThreeView.setOnClickListener(null);
      cbThreeView = null;
      cbFourView.setOnClickListener(null);
      cbFourView = null;
      cbFiveView.setOnClickListener(null);
      cbFiveView = null;

      // Cleared last so a failure partway through the release above does not mark the bindings as
      // already cleared.
      this.target = null;
    }
  }
}
