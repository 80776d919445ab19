/*
 * Turns ministry settings stored in SQLite tables into one spending total per ministry, then turns
 * those totals into a single popularity score. UpdatePopulation reads the first row of each table,
 * keeps built-in defaults when a table gives no row, and writes seventeen m_Cost_* fields.
 * GivePopularity maps each of those fields linearly, clamps it and sums the seventeen terms. The
 * two methods share only those fields, so UpdatePopulation must run first. Before it has run,
 * every total is 0, each term is -235, and the score is 17 × -235 = -3995.
 */
package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;

class PopulationRegulation {

    /**
     * Passed to DBHelper.getInstance before every table query in UpdatePopulation.
     */
    private Context m_Context;
    /**
     * Read only by the BigDecimal divisions that size families, workers, pensioners and the two
     * labour bases; a null here would fail at the first divide.
     */
    private BigDecimal m_POPULATION;
    /**
     * Tag for the Log.e line that GivePopularity writes after each ministry term and after the
     * final sum.
     */
    private String TAG = "PopulationRegulation";

    /**
     * The population is held for the social-policy and labour terms in UpdatePopulation.
     * UpdatePopulation does not change it.
     */
    PopulationRegulation(Context context, BigDecimal population) {
        m_Context = context;
        m_POPULATION = population;
    }

