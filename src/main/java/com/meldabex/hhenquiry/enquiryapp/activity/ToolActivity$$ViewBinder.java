/*
 * Binds the tools screen's views to ToolActivity's fields and sends taps on its clickable views to
 * the activity's onClick. bind passes the work to an InnerUnbinder whose constructor finds eleven
 * views by id. The two title texts are only assigned. The back row and the eight tool entries are
 * each cast into their field and given a debounced listener that forwards the tapped view. The
 * unbinder keeps those nine views separately so unbind can clear every field, detach every
 * listener and let go of the activity. After that the binder is spent, and a second unbind throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/***
 * 小工具
 */
public class ToolActivity$$ViewBinder<T extends ToolActivity> implements ViewBinder<T> {
    /**
     * The activity is captured here, so each listener calls it back directly; nothing is looked up
     * again when a tap happens.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * target is non-null from construction until unbind, and unbind checks it to catch a repeated
     * call.
     */
    protected static class InnerUnbinder<T extends ToolActivity> implements Unbinder {
        protected T target;

        /**
         * These nine fields hold only the views that got listeners, in the same order as the
         * lookups below. textTitle and textMenu take no clicks, so they have no entry here.
         */
        private View llBlackClickTarget;
        private View tvCalculatorClickTarget;
        private View tvDictionariesClickTarget;
        private View tvMetalsClickTarget;
        private View tvCountDateClickTarget;
        private View tvInquiryClickTarget;
        private View tvBrandClickTarget;
        private View tvSupplierClickTarget;
        private View tvMessageMoneyClickTarget;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The view is looked up once as a plain View and then cast, so the same instance
            // serves as the LinearLayout field and as the listener holder. A view of the wrong
            // type in the layout fails at the cast, and the error carries the quoted description.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            llBlackClickTarget = view;
            // Each listener passes the tapped view on unchanged, so ToolActivity.onClick tells the
            // entries apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            // Typed lookup for views that only need a field. It fails if the id is missing or the
            // view is not a TextView.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_calculator, "field 'tvCalculator' and method 'onClick'");
            target.tvCalculator = finder.castView(view, R.id.tv_calculator, "field 'tvCalculator'");
            tvCalculatorClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_dictionaries, "field 'tvDictionaries' and method 'onClick'");
            target.tvDictionaries = finder.castView(view, R.id.tv_dictionaries, "field 'tvDictionaries'");
            tvDictionariesClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_metals, "field 'tvMetals' and method 'onClick'");
            target.tvMetals = finder.castView(view, R.id.tv_metals, "field 'tvMetals'");
            tvMetalsClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_count_date, "field 'tvCountDate' and method 'onClick'");
            target.tvCountDate = finder.castView(view, R.id.tv_count_date, "field 'tvCountDate'");
            tvCountDateClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_inquiry, "field 'tvInquiry' and method 'onClick'");
            target.tvInquiry = finder.castView(view, R.id.tv_inquiry, "field 'tvInquiry'");
            tvInquiryClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onClick'");
            target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
            tvBrandClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onClick'");
            target.tvSupplier = finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'");
            tvSupplierClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_message_money, "field 'tvMessageMoney' and method 'onClick'");
            target.tvMessageMoney = finder.castView(view, R.id.tv_message_money, "field 'tvMessageMoney'");
            tvMessageMoneyClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // this.target is nulled at the end, so a second unbind throws here before any listener
            // is touched.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the activity's fields cuts its link to the views; code that reads them
            // after unbinding gets null.
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.tvCalculator = null;
            target.tvDictionaries = null;
            target.tvMetals = null;
            target.tvCountDate = null;
            target.tvInquiry = null;
            target.tvBrand = null;
            target.tvSupplier = null;
            target.tvMessageMoney = null;

            // Each remembered view loses its listener, which holds the activity, and then its own
            // reference is dropped.
            llBlackClickTarget.setOnClickListener(null);
            llBlackClickTarget = null;
            tvCalculatorClickTarget.setOnClickListener(null);
            tvCalculatorClickTarget = null;
            tvDictionariesClickTarget.setOnClickListener(null);
            tvDictionariesClickTarget = null;
            tvMetalsClickTarget.setOnClickListener(null);
            tvMetalsClickTarget = null;
            tvCountDateClickTarget.setOnClickListener(null);
            tvCountDateClickTarget = null;
            tvInquiryClickTarget.setOnClickListener(null);
            tvInquiryClickTarget = null;
            tvBrandClickTarget.setOnClickListener(null);
            tvBrandClickTarget = null;
            tvSupplierClickTarget.setOnClickListener(null);
            tvSupplierClickTarget = null;
            tvMessageMoneyClickTarget.setOnClickListener(null);
            tvMessageMoneyClickTarget = null;

            // Marks the binder as spent; from here on, unbind throws.
            this.target = null;
        }
    }
}
