package c.d.b.a.a;

/**
 * Stand-in for the ad service's banner size (ad services are not rebuilt here), in dp.
 */
public final class e_2 {
    /** The standard banner. */
    public static final e_2 g = new e_2(320, 50);

    public final int width;
    public final int height;

    private e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
