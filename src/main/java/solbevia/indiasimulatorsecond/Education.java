/*
 * Declares an Activity subclass that overrides nothing and adds nothing.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Education extends Activity {
}
