/*
 * Produces one line of news text for the current simulated day, built from Android string
 * resources, random numbers and two database tables. getNews first turns the stored day and month
 * into a date key and looks it up in a fixed list of dates; a match returns that date's text.
 * Otherwise a draw sends one call in three to generalNews, which picks one of eight templates, and
 * the rest to getNewsSpec, which reads the first row of the police or taxes table. The constructor
 * sets all fields and nothing changes them afterwards. The shared Random is the only state that
 * changes between calls.
 */
package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Random;

public class MainNews {
    /**
     * One generator shared by every method, so each call advances the same sequence and repeated
     * getNews calls on one instance give different results.
     */
    private final Random rand = new Random();
    private Context m_Context;
    /**
     * Comma-separated list of city names, split on every use in getNameCity.
     */
    private String m_CityText;
    private int m_day;
    private int m_month;
    private String TAG = "MainNews";
    /**
     * Used as the bound of rand.nextInt in general news case 0, which is why the constructor keeps
     * it at 1 or more.
     */
    private int m_Population;

    MainNews(Context context, String CityText, int Population, int day, int month) {
        this.m_Context = context;
        this.m_CityText = CityText;
        this.m_Population = Population;
        // Random.nextInt throws IllegalArgumentException for a bound of zero or less, so a
        // population below 1 is raised to 1 rather than passed through.
        if (this.m_Population < 1) {
            this.m_Population = 1;
        }
        // Day and month are only used to build the unpadded "day.month" key in getHolidays, for
        // example day 8 and month 3 give "8.3".
        this.m_day = day;
        this.m_month = month;
    }

    /**
     * Gives 0, 1 or 2 with equal odds, so getNews takes general news one time in three and spec
     * news two times in three.
     */
    private int getTypeNews() {
        return rand.nextInt(3); // 0 - general, otherwise spec
    }

    /**
     * Splitting is redone on each call, and the pieces are not trimmed, so "A, B" yields either
     * "A" or " B" with the leading space.
     */
    private String getNameCity() {
        String[] arrayCitys = m_CityText.split(",");
        int index = rand.nextInt(arrayCitys.length);
        return arrayCitys[index];
    }

    /**
     * Each case joins resource strings around freshly drawn random values; getNews passes an index
     * from 0 to 7, so the default branch is not reached from there.
     */
    private String generalNews(int index) {
        switch (index) {
            case 0:
                // The count lies between half the population and one and a half times it: with
                // 1000 people nextInt gives 0 to 999, plus 500, so 500 to 1499; with the minimum
                // population of 1 it is always 0.
                int a = rand.nextInt(m_Population) + m_Population / 2;
                return m_Context.getResources().getString(R.string.news1) + a + m_Context.getResources().getString(R.string.news2);
            case 1:
                // Sum ranges from 5000 to 1004999 inclusive.
                int sum = rand.nextInt(1000000) + 5000;
                return m_Context.getResources().getString(R.string.news3) + sum + m_Context.getResources().getString(R.string.news4);
            case 2:
                String[] command = m_Context.getResources().getStringArray(R.array.footbalteam);

                // The second team is redrawn until it differs from the first, so the team array
                // must hold at least two names or the loop never ends.
                int fr = rand.nextInt(command.length);
                int sr = rand.nextInt(command.length);
                while (fr == sr) {
                    sr = rand.nextInt(command.length);
                }
                // Each score is drawn independently from 0 to 7, so draws and any result up to 7:7
                // are possible.
                int scor1 = rand.nextInt(8);
                int scor2 = rand.nextInt(8);
                return m_Context.getResources().getString(R.string.news5) + " «" + command[fr] + "» " + m_Context.getResources().getString(R.string.news6) + " «" + command[sr] + "» " + m_Context.getResources().getString(R.string.news7) + " " + scor1 + ":" + scor2;
            case 3:
                // days runs from 1 to 5 and fdays from 1 to 10.
                int days = rand.nextInt(5) + 1;
                int fdays = rand.nextInt(10) + 1;
                String textday = m_Context.getResources().getString(R.string.news9);
                return m_Context.getResources().getString(R.string.news8) + days + " " + textday + ", " + fdays + " " + m_Context.getResources().getString(R.string.news10);
            case 4:
                String[] array = m_Context.getResources().getStringArray(R.array.categorysport);
                // Three equally likely suffixes; a draw of 0 falls to the else branch and selects
                // news13.
                int rcat = rand.nextInt(3);
                String text4 = "";
                if (rcat == 1) {
                    text4 = m_Context.getResources().getString(R.string.news11);
                } else if (rcat == 2) {
                    text4 = m_Context.getResources().getString(R.string.news12);
                } else {
                    text4 = m_Context.getResources().getString(R.string.news13);
                }
                // A random category from the array is followed directly by the chosen suffix with
                // no separator added here.
                return array[rand.nextInt(array.length)] + text4;
            case 5:
                // Same distinct-pair draw as case 2, with the same need for at least two team
                // names, but no score is appended.
                String[] commands = m_Context.getResources().getStringArray(R.array.footbalteam);
                int firs = rand.nextInt(commands.length);
                int seconds = rand.nextInt(commands.length);
                while (firs == seconds) {
                    seconds = rand.nextInt(commands.length);
                }
                return m_Context.getResources().getString(R.string.news14) + " «" + commands[firs] + "» " + m_Context.getResources().getString(R.string.news6) + " «" + commands[seconds] + "»";
            case 6:
                return m_Context.getResources().getString(R.string.news15);
            case 7:
                // The city comes from getNameCity, so it is one entry of the comma-separated list,
                // possibly with surrounding spaces.
                return m_Context.getResources().getString(R.string.news16) + getNameCity() + m_Context.getResources().getString(R.string.news17);
            default:
                return "";
        }
    }

