/*
 * Robolectric tests of the adviser. One test checks that an advice dialog appears while game days
 * pass on the main screen's clock, and that its button starts the screen for that advice's number.
 * Another checks that the adviser's draw keeps only advice whose check on the stored state holds.
 * Each test starts from a fresh database and a set-up MainActivity, and the adviser's drawn id is
 * read back through reflection.
 */
package solbevia.indiasimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solbevia.indiasimulatorsecond.GameTestSupport.*;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdviserTest {

    // The screen of each advice: adviser1..3 open Housing, adviser4..9 Army, and so on.
    private static final int[] LAST_ADVICE = {3, 9, 10, 19, 20, 29, 31, 34, 35, 40, 41, 42, 48, 49, 69, 70};
    private static final Class<?>[] SCREEN = {Housing.class, Army.class, Culture.class, Ecology.class,
            Education.class, EmergencySituations.class, Energetics.class, ForeignAffairs.class, Health.class,
            Infrastructure.class, Justice.class, NationalBank.class, PoliceOffice.class, SecurityService.class,
            Sport.class, Trade.class};

    private MainActivity m_Activity;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        m_Activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void adviceComesOnGameDaysAndOpensItsScreen() {
        Dialog advice = null;
        // Stops at the first game day that shows a dialog with the advice text view. The 20000-day
        // cap turns an advice that never comes into a failed assert instead of an endless loop.
        for (int day = 0; day < 20000 && advice == null; day++) {
            for (Dialog dialog : dialogsOfAGameDay())
                if (dialog.findViewById(R.id.textView230) != null)
                    advice = dialog;
        }
        assertNotNull("no advice in 20000 game days", advice);
        String text = ((TextView) advice.findViewById(R.id.textView230)).getText().toString();
        int number = 0;
        // Looks up adviser1 to adviser70 by name and matches the shown text against each. If none
        // matches, number stays 0 and the next assert fails.
        for (int n = 1; n <= 70; n++)
            if (text.equals(m_Activity.getString(m_Activity.getResources().getIdentifier("adviser" + n, "string", m_Activity.getPackageName()))))
                number = n;
        assertTrue(text, number > 0);

        advice.findViewById(R.id.button22).performClick();
        int screen = 0;
        // Walks to the first bound that is not below the number. Advice 15 passes 3, 9 and 10 and
        // stops at 19, which is index 3, so Ecology is expected.
        while (LAST_ADVICE[screen] < number)
            screen++;
        assertEquals(SCREEN[screen].getName(), shadowOf(m_Activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The advice id that SearchId left: the one drawn if it applies, else -1.
    private static int id(Adviser adviser) throws Exception {
        Field id = Adviser.class.getDeclaredField("id");
        // The field is private, so it must be made accessible before getInt can read it.
        id.setAccessible(true);
        return id.getInt(adviser);
    }

    // The advice ids that SearchId finds applying to the stored state, over many draws.
    private Set<Integer> applying() throws Exception {
        Set<Integer> found = new HashSet<>();
        // Uses the starting population the other tests use. The 2000 draws are meant to gather
        // every id that can come up, including -1.
        Adviser adviser = new Adviser(new BigDecimal("1252000000"), m_Activity, m_Activity);
        for (int i = 0; i < 2000; i++) {
            adviser.SearchId();
            found.add(id(adviser));
        }
        return found;
    }

    @Test
    public void adviceAppliesOnlyToWhatTheStoredStateLacks() throws Exception {
        Set<Integer> found = applying();
        // No houses are built and no ground troops formed yet; advice 18 has no check.
        assertTrue(found.contains(0));
        assertTrue(found.contains(3));
        assertFalse(found.contains(18));
        // -1 shows up because some drawn advice does not apply to the default state.
        assertTrue(found.contains(-1));

        // Once houses and ground troops are stored, advice 0 and 3 no longer apply.
        store("housingsecond", "amountdoma", 1000000);
        store("armythirdnew", "amountgroundtroops", 5);
        found = applying();
        assertFalse(found.contains(0));
        assertFalse(found.contains(3));

        // An advice that does not apply leaves no dialog.
        Adviser adviser = new Adviser(new BigDecimal("1252000000"), m_Activity, m_Activity);
        // Draws until a draw leaves -1. This relies on non-applying advice still being drawn after
        // the two stores.
        do {
            adviser.SearchId();
        } while (id(adviser) != -1);
        // Counts the dialogs already shown, so that only a new dialog would change the size.
        int shown = ShadowDialog.getShownDialogs().size();
        adviser.GetDialogAdvice();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
