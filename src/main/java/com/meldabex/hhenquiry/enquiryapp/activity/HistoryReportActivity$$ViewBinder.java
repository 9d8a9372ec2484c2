/*
 * Connects HistoryReportActivity's layout to its fields and click handler through ButterKnife's
 * Finder. bind passes the target and view source to InnerUnbinder. Its constructor looks up each
 * required view by id and casts it to the field's declared type. For the back row and each
 * collapsible header row, it also attaches a debounced listener that forwards to target.onClick,
 * and keeps its own reference to that view. unbind reverses all of this: it nulls every target
 * field, detaches every stored listener, then drops the target, so a second call throws.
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

/**
 * T is bounded to HistoryReportActivity so the unbinder can assign that activity's package-visible
 * view fields and call its onClick directly.
 */
public class HistoryReportActivity$$ViewBinder<T extends HistoryReportActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run inside the InnerUnbinder constructor, so when bind returns, every field
        // is set or a lookup has already thrown; the returned Unbinder is the only handle for
        // undoing the bindings.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target plus every view that received a click listener; this is exactly the
     * state that unbind later tears down.
     */
    protected static class InnerUnbinder<T extends HistoryReportActivity> implements Unbinder {
        /**
         * Non-null while bindings are live; unbind sets it to null last, and that null is how a
         * repeated unbind is detected.
         */
        protected T target;

        /**
         * Each view field in this block keeps one clickable view, the back row plus the twelve
         * header rows, so unbind can clear its listener after the target's own fields are nulled;
         * display-only views are not kept because they have nothing to detach.
         */
        private View view2131297341;

        private View view2131298036;

        private View view2131298163;

        private View view2131298112;

        private View view2131298117;

        private View view2131298196;

        private View view2131298211;

        private View view2131298047;

        private View view2131298182;

        private View view2131298073;

        private View view2131298039;

        private View view2131298068;

        private View view2131298126;

        /**
         * Binds in layout order; if any required id is absent from source, the Finder lookup fails
         * here and the fields after it stay unassigned.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Reused for each clickable view: it is looked up, cast into the target field, saved
            // in this unbinder's own field, then given a listener.
            View view;
            // Clickable views use findRequiredView rather than findRequiredViewAsType because the
            // raw View is needed both for the cast and for setOnClickListener; the description
            // string names the field and the method so a failure message says which binding broke.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
            // castView checks the view against LinearLayout and reports the field name if the
            // layout declares a different type.
            target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
            // being handled, so a fast double tap on the back row cannot run onClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Every clickable view forwards to the same target.onClick, which tells them
                    // apart by v.getId().
                    target.onClick(v);
                }
            });
            // Display-only views go through findRequiredViewAsType, which combines the lookup and
            // the type check; they get no listener, so nothing is saved for unbind.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
            target.tvAddZimu = finder.findRequiredViewAsType(source, R.id.tv_add_zimu, "field 'tvAddZimu'", TextView.class);
            target.ivAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
            // Header rows repeat the back row's four steps: required lookup, cast to
            // RelativeLayout, save the view, attach a forwarding listener.
            view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
            target.rlAdd = (RelativeLayout) finder.castView(view, R.id.rl_add, "field 'rlAdd'");
            view2131298036 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // Each detail list is bound right after its header row and cast to NoScrollListView to
            // match the activity's field type.
            target.addListView = finder.findRequiredViewAsType(source, R.id.add_listView, "field 'addListView'", NoScrollListView.class);
            target.tvReduceZimu = finder.findRequiredViewAsType(source, R.id.tv_reduce_zimu, "field 'tvReduceZimu'", TextView.class);
            target.ivReduce = finder.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_reduce, "field 'rlReduce' and method 'onClick'");
            target.rlReduce = (RelativeLayout) finder.castView(view, R.id.rl_reduce, "field 'rlReduce'");
            view2131298163 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // The reduce group ends with its list; the material, model, standard, unit and catalog
            // groups below follow the same text, icon, row, list order.
            target.reduceListView = finder.findRequiredViewAsType(source, R.id.reduce_listView, "field 'reduceListView'", NoScrollListView.class);
            target.tvMaterialName = finder.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
            target.ivMaterial = finder.findRequiredViewAsType(source, R.id.iv_material, "field 'ivMaterial'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_material, "field 'rlMaterial' and method 'onClick'");
            target.rlMaterial = (RelativeLayout) finder.castView(view, R.id.rl_material, "field 'rlMaterial'");
            view2131298112 = view;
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
            target.rlModel = (RelativeLayout) finder.castView(view, R.id.rl_model, "field 'rlModel'");
            view2131298117 = view;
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
            target.rlStandard = (RelativeLayout) finder.castView(view, R.id.rl_standard, "field 'rlStandard'");
            view2131298196 = view;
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
            target.rlUnit = (RelativeLayout) finder.castView(view, R.id.rl_unit, "field 'rlUnit'");
            view2131298211 = view;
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
            target.rlCatalog = (RelativeLayout) finder.castView(view, R.id.rl_catalog, "field 'rlCatalog'");
            view2131298047 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.catalogListView = finder.findRequiredViewAsType(source, R.id.catalog_listView, "field 'catalogListView'", NoScrollListView.class);
            // tvPicAll is display-only and sits between the catalog group and the price groups
            // (rise, drop, average).
            target.tvPicAll = finder.findRequiredViewAsType(source, R.id.tv_pic_all, "field 'tvPicAll'", TextView.class);
            target.tvRiseName = finder.findRequiredViewAsType(source, R.id.tv_rise_name, "field 'tvRiseName'", TextView.class);
            target.ivRise = finder.findRequiredViewAsType(source, R.id.iv_rise, "field 'ivRise'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_rise, "field 'rlRise' and method 'onClick'");
            target.rlRise = (RelativeLayout) finder.castView(view, R.id.rl_rise, "field 'rlRise'");
            view2131298182 = view;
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
            target.rlDrop = (RelativeLayout) finder.castView(view, R.id.rl_drop, "field 'rlDrop'");
            view2131298073 = view;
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
            target.rlAverage = (RelativeLayout) finder.castView(view, R.id.rl_average, "field 'rlAverage'");
            view2131298039 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.averageListView = finder.findRequiredViewAsType(source, R.id.average_listView, "field 'averageListView'", NoScrollListView.class);
            // The container layouts here and at the end are bound for field access only, with no
            // listener.
            target.llTwoUpdorp = finder.findRequiredViewAsType(source, R.id.ll_two_updorp, "field 'llTwoUpdorp'", LinearLayout.class);
            target.tvCorrectName = finder.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tvCorrectName'", TextView.class);
            target.ivCorrect = finder.findRequiredViewAsType(source, R.id.iv_correct, "field 'ivCorrect'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_correct, "field 'rlCorrect' and method 'onClick'");
            target.rlCorrect = (RelativeLayout) finder.castView(view, R.id.rl_correct, "field 'rlCorrect'");
            view2131298068 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.correctListView = finder.findRequiredViewAsType(source, R.id.correct_listView, "field 'correctListView'", NoScrollListView.class);
            target.tvNextCorrect = finder.findRequiredViewAsType(source, R.id.tv_next_correct, "field 'tvNextCorrect'", TextView.class);
            target.ivNextCorrect = finder.findRequiredViewAsType(source, R.id.iv_next_correct, "field 'ivNextCorrect'", ImageView.class);
            // The last clickable row; its view is saved like the others so unbind detaches all
            // thirteen listeners.
            view = finder.findRequiredView(source, R.id.rl_next_correct, "field 'rlNextCorrect' and method 'onClick'");
            target.rlNextCorrect = (RelativeLayout) finder.castView(view, R.id.rl_next_correct, "field 'rlNextCorrect'");
            view2131298126 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.nextCorrectListView = finder.findRequiredViewAsType(source, R.id.next_correct_listView, "field 'nextCorrectListView'", NoScrollListView.class);
            target.llThreeCorrect = finder.findRequiredViewAsType(source, R.id.ll_three_correct, "field 'llThreeCorrect'", LinearLayout.class);
            // llLayout is bound last; the activity changes its visibility from the network
            // callbacks, so it has to be assigned before a request can complete.
            target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        }

        /**
         * Meant to be called once per binding; the field is read into a local so the null check
         * and all the clearing work on the same reference.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // A second call fails here with a clear message instead of dereferencing views that
            // were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field lets the views be collected even while the activity object
            // is still referenced; any activity code that touches these fields after unbind would
            // then see null.
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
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
            target.llTwoUpdorp = null;
            target.tvCorrectName = null;
            target.ivCorrect = null;
            target.rlCorrect = null;
            target.correctListView = null;
            target.tvNextCorrect = null;
            target.ivNextCorrect = null;
            target.rlNextCorrect = null;
            target.nextCorrectListView = null;
            target.llThreeCorrect = null;
            target.llLayout = null;

            // Listeners are removed using the views saved in this unbinder, since the target's
            // fields were just cleared; each anonymous listener captures target, so leaving one
            // attached would keep the activity reachable from its view.
            view2131297341.setOnClickListener(null);
            // Dropping the saved reference releases the view from this unbinder as well.
            view2131297341 = null;
            view2131298036.setOnClickListener(null);
            view2131298036 = null;
            view2131298163.setOnClickListener(null);
            view2131298163 = null;
            view2131298112.setOnClickListener(null);
            view2131298112 = null;
            view2131298117.setOnClickListener(null);
            view2131298117 = null;
            view2131298196.setOnClickListener(null);
            view2131298196 = null;
            view2131298211.setOnClickListener(null);
            view2131298211 = null;
            view2131298047.setOnClickListener(null);
            view2131298047 = null;
            view2131298182.setOnClickListener(null);
            view2131298182 = null;
            view2131298073.setOnClickListener(null);
            view2131298073 = null;
            view2131298039.setOnClickListener(null);
            view2131298039 = null;
            view2131298068.setOnClickListener(null);
            view2131298068 = null;
            view2131298126.setOnClickListener(null);
            view2131298126 = null;

            // Cleared last; this is what makes a repeated unbind throw at the check above.
            this.target = null;
        }
    }
}
