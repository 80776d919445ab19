/*
 * Declares an Activity subclass with no members, so Activity's defaults apply.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Army extends Activity {
}
