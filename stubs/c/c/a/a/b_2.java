package c.c.a.a;

/**
 * Stand-in for the audio player library (not served by any registry here): the player's listener
 * for the end of an entry and for errors.
 */
public interface b_2 {
    /** The entry has played to its end. */
    void a_10();

    /** The player failed. */
    void a(Throwable throwable);
}
