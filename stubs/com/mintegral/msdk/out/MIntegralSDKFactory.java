// Stand-in for the Mintegral SDK, not the real SDK: hands out the SDK object; its handlers answer
// through post(), on the main thread's queue.
package com.mintegral.msdk.out;

import android.os.Handler;
import android.os.Looper;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {

    private MIntegralSDKFactory() {
    }

    public static MIntegralSDK getMIntegralSDK() {
        return new MIntegralSDK();
    }

    static final String NO_FILL = "no fill";

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
