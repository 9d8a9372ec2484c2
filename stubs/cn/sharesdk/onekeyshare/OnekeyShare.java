// Stand-in for OnekeyShare (cn.sharesdk.onekeyshare): keeps what is to be shared. No share platform
// (WeChat, QQ...) is available here, so show() opens nothing and tells the callback, if any, through
// onError; nothing is sent anywhere.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final HashMap<String, Object> values = new HashMap<>();
    private final List<String> hiddenPlatforms = new ArrayList<>();
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    private boolean ssoDisabled;
    private static final int ACTION_SHARE = 9;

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

    public void setImageData(Bitmap image) {
        values.put("imageData", image);
    }

    public void setUrl(String url) {
        values.put("url", url);
    }

    public void setComment(String comment) {
        values.put("comment", comment);
    }

    public void setSite(String site) {
        values.put("site", site);
    }

    public void setSiteUrl(String url) {
        values.put("siteUrl", url);
    }

    /** Shares straight to this platform (a Platform NAME) instead of offering a choice. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * The callback is kept but never called. OnekeyShare calls it with each platform's ShareParams
     * before sharing to that platform, and no sharing happens here.
     */
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    /**
     * The name is only stored. OnekeyShare leaves this platform out of its share panel, and that
     * panel is never shown here.
     */
    public void addHiddenPlatform(String platform) {
        hiddenPlatforms.add(platform);
    }

    public void show(Context context) {
        if (callback == null) {
            return;
        }
        // Unless setPlatform was called, onError gets a null platform.
        final Platform target = platform == null ? null : ShareSDK.getPlatform(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(target, ACTION_SHARE, new IllegalStateException("No share platform is available here"));
            }
        });
    }
}
