/*
 * Declares an Activity that adds no state and overrides no callbacks.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class ForeignAffairs extends Activity {
}
