package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size (ad services are not rebuilt here), in dp.
 */
public final class AdSize {
    /** The standard banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
