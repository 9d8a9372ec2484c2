/*
 * Connects a ProjectDesignActivity's views to its fields and sends clicks from seven of them to a
 * single handler, onViewClicked. That handler receives the clicked view so it can tell the seven
 * apart. bind hands the work to InnerUnbinder, whose constructor looks up thirteen required views
 * in source. unbind sets those thirteen fields to null and removes the seven listeners; a second
 * unbind throws IllegalStateException. Each view must exist in the layout and have its field's
 * type when bind runs.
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

public class ProjectDesignActivity$$ViewBinder<T extends ProjectDesignActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ProjectDesignActivity> implements Unbinder {
        protected T target;

        /**
         * One stored reference per clickable view, so unbind can remove each listener after the
         * activity's matching field has been set to null.
         */
        private View llBlackView;

        private View textMenuView;

        private View llProportionView;

        private View llProfessionView;

        private View llComplexView;

        private View llAdditionView;

        private View llQtsjfView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // view is reused for each clickable lookup. Each view is found, cast into its field,
            // saved, and given its listener before the next id is processed.
            View view;
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Passes p0, the clicked view, so the shared handler can branch on its id.
                    target.onViewClicked(p0);
                }
            });
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            // Unlike textTitle just above, textMenu is clickable, so it goes through
            // findRequiredView and castView to keep the view for its listener.
            view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
            target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
            textMenuView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Each plain TextView field is fetched and type-checked in one call. The clickable
            // view after it takes the longer path so that it can be kept for unbind.
            target.tvProportion = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_proportion, "field 'llProportion' and method 'onViewClicked'");
            target.llProportion = finder.castView(view, R.id.ll_proportion, "field 'llProportion'");
            llProportionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvProfession = finder.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onViewClicked'");
            target.llProfession = finder.castView(view, R.id.ll_profession, "field 'llProfession'");
            llProfessionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvComplex = finder.findRequiredViewAsType(source, R.id.tv_complex, "field 'tvComplex'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_complex, "field 'llComplex' and method 'onViewClicked'");
            target.llComplex = finder.castView(view, R.id.ll_complex, "field 'llComplex'");
            llComplexView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvAddition = finder.findRequiredViewAsType(source, R.id.tv_addition, "field 'tvAddition'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_addition, "field 'llAddition' and method 'onViewClicked'");
            target.llAddition = finder.castView(view, R.id.ll_addition, "field 'llAddition'");
            llAdditionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Lookups run in this order and the first missing id stops binding, so an error always
            // names the earliest absent view.
            target.tvQtsjf = finder.findRequiredViewAsType(source, R.id.tv_qtsjf, "field 'tvQtsjf'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_qtsjf, "field 'llQtsjf' and method 'onViewClicked'");
            target.llQtsjf = finder.castView(view, R.id.ll_qtsjf, "field 'llQtsjf'");
            llQtsjfView = view;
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
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are set to null before the listeners are removed, which is why the
            // separate View references above are needed.
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.tvProportion = null;
            target.llProportion = null;
            target.tvProfession = null;
            target.llProfession = null;
            target.tvComplex = null;
            target.llComplex = null;
            target.tvAddition = null;
            target.llAddition = null;
            target.tvQtsjf = null;
            target.llQtsjf = null;

            // Each of the seven listeners is removed on its stored view, so clicks after unbind no
            // longer reach the activity.
            llBlackView.setOnClickListener(null);
            llBlackView = null;
            textMenuView.setOnClickListener(null);
            textMenuView = null;
            llProportionView.setOnClickListener(null);
            llProportionView = null;
            llProfessionView.setOnClickListener(null);
            llProfessionView = null;
            llComplexView.setOnClickListener(null);
            llComplexView = null;
            llAdditionView.setOnClickListener(null);
            llAdditionView = null;
            llQtsjfView.setOnClickListener(null);
            llQtsjfView = null;

            // Clearing target last makes any further unbind call hit the check above.
            this.target = null;
        }
    }
}
