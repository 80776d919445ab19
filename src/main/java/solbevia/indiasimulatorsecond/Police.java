/*
 * An empty Activity subclass; every callback falls through to Activity.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Police extends Activity {
}
