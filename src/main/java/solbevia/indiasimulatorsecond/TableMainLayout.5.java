package solbevia.indiasimulatorsecond;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

class TableMainLayout {

    private Context m_Context;

    private class GetDochody extends AsyncTask<Void, Void, Void>{

        private float m_Amount_Armament, m_Amount_Chemical, m_Amount_Consumer, m_Amount_Electrical, m_Amount_Ferrous, m_Amount_Food,
                m_Amount_Fuel, m_Amount_Glass, m_Amount_Machinery, m_Amount_Medical, m_Amount_Nonferrous, m_Amount_Taxes, m_Amount_Timber;

        /**
         * Runs off the main thread and reads one row from each of thirteen tables. Each table sets
         * one m_Amount_* field. Every count has a default in its declaration, so a missing or
         * empty table still gives a result, built from those defaults.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            //TaxesView:
            int prybyl_factory = 30, prybyl_people = 25, DobavlenaStoimost = 25, Excise = 40, FirstRegistrationAuto = 15, Econalog = 20;
            int TransNeft = 35, TransGas = 35, DobychaNeftGas = 40, PolzovanieNedramy = 40, ZemlyaNalog = 30, RadioChastotnyi = 25;
            int SpecVoda = 25, LesNalog = 30, SelonalogNalog = 20, Vinograd = 15, Poshlina = 35, NadbavkaEnergy = 35, NadbavkaGas = 40;
            // Only the first row is read. Any further rows in the table have no effect.
            Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);
            if(cursorTaxes != null && cursorTaxes.getCount() > 0){
                if(cursorTaxes.moveToFirst()) {
                    // getColumnIndex returns -1 for a column that does not exist, and getInt(-1)
                    // throws. Each column name here must match the schema exactly as written.
                    prybyl_factory = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylfactory"));
                    prybyl_people = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylpeople"));
                    DobavlenaStoimost = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobavlenastoimost"));
                    Excise = cursorTaxes.getInt(cursorTaxes.getColumnIndex("excise"));
                    FirstRegistrationAuto = cursorTaxes.getInt(cursorTaxes.getColumnIndex("firstregistrationauto"));
                    Econalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("econalog"));
                    TransNeft = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transneft"));
                    TransGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transgas"));
                    DobychaNeftGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobychaneftgas"));
                    PolzovanieNedramy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("polzovaniyenedramy"));
                    ZemlyaNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("zemlyanalog"));
                    RadioChastotnyi = cursorTaxes.getInt(cursorTaxes.getColumnIndex("radiochastotnyi"));
                    SpecVoda = cursorTaxes.getInt(cursorTaxes.getColumnIndex("specvoda"));
                    LesNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("les"));
                    SelonalogNalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("selonalog"));
                    Vinograd = cursorTaxes.getInt(cursorTaxes.getColumnIndex("vinograd"));
                    Poshlina = cursorTaxes.getInt(cursorTaxes.getColumnIndex("poshlyna"));
                    NadbavkaEnergy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkaenergy"));
                    NadbavkaGas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkagas"));
                }
            }
            // The cursor is closed whether or not a row was read. That matters because this method
            // opens a new cursor for every table.
            if(cursorTaxes != null)cursorTaxes.close();
            // Each rate is multiplied by a fixed weight. Unlike every sum below, this one is not
            // divided by 730. The int rates are promoted to float, so large rates cannot overflow
            // an int here.
            m_Amount_Taxes = (prybyl_people * 15f) + (DobavlenaStoimost * 14f) + (Excise * 13f) + (FirstRegistrationAuto * 5f)
                    + (Econalog * 5f) + (TransNeft * 12f) + (TransGas * 13f) + (DobychaNeftGas * 15f) + (PolzovanieNedramy * 15f) + (ZemlyaNalog * 3f)
                    + (RadioChastotnyi * 2f) + (SpecVoda * 2f) + (LesNalog * 7f) + (SelonalogNalog * 5f) + (Vinograd * 3f) + (Poshlina * 4f) + (NadbavkaEnergy * 8f)
                    + (NadbavkaGas * 9f) + (prybyl_factory * 15f);

            //ElectricalPowerView:
            int AmountSES = 98, AmountVES = 53, AmountTES = 125, AmountGES = 53, AmountAES = 8;
            // The same read-then-default pattern repeats for every table below: query, read the
            // first row if there is one, close, then sum.
            Cursor cursorElectricalPower = DBHelper.getInstance(m_Context).getWritableDatabase().query("electricalpower", null, null, null, null, null, null);
            if(cursorElectricalPower != null && cursorElectricalPower.getCount() > 0){
                if(cursorElectricalPower.moveToFirst()){
                    AmountSES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountses"));
                    AmountVES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountves"));
                    AmountTES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amounttes"));
                    AmountGES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountges"));
                    AmountAES = cursorElectricalPower.getInt(cursorElectricalPower.getColumnIndex("amountaes"));
                }
            }else{
                AmountVES = 53;
                AmountTES = 125;
                AmountGES = 53;
                AmountAES = 8;
            }
            if(cursorElectricalPower != null)cursorElectricalPower.close();
            // Evaluation runs left to right as (count * rate) / 730. For example, the default
            // AmountSES of 98 gives 98 * 7000 / 730 = 686000 / 730 ≈ 939.7.
            m_Amount_Electrical = (AmountSES * 7000f/730f) + (AmountVES * 8000f/730f) + (AmountTES * 318000f/730f) + (AmountGES * 777000f/730f) + (AmountAES * 2330000f/730f);

            //FuelIndustryView:
            int Amount_CoalMine = 4488, Amount_GasWell = 437, Amount_GasPlatform = 10, Amount_OilRig = 3117, Amount_OilPlatform = 12;
            Cursor cursorFuelIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("fuelindustry", null, null, null, null, null, null);
            if(cursorFuelIndustry != null && cursorFuelIndustry.getCount() > 0){
                if(cursorFuelIndustry.moveToFirst()){
                    Amount_CoalMine = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountcoalmine"));
                    Amount_GasWell = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountgaswell"));
                    Amount_GasPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountgasplatform"));
                    Amount_OilRig = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilrig"));
                    Amount_OilPlatform = cursorFuelIndustry.getInt(cursorFuelIndustry.getColumnIndex("amountoilplatform"));
                }
            }else{
                Amount_GasPlatform = 10;
                Amount_OilRig = 3117;
                Amount_OilPlatform = 12;
            }
            if(cursorFuelIndustry != null)cursorFuelIndustry.close();
            // The default coal mines alone give 4488 * 110000 / 730 ≈ 676,274. That is far more
            // than the other four terms together.
            m_Amount_Fuel = (Amount_CoalMine * 110000f/730f) + (Amount_GasWell * 4400f/730f) + (Amount_GasPlatform * 17600f/730f) + (Amount_OilRig * 5700f/730f)
                    + (Amount_OilPlatform * 22800f/730f);

            //FerrousMetallurgyView:
            int Amount_IronOre = 93, Amount_ManganeseOre = 4, Amount_SteelPlant = 56, Amount_CokePlant = 8, Amount_RefracPlant = 19;
            Cursor cursorFerrousMetallurgy = DBHelper.getInstance(m_Context).getWritableDatabase().query("ferrousmetallurgy", null, null, null, null, null, null);
            if(cursorFerrousMetallurgy != null && cursorFerrousMetallurgy.getCount() > 0){
                if(cursorFerrousMetallurgy.moveToFirst()){
                    Amount_IronOre = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountironore"));
                    Amount_ManganeseOre = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountmanganeseore"));
                    Amount_SteelPlant = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountsteelplant"));
                    Amount_CokePlant = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountcokeplant"));
                    Amount_RefracPlant = cursorFerrousMetallurgy.getInt(cursorFerrousMetallurgy.getColumnIndex("amountrefracplant"));
                }
            }else{
                Amount_CokePlant = 8;
                Amount_RefracPlant = 19;
            }
            if(cursorFerrousMetallurgy != null)cursorFerrousMetallurgy.close();
            // Because each product is formed in float, a plant count times a rate of millions
            // loses low-order digits rather than overflowing.
            m_Amount_Ferrous = (Amount_IronOre * 700000f/730f) + (Amount_ManganeseOre * 7500f/730f) + (Amount_SteelPlant * 2500000f/730f)
                    + (Amount_CokePlant * 2100000f/730f) + (Amount_RefracPlant * 800000f/730f);

            //NonFerrousMetall:
            int Amount_AlumPlant = 46, Amount_MidePlant = 60, Amount_ZincPlant = 140, Amount_LeadFoundry = 9, Amount_NickelPlant = 2;
            Cursor cursorNonFerrousMetall = DBHelper.getInstance(m_Context).getWritableDatabase().query("nonferrousmetall", null, null, null, null, null, null);
            if(cursorNonFerrousMetall != null && cursorNonFerrousMetall.getCount() > 0){
                if(cursorNonFerrousMetall.moveToFirst()){
                    Amount_AlumPlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountalumplant"));
                    Amount_MidePlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountmideplant"));
                    Amount_ZincPlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountzincplant"));
                    Amount_LeadFoundry = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountleadfoundry"));
                    Amount_NickelPlant = cursorNonFerrousMetall.getInt(cursorNonFerrousMetall.getColumnIndex("amountnickelplant"));
                }
            }else{
                Amount_NickelPlant = 2;
            }
            if(cursorNonFerrousMetall != null)cursorNonFerrousMetall.close();
            m_Amount_Nonferrous = (Amount_AlumPlant * 280000f/730f) + (Amount_MidePlant * 260000f/730f) + (Amount_ZincPlant * 50000f/730f)
                    + (Amount_LeadFoundry * 100000f/730f) + (Amount_NickelPlant * 4000000f/730f);

            //ChemicalIndustry:
            int Amount_SaltMining = 254, Amount_NitrogenPlant = 38, Amount_SodaPlant = 44, Amount_PlasticsPlant = 1000, Amount_PhosPlant = 30;
            Cursor cursorChemicalIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("chemicalindustry", null, null, null, null, null, null);
            if(cursorChemicalIndustry != null && cursorChemicalIndustry.getCount() > 0){
                if(cursorChemicalIndustry.moveToFirst()){
                    Amount_SaltMining = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountsaltmining"));
                    Amount_NitrogenPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountnitrogenplant"));
                    Amount_SodaPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountsodaplant"));
                    Amount_PlasticsPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountplasticsplant"));
                    // The column read here is "amountphospplant", with a double p. The query only
                    // works if the schema uses that same spelling.
                    Amount_PhosPlant = cursorChemicalIndustry.getInt(cursorChemicalIndustry.getColumnIndex("amountphospplant"));
                }
            }else{
                Amount_PhosPlant = 30;
            }
            if(cursorChemicalIndustry != null)cursorChemicalIndustry.close();
            m_Amount_Chemical = (Amount_SaltMining * 30000f/730f) + (Amount_NitrogenPlant * 140000f/730f) + (Amount_SodaPlant * 90000f/730f)
                    + (Amount_PlasticsPlant * 28000f/730f) + (Amount_PhosPlant * 255000f/730f);

            //EngineeringIndustry:
            int Amount_InstrPlant = 23, Amount_ToolPlant = 0, Amount_CarFactory = 1281, Amount_BusPlant = 571, Amount_MotoPlant = 4000,
                Amount_TractPlant = 1807, Amount_LocoPlant = 6, Amount_HelicPlant = 900, Amount_MachineAviaPlant = 400, Amount_PlantSpace = 1;
            Cursor cursorEngineeringIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("engineeringindustry", null, null, null, null, null, null);
            if(cursorEngineeringIndustry != null && cursorEngineeringIndustry.getCount() > 0){
                if(cursorEngineeringIndustry.moveToFirst()){
                    Amount_InstrPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountinstrplant"));
                    Amount_ToolPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amounttoolplant"));
                    Amount_CarFactory = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountcarfactory"));
                    Amount_BusPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountbusplant"));
                    Amount_MotoPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountmotoplant"));
                    Amount_TractPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amounttractplant"));
                    Amount_LocoPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountlocoplant"));
                    Amount_HelicPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amounthelicplant"));
                    Amount_MachineAviaPlant = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountaviaplant"));
                    Amount_PlantSpace = cursorEngineeringIndustry.getInt(cursorEngineeringIndustry.getColumnIndex("amountplantspace"));
                }
            }else{
                Amount_LocoPlant = 6;
                Amount_HelicPlant = 900;
                Amount_MachineAviaPlant = 400;
                Amount_PlantSpace = 1;
            }
            if(cursorEngineeringIndustry != null)cursorEngineeringIndustry.close();
            // Amount_PlantSpace has the largest rate: one unit at the default adds 92000000 / 730
            // ≈ 126,027.
            m_Amount_Machinery = (Amount_InstrPlant * 35200f/730f) + (Amount_ToolPlant * 15000f/730f) + (Amount_CarFactory * 147200f/730f)
                    + (Amount_BusPlant * 47040f/730f) + (Amount_MotoPlant * 7000f/730f) + (Amount_TractPlant * 67230f/730f)
                    + (Amount_LocoPlant * 2656000f/730f) + (Amount_HelicPlant * 9400f/730f) + (Amount_MachineAviaPlant * 750000f/730f)
                    + (Amount_PlantSpace * 92000000f/730f);

            //TimberIndustry:
            int Amount_Logging = 5250, Amount_Furnfactory = 2, Amount_Celluplant = 0, Amount_Cardplant = 129, Amount_Papermill = 107;
            // For this and the following sectors, the per-unit rates are held in float locals
            // rather than written inline. The division by 730 is the same.
            float DohodFromTables_Logging = 2400, DohodFromTables_Furnfactory = 700, DohodFromTables_Celluplant = 13600, DohodFromTables_Cardplant = 10500, DohodFromTables_Papermill = 56000;
            // The table name is written "timderindustry". The query only finds data if the
            // database uses that exact name.
            Cursor cursorTimberIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("timderindustry", null, null, null, null, null, null);
            if(cursorTimberIndustry != null && cursorTimberIndustry.getCount() > 0){
                if(cursorTimberIndustry.moveToFirst()){
                    Amount_Logging = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountlogging"));
                    Amount_Furnfactory = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountfurnfactory"));
                    Amount_Celluplant = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountcelluplant"));
                    Amount_Cardplant = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountcardplant"));
                    Amount_Papermill = cursorTimberIndustry.getInt(cursorTimberIndustry.getColumnIndex("amountpapermill"));
                }
            }else{
                Amount_Furnfactory = 2;
                Amount_Celluplant = 0;
                Amount_Cardplant = 129;
                Amount_Papermill = 107;
            }
            if(cursorTimberIndustry != null)cursorTimberIndustry.close();
            m_Amount_Timber = (Amount_Logging * DohodFromTables_Logging/730f) + (Amount_Furnfactory * DohodFromTables_Furnfactory/730f) + (Amount_Celluplant * DohodFromTables_Celluplant/730f)
                    + (Amount_Cardplant * DohodFromTables_Cardplant/730f) + (Amount_Papermill * DohodFromTables_Papermill/730f);

            //GlassIndustry:
            int Amount_Warefactory = 288, Amount_Glassfactory = 750, Amount_Porcplant = 5, Amount_Porcfactory = 136, Amount_Brickwork = 8;
            // These rates are declared in a different order from the counts above. The sum below
            // pairs each count with its rate by name, not by position.
            float DohodFromTables_Glassfactory = 5800, DohodFromTables_Porcplant = 39000, DohodFromTables_Porcfactory = 44000,
                DohodFromTables_Warefactory = 72000, DohodFromTables_Brickwork = 100000;
            Cursor cursorGlassIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("glassindustry", null, null, null, null, null, null);
            if(cursorGlassIndustry != null && cursorGlassIndustry.getCount() > 0){
                if(cursorGlassIndustry.moveToFirst()){
                    Amount_Warefactory = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountwarefactory"));
                    Amount_Glassfactory = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountglassfactory"));
                    Amount_Porcplant = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountporcplant"));
                    Amount_Porcfactory = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountporcfactory"));
                    Amount_Brickwork = cursorGlassIndustry.getInt(cursorGlassIndustry.getColumnIndex("amountbrickwork"));
                }
            }else{
                Amount_Brickwork = 8;
            }
            if(cursorGlassIndustry != null)cursorGlassIndustry.close();
            m_Amount_Glass = (Amount_Warefactory * DohodFromTables_Warefactory/730f) + (Amount_Glassfactory * DohodFromTables_Glassfactory/730f) + (Amount_Porcplant * DohodFromTables_Porcplant/730f)
                    + (Amount_Porcfactory * DohodFromTables_Porcfactory/730f) + (Amount_Brickwork * DohodFromTables_Brickwork/730f);

            //FoodIndustry:
            int Amount_Bakery = 5408, Amount_SugarPlant = 204166, Amount_Cannery = 1076923, Amount_PastaPlant = 292682, Amount_Dairy = 2068, Amount_Creamery = 3374257,
                Amount_Winery = 40, Amount_Farm = 38582677, Amount_Brewery = 161, Amount_CigPlant = 135;
            // The Amount_Farm term at its default is 38582677 * 2400 / 730 ≈ 126,847,157. A float
            // holds only about seven significant digits, so this term and the total are rounded.
            float DohodFromTables_SugarPlant = 201600, DohodFromTables_Cannery = 10400, DohodFromTables_PastaPlant = 16400, DohodFromTables_Dairy = 77840, DohodFromTables_Creamery = 28000,
                DohodFromTables_Winery = 1440000, DohodFromTables_Farm = 2400, DohodFromTables_Bakery = 6250, DohodFromTables_Brewery = 240000, DohodFromTables_CigPlant = 970000;
            Cursor cursorFoodIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("foodindustry", null, null, null, null, null, null);
            if(cursorFoodIndustry != null && cursorFoodIndustry.getCount() > 0){
                if(cursorFoodIndustry.moveToFirst()){
                    Amount_Bakery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountbakery"));
                    Amount_SugarPlant = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountsugarplant"));
                    Amount_Cannery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountcannery"));
                    Amount_PastaPlant = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountpastaplant"));
                    Amount_Dairy = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountdairy"));
                    Amount_Creamery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountcreamery"));
                    Amount_Winery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountwinery"));
                    Amount_Farm = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountfarm"));
                    Amount_Brewery = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountbrewery"));
                    Amount_CigPlant = cursorFoodIndustry.getInt(cursorFoodIndustry.getColumnIndex("amountcigplant"));
                }
            }else{
                Amount_Winery = 40;
                Amount_Farm = 38582677;
                Amount_Brewery = 161;
                Amount_CigPlant = 135;
            }
            if(cursorFoodIndustry != null)cursorFoodIndustry.close();
            // In this sum the Farm term dominates. Adding small terms to a float of this size can
            // leave the total unchanged, because their contribution falls below float precision.
            m_Amount_Food = (Amount_Bakery * DohodFromTables_Bakery/730f) + (Amount_SugarPlant * DohodFromTables_SugarPlant/730f) + (Amount_Cannery * DohodFromTables_Cannery/730f) + (Amount_PastaPlant * DohodFromTables_PastaPlant/730f)
                    + (Amount_Dairy * DohodFromTables_Dairy/730f) + (Amount_Creamery * DohodFromTables_Creamery/730f) + (Amount_Winery * DohodFromTables_Winery/730f) + (Amount_Farm * DohodFromTables_Farm/730f)
                    + (Amount_Brewery * DohodFromTables_Brewery/730f) + (Amount_CigPlant * DohodFromTables_CigPlant/730f);

            //LightIndustry:
            int Amount_PlantLinen = 400, Amount_CottonPlant = 2142, Amount_PlantWoolen = 11, Amount_Knitwear = 1600, Amount_PlantRugs = 77;
            float Dohod_LinenPlant = 6800, Dohod_CottonPlant = 54000, Dohod_PlantWoolen = 147600, Dohod_Knitwear = 12500, Dohod_PlantRugs = 50000;
            Cursor cursorLightIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("lightindustry", null, null, null, null, null, null);
            // This block has no else branch. A null or empty table simply leaves the declared
            // counts in place, which is the same outcome as in the blocks above.
            if(cursorLightIndustry != null && cursorLightIndustry.getCount() > 0){
                if(cursorLightIndustry.moveToFirst()){
                    Amount_PlantLinen = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountplantlinen"));
                    Amount_CottonPlant = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountcottonplant"));
                    Amount_PlantWoolen = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountplantwoolen"));
                    Amount_Knitwear = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountknitwear"));
                    Amount_PlantRugs = cursorLightIndustry.getInt(cursorLightIndustry.getColumnIndex("amountplantrugs"));
                }
            }
            if(cursorLightIndustry != null)cursorLightIndustry.close();
            // At the defaults, the cotton term is 2142 * 54000 / 730 ≈ 158,449.
            m_Amount_Consumer = (Amount_PlantLinen*Dohod_LinenPlant/730f) + (Amount_CottonPlant*Dohod_CottonPlant/730f) + (Amount_PlantWoolen*Dohod_PlantWoolen/730f)
                    + (Amount_Knitwear*Dohod_Knitwear/730f) + (Amount_PlantRugs*Dohod_PlantRugs/730f);

            //MilitaryIndustry:
            int Amount_Car = 79, Amount_Pistols = 7, Amount_Automata = 116, Amount_Pzrk = 10, Amount_Ptur = 66, Amount_ArmVehicles = 10,
                    Amount_Armored = 40, Amount_Tank = 2, Amount_Fighters = 1, Amount_MilitaryAvia = 5;
            // Only four rates are held in locals. The other six military rates are written inline
            // in the sum below.
            float Dohod_Armored = 90000, Dohod_Tank = 900000, Dohod_Fighters = 7200000, Dohod_MilitaryAvia = 200000;
            Cursor cursorMilitaryIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("militaryindustry", null, null, null, null, null, null);
            if(cursorMilitaryIndustry != null && cursorMilitaryIndustry.getCount() > 0){
                if(cursorMilitaryIndustry.moveToFirst()){
                    Amount_Car = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountcar"));
                    Amount_Pistols = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountpistols"));
                    Amount_Automata = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountautomata"));
                    Amount_Pzrk = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountpzrk"));
                    Amount_Ptur = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountptur"));
                    Amount_ArmVehicles = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountarmvehicles"));
                    Amount_Armored = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountarmored"));
                    Amount_Tank = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amounttank"));
                    Amount_Fighters = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountfighters"));
                    Amount_MilitaryAvia = cursorMilitaryIndustry.getInt(cursorMilitaryIndustry.getColumnIndex("amountavia"));
                }
            }else{
                Amount_ArmVehicles = 10;
                Amount_Armored = 40;
                Amount_Fighters = 1;
                Amount_MilitaryAvia = 5;
            }
            if(cursorMilitaryIndustry != null)cursorMilitaryIndustry.close();
            // A single fighter at the default rate adds 7200000 / 730 ≈ 9,863, while 7 pistols add
            // only 7 * 180 / 730 ≈ 1.7.
            m_Amount_Armament = (Amount_Car * 57000f/730f) + (Amount_Pistols * 180f/730f) + (Amount_Automata * 540f/730f) + (Amount_Pzrk * 3600f/730f)
                    + (Amount_Ptur * 900f/730f) + (Amount_ArmVehicles * 22100f/730f) + (Amount_Armored * Dohod_Armored/730f) + (Amount_Tank * Dohod_Tank/730f)
                    + (Amount_Fighters * Dohod_Fighters/730f) + (Amount_MilitaryAvia * Dohod_MilitaryAvia/730f);

            //MedicalIndustry:
            int Amount_Glass = 6000, Amount_Prosthetic = 6, Amount_Medicines = 6, Amount_Vitamin = 375, Amount_Equipment = 53;
            Cursor cursorMedicalIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query("medicalindustry", null, null, null, null, null, null);
            // Like the light industry block, this has no else branch. The declared counts stand
            // when the table is null or empty.
            if(cursorMedicalIndustry != null && cursorMedicalIndustry.getCount() > 0){
                if(cursorMedicalIndustry.moveToFirst()){
                    Amount_Glass = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountglass"));
                    Amount_Prosthetic = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountprosthetic"));
                    Amount_Medicines = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountmedicines"));
                    Amount_Vitamin = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountvitamin"));
                    Amount_Equipment = cursorMedicalIndustry.getInt(cursorMedicalIndustry.getColumnIndex("amountequipment"));
                }
            }
            if(cursorMedicalIndustry != null)cursorMedicalIndustry.close();
            // Amount_Glass here is a local of this block. It is separate from m_Amount_Glass, the
            // field that holds the glass industry total.
            m_Amount_Medical = (Amount_Glass * 2000f/730f) + (Amount_Prosthetic * 230000f/730f) + (Amount_Medicines * 12000f/730f) + (Amount_Vitamin * 80000f/730f)
                    + (Amount_Equipment * 150000f/730f);

            // The results are left in the m_Amount_* fields rather than returned, so they can be
            // read only after this method has finished.
            return null;
        }
    }

}
