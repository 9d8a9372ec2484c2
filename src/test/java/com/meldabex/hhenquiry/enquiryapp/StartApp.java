/*
 * Launches the app's launcher activity under Robolectric, with a Backend server serving the stub
 * folder, and follows it for up to four screens. Each round advances the main looper for seven
 * seconds of looper time, prints the header and visible texts, and draws the window's decor view
 * into a PNG with native graphics. It then builds the activity whose intent was started next. The
 * run stops early when no activity was started.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a launcher does, with Robolectric as the host and the backend stand-in
 * (answering from stubs/backend/data) as the server. The app moves on by itself; each screen it shows
 * is printed (visible texts) and saved as target/screens/N-Name.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static {
        try {
            // This is set once, when the class loads, before the test method runs.
            System.setProperty("enquiry.server", Backend.start(new File("stubs/backend/data"), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> screen = launch(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // n numbers the printed header and the file prefix, and after the fourth screen nothing
        // more is launched.
        for (int n = 1; n <= 4 && screen != null; n++) {
            settle(Duration.ofSeconds(7));
            show(n, screen.get());
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only the next queued intent is taken. If a screen started several, the rest stay
            // queued and are launched in later rounds.
            screen = next == null ? null : launch(next);
        }
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void settle(Duration time) throws InterruptedException {
        // Seven seconds gives 70 rounds. Each sleeps 20 ms of real time so network threads can
        // deliver, then moves the looper clock by 100 ms so delayed posts fire.
        for (long waited = 0; waited < time.toMillis(); waited += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void show(int n, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + n + " " + name + (activity.isFinishing() ? " (finished)" : ""));
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(texts);
        // A decor view that has not been laid out reports 0, and createBitmap rejects a zero size,
        // so 1080 by 1920 is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE skips its whole subtree, so texts under a GONE or INVISIBLE
        // parent are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Texts are trimmed and their newlines turned into spaces, so each screen prints
                // on one line with " | " between texts.
                texts.append(text.toString().trim().replace('\n', ' ')).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
