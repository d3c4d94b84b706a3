// Stand-in for the Mintegral SDK, not the real SDK: the ad-choices mark of a native ad layout; it stays
// empty.
package com.mintegral.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mintegral.msdk.out.Campaign;

public class MTGAdChoice extends FrameLayout {

    public MTGAdChoice(Context context) {
        super(context);
    }

    public MTGAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCampaign(Campaign campaign) {
    }
}
