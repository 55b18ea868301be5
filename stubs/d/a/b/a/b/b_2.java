package d.a.b.a.b;

/**
 * Stand-in for Play services' object wrapper: G1 wraps an object, v1 unwraps it.
 */
public final class b_2 implements a_2 {
    private final Object object;

    private b_2(Object object) {
        this.object = object;
    }

    public static a_2 G1(Object object) {
        return new b_2(object);
    }

    public static Object v1(a_2 wrapper) {
        return ((b_2) wrapper).object;
    }
}
