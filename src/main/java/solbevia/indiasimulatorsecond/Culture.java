/*
 * An Activity subclass that adds no fields, methods or overrides.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Culture extends Activity {
}
