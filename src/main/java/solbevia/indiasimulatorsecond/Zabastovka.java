/*
 * Rolls for a rare random strike event, checks whether the current game state allows it, and shows
 * it to the player in a dialog. GetProbability picks a category index into id, or -1 for no event.
 * GetEvent reads that category's table from the SQLite database through DBHelper and returns true
 * when the summed ratings fall below the category's threshold; the tax category instead returns
 * true when its summed rates are above zero. GetString then fills that category's message template
 * with a random city. ShowDialog shows the message with a random striker count and sets m_MONEY
 * through GetMinusMoney. The calls share the fields id, text and m_MONEY, so GetProbability must
 * run before GetEvent and GetString, and GetString must run before ShowDialog.
 */
package solbevia.indiasimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
 * Each instance carries one roll's results between calls in id, text and m_MONEY, while rand is
 * static and so is shared by every instance in the process.
 */
public class Zabastovka
{
    private final String TAG = "Zabastovka";

    /**
     * Static, so all instances draw from one sequence; every random choice here comes from it: the
     * event roll, category, city, striker count, money and popularity.
     */
    private static final Random rand = new Random();
    /**
     * Candidate city names from the constructor's comma split; GetString picks one of them
     * uniformly.
     */
    private String[] m_City;
    private Context m_Context;
    private Activity m_Activity;

    /**
     * Groups thousands for the striker count, e.g. 334332 becomes "334,332", using the default
     * locale's separator.
     */
    private DecimalFormat df = new DecimalFormat("#,###");
    /**
     * Message templates from the zabastovka string array, indexed directly by id in GetString, so
     * entries are expected in the same order as the GetEvent cases.
     */
    private String[] textForDialog;
    /**
     * Stays empty until GetString runs; ShowDialog puts whatever it holds into the first label.
     */
    private String text = "";

    /**
     * Scales the money amount in GetMinusMoney; only values from 1 up to Integer.MAX_VALUE widen
     * the random range, and other values take fixed results.
     */
    private double m_PLUSPLUS;

    /**
     * Written only by GetMinusMoney, which ShowDialog calls, so it holds 0 until the first dialog
     * for this instance is built.
     */
    public int m_MONEY;
    /**
     * Category index, from 0 to 16 after a successful roll in GetProbability and -1 otherwise;
     * GetEvent switches on it and GetString uses it as an array index.
     */
    public int id;

    /**
     * cities is a comma-separated list of city names. Pieces are not trimmed, so a space after a
     * comma stays part of the next name.
     */
    Zabastovka(Context context, Activity activity, double plusplus, String cities)
    {
        m_Context = context;
        m_Activity = activity;
        m_PLUSPLUS = plusplus;
        // split keeps empty pieces between commas, so "a,,b" gives three entries and the middle
        // one can be chosen as an empty city name.
        m_City = (cities.split(","));
        // Loaded once here, so the templates follow the resources as they were when the object was
        // built.
        textForDialog = (context.getResources().getStringArray(R.array.zabastovka));
    }

