/*
 * Declares an Activity subclass defining no fields, methods or callbacks.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Sport extends Activity {
}
