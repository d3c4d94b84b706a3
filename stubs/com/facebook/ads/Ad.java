// Stand-in for Facebook Audience Network, not the real SDK: any ad handed to a listener.
package com.facebook.ads;

public interface Ad {
}
