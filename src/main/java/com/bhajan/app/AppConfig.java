package com.bhajan.app;

/**
 * App-wide settings, read and written by DashboardActivity.
 */
public class AppConfig {
    /** The banner's ad unit id, from the native library. */
    public static String adUnitId;
    public static String mainString1;
    /** "0" hides the player; any other value shows it. */
    public static String playerStatus = "1";
    /** The store listing's address up to the package name; the update check reads it. */
    public static String storeDetailsUrl = "https://play.google.com/store/apps/details?id=";
}
