/*
 * An Activity subclass that defines nothing beyond what Activity provides.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Infrastructure extends Activity {
}
