/*
 * Declares an empty Activity subclass; lifecycle handling is Activity's own.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Housing extends Activity {
}
