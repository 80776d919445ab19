/*
 * An empty Activity subclass, so every lifecycle call uses Activity's defaults.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class EmergencySituations extends Activity {
}
