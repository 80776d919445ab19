/*
 * Declares an Activity with an empty body, so Activity's defaults apply.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class InternationalOrganizations extends Activity {
}