    /**
     * Chooses the police or the taxes table with equal odds, reads only its first row, turns the
     * values into a percentage and picks one of two texts by comparing it with 50.
     */
    private String getNewsSpec() {
        int type = rand.nextInt(2);
        switch (type) {
            case 0: {
                // These defaults are used when the police table has no rows; they sum to 16.5,
                // giving 16.5 * 100 / 40 = 41.25, which is below 50, so an empty table yields
                // news19.
                float Crime = 1;
                float Patrol = 1.5f;
                float Pretrial = 1.5f;
                float Security = 2f;
                float Special = 2.5f;
                float SpecPurpose = 2f;
                float President = 4f;
                float Proprietary = 2f;
                float M = 100;
                float prozent;
                DBHelper mDBHelper = DBHelper.getInstance(m_Context);
                // DBHelper.getInstance is called each time rather than kept in a field, so every
                // spec news call queries the database anew.
                final SQLiteDatabase db = mDBHelper.getWritableDatabase();
                Cursor cur = db.query("police", null, null, null, null, null, null);
                // Only the first row is read; if the query returns no rows the defaults above are
                // left in place.
                if (cur != null && cur.getCount() > 0 && cur.moveToFirst()) {
                    Crime = cur.getFloat(cur.getColumnIndex("crime"));
                    Patrol = cur.getFloat(cur.getColumnIndex("patrol"));
                    Pretrial = cur.getFloat(cur.getColumnIndex("pretrial"));
                    Security = cur.getFloat(cur.getColumnIndex("security"));
                    Special = cur.getFloat(cur.getColumnIndex("special"));
                    SpecPurpose = cur.getFloat(cur.getColumnIndex("specialpurpose"));
                    President = cur.getFloat(cur.getColumnIndex("president"));
                    Proprietary = cur.getFloat(cur.getColumnIndex("proprietary"));
                }
                // The cursor is closed before either return so it is not left open whatever text
                // is chosen.
                if (cur != null) cur.close();
                // The sum of the eight values is scaled by 100/40, so the threshold of 50 is
                // reached once the raw sum is 20 or more.
                prozent = (Crime + Patrol + Pretrial + Security + Special + SpecPurpose + President + Proprietary) * M / 40;
                if (prozent >= 50) {
                    return m_Context.getResources().getString(R.string.news18);
                } else {
                    return m_Context.getResources().getString(R.string.news19);
                }
            }
            case 1: {
                // Defaults used when the taxes table has no rows; the nineteen values sum to 560,
                // and 560 * 100 / 475 is about 117.9, so an empty table yields news21.
                int ProbylFactory = 30;
                int Stoimost = 25;
                int Excise = 40;
                int ProbylPeople = 25;
                int AutoRegistr = 15;
                int EcoLog = 20;
                int Tnebt = 35;
                int Tgas = 35;
                int nefteGas = 40;
                int Polznedra = 40;
                int Zemlyanalog = 30;
                int radio = 25;
                int SpecVoda = 25;
                int Les = 30;
                int selo = 20;
                int AvtoGudz = 15;
                int Poshlina = 35;
                int Energo = 35;
                int gas = 40;
                float nalogs;
                DBHelper mDBHelper = DBHelper.getInstance(m_Context);
                final SQLiteDatabase db = mDBHelper.getWritableDatabase();
                Cursor cur = db.query("taxes", null, null, null, null, null, null);
                // As with the police table, only the first row is read and any missing row leaves
                // the defaults.
                if (cur != null && cur.getCount() > 0 && cur.moveToFirst()) {
                    ProbylFactory = cur.getInt(cur.getColumnIndex("prybylfactory"));
                    ProbylPeople = cur.getInt(cur.getColumnIndex("prybylpeople"));
                    Stoimost = cur.getInt(cur.getColumnIndex("dobavlenastoimost"));
                    Excise = cur.getInt(cur.getColumnIndex("excise"));
                    AutoRegistr = cur.getInt(cur.getColumnIndex("firstregistrationauto"));
                    EcoLog = cur.getInt(cur.getColumnIndex("econalog"));
                    Tnebt = cur.getInt(cur.getColumnIndex("transneft"));
                    Tgas = cur.getInt(cur.getColumnIndex("transgas"));
                    nefteGas = cur.getInt(cur.getColumnIndex("dobychaneftgas"));
                    Polznedra = cur.getInt(cur.getColumnIndex("polzovaniyenedramy"));
                    Zemlyanalog = cur.getInt(cur.getColumnIndex("zemlyanalog"));
                    radio = cur.getInt(cur.getColumnIndex("radiochastotnyi"));
                    SpecVoda = cur.getInt(cur.getColumnIndex("specvoda"));
                    Les = cur.getInt(cur.getColumnIndex("les"));
                    selo = cur.getInt(cur.getColumnIndex("selonalog"));
                    AvtoGudz = cur.getInt(cur.getColumnIndex("vinograd"));
                    Poshlina = cur.getInt(cur.getColumnIndex("poshlyna"));
                    Energo = cur.getInt(cur.getColumnIndex("nadbavkaenergy"));
                    gas = cur.getInt(cur.getColumnIndex("nadbavkagas"));
                }
                if (cur != null) cur.close();
                // The integer sum is computed first and then widened to float when assigned.
                nalogs = ProbylFactory + ProbylPeople + Stoimost + Excise + AutoRegistr
                        + EcoLog + Tnebt + Tgas + nefteGas + Polznedra + Zemlyanalog + radio
                        + SpecVoda + Les + selo + AvtoGudz + Poshlina + Energo + gas;
                // Scaling by 100/475 puts the threshold of 50 at a raw sum of 237.5, so sums up to
                // 237 choose news20 and 238 or more choose news21.
                nalogs = nalogs * 100 / 475;
                if (nalogs < 50) {
                    return m_Context.getResources().getString(R.string.news20);
                } else {
                    return m_Context.getResources().getString(R.string.news21);
                }
            }
            default:
                return "";
        }
    }

