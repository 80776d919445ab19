/*
 * An Activity subclass whose body is empty, inheriting everything from Activity.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Family extends Activity {
}
