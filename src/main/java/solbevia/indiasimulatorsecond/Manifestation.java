/*
 * Decides whether a random protest event fires and, when it does, builds its message and shows it
 * in a dialog with a money penalty. GetProbability gives a 10-in-300 chance and stores either an
 * event number from 0 to 47 or -1 in the public id field. GetEvent, GetString and ShowDialog all
 * branch on that shared id. GetEvent reads the first row of one SQLite table through DBHelper and
 * returns true when a stored value crosses a fixed threshold. GetString fills the text field that
 * ShowDialog displays, so it has to run before ShowDialog or the dialog shows an empty message.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Holds one event number at a time in id, plus state that outlives a single call. The police and
 * family fields cache the last row read from their tables. The text field carries the message from
 * GetString to ShowDialog. m_MONEY carries the penalty computed inside ShowDialog out to any
 * caller that reads it afterwards.
 */
public class Manifestation {

    /**
     * Used for string resources, for the DBHelper singleton and as the dialog's context.
     * ShowDialog also casts it to Activity for its isFinishing check, so a context that is not an
     * Activity makes that cast throw. The catch block then swallows the exception and no dialog
     * appears.
     */
    private Context m_Context;
    /**
     * Only its window is used, to measure the visible display frame that sizes the dialog in
     * ShowDialog.
     */
    private Activity m_Activity;
    private String TAG = "Manifestation";
    /**
     * -1 means no event. The values 0 to 47 select the matching case in both GetEvent and
     * GetString. Any other value makes GetEvent return false and leaves text unchanged in
     * GetString.
     */
    public int id;

    //Police Office
    private int m_numberPolice = 1500000;
    /**
     * Each police field starts at exactly the value its GetEvent case compares against, so the
     * event never fires until GetDataPoliceOffice loads a row that moves it. Once loaded, the
     * values stay in these fields. A later empty table keeps the previous row's numbers rather
     * than restoring these starting values.
     */
    private int m_numberGuard = 0;
    private int m_salaryPolice = 2500;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 65;
    private int m_numberOtdel = 165000;
    private int m_numberCamera = 23000;
    /**
     * The only float among the police fields, and the only police value tested with greater-than.
     * Its event fires when the stored level rises above 0.2, while the others fire when they fall
     * below their start value.
     */
    private float m_levelAlcogol = 0.2f;

    //Family policy
    private int m_FirstBaby = 5000;
    /**
     * As with the police block, each family field starts equal to its GetEvent threshold, and
     * GetDataSocPol overwrites them in place. With no family row, cases 23 to 29 all return false.
     */
    private int m_SecondBaby = 5000;
    private int m_ThirdBaby = 5000;
    private int m_MROT = 1000;
    private int m_MinPensiya = 900;
    /**
     * The two age fields are the family values compared with greater-than: a stored age above 60
     * fires the event, while the payment fields fire when they drop below their start value.
     */
    private int m_AgeMan = 60;
    private int m_AgeWoman = 60;

    /**
     * Stays empty until GetString assigns it. Because GetString only assigns it for ids 0 to 47,
     * an id of -1 keeps whatever message was built before.
     */
    private String text = "";
    /**
     * Static, so every instance draws from one shared generator. GetString, GetMinusMoney,
     * GetPopularity and GetProbability all advance the same sequence.
     */
    private static final Random rand = new Random();
    /**
     * Filled once in the constructor by splitting on commas. GetString picks one entry at random
     * each time it runs.
     */
    private String[] m_City;
    /**
     * Scales the penalty range in GetMinusMoney. Only its integer part matters there, because it
     * is cast to int before being multiplied.
     */
    private double m_PLUSPLUS;
    /**
     * Public, and written only by GetMinusMoney, which ShowDialog calls. Before the first
     * ShowDialog it holds the int default of zero.
     */
    public int m_MONEY;
    /**
     * The pattern groups digits in threes with the default locale's grouping separator and no
     * decimals. For example, 1234567 prints as 1,234,567 where that separator is a comma. It
     * formats both the crowd size and the penalty.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    /**
     * Stores the collaborators and turns the city list into an array. No event is chosen here: id
     * stays 0 until GetProbability assigns it.
     */
    public Manifestation(Context context, Activity activity, double PLUSPLUS, String city) {
        m_Context = context;
        m_Activity = activity;
        m_PLUSPLUS = PLUSPLUS;
        // The split does not trim, so "A, B" gives the entries "A" and " B" with its leading
        // space. Those pieces are inserted into the message exactly as split.
        m_City = city.split(",");
    }