    /**
     * Recomputes all seventeen ministry totals from the database. Each total starts with a plain
     * assignment and only later adds to itself, so a second call replaces the earlier results
     * instead of doubling them. For every table only the first row is read. When the cursor is
     * null or the table is empty, the local defaults declared just before that query are used
     * unchanged.
     */
    void UpdatePopulation() {
        // Default police ratings, used when the police table has no row. With these defaults the
        // weighted sum further down is 12175.
        float crime = 1;
        float patrol = 1.5f;
        float pretrial = 1.5f;
        float security = 2;
        float special = 2.5f;
        float specialpurpose = 2;
        float president = 4;
        float proprietary = 2;
        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
        // For an empty table both the count test and moveToFirst fail, so the defaults above
        // survive; only the first row is ever read, even if there are several.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                security = cursor.getFloat(cursor.getColumnIndex("security"));
                special = cursor.getFloat(cursor.getColumnIndex("special"));
                specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                president = cursor.getFloat(cursor.getColumnIndex("president"));
                proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
            }
        }
        // Closed whether or not a row was read, because the same variable is reassigned to the
        // next table's cursor right after.
        if (cursor != null) {
            cursor.close();
        }

        // The commission tables are only tested with moveToFirst, which is also false on an empty
        // result, so their cost stays 0 when they have no row.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
        int costguardcomm = 0;
        if (cursor != null && cursor.moveToFirst()) {
            costguardcomm = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if (cursor != null) {
            cursor.close();
        }

        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
        int costpolicecomm = 0;
        if (cursor != null && cursor.moveToFirst()) {
            costpolicecomm = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if (cursor != null) {
            cursor.close();
        }

        // Police and guard staffing defaults. The guard count and guard salary default to 0, so
        // guards add nothing unless the policeoffice row supplies them.
        int numberpolice = 1500000;
        int numberguard = 0;
        int salarypolice = 2500;
        int salaryguard = 0;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            numberpolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
            numberguard = cursor.getInt(cursor.getColumnIndex("numberguard"));
            salarypolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
            salaryguard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
        }
        if (cursor != null) {
            cursor.close();
        }

        // Default trace: 480 + 975 + 1060 + 1300 + 1540 + 3800 + 2090 + 930 = 12175 before the
        // commission and salary parts are added.
        m_Cost_Police = pretrial * 320f +
                patrol * 650f +
                security * 530f +
                special * 520f +
                specialpurpose * 770f +
                president * 950f +
                proprietary * 1045f +
                crime * 930f;
        m_Cost_Police += costguardcomm;
        m_Cost_Police += costpolicecomm;
        // salarypolice / 80 is integer division, so the default 2500 gives 31, not 31.25. Then
        // 1500000 × 31 = 46,500,000 is divided by MyApplication.CostForDay. The same staff ×
        // (salary / 80) / CostForDay form recurs in other ministries.
        m_Cost_Police += numberpolice * (salarypolice / 80) / MyApplication.CostForDay;
        m_Cost_Police += numberguard * (salaryguard / 80) / MyApplication.CostForDay;

        // Energy defaults. The staff count and salary are held in sotrudniky and salary, which
        // later ministries reuse and reset.
        float AES = 3;
        float GES = 2.5f;
        float TES = 2;
        float SES = 0.5f;
        float VES = 1;
        float securityproizvodstvo = 2;
        float securityobjest = 3;
        int sotrudniky = 95000;
        int salary = 2100;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                AES = cursor.getFloat(cursor.getColumnIndex("aes"));
                GES = cursor.getFloat(cursor.getColumnIndex("ges"));
                TES = cursor.getFloat(cursor.getColumnIndex("tes"));
                SES = cursor.getFloat(cursor.getColumnIndex("ses"));
                VES = cursor.getFloat(cursor.getColumnIndex("ves"));
                securityproizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                securityobjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1665 + 1162.5 + 800 + 155 + 275 + 710 + 1080 = 5847.5.
        m_Cost_Energy = AES * 555f +
                GES * 465f +
                TES * 400f +
                SES * 310f +
                VES * 275f +
                securityproizvodstvo * 355f +
                securityobjest * 360f;
        // With the defaults, 2100 / 80 = 26 and 95000 × 26 = 2,470,000 before the division by
        // CostForDay.
        m_Cost_Energy += sotrudniky * (salary / 80) / MyApplication.CostForDay;

        // Ecology defaults. The column read into vidhody is named vidchody in the table.
        float vidhody = 1;
        float licenziya = 1.5f;
        float zabrudnenyaair = 1.5f;
        float roslyny = 2;
        float tvaryny = 2;
        float zapovidnyky = 3;
        float vidtvorenyavody = 2;
        float rozvytokvody = 2;
        float nadry = 1.5f;
        // Resetting to the ecology defaults matters. Without it, an empty ecologyrating table
        // would inherit the staff and salary read for energy.
        sotrudniky = 56000;
        salary = 2000;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                vidhody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
                licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
                zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
                roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
                tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
                zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
                vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
                rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
                nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
                sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 600 + 825 + 975 + 1000 + 1460 + 2100 + 1500 + 1060 + 1275 = 10795.
        m_Cost_Ecology = vidhody * 600f +
                licenziya * 550f +
                zabrudnenyaair * 650f +
                roslyny * 500f +
                tvaryny * 730f +
                zapovidnyky * 700f +
                vidtvorenyavody * 750f +
                rozvytokvody * 530f +
                nadry * 850f;
        // Defaults give 2000 / 80 = 25 and 56000 × 25 = 1,400,000 before dividing.
        m_Cost_Ecology += sotrudniky * (salary / 80) / MyApplication.CostForDay;

        // Defaults for the emergency service, whose total is m_Cost_GSCHS.
        float spasatelnipodr = 1.5f;
        float inzhpodr = 2;
        float chimpodr = 2;
        float piropodr = 1.5f;
        float pozharpodr = 1.5f;
        float svyaz = 2;
        float matobespech = 1;
        // Reset again so that an empty emergsitrating table does not inherit the ecology staff
        // figures.
        sotrudniky = 190000;
        salary = 2300;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
                inzhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
                chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
                piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
                pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
                svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
                sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // The emergency commission cost is added to m_Cost_GSCHS after the salary term, and it
        // stays 0 when currentemergcomm has no row.
        int costemerg = 0;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            costemerg = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if (cursor != null) {
            cursor.close();
        }

        // Default trace: 1800 + 1000 + 712.5 + 1275 + 1210 + 925 + 1500 = 8422.5.
        m_Cost_GSCHS = inzhpodr * 900f +
                chimpodr * 500f +
                piropodr * 475f +
                pozharpodr * 850f +
                svyaz * 605f +
                matobespech * 925f +
                spasatelnipodr * 1000f;
        // 2300 / 80 truncates 28.75 to 28, so the defaults give 190000 × 28 = 5,320,000 before
        // dividing.
        m_Cost_GSCHS += sotrudniky * (salary / 80) / MyApplication.CostForDay;
        m_Cost_GSCHS += costemerg;

        // Infrastructure defaults. This ministry and the housing, culture and sport ones have no
        // staff or salary term; they are pure weighted sums.
        float auto = 1;
        float zdputi = 1.5f;
        float velo = 1f;
        float lep = 1f;
        float voda = 1.5f;
        // svyaz is reused from the emergency block, so it is reset to 2.5 here; otherwise an empty
        // infrrating table would carry over the emergency value.
        svyaz = 2.5f;
        float parky = 2;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                auto = cursor.getFloat(cursor.getColumnIndex("auto"));
                zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
                velo = cursor.getFloat(cursor.getColumnIndex("velo"));
                lep = cursor.getFloat(cursor.getColumnIndex("lep"));
                voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                parky = cursor.getFloat(cursor.getColumnIndex("parky"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 600 + 1425 + 480 + 830 + 720 + 1325 + 580 = 5960.
        m_Cost_Infrastructure = auto * 600f +
                zdputi * 950f +
                velo * 480f +
                lep * 830f +
                voda * 480f +
                svyaz * 530f +
                parky * 290f;

        float energo = 2;
        // voda was last set by the infrastructure block and is reset for the same carry-over
        // reason as svyaz.
        voda = 1.5f;
        float lift = 1;
        float musor = 1.5f;
        float uborka = 1.5f;
        float prydvorova = 1;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                energo = cursor.getFloat(cursor.getColumnIndex("energo"));
                voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                lift = cursor.getFloat(cursor.getColumnIndex("lift"));
                musor = cursor.getFloat(cursor.getColumnIndex("musor"));
                uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
                prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1600 + 975 + 330 + 675 + 1350 + 950 = 5880.
        m_Cost_ZHKCH = energo * 800f +
                voda * 650f +
                lift * 330f +
                musor * 450f +
                uborka * 900f +
                prydvorova * 950f;

        // Culture defaults.
        float theatre = 2;
        float cinema = 3.5f;
        float tvorsouz = 1.5f;
        float library = 1.5f;
        float museum = 2;
        float smi = 2;
        float izdaniye = 2;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
                cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
                tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                library = cursor.getFloat(cursor.getColumnIndex("library"));
                museum = cursor.getFloat(cursor.getColumnIndex("museum"));
                smi = cursor.getFloat(cursor.getColumnIndex("smi"));
                izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1700 + 2275 + 495 + 750 + 1200 + 1800 + 1860 = 10080.
        m_Cost_Culture = theatre * 850f +
                cinema * 650f +
                tvorsouz * 330f +
                library * 500f +
                museum * 600f +
                smi * 900f +
                izdaniye * 930f;

        // Family and pension policy defaults. These are int values that feed m_Cost_SocPol
        // together with the population-derived counts below.
        int firstbaby = 5000;
        int secondbaby = 5000;
        int thirdbaby = 5000;
        int mrot = 1000;
        int minpensiya = 900;
        int ageman = 60;
        int agewoman = 60;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            firstbaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
            secondbaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
            thirdbaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
            mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
            minpensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
            ageman = cursor.getInt(cursor.getColumnIndex("ageman"));
            agewoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
        }
        if (cursor != null) {
            cursor.close();
        }

        // The two-argument divide takes 4 as the rounding mode HALF_UP, not as a scale, so the
        // quotient keeps the population's own scale. The int cast happens before the / 10. For a
        // population of 1,000,000,000 with scale 0: 4132231, then 413223 families.
        int families = (int) (Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"), 4).toString())) / 10;
        // The quotient goes through a float, which holds only 24 significant bits. For a
        // population of 1,000,000,000 the quotient 302,325,581 becomes 302,325,568 before the int
        // cast.
        int work = (int) (Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"), 4).toString()));
        // For a population of 1,000,000,000 this yields about 313,953,488 pensioners, again
        // rounded through a float.
        int pensiyas = (int) (Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"), 4).toString()));
        // Here firstbaby / 80 is integer division, so 5000 / 80 = 62, not 62.5. The weights 6, 3
        // and 1 apply to the first, second and third child payments, each over the same
        // families base.
        m_Cost_SocPol = families * 6 * (firstbaby / 80) / MyApplication.CostForBaby;
        m_Cost_SocPol += families * 3 * (secondbaby / 80) / MyApplication.CostForBaby;
        m_Cost_SocPol += families * (thirdbaby / 80) / MyApplication.CostForBaby;
        // With mrot 1000, mrot / 80 = 12. Both products are taken in long: work * 12 passes 2^31
        // at roughly 178,000,000 workers, far below the population's.
        m_Cost_SocPol += (long) (work) * (mrot / 80) / MyApplication.CostForPensiyaMROT;
        // The default minpensiya 900 gives 900 / 80 = 11 by integer division. The long cast keeps
        // the product with the pensioner count out of int range.
        m_Cost_SocPol += (minpensiya / 80) * (long) (pensiyas) / MyApplication.CostForPensiyaMROT;
        // The age terms split pensioners 0.4 and 0.6 and scale each by its retirement age over 60.
        // At the default ages of 60 and 60 they add pensiyas / CostForSocPolPensiya in total.
        m_Cost_SocPol += 0.4f * pensiyas * ageman / 60f / MyApplication.CostForSocPolPensiya;
        m_Cost_SocPol += 0.6f * pensiyas * agewoman / 60f / MyApplication.CostForSocPolPensiya;

        // Sport defaults, twenty ratings each paired with its own weight below.
        float football = 2;
        float tenis = 1.5f;
        float hockey = 1;
        float basketball = 2;
        float biatlon = 1.5f;
        float karate = 3;
        float legkaatletyka = 3;
        float chess = 1.5f;
        float ganball = 1.5f;
        float voleyball = 3;
        float box = 2.5f;
        float swimming = 3;
        float automoto = 1.5f;
        float bilyard = 1.5f;
        float velosport = 2;
        float golf = 1;
        float cybersport = 3;
        float nasttenis = 3;
        float parussport = 2;
        float regby = 1;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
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
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: the twenty products sum to 23995, which GivePopularity turns into about
        // +7.4.
        m_Cost_Sport = football * 700f +
                tenis * 730f +
                hockey * 890f +
                basketball * 890f +
                biatlon * 700f +
                karate * 550f +
                legkaatletyka * 480f +
                chess * 290f +
                ganball * 655f +
                voleyball * 430f +
                box * 655f +
                swimming * 455f +
                automoto * 800f +
                bilyard * 500f +
                velosport * 470f +
                golf * 500f +
                cybersport * 400f +
                nasttenis * 500f +
                parussport * 980f +
                regby * 930f;

        // Science defaults. Every default is 2.5, so the default total is 2.5 × 9045 = 22612.5.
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
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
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
        }
        if (cursor != null) {
            cursor.close();
        }
        // The weights sum to 9045. Only the ratings vary per column, so one rating raised by 1
        // adds exactly its own weight.
        m_Cost_Science = toplivo * 840f +
                electro * 480f +
                chernametall * 1200f +
                tctvetnametall * 360f +
                chimichna * 570f +
                machynostroi * 870f +
                les * 1200f +
                farfor * 945f +
                food * 840f +
                legka * 900f +
                voennyi * 360f +
                medicine * 480f;

        // Army defaults. vnz declared here is reused and reset by the education block below.
        float suchoputni = 3;
        float avia = 2.5f;
        float pvo = 2.5f;
        float sso = 3;
        float vms = 2.5f;
        float capelanstvo = 1.5f;
        float pravoporyadok = 1.5f;
        float socpsych = 2;
        float vnz = 1.5f;
        int numberarmy = 1346000;
        int salaryarmy = 2800;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
                avia = cursor.getFloat(cursor.getColumnIndex("avia"));
                pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
                sso = cursor.getFloat(cursor.getColumnIndex("sso"));
                vms = cursor.getFloat(cursor.getColumnIndex("vms"));
                capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
                pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
                socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
                vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                numberarmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
                salaryarmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
        int costarmycomm = 0;
        if (cursor != null && cursor.moveToFirst()) {
            costarmycomm = cursor.getInt(cursor.getColumnIndex("cost"));
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 2100 + 1625 + 1700 + 1500 + 1825 + 600 + 840 + 960 + 1425 = 12575.
        m_Cost_Army = suchoputni * 700f +
                avia * 650f +
                pvo * 680f +
                sso * 500f +
                vms * 730f +
                capelanstvo * 400f +
                pravoporyadok * 560f +
                socpsych * 480f +
                vnz * 950f;
        // The defaults give 2800 / 80 = 35 and 1346000 × 35 = 47,110,000 before the division. The
        // army commission cost is added after.
        m_Cost_Army += numberarmy * (salaryarmy / 80) / MyApplication.CostForDay;
        m_Cost_Army += costarmycomm;

        // Reset so that an empty educationrating table does not use the army's vnz rating.
        vnz = 1.5f;
        float seredne = 2;
        float zagalne = 1.5f;
        float doshkolne = 1.5f;
        float stypendii = 1;
        float books = 1;
        float vneshkolnoe = 1;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
                zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
                doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
                stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
                books = cursor.getFloat(cursor.getColumnIndex("books"));
                vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1800 + 2700 + 1200 + 675 + 1600 + 1200 + 400 = 9575.
        m_Cost_Education = vnz * 1200f +
                seredne * 1350f +
                zagalne * 800f +
                doshkolne * 450f +
                stypendii * 1600f +
                books * 1200f +
                vneshkolnoe * 400f;

        // Health defaults.
        float liky = 1;
        float poliklinika = 1.5f;
        float bolnitsa = 1;
        float sanatorii = 2;
        float vakcyny = 1;
        float rak = 0.5f;
        float tuberkuloz = 0.5f;
        float tools = 1.5f;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                liky = cursor.getFloat(cursor.getColumnIndex("liky"));
                poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                rak = cursor.getFloat(cursor.getColumnIndex("rak"));
                tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                tools = cursor.getFloat(cursor.getColumnIndex("tools"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1500 + 1425 + 1130 + 1720 + 550 + 450 + 475 + 1650 = 8900.
        m_Cost_Health = liky * 1500f +
                poliklinika * 950f +
                bolnitsa * 1130f +
                sanatorii * 860f +
                vakcyny * 550f +
                rak * 900f +
                tuberkuloz * 950f +
                tools * 1100f;

        // Justice defaults. control declared here is reused and reset by the labour block.
        float sud = 1;
        float turma = 2;
        float notariat = 1.5f;
        float procuratura = 1.5f;
        float pravgram = 1;
        float control = 2;
        float otchet = 2;
        float freehelp = 1;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                sud = cursor.getFloat(cursor.getColumnIndex("sud"));
                turma = cursor.getFloat(cursor.getColumnIndex("turma"));
                notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                control = cursor.getFloat(cursor.getColumnIndex("control"));
                otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
                freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 650 + 1460 + 637.5 + 787.5 + 575 + 1380 + 1400 + 500 = 7390.
        m_Cost_Justice = sud * 650f +
                turma * 730f +
                notariat * 425f +
                procuratura * 525f +
                pravgram * 575f +
                control * 690f +
                otchet * 700f +
                freehelp * 500f;

        float sluzhbaz = 1.5f;
        float helptrud = 1;
        float discriminat = 2.5f;
        float invalid = 1;
        float deti = 1.5f;
        // Reset so that an empty workrating table does not take the justice control rating.
        control = 2;
        int razmerposob = 850;
        int dlitelposob = 90;
        int prodolzhytelnost = 40;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
                helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
                discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
                invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
                deti = cursor.getFloat(cursor.getColumnIndex("deti"));
                control = cursor.getFloat(cursor.getColumnIndex("control"));
                razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
                dlitelposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
                prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1125 + 830 + 1000 + 490 + 750 + 1700 = 5895, before the population-based
        // benefit terms.
        m_Cost_Work = sluzhbaz * 750f +
                helptrud * 830f +
                discriminat * 400f +
                invalid * 490f +
                deti * 500f +
                control * 850f;
        // Two labour bases derived from the population with the same HALF_UP divide and float
        // conversion. For 1,000,000,000 they are about 30,303,030 and 48,780,488.
        float work33 = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"), 4).toString());
        float work205 = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"), 4).toString());
        // Here razmerposob / 80 is integer division (850 gives 10) before it multiplies the float
        // base.
        m_Cost_Work += razmerposob / 80 * work33 / MyApplication.CostForDay;
        // The next line divides by 80f, so the same default benefit counts as 10.625 there. The
        // two lines do not scale the benefit equally.
        m_Cost_Work += dlitelposob * (work33 * razmerposob / 80f) / MyApplication.CostWorkForDlitelnostPosobiya;
        // Scales the larger labour base by prodolzhytelnost (default 40) and divides by its own
        // MyApplication constant.
        m_Cost_Work += work205 * prodolzhytelnost / MyApplication.CostWorkForProdolzhytelnost;

        // Security service defaults.
        float razvedka = 1.5f;
        float kontrrazvedka = 2;
        float terror = 2;
        float kryptografia = 1.5f;
        float podgkadrov = 1;
        float voenrazvedka = 2.5f;
        float promshpion = 2;
        float itrazv = 3;
        sotrudniky = 90000;
        salary = 3500;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
                kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
                terror = cursor.getFloat(cursor.getColumnIndex("terror"));
                kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
                podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
                voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
                promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
                itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
                // This table stores staff and salary under numberagent and salaryagent, unlike the
                // sotrudniky and salary columns used elsewhere.
                sotrudniky = cursor.getInt(cursor.getColumnIndex("numberagent"));
                salary = cursor.getInt(cursor.getColumnIndex("salaryagent"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 900 + 1000 + 900 + 600 + 530 + 1550 + 1000 + 2100 = 8580.
        m_Cost_SecurityService = razvedka * 600f +
                kontrrazvedka * 500f +
                terror * 450f +
                kryptografia * 400f +
                podgkadrov * 530f +
                voenrazvedka * 620f +
                promshpion * 500f +
                itrazv * 700f;
        // Defaults give 3500 / 80 = 43 and 90000 × 43 = 3,870,000 before dividing.
        m_Cost_SecurityService += sotrudniky * (salary / 80) / MyApplication.CostForDay;

        // Foreign affairs defaults. The table name is spelled forreignaffairs as the query uses
        // it.
        float foreignpolicy = 3;
        float dipvidnosyny = 2.5f;
        float worldpravo = 1.5f;
        float worlddii = 2;
        float contact = 2;
        float consul = 3;
        sotrudniky = 20000;
        salary = 3900;
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
                dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
                worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
                worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
                contact = cursor.getFloat(cursor.getColumnIndex("contact"));
                consul = cursor.getFloat(cursor.getColumnIndex("consul"));
                sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Default trace: 1650 + 875 + 675 + 630 + 650 + 945 = 5425, then 20000 × (3900 / 80 = 48)
        // = 960,000 over CostForDay.
        m_Cost_MID = foreignpolicy * 550f +
                dipvidnosyny * 350f +
                worldpravo * 450f +
                worlddii * 315f +
                contact * 325f +
                consul * 315f;
        m_Cost_MID += sotrudniky * (salary / 80) / MyApplication.CostForDay;

        // A second foreign affairs table holds one comma-separated status per embassy. Only its
        // first row's statusposolstva is read.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
        // The default list has 39 entries, 18 of them 1, so with no row the loop below adds 18 ×
        // 500 = 9000.
        String statusposolstva = "1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1";
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                statusposolstva = cursor.getString(cursor.getColumnIndex("statusposolstva"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // A NULL column value comes back as null from getString, and the loop is then skipped,
        // adding nothing.
        if (statusposolstva != null) {
            /* Каждое действующее посольство добавляет 500 к расходам МИД */
            String[] strings = statusposolstva.split(",");
            for (String s : strings) {
                // Only entries equal to 1 count; 0 or any other integer adds nothing. An entry
                // that is not an integer, such as an empty one from ",,", makes Integer.parseInt
                // throw NumberFormatException.
                if (Integer.parseInt(s) == 1) {
                    m_Cost_MID += 500f;
                }
            }
        }
    }

    private final float m_Cost_Police_FINAL = 28151;
    /**
     * Each m_Cost_* field is written only by UpdatePopulation and read only by GivePopularity; 0
     * is its value until UpdatePopulation first runs.
     */
    private float m_Cost_Police = 0;
    private final float m_Cost_Energy_FINAL = 7821.5f;
    private float m_Cost_Energy = 0;
    private final float m_Cost_Ecology_FINAL = 14452f;
    private float m_Cost_Ecology = 0;
    private final float m_Cost_GSCHS_FINAL = 15632.5f;
    private float m_Cost_GSCHS = 0;
    private final float m_Cost_Infrastructure_FINAL = 9912.5f;
    private float m_Cost_Infrastructure = 0;
    private final float m_Cost_ZHKCH_FINAL = 10390f;
    private float m_Cost_ZHKCH = 0;
    private final float m_Cost_Culture_FINAL = 12280f;
    private float m_Cost_Culture = 0;
    private final float m_Cost_SocPol_FINAL = 24272.352f;
    private float m_Cost_SocPol = 0;
    private final float m_Cost_Sport_FINAL = 27917.5f;
    private float m_Cost_Sport = 0;
    private final float m_Cost_Science_FINAL = 22612.5f;
    private float m_Cost_Science = 0;
    private final float m_Cost_Army_FINAL = 27756f;
    private float m_Cost_Army = 0;
    private final float m_Cost_Education_FINAL = 14560f;
    private float m_Cost_Education = 0;
    private final float m_Cost_Health_FINAL = 18640f;
    private float m_Cost_Health = 0;
    private final float m_Cost_Justice_FINAL = 11050f;
    private float m_Cost_Justice = 0;
    private final float m_Cost_Work_FINAL = 72150.34f;
    private float m_Cost_Work = 0;
    private final float m_Cost_SecurityService_FINAL = 13112.5f;
    private float m_Cost_SecurityService = 0;
    private final float m_Cost_MID_FINAL = 19590f;
    private float m_Cost_MID = 0;

    /**
     * The bounds that GivePopularity clamps each ministry's term to.
     */
    private final float MIN_VALUE_MINISTERSTVA = -300;
    private final float MAX_VALUE_MINISTERSTVA = 300;
    private final float START_POINT = 47f;

    /**
     * Each of the seventeen ministries contributes cost × its own factor − 235, clamped to at most
     * 300 in either direction, and the terms are summed. The result therefore lies between -5100
     * and 5100. A term is 0 when its cost equals 235 divided by the factor, and it reaches the cap
     * when cost × factor is 535 or more. Costs come from the last UpdatePopulation call.
     */
    public float GivePopularity() {
        /* Изначально задается популярность что равна 0 */
        float popularity = 0;

        /* Далее считается интермедиатные значения каждого из сущностями (ДСНС, МВД, ТыТыТы....), каждое ограничено диапазоном [-300; 300] */
        /* Для МВД */
        float popularityIntermediate;
        // Break-even cost is about 23,459; at about 53,407 or more the term is capped at 300. The
        // default ratings alone, 12175, give about -113 before the salary and commission parts.
        popularityIntermediate = m_Cost_Police * 0.010017406f - 235f;
        // Since every factor is positive, the lower bound applies only when cost × factor is below
        // -65, which needs a negative total.
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        /* Добавляем значение в популярность от МВД */
        popularity += popularityIntermediate;
        // Logged at error level for every term, so each call writes eighteen log lines.
        Log.e(TAG, "popularityIntermediate m_Cost_Police = " + popularityIntermediate);

        /* Для Минэнерго */
        popularityIntermediate = m_Cost_Energy * 0.036054466f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Energy = " + popularityIntermediate);

        /* Для Экологии */
        popularityIntermediate = m_Cost_Ecology * 0.01951287f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Ecology = " + popularityIntermediate);

        /* Для ГСЧС */
        popularityIntermediate = m_Cost_GSCHS * 0.018039342f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_GSCHS = " + popularityIntermediate);

        /* Для Инфраструктуры */
        popularityIntermediate = m_Cost_Infrastructure * 0.028448928f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Infrastructure = " + popularityIntermediate);

        /* Для ЖКХ */
        popularityIntermediate = m_Cost_ZHKCH * 0.027141482f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_ZHKCH = " + popularityIntermediate);

        /* Для Культуры */
        popularityIntermediate = m_Cost_Culture * 0.02296417f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Culture = " + popularityIntermediate);

        /* Для Соц. Политики */
        popularityIntermediate = m_Cost_SocPol * 0.011618157f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_SocPol = " + popularityIntermediate);

        /* Для Спорта */
        popularityIntermediate = m_Cost_Sport * 0.010101191f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Sport = " + popularityIntermediate);

        /* Для Науки */
        popularityIntermediate = m_Cost_Science * 0.012470978f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Science = " + popularityIntermediate);

        /* Для Армии */
        popularityIntermediate = m_Cost_Army * 0.010159966f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Army = " + popularityIntermediate);

        /* Для Образования */
        popularityIntermediate = m_Cost_Education * 0.019368133f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Education = " + popularityIntermediate);

        /* Для Здоровье */
        popularityIntermediate = m_Cost_Health * 0.015128755f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Health = " + popularityIntermediate);

        /* Для Юстиция */
        popularityIntermediate = m_Cost_Justice * 0.025520362f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Justice = " + popularityIntermediate);

        /* Для Труд */
        popularityIntermediate = m_Cost_Work * 0.003908505f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_Work = " + popularityIntermediate);

        /* Для СБУ */
        popularityIntermediate = m_Cost_SecurityService * 0.021506196f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_SecurityService = " + popularityIntermediate);

        /* Для МИД */
        popularityIntermediate = m_Cost_MID * 0.014395099f - 235f;
        if (popularityIntermediate > MAX_VALUE_MINISTERSTVA) {
            popularityIntermediate = MAX_VALUE_MINISTERSTVA;
        } else if (popularityIntermediate < MIN_VALUE_MINISTERSTVA) {
            popularityIntermediate = MIN_VALUE_MINISTERSTVA;
        }
        popularity += popularityIntermediate;
        Log.e(TAG, "popularityIntermediate m_Cost_MID = " + popularityIntermediate);
        Log.e(TAG, "popularity = " + popularity);
        // Returned unrounded; clamping applies per ministry only, never to this sum.
        return popularity;
    }

}
