/*
 * Test helpers that stand in for the device: they start the stub back end, launch activities, run
 * the main looper in step with real time and read what is on screen. launch sets current, which
 * settle then draws on each pass. nextStarted pops the intents the app queued, so a caller
 * launches them in turn.
 */
package com.valbevex.fortiktok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.ads.api.AppApi;
import stubserver.StubServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Drives the app under Robolectric as Android would: runs the main looper while the stub server and
 *  background tasks answer, and follows the activities the app starts. Used by AppStart and the tests. */
public final class AppDriver {
    private AppDriver() {}

    /** Starts the stub server on the port of the app's back end address (AppApi.BASE_URL). */
    public static StubServer startServer() throws java.io.IOException {
        // The port comes from the URI of AppApi.BASE_URL; a URL with no explicit port gives -1.
        return StubServer.start(java.net.URI.create(AppApi.BASE_URL).getPort());
    }

    /** Starts the stub server on a copy of data.json that {@code edit} changes (stubserver.data names it). */
    public static StubServer startServer(Consumer<JsonObject> edit) throws IOException {
        // The path is relative to the working directory the tests run in.
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        edit.accept(data);
        Path file = Files.createTempFile("stub-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        file.toFile().deleteOnExit();
        // The property is global and stays set after this call; EarnTest clears it in tearDown, so
        // a later plain startServer reads the default data.
        System.setProperty("stubserver.data", file.toString());
        return startServer();
    }

    /** The activity launched last: settle draws its frames, as the display would. */
    public static Activity current;

    /** Runs the main looper for about {@code millis} of real time, advancing the clock as it goes. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each pass moves the paused looper's clock by 100 ms and runs whatever comes due.
            // With the 20 ms sleep, settle(1000) makes up to about 50 passes, so the app's clock
            // can run several seconds ahead of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View decor = current == null ? null : current.getWindow().getDecorView();
            if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
                // Drawing into a throwaway bitmap makes the views run their onDraw, once the
                // window has been given a size.
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            // The real sleep gives the stub server and background threads time to answer. An
            // interrupt ends settle early and skips the final idle.
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < end);
        // A last idle runs tasks already due without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, and the class it names must be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create and resume, and makes the window visible.
        current = Robolectric.buildActivity(type, intent).setup().get();
        return current;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so two calls in a row give two different starts
        // or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts the activity shows, in view order, and those of a dialog on top of it. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is read, and only while it is showing.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
