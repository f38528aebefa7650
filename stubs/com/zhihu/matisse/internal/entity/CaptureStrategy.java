// Stand-in for Matisse (not served): where a camera capture would be stored; the system picker that Matisse opens here offers the capture itself.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    /** The picker takes no capture settings, so they are accepted and not kept. */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
