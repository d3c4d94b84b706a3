// Stand-in for Facebook Audience Network, not the real SDK.
// An ad network that serves at once: every load answers on the main thread's queue.
// Test switch for the whole SDK: set AdError.noFill = true and every load (interstitial, native,
// native banner) answers onError(ad, error) with code 1001 "No fill" instead of onAdLoaded.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {

    /** When true, every load of this SDK fails with no fill. Only tests set it. */
    public static boolean noFill = false;

    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static AdError noFillError() {
        return new AdError(1001, "No fill");
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
