/*
 * Robolectric test of the spoils of a factory war. Starting MainActivity with indexcountry and
 * costforwar extras shows a dialog of gained factories and adds its counts to the twelve industry
 * tables. It also records the war in factorywar and raises the industry income. An activity
 * without extras is built first to read the income table as a baseline.
 */
package solbevia.indiasimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solbevia.indiasimulatorsecond.GameTestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactoryWarTest {

    /**
     * Every column of these tables other than id is read as "amount" followed by the name of a
     * view id in the war dialog.
     */
    private static final String[] INDUSTRIES = {"chemicalindustry", "electricalpower", "engineeringindustry",
            "ferrousmetallurgy", "foodindustry", "fuelindustry", "glassindustry", "lightindustry",
            "medicalindustry", "militaryindustry", "nonferrousmetall", "timderindustry"};

    @Before
    public void setUp() throws Exception {
        resetDatabase();
    }

    /**
     * One click moves from the first table, expenses, to income. Digits are kept and all else is
     * stripped, so "12,345/day" reads as 12345.
     */
    private static List<Long> income(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.buttonnexttable).performClick();
        waitForTable(activity);
        List<Long> income = new ArrayList<>();
        for (int id : INCOME_VALUES)
            income.add(Long.parseLong(text(activity, id).replaceAll("[^0-9]", "")));
        return income;
    }

    @Test
    public void spoilsOfWarAreShownSavedAndEarned() throws Exception {
        MainActivity peace = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForTable(peace);
        // Without war extras, no dialog shows.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        List<Long> before = income(peace);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("indexcountry", 3).putExtra("costforwar", "2600000");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView money = dialog.findViewById(R.id.textView367);
        // Polls every 5 ms, up to 3000 times, while the dialog's income line is filled. It is done
        // once the line holds a "+".
        for (int i = 0; i < 3000 && !money.getText().toString().contains("+"); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Income: +600/day", money.getText().toString());

        // Each column the war writes grew by the count its row shows (a hidden row gained none);
        // the others keep their starting values.
        int gained = 0;
        for (String table : INDUSTRIES) {
            Cursor row = db().query(table, null, null, null, null, null, null);
            assertTrue(row.moveToFirst());
            Cursor columns = db().rawQuery("PRAGMA table_info(" + table + ")", null);
            while (columns.moveToNext()) {
                String column = columns.getString(1);
                if (column.equals("id"))
                    continue;
                String name = column.substring("amount".length());
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                if (id == 0)
                    id = activity.getResources().getIdentifier(name.toUpperCase(), "id", activity.getPackageName());
                int count = 0;
                // A column with no view, or whose row is hidden, is expected to have gained
                // nothing.
                if (id != 0 && ((View) dialog.findViewById(id).getParent()).getVisibility() == View.VISIBLE)
                    count = Integer.parseInt(((TextView) dialog.findViewById(id)).getText().toString());
                assertEquals(table + "." + column, columns.getInt(4) + count, row.getInt(row.getColumnIndex(column)));
                gained += count;
            }
            columns.close();
            row.close();
        }
        // At least one shown count must be positive, or the war added nothing.
        assertTrue(gained > 0);
        Cursor war = db().query("factorywar", null, null, null, null, null, null);
        assertEquals(1, war.getCount());
        war.moveToFirst();
        assertEquals(3, war.getInt(war.getColumnIndex("indexcountry")));
        war.close();

        waitForTable(activity);
        List<Long> after = income(activity);
        // Index 0 is the taxes row, which the war leaves unchanged. Each industry row may only
        // grow, and together they must grow.
        assertEquals(before.get(0), after.get(0));
        long more = 0;
        for (int i = 1; i < before.size(); i++) {
            assertTrue(after.get(i) >= before.get(i));
            more += after.get(i) - before.get(i);
        }
        assertTrue(more > 0);
    }
}
