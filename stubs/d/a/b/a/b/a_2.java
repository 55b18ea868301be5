package d.a.b.a.b;

/**
 * Stand-in for Play services' object wrapper interface.
 */
public interface a_2 {
}
