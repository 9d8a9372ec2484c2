/*
 * Wires DataReportActivity's view fields and click handling to an inflated layout, and later
 * undoes that wiring. bind creates an InnerUnbinder. Its constructor looks up each id through the
 * Finder against the given source and writes the result into the matching package-visible field of
 * the target. For sixteen clickable views it also attaches a listener that forwards to
 * target.onClick. The unbinder keeps its own reference to each of those sixteen views, so unbind
 * can null every target field first and still detach the listeners afterwards. Binding must happen
 * before the activity reads any view field, and unbind may be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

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
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.ReoportView;

/**
 * Typed on T extends DataReportActivity rather than the exact class, so a subclass of the activity
 * can reuse these bindings. Every lookup goes through the Finder, so the same code serves whatever
 * kind of source the Finder is given.
 */
public class DataReportActivity$$ViewBinder<T extends DataReportActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups happen in the InnerUnbinder constructor. The returned object is the only
        // handle that can later clear these bindings, so the caller must keep it if it means to
        // unbind.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bindings for one target instance, from construction until unbind.
     */
    protected static class InnerUnbinder<T extends DataReportActivity> implements Unbinder {
        /**
         * Non-null while the bindings are live. unbind sets it to null, and that null is what
         * makes a second unbind call throw.
         */
        protected T target;

        /**
         * Saved copies of the sixteen views that carry click listeners. They are kept apart from
         * the target's fields because unbind nulls those fields first and still needs these
         * references to remove each listener.
         */
        private View viewLlBlack;
        private View viewLlFoundReport;
        private View viewRlAdd;
        private View viewRlReduce;
        private View viewRlMaterial;
        private View viewRlModel;
        private View viewRlStandard;
        private View viewRlUnit;
        private View viewRlCatalog;
        private View viewRlRise;
        private View viewRlDrop;
        private View viewRlAverage;
        private View viewRlCorrect;
        private View viewRlNextCorrect;
        private View viewLlTwoUpdorp;
        private View viewLlThreeCorrect;

        /**
         * Runs every lookup eagerly, in the order written here. If a required id is missing or its
         * view has the wrong type, the Finder throws and the constructor stops at that point.
         * Fields assigned earlier on the target keep their views.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Scratch variable reused for each clickable view, which needs both the raw View (for
            // the listener and the saved copy) and the cast value stored in the target field.
            View view;
            // The description string only feeds the error message raised when the id is absent
            // from the source. It names both the field and the handler method that depend on this
            // view.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            // castView infers the target type from the field being assigned, LinearLayout here. A
            // type mismatch is reported with this field description rather than as a bare cast
            // failure.
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            viewLlBlack = view;
            // DebouncingOnClickListener shares one enabled flag across all its instances and turns
            // it back on with a post to the main thread. Rapid taps on any of these sixteen views
            // therefore collapse into a single onClick until that post runs.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Every clickable view forwards to the same target.onClick, which dispatches
                    // on the view id. Adding a new clickable view needs both a binding like this
                    // one and a matching case in that method.
                    target.onClick(v);
                }
            });
            // Display-only views are found and cast in a single call and get no saved copy,
            // because unbind has no listener to remove from them.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_found_report, "field 'llFoundReport' and method 'onClick'");
            target.llFoundReport = finder.castView(view, R.id.ll_found_report, "field 'llFoundReport'");
            viewLlFoundReport = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // tvAll and the other summary texts below are written by the activity once a report
            // reply arrives. Here they are only located.
            target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
            target.tvAddZimu = finder.findRequiredViewAsType(source, R.id.tv_add_zimu, "field 'tvAddZimu'", TextView.class);
            target.ivAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
            target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
            viewRlAdd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // The lookup requires the view with this id to be an instance of NoScrollListView; the
            // activity later gives it an adapter when the add row is expanded.
            target.addListView = finder.findRequiredViewAsType(source, R.id.add_listView, "field 'addListView'", NoScrollListView.class);
            target.tvReduceZimu = finder.findRequiredViewAsType(source, R.id.tv_reduce_zimu, "field 'tvReduceZimu'", TextView.class);
            target.ivReduce = finder.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_reduce, "field 'rlReduce' and method 'onClick'");
            target.rlReduce = finder.castView(view, R.id.rl_reduce, "field 'rlReduce'");
            viewRlReduce = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.reduceListView = finder.findRequiredViewAsType(source, R.id.reduce_listView, "field 'reduceListView'", NoScrollListView.class);
            target.tvMaterialName = finder.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
            target.ivMaterial = finder.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_material, "field 'rlMaterial' and method 'onClick'");
            target.rlMaterial = finder.castView(view, R.id.rl_material, "field 'rlMaterial'");
            viewRlMaterial = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.materialListView = finder.findRequiredViewAsType(source, R.id.material_listView, "field 'materialListView'", NoScrollListView.class);
            target.tvModelName = finder.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
            target.ivModel = finder.findRequiredViewAsType(source, R.id.iv_model, "field 'ivModel'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onClick'");
            target.rlModel = finder.castView(view, R.id.rl_model, "field 'rlModel'");
            viewRlModel = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.modelListView = finder.findRequiredViewAsType(source, R.id.model_listView, "field 'modelListView'", NoScrollListView.class);
            target.tvStandardName = finder.findRequiredViewAsType(source, R.id.tv_standard_name, "field 'tvStandardName'", TextView.class);
            target.ivStandard = finder.findRequiredViewAsType(source, R.id.iv_standard, "field 'ivStandard'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_standard, "field 'rlStandard' and method 'onClick'");
            target.rlStandard = finder.castView(view, R.id.rl_standard, "field 'rlStandard'");
            viewRlStandard = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.standardListView = finder.findRequiredViewAsType(source, R.id.standard_listView, "field 'standardListView'", NoScrollListView.class);
            target.tvUnitName = finder.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
            target.ivUnit = finder.findRequiredViewAsType(source, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_unit, "field 'rlUnit' and method 'onClick'");
            target.rlUnit = finder.castView(view, R.id.rl_unit, "field 'rlUnit'");
            viewRlUnit = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.unitListView = finder.findRequiredViewAsType(source, R.id.unit_listView, "field 'unitListView'", NoScrollListView.class);
            target.tvCatalogName = finder.findRequiredViewAsType(source, R.id.tv_catalog_name, "field 'tvCatalogName'", TextView.class);
            target.ivCatalog = finder.findRequiredViewAsType(source, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_catalog, "field 'rlCatalog' and method 'onClick'");
            target.rlCatalog = finder.castView(view, R.id.rl_catalog, "field 'rlCatalog'");
            viewRlCatalog = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.catalogListView = finder.findRequiredViewAsType(source, R.id.catalog_listView, "field 'catalogListView'", NoScrollListView.class);
            target.tvPicAll = finder.findRequiredViewAsType(source, R.id.tv_pic_all, "field 'tvPicAll'", TextView.class);
            target.tvRiseName = finder.findRequiredViewAsType(source, R.id.tv_rise_name, "field 'tvRiseName'", TextView.class);
            target.ivRise = finder.findRequiredViewAsType(source, R.id.iv_rise, "field 'ivRise'", ImageView.class);
            // rl_rise is wired like the other rows. The activity additionally disables and
            // re-enables this view itself, on top of the debounce shared by all these listeners.
            view = finder.findRequiredView(source, R.id.rl_rise, "field 'rlRise' and method 'onClick'");
            target.rlRise = finder.castView(view, R.id.rl_rise, "field 'rlRise'");
            viewRlRise = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.riseListView = finder.findRequiredViewAsType(source, R.id.rise_listView, "field 'riseListView'", NoScrollListView.class);
            target.tvDropName = finder.findRequiredViewAsType(source, R.id.tv_drop_name, "field 'tvDropName'", TextView.class);
            target.ivDrop = finder.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_drop, "field 'rlDrop' and method 'onClick'");
            target.rlDrop = finder.castView(view, R.id.rl_drop, "field 'rlDrop'");
            viewRlDrop = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.dropListView = finder.findRequiredViewAsType(source, R.id.drop_listView, "field 'dropListView'", NoScrollListView.class);
            target.tvAverageName = finder.findRequiredViewAsType(source, R.id.tv_average_name, "field 'tvAverageName'", TextView.class);
            target.ivAverage = finder.findRequiredViewAsType(source, R.id.iv_average, "field 'ivAverage'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_average, "field 'rlAverage' and method 'onClick'");
            target.rlAverage = finder.castView(view, R.id.rl_average, "field 'rlAverage'");
            viewRlAverage = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.averageListView = finder.findRequiredViewAsType(source, R.id.average_listView, "field 'averageListView'", NoScrollListView.class);
            target.tvCorrectName = finder.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tvCorrectName'", TextView.class);
            target.ivCorrect = finder.findRequiredViewAsType(source, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_correct, "field 'rlCorrect' and method 'onClick'");
            target.rlCorrect = finder.castView(view, R.id.rl_correct, "field 'rlCorrect'");
            viewRlCorrect = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.correctListView = finder.findRequiredViewAsType(source, R.id.correct_listView, "field 'correctListView'", NoScrollListView.class);
            // llLayout is bound here with the section views; the activity only changes its
            // visibility, after a report parses.
            target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
            target.tvNextCorrect = finder.findRequiredViewAsType(source, R.id.tv_next_correct, "field 'tvNextCorrect'", TextView.class);
            target.ivNextCorrect = finder.findRequiredViewAsType(source, R.id.iv_next_correct, "field 'ivNextCorrect'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_next_correct, "field 'rlNextCorrect' and method 'onClick'");
            target.rlNextCorrect = finder.castView(view, R.id.rl_next_correct, "field 'rlNextCorrect'");
            viewRlNextCorrect = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.nextCorrectListView = finder.findRequiredViewAsType(source, R.id.next_correct_listView, "field 'nextCorrectListView'", NoScrollListView.class);
            // recordListView is display-only in this binder; the activity's list request fills it
            // and its next-step button hides it.
            target.recordListView = finder.findRequiredViewAsType(source, R.id.record_listView, "field 'recordListView'", NoScrollListView.class);
            // ll_two_updorp and ll_three_correct get the same click forwarding as the section
            // rows, so a tap on either reaches target.onClick with that view's id.
            view = finder.findRequiredView(source, R.id.ll_two_updorp, "field 'llTwoUpdorp' and method 'onClick'");
            target.llTwoUpdorp = finder.castView(view, R.id.ll_two_updorp, "field 'llTwoUpdorp'");
            viewLlTwoUpdorp = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_three_correct, "field 'llThreeCorrect' and method 'onClick'");
            target.llThreeCorrect = finder.castView(view, R.id.ll_three_correct, "field 'llThreeCorrect'");
            viewLlThreeCorrect = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.llMeanValue = finder.findRequiredViewAsType(source, R.id.ll_mean_value, "field 'llMeanValue'", LinearLayout.class);
            // svView is assigned last, although the activity declares it near the top. Order here
            // only matters in that a lookup that fails earlier leaves every later field
            // unassigned.
            target.svView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ReoportView.class);
        }

        /**
         * Releases the target: clears its view fields, removes the sixteen listeners and marks
         * this unbinder as used.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second call. After the first unbind this.target is null, so calling
            // again throws instead of working on cleared state.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clears every field the constructor set, so the activity no longer references its
            // views. Any later read of one of these fields in the activity sees null.
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.llFoundReport = null;
            target.tvAll = null;
            target.tvAddZimu = null;
            target.ivAdd = null;
            target.rlAdd = null;
            target.addListView = null;
            target.tvReduceZimu = null;
            target.ivReduce = null;
            target.rlReduce = null;
            target.reduceListView = null;
            target.tvMaterialName = null;
            target.ivMaterial = null;
            target.rlMaterial = null;
            target.materialListView = null;
            target.tvModelName = null;
            target.ivModel = null;
            target.rlModel = null;
            target.modelListView = null;
            target.tvStandardName = null;
            target.ivStandard = null;
            target.rlStandard = null;
            target.standardListView = null;
            target.tvUnitName = null;
            target.ivUnit = null;
            target.rlUnit = null;
            target.unitListView = null;
            target.tvCatalogName = null;
            target.ivCatalog = null;
            target.rlCatalog = null;
            target.catalogListView = null;
            target.tvPicAll = null;
            target.tvRiseName = null;
            target.ivRise = null;
            target.rlRise = null;
            target.riseListView = null;
            target.tvDropName = null;
            target.ivDrop = null;
            target.rlDrop = null;
            target.dropListView = null;
            target.tvAverageName = null;
            target.ivAverage = null;
            target.rlAverage = null;
            target.averageListView = null;
            target.tvCorrectName = null;
            target.ivCorrect = null;
            target.rlCorrect = null;
            target.correctListView = null;
            target.llLayout = null;
            target.tvNextCorrect = null;
            target.ivNextCorrect = null;
            target.rlNextCorrect = null;
            target.nextCorrectListView = null;
            target.recordListView = null;
            target.llTwoUpdorp = null;
            target.llThreeCorrect = null;
            target.llMeanValue = null;
            target.svView = null;

            // Listeners are removed through the saved copies because the target fields were nulled
            // just above. Dropping each listener also drops that listener's captured reference to
            // the target.
            viewLlBlack.setOnClickListener(null);
            viewLlBlack = null;
            viewLlFoundReport.setOnClickListener(null);
            viewLlFoundReport = null;
            viewRlAdd.setOnClickListener(null);
            viewRlAdd = null;
            viewRlReduce.setOnClickListener(null);
            viewRlReduce = null;
            viewRlMaterial.setOnClickListener(null);
            viewRlMaterial = null;
            viewRlModel.setOnClickListener(null);
            viewRlModel = null;
            viewRlStandard.setOnClickListener(null);
            viewRlStandard = null;
            viewRlUnit.setOnClickListener(null);
            viewRlUnit = null;
            viewRlCatalog.setOnClickListener(null);
            viewRlCatalog = null;
            viewRlRise.setOnClickListener(null);
            viewRlRise = null;
            viewRlDrop.setOnClickListener(null);
            viewRlDrop = null;
            viewRlAverage.setOnClickListener(null);
            viewRlAverage = null;
            viewRlCorrect.setOnClickListener(null);
            viewRlCorrect = null;
            viewRlNextCorrect.setOnClickListener(null);
            viewRlNextCorrect = null;
            viewLlTwoUpdorp.setOnClickListener(null);
            viewLlTwoUpdorp = null;
            viewLlThreeCorrect.setOnClickListener(null);
            viewLlThreeCorrect = null;

            // Nulled last, so the guard at the top treats this unbinder as spent only once all
            // clearing has finished.
            this.target = null;
        }
    }
}
