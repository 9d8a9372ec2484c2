// Stand-in for ShareSDK (cn.sharesdk.framework): a share/sign-in platform (WeChat, QQ...). Their apps
// are not installed here: no client is valid, no account is authorized, and share() and showUser()
// answer through the listener's onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    private static final int ACTION_USER_INFO = 8, ACTION_SHARE = 9;
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The signed-in account's data; empty, since no account is ever authorized here. */
    public PlatformDb getDb() {
        return new PlatformDb();
    }

    public boolean isAuthValid() {
        return false;
    }

    public boolean isClientValid() {
        return false;
    }

    /**
     * This method is empty here. In ShareSDK it clears the platform's stored authorization.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Tells the listener (later, on the main thread) that the platform's app is not available. */
    void reportUnavailable(final PlatformActionListener to, final int action) {
        if (to == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                to.onError(Platform.this, action, new IllegalStateException(name + " is not available here"));
            }
        });
    }

    public void share(ShareParams params) {
        reportUnavailable(listener, ACTION_SHARE);
    }

    public void showUser(String account) {
        reportUnavailable(listener, ACTION_USER_INFO);
    }

    /**
     * The flag is ignored here. In ShareSDK, true stops sign-in from going through the platform's
     * own app.
     */
    public void SSOSetting(boolean disabled) {
    }

    /** What to share, kept by name. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String url) {
            values.put("titleUrl", url);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String url) {
            values.put("imageUrl", url);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String url) {
            values.put("siteUrl", url);
        }
    }
}
