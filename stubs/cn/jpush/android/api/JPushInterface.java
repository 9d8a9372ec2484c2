// Stand-in for JPush (cn.jpush.android.api): no push service here, so setting the alias and tags
// fails; the callback gets a non-zero code.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static final int NOT_AVAILABLE = -1;

    /**
     * JPush gives the callback code 0 once the alias and tags are set. This stub always gives -1,
     * posted to the main thread, and does nothing when the callback is null.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(NOT_AVAILABLE, alias, tags);
            }
        });
    }
}
