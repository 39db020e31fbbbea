package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request (ad services are not rebuilt here): it keeps its test devices.
 */
public class AdRequest {
    public final List<String> testDevices = new ArrayList<>();

    /** Builds a request: addTestDevice adds a device to it, and build() returns it. */
    public static class Builder {
        private final AdRequest request = new AdRequest();

        public void addTestDevice(String deviceId) {
            request.testDevices.add(deviceId);
        }

        public AdRequest build() {
            return request;
        }
    }
}
