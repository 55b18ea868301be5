package c.i.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class: a plain Activity.
 */
public class d_2 extends Activity {
}
