/*
 * An Activity subclass adding no members, with behaviour entirely from Activity.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Justice extends Activity {
}
