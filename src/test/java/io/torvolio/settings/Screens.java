package io.torvolio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import io.torvolio.TestApp;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the settings tests: taps as a user makes them, one after another. */
final class Screens {
    private static long lastTap;

    private Screens() {
    }

    /** Taps a view of a screen and opens the screen of the app that the tap starts, or null. */
    static Activity tap(Activity activity, int id) throws Exception {
        return tap(activity, activity.findViewById(id));
    }

    /**
     * Taps a view and opens the screen of the app that the tap starts (permission requests, which
     * name no screen of the app, are passed over); null when it opens none.
     */
    static Activity tap(Activity activity, View view) throws Exception {
        click(view);
        Intent next = TestApp.settle(activity);
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = TestApp.settle(activity);
            }
        }
        return next == null ? null : TestApp.open(next);
    }

    /**
     * Taps a view, some time after the last tap: the screens drop a second open within 500 ms of
     * the last one, and a button drops a tap in the same frame as another (a double tap).
     */
    static void click(View view) throws Exception {
        Thread.sleep(Math.max(0, lastTap + 600 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        lastTap = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
