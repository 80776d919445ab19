package solbevia.indiasimulatorsecond;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

// Shared steps of the tests: a fresh database, a stored row, and waiting for a table's loader.
class GameTestSupport {

    // The value views of the income table's rows: taxes, then the twelve industries.
    static final int[] INCOME_VALUES = {R.id.textView300, R.id.textView302, R.id.textView303,
            R.id.textView304, R.id.textView305, R.id.textView306, R.id.textView307, R.id.textView308,
            R.id.textView310, R.id.textView311, R.id.textView312, R.id.textView313, R.id.textView314};

    // DBHelper is a singleton; each test gets a new app and data folder, so it must be opened anew.
    static void resetDatabase() throws Exception {
        Field instance = DBHelper.class.getDeclaredField("m_Instance");
        instance.setAccessible(true);
        // Clearing the static field makes the next getInstance create a helper for the new app.
        instance.set(null, null);
    }

    static SQLiteDatabase db() {
        return DBHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    // Stores the first row of a table: the given columns, the rest left to their defaults.
    static void store(String table, Object... columnsAndValues) {
        ContentValues cv = new ContentValues();
        // Takes name/value pairs. An odd count throws at the missing value.
        for (int i = 0; i < columnsAndValues.length; i += 2)
            cv.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        // Every row is deleted first, so the inserted row is the only one. With no pairs, it holds
        // only defaults.
        db().delete(table, null, null);
        // "id" as the null column lets an empty ContentValues still insert a row.
        db().insert(table, "id", cv);
    }

    // Puts every rating, staff count and pay of the ministries at 0: spending at its least, and
    // most protests due.
    static void zeroMinistries() {
        // Every table ending in "rating", plus four named tables.
        Cursor tables = db().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND (name LIKE '%rating'"
                + " OR name IN ('police', 'policeoffice', 'family', 'forreignaffairs'))", null);
        while (tables.moveToNext()) {
            Cursor columns = db().rawQuery("PRAGMA table_info(" + tables.getString(0) + ")", null);
            StringBuilder zero = new StringBuilder("id = 1");
            while (columns.moveToNext())
                if (!columns.getString(1).equals("id"))
                    zero.append(", ").append(columns.getString(1)).append(" = 0");
            columns.close();
            db().delete(tables.getString(0), null, null);
            // A default row is inserted first so the UPDATE has a row to set. The row gets id 1
            // and 0 in every other column.
            db().execSQL("INSERT INTO " + tables.getString(0) + " DEFAULT VALUES");
            db().execSQL("UPDATE " + tables.getString(0) + " SET " + zero);
        }
        tables.close();
    }

    // Lets one game day pass on the clock and gives the dialogs it showed.
    static List<Dialog> dialogsOfAGameDay() {
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.GAME_DAY_MILLIS));
        // Only the dialogs shown after the count taken before the day.
        return ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size());
    }

    // Waits for the background loader of the shown table, then runs its onPostExecute.
    static void waitForTable(MainActivity activity) throws InterruptedException {
        // Waits at most about 15 s (3000 × 5 ms) and does not fail if the table never shows.
        for (int i = 0; i < 3000 && activity.m_ScrollRaschody.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(MainActivity activity, int id) {
        // The table is the scroll view's first child.
        return ((TextView) activity.m_ScrollRaschody.getChildAt(0).findViewById(id)).getText().toString();
    }

    static String icon(MainActivity activity, int id) {
        ImageView view = activity.m_ScrollRaschody.getChildAt(0).findViewById(id);
        // The icon is named by the resource its drawable was created from, e.g. "smile3".
        return activity.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
