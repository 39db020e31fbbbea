package c.c.a.a.h.d;

import c.c.a.a.b_2;
import c.c.a.a.h.a_2;

/**
 * Stand-in for the audio player library (not served by any registry here): the listener that
 * JcPlayerView takes. This stand-in calls {@link #a(a_2)} when an entry has started playing; it has
 * none of the other events (pause, continue, time, stop), as it has no controls.
 */
public interface g extends b_2 {
    void a(a_2 status);

    void b(a_2 status);

    void c(a_2 status);

    void d(a_2 status);

    void e(a_2 status);

    void f(a_2 status);
}
