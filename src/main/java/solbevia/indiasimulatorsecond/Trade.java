/*
 * Declares an Activity with no members; behaviour comes from Activity.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Trade extends Activity {
}
