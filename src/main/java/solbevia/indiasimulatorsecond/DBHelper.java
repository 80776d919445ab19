/*
 * Creates and hands out the game's single SQLite database. The first time a caller opens it,
 * SQLiteOpenHelper finds no stored version and calls onCreate, which runs every statement of
 * TABLES; later opens reuse the file. Callers cannot construct the helper: getInstance builds one
 * on the application context and returns that same object ever after. The helper only defines
 * tables, and reading and writing rows is left to the code that asks it for the database. Because
 * the version stays 1 and onUpgrade is empty, a file that already exists keeps the tables it was
 * first created with.
 */
package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's one database. Every table holds the settings of one ministry or industry; the
 * readers take only its first row and fall back to their own defaults while it has none, so no
 * row is seeded here. Each column's DEFAULT is that same reader default, so a row written with
 * only some columns reads like the empty table for the rest.
 */
class DBHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file, which SQLiteOpenHelper keeps in the app's private database
     * directory. The tables built from TABLES live in this one file. Opening the helper under
     * another name would start a new file whose tables are all empty, so every reader would fall
     * back to its defaults again. The old file would stay on disk, and nothing here would read it.
     */
    private static final String DB_NAME = "india.db";
    /**
     * Schema version that SQLiteOpenHelper stores in the file after onCreate. On each open it
     * compares this number with the stored one. If they are equal, nothing happens. A higher
     * number calls onUpgrade with both values, and a lower one calls onDowngrade, whose default
     * throws. A table or column added to TABLES reaches a device that already has the file only if
     * this number rises and onUpgrade runs the matching statement. An example is an ALTER TABLE
     * ... ADD COLUMN carrying the same DEFAULT, so that old rows read the reader's default for the
     * new column.
     */
    private static final int DB_VERSION = 1;
    /**
     * The process's one helper. It is created on the first getInstance call and then stays in this
     * static field for as long as the process lives. It holds only the application context, so
     * keeping it keeps no activity alive. Every caller gets this same object, so all of them share
     * the one SQLiteDatabase it opens rather than each opening the file separately.
     */
    private static DBHelper m_Instance;

    // The industry tables keep id INTEGER PRIMARY KEY: FactoryWar updates their row "id = 1".
    private static final String[] TABLES = {
            "CREATE TABLE armyrating (id INTEGER PRIMARY KEY, suchoputni REAL DEFAULT 3.0, "
                    + "avia REAL DEFAULT 2.5, pvo REAL DEFAULT 2.5, sso REAL DEFAULT 3.0, "
                    + "vms REAL DEFAULT 2.5, capelanstvo REAL DEFAULT 1.5, pravoporyadok REAL DEFAULT 1.5, "
                    + "socpsych REAL DEFAULT 2.0, vnz REAL DEFAULT 1.5, "
                    + "numberarmy INTEGER DEFAULT 1346000, salaryarmy INTEGER DEFAULT 2800)",
            "CREATE TABLE armythirdnew (id INTEGER PRIMARY KEY, "
                    + "amountgroundtroops INTEGER DEFAULT 0, amountaviation INTEGER DEFAULT 0, "
                    + "amountpvo INTEGER DEFAULT 0, amountsso INTEGER DEFAULT 0, "
                    + "amountvms INTEGER DEFAULT 0, amounthybrid INTEGER DEFAULT 0)",
            "CREATE TABLE armywar (id INTEGER PRIMARY KEY, "
                    + "statuswar TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0')",
            "CREATE TABLE chemicalindustry (id INTEGER PRIMARY KEY, "
                    + "amountsaltmining INTEGER DEFAULT 254, amountnitrogenplant INTEGER DEFAULT 38, "
                    + "amountsodaplant INTEGER DEFAULT 44, amountplasticsplant INTEGER DEFAULT 1000, "
                    + "amountphospplant INTEGER DEFAULT 30)",
            "CREATE TABLE culturerating (id INTEGER PRIMARY KEY, theatre REAL DEFAULT 2.0, "
                    + "cinema REAL DEFAULT 3.5, tvorsouz REAL DEFAULT 1.5, library REAL DEFAULT 1.5, "
                    + "museum REAL DEFAULT 2.0, smi REAL DEFAULT 2.0, izdaniye REAL DEFAULT 2.0)",
            "CREATE TABLE culturesecond (id INTEGER PRIMARY KEY, "
                    + "amountlibrary INTEGER DEFAULT 230000, amountizdatelstva INTEGER DEFAULT 17000, "
                    + "amountmuseum INTEGER DEFAULT 7000, amountcinema INTEGER DEFAULT 4300, "
                    + "amountteater INTEGER DEFAULT 800)",
            "CREATE TABLE currentarmycomm (id INTEGER PRIMARY KEY, cost INTEGER DEFAULT 0)",
            "CREATE TABLE currentemergcomm (id INTEGER PRIMARY KEY, cost INTEGER DEFAULT 0)",
            "CREATE TABLE currentguardcomm (id INTEGER PRIMARY KEY, cost INTEGER DEFAULT 0)",
            "CREATE TABLE currentpolicecomm (id INTEGER PRIMARY KEY, "
                    + "tyazhkizlochyny INTEGER DEFAULT 5, kradizhok INTEGER DEFAULT 8, "
                    + "umysnychvbyvstv INTEGER DEFAULT 0, hulihanstv INTEGER DEFAULT 0, "
                    + "cost INTEGER DEFAULT 0)",
            "CREATE TABLE ecologyrating (id INTEGER PRIMARY KEY, vidchody REAL DEFAULT 1.0, "
                    + "licenziya REAL DEFAULT 1.5, zabrudnenyaair REAL DEFAULT 1.5, "
                    + "roslyny REAL DEFAULT 2.0, tvaryny REAL DEFAULT 2.0, zapovidnyky REAL DEFAULT 3.0, "
                    + "vidtvorenyavody REAL DEFAULT 2.0, rozvytokvody REAL DEFAULT 2.0, "
                    + "nadry REAL DEFAULT 1.5, sotrudniky INTEGER DEFAULT 56000, "
                    + "salary INTEGER DEFAULT 2000)",
            "CREATE TABLE educationrating (id INTEGER PRIMARY KEY, vnz REAL DEFAULT 1.5, "
                    + "seredne REAL DEFAULT 2.0, zagalne REAL DEFAULT 1.5, doshkolne REAL DEFAULT 1.5, "
                    + "stypendii REAL DEFAULT 1.0, books REAL DEFAULT 1.0, vneshkolnoe REAL DEFAULT 1.0)",
            "CREATE TABLE educationsecond (id INTEGER PRIMARY KEY, "
                    + "amountdetsad INTEGER DEFAULT 78000, amountschool INTEGER DEFAULT 83000, "
                    + "amountlicej INTEGER DEFAULT 5300, amountsuvorovskoe INTEGER DEFAULT 8, "
                    + "amountvuz INTEGER DEFAULT 1400)",
            "CREATE TABLE electricalpower (id INTEGER PRIMARY KEY, amountses INTEGER DEFAULT 98, "
                    + "amountves INTEGER DEFAULT 53, amounttes INTEGER DEFAULT 125, "
                    + "amountges INTEGER DEFAULT 53, amountaes INTEGER DEFAULT 8)",
            "CREATE TABLE emergencbuild (id INTEGER PRIMARY KEY, "
                    + "amountpozharninstr INTEGER DEFAULT 150000, amountpozharncar INTEGER DEFAULT 32000, "
                    + "amountpozharka INTEGER DEFAULT 5500, amountinspecciyamchs INTEGER DEFAULT 38, "
                    + "amountshtabmchs INTEGER DEFAULT 20)",
            "CREATE TABLE emergsitrating (id INTEGER PRIMARY KEY, "
                    + "spasatelnipodr REAL DEFAULT 1.5, inzhpodr REAL DEFAULT 2.0, "
                    + "chimpodr REAL DEFAULT 2.0, piropodr REAL DEFAULT 1.5, pozharpodr REAL DEFAULT 1.5, "
                    + "svyaz REAL DEFAULT 2.0, matobespech REAL DEFAULT 1.0, "
                    + "sotrudniky INTEGER DEFAULT 190000, salary INTEGER DEFAULT 2300)",
            "CREATE TABLE energyrating (id INTEGER PRIMARY KEY, aes REAL DEFAULT 3.0, "
                    + "ges REAL DEFAULT 2.5, tes REAL DEFAULT 2.0, ses REAL DEFAULT 0.5, "
                    + "ves REAL DEFAULT 1.0, securityproizvodstvo REAL DEFAULT 2.0, "
                    + "securityobjest REAL DEFAULT 3.0, sotrudniky INTEGER DEFAULT 95000, "
                    + "salary INTEGER DEFAULT 2100)",
            "CREATE TABLE engineeringindustry (id INTEGER PRIMARY KEY, "
                    + "amountinstrplant INTEGER DEFAULT 23, amounttoolplant INTEGER DEFAULT 0, "
                    + "amountcarfactory INTEGER DEFAULT 1281, amountbusplant INTEGER DEFAULT 571, "
                    + "amountmotoplant INTEGER DEFAULT 4000, amounttractplant INTEGER DEFAULT 1807, "
                    + "amounthelicplant INTEGER DEFAULT 900, amountlocoplant INTEGER DEFAULT 6, "
                    + "amountaviaplant INTEGER DEFAULT 400, amountplantspace INTEGER DEFAULT 1)",
            "CREATE TABLE factorywar (id INTEGER PRIMARY KEY AUTOINCREMENT, saltmining INTEGER, "
                    + "nitrogenplant INTEGER, sodaplant INTEGER, plasticsplant INTEGER, "
                    + "phospplant INTEGER, ses INTEGER, ves INTEGER, tes INTEGER, instrplant INTEGER, "
                    + "toolplant INTEGER, carfactory INTEGER, busplant INTEGER, motoplant INTEGER, "
                    + "tractplant INTEGER, helicplant INTEGER, manganeseore INTEGER, bakery INTEGER, "
                    + "sugarplant INTEGER, cannery INTEGER, pastaplant INTEGER, dairy INTEGER, "
                    + "creamery INTEGER, farm INTEGER, brewery INTEGER, coalmine INTEGER, gaswell INTEGER, "
                    + "gasplatform INTEGER, oilrig INTEGER, oilplatform INTEGER, warefactory INTEGER, "
                    + "glassfactory INTEGER, porcplant INTEGER, porcfactory INTEGER, plantlinen INTEGER, "
                    + "cottonplant INTEGER, plantwoolen INTEGER, knitwear INTEGER, plantrugs INTEGER, "
                    + "glass INTEGER, prosthetic INTEGER, medicines INTEGER, vitamin INTEGER, "
                    + "equipment INTEGER, car INTEGER, pistols INTEGER, automata INTEGER, pzrk INTEGER, "
                    + "ptur INTEGER, armvehicles INTEGER, armored INTEGER, alumplant INTEGER, "
                    + "mideplant INTEGER, zincplant INTEGER, logging INTEGER, furnfactory INTEGER, "
                    + "celluplant INTEGER, cardplant INTEGER, papermill INTEGER, costforwar REAL, "
                    + "indexcountry INTEGER)",
            "CREATE TABLE family (id INTEGER PRIMARY KEY, firstbaby INTEGER DEFAULT 5000, "
                    + "secondbaby INTEGER DEFAULT 5000, thirdbaby INTEGER DEFAULT 5000, "
                    + "mrot INTEGER DEFAULT 1000, minpensiya INTEGER DEFAULT 900, "
                    + "ageman INTEGER DEFAULT 60, agewoman INTEGER DEFAULT 60)",
            "CREATE TABLE ferrousmetallurgy (id INTEGER PRIMARY KEY, "
                    + "amountmanganeseore INTEGER DEFAULT 4, amountironore INTEGER DEFAULT 93, "
                    + "amountsteelplant INTEGER DEFAULT 56, amountcokeplant INTEGER DEFAULT 8, "
                    + "amountrefracplant INTEGER DEFAULT 19)",
            "CREATE TABLE foodindustry (id INTEGER PRIMARY KEY, "
                    + "amountbakery INTEGER DEFAULT 5408, amountsugarplant INTEGER DEFAULT 204166, "
                    + "amountcannery INTEGER DEFAULT 1076923, amountpastaplant INTEGER DEFAULT 292682, "
                    + "amountdairy INTEGER DEFAULT 2068, amountcreamery INTEGER DEFAULT 3374257, "
                    + "amountfarm INTEGER DEFAULT 38582677, amountbrewery INTEGER DEFAULT 161, "
                    + "amountwinery INTEGER DEFAULT 40, amountcigplant INTEGER DEFAULT 135)",
            "CREATE TABLE forreignaffairs (id INTEGER PRIMARY KEY, "
                    + "foreignpolicy REAL DEFAULT 3.0, dipvidnosyny REAL DEFAULT 2.5, "
                    + "worldpravo REAL DEFAULT 1.5, worlddii REAL DEFAULT 2.0, contact REAL DEFAULT 2.0, "
                    + "consul REAL DEFAULT 3.0, sotrudniky INTEGER DEFAULT 20000, "
                    + "salary INTEGER DEFAULT 3900)",
            "CREATE TABLE forreignaffairssecond (id INTEGER PRIMARY KEY, "
                    + "statusposolstva TEXT DEFAULT '1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1', "
                    + "tradecontract TEXT DEFAULT '1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1', "
                    + "warcontract TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0')",
            "CREATE TABLE fuelindustry (id INTEGER PRIMARY KEY, "
                    + "amountcoalmine INTEGER DEFAULT 4488, amountgaswell INTEGER DEFAULT 437, "
                    + "amountgasplatform INTEGER DEFAULT 10, amountoilrig INTEGER DEFAULT 3117, "
                    + "amountoilplatform INTEGER DEFAULT 12)",
            "CREATE TABLE glassindustry (id INTEGER PRIMARY KEY, "
                    + "amountwarefactory INTEGER DEFAULT 288, amountglassfactory INTEGER DEFAULT 750, "
                    + "amountporcplant INTEGER DEFAULT 5, amountporcfactory INTEGER DEFAULT 136, "
                    + "amountbrickwork INTEGER DEFAULT 8)",
            "CREATE TABLE healthrating (id INTEGER PRIMARY KEY, liky REAL DEFAULT 1.0, "
                    + "poliklinika REAL DEFAULT 1.5, bolnitsa REAL DEFAULT 1.0, "
                    + "sanatorii REAL DEFAULT 2.0, vakcyny REAL DEFAULT 1.0, rak REAL DEFAULT 0.5, "
                    + "tuberkuloz REAL DEFAULT 0.5, tools REAL DEFAULT 1.5)",
            "CREATE TABLE healthsecond (id INTEGER PRIMARY KEY, "
                    + "amountclinic INTEGER DEFAULT 3100, amountdispanser INTEGER DEFAULT 930, "
                    + "amountpolikliniki INTEGER DEFAULT 8100, amountrodildom INTEGER DEFAULT 780, "
                    + "amountsanatorii INTEGER DEFAULT 1100)",
            "CREATE TABLE housingrating (id INTEGER PRIMARY KEY, energo REAL DEFAULT 2.0, "
                    + "voda REAL DEFAULT 1.5, lift REAL DEFAULT 1.0, musor REAL DEFAULT 1.5, "
                    + "uborka REAL DEFAULT 1.5, prydvorova REAL DEFAULT 1.0)",
            "CREATE TABLE housingsecond (id INTEGER PRIMARY KEY, amountdoma INTEGER DEFAULT 0, "
                    + "amountmnogoetazhka INTEGER DEFAULT 0, amountcapremont INTEGER DEFAULT 0)",
            "CREATE TABLE infrrating (id INTEGER PRIMARY KEY, auto REAL DEFAULT 1.0, "
                    + "zdputi REAL DEFAULT 1.5, velo REAL DEFAULT 1.0, lep REAL DEFAULT 1.0, "
                    + "voda REAL DEFAULT 1.5, svyaz REAL DEFAULT 2.5, parky REAL DEFAULT 2.0)",
            "CREATE TABLE justicerating (id INTEGER PRIMARY KEY, sud REAL DEFAULT 1.0, "
                    + "turma REAL DEFAULT 2.0, notariat REAL DEFAULT 1.5, procuratura REAL DEFAULT 1.5, "
                    + "pravgram REAL DEFAULT 1.0, control REAL DEFAULT 2.0, otchet REAL DEFAULT 2.0, "
                    + "freehelp REAL DEFAULT 1.0)",
            "CREATE TABLE justicesecond (id INTEGER PRIMARY KEY, amountsud INTEGER DEFAULT 3100, "
                    + "amountturma INTEGER DEFAULT 930, amountprokuratura INTEGER DEFAULT 3400, "
                    + "amountcentrperep INTEGER DEFAULT 14, amountbezoplatna INTEGER DEFAULT 0)",
            "CREATE TABLE lightindustry (id INTEGER PRIMARY KEY, "
                    + "amountplantlinen INTEGER DEFAULT 400, amountcottonplant INTEGER DEFAULT 2142, "
                    + "amountplantwoolen INTEGER DEFAULT 11, amountknitwear INTEGER DEFAULT 1600, "
                    + "amountplantrugs INTEGER DEFAULT 77)",
            "CREATE TABLE medicalindustry (id INTEGER PRIMARY KEY, "
                    + "amountglass INTEGER DEFAULT 6000, amountprosthetic INTEGER DEFAULT 6, "
                    + "amountmedicines INTEGER DEFAULT 6, amountvitamin INTEGER DEFAULT 375, "
                    + "amountequipment INTEGER DEFAULT 53)",
            "CREATE TABLE militaryindustry (id INTEGER PRIMARY KEY, "
                    + "amountcar INTEGER DEFAULT 79, amountpistols INTEGER DEFAULT 7, "
                    + "amountautomata INTEGER DEFAULT 116, amountpzrk INTEGER DEFAULT 10, "
                    + "amountptur INTEGER DEFAULT 66, amountarmvehicles INTEGER DEFAULT 10, "
                    + "amountarmored INTEGER DEFAULT 40, amounttank INTEGER DEFAULT 2, "
                    + "amountfighters INTEGER DEFAULT 1, amountavia INTEGER DEFAULT 5)",
            "CREATE TABLE nonferrousmetall (id INTEGER PRIMARY KEY, "
                    + "amountalumplant INTEGER DEFAULT 46, amountmideplant INTEGER DEFAULT 60, "
                    + "amountzincplant INTEGER DEFAULT 140, amountleadfoundry INTEGER DEFAULT 9, "
                    + "amountnickelplant INTEGER DEFAULT 2)",
            "CREATE TABLE organization (id INTEGER PRIMARY KEY, nato INTEGER DEFAULT 0, "
                    + "odkb INTEGER DEFAULT 0, obse INTEGER DEFAULT 0, wto INTEGER DEFAULT 1, "
                    + "shos INTEGER DEFAULT 1, oon INTEGER DEFAULT 1, gigantseven INTEGER DEFAULT 0, "
                    + "sng INTEGER DEFAULT 1, europeunited INTEGER DEFAULT 0, "
                    + "soveteurope INTEGER DEFAULT 0)",
            "CREATE TABLE police (id INTEGER PRIMARY KEY, crime REAL DEFAULT 1.0, "
                    + "patrol REAL DEFAULT 1.5, pretrial REAL DEFAULT 1.5, security REAL DEFAULT 2.0, "
                    + "special REAL DEFAULT 2.5, specialpurpose REAL DEFAULT 2.0, "
                    + "president REAL DEFAULT 4.0, proprietary REAL DEFAULT 2.0)",
            "CREATE TABLE policeoffice (id INTEGER PRIMARY KEY, "
                    + "numberpolice INTEGER DEFAULT 1500000, numberguard INTEGER DEFAULT 0, "
                    + "salarypolice INTEGER DEFAULT 2500, salaryguard INTEGER DEFAULT 0, "
                    + "numbershtab INTEGER DEFAULT 65, numberotdel INTEGER DEFAULT 165000, "
                    + "numbercamera INTEGER DEFAULT 23000, speedmagistral INTEGER DEFAULT 130, "
                    + "speedcity INTEGER DEFAULT 60, levelpreparedness INTEGER DEFAULT 0, "
                    + "levelalcogol REAL DEFAULT 0.2)",
            "CREATE TABLE religionsubsidiya (id INTEGER PRIMARY KEY, "
                    + "numberchristianity INTEGER DEFAULT 0, numberislam INTEGER DEFAULT 0, "
                    + "numberhinduism INTEGER DEFAULT 0, numberbuddhism INTEGER DEFAULT 0, "
                    + "numbersikhism INTEGER DEFAULT 0, numberjudaism INTEGER DEFAULT 0, "
                    + "numberbahaism INTEGER DEFAULT 0, numberatheism INTEGER DEFAULT 0)",
            "CREATE TABLE sciencerating (id INTEGER PRIMARY KEY, toplivo REAL DEFAULT 2.5, "
                    + "electro REAL DEFAULT 2.5, chernametall REAL DEFAULT 2.5, "
                    + "tctvetnametall REAL DEFAULT 2.5, chimichna REAL DEFAULT 2.5, "
                    + "machynostroi REAL DEFAULT 2.5, les REAL DEFAULT 2.5, farfor REAL DEFAULT 2.5, "
                    + "food REAL DEFAULT 2.5, legka REAL DEFAULT 2.5, voennyi REAL DEFAULT 2.5, "
                    + "medicine REAL DEFAULT 2.5)",
            "CREATE TABLE securerating (id INTEGER PRIMARY KEY, razvedka REAL DEFAULT 1.5, "
                    + "kontrrazvedka REAL DEFAULT 2.0, terror REAL DEFAULT 2.0, "
                    + "kryptografia REAL DEFAULT 1.5, podgkadrov REAL DEFAULT 1.0, "
                    + "voenrazvedka REAL DEFAULT 2.5, promshpion REAL DEFAULT 2.0, "
                    + "itrazv REAL DEFAULT 3.0, numberagent INTEGER DEFAULT 90000, "
                    + "salaryagent INTEGER DEFAULT 3500)",
            "CREATE TABLE securitysecond (id INTEGER PRIMARY KEY, "
                    + "shabaabstatus INTEGER DEFAULT 0, nusrastatus INTEGER DEFAULT 0, "
                    + "talibanstatus INTEGER DEFAULT 0, bokoharamstatus INTEGER DEFAULT 0, "
                    + "alqaedastatus INTEGER DEFAULT 0, igilstatus INTEGER DEFAULT 0)",
            "CREATE TABLE sportrating (id INTEGER PRIMARY KEY, football REAL DEFAULT 2.0, "
                    + "tenis REAL DEFAULT 1.5, hockey REAL DEFAULT 1.0, basketball REAL DEFAULT 2.0, "
                    + "biatlon REAL DEFAULT 1.5, karate REAL DEFAULT 3.0, legkaatletyka REAL DEFAULT 3.0, "
                    + "chess REAL DEFAULT 1.5, ganball REAL DEFAULT 1.5, voleyball REAL DEFAULT 3.0, "
                    + "box REAL DEFAULT 2.5, swimming REAL DEFAULT 3.0, automoto REAL DEFAULT 1.5, "
                    + "bilyard REAL DEFAULT 1.5, velosport REAL DEFAULT 2.0, golf REAL DEFAULT 1.0, "
                    + "cybersport REAL DEFAULT 3.0, nasttenis REAL DEFAULT 3.0, "
                    + "parussport REAL DEFAULT 2.0, regby REAL DEFAULT 1.0)",
            "CREATE TABLE sportsecond (id INTEGER PRIMARY KEY, "
                    + "amountchessclub INTEGER DEFAULT 2100, amountcycling INTEGER DEFAULT 2400, "
                    + "amountrink INTEGER DEFAULT 300, amountbasketballarena INTEGER DEFAULT 50, "
                    + "amountpool INTEGER DEFAULT 1100, amountshootingrange INTEGER DEFAULT 190, "
                    + "amountracecourse INTEGER DEFAULT 40, amountspeedway INTEGER DEFAULT 12, "
                    + "amountpalacesports INTEGER DEFAULT 30, amountstadium INTEGER DEFAULT 170)",
            "CREATE TABLE taxes (id INTEGER PRIMARY KEY, prybylfactory INTEGER DEFAULT 30, "
                    + "prybylpeople INTEGER DEFAULT 25, dobavlenastoimost INTEGER DEFAULT 25, "
                    + "excise INTEGER DEFAULT 40, firstregistrationauto INTEGER DEFAULT 15, "
                    + "econalog INTEGER DEFAULT 20, transneft INTEGER DEFAULT 35, "
                    + "transgas INTEGER DEFAULT 35, dobychaneftgas INTEGER DEFAULT 40, "
                    + "polzovaniyenedramy INTEGER DEFAULT 40, zemlyanalog INTEGER DEFAULT 30, "
                    + "radiochastotnyi INTEGER DEFAULT 25, specvoda INTEGER DEFAULT 25, "
                    + "les INTEGER DEFAULT 30, selonalog INTEGER DEFAULT 20, vinograd INTEGER DEFAULT 15, "
                    + "poshlyna INTEGER DEFAULT 35, nadbavkaenergy INTEGER DEFAULT 35, "
                    + "nadbavkagas INTEGER DEFAULT 40)",
            "CREATE TABLE taxeschief (id INTEGER PRIMARY KEY, levelcontrol INTEGER DEFAULT 0)",
            "CREATE TABLE timderindustry (id INTEGER PRIMARY KEY, "
                    + "amountlogging INTEGER DEFAULT 5250, amountfurnfactory INTEGER DEFAULT 2, "
                    + "amountcelluplant INTEGER DEFAULT 0, amountcardplant INTEGER DEFAULT 129, "
                    + "amountpapermill INTEGER DEFAULT 107)",
            "CREATE TABLE workrating (id INTEGER PRIMARY KEY, sluzhbaz REAL DEFAULT 1.5, "
                    + "helptrud REAL DEFAULT 1.0, discriminat REAL DEFAULT 2.5, invalid REAL DEFAULT 1.0, "
                    + "deti REAL DEFAULT 1.5, control REAL DEFAULT 2.0, razmerposob INTEGER DEFAULT 850, "
                    + "dlitelposob INTEGER DEFAULT 90, prodolzhytelnost INTEGER DEFAULT 40)"
    };

    /**
     * Callers pass activities; the helper keeps the application context so it outlives them.
     */
    static synchronized DBHelper getInstance(Context context) {
        // The method is synchronized on the class, so when two threads make the first call at
        // once, only one of them sees null and builds the helper. Without the lock, both could
        // build one, and each would open its own connection to the same file. Once the field is
        // set, the context passed in is ignored. A later call from another activity gets the
        // helper made with the first caller's application context, which is the same Application
        // object for the whole process.
        if (m_Instance == null)
            m_Instance = new DBHelper(context.getApplicationContext());
        // Every call returns this same instance. A caller that closes the SQLiteDatabase it got
        // from it therefore closes the object every other caller holds as well. After that, the
        // next getReadableDatabase or getWritableDatabase call opens a fresh one.
        return m_Instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get a helper, and this class
     * never creates a second one on the same file. Constructing it does not touch the disk.
     * SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
     * getWritableDatabase call, and onCreate runs then, on the calling thread. So the first such
     * call after install bears the cost of creating every table.
     */
    private DBHelper(Context context) {
        // A null CursorFactory makes queries return the platform's default cursors. DB_NAME picks
        // the file, and DB_VERSION is the number compared with the one stored in that file when it
        // is opened.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the file has no stored version, that is once per
     * install or after the app's data is cleared. The call runs inside a transaction that the
     * helper commits after it returns. If any statement throws, the transaction rolls back, no
     * table or version is kept, and the exception reaches the getReadableDatabase or
     * getWritableDatabase call, so the next open runs onCreate again from scratch. The TEXT
     * defaults in armywar and forreignaffairssecond are 39 comma-separated flags each.
     * statusposolstva and tradecontract start identical, and warcontract and statuswar start as
     * all zeros.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements run in array order, which does not matter because no table refers to another.
        // A DEFAULT fills only the columns an INSERT leaves out. For example, inserting into taxes
        // only prybylfactory = 20 gives a row with prybylpeople 25 and excise 40, and an UPDATE
        // never applies defaults. The first row inserted without an id gets id 1, because an
        // INTEGER PRIMARY KEY takes the largest existing id plus one. factorywar differs from the
        // other tables. Its columns have no DEFAULT, so a left-out column reads NULL, and
        // AUTOINCREMENT stops SQLite from reusing an id after its row is deleted.
        for (String table : TABLES)
            db.execSQL(table);
    }

    /**
     * This runs only when a file stored with a lower version is opened under a higher DB_VERSION;
     * with both at 1, it is never called. Its body is empty, so after a version rise
     * SQLiteOpenHelper would record the new number while every table keeps its old columns and
     * types. Those types follow SQLite affinity. An INTEGER column such as taxes.excise stores 2.5
     * as the REAL 2.5, because only values that convert without loss are turned into integers. A
     * REAL column such as policeoffice.levelalcogol stores 3 as 3.0.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
