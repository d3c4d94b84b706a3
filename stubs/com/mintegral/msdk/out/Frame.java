// Stand-in for the Mintegral SDK, not the real SDK: a group of native offers (the stand-in never
// sends any).
package com.mintegral.msdk.out;

public class Frame {
}
