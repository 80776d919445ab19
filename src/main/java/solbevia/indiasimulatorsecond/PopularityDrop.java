/*
 * Turns game settings stored in the app's database into one total spending figure, then maps that
 * total to a clamped rating coefficient. UpdatePopularity reads the first row of each sector table
 * through DBHelper.getInstance. It multiplies each rating by a fixed per-item weight and adds
 * payroll, communication, population-based and embassy costs. It then writes the sum of seventeen
 * sector costs into AllCost. GetCurrentKoffForRating reads only that field, so it reflects the
 * database as of the last UpdatePopularity call. Tables with no row fall back to the built-in
 * ratings or to the values the local variables start with.
 */
package solbevia.indiasimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;

/**
 * The context and population are fixed at construction. AllCost is the only field that later
 * changes: each UpdatePopularity run overwrites it, and GetCurrentKoffForRating reads it.
 */
public class PopularityDrop {

    /**
     * Used only to reach DBHelper.getInstance for each of the 23 table queries in
     * UpdatePopularity.
     */
    private Context m_Context;
    /**
     * Tag for the single Log.e breakdown written at the end of UpdatePopularity.
     */
    private String TAG;
    /**
     * Population that sets the head counts for social-policy and labor payments. UpdatePopularity
     * calls divide on it, so a null population makes that method throw.
     */
    private BigDecimal m_POPULATION;
    /**
     * Total cost from the latest UpdatePopularity run. It stays 0 until that method has completed
     * once.
     */
    private float AllCost;
    /**
     * Used as the upper clamp in GetCurrentKoffForRating.
     */
    private final float MAX_KOEFF = 0.05f;
    /**
     * Lower clamp applied by GetCurrentKoffForRating.
     */
    private final float MIN_KOEFF = 0.005f;

    /**
     * Only stores references; no database access happens until UpdatePopularity is called.
     */
    public PopularityDrop(Context context, BigDecimal population) {
        TAG = "PopularityDrop";
        m_Context = context;
        m_POPULATION = population;
    }

    /**
     * Each sector block follows the same order: query the whole table, read the first row or use
     * defaults, close the cursor, then combine the ratings with fixed weights. The single cur
     * variable is reassigned by every block, so each close must run before the next query. All
     * work runs synchronously on the calling thread.
     */
    public void UpdatePopularity() {
        // Passing null for every selection argument selects all columns and rows, but only the
        // first row is ever read.
        Cursor cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
        float crime = 0;
        float patrol = 0;
        float pretrial = 0;
        float security = 0;
        float special = 0;
        float specialpurpose = 0;
        float president = 0;
        float proprietary = 0;

        // An empty table fails both the count and moveToFirst checks, so the else branch supplies
        // the ratings.
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            crime = cur.getFloat(cur.getColumnIndex("crime"));
            patrol = cur.getFloat(cur.getColumnIndex("patrol"));
            pretrial = cur.getFloat(cur.getColumnIndex("pretrial"));
            security = cur.getFloat(cur.getColumnIndex("security"));
            special = cur.getFloat(cur.getColumnIndex("special"));
            specialpurpose = cur.getFloat(cur.getColumnIndex("specialpurpose"));
            president = cur.getFloat(cur.getColumnIndex("president"));
            proprietary = cur.getFloat(cur.getColumnIndex("proprietary"));
        } else {
            // With these defaults the eight weighted police items add up to 12,175, before
            // communication and payroll costs.
            crime = 1.0f;
            patrol = 1.5f;
            pretrial = 1.5f;
            security = 2.0f;
            special = 2.5f;
            specialpurpose = 2.0f;
            president = 4.0f;
            proprietary = 2.0f;
        }
        // Closes this cursor before cur is reassigned to the next query; every later block repeats
        // this step.
        if (cur!=null) {
            cur.close();
        }

