package solbevia.indiasimulatorsecond;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

// Starts the app in Robolectric, lets one game day pass and prints what the main screen shows. It is not a
// test: run it with  mvn -q test -Dtest=ShowMainScreen
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        // setup() drives the activity through create, start and resume, so its views exist before
        // any lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One game day passes, so the news line shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.GAME_DAY_MILLIS));
        for (int id : new int[] {R.id.textdate, R.id.textpopulation, R.id.textpopularity, R.id.textnews})
            System.out.println(((TextView) activity.findViewById(id)).getText());
        for (int table = 0; table < 3; table++) {
            // Waits for each table to show, running posted main-looper work between 10 ms sleeps;
            // it never ends if the table stays hidden.
            while (activity.m_ScrollRaschody.getVisibility() != View.VISIBLE) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== " + activity.m_TitleTable.getText());
            // The scroll view's first child is read as the table.
            print((ViewGroup) activity.m_ScrollRaschody.getChildAt(0));
            activity.findViewById(R.id.buttonnexttable).performClick();
        }
    }

    // One line a row: its label, then its value or, for a mood icon, the icon's name.
    private void print(ViewGroup table) {
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            StringBuilder line = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                View view = row.getChildAt(c);
                // Other children must be ImageViews drawn from a resource id, or the cast or name
                // lookup fails.
                if (view instanceof TextView)
                    line.append(((TextView) view).getText()).append("  ");
                else
                    line.append(view.getResources().getResourceEntryName(
                            shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
            }
            System.out.println(line);
        }
    }
}
