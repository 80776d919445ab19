/*
 * An Activity subclass whose empty body leaves everything to Activity.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Work extends Activity {
}
