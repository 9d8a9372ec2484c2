package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.robolectric.shadows.ShadowToast;
import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import backend.Backend;
import com.lzy.okgo.OkGo;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import butterknife.internal.DebouncingOnClickListener;
import com.luck.picture.lib.tools.DoubleUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the backend stand-in in place of the app's server (the OkGo stand-in sends every
 * request there through the setting enquiry.server), writes the answers a test gives, and waits for the
 * app's requests and their callbacks on the main looper.
 */
public final class BackendHelper {
    private static final File DATA;
    private static File mailKeys;

    static {
        try {
            DATA = Files.createTempDirectory("backend").toFile();
            System.setProperty("enquiry.server", Backend.start(DATA, 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private BackendHelper() {
    }

    /**
     * Lets the requests in flight finish (the app's own start-up requests among them), then forgets
     * every answer and every request seen so far, and clears the static guards whose reset an
     * earlier test may have left queued on the main looper: ToastAllUtils' one-toast-per-second flag,
     * the fast-click guard and ButterKnife's one-click-per-frame guard; the picture picker's fast-click
     * time, which the clock of the next test (it starts again) would fall within; and FileProvider's
     * cache of roots, which holds an earlier test's data folders.
     */
    public static void reset() {
        settle();
        delete(DATA);
        DATA.mkdirs();
        Backend.requests().clear();
        StringUtils.isFastClickActivity("");
        setStatic(ToastAllUtils.class, "isShowing", false);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        setStatic(FileProvider.class, "sCache", new HashMap<>());
    }

    /** The text of the latest toast (ToastAllUtils shows it in its own view); null when none. */
    public static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null || latest.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) latest.getView().findViewById(R.id.toast_msg)).getText().toString();
    }

    /** ToastAllUtils drops a toast that comes within 1 s of the one before: lets that second pass. */
    public static void nextToast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        setStatic(ToastAllUtils.class, "isShowing", false);
    }

    /** Calls a page's JavaScript bridge method as the page's script would (X5 or system WebView). */
    public static Object js(View webView, String bridge, String method, Object... args) {
        try {
            View system = webView instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) webView).getView() : webView;
            Object target = shadowOf((WebView) system).getJavascriptInterface(bridge);
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(method)) {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + bridge + "." + method);
    }

    /** Calls a bridge method as {@link #js} does, on a thread of its own, as WebView calls bridges off the main thread. */
    public static void jsOnBridgeThread(View webView, String bridge, String method, Object... args) throws InterruptedException {
        Throwable[] failed = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                js(webView, bridge, method, args);
            } catch (Throwable t) {
                failed[0] = t;
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        if (failed[0] != null) {
            throw new AssertionError(bridge + "." + method + " failed on the bridge thread", failed[0]);
        }
    }

    /** The request that xUtils is handed while {@code action} runs; xUtils sends to the named host, which is not here, so the call is taken and stops there. */
    public static RequestParams xUtilsRequest(Runnable action) {
        RequestParams[] sent = new RequestParams[1];
        x.Ext.setHttpManager((HttpManager) Proxy.newProxyInstance(HttpManager.class.getClassLoader(),
                new Class<?>[]{HttpManager.class}, (proxy, method, args) -> {
                    sent[0] = (RequestParams) args[0];
                    return null;
                }));
        try {
            action.run();
        } finally {
            x.Ext.setHttpManager(null);
        }
        return sent[0];
    }

    /** The text of a TextView. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the TextView id in activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView id in dialog. */
    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The list inside the pull-to-refresh list id (its row 0 is the header row). */
    public static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** Taps the view id in activity, then runs what the tap posted on the main looper. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view id under root, then runs what the tap posted on the main looper. */
    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps view, then runs what the tap posted on the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls swipe down as a user does: its spinner shows and its refresh listener runs. */
    public static void pullDown(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The server answers a request for url (http(s)://HOST/PATH, query ignored) with json, from now
     * on: the requests in flight arrive first, with the answer they were sent under.
     */
    public static void answer(String url, String json) {
        settle();
        String hostPath = url.replaceFirst("^https?://", "").replaceFirst("[?#].*$", "");
        File file = new File(DATA, hostPath + ".json");
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every request the server got since the last reset, in order. */
    public static List<Backend.Request> requests() {
        return new ArrayList<>(Backend.requests());
    }

    /**
     * Lets the requests in flight arrive, then waits for a request whose path ends with pathEnd and
     * returns the latest such one (not an earlier one while a newer is still on its way).
     */
    public static Backend.Request request(final String pathEnd) {
        settle();
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return find(pathEnd) != null;
            }
        });
        return find(pathEnd);
    }

    /** Runs the main looper, as the app's callbacks arrive from the network, until condition holds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets the requests in flight come back and their callbacks run, until no request is left. */
    public static void settle() {
        for (int quiet = 0; quiet < 2; ) {
            await(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return callsInFlight() == 0;
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            quiet = callsInFlight() == 0 ? quiet + 1 : 0;
        }
    }

    static int callsInFlight() {
        try {
            Field client = OkGo.class.getDeclaredField("client");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(OkGo.getInstance())).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores a logged-in account as the login screens do (userid, loginId, usertype, checks, phone). */
    public static void login(Context context, String userid, String usertype, String checks) {
        SpUtils.setSp(context, "userid", userid);
        SpUtils.setSp(context, "loginId", "token-" + userid);
        SpUtils.setSp(context, "usertype", usertype);
        SpUtils.setSp(context, "checks", checks);
        SpUtils.setSp(context, "phone", "13800000000");
    }

    /**
     * Starts a local SMTPS server for the e-mail export and points the setting enquiry.smtp at it. Its
     * certificate is made once with the JDK's keytool and trusted as a device trusts a mail provider's.
     */
    public static GreenMail mailServer() throws Exception {
        if (mailKeys == null) {
            File keys = new File(Files.createTempDirectory("mail").toFile(), "keys.p12");
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "mail", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "30",
                    "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "changeit").start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                store.load(in, "changeit".toCharArray());
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            SSLContext.setDefault(tls);
            System.setProperty("greenmail.tls.keystore.file", keys.getPath());
            System.setProperty("greenmail.tls.keystore.password", "changeit");
            mailKeys = keys;
        }
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        System.setProperty("enquiry.smtp", "127.0.0.1:" + mail.getSmtps().getPort());
        return mail;
    }

    private static Backend.Request find(String pathEnd) {
        List<Backend.Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(pathEnd)) {
                return all.get(i);
            }
        }
        return null;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
