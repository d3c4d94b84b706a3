package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callbacks registered by AdManager.populateUnifiedAd for native ads with video.
 * The default (empty) callbacks are kept.
 */
public final class AdmobVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
