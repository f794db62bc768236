// Stand-in for Audience Network's AdSize: a banner's height in dp (banners fill the width).
package com.facebook.ads;

public final class AdSize {
    /**
     * Only the 90 dp banner size exists here.
     */
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
