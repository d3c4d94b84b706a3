// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: the banner size as a plain marker.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
