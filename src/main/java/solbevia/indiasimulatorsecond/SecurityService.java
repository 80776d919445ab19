/*
 * An Activity subclass with an empty body and no overrides.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class SecurityService extends Activity {
}
