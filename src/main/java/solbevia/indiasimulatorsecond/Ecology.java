/*
 * Declares an Activity with an empty body, relying entirely on Activity.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Ecology extends Activity {
}
