// Stand-in for Unity Ads 3.x, not the real SDK: the activity last given to
// UnityMonetization.initialize(...), or null before that.
package com.unity3d.services.core.properties;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ClientProperties {
    private static WeakReference<Activity> activity = new WeakReference<>(null);

    private ClientProperties() {
    }

    public static Activity getActivity() {
        return activity.get();
    }

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }
}
