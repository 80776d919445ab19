/*
 * Robolectric tests of one game day and its parts. PopulationRegulation gives the day's growth
 * from the stored tables and the population, PopularityDrop gives the day's popularity drop, and
 * MainNews gives the news line for a date. The first test lets MainActivity's clock run one game
 * day and checks that date, population, popularity, shown population and news moved by exactly
 * these amounts. It also checks that a paused screen stops the clock. Each helper builds a new
 * calculator that reads the stored rows at that moment.
 */
package solbevia.indiasimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solbevia.indiasimulatorsecond.GameTestSupport.*;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameDayTest {

    private final Context m_Context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        resetDatabase();
    }

    private static float growth(Context context, BigDecimal population) {
        // UpdatePopulation must run before GivePopularity, whose value the tests take as the day's
        // growth.
        PopulationRegulation regulation = new PopulationRegulation(context, population);
        regulation.UpdatePopulation();
        return regulation.GivePopularity();
    }

    private static float koeff(Context context, BigDecimal population) {
        // UpdatePopularity must run before the coefficient is read.
        PopularityDrop drop = new PopularityDrop(context, population);
        drop.UpdatePopularity();
        return drop.GetCurrentKoffForRating();
    }

    @Test
    public void aGameDayMovesDatePopulationPopularityAndNews() throws Exception {
        BigDecimal start = new BigDecimal("1252000000");
        float defaultGrowth = growth(m_Context, start);
        // Storing more police changes the growth, so growth depends on the stored tables and not
        // only on the population.
        store("policeoffice", "numberpolice", 3000000);
        float growth = growth(m_Context, start);
        assertNotEquals(defaultGrowth, growth, 0.001f);
        // Only the social and labour costs follow the population, and more people cost more.
        assertTrue(growth(m_Context, new BigDecimal("2000000000")) >= growth);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Cloned, so today keeps the start date while the activity's calendar moves on.
        Calendar today = (Calendar) activity.m_Calendar.clone();
        TextView news = activity.findViewById(R.id.textnews);
        // The news line stays empty until the first game day has passed.
        assertEquals("", news.getText().toString());

        boolean protestOrStrike = false;
        // Notes whether any dialog of that day has the count line that protests and strikes show.
        for (Dialog dialog : dialogsOfAGameDay())
            protestOrStrike |= dialog.findViewById(R.id.textView234) != null;

        today.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(today.get(Calendar.DAY_OF_YEAR), activity.m_Calendar.get(Calendar.DAY_OF_YEAR));
        assertFalse(news.getText().toString().isEmpty());
        // The activity used exactly the same growth. Population becomes 1252000000 plus that
        // float, taken as an exact BigDecimal.
        assertEquals(growth, activity.m_Growth, 0f);
        BigDecimal population = start.add(new BigDecimal(growth));
        assertEquals(population, activity.m_POPULATION);
        // A protest or strike that broke out takes a random part more.
        if (protestOrStrike)
            assertTrue(activity.m_Popularity <= 50 - koeff(m_Context, population));
        else
            assertEquals(50 - koeff(m_Context, population), activity.m_Popularity, 0f);
        String shown = ((TextView) activity.findViewById(R.id.textpopulation)).getText().toString();
        // The pattern "#,###" groups thousands, as in 1,252,000,000.
        assertEquals("Population: " + new DecimalFormat("#,###").format(population), shown);

        // The clock stands while the screen is paused.
        controller.pause();
        // Idles for as long as three game days would take.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * MainActivity.GAME_DAY_MILLIS));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), activity.m_Calendar.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void newsLineFollowsDateAndStoredRatings() {
        String cities = m_Context.getString(R.string.cities);
        // The arguments 26, 1 and 15, 8 each give one fixed string every time, with no random
        // choice.
        assertEquals(m_Context.getString(R.string.news67), new MainNews(m_Context, cities, 1000, 26, 1).getNews());
        assertEquals(m_Context.getString(R.string.news76), new MainNews(m_Context, cities, 1000, 15, 8).getNews());

        // On an ordinary day: a general item, or the police or tax item that the tables give.
        Set<String> spec = new HashSet<>();
        int general = 0;
        // With 300 draws, both a general item and the special ones come up.
        for (int i = 0; i < 300; i++) {
            String news = new MainNews(m_Context, cities, 1000, 3, 2).getNews();
            assertFalse(news.isEmpty());
            if (news.equals(m_Context.getString(R.string.news18)) || news.equals(m_Context.getString(R.string.news19))
                    || news.equals(m_Context.getString(R.string.news20)) || news.equals(m_Context.getString(R.string.news21)))
                spec.add(news);
            else
                general++;
        }
        assertTrue(general > 0);
        // With the default tables, only news19 and news21 appear among the four special items.
        assertEquals(Set.of(m_Context.getString(R.string.news19), m_Context.getString(R.string.news21)), spec);

        // With the police ratings at 5 and every listed tax at 0, news18 and news20 appear instead
        // of news19 and news21.
        store("police", "crime", 5, "patrol", 5, "pretrial", 5, "security", 5);
        store("taxes", "prybylfactory", 0, "prybylpeople", 0, "dobavlenastoimost", 0, "excise", 0,
                "transneft", 0, "transgas", 0, "dobychaneftgas", 0, "polzovaniyenedramy", 0, "zemlyanalog", 0,
                "nadbavkaenergy", 0, "nadbavkagas", 0, "poshlyna", 0, "les", 0);
        spec.clear();
        for (int i = 0; i < 300; i++)
            spec.add(new MainNews(m_Context, cities, 1000, 3, 2).getNews());
        assertTrue(spec.contains(m_Context.getString(R.string.news18)));
        assertTrue(spec.contains(m_Context.getString(R.string.news20)));
        assertFalse(spec.contains(m_Context.getString(R.string.news19)));
        assertFalse(spec.contains(m_Context.getString(R.string.news21)));
    }

    @Test
    public void popularityDropClampsAtBothEnds() {
        BigDecimal population = new BigDecimal("1252000000");
        // The minimum wage and pensions of so many people alone put the drop at its least.
        assertEquals(0.005f, koeff(m_Context, population), 0f);
        store("family", "mrot", 0, "minpensiya", 0);
        // Without minimum wage or pensions, spending falls and the drop lies strictly between the
        // clamps 0.005 and 0.05.
        float unpaid = koeff(m_Context, population);
        assertTrue(unpaid > 0.005f && unpaid < 0.05f);

        // More spending slows the drop, down to its least.
        store("policeoffice", "numberpolice", 10000000);
        assertEquals(0.005f, koeff(m_Context, population), 0f);

        // With every ministry's ratings, staff and pay at nothing, spending is low and the drop is
        // at its most.
        zeroMinistries();
        // With every ministry zeroed, the drop reaches its upper clamp of 0.05.
        assertEquals(0.05f, koeff(m_Context, population), 0f);
    }
}