        // получаем стоимость Гвардейской связи
        int costgvard = 0;
        // If this table has no row, costgvard stays 0 and the guard communication cost adds
        // nothing.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            costgvard = cur.getInt(cur.getColumnIndex("cost"));
        }
        if (cur!=null) {
            cur.close();
        }

        //  стоимость Полицейской связи
        int costpolice = 0;
        // Same pattern as the guard communication block: no row leaves costpolice at 0.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            costpolice = cur.getInt(cur.getColumnIndex("cost"));
        }
        if (cur!=null) {
            cur.close();
        }

        //из полицейского управления
        //**********ФИНАНСИРОВАНИЕ ОТРАСЛИ ПОЛИЦИИ**********
        float FinansirovaniePolice = 0;
        // These starting values are kept when policeoffice has no row. Guard count and salary
        // start at 0, so the guard term then adds nothing.
        int numberpolice = 1500000;
        int salarypolice = 2500;
        int numberguard = 0;
        int salaryguard = 0;
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            numberpolice = cur.getInt(cur.getColumnIndex("numberpolice"));
            numberguard = cur.getInt(cur.getColumnIndex("numberguard"));
            salarypolice = cur.getInt(cur.getColumnIndex("salarypolice"));
            salaryguard = cur.getInt(cur.getColumnIndex("salaryguard"));
        }
        if (cur!=null) {
            cur.close();
        }
        //для подсчета стоимости
        FinansirovaniePolice = numberpolice*(salarypolice/80)/MyApplication.CostForDay;
        // Guards use the same formula, and their share is added onto the police share.
        FinansirovaniePolice += numberguard*(salaryguard/80)/MyApplication.CostForDay;

        float m_Cost_Police = 0;

        // Weighted ratings plus both communication costs and the payroll figure. The communication
        // costs are added whole and are not divided by CostForDay.
        m_Cost_Police = crime * 930 + 	//Следственный комитет
                        patrol * 650 + 	//Патрульно-постовая служба
                        pretrial * 320 + 	//Следственно-арестный блок
                        security * 530 + 	//Пенитенциарная система
                        special * 520 + 	//Отряды специального назначения
                        specialpurpose * 770 + 	//объекты особого назначения
                        president * 950 + 	//Президентская комендатура
                        proprietary * 1045 + 	//Служба охраны собственности
                        costgvard + 	//Гвардейская связь
                        costpolice + 	//Полицейская связь
                        FinansirovaniePolice; //Финансирование из опереды

        //*************ENERGY*************
        float aes = 0;
        float ges = 0;
        float tes = 0;
        float ses = 0;
        float ves = 0;
        float securityproizvodstvo = 0;
        float securityobjest = 0;
        // These staffing values are not reset in the else branch, so they stay in force when
        // energyrating has no row.
        int sotrudniky = 95000;
        int salary = 2100;
        float FinansirovanieEnergy = 0;
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            ges = cur.getFloat(cur.getColumnIndex("ges"));
            tes = cur.getFloat(cur.getColumnIndex("tes"));
            aes = cur.getFloat(cur.getColumnIndex("aes"));
            securityproizvodstvo = cur.getFloat(cur.getColumnIndex("securityproizvodstvo"));
            securityobjest = cur.getFloat(cur.getColumnIndex("securityobjest"));
            ses = cur.getFloat(cur.getColumnIndex("ses"));
            ves = cur.getFloat(cur.getColumnIndex("ves"));
            sotrudniky = cur.getInt(cur.getColumnIndex("sotrudniky"));
            salary = cur.getInt(cur.getColumnIndex("salary"));
        } else {
            // Default energy ratings give 1,665 + 1,162.5 + 800 + 155 + 275 + 710 + 1,080 =
            // 5,847.5 before payroll.
            ges = 2.5f;
            tes = 2.0f;
            aes = 3.0f;
            securityproizvodstvo = 2.0f;
            securityobjest = 3.0f;
            ses = 0.5f;
            ves = 1.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        // 2100/80 truncates to 26, so the default payroll is 95,000 × 26 = 2,470,000 before the
        // division by CostForDay.
        FinansirovanieEnergy = sotrudniky*(salary/80)/MyApplication.CostForDay;

        float m_Cost_Energy = 0;

        m_Cost_Energy = aes * 555+// Атомная электростанция
                        ges * 465+// Гидроэлектростанция
                        tes * 400+// Тепловая электро
                        ses * 310+// на основе солнечной энергии
                        ves * 275+// На энергии ветра
                        securityproizvodstvo *355+// охрана энергопроизводств
                        securityobjest *360 +  // охрана особо важных объектов
                        FinansirovanieEnergy ;//Финансирование из Опередзы

        //*********ECOLOGY***********
        float vidchody = 0;
        float licenziya = 0;
        float zabrudnenyaAir = 0;
        float roslyny = 0;
        float tvaryny = 0;
        float zapovidnyky = 0;
        float vidtvorenyaVody = 0;
        float rozvytokVody = 0;
        float nadry = 0;
        // Read from the sotrudniky and salary columns of ecologyrating; when that table has no row
        // these starting values remain.
        int ecosotrudniky = 56000;
        int salaryvecology = 2000;
        float finansEcology = 0;
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            vidchody = cur.getFloat(cur.getColumnIndex("vidchody"));
            licenziya = cur.getFloat(cur.getColumnIndex("licenziya"));
            zabrudnenyaAir = cur.getFloat(cur.getColumnIndex("zabrudnenyaair"));
            roslyny = cur.getFloat(cur.getColumnIndex("roslyny"));
            tvaryny = cur.getFloat(cur.getColumnIndex("tvaryny"));
            zapovidnyky = cur.getFloat(cur.getColumnIndex("zapovidnyky"));
            vidtvorenyaVody = cur.getFloat(cur.getColumnIndex("vidtvorenyavody"));
            rozvytokVody = cur.getFloat(cur.getColumnIndex("rozvytokvody"));
            nadry = cur.getFloat(cur.getColumnIndex("nadry"));
            ecosotrudniky = cur.getInt(cur.getColumnIndex("sotrudniky"));
            salaryvecology = cur.getInt(cur.getColumnIndex("salary"));
        } else {
            // Default ecology ratings add up to 10,795 before payroll.
            vidchody = 1.0f;
            licenziya = 1.5f;
            zabrudnenyaAir = 1.5f;
            roslyny = 2.0f;
            tvaryny = 2.0f;
            zapovidnyky = 3.0f;
            vidtvorenyaVody = 2.0f;
            rozvytokVody = 2.0f;
            nadry = 1.5f;
        }
        if (cur!=null) {
            cur.close();
        }

        // 2000/80 truncates to 25, giving 56,000 × 25 = 1,400,000 before the division by
        // CostForDay.
        finansEcology = ecosotrudniky*(salaryvecology/80)/MyApplication.CostForDay;
        float m_Cost_Ecology = 0;

        m_Cost_Ecology = vidchody*600+		//Управление отходами
                licenziya *550+	//Лицензирование вредной деятельности
                zabrudnenyaAir *650+	//Предотвращение загрязнения воздуха
                roslyny *500+	//Растения и лес
                tvaryny *730+	//Животный мир
                zapovidnyky *700+	//Заповедники и зеленые территории
                vidtvorenyaVody *750+	//Водные ресурсы Деятельность во внутренних водоемах и на море
                rozvytokVody *530+   	//Водные ресурсы Развитие водного хозяйства
                nadry *850 +            //Использование и охрана недр Добыча полезных ископаемых
                finansEcology ;        // Финансирование из опередзы

        //*********GSCHS****************
        int sotrudnikyGSCHS = 190000;
        // Like the other staffing defaults, these survive when emergsitrating has no row.
        int salaryGSCHS = 2300;
        float spasatelnipodr = 0;
        float inzhpodr = 0;
        float chimpodr = 0;
        float piropodr = 0;
        float pozharpodr = 0;
        float svyaz = 0;
        float matobespech = 0;
        float FinansGSCHS = 0;
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            spasatelnipodr = cur.getFloat(cur.getColumnIndex("spasatelnipodr"));
            inzhpodr = cur.getFloat(cur.getColumnIndex("inzhpodr"));
            chimpodr = cur.getFloat(cur.getColumnIndex("chimpodr"));
            piropodr = cur.getFloat(cur.getColumnIndex("piropodr"));
            pozharpodr = cur.getFloat(cur.getColumnIndex("pozharpodr"));
            svyaz = cur.getFloat(cur.getColumnIndex("svyaz"));
            matobespech = cur.getFloat(cur.getColumnIndex("matobespech"));
            sotrudnikyGSCHS = cur.getInt(cur.getColumnIndex("sotrudniky"));
            salaryGSCHS = cur.getInt(cur.getColumnIndex("salary"));
        } else {
            // Default emergency-service ratings add up to 8,422.5 before FinansGSCHS.
            spasatelnipodr = 1.5f;
            inzhpodr = 2.0f;
            chimpodr = 2.0f;
            piropodr = 1.5f;
            pozharpodr = 1.5f;
            svyaz = 2.0f;
            matobespech = 1.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        // гос связь МЧС (такая же как и ГВ)
        int costgvardGSCHS = 0;
        // No row leaves costgvardGSCHS at 0. Its value is folded into FinansGSCHS rather than
        // listed in the sector sum.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            costgvardGSCHS = cur.getInt(cur.getColumnIndex("cost"));
        }
        if (cur!=null) {
            cur.close();
        }
        //Всего расходы
        FinansGSCHS = sotrudnikyGSCHS * (salaryGSCHS/80)/MyApplication.CostForDay + costgvardGSCHS;

        // FinansGSCHS defaults to 2300/80 = 28, and 190,000 × 28 = 5,320,000, divided by
        // CostForDay. By operator precedence the communication cost is added after that division,
        // undivided.
        float m_Cost_GSCHS = 0;

        m_Cost_GSCHS = spasatelnipodr*1000 +	    //Cпасательные подразделения
                inzhpodr*900 +	        //Человеческий капитал — инженерные подразделения
                chimpodr*500 +	        //Химические, радиационные и биологические подразделения
                piropodr*475 +	        //Пиротехнические подразделения
                pozharpodr*850 +	  	 //Пожарные подразделения
                svyaz*605 +	    //Управление коммуникаций и связи
                matobespech*925 +	    //Материально-техническое обеспечение
                FinansGSCHS ;

        //*********INFRASTRUCTURE************
        float auto = 0;
        float zdputi = 0;
        float velo = 0;
        float lep = 0;
        float voda = 0;
        float infrsvyaz = 0;
        float parky = 0;

        // Infrastructure has no staffing or payroll term; its cost comes only from ratings.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            auto = cur.getFloat(cur.getColumnIndex("auto"));
            zdputi = cur.getFloat(cur.getColumnIndex("zdputi"));
            velo = cur.getFloat(cur.getColumnIndex("velo"));
            lep = cur.getFloat(cur.getColumnIndex("lep"));
            voda = cur.getFloat(cur.getColumnIndex("voda"));
            infrsvyaz = cur.getFloat(cur.getColumnIndex("svyaz"));
            parky = cur.getFloat(cur.getColumnIndex("parky"));
        } else {
            // Default infrastructure ratings add up to 5,960.
            auto = 1.0f;
            zdputi = 1.5f;
            velo = 1.0f;
            lep = 1.0f;
            voda = 1.5f;
            infrsvyaz = 2.5f;
            parky = 2.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        // The trailing + 0 in the sum below only ends the chain, as in several later sectors.
        float m_Cost_Infrastructure = 0;

        m_Cost_Infrastructure =
                auto * 600+	//Автомобильные дороги
                zdputi * 950+	//Железные дороги
                velo * 480+	//Велоинфраструктура
                lep  * 830+	//Электроснабжение и электрические сети
                voda * 480+	//Водоснабжение
                infrsvyaz * 530+	//Инфраструктура Связь
                parky * 290+	//Зеленые насаждения
                0;

        //*********ЖКХ***********
        float energosnabg = 0;
        float vodosnabg = 0;
        float liftovoe = 0;
        float musor = 0;
        float uborkasnega = 0;
        float zelenye = 0;

        // Column names here differ from the variable names, for example energo feeds energosnabg
        // and prydvorova feeds zelenye; keep the pairs in step when the schema changes.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            energosnabg = cur.getFloat(cur.getColumnIndex("energo"));
            vodosnabg = cur.getFloat(cur.getColumnIndex("voda"));
            liftovoe = cur.getFloat(cur.getColumnIndex("lift"));
            musor = cur.getFloat(cur.getColumnIndex("musor"));
            uborkasnega = cur.getFloat(cur.getColumnIndex("uborka"));
            zelenye = cur.getFloat(cur.getColumnIndex("prydvorova"));
        } else {
            // Default housing ratings add up to 5,880.
            energosnabg = 2.0f;
            vodosnabg = 1.5f;
            liftovoe = 1.0f;
            musor = 1.5f;
            uborkasnega = 1.5f;
            zelenye = 1.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_ZHKCH = 0;

        m_Cost_ZHKCH =  energosnabg * 800 +     //Энергоснабжение ЖКХ
                vodosnabg * 650 +	   //Водоснабжение и водоотведение ЖКХ
                liftovoe * 330 +	   //Лифтовое оборудование
                musor * 450 +	   //Управление отходами ЖКХ
                uborkasnega * 900 +	   //Уборка
                zelenye * 950 +	   //Придомовая территория
                0;

        //*********KULTURE**************
        float theatre = 0;
        float cinema = 0;
        float tvorsouz = 0;
        float library = 0;
        float museum = 0;
        float smi = 0;
        float izdaniye = 0;

        // Culture, like infrastructure and housing, is priced from ratings alone.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            theatre = cur.getFloat(cur.getColumnIndex("theatre"));
            cinema = cur.getFloat(cur.getColumnIndex("cinema"));
            tvorsouz = cur.getFloat(cur.getColumnIndex("tvorsouz"));
            library = cur.getFloat(cur.getColumnIndex("library"));
            museum = cur.getFloat(cur.getColumnIndex("museum"));
            smi = cur.getFloat(cur.getColumnIndex("smi"));
            izdaniye = cur.getFloat(cur.getColumnIndex("izdaniye"));
        } else {
            // Default culture ratings add up to 10,080.
            theatre = 2.0f;
            cinema = 3.5f;
            tvorsouz = 1.5f;
            library = 1.5f;
            museum = 2.0f;
            smi = 2.0f;
            izdaniye = 2.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_Culture = 0;

        m_Cost_Culture = theatre*850+	    //Сохранение и развитие театрального искусства
                cinema*650+	    //Сохранение и развитие кинематографии
                tvorsouz*330+	    //Деятельность творческих союзов
                library*500+	    //Сохранение и развитие библиотечного дела
                museum*600+	    //Сохранение и развитие музейного дела
                smi*900+	    //Сохранение и развитие средств массовой информации (СМИ)
                izdaniye*930+
                0;

        //***************SOCPOL************
        //СОЦИАЛЬНЫЕ ВЫПЛАТЫ ПРИ РОЖДЕНИИ И ВОСПИТАНИИ ДЕТЕЙ
        int firstbabysocpol = 5000;
        // The payment amounts and retirement ages keep these starting values when the family table
        // has no row, since that block has no else branch.
        int secondbabysocpol = 5000;
        int thirdbabysocpol = 5000;
        int pravilomrot = 1000;
        int pravilopens = 900;
        int ageman = 60;
        int agewoman = 60;
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            firstbabysocpol = cur.getInt(cur.getColumnIndex("firstbaby"));
            secondbabysocpol = cur.getInt(cur.getColumnIndex("secondbaby"));
            thirdbabysocpol = cur.getInt(cur.getColumnIndex("thirdbaby"));
            pravilomrot = cur.getInt(cur.getColumnIndex("mrot"));
            pravilopens = cur.getInt(cur.getColumnIndex("minpensiya"));
            ageman = cur.getInt(cur.getColumnIndex("ageman"));
            agewoman = cur.getInt(cur.getColumnIndex("agewoman"));
        }
        if (cur!=null) {
            cur.close();
        }

        // плодовитые
        int families = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"),4).toString())/10;
        // divide(BigDecimal, int) takes the int as a rounding mode, and 4 is ROUND_HALF_UP. Each
        // quotient therefore keeps the population's own scale, is parsed back as a float, and is
        // then truncated by the int cast. For families the cast binds before the /10, so the /10
        // is integer division: a whole-number population of 1,000,000 gives 4,132 and then 413.
        int work = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"),4).toString()); // мрот
        // Pensioner count, derived the same way as work; the social-policy and pension terms below
        // both use it.
        int pensiyas = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"),4).toString());
        // Each payment/80 truncates, so 5000 gives 62. With 413 families the child terms are
        // 413×6×62 = 153,636, 413×3×62 = 76,818 and 413×62 = 25,606, each divided by CostForBaby.
        // The (float) cast applies only to the first term. The work and pension products are
        // widened to long before multiplying, with 1000/80 = 12 and 900/80 = 11.
        float FinansirovanieSocPol = (float) ((families * 6 * (firstbabysocpol/80))/MyApplication.CostForBaby)
                + ((families * 3 * (secondbabysocpol/80))/MyApplication.CostForBaby)
                + (families * (thirdbabysocpol/80))/MyApplication.CostForBaby
                + ((long) work*(pravilomrot/80))/MyApplication.CostForPensiyaMROT
                + ((pravilopens/80)*(long) (pensiyas)/MyApplication.CostForPensiyaMROT);

        float finansPens = 0;

        // Splits the pension base 40/60 between men and women and scales each share by retirement
        // age over 60. At the default ages of 60 both factors are 1.0, so the sum is
        // pensiyas / CostForSocPolPensiya.
        finansPens = (0.4f*pensiyas*ageman/60.0f)/MyApplication.CostForSocPolPensiya
                +(pensiyas*0.6f*agewoman/60.0f)/MyApplication.CostForSocPolPensiya;

        // Social policy reads no ratings; its whole cost is these population-based payments.
        float m_Cost_SocPol =  FinansirovanieSocPol + finansPens;

        //********sport***********
        float football = 0;
        float tenis = 0;
        float hockey = 0;
        float basketball = 0;
        float biatlon = 0;
        float karate = 0;
        float legkaatletyka = 0;
        float chess = 0;
        float ganball = 0;
        float voleyball = 0;
        float box = 0;
        float swimming = 0;
        float automoto = 0;
        float bilyard = 0;
        float velosport = 0;
        float golf = 0;
        float cybersport = 0;
        float nasttenis = 0;
        float parussport = 0;
        float regby = 0;
        // Twenty sport ratings, each read from the column of the same name.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            football = cur.getFloat(cur.getColumnIndex("football"));
            tenis = cur.getFloat(cur.getColumnIndex("tenis"));
            hockey = cur.getFloat(cur.getColumnIndex("hockey"));
            basketball = cur.getFloat(cur.getColumnIndex("basketball"));
            biatlon = cur.getFloat(cur.getColumnIndex("biatlon"));
            karate = cur.getFloat(cur.getColumnIndex("karate"));
            legkaatletyka = cur.getFloat(cur.getColumnIndex("legkaatletyka"));
            chess = cur.getFloat(cur.getColumnIndex("chess"));
            ganball = cur.getFloat(cur.getColumnIndex("ganball"));
            voleyball = cur.getFloat(cur.getColumnIndex("voleyball"));
            box = cur.getFloat(cur.getColumnIndex("box"));
            swimming = cur.getFloat(cur.getColumnIndex("swimming"));
            automoto = cur.getFloat(cur.getColumnIndex("automoto"));
            bilyard = cur.getFloat(cur.getColumnIndex("bilyard"));
            velosport = cur.getFloat(cur.getColumnIndex("velosport"));
            golf = cur.getFloat(cur.getColumnIndex("golf"));
            cybersport = cur.getFloat(cur.getColumnIndex("cybersport"));
            nasttenis = cur.getFloat(cur.getColumnIndex("nasttenis"));
            parussport = cur.getFloat(cur.getColumnIndex("parussport"));
            regby = cur.getFloat(cur.getColumnIndex("regby"));
        } else {
            // Default sport ratings add up to 23,995.
            football = 2.0f;
            tenis = 1.5f;
            hockey = 1.0f;
            basketball = 2.0f;
            biatlon = 1.5f;
            karate = 3.0f;
            legkaatletyka = 3.0f;
            chess = 1.5f;
            ganball = 1.5f;
            voleyball = 3.0f;
            box = 2.5f;
            swimming = 3.0f;
            automoto = 1.5f;
            bilyard = 1.5f;
            velosport = 2.0f;
            golf = 1.0f;
            cybersport = 3.0f;
            nasttenis = 3.0f;
            parussport = 2.0f;
            regby = 1.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_Sport = 0;

        m_Cost_Sport = football * 700 +	//Футбол Расходы на выступление национальной сборной и организацию игр национальной футбольной лиги на территории Индии
                tenis * 730 +	    //Теннис Расходы на подготовку и участие национальной сборной Индии в международных теннисных турнирах
                hockey * 890 +	    //Хоккей Расходы на подготовку и участие национальной сборной  в международных и национальных соревнованиях
                basketball * 890 +	    //Баскетбол Расходы на подготовку спортсменов и их выступление на международных и национальных соревнованиях
                biatlon * 700 +	    //Biathlon Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                karate * 550 +	    //Karate Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                legkaatletyka * 480 +	    //Легкая атлетика Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                chess * 290 +	    //Chess Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                ganball * 655 +	    //Ganball Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                voleyball * 430 +	    //Voleyball  Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                box * 655 +	    //Бокс  Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                swimming * 455 +	    //Swimming    Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                automoto * 800 +	    //Auto moto Sport  Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                bilyard * 500 +	    //Bilyard Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                velosport * 470 +	    //Велоспорт Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                golf * 500 +	    //Golf Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                cybersport * 400 +	    //Cybersports Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                nasttenis * 500 +	    //Настольный теннис Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                parussport * 980 +	    //Парусный спорт Расходы на подготовку спортсменов и их выступление в международных соревнованиях
                regby * 930 +
                0;

        //**********SCIENCE***************
        float toplivo = 0;
        float electro = 0;
        float chernametall = 0;
        float tctvetnametall = 0;
        float chimichna = 0;
        float machynostroi = 0;
        float les = 0;
        float farfor = 0;
        float food = 0;
        float legka = 0;
        float voennyi = 0;
        float medicine = 0;
        // Science is priced from ratings alone; there is no staffing term.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            toplivo = cur.getFloat(cur.getColumnIndex("toplivo"));
            electro = cur.getFloat(cur.getColumnIndex("electro"));
            chernametall = cur.getFloat(cur.getColumnIndex("chernametall"));
            tctvetnametall = cur.getFloat(cur.getColumnIndex("tctvetnametall"));
            chimichna = cur.getFloat(cur.getColumnIndex("chimichna"));
            machynostroi = cur.getFloat(cur.getColumnIndex("machynostroi"));
            les = cur.getFloat(cur.getColumnIndex("les"));
            farfor = cur.getFloat(cur.getColumnIndex("farfor"));
            food = cur.getFloat(cur.getColumnIndex("food"));
            legka = cur.getFloat(cur.getColumnIndex("legka"));
            voennyi = cur.getFloat(cur.getColumnIndex("voennyi"));
            medicine = cur.getFloat(cur.getColumnIndex("medicine"));
        } else {
            // Every default is 2.5 and the twelve weights add up to 9,045, so the default science
            // cost is 22,612.5.
            toplivo = 2.5f;
            electro = 2.5f;
            chernametall = 2.5f;
            tctvetnametall = 2.5f;
            chimichna = 2.5f;
            machynostroi = 2.5f;
            les = 2.5f;
            farfor = 2.5f;
            food = 2.5f;
            legka = 2.5f;
            voennyi = 2.5f;
            medicine = 2.5f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_Science = 0;

        m_Cost_Science = toplivo * 840 +	    //Топливная промышленность
                electro *480 +	    //Электротехническая промышленность
                chernametall *1200 +	    //Черная металлургия
                tctvetnametall *360 +	    //Цветная металлургия
                chimichna *570 +	    //Химическая и нефтехимическая промышленность
                machynostroi *870 +	    //Машиностроение и металлообработка
                les *1200 +	    //Деревообрабатывающая Древесины, целлюлозно-бумажная и деревообрабатывающая промышленность
                farfor *945 +	    //Стекольная, хрустальная, фарфоровая, фаянсовая, мебельная промышленность
                food *840 +	    //Пищевая промышленность
                legka *900 +	    //Легкая промышленность
                voennyi *360 +	    //Военно-промышленный комплекс
                medicine * 480 +
                0;

        //*********ARMY**********
        int sotrudnikarmi = 1346000;
        int salaryarmi = 2800;
        float suchoput = 0;
        float aviacia = 0;
        float pvo = 0;
        float sso = 0;
        float vms = 0;
        float capelan = 0;
        float voiskpravpor = 0;
        float socialpsihol = 0;
        float vnz = 0;
        float finansirovanieArmy = 0;

        // Several columns are renamed on read, such as suchoputni, capelanstvo and pravoporyadok.
        // Staffing comes from numberarmy and salaryarmy.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            suchoput = cur.getFloat(cur.getColumnIndex("suchoputni"));
            aviacia = cur.getFloat(cur.getColumnIndex("avia"));
            pvo = cur.getFloat(cur.getColumnIndex("pvo"));
            sso = cur.getFloat(cur.getColumnIndex("sso"));
            vms = cur.getFloat(cur.getColumnIndex("vms"));
            capelan = cur.getFloat(cur.getColumnIndex("capelanstvo"));
            voiskpravpor = cur.getFloat(cur.getColumnIndex("pravoporyadok"));
            socialpsihol = cur.getFloat(cur.getColumnIndex("socpsych"));
            vnz = cur.getFloat(cur.getColumnIndex("vnz"));
            sotrudnikarmi = cur.getInt(cur.getColumnIndex("numberarmy"));
            salaryarmi = cur.getInt(cur.getColumnIndex("salaryarmy"));
        } else {
            // Default army ratings add up to 12,575. Staffing stays at 1,346,000 and 2,800.
            suchoput = 3.0f;
            aviacia = 2.5f;
            pvo = 2.5f;
            sso = 3.0f;
            vms = 2.5f;
            capelan = 1.5f;
            voiskpravpor = 1.5f;
            socialpsihol = 2.0f;
            vnz = 1.5f;
        }
        if (cur!=null) {
            cur.close();
        }

        //Полевая связь для МО сухопутных войск
        int costarmycomm = 0;
        // If currentarmycomm has no row, costarmycomm stays 0.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            costarmycomm = cur.getInt(cur.getColumnIndex("cost"));
        }
        if (cur!=null) {
            cur.close();
        }

        //Финансирование из опередзы всего
        finansirovanieArmy = sotrudnikarmi*(salaryarmi/80)/MyApplication.CostForDay+costarmycomm;//Финансирование из Опередзы

        // With the defaults, 2800/80 = 35 and 1,346,000 × 35 = 47,110,000, divided by CostForDay.
        // costarmycomm is then added undivided.
        float m_Cost_Army = 0;

        m_Cost_Army =  suchoput * 700+ 	//Сухопутные войска(кроме морской пехоты)
                aviacia * 650+ 	//Авиационная компонента ВВС, Управление авиации
                pvo * 680+ 	//Войска ПВО-ВВС и страны (Космических войск)
                sso * 500+ 	//Силы специальных операций
                vms * 730+ 	//Военно-Морские Силы,кроме Морской пехоты
                capelan * 400+ 	//Воспитательная (идеологическая) работа
                voiskpravpor  * 560+ 	//Правовое обеспечение Вооруженных Сил
                socialpsihol * 480+ 	//Психологическое обеспечение,управление внутренних войск
                vnz * 950+ 	//Медицина Военно-медицинское
                finansirovanieArmy + //Финансирование из Опередзы
                0;

        //**********EDUCATION*************
        float vnzeducation = 0;
        float sredneprofesh = 0;
        float zagalobraz = 0;
        float doshkolobraz = 0;
        float stypendii = 0;
        float uchebniki = 0;
        float vneshkolo = 0;

        // Education is priced from ratings alone.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            vnzeducation = cur.getFloat(cur.getColumnIndex("vnz"));
            sredneprofesh = cur.getFloat(cur.getColumnIndex("seredne"));
            zagalobraz = cur.getFloat(cur.getColumnIndex("zagalne"));
            doshkolobraz = cur.getFloat(cur.getColumnIndex("doshkolne"));
            stypendii = cur.getFloat(cur.getColumnIndex("stypendii"));
            uchebniki = cur.getFloat(cur.getColumnIndex("books"));
            vneshkolo = cur.getFloat(cur.getColumnIndex("vneshkolnoe"));
        } else {
            // Default education ratings add up to 9,575.
            vnzeducation = 1.5f;
            sredneprofesh = 2.0f;
            zagalobraz = 1.5f;
            doshkolobraz = 1.5f;
            stypendii = 1.0f;
            uchebniki = 1.0f;
            vneshkolo = 1.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_Education = 0;

        m_Cost_Education = vnzeducation * 1200 + //Высшего образования
                sredneprofesh * 1350 + //Среднего профессионального образования
                zagalobraz * 800 + //Общее среднее обр-е
                doshkolobraz * 450 + //Дошкольное образование
                stypendii * 1600 + //Стипендии и Кредиты
                uchebniki * 1200 +  //Приобретение учебников
                vneshkolo * 400 + //Внешкольное образование
                0;
        //HEALTH
        float lekaac = 0;
        float polikl = 0;
        float bolnitsa = 0;
        float sanatory = 0;
        float vaccin = 0;
        float lekrac = 0;
        float tuberkuloz = 0;
        float medtools = 0;

        // Health is priced from ratings alone; the liky, rak and tools columns feed lekaac, lekrac
        // and medtools.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            lekaac = cur.getFloat(cur.getColumnIndex("liky"));
            polikl = cur.getFloat(cur.getColumnIndex("poliklinika"));
            bolnitsa = cur.getFloat(cur.getColumnIndex("bolnitsa"));
            sanatory = cur.getFloat(cur.getColumnIndex("sanatorii"));
            vaccin = cur.getFloat(cur.getColumnIndex("vakcyny"));
            lekrac = cur.getFloat(cur.getColumnIndex("rak"));
            tuberkuloz = cur.getFloat(cur.getColumnIndex("tuberkuloz"));
            medtools = cur.getFloat(cur.getColumnIndex("tools"));
        } else {
            // Default health ratings add up to 8,900.
            lekaac = 1.0f;
            polikl = 1.5f;
            bolnitsa = 1.0f;
            sanatory = 2.0f;
            vaccin = 1.0f;
            lekrac = 0.5f;
            tuberkuloz = 0.5f;
            medtools = 1.5f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_Health = 0;

        m_Cost_Health = lekaac * 1500 +	//Лекарственное обеспечение и медицинские изделия
                polikl * 950 +	//Амбулаторно-поликлиническая помощь
                bolnitsa * 1130 +	//Больничная помощь
                sanatory * 860 +	//Санатории
                vaccin * 550 +	//Вакцинопрофилактика
                lekrac * 900 +	//Медицинская помощь больным злокачественными новообразованиями
                tuberkuloz * 950 + //Борьба с туберкулезом
                medtools * 1100 + //Медицинское оборудование
                0;

        //*****************ЮСТИЦИЯ*****************
        float sudebnayaslyzhba = 0;
        float pravdepart = 0;
        float notary = 0;
        float prokyratura = 0;
        float victimzaschita = 0;
        float nabludenie = 0;
        float issladovanie = 0;
        float besplatnaya = 0;

        // Column-to-variable pairs here include turma for pravdepart, pravgram for victimzaschita
        // and otchet for issladovanie.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            sudebnayaslyzhba = cur.getFloat(cur.getColumnIndex("sud"));
            pravdepart = cur.getFloat(cur.getColumnIndex("turma"));
            notary = cur.getFloat(cur.getColumnIndex("notariat"));
            prokyratura = cur.getFloat(cur.getColumnIndex("procuratura"));
            victimzaschita = cur.getFloat(cur.getColumnIndex("pravgram"));
            nabludenie = cur.getFloat(cur.getColumnIndex("control"));
            issladovanie = cur.getFloat(cur.getColumnIndex("otchet"));
            besplatnaya = cur.getFloat(cur.getColumnIndex("freehelp"));
        } else {
            // Default justice ratings add up to 7,390.
            sudebnayaslyzhba = 1.0f;
            pravdepart = 2.0f;
            notary = 1.5f;
            prokyratura = 1.5f;
            victimzaschita = 1.0f;
            nabludenie = 2.0f;
            issladovanie = 2.0f;
            besplatnaya = 1.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        float m_Cost_Justice = 0;

        m_Cost_Justice = sudebnayaslyzhba * 650 + //Управление судебной службы
                pravdepart * 730 + //Тюрьмы
                notary * 425 + //Управление нотариальной палаты
                prokyratura * 525 + //Прокурорский надзор
                victimzaschita * 575 + //Защита прав граждан
                nabludenie * 690 + //Контроль
                issladovanie * 700 + //Отчетность
                besplatnaya * 500 + //Бесплатная юридическая помощь
                0;

        //*****WORK********
        float sluzhbazanatost = 0;
        float helptrud = 0;
        float inval = 0;
        float discriminant = 0;
        float youth = 0;
        float management = 0;
        // The benefit size, benefit duration and working time keep these values when workrating
        // has no row; the else branch resets only the ratings.
        int razmerposob = 850;
        int dlitelposob = 90;
        int prodolzhytelnost = 40;

        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            sluzhbazanatost = cur.getFloat(cur.getColumnIndex("sluzhbaz"));
            helptrud = cur.getFloat(cur.getColumnIndex("helptrud"));
            discriminant = cur.getFloat(cur.getColumnIndex("discriminat"));
            inval = cur.getFloat(cur.getColumnIndex("invalid"));
            youth = cur.getFloat(cur.getColumnIndex("deti"));
            management = cur.getFloat(cur.getColumnIndex("control"));
            razmerposob = cur.getInt(cur.getColumnIndex("razmerposob"));
            dlitelposob = cur.getInt(cur.getColumnIndex("dlitelposob"));
            prodolzhytelnost = cur.getInt(cur.getColumnIndex("prodolzhytelnost"));
        } else {
            // Default labor ratings add up to 5,895 before the benefit financing.
            sluzhbazanatost = 1.5f;
            helptrud = 1.0f;
            discriminant = 2.5f;
            inval = 1.0f;
            youth = 1.5f;
            management = 2.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        float finansirovanieBuss = 0;

        // Three terms, all based on the population. The first truncates 850/80 to 10: a population
        // of 1,000,000 gives 30,303 after rounding, and 10 × 30,303 = 303,030 over CostForDay. The
        // second divides by 80.0f, so 850 gives 10.625 and no truncation happens: 30,303 × 10.625
        // × 90 ≈ 28,977,244 over CostWorkForDlitelnostPosobiya. The third is 48,780 × 40 =
        // 1,951,200 over CostWorkForProdolzhytelnost.
        finansirovanieBuss = (razmerposob/80) * Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),4).toString())/MyApplication.CostForDay
                + dlitelposob * (  (Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),4).toString()) *  razmerposob/80.0f)  )/MyApplication.CostWorkForDlitelnostPosobiya
                + Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"),4).toString())*prodolzhytelnost/MyApplication.CostWorkForProdolzhytelnost
                ;//Финансирование из Опередзы

        float m_Cost_Work = 0;

        // Labor is the only sector that adds its financing term after the ratings, through
        // finansirovanieBuss.
        m_Cost_Work = sluzhbazanatost * 750 + 	//Служба занятости
                helptrud * 830 +	//Помощь трудоспособным безработным гражданам
                discriminant * 400 +  //Противодействие дискриминации
                inval * 490 +	//Трудоустройство инвалидов
                youth * 500 +	//Дети
                management * 850 +  //Контроль
                finansirovanieBuss +                           //Финансирование из Опередзы
                0;

        //**********security_service*************
        int agents = 90000;
        int salaryagents = 3500;
        float finansirovanieService = 0;
        float razvedka = 0;
        float kontrrazvedka = 0;
        float terroristic = 0;
        float kryptografia = 0;
        float podgot = 0;
        float voennaya = 0;
        float promis = 0;
        float itrazv = 0;
        // This table supplies staffing as well as ratings, through the numberagent and salaryagent
        // columns.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            agents = cur.getInt(cur.getColumnIndex("numberagent"));
            salaryagents = cur.getInt(cur.getColumnIndex("salaryagent"));
            razvedka = cur.getFloat(cur.getColumnIndex("razvedka"));
            kontrrazvedka = cur.getFloat(cur.getColumnIndex("kontrrazvedka"));
            terroristic = cur.getFloat(cur.getColumnIndex("terror"));
            kryptografia = cur.getFloat(cur.getColumnIndex("kryptografia"));
            podgot = cur.getFloat(cur.getColumnIndex("podgkadrov"));
            voennaya = cur.getFloat(cur.getColumnIndex("voenrazvedka"));
            promis = cur.getFloat(cur.getColumnIndex("promshpion"));
            itrazv = cur.getFloat(cur.getColumnIndex("itrazv"));
        } else {
            // The staffing defaults are set again here and match the declared starting values.
            agents = 90000;
            salaryagents = 3500;
            razvedka = 1.5f;
            kontrrazvedka = 2.0f;
            terroristic = 2.0f;
            kryptografia = 1.5f;
            podgot = 1.0f;
            voennaya = 2.5f;
            promis = 2.0f;
            itrazv = 3.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        //Финансирование из Государственной Казны для целей Службы безопасности
        finansirovanieService = agents * (salaryagents/80)/MyApplication.CostForDay;//Финансирование из Опередзы

        // With the defaults, 3500/80 truncates to 43, so the payroll is 90,000 × 43 = 3,870,000
        // before the division by CostForDay.
        float m_Cost_SecurityService = 0;

        // Default security ratings add up to 8,580, and finansirovanieService is added on top.
        m_Cost_SecurityService = razvedka * 600 +	//Разведка
                kontrrazvedka * 500 +	//Контрразведка
                terroristic * 450 +	//Противодействие терроризму
                kryptografia * 400 +	//Криптография
                podgot * 530 +	//Подготовка и повышение квалификации кадров
                voennaya * 620 +	//Военная разведка
                promis * 500 +	//Промышленный шпионаж
                itrazv*700 +           //IT-разведка
                finansirovanieService + //Финансирование из Опередзы
                0;

        //******************MID*********************
        float politika = 0;
        float dipotnosheniya = 0;
        float internationalpravo = 0;
        float internationaldeyat = 0;
        float informacionuunaya = 0;
        float consylstvo = 0;
        int sotrudnikDIP = 20000;
        int salaryDIP = 3900;
        float FinansirovanieDIP = 0;
        // The table name is used as written here; queries on it must use the same spelling.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
        if (cur!=null && cur.getCount() > 0 && cur.moveToFirst()){
            politika = cur.getFloat(cur.getColumnIndex("foreignpolicy"));
            dipotnosheniya = cur.getFloat(cur.getColumnIndex("dipvidnosyny"));
            internationalpravo = cur.getFloat(cur.getColumnIndex("worldpravo"));
            internationaldeyat = cur.getFloat(cur.getColumnIndex("worlddii"));
            informacionuunaya = cur.getFloat(cur.getColumnIndex("contact"));
            consylstvo = cur.getFloat(cur.getColumnIndex("consul"));
            sotrudnikDIP = cur.getInt(cur.getColumnIndex("sotrudniky"));
            salaryDIP = cur.getInt(cur.getColumnIndex("salary"));
        } else {
            // Default foreign-affairs ratings add up to 5,425, before payroll and embassy costs.
            politika = 3.0f;
            dipotnosheniya = 2.5f;
            internationalpravo = 1.5f;
            internationaldeyat = 2.0f;
            informacionuunaya = 2.0f;
            consylstvo = 3.0f;
        }
        if (cur!=null) {
            cur.close();
        }

        // 3900/80 truncates to 48, so the default payroll is 20,000 × 48 = 960,000 before the
        // division by CostForDay.
        FinansirovanieDIP = sotrudnikDIP * (salaryDIP/80)/MyApplication.CostForDay;

        float m_Cost_MID = 0;

        m_Cost_MID = politika * 550 +	//Обеспечение внешней политики
                dipotnosheniya * 350 +	//Дипломатические отношения
                internationalpravo * 450 +	//Международное право
                internationaldeyat * 315 +	//Международная деятельность
                informacionuunaya * 325 +	//Международные контакты
                consylstvo * 315 +      //Консульское обеспечение
                FinansirovanieDIP;

        // для начальных загрузок
        String statusposolstva = "1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1" ;

        String masivstrosule[];

        // Replaces the fallback status list with the stored one when a row exists. The null check
        // below then skips counting if the stored value is null.
        cur = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
        if (cur!=null && cur.moveToFirst()) {
            statusposolstva = cur.getString(cur.getColumnIndex("statusposolstva"));
        }
        if (cur!=null) {
            cur.close();
        }

        // каждое действующее посольство добавляет 500 к расходам МИД
        if (statusposolstva!=null) {
            // The fallback list has 39 entries, 18 of them equal to 1, so it adds 9,000 to
            // m_Cost_MID.
            masivstrosule = statusposolstva.split(",");
            for (String s : masivstrosule) {
                // Every token must parse as a plain integer, otherwise parseInt throws
                // NumberFormatException out of UpdatePopularity. A token with surrounding spaces
                // also throws. Any value other than 1 adds nothing.
                if (Integer.parseInt(s) == 1) {
                    m_Cost_MID = m_Cost_MID + 500;
                }
            }
        }

        // Seventeen sector costs are summed into the field that GetCurrentKoffForRating reads.
        // With all default ratings, the weighted items and the 18 default embassies alone come to
        // 173,107.5. That is before social policy, payroll and communication terms, and it is
        // already past the 144,375 point where the coefficient leaves its upper clamp.
        AllCost = m_Cost_Police + m_Cost_Energy + m_Cost_Ecology + m_Cost_GSCHS + m_Cost_Infrastructure
                +m_Cost_ZHKCH + m_Cost_Culture + m_Cost_SocPol + m_Cost_Sport + m_Cost_Science + m_Cost_Army
                +m_Cost_Education +m_Cost_Health + m_Cost_Justice + m_Cost_Work + m_Cost_SecurityService + m_Cost_MID;

        // Writes the per-sector breakdown at error level on every run. No separator is inserted,
        // so each value runs straight into the next label.
        Log.e(TAG, "m_Cost_Police = " + m_Cost_Police + "m_Cost_Energy = " +
                m_Cost_Energy + "m_Cost_Ecology = " + m_Cost_Ecology  + "m_Cost_GSCHS = " +
                m_Cost_GSCHS + "m_Cost_Infrastructure = " + m_Cost_Infrastructure + "m_Cost_ZHKCH = " +
                m_Cost_ZHKCH + "m_Cost_Culture = " + m_Cost_Culture + "m_Cost_SocPol = " +
                m_Cost_SocPol + "m_Cost_Sport = " + m_Cost_Sport + "m_Cost_Science = " +
                m_Cost_Science + "m_Cost_Army = " + m_Cost_Army + "m_Cost_Education = " +
                m_Cost_Education + "m_Cost_Health = " + m_Cost_Health + "m_Cost_Justice = " +
                m_Cost_Justice + "m_Cost_Work = " + m_Cost_Work + "m_Cost_SecurityService = " +
                m_Cost_SecurityService + "m_Cost_MID = " + m_Cost_MID);
    }


    /**
     * Maps the total cost from UpdatePopularity to a rating coefficient that falls linearly as
     * spending grows: koeff = 0.0731 - 1.6e-7 * AllCost. The result is always kept within [0.005,
     * 0.05]. For example, AllCost = 0
     * gives 0.0731, which is capped to 0.05. The cap holds up to AllCost = 144,375. From there the
     * value falls to 0.005 at AllCost = 425,625 and stays there for any higher cost. If this is
     * called before UpdatePopularity has run, AllCost is still 0, so the result is 0.05.
     */
    public float GetCurrentKoffForRating(){
        // Math.pow returns a double, so the expression is evaluated in double and then cast back
        // to float. For example, AllCost = 200,000 gives 0.0731 − 0.032 = 0.0411, which lies
        // inside the clamp range.
        float koeff =   (float) ((0.07310000062f) - Math.pow(10,-7) * 1.6f * AllCost);
        if (koeff > MAX_KOEFF) koeff = MAX_KOEFF;
        else if (koeff < MIN_KOEFF) koeff = MIN_KOEFF;
        return koeff;
    }
}
