/*
 * Declares an Activity with no members; Activity supplies all its behaviour.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Energetics extends Activity {
}
