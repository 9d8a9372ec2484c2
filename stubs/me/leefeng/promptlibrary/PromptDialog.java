// Stand-in for PromptDialog (me.leefeng.promptlibrary): a prompt box laid over the activity's
// content: showLoading shows a spinner and the text until something else is shown; showSuccess
// shows ✔ and the text, then goes away by itself after loadingDuration ms. Back closes a shown
// prompt first (onBackPressed returns false then, true when nothing was shown).
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Only loading and success prompts exist here. The library also has other kinds of prompt, such as
 * showError and showInfo.
 */
public class PromptDialog {

    public static class Builder {
        private boolean touchAble;
        private int round = 8;
        private int loadingDuration = 1500;

        /** True lets the page under the prompt still be touched. */
        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        /** Corner radius of the box, in dp. */
        public Builder round(int round) {
            this.round = round;
            return this;
        }

        /** How long a success prompt stays, in ms. */
        public Builder loadingDuration(int loadingDuration) {
            this.loadingDuration = loadingDuration;
            return this;
        }
    }

    private final Activity activity;
    private final Builder builder = new Builder();
    private FrameLayout overlay;
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    public void showLoading(String msg) {
        show(msg, true);
    }

    public void showSuccess(String msg) {
        show(msg, false);
        overlay.postDelayed(dismiss, builder.loadingDuration);
    }

    public boolean onBackPressed() {
        if (overlay == null) return true;
        dismiss();
        return false;
    }

    private void show(String msg, boolean loading) {
        dismiss();
        float density = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setClickable(!builder.touchAble);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(builder.round * density);
        box.setBackground(background);
        if (loading) {
            box.addView(new ProgressBar(activity));
        } else {
            TextView tick = new TextView(activity);
            tick.setText("✔");
            tick.setTextColor(Color.WHITE);
            tick.setTextSize(28);
            box.addView(tick);
        }
        TextView text = new TextView(activity);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (overlay != null) {
            overlay.removeCallbacks(dismiss);
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }
}
