/*
 * An empty Activity subclass relying on Activity for every lifecycle step.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;

public class Taxes extends Activity {
}
