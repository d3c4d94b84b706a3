// Stand-in for the Mintegral SDK, not the real SDK: one native ad offer with plain texts only (no
// image or icon URL).
package com.mintegral.msdk.out;

public class Campaign {

    public Campaign() {
    }

    public String getAppName() {
        return "Test app";
    }

    public String getAppDesc() {
        return "Test ad description";
    }

    public String getAdCall() {
        return "Install";
    }

    /**
     * Always 0, where the SDK gives the offer's star rating.
     */
    public double getRating() {
        return 0;
    }

    public String getImageUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }
}
