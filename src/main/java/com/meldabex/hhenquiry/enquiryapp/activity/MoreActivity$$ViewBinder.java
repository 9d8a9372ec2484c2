/*
 * Wires MoreActivity's layout views into its fields and routes their clicks, in the form
 * ButterKnife expects of a binder. bind hands the work to InnerUnbinder. Its constructor looks up
 * each required view in the source, stores it on the activity, and gives the eight clickable views
 * a debouncing listener that calls onViewClicked. The same object later acts as the Unbinder:
 * unbind nulls every bound field and detaches each listener. It may run only once, because it
 * clears target and throws if called again.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The caller needs this returned object to undo the bindings later.
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MoreActivity> implements Unbinder {
        /**
         * Set to null by unbind, and a null value is how a repeated unbind call is detected.
         */
        protected T target;

        /**
         * Each of these fields keeps one view that was given a click listener, so unbind can
         * detach that listener. Views bound without a listener get no field here.
         */
        private View view2131297341;

        private View view2131299319;

        private View view2131299317;

        private View view2131298849;

        private View view2131299206;

        private View view2131298660;

        private View view2131298799;

        private View view2131299397;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails when the id is missing from the source, and the quoted
            // description names the field and method in that failure. castView then converts the
            // view to the field's declared type before it is stored on the activity.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
            target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
            view2131297341 = view;
            // The debouncing listener ignores a click that arrives while an earlier one is still
            // being handled, so a quick double tap does not run onViewClicked twice. Every
            // listener here calls the same method, which tells the views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // textTitle and textMenu only need a typed lookup, and with no listener there is
            // nothing to detach later.
            target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
            target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_share_picture, "field 'tvSharePicture' and method 'onViewClicked'");
            target.tvSharePicture = finder.castView(view, R.id.tv_share_picture, "field 'tvSharePicture'");
            view2131299319 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_share_norm, "field 'tvShareNorm' and method 'onViewClicked'");
            target.tvShareNorm = finder.castView(view, R.id.tv_share_norm, "field 'tvShareNorm'");
            view2131299317 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_handbook, "field 'tvHandbook' and method 'onViewClicked'");
            target.tvHandbook = finder.castView(view, R.id.tv_handbook, "field 'tvHandbook'");
            view2131298849 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_quota, "field 'tvQuota' and method 'onViewClicked'");
            target.tvQuota = finder.castView(view, R.id.tv_quota, "field 'tvQuota'");
            view2131299206 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
            target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
            view2131298660 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_friend, "field 'tv_friend' and method 'onViewClicked'");
            target.tv_friend = finder.castView(view, R.id.tv_friend, "field 'tv_friend'");
            view2131298799 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_time_d, "field 'tvTimeD' and method 'onViewClicked'");
            target.tvTimeD = finder.castView(view, R.id.tv_time_d, "field 'tvTimeD'");
            view2131299397 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The tool list is bound without a listener. Its item clicks are set in MoreActivity
            // once the tool data is parsed.
            target.lv_tool = finder.findRequiredViewAsType(source, R.id.lv_tool, "field 'lv_tool'", ListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each binder must be unbound
            // at most once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields keeps the activity from holding its views after unbinding.
            target.llBlack = null;
            target.textTitle = null;
            target.textMenu = null;
            target.tvSharePicture = null;
            target.tvShareNorm = null;
            target.tvHandbook = null;
            target.tvQuota = null;
            target.tvCount = null;
            target.tv_friend = null;
            target.tvTimeD = null;
            target.lv_tool = null;

            // The anonymous listeners capture the activity, so removing each one also drops that
            // view's reference to it before the field is cleared.
            view2131297341.setOnClickListener(null);
            view2131297341 = null;
            view2131299319.setOnClickListener(null);
            view2131299319 = null;
            view2131299317.setOnClickListener(null);
            view2131299317 = null;
            view2131298849.setOnClickListener(null);
            view2131298849 = null;
            view2131299206.setOnClickListener(null);
            view2131299206 = null;
            view2131298660.setOnClickListener(null);
            view2131298660 = null;
            view2131298799.setOnClickListener(null);
            view2131298799 = null;
            view2131299397.setOnClickListener(null);
            view2131299397 = null;

            this.target = null;
        }
    }
}
