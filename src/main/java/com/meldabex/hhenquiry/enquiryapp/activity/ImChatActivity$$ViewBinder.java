/*
 * Binds the chat activity's view fields to their layout views and sends clicks from twelve of
 * those views to the activity's single onViewClicked handler, then undoes both on unbind. bind
 * only creates an InnerUnbinder, whose constructor does every lookup at once, so a view missing
 * from the layout fails at bind time rather than on first use. The constructor also keeps its own
 * reference to each clickable view, because unbind nulls all nineteen activity fields first and
 * still needs those views to detach their listeners. unbind works once; it clears the stored
 * target, so a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

public class ImChatActivity$$ViewBinder<T extends ImChatActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned InnerUnbinder owns every listener reference made here; the activity must
        // keep it and call unbind to release the views and listeners.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * A null target marks the bindings as cleared, and unbind uses that as its guard.
     */
    protected static class InnerUnbinder<T extends ImChatActivity> implements Unbinder {
        /**
         * Set in the constructor and cleared as the last step of unbind; the anonymous listeners
         * below read it each time a click arrives.
         */
        protected T target;

        /**
         * These twelve fields mirror the twelve clickable views. They are kept apart from the
         * activity's fields because unbind nulls those fields before it removes the listeners.
         */
        private View llBlackView;
        private View ivMineView;
        private View tvPhoneView;
        private View tvHallView;
        private View tvFocusView;
        private View tvServiceView;
        private View edtSendView;
        private View gsChatAvatarIvView;
        private View ivMorstView;
        private View gsChatSendTvView;
        private View llPhotoView;
        private View llCameraView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string only feeds the error message if the id is absent or the view
            // has the wrong type; castView then casts the found view to the field's declared type.
            view = finder.findRequiredView(source, R.id.ll_black, "field 'll_black' and method 'onViewClicked'");
            target.ll_black = finder.castView(view, R.id.ll_black, "field 'll_black'");
            llBlackView = view;
            // Each debounced listener ignores a rapid repeat click, and each one passes the
            // clicked view to the same onViewClicked, which switches on the view's id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // findRequiredViewAsType looks up and casts in one step; it is used for the views that
            // have no click handler, so they get no stored reference here.
            target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
            target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
            view = finder.findRequiredView(source, R.id.iv_mine, "field 'iv_mine' and method 'onViewClicked'");
            target.iv_mine = finder.castView(view, R.id.iv_mine, "field 'iv_mine'");
            ivMineView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
            target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
            tvPhoneView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_hall, "field 'tv_hall' and method 'onViewClicked'");
            target.tv_hall = finder.castView(view, R.id.tv_hall, "field 'tv_hall'");
            tvHallView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onViewClicked'");
            target.tv_focus = finder.castView(view, R.id.tv_focus, "field 'tv_focus'");
            tvFocusView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClicked'");
            target.tv_service = finder.castView(view, R.id.tv_service, "field 'tv_service'");
            tvServiceView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The field name swipeRefresh differs from the layout id swipe_refresh, so the id and
            // the field must be renamed together.
            target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
            target.rv_chat = finder.findRequiredViewAsType(source, R.id.rv_chat, "field 'rv_chat'", RecyclerView.class);
            // The input box is both bound and clickable; in the activity, clicking it closes the
            // emoji and more panels.
            view = finder.findRequiredView(source, R.id.edt_send, "field 'edt_send' and method 'onViewClicked'");
            target.edt_send = finder.castView(view, R.id.edt_send, "field 'edt_send'");
            edtSendView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.gs_chat_avatar_iv, "field 'gs_chat_avatar_iv' and method 'onViewClicked'");
            target.gs_chat_avatar_iv = finder.castView(view, R.id.gs_chat_avatar_iv, "field 'gs_chat_avatar_iv'");
            gsChatAvatarIvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_morst, "field 'iv_morst' and method 'onViewClicked'");
            target.iv_morst = finder.castView(view, R.id.iv_morst, "field 'iv_morst'");
            ivMorstView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.gs_chat_send_tv, "field 'gs_chat_send_tv' and method 'onViewClicked'");
            target.gs_chat_send_tv = finder.castView(view, R.id.gs_chat_send_tv, "field 'gs_chat_send_tv'");
            gsChatSendTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The next three containers (emoji panel, emoji fragment host and more panel) are
            // bound only as fields; the activity toggles their visibility.
            target.gs_viewpageexpressionlinear = finder.findRequiredViewAsType(source, R.id.gs_viewpageexpressionlinear, "field 'gs_viewpageexpressionlinear'", LinearLayout.class);
            target.fl_emogi = finder.findRequiredViewAsType(source, R.id.fl_emogi, "field 'fl_emogi'", FrameLayout.class);
            target.ll_morst = finder.findRequiredViewAsType(source, R.id.ll_morst, "field 'll_morst'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.ll_photo, "field 'll_photo' and method 'onViewClicked'");
            target.ll_photo = finder.castView(view, R.id.ll_photo, "field 'll_photo'");
            llPhotoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_camera, "field 'll_camera' and method 'onViewClicked'");
            target.ll_camera = finder.castView(view, R.id.ll_camera, "field 'll_camera'");
            llCameraView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        /**
         * Reverses the constructor in two passes: first it nulls the activity's fields, then it
         * detaches and drops the stored clickable views.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // The local copy lets the fields be cleared through target while this.target still
            // marks the bindings as live until the end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nineteen fields are cleared, one for every field the constructor assigned, including
            // the seven bound without listeners.
            target.ll_black = null;
            target.tv_name = null;
            target.tv_company = null;
            target.iv_mine = null;
            target.tv_phone = null;
            target.tv_hall = null;
            target.tv_focus = null;
            target.tv_service = null;
            target.swipeRefresh = null;
            target.rv_chat = null;
            target.edt_send = null;
            target.gs_chat_avatar_iv = null;
            target.iv_morst = null;
            target.gs_chat_send_tv = null;
            target.gs_viewpageexpressionlinear = null;
            target.fl_emogi = null;
            target.ll_morst = null;
            target.ll_photo = null;
            target.ll_camera = null;

            // Removing each listener drops the anonymous object that captures target, so the view
            // no longer keeps the activity reachable.
            llBlackView.setOnClickListener(null);
            llBlackView = null;
            ivMineView.setOnClickListener(null);
            ivMineView = null;
            tvPhoneView.setOnClickListener(null);
            tvPhoneView = null;
            tvHallView.setOnClickListener(null);
            tvHallView = null;
            tvFocusView.setOnClickListener(null);
            tvFocusView = null;
            tvServiceView.setOnClickListener(null);
            tvServiceView = null;
            edtSendView.setOnClickListener(null);
            edtSendView = null;
            gsChatAvatarIvView.setOnClickListener(null);
            gsChatAvatarIvView = null;
            ivMorstView.setOnClickListener(null);
            ivMorstView = null;
            gsChatSendTvView.setOnClickListener(null);
            gsChatSendTvView = null;
            llPhotoView.setOnClickListener(null);
            llPhotoView = null;
            llCameraView.setOnClickListener(null);
            llCameraView = null;

            // Clearing target last makes any later unbind call hit the IllegalStateException
            // above.
            this.target = null;
        }
    }
}
