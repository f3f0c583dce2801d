/*
 * Stand-in for the Tencent ad SDK, which no registry here serves: only the members that this
 * module calls, answering at once on the caller's thread. No ad server and no real video.
 */
package com.qq.e.ads.nativ;

/** Sizes in dp; FULL_WIDTH and AUTO_HEIGHT match a layout's MATCH_PARENT and WRAP_CONTENT. */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
