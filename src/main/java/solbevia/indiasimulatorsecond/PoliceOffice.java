/*
 * Declares an Activity whose body holds nothing, inheriting all behaviour.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class PoliceOffice extends Activity {
}
