// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: only the Image type of a native ad
// (the stand-in's ads carry no image).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
