/*
 * Declares an Activity that adds nothing, so Activity's defaults apply.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Science extends Activity {
}