    /**
     * Returns true when the condition behind the current id is met. Each case reads the first row
     * of one table into locals that start at default values, closes the cursor and tests the value
     * or sum against a threshold. Every default equals or sums to its own threshold, so an empty
     * or absent row always yields false.
     */
    public boolean GetEvent() {

        // Cases 0 and 9 to 22 and 30 to 47 query their own tables inline. Cases 1 to 8 reuse
        // GetDataPoliceOffice and cases 23 to 29 reuse GetDataSocPol, reading the refreshed fields
        // afterwards.
        switch (id) {
            case 0: {
                // The eight defaults add to 1.0 + 1.5 + 1.5 + 2.0 + 2.5 + 2.0 + 4.0 + 2.0 = 16.5.
                // With no police row the sum equals the threshold and the event does not fire.
                float crime = 1.0f;
                float patrol = 1.5f;
                float pretrial = 1.5f;
                float security = 2.0f;
                float special = 2.5f;
                float specialpurpose = 2.0f;
                float president = 4.0f;
                float proprietary = 2.0f;
                // The query selects every column of every row, but only the first row is read.
                // With several rows, the rest are ignored.
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
                // The getCount check short-circuits before moveToFirst, so an empty table leaves
                // every default in place.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                    patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                    pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                    security = cursor.getFloat(cursor.getColumnIndex("security"));
                    special = cursor.getFloat(cursor.getColumnIndex("special"));
                    specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                    president = cursor.getFloat(cursor.getColumnIndex("president"));
                    proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
                }
                // The cursor is closed whether or not a row was read, before the comparison, so
                // every early return below happens after the close.
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = crime + patrol + pretrial + security + special + specialpurpose + president + proprietary;
                // Strictly less than: a stored sum of exactly 16.5 does not fire. For example,
                // lowering only the value read into president from 4.0 to 3.5 drops the sum to
                // 16.0 and returns true.
                if (sum < 16.5f) return true;
                break;
            }
            case 1: {
                // Refreshes all eight police fields from the policeoffice table before the single
                // comparison, so the check sees the current row rather than values cached by an
                // earlier call.
                GetDataPoliceOffice();
                // With the starting field value of 1500000 this is false. A stored numberpolice of
                // 1499999 or lower fires the event.
                if (m_numberPolice < 1500000) return true;
                break;
            }
            case 2: {
                GetDataPoliceOffice();
                // The starting value is 0 and the test is strictly below zero, so only a negative
                // numberguard in the table makes this case true.
                if (m_numberGuard < 0) return true;
                break;
            }
            case 3: {
                GetDataPoliceOffice();
                // A stored salarypolice of 2499 or less fires the event. The starting value 2500
                // does not.
                if (m_salaryPolice < 2500) return true;
                break;
            }
            case 4: {
                GetDataPoliceOffice();
                if (m_salaryGuard < 0) return true;
                break;
            }
            case 5: {
                GetDataPoliceOffice();
                // Same pattern as the other police cases: fires only below the starting count of
                // 65.
                if (m_numberShtab < 65) return true;
                break;
            }
            case 6: {
                GetDataPoliceOffice();
                if (m_numberOtdel < 165000) return true;
                break;
            }
            case 7: {
                GetDataPoliceOffice();
                if (m_numberCamera < 23000) return true;
                break;
            }
            case 8: {
                GetDataPoliceOffice();
                // The one police case that fires on an increase. For example, a stored
                // levelalcogol of 0.3 returns true, while 0.2 itself does not.
                if (m_levelAlcogol > 0.2f) return true;
                break;
            }
            case 9: {
                // The nineteen integer defaults add up to exactly 560, the threshold tested below.
                // With no taxes row the summ is 560 and the case returns false.
                int prybylfactory = 30;
                int prybylpeople = 25;
                int dobavlenastoimost = 25;
                int excise = 40;
                int firstregistrationauto = 15;
                int econalog = 20;
                int transneft = 35;
                int transgas = 35;
                int dobychaneftgas = 40;
                int polzovaniyenedramy = 40;
                int zemlyanalog = 30;
                int radiochastotnyi = 25;
                int specvoda = 25;
                int les = 30;
                int selonalog = 20;
                int vinograd = 15;
                int poshlyna = 35;
                int nadbavkaenergy = 35;
                int nadbavkagas = 40;

                // Reads the first row of the taxes table with getInt, so any fractional values
                // stored there are read as ints before summing.
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    prybylfactory = cursor.getInt(cursor.getColumnIndex("prybylfactory"));
                    prybylpeople = cursor.getInt(cursor.getColumnIndex("prybylpeople"));
                    dobavlenastoimost = cursor.getInt(cursor.getColumnIndex("dobavlenastoimost"));
                    excise = cursor.getInt(cursor.getColumnIndex("excise"));
                    firstregistrationauto = cursor.getInt(cursor.getColumnIndex("firstregistrationauto"));
                    econalog = cursor.getInt(cursor.getColumnIndex("econalog"));
                    transneft = cursor.getInt(cursor.getColumnIndex("transneft"));
                    transgas = cursor.getInt(cursor.getColumnIndex("transgas"));
                    dobychaneftgas = cursor.getInt(cursor.getColumnIndex("dobychaneftgas"));
                    polzovaniyenedramy = cursor.getInt(cursor.getColumnIndex("polzovaniyenedramy"));
                    zemlyanalog = cursor.getInt(cursor.getColumnIndex("zemlyanalog"));
                    radiochastotnyi = cursor.getInt(cursor.getColumnIndex("radiochastotnyi"));
                    specvoda = cursor.getInt(cursor.getColumnIndex("specvoda"));
                    les = cursor.getInt(cursor.getColumnIndex("les"));
                    selonalog = cursor.getInt(cursor.getColumnIndex("selonalog"));
                    vinograd = cursor.getInt(cursor.getColumnIndex("vinograd"));
                    poshlyna = cursor.getInt(cursor.getColumnIndex("poshlyna"));
                    nadbavkaenergy = cursor.getInt(cursor.getColumnIndex("nadbavkaenergy"));
                    nadbavkagas = cursor.getInt(cursor.getColumnIndex("nadbavkagas"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final int summ = prybylfactory + prybylpeople + dobavlenastoimost + excise + firstregistrationauto + econalog + transneft + transgas + dobychaneftgas + polzovaniyenedramy +
                        zemlyanalog + radiochastotnyi + specvoda + les + selonalog + vinograd + poshlyna + nadbavkaenergy + nadbavkagas;
                // Unlike most rating cases, this one fires when the total rises. For example,
                // raising only excise from 40 to 45 makes the summ 565 and returns true.
                if (summ > 560) return true;
                break;
            }
            case 10: {
                // Defaults to 0, so with no taxeschief row the test below is false. Any positive
                // levelcontrol fires the event.
                int levelcontrol = 0;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxeschief", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    levelcontrol = cursor.getInt(cursor.getColumnIndex("levelcontrol"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                if (levelcontrol > 0) return true;
                break;
            }
            case 11: {
                // Defaults sum to 3.0 + 2.5 + 2.0 + 0.5 + 1.0 + 2.0 + 3.0 = 14.0, matching the
                // threshold below.
                float aes = 3.0f;
                float ges = 2.5f;
                float tes = 2.0f;
                float ses = 0.5f;
                float ves = 1.0f;
                float securityproizvodstvo = 2.0f;
                float securityobjest = 3.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    aes = cursor.getFloat(cursor.getColumnIndex("aes"));
                    ges = cursor.getFloat(cursor.getColumnIndex("ges"));
                    tes = cursor.getFloat(cursor.getColumnIndex("tes"));
                    ses = cursor.getFloat(cursor.getColumnIndex("ses"));
                    ves = cursor.getFloat(cursor.getColumnIndex("ves"));
                    securityproizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                    securityobjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = aes + ges + tes + ses + ves + securityproizvodstvo + securityobjest;
                // Fires when the energyrating sum falls strictly under 14.0. For example, a stored
                // aes of 2.5 with the other defaults gives 13.5 and returns true.
                if (sum < 14.0f) return true;
                break;
            }
            case 12: {
                // Cases 12 and 13 query the same energyrating table again, each reading only one
                // column. Every call opens and closes its own cursor.
                int sotrudniky = 95000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for any sotrudniky value from the energyrating row below 95000. The
                // default keeps it false when no row exists.
                if (sotrudniky < 95000) return true;
                break;
            }
            case 13: {
                int salary = 2100;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    salary = cursor.getInt(cursor.getColumnIndex("salary"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // A stored energyrating salary of 2099 or less fires the event.
                if (salary < 2100) return true;
                break;
            }
            case 14: {
                // The nine defaults add to 16.5: 1.0 + 1.5 + 1.5 + 2.0 + 2.0 + 3.0 + 2.0 + 2.0 +
                // 1.5.
                float vidchody = 1.0f;
                float licenziya = 1.5f;
                float zabrudnenyaair = 1.5f;
                float roslyny = 2.0f;
                float tvaryny = 2.0f;
                float zapovidnyky = 3.0f;
                float vidtvorenyavody = 2.0f;
                float rozvytokvody = 2.0f;
                float nadry = 1.5f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
                    licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
                    zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
                    roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
                    tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
                    zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
                    vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
                    rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
                    nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky + vidtvorenyavody + rozvytokvody + nadry;
                // Strictly less than 16.5 on the ecologyrating row. Equal totals, including the
                // all-default case, return false.
                if (sum < 16.5f) return true;
                break;
            }
            case 15: {
                // Cases 15 and 16 read the ecologyrating table again, with their own thresholds of
                // 56000 and 2000.
                int sotrudniky = 56000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // A stored sotrudniky of 55999 or lower fires the event.
                if (sotrudniky < 56000) return true;
                break;
            }
            case 16: {
                int salary = 2000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    salary = cursor.getInt(cursor.getColumnIndex("salary"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // A stored salary of 1999 or lower fires the event.
                if (salary < 2000) return true;
                break;
            }
            case 17: {
                // Defaults 1.5 + 2.0 + 2.0 + 1.5 + 1.5 + 2.0 + 1.0 add to 11.5, the threshold
                // below.
                float spasatelnipodr = 1.5f;
                float inzhpodr = 2.0f;
                float chimpodr = 2.0f;
                float piropodr = 1.5f;
                float pozharpodr = 1.5f;
                float svyaz = 2.0f;
                float matobespech = 1.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
                    inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
                    chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
                    piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
                    pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
                    svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                    matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech;
                // Fires when the emergsitrating total drops under 11.5. For example, a svyaz of
                // 1.0 with the other defaults gives 10.5 and returns true.
                if (sum < 11.5f) return true;
                break;
            }
            case 18: {
                // Cases 18 and 19 reuse the emergsitrating table with thresholds 190000 and 2300.
                int sotrudniky = 190000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored sotrudniky of 189999 or lower.
                if (sotrudniky < 190000) return true;
                break;
            }
            case 19: {
                int salary = 2300;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    salary = cursor.getInt(cursor.getColumnIndex("salary"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored salary of 2299 or lower.
                if (salary < 2300) return true;
                break;
            }
            case 20: {
                // Defaults 1.0 + 1.5 + 1.0 + 1.0 + 1.5 + 2.5 + 2.0 add to 10.5, the infrrating
                // threshold below.
                float auto = 1.0f;
                float zdputi = 1.5f;
                float velo = 1.0f;
                float lep = 1.0f;
                float voda = 1.5f;
                float svyaz = 2.5f;
                float parky = 2.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    auto = cursor.getFloat(cursor.getColumnIndex("auto"));
                    zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
                    velo = cursor.getFloat(cursor.getColumnIndex("velo"));
                    lep = cursor.getFloat(cursor.getColumnIndex("lep"));
                    voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                    svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                    parky = cursor.getFloat(cursor.getColumnIndex("parky"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = auto + zdputi + velo + lep + voda + svyaz + parky;
                // Fires when the infrrating sum is strictly under 10.5. For example, a parky of
                // 1.5 alone gives 10.0 and returns true.
                if (sum < 10.5f) return true;
                break;
            }
            case 21: {
                // Defaults 2.0 + 1.5 + 1.0 + 1.5 + 1.5 + 1.0 add to 8.5, the housingrating
                // threshold below.
                float energo = 2.0f;
                float voda = 1.5f;
                float lift = 1.0f;
                float musor = 1.5f;
                float uborka = 1.5f;
                float prydvorova = 1.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    energo = cursor.getFloat(cursor.getColumnIndex("energo"));
                    voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                    lift = cursor.getFloat(cursor.getColumnIndex("lift"));
                    musor = cursor.getFloat(cursor.getColumnIndex("musor"));
                    uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
                    prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = energo + voda + lift + musor + uborka + prydvorova;
                // Fires when the six housingrating values total under 8.5.
                if (sum < 8.5f) return true;
                break;
            }
            case 22: {
                // Defaults 2.0 + 3.5 + 1.5 + 1.5 + 2.0 + 2.0 + 2.0 add to 14.5, matching the
                // culturerating threshold.
                float theatre = 2.0f;
                float cinema = 3.5f;
                float tvorsouz = 1.5f;
                float library = 1.5f;
                float museum = 2.0f;
                float smi = 2.0f;
                float izdaniye = 2.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
                    cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
                    tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                    library = cursor.getFloat(cursor.getColumnIndex("library"));
                    museum = cursor.getFloat(cursor.getColumnIndex("museum"));
                    smi = cursor.getFloat(cursor.getColumnIndex("smi"));
                    izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = theatre + cinema + tvorsouz + library + museum + smi + izdaniye;
                // Fires when the culturerating total is strictly under 14.5. For example, a cinema
                // of 3.0 with the other defaults gives 14.0 and returns true.
                if (sum < 14.5f) return true;
                break;
            }
            case 23: {
                // Refreshes all seven family fields from the family table, then tests only the
                // first one.
                GetDataSocPol();
                if (m_FirstBaby < 5000) return true;
                break;
            }
            case 24: {
                GetDataSocPol();
                if (m_SecondBaby < 5000) return true;
                break;
            }
            case 25: {
                GetDataSocPol();
                if (m_ThirdBaby < 5000) return true;
                break;
            }
            case 26: {
                GetDataSocPol();
                // A stored mrot of 999 or lower fires the event. The starting value of 1000 does
                // not.
                if (m_MROT < 1000) return true;
                break;
            }
            case 27: {
                GetDataSocPol();
                if (m_MinPensiya < 900) return true;
                break;
            }
            case 28: {
                GetDataSocPol();
                // One of the two family cases that fire on an increase: an ageman of 61 or more
                // returns true.
                if (m_AgeMan > 60) return true;
                break;
            }
            case 29: {
                GetDataSocPol();
                if (m_AgeWoman > 60) return true;
                break;
            }
            case 30: {
                // The twenty sportrating defaults add to exactly 40.5, the threshold tested below.
                float football = 2.0f;
                float tenis = 1.5f;
                float hockey = 1.0f;
                float basketball = 2.0f;
                float biatlon = 1.5f;
                float karate = 3.0f;
                float legkaatletyka = 3.0f;
                float chess = 1.5f;
                float ganball = 1.5f;
                float voleyball = 3.0f;
                float box = 2.5f;
                float swimming = 3.0f;
                float automoto = 1.5f;
                float bilyard = 1.5f;
                float velosport = 2.0f;
                float golf = 1.0f;
                float cybersport = 3.0f;
                float nasttenis = 3.0f;
                float parussport = 2.0f;
                float regby = 1.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    football = cursor.getFloat(cursor.getColumnIndex("football"));
                    tenis = cursor.getFloat(cursor.getColumnIndex("tenis"));
                    hockey = cursor.getFloat(cursor.getColumnIndex("hockey"));
                    basketball = cursor.getFloat(cursor.getColumnIndex("basketball"));
                    biatlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
                    karate = cursor.getFloat(cursor.getColumnIndex("karate"));
                    legkaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
                    chess = cursor.getFloat(cursor.getColumnIndex("chess"));
                    ganball = cursor.getFloat(cursor.getColumnIndex("ganball"));
                    voleyball = cursor.getFloat(cursor.getColumnIndex("voleyball"));
                    box = cursor.getFloat(cursor.getColumnIndex("box"));
                    swimming = cursor.getFloat(cursor.getColumnIndex("swimming"));
                    automoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
                    bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
                    velosport = cursor.getFloat(cursor.getColumnIndex("velosport"));
                    golf = cursor.getFloat(cursor.getColumnIndex("golf"));
                    cybersport = cursor.getFloat(cursor.getColumnIndex("cybersport"));
                    nasttenis = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
                    parussport = cursor.getFloat(cursor.getColumnIndex("parussport"));
                    regby = cursor.getFloat(cursor.getColumnIndex("regby"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = football + tenis + hockey + basketball + biatlon + karate + legkaatletyka + chess + ganball + voleyball + box + swimming + automoto +
                        bilyard + velosport + golf + cybersport + nasttenis + parussport + regby;
                // Fires when the sportrating total is strictly under 40.5. For example, lowering
                // football from 2.0 to 1.0 gives 39.5 and returns true.
                if (sum < 40.5f) return true;
                break;
            }
            case 31: {
                // All twelve defaults are 2.5, so they sum to 30.0, the sciencerating threshold
                // below.
                float toplivo = 2.5f;
                float electro = 2.5f;
                float chernametall = 2.5f;
                float tctvetnametall = 2.5f;
                float chimichna = 2.5f;
                float machynostroi = 2.5f;
                float les = 2.5f;
                float farfor = 2.5f;
                float food = 2.5f;
                float legka = 2.5f;
                float voennyi = 2.5f;
                float medicine = 2.5f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
                    electro = cursor.getFloat(cursor.getColumnIndex("electro"));
                    chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
                    tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
                    chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
                    machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
                    les = cursor.getFloat(cursor.getColumnIndex("les"));
                    farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
                    food = cursor.getFloat(cursor.getColumnIndex("food"));
                    legka = cursor.getFloat(cursor.getColumnIndex("legka"));
                    voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
                    medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi + les + farfor + food + legka + voennyi + medicine;
                // Fires when the sciencerating sum is under 30.0. For example, one value at 2.0
                // with the rest at 2.5 gives 29.5 and returns true.
                if (sum < 30.0f) return true;
                break;
            }
            case 32: {
                // Defaults 3.0 + 2.5 + 2.5 + 3.0 + 2.5 + 1.5 + 1.5 + 2.0 + 1.5 add to 20.0, the
                // armyrating threshold.
                float suchoputni = 3.0f;
                float avia = 2.5f;
                float pvo = 2.5f;
                float sso = 3.0f;
                float vms = 2.5f;
                float capelanstvo = 1.5f;
                float pravoporyadok = 1.5f;
                float socpsych = 2.0f;
                float vnz = 1.5f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
                    avia = cursor.getFloat(cursor.getColumnIndex("avia"));
                    pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
                    sso = cursor.getFloat(cursor.getColumnIndex("sso"));
                    vms = cursor.getFloat(cursor.getColumnIndex("vms"));
                    capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
                    pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
                    socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
                    vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz;
                // Fires when the armyrating sum falls strictly under 20.0.
                if (sum < 20.0f) return true;
                break;
            }
            case 33: {
                // Cases 33 and 34 reuse the armyrating table, with thresholds 1346000 and 2800.
                int numberarmy = 1346000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    numberarmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored numberarmy of 1345999 or lower.
                if (numberarmy < 1346000) return true;
                break;
            }
            case 34: {
                int salaryarmy = 2800;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    salaryarmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored salaryarmy of 2799 or lower.
                if (salaryarmy < 2800) return true;
                break;
            }
            case 35: {
                // Defaults 1.5 + 2.0 + 1.5 + 1.5 + 1.0 + 1.0 + 1.0 add to 9.5, the educationrating
                // threshold.
                float vnz = 1.5f;
                float seredne = 2.0f;
                float zagalne = 1.5f;
                float doshkolne = 1.5f;
                float stypendii = 1.0f;
                float books = 1.0f;
                float vneshkolnoe = 1.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                    seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
                    zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
                    doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
                    stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
                    books = cursor.getFloat(cursor.getColumnIndex("books"));
                    vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = vnz + seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe;
                // Fires when the educationrating total is strictly under 9.5.
                if (sum < 9.5f) return true;
                break;
            }
            case 36: {
                // Defaults 1.0 + 1.5 + 1.0 + 2.0 + 1.0 + 0.5 + 0.5 + 1.5 add to 9.0, the
                // healthrating threshold.
                float liky = 1.0f;
                float poliklinika = 1.5f;
                float bolnitsa = 1.0f;
                float sanatorii = 2.0f;
                float vakcyny = 1.0f;
                float rak = 0.5f;
                float tuberkuloz = 0.5f;
                float tools = 1.5f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    liky = cursor.getFloat(cursor.getColumnIndex("liky"));
                    poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                    bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                    sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                    vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                    rak = cursor.getFloat(cursor.getColumnIndex("rak"));
                    tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                    tools = cursor.getFloat(cursor.getColumnIndex("tools"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;
                // Fires when the healthrating total is under 9.0. For example, a sanatorii of 1.5
                // with the other defaults gives 8.5 and returns true.
                if (sum < 9.0f) return true;
                break;
            }
            case 37: {
                // Defaults 1.0 + 2.0 + 1.5 + 1.5 + 1.0 + 2.0 + 2.0 + 1.0 add to 12.0, the
                // justicerating threshold.
                float sud = 1.0f;
                float turma = 2.0f;
                float notariat = 1.5f;
                float procuratura = 1.5f;
                float pravgram = 1.0f;
                float control = 2.0f;
                float otchet = 2.0f;
                float freehelp = 1.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sud = cursor.getFloat(cursor.getColumnIndex("sud"));
                    turma = cursor.getFloat(cursor.getColumnIndex("turma"));
                    notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                    procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                    pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                    control = cursor.getFloat(cursor.getColumnIndex("control"));
                    otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
                    freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp;
                // Fires when the justicerating total is strictly under 12.0.
                if (sum < 12.0f) return true;
                break;
            }
            case 38: {
                // Defaults 1.5 + 1.0 + 2.5 + 1.0 + 1.5 + 2.0 add to 9.5, the workrating threshold.
                float sluzhbaz = 1.5f;
                float helptrud = 1.0f;
                float discriminat = 2.5f;
                float invalid = 1.0f;
                float deti = 1.5f;
                float control = 2.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
                    helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
                    discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
                    invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
                    deti = cursor.getFloat(cursor.getColumnIndex("deti"));
                    control = cursor.getFloat(cursor.getColumnIndex("control"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = sluzhbaz + helptrud + discriminat + invalid + deti + control;
                // Fires when the six workrating values total under 9.5.
                if (sum < 9.5f) return true;
                break;
            }
            case 39: {
                // Cases 39 to 41 each reread the workrating table for one integer column.
                int razmerposob = 850;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored razmerposob of 849 or lower.
                if (razmerposob < 850) return true;
                break;
            }
            case 40: {
                int dlitelposob = 90;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    dlitelposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored dlitelposob of 89 or lower.
                if (dlitelposob < 90) return true;
                break;
            }
            case 41: {
                int prodolzhytelnost = 40;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires when prodolzhytelnost rises above 40. This is the only workrating case
                // that tests an increase.
                if (prodolzhytelnost > 40) return true;
                break;
            }
            case 42: {
                // Defaults 1.5 + 2.0 + 2.0 + 1.5 + 1.0 + 2.5 + 2.0 + 3.0 add to 15.5, the
                // securerating threshold.
                float razvedka = 1.5f;
                float kontrrazvedka = 2.0f;
                float terror = 2.0f;
                float kryptografia = 1.5f;
                float podgkadrov = 1.0f;
                float voenrazvedka = 2.5f;
                float promshpion = 2.0f;
                float itrazv = 3.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
                    kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
                    terror = cursor.getFloat(cursor.getColumnIndex("terror"));
                    kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
                    podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
                    voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
                    promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
                    itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka + promshpion + itrazv;
                // The float sum is widened to double for the comparison with the 15.5d literal.
                // Because 15.5 is exact in both types, the test behaves like the float thresholds
                // in the other cases.
                if (sum < 15.5d) return true;
                break;
            }
            case 43: {
                // Cases 43 and 44 reuse the securerating table, with thresholds 90000 and 3500.
                int numberagent = 90000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    numberagent = cursor.getInt(cursor.getColumnIndex("numberagent"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored numberagent of 89999 or lower.
                if (numberagent < 90000) return true;
                break;
            }
            case 44: {
                int salaryagent = 3500;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    salaryagent = cursor.getInt(cursor.getColumnIndex("salaryagent"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored salaryagent of 3499 or lower.
                if (salaryagent < 3500) return true;
                break;
            }
            case 45: {
                // Defaults 3.0 + 2.5 + 1.5 + 2.0 + 2.0 + 3.0 add to 14.0, matching the
                // forreignaffairs threshold below.
                float foreignpolicy = 3.0f;
                float dipvidnosyny = 2.5f;
                float worldpravo = 1.5f;
                float worlddii = 2.0f;
                float contact = 2.0f;
                float consul = 3.0f;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
                    dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
                    worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
                    worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
                    contact = cursor.getFloat(cursor.getColumnIndex("contact"));
                    consul = cursor.getFloat(cursor.getColumnIndex("consul"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                final float sum = foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul;
                // Fires when the forreignaffairs total is strictly under 14.0.
                if (sum < 14.0f) return true;
                break;
            }
            case 46: {
                // Cases 46 and 47 reread the forreignaffairs table, with thresholds 20000 and
                // 3900.
                int sotrudniky = 20000;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored sotrudniky of 19999 or lower.
                if (sotrudniky < 20000) return true;
                break;
            }
            case 47: {
                int salary = 3900;
                final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    salary = cursor.getInt(cursor.getColumnIndex("salary"));
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Fires for a stored salary of 3899 or lower. This is the last event number
                // GetProbability can produce.
                if (salary < 3900) return true;
                break;
            }
            // The no-event id returns false without touching the database. Unknown ids reach
            // default and also end in false.
            case -1:
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * Builds the message for the current id by joining resource strings around a random city and
     * crowd size, then stores it in text for ShowDialog. Each call draws a new city and crowd, so
     * calling it twice for the same id can give two different messages.
     */
    void GetString() {

        // Picks an entry uniformly from the comma-split list. A one-entry list always yields that
        // entry.
        final String city = m_City[rand.nextInt(m_City.length)];
        // nextInt(333333) returns 0 to 333332, so crowd ranges from 1000 to 334332. For example, a
        // draw of 41000 gives 42000, shown as 42,000 where the grouping separator is a comma.
        final int crowd = rand.nextInt(333333) + 1000;

        // Each case k uses the same frame and changes only the middle resource, which is
        // manifestation with the suffix k+3. For example, case 0 uses manifestation3 and case 47
        // uses manifestation50. Ids outside 0 to 47 match no case and leave text as it was.
        switch (id) {
            case 0: {
                // The message order is: the manifestation prefix, the city, the event-specific
                // string, manifestation1, the formatted crowd, then manifestation2. The leading
                // empty string makes the whole expression a String concatenation.
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation3) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 1: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation4) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 2: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation5) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 3: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation6) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 4: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation7) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 5: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation8) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 6: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation9) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 7: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation10) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 8: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation11) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 9: {
                // Case 9 is the only event that fires on a rising tax total in GetEvent; its text
                // comes from manifestation12.
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation12) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 10: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation13) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 11: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation14) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 12: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation15) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 13: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation16) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 14: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation17) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 15: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation18) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 16: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation19) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 17: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation20) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 18: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation21) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 19: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation22) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 20: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation23) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 21: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation24) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 22: {
                // Case 22 reads the culturerating sum in GetEvent; its text comes from
                // manifestation25.
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation25) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 23: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation26) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 24: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation27) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 25: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation28) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 26: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation29) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 27: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation30) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 28: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation31) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 29: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation32) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 30: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation33) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 31: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation34) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 32: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation35) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 33: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation36) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 34: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation37) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 35: {
                // Case 35 covers the educationrating event; its text comes from manifestation38.
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation38) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 36: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation39) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 37: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation40) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 38: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation41) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 39: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation42) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 40: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation43) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 41: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation44) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 42: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation45) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 43: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation46) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 44: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation47) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 45: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation48) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 46: {
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation49) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
            case 47: {
                // The last case, for id 47, uses manifestation50.
                text = "" + m_Context.getResources().getString(R.string.manifestation) + city + m_Context.getResources().getString(R.string.manifestation50) +
                        m_Context.getResources().getString(R.string.manifestation1) + dfPopulation.format(crowd) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            }
        }
    }

    /**
     * Inflates the dialogmanifestation layout, puts the current text and a freshly computed
     * penalty into it, and shows it as a titleless dialog that only the close view dismisses.
     * Because GetMinusMoney runs here, every call draws a new m_MONEY value, even for the same
     * event.
     */
    public void ShowDialog() {

        final Dialog dialog = new Dialog(m_Context);
        // A tap outside the dialog does not close it, so the close view's listener is the path
        // that dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        // Android requires window features to be requested before content is set, which is why
        // this comes before setContentView further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(m_Context).inflate(R.layout.dialogmanifestation, null, false);
        Rect displayRectangle = new Rect();
        Window window = m_Activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Sets the minimum width to 60 percent of the activity's visible frame. For example, a
        // frame 1080 pixels wide gives 648, truncated by the int cast.
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.6f));

        final TextView textView232 = (TextView) layout.findViewById(R.id.textView232);
        // Shows whatever GetString last stored, or an empty string if GetString has not run yet.
        textView232.setText(text);

        // Must run before the penalty text is set below, because it assigns the m_MONEY value that
        // is formatted there.
        GetMinusMoney();
        final TextView textView234 = (TextView) layout.findViewById(R.id.textView234);
        final View imageView_close = layout.findViewById(R.id.imageView_close);
        imageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The penalty is shown with a leading minus sign. For example, an m_MONEY of 1523 is shown
        // as -1,523 where the grouping separator is a comma.
        textView234.setText("-" + dfPopulation.format(m_MONEY));


        // A transparent window background lets the inflated layout's own drawing set the dialog's
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(layout);
        try {
            // Skips showing while the activity is finishing. Any exception from the cast or from
            // show is caught and ignored, in which case no dialog appears and nothing is reported.
            if (!((Activity) m_Context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets m_MONEY from m_PLUSPLUS. Values from 1 up to, but not including, Integer.MAX_VALUE give
     * a random amount starting at 500. Values above Integer.MAX_VALUE cap at Integer.MAX_VALUE.
     * Anything else, including values under 1 and NaN, gives a fixed 1000.
     */
    private void GetMinusMoney() {

        // The cast binds before the multiplication, so only the whole part is scaled. For example,
        // 3.7 becomes 3 and then 30.
        int max = (int) m_PLUSPLUS * 10;
        // Keeps the bound passed to nextInt positive, because nextInt rejects zero or negative
        // bounds.
        if (max < 1) max = 1;
        // nextInt(max) returns 0 to max-1, so the amount ranges from 500 to max+499. For example,
        // m_PLUSPLUS 3.7 gives max 30 and an amount from 500 to 529.
        if (m_PLUSPLUS >= 1 && m_PLUSPLUS < Integer.MAX_VALUE) m_MONEY = rand.nextInt(max) + 500;
        else if (m_PLUSPLUS > Integer.MAX_VALUE) m_MONEY = Integer.MAX_VALUE;
        else m_MONEY = 1000;
    }

    /**
     * Returns a random value from 0.00 to 2.99 in steps of 0.01. It does not depend on id or on
     * any table.
     */
    public float GetPopularity() {
        return rand.nextInt(300) / 100f;
    }

    public void GetProbability() {

        // Ten of the 300 equally likely outcomes trigger an event, a chance of 1 in 30, or about
        // 3.3 percent per call.
        if (rand.nextInt(300) < 10) {
            // nextInt(48) yields 0 to 47, matching the event cases in GetEvent and GetString one
            // for one.
            id = rand.nextInt(48);
        } else id = -1;
    }

    /**
     * Copies the first policeoffice row into the police fields that cases 1 to 8 test. With no
     * row, the fields keep their previous values.
     */
    private void GetDataPoliceOffice() {
        final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            m_numberPolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
            m_numberGuard = cursor.getInt(cursor.getColumnIndex("numberguard"));
            m_salaryPolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
            m_salaryGuard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
            m_numberShtab = cursor.getInt(cursor.getColumnIndex("numbershtab"));
            m_numberOtdel = cursor.getInt(cursor.getColumnIndex("numberotdel"));
            // levelalcogol is read with getFloat, matching the float field, while every other
            // police column is read as an int.
            m_levelAlcogol = cursor.getFloat(cursor.getColumnIndex("levelalcogol"));
            m_numberCamera = cursor.getInt(cursor.getColumnIndex("numbercamera"));
        }
        // Closes the cursor after the fields are copied, so no cursor stays open between the
        // GetEvent calls that reuse these fields.
        if (cursor != null)
            cursor.close();
    }

    /**
     * Copies the first family row into the fields that cases 23 to 29 test. It checks only
     * moveToFirst, which already returns false for an empty result, so an empty table leaves the
     * fields unchanged just as the getCount checks elsewhere do.
     */
    private void GetDataSocPol() {

        final Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            m_FirstBaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
            m_SecondBaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
            m_ThirdBaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
            m_MROT = cursor.getInt(cursor.getColumnIndex("mrot"));
            m_MinPensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
            m_AgeMan = cursor.getInt(cursor.getColumnIndex("ageman"));
            m_AgeWoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
        }
        if (cursor != null) {
            // Closes the family cursor after the copy, whether or not a row was read.
            cursor.close();
        }
    }
}