    /**
     * Looks the current date up in a fixed list and returns the matching resource text, or an
     * empty string when the date is not listed; getNews relies on that empty result to mean no
     * holiday.
     */
    private String getHolidays() {
        // The int is joined to text first, so the result has no zero padding, for example day 1 of
        // month 5 gives "1.5" and matches the case for that date.
        String data = m_day + "." + m_month;
        switch (data) {
            case "1.1":
                return m_Context.getResources().getString(R.string.news22);
            case "29.1":
                return m_Context.getResources().getString(R.string.news27);
            case "8.3":
                return m_Context.getResources().getString(R.string.news29);
            case "15.3":
                return m_Context.getResources().getString(R.string.news30);
            case "18.3":
                return m_Context.getResources().getString(R.string.news31);
            case "23.3":
                return m_Context.getResources().getString(R.string.news32);
            case "27.3":
                return m_Context.getResources().getString(R.string.news35);
            case "1.4":
                return m_Context.getResources().getString(R.string.news36);
            case "7.4":
                return m_Context.getResources().getString(R.string.news37);
            case "12.4":
                return m_Context.getResources().getString(R.string.news38);
            case "21.4":
                return m_Context.getResources().getString(R.string.news39);
            case "1.5":
                return m_Context.getResources().getString(R.string.news40);
            // This date returns the same resource text as the case just above it.
            case "2.5":
                return m_Context.getResources().getString(R.string.news40);
            case "7.5":
                return m_Context.getResources().getString(R.string.news41);
            case "9.5":
                return m_Context.getResources().getString(R.string.news42);
            case "12.5":
                return m_Context.getResources().getString(R.string.news43);
            case "13.5":
                return m_Context.getResources().getString(R.string.news44);
            case "15.5":
                return m_Context.getResources().getString(R.string.news45);
            case "19.5":
                return m_Context.getResources().getString(R.string.news46);
            case "26.5":
                return m_Context.getResources().getString(R.string.news47);
            case "27.5":
                return m_Context.getResources().getString(R.string.news48);
            case "28.5":
                return m_Context.getResources().getString(R.string.news49);
            case "1.6":
                return m_Context.getResources().getString(R.string.news50);
            case "5.6":
                return m_Context.getResources().getString(R.string.news61);
            case "6.6":
                return m_Context.getResources().getString(R.string.news62);
            case "10.6":
                return m_Context.getResources().getString(R.string.news63);
            case "21.6":
                return m_Context.getResources().getString(R.string.news64);
            case "24.6":
                return m_Context.getResources().getString(R.string.news65);
            case "25.6":
                return m_Context.getResources().getString(R.string.news66);
            case "26.1":
                return m_Context.getResources().getString(R.string.news67);
            case "1.7":
                return m_Context.getResources().getString(R.string.news68);
            case "8.7":
                return m_Context.getResources().getString(R.string.news70);
            case "15.7":
                return m_Context.getResources().getString(R.string.news71);
            case "29.7":
                return m_Context.getResources().getString(R.string.news72);
            case "5.9":
                return m_Context.getResources().getString(R.string.news73);
            case "12.8":
                return m_Context.getResources().getString(R.string.news74);
            case "15.8":
                return m_Context.getResources().getString(R.string.news76);
            case "25.8":
                return m_Context.getResources().getString(R.string.news77);
            case "26.8":
                return m_Context.getResources().getString(R.string.news78);
            case "1.9":
                return m_Context.getResources().getString(R.string.news80);
            case "2.9":
                return m_Context.getResources().getString(R.string.news81);
            case "8.9":
                return m_Context.getResources().getString(R.string.news82);
            case "9.9":
                return m_Context.getResources().getString(R.string.news83);
            case "15.9":
                return m_Context.getResources().getString(R.string.news84);
            case "16.9":
                return m_Context.getResources().getString(R.string.news85);
            case "27.9":
                return m_Context.getResources().getString(R.string.news86);
            case "30.9":
                return m_Context.getResources().getString(R.string.news87);
            case "1.10":
                return m_Context.getResources().getString(R.string.news88);
            case "7.10":
                return m_Context.getResources().getString(R.string.news89);
            case "8.10":
                return m_Context.getResources().getString(R.string.news90);
            case "21.10":
                return m_Context.getResources().getString(R.string.news92);
            case "27.10":
                return m_Context.getResources().getString(R.string.news93);
            case "28.10":
                return m_Context.getResources().getString(R.string.news94);
            case "30.10":
                return m_Context.getResources().getString(R.string.news95);
            case "4.11":
                return m_Context.getResources().getString(R.string.news97);
            case "16.11":
                return m_Context.getResources().getString(R.string.news99);
            case "17.11":
                return m_Context.getResources().getString(R.string.news100);
            case "18.11":
                return m_Context.getResources().getString(R.string.news101);
            case "1.12":
                return m_Context.getResources().getString(R.string.news102);
            case "3.12":
                return m_Context.getResources().getString(R.string.news103);
            case "10.12":
                return m_Context.getResources().getString(R.string.news105);
            case "16.12":
                return m_Context.getResources().getString(R.string.news107);
            case "24.12":
                return m_Context.getResources().getString(R.string.news109);
            default:
                return "";
        }
    }

    public String getNews() {
        // getHolidays uses no randomness, so calling it twice gives the same text. A listed date
        // whose resource text is empty would still fall through to random news.
        if (getHolidays().equals("")) {
            int type = getTypeNews(); // 0 - general, otherwise spec
            if (type == 0) {
                // nextInt(8) yields 0 to 7, matching the eight non-default cases of generalNews.
                return generalNews(rand.nextInt(8));
            } else {
                // Reached for draws 1 and 2, so two calls in three on non-holiday dates read from
                // the database.
                return getNewsSpec();
            }
        } else {
            // Holiday dates always return their fixed text and draw no random numbers in this
            // call.
            return getHolidays();
        }
    }
}
