/*
 * Robolectric tests of the main screen's table area. A button cycles the scrolled table through
 * expenses, income and mood and back again. Each table is loaded in the background and is ready
 * once waitForTable sees it visible. Rows start the screens they stand for; an expense row does so
 * only after its interstitial ad closes. Stored rows holding only defaults read like an empty
 * database, and stored ratings and taxes choose the mood icons. Each test stores its rows before
 * start builds the activity.
 */
package solbevia.indiasimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solbevia.indiasimulatorsecond.GameTestSupport.*;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The value views of the expense rows. Like INCOME_VALUES, the list skips textView309.
     */
    private static final int[] EXPENSE_VALUES = {R.id.textView300, R.id.textView301, R.id.textView302,
            R.id.textView303, R.id.textView304, R.id.textView305, R.id.textView306, R.id.textView307,
            R.id.textView308, R.id.textView310, R.id.textView311, R.id.textView312, R.id.textView313,
            R.id.textView314, R.id.textView315, R.id.textView316, R.id.textView317, R.id.textView318,
            R.id.textView319};
    /**
     * The mood table reuses the value view ids for its icons and adds textView1300 at the front.
     */
    private static final int[] MOOD_ICONS = {R.id.textView1300, R.id.textView300, R.id.textView301,
            R.id.textView302, R.id.textView303, R.id.textView304, R.id.textView305, R.id.textView306,
            R.id.textView307, R.id.textView308, R.id.textView310, R.id.textView311, R.id.textView312,
            R.id.textView313, R.id.textView314, R.id.textView315, R.id.textView316, R.id.textView317,
            R.id.textView318, R.id.textView319};

    private ActivityController<MainActivity> m_Controller;
    private MainActivity m_Activity;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
    }

    private void start() throws InterruptedException {
        m_Controller = Robolectric.buildActivity(MainActivity.class).setup();
        m_Activity = m_Controller.get();
        waitForTable(m_Activity);
    }

    private void nextTable() throws InterruptedException {
        m_Activity.findViewById(R.id.buttonnexttable).performClick();
        waitForTable(m_Activity);
    }

    // The three tables, one after another, as texts (expenses, income) and icon names (mood).
    private List<String> allTables() throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int id : EXPENSE_VALUES)
            shown.add(text(m_Activity, id));
        nextTable();
        for (int id : INCOME_VALUES)
            shown.add(text(m_Activity, id));
        nextTable();
        for (int id : MOOD_ICONS)
            shown.add(icon(m_Activity, id));
        // A fourth click brings the cycle back to expenses, so a later call starts from the same
        // table.
        nextTable();
        return shown;
    }

    @Test
    public void showsExpensesThenIncomeThenMood() throws Exception {
        // The two counts add up to 1000 + 234 = 1234, which the expense row at textView319 shows
        // as -1,234/day.
        store("religionsubsidiya", "numberhinduism", 1000, "numberislam", 234);
        start();

        assertEquals("Expenses", m_Activity.m_TitleTable.getText().toString());
        // Each expense reads as a minus sign, grouped digits and "/day".
        for (int id : EXPENSE_VALUES)
            assertTrue(text(m_Activity, id).matches("-[0-9,]+/day"));
        assertEquals("-1,234/day", text(m_Activity, R.id.textView319));
        assertEquals("-27,675/day", text(m_Activity, R.id.textView300));
        // The minimum wage and pensions of 1,252,000,000 people make social policy the largest.
        assertEquals("-319,322/day", text(m_Activity, R.id.textView307));

        nextTable();
        assertEquals("Income", m_Activity.m_TitleTable.getText().toString());
        for (int id : INCOME_VALUES)
            assertTrue(text(m_Activity, id).matches("[0-9,]+/day"));

        nextTable();
        assertEquals("Mood", m_Activity.m_TitleTable.getText().toString());
        // With the default tables, the overall mood icon is smile3.
        assertEquals("smile3", icon(m_Activity, R.id.textView1300));

        nextTable();
        assertEquals("Expenses", m_Activity.m_TitleTable.getText().toString());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        start();
        // An expense row first shows the loaded ad; its screen opens once the ad has closed.
        assertTrue(m_Activity.mInterstitialAd.isLoaded());
        m_Activity.m_ScrollRaschody.getChildAt(0).findViewById(R.id.trpolice).performClick();
        // The click uses up the ad and starts nothing yet. Idling the looper closes the ad, which
        // starts Police and loads a new ad.
        assertFalse(m_Activity.mInterstitialAd.isLoaded());
        assertNull(shadowOf(m_Activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Police.class.getName(), shadowOf(m_Activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(m_Activity.m_ButtonIconTouch);
        assertTrue(m_Activity.mInterstitialAd.isLoaded());

        // Coming back loads the shown table again.
        m_Controller.pause().resume();
        // Resume clears the touch flag and hides the table until it has loaded again.
        assertFalse(m_Activity.m_ButtonIconTouch);
        assertEquals(View.GONE, m_Activity.m_ScrollRaschody.getVisibility());
        waitForTable(m_Activity);

        nextTable();
        // In the income table, the trmedicicne row starts Economy with extra value 11.
        m_Activity.m_ScrollRaschody.getChildAt(0).findViewById(R.id.trmedicicne).performClick();
        Intent economy = shadowOf(m_Activity).getNextStartedActivity();
        assertEquals(Economy.class.getName(), economy.getComponent().getClassName());
        assertEquals(11, economy.getIntExtra("value", -1));

        nextTable();
        // In the mood table, the trsocpol row starts Family.
        m_Activity.m_ScrollRaschody.getChildAt(0).findViewById(R.id.trsocpol).performClick();
        assertEquals(Family.class.getName(), shadowOf(m_Activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedDefaultRowsReadLikeEmptyTables() throws Exception {
        start();
        List<String> empty = allTables();

        // Every app table except the Android and SQLite bookkeeping tables is restored with a
        // single row of defaults, because store is given no columns.
        Cursor tables = db().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name <> 'android_metadata' AND name <> 'sqlite_sequence'", null);
        while (tables.moveToNext())
            store(tables.getString(0));
        tables.close();
        // A second activity reads these restored tables. Every value and icon it shows must match
        // the empty-database run.
        start();

        assertEquals(empty, allTables());
    }

    @Test
    public void moodIconsRunFromHappyToAngry() throws Exception {
        // Police ratings at 5, energy ratings at 0 and two taxes at 100 spread the mood icons
        // across the range. The two clicks move on to the mood table.
        store("police", "crime", 5, "patrol", 5, "pretrial", 5, "security", 5, "special", 5,
                "specialpurpose", 5, "president", 5, "proprietary", 5);
        store("energyrating", "aes", 0, "ges", 0, "tes", 0, "ses", 0, "ves", 0,
                "securityproizvodstvo", 0, "securityobjest", 0);
        store("taxes", "prybylfactory", 100, "prybylpeople", 100);
        start();
        nextTable();
        nextTable();

        assertEquals("smile1", icon(m_Activity, R.id.textView300));
        assertEquals("smile5", icon(m_Activity, R.id.textView301));
        assertEquals("smile4", icon(m_Activity, R.id.textView302));
        // With these stored values, the overall icon at textView1300 comes out as smile4.
        assertEquals("smile4", icon(m_Activity, R.id.textView1300));
    }
}
