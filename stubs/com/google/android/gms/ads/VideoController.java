// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: the stand-in's ads never hold video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Kept but never called; the SDK calls it on playback events.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
