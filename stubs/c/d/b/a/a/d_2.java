package c.d.b.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request (ad services are not rebuilt here): it keeps its test devices.
 */
public class d_2 {
    public final List<String> testDevices = new ArrayList<>();

    /** Adds a test device. */
    public void a(String deviceId) {
        testDevices.add(deviceId);
    }

    /** Builds a request: devices go to the request in field a, and a() returns it. */
    public static class a_2 {
        public final d_2 a = new d_2();

        public d_2 a() {
            return a;
        }
    }
}
