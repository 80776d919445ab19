/*
 * An Activity subclass with no members of its own at all.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Religion extends Activity {
}
