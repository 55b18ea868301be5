/*
 * Holds one resource id, assigned in a static block so that callers do not inline it.
 */
package d.a.b.a.a;

public final class i {
    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2131492923;
    }
}
