// Stand-in for Matisse (not served): where a camera capture would be stored; the system picker that Matisse opens here offers the capture itself.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
