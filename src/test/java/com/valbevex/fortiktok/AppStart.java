/*
 * Walks the app screen by screen from its launcher activity. Each screen is launched, settled for
 * three seconds and printed, and the intent it starts becomes the next screen. When a screen
 * starts nothing, up to ten taps on a clickable "Next" text are tried before the walk ends.
 */
package com.valbevex.fortiktok;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/**
 * Starts the app the way its users do (not a test: the README's start command runs it by name).
 * Starts the stub server, then under Robolectric the Application and the launcher activity named in
 * the manifest, follows each activity the app starts and prints each screen's name and texts, until a
 * screen waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = AppDriver.startServer();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The first launcher match in this package is taken; an empty result would throw.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            Intent next = launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            while (next != null) {
                Activity screen = AppDriver.launch(next);
                AppDriver.settle(3000);
                System.out.println("== " + screen.getClass().getSimpleName());
                for (String text : AppDriver.texts(screen)) System.out.println("   " + text);
                // Read before looking for Next, so a screen that moves on by itself is followed
                // without any taps.
                next = AppDriver.nextStarted();
                // A first-time user taps through the tutorial with its Next button.
                View forward = tutorialNext(screen.getWindow().getDecorView());
                // Stops at the first start, when no Next button exists, or after ten taps,
                // whichever comes first.
                for (int tap = 0; next == null && forward != null && tap < 10; tap++) {
                    forward.performClick();
                    AppDriver.settle(1000);
                    next = AppDriver.nextStarted();
                }
            }
            System.out.println("(waits for the user)");
        } finally {
            // The finally block stops the server even when a screen throws.
            server.stop();
        }
    }

    private static View tutorialNext(View view) {
        // Matches only clickable TextViews whose whole text is exactly Next; a Button qualifies
        // because it extends TextView. The search is depth-first and returns the first match.
        if (view instanceof TextView && view.isClickable() && ((TextView) view).getText().toString().equals("Next")) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tutorialNext(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
