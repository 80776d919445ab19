/*
 * Robolectric tests of protests and strikes. With every ministry zeroed, game days bring protest
 * dialogs that name a city, give a reason and charge a fixed fine, and popularity falls beyond the
 * regular daily drop. With the default tables, strikes come. Manifestation's and Zabastovka's
 * checks and fines are also driven directly by setting id and storing rows. start builds the
 * activity only after a test has stored its rows, so the activity reads them from creation.
 */
package solbevia.indiasimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static solbevia.indiasimulatorsecond.GameTestSupport.*;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private MainActivity m_Activity;
    private List<String> m_Cities;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
    }

    private void start() {
        m_Activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cities resource is a comma-separated list. A message names a city if it contains any
        // one entry.
        m_Cities = Arrays.asList(m_Activity.getString(R.string.cities).split(","));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private boolean namesCity(String text) {
        for (String city : m_Cities)
            if (text.contains(city))
                return true;
        return false;
    }

    // Game days pass on the clock until a dialog whose count line starts as given shows.
    private Dialog waitForDialog(String countStart, int days) {
        // Protest and strike dialogs are told apart by how their count line starts: "-" before a
        // protest's fine, "Strikers: " before a strike's count.
        for (int day = 0; day < days; day++) {
            for (Dialog dialog : dialogsOfAGameDay())
                if (dialog.findViewById(R.id.textView234) != null && text(dialog, R.id.textView234).startsWith(countStart))
                    return dialog;
        }
        throw new AssertionError("no dialog in " + days + " game days");
    }

    @Test
    public void protestsComeWhenSettingsAreWorse() {
        zeroMinistries();
        start();
        float extraDrop = 0;
        for (int protest = 0; protest < 3; protest++) {
            // Popularity before this game day; the drop is measured against it once the dialog has
            // shown.
            float before = m_Activity.m_Popularity;
            Dialog dialog = waitForDialog("-", 3000);
            String message = text(dialog, R.id.textView232);
            assertTrue(message, namesCity(message));
            // The message must carry a run of at least five digits or commas, such as 12,345.
            assertTrue(message, message.matches(".*[0-9,]{5,}.*"));
            boolean reason = false;
            // The reason is one of the strings manifestation3 to manifestation50, looked up by
            // name.
            for (int n = 3; n <= 50; n++)
                reason |= message.contains(m_Activity.getString(m_Activity.getResources().getIdentifier(
                        "manifestation" + n, "string", m_Activity.getPackageName())));
            assertTrue(message, reason);
            // The day's growth is below 1 with every ministry at nothing, so the fine is 1000.
            assertTrue(m_Activity.m_Growth < 1);
            assertEquals("-1,000", text(dialog, R.id.textView234));

            // Recomputes the regular drop for the new population. Whatever popularity fell beyond
            // it is the protest's share; a tiny negative value is allowed for float rounding.
            PopularityDrop drop = new PopularityDrop(m_Activity, m_Activity.m_POPULATION);
            drop.UpdatePopularity();
            float dayDrop = before - m_Activity.m_Popularity - drop.GetCurrentKoffForRating();
            assertTrue(dayDrop > -0.0001f);
            extraDrop += dayDrop;

            dialog.findViewById(R.id.imageView_close).performClick();
            assertFalse(dialog.isShowing());
        }
        // One protest may take nothing extra, but the three together must take something.
        assertTrue(extraDrop > 0);
    }

    @Test
    public void strikesComeWithDefaultTables() {
        start();
        // Nothing is stored here, so the strike must come from the default tables within 5000 game
        // days.
        Dialog dialog = waitForDialog("Strikers: ", 5000);
        assertTrue(text(dialog, R.id.textView234).matches("Strikers: [0-9,]+"));
        String message = text(dialog, R.id.textView232);
        assertTrue(message, namesCity(message));
        // No unfilled format placeholder may remain in the message.
        assertFalse(message, message.contains("%s"));
        dialog.findViewById(R.id.imageView_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eventThresholdsAndFines() {
        start();
        String cities = m_Activity.getString(R.string.cities);
        Manifestation manifestation = new Manifestation(m_Activity, m_Activity, 1, cities);
        // With the default tables, none of the 48 protest ids applies.
        for (int id = 0; id < 48; id++) {
            manifestation.id = id;
            assertFalse("protest " + id, manifestation.GetEvent());
        }
        // These three stored values are enough to make protests 1, 9 and 28 apply.
        store("policeoffice", "numberpolice", 1499999);
        store("taxes", "prybylfactory", 31);
        store("family", "ageman", 61);
        for (int id : new int[] {1, 9, 28}) {
            manifestation.id = id;
            assertTrue("protest " + id, manifestation.GetEvent());
        }

        // Strike 0 applies with the default police ratings and stops applying once every police
        // rating is 5.
        Zabastovka zabastovka = new Zabastovka(m_Activity, m_Activity, 1, cities);
        zabastovka.id = 0;
        assertTrue(zabastovka.GetEvent());
        store("police", "crime", 5, "patrol", 5, "pretrial", 5, "security", 5, "special", 5,
                "specialpurpose", 5, "president", 5, "proprietary", 5);
        assertFalse(zabastovka.GetEvent());

        // The fine: a flat 1000 below a growth of 1, else 500 plus up to ten times its whole part.
        manifestation = new Manifestation(m_Activity, m_Activity, 0.5, cities);
        manifestation.id = 1;
        manifestation.GetString();
        manifestation.ShowDialog();
        assertEquals(1000, manifestation.m_MONEY);
        // The fine is random, so it is drawn 50 times. With growth 12.7 the whole part is 12, so
        // the fine lies from 500 up to below 500 + 10 × 12 = 620. The count line must show that
        // fine negated.
        for (int i = 0; i < 50; i++) {
            manifestation = new Manifestation(m_Activity, m_Activity, 12.7, cities);
            manifestation.id = 1;
            manifestation.GetString();
            manifestation.ShowDialog();
            assertTrue(manifestation.m_MONEY >= 500 && manifestation.m_MONEY < 620);
            assertEquals("-" + manifestation.m_MONEY, text(ShadowDialog.getLatestDialog(), R.id.textView234));
        }
    }
}
