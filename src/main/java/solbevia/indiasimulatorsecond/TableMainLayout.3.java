package solbevia.indiasimulatorsecond;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.math.BigDecimal;

class TableMainLayout {

    private Context m_Context;
    private BigDecimal m_POPULATION;



    /**
     * This task computes each ministry's running cost in the background from the rating tables.
     * For each table, the built-in defaults are used when it has no row. The results are stored in
     * the m_Cost_* fields, and doInBackground returns null.
     */
    private class GetRaschody extends AsyncTask<Void, Void, Void> {
        private float m_Cost_Police;
        private float m_Cost_Energy;
        private float m_Cost_Ecology;
        private float m_Cost_ZHKCH;
        private float m_Cost_Science;
        private float m_Cost_Culture;
        private float m_Cost_SocPol;
        private float m_Cost_Sport;
        private float m_Cost_Health;
        private float m_Cost_Education;
        private float m_Cost_Justice;
        private float m_Cost_Work;
        private float m_Cost_Army;
        private float m_Cost_SecurityService;
        private float m_Cost_MID;
        private float m_Cost_GSCHS;
        private float m_Cost_Infrastructure;
        /**
         * This field starts at 0 and is only ever increased with +=, once per membership flag
         * equal to 1.
         */
        private float m_Cost_InternationalOrg = 0;

