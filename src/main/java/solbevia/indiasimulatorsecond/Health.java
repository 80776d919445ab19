/*
 * An Activity subclass with no fields or methods of its own.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Health extends Activity {
}
