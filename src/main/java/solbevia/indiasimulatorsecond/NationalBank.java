/*
 * Declares an Activity subclass with no overrides and no fields.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class NationalBank extends Activity {
}
