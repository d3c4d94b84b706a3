// Stand-in for Facebook Audience Network, not the real SDK: the icon slot of a native ad layout; it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
