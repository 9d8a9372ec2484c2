/*
 * Binds the supplier registration screen's fifteen views to SupplierActivity's fields and sends
 * taps on four of them to its onClick. bind hands the finder, activity and view source to an
 * InnerUnbinder. Its constructor looks up each view by id and stores it on the activity. The code
 * row, the photo, the firm-area row and the finish button also get a debounced listener that
 * forwards the tapped view to target.onClick. The unbinder keeps those four views so that unbind
 * can clear every field, detach the listeners and drop the activity; it can be called only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 供应商注册界面
 */
public class SupplierActivity$$ViewBinder<T extends SupplierActivity> implements ViewBinder<T> {
    /**
     * All lookups happen at once in the InnerUnbinder constructor, so the returned unbinder is the
     * only handle for undoing this binding. A required view missing from the layout fails here
     * rather than at first use.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * target holds the bound activity and also serves as the "still bound" flag: it is non-null
     * from construction until unbind.
     */
    protected static class InnerUnbinder<T extends SupplierActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can remove the listener set on this view; the other three
         * ...ClickTarget fields do the same for their views.
         */
        private View rlCodeClickTarget;
        private View ivPhotoClickTarget;
        private View llFirmAreaClickTarget;
        private View btnFinishRegisterClickTarget;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The quoted description names the field and appears in the error raised when the id
            // is absent from the layout, so it should keep matching the field name.
            target.etQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
            target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
            target.tvVcode = finder.findRequiredViewAsType(source, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
            // A clickable view is fetched once as a plain View and then cast for the field, so the
            // same instance gets both the field and the listener.
            view = finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onClick'");
            target.rlCode = finder.castView(view, R.id.rl_code, "field 'rlCode'");
            rlCodeClickTarget = view;
            // Debounced so a quick burst of taps is handled once. Every bound click goes to the
            // same target.onClick, which has to tell the views apart by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
            target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
            ivPhotoClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
            target.evProduct = finder.findRequiredViewAsType(source, R.id.ev_product, "field 'evProduct'", EditText.class);
            target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
            target.etFirm = finder.findRequiredViewAsType(source, R.id.et_firm, "field 'etFirm'", EditText.class);
            target.tvFirmArea = finder.findRequiredViewAsType(source, R.id.tv_firm_area, "field 'tvFirmArea'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_firm_area, "field 'llFirmArea' and method 'onClick'");
            target.llFirmArea = finder.castView(view, R.id.ll_firm_area, "field 'llFirmArea'");
            llFirmAreaClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.etFirmPart = finder.findRequiredViewAsType(source, R.id.et_firm_part, "field 'etFirmPart'", EditText.class);
            target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
            target.etWeixin = finder.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
            view = finder.findRequiredView(source, R.id.btn_finish_register, "field 'btnFinishRegister' and method 'onClick'");
            target.btnFinishRegister = finder.castView(view, R.id.btn_finish_register, "field 'btnFinishRegister'");
            btnFinishRegisterClickTarget = view;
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
            // target is nulled at the end of this method, so a second unbind stops here instead of
            // touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.etQq = null;
            target.etCode = null;
            target.tvVcode = null;
            target.rlCode = null;
            target.ivPhoto = null;
            target.etPhone = null;
            target.evProduct = null;
            target.etRealName = null;
            target.etFirm = null;
            target.tvFirmArea = null;
            target.llFirmArea = null;
            target.etFirmPart = null;
            target.etEmail = null;
            target.etWeixin = null;
            target.btnFinishRegister = null;

            // Each listener is an anonymous object that refers to the activity, so it is removed
            // before the view reference is dropped.
            rlCodeClickTarget.setOnClickListener(null);
            rlCodeClickTarget = null;
            ivPhotoClickTarget.setOnClickListener(null);
            ivPhotoClickTarget = null;
            llFirmAreaClickTarget.setOnClickListener(null);
            llFirmAreaClickTarget = null;
            btnFinishRegisterClickTarget.setOnClickListener(null);
            btnFinishRegisterClickTarget = null;

            this.target = null;
        }
    }
}
