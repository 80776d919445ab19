/*
 * An Activity subclass with no members; all behaviour is inherited.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Economy extends Activity {
}