    /**
     * For ids 0 to 16, reads only the first row of one table, adds its columns and compares the
     * sum with a fixed threshold per category. When the query finds no row, the hard-coded initial
     * values are summed instead, and every category then returns true. For id -1 and any id
     * outside the range, it returns false without touching the database.
     */
    public boolean GetEvent(){
        // Every local declared in any case lives in the one switch block, which is why columns
        // shared by several tables, such as "svyaz", "voda", "les", "vnz" and "control", are read
        // into differently named variables further down.
        switch (id) {
            case 0:
                //полиция и органы правопорядка
                float crimeP = 1f;
                float patrolP = 1.5f;
                float pretrialP = 1.5f;
                float security = 2f;
                float special = 2.5f;
                float specialpurpose = 2f;
                float president = 4f;
                float proprietary = 2f;

                // Every case repeats this pattern: get the database from DBHelper, query the whole
                // table with no selection, read the first row only, close the cursor, then compare
                // the sum.
                DBHelper dbHelperPolice = DBHelper.getInstance(m_Context);
                SQLiteDatabase databasePolice = dbHelperPolice.getWritableDatabase();

                Cursor cursorPolice = databasePolice.query("police", null,
                        null, null, null, null, null);

                // The getCount check means an empty table leaves the defaults in place rather than
                // failing on the read.
                if (cursorPolice != null && cursorPolice.getCount() > 0) {
                    // A fresh cursor sits before the first row, so moveToFirst is needed before
                    // any getFloat call.
                    cursorPolice.moveToFirst();
                    crimeP = cursorPolice.getFloat(cursorPolice.getColumnIndex("crime"));
                    patrolP = cursorPolice.getFloat(cursorPolice.getColumnIndex("patrol"));
                    pretrialP = cursorPolice.getFloat(cursorPolice.getColumnIndex("pretrial"));
                    security = cursorPolice.getFloat(cursorPolice.getColumnIndex("security"));
                    special = cursorPolice.getFloat(cursorPolice.getColumnIndex("special"));
                    specialpurpose = cursorPolice.getFloat(cursorPolice.getColumnIndex("specialpurpose"));
                    president = cursorPolice.getFloat(cursorPolice.getColumnIndex("president"));
                    proprietary = cursorPolice.getFloat(cursorPolice.getColumnIndex("proprietary"));
                }
                // Closed whether or not a row was read, and before the return below, so no case
                // leaves its cursor open on the normal path.
                if (cursorPolice != null) {
                    cursorPolice.close();
                }
                // Defaults sum to 16.5, so with an empty police table this returns true; a stored
                // row returns false once its eight values total 40 or more.
                if ((crimeP + patrolP + pretrialP + security + special + specialpurpose + president + proprietary) < 40f) {
                    return true;
                } else {
                    return false;
                }
            // Tax rates are stored and read as ints, unlike the float ratings in the other cases.
            case 1:
                //налоги и финансовая система
                int prybylFactory = 30,
                        prybylPeople = 25, dobavlenaStoimost = 25, excise = 40,
                        firstRegistrationAuto = 15,
                        econalog = 20, transneft = 35,
                        transgas = 35, dobychaNeftGas = 40,
                        polzovaniyeNedramy = 40, zemlyaNalog = 30, radiochastotnyi = 25,
                        specVoda = 25, les = 30, selonalog = 20, vinograd = 15, poshlyna = 35,
                        nadbavkaEnergy = 35, nadbavkaGas = 40;

                DBHelper dbHelperTaxes = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseTaxes = dbHelperTaxes.getWritableDatabase();

                Cursor cursorTaxes = databaseTaxes.query("taxes", null,
                        null, null, null, null, null);

                if (cursorTaxes != null && cursorTaxes.getCount() > 0) {
                    cursorTaxes.moveToFirst();
                    prybylFactory = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylfactory"));
                    prybylPeople = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylpeople"));
                    dobavlenaStoimost = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobavlenastoimost"));
                    excise = cursorTaxes.getInt(cursorTaxes.getColumnIndex("excise"));
                    firstRegistrationAuto = cursorTaxes.getInt(cursorTaxes.getColumnIndex("firstregistrationauto"));
                    econalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("econalog"));
                    transneft = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transneft"));
                    transgas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transgas"));
                    dobychaNeftGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobychaneftgas"));
                    polzovaniyeNedramy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("polzovaniyenedramy"));
                    zemlyaNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("zemlyanalog"));
                    radiochastotnyi = cursorTaxes.getInt(cursorTaxes.getColumnIndex("radiochastotnyi"));
                    specVoda = cursorTaxes.getInt(cursorTaxes.getColumnIndex("specvoda"));
                    les = cursorTaxes.getInt(cursorTaxes.getColumnIndex("les"));
                    selonalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("selonalog"));
                    vinograd = cursorTaxes.getInt(cursorTaxes.getColumnIndex("vinograd"));
                    poshlyna = cursorTaxes.getInt(cursorTaxes.getColumnIndex("poshlyna"));
                    nadbavkaEnergy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkaenergy"));
                    nadbavkaGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkagas"));
                }
                if (cursorTaxes != null) {
                    cursorTaxes.close();
                }
                // Defaults sum to 560. Any positive total returns true, so only a row whose rates
                // add up to zero or less returns false.
                if ((prybylFactory + prybylPeople + dobavlenaStoimost +
                        excise + firstRegistrationAuto +
                        econalog + transneft +
                        transgas + dobychaNeftGas + polzovaniyeNedramy + zemlyaNalog + radiochastotnyi +
                        specVoda + les + selonalog + vinograd + poshlyna + nadbavkaEnergy + nadbavkaGas) > 0){
                    return true;
                } else {
                    return false;
                }
            case 2:
                //электроэнергетика
                float securityProizvodstvo = 2f;
                float securityObjest = 3f;

                float aes = 3.0f;
                float ges = 2.5f;
                float tes = 2.0f;
                float ses = 0.5f;
                float ves = 1f;

                DBHelper dbHelperEnergyrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseEnergyrating = dbHelperEnergyrating.getWritableDatabase();

                Cursor cursorEnergyrating = databaseEnergyrating.query("energyrating", null,
                        null, null, null, null, null);

                if (cursorEnergyrating != null && cursorEnergyrating.getCount() > 0) {
                    cursorEnergyrating.moveToFirst();
                    aes = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("aes"));
                    ges = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("ges"));
                    tes = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("tes"));
                    ses = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("ses"));
                    ves = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("ves"));

                    securityProizvodstvo = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("securityproizvodstvo"));
                    securityObjest = cursorEnergyrating.getFloat(cursorEnergyrating.getColumnIndex("securityobjest"));
                }
                if (cursorEnergyrating != null) {
                    cursorEnergyrating.close();
                }
                // Defaults sum to 14, well under 35; five station ratings and two security ratings
                // are added with equal weight.
                if ((aes+ges+tes+ses+ves+securityProizvodstvo+securityObjest) < 35f) {
                    return true;
                } else {
                    return false;
                }
            case 3:
                //ОРГАНЫ ПРИРОДНЫХ РЕСУРСОВ И ЭКОЛОГИИ
                float vidchody = 1.0f;
                float licenziya = 1.5f;
                float zabrudnenyaAir = 1.5f;
                float roslyny = 2.0f;
                float tvaryny = 2.0f;
                float zapovidnyky = 3.0f;
                float vidtvorenyaVody = 2.0f;
                float rozvytokVody = 2.0f;
                float nadry = 1.5f;

                DBHelper dbHelperEcologyrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseEcologyrating = dbHelperEcologyrating.getWritableDatabase();

                Cursor cursorEcologyrating = databaseEcologyrating.query("ecologyrating", null,
                        null, null, null, null, null);

                if (cursorEcologyrating != null && cursorEcologyrating.getCount() > 0) {
                    cursorEcologyrating.moveToFirst();

                    vidchody = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("vidchody"));
                    licenziya = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("licenziya"));
                    zabrudnenyaAir = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("zabrudnenyaair"));
                    roslyny = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("roslyny"));
                    tvaryny = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("tvaryny"));
                    zapovidnyky = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("zapovidnyky"));
                    vidtvorenyaVody = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("vidtvorenyavody"));
                    rozvytokVody = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("rozvytokvody"));
                    nadry = cursorEcologyrating.getFloat(cursorEcologyrating.getColumnIndex("nadry"));
                }
                if (cursorEcologyrating != null) {
                    cursorEcologyrating.close();
                }
                // Defaults sum to 16.5 against a threshold of 45, so an empty table returns true.
                if ((vidchody+licenziya+zabrudnenyaAir+roslyny+tvaryny+zapovidnyky+vidtvorenyaVody+rozvytokVody+nadry) < 45f) {
                    return true;
                } else {
                    return false;
                }

            case 4:
                //МЧС
                float spasatelnipodr = 1.5f;
                float inzhpodr = 2.0f;
                float chimpodr = 2.0f;
                float piropodr = 1.5f;
                float pozharpodr = 1.5f;
                float svyaz = 2.0f;
                float matobespech = 1f;

                DBHelper dbHelperEmergsitrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseEmergsitrating = dbHelperEmergsitrating.getWritableDatabase();

                Cursor cursorEmergsitrating = databaseEmergsitrating.query("emergsitrating", null,
                        null, null, null, null, null);

                if (cursorEmergsitrating != null && cursorEmergsitrating.getCount() > 0) {
                    cursorEmergsitrating.moveToFirst();

                    spasatelnipodr = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("spasatelnipodr"));
                    inzhpodr = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("inzhpodr"));
                    chimpodr = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("chimpodr"));
                    piropodr = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("piropodr"));
                    pozharpodr = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("pozharpodr"));
                    svyaz = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("svyaz"));
                    matobespech = cursorEmergsitrating.getFloat(cursorEmergsitrating.getColumnIndex("matobespech"));
                }
                if (cursorEmergsitrating != null) {
                    cursorEmergsitrating.close();
                }
                // Defaults sum to 11.5 against 35; true unless the stored seven values total 35 or
                // more.
                if ((spasatelnipodr+inzhpodr+chimpodr+piropodr+pozharpodr+svyaz+matobespech) < 35f) {
                    return true;
                } else {
                    return false;
                }
            case 5:
                //инфраструктура
                float auto = 1.0f;
                float zdputi = 1.5f;
                float velo = 1.0f;
                float lep = 1.0f;
                float voda = 1.5f;
                float svyazInfr = 2.5f;
                float parky = 2.0f;

                DBHelper dbHelperInfrrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseInfrrating = dbHelperInfrrating.getWritableDatabase();

                Cursor cursorInfrrating = databaseInfrrating.query("infrrating", null,
                        null, null, null, null, null);

                if (cursorInfrrating != null && cursorInfrrating.getCount() > 0) {
                    cursorInfrrating.moveToFirst();

                    auto = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("auto"));
                    zdputi = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("zdputi"));
                    velo = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("velo"));
                    lep = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("lep"));
                    voda = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("voda"));
                    // The column is "svyaz", the same name as in the emergency case; only the
                    // variable differs.
                    svyazInfr = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("svyaz"));
                    parky = cursorInfrrating.getFloat(cursorInfrrating.getColumnIndex("parky"));
                }
                if (cursorInfrrating != null) {
                    cursorInfrrating.close();
                }
                // Defaults sum to 10.5 against 35.
                if ((auto+zdputi+velo+lep+voda+svyazInfr+parky) < 35f) {
                    return true;
                } else {
                    return false;
                }
            case 6:
                //жилищно-коммунальное хозяйство
                float energo = 2.0f;
                float vodaJkh = 1.5f;
                float lift = 1.0f;
                float musor = 1.5f;
                float uborka = 1.5f;
                float prydvorova = 1.0f;

                DBHelper dbHelperHousingrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseHousingrating = dbHelperHousingrating.getWritableDatabase();

                Cursor cursorHousingrating = databaseHousingrating.query("housingrating", null,
                        null, null, null, null, null);

                if (cursorHousingrating != null && cursorHousingrating.getCount() > 0) {
                    cursorHousingrating.moveToFirst();

                    energo = cursorHousingrating.getFloat(cursorHousingrating.getColumnIndex("energo"));
                    // Reads the "voda" column; the variable name only avoids clashing with voda
                    // from the infrastructure case.
                    vodaJkh = cursorHousingrating.getFloat(cursorHousingrating.getColumnIndex("voda"));
                    lift = cursorHousingrating.getFloat(cursorHousingrating.getColumnIndex("lift"));
                    musor = cursorHousingrating.getFloat(cursorHousingrating.getColumnIndex("musor"));
                    uborka = cursorHousingrating.getFloat(cursorHousingrating.getColumnIndex("uborka"));
                    prydvorova = cursorHousingrating.getFloat(cursorHousingrating.getColumnIndex("prydvorova"));
                }
                if (cursorHousingrating != null) {
                    cursorHousingrating.close();
                }
                // Defaults sum to 8.5 against 30, the lowest default total of the rating cases.
                if ((energo+vodaJkh+lift+musor+uborka+prydvorova) < 30f) {
                    return true;
                } else {
                    return false;
                }
            case 7:
                //культура
                float theatre = 2f;
                float cinema = 3.5f;
                float tvorsouz = 1.5f;
                float library = 1.5f;
                float museum = 2.0f;
                float smi = 2.0f;
                float izdaniye = 2.0f;

                DBHelper dbHelperCulturerating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseCulturerating = dbHelperCulturerating.getWritableDatabase();

                Cursor cursorCulturerating = databaseCulturerating.query("culturerating", null,
                        null, null, null, null, null);

                if (cursorCulturerating != null && cursorCulturerating.getCount() > 0) {
                    cursorCulturerating.moveToFirst();

                    theatre = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("theatre"));
                    cinema = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("cinema"));
                    tvorsouz = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("tvorsouz"));
                    library = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("library"));
                    museum = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("museum"));
                    smi = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("smi"));
                    izdaniye = cursorCulturerating.getFloat(cursorCulturerating.getColumnIndex("izdaniye"));
                }
                if (cursorCulturerating != null) {
                    cursorCulturerating.close();
                }
                // Defaults sum to 14.5 against 35.
                if ((theatre+cinema+tvorsouz+library+museum+smi+izdaniye) < 35f) {
                    return true;
                } else {
                    return false;
                }

            case 8:
                //спорт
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
                float velosport = 2f;

                float golf = 1f;
                float cybersport = 3.0f;
                float nasttenis = 3.0f;
                float parussport = 2f;
                float regby = 1.0f;


                DBHelper dbHelperSportrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseSportrating = dbHelperSportrating.getWritableDatabase();

                Cursor cursorSportrating = databaseSportrating.query("sportrating", null,
                        null, null, null, null, null);

                if (cursorSportrating != null && cursorSportrating.getCount() > 0) {
                    cursorSportrating.moveToFirst();
                    football = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("football"));
                    tenis = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("tenis"));
                    hockey = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("hockey"));
                    basketball = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("basketball"));
                    biatlon = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("biatlon"));
                    karate = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("karate"));
                    legkaatletyka = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("legkaatletyka"));
                    chess = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("chess"));
                    ganball = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("ganball"));
                    voleyball = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("voleyball"));
                    box = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("box"));
                    swimming = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("swimming"));
                    automoto = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("automoto"));
                    bilyard = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("bilyard"));
                    velosport = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("velosport"));
                    golf = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("golf"));
                    cybersport = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("cybersport"));
                    nasttenis = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("nasttenis"));
                    parussport = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("parussport"));
                    regby = cursorSportrating.getFloat(cursorSportrating.getColumnIndex("regby"));
                }
                if (cursorSportrating != null) {
                    cursorSportrating.close();
                }
                // Twenty sports are added in a different order from the reads, which makes no
                // difference to the sum; defaults total 40.5 against 100.
                if ((football+tenis+hockey+legkaatletyka+basketball+biatlon+chess+karate+ganball+voleyball+box+swimming+automoto+bilyard+velosport+golf+cybersport+nasttenis+parussport+regby) < 100f) {
                    return true;
                } else {
                    return false;
                }
            case 9:
                //директория образования и науки
                float toplivo = 2.5f;
                float electro = 2.5f;
                float chernametall = 2.5f;
                float tctvetnametall = 2.5f;
                float chimichna = 2.5f;
                float machynostroi = 2.5f;
                float lesScience = 2.5f;
                float farfor = 2.5f;
                float food = 2.5f;
                float legka = 2.5f;
                float voennyi = 2.5f;
                float medicine = 2.5f;

                DBHelper dbHelperSciencerating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseSciencerating = dbHelperSciencerating.getWritableDatabase();

                Cursor cursorSciencerating = databaseSciencerating.query("sciencerating", null,
                        null, null, null, null, null);

                if (cursorSciencerating != null && cursorSciencerating.getCount() > 0) {
                    cursorSciencerating.moveToFirst();

                    toplivo = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("toplivo"));
                    electro = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("electro"));
                    chernametall = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("chernametall"));
                    tctvetnametall = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("tctvetnametall"));
                    chimichna = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("chimichna"));
                    machynostroi = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("machynostroi"));
                    // Reads column "les", which also exists in the taxes table; in this case it is
                    // a float rating.
                    lesScience = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("les"));
                    farfor = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("farfor"));
                    food = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("food"));
                    legka = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("legka"));
                    voennyi = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("voennyi"));
                    medicine = cursorSciencerating.getFloat(cursorSciencerating.getColumnIndex("medicine"));
                }
                if (cursorSciencerating != null) {
                    cursorSciencerating.close();
                }
                // All twelve defaults are 2.5, giving 30 against 60.
                if ((toplivo+electro+chernametall+tctvetnametall+chimichna+machynostroi+lesScience+farfor+food+legka+voennyi+medicine) < 60f) {
                    return true;
                } else {
                    return false;
                }
            case 10:
                //Вооруженные силы
                float suchoputni = 3.0f;
                float avia = 2.5f;
                float pvo = 2.5f;
                float sso = 3.0f;
                float vms = 2.5f;
                float capelanstvo = 1.5f;
                float pravoporyadok = 1.5f;
                float socpsych = 2.0f;
                float vnz = 1.5f;

                DBHelper dbHelperArmyrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseArmyrating = dbHelperArmyrating.getWritableDatabase();

                Cursor cursorArmyrating = databaseArmyrating.query("armyrating", null,
                        null, null, null, null, null);

                if (cursorArmyrating != null && cursorArmyrating.getCount() > 0) {
                    cursorArmyrating.moveToFirst();

                    suchoputni = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("suchoputni"));
                    avia = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("avia"));
                    pvo = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("pvo"));
                    sso = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("sso"));
                    vms = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("vms"));
                    capelanstvo = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("capelanstvo"));
                    pravoporyadok = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("pravoporyadok"));
                    socpsych = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("socpsych"));
                    vnz = cursorArmyrating.getFloat(cursorArmyrating.getColumnIndex("vnz"));
                }
                if (cursorArmyrating != null) {
                    cursorArmyrating.close();
                }
                // Defaults sum to 20.0 against 45.
                if ((suchoputni+avia+pvo+sso+vms+capelanstvo+pravoporyadok+socpsych+vnz) < 45f) {
                    return true;
                } else {
                    return false;
                }
            case 11:
                //Образование
                float vnzOb = 1.5f;
                float seredne = 2.0f;
                float zagalne = 1.5f;
                float doshkolne = 1.5f;
                float stypendii = 1.0f;
                float books = 1.0f;
                float vneshkolnoe = 1.0f;

                DBHelper dbHelperEducationrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseEducationrating = dbHelperEducationrating.getWritableDatabase();

                Cursor cursorEducationrating = databaseEducationrating.query("educationrating", null,
                        null, null, null, null, null);

                if (cursorEducationrating != null && cursorEducationrating.getCount() > 0) {
                    cursorEducationrating.moveToFirst();

                    // Reads column "vnz", the same name the army table uses; vnzOb keeps it apart
                    // from the army case's vnz variable.
                    vnzOb = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("vnz"));
                    seredne = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("seredne"));
                    zagalne = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("zagalne"));
                    doshkolne = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("doshkolne"));
                    stypendii = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("stypendii"));
                    books = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("books"));
                    vneshkolnoe = cursorEducationrating.getFloat(cursorEducationrating.getColumnIndex("vneshkolnoe"));
                }
                if (cursorEducationrating != null) {
                    cursorEducationrating.close();
                }
                // Defaults sum to 9.5 against 35.
                if ((vnzOb+seredne+zagalne+doshkolne+stypendii+books+vneshkolnoe) < 35f) {
                    return true;
                } else {
                    return false;
                }
            case 12:
                //Здравоохранение
                float liky = 1.0f;
                float poliklinika = 1.5f;
                float bolnitsa = 1.0f;
                float sanatorii = 2.0f;
                float vakcyny = 1.0f;
                float rak = 0.5f;
                float tuberkuloz = 0.5f;
                float tools = 1.5f;

                DBHelper dbHelperHealthrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseHealthrating = dbHelperHealthrating.getWritableDatabase();

                Cursor cursorHealthrating = databaseHealthrating.query("healthrating", null,
                        null, null, null, null, null);

                if (cursorHealthrating != null && cursorHealthrating.getCount() > 0) {
                    cursorHealthrating.moveToFirst();

                    liky = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("liky"));
                    poliklinika = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("poliklinika"));
                    bolnitsa = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("bolnitsa"));
                    sanatorii = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("sanatorii"));
                    vakcyny = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("vakcyny"));
                    rak = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("rak"));
                    tuberkuloz = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("tuberkuloz"));
                    tools = cursorHealthrating.getFloat(cursorHealthrating.getColumnIndex("tools"));
                }
                if (cursorHealthrating != null) {
                    cursorHealthrating.close();
                }
                // Defaults sum to 9 against 40.
                if ((liky+poliklinika+bolnitsa+sanatorii+vakcyny+rak+tuberkuloz+tools) < 40f) {
                    return true;
                } else {
                    return false;
                }
            case 13:
                //суды и юстиция
                float sud = 1.0f;
                float turma = 2.0f;
                float notariat = 1.5f;
                float procuratura = 1.5f;
                float pravgram = 1.0f;
                float control = 2.0f;
                float otchet = 2.0f;
                float freehelp = 1.0f;

                DBHelper dbHelperJusticerating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseJusticerating = dbHelperJusticerating.getWritableDatabase();

                Cursor cursorJusticerating = databaseJusticerating.query("justicerating", null,
                        null, null, null, null, null);

                if (cursorJusticerating != null && cursorJusticerating.getCount() > 0) {
                    cursorJusticerating.moveToFirst();

                    sud = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("sud"));
                    turma = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("turma"));
                    notariat = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("notariat"));
                    procuratura = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("procuratura"));
                    pravgram = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("pravgram"));
                    control = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("control"));
                    otchet = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("otchet"));
                    freehelp = cursorJusticerating.getFloat(cursorJusticerating.getColumnIndex("freehelp"));
                }
                if (cursorJusticerating != null) {
                    cursorJusticerating.close();
                }
                // Defaults sum to 12 against 40.
                if ((sud+turma+notariat+procuratura+pravgram+control+otchet+freehelp) < 40f) {
                    return true;
                } else {
                    return false;
                }
            case 14:
                //Министерство труда и соц защиты
                float sluzhbaz = 1.5f;
                float helptrud = 1.0f;
                float discriminat = 2.5f;
                float invalid = 1.0f;
                float deti = 1.5f;
                float control2 = 2.0f;

                DBHelper dbHelperWorkrating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseWorkrating = dbHelperWorkrating.getWritableDatabase();

                Cursor cursorWorkrating = databaseWorkrating.query("workrating", null,
                        null, null, null, null, null);

                if (cursorWorkrating != null && cursorWorkrating.getCount() > 0) {
                    cursorWorkrating.moveToFirst();

                    sluzhbaz = cursorWorkrating.getFloat(cursorWorkrating.getColumnIndex("sluzhbaz"));
                    helptrud = cursorWorkrating.getFloat(cursorWorkrating.getColumnIndex("helptrud"));
                    discriminat = cursorWorkrating.getFloat(cursorWorkrating.getColumnIndex("discriminat"));
                    invalid = cursorWorkrating.getFloat(cursorWorkrating.getColumnIndex("invalid"));
                    deti = cursorWorkrating.getFloat(cursorWorkrating.getColumnIndex("deti"));
                    // Reads the "control" column into control2, since control is already declared
                    // in the justice case.
                    control2 = cursorWorkrating.getFloat(cursorWorkrating.getColumnIndex("control"));
                }
                if (cursorWorkrating != null) {
                    cursorWorkrating.close();
                }
                // Defaults sum to 9.5 against 30.
                if ((sluzhbaz+helptrud+discriminat+invalid+deti+control2) < 30f) {
                    return true;
                } else {
                    return false;
                }
            case 15:
                //ФСБ
                float razvedka = 1.5f;
                float kontrrazvedka = 2.0f;
                float terror = 2.0f;
                float kryptografia = 1.5f;
                float podgkadrov = 1.0f;
                float voenrazvedka = 2.5f;
                float promshpion = 2.0f;
                float itrazv = 3.0f;

                DBHelper dbHelperSecurerating = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseSecurerating = dbHelperSecurerating.getWritableDatabase();

                Cursor cursorSecurerating = databaseSecurerating.query("securerating", null,
                        null, null, null, null, null);

                if (cursorSecurerating != null && cursorSecurerating.getCount() > 0) {
                    cursorSecurerating.moveToFirst();

                    razvedka = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("razvedka"));
                    kontrrazvedka = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("kontrrazvedka"));
                    terror = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("terror"));
                    kryptografia = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("kryptografia"));
                    podgkadrov = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("podgkadrov"));
                    voenrazvedka = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("voenrazvedka"));
                    promshpion = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("promshpion"));
                    itrazv = cursorSecurerating.getFloat(cursorSecurerating.getColumnIndex("itrazv"));
                }
                if (cursorSecurerating != null) {
                    cursorSecurerating.close();
                }
                // Defaults sum to 15.5 against 40.
                if ((razvedka+kontrrazvedka+terror+kryptografia+podgkadrov+voenrazvedka+promshpion+itrazv) < 40f) {
                    return true;
                } else {
                    return false;
                }
            case 16:
                //МИД
                float foreignpolicy = 3.0f;
                float dipvidnosyny = 2.5f;
                float worldpravo = 1.5f;
                float worlddii = 2.0f;
                float contact = 2.0f;
                float consul = 3.0f;

                DBHelper dbHelperForreignaffairs = DBHelper.getInstance(m_Context);
                SQLiteDatabase databaseForreignaffairs = dbHelperForreignaffairs.getWritableDatabase();

                Cursor cursorForreignaffairs = databaseForreignaffairs.query("forreignaffairs", null,
                        null, null, null, null, null);

                if (cursorForreignaffairs != null && cursorForreignaffairs.getCount() > 0) {
                    cursorForreignaffairs.moveToFirst();

                    foreignpolicy = cursorForreignaffairs.getFloat(cursorForreignaffairs.getColumnIndex("foreignpolicy"));
                    dipvidnosyny = cursorForreignaffairs.getFloat(cursorForreignaffairs.getColumnIndex("dipvidnosyny"));
                    worldpravo = cursorForreignaffairs.getFloat(cursorForreignaffairs.getColumnIndex("worldpravo"));
                    worlddii = cursorForreignaffairs.getFloat(cursorForreignaffairs.getColumnIndex("worlddii"));
                    contact = cursorForreignaffairs.getFloat(cursorForreignaffairs.getColumnIndex("contact"));
                    consul = cursorForreignaffairs.getFloat(cursorForreignaffairs.getColumnIndex("consul"));
                }
                if (cursorForreignaffairs != null) {
                    cursorForreignaffairs.close();
                }
                // Defaults sum to 14 against 30.
                if ((foreignpolicy+dipvidnosyny+worldpravo+worlddii+contact+consul) < 30f) {
                    return true;
                } else {
                    return false;
                }
            // GetProbability sets -1 when no event was rolled, so this is the usual result.
            case -1:
                return false;
        }
        // Reached only for ids outside -1 to 16, which GetProbability never produces.
        return false;
    }

    void GetString(){
        // Chooses one city uniformly from the split list; with a single entry, that entry is
        // always used.
        String city = m_City[rand.nextInt(m_City.length)];
        // This writes back to the field, so after GetString a no-event id becomes 8, and a later
        // GetEvent on this instance evaluates the sport table instead of returning false.
        if(id==-1){
            id=8;
        }
        // The city is passed as the only format argument to the template chosen by id.
        text = String.format(textForDialog[id], city);
    }

    /**
     * Builds and shows the event popup on the context passed to the constructor. It uses the text
     * from the last GetString call, so calling it first shows an empty message. It also sets
     * m_MONEY even when the dialog ends up not being shown.
     */
    public void ShowDialog(){
        final Dialog dialog = new Dialog(m_Context);
        // Taps outside the dialog don't close it; the close image below does.
        dialog.setCanceledOnTouchOutside(false);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout's root layout params aren't applied; the
        // minimum width below sets the size instead.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(m_Context).inflate(R.layout.dialogzabastovka, null, false);

        Rect rect = new Rect();
        // The visible display frame excludes system bars, so the width follows the space the
        // activity actually has.
        m_Activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, a 1080-pixel-wide visible frame gives a minimum width of 648 pixels.
        linearLayout.setMinimumWidth((int)(rect.width() * 0.6f));

        TextView tv=(TextView)linearLayout.findViewById(R.id.textView232);

        // Strikers shown: 1000..334332. nextInt(333333) gives 0..333332, then 1000 is added.
        int strikers = rand.nextInt(333333);
        strikers=strikers+1000;

        // The first label shows the formatted city message from GetString.
        tv.setText(text);
        // Recomputes m_MONEY from m_PLUSPLUS each time a dialog is built; the amount is not shown
        // in this dialog.
        GetMinusMoney();
        // The same variable is reused for the second label, which receives the striker count
        // below.
        tv=(TextView)linearLayout.findViewById(R.id.textView234);

        View close = linearLayout.findViewById(R.id.imageView_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal only closes the popup; no other state in this class changes.
                dialog.dismiss();
            }
        });

        // The grouped striker count, for example "334,332", is the single format argument of
        // dialogzabastovka2.
        tv.setText(String.format(
                m_Context.getResources().getString(R.string.dialogzabastovka2),
                df.format(strikers)));

        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(linearLayout);
        // The cast needs m_Context to be an Activity; if it isn't, the ClassCastException is
        // caught below and the dialog is never shown.
        try {
            // Showing a dialog for a finishing activity can fail with a bad-token error, so the
            // dialog is skipped in that case; any other exception from show is swallowed in the
            // same way.
            if (!((Activity) m_Context).isFinishing()) {
                dialog.show();
            }
        }catch (Exception ex){

        }
    }

    /**
     * Chooses a money amount from m_PLUSPLUS in three ways: a random range for values from 1 up to
     * just below Integer.MAX_VALUE, Integer.MAX_VALUE for larger values, and 1000 for anything
     * else, including negatives, values below 1, exactly Integer.MAX_VALUE, and NaN.
     */
    private void GetMinusMoney() {
        int max = 0;
        // The cast binds before the multiplication, so the fraction is dropped first: 12.7 becomes
        // 12 and then 120. A product beyond the int range wraps around, and a result below 1 is
        // raised to 1 by the guard below.
        max = (int)m_PLUSPLUS*10;
        // Keeps the argument of nextInt positive, since nextInt throws for zero or negative
        // bounds; with max at 1 the result is always exactly 500.
        if(max<1){
            max=1;
        }
        // With max 120 from the example above, nextInt gives 0 to 119, so m_MONEY is 500 to 619.
        if(m_PLUSPLUS>=1 && m_PLUSPLUS<Integer.MAX_VALUE){
            m_MONEY = rand.nextInt(max)+500;    //от 500 до max+500
        }else if(m_PLUSPLUS>Integer.MAX_VALUE){
            m_MONEY = Integer.MAX_VALUE;
        }else{
            // Covers values below 1, exactly Integer.MAX_VALUE, and NaN, since every comparison
            // with NaN is false.
            m_MONEY = 1000;
        }
    }
    public float GetPopularity() {
        // Returns one of 200 values from 0.00 to 1.99 in steps of 0.01, independent of id and of
        // the database.
        return rand.nextInt(200) / 100f;
    }

    public void GetProbability() {
        // 10 of the 3000 equally likely values pass, a 1 in 300 chance per call.
        if (rand.nextInt(3000) < 10) {
            // nextInt(17) gives 0 to 16, one value per GetEvent case, each equally likely.
            id = rand.nextInt(17);
        }else{
            id = -1;
        }
    }
}
