/*
 * Butter Knife binding for ConsultCircleActivity. bind hands the work to InnerUnbinder, whose
 * constructor does all of it: it looks up each view in source, casts it, stores it in the
 * activity's field, and for seven of the views adds a click listener that forwards to
 * target.onViewClicked. The unbinder keeps its own references to those seven clickable views. This
 * lets unbind detach their listeners after it has cleared the activity's fields. unbind may be
 * called once; a second call throws.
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
import com.meldabex.hhenquiry.enquiryapp.views.NoSrcollViewPage;

/**
 * The type bound T lets the generated code write the activity's package-private view fields
 * directly.
 */
public class ConsultCircleActivity$$ViewBinder<T extends ConsultCircleActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Nothing is bound lazily: every lookup and listener is set up when this constructor runs,
        // and the returned Unbinder is the only way to undo it.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ConsultCircleActivity> implements Unbinder {
        protected T target;

        /**
         * These view fields exist only so unbind can remove click listeners; vpView and ivRedDot
         * get no listener and so have no field here.
         */
        private View view2131297341;

        private View view2131298525;

        private View view2131298724;

        private View view2131298523;

        private View view2131297002;

        private View view2131299280;

        private View view2131297147;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string appears in the error Butter Knife raises when the view is
            // missing or cannot be cast to the field's type, so a layout without one of these ids
            // fails here at bind time.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            // DebouncingOnClickListener turns a burst of rapid taps into a single doClick. Each
            // listener calls the same onViewClicked, which tells the views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
            target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
            view2131298525 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
            target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
            view2131298724 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
            target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'");
            view2131298523 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
            target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
            view2131297002 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
            target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
            view2131299280 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // findRequiredViewAsType combines lookup and cast; no listener is attached because
            // onViewClicked does not handle this id.
            target.vpView = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", NoSrcollViewPage.class);
            view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
            target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
            view2131297147 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.ivRedDot = finder.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target doubles as the "still bound" flag, so calling unbind twice is an error, not a
            // no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.llBlack = null;
            target.tvAttention = null;
            target.tvDynamic = null;
            target.tvArticle = null;
            target.ivAdd = null;
            target.tvSearch = null;
            target.vpView = null;
            target.ivMsg = null;
            target.ivRedDot = null;

            // Removing each listener drops the anonymous class's reference to the activity, so the
            // views no longer keep it alive through their listeners.
            view2131297341.setOnClickListener(null);
            view2131297341 = null;
            view2131298525.setOnClickListener(null);
            view2131298525 = null;
            view2131298724.setOnClickListener(null);
            view2131298724 = null;
            view2131298523.setOnClickListener(null);
            view2131298523 = null;
            view2131297002.setOnClickListener(null);
            view2131297002 = null;
            view2131299280.setOnClickListener(null);
            view2131299280 = null;
            view2131297147.setOnClickListener(null);
            view2131297147 = null;

            // Clearing target last marks this unbinder as spent for the check at the top.
            this.target = null;
        }
    }
}