        @Override
        protected Void doInBackground(Void... params) {
            //////////////////////////MVD//////POLICE/////////////////
            Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
            float crime=1,patrol=1.5f,pretrial=1.5f,security=2,special=2.5f,specialpurpose=2,president=4,proprietary=2;
            // Defaults apply only when the table has no row. When a row exists, only the first row
            // is read, and every listed column must be present.
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                security = cursor.getFloat(cursor.getColumnIndex("security"));
                special = cursor.getFloat(cursor.getColumnIndex("special"));
                specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                president = cursor.getFloat(cursor.getColumnIndex("president"));
                proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
            }
            // Each cursor is closed before the variable is reassigned to the next query. Dropping
            // a close leaks that cursor.
            if(cursor !=null){
                cursor.close();
            }
            int costGuardCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
            // Without a row, the commission cost stays 0, so an empty table adds nothing to the
            // police cost.
            if(cursor != null && cursor.moveToFirst()){
                costGuardCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            int costPoliceCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costPoliceCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
            int numberPolice=1500000,numberGuard=0,salaryPolice=2500,salaryGuard=0;
            if(cursor != null && cursor.moveToFirst()){
                numberPolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
                numberGuard = cursor.getInt(cursor.getColumnIndex("numberguard"));
                salaryPolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
                salaryGuard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // The rating weights are summed, and the regular guard and police commission costs are
            // added on top. With the default ratings, the weighted part is 480 + 975 + 1060 + 1300
            // + 1540 + 3800 + 2090 + 930 = 12175.
            m_Cost_Police=(((pretrial*320)+(patrol*650)+(security*530)+(special*520)+
                    (specialpurpose*770)+(president*950)+(proprietary*1045)+(crime*930))+costGuardCommRegular+costPoliceCommRegular);
            // salaryPolice / 80 is integer division, so 2500 becomes 31. The product with
            // numberPolice is computed in int before the division by CostForDay, so it wraps
            // silently past 2,147,483,647. The defaults give 1,500,000 * 31 = 46,500,000.
            m_Cost_Police+=(numberPolice*(salaryPolice / 80) / MyApplication.CostForDay);
            m_Cost_Police+=(numberGuard*(salaryGuard / 80) / MyApplication.CostForDay);
            ////////////////////////////////END MVD/////////////////////////////////
            //////////////////MEN/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
            float aes=3,ges=2.5f,tes=2,ses=0.5f,ves=1.0f,proizvod=2,object=3;
            int staff=95000,salary=2100;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                aes = cursor.getFloat(cursor.getColumnIndex("aes"));
                ges = cursor.getFloat(cursor.getColumnIndex("ges"));
                tes = cursor.getFloat(cursor.getColumnIndex("tes"));
                ses = cursor.getFloat(cursor.getColumnIndex("ses"));
                ves = cursor.getFloat(cursor.getColumnIndex("ves"));
                proizvod = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                object = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Energy=((aes*555)+(ges*465)+(tes*400)+(ses*310)+(ves*275)+(proizvod*355)+(object*360));
            // 2100 / 80 truncates to 26, so the default staff term before CostForDay is 95000 * 26
            // = 2,470,000.
            m_Cost_Energy+=(staff*(salary / 80)/MyApplication.CostForDay);
            ///////////////////END MEN/////////////////////
            //////////////////MOS/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
            float vidchody=1.0f,licenziya=1.5f,air=1.5f,flora=2.0f,fauna=2.0f,zapoved=3.0f,vidtvoryavody=2.0f,vidkrytywody=2.0f,nadra=1.5f;
            // staff and salary are shared across sections. They must be reset to the section's
            // defaults before each query, or an empty table would reuse the previous ministry's
            // figures.
            staff=56000;
            salary=2000;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
                licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
                air = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
                flora = cursor.getFloat(cursor.getColumnIndex("roslyny"));
                fauna = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
                zapoved = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
                vidtvoryavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
                vidkrytywody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
                nadra = cursor.getFloat(cursor.getColumnIndex("nadry"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Ecology=((vidchody*600)+(licenziya*550)+(air*650)+(flora*500)+(fauna*730)+(zapoved*700)+(vidtvoryavody*750)+(vidkrytywody*530)+(nadra*850));
            m_Cost_Ecology+=(staff*(salary / 80)/MyApplication.CostForDay);
            //////////////////END MOS/////////////////////
            ///////////////////////MNS////////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
            float spasatelnayapodr=1.5f,inzhenernaypodr=2,chim=2,pirobezop=1.5f,pojarpodr=1.5f,
                    sviaz=2,matobespech=1;
            staff=190000;
            salary=2300;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                spasatelnayapodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
                inzhenernaypodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
                chim = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
                pirobezop = cursor.getFloat(cursor.getColumnIndex("piropodr"));
                pojarpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
                sviaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            int costEmergencyCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costEmergencyCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_GSCHS=((inzhenernaypodr*900)+(chim*500)+(pirobezop*475)+(pojarpodr*850)+(sviaz*605)+(matobespech*925)+(spasatelnayapodr*1000));
            m_Cost_GSCHS+=(staff*(salary / 80)/MyApplication.CostForDay);
            // The emergency commission cost is added after the staff term. It stays 0 when
            // currentemergcomm has no row.
            m_Cost_GSCHS+=costEmergencyCommRegular;
            ///////////////////////End MNS/////////////////////
            /////////////////////MT/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
            float auto=1,zd=1.5f,vel=1,lep=1,water=1.5f,infrSviaz=2.5f,parky=2;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                auto = cursor.getFloat(cursor.getColumnIndex("auto"));
                zd = cursor.getFloat(cursor.getColumnIndex("zdputi"));
                vel = cursor.getFloat(cursor.getColumnIndex("velo"));
                lep = cursor.getFloat(cursor.getColumnIndex("lep"));
                water = cursor.getFloat(cursor.getColumnIndex("voda"));
                infrSviaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                parky = cursor.getFloat(cursor.getColumnIndex("parky"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Infrastructure has no staff or salary term. Its cost is the weighted ratings alone.
            m_Cost_Infrastructure=((auto*600)+(zd*950)+(vel*480)+(lep*830)+(water*480)+(infrSviaz*530)+(parky*290));
            /////////////////////END MT/////////////////////
            /////////////////////ZHKCHG/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
            float energo=2,housingWater=1.5f,lift=1,musor=1.5f,ybor=1.5f,prydv=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                energo = cursor.getFloat(cursor.getColumnIndex("energo"));
                housingWater = cursor.getFloat(cursor.getColumnIndex("voda"));
                lift = cursor.getFloat(cursor.getColumnIndex("lift"));
                musor = cursor.getFloat(cursor.getColumnIndex("musor"));
                ybor = cursor.getFloat(cursor.getColumnIndex("uborka"));
                prydv = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // Housing, like infrastructure, uses no staff term. With the defaults the cost is 1600
            // + 975 + 330 + 675 + 1350 + 950 = 5880.
            m_Cost_ZHKCH=((energo*800)+(housingWater*650)+(lift*330)+(musor*450)+(ybor*900)+(prydv*950));
            /////////////////////ZHKCHG End/////////////////////
            /////////////////////Minkult/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
            float teatr=2,kino=3.5f,tvorch=1.5f,biblio=1.5f,museum=2,smi=2,izdatelstvo=2;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                teatr = cursor.getFloat(cursor.getColumnIndex("theatre"));
                kino = cursor.getFloat(cursor.getColumnIndex("cinema"));
                tvorch = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                biblio = cursor.getFloat(cursor.getColumnIndex("library"));
                museum = cursor.getFloat(cursor.getColumnIndex("museum"));
                smi = cursor.getFloat(cursor.getColumnIndex("smi"));
                izdatelstvo = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Culture=((teatr*850)+(kino*650)+(tvorch*330)+(biblio*500)+(museum*600)+(smi*900)+(izdatelstvo*930));
            /////////////////////Minkult End/////////////////////
            /////////////////////Minsocpol/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
            // The family query checks only moveToFirst, so these defaults apply when there is no
            // row.
            int first=5000,second=5000,three=5000,mrot=1000,pensiya=900,mman=60,mwoman=60;
            if(cursor != null && cursor.moveToFirst()) {
                first = cursor.getInt(cursor.getColumnIndex("firstbaby"));
                second = cursor.getInt(cursor.getColumnIndex("secondbaby"));
                three = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
                mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
                pensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
                mman = cursor.getInt(cursor.getColumnIndex("ageman"));
                mwoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
            }
            if(cursor !=null){
                cursor.close();
            }
            ////Equatio for calculate/////
            ///first child: (%FMAMILY/10)*6*(SUM/FIRSTBABY)
            ///second child: (%FMAMILY/10)*3*(SUM/SECONDBABY)
            ///three child: (%FMAMILY/10)*1*(SUM/THIRDBABY)
            ///MROT: (s/80/MROTBABY)*%WORKING
            //Pensiya: (s/80/pensiyaBABY)*%Pensioners
            int numberBabyFirst = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"),4).toString()) /10;
            // Roughly one person in 3.31 is counted as working. For example, a population of
            // 1,000,000 gives 302,325.
            int numberWorking = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"),4).toString());
            // Roughly one person in 3.19 is counted as a pensioner. For example, a population of
            // 1,000,000 gives 313,953.
            int numberPension=(int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"),4).toString());
            // first / 80 is integer division, so the default 5000 becomes 62, not 62.5. The three
            // child terms share the first-child count and weight it 6, 3 and 1.
            m_Cost_SocPol=((numberBabyFirst*6*(first/80))/MyApplication.CostForBaby);
            m_Cost_SocPol+=((numberBabyFirst*3*(second/80))/MyApplication.CostForBaby);
            m_Cost_SocPol+=((numberBabyFirst*1*(three/80))/MyApplication.CostForBaby);
            // mrot / 80 truncates too: the default 1000 becomes 12.
            m_Cost_SocPol+=((numberWorking*(mrot/80))/MyApplication.CostForPensiyaMROT);
            // pensiya / 80 truncates as well: the default 900 becomes 11.
            m_Cost_SocPol+=(((pensiya/80)*numberPension)/MyApplication.CostForPensiyaMROT);
            // Pensioners are split 40% men and 60% women. Each share is scaled by retirement age
            // over 60, so the default age of 60 leaves the factor at exactly 1.
            m_Cost_SocPol+=(((numberPension*0.4f*mman)/60)/MyApplication.CostForSocPolPensiya);
            m_Cost_SocPol+=(((numberPension*0.6f*mwoman)/60)/MyApplication.CostForSocPolPensiya);
            /////////////////////END Minsocpol/////////////////////
            /////////////////////Minsport/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
            float fotbol=2,tennis=1.5f,hokey=1,basket=2,biathlon=1.5f,karate=3,leggaatletyka=3,shaxxmaty=1.5f,ganbol=1.5f,volley=3,
                    box=2.5f,swiming=3,avtomoto=1.5f,bilyard=1.5f,cikling=2,golf=1,kiber=3,nastennyy=3,paruskaya=2,reggbi=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                fotbol = cursor.getFloat(cursor.getColumnIndex("football"));
                tennis = cursor.getFloat(cursor.getColumnIndex("tenis"));
                hokey = cursor.getFloat(cursor.getColumnIndex("hockey"));
                basket = cursor.getFloat(cursor.getColumnIndex("basketball"));
                biathlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
                karate = cursor.getFloat(cursor.getColumnIndex("karate"));
                leggaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
                shaxxmaty = cursor.getFloat(cursor.getColumnIndex("chess"));
                ganbol = cursor.getFloat(cursor.getColumnIndex("ganball"));
                volley = cursor.getFloat(cursor.getColumnIndex("voleyball"));
                box = cursor.getFloat(cursor.getColumnIndex("box"));
                swiming = cursor.getFloat(cursor.getColumnIndex("swimming"));
                avtomoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
                bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
                cikling = cursor.getFloat(cursor.getColumnIndex("velosport"));
                golf = cursor.getFloat(cursor.getColumnIndex("golf"));
                kiber = cursor.getFloat(cursor.getColumnIndex("cybersport"));
                nastennyy = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
                paruskaya = cursor.getFloat(cursor.getColumnIndex("parussport"));
                reggbi = cursor.getFloat(cursor.getColumnIndex("regby"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Sport = (fotbol*700)+(tennis*730)+(hokey*890)+(basket*890)+(biathlon*700)+(karate*550)+(leggaatletyka*480)+(shaxxmaty*290)+(ganbol*655)+
                    (volley*430)+(box*655)+(swiming*455)+(avtomoto*800)+(bilyard*500)+(cikling*470)+(golf*500)+(kiber*400)+(nastennyy*500)+
                    (paruskaya*980)+(reggbi*930);
            /////////////////////END Minsport/////////////////////
            ///////////////Minnauki///////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
            float most=2.5f,zavod=2.5f,promishlenost=2.5f,logist=2.5f,orbita=2.5f,zvyaz=2.5f,profsoruz=2.5f,iop=2.5f,avto=2.5f,
                    polit=2.5f,visokotech=2.5f,medical=2.5f;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                most = cursor.getFloat(cursor.getColumnIndex("toplivo"));
                zavod = cursor.getFloat(cursor.getColumnIndex("electro"));
                promishlenost = cursor.getFloat(cursor.getColumnIndex("chernametall"));
                logist = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
                orbita = cursor.getFloat(cursor.getColumnIndex("chimichna"));
                zvyaz = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
                profsoruz = cursor.getFloat(cursor.getColumnIndex("les"));
                iop = cursor.getFloat(cursor.getColumnIndex("farfor"));
                avto = cursor.getFloat(cursor.getColumnIndex("food"));
                polit = cursor.getFloat(cursor.getColumnIndex("legka"));
                visokotech = cursor.getFloat(cursor.getColumnIndex("voennyi"));
                medical = cursor.getFloat(cursor.getColumnIndex("medicine"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Science=(most*840)+(zavod*480)+(promishlenost*1200)+(logist*360)+(orbita*570)+(zvyaz*870)+(profsoruz*1200)+(iop*945)+(avto*840)+
                    ((polit*900))+((visokotech*360))+((medical*480));
            ///////////////Minnauki End///////////////////
            //////////MO////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
            float suxop=3,vvs=2.5f,viis=2.5f,spesnaz=3,dksslujbi=2.5f,docl=1.5f,nacgvard=1.5f,meshkoman=2,teritorphisk=1.5f;
            // The army defaults give 1,346,000 * (2800 / 80 = 35) = 47,110,000 in int before the
            // division by CostForDay. This is the largest of the staff products at default values.
            staff=1346000;
            salary=2800;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                suxop = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
                vvs = cursor.getFloat(cursor.getColumnIndex("avia"));
                viis = cursor.getFloat(cursor.getColumnIndex("pvo"));
                spesnaz = cursor.getFloat(cursor.getColumnIndex("sso"));
                dksslujbi = cursor.getFloat(cursor.getColumnIndex("vms"));
                docl = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
                nacgvard = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
                meshkoman = cursor.getFloat(cursor.getColumnIndex("socpsych"));
                teritorphisk = cursor.getFloat(cursor.getColumnIndex("vnz"));
                staff = cursor.getInt(cursor.getColumnIndex("numberarmy"));
                salary = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
            }
            if(cursor !=null){
                cursor.close();
            }
            int costArmyCommRegular=0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                costArmyCommRegular = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Army = (suxop*700)+(vvs*650)+(viis*680)+(spesnaz*500)+(dksslujbi*730)+(docl*400)+(nacgvard*560)+(meshkoman*480)+(teritorphisk*950);
            m_Cost_Army+=(staff*(salary / 80)/MyApplication.CostForDay);
            // The army commission cost is added unscaled, like the police and emergency commission
            // costs.
            m_Cost_Army+=costArmyCommRegular;
            ////////////////MO End/////////////////////
            //////////////////RUСHOBR/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
            float vnzeduc=1.5f,serdnayashkola=2,vsheshkolnoe=1.5f,doshkolnoe=1.5f,stependii=1,ychebnie=1,doplobrazovanie=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                vnzeduc = cursor.getFloat(cursor.getColumnIndex("vnz"));
                serdnayashkola = cursor.getFloat(cursor.getColumnIndex("seredne"));
                vsheshkolnoe = cursor.getFloat(cursor.getColumnIndex("zagalne"));
                doshkolnoe = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
                stependii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
                ychebnie = cursor.getFloat(cursor.getColumnIndex("books"));
                doplobrazovanie = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Education=(vnzeduc*1200)+(serdnayashkola*1350)+(vsheshkolnoe*800)+(doshkolnoe*450)+(stependii*1600)+(ychebnie*1200)+(doplobrazovanie*400);
            //////////////////RUСHOBR END/////////////////////
            //////////////////MZ/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
            float liky=1,poly=1.5f,stac=1,sanatorii=2,vaccine=1,cancer=0.5f,tub=0.5f,medtools=1.5f;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                liky = cursor.getFloat(cursor.getColumnIndex("liky"));
                poly = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                stac = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                vaccine = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                cancer = cursor.getFloat(cursor.getColumnIndex("rak"));
                tub = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                medtools = cursor.getFloat(cursor.getColumnIndex("tools"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Health = (liky*1500)+(poly*950)+(stac*1130)+(sanatorii*860)+(vaccine*550)+(cancer*900)+(tub*950)+(medtools*1100);
            //////////////////MZ END/////////////////////
            //////////////////MIL/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
            float sudy=1,prokuror=2,advocat=1.5f,notariat=1.5f,tamognya=1,nalog=2,control=2,sobesejnickov=1;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                sudy = cursor.getFloat(cursor.getColumnIndex("sud"));
                prokuror = cursor.getFloat(cursor.getColumnIndex("turma"));
                advocat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                notariat = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                tamognya = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                nalog = cursor.getFloat(cursor.getColumnIndex("control"));
                control = cursor.getFloat(cursor.getColumnIndex("otchet"));
                sobesejnickov = cursor.getFloat(cursor.getColumnIndex("freehelp"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Justice = (sudy*650)+(prokuror*730)+(advocat*425)+(notariat*525)+(tamognya*575)+(nalog*690)+(control*700)+(sobesejnickov*500);
            //////////////////MIL END/////////////////////
            //////////////////MINTRUD/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
            float sluz=1.5f,trud=1,discrim=2.5f,invalid=1,pensioner=1.5f,controlEffect=2;
            int razmerposob=850,dlitelnostposob=90,prodolzhytelnost=40;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                sluz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
                trud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
                discrim = cursor.getFloat(cursor.getColumnIndex("discriminat"));
                invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
                pensioner = cursor.getFloat(cursor.getColumnIndex("deti"));
                controlEffect = cursor.getFloat(cursor.getColumnIndex("control"));
                razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
                dlitelnostposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
                prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_Work = (sluz*750)+(trud*830)+(discrim*400)+(invalid*490)+(pensioner*500)+(controlEffect*850);
            // The population is divided by 33 to count people needing benefit, and by 20.5 for the
            // other group. Both counts stay fractional floats, unlike the social policy counts.
            float numberNeed = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),4).toString());
            float numberOt = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"),4).toString());
            // razmerposob / 80 truncates: the default 850 becomes 10. In the next line the product
            // with numberNeed is taken in float first, so there the division by 80 keeps its
            // fraction.
            m_Cost_Work+=(((razmerposob/80)*numberNeed)/MyApplication.CostForDay);
            m_Cost_Work+=((dlitelnostposob*((numberNeed*razmerposob)/80))/MyApplication.CostWorkForDlitelnostPosobiya);
            m_Cost_Work+=((numberOt*prodolzhytelnost)/MyApplication.CostWorkForProdolzhytelnost);
            //////////////////MINTRUD END/////////////////////
            //////////////////FSB/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
            float intel=1.5f,control1=2,antyterror=2,crypto=1.5f,informkadr=1,contrintel=2.5f,econom=2,inization=3;
            // Security service defaults: 90000 * (3500 / 80 = 43) = 3,870,000 before CostForDay.
            staff = 90000;
            salary = 3500;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                intel = cursor.getFloat(cursor.getColumnIndex("razvedka"));
                control1 = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
                antyterror = cursor.getFloat(cursor.getColumnIndex("terror"));
                crypto = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
                informkadr = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
                contrintel = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
                econom = cursor.getFloat(cursor.getColumnIndex("promshpion"));
                inization = cursor.getFloat(cursor.getColumnIndex("itrazv"));
                staff = cursor.getInt(cursor.getColumnIndex("numberagent"));
                salary = cursor.getInt(cursor.getColumnIndex("salaryagent"));
            }
            if(cursor !=null){
                cursor.close();
            }
            m_Cost_SecurityService = (intel*600)+(control1*500)+(antyterror*450)+(crypto*400)+(informkadr*530)+(contrintel*620)+(econom*500)+(inization*700);
            m_Cost_SecurityService+=(staff*(salary / 80)/MyApplication.CostForDay);
            //////////////////FSB END/////////////////////
            //////////////////MID/////////////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
            float forign=3,inform=2.5f,contact=1.5f,dip=2,consul=2,related=3;
            // Foreign affairs defaults: 20000 * (3900 / 80 = 48) = 960,000 before CostForDay.
            staff = 20000;
            salary = 3900;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                forign = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
                inform = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
                contact = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
                dip = cursor.getFloat(cursor.getColumnIndex("worlddii"));
                consul = cursor.getFloat(cursor.getColumnIndex("contact"));
                related = cursor.getFloat(cursor.getColumnIndex("consul"));
                staff = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // The embassy upkeep is added to m_Cost_MID further down, so this assignment must come
            // before that loop or the upkeep would be overwritten.
            m_Cost_MID = (forign*550)+(inform*350)+(contact*450)+(dip*315)+(consul*325)+(related*315);
            m_Cost_MID+=(staff*(salary / 80)/MyApplication.CostForDay);
            ////////////////MID SECOND///////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
            // The default lists 39 flags, and each entry must be an integer. Integer.parseInt
            // throws NumberFormatException on a blank or non-numeric entry, including one with
            // surrounding spaces such as "1, 0", and that aborts the whole background task.
            String posolstvaData = "1,1,0,0,1,1,1,0,1,1,1,0,1,0,0,0,1,0,1,0,0,1,1,1,1,0,0,0,0,1,0,0,0,1,0,0,0,0,1";
            if(cursor != null && cursor.moveToFirst()) {
                posolstvaData = cursor.getString(cursor.getColumnIndex("statusposolstva"));
            }
            if(cursor !=null){
                cursor.close();
            }

            // each open embassy ("1") adds a fixed upkeep
            if(posolstvaData!=null) {
                String[] temp = posolstvaData.split(",");
                for (String aTemp : temp) {
                    if (Integer.parseInt(aTemp) == 1) {
                        // With the default string, 21 flags are "1", which adds 21 * 500 = 10500
                        // on top of the staff and rating cost.
                        m_Cost_MID += 500;
                    }
                }
            }
            // This is the only query that uses the readable database. All other tables are opened
            // through getWritableDatabase.
            cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);
            // When the organization table has no row, wto, sho, oon and sng stay at 1, so the
            // default membership cost is 5000 + 3000 + 10000 + 3000 = 21000. Only the value 1
            // counts; any other stored number adds nothing.
            int nato=0,odkb=0,obse=0,wto=1,sho=1,oon=1,g7=0,sng=1,europeUnion=0,sovetEurope=0;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                nato = cursor.getInt(cursor.getColumnIndex("nato"));
                odkb = cursor.getInt(cursor.getColumnIndex("odkb"));
                obse = cursor.getInt(cursor.getColumnIndex("obse"));
                wto = cursor.getInt(cursor.getColumnIndex("wto"));
                sho = cursor.getInt(cursor.getColumnIndex("shos"));
                oon = cursor.getInt(cursor.getColumnIndex("oon"));
                g7 = cursor.getInt(cursor.getColumnIndex("gigantseven"));
                sng = cursor.getInt(cursor.getColumnIndex("sng"));
                europeUnion = cursor.getInt(cursor.getColumnIndex("europeunited"));
                sovetEurope = cursor.getInt(cursor.getColumnIndex("soveteurope"));
            }
            if(cursor !=null){
                cursor.close();
            }
            if(nato==1){
                m_Cost_InternationalOrg+=8000;
            }
            if(odkb==1){
                m_Cost_InternationalOrg+=5000;
            }
            if(obse==1){
                m_Cost_InternationalOrg+=3000;
            }
            if(wto==1){
                m_Cost_InternationalOrg+=5000;
            }
            if(sho==1){
                m_Cost_InternationalOrg+=3000;
            }
            if(oon==1){
                m_Cost_InternationalOrg+=10000;
            }
            if(g7==1){
                m_Cost_InternationalOrg+=5000;
            }
            if(sng==1){
                m_Cost_InternationalOrg+=3000;
            }
            if(europeUnion==1){
                m_Cost_InternationalOrg+=10000;
            }
            if(sovetEurope==1){
                m_Cost_InternationalOrg+=5000;
            }
            /////////////////////////Religion//////////////
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);
            // Each count defaults to 0 when religionsubsidiya has no row, so the religion cost is
            // then 0.
            int christ=0,muslim=0,hindu=0,buddy=0,sik=0,jud=0,bahai=0,atheism=0;
            if(cursor != null && cursor.moveToFirst()){
                christ = cursor.getInt(cursor.getColumnIndex("numberchristianity"));
                muslim = cursor.getInt(cursor.getColumnIndex("numberislam"));
                hindu = cursor.getInt(cursor.getColumnIndex("numberhinduism"));
                buddy = cursor.getInt(cursor.getColumnIndex("numberbuddhism"));
                sik = cursor.getInt(cursor.getColumnIndex("numbersikhism"));
                jud = cursor.getInt(cursor.getColumnIndex("numberjudaism"));
                bahai = cursor.getInt(cursor.getColumnIndex("numberbahaism"));
                atheism = cursor.getInt(cursor.getColumnIndex("numberatheism"));
            }
            if(cursor !=null){
                cursor.close();
            }
            // The result is a plain sum of the eight stored counts, with no weighting.
            m_Cost_Religion = (christ + muslim + hindu + buddy + sik + jud + bahai + atheism);


            return null;
        }
    }


}
